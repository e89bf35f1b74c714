// Stand-in for the base of the game-center SDK's diagnosis writers: each writes its part of the
// report to the output and to the progress listener, line by line.
package com.qihoo.gamecenter.sdk.support.netdiagnose.logic.writer.base;

import android.content.Context;

import java.io.IOException;
import java.io.OutputStream;

public abstract class ReportWriter {
	private OutputStream out;
	private ProgressListener listener;
	protected Context context;

	public ReportWriter setOutput(OutputStream out) {
		this.out = out;
		return this;
	}

	public ReportWriter setup(Context context, ProgressListener listener) {
		this.context = context;
		this.listener = listener;
		return this;
	}

	public void execute() throws IOException {
		write();
	}

	protected abstract void write() throws IOException;

	protected void line(boolean success, String text) throws IOException {
		out.write((text + "\n").getBytes("UTF-8"));
		if (listener != null) {
			listener.onLog(success, text);
		}
	}

	/** "host" or "host:port" split; the port is defaultPort when none is given. */
	protected static String hostName(String host) {
		int colon = host.lastIndexOf(':');
		return colon < 0 ? host : host.substring(0, colon);
	}

	protected static int port(String host, int defaultPort) {
		int colon = host.lastIndexOf(':');
		return colon < 0 ? defaultPort : Integer.parseInt(host.substring(colon + 1));
	}
}
