package com.belleria.war2victory.text;

import com.belleria.war2victory.SoundIds;

/** Plays the game's interface sounds: 0 and 1 are the select sound. */
public final class SoundPlayer {
	public static void play(byte sound) {
		LoadingManager.getInstance().start(SoundIds.SELECT);
	}
}
