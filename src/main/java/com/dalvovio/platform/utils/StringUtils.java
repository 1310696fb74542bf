/*
 * Null-tolerant blank checks built on String.trim.
 */
package com.dalvovio.platform.utils;

/**
 * Blank means null, empty or only whitespace.
 */
public class StringUtils {

	public static boolean isBlank(String str) {
		// trim drops leading and trailing characters up to the space character, so null, "" and "
		// \t" all count as blank.
		return str == null || str.trim().length() == 0;
	}

	public static boolean isNotBlank(String str) {
		return !isBlank(str);
	}
}
