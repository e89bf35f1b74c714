/*
 * Saves the URL fetched by AppCheck.loadConfig into SuspendConfig; a null result, an empty URL or
 * a missing context saves nothing and leaves any earlier value in place.
 */
package com.qihoo.gamecenter.sdk.suspend.appcheck;

import android.text.TextUtils;

import com.qihoo.gamecenter.sdk.suspend.config.SuspendConfig;

class FloatInfoCallbackImpl implements BbsUrlCallback {
    final AppCheck  appCheck;

    FloatInfoCallbackImpl(AppCheck  appCheck){
        super();
        this.appCheck=appCheck;
    }

    @Override
    public void onResult(BbsUrlResult callbackInfo) {
        if (appCheck.appContext != null && callbackInfo != null) {
            if (!TextUtils.isEmpty(callbackInfo.bbsUrl)){
                SuspendConfig.saveBbsUrl(appCheck.appContext, callbackInfo.bbsUrl);
            }
        }
    }
}
