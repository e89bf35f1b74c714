// Stand-in for the game-center SDK's ResponseResult: the JSON reply of an SDK HTTP call.
package com.qihoo.gamecenter.sdk.common.util;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseResult {
	/** {"error_code": code, "error_msg": msg, "content": content}; a null content is left out. */
	public static String build(int code, String msg, String content) {
		try {
			return new JSONObject().put("error_code", code).put("error_msg", msg).put("content", content).toString();
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
	}
}
