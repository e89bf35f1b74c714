/*
 * Parses a JSON reply into an error number and, only when that number is 0, the "bbs" string from
 * its nested "data" object; empty input or any parse failure gives null.
 */
package com.qihoo.gamecenter.sdk.suspend.appcheck;

import android.text.TextUtils;

import com.qihoo.gamecenter.sdk.support.utils.SdkLog;

import org.json.JSONObject;

/**
 * 获取bbs url的返回对象
 */
public class BbsResponse {
    /**
     * Stays -1 when the reply has no "errno" field, so it cannot be mistaken for success.
     */
    public int errno = -1;
    public String bbs;

    public static BbsResponse parse(String result) {
        if (TextUtils.isEmpty(result)) {
            return null;
        }
        BbsResponse bbsResponse = null;

        try {
            JSONObject jsonObject = new JSONObject(result);
            BbsResponse parsed = new BbsResponse();
            parsed.errno = jsonObject.optInt("errno", -1);
            if (parsed.errno == 0) {
                // A missing "data" object throws here, and the catch below turns that into a null
                // result.
                JSONObject data = jsonObject.getJSONObject("data");
                if (data == null) {
                    return null;
                }
                parsed.bbs = data.optString("bbs", "");
            }
            // Assigned only after every read succeeds, so an exception leaves the result null
            // rather than half-filled.
            bbsResponse = parsed;
        } catch (Throwable t) {
            SdkLog.error("BBSUrlRequest", "parse error", t.getLocalizedMessage());
        }

        return bbsResponse;
    }
}
