/*
 * Decodes a task list through readTasks: an int count, then that many int id and byte type pairs.
 * Protocol10001 calls the same method once for each of its keyed groups.
 */
package com.belleria.war2victory.imagecache.network.range10000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.imagecache.network.task.Task;
import com.belleria.war2victory.net.packet.PacketBuffer;

import java.util.ArrayList;

/** The task list: a count, then each task's id (int) and type (byte). */
public class Protocol10006 extends Protocol {
	public ArrayList<Task> tasks = new ArrayList<Task>();

	public Protocol10006() {
		protocolGroup = 10006;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
		// Swaps in a freshly built list instead of adding to the old one, so entries from an
		// earlier reply are dropped.
		tasks = readTasks(buffer);
	}

	/**
	 * Package-private; Protocol10001 in this package calls it for each group it reads.
	 */
	static ArrayList<Task> readTasks(PacketBuffer buffer) {
		int count = buffer.readInt();
		// Sized from the count; a negative count makes this ArrayList constructor throw
		// IllegalArgumentException, and a count of zero gives an empty list.
		ArrayList<Task> list = new ArrayList<Task>(count);
		for (int i = 0; i < count; i++) {
			Task task = new Task();
			task.id = buffer.readInt();
			task.type = buffer.readByte();
			list.add(task);
		}
		return list;
	}
}
