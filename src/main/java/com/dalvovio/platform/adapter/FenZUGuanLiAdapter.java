/*
 * Feeds group entries to a ListView, showing each group's name and, when it has one, its
 * description. Row views are reused through a holder kept in each view's tag. The more icon hands
 * the row's entry to the confirm dialog of the hosting FenZuGuanLiActivity, so the adapter works
 * only when its context is that activity.
 */
package com.dalvovio.platform.adapter;

import com.dalvovio.platform.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvovio.platform.activity.FenZuGuanLiActivity;
import com.dalvovio.platform.bean.FuZuGuanLiBean;
import com.dalvovio.platform.utils.AppUtils;

import java.util.List;

public class FenZUGuanLiAdapter extends BaseAdapter {
    private final Context mContext;
    private final List<FuZuGuanLiBean.ListDTO> mListData;
    private final int mResId;
    /**
     * This parent is used for inflation: getView inflates against it, not against the parent
     * argument that getView receives.
     */
    private ViewGroup parent;

    public FenZUGuanLiAdapter(Context context, int listItemAdapterId, List<FuZuGuanLiBean.ListDTO> listData, ViewGroup parent) {
        mContext = context;
        mListData = listData;
        mResId = listItemAdapterId;
        this.parent = parent;
    }

    @Override
    public int getCount() {
        return mListData == null ? 0 : mListData.size();
    }

    @Override
    public Object getItem(int position) {
        // Entries are not exposed through getItem or getItemId, so the data list is the only way
        // to read them.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final FuZuGuanLiBean.ListDTO listDTO = mListData.get(position);

        ViewHolder viewHolder;
        // A null convertView means there is no recycled row, so a new row is inflated and its
        // child views are cached in the tag. Otherwise the cached holder is reused.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(mResId, this.parent, false);
            viewHolder.tv_fenzu_name = (TextView) convertView.findViewById(R.id.tv_fenzu_name);
            viewHolder.tv_fenzu_dec= (TextView)convertView.findViewById(R.id.tv_fenzu_dec);
            viewHolder.iv_more = (ImageView)convertView.findViewById(R.id.iv_more);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder)convertView.getTag();
        }

        viewHolder.tv_fenzu_name.setText(listDTO.getClassName());
        // Both branches set the visibility, so a recycled row that hid its description shows it
        // again when the new entry has one.
        if (!AppUtils.isNullOrEmpty(listDTO.getClassDesc())){
            viewHolder.tv_fenzu_dec.setVisibility(View.VISIBLE);
            viewHolder.tv_fenzu_dec.setText(listDTO.getClassDesc());
        }else {
            viewHolder.tv_fenzu_dec.setVisibility(View.GONE);
        }
        viewHolder.iv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This cast throws ClassCastException if the adapter was built with any other
                // context.
                FenZuGuanLiActivity activity = (FenZuGuanLiActivity)mContext;
                activity.showConfirmDialog(listDTO);
            }
        });

        return convertView;
    }



    private static class ViewHolder {
        TextView tv_fenzu_name;
        TextView tv_fenzu_dec;
        ImageView iv_more;
    }
}
