package com.belleria.war2victory.game.building;

/** Asks the server for the tiles that have come into view. */
final class ScrollTask implements Runnable {
	private final WorldMapView view;

	ScrollTask(WorldMapView view) {
		this.view = view;
	}

	public void run() {
		// Sends only the tiles WorldMapView has queued.
		WorldMapView.requestQueuedTiles(view);
	}
}
