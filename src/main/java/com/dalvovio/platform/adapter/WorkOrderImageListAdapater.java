/*
 * Binds media items into a grid whose cell layout id is given to the constructor. Items at
 * positions below type + 3 load their media path through Glide, and later positions show the
 * img_more drawable. Each cell reports its item and position to the registered listener on click.
 */
package com.dalvovio.platform.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalvovio.platform.R;
import com.dalvovio.platform.base.ListBaseAdapter;
import com.dalvovio.platform.base.SuperViewHolder;
import com.dalvovio.platform.bean.DongTaiListBean;

public class WorkOrderImageListAdapater extends ListBaseAdapter<DongTaiListBean.ListBean.MediasBean> {

    private int ides;
    private Context context;
    private int type;

    public WorkOrderImageListAdapater(Context context, int ides, int type) {
        super(context);
        this.context = context;
        this.ides = ides;
        this.type = type;
    }


    @Override
    public int getLayoutId() {
        return ides;
    }


    ImageView img_app_menu_icon;
    TextView tv_app_menu_title;
    private OnItemClickListener mOnItemClickListener;

    @Override
    public void onBindItemHolder(final SuperViewHolder holder, int position) {
        final DongTaiListBean.ListBean.MediasBean mediasBean = mDataList.get(position);

        ImageView imageView = (ImageView) holder.getView(R.id.iv_image);
        // Example: type 0 shows media at positions 0 to 2 and the more icon from 3 on. Type 2
        // moves that cut-off to 5.
        if (position < type + 3) {
            Glide.with(mContext).load(mediasBean.getMediaPath()).into(imageView);
        } else {
            Glide.with(mContext).load(R.mipmap.img_more).into(imageView);
        }


        // The listener field is read when the click happens, so a listener set after binding still
        // receives clicks. The position is the one this row was bound with.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onGridItemClick(
                            mediasBean, position);
                }
            }
        });


    }

    public interface OnItemClickListener {
        void onGridItemClick(DongTaiListBean.ListBean.MediasBean mediasBean, int index);
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        mOnItemClickListener = l;
    }

}
