/*
 * Decides whether the logged-in account must go through real-name verification, using the pay SMZ
 * code from ApkPluggingManager and per-account flags in RealNamePrefs, and opens the verification
 * screen through PluginDispatcher. Three intent builders share the same base extras: two add the
 * code with style 1 or 2, and the basic one omits both. VerifyCallback and VerifyV2Callback mark
 * the qid verified before passing the result JSON to the caller's callback. queryAntiAddiction
 * fetches the account's status, which AntiAddictionCallback stores.
 */
package com.qihoo.gamecenter.sdk.social.realname;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;

import com.qihoo.http.DataHookHelper;
import com.qihoo.http.client.callback.RequestCallback;
import com.qihoo.http.client.callback.RequestInfo;
import com.qihoo.gamecenter.sdk.common.IDispatcherCallback;
import com.qihoo.gamecenter.sdk.common.account.AccountInfo;
import com.qihoo.gamecenter.sdk.common.stat.StatReporter;
import com.qihoo.gamecenter.sdk.common.util.Logger;
import com.qihoo.gamecenter.sdk.common.util.RealNamePrefs;
import com.qihoo.gamecenter.sdk.login.plugin.util.LoginSession;
import com.qihoo.gamecenter.sdk.login.plugin.util.PluginDispatcher;
import com.qihoo.gamecenter.sdk.login.plugin.util.RealNameTracker;
import com.qihoo.sdkplugging.host.ApkPluggingManager;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class RealNameHelper
{
	/**
	 * The orientation flag is true only in landscape, so portrait and undefined orientation both
	 * give false.
	 */
	private static Intent buildRealNameIntent(
			Context context, String qid, int smrzCode)
	{
		Bundle extras = new Bundle();
		extras.putBoolean("screen_orientation", context
				.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE);
		extras.putString("qihoo_user_id", qid);
		extras.putString("ui_background_pictrue", "");
		extras.putInt("function_code", 260);
		extras.putInt("smrzCode_", smrzCode);
		extras.putInt("smrzCode_style", 1);
		Intent intent = new Intent();
		intent.putExtra("is_in_sdk_call", true);
		intent.putExtras(extras);
		return intent;
	}
	/**
	 * Same extras as buildRealNameIntent except smrzCode_style 2, which the V2 flow uses.
	 */
	private static Intent buildRealNameIntentV2(
			Context context, String qid, int smrzCode)
	{
		Bundle extras = new Bundle();
		extras.putBoolean("screen_orientation",
				context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE);
		extras.putString("qihoo_user_id", qid);
		extras.putString("ui_background_pictrue", "");
		extras.putInt("function_code", 260);
		extras.putInt("smrzCode_", smrzCode);
		extras.putInt("smrzCode_style", 2);
		Intent intent = new Intent();
		intent.putExtra("is_in_sdk_call", true);
		intent.putExtras(extras);
		return intent;
	}

	/**
	 * Carries no smrzCode_ or smrzCode_style, and takes the user id from AccountInfo rather than
	 * LoginSession.
	 */
	private static Intent buildBasicIntent(Context context)
	{
		Bundle extras = new Bundle();
		extras.putBoolean("screen_orientation", context
				.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE);
		extras.putString("qihoo_user_id",
				AccountInfo.getUserId());
		extras.putString("ui_background_pictrue", "");
		extras.putInt("function_code", 260);
		Intent intent = new Intent();
		intent.putExtra("is_in_sdk_call", true);
		intent.putExtras(extras);
		return intent;
	}
	/**
	 * Returns true only when the verification screen was dispatched, in which case the caller's
	 * callback later fires from VerifyV2Callback. Code 0, code 1 with an already verified qid, and
	 * any other code all return false without starting anything.
	 */
	public static boolean tryRealNameVerifyV2(Activity activity, IDispatcherCallback callback)
	{
		int smrzCode = ApkPluggingManager.getInstance().getPaySMZcode();
		if (smrzCode == 0)
		{
			return false;
		}
		else
		{
			if (smrzCode == 1)
			{
				if (!RealNamePrefs.isVerified(activity,
						LoginSession.getQid()))
				{
					startRealNameVerifyV2(
							LoginSession.getQid(),
							activity, smrzCode, callback);
					return true;
				}
			} else if ((smrzCode == 2) || (smrzCode == 3))
			{
				Logger.debug("RealNameRegisterUtils", "每次登录认证和不可直接跳过");
				startRealNameVerifyV2(LoginSession.getQid(),
						activity, smrzCode, callback);
				return true;
			}
			return false;
		}
	}
	/**
	 * Same decision rules as tryRealNameVerifyV2, but starts the V1 flow, which records through
	 * RealNameTracker instead of StatReporter.
	 */
	public static boolean tryRealNameVerify(Activity activity, IDispatcherCallback callback)
	{
		int smrzCode = ApkPluggingManager.getInstance().getPaySMZcode();
		if (smrzCode == 0)
		{
			return false;
		}
		else
		{
			if (smrzCode == 1)
			{
				if (!RealNamePrefs.isVerified(activity,
						LoginSession.getQid()))
				{
					startRealNameVerify(
							LoginSession.getQid(),
							activity, smrzCode, callback);
					return true;
				}
			} else if ((smrzCode == 2) || (smrzCode == 3))
			{
				Logger.debug("RealNameRegisterUtils", "每次登录认证和不可直接跳过");
				startRealNameVerify(LoginSession.getQid(),
						activity, smrzCode, callback);
				return true;
			}
			return false;
		}
	}
	/**
	 * A null context or an incomplete session returns false before the SMZ code is even read.
	 */
	private static boolean shouldShowRealName(Context context, String qid)
	{
		if ((context != null)
				&& (isAccountInfoReady()))
		{
			// 0: no verification, 1: only until the user has verified once, 2 and 3: on every login
			int smrzCode = ApkPluggingManager.getInstance().getPaySMZcode();
			if (smrzCode != 0)
			{
				if (smrzCode == 1)
				{
					return !RealNamePrefs.isVerified(
							context, qid);
				} else
					if ((smrzCode == 2)
							|| (smrzCode == 3))
					{
						return true;
					}
			}
		}
		return false;
	}
	/**
	 * Both must hold; for example, code 2 with a ready session still gives false when
	 * RealNamePrefs.shouldPrompt declines for this qid.
	 */
	public static boolean needsRealNameVerify(Context context, String qid)
	{
		return (shouldShowRealName(context, qid))
				&& (RealNamePrefs.shouldPrompt(context, qid));
	}
	/**
	 * Ready means session id, access token and qid from LoginSession are all non-empty; a null
	 * counts as empty for TextUtils.isEmpty.
	 */
	protected static boolean isAccountInfoReady()
	{
		String sessionId = LoginSession.getSessionId();
		String token = LoginSession.getAccessToken();
		String userId = LoginSession.getQid();
		if ((TextUtils.isEmpty(sessionId))
				|| (TextUtils.isEmpty(token))
				|| (TextUtils.isEmpty(userId)))
		{
			return false;
		}
		return true;
	}
	/**
	 * A null context skips the request entirely; otherwise the token and qid are read at call time
	 * and the reply is handled by AntiAddictionCallback.
	 */
	public static void queryAntiAddiction(Context context)
	{
		if (context != null)
		{
			String token = LoginSession.getAccessToken();
			String userId = LoginSession.getQid();
			DataHookHelper.fetchAntiAddiction(token, userId, new AntiAddictionCallback(context));
		}
	}
	/**
	 * The result goes straight to the callback, and the verified flag is not set on this path.
	 */
	public static void openBasicRealName(Activity activity, IDispatcherCallback callback)
	{
		Intent intent = buildBasicIntent(activity);
		PluginDispatcher.dispatch(activity, intent, new BasicCallback(callback));
	}
	/**
	 * Reports the invoke event with the code and its legend before dispatching, and passes qid on
	 * so the callback marks that account.
	 */
	protected static void startRealNameVerifyV2(String qid, Activity activity, int smrzCode, final IDispatcherCallback callback)
	{
		Map<String, String> map = new HashMap();
		map.put("smzcode", String.valueOf(smrzCode));
		map.put("code_explain", "0不认证，1首次登录认证，2每次登录认证，3不可跳过登录认证");
		StatReporter.reportEventWithParams(activity, "360sdk_smz_payplugin_invoke", map);
		Intent intent = buildRealNameIntentV2(activity,
				qid, smrzCode);
		PluginDispatcher.dispatch(activity, intent, new VerifyV2Callback(activity, qid, callback));
	}
	/**
	 * Tracks event 3 with the code as text, then dispatches the style-1 intent.
	 */
	protected static void startRealNameVerify(String qid, Activity activity, int smrzCode, final IDispatcherCallback callback)
	{
		RealNameTracker.trackWithCode(
				activity, 3, String.valueOf(smrzCode));
		Intent intent = buildRealNameIntent(activity,
				qid, smrzCode);
		PluginDispatcher.dispatch(activity, intent, new VerifyCallback(activity, qid, callback));
	}

	static final class VerifyCallback implements IDispatcherCallback {
		final Activity activity;
		final String qid;
		final IDispatcherCallback callback;

		VerifyCallback(Activity activity, String qid, IDispatcherCallback callback)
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

	static final class AntiAddictionCallback implements RequestCallback
	{

	    AntiAddictionCallback(Context context)
	    {
	        this.context = context;
	    }

	    @Override
	    public final void onResult(RequestInfo requestInfo)
	    {
	        if(requestInfo != null && requestInfo.isSuccess())
	            try
	            {
	                JSONObject object = new JSONObject(requestInfo.body);
	                int error_code = object.optInt("error_code");
	                if(error_code == 0)
	                {
	                    JSONObject contentObj = object.getJSONObject("content");
	                    if(contentObj != null)
	                    {
	                        JSONArray retArr = contentObj.getJSONArray("ret");
	                        if(retArr != null && retArr.length() > 0)
	                        {
	                            JSONObject retObj = retArr.getJSONObject(0);
	                            int status = retObj.optInt("status");
	                            // The status is saved under the LoginSession qid current when the
	                            // reply arrives, not the qid captured when the request was sent.
	                            RealNamePrefs.saveAntiAddictionStatus(context, status, LoginSession.getQid());
	                            Logger.debug("654okhttp", "\u9632\u6c89\u8FF7\uFF08\u6BCD\u4F53-1\uFF09SUCCESS\uFF1A\u3010" + requestInfo.url + "\u3011\u3010" + requestInfo.body + "\u3011");
	                        }
	                    }
	                }
	            }
	            catch(Exception exception)
	            {
	                String s = exception.toString();
	                exception.printStackTrace();
	                Logger.debug("654okhttp", "\u9632\u6c89\u8FF7\uFF08\u6BCD\u4F53-1\uFF09ERROR1\uFF1A\u3010" + s + "\u3011");
	            }
	        else
	        {
	            String message;
	            // A fixed fallback message is used when requestInfo is null or carries no error
	            // message.
	            if(requestInfo != null && !TextUtils.isEmpty(requestInfo.errorMessage))
	                message = requestInfo.errorMessage;
	            else
	                message = "\u672A\u77E5\u9519\u8BEF";
	            Logger.debug("654okhttp", "\u9632\u6c89\u8FF7\uFF08\u6BCD\u4F53-1\uFF09ERROR0\uFF1A\u3010" + (requestInfo != null ? requestInfo.url : null) + "\u3011\u3010" + message + "\u3011");
	        }
	    }

	    final Context context;
	}

	static final class VerifyV2Callback implements IDispatcherCallback {
		final Activity activity;
		final String qid;
		final IDispatcherCallback callback;

		VerifyV2Callback(Activity activity, String qid, IDispatcherCallback callback)
	    {
	      this.activity = activity;
	      this.qid = qid;
	      this.callback = callback;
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

	static final class BasicCallback implements IDispatcherCallback
	    {

	    BasicCallback(IDispatcherCallback callback)
	        {
	      this.callback = callback;
	        }

	        /**
	         * Only forwards the result, so with a null callback the result is dropped.
	         */
	        public final void onFinished(String json)
	        {
	            if(callback != null)
	                callback.onFinished(json);
	        }

	    final IDispatcherCallback callback;
	}
}
