/*
 * Shows removable tags, each with a delete icon. A delete tap reports the tag's text together with
 * the entry at the same position in a second list set through setListData.
 */
package com.dalvovio.platform.adapter;

import com.dalvovio.platform.R;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvovio.platform.base.ListBaseAdapter;
import com.dalvovio.platform.base.SuperViewHolder;

import java.util.List;

public class FormDLGrideAdapter extends ListBaseAdapter<String> {
    private OnItemClickListener mOnItemClickListener;
    private Context context;
    private int ides;
    /**
     * This is a parallel list that must be set, and be at least as long as the displayed list,
     * before any delete icon is tapped, because it is read at the same index.
     */
    List<String> data;
    public FormDLGrideAdapter(Context context,int ides) {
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
        final String bean = mDataList.get(position);
        TextView tv_name =  holder.getView(R.id.tv_tips);
        ImageView iv_delete =  holder.getView(R.id.iv_delete);
        tv_name.setText(bean);

        iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // The position is the one captured at bind, so it matches both lists only
                    // while neither has changed since then.
                    mOnItemClickListener.onGridItemClick(bean,data.get(position));
                }
            }
        });



    }

    public void setListData(List<String> datas){
        this.data = datas;
    }

    /**
     * 自定义的接口
     */
    public interface OnItemClickListener{
        void onGridItemClick(String inspectionContent,String EventKey);
    }
    public void setOnItemClickListener(OnItemClickListener listener){
        this.mOnItemClickListener = listener;
    }
}
