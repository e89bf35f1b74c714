// Stand-in for the game-center SDK's crypt.DecryptUtils, which decrypts the replies of the SDK's
// servers. The stand-in server answers in plain text, so there is nothing to decrypt: null.
package com.qihoo.gamecenter.sdk.common.crypt;

public class DecryptUtils {
	public static String decrypt(String url, String content) {
		return null;
	}
}
