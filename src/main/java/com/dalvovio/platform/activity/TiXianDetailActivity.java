/*
 * Shows one withdrawal record, passed in the intent under the key "WithdrawDetailBean". initData
 * fills each text view from that bean. The only action is the back button, which closes the
 * screen.
 */
package com.dalvovio.platform.activity;

import android.graphics.Color;
import android.widget.TextView;

import butterknife.BindView;

import com.dalvovio.platform.R;
import com.dalvovio.platform.base.AppBaseTitleActivity;
import com.dalvovio.platform.bean.WithdrawDetailBean;

public class TiXianDetailActivity extends AppBaseTitleActivity {
    @BindView(R.id.tv_withdrawAmount)
    TextView tv_withdrawAmount;
    @BindView(R.id.tv_withdrawCode)
    TextView tv_withdrawCode;

    @BindView(R.id.tv_withdrawTypeName)
    TextView tv_withdrawTypeName;
    @BindView(R.id.tv_withdrawStatusName)
    TextView tv_withdrawStatusName;

    @BindView(R.id.tv_tiXianTime)
    TextView tv_tiXianTime;
    @BindView(R.id.tv_createTime)
    TextView tv_createTime;
    @BindView(R.id.tv_withdrawSwiftNo)
    TextView tv_withdrawSwiftNo;

    @BindView(R.id.tv_withdrawRealName)
    TextView tv_withdrawRealName;
    @BindView(R.id.tv_withdrawRealNo)
    TextView tv_withdrawRealNo;

    @BindView(R.id.tv_updateUserName)
    TextView tv_updateUserName;
    @BindView(R.id.tv_withdrawErrMsg)
    TextView tv_withdrawErrMsg;


    @Override
    public void initView() {
        setTitle(R.string.detail);


    }


    @Override
    public void initData() {
        WithdrawDetailBean bean = (WithdrawDetailBean) getIntent().getSerializableExtra("WithdrawDetailBean");
        // With no bean in the intent, every view keeps its layout default text.
        if (bean != null) {
            // A minus sign is put before the amount, so a withdrawal of 50 shows as "-50".
            tv_withdrawAmount.setText("-" + bean.getWithdrawAmount());
            tv_withdrawCode.setText(bean.getWithdrawCode());

            tv_withdrawTypeName.setText(bean.getWithdrawTypeName());
            // Only status 0 changes the status text color, to a red-orange. Every other status
            // keeps the color set in the layout.
            if (bean.getWithdrawStatus() == 0) {
                tv_withdrawStatusName.setTextColor(Color.parseColor("#EE502F"));
            }
            tv_withdrawStatusName.setText(bean.getWithdrawStatusName());

            // Both the withdrawal-time view and the create-time view show the bean's createTime.
            tv_tiXianTime.setText(bean.getCreateTime());
            tv_createTime.setText(bean.getCreateTime());
            tv_withdrawSwiftNo.setText(bean.getWithdrawSwiftNo());

            tv_withdrawRealName.setText(bean.getWithdrawRealName());
            tv_withdrawRealNo.setText(bean.getWithdrawRealNo());

            tv_updateUserName.setText(bean.getUpdateUserName());
            tv_withdrawErrMsg.setText(bean.getWithdrawErrMsg());
        }


    }


    @Override
    public void initAction() {
        setLeftAction(view -> finish());
    }


    @Override
    protected void reloadInfo() {

    }

    @Override
    public int setView() {
        return R.layout.activity_ti_xian_detail;
    }

    @Override
    protected boolean isStartLoadSir() {
        return false;
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }
}
