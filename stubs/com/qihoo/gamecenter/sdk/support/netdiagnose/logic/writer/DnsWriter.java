// Stand-in for the game-center SDK's diagnosis DNS part: the host's addresses and the lookup's time.
package com.qihoo.gamecenter.sdk.support.netdiagnose.logic.writer;

import com.qihoo.gamecenter.sdk.support.netdiagnose.logic.writer.base.ReportWriter;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;

public class DnsWriter extends ReportWriter {
	private final String host;

	public DnsWriter(String host) {
		this.host = host;
	}

	@Override
	protected void write() throws IOException {
		long start = System.currentTimeMillis();
		try {
			StringBuilder sb = new StringBuilder();
			for (InetAddress address : InetAddress.getAllByName(hostName(host))) {
				sb.append(' ').append(address.getHostAddress());
			}
			line(true, "DNS " + hostName(host) + ":" + sb + " (" + (System.currentTimeMillis() - start) + " ms)");
		} catch (UnknownHostException e) {
			line(false, "DNS " + hostName(host) + ": not found");
		}
	}
}
