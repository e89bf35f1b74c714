// Stand-in for the login plugin's LoginEntryTask (see LoginTaskStandIn).
package com.qihoo.gamecenter.sdk.login.plugin.task;

import android.content.Context;
import android.content.Intent;

import com.qihoo.gamecenter.sdk.login.plugin.login.LoginConfig;

public class LoginEntryTask {
	private final LoginConfig config;

	public LoginEntryTask(Context context, Intent intent, LoginConfig config, boolean showUi) {
		this.config = config;
	}

	public void start(TaskTermination termination) {
		LoginTaskStandIn.finish("LoginEntryTask", config, termination);
	}
}
