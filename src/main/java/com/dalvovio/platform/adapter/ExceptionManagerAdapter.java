/*
 * Lists exception-handling items, showing each one's item name, product name and the names of its
 * configured users joined into one line. A tap on a row reports that row's bound position and item
 * to the listener set through setmOnItemClickListener.
 */
package com.dalvovio.platform.adapter;

import com.dalvovio.platform.R;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvovio.platform.base.ListBaseAdapter;
import com.dalvovio.platform.base.SuperViewHolder;
import com.dalvovio.platform.bean.ExceptionManagerList;

import java.util.List;

public class ExceptionManagerAdapter extends ListBaseAdapter<ExceptionManagerList> {

    private OnItemClickListener mOnItemClickListener;
    /**
     * These fields point to the views of whichever row was bound last, and each bind reassigns
     * them before using them.
     */
    ImageView iv_more;
    TextView tv_itemName;
    TextView tv_itemProductName;
    TextView tv_jieshouren;

    public ExceptionManagerAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_exception_manager;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        ExceptionManagerList bean = mDataList.get(position);
        iv_more = (ImageView) holder.getView(R.id.iv_more);
        tv_itemName = (TextView) holder.getView(R.id.tv_itemName);
        tv_itemProductName = (TextView) holder.getView(R.id.tv_itemProductName);
        tv_jieshouren = (TextView) holder.getView(R.id.tv_jieshouren);

        tv_itemName.setText(bean.getItemName());
        tv_itemProductName.setText(bean.getItemProductName());
        List<ExceptionManagerList.UsersConfigListBean> usersConfigList = bean.getUsersConfigList();
        // When no users are set the text is cleared, so a recycled row does not show the names
        // of another item.
        if (usersConfigList != null && usersConfigList.size() > 0){
            // Every name is followed by "、", and the last character is then cut off. For example,
            // users A and B give "A、B、", which is shown as "A、B".
            String Data ="";
            for (int i = 0; i< usersConfigList.size(); i++){
                Data = Data + usersConfigList.get(i).getUserName()+"、";
            }
            tv_jieshouren.setText(Data.substring(0,Data.length()-1));
        } else {
            tv_jieshouren.setText("");
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // The position and bean are captured at bind time, so the callback reports the
                    // row as it was last bound.
                    mOnItemClickListener.onItemClick(position,bean);
                }
            }
        });

    }

    public  interface OnItemClickListener{
        void onItemClick(int position, ExceptionManagerList res);
    }
    public  void setmOnItemClickListener(OnItemClickListener listener){
        this.mOnItemClickListener = listener;
    }
}
