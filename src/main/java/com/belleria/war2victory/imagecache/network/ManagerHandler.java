/*
 * Handler made by ProtocolManager that, on its looper, takes the parsed Protocol from a message
 * and notifies its listener; null objects are ignored.
 */
package com.belleria.war2victory.imagecache.network;

import android.os.Handler;

final class ManagerHandler extends Handler {

	final ProtocolManager manager;

	ManagerHandler(ProtocolManager client) {
		super();
		this.manager = client;
	}

	public final void handleMessage(android.os.Message msg) {
		Protocol prot = (Protocol) msg.obj;
		if (prot != null) {
			prot.notifyListener();
		}
	}
}
