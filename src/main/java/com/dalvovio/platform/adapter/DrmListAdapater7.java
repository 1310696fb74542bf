/*
 * Shows each menu entry in a cell whose layout id comes from the constructor, puts the entry's
 * getPermName text in tv_app_menu_title and passes taps to the registered listener.
 */
package com.dalvovio.platform.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dalvovio.platform.R;
import com.dalvovio.platform.base.ListBaseAdapter;
import com.dalvovio.platform.base.SuperViewHolder;
import com.dalvovio.platform.bean.DrmMenuBean;
import com.dalvovio.platform.utils.AppUtils;

public class DrmListAdapater7 extends ListBaseAdapter<DrmMenuBean> {
    private Context context;
    private int ides;

    private OnItemClickListener mOnItemClickListener;

    public DrmListAdapater7(Context context, int ides) {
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
        final DrmMenuBean menuBean = mDataList.get(position);
        TextView tvTitle = holder.getView(R.id.tv_app_menu_title);

        // A null or empty name leaves the title text unchanged.
        if (!AppUtils.isNullOrEmpty(menuBean.getPermName())) {
            tvTitle.setText(menuBean.getPermName());
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Taps before setOnItemClickListener is called are ignored; the listener gets only
                // the bean, not its position.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onGridItemClick(menuBean);
                }
            }
        });

    }

    public void setOnItemClickListener(DrmListAdapater7.OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onGridItemClick(DrmMenuBean drmMenuBean);
    }
}
