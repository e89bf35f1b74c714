// Stand-in for the game-center SDK's clipboard sharer: puts the link (or the picture's address) on
// the clipboard.
package com.qihoo.gamecenter.sdk.support.share3rd;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class CopySharer extends BaseSharer {
	private final Context context;

	private CopySharer(Context context, ShareCallback callback) {
		super(callback);
		this.context = context;
	}

	public static CopySharer getInstance(Context context, String shareKey, ShareCallback callback) {
		return new CopySharer(context, callback);
	}

	@Override
	public void shareUrl(String url, String title, String desc, String icon, boolean friends) {
		copy(title, url);
	}

	@Override
	public void shareImage(String pic, boolean friends) {
		copy("image", pic);
	}

	private void copy(String label, String text) {
		if (text == null || text.length() == 0) {
			result(3, "-1", "Nothing to copy");
			return;
		}
		((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText(label, text));
		result(0, "0", "Copied");
	}
}
