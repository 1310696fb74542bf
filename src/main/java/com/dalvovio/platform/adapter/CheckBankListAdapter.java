/*
 * Binds the BankBean items held in ListBaseAdapter's mDataList into list_banklist_item rows
 * showing each bean's value. A row click passes that row's bean to the listener set through
 * setOnItemClickListener.
 */
package com.dalvovio.platform.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dalvovio.platform.R;
import com.dalvovio.platform.base.ListBaseAdapter;
import com.dalvovio.platform.base.SuperViewHolder;
import com.dalvovio.platform.bean.BankBean;

public class CheckBankListAdapter extends ListBaseAdapter<BankBean> {

    /**
     * Reassigned on every bind, so it points only at the most recently bound row's view.
     */
    TextView tv_bankName;

    private OnItemClickListener mOnItemClickListener;

    public CheckBankListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_banklist_item;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        // The bean is final so the click listener below captures the bean of this bind. A rebind
        // of the recycled row installs a new listener with its new bean.
        final BankBean bean = mDataList.get(position);
        tv_bankName = (TextView)holder.getView(R.id.tv_bankName);
        tv_bankName.setText(bean.getValue());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // With no listener set, a click does nothing.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(bean);
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(BankBean bean);
    }
}
