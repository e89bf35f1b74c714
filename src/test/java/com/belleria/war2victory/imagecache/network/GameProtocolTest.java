/*
 * Checks that GameProtocol reassembles frames whose bytes arrive split across reads. frame()
 * builds one message: the bytes W, I, S, T, a key, the body length, and a body of the id, a byte 1
 * and the name. The test feeds two back-to-back frames in three pieces and watches the name that
 * the PlayerProfile for id 1017 receives.
 */
package com.belleria.war2victory.imagecache.network;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.belleria.war2victory.imagecache.network.range1000.PlayerProfile;
import com.belleria.war2victory.net.Connection;
import com.belleria.war2victory.net.packet.PacketBuffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameProtocolTest {
	private static byte[] frame(int key, int id, String name) {
		PacketBuffer body = new PacketBuffer();
		body.writeInt(id);
		body.writeByte((byte) 1);
		body.writeString(name, "UTF-8");
		PacketBuffer frame = new PacketBuffer();
		frame.writeBytes(new byte[] { 'W', 'I', 'S', 'T' });
		frame.writeInt(key);
		frame.writeInt(body.size());
		frame.writeBytes(body.toByteArray());
		return frame.toByteArray();
	}

	@Test
	public void joinsFramesSplitAcrossReads() {
		GameProtocol protocol = GameProtocol.getInstance();
		Connection live = new Connection(protocol);
		live.setType(2);
		byte[] first = frame(7, 1017, "Anna");
		byte[] second = frame(8, 1017, "Bert");
		byte[] stream = new byte[first.length + second.length];
		System.arraycopy(first, 0, stream, 0, first.length);
		System.arraycopy(second, 0, stream, first.length, second.length);
		PlayerProfile profile = (PlayerProfile) protocol.createProtocol(1017);

		// Ten bytes do not finish the first frame, so no name is set.
		protocol.onDataReceived(live, stream, 10);
		assertEquals(null, profile.name);
		byte[] rest = new byte[stream.length - 10];
		System.arraycopy(stream, 10, rest, 0, rest.length);
		// This piece is the rest of the first frame plus the second frame's first 3 bytes.
		protocol.onDataReceived(live, rest, first.length - 10 + 3);
		assertEquals("Anna", profile.name);
		System.arraycopy(stream, first.length + 3, rest, 0, second.length - 3);
		// rest is reused and holds leftover bytes past second.length - 3; the length passed limits
		// what is read.
		protocol.onDataReceived(live, rest, second.length - 3);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Bert", profile.name);
	}
}
