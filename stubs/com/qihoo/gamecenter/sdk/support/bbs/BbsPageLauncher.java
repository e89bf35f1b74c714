// Stand-in for the game-center SDK's BBS page: the page opens in the device's browser.
package com.qihoo.gamecenter.sdk.support.bbs;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class BbsPageLauncher {
	public interface Callback {
		void onResult(boolean success);
	}

	public static void open(Context context, Intent intent, String url, String from, Callback callback) {
		boolean opened;
		try {
			intent.setAction(Intent.ACTION_VIEW).setData(Uri.parse(url)).putExtra("from", from).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
			opened = true;
		} catch (Exception e) {
			opened = false;
		}
		if (callback != null) {
			callback.onResult(opened);
		}
	}
}
