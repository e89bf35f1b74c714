// Stand-in for the game-center SDK's WeChat sharer, through the WeChat SDK: a link or a picture to
// the timeline or to a friend. Without the WeChat app the share fails.
package com.qihoo.gamecenter.sdk.support.share3rd;

import android.content.Context;

import com.qihoo.gamecenter.sdk.support.utils.AppConfigUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WeixinSharer extends BaseSharer {
	private final IWXAPI api;

	private WeixinSharer(Context context, ShareCallback callback) {
		super(callback);
		api = WXAPIFactory.createWXAPI(context, AppConfigUtils.getWeixinAppKey(context));
	}

	public static WeixinSharer getInstance(Context context, String shareKey, ShareCallback callback) {
		return new WeixinSharer(context, callback);
	}

	@Override
	public void shareUrl(String url, String title, String desc, String icon, boolean friends) {
		WXWebpageObject page = new WXWebpageObject();
		page.webpageUrl = url;
		WXMediaMessage message = new WXMediaMessage(page);
		message.title = title;
		message.description = desc;
		send(message, friends);
	}

	@Override
	public void shareImage(String pic, boolean friends) {
		WXImageObject image = new WXImageObject();
		image.imagePath = pic;
		send(new WXMediaMessage(image), friends);
	}

	private void send(WXMediaMessage message, boolean friends) {
		if (!api.isWXAppInstalled()) {
			result(3, "-1", "WeChat is not installed");
			return;
		}
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		req.transaction = String.valueOf(System.currentTimeMillis());
		req.message = message;
		req.scene = friends ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
		if (!api.sendReq(req)) {
			result(3, "-1", "WeChat did not take the share");
		}
	}
}
