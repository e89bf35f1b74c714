// Stand-in for the game-center SDK's diagnosis TCP part: a connection to the host's port (80 unless
// given) and its time.
package com.qihoo.gamecenter.sdk.support.netdiagnose.logic.writer;

import com.qihoo.gamecenter.sdk.support.netdiagnose.logic.writer.base.ReportWriter;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

public class TcpWriter extends ReportWriter {
	private final String host;

	public TcpWriter(String host) {
		this.host = host;
	}

	@Override
	protected void write() throws IOException {
		long start = System.currentTimeMillis();
		Socket socket = new Socket();
		try {
			socket.connect(new InetSocketAddress(hostName(host), port(host, 80)), 5000);
			line(true, "TCP " + host + ": connected (" + (System.currentTimeMillis() - start) + " ms)");
		} catch (IOException e) {
			line(false, "TCP " + host + ": " + e);
		} finally {
			socket.close();
		}
	}
}
