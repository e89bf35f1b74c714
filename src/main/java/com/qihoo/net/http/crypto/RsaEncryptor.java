/*
 * Encrypts a string with an RSA public key held in the code, using PKCS#1 v1.5 padding, and
 * returns the ciphertext as Base64 text. encryptRsa returns null for empty input or when any step
 * throws.
 */
package com.qihoo.net.http.crypto;

import android.text.TextUtils;
import android.util.Base64;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RsaEncryptor {
    public static String encryptRsa(String source) {
        if (TextUtils.isEmpty(source)) {
            return null;
        }
        String encrypted = null;
        try {
            // The key text is Base64 of an X.509 SubjectPublicKeyInfo structure, which
            // parsePublicKey decodes into an RSAPublicKey.
            RSAPublicKey publicKey = parsePublicKey("MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDYVdFA7AueC2diNT/RP+EksTpyv6JLJfT23c2O6TWY0IyLwjGe4VL48GPJhCQcbzzNbEbiMIjVSP0yOilosruoJaxBANLhsODZ5IfRAazGeXxe7rlIvFF8baXubmvL93HUFLvC7bcotE04pol15Aa1jfQzT6jpXZsoXuLPh+vzZwIDAQAB");
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            // The parsed key is encoded again and turned back into a plain PublicKey for the
            // cipher.
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(publicKey.getEncoded());
            PublicKey pubKey = keyFactory.generatePublic(keySpec);
            Cipher cipher = Cipher.getInstance("RSA/None/PKCS1Padding");
            // Mode 1 is Cipher.ENCRYPT_MODE.
            cipher.init(1, pubKey);
            // getBytes uses the platform default charset; input longer than the key's PKCS#1 limit
            // makes doFinal throw, which ends in a null result.
            byte[] enBytes = cipher.doFinal(source.getBytes());
            if (null == enBytes || enBytes.length <= 0) {
                return encrypted;
            }
            // Base64 flag 0 is DEFAULT, which wraps the output with line breaks.
            encrypted = new String(Base64.encode(enBytes, 0));
            return encrypted;
        } catch (Exception e) {
            return encrypted;
        }
    }

    private static RSAPublicKey parsePublicKey(String publicKey) throws NoSuchAlgorithmException, InvalidKeySpecException {
        if (TextUtils.isEmpty(publicKey)) {
            return null;
        }
        RSAPublicKey pubKey = null;
        // Malformed Base64 throws IllegalArgumentException here, and encryptRsa's catch turns that
        // into null.
        byte[] pubBytes = Base64.decode(publicKey, 0);
        if (null != pubBytes && pubBytes.length > 0) {
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(pubBytes);
            pubKey = (RSAPublicKey) KeyFactory.getInstance("RSA").generatePublic(keySpec);
        }
        return pubKey;
    }
}
