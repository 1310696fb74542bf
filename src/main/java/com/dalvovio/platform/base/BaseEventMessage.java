/*
 * Holds the data carried by an event: a refresh flag, an optional string and an arbitrary object.
 * Constructors set any combination of the three, and fields left out stay false or null. Setters
 * allow all three to change after construction.
 */
package com.dalvovio.platform.base;

public class BaseEventMessage {

	private boolean isRefresh;

	private String str;

	private Object obj;

	public BaseEventMessage(Object obj) {
		this.obj = obj;
	}

	public BaseEventMessage(String str) {
		this.str = str;
	}

	public BaseEventMessage(String str, Object obj) {
		this.str = str;
		this.obj = obj;
	}

	public BaseEventMessage(boolean isRefresh) {
		this.isRefresh = isRefresh;
	}

	public BaseEventMessage(boolean isRefresh, String str) {
		this.isRefresh = isRefresh;
		this.str = str;
	}

	public BaseEventMessage(boolean isRefresh, String str, Object obj) {
		this.isRefresh = isRefresh;
		this.str = str;
		this.obj = obj;
	}

	public Object getObj() {
		return obj;
	}

	public void setObj(Object obj) {
		this.obj = obj;
	}

	public String getStr() {
		return str;
	}

	public void setStr(String str) {
		this.str = str;
	}

	public boolean isRefresh() {
		return isRefresh;
	}

	public void setRefresh(boolean refresh) {
		isRefresh = refresh;
	}

	@Override
	public String toString() {
		// Prints all three fields, so a field that was never set shows as false or null.
		return "BaseEventMessage{" +
				"isRefresh=" + isRefresh +
				", str='" + str + '\'' +
				", obj=" + obj +
				'}';
	}
}
