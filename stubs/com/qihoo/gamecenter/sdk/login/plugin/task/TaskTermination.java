// Stand-in for the login plugin's TaskTermination: where a login task hands its result (JSON).
package com.qihoo.gamecenter.sdk.login.plugin.task;

public interface TaskTermination {
	void onTerminated(String result);
}
