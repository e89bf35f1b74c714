// Stand-in SDK server's paths for login, pay, SMS, anti-addiction, app-store version and login statistics (see SdkServer).
package com.qihoo.stub;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class LoginPayRoutes {
	/** The app-store service's lowest supported version, as the version file gives it. */
	public static volatile int appStoreMinVer = 300;
	/** Anti-addiction status per user id (1: real name verified); 0 for users not listed. */
	public static final Map<String, Integer> antiAddictionStatus = new ConcurrentHashMap<String, Integer>();

	private LoginPayRoutes() {
	}

	static void register(SdkServer server) {
		final AtomicInteger orders = new AtomicInteger();
		// AppStoreMinVerUpdater: {"minver":n}, asked with the time as a cache breaker
		server.route("/html/gamecenter/zssdkver.json", new SdkServer.Route() {
			@Override
			public SdkServer.Reply answer(SdkServer.Request request) {
				if (!isNumber(request.param("time"))) {
					return SdkServer.Reply.json("{\"error\":\"time missing\"}");
				}
				return SdkServer.Reply.json("{\"minver\":" + appStoreMinVer + "}");
			}
		});
		// LoginStatSender: status 1 when the page type is given
		server.route("/system/login", new SdkServer.Route() {
			@Override
			public SdkServer.Reply answer(SdkServer.Request request) {
				return SdkServer.Reply.json("{\"status\":" + (isEmpty(request.param("pagetype")) ? 0 : 1) + "}");
			}
		});
		// SmsCodeApi: an 11-digit phone gets a 6-digit code as the content
		server.route("/sms/send", new SdkServer.Route() {
			@Override
			public SdkServer.Reply answer(SdkServer.Request request) {
				String phone = request.param("phone");
				if (phone == null || !phone.matches("1\\d{10}")) {
					return SdkServer.Reply.json("{\"errno\":5010,\"errmsg\":\"invalid phone\"}");
				}
				String code = String.format("%06d", Math.abs((phone + request.param("send_mode")).hashCode()) % 1000000);
				return SdkServer.Reply.json("{\"errno\":0,\"errmsg\":\"\",\"content\":\"" + code + "\"}");
			}
		});
		// DataHookHelper: the user's anti-addiction status; a request without a token is refused
		server.route("/anti_addiction/query", new SdkServer.Route() {
			@Override
			public SdkServer.Reply answer(SdkServer.Request request) {
				String qid = request.param("qid");
				if (isEmpty(request.param("access_token")) || isEmpty(qid)) {
					return SdkServer.Reply.json("{\"error_code\":4010201,\"error\":\"token invalid\"}");
				}
				Integer status = antiAddictionStatus.get(qid);
				return SdkServer.Reply.json("{\"error_code\":0,\"content\":{\"ret\":[{\"qid\":\"" + qid + "\",\"status\":"
						+ (status == null ? 0 : status) + "}]}}");
			}
		});
		// Alipay order: an order id and the Alipay order info for a valid token and amount
		server.route("/pay/order", new SdkServer.Route() {
			@Override
			public SdkServer.Reply answer(SdkServer.Request request) {
				if (isEmpty(request.param("access_token"))) {
					return SdkServer.Reply.json("{\"error_code\":4010201,\"error\":\"token invalid\"}");
				}
				String amount = request.param("amount");
				if (!isNumber(amount) || Long.parseLong(amount) <= 0) {
					return SdkServer.Reply.json("{\"error_code\":400,\"error\":\"amount invalid\"}");
				}
				String orderId = "SO" + orders.incrementAndGet();
				String payData = "out_trade_no=\"" + orderId + "\"&total_fee=\"" + amount + "\"&subject=\""
						+ (request.param("product_name") == null ? "" : request.param("product_name")) + "\"";
				return SdkServer.Reply.json("{\"code\":\"success\",\"order_id\":\"" + orderId + "\",\"paydata\":\""
						+ payData.replace("\"", "\\\"") + "\"}");
			}
		});
	}

	private static boolean isEmpty(String text) {
		return text == null || text.length() == 0;
	}

	private static boolean isNumber(String text) {
		return text != null && text.matches("\\d{1,18}");
	}
}
