// Stand-in for the game-center SDK's SslVersionHelper: the TLS versions this device supports.
package com.qihoo.gamecenter.sdk.common.http;

import android.content.Context;
import android.text.TextUtils;

import javax.net.ssl.SSLContext;

public class SslVersionHelper {
	private static final SslVersionHelper INSTANCE = new SslVersionHelper();

	public static SslVersionHelper getInstance() {
		return INSTANCE;
	}

	public String getSslVersion(Context context) {
		try {
			return TextUtils.join(",", SSLContext.getDefault().getSupportedSSLParameters().getProtocols());
		} catch (Exception e) {
			return "";
		}
	}
}
