/*
 * Multi-select list of UserListBean people where each bean holds its own checked flag. Rows show
 * the real name, an avatar that is either loaded from the server or drawn by HeaderView, and a
 * CheckBox that mirrors the flag. A row click flips the flag, redraws the whole list and reports
 * the bean to the listener. deleteConversation lets outside code clear the flag for one user id.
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
import com.dalvovio.platform.bean.UserListBean;
import com.dalvovio.platform.widget.HeaderView;

import app.config.ApiConfig;

import util.GlideUtils;

/**
 * 对接人-多选 适配器
 */
public class CheckDuiJieRenListAdapter extends ListBaseAdapter<UserListBean> {


    /**
     * These view fields are reassigned on every bind, so they refer to the most recently bound
     * row, not to any particular one.
     */
    HeaderView img_header;
    ImageView iv_header;

    TextView tv_name;
    CheckBox cb_check;


    private OnItemClickListener mOnItemClickListener;

    private Context activity;
    public CheckDuiJieRenListAdapter(Context context) {
        super(context);
        activity = context;
    }
    /**
     * The int userId is turned into a decimal string before comparing, so uid must match that
     * exact text, such as "7" and not "07". Every matching bean is unchecked, and the list is
     * redrawn even when none matched.
     */
    public void deleteConversation(String uid){
        for(int i=0;i<mDataList.size();i++) {
            UserListBean bean1 = mDataList.get(i);
            if (Integer.toString(bean1.getUserId()).equals(uid)) {
                bean1.setCheck(false);
            }
        }
        notifyDataSetChanged();
    }
    @Override
    public int getLayoutId() {
        return R.layout.list_checkfriend_item;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        final UserListBean bean = mDataList.get(position);

        img_header = (HeaderView) holder.getView(R.id.item_header);
        iv_header = (ImageView)holder.getView(R.id.iv_header);
        tv_name = (TextView) holder.getView(R.id.tv_name);
        cb_check = (CheckBox)holder.getView(R.id.ckb_cardholder_txt_select);

        tv_name.setText(bean.getRealName());

        // Portrait flag "1" loads the image from baseUrl + userId + ".png". The HeaderView is made
        // INVISIBLE rather than GONE, so it keeps its layout space.
        if (bean.getUserPortrait()!=null&&bean.getUserPortrait().equals("1")) {
            String img_headUrl =ApiConfig.baseUrl+bean.getUserId()+".png";
            GlideUtils.loadImageView(activity,img_headUrl,iv_header);
            img_header.setVisibility(View.INVISIBLE);
        }else {
            // Without a portrait, the HeaderView draws from the real name with text size 11.
            img_header.setVisibility(View.VISIBLE);
            img_header.setTextSize(11.0F)
                    .setData(bean.getRealName(), "0");
        }
        // Both branches set the CheckBox because a recycled row could still show another bean's
        // state.
        if (bean.isCheck()) {
            cb_check.setChecked(true);
        }else {
            cb_check.setChecked(false);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (mOnItemClickListener != null) {
                    // The toggle sits inside the listener null check, so without a listener clicks
                    // do not change selection. notifyDataSetChanged runs before the callback, and
                    // the bean passed on already carries the new flag.
                    if (bean.isCheck()) {
                        bean.setCheck(false);
                    }else {
                        bean.setCheck(true);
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
        void onItemClick(UserListBean bean);
    }
}
