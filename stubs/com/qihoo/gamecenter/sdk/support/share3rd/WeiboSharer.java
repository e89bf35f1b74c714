// Stand-in for the game-center SDK's Weibo sharer: the Weibo SDK and app are not here, so a share fails.
package com.qihoo.gamecenter.sdk.support.share3rd;

import android.content.Context;

public class WeiboSharer extends BaseSharer {
	private WeiboSharer(ShareCallback callback) {
		super(callback);
	}

	public static WeiboSharer getInstance(Context context, String shareKey, ShareCallback callback) {
		return new WeiboSharer(callback);
	}

	@Override
	public void shareUrl(String url, String title, String desc, String icon, boolean friends) {
		result(3, "-1", "Weibo is not installed");
	}

	@Override
	public void shareImage(String pic, boolean friends) {
		result(3, "-1", "Weibo is not installed");
	}
}
