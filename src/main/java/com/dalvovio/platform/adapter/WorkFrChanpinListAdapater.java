/*
 * Shows TmsProductSaleolistBean items as icon-and-title cells from layout_gridview_iteme through
 * the ListBaseAdapter base. Each bind forces a 12sp title and a 38dp square icon. It then loads
 * the product icon with Glide or falls back to a default mipmap, and reports taps, with the bound
 * bean, to an optional OnItemClickListener.
 */
package com.dalvovio.platform.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalvovio.platform.R;
import com.dalvovio.platform.base.ListBaseAdapter;
import com.dalvovio.platform.base.SuperViewHolder;
import com.dalvovio.platform.bean.TmsProductSaleolistBean;
import com.dalvovio.platform.utils.AbScreenUtils;

/**
 * @Describe 工作台 商品销售的 展示
 */
public class WorkFrChanpinListAdapater extends ListBaseAdapter<TmsProductSaleolistBean> {

    /**
     * Reassigned on every bind, so these fields only point at the most recently bound cell's
     * views.
     */
    ImageView img_app_menu_icon;
    TextView tv_app_menu_title;
    private Context context;
    private OnItemClickListener mOnItemClickListener;
    public WorkFrChanpinListAdapater(Context context) {
        super(context);
        this.context=context;
    }


    @Override
    public int getLayoutId() {
        return R.layout.layout_gridview_iteme;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        final TmsProductSaleolistBean bean = mDataList.get(position);
        img_app_menu_icon = holder.getView(R.id.img_app_menu_icon);
        tv_app_menu_title = holder.getView(R.id.tv_app_menu_title);

        tv_app_menu_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        //动态设置 img_app_menu_icon 的宽高
        LinearLayout.LayoutParams app_mlp = (new LinearLayout.LayoutParams(AbScreenUtils.dp2px(context, 38), AbScreenUtils.dp2px(context, 38)));
        img_app_menu_icon.setLayoutParams(app_mlp);


        // Only a null icon falls back to the default image; any other value, including an empty
        // string, is given to Glide. Setting the default explicitly also replaces a recycled
        // cell's previous icon.
        if(bean.getProductIcon() != null) {
            Glide.with(mContext)
                    .load(bean.getProductIcon())
                    .into(img_app_menu_icon);
        }else {
            img_app_menu_icon.setImageResource(R.mipmap.icon_chanpinguanli_defaulte_bg);
        }
        tv_app_menu_title.setText(bean.getProductName());


        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // Passes the bean captured at bind time instead of looking it up again by
                    // position.
                    mOnItemClickListener.onGridItemClick(bean);
                }
            }
        });
    }

    public interface OnItemClickListener {
        void onGridItemClick(TmsProductSaleolistBean productBean);
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }


}
