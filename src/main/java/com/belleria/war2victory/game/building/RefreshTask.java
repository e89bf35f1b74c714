package com.belleria.war2victory.game.building;

/** Asks the server for the marches around the screen's centre. */
final class RefreshTask implements Runnable {
	private final WorldMapView view;

	RefreshTask(WorldMapView view) {
		this.view = view;
	}

	public void run() {
		// Posted as a Runnable; all the work is in WorldMapView.
		WorldMapView.requestMarches(view);
	}
}
