package com.belleria.war2victory.game.task;

/** Names one queued task by its group and its entry in the army configuration (8020). */
public class TaskRef {
	public int groupId;
	/**
	 * The entry's id in the army configuration 8020.
	 */
	public int entryId;
}
