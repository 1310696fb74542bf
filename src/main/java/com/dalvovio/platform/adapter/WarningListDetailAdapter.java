/*
 * Binds a list of WarningRecordExt.WarningWorkorder entries to rows that show creation info, the
 * principal and an optional copy recipient. When the list is null or empty, getItemCount reports
 * one row, and onBindViewHolder returns for it before touching any data. setDataList swaps the
 * backing list without notifying, so the caller has to trigger a refresh afterwards. Row taps go
 * to an optional OnItemClickListener along with the workorder at the tapped adapter position.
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
import com.dalvovio.platform.bean.WarningRecordExt;
import com.dalvovio.platform.utils.AppUtils;

import java.util.List;

public class WarningListDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private int VIEW_TYPE_EMPTY = 0x01;
    private int VIEW_TYPE_NORMAL = 0x02;
    private Context mContext;
    private List<WarningRecordExt.WarningWorkorder> mListData;
    private OnItemClickListener mOnItemClickListener;

    /**
     * Keeps the caller's list by reference, so changes the caller makes to it appear on the next
     * bind.
     */
    public WarningListDetailAdapter(Context context, List<WarningRecordExt.WarningWorkorder> data) {
        mContext = context;
        mListData = data;
    }


    private boolean isEmpty() {
        return (mListData == null || mListData.isEmpty());
    }

    @Override
    public int getItemCount() {
        // A null or empty list still gives a count of 1.
        if (isEmpty()) {
            return 1;
        } else {
            return mListData.size();
        }

    }

    // Always the normal type; with no data the single item is left unbound
    @Override
    public int getItemViewType(int position) {
        return VIEW_TYPE_NORMAL;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case 0x02:
                // Returning here leaves that single row showing the workorder layout's default
                // text. Without this check, get(0) would fail on an empty or null list.
                if (isEmpty()) {
                    return;
                }
                WarningRecordExt.WarningWorkorder content = mListData.get(position);
                WarningDetailViewHodler holder1 = (WarningDetailViewHodler) holder;
                setView(holder1, position, content);
                setListener(holder1);
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_EMPTY) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.view_empty_data, parent, false);
            ImageView iv_empty = view.findViewById(R.id.iv_empty);
            iv_empty.setBackgroundResource(R.mipmap.ic_img_empty);
            TextView tv_tip = view.findViewById(R.id.tv_tip);
            tv_tip.setText(R.string.surpply_empty);
            return new RecyclerView.ViewHolder(view) {
            };
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_warning_detail_item, parent, false);
            return new WarningDetailViewHodler(view);
        }
    }

    /**
     * Caches the time, copy-recipient and principal views for each inflated row.
     */
    public static class WarningDetailViewHodler extends RecyclerView.ViewHolder {
        View itemView;
        TextView tv_time;
        TextView tv_chaosongren;//工单抄送人
        TextView tv_fuzeren;//工单负责人

        public WarningDetailViewHodler(View itemView) {
            super(itemView);
            this.itemView = itemView;
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_chaosongren = itemView.findViewById(R.id.tv_chaosongren);
            tv_fuzeren = itemView.findViewById(R.id.tv_fuzeren);
        }

        public View getConvertView() {
            return itemView;
        }

    }

    /**
     * Builds the first line by concatenating creator name, creation time and a fixed label; string
     * concatenation prints a null part as "null". The copy-recipient line is hidden when the name
     * is null or empty and set back to VISIBLE otherwise, because holders are recycled.
     */
    private void setView(WarningDetailViewHodler holder, int position, final WarningRecordExt.WarningWorkorder data) {
        holder.tv_time.setText(data.getCreateUserName()+data.getCreateTime()+"创建工单");
        holder.tv_fuzeren.setText("工单负责人："+(data.getWorkorderPrincipalName()));
        if(AppUtils.isNullOrEmpty(data.getCopyUserName())){
            holder.tv_chaosongren.setVisibility(View.GONE);
        }else {
            holder.tv_chaosongren.setVisibility(View.VISIBLE);
            holder.tv_chaosongren.setText("工单抄送人："+data.getCopyUserName());
        }
    }

    /**
     * Only replaces the reference; this method makes no notify call.
     */
    public void setDataList(List<WarningRecordExt.WarningWorkorder> content){
        this.mListData = content;
    }

    protected void setListener(final WarningDetailViewHodler viewHolder) {
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // Read when the tap happens, so it reflects moves since binding. A position at
                    // or beyond the list size passes null as data.
                    int position = viewHolder.getAdapterPosition();
                    WarningRecordExt.WarningWorkorder data = (position < mListData.size()) ? mListData.get(position) : null;
                    mOnItemClickListener.onItemClick(v, viewHolder, data, position);
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener<T> {
        void onItemClick(View view, WarningDetailViewHodler hodler, T data, int position);
    }
}
