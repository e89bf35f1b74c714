// Stand-in for the game-center SDK's common.http.HttpClient: a GET or a form POST, answering the body.
package com.qihoo.gamecenter.sdk.common.http;

import com.qihoo.gamecenter.sdk.suspend.log.http.FormParam;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;

public class HttpClient {
	private final String userAgent;

	HttpClient(String userAgent) {
		this.userAgent = userAgent;
	}

	/** The body of a GET, or null on an error. The key is the one the reply is encoded with. */
	public String get(String url, String key) {
		return send(url, null);
	}

	/** The body of a POST of the form, or null on an error. */
	public String post(List<FormParam> form, String url) {
		StringBuilder body = new StringBuilder();
		try {
			for (FormParam p : form) {
				body.append(body.length() == 0 ? "" : "&").append(URLEncoder.encode(p.name, "UTF-8")).append('=')
						.append(URLEncoder.encode(p.value, "UTF-8"));
			}
		} catch (java.io.UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
		return send(url, body.toString());
	}

	private String send(String url, String form) {
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setConnectTimeout(30000);
			conn.setReadTimeout(30000);
			conn.setRequestProperty("User-Agent", userAgent);
			if (form != null) {
				conn.setDoOutput(true);
				conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
				OutputStream out = conn.getOutputStream();
				out.write(form.getBytes("UTF-8"));
				out.close();
			}
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				return null;
			}
			InputStream in = conn.getInputStream();
			try {
				return HttpUtils.readString(in);
			} finally {
				in.close();
			}
		} catch (Exception e) {
			return null;
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
	}
}
