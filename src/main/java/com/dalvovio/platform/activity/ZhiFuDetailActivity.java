/*
 * Shows one payment record passed in through the launching Intent. ZhiFuDetailActivity_ViewBinding
 * fills the view fields, and initData then copies each value of the ZhiFuDetailBean extra into its
 * TextView. It prefixes the amount with a minus sign and recolours the status when the status is
 * 0. With no extra, the screen keeps whatever the layout shows.
 */
package com.dalvovio.platform.activity;

import android.content.Intent;
import android.graphics.Color;
import android.widget.TextView;

import butterknife.BindView;

import com.dalvovio.platform.R;
import com.dalvovio.platform.base.AppBaseTitleActivity;
import com.dalvovio.platform.bean.ZhiFuDetailBean;

/**
 * 支付管理详情
 */
public class ZhiFuDetailActivity extends AppBaseTitleActivity{
    /**
     * Each field is bound to the view with the same id and must be bound before initData runs.
     */
    @BindView(R.id.tv_payAmount)
    TextView tv_payAmount;
    @BindView(R.id.tv_payCode)
    TextView tv_payCode;
    @BindView(R.id.tv_payWayName)
    TextView tv_payWayName;
    @BindView(R.id.tv_payOrderCode)
    TextView tv_payOrderCode;
    @BindView(R.id.tv_payStatus)
    TextView tv_payStatus;
    @BindView(R.id.tv_createTime)
    TextView tv_createTime;
    @BindView(R.id.tv_updateTime)
    TextView tv_updateTime;
    @BindView(R.id.tv_paySwiftNo)
    TextView tv_paySwiftNo;
    @BindView(R.id.tv_payInAccountVirtualRealname)
    TextView tv_payInAccountVirtualRealname;
    @BindView(R.id.tv_payInAccountVirtualNo)
    TextView tv_payInAccountVirtualNo;
    @BindView(R.id.tv_payErrMsg)
    TextView tv_payErrMsg;
    @BindView(R.id.tv_productName)
    TextView tv_productName;
    @Override
    protected void reloadInfo() {
    }

    @Override
    public int setView() {
        return R.layout.layout_zhi_fu_detail;
    }

    @Override
    public void initView() {
        setTitle(R.string.title_chong_zhi_detail);
    }

    @Override
    public void initAction() {
        // The title bar's left action closes this screen.
        setLeftAction(v -> finish());
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // The key must match the one the sender used; a missing extra or a different key gives
        // null.
        ZhiFuDetailBean zhiFuDetailBean = (ZhiFuDetailBean) intent.getSerializableExtra("ZhiFuDetailBean");
        if(zhiFuDetailBean!=null){
            // The amount is always shown as negative, so 12.5 becomes -12.5.
            tv_payAmount.setText("-"+zhiFuDetailBean.getPayAmount());
            tv_payCode.setText(zhiFuDetailBean.getPayCode());
            tv_payWayName.setText(zhiFuDetailBean.getPayTypeName());
            tv_payOrderCode.setText(zhiFuDetailBean.getPayOrderCode());
            // Only status 0 gets this colour; any other value keeps the layout's colour.
            if(zhiFuDetailBean.getPayStatus()==0){
                tv_payStatus.setTextColor(Color.parseColor("#EE502F"));
            }
            tv_payStatus.setText(zhiFuDetailBean.getPayStatusName());
            tv_createTime.setText(zhiFuDetailBean.getCreateTime());
            tv_updateTime.setText(zhiFuDetailBean.getUpdateTime());
            tv_paySwiftNo.setText(zhiFuDetailBean.getPaySwiftNo());
            tv_payInAccountVirtualRealname.setText(zhiFuDetailBean.getPayInAccountVirtualRealname());
            tv_payInAccountVirtualNo.setText(zhiFuDetailBean.getPayInAccountVirtualNo());
            tv_payErrMsg.setText(zhiFuDetailBean.getPayErrMsg());
            tv_productName.setText(zhiFuDetailBean.getProductName());
        }
    }

    /**
     * Both hooks answer false, so whatever the base class gates on them is skipped for this
     * screen.
     */
    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected boolean isStartLoadSir() {
        return false;
    }
}
