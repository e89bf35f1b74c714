// Stand-in for the push SDK's protocol message: a command number and its fields.
package com.qihoo.pushsdk.message;

import org.json.JSONObject;

public class PushMessage {
	private final int command;
	private final JSONObject fields;

	public PushMessage(int command, JSONObject fields) {
		this.command = command;
		this.fields = fields;
	}

	public int getCommand() {
		return command;
	}

	public String getString(String key) {
		return fields.has(key) ? fields.optString(key) : null;
	}
}
