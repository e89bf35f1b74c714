// Stand-in for the game-center SDK's HttpClientWrapper: an Apache HttpClient with the SDK's timeouts.
// The SDK's own certificates for its hosts are not here, so both forms use the default trust.
package com.qihoo.gamecenter.sdk.common.http;

import android.content.Context;

import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;

public class HttpClientWrapper extends DefaultHttpClient {
	private HttpClientWrapper() {
		HttpConnectionParams.setConnectionTimeout(getParams(), 30000);
		HttpConnectionParams.setSoTimeout(getParams(), 30000);
	}

	/** A client for the host (with the SDK's certificate for it). */
	public static HttpClientWrapper create(Object host, Context context, String hostname) {
		return new HttpClientWrapper();
	}

	/** A client without the SDK's certificates. */
	public static HttpClientWrapper create(Object host, Context context, boolean secretSsl) {
		return new HttpClientWrapper();
	}

	public void shutdown() {
		getConnectionManager().shutdown();
	}
}
