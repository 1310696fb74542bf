/*
 * Binds product entries into a grid whose cell layout id is given to the constructor, showing each
 * product's name and icon. The icon loads through Glide with a centre crop and 5px rounded
 * corners. A click passes the bound product to the listener set through setOnItemClickListener.
 */
package com.dalvovio.platform.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.dalvovio.platform.R;
import com.dalvovio.platform.base.ListBaseAdapter;
import com.dalvovio.platform.base.SuperViewHolder;
import com.dalvovio.platform.bean.DescoverAppListBean;

public class WorkPlatformSystemGrideAdapter extends ListBaseAdapter<DescoverAppListBean.ProductListDTO> {

    private int ides;
    private Context context;

    /**
     * ides is returned unchanged by getLayoutId, so the caller chooses the cell layout.
     */
    public WorkPlatformSystemGrideAdapter(Context context, int ides) {
        super(context);
        this.context = context;
        this.ides = ides;

    }


    @Override
    public int getLayoutId() {
        return ides;
    }


    private OnItemClickListener mOnItemClickListener;

    @Override
    public void onBindItemHolder(final SuperViewHolder viewHolder, int position) {
        // mDataList and mContext come from ListBaseAdapter. mContext is the context Glide uses
        // below.
        final DescoverAppListBean.ProductListDTO bean = mDataList.get(position);

        TextView nametv = (TextView) viewHolder.getView(R.id.tv_cpy_name);

        nametv.setText(bean.getProductName());
        RoundedCorners roundedCorners
                = new RoundedCorners(5);
        // Transforms are applied in order, first the centre crop and then 5px corners. The same
        // disk-cache setting and skipMemoryCache(false) are used as in the work-order thumbnails.
        RequestOptions options = new RequestOptions().

                transform(new Transformation[]{new CenterCrop(), roundedCorners}).diskCacheStrategy
                (DiskCacheStrategy.ALL)
                .skipMemoryCache(false);
        Glide.with(mContext).load(bean.getProductIcon()).apply((options)).into((ImageView) viewHolder.getView(R.id.iv_header));

        // Clicks are ignored while no listener is registered. The listener receives the product
        // object, not its position.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onGridItemClick(bean);
                }
            }
        });


    }


    public interface OnItemClickListener {
        void onGridItemClick(DescoverAppListBean.ProductListDTO bean);
    }

    /**
     * Can be set or replaced at any time, because onClick reads the field only when it fires.
     */
    public void setOnItemClickListener(OnItemClickListener l) {
        mOnItemClickListener = l;
    }

}
