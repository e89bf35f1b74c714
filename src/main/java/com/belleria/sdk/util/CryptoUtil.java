/*
 * Encrypts and decrypts strings with AES in ECB mode under one built-in key, carrying the cipher
 * text as Base64 without line breaks; decrypt reverses encrypt.
 */
package com.belleria.sdk.util;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Field encryption shared with the login server: AES with a fixed key, as Base64 text.
 */
public final class CryptoUtil {
	private static final byte[] KEY = "BelleriaLogin#16".getBytes();

	public static String encrypt(String text) throws Exception {
		Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
		cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY, "AES"));
		// PKCS5 padding fills the text to 16-byte blocks: a 5-byte text becomes 16 bytes, then 24
		// Base64 characters.
		return Base64.encodeToString(cipher.doFinal(text.getBytes("UTF-8")), Base64.NO_WRAP);
	}

	public static String decrypt(String text) throws Exception {
		Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
		cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY, "AES"));
		return new String(cipher.doFinal(Base64.decode(text, Base64.NO_WRAP)), "UTF-8");
	}
}
