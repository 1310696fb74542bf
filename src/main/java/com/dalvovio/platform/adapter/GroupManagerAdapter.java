/*
 * Feeds a RecyclerView with WorkorderClass entries, showing each class name plus the description
 * when the adapter was built with type 1. A null or empty list is replaced by one placeholder row.
 * The count, view type and binding all check isEmpty, so an empty list gives one row of the empty
 * type, which onCreateViewHolder fills with a fixed image and text and which binding skips. Row
 * clicks resolve the current entry by adapter position and go to the optional OnItemClickListener.
 */
package com.dalvovio.platform.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvovio.platform.R;
import com.dalvovio.platform.bean.WorkorderClass;

import java.util.List;

public class GroupManagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<WorkorderClass> mListData;
    private Context mContext;

    public GroupManagerAdapter(Context context, List<WorkorderClass> list, int type) {
        mContext = context;
        mListData = list;
        this.type = type;
    }

    private int VIEW_TYPE_EMPTY = 1;
    private int VIEW_TYPE_NORMAL = 2;
    /**
     * Set once in the constructor; 1 shows descriptions, and any other value hides them.
     */
    private int type;

    private boolean isEmpty() {
        return mListData == null || mListData.isEmpty();
    }

    private void setView(GroupManagerViewHodler hodler, int position, WorkorderClass workorderClass) {
        hodler.tv_name.setText(workorderClass.getClassName());
        // Both branches set visibility because holders are recycled; without the GONE branch, a
        // reused row could keep a visible description.
        if (type == 1) {
            hodler.tv_des.setVisibility(View.VISIBLE);
            hodler.tv_des.setText(workorderClass.getClassDesc());

        } else {
            hodler.tv_des.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        // An empty or null list reports one item for the placeholder; a list of 5 reports 5.
        if (isEmpty()) {
            return 1;
        } else {
            return mListData.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isEmpty()) {
            return VIEW_TYPE_EMPTY;
        }
        return VIEW_TYPE_NORMAL;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The placeholder holder is an anonymous ViewHolder, so binding must stop here, before the
        // cast to GroupManagerViewHodler.
        if (isEmpty()) {
            return;
        }
        WorkorderClass sALlBean = mListData.get(position);
        GroupManagerViewHodler hodler = (GroupManagerViewHodler) holder;
        setView(hodler, position, sALlBean);
        setListener(hodler);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;

        if (viewType == VIEW_TYPE_EMPTY) {

            View view = LayoutInflater.from(mContext).inflate(R.layout.emptyview, parent, false);

            ImageView iv_tip = view.findViewById(R.id.iv_tip);

            TextView tv_tip = view.findViewById(R.id.tv_tip);

            iv_tip.setBackgroundResource(R.drawable.ic_nodata);
            tv_tip.setText(R.string.norecord);

            holder = new RecyclerView.ViewHolder(view) {
            };

        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_group_manager, parent, false);
            holder = new GroupManagerViewHodler(view);
        }
        return holder;
    }


    public static class GroupManagerViewHodler extends RecyclerView.ViewHolder {

        TextView tv_name;
        TextView tv_des;
        View itemView;

        public GroupManagerViewHodler(View view) {
            super(view);
            itemView = view;
            tv_name = view.findViewById(R.id.tv_name);
            tv_des = view.findViewById(R.id.tv_des);

        }

        public View getConvertView() {
            return itemView;
        }
    }

    protected void setListener(final GroupManagerAdapter.GroupManagerViewHodler viewHolder) {
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // Read at click time so the position matches the adapter's current data;
                    // NO_POSITION ends the click.
                    int position = viewHolder.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    WorkorderClass data = null;
                    // Positions beyond the list still notify the listener, with null data.
                    if (position < mListData.size()) {
                        data = mListData.get(position);
                    }
                    mOnItemClickListener.onItemClick(v, viewHolder, data, position);
                }
            }
        });
    }

    public interface OnItemClickListener<T> {

        void onItemClick(View view, GroupManagerAdapter.GroupManagerViewHodler holder, T t, int position);
    }

    /**
     * Stored as a raw type, so the listener receives the entry through its generic parameter as a
     * plain Object.
     */
    private GroupManagerAdapter.OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(GroupManagerAdapter.OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }
}
