/*
 * Handles login broadcasts for AppCheck. It drops broadcasts that name another package, requests
 * the float on a successful login that has a qid, and tells plugins the login status.
 */
package com.qihoo.gamecenter.sdk.suspend.appcheck;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.qihoo.gamecenter.sdk.login.plugin.util.LoginSession;
import com.qihoo.gamecenter.sdk.support.utils.SdkLog;
import com.qihoo.sdkplugging.host.ApkPluggingManager;

class LoginReceiver extends BroadcastReceiver{
	final AppCheck  appCheck;

	LoginReceiver(AppCheck  appCheck){
		super();
		this.appCheck=appCheck;
	}

	@Override
	public void onReceive(final Context context, Intent intent) {
		if (null!=intent) {
			boolean loginSuccess = intent.getBooleanExtra("login_success", false);
			String pname=intent.getStringExtra("packagename");

			SdkLog.debug("QAppCheck", "   sender  pkg:"+pname);
			// A missing or empty package name is accepted; names are compared, ignoring case,
			// against the package of the current singleton.
			if(!TextUtils.isEmpty(pname) && !pname.equalsIgnoreCase(AppCheck.getInstance().getCurrentPackage())){
				SdkLog.debug("QAppCheck", "broadcast sender pname is not this app's . sender  pkg:", pname, " , curPkg:"+AppCheck.getInstance().getCurrentPackage());
				return;
			}

			String qid = LoginSession.getQid();
			/**
			 * 检查登录成功是否有qid
			 */
			if (loginSuccess && !TextUtils.isEmpty(qid)) {
				appCheck.onLoginSuccess(context);
			}
			// Reached for failed logins too, so plugins hear every status from an accepted
			// broadcast.
			ApkPluggingManager.getInstance().notifyAllWorkPluginLoginStatusChange(loginSuccess);
		}
	}
}
