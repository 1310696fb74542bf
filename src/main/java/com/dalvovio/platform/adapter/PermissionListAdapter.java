/*
 * Binds a list of roles, each row showing the role's name, its description and a check icon. The
 * role whose currRole equals "1" gets the chosen icon and a blue name; every other role gets the
 * unchosen icon and a dark name. A tap passes the role bean and its bound position to the
 * listener.
 */
package com.dalvovio.platform.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hyphenate.easeui.R;
import com.dalvovio.platform.base.ListBaseAdapter;
import com.dalvovio.platform.base.SuperViewHolder;
import com.dalvovio.platform.bean.PermissionListBean;

public class PermissionListAdapter extends ListBaseAdapter<PermissionListBean> {
    /**
     * Reassigned on each bind, so these views belong to the most recently bound row.
     */
    private ImageView iv_checkflag;
    private TextView tv_admin_usr_name,tv_admin_usr_des;
    public PermissionListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return com.dalvovio.platform.R.layout.item_adminlist;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        final PermissionListBean permissionListBean = mDataList.get(position);
        iv_checkflag=holder.getView(com.dalvovio.platform.R.id.iv_checkflag);
        tv_admin_usr_name=holder.getView(com.dalvovio.platform.R.id.tv_admin_usr_name);
        tv_admin_usr_des=holder.getView(com.dalvovio.platform.R.id.tv_admin_usr_des);

        // A null name or description leaves that TextView's current text unchanged.
        if (permissionListBean.getRoleName()!=null){
            tv_admin_usr_name.setText(permissionListBean.getRoleName());
        }
        if (permissionListBean.getRoleDesc()!=null){
            tv_admin_usr_des.setText(permissionListBean.getRoleDesc());
        }
        // The null check comes first, so equals is never called on null. A null currRole counts as
        // not current.
        if(permissionListBean.getCurrRole()!=null&&permissionListBean.getCurrRole().equals("1")){
            iv_checkflag.setImageResource(com.dalvovio.platform.R.drawable.ico_choose);
            // Colors come from the easeui resource class imported above, while the layout, ids and
            // drawables use the platform resource class.
            tv_admin_usr_name.setTextColor(mContext.getResources().getColor(R.color.app_bulue_color));
        }else {
            iv_checkflag.setImageResource(com.dalvovio.platform.R.drawable.ico_unchoose);
            tv_admin_usr_name.setTextColor(mContext.getResources().getColor(R.color.color_black_333333));
        }

        // The position captured here is the one passed at bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(permissionListBean, position);
                }
            }
        });
    }

    //监听
    public interface OnItemClickListener {
        void onItemClick(PermissionListBean permissionListBean, int position);
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

}
