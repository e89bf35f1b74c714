package com.belleria.war2victory.animation;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The background threads that load pictures and frame animations. */
final class TaskExecutor {
	private static final TaskExecutor instance = new TaskExecutor();
	/**
	 * At most three loads run at once; further tasks wait in an unbounded queue.
	 */
	private final ExecutorService executor = Executors.newFixedThreadPool(3);

	static TaskExecutor getInstance() {
		return instance;
	}

	void execute(Runnable task) {
		executor.execute(task);
	}
}
