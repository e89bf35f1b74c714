/*
 * Base for one request and response exchange. Subclasses build outgoing data in buildMessage, or
 * return null there and supply several packets through buildMessages, and they fill themselves in
 * parseResponse. ProtocolManager sets stateCode (-1 marks an error, with text in errorMessage) and
 * lastSentTime, and notifyListener passes the finished object on.
 */
package com.belleria.war2victory.imagecache.network;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.common.device.util.DeviceInfo;
import com.belleria.war2victory.activity.GameActivity;
import com.belleria.war2victory.net.packet.PacketBuffer;

import java.util.ArrayList;

public abstract class Protocol {
	public boolean persistent = false;
	public int protocolGroup;
	public long lastSentTime = 0;
	private static String deviceKey = null;
	protected PacketListener listener;

	public int stateCode = -1;
	public String errorMessage;

	public abstract void parseResponse(PacketBuffer buffer);

	/**
	 * Computed once and kept in a static field; because of TextUtils.isEmpty, an empty result is
	 * recomputed on the next call. The key is a HashUtil hash over several device identifiers.
	 */
	protected static String getDeviceKey() {
		if (TextUtils.isEmpty(deviceKey)) {
			TelephonyManager tm = (TelephonyManager) GameActivity.instance
					.getSystemService(Context.TELEPHONY_SERVICE);

			String tmDevice = "" + tm.getDeviceId();
			String androidId = ""
					+ android.provider.Settings.Secure.getString(
							GameActivity.instance.getContentResolver(),
							android.provider.Settings.Secure.ANDROID_ID);

			deviceKey = com.belleria.framework.security.HashUtil
					.hash("addzh" + DeviceInfo.getIdentifier(GameActivity.instance) + DeviceInfo.getSerial() + tmDevice
							+ androidId);
		}
		return deviceKey;
	}

	public PacketBuffer buildMessage() {
		return new PacketBuffer();
	}

	/**
	 * Consulted only when buildMessage returns null; Request2 then expects one reply per returned
	 * packet.
	 */
	public ArrayList<PacketBuffer> buildMessages() {
		return null;
	}

	public void setListener(PacketListener listener) {
		this.listener = listener;
	}

	public void notifyListener() {
		if (listener != null) {
			listener.onResponse(this);
		}
	}
}
