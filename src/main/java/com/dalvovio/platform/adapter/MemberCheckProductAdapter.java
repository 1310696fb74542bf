/*
 * Binds product entries to list rows whose layout id is given by the caller. A row shows the
 * product's name and its check area only when the entry is marked as checked. Each bind sets a
 * click listener that passes the row's item to an optional OnItemClickListener.
 */
package com.dalvovio.platform.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvovio.platform.R;
import com.dalvovio.platform.base.ListBaseAdapter;
import com.dalvovio.platform.base.SuperViewHolder;
import com.dalvovio.platform.bean.ProductRoleMoreBean;

public class MemberCheckProductAdapter extends ListBaseAdapter<ProductRoleMoreBean> {
    private Context context;
    private int editType = 1;
    ImageView iv_delete;
    private int defaultId;
    private OnItemClickListener mOnItemClickListener;
    /**
     * The layout resource id used for every row, returned by getLayoutId.
     */
    private int ides;

    public MemberCheckProductAdapter(Context context, int ides) {
        super(context);
        this.context = context;
        this.ides = ides;
    }

    @Override
    public int getLayoutId() {
        return ides;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        ProductRoleMoreBean item = mDataList.get(position);
        TextView tv_department = (TextView) holder.getView(R.id.tv_department);
        // This field is overwritten on every bind, so it holds the delete icon of the row bound
        // most recently.
        iv_delete = (ImageView) holder.getView(R.id.iv_delete);
        LinearLayout layout_check = (LinearLayout) holder.getView(R.id.layout_check);
        // An unchecked item clears the name and sets the check area to GONE, so a row reused from
        // a checked item keeps no stale text or space.
        if (item.isCheck()) {
            layout_check.setVisibility(View.VISIBLE);
            tv_department.setText(item.getProductName());
        } else {
            tv_department.setText("");
            layout_check.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // Passes the item captured at this bind; because the listener is replaced on
                    // each bind, a recycled row reports its newest item.
                    mOnItemClickListener.onGridItemClick(item);
                }
            }
        });
    }

    public void setDefault(int defaultId) {
        this.defaultId=defaultId;
    }

    public interface OnItemClickListener {
        void onGridItemClick(ProductRoleMoreBean item);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }


}
