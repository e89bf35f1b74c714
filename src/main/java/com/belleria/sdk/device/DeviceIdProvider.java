package com.belleria.sdk.device;

import com.belleria.sdk.app.AppContext;

/** Gives the device's WID: the id kept for this install (AppContext.getUdid). */
public final class DeviceIdProvider {
	private static final DeviceIdProvider instance = new DeviceIdProvider();

	public static DeviceIdProvider getInstance() {
		return instance;
	}

	public static DeviceInfo getDeviceInfo() {
		return new DeviceInfo(instance.getId());
	}

	public String getId() {
		// The stored install UUID; a new one appears once the app's storage is cleared.
		return AppContext.getUdid();
	}
}
