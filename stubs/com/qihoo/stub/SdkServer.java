// Stand-in for the game-center SDK's servers (order, anti-addiction, SMS, configs, push dispatch, statistics,
// update check): HTTP on 127.0.0.1. Each part of the SDK registers the paths it serves (LoginPayRoutes,
// SupportRoutes, PushRoutes), and each reply is computed from the request.
package com.qihoo.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SdkServer {
	public interface Route {
		Reply answer(Request request) throws Exception;
	}

	public static final class Request {
		public String method;
		public String path;
		public Map<String, String> query;
		public Map<String, List<String>> headers;
		public byte[] body;

		public String bodyText() {
			try {
				return new String(body, "UTF-8");
			} catch (IOException e) {
				throw new IllegalStateException(e);
			}
		}

		/** A parameter of the query string, else of a form body. */
		public String param(String name) {
			String value = query.get(name);
			return value != null ? value : parse(bodyText()).get(name);
		}

		public String header(String name) {
			for (Map.Entry<String, List<String>> e : headers.entrySet()) {
				if (e.getKey() != null && e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) {
					return e.getValue().get(0);
				}
			}
			return null;
		}
	}

	public static final class Reply {
		public int status = 200;
		public String contentType;
		public byte[] body;

		public static Reply of(int status, String contentType, byte[] body) {
			Reply reply = new Reply();
			reply.status = status;
			reply.contentType = contentType;
			reply.body = body;
			return reply;
		}

		public static Reply json(String json) {
			try {
				return of(200, "application/json; charset=UTF-8", json.getBytes("UTF-8"));
			} catch (IOException e) {
				throw new IllegalStateException(e);
			}
		}
	}

	private final Map<String, Route> routes = new LinkedHashMap<String, Route>();
	private final List<Request> requests = Collections.synchronizedList(new ArrayList<Request>());
	private HttpServer server;

	public SdkServer() {
		LoginPayRoutes.register(this);
		SupportRoutes.register(this);
		PushRoutes.register(this);
	}

	/** Serves the paths that start with the prefix; the longest prefix wins. */
	public SdkServer route(String pathPrefix, Route route) {
		routes.put(pathPrefix, route);
		return this;
	}

	/** The requests served so far, oldest first. */
	public List<Request> getRequests() {
		return requests;
	}

	public void start() throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				Request request = new Request();
				request.method = exchange.getRequestMethod();
				request.path = exchange.getRequestURI().getPath();
				request.query = parse(exchange.getRequestURI().getRawQuery());
				request.headers = exchange.getRequestHeaders();
				request.body = readAll(exchange.getRequestBody());
				requests.add(request);
				Reply reply;
				try {
					Route route = find(request.path);
					reply = route == null ? Reply.of(404, "text/plain", request.path.getBytes("UTF-8")) : route.answer(request);
				} catch (Exception e) {
					reply = Reply.of(500, "text/plain", String.valueOf(e).getBytes("UTF-8"));
				}
				if (reply.contentType != null) {
					exchange.getResponseHeaders().set("Content-Type", reply.contentType);
				}
				exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
				OutputStream out = exchange.getResponseBody();
				out.write(reply.body);
				out.close();
			}
		});
		server.start();
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	public String getBaseUrl() {
		return "http://127.0.0.1:" + getPort() + "/";
	}

	public void stop() {
		server.stop(0);
	}

	private Route find(String path) {
		String best = null;
		for (String prefix : routes.keySet()) {
			if (path.startsWith(prefix) && (best == null || prefix.length() > best.length())) {
				best = prefix;
			}
		}
		return best == null ? null : routes.get(best);
	}

	static Map<String, String> parse(String text) {
		Map<String, String> map = new LinkedHashMap<String, String>();
		if (text == null || text.length() == 0) {
			return map;
		}
		for (String pair : text.split("&")) {
			int eq = pair.indexOf('=');
			try {
				map.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
						eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
			} catch (IllegalArgumentException | IOException e) {
				// not a form: leave the pair out
			}
		}
		return map;
	}

	static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		for (int n; (n = in.read(buffer)) > 0;) {
			out.write(buffer, 0, n);
		}
		return out.toByteArray();
	}
}
