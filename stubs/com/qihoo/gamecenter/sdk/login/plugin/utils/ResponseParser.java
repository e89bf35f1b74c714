// Stand-in for the login plugin's ResponseParser: reads {"errno","errmsg","content"} from a
// decoded reply; what does not parse gives errno -1 and no content.
package com.qihoo.gamecenter.sdk.login.plugin.utils;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

public class ResponseParser {
	public static ServerResponse parse(String tag, Context context, String decoded, String raw) {
		try {
			JSONObject json = new JSONObject(decoded);
			return new ServerResponse(json.optInt("errno", -1), json.optString("errmsg"), json.optString("content", null));
		} catch (Exception e) {
			Log.w(tag, "bad reply: " + raw);
			return new ServerResponse(-1, "bad reply", null);
		}
	}
}
