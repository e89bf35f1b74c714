// Stand-in for the game's image server: serves the files of one folder over HTTP on loopback.
package com.belleria.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

/**
 * Answers GET /path with the bytes of folder/path, or 404 when there is no such file. Point
 * ServerConfig.imageDirectory at getBaseUrl(): ImageLoader and FrameAnimation ask it for
 * image/... paths that are not in the assets or under the storage root.
 */
public final class ImageServer {
	private final File folder;
	private HttpServer server;

	public ImageServer(File folder) {
		this.folder = folder;
	}

	public void start() throws IOException {
		folder.mkdirs();
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				File file = new File(folder, exchange.getRequestURI().getPath());
				boolean found = file.isFile();
				byte[] body = found ? Files.readAllBytes(file.toPath()) : new byte[0];
				exchange.sendResponseHeaders(found ? 200 : 404, found ? body.length : -1);
				OutputStream out = exchange.getResponseBody();
				out.write(body);
				out.close();
			}
		});
		server.start();
	}

	/** The folder's address without a trailing separator, e.g. http://127.0.0.1:40123. */
	public String getBaseUrl() {
		return "http://127.0.0.1:" + server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}
}
