package com.belleria.war2victory.game.building;

import android.graphics.Bitmap;

import com.belleria.war2victory.animation.ImageCallback;

/** Keeps a city icon that has finished loading for the map's next frames. */
final class IconLoadCallback implements ImageCallback {
	private final WorldMapView view;
	private final String name;

	IconLoadCallback(WorldMapView view, String name) {
		this.view = view;
		this.name = name;
	}

	public void onBitmapLoaded(Bitmap bitmap) {
		// A failed load leaves the cache without that name.
		if (bitmap != null) {
			view.iconCache.put(name, bitmap);
		}
	}
}
