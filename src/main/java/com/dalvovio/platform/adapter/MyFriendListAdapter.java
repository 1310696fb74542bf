/*
 * Binds friend beans into item_new_friend rows showing a HeaderView avatar and the real name.
 * Tapping a row passes its bean to the registered listener.
 */
package com.dalvovio.platform.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dalvovio.platform.R;
import com.dalvovio.platform.base.ListBaseAdapter;
import com.dalvovio.platform.base.SuperViewHolder;
import com.dalvovio.platform.bean.FriendListBean;
import com.dalvovio.platform.widget.HeaderView;

import app.config.ApiConfig;

/**
 * 好友列表适配器
 */
public class MyFriendListAdapter extends ListBaseAdapter<FriendListBean> {

    /**
     * These view fields are reassigned on every bind, so they refer to the most recently bound row
     * only.
     */
    TextView tv_name;
    HeaderView img_header;
    /** * OnItemClickListener 点击事件 */
    private OnItemClickListener mOnItemClickListener;

    public MyFriendListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_new_friend;
    }
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        final FriendListBean bean = mDataList.get(position);

        img_header = (HeaderView) holder.getView(R.id.img_header);

        tv_name= holder.getView(R.id.tv_name);
        tv_name.setText(bean.getRealName());
        // The constant-first comparison also handles a null flag. When the flag is "1", the avatar
        // is the prefix plus the user id plus ".png" with blank text; otherwise the real name is
        // used with icon source "0".
        if ("1".equals(bean.getUserPortrait())){
            String headerIcon= ApiConfig.avatarUrlPrefix+bean.getUserId()+".png";
            img_header.setTextSize(11).setData("",headerIcon);
        }else {
            img_header.setTextSize(11).setData(bean.getRealName(),"0");
        }

        // The listener is looked up when the tap happens; with none registered the tap is ignored.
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
        void onItemClick(FriendListBean dataBean);
    }
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}
