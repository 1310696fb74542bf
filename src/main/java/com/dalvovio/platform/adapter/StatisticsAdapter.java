/*
 * Shows work-order statistics in a RecyclerView. Position 0 is always a summary header from
 * item_worder_headertype, and each later position n shows mDatalist entry n - 1. While creating
 * the header, the adapter keeps its TextViews and ClockView in fields and hands a SparseArray
 * holding the sort TextView to StatisticsDepartmentActivity through setViewCache. setHeadView
 * later writes the overall totals into those kept views. Every bind also calls back into that
 * activity. A row's join icon is shown or hidden by isShowJoin, and a tap on it is reported
 * through OnItemClickListener with the matching bean.
 */
package com.dalvovio.platform.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvovio.platform.R;
import com.dalvovio.platform.activity.StatisticsDepartmentActivity;
import com.dalvovio.platform.bean.CountWorkorderResponse;
import com.dalvovio.platform.widget.ClockView;

import java.util.List;

public class StatisticsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<CountWorkorderResponse.ListBean> mDatalist;
    private int VIEW_TYPE_EMPTY = 0x01;
    private int VIEW_TYPE_HEADER = 0x02;
    private int VIEW_TYPE_NORMAL = 0x03;
    /**
     * Read in setView at bind time, so a change reaches only rows bound afterwards unless the
     * caller requests a rebind.
     */
    public boolean isShowJoin = true;
    private OnItemClickListener mOnItemClickListener;

    /**
     * Header views, assigned only when the header is created in onCreateViewHolder. Until then
     * they are null, so setHeadView must not run before the header exists.
     */
    private TextView tv_statistics_sort;
    private TextView tv_classTotal;
    private TextView tv_processingTotal;
    private TextView tv_finishedTotal;
    private TextView tv_timeOutTotal;
    private TextView tv_classGroupTotal;
    private ClockView clock_view;


    /**
     * Maps R.id.tv_statistics_sort to the header's sort TextView and is passed to the activity.
     * The same map instance is refilled each time a header is created.
     */
    private SparseArray<View> views;
    private StatisticsDepartmentActivity statisticsFrgment;


    public StatisticsAdapter(Context mContext, List<CountWorkorderResponse.ListBean> mDatalist, StatisticsDepartmentActivity statisticsFrgment) {
        this.mContext = mContext;
        this.mDatalist = mDatalist;
        this.statisticsFrgment = statisticsFrgment;

        this.views = new SparseArray<View>();

    }


    private boolean isEmpty() {
        return (mDatalist == null || mDatalist.isEmpty());
    }


    private void setView(StatisticsViewHodler holder, int position, CountWorkorderResponse.ListBean taskItem) {
        holder.tv_className.setText("" + taskItem.getClassName());
        holder.tv_classTotal.setText("" + taskItem.getTaskTotal());
        holder.tv_processingTotal.setText("" + taskItem.getProcessingTotal());
        holder.tv_finishedTotal.setText("" + taskItem.getFinishedTotal());
        holder.tv_timeOutTotal.setText("" + taskItem.getTimeOutTotal());
        // Completion rate is treated as a fraction: 0.856 becomes (int) 85.6 = 85, shown as "85%"
        // and set as progress 85. The cast truncates rather than rounds.
        holder.tv_completionRate.setText((int) (taskItem.getCompletionRate() * 100)+"%");
        holder.progress.setProgress((int) (taskItem.getCompletionRate() * 100));

        if (isShowJoin) {
            // GONE also removes the icon's space from the row layout, unlike INVISIBLE.
            holder.iv_joindaiban.setVisibility(View.VISIBLE);
        } else {
            holder.iv_joindaiban.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        if (isEmpty()) {
            return 1;
        } else {
            // One extra slot for the header at position 0. With a null or empty list the count is
            // 1, leaving the header alone.
            return mDatalist.size() + 1;
        }
    }


    @Override
    public int getItemViewType(int position) {
        // The header is chosen by position only, so it appears whether or not there is data.
        if (position == 0)
            return VIEW_TYPE_HEADER;
        else
            return VIEW_TYPE_NORMAL;
    }


    /**
     * Returns the holder created most recently by onCreateViewHolder, header or row, because each
     * creation overwrites the field; it is null before any holder exists.
     */
    public StatisticsViewHodler getStatisticsViewHodler() {
        return StatisticsViewHodler;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Runs on every bind, header and rows alike, before the position check, so onRefresh and
        // initOrderTypeView are invoked once per bound position.
        if (statisticsFrgment != null) {
            statisticsFrgment.onRefresh();
            statisticsFrgment.initOrderTypeView();
        }

        StatisticsViewHodler viewHolder = (StatisticsViewHodler) holder;
        // Position 0 is the header, whose content comes from setHeadView instead. Other positions
        // shift by one, e.g. position 3 shows mDatalist entry 2.
        if (position != 0) {
            setView((StatisticsViewHodler) holder, position, mDatalist.get(position - 1));
            setListener(viewHolder);
        }

    }

    /**
     * Overwritten by every onCreateViewHolder call.
     */
    private StatisticsViewHodler StatisticsViewHodler;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if (viewType == VIEW_TYPE_EMPTY) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.empty_data, viewGroup, false);

            TextView tvEmpty = (TextView) view.findViewById(R.id.tv_empty);
            tvEmpty.setText(R.string.orderemptytitle);
            RecyclerView.ViewHolder viewHolder = new RecyclerView.ViewHolder(view) {
            };
            return viewHolder;
        } else if (viewType == VIEW_TYPE_HEADER) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_worder_headertype, viewGroup, false);

            tv_statistics_sort = view.findViewById(R.id.tv_statistics_sort);
            tv_classTotal = view.findViewById(R.id.tv_classTotal);
            tv_processingTotal = view.findViewById(R.id.tv_processingTotal);
            tv_finishedTotal = view.findViewById(R.id.tv_finishedTotal);
            tv_timeOutTotal = view.findViewById(R.id.tv_timeOutTotal);
            tv_classGroupTotal = view.findViewById(R.id.tv_classGroupTotal);
            clock_view = view.findViewById(R.id.clock_view);
            views.put(R.id.tv_statistics_sort, tv_statistics_sort);
            // This call has no null check, unlike the one in onBindViewHolder, so the activity
            // reference must be non-null whenever a header is created.
            statisticsFrgment.setViewCache(views);

            // The header is also wrapped in StatisticsViewHodler so that the cast in
            // onBindViewHolder succeeds at position 0.
            StatisticsViewHodler = new StatisticsViewHodler(view);
            return StatisticsViewHodler;
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_statistics_listview, viewGroup, false);
            StatisticsViewHodler = new StatisticsViewHodler(view);
            return StatisticsViewHodler;
        }
    }

    public void setHeadView(CountWorkorderResponse countWorkorderResponse) {
        // Fills the header from the overall totals and depends on the header views cached during
        // creation.
        tv_classTotal.setText(countWorkorderResponse.getTaskTotal() + "");
        tv_processingTotal.setText(countWorkorderResponse.getProcessingTotal() + "");
        tv_finishedTotal.setText(countWorkorderResponse.getFinishedTotal() + "");
        tv_timeOutTotal.setText(countWorkorderResponse.getTimeOutTotal() + "");
        tv_classGroupTotal.setText(countWorkorderResponse.getClassTotal() + "");

        // The rate is scaled by 100 before reaching the ClockView, e.g. 0.5 passes 50.
        clock_view.setCompleteDegree(countWorkorderResponse.getCompletionRate().floatValue() * 100);

    }


    protected void setListener(final StatisticsViewHodler viewHolder) {
        // Whole-row taps are consumed with no action; only the join icon reports to the listener.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        viewHolder.iv_joindaiban.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    // Read at click time. Anything outside 1..size, including NO_POSITION (-1),
                    // leaves the bean null while the listener still gets the raw position;
                    // position 2 maps to entry 1.
                    int adapterPosition = viewHolder.getAdapterPosition();
                    CountWorkorderResponse.ListBean taskItem = null;
                    if (adapterPosition >= 1 && adapterPosition < mDatalist.size() + 1) {
                        taskItem = mDatalist.get(adapterPosition - 1);
                    }
                    mOnItemClickListener.onItemClick(view, viewHolder, taskItem, adapterPosition);
                }

            }
        });

    }


    public void setOnItemClickListener(StatisticsAdapter.OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public void setShowJoin(boolean showJoin) {
        // Same effect as writing the public isShowJoin field directly.
        isShowJoin = showJoin;
    }

    public static class StatisticsViewHodler extends RecyclerView.ViewHolder {
        View itemView;
        TextView tv_className;
        TextView tv_classTotal;
        TextView tv_processingTotal;
        TextView tv_finishedTotal;
        TextView tv_timeOutTotal;
        TextView tv_completionRate;
        ProgressBar progress;
        ImageView iv_joindaiban;

        public StatisticsViewHodler(View view) {
            super(view);
            itemView = view;
            tv_className = (TextView) view.findViewById(R.id.tv_className);
            tv_classTotal = (TextView) view.findViewById(R.id.tv_classTotal);
            tv_processingTotal = (TextView) view.findViewById(R.id.tv_processingTotal);
            tv_finishedTotal = (TextView) view.findViewById(R.id.tv_finishedTotal);
            tv_timeOutTotal = (TextView) view.findViewById(R.id.tv_timeOutTotal);
            tv_completionRate = (TextView) view.findViewById(R.id.tv_completionRate);
            progress = (ProgressBar) view.findViewById(R.id.progress);
            iv_joindaiban = (ImageView) view.findViewById(R.id.iv_joindaiban);
        }

        public View getConvertView() {
            return itemView;
        }
    }


    //item public view 点击
    public interface OnItemClickListener<T> {
        /**
         * position is the adapter position, one higher than the bean's index in the list because
         * of the header.
         */
        public void onItemClick(View view, StatisticsAdapter.StatisticsViewHodler holder, T data, int position);
    }
}
