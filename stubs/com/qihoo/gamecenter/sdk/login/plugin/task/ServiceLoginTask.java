// Stand-in for the login plugin's ServiceLoginTask (see LoginTaskStandIn).
package com.qihoo.gamecenter.sdk.login.plugin.task;

import android.content.Context;
import android.content.Intent;

import com.qihoo.gamecenter.sdk.login.plugin.login.LoginConfig;

public class ServiceLoginTask {
	private final LoginConfig config;

	public ServiceLoginTask(Context context, Intent intent, LoginConfig config, String serviceTag, boolean showUi) {
		this.config = config;
	}

	public void execute(TaskTermination termination) {
		LoginTaskStandIn.finish("ServiceLoginTask", config, termination);
	}
}
