/*
 * Base for protocols that are marked persistent and can report the device as sanitized
 * manufacturer and model joined by a space.
 */
package com.belleria.war2victory.imagecache.network;

import android.os.Build;

import com.common.device.util.StringFilter;

public abstract class DeviceProtocol extends Protocol
{
	public DeviceProtocol()
	{
		persistent = true;
	}

	protected static String getDeviceName()
	{
		return StringFilter.sanitize(Build.MANUFACTURER) + ' ' + StringFilter.sanitize(Build.MODEL);
	}
}
