/*
 * Lets the user withdraw money from the group account to its bank account. initView reads an
 * AccountMessage from the launching intent and shows the bank name, bank account and available
 * balance. The submit button checks the typed amount against that shown balance and only then
 * opens the password dialog. The dialog's listener, set in initAction, calls withdraw with the
 * password. withdraw posts the amount stored by the last check and, on success, opens
 * TiXianSuccessActivity with the same account and amount and closes this screen.
 */
package com.dalvovio.platform.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.dalvovio.platform.R;
import com.dalvovio.platform.base.AppBaseTitleActivity;
import com.dalvovio.platform.bean.AccountMessage;
import com.dalvovio.platform.utils.StringUtils;
import com.dalvovio.platform.widget.PasswordInputDialog;

import app.config.ApiConfig;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

public class TiXianActivity extends AppBaseTitleActivity {
    @BindView(R.id.tv_allTiXian)
    TextView tv_allTiXian;
    @BindView(R.id.et_num)
    EditText et_num;
    @BindView(R.id.tv_keYongNum)
    TextView tv_keYongNum;
    @BindView(R.id.btn_tiXian)
    Button btn_tiXian;

    @BindView(R.id.tv_groupBankRealname)
    TextView tv_groupBankRealname;
    @BindView(R.id.tv_groupBankAccount)
    TextView tv_groupBankAccount;
    /**
     * Kept from the intent so it can be forwarded unchanged to the success screen after the
     * request succeeds.
     */
    private AccountMessage accountMessage;
    private PasswordInputDialog payPwdDialog;
    /**
     * Written by the submit-button check and read later by withdraw when the dialog returns a
     * password, so the request carries the value parsed by the most recent successful check.
     */
    private double amount;

    @Override
    public void initView() {
        setTitle(R.string.withdraw);
        accountMessage = (AccountMessage) getIntent().getSerializableExtra("accountMessage");
        tv_groupBankRealname.setText(accountMessage.getGroupBankRealname());
        tv_groupBankAccount.setText(accountMessage.getGroupBankAccount());
        // The balance is shown as plain text, and the submit check parses this text back, so this
        // label is the limit the typed amount is compared against.
        tv_keYongNum.setText(accountMessage.getAccountBalance() + "");
        payPwdDialog = new PasswordInputDialog(this);
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.tv_allTiXian, R.id.btn_tiXian})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_allTiXian:
                et_num.setText(tv_keYongNum.getText().toString());
                // Moves the cursor to the end of the copied balance text.
                et_num.setSelection(tv_keYongNum.getText().toString().length());
                break;
            case R.id.btn_tiXian:
                String input = et_num.getText().toString().trim();
                // Blank input falls through to the break without any message.
                if (StringUtils.isNotBlank(input)) {
                    try {
                        // Input such as "12a" throws here; the catch shows a toast and leaves the
                        // switch before the dialog can open.
                        amount = Double.parseDouble(input);
                    } catch (NumberFormatException e) {
                        showToast("请输入提现金额");
                        break;
                    }
                    // For example, with a shown balance of 100.5, "100.5" opens the dialog,
                    // "100.51" gets the over-balance toast, and "0" or "-3" gets the enter-amount
                    // toast.
                    if (amount > 0) {
                        double myAmount = Double.parseDouble(tv_keYongNum.getText().toString());
                        if (amount <= myAmount) {
                            // Passes the trimmed text as typed rather than the parsed double.
                            payPwdDialog.showAmount(input);
                        } else {
                            showToast("输入金额超过可提现余额");
                        }
                    } else {
                        showToast("请输入提现金额");
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void initAction() {
        setLeftAction(view -> finish());
        // Relies on payPwdDialog already having been created in initView.
        payPwdDialog.setListener(password -> withdraw(password));
    }


    @Override
    protected void reloadInfo() {

    }

    @Override
    public int setView() {
        return R.layout.activity_ti_xian;
    }

    @Override
    protected boolean isStartLoadSir() {
        return false;
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }


    //提现接口
    public void withdraw(String transferPwd) {
        // Sends the stored amount as "amount" and the dialog's password as "payPwd".
        HttpParams httpParams = new HttpParams();
        httpParams.put("amount", amount);
        httpParams.put("payPwd", transferPwd);
        OkGo.<QueryVoLzyResponse<Object>>post(ApiConfig.BASE_URL + "pay/api/v1/withdraw/executeGroup")
                .params(httpParams)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<Object>>(this, true) {
                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<Object>> response, String msg) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("accountMessage", accountMessage);
                        // Forwarded with Double.toString, so a typed "50" reaches the success
                        // screen as "50.0".
                        bundle.putString("amount", Double.toString(amount));
                        startActivity(TiXianSuccessActivity.class, bundle);
                        finish();
                    }

                    @Override
                    public void onError(String msg) {
                        // Runs the callback's own error handling first, then shows the server
                        // message to the user.
                        super.onError(msg);
                        TiXianActivity.this.showToast(msg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        TiXianActivity.this.showToast(msg);
                    }
                });
    }
}
