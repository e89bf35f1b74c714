/*
 * Takes one raw push payload, parses it into a PushContentEntity, reports its receipt through the
 * supplied Reporter, and then puts it through a fixed series of checks before
 * NotificationBarManager shows it. The checks run in this order: parse result, push version,
 * canShow, the per-push 24-hour record in PushPrefUtils, notification permission, and the
 * once-a-day limit unless the push requires launching the game. Each failed check adds an errmsg
 * to the shared report map, reports event 5 and the showed-failed event, and returns. Most log
 * lines say whether the host or a plugin handled the push.
 */
package com.qihoo.gamecenter.gamepush;

import android.content.Context;
import android.text.TextUtils;

import com.qihoo.gamecenter.gamepush.notification.entity.PushContentEntity;
import com.qihoo.gamecenter.gamepush.notification.util.NotificationUtils;
import com.qihoo.gamecenter.gamepush.notification.util.PushPrefUtils;
import com.qihoo.gamecenter.gamepush.notification.NotificationBarManager;
import com.qihoo.gamecenter.sdk.common.ReportManager.Reporter;
import com.qihoo.gamecenter.sdk.common.util.Logger;

import java.util.HashMap;

public class PushMessageHandler {
	/**
	 * 框架收到push消息后回调此方法
	 * 
	 * @param context
	 *            上下文
	 * @param id
	 *            影响到统计数据，请保证传来的值不为空串
	 * @param data
	 *            实际的push消息
	 * @param isFromHost
	 *            是否来自母体的调用。如果为false，说明来自插件的收Push回调。
	 * @param mLogReporter
	 *            日志统计接口
	 */
	public void handlePush(Context context, String id, String data, boolean isFromHost,
			Reporter mLogReporter) {
		// Without a context, data or reporter nothing can be parsed or reported, so the push is
		// dropped with no statistics at all.
		if (null == context || TextUtils.isEmpty(data) || null == mLogReporter) {
			return;
		}
		Logger.log("GamePushBizEnter", "======= 由" + (isFromHost ? "母体" : "插件") + "处理本次Push解析操作 (开始) =======");
		// One map is reused for every report below, so a key added later, such as errmsg, appears
		// in each report made after it but not in the receipt reports.
		HashMap<String, String> mData = new HashMap<String, String>();
		Logger.log("GamePushBizEnter", "接收到来自" + (isFromHost ? "母体" : "插件") + "的推送消息，doPush : id：" + id + ", data：" + data);
        PushContentEntity mPushEntity = PushContentEntity.parseEntity(id, data);
        // Stays "0" when parsing fails, so receipt and error counts for an unparseable payload are
        // filed under sdk id "0".
        String sdkid = "0";
        if (mPushEntity != null) {
            sdkid = mPushEntity.getSdkPushId();
            mData.put("pushid", id);
            mData.put("push_sdk_id", sdkid);
            mData.put("pushtype", "" + mPushEntity.getPushType());
        } else {
            // With no parsed entity there is no push id, SDK id or type to report, so the raw data
            // is reported in their place.
            mData.put("content", data);
        }
        
        mData.put("isFromHost", String.valueOf(isFromHost));
		// 110 - 收到推送通知的次数
		mLogReporter.report(context, sdkid, 110L, mData);
		// 1 - 收到推送通知的次数
		mLogReporter.report(context, sdkid, 1L, mData);
		mLogReporter.report(context, "360pushsdk_prefix_receive", mData);
        // Version routing: version 1 passes straight through, version 2 passes only when a pure
        // image is set, and any other value, for example 3, is reported as unsupported.
        if (mPushEntity == null) {
        	// 5 - 发生错误的次数
            Logger.log("GamePushBizEnter", (isFromHost ? "母体" : "插件") + "错误的推送JSON信息");
			mData.put("errmsg", "错误的推送JSON信息");
			mLogReporter.report(context, sdkid, 5L, mData);
			mLogReporter.report(context, "360pushsdk_prefix_showed_failed", mData);
			Logger.log("GamePushBizEnter", "======= 由" + (isFromHost ? "母体" : "插件") + "处理本次Push解析操作 (结束1) =======");
			return;
		} else if (2 == mPushEntity.getPushVersion()) {
			//支持push_type=1,push_type=2的版本
			Logger.log("GamePushBizEnter", (isFromHost ? "母体" : "插件") + "本版本支持push_type=1,push_type=2的版本");
			// Pure_image 为空，则表示不支持该版本的push，上报该次展示失败。
			if (TextUtils.isEmpty(mPushEntity.getPureImage())) {
				mData.put("errmsg", "本版本不支持Pure_image 为空。");
				mLogReporter.report(context, sdkid, 5L,
						mData);
				mLogReporter.report(context, "360pushsdk_prefix_showed_failed",
						mData);
				Logger.log("GamePushBizEnter", "======= 由" + (isFromHost ? "母体" : "插件") + "处理本次Push解析操作 (结束2) =======");
				return;
			}
		} else if (1 != mPushEntity.getPushVersion()) {
            // 只支持push_type=1或push_type=2的版本
			Logger.log("GamePushBizEnter", (isFromHost ? "母体" : "插件") + "本版本不支持push_type=1之外的版本");
			mData.put("errmsg", "本版本不支持push_type=1之外的版本");
			mLogReporter.report(context, sdkid, 5L,
					mData);
			mLogReporter.report(context, "360pushsdk_prefix_showed_failed",
					mData);
			Logger.log("GamePushBizEnter", "======= 由" + (isFromHost ? "母体" : "插件") + "处理本次Push解析操作 (结束2) =======");
			return;
		}
		// The id argument becomes the entity's deduplication id and the host flag is stored on it
		// before it is logged and displayed.
		mPushEntity.setPushDeduplicationId(id);
        mPushEntity.setRunningInHost(isFromHost);
        Logger.log("GamePushBizEnter", mPushEntity.toString());
		if (!mPushEntity.canShow(context)) {
			Logger.log("GamePushBizEnter", (isFromHost ? "母体" : "插件") + "不完整的推送JSON信息");
			mData.put("errmsg", "不完整的推送JSON信息");
			mLogReporter.report(context, sdkid, 5L,
					mData);
			mLogReporter.report(context, "360pushsdk_prefix_showed_failed",
					mData);
			Logger.log("GamePushBizEnter", "======= 由" + (isFromHost ? "母体" : "插件") + "处理本次Push解析操作 (结束3) =======");
			return;
		}

        // Deduplication is keyed by the SDK push id, not by the id argument, so a second delivery
        // with the same SDK id inside the window stops here.
        if (PushPrefUtils.isPushShown(context, mPushEntity.getSdkPushId())) {
        	//same push is shown in 24 hours.
			Logger.log("GamePushBizEnter", (isFromHost ? "母体" : "插件") + "24小时内已经显示过该push了");
            mData.put("errmsg", "24小时内已经显示过该push了");
            mLogReporter.report(context, sdkid, 5L, mData);
            mLogReporter.report(context, "360pushsdk_prefix_showed_failed", mData);
			Logger.log("GamePushBizEnter", "======= 由" + (isFromHost ? "母体" : "插件") + "处理本次Push解析操作 (结束4) =======");
            return ;
        }
		// The push is marked shown before the permission and daily-limit checks, so one rejected
		// by those checks still counts as shown for later deliveries of the same SDK id.
		PushPrefUtils.recordShown(context, mPushEntity.getSdkPushId());

        if (!NotificationUtils.isNotificationEnabled(context)) {
            // Notification permission is not enabled.
            mData.put("errmsg", "手机未开启通知权限");
            mLogReporter.report(context, sdkid, 5L, mData);
            mLogReporter.report(context, "360pushsdk_prefix_showed_failed", mData);
			Logger.log("GamePushBizEnter", "======= 由" + (isFromHost ? "母体" : "插件") + "处理本次Push解析操作 (结束5) =======");
            return;
        }

		// A push that requires launching the game skips the daily limit; any other push goes on
		// only when PushPrefUtils reports that a day has elapsed.
		if (!mPushEntity.isGameLaunchRequired() && !PushPrefUtils.isDayElapsed(context)) {
			// 如果不强制拉活游戏，并且24小时内已经展示过其他push，就不展示。
			mData.put("errmsg", "客户端24小时内展示过其他push，本次不展示.");
			mLogReporter.report(context, sdkid, 5L, mData);
			mLogReporter.report(context, "360pushsdk_prefix_showed_failed", mData);
			Logger.log("GamePushBizEnter", "======= 由" + (isFromHost ? "母体" : "插件") + "处理本次Push解析操作 (结束6) =======");
			return ;

		}
		// 正常可显示通知栏
		NotificationBarManager.getInstance(context).show(context, mPushEntity, mLogReporter);
		Logger.log("GamePushBizEnter", "======= 由" + (isFromHost ? "母体" : "插件") + "处理本次Push解析操作 (结束5-正常可显示通知栏) =======");
	}
}
