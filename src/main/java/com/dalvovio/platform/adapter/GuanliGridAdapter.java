/*
 * Binds a list of resource items to grid cells and picks one of two cell layouts from each item's
 * defaultImageId. An id of 0 gives a text cell with a title and a description. An id of 1 gives a
 * cell that holds a ClockView driven by the item's budget finish rate. getView picks or reuses the
 * view and tags it with that id, then setView fills it in. A hide flag, set at construction or
 * through setHide, masks the titles of text cells.
 */
package com.dalvovio.platform.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvovio.platform.R;
import com.dalvovio.platform.base.AppBaseAdapter;
import com.dalvovio.platform.bean.AppResourceBean;
import com.dalvovio.platform.utils.AbScreenUtils;
import com.dalvovio.platform.widget.ClockView;

import java.util.List;

public class GuanliGridAdapter extends AppBaseAdapter<AppResourceBean.AppResourceItem> {
	/**
	 * The same list that is passed to the superclass; getView reads items from it by position.
	 */
	private List<AppResourceBean.AppResourceItem> mGridData;
	private int mLayout;
	private Context mContext;
	private int titleTextSize;
	private boolean isHide;
	/**
	 * Stored after the constructor's argument goes through AbScreenUtils.dp2px; only the first
	 * constructor sets it.
	 */
	private int iconSize;

	/**
	 *
	 * @param context
	 *            上下文环境
	 * @param layout
	 *            布局文件 GridView的item的布局
	 * @param gridData
	 *            绑定到GridView的数据
	 * @param iconSize
	 *            图标的宽度或者高度 因为图标的宽度...
	 */
    public GuanliGridAdapter(Context context, int layout, List<AppResourceBean.AppResourceItem> gridData, int iconSize) {
		super(context, layout, gridData);
		this.mContext = context;
		this.mLayout = layout;
		this.mGridData = gridData;
		this.iconSize = AbScreenUtils.dp2px(mContext, iconSize);
	}

    /**
     * Leaves iconSize at 0 and sets the adapter-wide hide flag, which masks the title of every
     * text cell.
     */
    public GuanliGridAdapter(Context context, int layout, List<AppResourceBean.AppResourceItem> gridData, boolean isHide) {
        super(context, layout, gridData);
        this.mContext = context;
        this.mLayout = layout;
        this.mGridData = gridData;
        this.isHide=isHide;
    }

	/**
	 * 绑定数据
	 *
	 * @param view
	 * @param item
	 * @return void
	 */
	private void setView(View view, AppResourceBean.AppResourceItem item) {
		switch (item.defaultImageId){
            case 0:
                TextView text = view.findViewById(R.id.tv_title);
                TextView tv_desc = view.findViewById(R.id.tv_desc);
                // A title shows only when neither the item nor the adapter asks to hide it. Either
                // flag alone swaps in asterisks, and the description is shown in both cases.
                if(!item.isHide()&&!isHide){
                    text.setText(item.title);
                }else {
                    text.setText("*****");
                }

                tv_desc.setText(item.description);
                break;
            case 1:
                ClockView clockView = view.findViewById(R.id.clock_view);
                // The rate is scaled by 100 before it reaches the clock; for example, a
                // budgetFinishRate of 0.85 passes 85.0.
                clockView.setCompleteDegree((float) (item.budgetFinishRate*100));
                break;
        }


	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		// Gridview中每个控件
		AppResourceBean.AppResourceItem item = mGridData.get(position);
		// A recycled view is reused only when its tag matches the item's defaultImageId; otherwise
		// the matching layout is inflated. If no view is passed and the id is neither 0 nor 1,
		// view stays null.
		if(view==null||!Integer.valueOf(item.defaultImageId).equals(view.getTag())){
            switch (item.defaultImageId){
                case 0:
                    view = LayoutInflater.from(mContext).inflate(mLayout, null);
                    view.setTag(0);
                    break;
                case 1:
                    view = LayoutInflater.from(mContext).inflate(R.layout.view_clock, null);
                    view.setTag(1);
                    break;

            }
        }


		// For an id other than 0 or 1, setView matches no case and leaves the view as it is.
		setView(view, item);
		return view;
	}

    public boolean isHide() {
        return isHide;
    }

    /**
     * Only cells bound after the change use the new value; cells already drawn keep their text
     * until the grid binds them again.
     */
    public void setHide(boolean hide) {
        isHide = hide;
    }

    public void setTitleTextSize(int titleTextSize) {
		this.titleTextSize = titleTextSize;
	}
}
