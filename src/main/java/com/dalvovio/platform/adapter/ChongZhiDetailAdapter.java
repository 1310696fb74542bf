/*
 * Lists recharge records, or one placeholder row when the record list is null or empty. Each bind
 * writes the type, an optional status, the time and a plus-signed amount into an
 * AccountDetailViewHodler. It then attaches a click listener that passes the tapped record and its
 * position to the OnItemClickListener registered through setOnItemClickListener.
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
import com.dalvovio.platform.bean.RechargeDetailBean;

import java.util.List;

/**
 * //充值记录（充值详情）列表
 */

public class ChongZhiDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Placeholder view type; it only needs to differ from VIEW_TYPE_NORMAL.
     */
    private int VIEW_TYPE_EMPTY = 1;

    private int VIEW_TYPE_NORMAL = 2;
    private Context mContext;
    private List<RechargeDetailBean> mBillList;


    /**
     * 列表点击事件
     */
    private OnItemClickListener mOnItemClickListener;

    public ChongZhiDetailAdapter(Context context, List<RechargeDetailBean> mBillList) {
        this.mContext = context;
        this.mBillList = mBillList;
    }

    /**
     * A null list counts as empty, so it shows the placeholder rather than throwing.
     */
    private boolean isEmpty() {
        return this.mBillList == null || this.mBillList.isEmpty();
    }

    /**
     * The status text shows only when rechargeStatus is not 1: status 1 hides it, and any other
     * code shows the status name. The amount gets a leading plus, so 50 is shown as +50.
     */
    private void setView(AccountDetailViewHodler viewHolder, int position, RechargeDetailBean bean) {
        viewHolder.tv_typeName.setText(bean.getRechargeTypeName());
        if (bean.getRechargeStatus() != 1) {
            viewHolder.tv_statusName.setVisibility(View.VISIBLE);
            viewHolder.tv_statusName.setText(bean.getRechargeStatusName());
        } else {
            viewHolder.tv_statusName.setVisibility(View.GONE);
        }
        viewHolder.tv_time.setText(bean.getCreateTime());
        viewHolder.tv_amt.setText("+" + bean.getRechargeAmount());
    }

    @Override
    public int getItemCount() {
        // One row is reported for an empty list so that the placeholder is drawn.
        if (isEmpty()) {
            return 1;
        } else {
            return mBillList.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isEmpty())
            return VIEW_TYPE_EMPTY;
        return VIEW_TYPE_NORMAL;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The placeholder has no record to bind.
        if (isEmpty())
            return;
        RechargeDetailBean bean = mBillList.get(position);
        AccountDetailViewHodler accountViewHodler = (AccountDetailViewHodler) holder;
        setView(accountViewHodler, position, bean);
        // The listener is re-attached on every bind, so a recycled row never keeps an old one.
        setListener(accountViewHodler);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The placeholder is an anonymous ViewHolder, and the empty body is needed because
        // RecyclerView.ViewHolder is abstract.
        if (viewType == VIEW_TYPE_EMPTY) {
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.layout_chong_zhi_detail_item_view, parent, false);
            ImageView imgEmpty = itemView.findViewById(R.id.img_empty);
            imgEmpty.setBackgroundResource(R.mipmap.ic_img_empty);
            TextView tv_Empty = itemView.findViewById(R.id.tv_empty);
            tv_Empty.setText(R.string.empty_chong_zhi_detail);
            return new RecyclerView.ViewHolder(itemView) {
            };
        }
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.layout_chong_zhi_detail_item_view_2, parent, false);
        return new AccountDetailViewHodler(itemView);
    }

    /**
     * The listener reads the position at click time, so it stays correct after items move. data is
     * null when the position is past the end of the list; a tap at NO_POSITION (-1), while the
     * holder is detached, is ignored.
     */
    protected void setListener(final AccountDetailViewHodler viewHolder) {
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read at click time, so setOnItemClickListener works even
                // after rows are bound; with no listener set, taps do nothing.
                if (mOnItemClickListener != null) {
                    int position = viewHolder.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    RechargeDetailBean data = null;
                    if (position < mBillList.size()) {
                        data = mBillList.get(position);
                    }
                    mOnItemClickListener.onItemClick(v, viewHolder, data, position);
                }
            }
        });

    }

    /**
     * The listener is stored as a raw type, and onClick passes a RechargeDetailBean or null as
     * data, so a listener should use RechargeDetailBean as T.
     */
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * T is the type of the data argument, which this adapter fills with a RechargeDetailBean or
     * null.
     */
    public interface OnItemClickListener<T> {

        void onItemClick(View v, AccountDetailViewHodler viewHolder, T data, int pos);

    }


    /**
     * Holds the four text views of a normal record row, looked up once when the holder is created.
     */
    public static class AccountDetailViewHodler extends RecyclerView.ViewHolder {

        TextView tv_typeName, tv_statusName, tv_time, tv_amt;
        View itemView;

        public AccountDetailViewHodler(View itemView) {
            super(itemView);
            this.itemView = itemView;
            tv_typeName = itemView.findViewById(R.id.tv_typeName);
            tv_statusName = itemView.findViewById(R.id.tv_statusName);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_amt = itemView.findViewById(R.id.tv_amt);
        }

        public View getConvertView() {
            return this.itemView;
        }
    }
}
