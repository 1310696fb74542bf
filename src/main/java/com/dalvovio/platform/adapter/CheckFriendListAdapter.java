/*
 * Multi-select list of UserInfoBean friends where each bean carries its own checked flag. Rows
 * show the real name, an avatar that is either loaded from the server or drawn by HeaderView, and
 * a CheckBox that mirrors the flag. A row click flips the flag, redraws every row and hands the
 * bean to the registered listener. deleteConversation clears the flag for a given user id from
 * outside the list.
 */
package com.dalvovio.platform.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvovio.platform.R;
import com.dalvovio.platform.base.ListBaseAdapter;
import com.dalvovio.platform.base.SuperViewHolder;
import com.dalvovio.platform.bean.UserInfoBean;
import com.dalvovio.platform.widget.HeaderView;

import app.config.ApiConfig;

import util.GlideUtils;

/**
 * 我的好友-多选 适配器
 */
public class CheckFriendListAdapter extends ListBaseAdapter<UserInfoBean> {


    /**
     * These view fields are overwritten on each bind and so refer only to the last row bound.
     */
    HeaderView img_header;
    ImageView iv_header;

    TextView tv_name;

    CheckBox cb_check;


    private OnItemClickListener mOnItemClickListener;

    private Context activity;
    public CheckFriendListAdapter(Context context) {
        super(context);
        activity = context;
    }
    /**
     * The String userId is compared with equals, so a bean whose userId is null throws
     * NullPointerException here. Every match is unchecked, and the list is redrawn even when
     * nothing matched.
     */
    public void deleteConversation(String uid){
        for(int i=0;i<mDataList.size();i++) {
            UserInfoBean bean1 = mDataList.get(i);
            if (bean1.getUserId().equals(uid)) {
                bean1.setChecked(false);
            }
        }
        notifyDataSetChanged();
    }
    @Override
    public int getLayoutId() { return R.layout.list_checkfriend_item; }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        final UserInfoBean bean = mDataList.get(position);

        img_header = (HeaderView) holder.getView(R.id.item_header);
        iv_header = (ImageView)holder.getView(R.id.iv_header);
        tv_name = (TextView) holder.getView(R.id.tv_name);
        cb_check = (CheckBox)holder.getView(R.id.ckb_cardholder_txt_select);

        tv_name.setText(bean.getRealName());

        // "1".equals stays false for a null portrait value, so the HeaderView branch runs.
        // Otherwise the image at baseUrl + userId + ".png" is loaded and the HeaderView is hidden
        // with INVISIBLE, keeping its space.
        if ("1".equals(bean.getUserPortrait())) {
            String img_headUrl =ApiConfig.baseUrl+bean.getUserId()+".png";
            GlideUtils.loadImageViewRectNoCache(activity,img_headUrl,iv_header,10);
            img_header.setVisibility(View.INVISIBLE);
        }else {
            // The HeaderView draws from the real name with text size 11 when there is no portrait.
            img_header.setVisibility(View.VISIBLE);
            img_header.setTextSize(11.0F)
                      .setData(bean.getRealName(), "0");
        }
        // The CheckBox is set in both branches because a recycled row could still show another
        // bean's state.
        if (bean.isChecked()) {
            cb_check.setChecked(true);
        }else {
            cb_check.setChecked(false);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (mOnItemClickListener != null) {
                    // Selection only changes while a listener is set. The full list is redrawn
                    // before the callback, so the listener receives the bean with its flag already
                    // flipped.
                    if (bean.isChecked()) {
                        bean.setChecked(false);
                    }else {
                        bean.setChecked(true);
                    }
                    notifyDataSetChanged();
                    mOnItemClickListener.onItemClick(bean);

                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(UserInfoBean beans);
    }
}
