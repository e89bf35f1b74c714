package com.belleria.war2victory.game.task;

/** The tasks that a building's actions move on. */
public final class TaskIds {
	/**
	 * These ids are not final, so readers get whatever value they hold now.
	 */
	public static int first = 1;
	public static int second = 2;
	public static int third = 3;
	public static int fourth = 4;
}
