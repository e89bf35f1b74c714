/*
 * A Handler on the main looper that invalidates a MapSceneButton for message 0, so any thread can
 * ask for a redraw.
 */
package com.belleria.war2victory.layout.view;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/** Redraws the minimap button on the main thread. */
final class SceneButtonHandler extends Handler {
	private final MapSceneButton button;

	SceneButtonHandler(MapSceneButton button) {
		super(Looper.getMainLooper());
		this.button = button;
	}

	@Override
	public void handleMessage(Message message) {
		if (message.what == 0) {
			button.invalidate();
		}
	}
}
