/*
 * Wires the build-reservation activity's drawer, form fields, three lists and four clickable text
 * views to the matching views in a layout tree. Those four views also get a debounced click
 * listener that forwards every click to the activity's single onViewClicked handler, which must
 * tell them apart by the clicked view. The binding keeps its own references to those four views so
 * unbind can detach their listeners after nulling the activity's fields. unbind may be called only
 * once.
 */
package com.melbemex.platform.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbemex.platform.R;

public class BuildReservationActivity_ViewBinding implements Unbinder {
    /**
     * Held so unbind can reach the activity; it is null after unbind.
     */
    private BuildReservationActivity target;

    /**
     * Kept apart from the activity's fields because unbind nulls the activity's copies first and
     * still needs these to remove the listeners.
     */
    private View changeCarView;
    private View addWarehouseView;
    private View deliveryGoodsView;
    private View takeGoodsView;

    /**
     * target is final because the anonymous listeners below capture it.
     */
    @UiThread
    public BuildReservationActivity_ViewBinding(final BuildReservationActivity target, View source) {
        this.target = target;

        // Reused for each view that needs both a field and a click listener.
        View view;
        target.dl = Utils.findRequiredViewAsType(source, R.id.dl, "field 'dl'", DrawerLayout.class);
        target.ll_slid = Utils.findRequiredViewAsType(source, R.id.ll_slid, "field 'll_slid'", LinearLayout.class);
        target.tv_warehouseName = Utils.findRequiredViewAsType(source, R.id.tv_warehouseName, "field 'tv_warehouseName'", TextView.class);
        target.et_userName = Utils.findRequiredViewAsType(source, R.id.et_userName, "field 'et_userName'", EditText.class);
        target.et_userMobile = Utils.findRequiredViewAsType(source, R.id.et_userMobile, "field 'et_userMobile'", EditText.class);
        // Fetched as a plain View first, so the same reference can be cast into the field and also
        // given a listener. The message names both the field and the method for the error raised
        // when the id is missing.
        view = Utils.findRequiredView(source, R.id.tv_changeCar, "field 'tv_changeCar' and method 'onViewClicked'");
        target.tv_changeCar = Utils.castView(view, R.id.tv_changeCar, "field 'tv_changeCar'", TextView.class);
        changeCarView = view;
        // The debouncing base class ignores clicks that arrive before the main thread has run its
        // posted re-enable, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.et_warehouseCode = Utils.findRequiredViewAsType(source, R.id.et_warehouseCode, "field 'et_warehouseCode'", EditText.class);
        target.et_carCode = Utils.findRequiredViewAsType(source, R.id.et_carCode, "field 'et_carCode'", EditText.class);
        target.et_transportCode = Utils.findRequiredViewAsType(source, R.id.et_transportCode, "field 'et_transportCode'", EditText.class);
        target.et_weight = Utils.findRequiredViewAsType(source, R.id.et_weight, "field 'et_weight'", EditText.class);
        // The field named mRecyclerView is filled from the lv_list id, so renaming that id in the
        // layout must be matched here even though the field name does not show it.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'mRecyclerView'", RecyclerView.class);
        target.time_list = Utils.findRequiredViewAsType(source, R.id.time_list, "field 'time_list'", RecyclerView.class);
        target.check_list = Utils.findRequiredViewAsType(source, R.id.check_list, "field 'check_list'", RecyclerView.class);
        target.ll_driverName = Utils.findRequiredViewAsType(source, R.id.ll_driverName, "field 'll_driverName'", LinearLayout.class);
        target.ll_driverPhone = Utils.findRequiredViewAsType(source, R.id.ll_driverPhone, "field 'll_driverPhone'", LinearLayout.class);
        target.ll_fleet = Utils.findRequiredViewAsType(source, R.id.ll_fleet, "field 'll_fleet'", LinearLayout.class);
        target.ll_warehouseCode = Utils.findRequiredViewAsType(source, R.id.ll_warehouseCode, "field 'll_warehouseCode'", LinearLayout.class);
        target.ll_warehouse = Utils.findRequiredViewAsType(source, R.id.ll_warehouse, "field 'll_warehouse'", LinearLayout.class);
        target.et_fleet = Utils.findRequiredViewAsType(source, R.id.et_fleet, "field 'et_fleet'", EditText.class);
        target.et_shipper = Utils.findRequiredViewAsType(source, R.id.et_shipper, "field 'et_shipper'", EditText.class);
        // Same pattern as tv_changeCar; all four clickable views share the one onViewClicked
        // handler.
        view = Utils.findRequiredView(source, R.id.tv_addWarehouse, "field 'tv_addWarehouse' and method 'onViewClicked'");
        target.tv_addWarehouse = Utils.castView(view, R.id.tv_addWarehouse, "field 'tv_addWarehouse'", TextView.class);
        addWarehouseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_deliveryGoods, "field 'tv_deliveryGoods' and method 'onViewClicked'");
        target.tv_deliveryGoods = Utils.castView(view, R.id.tv_deliveryGoods, "field 'tv_deliveryGoods'", TextView.class);
        deliveryGoodsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_takeGoods, "field 'tv_takeGoods' and method 'onViewClicked'");
        target.tv_takeGoods = Utils.castView(view, R.id.tv_takeGoods, "field 'tv_takeGoods'", TextView.class);
        takeGoodsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the fields can still be cleared after this.target is set to null.
        BuildReservationActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Fields are nulled in the order they were bound; none of these steps touches the
        // listeners.
        target.dl = null;
        target.ll_slid = null;
        target.tv_warehouseName = null;
        target.et_userName = null;
        target.et_userMobile = null;
        target.tv_changeCar = null;
        target.et_warehouseCode = null;
        target.et_carCode = null;
        target.et_transportCode = null;
        target.et_weight = null;
        target.mRecyclerView = null;
        target.time_list = null;
        target.check_list = null;
        target.ll_driverName = null;
        target.ll_driverPhone = null;
        target.ll_fleet = null;
        target.ll_warehouseCode = null;
        target.ll_warehouse = null;
        target.et_fleet = null;
        target.et_shipper = null;
        target.tv_addWarehouse = null;
        target.tv_deliveryGoods = null;
        target.tv_takeGoods = null;

        // Removing the listeners drops the anonymous objects that capture the activity, so these
        // views no longer keep it reachable after unbind.
        changeCarView.setOnClickListener(null);
        changeCarView = null;
        addWarehouseView.setOnClickListener(null);
        addWarehouseView = null;
        deliveryGoodsView.setOnClickListener(null);
        deliveryGoodsView = null;
        takeGoodsView.setOnClickListener(null);
        takeGoodsView = null;
    }
}
