// Stand-in for the statistics SDK's event store: events and error reports as JSON, kept in a file of the app
// (those not to be kept only in memory) until they are uploaded.
package com.qihoo.qpush.report.persist;

import android.content.Context;

import com.qihoo.qpush.report.Priority;
import com.qihoo.qpush.report.control.SwitchConfig;
import com.qihoo.qpush.report.util.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class ReportManager {
	private static JSONArray entries;
	private static SwitchConfig switchConfig = new SwitchConfig(-1L);

	public static synchronized boolean isEmpty(Context context) {
		return entries(context).length() == 0;
	}

	public static synchronized void reportException(Context context, JSONObject common, JSONObject event, boolean persist) {
		try {
			event.put("common", common);
		} catch (JSONException e) {
			Logger.logError("QHStatAgent", "reportException", e);
		}
		add(context, "error", null, event, persist);
	}

	/** An event, unless the applied switch turns events off. */
	public static synchronized void addEvent(Context context, JSONObject event, boolean persist, Priority priority) {
		if (switchConfig.isEnabled(16)) {
			add(context, "event", priority.name(), event, persist);
		}
	}

	/** Drops the stored records of one kind. */
	public static synchronized void clear(Context context, String appkey, String kind) {
		JSONArray kept = new JSONArray();
		for (int i = 0; i < entries(context).length(); i++) {
			JSONObject entry = entries.optJSONObject(i);
			if (!kind.equals(entry.optString("kind"))) {
				kept.put(entry);
			}
		}
		entries = kept;
		save(context);
	}

	public static synchronized void applySwitch(Context context, String appkey, SwitchConfig config) {
		switchConfig = config;
	}

	/** The stored records, oldest first. */
	public static synchronized JSONArray snapshot(Context context) {
		return copy(entries(context), 0, entries.length());
	}

	/** Drops the oldest count records, once they are uploaded. */
	public static synchronized void remove(Context context, int count) {
		entries = copy(entries(context), Math.min(count, entries.length()), entries.length());
		save(context);
	}

	/** Drops records older than the given hours, then the oldest beyond the given number. */
	public static synchronized void trim(Context context, long expireHours, long maxEntries) {
		long oldest = System.currentTimeMillis() - expireHours * 3600000L;
		JSONArray kept = new JSONArray();
		for (int i = 0; i < entries(context).length(); i++) {
			JSONObject entry = entries.optJSONObject(i);
			if (entry.optJSONObject("data").optLong("time", oldest) >= oldest) {
				kept.put(entry);
			}
		}
		entries = copy(kept, (int) Math.max(0L, kept.length() - maxEntries), kept.length());
		save(context);
	}

	private static void add(Context context, String kind, String level, JSONObject event, boolean persist) {
		try {
			entries(context).put(new JSONObject().put("kind", kind).put("level", level).put("keep", persist).put("data", event));
			save(context);
		} catch (JSONException e) {
			Logger.logError("QHStatAgent", "add", e);
		}
	}

	private static JSONArray copy(JSONArray from, int start, int end) {
		JSONArray to = new JSONArray();
		for (int i = start; i < end; i++) {
			to.put(from.opt(i));
		}
		return to;
	}

	private static File file(Context context) {
		return new File(context.getFilesDir(), "qhstat_events.json");
	}

	private static JSONArray entries(Context context) {
		if (entries == null) {
			entries = new JSONArray();
			try {
				FileInputStream in = new FileInputStream(file(context));
				entries = new JSONArray(Logger.readString(in, "UTF-8"));
				in.close();
			} catch (Exception e) {
				// nothing stored yet
			}
		}
		return entries;
	}

	private static void save(Context context) {
		JSONArray kept = new JSONArray();
		for (int i = 0; i < entries.length(); i++) {
			if (entries.optJSONObject(i).optBoolean("keep")) {
				kept.put(entries.opt(i));
			}
		}
		try {
			FileOutputStream out = new FileOutputStream(file(context));
			out.write(kept.toString().getBytes("UTF-8"));
			out.close();
		} catch (Exception e) {
			Logger.logError("QHStatAgent", "save", e);
		}
	}
}
