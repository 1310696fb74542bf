/*
 * Read-only screen that fills four text views with the account details passed in the intent extra
 * accountMessage.
 */
package com.dalvovio.platform.activity;

import android.widget.TextView;

import butterknife.BindView;

import com.dalvovio.platform.R;
import com.dalvovio.platform.base.AppBaseTitleActivity;
import com.dalvovio.platform.bean.AccountMessage;

import java.io.Serializable;

public class AccountMessageActivity extends AppBaseTitleActivity {


    @BindView(R.id.tv_accountVirtualRealname)
    TextView tv_accountVirtualRealname;
    @BindView(R.id.tv_accountVirtualNo)
    TextView tv_accountVirtualNo;
    @BindView(R.id.tv_payAccountBank)
    TextView tv_payAccountBank;
    @BindView(R.id.tv_payAccountOpenBank)
    TextView tv_payAccountOpenBank;

    @Override
    public int setView() {
        return R.layout.activity_account_message;
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected boolean isStartLoadSir() {
        return false;
    }

    @Override
    public void initView() {
        setTitle(R.string.account_message_title);
    }

    @Override
    public void initAction() {
        setLeftAction(view -> finish());
    }

    @Override
    protected void reloadInfo() {

    }

    @Override
    public void initData() {
        // If the extra is absent, the text views keep their layout contents. A Serializable of any
        // other type would fail the cast below with a ClassCastException.
        Serializable serializable = getIntent().getSerializableExtra("accountMessage");
        if (serializable != null) {
            AccountMessage accountMessage = (AccountMessage) serializable;
            // Each getter value is set directly, so a null value leaves that view empty.
            tv_accountVirtualRealname.setText(accountMessage.getAccountVirtualRealname());
            tv_accountVirtualNo.setText(accountMessage.getAccountVirtualNo());
            tv_payAccountBank.setText(accountMessage.getPayAccountBank());
            tv_payAccountOpenBank.setText(accountMessage.getPayAccountOpenBank());
        }
    }

}
