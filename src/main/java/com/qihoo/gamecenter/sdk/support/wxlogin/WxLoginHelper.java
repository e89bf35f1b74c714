/*
 * Drives a WeChat authorization login and hands its outcome to one pending callback. initialize
 * registers a WxLogin for the app's Weixin key, with a listener that turns each SDK response into
 * a LoginResult. doWxAuth2 stores the caller's callback, checks the callback activity and the
 * network, then asks the current WxLogin to send the auth request. Every outcome passes through
 * deliverResult, which posts to the Handler and clears the callback after one delivery. If
 * WxLogin.getCurrent() is null, the auth step does nothing and the stored callback gets no result.
 */
package com.qihoo.gamecenter.sdk.support.wxlogin;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.qihoo.gamecenter.sdk.common.util.Logger;
import com.qihoo.gamecenter.sdk.support.utils.AppConfigUtils;
import com.qihoo.gamecenter.sdk.support.utils.SdkLog;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public class WxLoginHelper {

    /**
     * The single pending callback: doWxAuth2 sets it and deliverResult clears it. A new doWxAuth2
     * call replaces any earlier callback that was not yet answered.
     */
    LoginCallback loginCallback;
    /**
     * new Handler() binds to the Looper of the thread that constructs this helper. That thread
     * must have a Looper, and every login callback runs on it.
     */
    private Handler handler = new Handler();

    /**
     * A null runnable means nothing runs and nothing is delivered. With no network, a -1 result is
     * delivered in place of running the runnable.
     */
    private void runIfNetworkAvailable(final Context context, final Runnable r) {
        Logger.debug("WXLoginHelper", "WXLoginHelper notifyWXLoginResult()  Runnable r=" + r);
        if (r != null) {
            boolean isNetworkAvailable = AppConfigUtils.checkNetwork(context, "无法连接到网络，请检查您的手机网络设置！");
            if (!isNetworkAvailable) {

                SdkLog.debug("WXLoginHelper", "net work unavailable return");
                Logger.debug("WXLoginHelper", "WXLoginHelper runWXLoginTaskRunnable() net work unavailable return");
                deliverResult(LoginResult.create(null, -1, "网络不通", ""));
                return;
            }
            r.run();
        }
    }

    private void deliverResult(final LoginResult result) {
        Logger.debug("WXLoginHelper", "WXLoginHelper notifyWXLoginResult() ");
        Logger.debug("WXLoginHelper", "WXLoginHelper notifyWXLoginResult() loginResCode" + result.code);
        Logger.debug("WXLoginHelper", "WXLoginHelper notifyWXLoginResult() loginResMessage" + result.message);
        Logger.debug("WXLoginHelper", "WXLoginHelper notifyWXLoginResult() loginToastTxt" + result.toastText);
        // The callback is read when the posted runnable runs, not when it is posted, and is then
        // cleared. A second result for the same request therefore finds null and is dropped.
        handler.post(new Runnable() {
            @Override
            public void run() {

                Logger.debug("WXLoginHelper", "WXLoginHelper notifyWXLoginResult()  mLoginCallback=" + loginCallback);
                Logger.debug("WXLoginHelper", "WXLoginHelper notifyWXLoginResult()  WXhelper=" + WxLoginHelper.this);
                if (null != loginCallback) {
                    loginCallback.onLoginResult(result);
                }
                loginCallback = null;
            }
        });
    }

    private void initWeixinLoginer(Context context) {
        // weixin login
        Logger.debug("WXLoginHelper", "WXLoginHelper initWeixinLoginer()");
        String weixinAppKey = AppConfigUtils.getWeixinAppKey(context);
        Logger.debug("WXLoginHelper", "WXLoginHelper initWeixinLoginer() weixinAppKey=" + weixinAppKey);
        // With an empty Weixin app key no WxLogin is registered here.
        if (!TextUtils.isEmpty(weixinAppKey)) {
           WxLogin.getOrCreate(context, weixinAppKey, new com.qihoo.gamecenter.sdk.support.wxlogin.LoginCallback() {
                @Override
                public void onRequest(BaseReq req) {
                    Logger.debug("WXLoginHelper", "WXLoginHelper IWXLoginCallback onWXLoginReq()=======");
                }

                @Override
                public void onResponse(BaseResp resp) {
                    Logger.debug("WXLoginHelper", "WXLoginHelper IWXLoginCallback onWXLoginResp resp=" + resp);
                    if (null == resp) {
                        LoginResult loginResult = LoginResult.create(null, -1, "", "微信登录授权失败");
                        deliverResult(loginResult);
                        return;
                    }
                    Logger.debug("WXLoginHelper", "WXLoginHelper IWXLoginCallback resp code=" + resp.errCode);
                    // Only ERR_OK counts as success and gets code 1. A user cancel gives -1 with
                    // an empty toast text; any other code gives -1 with that code in the toast
                    // text.
                    if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                        LoginResult loginResult = LoginResult.create(resp, 1, "", "微信登录授权成功");
                        deliverResult(loginResult);
                    } else {
                        String toastTxt = resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL ? "" : "微信登录授权失败，错误码：" + resp.errCode;
                        LoginResult loginResult = LoginResult.create(resp, -1, "", toastTxt);
                        deliverResult(loginResult);
                    }
                }
            });
        }
    }

    public void initialize(Context context) {
        initWeixinLoginer(context);
    }

    public interface LoginCallback {
        void onLoginResult(LoginResult loginResult);
    }

    /**
     * Returns true when no WxLogin instance exists; otherwise canLoginWithTips decides.
     */
    public boolean isWxAvailable() {
        WxLogin wxLogin = WxLogin.getCurrent();
        boolean loginAvailable = true;
        if (wxLogin != null) {
            loginAvailable = wxLogin.canLoginWithTips();
        }
        return loginAvailable;
    }

    /**
     * Always returns true; the real outcome arrives only through the callback. A missing callback
     * activity reports -1 at once, without checking the network.
     */
    public boolean doWxAuth2(final Context context, final LoginCallback callback) {
        Logger.debug("WXLoginHelper", "WXLoginHelper doWxAuth() initbefore mLoginCallback=" + loginCallback);
        loginCallback = callback;
        Logger.debug("WXLoginHelper", "WXLoginHelper doWxAuth() after mLoginCallback=" + loginCallback);
        Logger.debug("WXLoginHelper", "WXLoginHelper doWxAuth() !WXLoginer.isWXCallbackActivityOK(context)="
                        + !WxLogin.isCallbackActivityOk(context));
        if (!WxLogin.isCallbackActivityOk(context)) {
            Logger.debug("WXLoginHelper", "WXLoginHelper doWxAuth() weixin access error");
            LoginResult loginResult = LoginResult.create(null, -1,
                    "weixin access error", "接入错误，未找到WXEntryActivity");
            deliverResult(loginResult);
            return true;
        }

        runIfNetworkAvailable(context, new Runnable() {
            @Override
            public void run() {
                WxLogin wxLogin = WxLogin.getCurrent();
                if (wxLogin != null) {
                    // A failed send picks its message by whether the Weixin client is installed. A
                    // successful send delivers nothing here; the result comes later through
                    // onResponse.
                    if (!wxLogin.sendAuth()) {
                        String toastMsg = "微信接口调用失败";
                        if (!wxLogin.isWeixinInstalled()) {
                            toastMsg = "未检测到微信客户端，请安装后重试~";
                        }
                        LoginResult loginResult = LoginResult.create(null, -1, toastMsg, toastMsg);
                        deliverResult(loginResult);
                    }
                }
            }
        });
        return true;
    }

}
