/*
 * Shows waybills as RecyclerView rows built from the item_waybill layout. Each row holds car code,
 * a date, load and unload addresses, goods names, driver name and waybill code. onCreateViewHolder
 * inflates a row, and ViewHolder caches its text views; onBindViewHolder then fills them from the
 * ShippingTakeBean at that position. The list is shared by reference with whoever passed it in,
 * and addList and setList change it without notifying the RecyclerView. The type field picks which
 * date is shown, and a registered listener receives row taps.
 */
package com.dalvovio.platform.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvovio.platform.R;
import com.dalvovio.platform.bean.ShippingTakeBean;
import com.dalvovio.platform.utils.StringUtils;

import java.util.List;

public class CustomerWayBIllAdapter extends RecyclerView.Adapter<CustomerWayBIllAdapter.ViewHolder> {
    private Context context;
    private List<ShippingTakeBean> waybillList;
    /**
     * Row date mode: 1, the default, shows the receive time; any other value shows the create
     * time.
     */
    private int type = 1;

    public CustomerWayBIllAdapter(Context context, List<ShippingTakeBean> shippingGetList) {
        this.context = context;
        this.waybillList = shippingGetList;
    }

    /**
     * Appends to the list object the adapter already holds, so the list given to the constructor
     * or setList grows too; no notify call is made, so the caller must refresh the view.
     */
    public void addList(List<ShippingTakeBean> list) {
        waybillList.addAll(list);
    }

    @Override
    public int getItemCount() {
        return waybillList.size();
    }

    public List<ShippingTakeBean> getList() {
        return waybillList;
    }

    /**
     * Clears the old list first when it is a different list, which also empties the caller's
     * original list, and then keeps the new one. No notify call is made here.
     */
    public void setList(List<ShippingTakeBean> list) {
        if (this.waybillList != list)
            this.waybillList.clear();
        this.waybillList = list;

    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    //设置显示内容
    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void onBindViewHolder(CustomerWayBIllAdapter.ViewHolder Viewholder, int position) {
        ShippingTakeBean shippingGetEntity = waybillList.get(position);
        Viewholder.tvWaybillCarCode.setText(shippingGetEntity.getCarCode());
        // With type 1 the row shows the receive date under the 接单日期 label; any other value, such
        // as 2, shows the create date under the 派单日期 label.
        if (type == 1)
            Viewholder.tvWaybillTime.setText("接单日期：" + shippingGetEntity.getShippingReceiveTime());
        else
            Viewholder.tvWaybillTime.setText("派单日期：" + shippingGetEntity.getCreateTime());
        ShippingTakeBean.TruckingLoadAddressBean truckingLoadAddress = shippingGetEntity.getTruckingLoadAddress();
        Viewholder.tvWaybillSentAdd.setText(truckingLoadAddress.getAddressDetail());
        ShippingTakeBean.TruckingUnLoadAddressBean truckingUnLoadAddress = shippingGetEntity.getTruckingUnLoadAddress();
        Viewholder.tvWaybillReceiveAdd.setText(truckingUnLoadAddress.getAddressDetail());
        List<ShippingTakeBean.ShippingGoodsListBean> liststr = shippingGetEntity.getShippingGoodsList();
        // The goods line is hidden when the list is null or empty, so a recycled row shows no
        // stale names from an earlier bind.
        if (liststr != null && liststr.size() > 0) {
            Viewholder.tv_goodsName.setVisibility(View.VISIBLE);
            List<ShippingTakeBean.ShippingGoodsListBean> namelist = liststr;
            if (namelist != null && namelist.size() > 0) {
                String names = "";
                for (int j = 0; j < namelist.size(); j++) {
                    names += namelist.get(j).getGoodsName() + "、";
                }
                // Each name is followed by one "、", so the last character is cut: names A and B
                // build "A、B、", which becomes "A、B".
                names = names.substring(0, names.length() - 1);
                Viewholder.tv_goodsName.setText("物料名称：" + names);
            }
        } else {
            Viewholder.tv_goodsName.setVisibility(View.GONE);
        }
        // The driver line follows the same show-or-hide rule, based on a non-blank driver name.
        if (StringUtils.isNotBlank(shippingGetEntity.getDriverName())) {
            Viewholder.tv_driverName.setVisibility(View.VISIBLE);
            Viewholder.tv_driverName.setText("司机姓名：" + shippingGetEntity.getDriverName());
        } else {
            Viewholder.tv_driverName.setVisibility(View.GONE);
        }
        Viewholder.tv_waybillCode.setText("运单号：" + shippingGetEntity.getShippingCode());

        //监听器
        Viewholder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null)
                mOnItemClickListener.onItemClick(position);
        });
    }

    @Override
    public CustomerWayBIllAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).
                inflate(R.layout.item_waybill, parent, false);
        ViewHolder Viewholder = new ViewHolder(view);
        return Viewholder;
    }

    /**
     * Finds the row's text views once, so later binds of a recycled row reuse them without
     * searching the layout again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvWaybillCarCode;
        TextView tvWaybillTime;
        TextView tvWaybillSentAdd;
        TextView tvWaybillReceiveAdd;
        TextView tv_goodsName;
        TextView tv_driverName;
        TextView tv_waybillCode;

        public ViewHolder(View view) {
            super(view);
            tvWaybillCarCode = (TextView) view.findViewById(R.id.tv_waybill_car_code);
            tvWaybillTime = (TextView) view.findViewById(R.id.tv_waybill_time);
            tvWaybillSentAdd = (TextView) view.findViewById(R.id.tv_waybill_sent_add);
            tv_waybillCode = (TextView) view.findViewById(R.id.tv_waybillCode);
            tvWaybillReceiveAdd = (TextView) view.findViewById(R.id.tv_waybill_receive_add);
            tv_goodsName = view.findViewById(R.id.tv_goodsName);
            tv_driverName = view.findViewById(R.id.tv_driverName);
        }
    }
}
