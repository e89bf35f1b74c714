package com.belleria.war2victory.imagecache.network.range8000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

/** The result of a paid action: its code, its mode and the server's text. */
public class Protocol8019 extends Protocol {
	public int resultCode;
	public int mode;
	public String message;

	public Protocol8019() {
		protocolGroup = 8019;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
		// resultCode takes every state, but mode and message change only on state 1 and otherwise
		// keep their last values.
		resultCode = stateCode;
		if (stateCode == 1) {
			mode = buffer.readInt();
			message = buffer.readString("UTF-8");
		}
	}
}
