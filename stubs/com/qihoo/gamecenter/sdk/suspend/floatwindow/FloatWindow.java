// Stand-in for the game-center SDK's floating window, the menu that the floating icon opens: its
// items' pages open in the browser.
package com.qihoo.gamecenter.sdk.suspend.floatwindow;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import org.json.JSONObject;

public class FloatWindow {
	private final Context context;

	public FloatWindow(Context context) {
		this.context = context;
	}

	/** Opens a menu item ({"title", "url"}). */
	public void open(JSONObject item) {
		context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.optString("url"))).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
	}
}
