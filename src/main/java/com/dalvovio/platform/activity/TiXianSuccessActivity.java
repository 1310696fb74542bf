/*
 * Confirmation screen after a successful withdrawal. It shows the amount text and the bank name
 * and account from the extras that TiXianActivity writes under "amount" and "accountMessage". It
 * hides the left action, so the submit button, which closes the screen, is the on-screen way out.
 */
package com.dalvovio.platform.activity;

import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.dalvovio.platform.R;
import com.dalvovio.platform.base.AppBaseTitleActivity;
import com.dalvovio.platform.bean.AccountMessage;

public class TiXianSuccessActivity extends AppBaseTitleActivity {
    @BindView(R.id.btn_submit)
    Button btn_submit;

    @BindView(R.id.tv_amount)
    TextView tv_amount;

    @BindView(R.id.tv_groupBankRealname)
    TextView tv_groupBankRealname;
    @BindView(R.id.tv_groupBankAccount)
    TextView tv_groupBankAccount;

    @Override
    public void initView() {
        setTitle(R.string.withdraw_success);

        AccountMessage accountMessage = (AccountMessage) getIntent().getSerializableExtra("accountMessage");
        String amount = getIntent().getStringExtra("amount");
        // The amount is already a string and is shown unchanged, for example "50.0".
        tv_amount.setText(amount);
        tv_groupBankRealname.setText(accountMessage.getGroupBankRealname());
        tv_groupBankAccount.setText(accountMessage.getGroupBankAccount());
        // Hiding the left action leaves the submit button as the only on-screen exit.
        setLeftVisible(false);
    }

    @Override
    public void initData() {

    }


    @Override
    public void initAction() {
        btn_submit.setOnClickListener(view -> finish());
    }


    @Override
    protected void reloadInfo() {

    }

    @Override
    public int setView() {
        return R.layout.activity_ti_xian_success;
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
