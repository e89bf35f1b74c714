// Stand-in for the game-center SDK's disk helper: free space of the shared storage.
package com.qihoo.gamecenter.sdk.common.util;

import android.os.Environment;

public class DiskUtils {
	/** Bytes free on the shared storage, or 0 when it is not mounted. */
	public static long getAvailableSize() {
		if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			return 0L;
		}
		return Environment.getExternalStorageDirectory().getUsableSpace();
	}
}
