// Stand-in for the game-center SDK's QQ sharer: the QQ SDK and app are not here, so a share fails.
package com.qihoo.gamecenter.sdk.support.share3rd;

import android.content.Context;
import android.content.Intent;

public class QQSharer extends BaseSharer {
	/** The QQ SDK's entry, which takes back the QQ app's activity results; none here. */
	public static class Tencent {
		public void onActivityResult(int requestCode, int resultCode, Intent data) {
		}
	}

	private QQSharer(ShareCallback callback) {
		super(callback);
	}

	public static QQSharer getInstance(Context context, String shareKey, ShareCallback callback) {
		return new QQSharer(callback);
	}

	public static Tencent getTencent() {
		return null;
	}

	@Override
	public void shareUrl(String url, String title, String desc, String icon, boolean friends) {
		result(3, "-1", "QQ is not installed");
	}

	@Override
	public void shareImage(String pic, boolean friends) {
		result(3, "-1", "QQ is not installed");
	}
}
