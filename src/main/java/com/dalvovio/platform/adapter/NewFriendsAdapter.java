/*
 * Binds friend-request beans into rows showing avatar, requester name, request message and status
 * text. The status colour depends on the request's status code. Tapping a row passes its bean to
 * the registered listener.
 */
package com.dalvovio.platform.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.dalvovio.platform.R;
import com.dalvovio.platform.base.ListBaseAdapter;
import com.dalvovio.platform.base.SuperViewHolder;
import com.dalvovio.platform.bean.NewFriendsBean;
import com.dalvovio.platform.widget.HeaderView;

import app.config.ApiConfig;

/**
 * 新的朋友适配器
 */
public class NewFriendsAdapter extends ListBaseAdapter<NewFriendsBean> {
    /**
     * These view fields are reassigned on every bind, so they only ever refer to the most recently
     * bound row.
     */
    TextView tv_name;
    TextView  tv_message;

    TextView  tv_status;
    HeaderView hv_header;
    /** * OnItemClickListener 点击事件 */
    private OnItemClickListener mOnItemClickListener;

    public NewFriendsAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_new_friends_list;
    }
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        final NewFriendsBean bean = mDataList.get(position);

        hv_header = (HeaderView) holder.getView(R.id.hv_header);

        tv_name= holder.getView(R.id.tv_name);

        tv_message= holder.getView(R.id.tv_message);

        tv_status= holder.getView(R.id.tv_status);


        // 设置头像
        if (bean.getUserPortrait()==0){
            hv_header.setTextSize(11).setData(bean.getRealName(),"0");
        }else {
            hv_header.setTextSize(11).setData("",ApiConfig.avatarUrlPrefix+bean.getCreateUserId()+".png");
        }
        tv_name.setText(bean.getRealName());

        // The colour is set in both branches so that a recycled row never keeps the previous
        // request's colour. Status 1 uses R.color.text_color and every other status uses grey
        // #CCCCCC.
        if (bean.getApplyStatus()==1){
            tv_status.setTextColor(mContext.getResources().getColor(R.color.text_color));
        }else {
            tv_status.setTextColor(Color.parseColor("#CCCCCC"));
        }
        tv_status.setText(bean.getApplyStatusName());
        tv_message.setText(bean.getApplyInfo());
        // The click listener is replaced on each bind, so the bean it reports is the one currently
        // shown in the row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(bean);

                }
            }
        });

    }


    /** * 设置item的点击事件 */
    public interface OnItemClickListener {
        /** * 点击事件回调的方法，实现点击事件业务逻辑 */
        void onItemClick(NewFriendsBean dataBean);
    }
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}
