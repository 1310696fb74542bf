/*
 * Caches views by id inside one row, so each bind after the first skips findViewById.
 */
package com.dalvovio.platform.base;

import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of ListBaseAdapter: finds a view of the item once and keeps it.
 */
public class SuperViewHolder extends RecyclerView.ViewHolder {

	private final SparseArray<View> views = new SparseArray<>();

	public SuperViewHolder(@NonNull View itemView) {
		super(itemView);
	}

	@SuppressWarnings("unchecked")
	public <T extends View> T getView(int viewId) {
		View view = views.get(viewId);
		// An id that is not found stays null in the cache and is searched again on the next call.
		if (view == null) {
			view = itemView.findViewById(viewId);
			views.put(viewId, view);
		}
		// The cast is unchecked, so a wrong target type fails with ClassCastException where the
		// result is assigned.
		return (T) view;
	}
}
