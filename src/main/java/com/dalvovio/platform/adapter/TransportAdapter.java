/*
 * Lists transport candidates (driver contact, car type, size, address, score, car code) with a
 * checkbox on each row. Clicking a row flips the bean's check flag and the checkbox together, so
 * the selection lives in the beans and getList() hands it back to the caller. The list passed in
 * is used directly, and addList and setList change it in place without telling the RecyclerView.
 */
package com.dalvovio.platform.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvovio.platform.R;
import com.dalvovio.platform.bean.TransportBean;

import java.util.List;

public class TransportAdapter extends RecyclerView.Adapter<TransportAdapter.ViewHolder>{
    private Context context;
    private OnItemClickListener mOnItemClickListener;


    public interface OnItemClickListener {
        void check(int position);
    }

    /**
     * The list must not be null, since getItemCount, addList and setList use it directly.
     */
    public TransportAdapter(Context context, List<TransportBean> managerList) {
        this.context = context;
        this.managerList = managerList;
    }
    /**
     * 创建ViewHolder
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_transport_select, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    /**
     * Appends to the current list with no notify call, so new rows only appear once the caller
     * notifies the adapter.
     */
    public void addList(List<TransportBean> list) {
        this.managerList.addAll(list);
    }

    /**
     * 设置Item的内容
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The bean is final so the click handler below toggles the bean for this bind's position.
        final TransportBean listBean = managerList.get(position);
        holder.tv_name.setText(listBean.getDriverContacter());
        holder.tv_phone.setText(listBean.getDriverContacterMobile());
        holder.tv_carType.setText(listBean.getMotCarClassCodeName());
        holder.tv_size.setText(listBean.getCarGabarite());
        holder.tv_address.setText(listBean.getCarAddress());
        holder.tv_score.setText(listBean.getDriverScore());
        holder.tv_car_code.setText(listBean.getCarCode());
        // The checkbox is set again from the bean on every bind, so a recycled row shows its own
        // record's state and not the last row's.
        holder.cb_check.setChecked(listBean.isCheck());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The bean flag and the checkbox change together. For example, an unchecked row
                // becomes checked in both places, and a later rebind shows it checked.
                if (listBean.isCheck()) {
                    holder.cb_check.setChecked(false);
                    listBean.setCheck(false);
                } else {
                    holder.cb_check.setChecked(true);
                    listBean.setCheck(true);
                }
            }
        });
    }


    /**
     * 返回数据的数量
     */
    @Override
    public int getItemCount() {
        return managerList.size();
    }


    /**
     * Returns the live list, not a copy, so a caller can read which beans have isCheck() true.
     */
    public List<TransportBean> getList() {
        return managerList;
    }

    private List<TransportBean> managerList;




    /**
     * Passing a different list clears the old one in place, which also empties any list a caller
     * got earlier from getList(); passing the same list keeps its contents. No notify is sent.
     */
    public void setList(List<TransportBean> managerList) {
        if (this.managerList != managerList) {
            this.managerList.clear();
        }
        this.managerList = managerList;


    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        TextView tv_phone;
        TextView tv_carType;
        TextView tv_size;
        TextView tv_address;
        TextView tv_score;
        TextView tv_car_code;
        CheckBox cb_check;


        public ViewHolder(View view) {
            super(view);
            tv_name =  view.findViewById(R.id.tv_name);
            tv_phone = view.findViewById(R.id.tv_phone);
            tv_carType = view.findViewById(R.id.tv_carType);
            tv_size = view.findViewById(R.id.tv_size);
            tv_address =  view.findViewById(R.id.tv_address);
            tv_score =  view.findViewById(R.id.tv_score);
            tv_car_code = view.findViewById(R.id.tv_car_code);
            cb_check = view.findViewById(R.id.cb_check);

        }

    }




    /**
     * Stores the listener; the bind and click code here does not call it.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }


}
