// Stand-in for the login plugin's LoginByServiceTask (see LoginTaskStandIn).
package com.qihoo.gamecenter.sdk.login.plugin.task;

import android.content.Context;
import android.content.Intent;

import com.qihoo.gamecenter.sdk.login.plugin.login.LoginConfig;
import com.qihoo.service.client.ServiceClient;

public class LoginByServiceTask {
	private final LoginConfig config;

	public LoginByServiceTask(Context context, Intent intent, LoginConfig config, ServiceClient client) {
		this.config = config;
	}

	public void start(TaskTermination termination) {
		LoginTaskStandIn.finish("LoginByServiceTask", config, termination);
	}
}
