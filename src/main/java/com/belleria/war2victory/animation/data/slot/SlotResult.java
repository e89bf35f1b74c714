package com.belleria.war2victory.animation.data.slot;

import java.util.ArrayList;

/** The outcome of a spin: how many normal and bonus reels turn, and the item each one stops on. */
public class SlotResult {
	public int normalCount;
	public int bonusCount;
	/**
	 * Made empty with each result, so it is non-null at first.
	 */
	public ArrayList<SlotItem> items = new ArrayList<SlotItem>();
}
