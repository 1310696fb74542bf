/*
 * Static helpers with no state: md5Hash16 turns a key into 16 hex characters. desEncode and
 * desDecodeValue undo each other when given the same key and iv, and cipher builds a new Cipher
 * for every call.
 */
package com.dalvovio.platform.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * Used by AppSPUtil: hashes the preference keys and
 * encrypts the stored values with DES (CBC, PKCS5 padding, Base64 text), keyed by the given key
 * and iv (8 bytes each).
 */
public class SecurityHelper {

	/**
	 * The middle 16 hex characters of the MD5 of the text.
	 */
	public static String md5Hash16(String text) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
			StringBuilder sb = new StringBuilder();
			for (byte b : digest) {
				// Masking with 0xff and using %02x gives two lowercase hex digits per byte, 32 in
				// all, of which characters 8 to 23 are returned.
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.substring(8, 24);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static String desEncode(String value, String key, String iv) throws Exception {
		byte[] out = cipher(Cipher.ENCRYPT_MODE, key, iv).doFinal(value.getBytes(StandardCharsets.UTF_8));
		return Base64.encodeToString(out, Base64.NO_WRAP);
	}

	public static String desDecodeValue(String value, String key, String iv) throws Exception {
		byte[] out = cipher(Cipher.DECRYPT_MODE, key, iv).doFinal(Base64.decode(value, Base64.NO_WRAP));
		return new String(out, StandardCharsets.UTF_8);
	}

	private static Cipher cipher(int mode, String key, String iv) throws Exception {
		SecretKeyFactory factory = SecretKeyFactory.getInstance("DES");
		Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
		// DESKeySpec uses the first 8 key bytes and throws when there are fewer. The iv must be
		// exactly 8 bytes for DES, or init throws.
		cipher.init(mode, factory.generateSecret(new DESKeySpec(key.getBytes(StandardCharsets.UTF_8))),
				new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
		return cipher;
	}
}
