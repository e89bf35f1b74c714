package com.belleria.war2victory.game.ui.scene;

import com.belleria.war2victory.activity.GameActivity;

/** The state of the game's scene: busy while the game loads. */
public final class SceneState {
	private static final SceneState instance = new SceneState();

	public static SceneState getInstance() {
		return instance;
	}

	/**
	 * Asks the current activity on every call.
	 */
	public boolean isBusy() {
		return GameActivity.instance.isLoading();
	}
}
