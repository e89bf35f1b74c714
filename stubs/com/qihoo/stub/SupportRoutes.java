// Stand-in SDK server's paths for BBS and float config, user config, login re-request, downloads (see SdkServer).
package com.qihoo.stub;

import org.json.JSONArray;
import org.json.JSONObject;

import java.security.MessageDigest;
import java.util.Base64;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

final class SupportRoutes {
	/** The key of the SDK's CipherHelper, and the app's secret (its manifest meta-data "app_secret"). */
	static final String SERVER_KEY = "sdk-stand-in-server-key";
	static final String APP_SECRET = "fedcba9876543210fedcba9876543210";

	private SupportRoutes() {
	}

	static void register(SdkServer server) {
		final Set<String> tokens = Collections.synchronizedSet(new HashSet<String>());
		// The forum's address for the app; a login is needed (errno 4001 without an access token).
		server.route("/10/popup/bbs", new SdkServer.Route() {
			@Override
			public SdkServer.Reply answer(SdkServer.Request request) throws Exception {
				String token = request.param("access_token");
				if (token == null || token.length() == 0) {
					return SdkServer.Reply.json("{\"errno\":4001,\"errmsg\":\"login needed\"}");
				}
				JSONObject data = new JSONObject().put("bbs", "https://bbs.gamesdk.example/app/" + request.param("appid"));
				return SdkServer.Reply.json(new JSONObject().put("errno", 0).put("data", data).toString());
			}
		});
		// The floating icon's menu for the app.
		server.route("/10/popup/float", new SdkServer.Route() {
			@Override
			public SdkServer.Reply answer(SdkServer.Request request) throws Exception {
				String app = "https://bbs.gamesdk.example/app/" + request.param("appid");
				JSONArray items = new JSONArray()
						.put(new JSONObject().put("title", "Forum").put("url", app))
						.put(new JSONObject().put("title", "Service").put("url", app + "/service"));
				JSONObject data = new JSONObject().put("icon_url", app + "/icon.png").put("items", items);
				return SdkServer.Reply.json(new JSONObject().put("errno", 0).put("data", data).toString());
			}
		});
		// The user's SDK switches: "k" is the request's key under SERVER_KEY, "d" the signed query
		// under that key; a wrong sign gets error_code 1.
		server.route("/mobile/user_config_v3", new SdkServer.Route() {
			@Override
			public SdkServer.Reply answer(SdkServer.Request request) throws Exception {
				String key = decrypt(request.param("k"), SERVER_KEY);
				Map<String, String> params = SdkServer.parse(decrypt(request.param("d"), key));
				String sign = params.remove("sign");
				StringBuilder values = new StringBuilder();
				for (String value : new TreeMap<String, String>(params).values()) {
					values.append(value).append('#');
				}
				if (!md5(values + APP_SECRET).equals(sign)) {
					return SdkServer.Reply.json("{\"error_code\":1,\"error_msg\":\"bad sign\"}");
				}
				String user = params.get("user_id");
				JSONObject switches = new JSONObject()
						.put("message", new JSONObject().put("is_on", 1).put("min_interval", 300).put("max_interval", 900))
						.put("memory_clear", new JSONObject().put("is_on", 0))
						.put("customer_service", new JSONObject().put("is_on", 1))
						.put("forum", new JSONObject().put("is_on", 1).put("url", "https://bbs.gamesdk.example/user/" + user))
						.put("mobilepwd", new JSONObject().put("limit_switch", 1).put("hasmobilepwd", params.containsKey("tcookie") ? 1 : 0));
				return SdkServer.Reply.json(new JSONObject().put("error_code", 0).put("credit_verify_amount", 10000)
						.put("module_config", new JSONObject().put("switch", switches)).toString());
			}
		});
		// A new access token for the login cookies (Q and T); errno 4001 without them.
		server.route("/relogin", new SdkServer.Route() {
			@Override
			public SdkServer.Reply answer(SdkServer.Request request) throws Exception {
				String cookie = String.valueOf(request.param("cookie"));
				if (!cookie.contains("Q=") || !cookie.contains("T=")) {
					return SdkServer.Reply.json("{\"errno\":4001,\"errmsg\":\"login needed\"}");
				}
				String token = "token-" + tokens.size() + "-" + md5(cookie).substring(0, 8);
				tokens.add(token);
				JSONObject data = new JSONObject().put("access_token", token);
				return SdkServer.Reply.json(new JSONObject().put("errno", 0).put("data", data).toString());
			}
		});
		// A call that needs a login: errno 4001 unless the access token is one /relogin gave.
		server.route("/share/info", new SdkServer.Route() {
			@Override
			public SdkServer.Reply answer(SdkServer.Request request) throws Exception {
				if (!tokens.contains(request.param("access_token"))) {
					return SdkServer.Reply.json("{\"errno\":4001,\"errmsg\":\"login needed\"}");
				}
				return SdkServer.Reply.json("{\"errno\":0,\"data\":{\"share_url\":\"https://bbs.gamesdk.example/share\"}}");
			}
		});
		// What the request carried: method, path, query and form params, and its Cookie header.
		server.route("/echo", new SdkServer.Route() {
			@Override
			public SdkServer.Reply answer(SdkServer.Request request) throws Exception {
				return SdkServer.Reply.json(new JSONObject().put("method", request.method).put("path", request.path)
						.put("query", new JSONObject(request.query)).put("form", new JSONObject(SdkServer.parse(request.bodyText())))
						.put("cookie", request.header("Cookie")).toString());
			}
		});
		// A file of "size" bytes (default 1000), its bytes from its path; the same path gives the same bytes.
		server.route("/download/", new SdkServer.Route() {
			@Override
			public SdkServer.Reply answer(SdkServer.Request request) throws Exception {
				String size = request.param("size");
				byte[] body = new byte[size == null ? 1000 : Integer.parseInt(size)];
				byte[] seed = request.path.getBytes("UTF-8");
				for (int i = 0; i < body.length; i++) {
					body[i] = seed[i % seed.length];
				}
				return SdkServer.Reply.of(200, "application/octet-stream", body);
			}
		});
	}

	static String decrypt(String base64, String key) throws Exception {
		Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
		cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(MessageDigest.getInstance("MD5").digest(key.getBytes("UTF-8")), "AES"));
		return new String(cipher.doFinal(Base64.getDecoder().decode(base64)), "UTF-8");
	}

	static String md5(String text) throws Exception {
		StringBuilder sb = new StringBuilder();
		for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"))) {
			sb.append(String.format("%02x", b & 0xff));
		}
		return sb.toString();
	}
}
