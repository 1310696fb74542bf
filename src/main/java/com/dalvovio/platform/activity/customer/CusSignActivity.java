/*
 * Shows a waybill for on-site signing: the code, the driver and mobile, the car, the goods, the
 * load and unload addresses and the receive time. It reads one serialized ShippingTakeBean from
 * the intent and writes it into the layout once, in initData. It has no load page or event bus,
 * and nothing is reloaded.
 */
package com.dalvovio.platform.activity.customer;

import android.widget.TextView;

import com.dalvovio.platform.R;
import com.dalvovio.platform.base.BaseActivity;
import com.dalvovio.platform.bean.ShippingTakeBean;

/**
 * 现场提货签收: the waybill a scanned driver has loaded ("shippingTakeBean"), shown for the on-site service to check
 * against the truck before it leaves.
 */
public class CusSignActivity extends BaseActivity {

    @Override
    public int setView() {
        return R.layout.activity_cus_sign;
    }

    @Override
    public void initData() {
        // The intent must carry this extra. A missing extra leaves shipping null, and the next
        // line then throws, as do the lines that read the load and unload addresses if either one
        // is null.
        ShippingTakeBean shipping = (ShippingTakeBean) getIntent().getSerializableExtra("shippingTakeBean");
        StringBuilder goods = new StringBuilder();
        // A null goods list leaves the goods text empty, so the row reads just "物料名称：".
        if (shipping.getShippingGoodsList() != null) {
            for (ShippingTakeBean.ShippingGoodsListBean g : shipping.getShippingGoodsList()) {
                // The separator is added only after the first name. For example, goods A, B and C
                // become "A、B、C" with no trailing mark.
                goods.append(goods.length() > 0 ? "、" : "").append(g.getGoodsName());
            }
        }
        ((TextView) findViewById(R.id.tv_waybillCode)).setText("运单号：" + shipping.getShippingCode());
        ((TextView) findViewById(R.id.tv_driverName)).setText("司机：" + shipping.getDriverName() + "  " + shipping.getDriverMobile());
        ((TextView) findViewById(R.id.tv_waybill_car_code)).setText("车牌号：" + shipping.getCarCode());
        ((TextView) findViewById(R.id.tv_goodsName)).setText("物料名称：" + goods);
        ((TextView) findViewById(R.id.tv_waybill_sent_add)).setText("装货地：" + shipping.getTruckingLoadAddress().getAddressDetail());
        ((TextView) findViewById(R.id.tv_waybill_receive_add)).setText("卸货地：" + shipping.getTruckingUnLoadAddress().getAddressDetail());
        ((TextView) findViewById(R.id.tv_waybill_time)).setText("接单日期：" + shipping.getShippingReceiveTime());
    }

    /**
     * No load page wraps this screen, and the empty reloadInfo below has nothing to refresh.
     */
    @Override
    protected boolean isStartLoadSir() {
        return false;
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected void reloadInfo() {
    }
}
