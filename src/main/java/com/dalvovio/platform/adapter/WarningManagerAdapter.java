/*
 * Binds WarnManagerList entries into rows inflated from adapter_warning_manager_item through the
 * ListBaseAdapter base, which supplies mDataList and the SuperViewHolder. Each bind fills in the
 * item and product names, joins the user names from usersConfigList into one receiver line, and
 * sets a click listener. That listener passes the bound position and bean to an optional
 * OnItemClickListener.
 */
package com.dalvovio.platform.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvovio.platform.R;
import com.dalvovio.platform.base.ListBaseAdapter;
import com.dalvovio.platform.base.SuperViewHolder;
import com.dalvovio.platform.bean.WarnManagerList;

import java.util.List;

public class WarningManagerAdapter extends ListBaseAdapter<WarnManagerList> {

    /**
     * These view fields are reassigned on every bind and only point at the most recently bound
     * row's views; they do not hold state for each row.
     */
    ImageView iv_more;
    TextView tv_itemName;
    TextView tv_itemProductName;
    TextView tv_jieshouren;
    private OnItemClickListener mOnItemClickListener;

    public WarningManagerAdapter(Context context) {
        super(context);
    }


    @Override
    public int getLayoutId() {
        return R.layout.adapter_warning_manager_item;
    }


    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {
        final WarnManagerList bean = mDataList.get(position);
        iv_more = holder.getView(R.id.iv_more);
        tv_itemName = holder.getView(R.id.tv_itemName);
        tv_itemProductName = holder.getView(R.id.tv_itemProductName);
        tv_jieshouren = holder.getView(R.id.tv_jieshouren);

        tv_itemName.setText(bean.getItemName());
        tv_itemProductName.setText(bean.getItemProductName());

        List<WarnManagerList.UsersConfigListBean> usersConfigList = bean.getUsersConfigList();
        // With a null or empty user list the receiver text is cleared, so a recycled row does not
        // show an earlier row's names.
        if(null!=usersConfigList&&usersConfigList.size()>0){
            String peopleNames="";
            // Each name gets a trailing separator, and substring then removes the last one. For
            // example, users A and B build "A、B、", which becomes "A、B".
            for(int i=0;i<usersConfigList.size();i++){
                String nameIndex = usersConfigList.get(i).getUserName()+"、";
                peopleNames= peopleNames+nameIndex;
            }
            tv_jieshouren.setText(peopleNames.substring(0,peopleNames.length()-1));
        } else {
            tv_jieshouren.setText("");
        }

        // The position and bean are captured at bind time, so they can be out of date if the data
        // changes without a rebind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position, bean);
                }
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(int position, WarnManagerList item);
    }

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
}
