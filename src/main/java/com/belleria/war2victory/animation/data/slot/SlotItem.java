package com.belleria.war2victory.animation.data.slot;

/** One prize of the slot reels: its icon (a cimelia picture id), its name and its count. */
public class SlotItem {
	/**
	 * Plain holder: fields start as 0 and null until filled.
	 */
	public int iconId;
	public String name;
	public int count;
}
