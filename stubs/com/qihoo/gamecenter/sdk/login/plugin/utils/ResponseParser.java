// Stand-in for the login plugin's ResponseParser: reads "content" from a decoded reply; what does
// not parse gives no content.
package com.qihoo.gamecenter.sdk.login.plugin.utils;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

public class ResponseParser {
	public static ServerResponse parse(String tag, Context context, String decoded, String raw) {
		try {
			return new ServerResponse(new JSONObject(decoded).optString("content", null));
		} catch (Exception e) {
			Log.w(tag, "bad reply: " + raw);
			return new ServerResponse(null);
		}
	}
}
