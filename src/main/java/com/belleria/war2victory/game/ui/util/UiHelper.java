package com.belleria.war2victory.game.ui.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Static helpers only; nothing here keeps state.
 */
public class UiHelper {

	// Shows a string resource as a short toast
	public static void showMessage(Context context, int resId) {
		Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
	}
}
