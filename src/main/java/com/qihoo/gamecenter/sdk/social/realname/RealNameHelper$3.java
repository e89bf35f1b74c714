package com.qihoo.gamecenter.sdk.social.realname;

import android.app.Activity;

import com.qihoo.gamecenter.sdk.common.IDispatcherCallback;
import com.qihoo.gamecenter.sdk.common.stat.StatReporter;
import com.qihoo.gamecenter.sdk.common.util.RealNamePrefs;

final class RealNameHelper$3 implements IDispatcherCallback {
	final Activity activity;
	final String qid;
	final IDispatcherCallback callback;

	RealNameHelper$3(Activity paramAnonymousActivity, String paramAnonymousString, IDispatcherCallback paramAnonymousIDispatcherCallback)
    {
      activity = paramAnonymousActivity;
      qid = paramAnonymousString;
      callback = paramAnonymousIDispatcherCallback;
    }
	@Override
	public final void onFinished(String json)
      {
			RealNamePrefs.setVerified(activity, true, qid);
			StatReporter.reportEvent(activity,
					"360sdk_smz_payplugin_close");
			if (callback != null)
			{
				callback.onFinished(json);
			}
      }
}
