/*
 * Decodes protocol group 8005 into ConstructionTask objects: parseResponse, acting only on state
 * code 1, refills every list from the packet, and findTask searches the full list by id.
 */
package com.belleria.war2victory.imagecache.network.range8000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.imagecache.network.city.ConstructionTask;
import com.belleria.war2victory.net.packet.PacketBuffer;

import java.util.ArrayList;
import java.util.List;

/** The construction task list: every task, and the tasks of kinds 3 to 7 in their own lists. */
public class Protocol8005 extends Protocol {
	public List<ConstructionTask> tasks = new ArrayList<ConstructionTask>();
	public List<ConstructionTask> typeThree = new ArrayList<ConstructionTask>();
	public List<ConstructionTask> typeFour = new ArrayList<ConstructionTask>();
	public List<ConstructionTask> typeFive = new ArrayList<ConstructionTask>();
	public List<ConstructionTask> typeSix = new ArrayList<ConstructionTask>();
	public List<ConstructionTask> typeSeven = new ArrayList<ConstructionTask>();
	/**
	 * Task count from the last parsed packet; after a complete parse it equals tasks.size().
	 */
	public int count;

	public Protocol8005() {
		protocolGroup = 8005;
	}

	/**
	 * Linear search that returns the first task with that id, or null when none matches.
	 */
	public ConstructionTask findTask(long id) {
		for (ConstructionTask task : tasks) {
			if (task.id == id) {
				return task;
			}
		}
		return null;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
		// On any other state code the lists keep their earlier contents.
		if (stateCode != 1) {
			return;
		}
		// Position kind - 3 selects the list, so kind 5 goes to kinds.get(2), which is typeFive.
		List<List<ConstructionTask>> kinds = java.util.Arrays.asList(typeThree, typeFour, typeFive, typeSix, typeSeven);
		tasks.clear();
		for (List<ConstructionTask> list : kinds) {
			list.clear();
		}
		count = buffer.readInt();
		// Each record is 16 bytes: an 8-byte id, then kind and remaining as 4-byte ints.
		for (int i = 0; i < count; i++) {
			ConstructionTask task = new ConstructionTask();
			task.id = buffer.readLong();
			task.kind = buffer.readInt();
			task.remaining = buffer.readInt();
			tasks.add(task);
			// Kinds outside 3 to 7 are kept in tasks only.
			if (task.kind >= 3 && task.kind <= 7) {
				kinds.get(task.kind - 3).add(task);
			}
		}
	}
}
