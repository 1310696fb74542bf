/*
 * Displays a RechargeDetailBean passed in through the intent. initData copies the bean's fields
 * into the bound TextViews once. It marks status 0 with a different label color and a fixed error
 * text. Without the extra, the layout's own text stays.
 */
package com.dalvovio.platform.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dalvovio.platform.R;
import com.dalvovio.platform.base.AppBaseTitleActivity;
import com.dalvovio.platform.bean.RechargeDetailBean;

public class ChongZhiDetailActivity extends AppBaseTitleActivity {
    @BindView(R.id.tv_rechargeAmount)
    TextView tv_rechargeAmount;
    @BindView(R.id.tv_rechargeCode)
    TextView tv_rechargeCode;
    @BindView(R.id.tv_rechargeTypeName)
    TextView tv_rechargeTypeName;
    @BindView(R.id.tv_rechargeStatusName)
    TextView tv_rechargeStatusName;
    @BindView(R.id.tv_createTime)
    TextView tv_createTime;
    @BindView(R.id.tv_rechargeSwiftNo)
    TextView tv_rechargeSwiftNo;
    @BindView(R.id.tv_rechargeRealName)
    TextView tv_rechargeRealName;
    @BindView(R.id.tv_rechargeRealNo)
    TextView tv_rechargeRealNo;
    @BindView(R.id.tv_errMsg)
    TextView tv_errMsg;

    @Override
    public void initAction() {
        setLeftAction(view -> finish());
    }

    @Override
    public void initData() {
        RechargeDetailBean detailBean = (RechargeDetailBean) getIntent().getSerializableExtra("RechargeDetailBean");
        if (detailBean != null) {
            // The amount is prefixed by string concatenation, so an amount of 50 shows as +50.
            tv_rechargeAmount.setText("+"+detailBean.getRechargeAmount());
            tv_rechargeCode.setText(detailBean.getRechargeCode());
            tv_rechargeTypeName.setText(detailBean.getRechargeTypeName());
            // For status 0 the status label is recolored and tv_errMsg is filled. For any other
            // status, tv_errMsg keeps its layout text and the label keeps its default color. The
            // status name is set afterwards in both cases.
            if (detailBean.getRechargeStatus() == 0) {
                tv_rechargeStatusName.setTextColor(Color.parseColor("#EE502F"));
                tv_errMsg.setText("系统错误");
            }
            tv_rechargeStatusName.setText(detailBean.getRechargeStatusName());
            tv_createTime.setText(detailBean.getCreateTime());
            tv_rechargeSwiftNo.setText(detailBean.getRechargeSwiftNo());
            tv_rechargeRealName.setText(detailBean.getRechargeRealName());
            tv_rechargeRealNo.setText(detailBean.getRechargeRealNo());
        }

    }

    @Override
    public void initView() {
        setTitle(R.string.title_chong_zhi_detail);
    }

    @Override
    public int setView() {
        return R.layout.activity_chong_zhi_detail;
    }

    @Override
    protected boolean isStartLoadSir() {
        return false;
    }

    /**
     * Left empty, so a reload request from the base class does nothing on this screen.
     */
    @Override
    protected void reloadInfo() {

    }


    @Override
    protected boolean isBindEventBus() {
        return false;
    }

}
