/*
 * Binds media entries to image cells whose layout resource is given at construction, and Glide
 * loads each entry's media path. When the list holds exactly one entry, the picture is
 * center-cropped, rounded, shrunk to 90% and set by hand. When it holds two or more, the cells
 * form a grid whose height is worked out from the screen width. Taps on any cell go to the
 * listener from setOnItemClickListener, if one is set.
 */
package com.dalvovio.platform.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dalvovio.platform.R;
import com.dalvovio.platform.base.ListBaseAdapter;
import com.dalvovio.platform.base.SuperViewHolder;
import com.dalvovio.platform.bean.DongTaiListBean;
import com.dalvovio.platform.utils.AppUtils;

public class DongTaiImageListAdapater extends ListBaseAdapter<DongTaiListBean.ListBean.MediasBean> {
    private Context context;
    private int ides;

    private DongTaiImageListAdapater.OnItemClickListener mOnItemClickListener;

    ImageView img_app_menu_icon;
    TextView tv_app_menu_title;

    /**
     * The layout id passed here is what getLayoutId returns, so the caller picks the cell layout;
     * that layout must contain iv_image.
     */
    public DongTaiImageListAdapater(Context context, int ides) {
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
        final DongTaiListBean.ListBean.MediasBean mediasBean = mDataList.get(position);
        ImageView iv_image = holder.getView(R.id.iv_image);


        // The branch depends on the size of the whole list, not on the position, so every cell of
        // a given list takes the same path.
        if (mDataList.size() == 1) {
            RequestBuilder<Bitmap> requestBuilder = Glide.with(context)
                    .asBitmap();
            requestBuilder.load(mediasBean.getMediaPath());
            // Loads into a custom target instead of the view so the bitmap can be rescaled before
            // it is shown; corners are rounded by 10 pixels after the center crop.
            requestBuilder.apply(new RequestOptions().transforms(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new RoundedCorners(10))
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .skipMemoryCache(false))
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            int height = resource.getHeight();
                            int width = resource.getWidth();
                            Matrix matrix = new Matrix();
                            // Scales both sides by 0.9, so a 1000 by 800 bitmap becomes 900 by 720
                            // before it goes into iv_image.
                            matrix.postScale(0.9f, 0.9f);
                            resource = Bitmap.createBitmap(resource, 0, 0, width, height, matrix, false);
                            int screenWidth = AppUtils.getScreenWidth();
                            iv_image.setImageBitmap(resource);
                        }
                    });
        } else {
            ViewGroup.LayoutParams layoutParams = iv_image.getLayoutParams();
            //动态设置九宫格图片宽高
            int l = (AppUtils.getScreenWidth() - AppUtils.dp2px(context, 70)) / 3;
            // Cell height is a third of the screen width left after taking away
            // AppUtils.dp2px(context, 70). If that gives 210 on a 1080 pixel screen, each cell is
            // (1080 - 210) / 3 = 290 pixels high. Only the height is set; the width comes from the
            // layout.
            layoutParams.height = l;
            iv_image.setLayoutParams(layoutParams);
            iv_image.setScaleType(ImageView.ScaleType.FIT_XY);
            Glide.with(context).load(mediasBean.getMediaPath())
                    .apply(new RequestOptions().transforms(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new RoundedCorners(5))
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .skipMemoryCache(false))
                    .into(iv_image);
        }
        // The listener gets the media entry with the position captured at bind time, and taps do
        // nothing while no listener is set.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onGridItemClick(mediasBean, position);
                }
            }
        });

    }

    public void setOnItemClickListener(DongTaiImageListAdapater.OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onGridItemClick(DongTaiListBean.ListBean.MediasBean object, int pos);
    }
}
