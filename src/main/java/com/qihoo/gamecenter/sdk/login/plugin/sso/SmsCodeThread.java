/*
 * Worker thread that sends the SMS code request, decodes and parses the server response, and
 * stores the parsed content on the owner as code. It then posts a result runnable to the owner's
 * handler.
 */
package com.qihoo.gamecenter.sdk.login.plugin.sso;

import com.qihoo.gamecenter.sdk.login.plugin.codec.ResponseDecoder;
import com.qihoo.gamecenter.sdk.login.plugin.utils.ResponseParser;
import com.qihoo.gamecenter.sdk.login.plugin.utils.ServerResponse;

class SmsCodeThread extends Thread {

    final SmsCodeRequester  owner;
    final String            phoneNumber;    //手机号
    final SendMode          sendMode;       //发送类型
    /**
     * Holds the smsLength argument from requestSmsCode and is passed as the last argument of
     * SmsCodeApi.requestSmsCode.
     */
    final int               requestType;

    SmsCodeThread(SmsCodeRequester owner, String phoneNumber, SendMode sendMode, int requestType) {
        this.owner = owner;
        this.phoneNumber = phoneNumber;
        this.sendMode = sendMode;
        this.requestType = requestType;
    }

    @Override
    public void run() {
        // Runs off the main thread. If the context is null, no result is
        // posted and the listener never hears back.
        if (owner.context != null) {
            //获取短信验证码返回数据
            String response = SmsCodeApi.requestSmsCode(owner.context, this.phoneNumber, this.sendMode.getValue(), owner.appId, this.requestType);
            // Both branches post SmsCodeResultRunnable. They differ only in code, which is the
            // parsed content or null when no response came back.
            if (response != null) {
                //获取短信验证码json数据
                String message = ResponseDecoder.decode(owner.context, response, null);
                //获取短信验证码回传内容处理
                ServerResponse content = ResponseParser.parse("SmsCodeFetcher", owner.context, message, response);
                //设置回调的短信验证码
                owner.code = content.getContent();
                // A delay of 0 queues the runnable like a plain post, so it runs on the handler's
                // thread after code has been written.
                owner.handler.postDelayed(new SmsCodeResultRunnable(this), 0);
            } else {
                owner.code = null;
                owner.handler.postDelayed(new SmsCodeResultRunnable(this), 0);
            }
        }
    }

}
