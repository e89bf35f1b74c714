// Stand-in for the game-center SDK's common.util.ToastUtil.
package com.qihoo.gamecenter.sdk.common.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {
	private static Toast timedToast;

	public static void show(Context context, String text) {
		Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	}

	public static void showAt(Context context, String text, int duration, int gravity) {
		Toast toast = Toast.makeText(context, text, duration);
		toast.setGravity(gravity, 0, 0);
		toast.show();
	}

	public static void showToast(Context context, String text) {
		show(context, text);
	}

	/** duration 1 is Toast.LENGTH_LONG, else LENGTH_SHORT. */
	public static void showToastWithDuration(Context context, String text, int duration) {
		timedToast = Toast.makeText(context, text, duration == 1 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
		timedToast.show();
	}

	/** Hides the last toast that showToastWithDuration showed. */
	public static void cancelTimedToast() {
		if (timedToast != null) {
			timedToast.cancel();
			timedToast = null;
		}
	}
}
