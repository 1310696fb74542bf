/*
 * Gives subclasses an adapter that owns its row list. setDataList, addAll and clear change
 * mDataList and redraw every row, and onBindViewHolder passes positions to onBindItemHolder. The
 * empty row is a centred TextView built in code rather than from the layout.
 */
package com.dalvovio.platform.base;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * RecyclerView adapter over mDataList: each row is inflated from getLayoutId() and filled by
 * onBindItemHolder. With setOpenShowEmptyView(true) an empty list shows one "暂无数据" row of
 * view type 1.
 */
public abstract class ListBaseAdapter<T> extends RecyclerView.Adapter<SuperViewHolder> {

	private static final int VIEW_TYPE_EMPTY = 1;

	protected Context mContext;
	/**
	 * Never null, so the empty check and count need no null test. getDataList returns this same
	 * list, so edits made through it show only after a notify call.
	 */
	protected List<T> mDataList = new ArrayList<>();
	private boolean openShowEmptyView;

	public ListBaseAdapter(Context context) {
		mContext = context;
	}

	public abstract int getLayoutId();

	public abstract void onBindItemHolder(SuperViewHolder holder, int position);

	@NonNull
	@Override
	public SuperViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		if (viewType == VIEW_TYPE_EMPTY) {
			TextView empty = new TextView(mContext);
			empty.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			empty.setGravity(Gravity.CENTER);
			// The padding is in pixels, not dp, so the row's height differs between screen
			// densities.
			empty.setPadding(0, 100, 0, 100);
			empty.setText("暂无数据");
			return new SuperViewHolder(empty);
		}
		return new SuperViewHolder(LayoutInflater.from(mContext).inflate(getLayoutId(), parent, false));
	}

	@Override
	public void onBindViewHolder(@NonNull SuperViewHolder holder, int position) {
		if (getItemViewType(position) != VIEW_TYPE_EMPTY) {
			onBindItemHolder(holder, position);
		}
	}

	private boolean showsEmptyView() {
		return openShowEmptyView && mDataList.isEmpty();
	}

	@Override
	public int getItemViewType(int position) {
		return showsEmptyView() ? VIEW_TYPE_EMPTY : 0;
	}

	@Override
	public int getItemCount() {
		return showsEmptyView() ? 1 : mDataList.size();
	}

	public void setOpenShowEmptyView(boolean openShowEmptyView) {
		this.openShowEmptyView = openShowEmptyView;
		notifyDataSetChanged();
	}

	/**
	 * Replaces the rows with a copy of the list.
	 */
	public void setDataList(Collection<T> list) {
		mDataList.clear();
		// list must not be null, or ArrayList.addAll throws NullPointerException. Passing
		// getDataList() itself leaves the adapter empty, because the clear runs first.
		mDataList.addAll(list);
		notifyDataSetChanged();
	}

	public void addAll(Collection<T> list) {
		// Appends after the existing rows; duplicates are kept.
		mDataList.addAll(list);
		notifyDataSetChanged();
	}

	public List<T> getDataList() {
		return mDataList;
	}

	public void clear() {
		mDataList.clear();
		notifyDataSetChanged();
	}
}
