// Stand-in for the login plugin's AccountLoginTask (see LoginTaskStandIn).
package com.qihoo.gamecenter.sdk.login.plugin.task;

import android.content.Context;
import android.content.Intent;

import com.qihoo.gamecenter.sdk.login.plugin.login.LoginConfig;

public class AccountLoginTask {
	private final LoginConfig config;

	public AccountLoginTask(Context context, Intent intent, LoginConfig config, boolean showUi) {
		this.config = config;
	}

	public void execute(TaskTermination termination) {
		LoginTaskStandIn.finish("AccountLoginTask", config, termination);
	}
}
