package com.belleria.war2victory.text;

/**
 * Layout points of the building pictures, one x,y pair per building type (0 to 27), in layout
 * units that GameUtils.scaleToScreen turns into pixels, and the ids of the shared pictures. Every
 * type uses the same placeholder picture, 96 by 72 at the smallest screen level, so every type has
 * the same points: the block anchor at the picture's foot, the name below it, the level badge at
 * its left, the timer bubble above it and the marker frame over its middle.
 */
public final class LayoutTable {
	public static final int[] blockCoords = pairs(216, 324);
	public static final int[] centerCoords = pairs(216, -54);
	public static final int[] frameCoords = pairs(216, 162);
	public static final int[] leftCoords = pairs(27, 270);
	public static final int[] rightCoords = pairs(216, 378);
	public static final int[] slotCoords = pairs(216, 162);
	/** Picture ids in the building folder; the twelfth is the shared building picture. */
	public static final String[] imageIds = { "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12" };
	/** Frames in the anim folder: A plays while a building works, B when it is finished. */
	public static final String[] animFrameIdsA = { "1", "2", "3", "4" };
	public static final String[] animFrameIdsB = { "5", "6", "7", "8" };

	private static int[] pairs(int x, int y) {
		// Each type takes two slots, x at 2i and y at 2i + 1; e.g. the y of type 5 is at index 11.
		int[] table = new int[28 * 2];
		for (int i = 0; i < table.length; i += 2) {
			table[i] = x;
			table[i + 1] = y;
		}
		return table;
	}
}
