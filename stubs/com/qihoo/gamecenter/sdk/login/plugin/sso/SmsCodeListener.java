// Stand-in for the login plugin's SmsCodeListener: gets the reply's content to an SMS-code request.
package com.qihoo.gamecenter.sdk.login.plugin.sso;

public interface SmsCodeListener {
	void onResult(String code);
}
