/*
 * Tracks a batch of protocols sent together under one key. start sends them all and arms a
 * timeout, and onProtocolReceived counts replies per protocol. finish, or the final timeout,
 * removes the request from the manager and signals RequestHandler. It also carries the session
 * token, listener and singleResponse flag that RequestHandler uses when delivering.
 */
package com.belleria.war2victory.imagecache.network;

import com.belleria.war2victory.net.packet.PacketBuffer;

import java.util.ArrayList;

final class Request2 {
	final double sessionToken;
	private final int requestId;

	/**
	 * Guards release, so that finish and the timeout together remove the request only once.
	 */
	private final Object lock = new Object();
	final ProtocolManager manager;
	final RequestHandler timeoutHandler;
	/** 协议列表 */
	public ArrayList<Protocol> protocols = null;
	/** 已经全部返回的协议 */
	private final ArrayList<Protocol> receivedProtocols;
	/** 某个协议还需等待的返回次数 */
	public ArrayList<Integer> remainingCounts = null;
	/** 是否把所有结果直接交给监听器 */
	final boolean singleResponse;
	/**
	 * True from start until release; RequestTimeout checks it to tell a finished request from one
	 * still waiting.
	 */
	boolean active;
	/**
	 * Counted on each start, so the first timeout retries and the second gives up.
	 */
	int attempts = 0;
	public long startTime = -1;

	public PacketListener  listener;


	/**
	 * @param session
	 * @param sessionToken
	 * @param errorMessage
	 * @param forceSequential
	 *            为true时所有结果直接交给监听器
	 * @param key
	 * @param listener
	 * @param protv
	 */
	public Request2(final ProtocolManager session, final double sessionToken, final String errorMessage,
			final boolean forceSequential, final int key,
			PacketListener listener, final Protocol... protv) {

		this.manager = session;
		this.sessionToken = sessionToken;
		this.requestId = key;
		singleResponse = forceSequential;
		this.listener = listener;
		protocols = new ArrayList<Protocol>(1);
		receivedProtocols = new ArrayList<Protocol>(1);
		remainingCounts = new ArrayList<Integer>();

		timeoutHandler = new RequestHandler(this, errorMessage);
		int length = protv.length;
		for (int i = 0; i < length; ++i) {
			protocols.add(protv[i]);

			PacketBuffer msg = protv[i].buildMessage();
			if (msg != null) {
				// Expected replies per protocol: 1 for a single packet, otherwise the number of
				// packets from buildMessages, e.g. 3 packets need 3 replies.
				remainingCounts.add(1);
			} else {
				remainingCounts.add(protv[i].buildMessages().size());
			}
		}
	}

	final void release() {
		if (active) {
			synchronized (lock) {
				if (active) {
					manager.pendingRequests.remove(Integer.valueOf(requestId));
					active = false;
				}
			}
		}
	}

	public final void start() {
		active = true;
		startTime = System.currentTimeMillis();
		++attempts;
		for (Protocol p : protocols) {
			manager.executeProtocol(p, requestId);
		}
		timeoutHandler.postDelayed(new RequestTimeout(this),
				30000L);
	}

	public final boolean onProtocolReceived(Protocol protocol) {
		boolean finished = false;

		// 如果这个协议当前正在列表中
		if (protocols.contains(protocol)) {

			// 如果这个协议已经返回过，则忽略
			if (receivedProtocols.contains(protocol)) {
				return false;
			}

			int index = protocols.indexOf(protocol);
			int remainingCount = remainingCounts.get(index);

			// 移除一条协议
			if (remainingCount <= 1) {
				receivedProtocols.add(protocol);
			} else {
				--remainingCount;
				remainingCounts.set(index, remainingCount);
			}

			// 协议全部执行完了
			finished = (protocols.size() == receivedProtocols.size());
		}
		return finished;
	}

	public final void finish() {
		release();
		// Message 1 tells RequestHandler to deliver the results as a normal completion.
		timeoutHandler.sendEmptyMessage(1);
	}
}
