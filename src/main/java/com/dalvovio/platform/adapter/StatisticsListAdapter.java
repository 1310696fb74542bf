/*
 * Lays out work-order statistics for StatisticsFrgment: a summary header at position 0, then one
 * row per CountWorkorderResponse.ListBean, with row n showing list entry n - 1. Creating the
 * header caches its TextViews and ClockView in fields and passes a SparseArray with the sort
 * TextView to the fragment via setViewArray. This lets the fragment reach that view and lets
 * setHeadView fill in totals afterwards. Each bind first calls the fragment's emptyHook and
 * initSortView. Tapping a row's join icon reports that row's bean and adapter position through
 * OnItemClickListener.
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
import com.dalvovio.platform.bean.CountWorkorderResponse;
import com.dalvovio.platform.fragment.StatisticsFrgment;
import com.dalvovio.platform.widget.ClockView;

import java.util.List;

public class StatisticsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<CountWorkorderResponse.ListBean> mDatalist;
    private int VIEW_TYPE_EMPTY = 0x01;
    private int VIEW_TYPE_HEADER = 0x02;
    private int VIEW_TYPE_NORMAL = 0x03;
    /**
     * Called back on every bind and given the header's view map. The header branch uses it without
     * a null check, so it must be non-null whenever a header is created.
     */
    private StatisticsFrgment statisticsFrgment;

    private OnItemClickListener mOnItemClickListener;

    /**
     * Set only when the header is inflated. setHeadView dereferences them, so it must wait until
     * the header exists.
     */
    private TextView tv_statistics_sort;
    private TextView tv_classTotal;
    private TextView tv_processingTotal;
    private TextView tv_finishedTotal;
    private TextView tv_timeOutTotal;
    private TextView tv_classGroupTotal;
    private ClockView clock_view;


    /**
     * Single map instance, refilled under R.id.tv_statistics_sort each time a header is created.
     */
    private SparseArray<View> views;


    public StatisticsListAdapter(Context mContext, List<CountWorkorderResponse.ListBean> mDatalist, StatisticsFrgment statisticsFrgment) {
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
        // A rate of 0.42 gives (int) 42.0 = 42, shown as "42%" and used as progress 42; fractions
        // of a percent are cut off, not rounded.
        holder.tv_completionRate.setText((int) (taskItem.getCompletionRate() * 100)+"%");
        holder.progress.setProgress((int) (taskItem.getCompletionRate() * 100));
    }

    @Override
    public int getItemCount() {
        if (isEmpty()) {
            return 1;
        } else {
            // Header slot plus one per bean. Null or empty data yields 1, so only the header is
            // shown.
            return mDatalist.size() + 1;
        }
    }


    @Override
    public int getItemViewType(int position) {
        // Picks the header by position alone, regardless of whether any data exists.
        if (position == 0)
            return VIEW_TYPE_HEADER;
        else
            return VIEW_TYPE_NORMAL;
    }

    /**
     * Replaced by every onCreateViewHolder call, so the getter returns the latest holder of either
     * kind, or null before the first.
     */
    private StatisticsViewHodler StatisticsViewHodler;

    public StatisticsViewHodler getStatisticsViewHodler() {
        return StatisticsViewHodler;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Runs before the header check, so the fragment hooks fire once for every bound position,
        // including 0.
        if (statisticsFrgment != null) {
            statisticsFrgment.emptyHook();
            statisticsFrgment.initSortView();
        }
        StatisticsViewHodler viewHolder = (StatisticsViewHodler) holder;
        // Position 0 is filled by setHeadView rather than here. Later positions subtract one for
        // the header, e.g. position 1 binds mDatalist entry 0.
        if (position != 0) {
            setView((StatisticsViewHodler) holder, position, mDatalist.get(position - 1));
            setListener(viewHolder);
        }

    }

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
            statisticsFrgment.setViewArray(views);

            // Wrapping the header in StatisticsViewHodler lets the unconditional cast in
            // onBindViewHolder succeed at position 0.
            StatisticsViewHodler = new StatisticsViewHodler(view);

            return StatisticsViewHodler;
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_statistics_listview, viewGroup, false);
            StatisticsViewHodler = new StatisticsViewHodler(view);

            return StatisticsViewHodler;
        }
    }

    public void setHeadView(CountWorkorderResponse countWorkorderResponse) {
        // Writes the overall totals into the header views cached during creation.
        tv_classTotal.setText(countWorkorderResponse.getTaskTotal() + "");
        tv_processingTotal.setText(countWorkorderResponse.getProcessingTotal() + "");
        tv_finishedTotal.setText(countWorkorderResponse.getFinishedTotal() + "");
        tv_timeOutTotal.setText(countWorkorderResponse.getTimeOutTotal() + "");

        tv_classGroupTotal.setText(countWorkorderResponse.getClassTotal() + "");

        // The fraction is scaled to a hundred-based value for the ClockView, e.g. 0.75 reaches it
        // as 75.
        clock_view.setCompleteDegree(countWorkorderResponse.getCompletionRate().floatValue() * 100);

    }


    protected void setListener(final StatisticsViewHodler viewHolder) {
        // Whole-row taps do nothing; reporting is limited to the join icon.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        viewHolder.iv_joindaiban.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    int adapterPosition = viewHolder.getAdapterPosition();
                    // NO_POSITION (-1) means the holder has no current adapter position, e.g.
                    // while layout is being recomputed, so the tap is dropped.
                    if (adapterPosition == RecyclerView.NO_POSITION) {
                        return;
                    }
                    CountWorkorderResponse.ListBean taskItem = null;
                    // Adapter position p maps to entry p - 1, e.g. position 4 reads entry 3;
                    // positions past the end of the list leave the bean null.
                    if (adapterPosition < mDatalist.size() + 1) {
                        taskItem = mDatalist.get(adapterPosition - 1);
                    }
                    mOnItemClickListener.onItemClick(view, viewHolder, taskItem, adapterPosition);
                }

            }
        });

    }


    /**
     * Replaces any previous listener. Passing null turns reporting off, because the icon handler
     * checks for null before each call.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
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
         * holder is the tapped row; position is its adapter position, one past the bean's list
         * index.
         */
        public void onItemClick(View view, StatisticsListAdapter.StatisticsViewHodler holder, T data, int position);
    }
}
