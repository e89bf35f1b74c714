// Stand-in for the game-center SDK's SdkStrings: the pay texts, by TextKey.
package com.qihoo.gamecenter.sdk.common.text;

import java.util.HashMap;
import java.util.Map;

public class SdkStrings {
	private static final Map<TextKey, String> texts = new HashMap<TextKey, String>();

	static {
		texts.put(TextKey.order_num_achieve_fail, "交易号获取失败，请重新发起交易");
		texts.put(TextKey.network_not_connected, "网络未连接");
		texts.put(TextKey.retry_for_recharge_order, "开始异常，点击重新发起充值");
		texts.put(TextKey.qib_query_fail, "360币余额查询失败");
	}

	public static String getString(TextKey key) {
		String text = texts.get(key);
		return text == null ? key.name() : text;
	}
}
