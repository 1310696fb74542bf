/*
 * Renders a grid of group members, one cell per bean, each with an avatar, a name and a delete
 * icon. The avatar is a loaded image when the member's portrait flag is "1" and a HeaderView that
 * draws the name otherwise. The delete icon appears only when groupType is 0 and the cell is not
 * the signed-in user. A tap forwards the member to the registered listener, except on the
 * signed-in user's own cell.
 */
package com.dalvovio.platform.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvovio.platform.R;
import com.dalvovio.platform.base.ListBaseAdapter;
import com.dalvovio.platform.base.SuperViewHolder;
import com.dalvovio.platform.bean.UserInfoBean;
import com.dalvovio.platform.widget.HeaderView;

import app.config.ApiConfig;

import util.GlideUtils;

import utils.ConfigUtils;

/**
 * 创建新群分组列表
 */
public class NewGroupGridAdapter extends ListBaseAdapter<UserInfoBean> {

    /**
     * These view fields are shared by the whole adapter and reassigned on every bind, so they
     * point at the most recently bound cell's views and are only meaningful inside
     * onBindItemHolder.
     */
    HeaderView iv_header;
    ImageView img_header;
    TextView tv_name;
    ImageView iv_delete;

    /**
     * Only 0 turns on delete icons; any other value behaves as the new-group mode.
     */
    private int groupType = 1;//0过群管理 1新群
    private Context context;

    public NewGroupGridAdapter(Context context, int groupType) {
        super(context);
        this.context=context;
        this.groupType = groupType;
    }

    @Override
    public int getLayoutId() {
        return R.layout.grid_group_item_layout;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        final UserInfoBean bean = mDataList.get(position);
        iv_header = holder.getView(R.id.iv_header);
        img_header = holder.getView(R.id.img_header);
        tv_name = holder.getView(R.id.tv_name);
        iv_delete = holder.getView(R.id.iv_delete);

        // Example: in mode 0, a member whose userId equals ConfigUtils.getUserId() gets no delete
        // icon, while every other member gets one; in any other mode no cell shows it.
        if (groupType == 0) {//过群管理
            if (bean.getUserId().equals(ConfigUtils.getUserId())) {
                iv_delete.setVisibility(View.GONE);
            } else {
                iv_delete.setVisibility(View.VISIBLE);
            }
        } else {
            iv_delete.setVisibility(View.GONE);
        }


        // getUserPortrait() must not return null, because equals is called on it. INVISIBLE hides
        // the HeaderView but keeps its layout space, so the cell size stays the same in both
        // branches.
        if(bean.getUserPortrait().equals("1")){
            String headImage = ApiConfig.HEAD_IMAGE_URL + bean.getUserId()+ ".png";
            GlideUtils.loadImageViewRectNoCache(context, headImage, img_header,10);
            iv_header.setVisibility(View.INVISIBLE);
        }else {
            iv_header.setVisibility(View.VISIBLE);
            iv_header.setTextSize(11).setData(bean.getRealName(), "0");
        }
        tv_name.setText(bean.getRealName());
        // The bean is captured per bind, so a click reports this cell's member. The signed-in
        // user's own cell ignores clicks, which matches its hidden delete icon. With no listener
        // set, clicks do nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    if (bean.getUserId().equals(ConfigUtils.getUserId())) {
                        return;
                    }
                    mOnItemClickListener.onGridItemClick(bean);
                }
            }
        });
    }

    //监听
    public interface OnItemClickListener {
        void onGridItemClick(UserInfoBean uid);
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
}
