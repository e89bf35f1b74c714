package com.qihoo.gamecenter.sdk.social.realname;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.qihoo.http.DataHookHelper;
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

public class RealNameHelper
{
	private static Intent buildRealNameIntent(
			Context context, String qid, int smrzCode)
	{
		Bundle extras = new Bundle();
		extras.putBoolean("screen_orientation", context
				.getResources().getConfiguration().orientation == 2);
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
	private static Intent buildRealNameIntentV2(
			Context context, String qid, int smrzCode)
	{
		Bundle extras = new Bundle();
		extras.putBoolean("screen_orientation",
				context.getResources().getConfiguration().orientation == 2);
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

	private static Intent buildBasicIntent(Context context)
	{
		Bundle extras = new Bundle();
		extras.putBoolean("screen_orientation", context
				.getResources().getConfiguration().orientation == 2);
		extras.putString("qihoo_user_id",
				AccountInfo.getUserId());
		extras.putString("ui_background_pictrue", "");
		extras.putInt("function_code", 260);
		Intent intent = new Intent();
		intent.putExtra("is_in_sdk_call", true);
		intent.putExtras(extras);
		return intent;
	}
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
	public static boolean needsRealNameVerify(Context context, String qid)
	{
		return (shouldShowRealName(context, qid))
				&& (RealNamePrefs.shouldPrompt(context, qid));
	}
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
	public static void queryAntiAddiction(Context context)
	{
		if (context != null)
		{
			String token = LoginSession.getAccessToken();
			String userId = LoginSession.getQid();
			DataHookHelper.fetchAntiAddiction(token, userId, new RealNameHelper$2(context));
		}
	}
	public static void openBasicRealName(Activity activity, IDispatcherCallback callback)
	{
		Intent intent = buildBasicIntent(activity);
		PluginDispatcher.dispatch(activity, intent, new RealNameHelper$4(callback));
	}
	protected static void startRealNameVerifyV2(String qid, Activity activity, int smrzCode, final IDispatcherCallback callback)
	{
		Map<String, String> map = new HashMap();
		map.put("smzcode", String.valueOf(smrzCode));
		map.put("code_explain", "0不认证，1首次登录认证，2每次登录认证，3不可跳过登录认证");
		StatReporter.reportEventWithParams(activity, "360sdk_smz_payplugin_invoke", map);
		Intent intent = buildRealNameIntentV2(activity,
				qid, smrzCode);
		PluginDispatcher.dispatch(activity, intent, new RealNameHelper$3(activity, qid, callback));
	}
	protected static void startRealNameVerify(String qid, Activity activity, int smrzCode, final IDispatcherCallback callback)
	{
		RealNameTracker.trackWithCode(
				activity, 3, String.valueOf(smrzCode));
		Intent intent = buildRealNameIntent(activity,
				qid, smrzCode);
		PluginDispatcher.dispatch(activity, intent, new RealNameHelper$1(activity, qid, callback));
	}
}
