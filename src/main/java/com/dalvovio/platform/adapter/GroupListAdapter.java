/*
 * Binds group list rows from GroupListBean, showing the group name, a member count and a composite
 * avatar built from the members of the first group detail entry. Row clicks go to an optional
 * listener. The layout comes from getLayoutId, and views are looked up through the base class's
 * SuperViewHolder.
 */
package com.dalvovio.platform.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dalvovio.platform.R;
import com.dalvovio.platform.base.ListBaseAdapter;
import com.dalvovio.platform.base.SuperViewHolder;
import com.dalvovio.platform.bean.GroupDetailBean;
import com.dalvovio.platform.bean.GroupListBean;
import com.dalvovio.platform.bean.UserInfoBean;
import com.dalvovio.platform.widget.HeaderImageView;
import com.dalvovio.platform.widget.HeaderInfo;

import app.config.ApiConfig;

import java.util.ArrayList;
import java.util.List;

public class GroupListAdapter extends ListBaseAdapter<GroupListBean> {

    /**
     * These fields are reassigned on every bind, so they point only at the most recently bound
     * row's views.
     */
    HeaderImageView hv_header;
    TextView tv_group_list_name;

    TextView tv_group_list_num;

    public GroupListAdapter(Context context) {
        super(context);
    }

    private OnItemClickListener mOnItemClickListener;

    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {
        final GroupListBean bean = mDataList.get(position);

        hv_header = (HeaderImageView) holder.getView(R.id.hv_header);
        tv_group_list_name = (TextView) holder.getView(R.id.tv_group_list_name);
        tv_group_list_num = (TextView) holder.getView(R.id.tv_group_list_num);

        tv_group_list_name.setText(bean.getGroupname());
        // Reads only the first detail entry, so each bean must carry at least one; the count gets
        // the suffix 人, so 12 becomes 12人.
        int affiliations_count = bean.getGroupDetail().get(0).getAffiliations_count();
        tv_group_list_num.setText(affiliations_count + "人");
        List<HeaderInfo> headerInfoList = new ArrayList<>();
        List<UserInfoBean> affiliations = bean.getGroupDetail().get(0).getAffiliations();
        for (int i = 0; i < affiliations.size(); i++) {
            UserInfoBean infoBean = affiliations.get(i);
            // Members whose portrait flag is not exactly "1", null included, are drawn from their
            // real name; the others get an image URL of imageBaseUrl plus user id plus .png.
            if (infoBean.getUserPortrait() == null || !infoBean.getUserPortrait().equals("1")) {
                headerInfoList.add(new HeaderInfo(infoBean.getRealName(), ""));
            } else {
                String imageUrl = ApiConfig.imageBaseUrl + infoBean.getUserId() + ".png";
                headerInfoList.add(new HeaderInfo("", imageUrl));
            }
        }

        // Text size 15 is set for the single mode and 11 for the multi mode before the list is
        // applied.
        hv_header.setSingleTextSize(15)
                .setMultiTextSize(11)
                .setList(headerInfoList);


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean is captured at bind time, so a click reports the group shown when the
                // row was last bound.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(bean);
                }
            }
        });


    }

    @Override
    public int getLayoutId() {
        return R.layout.item_group_list;
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }


    public interface OnItemClickListener {
        void onItemClick(GroupListBean data);
    }


}
