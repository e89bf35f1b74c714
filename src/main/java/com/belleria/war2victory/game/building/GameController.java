package com.belleria.war2victory.game.building;

import com.belleria.war2victory.activity.GameActivity;

/** Map-to-screen helpers for the current building area. */
public final class GameController {
	public static ArmyBase getMapView() {
		return GameActivity.instance.getGameView().getMapView();
	}

	public static int toScreenX(int x) {
		// Map to screen adds the scroll offset shared by all building areas.
		return x + ArmyBase.scrollX;
	}

	public static int toScreenY(int y) {
		return y + ArmyBase.scrollY;
	}

	/** The building type of the selection, which picks the anchor tables. */
	public static int getZoomLevel() {
		// Zero when nothing is selected.
		return GameModel.selected == null ? 0 : GameModel.selected.state.type;
	}
}
