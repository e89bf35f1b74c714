package com.qihoo.gamecenter.sdk.social.realname;

import android.app.Activity;

import com.qihoo.gamecenter.sdk.common.IDispatcherCallback;
import com.qihoo.gamecenter.sdk.common.util.RealNamePrefs;
import com.qihoo.gamecenter.sdk.login.plugin.util.RealNameTracker;

final class RealNameHelper$1 implements IDispatcherCallback {
	final Activity activity;
	final String qid;
	final IDispatcherCallback callback;

	RealNameHelper$1(Activity activity, String qid, IDispatcherCallback callback)
    {
        this.activity = activity;
        this.qid = qid;
        this.callback = callback;
    }

	@Override
	public final void onFinished(String json) {
		RealNamePrefs.setVerified(activity, true, qid);
		RealNameTracker.track(activity, 1);
		if (callback != null)
        {
            callback.onFinished(json);
        }
	}
}
