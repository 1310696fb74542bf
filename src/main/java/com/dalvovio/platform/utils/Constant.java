/*
 * Holds shared string constants naming group exit, group id, and notifications for group
 * invitations, contact invitations and contact changes.
 */
package com.dalvovio.platform.utils;

/**
 * 常量类
 * 
 */
public class Constant {
	public static final String EXIT_GROUP = "exit_group";
	public static final String GROUP_ID = "group_id";
	/**
	 * 加群邀请或者申请通知
	 */
	public static final String GROUP_INVITE_CHANGE = "group_invite_change";
	/**
	 * 收到好友邀请或者回复通知
	 */
	public static final String CONTACT_INVITE_CHANGED = "contact_invite_changed";
	/**
	 * 联系人变化通知
	 */
	public static final String CONTACT_CHANGED = "contact_changed";
}
