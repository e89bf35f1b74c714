/*
 * Holds the state that an SMS code request shares with its worker thread. requestSmsCode replaces
 * the stored listener on each call and starts the thread, which writes the fetched code here and
 * posts the result to handler.
 */
package com.qihoo.gamecenter.sdk.login.plugin.sso;

import android.content.Context;
import android.os.Handler;

public class SmsCodeRequester {

	Context context;    //应用上下文

	Handler handler;

	SmsCodeListener callback;

    String appId;   //应用id

    String code;    //短信验证码

	public SmsCodeRequester(Context context, String appId) {
        this.appId = appId;
		this.context = context;
		// Created in the constructor, so results run on the constructing thread's Looper.
		this.handler = new Handler();
    }

	public void requestSmsCode(int smsLength, String phone, SendMode sendMode, SmsCodeListener callback) {
		this.callback = callback;
		new SmsCodeThread(this, phone, sendMode, smsLength).start();
	}

}
