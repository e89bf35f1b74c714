// Stand-in for the game-center SDK's CipherHelper, which encrypts for the SDK's server under the
// server's key: here AES (CryptoUtils) under this stand-in's key, which the stand-in server knows.
package com.qihoo.gamecenter.sdk.common.crypto;

import com.qihoo.gamecenter.sdk.common.util.CryptoUtils;

public class CipherHelper {
	public static final String SERVER_KEY = "sdk-stand-in-server-key";
	private static final CipherHelper INSTANCE = new CipherHelper();

	public static CipherHelper getInstance() {
		return INSTANCE;
	}

	public String encrypt(String text) {
		return CryptoUtils.encrypt(text, SERVER_KEY);
	}
}
