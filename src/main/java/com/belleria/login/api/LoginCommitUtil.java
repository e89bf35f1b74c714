/*
 * Builds the form bodies for two login requests, posts them and turns the server's JSON reply into
 * a typed result. commitLogin sends a password login for an existing AccountSession, and
 * commitLoginByDevice sends device identifiers plus a WTGT value. Both encrypt their identifying
 * values with CryptoUtil, fill an ordered field map and pass it to postEncoded or postParams.
 * Those post through HttpTransport, decode the reply as UTF-8 and call parseResult. parseResult
 * picks the result subtype from resultType and writes to AccountSettings as it goes.
 */
package com.belleria.login.api;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.belleria.sdk.config.LogConfig;
import com.belleria.sdk.exception.DataException;
import com.belleria.sdk.exception.NetworkException;
import com.belleria.net.HttpTransport;
import com.belleria.sdk.util.CryptoUtil;
import com.belleria.sdk.util.Logger;

import java.io.UnsupportedEncodingException;
import java.net.ConnectException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URLEncodedUtils;
import org.json.JSONObject;

public final class LoginCommitUtil {
	/**
	 * Submits the password login for an existing session, using its login ticket
	 * and flow execution key.
	 */
	public static LoginResult commitLogin(AccountSession session, String loginUrl, 
			String password, String spUserid, final String spUserType,
			int loginType, String lang)
			throws DataException, ConnectException, NetworkException {
		
		String belleriaId = session.getBelleriaId();
		String email = session.getEmail();
		// The values from getServerUrl and getFallbackUrl are what go out, encrypted, as the appid
		// and app_secret fields.
		String appid = AccountSettings.getServerUrl();
		String appSecret = AccountSettings.getFallbackUrl();
		
		String wid;
		String workingEmail;
		String workingPassword;
		String workingAppid;
		String workingSecret;
		// Any exception from CryptoUtil or the log call is rethrown as DataException, so no
		// request is sent with a field left unassigned.
		try {
			wid = CryptoUtil.encrypt(belleriaId);
			workingEmail = CryptoUtil.encrypt(email);
			workingPassword = CryptoUtil.encrypt(password);
			workingAppid = CryptoUtil.encrypt(appid);
			workingSecret = CryptoUtil.encrypt(appSecret);
			
			// Only the encrypted wid and appid are logged; the secret is masked, and idType is the
			// same 0 sent below as id_type.
			String paramsStr = "wid == " + wid
					+ "\nappid == " + workingAppid
					+ "\nappSecret == ***"
					+ "\nidType == " + 0;
			Logger.info("LoginCommitUtil", paramsStr);
		} catch (final Exception  e) {
			throw new DataException(e);
		}

		// LinkedHashMap keeps insertion order, so the fields reach the form body in the order they
		// are put here.
		Map<String, String> params = new LinkedHashMap<String, String>();
		params.put("WID", wid);
		params.put("email", workingEmail);
		params.put("password", workingPassword);
		params.put("sp_userid", spUserid);
        params.put("sp_type", spUserType);
		// l_t and execution come from the session, which parseResult fills from loginTicket and
		// flowExecutionKey on verify and wrong-password replies.
		params.put("l_t", session.getLoginTicket());
		params.put("execution", session.getFlowExecutionKey());
		params.put("_eventId", "loginSubmit");
		params.put("appid", workingAppid);
		params.put("app_secret", workingSecret);
		params.put("login_type", String.valueOf(loginType));
		params.put("lang", lang);
		params.put("service", session.getService());
		params.put("platform", AccountSettings.getAddAction());
		params.put("device_model", Build.MODEL);
		params.put("cachetime", String.valueOf(System.currentTimeMillis()));
		params.put("id_type", "0");

		String sessionId = session.getSessionId();

		// insert ";jsessionid=" before the query string; a lone trailing "?" is dropped
		if (sessionId != null && !"".equals(sessionId)) {
			int paraStart = loginUrl.indexOf("?");
			StringBuffer buff = new StringBuffer(loginUrl.length());

			if (paraStart != -1) {
				int len = loginUrl.length();
				if (paraStart + 1 == len) {
					len = paraStart;
				}
				buff.append(loginUrl.substring(0, paraStart));
				buff.append(";jsessionid=");
				buff.append(sessionId);
				buff.append(loginUrl.substring(paraStart, len));
			} else {
				buff.append(loginUrl);
				buff.append(";jsessionid=");
				buff.append(sessionId);
			}

			loginUrl = buff.toString();
		}

		return postEncoded(loginUrl, params);
	}
	
	/**
	 * Device login sends no email or password; the device identifiers and the WTGT ticket stand in
	 * for them. Only belleriaId, serverUrl and fallbackUrl are encrypted.
	 */
	public static LoginResult commitLoginByDevice(String loginUrl, String service, 
			String belleriaId, String udid, String macId, String wtgt,
			String serverUrl, String fallbackUrl, 
			int loginType, String lang, String deviceId, String macAddress, String imei, String deviceSerial) 
		throws ConnectException, NetworkException, DataException {

		String wid;
		String workingAppid;
		String workingSecret;
		try {
			wid = CryptoUtil.encrypt(belleriaId);
			workingAppid = CryptoUtil.encrypt(serverUrl);
			workingSecret = CryptoUtil.encrypt(fallbackUrl);
			
			String paramsStr = "wid == " + wid
					+ "\nappid == " + workingAppid
					+ "\nappSecret == ***"
					+ "\nidType == " + 0;
			Logger.info("LoginCommitUtil", paramsStr);
		} catch (final Exception  e) {
			throw new DataException(e);
		}

		Map<String, String> params = new LinkedHashMap<String, String>();
		// UDID, MACID and WTGT are sent as given, without encryption; LoginRetryUtil passes empty
		// strings for the first two.
		params.put("WID", wid);
		params.put("UDID", udid);
		params.put("MACID", macId);
		params.put("WTGT", wtgt);
		params.put("appid", workingAppid);
		params.put("app_secret", workingSecret);
		params.put("login_type", String.valueOf(loginType));
		params.put("lang", lang);
		params.put("platform", AccountSettings.getAddAction());
		params.put("device_model", Build.MODEL);
		params.put("cachetime", String.valueOf(System.currentTimeMillis()));
		params.put("service", service);
		params.put("android_id", deviceId);
		params.put("mac_address", macAddress);
		params.put("imei", imei);
		params.put("sim_serial_number", deviceSerial);
		params.put("id_type", "0");

		// This flow uses postParams, which returns null when parsing fails.
		return postParams(loginUrl, params);
	}

	private static LoginResult postParams(String url, 
			Map<String, String> params) 
			throws NetworkException, ConnectException, DataException {
		List<NameValuePair> valuePairs = RequestParams.toNameValuePairs(params);
		StringBuilder sb = new StringBuilder();
		// The pairs are URL-encoded one by one and joined with "&".
		for (int i = 0; i < valuePairs.size(); i++) {
			// For pairs a=1 and b=x y this builds "a=1&b=x+y&", the same text that formatting the
			// whole list at once gives, plus a trailing "&".
			sb.append(URLEncodedUtils.format(valuePairs.subList(i, i + 1), "UTF-8"));
			sb.append("&");
		}
		// Dropping the trailing "&" needs at least one pair; on an empty builder deleteCharAt(-1)
		// throws StringIndexOutOfBoundsException.
		sb.deleteCharAt(sb.length() - 1);
		Logger.info("LoginCommitUtil", "paramSB == " + params.keySet());

		HttpTransport trans = new HttpTransport();
		byte[] data = trans.postData(url, sb.toString());

		String dataText = null;
		try {
			// A null reply body makes the String constructor throw NullPointerException, which is
			// rethrown as DataException.
			dataText = new String(data, "UTF-8");
		} catch (final UnsupportedEncodingException e) {
			throw new DataException(e);
		} catch (final NullPointerException e) {
			throw new DataException(e);
		}
		// parseResult only ever returns a LoginResult, one of its subtypes or null, so this cast
		// cannot fail.
		Object obj = parseResult(dataText);
		if(obj != null){
			return (LoginResult)obj;
		}
		// When parsing fails, this returns null rather than any earlier stored result.
		return null;
	}
	
	
	/**
	 * Returns null whenever anything throws: malformed JSON, a reply without resultType (comparing
	 * the null Integer with an int constant unboxes it), a failed decrypt, or, for no-verify
	 * replies, a missing or non-integer loginType or isBindAccount, which getInt rejects where
	 * optString would not.
	 */
	private static Object parseResult(final String result){
		LoginResult retObj = null;
		try {
			// fastjson fills only resultType, code and message; the raw text is parsed again with
			// org.json below to read the subtype fields.
			retObj = JSON.parseObject(result, LoginResult.class);
			if (LogConfig.DEBUG) {
				Log.i("LoginCommitUtil", "sendLogin resultType  ： " + retObj.getResultType());
			}
			if (LogConfig.DEBUG) {
				Log.i("LoginCommitUtil", "sendLogin result  ： " + result);
			}
			
			// Missing keys in these replies become empty strings through optString rather than
			// failing.
			if (retObj.getResultType() == LoginResult.RESULT_TYPE_VERIFY || retObj.getResultType() == LoginResult.RESULT_TYPE_WRONG_PASSWORD) {
				JSONObject json = new JSONObject(result);
				AccountSession session = new AccountSession();
				session.setResultType(retObj.getResultType());
				session.setCode(retObj.getCode());
				session.setMessage(retObj.getMessage());
				
				session.setSessionId(json.optString("sessionId"));
				session.setLoginTicket(json.optString("loginTicket"));
				session.setFlowExecutionKey(json.optString("flowExecutionKey"));
				String wid = json.optString("belleriaId");
				// belleriaId, email and deviceId arrive encrypted and are decrypted only when
				// non-empty, so a missing key stays an empty string.
				if(!TextUtils.isEmpty(wid)){
					wid = CryptoUtil.decrypt(wid);
				}
				session.setBelleriaId(wid);
				
				session.setMacId(json.optString("macId"));
				session.setUdid(json.optString("udid"));

				session.setService(json.optString("service"));
				String mail = json.optString("email");
				if(!TextUtils.isEmpty(mail)){
					mail = CryptoUtil.decrypt(mail);
				}
				session.setEmail(mail);
				session.setLoginType(json.optString("loginType"));

				String deviceId = json.optString("deviceId");
				if(!TextUtils.isEmpty(deviceId)){
					deviceId = CryptoUtil.decrypt(deviceId);
				}
				session.setDeviceId(deviceId);

				// isBindAccount is copied only for verify replies, and as a string, while
				// UnverifiedLoginResult holds it as an int.
				if(retObj.getResultType() == LoginResult.RESULT_TYPE_VERIFY){
					session.setIsBindAccount(json.optString("isBindAccount"));
				}
				retObj = session;
			}else if(retObj.getResultType() == LoginResult.RESULT_TYPE_NO_VERIFY){
				UnverifiedLoginResult unverifyObj = new UnverifiedLoginResult();
				unverifyObj.setResultType(retObj.getResultType());
				unverifyObj.setCode(retObj.getCode());
				unverifyObj.setMessage(retObj.getMessage());
				JSONObject json = new JSONObject(result);
				unverifyObj.setWST(json.optString("WST"));
				unverifyObj.setWTGT(json.optString("WTGT"));
				
				String wid = json.optString("belleriaId");
				if(!TextUtils.isEmpty(wid)){
					wid = CryptoUtil.decrypt(wid);
				}
				unverifyObj.setBelleriaId(wid);
				unverifyObj.setServerUrlPrefix(json.optString("serverUrlPrefix"));
				unverifyObj.setService(json.optString("service"));
				unverifyObj.setUsername(json.optString("username"));
				
				String mail = json.optString("email");
				if(!TextUtils.isEmpty(mail)){
					mail = CryptoUtil.decrypt(mail);
				}
				unverifyObj.setEmail(mail);
				unverifyObj.setLoginType(json.getInt("loginType"));
                unverifyObj.setMacId(json.optString("macId"));
                unverifyObj.setUdid(json.optString("udid"));

				unverifyObj.setActivate(json.optString("activate"));

				String deviceId = json.optString("deviceId");
				if(!TextUtils.isEmpty(deviceId)){
					deviceId = CryptoUtil.decrypt(deviceId);
				}
				unverifyObj.setDeviceId(deviceId);

				unverifyObj.setIsBindAccount(json.getInt("isBindAccount"));
				unverifyObj.setPlatform(json.optString("platform"));
				// An empty string is saved when the reply had no WTGT.
				AccountSettings.saveLoginTicket(unverifyObj.getWTGT());
				retObj = unverifyObj;
			}else{
				// Other result types are stored here.
				AccountSettings.setResult(retObj);
			}
			return retObj;
		} catch (Exception e) {
			Log.e("LoginSubmitUtil", "sendLogin exception is ：" + e);
		}
		return null;
	}
	
	private static LoginResult postEncoded(String url, 
			final Map<String, String> params) 
			throws DataException, ConnectException, NetworkException {
		final List<NameValuePair> nvps = RequestParams.toNameValuePairs(params);
		// The whole list is formatted in one call, with no trailing separator to strip, so an
		// empty list gives an empty body instead of an exception.
		String formEntity = URLEncodedUtils.format(nvps, "UTF-8");

		HttpTransport trans = new HttpTransport();
		byte[] data = trans.postData(url, formEntity);

		String dataText = null;
		try {
			dataText = new String(data, "UTF-8");
		} catch (final UnsupportedEncodingException e) {
			throw new DataException(e);
		} catch (final NullPointerException e) {
			throw new DataException(e);
		}
		// Returns null when parsing fails, with no fallback, like postParams.
		return (LoginResult)parseResult(dataText);
	}
}
