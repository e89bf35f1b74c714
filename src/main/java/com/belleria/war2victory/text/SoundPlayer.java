package com.belleria.war2victory.text;

import android.media.AudioManager;
import android.media.SoundPool;

import com.belleria.war2victory.SoundIds;
import com.belleria.war2victory.activity.GameActivity;

/** Plays the game's short sounds by number: 0 a tap on the map, 1 a button. */
public final class SoundPlayer {
	private static final int[] SOUNDS = { SoundIds.SELECT, SoundIds.CLICK };
	private static SoundPool pool;
	private static int[] loaded;

	public static void play(byte sound) {
		if (pool == null) {
			pool = new SoundPool(SOUNDS.length, AudioManager.STREAM_MUSIC, 0);
			loaded = new int[SOUNDS.length];
			for (int i = 0; i < SOUNDS.length; i++) {
				loaded[i] = pool.load(GameActivity.instance, SOUNDS[i], 1);
			}
		}
		pool.play(loaded[sound], 1f, 1f, 0, 0, 1f);
	}
}
