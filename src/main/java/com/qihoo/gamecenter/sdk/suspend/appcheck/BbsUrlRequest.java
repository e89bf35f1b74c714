/*
 * Builds a signed request for the bbs address and returns the decoded response text.
 * fetchBbsUrlAsync runs that request on a new thread through BbsUrlWorker. The worker gets a
 * Handler created on the calling thread, so the result is posted back to that thread.
 */
package com.qihoo.gamecenter.sdk.suspend.appcheck;

import android.content.Context;
import android.os.Handler;

import com.qihoo.gamecenter.sdk.common.util.DeviceInfo;
import com.qihoo.gamecenter.sdk.login.plugin.net.PluginRequest;
import com.qihoo.gamecenter.sdk.login.plugin.util.LoginSession;
import com.qihoo.gamecenter.sdk.login.plugin.util.Param;
import com.qihoo.gamecenter.sdk.login.plugin.util.SignUtils;
import com.qihoo.gamecenter.sdk.support.utils.SdkLog;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取bbs url的网络请求类
 */
public class BbsUrlRequest {
    /**
     * 获取数据
     */
    public static String getBbsUrl(Context context) {
        if (context == null) {
            return null;
        }

        // The app id and a fresh nonce go in the query list, while the access token and SDK
        // version go in a separate list handed to the signer.
        List<Param> params = new ArrayList<Param>();
        String appId = DeviceInfo.getAppId(context);
        String nonce = SignUtils.nonce();
        params.add(new Param("appid", appId));
        params.add(new Param("nonce", nonce));

        List<Param> post = new ArrayList<Param>();
        String accessToken = LoginSession.getAccessToken();
        post.add(new Param("access_token", accessToken));
        String sdkVersion = SignUtils.sdkVersion();
        post.add(new Param("sdkver", sdkVersion));

        // This one key signs the URL, is passed to the request and decodes the reply, so all three
        // steps must use the same value.
        String key = SignUtils.generateKey();

        String url = "https://api.service.example/10/popup/bbs?";

        String requestUrl = SignUtils.signUrl(url, params, post, post, key);
        SdkLog.debug("BBSUrlRequest", "getBBSUrlInfoFromServer url = ", requestUrl);

        String response = PluginRequest.request(context, requestUrl, key);
        // A null response is returned as is, without decoding.
        if (response != null) {
            response = SignUtils.decodeResponse(response, key);
            SdkLog.debug("BBSUrlRequest", "getBBSUrlInfoFromServer ret = ", response);
        }

        return response;
    }

    /**
     * @return true - 请求是否执行
     */
    public static boolean fetchBbsUrlAsync(Context context, BbsUrlCallback bbsListener) {
        if (context == null) {
            return false;
        }
        // new Handler() binds to the calling thread's Looper, so this method must be called from a
        // thread that has one.
        final Handler handler = new Handler();
        Runnable runnable = new BbsUrlWorker(context, handler, bbsListener);
        new Thread(runnable).start();
        // True only means the worker thread was started, not that the request succeeded.
        return true;
    }
}
