// Stand-in for the push SDK's text formatter: push texts may carry HTML entities and tags; they are shown as plain text.
package com.qihoo.gamecenter.gamepush.notification.util;

import android.text.Html;

public class TextFormatter {
	public static String format(String text, boolean plain) {
		if (text == null || !plain) {
			return text;
		}
		return Html.fromHtml(text).toString().trim();
	}
}
