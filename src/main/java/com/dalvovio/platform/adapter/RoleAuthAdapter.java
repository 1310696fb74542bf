/*
 * Feeds a RecyclerView with role entries, one row per RoleListChildBean. When the list is null or
 * empty it shows a single placeholder row from the empty_data layout instead. getItemCount and
 * getItemViewType both rely on isEmpty, so the placeholder always sits alone at position 0, and
 * onBindViewHolder skips it. Data rows get their text in setView and a click handler in
 * setListener, which reports the clicked bean through the optional OnItemClickListener.
 */
package com.dalvovio.platform.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvovio.platform.R;
import com.dalvovio.platform.bean.RoleListChildBean;

import java.util.List;

/**
 * describe：人员管理角色权限adapter
 */
public class RoleAuthAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Held by reference, not copied; it may be null, which isEmpty treats the same as an empty
     * list.
     */
    private List<RoleListChildBean> mListData;
    /**
     * Row type ids returned by getItemViewType and matched in onCreateViewHolder; the two values
     * must stay distinct.
     */
    private int VIEW_TYPE_EMPTY = 0x01;
    private int VIEW_TYPE_NORMAL = 0x02;
    private OnItemClickListener mOnItemClickListener;

    public RoleAuthAdapter(Context mContext, List<RoleListChildBean> mListData) {
        this.mContext = mContext;
        this.mListData = mListData;
    }

    private boolean isEmpty() {
        // Null and empty both count as empty, so every count, type and bind decision reads from
        // this one check.
        return (mListData == null || mListData.isEmpty());
    }

    private void setView(RoleAuthAdapter.ManagerViewHolder holder, int position, RoleListChildBean managerResponse) {
        // Joins role and product name, e.g. role Admin and product Sales give "Admin(Sales)"; a
        // null name is concatenated as the text "null".
        holder.tv_cusName.setText(managerResponse.getRoleName() + "(" + managerResponse.getProductName() + ")");
        holder.tv_cusDes.setText(managerResponse.getIdentityName());
    }

    @Override
    public int getItemCount() {
        if (isEmpty()) {
            // One row for the placeholder, so an empty list still shows the empty_data view rather
            // than nothing.
            return 1;
        } else {
            return mListData.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isEmpty()) {
            return VIEW_TYPE_EMPTY;
        } else {
            return VIEW_TYPE_NORMAL;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The placeholder has no bean and is not a ManagerViewHolder, so it must return before the
        // get and the cast below.
        if (isEmpty()) return;
        RoleListChildBean managerResponse = mListData.get(position);
        RoleAuthAdapter.ManagerViewHolder viewHolder = (RoleAuthAdapter.ManagerViewHolder) holder;
        setView(viewHolder, position, managerResponse);
        setListener(viewHolder);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if (viewType == VIEW_TYPE_EMPTY) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.empty_data, viewGroup, false);

            LinearLayout ll_empty = (LinearLayout) view.findViewById(R.id.ll_empty);
            RecyclerView.ViewHolder viewHolder = new RecyclerView.ViewHolder(view) {
            };
            return viewHolder;
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_list_cusmanager_listview, viewGroup, false);
            RoleAuthAdapter.ManagerViewHolder listViewHolder = new RoleAuthAdapter.ManagerViewHolder(view);
            return listViewHolder;
        }
    }


    /**
     * Swaps the backing list without notifying RecyclerView; the caller has to call a notify
     * method afterwards for rows to refresh.
     */
    public void setData(List<RoleListChildBean> mListData) {
        this.mListData = mListData;
    }

    protected void setListener(final RoleAuthAdapter.ManagerViewHolder viewHolder) {
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    // Read at click time rather than bind time, so it reflects later inserts or
                    // moves. It can be NO_POSITION (-1) while layout is pending; then the bounds
                    // check leaves the item null and the listener still receives -1.
                    int adapterPosition = viewHolder.getAdapterPosition();
                    RoleListChildBean taskItem = null;
                    if (adapterPosition >= 0 && adapterPosition < mListData.size()) {
                        taskItem = mListData.get(adapterPosition);
                    }
                    mOnItemClickListener.onItemClick(view, viewHolder, taskItem, adapterPosition);
                }
            }
        });
    }


    public void setOnItemClickListener(RoleAuthAdapter.OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }


    public static class ManagerViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        TextView tv_cusName;
        TextView tv_cusDes;


        public ManagerViewHolder(View view) {
            super(view);
            itemView = view;
            tv_cusName = (TextView) view.findViewById(R.id.tv_cusName);
            tv_cusDes = (TextView) view.findViewById(R.id.tv_cusDes);

        }

        public View getConvertView() {
            return itemView;
        }
    }


    //item public view 点击
    public interface OnItemClickListener<T> {
        /**
         * data is the clicked RoleListChildBean, or null when the position fell outside the list.
         */
        public void onItemClick(View view, RoleAuthAdapter.ManagerViewHolder holder, T data, int position);
    }
}
