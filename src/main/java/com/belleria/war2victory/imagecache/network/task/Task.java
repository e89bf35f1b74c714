package com.belleria.war2victory.imagecache.network.task;

/** One entry of the task list (10006) or the event list (10001): type 0 is open, 1 finished. */
public class Task {
	public int id;
	public int type;
}
