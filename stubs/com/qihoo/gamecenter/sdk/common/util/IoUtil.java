// Stand-in for the game-center SDK's IoUtil.
package com.qihoo.gamecenter.sdk.common.util;

import java.io.Closeable;
import java.io.IOException;

public class IoUtil {
	public static void close(Closeable stream) {
		try {
			stream.close();
		} catch (IOException e) {
			Logger.e("IoUtil", e);
		}
	}
}
