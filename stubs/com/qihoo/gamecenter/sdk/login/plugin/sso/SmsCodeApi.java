// Stand-in for the login plugin's SmsCodeApi: asks the SMS server (baseUrl, the stand-in SDK
// server in tests and the example) to send a verification code; gives the raw reply, or null.
package com.qihoo.gamecenter.sdk.login.plugin.sso;

import android.content.Context;

import com.qihoo.gamecenter.sdk.common.utils.StringUtils;
import com.qihoo.gamecenter.sdk.login.plugin.net.HttpUtil;

public class SmsCodeApi {
	public static String baseUrl = "http://sms.sdk.example/";

	public static String requestSmsCode(Context context, String phone, String sendMode, String appId, int requestType) {
		return HttpUtil.doGet(context, baseUrl + "sms/send?phone=" + StringUtils.encode(phone) + "&send_mode=" + sendMode
				+ "&appid=" + StringUtils.encode(appId) + "&type=" + requestType, null);
	}
}
