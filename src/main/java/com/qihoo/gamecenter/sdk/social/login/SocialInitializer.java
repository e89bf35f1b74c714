/*
 * Processes the login result text. When its errno is 0, it starts either launch initialization or
 * an anti-addiction query, as chosen by SocialConfig. Otherwise, on older or inactive plugins, it
 * marks the three bulletin managers as logged out. In every case it then broadcasts
 * action_login_finish with the package name and a success flag, starts a worker thread, and
 * returns the result text.
 */
package com.qihoo.gamecenter.sdk.social.login;

import android.content.Context;
import android.content.Intent;

import com.qihoo.gamecenter.sdk.social.realname.RealNameHelper;
import com.qihoo.gamecenter.sdk.social.realname.SocialConfig;
import com.qihoo.gamecenter.sdk.social.realname.SocialLog;
import com.qihoo.gamecenter.sdk.support.competitionbulletin.BulletinManager;
import com.qihoo.gamecenter.sdk.support.competitionbulletin.BulletinDataManager;
import com.qihoo.gamecenter.sdk.support.competitionbulletin.BulletinEntryManager;
import com.qihoo.gamecenter.sdk.support.launch.LaunchInitializer;
import com.qihoo.sdkplugging.host.ApkPluggingManager;

import org.json.JSONObject;

public class SocialInitializer {

	public static String initFromLoginResult(Context context, String res) {
		SocialLog.logInfo("SocialInitializer", "initFromLoginResult Entry! res = ", res);
		boolean ifAccountInfoReady = false;
		try {
			JSONObject jo = new JSONObject(res);
			// A missing or non-numeric errno reads as -1, so it is treated as a failed login.
			int errno = jo.optInt("errno", -1);
			if (errno == 0) {
				ifAccountInfoReady = true;
				initSocialModule(context, jo);
				// The returned text is the re-serialized parsed object, so key order or spacing
				// may differ from the input string.
				res = jo.toString();
			} else {
				ifAccountInfoReady = false;
			}
		} catch (Exception e) {
			// On a parse error the flag stays false, so the logged-out path and the broadcast
			// still run, and the original res is returned.
			SocialLog.logError("SocialInitializer", "initFromLoginResult error!", e);
		}

		if (!ifAccountInfoReady) {
			// The logged-out state is pushed only when the plugin is not working or its main
			// version is below 900; for example, version 850 resets it and 900 does not.
			if (!ApkPluggingManager.apkPluginIsWork()
					|| (ApkPluggingManager.getInstance().getMainPluginV() < 900)) {
				BulletinManager.getInstance().setLoginState(false, "未登录");
				BulletinEntryManager.getInstance().setLoggedIn(false);
				BulletinDataManager.getInstance().setLoginStatus(false);
			}
		}
		Intent intent = new Intent("action_login_finish");
		intent.putExtra("packagename", context.getPackageName());
		intent.putExtra("login_success", ifAccountInfoReady);
		context.sendBroadcast(intent);
		SocialLog.logInfo("SocialInitializer", "login finish broadcast sended! ",
				ifAccountInfoReady);
		startWorkerThread(context);
		return res;
	}

	private static void startWorkerThread(Context context) {
		Thread workerThread = new WorkerThread();
		workerThread.start();
	}

	private static void initSocialModule(Context context, JSONObject jo) {
		if (!SocialConfig.antiAddictionQueryEnabled) {
			new LaunchInitializer().initialize(context, null, null);
		} else {
			RealNameHelper.queryAntiAddiction(context);
		}
	}

	static final class WorkerThread extends Thread
	{
		@Override
		public final void run()
		{
			super.run();
		}
	}
}
