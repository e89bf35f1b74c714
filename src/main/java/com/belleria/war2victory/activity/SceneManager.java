package com.belleria.war2victory.activity;

/** The game's scenes: scene 0, the default one, is the city; another layer is its layer type. */
public final class SceneManager {
	private final GameActivity game;

	SceneManager(GameActivity game) {
		this.game = game;
	}

	public int getCurrentScene() {
		return game.getCurrentLayer() == null || game.getCurrentLayer() == game.getCityLayer() ? 0
				: game.getCurrentLayer().getLayerType();
	}
}
