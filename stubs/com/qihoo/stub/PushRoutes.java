// Stand-in SDK server's paths for signed requests, push dispatch, statistics upload and control config, update check (see SdkServer).
package com.qihoo.stub;

import com.qihoo.gamecenter.sdk.common.crypto.CipherHelper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

public final class PushRoutes {
	/** The statistics control configs by app key ("<appkey>" or "<appkey>_beta"), as the server's admin set them. */
	public static final Map<String, String> controlConfigs = new ConcurrentHashMap<String, String>();
	/** The latest version code of each package that the update server knows. */
	public static final Map<String, Integer> latestVersions = new ConcurrentHashMap<String, Integer>();
	/** Size of every file that /files/ serves. */
	public static final int FILE_SIZE = 4096;
	private static final Pattern PART = Pattern.compile("name=\"([^\"]+)\"[^\\r\\n]*\\r\\n(?:[^\\r\\n]+\\r\\n)*\\r\\n(.*?)\\r\\n--", Pattern.DOTALL);

	private PushRoutes() {
	}

	static void register(final SdkServer server) {
		// SDK API calls (common-param, signed and encrypted requests): errno 0 with what arrived, or an error
		server.route("/api/", new SdkServer.Route() {
			@Override
			public SdkServer.Reply answer(SdkServer.Request request) throws Exception {
				JSONObject received = new JSONObject();
				for (Map.Entry<String, String> e : request.query.entrySet()) {
					received.put(e.getKey(), e.getValue());
				}
				String type = request.header("Content-Type");
				Map<String, String> form = type != null && type.startsWith("multipart/") ? parts(request.bodyText())
						: SdkServer.parse(request.bodyText());
				for (Map.Entry<String, String> e : form.entrySet()) {
					received.put(e.getKey(), e.getValue());
				}
				if (!received.has("appkey")) {
					return SdkServer.Reply.json(new JSONObject().put("errno", 4001).put("errmsg", "no appkey").toString());
				}
				JSONObject reply = new JSONObject().put("errno", 0).put("received", received);
				if (form.containsKey("k") && form.containsKey("d")) {
					String key = aes(Cipher.DECRYPT_MODE, CipherHelper.SERVER_KEY, form.get("k"));
					reply.put("data", new JSONObject(aes(Cipher.DECRYPT_MODE, key, form.get("d"))));
				}
				return SdkServer.Reply.json(reply.toString());
			}
		});
		// push dispatch: one "ip:port" line per push server of the product (here this machine)
		server.route("/push/list/get", new SdkServer.Route() {
			@Override
			public SdkServer.Reply answer(SdkServer.Request request) throws Exception {
				String product = request.param("product");
				if (product == null || product.length() == 0) {
					return SdkServer.Reply.of(400, "text/plain", "no product".getBytes("UTF-8"));
				}
				return SdkServer.Reply.of(200, "text/plain", ("127.0.0.1:" + server.getPort() + "\n").getBytes("UTF-8"));
			}
		});
		// statistics upload: {"common":{...},"records":[...]}
		server.route("/stat/upload", new SdkServer.Route() {
			@Override
			public SdkServer.Reply answer(SdkServer.Request request) throws Exception {
				JSONObject upload = new JSONObject(request.bodyText());
				if (upload.getJSONObject("common").optString("appkey").length() == 0) {
					return SdkServer.Reply.of(400, "text/plain", "no appkey".getBytes("UTF-8"));
				}
				JSONArray records = upload.getJSONArray("records");
				return SdkServer.Reply.json(new JSONObject().put("errno", 0).put("received", records.length()).toString());
			}
		});
		// statistics control config: /stat/control/<appkey>.html?m2=...
		server.route("/stat/control/", new SdkServer.Route() {
			@Override
			public SdkServer.Reply answer(SdkServer.Request request) throws Exception {
				String name = request.path.substring("/stat/control/".length());
				if (!name.endsWith(".html") || request.param("m2") == null) {
					return SdkServer.Reply.of(404, "text/plain", name.getBytes("UTF-8"));
				}
				String config = controlConfigs.get(name.substring(0, name.length() - ".html".length()));
				return SdkServer.Reply.of(200, "text/html", (config == null ? "e" : config).getBytes("UTF-8"));
			}
		});
		// update check: ?pkg=<package>&vc=<installed version code>
		server.route("/update/check", new SdkServer.Route() {
			@Override
			public SdkServer.Reply answer(SdkServer.Request request) throws Exception {
				String pkg = request.param("pkg");
				int installed = Integer.parseInt(request.param("vc"));
				Integer latest = latestVersions.get(pkg);
				JSONObject reply = new JSONObject().put("packageName", pkg).put("hasUpdate", latest != null && latest > installed);
				if (latest != null) {
					reply.put("versionCode", latest).put("versionName", "1." + latest).put("size", FILE_SIZE)
							.put("downloadUrl", server.getBaseUrl() + "files/" + pkg + "-" + latest + ".apk");
				}
				return SdkServer.Reply.json(reply.toString());
			}
		});
		// files (update packages, push sounds, icons): FILE_SIZE bytes made from the name; a .png is a real image
		server.route("/files/", new SdkServer.Route() {
			@Override
			public SdkServer.Reply answer(SdkServer.Request request) throws Exception {
				String name = request.path.substring("/files/".length());
				if (name.endsWith(".png")) {
					ByteArrayOutputStream png = new ByteArrayOutputStream();
					BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
					image.setRGB(0, 0, 0x3366cc);
					ImageIO.write(image, "png", png);
					return SdkServer.Reply.of(200, "image/png", png.toByteArray());
				}
				byte[] body = new byte[FILE_SIZE];
				byte[] seed = name.getBytes("UTF-8");
				for (int i = 0; i < body.length; i++) {
					body[i] = seed[i % seed.length];
				}
				return SdkServer.Reply.of(200, "application/octet-stream", body);
			}
		});
	}

	/** The fields of a multipart form. */
	static Map<String, String> parts(String body) {
		Map<String, String> fields = new ConcurrentHashMap<String, String>();
		Matcher m = PART.matcher(body);
		while (m.find()) {
			fields.put(m.group(1), m.group(2));
		}
		return fields;
	}

	/** AES under the MD5 of the key, Base64 text: the coding of the SDK's CryptoUtils stand-in. */
	static String aes(int mode, String key, String base64) throws Exception {
		Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
		cipher.init(mode, new SecretKeySpec(MessageDigest.getInstance("MD5").digest(key.getBytes("UTF-8")), "AES"));
		return new String(cipher.doFinal(Base64.getDecoder().decode(base64)), "UTF-8");
	}
}
