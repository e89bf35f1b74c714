// Stand-in for the game-center SDK's CheckRecord: which app asked for the floating icon, and when.
package com.qihoo.gamecenter.sdk.suspend.appcheck;

public class CheckRecord {
	private String packageName;
	private String timestamp;

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}
}
