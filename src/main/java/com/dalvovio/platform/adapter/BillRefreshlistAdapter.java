/*
 * Shows a list of bill records in a RecyclerView, or a single placeholder row with a no-data
 * message when the list is null or empty. getItemCount, getItemViewType and onBindViewHolder all
 * use the same isEmpty test, so placeholder and bill rows never appear together, and
 * onCreateViewHolder picks the layout from the view type. Each bound bill row gets its text,
 * status color, amount sign and icon from its bean, a month header only when its month differs
 * from the row above, and a click listener that hands the bean to whoever registered through
 * setOnItemClickListener.
 */
package com.dalvovio.platform.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.hyphenate.easeui.R;
import com.dalvovio.platform.bean.BillListBean;
import com.dalvovio.platform.utils.AppUtils;

import java.util.List;

public class BillRefreshlistAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * The constructor stores the caller's list itself, not a copy, so later edits to it appear
     * after a notify call. Rows read it by adapter position, and the month header compares each
     * row with the one before it, so rows of one month share a header only when they sit next to
     * each other.
     */
    private List<BillListBean.ListBean> mBillList;
    private Context mContext;
    private int mListTyp;
    private boolean mIsAllDataSetLoaded;
    /**
     * View type codes returned by getItemViewType and read back in onCreateViewHolder.
     */
    private int VIEW_TYPE_EMPTY = 1;
    private int VIEW_TYPE_NORMAL = 2;
    private OnItemClickListener mOnItemClickListener;
    public BillRefreshlistAdapter(Context context,
                                  List<BillListBean.ListBean> list,int listType) {
        this.mContext = context;
        this.mBillList = list;
        this.mListTyp = listType;
    }
    /**
     * A null list is treated like an empty one, so getItemCount still returns one placeholder row
     * instead of dereferencing null.
     */
    private boolean isEmpty() {
        return mBillList == null || mBillList.isEmpty() ;
    }
    @Override
    public int getItemCount() {
        if (isEmpty()) {
            // The single row is the no-data placeholder.
            return 1;
        }
        return mBillList.size();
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
        if (isEmpty()) {
            // The placeholder's holder is a plain ViewHolder, so returning here keeps it from
            // reaching the BillListViewHodler cast below.
            return;
        }
        BillListBean.ListBean bean = mBillList.get(position);
        // The cast holds because a non-empty list makes every row VIEW_TYPE_NORMAL, which
        // onCreateViewHolder builds as BillListViewHodler.
        BillListViewHodler hodler = (BillListViewHodler)holder;
        setView(hodler, position, bean);
        setListener(hodler);
    }
    private void setView(BillListViewHodler hodler, int position, BillListBean.ListBean bean) {
        hodler.tv_bill_name.setText(bean.getBillProductName());
        // The create time string and the settlement-way string are joined with no separator.
        hodler.tv_bill_time.setText(bean.getCreateTime()+bean.getBillProductSettlementWayString());

        hodler.tv_bill_status.setText(bean.getBillStatusName());
        // Status codes 10 and 30 are drawn in orange and every other code in dark gray. The color
        // is set in both branches because a recycled holder would otherwise keep the previous
        // row's color.
        if (bean.getBillStatus() == 10||bean.getBillStatus() == 30) {
            hodler.tv_bill_status.setTextColor(mContext.getResources().getColor(R.color.TextOrangeF7));
        } else {
            hodler.tv_bill_status.setTextColor(mContext.getResources().getColor(R.color.color_black_333333));
        }
        // In/out type 2 shows a plus sign and hides the icon; any other type shows a minus sign
        // and loads the product icon with Glide. Both branches set visibility so a recycled row
        // does not keep the other state.
        if (bean.getBillIoType() == 2) {
            hodler.itemIcon.setVisibility(View.GONE);
            hodler.tv_bill_amt.setText("+" + AppUtils.formatMoney(String.valueOf(bean.getBillAmt())));
        } else {
            hodler.itemIcon.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(bean.getProductIcon()).into(hodler.itemIcon);
            hodler.tv_bill_amt.setText("-" + AppUtils.formatMoney(String.valueOf(bean.getBillAmt())));
        }

        // the month header is shown only on the first item of each month
        if (position > 0) {
            // Both times are cut from "yyyy-MM-dd HH:mm:ss" down to "yyyy-MM", so only year and
            // month are compared: two times in the same month give equal strings and the lower row
            // hides its header.
            String creTime = AppUtils.formatDate(bean.getCreateTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM");
            String creTimeup = AppUtils.formatDate((mBillList.get(position - 1)).getCreateTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM");
            if (!creTime.equals(creTimeup)) {
                hodler.ll_bill_time.setVisibility(View.VISIBLE);
                // The header shows the year with the 年 suffix and the month as two digits.
                hodler.tv_bill_year.setText(AppUtils.formatDate(bean.getCreateTime(), "yyyy-MM-dd HH:mm:ss", "yyyy") + "年");
                hodler.tv_bill_mon.setText(AppUtils.formatDate(bean.getCreateTime(), "yyyy-MM-dd HH:mm:ss", "MM"));
            } else {
                hodler.ll_bill_time.setVisibility(View.GONE);
            }
        } else {
            // The first row always shows its header because there is no row above it to compare
            // with.
            hodler.ll_bill_time.setVisibility(View.VISIBLE);
            hodler.tv_bill_year.setText(AppUtils.formatDate(bean.getCreateTime(), "yyyy-MM-dd HH:mm:ss", "yyyy") + "年");
            hodler.tv_bill_mon.setText(AppUtils.formatDate(bean.getCreateTime(), "yyyy-MM-dd HH:mm:ss", "MM"));
        }
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_EMPTY) {
            View noDataView = LayoutInflater.from(mContext).inflate(R.layout.comm_no_data_view, parent, false);
            TextView tv = (TextView) noDataView.findViewById(R.id.tv_no_data);
            tv.setText(R.string.check_list_no_data);
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the
            // inflated no-data view.
            RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(noDataView) {
            };
            return holder;
        }

        View view = LayoutInflater.from(this.mContext)
                .inflate(R.layout.list_item_bill_select, parent, false);
        RecyclerView.ViewHolder holder = new BillListViewHodler(view);

        return holder;
    }
    /**
     * Looks up the row's child views once per holder so that binding does not repeat findViewById.
     */
    public static class BillListViewHodler extends RecyclerView.ViewHolder {
        ImageView iv_contractStatus;
        TextView tv_bill_name;
        TextView tv_bill_time;
        TextView tv_bill_amt;
        TextView tv_bill_status;
        ImageView itemIcon;
        TextView tv_bill_year;
        TextView tv_bill_mon;
        LinearLayout ll_bill_time;
        TextView tvDate;
        View itemView;

        public BillListViewHodler(View itemView) {
            super(itemView);
            // This field hides the inherited itemView, and both hold the same root view.
            this.itemView = itemView;
            itemIcon = (ImageView)itemView.findViewById(R.id.item_icon);
            tv_bill_year = (TextView)itemView.findViewById(R.id.tv_bill_year);
            tv_bill_mon = (TextView)itemView.findViewById(R.id.tv_bill_mon);
            tv_bill_name = (TextView)itemView.findViewById(R.id.tv_bill_name);
            tv_bill_time = (TextView)itemView.findViewById(R.id.tv_bill_time);
            tv_bill_amt = (TextView)itemView.findViewById(R.id.tv_bill_amt);
            tv_bill_status = (TextView)itemView.findViewById(R.id.tv_bill_status);
            tvDate = (TextView)itemView.findViewById(R.id.tv_item_time);
            ll_bill_time = (LinearLayout)itemView.findViewById(R.id.ll_bill_time);
        }
        public View getConvertView() {
            return itemView;
        }
    }
    /**
     * 设置item的内容点击事件
     */
    protected void setListener(final BillListViewHodler viewHolder) {
        // Each bind sets a new listener on the row, replacing the one from its previous bind.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mOnItemClickListener) {
                    // The position is read at click time rather than bind time, so it reflects
                    // inserts or removals made since. When it is NO_POSITION (-1) or out of range,
                    // item stays null and the listener is still called with that position.
                    int position = viewHolder.getAdapterPosition();

                    BillListBean.ListBean item = null;
                    if (position >= 0 && position < mBillList.size()) {
                        item = mBillList.get(position);
                    }
                    mOnItemClickListener.onItemClick(v, viewHolder, item, position);
                }
            }
        });
    }

    /**
     * Passing null stops click callbacks; rows keep their listeners but skip the call.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * The adapter stores this listener as a raw type and always passes a BillListBean.ListBean or
     * null as item, whatever T the implementation declares.
     */
    public interface OnItemClickListener<T> {
        void onItemClick(View view, BillListViewHodler holder, T item,  int position);
    }
}
