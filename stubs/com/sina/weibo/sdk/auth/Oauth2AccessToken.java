// Stand-in for the Weibo SDK's Oauth2AccessToken: a token, its user and when it expires.
package com.sina.weibo.sdk.auth;

import android.os.Bundle;
import android.text.TextUtils;

public class Oauth2AccessToken {
	private final String token;
	private final String uid;
	private final long expiresTime;

	public Oauth2AccessToken(String token, String uid, long expiresTime) {
		this.token = token;
		this.uid = uid;
		this.expiresTime = expiresTime;
	}

	/** From the authorization's reply: access_token, uid and expires_in (seconds). */
	public static Oauth2AccessToken parseAccessToken(Bundle bundle) {
		long expiresIn;
		try {
			expiresIn = Long.parseLong(bundle.getString("expires_in", "0"));
		} catch (NumberFormatException e) {
			expiresIn = 0L;
		}
		return new Oauth2AccessToken(bundle.getString("access_token"), bundle.getString("uid"), System.currentTimeMillis() + expiresIn * 1000L);
	}

	public boolean isSessionValid() {
		return !TextUtils.isEmpty(token) && expiresTime > System.currentTimeMillis();
	}

	/**
	 * These getters are package-private in this stub, unlike the SDK, where they are public.
	 */
	String getToken() {
		return token;
	}

	String getUid() {
		return uid;
	}

	long getExpiresTime() {
		return expiresTime;
	}
}
