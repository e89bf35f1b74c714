package com.belleria.war2victory.game.task;

import java.util.ArrayList;

/** The tasks waiting to be shown to the player. */
public final class TaskQueue extends ArrayList<Integer> {
	/**
	 * One list for the whole process, built when the class loads.
	 */
	private static final TaskQueue INSTANCE = new TaskQueue();

	public static TaskQueue getInstance() {
		return INSTANCE;
	}
}
