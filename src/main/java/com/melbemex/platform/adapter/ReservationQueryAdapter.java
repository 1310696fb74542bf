/*
 * Binds each ReservationBean from the base adapter's mDataList into an item_reservation_query row
 * as three texts; setType only stores its value.
 */
package com.melbemex.platform.adapter;

import android.content.Context;
import android.widget.TextView;

import com.dalvovio.platform.base.ListBaseAdapter;
import com.dalvovio.platform.base.SuperViewHolder;
import com.melbemex.platform.R;
import com.melbemex.platform.bean.ReservationBean;

/**
 * The reservations found by a search: code, vehicle and warehouse per row.
 */
public class ReservationQueryAdapter extends ListBaseAdapter<ReservationBean> {

    private int type;

    public ReservationQueryAdapter(Context context) {
        super(context);
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int getLayoutId() {
        // This layout must contain tv_reserveCode, tv_carCode and tv_warehouseName as TextViews,
        // since each one is cast without a check.
        return R.layout.item_reservation_query;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        // position must lie within mDataList. A null field shows as empty text.
        ReservationBean bean = mDataList.get(position);
        ((TextView) holder.getView(R.id.tv_reserveCode)).setText(bean.getReserveCode());
        ((TextView) holder.getView(R.id.tv_carCode)).setText(bean.getCarCode());
        ((TextView) holder.getView(R.id.tv_warehouseName)).setText(bean.getWarehouseName());
    }
}
