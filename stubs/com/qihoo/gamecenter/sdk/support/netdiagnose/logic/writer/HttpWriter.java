// Stand-in for the game-center SDK's diagnosis HTTP part: a GET of the host's root, its status and time.
package com.qihoo.gamecenter.sdk.support.netdiagnose.logic.writer;

import com.qihoo.gamecenter.sdk.support.netdiagnose.logic.writer.base.ReportWriter;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpWriter extends ReportWriter {
	private final String host;

	public HttpWriter(String host) {
		this.host = host;
	}

	@Override
	protected void write() throws IOException {
		long start = System.currentTimeMillis();
		String url = "http://" + host + "/";
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setConnectTimeout(5000);
			conn.setReadTimeout(5000);
			int status = conn.getResponseCode();
			conn.disconnect();
			line(true, "HTTP " + url + ": " + status + " (" + (System.currentTimeMillis() - start) + " ms)");
		} catch (IOException e) {
			line(false, "HTTP " + url + ": " + e);
		}
	}
}
