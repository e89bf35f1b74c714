// Stand-in for the game-center SDK's common.http.HttpUtils: URL encoding, reply cookies and bodies.
package com.qihoo.gamecenter.sdk.common.http;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;

public class HttpUtils {
	/** Percent-encodes the characters a URL may not hold as they are (spaces, quotes, non-ASCII). */
	public static String encodeUrl(String url) throws IOException {
		StringBuilder sb = new StringBuilder();
		for (byte b : url.getBytes("UTF-8")) {
			int c = b & 0xff;
			if (c <= 0x20 || c >= 0x7f || "\"<>\\^`{|}".indexOf(c) >= 0) {
				sb.append(String.format("%%%02X", c));
			} else {
				sb.append((char) c);
			}
		}
		return sb.toString();
	}

	/** The "name=value" of each Set-Cookie header. */
	public static String[] extractCookies(HttpResponse response) {
		Header[] headers = response.getHeaders("Set-Cookie");
		String[] cookies = new String[headers.length];
		for (int i = 0; i < headers.length; i++) {
			cookies[i] = headers[i].getValue().split(";")[0];
		}
		return cookies;
	}

	/** The body, unzipped when it came gzip-encoded. */
	public static InputStream getContentStream(HttpEntity entity) throws IOException {
		InputStream in = entity.getContent();
		Header encoding = entity.getContentEncoding();
		return encoding != null && "gzip".equalsIgnoreCase(encoding.getValue()) ? new GZIPInputStream(in) : in;
	}

	public static String readString(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		for (int n; (n = in.read(buffer)) > 0;) {
			out.write(buffer, 0, n);
		}
		return out.toString("UTF-8");
	}
}
