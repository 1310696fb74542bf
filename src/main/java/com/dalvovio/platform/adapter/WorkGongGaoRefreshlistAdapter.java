/*
 * Shows a list of notices in a RecyclerView, or one placeholder row when the list is null or
 * empty. getItemCount, getItemViewType and onCreateViewHolder all check the same emptiness test,
 * so in the empty case the single row gets the placeholder layout and onBindViewHolder binds
 * nothing. For real rows, binding fills title, description and date, then attaches a click
 * handler. The handler looks up the row's data when the click happens and passes it to the
 * listener set through setOnItemClickListener. The holder most recently created for a normal row
 * is kept and can be read back.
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

import com.hyphenate.easeui.R;
import com.dalvovio.platform.bean.WorkGongGaoListBean;
import com.dalvovio.platform.utils.AppUtils;
import com.youth.banner.Banner;

import java.util.List;

public class WorkGongGaoRefreshlistAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private int VIEW_TYPE_EMPTY = 1;
    private int VIEW_TYPE_NORMAL = 3;
    private Context mContext;
    private boolean mIsAllDataSetLoaded;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Shared with the caller, not copied; the adapter reads it at bind and click time, so the
     * caller must notify the adapter after changing it.
     */
    private List<WorkGongGaoListBean.ListBean> mDatalist;
    /**
     * Overwritten each time a normal row holder is created, so it refers to the latest one made,
     * not to any particular position.
     */
    private WorkGongGaoViewHodler workGongGaoViewHodler;

    public WorkGongGaoRefreshlistAdapter(Context context, List<WorkGongGaoListBean.ListBean> datalist) {
        this.mContext = context;
        this.mDatalist = datalist;
    }

    private boolean isEmpty() {
        return mDatalist == null || mDatalist.isEmpty();
    }

    private WorkFrChanpinListAdapater workFrChanpinListAdapater;
    private Banner work_banner;
    private RecyclerView gv_app_work_menu;


    /**
     * 赋值
     */
    private void setView(WorkGongGaoViewHodler viewHodler, final int position, final WorkGongGaoListBean.ListBean mBean) {
       viewHodler.tv_title_workgonggao_item.setText(mBean.getNoticeTitle());
       viewHodler.tv_mark_workgonggao_item.setText(mBean.getNoticeDepict());
       // Reparses the issue time and keeps only the calendar date, so a value that carries a time
       // of day is shown with the time dropped.
       viewHodler.tv_time_workgonggao_item.setText(AppUtils.formatDate(mBean.getNoticeIssueTime(),"yyyy-MM-dd HH:mm:ss","yyyy-MM-dd"));


    }

    @Override
    public int getItemCount() {
        // An empty or null list still reports one row, so the placeholder gets a slot to be drawn
        // in.
        return isEmpty() ? 1 : mDatalist.size();
    }

    @Override
    public int getItemViewType(int position) {

        // The type depends only on emptiness, never on position, so every row shares one type at
        // any moment.
        return isEmpty() ? VIEW_TYPE_EMPTY : VIEW_TYPE_NORMAL;

    }

    public WorkGongGaoViewHodler getWorkGongGaoViewHodler() {
        return workGongGaoViewHodler;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The placeholder row has no bean to bind.
        if (isEmpty()) {
            return;
        }
        WorkGongGaoListBean.ListBean mBean = mDatalist.get(position);
        WorkGongGaoViewHodler viewHolder = (WorkGongGaoViewHodler) holder;
        setView(viewHolder, position, mBean);
        // A new listener is set on every bind, replacing the one a recycled view carried from its
        // earlier row.
        setListener(viewHolder);

    }

    @NonNull
    @Override

    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if (viewType == VIEW_TYPE_EMPTY) {

            View v = LayoutInflater.from(mContext).inflate(R.layout.view_empty_invite_list, viewGroup, false);
            ImageView iv_des = (ImageView) v.findViewById(R.id.iv_empty_simple);
            iv_des.setBackgroundResource(R.drawable.app_empty_invitelist);
            TextView textView = (TextView) v.findViewById(R.id.tv_empty_simple);
            textView.setText(R.string.work_gong_gao_refreshlist_text_view);
            // The placeholder is wrapped in the same holder type, but onBindViewHolder returns
            // early when empty, so its text fields are never written.
            return new WorkGongGaoViewHodler(v);
        }
        View v = LayoutInflater.from(mContext).inflate(R.layout.layout_work_gong_gao_refreshlist_v, viewGroup, false);
        workGongGaoViewHodler = new WorkGongGaoViewHodler(v);
        return workGongGaoViewHodler;
    }


    public static  class WorkGongGaoViewHodler extends RecyclerView.ViewHolder {
        View itemView;

        TextView tv_title_workgonggao_item;
        TextView tv_time_workgonggao_item;
        TextView tv_mark_workgonggao_item;



        public WorkGongGaoViewHodler(View convertView) {
            super(convertView);
            itemView = convertView;
            tv_title_workgonggao_item = (TextView) convertView.findViewById(R.id.tv_title_workgonggao_item);
            tv_time_workgonggao_item = (TextView) convertView.findViewById(R.id.tv_time_workgonggao_item);
            tv_mark_workgonggao_item = (TextView) convertView.findViewById(R.id.tv_mark_workgonggao_item);
        }

        public View getConvertView() {
            return itemView;
        }

    }

    protected void setListener(final WorkGongGaoViewHodler viewHodler) {
        viewHodler.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // Read at click time rather than captured at bind, so the index matches the
                    // row's current place after inserts or removals.
                    int position = viewHodler.getAdapterPosition();
                    WorkGongGaoListBean.ListBean mBean = null;
                    // position is NO_POSITION (-1) while the item is being removed
                    if (position >= 0 && position < mDatalist.size()) {
                        mBean = mDatalist.get(position);
                    }
                    // Called even when the position is out of range, with a null bean, so
                    // listeners must handle a null ItemEntity.
                    mOnItemClickListener.onItemClick(v, viewHodler, mBean, position);
                }
            }
        });

    }

    /**
     * For this adapter the ItemEntity passed in is a WorkGongGaoListBean.ListBean, or null.
     */
    public interface OnItemClickListener<T> {
        void onItemClick(View v, WorkGongGaoRefreshlistAdapter.WorkGongGaoViewHodler viewHolder, T ItemEntity, int position);
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
}
