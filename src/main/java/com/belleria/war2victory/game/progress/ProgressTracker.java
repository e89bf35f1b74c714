package com.belleria.war2victory.game.progress;

import com.belleria.war2victory.game.building.BuildingSprite;

import java.util.ArrayList;
import java.util.List;

/** Remembers the building the player works on and the tasks that its last action moved on. */
public final class ProgressTracker {
	public static BuildingSprite building;
	public static final List<Integer> tracked = new ArrayList<Integer>();

	public static void attach(BuildingSprite sprite) {
		building = sprite;
	}

	public static void track(int[] taskIds) {
		// A null list means no task moved on.
		if (taskIds == null) {
			return;
		}
		for (int id : taskIds) {
			// Each id is kept once; a repeat within taskIds or from an earlier call is skipped.
			if (!tracked.contains(id)) {
				tracked.add(id);
			}
		}
	}
}
