/*
 * Binds a grid of group members from UserInfoBean. An entry whose user id is "-1" becomes an add
 * tile; every other entry shows either a loaded portrait or a name-based header, with the member
 * name beneath. Clicks on any cell, the add tile included, pass the bean to the optional listener.
 */
package com.dalvovio.platform.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvovio.platform.R;
import com.dalvovio.platform.base.ListBaseAdapter;
import com.dalvovio.platform.base.SuperViewHolder;
import com.dalvovio.platform.bean.UserInfoBean;
import com.dalvovio.platform.widget.HeaderView;

import app.config.ApiConfig;

import util.GlideUtils;

public class GroupMemberGridAdapter extends ListBaseAdapter<UserInfoBean> {

    private Context context;

    public GroupMemberGridAdapter(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Reassigned on every bind, so these fields refer only to the last bound cell's views.
     */
    HeaderView iv_header;
    ImageView img_header;
    TextView tv_name;
    RelativeLayout rl_header;
    ImageView iv_isOwner_tip;
    ImageView iv_add;

    private OnItemClickListener mOnItemClickListener;

    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {
        final UserInfoBean bean = mDataList.get(position);

        iv_header = (HeaderView) holder.getView(R.id.iv_header);
        img_header = (ImageView) holder.getView(R.id.img_header);

        tv_name = (TextView) holder.getView(R.id.tv_name);
        rl_header = (RelativeLayout) holder.getView(R.id.rl_header);
        iv_add = (ImageView) holder.getView(R.id.iv_add);
        iv_isOwner_tip = (ImageView) holder.getView(R.id.iv_isOwner_tip);
        // Both branches set the visibility of iv_add and rl_header, because recycled cells can
        // switch between add tiles and member cells.
        if (bean.getUserId().equals("-1")) {
            iv_add.setVisibility(View.VISIBLE);
            rl_header.setVisibility(View.GONE);
            iv_add.setBackgroundResource(R.drawable.ic_add_people_new);
        } else {
            iv_add.setVisibility(View.GONE);
            rl_header.setVisibility(View.VISIBLE);
            // getUserPortrait must be non-null here; "1" loads imageBaseUrl plus user id plus .png
            // with corner value 10, and any other value draws the header from the real name.
            if (bean.getUserPortrait().equals("1")) {
                String imageUrl = ApiConfig.imageBaseUrl + bean.getUserId() + ".png";
                GlideUtils.loadImageViewRect(context, imageUrl, img_header, 10);
                img_header.setVisibility(View.VISIBLE);
                iv_header.setVisibility(View.GONE);
            } else {
                img_header.setVisibility(View.GONE);
                iv_header.setVisibility(View.VISIBLE);
                iv_header.setTextSize(15).setData(bean.getRealName(), "0");
            }
            // The tip is shown only for the entry at position 1 and is hidden elsewhere so
            // recycled cells do not keep it.
            if (position == 1) {
                iv_isOwner_tip.setVisibility(View.VISIBLE);
            } else {
                iv_isOwner_tip.setVisibility(View.GONE);
            }
        }
        // The name is set for the add tile too, using that bean's real name.
        tv_name.setText(bean.getRealName());


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onGridItemClick(bean);
                }
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_group_member_grid;
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }


    public interface OnItemClickListener {
        void onGridItemClick(UserInfoBean data);
    }


}
