// Stand-in for the game server: a TCP server on loopback speaking the client's WIST frames.
package com.belleria.stub;

import com.belleria.war2victory.net.packet.PacketBuffer;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Answers each request frame with its key, its protocol id, state 1 and the body that the
 * client's protocol class reads: the clock (1) gets the server time, the player profile (1017) the
 * player's name, the city protocols (1005, 17002-17009) what the player's city holds now, the
 * world map's protocols their part of a small world (MapWorld), the task list (10006), the event
 * list (10001), the records (8005) and the barbarian activity (4001) what the run set, every other
 * protocol an empty body. pushBattle() sends the battle of the world's march to the clients. A
 * city request that cannot be done is answered with state -1 and the reason (or state 0 when there
 * is nothing to do), and changes nothing. After closeSession() the open connections are answered
 * with state -1 and the reason before the body, until the client connects again.
 */
public final class GameServer implements Runnable {
	private final String playerName;
	private ServerSocket server;
	private volatile String closedReason;
	private final List<Socket> clients = new CopyOnWriteArrayList<Socket>();
	private final CityState city = new CityState();
	private final MapWorld world;
	private volatile int[] tasks = {};
	private volatile int[] events = {};
	private volatile int[] activity = { 0 };
	private volatile int[] records = {};

	public GameServer(String playerName) {
		this.playerName = playerName;
		world = new MapWorld(playerName);
	}

	public void start() throws IOException {
		server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
		new Thread(this, "game-server").start();
	}

	public int getPort() {
		return server.getLocalPort();
	}

	/** Stops listening and drops the connected clients. */
	public void stop() throws IOException {
		server.close();
		for (Socket client : clients) {
			client.close();
		}
	}

	/** Ends the sessions of the clients connected now; a client that connects later starts anew. */
	public void closeSession(String reason) {
		closedReason = reason;
	}

	/** The task list that 10006 returns, as pairs of task id and type (0 open, 1 finished). */
	public void setTasks(int... idTypePairs) {
		tasks = idTypePairs;
	}

	/** The events of group 0 that 10001 returns, as pairs of event id and type. */
	public void setEvents(int... idTypePairs) {
		events = idTypePairs;
	}

	/** The kinds of the records that 8005 returns, first to last. */
	public void setRecords(int... kinds) {
		records = kinds;
	}

	/** The barbarian activity's state and its monsters' states (4001). */
	public void setActivity(int state, int... monsterStates) {
		int[] values = new int[monsterStates.length + 1];
		values[0] = state;
		System.arraycopy(monsterStates, 0, values, 1, monsterStates.length);
		activity = values;
	}

	/** Pushes the world's battle to the connected clients: its event (26007), then its result (26008). */
	public void pushBattle() throws IOException {
		PacketBuffer[] bodies = world.battle();
		for (Socket client : clients) {
			synchronized (client) {
				client.getOutputStream().write(frame(0, 26007, bodies[0]));
				client.getOutputStream().write(frame(0, 26008, bodies[1]));
			}
		}
	}

	public void run() {
		while (!server.isClosed()) {
			try {
				final Socket socket = server.accept();
				clients.add(socket);
				closedReason = null;
				new Thread(new Runnable() {
					public void run() {
						serve(socket);
					}
				}, "game-client").start();
			} catch (IOException e) {
				return;
			}
		}
	}

	private void serve(Socket socket) {
		try {
			DataInputStream in = new DataInputStream(socket.getInputStream());
			OutputStream out = socket.getOutputStream();
			byte[] magic = new byte[4];
			while (true) {
				in.readFully(magic);
				if (magic[0] != 'W' || magic[1] != 'I' || magic[2] != 'S' || magic[3] != 'T') {
					break;
				}
				int key = in.readInt();
				byte[] frame = new byte[in.readInt()];
				in.readFully(frame);
				PacketBuffer request = new PacketBuffer(frame);
				byte[] reply = reply(key, request.readInt(), request);
				synchronized (socket) {
					out.write(reply);
					out.flush();
				}
			}
		} catch (IOException e) {
			// The client closed the connection.
		}
		try {
			clients.remove(socket);
			socket.close();
		} catch (IOException e) {
			// Already closed.
		}
	}

	/** The player's city as it stands now; tests may read and change it. */
	public CityState getCity() {
		return city;
	}

	private static void writeTasks(PacketBuffer body, int[] idTypePairs) {
		body.writeInt(idTypePairs.length / 2);
		for (int i = 0; i + 1 < idTypePairs.length; i += 2) {
			body.writeInt(idTypePairs[i]);
			body.writeByte((byte) idTypePairs[i + 1]);
		}
	}

	private byte[] reply(int key, int id, PacketBuffer request) {
		PacketBuffer body = new PacketBuffer();
		String reason = closedReason;
		byte state = 1;
		PacketBuffer content = new PacketBuffer();
		if (id == 1) {
			content.writeLong(System.currentTimeMillis());
		} else if (id == 1017) {
			content.writeString(playerName, "UTF-8");
		} else if (id == 10006) {
			writeTasks(content, tasks);
		} else if (id == 10001) {
			content.writeByte((byte) 1);
			content.writeByte((byte) 0);
			writeTasks(content, events);
		} else if (id == 8005) {
			int[] kinds = records;
			content.writeInt(kinds.length);
			for (int i = 0; i < kinds.length; i++) {
				content.writeLong(i + 1);
				content.writeInt(kinds[i]);
				content.writeInt(1);
			}
		} else if (id == 4001) {
			int[] values = activity;
			content.writeByte((byte) values[0]);
			content.writeInt(values.length - 1);
			for (int i = 1; i < values.length; i++) {
				content.writeByte((byte) values[i]);
			}
		} else if (reason == null && MapWorld.answers(id)) {
			world.write(id, request, content);
		} else if (reason == null) {
			try {
				city.answer(id, request, content);
			} catch (CityState.Refusal refusal) {
				reason = refusal.state == -1 ? refusal.getMessage() : null;
				state = refusal.state;
			}
		}
		if (reason != null) {
			body.writeByte((byte) -1);
			body.writeString(reason, "UTF-8");
		} else {
			body.writeByte(state);
		}
		body.writeBytes(content.toByteArray());
		return frame(key, id, body);
	}

	/** A frame of the body (state first) under the request's key; pushes go under key 0. */
	private static byte[] frame(int key, int id, PacketBuffer body) {
		PacketBuffer packet = new PacketBuffer();
		packet.writeInt(id);
		packet.writeBytes(body.toByteArray());
		byte[] bytes = packet.toByteArray();
		PacketBuffer frame = new PacketBuffer();
		frame.writeBytes(new byte[] { 'W', 'I', 'S', 'T' });
		frame.writeInt(key);
		frame.writeInt(bytes.length);
		frame.writeBytes(bytes);
		return frame.toByteArray();
	}
}
