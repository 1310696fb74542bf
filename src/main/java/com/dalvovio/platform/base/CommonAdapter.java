/*
 * Turns a caller-owned list into RecyclerView rows. onCreateViewHolder inflates layoutId, and
 * onBindViewHolder hands each item to the subclass's convert through a ViewHolder that caches
 * looked-up views, then wires tap and long tap to the listener. When an empty view is set and the
 * list is null or empty, the adapter reports one row of type 1, and that row never reaches
 * convert.
 */
package com.dalvovio.platform.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * RecyclerView adapter over a list: each row is inflated from the layout id and filled by convert.
 * With an empty view set, an empty list shows that view as its only row. Taps and long taps on a
 * row go to the OnItemClickListener.
 */
public abstract class CommonAdapter<T> extends RecyclerView.Adapter<ViewHolder> {

	private static final int VIEW_TYPE_EMPTY = 1;

	protected Context mContext;
	private final int layoutId;
	/**
	 * Kept by reference and never copied, so edits the caller makes to the list appear only after
	 * a notify call such as the one in setData.
	 */
	private List<T> mData;
	private View emptyView;
	private OnItemClickListener<T> onItemClickListener;

	public CommonAdapter(Context context, int layoutId, List<T> data) {
		this.mContext = context;
		this.layoutId = layoutId;
		this.mData = data;
	}

	public abstract void convert(ViewHolder holder, T item, List<T> data, int position);

	public void setData(List<T> data) {
		this.mData = data;
		notifyDataSetChanged();
	}

	public void setEmptyView(View emptyView) {
		this.emptyView = emptyView;
		notifyDataSetChanged();
	}

	public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
		this.onItemClickListener = onItemClickListener;
	}

	private boolean showsEmptyView() {
		// A null list counts as empty. With an empty view set and mData null, getItemCount gives 1
		// and no row reads mData.
		return emptyView != null && (mData == null || mData.isEmpty());
	}

	@Override
	public int getItemViewType(int position) {
		return showsEmptyView() ? VIEW_TYPE_EMPTY : 0;
	}

	@Override
	public int getItemCount() {
		if (showsEmptyView()) {
			return 1;
		}
		return mData == null ? 0 : mData.size();
	}

	@NonNull
	@Override
	public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		if (viewType == VIEW_TYPE_EMPTY) {
			// A view can have only one parent, so the empty view is detached from any earlier
			// parent before RecyclerView adds it again.
			if (emptyView.getParent() != null) {
				((ViewGroup) emptyView.getParent()).removeView(emptyView);
			}
			return new ViewHolder(emptyView);
		}
		return new ViewHolder(LayoutInflater.from(mContext).inflate(layoutId, parent, false));
	}

	@Override
	public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
		if (getItemViewType(position) == VIEW_TYPE_EMPTY) {
			return;
		}
		final T item = mData.get(position);
		convert(holder, item, mData, position);
		// The listener reports the item and position captured at this bind, not the ones current
		// at tap time.
		holder.itemView.setOnClickListener(v -> {
			if (onItemClickListener != null) {
				onItemClickListener.onItemClick(v, holder, item, position, mData);
			}
		});
		// With no listener set this returns false, which leaves the long press unconsumed.
		holder.itemView.setOnLongClickListener(v -> onItemClickListener != null && onItemClickListener.onItemLongClick(v, holder, item));
	}

	public interface OnItemClickListener<T> {
		void onItemClick(View view, ViewHolder holder, T item, int position, List<T> data);

		boolean onItemLongClick(View view, ViewHolder holder, T item);
	}
}
