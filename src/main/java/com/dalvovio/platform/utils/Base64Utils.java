/*
 * Encodes the text as UTF-8 bytes and then as Base64. NO_WRAP keeps the result free of line
 * breaks, since a header value must fit on a single line.
 */
package com.dalvovio.platform.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Base64 text (used for the Basic authorization header).
 */
public class Base64Utils {

	/**
	 * Base64 of the UTF-8 bytes, on one line.
	 */
	public static String encodeToString(String text) {
		return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
	}
}
