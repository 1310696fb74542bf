/*
 * Caches views by id within one row and wraps common setters around them, each going through
 * getView.
 */
package com.dalvovio.platform.base;

import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of CommonAdapter: finds a view of the item once and keeps it, with setters by view id.
 */
public class ViewHolder extends RecyclerView.ViewHolder {

	private final SparseArray<View> views = new SparseArray<>();

	public ViewHolder(@NonNull View itemView) {
		super(itemView);
	}

	@SuppressWarnings("unchecked")
	public <T extends View> T getView(int viewId) {
		View view = views.get(viewId);
		// An id not found in the row stays null here and is looked up again on the next call.
		if (view == null) {
			view = itemView.findViewById(viewId);
			views.put(viewId, view);
		}
		return (T) view;
	}

	public void setText(int viewId, String text) {
		// The id must name a TextView or a subclass of it, or the call throws ClassCastException;
		// an id absent from the row gives NullPointerException.
		this.<TextView>getView(viewId).setText(text);
	}

	public void setTextColor(int viewId, int color) {
		this.<TextView>getView(viewId).setTextColor(color);
	}

	public void setBtText(int viewId, String text) {
		this.<Button>getView(viewId).setText(text);
	}

	public void setBtTextColor(int viewId, int color) {
		this.<Button>getView(viewId).setTextColor(color);
	}

	/**
	 * false hides the view and frees its space (GONE).
	 */
	public void setVisible(int viewId, boolean visible) {
		getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public void setImageDrawable(int viewId, Drawable drawable) {
		this.<ImageView>getView(viewId).setImageDrawable(drawable);
	}

	public void setBackgroundRes(int viewId, int resId) {
		// A resId of 0 removes the background.
		getView(viewId).setBackgroundResource(resId);
	}

	public void setOnClickListener(int viewId, View.OnClickListener listener) {
		getView(viewId).setOnClickListener(listener);
	}
}
