package com.belleria.war2victory.game.widget;

/** The items of a WheelView. */
public interface WheelAdapter {
	int getCount();

	/**
	 * Called with indexes from 0 below getCount().
	 */
	String getItem(int index);

	/** The widest item in characters, or 0 to let the wheel measure the items it shows. */
	int getMaxLength();
}
