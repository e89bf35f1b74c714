// Setting of the stand-ins: where the hosts that the game-center SDK's code names are served. With
// baseUrl set (to the stand-in SdkServer's getBaseUrl()), a request to any of them goes there instead.
package com.qihoo.stub;

public final class SdkHosts {
	public static volatile String baseUrl;

	private SdkHosts() {
	}

	/** The URL with its scheme, host and port replaced by baseUrl; unchanged while baseUrl is null. */
	public static String map(String url) {
		if (baseUrl == null || url == null) {
			return url;
		}
		int start = url.indexOf("://");
		int path = start < 0 ? -1 : url.indexOf('/', start + 3);
		String rest = path < 0 ? "" : url.substring(path + 1);
		return baseUrl + rest;
	}
}
