package com.belleria.war2victory.game.widget;

/** Told the new current item whenever a WheelView's selection changes. */
public interface WheelListener {
	void onChanged(int currentItem);
}
