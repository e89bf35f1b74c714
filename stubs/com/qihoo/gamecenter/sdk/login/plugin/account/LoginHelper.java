// Stand-in for the game-center SDK's LoginHelper: logs in again with the stored login cookies at the
// SDK's login server (SdkHosts points it at this machine); a new access token replaces the old one.
package com.qihoo.gamecenter.sdk.login.plugin.account;

import android.content.Context;

import com.qihoo.gamecenter.sdk.common.session.CookieStore;
import com.qihoo.gamecenter.sdk.login.plugin.net.PluginRequest;
import com.qihoo.gamecenter.sdk.login.plugin.util.LoginSession;

import org.json.JSONObject;

public class LoginHelper {
	static final String RELOGIN_URL = "https://openapi.gamesdk.example/relogin";

	/** Whether the login server gave a new access token. */
	public static boolean relogin(Context context) {
		String cookies = CookieStore.getCookieString();
		if (cookies.length() == 0) {
			return false;
		}
		String reply = PluginRequest.request(context, RELOGIN_URL + "?cookie=" + android.net.Uri.encode(cookies), null);
		try {
			JSONObject json = new JSONObject(reply);
			String token = json.optJSONObject("data") == null ? null : json.getJSONObject("data").optString("access_token", null);
			if (json.optInt("errno", -1) != 0 || token == null) {
				return false;
			}
			LoginSession.setLogin(json.getJSONObject("data").optString("qid", LoginSession.getQid()), token);
			return true;
		} catch (Exception e) {
			return false;
		}
	}
}
