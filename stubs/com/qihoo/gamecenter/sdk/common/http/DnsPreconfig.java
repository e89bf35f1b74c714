// Stand-in for the game-center SDK's DnsPreconfig: IPs set in advance for SDK hosts, tried when the
// host's own lookup fails. The SDK's server sends that table; the stand-in server sends none.
package com.qihoo.gamecenter.sdk.common.http;

import android.content.Context;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

public class DnsPreconfig {
	private static DnsPreconfig instance;
	private final Map<String, String> presetIps = new HashMap<String, String>();

	public static synchronized DnsPreconfig getInstance(Context context) {
		if (instance == null) {
			instance = new DnsPreconfig();
		}
		return instance;
	}

	public boolean hasPreconfig(String url) {
		return getPresetIp(url) != null;
	}

	public String getPresetIp(String url) {
		return presetIps.get(Uri.parse(url).getHost());
	}
}
