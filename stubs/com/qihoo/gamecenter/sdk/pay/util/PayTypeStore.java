// Stand-in for the game-center SDK's PayTypeStore: the pay channels of this session, and the
// channel list of a refresh reply ({"paytypes":[{"type","name","max"}]}).
package com.qihoo.gamecenter.sdk.pay.util;

import android.app.Activity;
import android.content.Intent;

import com.qihoo.gamecenter.sdk.pay.PayType;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class PayTypeStore {
	private static List<PayType> payTypes = new ArrayList<PayType>();

	public static List<PayType> getPayTypes(Activity activity, Intent intent) {
		return loadPayTypes(activity, intent);
	}

	public static List<PayType> loadPayTypes(Activity activity, Intent intent) {
		return new ArrayList<PayType>(payTypes);
	}

	public static void savePayTypes(Activity activity, List list) {
		payTypes = new ArrayList<PayType>(list);
	}

	public static List<PayType> parsePayTypes(Activity activity, String json) {
		List<PayType> list = new ArrayList<PayType>();
		try {
			JSONArray array = new JSONObject(json).optJSONArray("paytypes");
			for (int i = 0; array != null && i < array.length(); i++) {
				JSONObject item = array.getJSONObject(i);
				list.add(new PayType(item.getString("type"), item.optString("name"), 0, 100, item.optInt("max", 300000), "", "", 1F, "",
						new String[0], null, 0, 0, 1, 1));
			}
		} catch (Exception e) {
			PayLog.error("PayTypeStore", e.toString());
		}
		return list;
	}

	/** The channel that a function code pays with: 1035 and 1036 pay with 360bi. */
	public static String getPayTypeForCode(int functionCode) {
		return functionCode == 1035 || functionCode == 1036 ? "360bi" : null;
	}

	public static boolean containsPayType(String type, List<PayType> list) {
		for (PayType payType : list) {
			if (payType.getPayType().equalsIgnoreCase(type)) {
				return true;
			}
		}
		return false;
	}
}
