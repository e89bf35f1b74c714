// Stand-in for the statistics SDK's common parameters that go with every upload.
package com.qihoo.qpush.report.util;

import android.content.Context;
import android.os.Build;

import com.qihoo.gamecenter.sdk.common.utils.DeviceInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class CommonParams {
	public static JSONObject get(Context context) {
		JSONObject params = ReportHelper.getParams(context, Logger.getAppKey(context));
		try {
			params.put("appkey", Logger.getAppKey(context));
			params.put("m2", DeviceInfo.getM2(context));
			params.put("pkg", context.getPackageName());
			params.put("os", Build.VERSION.RELEASE);
			params.put("model", Build.MODEL);
			if (!params.has("ch") && AppConfig.getChannel() != null) {
				params.put("ch", AppConfig.getChannel());
			}
		} catch (JSONException e) {
			Logger.logError("QHStatAgent", "CommonParams", e);
		}
		return params;
	}
}
