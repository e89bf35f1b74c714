package com.belleria.war2victory.activity;

/**
 * The game's scenes: scene 0, the default one, is the city; another is the layer type of what is
 * shown, the garrison or the world map.
 */
public final class SceneManager {
	private final GameActivity game;

	SceneManager(GameActivity game) {
		this.game = game;
	}

	public int getCurrentScene() {
		if (game.isWorldMapShown()) {
			return game.getMapScene().getLayerType();
		}
		// No area yet counts as the city, scene 0; the garrison gives its layer type.
		return game.getCurrentLayer() == null || game.getCurrentLayer() == game.getCityLayer() ? 0
				: game.getCurrentLayer().getLayerType();
	}
}
