// Stand-in for the Weibo SDK's AccessTokenKeeper: keeps the token in the app's settings.
package com.sina.weibo.sdk.auth;

import android.content.Context;

public class AccessTokenKeeper {
	public static void writeAccessToken(Context context, Oauth2AccessToken token) {
		if (context != null && token != null) {
			context.getSharedPreferences("weibo_token", Context.MODE_PRIVATE).edit().putString("access_token", token.getToken())
					.putString("uid", token.getUid()).putLong("expires_time", token.getExpiresTime()).apply();
		}
	}
}
