/*
 * Binds role beans into a list whose row layout id is chosen by the caller. A checked role shows
 * its name and the delete area, while an unchecked role only hides that area. Tapping any row
 * passes that row's bean to the registered listener.
 */
package com.dalvovio.platform.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvovio.platform.R;
import com.dalvovio.platform.base.ListBaseAdapter;
import com.dalvovio.platform.base.SuperViewHolder;
import com.dalvovio.platform.bean.RoleByProductBean;

/**
 * 已选角色适配器
 */
public class MemberCheckRoleAdapter extends ListBaseAdapter<RoleByProductBean> {

    private int type;
    private Context context;


    /**
     * ides becomes the row layout that getLayoutId returns, so it must be a layout resource that
     * contains tv_name, iv_delete and ll_delete.
     */
    public MemberCheckRoleAdapter(Context context, int ides) {
        super(context);
        this.context = context;
        this.ides = ides;
    }
    private int editType = 1;

    ImageView iv_delete;
    /** * OnItemClickListener 点击事件 */
    private OnItemClickListener mOnItemClickListener;
    private int ides;
    @Override
    public int getLayoutId() {
        return ides;
    }





    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        final RoleByProductBean bean = mDataList.get(position);
        TextView tv_name = holder.getView(R.id.tv_name);
        // The iv_delete field is reassigned on every bind, so it holds the view of the most
        // recently bound row, not of a particular position.
        iv_delete= holder.getView(R.id.iv_delete);
        LinearLayout ll_delete = holder.getView(R.id.ll_delete);
        // Only checked roles have their name written here; for unchecked roles the only change is
        // hiding ll_delete.
        if (bean.isCheck()==true){
            ll_delete.setVisibility(View.VISIBLE);
            tv_name.setText(bean.getRoleName());
        }else {
            ll_delete.setVisibility(View.GONE);
        }


        // The listener is read when the click happens, so one registered after binding still
        // receives clicks, and with none set a tap does nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onGridItemClick(bean);

                }
            }
        });



    }


    /** * 设置item的点击事件 */
    public interface OnItemClickListener {
        /** * 点击事件回调的方法，实现点击事件业务逻辑 * @param dataBean */
        void onGridItemClick(RoleByProductBean dataBean);
    }
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}
