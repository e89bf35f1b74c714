/*
 * A lazily created singleton that wraps a SoundPool; the first request for a sound loads it and
 * plays it once loaded, and later requests play the loaded sample.
 */
package com.belleria.war2victory.text;

import android.media.AudioManager;
import android.media.SoundPool;

import com.belleria.war2victory.activity.GameActivity;

/** Plays the game's short sound cues (LoadingIds), each loaded once. */
public final class LoadingManager implements SoundPool.OnLoadCompleteListener {
	private static LoadingManager instance;
	/**
	 * At most four sound streams play at once.
	 */
	private final SoundPool pool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
	private final android.util.SparseIntArray loaded = new android.util.SparseIntArray();

	private LoadingManager() {
		pool.setOnLoadCompleteListener(this);
	}

	public static LoadingManager getInstance() {
		if (instance == null) {
			instance = new LoadingManager();
		}
		return instance;
	}

	public void start(int soundId) {
		// SparseIntArray.get returns 0 for a missing key, which is taken here as not loaded yet.
		int sample = loaded.get(soundId);
		if (sample == 0) {
			// The sample id is stored at once, so a repeat request made during loading goes to
			// play.
			loaded.put(soundId, pool.load(GameActivity.instance, soundId, 1));
		} else {
			pool.play(sample, 1f, 1f, 0, 0, 1f);
		}
	}

	public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
		// Status 0 is success, and only then is the fresh sample played.
		if (status == 0) {
			soundPool.play(sampleId, 1f, 1f, 0, 0, 1f);
		}
	}
}
