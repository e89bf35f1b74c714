package com.belleria.sdk.device;

/** The ids of this device as the login server knows it. */
public final class DeviceInfo {
	private final String wid;

	/**
	 * Package-private: made from within this package, as DeviceIdProvider.getDeviceInfo does.
	 */
	DeviceInfo(String wid) {
		this.wid = wid;
	}

	public String getWid() {
		return wid;
	}
}
