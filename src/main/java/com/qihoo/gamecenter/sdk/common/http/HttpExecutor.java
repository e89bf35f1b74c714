/*
 * Sends GET and POST requests and turns each outcome into a result string built by
 * ResponseResult.build from an error code, a message and the handled body. Every public get, post
 * and download method builds an HttpGet or HttpPost and ends in executeWithRetry. That method runs
 * executeOnce against the original host and may run it once more against an IP from DnsPreconfig
 * when the first answer is not a JSON object with error_code 0 and non-empty content. executeOnce
 * sets the proxy, the redirect policy and the default headers, runs the request, hands the
 * response to a ResponseHandler, and then decrypts or encrypts the handler's output. Each response
 * replaces the instance's cookies, and the static retryCount is shared by all instances.
 */
package com.qihoo.gamecenter.sdk.common.http;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.qihoo.gamecenter.sdk.session.SessionManager;
import com.qihoo.gamecenter.sdk.common.ServiceInvoker;
import com.qihoo.gamecenter.sdk.common.util.CryptoUtils;
import com.qihoo.gamecenter.sdk.common.util.DeviceInfo;
import com.qihoo.gamecenter.sdk.common.util.Logger;
import com.qihoo.gamecenter.sdk.common.util.NetworkTypeUtils;
import com.qihoo.gamecenter.sdk.common.util.ResponseResult;
import com.qihoo.gamecenter.sdk.common.crypt.DecryptUtils;
import com.qihoo.gamecenter.sdk.common.session.CookieStore;
import com.qihoo.gamecenter.sdk.common.http.report.RetryReporter;

import java.net.SocketTimeoutException;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;

import javax.net.ssl.SSLException;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.client.params.HttpClientParams;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.conn.params.ConnRoutePNames;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.params.HttpParams;
import org.json.JSONObject;

/**
 * Instances come only from create or createWithUserAgent, because the constructor is private.
 */
public class HttpExecutor {
	private Context context;
	private String userAgent;

	/**
	 * Holds the cookie strings joined by buildCookieHeader. It is set by setCookies and
	 * overwritten by every response that executeOnce receives.
	 */
	private String[] cookies;
	/**
	 * Because this counter is static, only the first generic request failure in the whole process
	 * goes through RetryReporter. Later failures are reported directly.
	 */
	private static int retryCount = 0;

	private HttpExecutor(Context ctx, String ua) {
		userAgent = ua;
		context = ctx;
		if (TextUtils.isEmpty(userAgent)) {
			userAgent = DeviceInfo.getUserAgent(context);
		}
	}

	public static HttpExecutor create(Context ctx) {
		return HttpExecutor.createWithUserAgent(ctx, null);
	}

	public static HttpExecutor createWithUserAgent(Context ctx, String ua) {
		return new HttpExecutor(ctx, ua);
	}

	/**
	 * KEY不为空时使用KEY加密内容
	 * 
	 * @param url
	 *            请求地址
	 * @param key
	 *            使用加密算法的KEY
	 * @param content
	 *            将被加密的内容
	 * @return
	 */
	private static String encryptContent(String url, String key, String content) {
		Logger.debug("HttpExecutor", "Key=", key, "\ncontent=", content);

		if (!TextUtils.isEmpty(key)) {
			return CryptoUtils.encrypt(content, key);
		}

		return content;
	}

	/**
	 *
	 * URL的主机域名转为IP，并添加相应host头
	 * 
	 * @param client
	 * @param httpRequest
	 * @param url
	 * @param originHostname
	 * @param hostnameIp
	 */
	private HttpUriRequest applyPresetIp(HttpClientWrapper client,
			HttpUriRequest httpRequest, String url, String originHostname,
			String hostnameIp) {
		// 使用配置中想对应的IP及替换原请求的HOST
		try {
			String newUrl = url.replace(originHostname, hostnameIp);
			Logger.debug("HttpExecutor", "new url: ", newUrl);
			// Only HttpRequestBase exposes setURI. Any other request type keeps its URI but still
			// gets the Host header.
			if (httpRequest instanceof HttpRequestBase) {
				((HttpRequestBase) httpRequest).setURI(new URI(newUrl));
			}

			httpRequest.setHeader("Host", originHostname);

			// The certificate names the domain, not the IP. So this client's https socket factory
			// gets a verifier that checks against originHostname whenever the peer host equals the
			// preset IP.
			if (url.startsWith("https")) {
				// 用于在https下使用IP进行访问证书的校验
				SSLSocketFactory socketFactory = (SSLSocketFactory) client
						.getConnectionManager().getSchemeRegistry()
						.getScheme("https").getSocketFactory();
				socketFactory.setHostnameVerifier(new SslHostVerifier(this,
						hostnameIp, originHostname));
			}
		} catch (Throwable e) {
			// Errors are only printed here, and the request is returned in whatever state it had
			// reached.
			e.printStackTrace();
		}
		return httpRequest;
	}

	/**
	 * 为请求默认添加一些必要头信息
	 * 
	 * @param httpRequest
	 */
	private void addDefaultHeaders(HttpUriRequest httpRequest) {
		// Each default is set only when the header is absent. Headers set by callers, or copied
		// from the entity by executePost, win, and a second pass in executeOnce keeps the headers
		// set by the first.
		if (!httpRequest.containsHeader("User-Agent")) {
			httpRequest.setHeader("User-Agent", userAgent);
		}

		if (!httpRequest.containsHeader("Content-Type")) {
			Logger.debug("HttpExecutor",
					"Http Content-Type --> application/x-www-form-urlencoded");
			httpRequest.setHeader("Content-Type",
					"application/x-www-form-urlencoded");
		}
		if (!httpRequest.containsHeader("Accept-Encoding")) {
			Logger.debug("HttpExecutor",
					"Http Accept-Encoding --> gzip, deflate");
			httpRequest.setHeader("Accept-Encoding", "gzip, deflate");

		}

		// A Cookie header already on the request is kept. Otherwise the built string is sent, but
		// only when it is non-empty.
		String httpCookies = buildCookieHeader();
		if (!httpRequest.containsHeader("Cookie")
				&& !TextUtils.isEmpty(httpCookies)) {
			Logger.debug("HttpExecutor", "Http Cookie --> ", httpCookies);
			httpRequest.setHeader("Cookie", httpCookies);
		}
	}

	/**
	 * Joins the stored cookies, skipping empty entries and the literal text null, and ends each
	 * with a semicolon. For example, {"a=1", "b=2;"} gives "a=1;b=2;". When nothing usable
	 * remains, it falls back to the current session's cookie, or to CookieStore when there is no
	 * session.
	 */
	private String buildCookieHeader() {
		String httpCookies = "";
		if (cookies != null && cookies.length > 0) {
			for (String str : cookies) {
				if (!TextUtils.isEmpty(str)
						&& !str.equalsIgnoreCase("null")) {
					if (!str.endsWith(";")) {
						str += ";";
					}

					httpCookies += str;
				}
			}
		}
		Logger.debug("HttpExecutor", "the attached httpCookie = ", httpCookies);
		if (TextUtils.isEmpty(httpCookies)) {
			// 若请求包中没有携带cookie，则使用CookieStore中的cookie。
			if (SessionManager.getInstance().session != null) {
				httpCookies = SessionManager.getInstance().session.getCookie();
			} else {
				httpCookies = CookieStore.getCookieString();
			}
		}

		return httpCookies;
	}

	/**
	 * 仅仅用于获取EXTRA INFO，以判定是否是wap
	 * 
	 * @return
	 */
	private static String getApnExtraInfo(Context context) {
		// Returns an empty string when no network is available or the lookup throws. Note that
		// getExtraInfo itself may return null.
		String apnInfo = "";
		try {
			ConnectivityManager connMgr = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo netInfo = connMgr.getActiveNetworkInfo();
			if (netInfo != null && netInfo.isAvailable()) {
				apnInfo = netInfo.getExtraInfo();
			}
		} catch (Exception e) {
			Logger.error("HttpExecutor", e.toString());

		}
		return apnInfo;
	}

	/**
	 * 根据接入点名称读取相应接入点
	 * 
	 * @param apnInfo
	 * @return 代理接入点
	 */
	@SuppressLint("DefaultLocale")
	public static HttpHost getApnProxy(String apnInfo) {
		// A null or empty name returns null, and so does a name that matches none of the checks. A
		// null result leaves the client without a proxy. Matching is done on the lowercased name,
		// and every proxy returned uses port 80.
		if (!TextUtils.isEmpty(apnInfo)) {
			Logger.debug("HttpExecutor", "getApnProxy : ", apnInfo);
			apnInfo = apnInfo.toLowerCase();
			if (apnInfo.startsWith("uniwap") || apnInfo.startsWith("")) {
				return new HttpHost("", 80); // 联通
			} else if (apnInfo.startsWith("")) {
				return new HttpHost("", 80);
			} else if (apnInfo.startsWith("ctwap")) {
				return new HttpHost("", 80); // 电信
			}
		}

		return null;
	}

	// ///////////////////////////////////////
	// ------------- GET -------------------//
	// ///////////////////////////////////////
	public String get(String url) {
		// A plain GET read as text, with no redirects and no key, so the reply goes through
		// DecryptUtils.decrypt.
		return executeGet(url, new StringResponseHandler(), false, null, false);
	}

	/**
	 * downloadFile uses this with a FileDownloadHandler. A null or empty key sends the handler's
	 * output to DecryptUtils.decrypt instead of encrypting it.
	 */
	public String getWithHandler(String url, ResponseHandler handler,
			String key) {
		return executeGet(url, handler, false, key, false);
	}

	/**
	 * 用于需要直接获取重定向地址的请求
	 * 
	 * @param url
	 * @param handler
	 * @param key
	 * @return
	 */
	public String getWithHandlerRedirect(String url, ResponseHandler handler,
			String key,boolean isAllowLocalCert) {
		// redirect is false, so the client does not follow 3xx replies and the handler sees the
		// redirect response itself. isAllowLocalCert becomes the isSecretSSL flag of executeOnce.
		return executeGet(url, handler, false, key,isAllowLocalCert);
	}

	public String executeGet(String url, ResponseHandler handler,
			boolean redirect, String requestKey, boolean isAllowLocalCert) {
		HttpGet httpRequest = null;
		try {
			// If encoding or building the HttpGet throws, httpRequest stays null. executeOnce then
			// returns null at its getURI call, and executeWithRetry returns null as well.
			url = HttpUtils.encodeUrl(url);
			httpRequest = new HttpGet(url);
		} catch (Exception e) {
			Logger.error("HttpExecutor", e.toString());
		}

		return executeWithRetry(httpRequest, handler, redirect, requestKey,
				isAllowLocalCert);
	}

	// ///////////////////////////////////////
	// ------------- POST -------------------//
	// ///////////////////////////////////////
	/**
	 * 
	 * @param url
	 *            地址
	 * @param pairs
	 *            请求参数
	 * @return 服务器返回数据
	 */
	public String postForm(String url, ArrayList pairs) {
		return postFormWithCookie(url, pairs, null);
	}

	public String postFormWithCookie(String url, ArrayList pairs,
			String encryptKey) {
		UrlEncodedFormEntity formEntity = null;
		try {
			// If encoding throws, formEntity stays null and the POST is sent with no body.
			formEntity = new UrlEncodedFormEntity(pairs, "UTF-8");
		} catch (Exception e) {
			Logger.error("HttpExecutor", e.toString());
		}

		return postEntityWithCookie(url, formEntity, encryptKey);
	}

	/**
	 * 
	 * @param url
	 *            HTTP地址
	 * @param entity
	 *            请求参数
	 * @return 服务器返回数据
	 */
	public String post(String url, HttpEntity entity) {
		return postEntityWithCookie(url, entity, "");
	}

	public String executePost(String url, HttpEntity entity,
			ResponseHandler handler, boolean redirect, String requestKey,
			boolean isAllowLocalCert) {
		HttpPost httpRequest = null;
		try {
			url = HttpUtils.encodeUrl(url);
			httpRequest = new HttpPost(url);
		} catch (Exception e) {
			Logger.error("HttpExecutor", e.toString());
		}

		// The entity's Content-Type is copied onto the request, so addDefaultHeaders will not
		// replace it with the form-encoded type.
		if ((httpRequest != null) && (entity != null)) {
			httpRequest.setEntity(entity);
			Header entityContentType = entity.getContentType();
			Logger.debug(
					"HttpExecutor",
					"doPost --> content type = ",
					(entityContentType != null) ? entityContentType.getValue()
							: "null");

			if (entityContentType != null) {
				httpRequest.setHeader(entityContentType);
			}
		}

		return executeWithRetry(httpRequest, handler, redirect, requestKey,
				isAllowLocalCert);
	}

	public String postEntityWithCookie(String url, HttpEntity entity,
			String encryptKey) {
		return executePost(url, entity, new StringResponseHandler(), false,
				encryptKey, false);
	}

	/**
	 * 执行 重试
	 * 
	 * @param httpRequest
	 * @param handler
	 * @param redirect
	 * @param requestKey
	 * @return
	 */
	public String executeWithRetry(HttpUriRequest httpRequest,
			ResponseHandler handler, boolean redirect, String requestKey,
			boolean isAllowLocalCert) {
		String result = null;
		// State 1 is the normal attempt, state 2 the attempt against the preset IP, and state 3 a
		// pass-through; any other state returns result. For example, a first result with
		// error_code 2 for a URL that DnsPreconfig knows moves from 1 to 2. If the retry is empty,
		// the first result is kept, and states 3 and 4 then return it.
		int state = 1;
		while (true) {
			Logger.debug("HttpExecutor", "state: ", state);
			switch (state) {
			case 1:
				// 若不使用preset重试，直接跳过preset重试
				// 第一次执行无预置IP
				result = executeOnce(httpRequest, handler, redirect, requestKey,
						false, isAllowLocalCert);
				// 执行若成功，则直接返回
				if (!TextUtils.isEmpty(result)) {
					try {
						// 必须为正确的结构才可以判定为执行成功
						JSONObject checkResultJSON = new JSONObject(result);
						// Success means the result parses as a JSON object with error_code 0 and
						// non-empty content. A parse failure is only printed and counts as not
						// successful.
						int error_code = checkResultJSON.optInt("error_code", -1);
						String content = checkResultJSON.optString("content", "");

						if ((error_code == 0) && !TextUtils.isEmpty(content)) {
							state = 4;
							break;
						}
					}catch (Throwable e){
						e.printStackTrace();
					}

				}

				try {
					// A null request throws here and is caught, so the loop goes to state 4 and
					// returns the first result.
					String url = httpRequest.getURI().toURL().toString();
					if (DnsPreconfig.getInstance(context).hasPreconfig(url)) {
						state = 2;
						break;
					}
				}catch (Throwable e){
					e.printStackTrace();
				}

				state = 4;
				break;
			case 2:
				// 预先配置的IP失败后需要重试 重试
				String retryResult = executeOnce(httpRequest, handler, redirect,
						requestKey, true, isAllowLocalCert);
				// 重试结果为空时保留第一次的结果
				if (!TextUtils.isEmpty(retryResult)) {
					// A non-empty retry result replaces the first result even when it also reports
					// a failure.
					result = retryResult;
					try {
						// 必须为正确的结构才可以判定为执行成功
						JSONObject checkResultJSON = new JSONObject(retryResult);
						int error_code = checkResultJSON.optInt("error_code", -1);
						String content = checkResultJSON.optString("content", "");
						if ((error_code == 0) && !TextUtils.isEmpty(content)) {
							state = 4;
							break;
						}
					}catch (Throwable e){
						e.printStackTrace();
					}
				}

				state = 3;
				break;
			case 3:
				// 其它重试暂无
				state = 4;
				break;
			// Returns the latest kept result, which is null when every attempt returned null.
			default:
				return result;
			}// ::switch
		}// ::while
	}

	/**
	 * 执行HTTP请求
	 * 
	 * @param httpRequest
	 * @param responseHandler
	 * @param redirect
	 * @param requestKey
	 * @param usePresetIp
	 * @param isSecretSSL
	 * @return
	 */
	@SuppressLint("SimpleDateFormat")
	public String executeOnce(HttpUriRequest httpRequest,
			ResponseHandler responseHandler, boolean redirect,
			String requestKey, boolean usePresetIp, boolean isSecretSSL) {

		String content = null;
		// errorCode stays 1 if execute returns no response without throwing. 0 means some response
		// arrived, whatever its HTTP status. Values 2 to 6 come from the catch blocks and from the
		// WAP check below.
		int errorCode = 1; // 默认为失败
		HttpClientWrapper client = null;
		String errorMsg = ErrorMessages.getMessage(ErrorMessages.ErrorType.http_req_fail);// 默认失败
		boolean useLocalCertificate = true;
		// useLocalCertificate is cleared by an SSLException, and retryNoCertificate is set
		// whenever a pass uses the plain client. The loop repeats only while both are false, so
		// there are at most two passes: the per-host client, then the plain client after an SSL
		// failure.
		boolean retryNoCertificate = false;

		// 请求相关参数
		String originHostname = null;
		String requestUrl = null;
		try {
			// Host and URL are read once from the original request, so rewriting to a preset IP
			// later does not change the URL used for lookup, decryption and reports. A null or
			// malformed request returns null here.
			originHostname = httpRequest.getURI().getHost();
			requestUrl = httpRequest.getURI().toURL().toString();
		}catch (Throwable e){
			Logger.error("HttpExecutor","parse request host/url error: ",e);
			return null;
		}
		Logger.debug("HttpExecutor", "request url: ", requestUrl);
		Logger.debug("HttpExecutor", "request host: ", originHostname);

		do {
			try {
				// 执行请求
				if ((httpRequest == null) || (httpRequest.getURI() == null)) {
					throw new IllegalArgumentException(
							"the 'request' is invalid");
				}

				// 使用本地证书时按host创建客户端，否则不带证书重试
				if (useLocalCertificate
						&& originHostname.contains("")) {
					client = HttpClientWrapper.create(null, context,
							originHostname);
				} else {
					// isSecretSSL is used only when building this plain client.
					client = HttpClientWrapper.create(null, context, isSecretSSL);
					retryNoCertificate = true;
				}

				HttpParams params = client.getParams();

				// 获取接入点代理
				String apnInfo = getApnExtraInfo(context);
				HttpHost httpHost = getApnProxy(apnInfo);
				if (httpHost != null) {
					params.setParameter(ConnRoutePNames.DEFAULT_PROXY,
							httpHost);
				}

				HttpClientParams.setRedirecting(params, redirect);

				// 增加默认头
				addDefaultHeaders(httpRequest);

				if (usePresetIp) {
					String domainIp = DnsPreconfig.getInstance(context)
							.getPresetIp(requestUrl);

					// Without a preset IP the method returns null at once. The finally block still
					// shuts the client down, and executeWithRetry then keeps the first result.
					if (TextUtils.isEmpty(domainIp)) {
						Logger.debug("HttpExecutor", "no preconfig ip for ",
								requestUrl, " return null!");
						return null;
					}

					httpRequest = applyPresetIp(client, httpRequest, requestUrl,
							originHostname, domainIp);

					Logger.debug("HttpExecutor", "host ip: ", domainIp);
				}

				final HttpResponse response = client.execute(httpRequest);
				int httpStatus = -1; // 无响应时为-1
				if (response != null) {
					httpStatus = response.getStatusLine().getStatusCode();
					Logger.debug("HttpExecutor", "http code: ", httpStatus);

					// A 4xx or 5xx response also counts as errorCode 0. Judging the status is left
					// to the handler, as FileDownloadHandler does.
					errorCode = 0;

					// Replaces the stored cookies with this response's cookies, which later
					// requests on this instance will send.
					cookies = HttpUtils.extractCookies(response);
					errorMsg = ErrorMessages.getMessage(ErrorMessages.ErrorType.http_req_success);
				}

				Logger.debug("HttpExecutor", "execute --> HttpStatusCode = ",
						httpStatus);

				// 读取返回数据
				if (responseHandler != null) {
					// response may be null here, with status -1. StringResponseHandler then
					// returns null and FileDownloadHandler returns "fail".
					content = responseHandler.handleResponse(response,httpStatus);
					Logger.debug("HttpExecutor", "retContent=", content);
					Logger.debug("HttpExecutor", "url=",requestUrl);
					// 返回字段解码
					if (TextUtils.isEmpty(requestKey)) {
						// Without a key, the URL decides how to decrypt. An empty decrypt result
						// leaves the handler output unchanged.
						String decryStr = DecryptUtils.decrypt(requestUrl, content);
						Logger.debug("HttpExecutor", "decry=", decryStr);
						if (!TextUtils.isEmpty(decryStr)) {
							content = decryStr;
						}
						Logger.debug("HttpExecutor", "retContent=", content);
					} else {
						// With a key, the handler output is encrypted with that key before being
						// wrapped in the result.
						content = encryptContent(requestUrl, // requestUrl
								requestKey, // 加密KEY
								content);
					}
				}// ::if (responseHandler != null)
			} catch (IllegalArgumentException e) {
				Logger.error("HttpExecutor", "http exec error on ", requestUrl,
						" ", e);
				errorCode = 6;
				errorMsg = ErrorMessages.getMessage(ErrorMessages.ErrorType.http_illegal_args);
			} catch (ConnectTimeoutException e) {
				Logger.error("HttpExecutor", "http exec error on ", requestUrl,
						" ", e);
				// Connection timeouts and read timeouts below share code 4 but carry different
				// messages, and both reports include the network type.
				errorCode = 4;
				errorMsg = ErrorMessages.getMessage(ErrorMessages.ErrorType.http_time_out);

				// ：上报
				HashMap<String, String> reportMap = new HashMap<String, String>();
				String err_no = errorCode + "";
				reportMap.put("err_no", err_no);
				reportMap.put("err_msg", errorMsg);
				reportMap.put("", e.toString());
				String err_time = System.currentTimeMillis() + "";
				reportMap.put("err_time", err_time);
				reportMap.put("err_url", requestUrl);
				String net_type = NetworkTypeUtils.getNetworkType(context);
				reportMap.put("err_net_type", net_type);

				Logger.error("ssldata",
						"err_no:" + err_no + ",err_msg:" + errorMsg + ""
								+ e.toString() + ",err_time:" + err_time
								+ ",url:" + requestUrl);
				ServiceInvoker.report(null, "sdk_http_timeout_err_info",
						reportMap);
			} catch (SocketTimeoutException e) {
				Logger.error("HttpExecutor", "http exec error on ", requestUrl,
						" ", e);
				errorCode = 4;
				errorMsg = ErrorMessages.getMessage(ErrorMessages.ErrorType.http_time_out_response);
				// ：上报
				HashMap<String, String> reportMap = new HashMap<String, String>();
				String err_no = errorCode + "";
				reportMap.put("err_no", err_no);
				reportMap.put("err_msg", errorMsg);
				reportMap.put("", e.toString());
				String err_time = System.currentTimeMillis() + "";
				reportMap.put("err_time", err_time);
				reportMap.put("err_url", requestUrl);
				String net_type = NetworkTypeUtils.getNetworkType(context);
				reportMap.put("err_net_type", net_type);

				Logger.error("ssldata",
						"err_no:" + err_no + ",err_msg:" + errorMsg + ""
								+ e.toString() + ",err_time:" + err_time
								+ ",url:" + requestUrl);
				ServiceInvoker.report(null, "sdk_http_timeout_err_info",
						reportMap);
			} catch (SSLException e) {
				Logger.error("HttpExecutor", "http exec error on ", requestUrl,
						" ", e);
				errorCode = 3;
				errorMsg = ErrorMessages.getMessage(ErrorMessages.ErrorType.http_ssl_exception);
				// Makes the loop run a second pass using the plain client instead of the per-host
				// one.
				useLocalCertificate = false;
				// ：版本信息上传
				if (context != null && DeviceInfo.isSslSupported(context)) {
					HashMap<String, String> sslInfo = new HashMap<String, String>();
					String err_no = errorCode + "";
					sslInfo.put("err_no", err_no);
					sslInfo.put("err_msg", errorMsg);
					sslInfo.put("", e.toString());
					String err_time = System.currentTimeMillis() + "";
					sslInfo.put("err_time", err_time);
					sslInfo.put("err_url", requestUrl);
					String err_sslversion = SslVersionHelper.getInstance()
							.getSslVersion(context);
					sslInfo.put("err_sslversion", err_sslversion);

					Logger.error("ssldata", "err_no:" + err_no + ",err_msg:"
							+ errorMsg + "" + e.toString() + ",err_time:"
							+ err_time + ",url:" + requestUrl
							+ ",err_sslversion:" + err_sslversion);
					
					ServiceInvoker.report(null, "sdk_http_ssl_err_info_656", sslInfo);
				}
			} catch (Throwable e) {
				Logger.error("HttpExecutor", "http exec error on ", requestUrl,
						" ", e);
				errorCode = 2;
				errorMsg = ErrorMessages.getMessage(ErrorMessages.ErrorType.http_io_exception);
				// ：上报
				HashMap<String, String> reportMap = new HashMap<String, String>();
				String err_no = errorCode + "";
				reportMap.put("err_no", err_no);
				reportMap.put("err_msg", errorMsg);
				reportMap.put("", e.toString());
				String err_time = System.currentTimeMillis() + "";
				reportMap.put("err_time", err_time);
				reportMap.put("err_url", requestUrl);
				// 首次出错时交由RetryReporter上报
				if (retryCount == 0) {
					// 重试一次
					reportMap.put("err_isretry_net", "");
					// This branch is taken only while the static counter is 0. The increment sends
					// every later generic failure, in any instance, to the direct report below.
					new RetryReporter(reportMap, "", "",
							context).execute("");
					retryCount++;
				} else {
					String net_type = NetworkTypeUtils.getNetworkType(context);
					reportMap.put("err_net_type", net_type);
					reportMap.put("err_isretry_net", "");
					reportMap.put("err_retry_url", "");
					reportMap.put("err_retry_status", "");

					Logger.error("ssldata", "err_no:" + err_no + ",err_msg:"
							+ errorMsg + "" + e.toString() + ",err_net_type:"
							+ net_type + ",url:" + requestUrl);
					ServiceInvoker.report(null, "sdk_http_neterr_err_info",
							reportMap);
				}

			} finally {
				// Each pass creates its own client and shuts it down here, including when the
				// preset-IP branch returns null.
				if (client != null) {
					client.shutdown();
				}
			}
			Logger.debug("HttpExecutor", "useLocalCertificate=",
					useLocalCertificate);
			Logger.debug("HttpExecutor", "retryNoCertificate=", retryNoCertificate);

			if (useLocalCertificate || retryNoCertificate) {
				break;
			}
		} while (true);

		// 返回数据检查 - 是否是json
		boolean isJSONException = false;
		// A failed request or an empty body also counts as not JSON. For example, a download whose
		// content is "success" does not parse, so on a WAP network its errorCode of 0 becomes 5.
		if ((errorCode == 0) && !TextUtils.isEmpty(content)) {
			try {
				new JSONObject(content);
			} catch (Exception e) {
				Logger.error("HttpExecutor", e.toString());
				isJSONException = true;
			}
		} else {
			isJSONException = true;
		}

		// 若返回数据结构不正确，且是在wap接入点，则提示无法访问
		if (isJSONException && DeviceInfo.isWapNetwork(context)) {
			// WAP网络
			errorCode = 5;
			errorMsg = ErrorMessages.getMessage(ErrorMessages.ErrorType.http_apn_wap_tips);
		}

		Logger.debug("HttpExecutor", "execute()  --> errorCode = ", errorCode
				+ ",  errorMsg = ", errorMsg, ", content = ", content);

		// 返回JSON包
		return ResponseResult.build(errorCode, errorMsg, content);
	}

	/**
	 * 从服务器端下载文件
	 * 
	 * @param fromUrl
	 *            ：文件下载地址
	 * @param toFile
	 *            ：要下载到本地路径
	 * @return
	 */
	public String downloadFile(String fromUrl, String toFile) {
		// When a response arrives, the result wraps the handler's "success" or "fail" as content
		// with errorCode 0. Because the key is null, that text first goes through
		// DecryptUtils.decrypt.
		return getWithHandler(fromUrl, new FileDownloadHandler(this, toFile), null);
	}

	public void setCookies(String[] cookies) {
		this.cookies = cookies;
	}

	public String[] getCookies() {
		return cookies;
	}

	/**
	 * @param url
	 * @param requestKey
	 * @return
	 */
	public String getWithCookie(String url, String requestKey) {
		// Like get, except that a non-empty requestKey makes executeOnce encrypt the reply with
		// that key instead of decrypting it.
		return executeGet(url, new StringResponseHandler(), false, requestKey, false);
	}
}
