/*
 * Binds a DrmHeadBean's preview event buttons into rows whose layout resource the caller chooses,
 * showing each button's name. A tap passes that row's button bean to a single grid-click listener.
 */
package com.dalvovio.platform.adapter;

import com.dalvovio.platform.R;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dalvovio.platform.base.ListBaseAdapter;
import com.dalvovio.platform.base.SuperViewHolder;
import com.dalvovio.platform.bean.DrmHeadBean;
import com.dalvovio.platform.utils.AppUtils;

public class DrmMenuListAdapater extends ListBaseAdapter<DrmHeadBean.PreviewEventButtonDTO> {
    private OnItemClickListener mOnItemClickListener;
    private Context context;
    private int ides;
    public DrmMenuListAdapater(Context context, int ides) {
        super(context);
        this.context = context;
        this.ides = ides;
    }

    @Override
    public int getLayoutId() {
        // Returns the layout id passed to the constructor, and that layout must contain
        // tv_event_name.
        return ides;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        DrmHeadBean.PreviewEventButtonDTO bean = mDataList.get(position);
        TextView tv_item = holder.getView(R.id.tv_event_name);
        // The label shows the button name, but it is written only when the event name has content;
        // otherwise the text view keeps what it already held.
        if (!AppUtils.isNullOrEmpty(bean.getEventName())){
            tv_item.setText(bean.getEventButtonName());
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // The bean is captured at bind time, so the callback gets the item that this
                    // row showed.
                    mOnItemClickListener.onGridItemClick(bean);
                }
            }
        });
    }

    /**
     * 自定义的接口
     */
    public interface OnItemClickListener{
        void onGridItemClick(DrmHeadBean.PreviewEventButtonDTO bean);
    }
    public void setOnItemClickListener(OnItemClickListener listener){
        this.mOnItemClickListener = listener;
    }
}
