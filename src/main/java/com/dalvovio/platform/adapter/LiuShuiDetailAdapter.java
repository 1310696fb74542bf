/*
 * Lists account transaction entries in a RecyclerView and shows one placeholder row when the list
 * is null or empty. The same empty check drives getItemCount, getItemViewType and
 * onBindViewHolder. As a result, the placeholder holder is created by onCreateViewHolder but never
 * bound. Each real row shows the type name, the time, a signed change amount and the balance. It
 * also gets a click listener that passes the current item and position to an optional
 * OnItemClickListener.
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
import com.dalvovio.platform.bean.LiuShuiDetailBean;
import com.dalvovio.platform.utils.StringUtils;

import java.util.List;

public class LiuShuiDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * The entries to show; a null list counts as empty.
     */
    private List<LiuShuiDetailBean> mBillList;
    private int VIEW_TYPE_EMPTY = 0X0001;
    private int VIEW_TYPE_NORMAL = 0X0002;
    private OnItemClickListener mOnItemClickListener;

    public LiuShuiDetailAdapter(Context mContext, List<LiuShuiDetailBean> ListData) {
        this.mContext = mContext;
        this.mBillList = ListData;

    }

    private boolean isEmpty() {
        return mBillList == null || mBillList.isEmpty();
    }

    private void setView(AccountDetailViewHodler viewHolder, final int position, LiuShuiDetailBean item) {
        // Joins the payment and finance type names with a hyphen, so "Income" and "Transfer" give
        // "Income-Transfer". When the payment type name is blank, only the finance type name is
        // shown.
        viewHolder.tv_typeName.setText(StringUtils.isNotBlank(item.getPaymentTypeName()) ? item.getPaymentTypeName() + "-" + item.getFinanceTypeName() : item.getFinanceTypeName());
        viewHolder.tv_time.setText(item.getCreateTime());
        // The sign comes from paymentType: 1 gives "+", 2 gives "-", and any other value leaves
        // the amount unsigned. For example, type 2 puts "-" before the amount's string form.
        String isPlus = "";
        if (item.getPaymentType() == 1) {
            isPlus = "+";
        } else if (item.getPaymentType() == 2) {
            isPlus = "-";
        }
        viewHolder.tv_amt.setText(isPlus + item.getFinanceChangeAmount());
        // The balance line has a fixed label in front of the amount.
        viewHolder.tv_balanceAmt.setText("余额：" + item.getFinanceBalanceAmount());

    }


    @Override
    public int getItemCount() {
        // Returns one row for the placeholder when the list is empty, otherwise one row per entry.
        return isEmpty() ? 1 : mBillList.size();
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
        // The placeholder has nothing to bind, and the empty list has no item at position 0.
        if (isEmpty()) {
            return;
        }
        LiuShuiDetailBean item = mBillList.get(position);
        AccountDetailViewHodler viewHolder = (AccountDetailViewHodler) holder;
        setView(viewHolder, position, item);
        setListener(viewHolder);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The empty layout gets a transaction icon but reuses the customer-list message resource.
        if (viewType == VIEW_TYPE_EMPTY) {
            View convertView = LayoutInflater.from(mContext).inflate(R.layout.view_empty, parent, false);
            ImageView iv_empty = convertView.findViewById(R.id.iv_empty);
            iv_empty.setBackgroundResource(R.mipmap.icon_empty_liushui);
            TextView tv_empty = convertView.findViewById(R.id.tv_empty);
            tv_empty.setText(R.string.empty_costomer_string);
            RecyclerView.ViewHolder viewHolder = new RecyclerView.ViewHolder(convertView) {

            };
            return viewHolder;
        } else {
            View convertView = LayoutInflater.from(mContext).inflate(R.layout.item_account_detail, parent, false);
            AccountDetailViewHodler viewHolder = new AccountDetailViewHodler(convertView);
            return viewHolder;
        }
    }


    /**
     * Sets a fresh listener on each bind, replacing the previous one on the recycled item view.
     */
    protected void setListener(final AccountDetailViewHodler viewHolder) {
        viewHolder.itemView.setOnClickListener(new View
                .OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    int mPosition = viewHolder.
                            getAdapterPosition();// 这个方法返回recyclerview的位置，如果已被删除，则返回RecyclerView.NO_POSITION
                    LiuShuiDetailBean AppResourceBeans = null;
                    // For NO_POSITION or any index past the end, the listener gets a null item
                    // together with the raw position.
                    if (mPosition >= 0 && mPosition < mBillList.size()) {
                        AppResourceBeans = mBillList.get(mPosition);
                    }
                    mOnItemClickListener.onItemClick(v, viewHolder, AppResourceBeans, mPosition);
                }
            }
        });

    }


    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public static class AccountDetailViewHodler extends RecyclerView.ViewHolder {
        View itemView;
        TextView tv_typeName;
        TextView tv_time;
        TextView tv_amt;
        TextView tv_balanceAmt;

        public AccountDetailViewHodler(View itemView) {
            super(itemView);
            this.itemView = itemView;
            this.tv_typeName = itemView.findViewById(R.id.tv_typeName);
            // This id is taken from the com.hyphenate.easeui resource class, not from the app's
            // own R.
            this.tv_time = itemView.findViewById(com.hyphenate.easeui.R.id.tv_time);
            this.tv_amt = itemView.findViewById(R.id.tv_amt);
            this.tv_balanceAmt = itemView.findViewById(R.id.tv_balanceAmt);
        }

        public View getConvertView() {
            return itemView;
        }
    }


    /**
     * The type parameter is unchecked; the adapter calls it through a raw type with a
     * LiuShuiDetailBean or null.
     */
    public interface OnItemClickListener<T> {
        void onItemClick(View view, AccountDetailViewHodler holder, T t, int position);
    }
}
