// Stand-in for the game-center SDK's SignUtils: signed request URLs. The sign is the MD5 of the
// params in name order and the request's key; the stand-in server answers in plain text, so a reply
// needs no decoding.
package com.qihoo.gamecenter.sdk.login.plugin.util;

import android.net.Uri;

import com.qihoo.gamecenter.sdk.common.util.DeviceInfo;
import com.qihoo.gamecenter.sdk.common.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class SignUtils {
	public static String nonce() {
		return DeviceInfo.generateRandomKey();
	}

	public static String sdkVersion() {
		return "1.0.0";
	}

	public static String generateKey() {
		return DeviceInfo.generateRandomKey();
	}

	/** The URL with the params of every list (a name once) and "sign" in its query. */
	public static String signUrl(String url, List<Param> params, List<Param> post, List<Param> extra, String key) {
		Map<String, String> all = collect(params, post, extra);
		StringBuilder sb = new StringBuilder(url);
		char sep = url.endsWith("?") || url.endsWith("&") ? 0 : url.contains("?") ? '&' : '?';
		for (Map.Entry<String, String> e : all.entrySet()) {
			if (sep != 0) {
				sb.append(sep);
			}
			sb.append(e.getKey()).append('=').append(Uri.encode(e.getValue()));
			sep = '&';
		}
		return sb.append(sep == 0 ? "" : "&").append("sign=").append(sign(all, key)).toString();
	}

	/** Two params: "url", the URL with the URL params, then "signid", the sign over them and the body params. */
	public static List<Param> signParams(String url, List<Param> params, List<Param> body, List<Param> extra, String key) {
		String signed = signUrl(url, params, null, null, key);
		List<Param> result = new ArrayList<Param>();
		result.add(new Param("url", signed.substring(0, signed.lastIndexOf("sign=") - 1)));
		result.add(new Param("signid", sign(collect(params, body, extra), key)));
		return result;
	}

	public static String decodeResponse(String response, String key) {
		return response;
	}

	private static Map<String, String> collect(List<Param>... lists) {
		Map<String, String> all = new TreeMap<String, String>();
		for (List<Param> list : lists) {
			if (list != null) {
				for (Param p : list) {
					if (p.getValue() != null) {
						all.put(p.getName(), p.getValue());
					}
				}
			}
		}
		return all;
	}

	private static String sign(Map<String, String> params, String key) {
		StringBuilder sb = new StringBuilder();
		for (String value : params.values()) {
			sb.append(value).append('#');
		}
		return StringUtils.digest(sb + key);
	}
}
