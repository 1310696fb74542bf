/*
 * Supplies list rows for contract items, inflating the given layout for new rows and reusing a
 * recycled row through the ViewHolder kept in its tag. The data list and layout id are kept here
 * as well as passed to ContactlistAdapter.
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

public class BillDetailListAdapter extends ContactlistAdapter {

    private Context mContext;
    private ArrayList<ContractListBean.ListBean> mListData;
    private int mResId;
    public BillDetailListAdapter(Context context, int resId,
                                 ArrayList<ContractListBean.ListBean> listData) {
        super(context, resId, listData);
        this.mContext = context;
        this.mListData = listData;
        this.mResId = resId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ContractListBean.ListBean item = mListData.get(position);
        BillDetailListAdapter.ViewHolder holder;
        // A null convertView means there is no recycled row, so one is inflated and a new holder
        // is attached; otherwise the holder stored in the tag at creation is read back.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(mResId, null);
            holder = new BillDetailListAdapter.ViewHolder();
            convertView.setTag(holder);
        } else {
            holder = (BillDetailListAdapter.ViewHolder) convertView.getTag();
        }
        setView(holder, item);
        return convertView;
    }

    private void setView(BillDetailListAdapter.ViewHolder holder, ContractListBean.ListBean itemEntity) {
    }

    private static class ViewHolder {

        ImageView itemIcon;
        ImageView iv_contractStatus;
        TextView tvDate;
        TextView tv_contractFlagName;
        TextView tv_contractTitle;
    }
}
