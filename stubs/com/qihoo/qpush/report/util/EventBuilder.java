// Stand-in for the statistics SDK's event builder: an event as JSON.
package com.qihoo.qpush.report.util;

import android.content.Context;

import com.qihoo.qpush.report.EventListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class EventBuilder {
	/** A report of the SDK's own error (its stack), or of another named happening. */
	public static JSONObject build(String name, Context context, String source) {
		JSONObject event = new JSONObject();
		try {
			event.put("name", name).put("source", source).put("time", System.currentTimeMillis());
		} catch (JSONException e) {
			Logger.logError("QHStatAgent", "build", e);
		}
		return event;
	}

	public static JSONObject build(Context context, String name, String label, HashMap params, int count, String extra, EventListener listener, long time) {
		JSONObject event = new JSONObject();
		try {
			event.put("id", name).put("label", label).put("count", count).put("extra", extra).put("time", time)
					.put("session", ReportHelper.getSessionId());
			if (params != null) {
				event.put("params", new JSONObject((Map) params));
			}
		} catch (JSONException e) {
			Logger.logError("QHStatAgent", "build", e);
		}
		return event;
	}
}
