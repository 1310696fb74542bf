/*
 * Read-only token answer holding both tokens, the user and group ids, the real name and the
 * per-product authority map. There are no setters, so deserialisation is the only writer.
 */
package com.dalvovio.platform.bean;

import java.util.HashMap;
import java.util.List;

/**
 * The token answer of the login endpoints (also the
 * "token" part of WXLoginBean and the answer of the profile updates).
 */
public class LoginBean {

	/**
	 * The snake-case names, unlike the camel-case fields below, mirror the answer's keys, and a
	 * name-based parser matches on them as written.
	 */
	private String access_token;
	private String refresh_token;
	private String userId;
	private String groupId;
	/**
	 * Null or empty while the user has not set a real name yet.
	 */
	private String realName;
	/**
	 * Product code -> the user's identity codes in that product; null when the answer has none.
	 */
	private HashMap<String, HashMap<String, List<String>>> userAuthority;

	public String getAccess_token() {
		return access_token;
	}

	public String getRefresh_token() {
		return refresh_token;
	}

	public String getUserId() {
		return userId;
	}

	public String getGroupId() {
		return groupId;
	}

	public String getRealName() {
		return realName;
	}

	/**
	 * A lookup needs null checks at both levels, because a product missing from the outer map
	 * yields null before the inner map is reached.
	 */
	public HashMap<String, HashMap<String, List<String>>> getUserAuthority() {
		return userAuthority;
	}
}
