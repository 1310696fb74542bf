/*
 * Extends ArrayAdapter over a list of T with state that subclasses can read: a warning flag that
 * starts false, a notice string, and a loaded flag that callers set through setIsAllDataSetLoaded.
 */
package com.dalvovio.platform.base;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

public class AppBaseAdapter<T> extends ArrayAdapter<T> {
	protected boolean isShowWarning;
	protected String mNotice;
	protected boolean mIsAllDataSetLoaded;

	public AppBaseAdapter(Context context, int resource, List<T> objects) {
		super(context, resource, objects);
		isShowWarning = false;
	}
	public void setIsAllDataSetLoaded (boolean isAllDataSetLoaded) {
		this.mIsAllDataSetLoaded = isAllDataSetLoaded;
	}

}
