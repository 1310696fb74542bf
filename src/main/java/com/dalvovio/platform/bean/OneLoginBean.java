/*
 * Holds one int flag; compare it with 1, since an absent value reads as 0 and so counts as not
 * configured.
 */
package com.dalvovio.platform.bean;

/**
 * The one-click login configuration.
 */
public class OneLoginBean {

	/**
	 * 1 when one-click login is configured.
	 */
	private int configStatus;

	public int getConfigStatus() {
		return configStatus;
	}
}
