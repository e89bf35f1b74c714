/*
 * Multiplexes request and response protocols over one connection. sendRequest creates Protocol
 * objects by id, wraps them in a Request2 under a random unused key and starts it. Request2.start
 * calls executeProtocol, which rate-limits each protocol and passes its packets to the subclass's
 * onPacketReceived. onDataReceived reassembles framed replies in a buffer and parses each into a
 * new Protocol. It posts that Protocol to ManagerHandler for listener notification and calls
 * finishRequest, where Request2 decides when all answers are in. sessionToken changes on connect
 * and disconnect, so RequestHandler can skip results from an older connection.
 */
package com.belleria.war2victory.imagecache.network;

import android.os.Message;
import android.util.SparseArray;

import com.belleria.war2victory.StringIds;
import com.belleria.war2victory.activity.GameActivity;
import com.belleria.war2victory.game.data.GameSession;
import com.belleria.war2victory.net.Connection;
import com.belleria.war2victory.net.ConnectionListener;
import com.belleria.war2victory.net.packet.PacketBuffer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class ProtocolManager implements ConnectionListener {
	protected final SparseArray<Protocol> protocols = new SparseArray<Protocol>(32);

	protected final GameSession gameSession = GameSession.getInstance();

	/**
	 * Keyed by request key; Request2.release removes entries and finishRequest reads them.
	 */
	protected final HashMap<Integer, Request2> pendingRequests = new HashMap<Integer, Request2>();

	/**
	 * Once stop clears it, sendRequest returns -1 without creating a request.
	 */
	protected boolean running = true;

	private ManagerHandler replyHandler = new ManagerHandler(this);

	/**
	 * Set to -1 while disconnected and to a fresh random value for each connection; every Request2
	 * stores the value current when it was created.
	 */
	double sessionToken = -1;

	/**
	 * Holds incoming bytes across onDataReceived calls until whole frames are available.
	 */
	protected final PacketBuffer buffer = new PacketBuffer();

	public abstract Protocol createProtocol(int code);

	/**
	 * Frame layout: the magic bytes WIST, the key, a length covering the 4-byte protocol id plus
	 * payload, the id, then the payload. For a 10-byte body the length field is 14 and the frame
	 * is 26 bytes.
	 */
	protected static PacketBuffer buildPacket(int key, final int protId,
			final PacketBuffer msg) {
		final PacketBuffer packet = new PacketBuffer();
		final byte[] bytes = msg.toByteArray();
		packet.writeByte((byte) 'W');
		packet.writeByte((byte) 'I');
		packet.writeByte((byte) 'S');
		packet.writeByte((byte) 'T');
		packet.writeInt(key);
		packet.writeInt(bytes.length + 4);
		packet.writeInt(protId);
		packet.writeBytes(bytes);
		return packet;
	}
	
	public final int sendRequest(final PacketListener listener,
			final List<Integer> protIds) {
		// Requests given as a list always take the non-sequential path.
		Boolean forceSequential = false;
		final Protocol[] array = new Protocol[protIds.size()];
		for (int i = 0; i < protIds.size(); i++) {
			array[i] = createProtocol(protIds.get(i));
		}
		return sendRequest(forceSequential, listener, array);
	}

	public final int sendRequest(final PacketListener listener,
			final int... protIds) {
		return sendRequest(false, listener, protIds);
	}

	public final int sendRequest(final boolean forceSequential,
			final PacketListener listener, final int... protIds) {
		Protocol[] array = new Protocol[protIds.length];
		for (int i = 0; i < protIds.length; i++) {
			array[i] = createProtocol(protIds[i]);
		}
		return sendRequest(forceSequential, listener, array);
	}
	/**
	 * 添加Request
	 * @param forceSequential
	 * @param listener
	 * @param protv
	 * @return Request key
	 */
	public final int sendRequest(final boolean forceSequential, final PacketListener listener, final Protocol... protv) {
		return sendRequest(forceSequential, GameActivity.instance.getString(StringIds.requestTimeout), listener, protv);
	}

	public final int sendRequest(final boolean forceSequential, final String errorMessage, final PacketListener listener, final Protocol... protv) {

		// 生成一个Request key
		int key = -1;
		if (running) {
			do {
				// Draws a key in 0..Integer.MAX_VALUE-1 and redraws while it is pending, which
				// leaves -1 free to mean that nothing was sent.
				key = (int) (Math.random() * Integer.MAX_VALUE);
			} while (pendingRequests.containsKey(Integer.valueOf(key)));

			Request2 r = new Request2(this, sessionToken, errorMessage,
					forceSequential, key, listener, protv);
			pendingRequests.put(Integer.valueOf(key), r);
			// start sends the protocols on this thread, where executeProtocol may sleep, and then
			// arms the 30-second timeout.
			r.start();
		}
		return key;
	}

	/**
	 * 发包，子类重载
	 *
	 * @param key
	 * @param protId
	 * @param packet
	 */
	protected void onPacketReceived(int key, final int protId,
			final PacketBuffer packet) {
	}

	/**
	 * Keys that are no longer pending, for example after a timeout, are ignored; the request is
	 * finished only when Request2 reports every protocol answered.
	 */
	protected final void finishRequest(int key, Protocol protocol) {
		if (pendingRequests.containsKey(key)) {
			Request2 r = pendingRequests.get(key);
			if (r.onProtocolReceived(protocol)) {
				r.finish();
			}
		}
	}

	/**
	 * 执行一条协议
	 *
	 * @param protocol
	 * @param key
	 */
	protected void executeProtocol(final Protocol protocol, int key) {
		// Throttles each Protocol object: if it was sent 300 ms ago, this sleeps 700 ms and
		// records now plus 700, so one object goes out at most once a second.
		try {
			long time = System.currentTimeMillis();
			long delta = time - protocol.lastSentTime;
			if (delta < 1000) {
				Thread.sleep(1000 - delta);
				time += 1000 - delta;
			}
			protocol.lastSentTime = time;
			final PacketBuffer packet = protocol.buildMessage();

			// A null from buildMessage selects the multi-packet path, which matches how Request2
			// counted the expected replies.
			if (packet != null) {
				// 下发一条
				onPacketReceived(key, protocol.protocolGroup, packet);
			} else {
				// 下发多条
				ArrayList<PacketBuffer> packets = protocol.buildMessages();
				if (packets != null && packets.size() > 0) {
					for (PacketBuffer pk : packets) {
						onPacketReceived(key, protocol.protocolGroup, pk);
					}
				}
			}
		} catch (Exception ex) {
			// While the app is exiting, errors are swallowed; otherwise the protocol is marked
			// failed and counted as one reply.
			if (!GameActivity.isExiting) {
				ex.printStackTrace();
				protocol.stateCode = -1;
				protocol.errorMessage = GameActivity.instance
						.getString(StringIds.protocolError);
				finishRequest(key, protocol);
			}
		}
	}

	@Override
	public void onConnected(final Connection client) {
		sessionToken = Math.random();
	}

	@Override
	public void onDataReceived(final Connection client, final byte[] data,
			final int offset) {
		if (GameActivity.isExiting) {
			return;
		}
		// New bytes are appended at the end and parsing restarts at position 0, so a frame split
		// across reads is completed on a later call.
		int pos = buffer.size();
		buffer.setPosition(pos);
		buffer.write(data, offset);
		buffer.setPosition(0);

		// More than 12 bytes are needed for magic, key and length; a wrong magic or an incomplete
		// body stops the loop and keeps the bytes for later.
		while (buffer.size() > 12) {
			final byte p1 = buffer.readByte();
			final byte p2 = buffer.readByte();
			final byte p3 = buffer.readByte();
			final byte p4 = buffer.readByte();
			if (p1 != 'W' || p2 != 'I' || p3 != 'S' || p4 != 'T') {
				break;
			}

			final int key = buffer.readInt();
			final int length = buffer.readInt();
			if (length > buffer.remaining()) {
				break;
			}

			final byte[] bytes = new byte[length];
			buffer.readBytes(bytes);
			final PacketBuffer reader = new PacketBuffer(bytes);
			// 读取协议ID
			int id = reader.readInt();
			final Protocol protocol = createProtocol(id);

			// An id of 0 or below, or one createProtocol does not know, is skipped but its frame
			// is still consumed.
			if (protocol != null && id > 0) {
				try {

					// A state of -1 is followed by a UTF-8 error text before the regular body.
					protocol.stateCode = reader.readByte();

					new StringBuilder("Prot.doProtoco  id =========== ").append(id).append(" stateCode == ").append(protocol.stateCode);

					if (protocol.stateCode == -1) {
						protocol.errorMessage = reader.readString("UTF-8");
					}
					protocol.parseResponse(reader);

					// Listener notification goes to ManagerHandler's looper, while finishRequest
					// runs here on the receiving thread.
					Message m = replyHandler.obtainMessage(0, protocol);// 生成一个Message对象
					replyHandler.sendMessage(m);// 发送该Message对象

					new StringBuilder("Prot.doProtoco  id =========== ").append(id).append("  success");
				} catch (Exception ex) {
					new StringBuilder("Prot.doProtoco  id =========== ").append(id).append("  error");

					ex.printStackTrace();
					// A parse failure still reports the protocol, marked -1, so that the request
					// can complete.
					protocol.stateCode = -1;
					protocol.errorMessage = GameActivity.instance.getString(StringIds.protocolError);
				}
				finishRequest(key, protocol);
			}
			// Drops the whole frame, 12 header bytes plus length, e.g. 26 bytes for a length of
			// 14.
			buffer.consume(length + 8 + 4);
		}
	}

	@Override
	public void onDisconnected(final Connection client) {
		// Requests sent before this point no longer match the token, and RequestHandler skips
		// their results.
		sessionToken = -1;
	}

	public final void stop() {
		running = false;
	}

	/**
	 * Only forgets pending requests, so later replies for them are ignored by finishRequest; the
	 * Request2 objects themselves are not stopped.
	 */
	public final void clearRequests() {
		pendingRequests.clear();
	}
}
