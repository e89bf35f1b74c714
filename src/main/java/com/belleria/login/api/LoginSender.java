/*
 * Posts an account form to a URL and parses the UTF-8 reply into a LoginResult with fastjson. Each
 * successfully parsed result is also recorded in AccountSettings.
 */
package com.belleria.login.api;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.belleria.sdk.exception.DataException;
import com.belleria.sdk.exception.NetworkException;
import com.belleria.net.HttpTransport;
import com.belleria.sdk.util.Logger;

import java.io.UnsupportedEncodingException;
import java.net.ConnectException;
import java.util.Map;

import org.apache.http.client.utils.URLEncodedUtils;

/**
 * Sends account requests and parses the server result.
 *
 */
public final class LoginSender {
	/**
	 * Any parse failure is logged and returns null instead of throwing, and AccountSettings keeps
	 * its previous result. This includes fastjson returning null, which then fails at
	 * getResultType.
	 */
	private static LoginResult parseLoginResult(final String pStr) {
		LoginResult result = null;
		try {
			result = JSON.parseObject(pStr, LoginResult.class);
			Logger.debug("account", "resultType  ： " + result.getResultType());
			Logger.debug("account", "result  ： " + pStr);
			AccountSettings.setResult(result);
		} catch (Exception ex) {
			Log.e("LoginSubmitUtil", "sendLogin exception is ：" + ex);
			result = null;
		}

		return result;
	}

	public static LoginResult sendLogin(final Map<String, String> pParams,
			final String pUrl) throws  DataException, ConnectException, NetworkException {
		LoginResult result=null;
		final String params = URLEncodedUtils.format(
				RequestParams.toNameValuePairs(pParams), "UTF-8");

		final HttpTransport httpTransport = new HttpTransport();

		// HttpTransport returns null only when the response or its entity is missing; all other
		// failures arrive as exceptions.
		final byte[] body = httpTransport.postData(pUrl, params);

		if (body == null) {
			throw new NetworkException(
					"AccountNetUtil.sendPost : response is null.");
		}

		// 将服务返回的结果 转化为 String 服务器 采用UTF-8 编码 方式
		final String sb;
		try {
			sb = new String(body, "UTF-8");
			result = parseLoginResult(sb);
		} catch (UnsupportedEncodingException e) {
			throw new DataException(e);
		} catch (NullPointerException e) {
			throw new DataException(e);
		}

		return result;
	}


}
