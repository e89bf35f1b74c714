// Stand-in for the game-center SDK login plugin's PluginConstants.
package com.qihoo.gamecenter.sdk.login.plugin;

public class PluginConstants {
	public static class Results {
		public static final String BACK_PRESSED = "{\"errno\":-1,\"errmsg\":\"back pressed\"}";
	}
}
