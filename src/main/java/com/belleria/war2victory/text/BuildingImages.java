package com.belleria.war2victory.text;

/** The picture of each building type (0 is the empty lot, 27 the hotspot), under image/building/. */
public final class BuildingImages {
	public static final String[] paths = new String[28];

	static {
		for (int i = 0; i < paths.length; i++) {
			// The names run from b_0 to b_27, one per building type.
			paths[i] = "b_" + i;
		}
	}
}
