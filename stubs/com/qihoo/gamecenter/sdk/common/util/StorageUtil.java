// Stand-in for the game-center SDK's StorageUtil: the shared (external) storage's state and free room.
package com.qihoo.gamecenter.sdk.common.util;

import android.os.Environment;

public class StorageUtil {
	public static boolean isExternalStorageAvailable() {
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}

	public static long getExternalFreeBytes() {
		return Environment.getExternalStorageDirectory().getUsableSpace();
	}
}
