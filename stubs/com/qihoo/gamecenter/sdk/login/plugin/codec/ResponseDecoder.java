// Stand-in for the login plugin's ResponseDecoder. The stand-in SDK server answers plain JSON, so
// the reply is handed on as it is.
package com.qihoo.gamecenter.sdk.login.plugin.codec;

import android.content.Context;

public class ResponseDecoder {
	public static String decode(Context context, String raw, String key) {
		return raw;
	}
}
