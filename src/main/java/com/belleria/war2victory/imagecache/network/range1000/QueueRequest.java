package com.belleria.war2victory.imagecache.network.range1000;

import com.belleria.war2victory.imagecache.network.GameProtocol;
import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

/** The player's build queue: the city level and whether a task runs (status 1). */
public class QueueRequest extends Protocol {
	private int amount;
	public int level;
	public int status;

	public QueueRequest() {
		protocolGroup = 1005;
	}

	/** Sends the change of the queue by the given amount; a negative amount takes it back. */
	public void send(int amount) {
		// Stored first because buildMessage writes this field, not the argument.
		this.amount = amount;
		GameProtocol.getInstance().sendRequest(null, this.protocolGroup);
	}

	@Override
	public PacketBuffer buildMessage() {
		PacketBuffer buffer = new PacketBuffer();
		// The whole request body is this one int.
		buffer.writeInt(amount);
		return buffer;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
		// Only a stateCode of 1 carries data; otherwise level and status keep their earlier
		// values.
		if (stateCode == 1) {
			level = buffer.readInt();
			status = buffer.readInt();
		}
	}
}
