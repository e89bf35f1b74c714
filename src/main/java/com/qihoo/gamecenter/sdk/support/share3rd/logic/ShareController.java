/*
 * Sends a share request, described by the extras of an Intent given to setIntent, to one sharer
 * chosen by share_type, and reports both the call and the result as stat events. setIntent must be
 * called before share, reportShareCalled or reportShareResult, since all of them read the intent.
 * The chosen sharer stays in the sharer field, where cancelShare, onResume and
 * ShareFailureCallback use it. Errors go to the caller's callback with code 3 and the code string
 * -1.
 */
package com.qihoo.gamecenter.sdk.support.share3rd.logic;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import com.qihoo.gamecenter.sdk.hook.HookLog;
import com.qihoo.gamecenter.sdk.support.share3rd.BaseSharer;
import com.qihoo.gamecenter.sdk.support.share3rd.CopySharer;
import com.qihoo.gamecenter.sdk.support.share3rd.QQSharer;
import com.qihoo.gamecenter.sdk.support.share3rd.WeiboSharer;
import com.qihoo.gamecenter.sdk.support.share3rd.WeixinSharer;
import com.qihoo.sdk.report.QHStatAgent;

import java.util.HashMap;

public class ShareController {

    private Context context;
    private Handler handler;
    private Intent intent;
    /**
     * Overwritten by share with the share_type extra, which may be null.
     */
    private String shareType = "share_default";
    private String shareKey;
    /**
     * Public flag read by onResume to tell whether a share started; onResume clears it on every
     * call.
     */
    public boolean sharing = false;
    /**
     * Delayed failure report that onResume posts and cancelShare removes.
     */
    private Runnable delayedCallback = new ShareFailureCallback(this);

    BaseSharer sharer;

    public ShareController(final Context context) {
        this.context = context;
        handler = new Handler();
    }

    public String getShareType() {
        return shareType;
    }

    @SuppressWarnings("static-access")
    public void onActivityResult2(int requestCode, int resultCode, Intent data) {
        // Forwards the activity result only for the two share2_qq types, and only when the static
        // object from QQSharer exists.
        if (QQSharer.getTencent() != null) {
            if ("share2_qq_qzone".equals(this.getShareType())
                    || "share2_qq_friends".equals(getShareType())) {
                QQSharer.getTencent().onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    // A WeChat friends share that returns without being started is reported as failed after a delay.
    public void onResume(Context activity) {
        HookLog.log("jw", "resume:" + shareType + ",start share:" + sharing);
        // shareType can equal share2_wx_friends only after share picked WeixinSharer for it, so
        // sharer is set by this point.
        if (!TextUtils.isEmpty(shareType) && !sharing && "share2_wx_friends".equals(shareType)) {
            if (sharer.getCallback() != null) {
                // Reports failure after 3000 ms unless cancelShare removes the callback first.
                handler.postDelayed(delayedCallback, 3000);
            }
        }
        sharing = false;
    }

    public void setIntent(Intent intent) {
        this.intent = intent;
    }

    public void share(String shareKey, final BaseSharer.ShareCallback callback) {
        this.shareKey = shareKey;
        String share_type = intent.getStringExtra("share_type");
        String share_method = intent.getStringExtra("share_method");
        String share_pic = intent.getStringExtra("share_pic");
        String share_url = intent.getStringExtra("share_url");
        String share_title = intent.getStringExtra("share_title");
        String share_desc = intent.getStringExtra("share_desc");
        String share_icon = intent.getStringExtra("share_icon");

        boolean isFriends = false;
        // shareType is set before reportShareCalled so that the event carries the requested type
        // even when it turns out to be unknown.
        shareType = share_type;
        reportShareCalled();

        // Maps share_type to a sharer. isFriends is true only for the two friends types.
        if ("share2_wx_timeline".equals(share_type)) {
            sharer = WeixinSharer.getInstance(context, shareKey, callback);
        } else if ("share2_wx_friends".equals(share_type)) {
            sharer = WeixinSharer.getInstance(context, shareKey, callback);
            isFriends = true;
        } else if ("share2_qq_qzone".equals(share_type)) {
            sharer = QQSharer.getInstance(context, shareKey, callback);
        } else if ("share2_qq_friends".equals(share_type)) {
            sharer = QQSharer.getInstance(context, shareKey, callback);
            isFriends = true;
        } else if ("share2_weibo".equals(share_type)) {
            sharer = WeiboSharer.getInstance(context, shareKey, callback);
        } else if ("share2_clip_board".equals(share_type)) {
            sharer = CopySharer.getInstance(context, shareKey, callback);
        } else {
            // Unknown type: the callback gets an error and the earlier sharer, if any, stays in
            // the field.
            if (callback != null) {
                callback.onShareResult(3, "-1", "\u5206\u4eab\u7c7b\u578b\u6709\u8bef");
            }
            return;
        }

        // share_method picks URL or image sharing. Any other value reports an error after the
        // sharer has already been obtained.
        if ("share_type_url".equals(share_method)) {
            sharer.shareUrl(share_url, share_title, share_desc, share_icon, isFriends);
        } else if ("share_type_img".equals(share_method)) {
            sharer.shareImage(share_pic, isFriends);
        } else {
            if (callback != null) {
                callback.onShareResult(3, "-1", "\u5206\u4eab\u65b9\u5f0f\u6709\u8bef");
            }
        }
    }

    /**
     * Same fields as reportShareCalled plus the result, except that an absent share_from or
     * share_type_defalut becomes "0" here rather than an empty string.
     */
    public void reportShareResult(String share_result_code, String share_result_msg) {
        HashMap<String, String> extras = new HashMap<String, String>();
        String actionSource = intent.getStringExtra("share_from");
        String isCallSDK = intent.getStringExtra("share_type_defalut");
        String share_method = intent.getStringExtra("share_method");
        String share_pic = intent.getStringExtra("share_pic");
        String share_url = intent.getStringExtra("share_url");
        String share_title = intent.getStringExtra("share_title");
        String share_desc = intent.getStringExtra("share_desc");
        String share_icon = intent.getStringExtra("share_icon");

        extras.put("is_from_webview", actionSource == null ? "0" : actionSource);
        extras.put("is_share_type_defalut", isCallSDK == null ? "0" : isCallSDK);
        extras.put("share_type", shareType == null ? "" : shareType);
        extras.put("share_method", share_method == null ? "" : share_method);
        extras.put("share_key", shareKey == null ? "" : shareKey);
        extras.put("share_title", share_title == null ? "" : share_title);
        extras.put("share_desc", share_desc == null ? "" : share_desc);
        extras.put("share_url", share_url == null ? "" : share_url);
        extras.put("share_icon", share_icon == null ? "" : share_icon);
        extras.put("share_img", share_pic == null ? "" : share_pic);
        // The code and message are put in as given and are not replaced when null.
        extras.put("share_result_code", share_result_code);
        extras.put("share_result_msg", share_result_msg);
        QHStatAgent.onEvent(context, "360sdk_social_share_result", extras);
    }

    /**
     * Cancels the current sharer and removes any pending delayed failure report.
     */
    public void cancelShare() {
        if (sharer != null) {
            sharer.cancel();
        }
        if (handler != null && delayedCallback != null) {
            handler.removeCallbacks(delayedCallback);
        }
    }

    public void reportShareCalled() {
        HashMap<String, String> extras = new HashMap<String, String>();
        String actionSource = intent.getStringExtra("share_from");
        String isCallSDK = intent.getStringExtra("share_type_defalut");
        String share_method = intent.getStringExtra("share_method");
        String share_pic = intent.getStringExtra("share_pic");
        String share_url = intent.getStringExtra("share_url");
        String share_title = intent.getStringExtra("share_title");
        String share_desc = intent.getStringExtra("share_desc");
        String share_icon = intent.getStringExtra("share_icon");

        extras.put("is_from_webview", actionSource == null ? "" : actionSource);
        extras.put("is_share_type_defalut", isCallSDK == null ? "" : isCallSDK);
        extras.put("share_type", shareType == null ? "" : shareType);
        extras.put("share_method", share_method == null ? "" : share_method);
        extras.put("share_key", shareKey == null ? "" : shareKey);
        extras.put("share_title", share_title == null ? "" : share_title);
        extras.put("share_desc", share_desc == null ? "" : share_desc);
        extras.put("share_url", share_url == null ? "" : share_url);
        extras.put("share_icon", share_icon == null ? "" : share_icon);
        extras.put("share_img", share_pic == null ? "" : share_pic);
        QHStatAgent.onEvent(context, "360sdk_social_share_called", extras);
    }
}
