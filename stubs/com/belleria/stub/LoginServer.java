// Stand-in for the game's login server: answers the login API (mlogin, registerAccount, updatePassword) on loopback.
package com.belleria.stub;

import com.belleria.login.api.LoginResult;
import com.belleria.sdk.config.LogConfig;
import com.belleria.sdk.util.CryptoUtil;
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
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

public class LoginServer {
	private static final class Account {
		String belleriaId = UUID.randomUUID().toString();
		String email;
		String password;
		String username = "";
	}

	/** A password login waiting for its form: the account and the keys handed out with it. */
	private static final class Session {
		Account account;
		String loginTicket;
		String flowExecutionKey;
	}

	private final Map<String, Account> byEmail = new HashMap<String, Account>();
	private final Map<String, Account> byWid = new HashMap<String, Account>();
	private final Map<String, Account> byTicket = new HashMap<String, Account>();
	private final Map<String, Session> sessions = new HashMap<String, Session>();
	private HttpServer server;

	public void start() throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				byte[] reply;
				try {
					reply = answer(exchange.getRequestURI().getPath(), readForm(exchange.getRequestBody())).toString()
							.getBytes("UTF-8");
				} catch (Exception e) {
					reply = ("{\"resultType\":-1,\"code\":\"bad_request\",\"message\":\"" + e + "\"}").getBytes("UTF-8");
				}
				exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
				exchange.sendResponseHeaders(200, reply.length);
				OutputStream out = exchange.getResponseBody();
				out.write(reply);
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

	private synchronized JSONObject answer(String path, Map<String, String> form) throws Exception {
		if (!LogConfig.APP_ID.equals(dec(form.get("appid"))) || !LogConfig.APP_SECRET.equals(dec(form.get("app_secret")))) {
			return result(LoginResult.RESULT_TYPE_ERROR, "bad_app", "unknown app");
		}
		if (path.startsWith("/mlogin")) {
			return "loginSubmit".equals(form.get("_eventId")) ? passwordLogin(path, form) : deviceLogin(form);
		} else if (path.equals("/service/registerAccount")) {
			return register(form);
		} else if (path.equals("/service/updatePassword")) {
			return updatePassword(form);
		}
		return result(LoginResult.RESULT_TYPE_ERROR, "not_found", path);
	}

	/** A known ticket or an unbound device signs in at once; a device bound to an e-mail must give its password. */
	private JSONObject deviceLogin(Map<String, String> form) throws Exception {
		Account account = byTicket.get(form.get("WTGT"));
		if (account == null) {
			String wid = dec(form.get("WID"));
			account = byWid.get(wid);
			if (account == null) {
				account = new Account();
				byWid.put(wid, account);
			}
			if (account.email != null) {
				return verify(account, LoginResult.RESULT_TYPE_VERIFY, "verify", "password required", null, form);
			}
		}
		return signedIn(account, form);
	}

	private JSONObject passwordLogin(String path, Map<String, String> form) throws Exception {
		int at = path.indexOf(";jsessionid=");
		String sessionId = at < 0 ? "" : path.substring(at + ";jsessionid=".length());
		Session session = sessions.get(sessionId);
		if (session == null || !session.loginTicket.equals(form.get("l_t"))
				|| !session.flowExecutionKey.equals(form.get("execution"))
				|| !session.account.email.equals(dec(form.get("email")))) {
			return result(LoginResult.RESULT_TYPE_ERROR, "bad_session", "login flow expired");
		}
		if (!session.account.password.equals(dec(form.get("password")))) {
			return verify(session.account, LoginResult.RESULT_TYPE_WRONG_PASSWORD, "wrong_password", "wrong password",
					sessionId, form);
		}
		sessions.remove(sessionId);
		return signedIn(session.account, form);
	}

	private JSONObject register(Map<String, String> form) throws Exception {
		String wid = dec(form.get("WID"));
		String email = dec(form.get("email"));
		String password = dec(form.get("password"));
		if (email.length() == 0 || password.length() == 0) {
			return result(LoginResult.RESULT_TYPE_ERROR, "missing", "e-mail and password are required");
		}
		if (!password.equals(dec(form.get("re_password")))) {
			return result(LoginResult.RESULT_TYPE_ERROR, "password_mismatch", "passwords differ");
		}
		if (byEmail.containsKey(email)) {
			return result(LoginResult.RESULT_TYPE_ERROR, "email_exists", "e-mail already registered");
		}
		// the device's guest account becomes the registered one
		Account account = byWid.get(wid);
		if (account == null || account.email != null) {
			account = new Account();
			byWid.put(wid, account);
		}
		account.email = email;
		account.password = password;
		account.username = form.get("username") == null ? "" : form.get("username");
		byEmail.put(email, account);
		return result(LoginResult.RESULT_TYPE_NO_VERIFY, "ok", "registered");
	}

	private JSONObject updatePassword(Map<String, String> form) throws Exception {
		Account account = byEmail.get(dec(form.get("email")));
		if (account == null) {
			return result(LoginResult.RESULT_TYPE_ERROR, "no_account", "no such e-mail");
		}
		if (!account.password.equals(dec(form.get("old_password")))) {
			return result(LoginResult.RESULT_TYPE_WRONG_PASSWORD, "wrong_password", "wrong password");
		}
		String password = dec(form.get("new_password"));
		if (password.length() == 0 || !password.equals(dec(form.get("re_password")))) {
			return result(LoginResult.RESULT_TYPE_ERROR, "password_mismatch", "passwords differ");
		}
		account.password = password;
		return result(LoginResult.RESULT_TYPE_NO_VERIFY, "ok", "password changed");
	}

	private JSONObject signedIn(Account account, Map<String, String> form) throws Exception {
		String ticket = form.get("WTGT");
		if (byTicket.get(ticket) != account) {
			ticket = "TGT-" + UUID.randomUUID();
			byTicket.put(ticket, account);
		}
		JSONObject json = result(LoginResult.RESULT_TYPE_NO_VERIFY, "ok", "signed in");
		json.put("WST", "ST-" + UUID.randomUUID());
		json.put("WTGT", ticket);
		json.put("belleriaId", CryptoUtil.encrypt(account.belleriaId));
		json.put("email", account.email == null ? "" : CryptoUtil.encrypt(account.email));
		json.put("username", account.username);
		json.put("service", form.get("service"));
		json.put("loginType", Integer.parseInt(form.get("login_type")));
		json.put("isBindAccount", account.email == null ? 0 : 1);
		json.put("platform", form.get("platform"));
		return json;
	}

	/** Hands out the keys of a password login (new ones for each try). */
	private JSONObject verify(Account account, int resultType, String code, String message, String sessionId,
			Map<String, String> form) throws Exception {
		Session session = new Session();
		session.account = account;
		session.loginTicket = "LT-" + UUID.randomUUID();
		session.flowExecutionKey = "e" + UUID.randomUUID();
		if (sessionId == null) {
			sessionId = UUID.randomUUID().toString().replace("-", "");
		}
		sessions.put(sessionId, session);
		JSONObject json = result(resultType, code, message);
		json.put("sessionId", sessionId);
		json.put("loginTicket", session.loginTicket);
		json.put("flowExecutionKey", session.flowExecutionKey);
		json.put("belleriaId", CryptoUtil.encrypt(account.belleriaId));
		json.put("email", CryptoUtil.encrypt(account.email));
		json.put("service", form.get("service"));
		json.put("loginType", form.get("login_type"));
		json.put("isBindAccount", "1");
		return json;
	}

	private static JSONObject result(int resultType, String code, String message) throws Exception {
		JSONObject json = new JSONObject();
		json.put("resultType", resultType);
		json.put("code", code);
		json.put("message", message);
		return json;
	}

	private static String dec(String value) throws Exception {
		return value == null || value.length() == 0 ? "" : CryptoUtil.decrypt(value);
	}

	private static Map<String, String> readForm(InputStream in) throws IOException {
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		byte[] buf = new byte[4096];
		for (int n; (n = in.read(buf)) > 0;) {
			body.write(buf, 0, n);
		}
		Map<String, String> form = new HashMap<String, String>();
		for (String pair : body.toString("UTF-8").split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
			}
		}
		return form;
	}
}
