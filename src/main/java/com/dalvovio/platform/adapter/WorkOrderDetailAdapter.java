/*
 * Shows work orders in a RecyclerView, or one placeholder row when the list is null or empty. Row
 * count, view type and holder creation all check the same emptiness test. In the empty case the
 * placeholder gets a plain holder, and onBindViewHolder returns before any cast or binding. For
 * real rows, setView resets the recycled view's badges and then sets priority, closed state, due
 * time and source from the order. setListener attaches a click handler that resolves the order at
 * click time and passes it to the listener set through setOnItemClickListener.
 */
package com.dalvovio.platform.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeui.R;
import com.dalvovio.platform.bean.WorkorderExt;
import com.dalvovio.platform.utils.StringUtils;

import java.util.List;

public class WorkOrderDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private int VIEW_TYPE_EMPTY = 1;
    private int VIEW_TYPE_NORMAL = 2;
    private Context mContext;
    /**
     * Kept by reference, not copied; the caller must notify the adapter after changing it, since
     * rows and clicks read it directly.
     */
    private List<WorkorderExt> mBillList;
    private OnItemClickListener mOnItemClickListener;

    public WorkOrderDetailAdapter(Context context, List<WorkorderExt> datalist) {
        this.mContext = context;
        this.mBillList = datalist;
    }

    private boolean isEmpty() {
        return mBillList == null || mBillList.isEmpty();
    }


    /**
     * 赋值
     */
    private void setView(WorkOrderDetailViewHolder viewHolder, final int position, final WorkorderExt workorderFlow) {
        // Views are recycled, so all four badges are hidden first; otherwise a badge shown for a
        // previous row would stay visible.
        viewHolder.iv_puTong.setVisibility(View.GONE);
        viewHolder.iv_jinJi.setVisibility(View.GONE);
        viewHolder.iv_wanCheng.setVisibility(View.GONE);
        viewHolder.iv_guanBi.setVisibility(View.GONE);
        Integer type = workorderFlow.getWorkorderOrderFlag();
        if(type!=null) {
            // A null flag shows neither badge; 1 shows iv_puTong, and any other value, such as 2,
            // shows iv_jinJi.
            if (type == 1) {
                viewHolder.iv_puTong.setVisibility(View.VISIBLE);
            } else {
                viewHolder.iv_jinJi.setVisibility(View.VISIBLE);
            }
        }

        viewHolder.tv_name.setText(workorderFlow.getRecordOperatorName() + " " + workorderFlow.getRecordTypeName());
        viewHolder.tv_content.setText(workorderFlow.getWorkorderName());
        // Status 30 strikes through the name and shows iv_guanBi; every other status clears the
        // paint flags and hides that badge, undoing the strike left on a recycled view.
        if (workorderFlow.getWorkorderStatus() == 30) {
            viewHolder.tv_content.getPaint().setFlags(Paint. STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);
            viewHolder.iv_guanBi.setVisibility(View.VISIBLE);
        }else{
            viewHolder.iv_guanBi.setVisibility(View.GONE);
            // Setting flags to 0 also clears the anti-alias flag set in the other branch.
            viewHolder.tv_content.getPaint().setFlags(0);
        }

        // The whole due-time row is hidden when the end-time text is null, empty or whitespace.
        if (StringUtils.isBlank(workorderFlow.getWorkorderEndTimeStr())) {
            viewHolder.ll_time.setVisibility(View.GONE);
        } else {
            viewHolder.ll_time.setVisibility(View.VISIBLE);
            viewHolder.tv_time.setText(workorderFlow.getWorkorderEndTimeStr());
            // With a null flag neither branch runs, so the text color and icon stay as they were
            // last set on this recycled view.
            if (workorderFlow.getTimeOutFlag() != null) {
                // Only 1 selects the red text and icon; any other non-null value, such as 0,
                // selects gray.
                if (workorderFlow.getTimeOutFlag() == 1) {
                    viewHolder.tv_time.setTextColor(mContext.getResources().getColor(R.color.color_F55457));
                    viewHolder.iv_time_icon.setBackgroundResource(R.drawable.icon_time_red);
                } else {
                    viewHolder.iv_time_icon.setBackgroundResource(R.drawable.icon_time_greey);
                    viewHolder.tv_time.setTextColor(mContext.getResources().getColor(R.color.color_black_666666));
                }
            }
        }

        String laiYuan =  workorderFlow.getWorkorderSourceName();
        // The source label is hidden rather than left empty when the name is blank.
        if (StringUtils.isNotBlank(laiYuan)) {
            viewHolder.tv_laiyuan.setText(laiYuan);
            viewHolder.tv_laiyuan.setVisibility(View.VISIBLE);
        }else{
            viewHolder.tv_laiyuan.setVisibility(View.GONE);
        }


    }

    @Override
    public int getItemCount() {
        // An empty or null list still reports one row, so the placeholder has a slot to be drawn
        // in.
        return isEmpty() ? 1 : mBillList.size();
    }

    @Override
    public int getItemViewType(int position) {

        // The type depends only on emptiness, not on position, so all rows share one type at any
        // moment.
        return isEmpty() ? VIEW_TYPE_EMPTY : VIEW_TYPE_NORMAL;

    }

    /**
     * 重新设置布局
     *
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // This early return keeps the cast below from reaching the plain placeholder holder.
        if (isEmpty()) {
            return;
        }
        WorkorderExt mData = mBillList.get(position);

        WorkOrderDetailViewHolder viewHolder = (WorkOrderDetailViewHolder) holder;
        setView(viewHolder, position, mData);
        // A fresh click listener replaces any one the recycled view carried.
        setListener(viewHolder);

    }

    @NonNull
    @Override

    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if (viewType == VIEW_TYPE_EMPTY) {

            View v = LayoutInflater.from(mContext).inflate(R.layout.layout_chong_zhi_detail_item_view, viewGroup, false);
            ImageView iv_des = (ImageView) v.findViewById(R.id.iv_empty_simple);
            iv_des.setBackgroundResource(R.drawable.app_empty_invitelist);
            TextView textView = (TextView) v.findViewById(R.id.tv_empty_simple);
            textView.setText(R.string.work_gong_gao_refreshlist_text_view);
            // An anonymous subclass is used because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(v) {
            };
        }
        View v = LayoutInflater.from(mContext).inflate(R.layout.layout_work_order_detail_v, viewGroup, false);
        return new WorkOrderDetailViewHolder(v);
    }


    public static class WorkOrderDetailViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        ImageView iv_puTong;
        ImageView iv_jinJi;
        ImageView iv_wanCheng;
        ImageView iv_guanBi;
        TextView tv_content;
        TextView tv_time;
        TextView tv_laiyuan;
        TextView tv_name;
        ImageView iv_time_icon;
        LinearLayout ll_time;

        public WorkOrderDetailViewHolder(View convertView) {
            super(convertView);
            itemView = convertView;
            iv_puTong = (ImageView) convertView.findViewById(R.id.iv_puTong);
            iv_jinJi = (ImageView) convertView.findViewById(R.id.iv_jinJi);
            iv_wanCheng = (ImageView) convertView.findViewById(R.id.iv_wanCheng);
            iv_guanBi = (ImageView) convertView.findViewById(R.id.iv_guanBi);
            tv_content = (TextView) convertView.findViewById(R.id.tv_content);
            tv_time = (TextView) convertView.findViewById(R.id.tv_time);
            tv_laiyuan = (TextView) convertView.findViewById(R.id.tv_laiyuan);
            tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            iv_time_icon = (ImageView) convertView.findViewById(R.id.iv_time_icon);
            ll_time = (LinearLayout) convertView.findViewById(R.id.ll_time);

        }

        public View getConvertView() {
            return itemView;
        }


    }

    protected void setListener(final WorkOrderDetailViewHolder viewHodler) {
        viewHodler.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // Taken when the click happens, so it reflects the row's current index after
                    // list changes.
                    int position = viewHodler.getAdapterPosition();
                    WorkorderExt mBean = null;
                    // position is NO_POSITION (-1) while the item is being removed
                    if (position >= 0 && position < mBillList.size()) {
                        mBean = mBillList.get(position);
                    }
                    // Still called when the position is out of range; the order is then null, so
                    // listeners must accept a null ItemEntity.
                    mOnItemClickListener.onItemClick(v, viewHodler, mBean, position);
                }
            }
        });

    }


    /**
     * For this adapter the ItemEntity passed in is a WorkorderExt, or null.
     */
    public interface OnItemClickListener<T> {
        void onItemClick(View v, WorkOrderDetailAdapter.WorkOrderDetailViewHolder viewHolder, T ItemEntity, int position);
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
}
