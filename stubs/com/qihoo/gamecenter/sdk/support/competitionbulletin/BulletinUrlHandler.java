// Stand-in for the game-center SDK's bulletin links: a "bulletin:" URL opens the competition
// bulletin, which is not here, so such a link is only logged.
package com.qihoo.gamecenter.sdk.support.competitionbulletin;

import android.content.Context;
import android.util.Log;

public class BulletinUrlHandler {
	public static boolean canHandle(String url) {
		return url != null && url.startsWith("bulletin:");
	}

	public static void handle(Context context, String url) {
		Log.i("BulletinUrlHandler", "bulletin link " + url);
	}
}
