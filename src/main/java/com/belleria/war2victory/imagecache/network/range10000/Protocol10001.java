package com.belleria.war2victory.imagecache.network.range10000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.imagecache.network.task.Task;
import com.belleria.war2victory.net.packet.PacketBuffer;

import java.util.ArrayList;
import java.util.HashMap;

/** The event list: a group count (byte), then each group's key (byte) and its tasks as in 10006. */
public class Protocol10001 extends Protocol {
	public HashMap<Byte, ArrayList<Task>> taskGroups = new HashMap<Byte, ArrayList<Task>>();

	public Protocol10001() {
		protocolGroup = 10001;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
		// Filled locally and assigned at the end, so taskGroups changes only after the whole reply
		// was read.
		HashMap<Byte, ArrayList<Task>> groups = new HashMap<Byte, ArrayList<Task>>();
		// The group count is a single byte, unlike the int count of each task list.
		int count = buffer.readByte();
		for (int i = 0; i < count; i++) {
			byte key = buffer.readByte();
			// A repeated key replaces the tasks of the earlier group with that key.
			groups.put(key, Protocol10006.readTasks(buffer));
		}
		taskGroups = groups;
	}
}
