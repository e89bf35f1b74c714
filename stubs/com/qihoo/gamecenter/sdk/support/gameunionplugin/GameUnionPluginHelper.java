// Stand-in for the game-center SDK's game-union plug-in: it handles a URL only when the plug-in
// works, and no plug-in is installed here.
package com.qihoo.gamecenter.sdk.support.gameunionplugin;

import android.content.Context;

import com.qihoo.sdkplugging.host.ApkPluggingManager;

public class GameUnionPluginHelper {
	public static boolean handleUrl(Context context, String url) {
		return ApkPluggingManager.getInstance().isPluginCanWork();
	}
}
