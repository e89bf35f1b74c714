// Stand-in for the update library's HTTP helpers: a GET as text, and a download to a file with progress.
package com.qihoo.appstore.updatelib;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class NetworkUtils {
	/** The URL's last path segment, without its query. */
	public static String urlToFileName(String url) {
		String path = url.split("[?#]")[0];
		return path.substring(path.lastIndexOf('/') + 1);
	}

	/** The body of a 2xx reply, else null. */
	public static String httpGet(String url) {
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(url).openConnection();
			if (conn.getResponseCode() / 100 != 2) {
				return null;
			}
			InputStream in = conn.getInputStream();
			java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
			copy(in, out, null, 0);
			return out.toString("UTF-8");
		} catch (IOException e) {
			return null;
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
	}

	/** Downloads to the file, telling the listener the progress; returns the file's path. */
	public static String download(String url, File file, DownloadProgressListener listener) throws IOException {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		try {
			if (conn.getResponseCode() / 100 != 2) {
				throw new IOException("HTTP " + conn.getResponseCode() + " for " + url);
			}
			file.getParentFile().mkdirs();
			InputStream in = conn.getInputStream();
			OutputStream out = new FileOutputStream(file);
			try {
				copy(in, out, listener, conn.getContentLength());
			} finally {
				out.close();
				in.close();
			}
			return file.getAbsolutePath();
		} finally {
			conn.disconnect();
		}
	}

	private static void copy(InputStream in, OutputStream out, DownloadProgressListener listener, long max) throws IOException {
		byte[] buffer = new byte[8192];
		long done = 0;
		for (int n; (n = in.read(buffer)) > 0;) {
			out.write(buffer, 0, n);
			done += n;
			if (listener != null) {
				listener.onProgress(done, max);
			}
		}
	}
}
