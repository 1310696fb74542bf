/*
 * Fills grid cells with product menu entries: an icon loaded by Glide, or a default mipmap when
 * the icon is null, plus the product name. The second constructor takes an icon size in dp and
 * stores it in pixels. setTitleTextSize sets a title size in sp, and both override the layout only
 * when positive. getView reuses a recycled cell when given one, fills it, and attaches a click
 * listener that reports that cell's product.
 */
package com.dalvovio.platform.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalvovio.platform.R;
import com.dalvovio.platform.base.AppBaseAdapter;
import com.dalvovio.platform.bean.DescoverAppListBean;
import com.dalvovio.platform.utils.AbScreenUtils;

import java.util.List;

/**
 * 菜单
 */
public class MenuGridAdapter extends AppBaseAdapter<DescoverAppListBean.ProductListDTO> {


    /** * OnItemClickListener 点击事件 */
    private OnItemClickListener mOnItemClickListener;
    /**
     * Stored in pixels. It stays 0 with the first constructor or a 0 argument, and then the
     * layout's own icon size is kept.
     */
    private int iconSize;
    /**
     * 0 keeps the layout's text size. A value set through setTitleTextSize only affects cells
     * bound after the call.
     */
    private int titleTextSize;

    private Context mContext;
    private List<DescoverAppListBean.ProductListDTO> mGridData;
    private int mLayout;

    public MenuGridAdapter(Context context, int layout, List<DescoverAppListBean.ProductListDTO> gridData) {
        super(context, layout, gridData);
        mContext = context;
        mLayout = layout;
        mGridData = gridData;
    }

    public MenuGridAdapter(Context context, int layout, List<DescoverAppListBean.ProductListDTO> gridData,int iconSize) {
        super(context, layout, gridData);
        mContext = context;
        mLayout = layout;
        mGridData = gridData;
        // The dp argument is converted once here through AbScreenUtils.dp2px, so setView can use
        // it directly as a pixel size.
        this.iconSize = AbScreenUtils.dp2px(context,iconSize);
    }

    /**
     * 设置item的内容
     * @param convertView   复用view
     * @param data item数据
     */
    private void setView(View convertView, DescoverAppListBean.ProductListDTO data){
        ImageView iv_icon = convertView.findViewById(R.id.iv_icon);
        TextView tv_title = convertView.findViewById(R.id.tv_title);
        if (titleTextSize > 0){
            tv_title.setTextSize(TypedValue.COMPLEX_UNIT_SP,titleTextSize);
        }
        if (iconSize > 0){
            // These are LinearLayout params with equal width and height, so iv_icon is expected to
            // sit inside a LinearLayout.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(iconSize,iconSize);
            iv_icon.setLayoutParams(params);
            // Apart from resizing the icon, both size branches load the icon the same way: Glide
            // for a non-null icon, R.mipmap.default_icon otherwise.
            if (data.getProductIcon()!=null){
                Glide.with(mContext).load(data.getProductIcon()).into(iv_icon);
            }else {
                iv_icon.setImageResource(R.mipmap.default_icon);
            }
        }else {
            if (data.getProductIcon()!=null){
                Glide.with(mContext).load(data.getProductIcon()).into(iv_icon);
            }else {
                iv_icon.setImageResource(R.mipmap.default_icon);
            }
        }
        tv_title.setText(data.getProductName());
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reads from the list reference given to the constructor, so position must be within that
        // list.
        final DescoverAppListBean.ProductListDTO mr = mGridData.get(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(mLayout, null);
        }
        setView(convertView,mr);
        // The click listener is replaced on every bind, so a recycled cell reports the product it
        // currently shows.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onGridItemClick(mr);

                }
            }
        });
        return convertView;
    }

    /** * 设置item的点击事件 */
    public interface OnItemClickListener {
        /** * 点击事件回调的方法，实现点击事件业务逻辑 */
        void onGridItemClick(DescoverAppListBean.ProductListDTO dataBean);
    }
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * 文字大小
     * @param textSize 大小：单位sp
     */
    public void setTitleTextSize(int textSize){
        // Units are sp; zero or negative values leave the layout's size in place.
        titleTextSize = textSize;
    }
}
