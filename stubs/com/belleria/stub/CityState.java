// Stand-in for the game server's city store: each area's buildings of the one player, in memory.
package com.belleria.stub;

import com.belleria.war2victory.net.packet.PacketBuffer;

import java.util.ArrayList;
import java.util.List;

/**
 * The player's city (area 1, 39 lots) and garrison (area 2, 8 lots). A build, upgrade, finish or
 * speed-up request changes it, and a building's task ends by the clock when it is next read. One
 * task runs at a time; a request that cannot be done throws a Refusal with the reason, and finishing
 * or speeding up a building at rest one with state 0.
 */
public final class CityState {
	/** A build task takes this long per level that it builds. */
	public static long millisPerLevel = 3000;

	/** A request that cannot be done: state -1 with the reason, or state 0 when there is nothing to do. */
	public static final class Refusal extends Exception {
		final byte state;

		Refusal(String reason) {
			this(reason, (byte) -1);
		}

		Refusal(String reason, byte state) {
			super(reason);
			this.state = state;
		}
	}

	public static final class Building {
		public long uid;
		public int area;
		public int type;
		public int status;
		public int level;
		public int slot;
		public long endAt;
		public long total;
	}

	private final List<Building> buildings = new ArrayList<Building>();
	private long nextUid = 1;

	CityState() {
		put(1, 0, 1, 3);
		put(1, 1, 2, 2);
		put(1, 3, 3, 1);
		put(1, 5, 8, 2);
		put(2, 0, 7, 1);
		put(2, 2, 15, 2);
	}

	private Building put(int area, int slot, int type, int level) {
		Building b = new Building();
		b.uid = nextUid++;
		b.area = area;
		b.slot = slot;
		b.type = type;
		b.level = level;
		buildings.add(b);
		return b;
	}

	/** Ends the tasks whose time is up. */
	private void settle() {
		long now = System.currentTimeMillis();
		for (Building b : buildings) {
			if (b.status == 1 && now >= b.endAt) {
				finish(b);
			}
		}
	}

	private static void finish(Building b) {
		b.status = 0;
		b.level++;
		b.endAt = 0;
		b.total = 0;
	}

	public synchronized Building find(int area, int slot) {
		settle();
		for (Building b : buildings) {
			if (b.area == area && b.slot == slot) {
				return b;
			}
		}
		return null;
	}

	private Building byUid(long uid) throws Refusal {
		for (Building b : buildings) {
			if (b.uid == uid) {
				return b;
			}
		}
		throw new Refusal("No such building");
	}

	private void checkIdle() throws Refusal {
		for (Building b : buildings) {
			if (b.status == 1) {
				throw new Refusal("The builders are busy");
			}
		}
	}

	private void start(Building b) {
		b.status = 1;
		b.total = millisPerLevel * (b.level + 1);
		b.endAt = System.currentTimeMillis() + b.total;
	}

	private static void write(Building b, PacketBuffer out) {
		out.writeLong(b.uid);
		out.writeInt(b.type);
		out.writeInt(b.status);
		out.writeInt(b.level);
		out.writeInt(b.slot);
		out.writeLong(b.status == 1 ? Math.max(0, b.endAt - System.currentTimeMillis()) : 0);
		out.writeLong(b.total);
		out.writeInt(0);
		out.writeString("", "UTF-8");
	}

	/** Writes the reply body of protocol id for the request, changing the city as the request asks. */
	synchronized void answer(int id, PacketBuffer in, PacketBuffer out) throws Refusal {
		settle();
		switch (id) {
		case 1005: {
			Building hall = findType(1);
			out.writeInt(hall == null ? 0 : hall.level);
			out.writeInt(busy() ? 1 : 0);
			break;
		}
		case 8005:
			out.writeInt(0);
			break;
		case 17002: {
			int area = in.readInt();
			Building hall = findType(1);
			out.writeInt(hall == null ? 0 : hall.level);
			List<Building> list = new ArrayList<Building>();
			for (Building b : buildings) {
				if (b.area == area) {
					list.add(b);
				}
			}
			out.writeInt(list.size());
			for (Building b : list) {
				write(b, out);
			}
			break;
		}
		case 17009: {
			int[] kinds = in.readInt() == 2 ? new int[] { 7, 15, 16, 22 } : new int[] { 2, 3, 4, 5, 6, 8, 9, 11 };
			out.writeInt(kinds.length);
			for (int kind : kinds) {
				out.writeInt(kind);
			}
			break;
		}
		case 17006: {
			long uid = in.readLong();
			int area = in.readInt();
			int type = in.readInt();
			int slot = in.readInt();
			checkIdle();
			Building b;
			if (uid == 0) {
				if (find(area, slot) != null) {
					throw new Refusal("The lot is taken");
				}
				b = put(area, slot, type, 0);
			} else {
				b = byUid(uid);
				if (b.level >= 20) {
					throw new Refusal("The building is at its top level");
				}
			}
			start(b);
			write(b, out);
			break;
		}
		case 17005: {
			Building b = byUid(in.readLong());
			if (b.status != 1) {
				throw new Refusal("Nothing to finish", (byte) 0);
			}
			finish(b);
			write(b, out);
			break;
		}
		case 17007: {
			Building b = byUid(in.readLong());
			if (b.status != 1) {
				throw new Refusal("Nothing to speed up", (byte) 0);
			}
			long now = System.currentTimeMillis();
			b.endAt = now + (b.endAt - now) / 2;
			out.writeInt(b.status);
			out.writeLong(b.endAt - now);
			break;
		}
		case 17003: {
			int area = in.readInt();
			Building b = find(area, in.readInt());
			int slot = in.readInt();
			Building there = find(area, slot);
			if (b == null || there != null && there != b) {
				out.writeInt(0);
				break;
			}
			b.slot = slot;
			out.writeInt(1);
			write(b, out);
			break;
		}
		default:
			break;
		}
	}

	private Building findType(int type) {
		for (Building b : buildings) {
			if (b.type == type && b.area == 1) {
				return b;
			}
		}
		return null;
	}

	private boolean busy() {
		for (Building b : buildings) {
			if (b.status == 1) {
				return true;
			}
		}
		return false;
	}
}
