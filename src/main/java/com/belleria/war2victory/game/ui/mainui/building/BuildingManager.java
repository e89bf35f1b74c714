package com.belleria.war2victory.game.ui.mainui.building;

import com.belleria.war2victory.game.ui.mainui.MainUiManager;

/** The HUD's building line: it shows the city again after a building's time changed. */
public final class BuildingManager {
	private static final BuildingManager INSTANCE = new BuildingManager();

	public static BuildingManager getInstance() {
		return INSTANCE;
	}

	/**
	 * MainUiManager is fetched on each call, so the HUD of the current activity asks for queue
	 * 1005 again.
	 */
	public void refresh() {
		MainUiManager.getInstance().refreshHud();
	}

	/** The building line shows the buildings of the category (0, the city's) again. */
	public void switchCategory(int category) {
		refresh();
	}
}
