/*
 * Subclass of ContactlistAdapter that overrides getView to reuse ListView rows through a holder
 * kept in each view's tag. The context, layout id and list go to the superclass and are also kept
 * in its own fields for use in getView.
 */
package com.dalvovio.platform.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvovio.platform.bean.ContractListBean;

import java.util.ArrayList;

public class BilllistAdapter extends ContactlistAdapter {
    private Context mContext;
    private ArrayList<ContractListBean.ListBean> mListData;
    private int mResId;
    public BilllistAdapter(Context context, int resId,
                             ArrayList<ContractListBean.ListBean> listData) {
        super(context, resId, listData);
        mContext = context;
        mListData = listData;
        mResId = resId;
    }
    @Override
    public  View getView(int position, View convertView, ViewGroup parent) {
        // Indexes the same list passed to the superclass, so the superclass's count must match
        // this list's size.
        ContractListBean.ListBean itemBean = mListData.get(position);
        BilllistAdapter.ViewHolder holder;
        if (convertView == null) {
            // Inflating with a null parent means the layout root's layout_ attributes are not
            // applied to the row.
            convertView = LayoutInflater.from(mContext).inflate(mResId, null);
            holder = new BilllistAdapter.ViewHolder();
            // The holder stored as the tag lets a recycled convertView get its holder back in the
            // else branch without a new one.
            convertView.setTag(holder);
        } else {
            holder = (BilllistAdapter.ViewHolder) convertView.getTag();
        }
        setView(holder, itemBean);
        return convertView;
    }
    private static class ViewHolder {
        ImageView iv_contractStatus;
        TextView tvDate;
        TextView tv_contractTitle;
        TextView tv_contractFlagName;
        ImageView itemIcon;
    }
    private void setView(BilllistAdapter.ViewHolder holder, ContractListBean.ListBean listBean) {

    }
}
