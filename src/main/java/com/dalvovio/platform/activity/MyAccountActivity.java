/*
 * Fetches the company account from the pay service and shows its formatted balance, then opens the
 * recharge, withdrawal, detail or account-info screen with that account. onResume reloads the
 * account every time the screen comes back. The success callback stores the account in
 * accountMessage and writes the balance. The click handler reads that same field, so no target
 * screen opens until one load has succeeded.
 */
package com.dalvovio.platform.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.dalvovio.platform.R;
import com.dalvovio.platform.base.AppBaseTitleActivity;
import com.dalvovio.platform.bean.AccountMessage;
import com.dalvovio.platform.utils.AppUtils;

import app.config.ApiConfig;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

/**
 * 我的账户: the company's account from the pay service, its balance, and the screens that work on it,
 * each opened with the account under "accountMessage".
 */
public class MyAccountActivity extends AppBaseTitleActivity implements View.OnClickListener {

    private TextView tv_accountBalance;
    /**
     * Null until the first successful load, and onClick depends on that to ignore early taps. Each
     * later load replaces it with the fresh account.
     */
    private AccountMessage accountMessage;

    @Override
    public int setView() {
        return R.layout.activity_my_account;
    }

    @Override
    public void initView() {
        setTitle(R.string.my_account);
        tv_accountBalance = findViewById(R.id.tv_accountBalance);
    }

    @Override
    public void initAction() {
        setLeftAction(view -> finish());
        // One listener serves all four entries, and onClick tells them apart by view id.
        for (int id : new int[]{R.id.tv_chongZhi, R.id.tv_tiXian, R.id.tv_accountDetail, R.id.tv_accountMessage}) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void initData() {
    }

    /**
     * Loaded on each return, so a withdrawal shows in the balance.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadAccount();
    }

    private void loadAccount() {
        OkGo.<QueryVoLzyResponse<AccountMessage>>get(ApiConfig.BASE_URL + "pay/api/v1/account/getEdoe")
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<AccountMessage>>(this, true) {
                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<AccountMessage>> response, String msg) {
                        super.onSuccess(response, msg);
                        // Stored before the balance is written, so screens opened afterwards get
                        // the account from this load.
                        accountMessage = response.body().getData();
                        // String.valueOf turns whatever getAccountBalance returns into text before
                        // formatting.
                        tv_accountBalance.setText(AppUtils.formatMoney(String.valueOf(accountMessage.getAccountBalance())));
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        // A network error only shows its message. The previous balance and
                        // accountMessage stay as they were.
                        showToast(msg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        // A server failure behaves like an error: the message is shown and the old
                        // account is kept.
                        showToast(msg);
                    }
                });
    }

    @Override
    public void onClick(View view) {
        // Until a load succeeds there is no account to hand on, so the tap does nothing.
        if (accountMessage == null) {
            return;
        }
        Bundle bundle = new Bundle();
        // Every target screen reads the account under this same key.
        bundle.putSerializable("accountMessage", accountMessage);
        switch (view.getId()) {
            case R.id.tv_chongZhi:
                startActivity(ChongZhiActivity.class, bundle);
                break;
            case R.id.tv_tiXian:
                startActivity(TiXianActivity.class, bundle);
                break;
            case R.id.tv_accountDetail:
                startActivity(MyAccountDetailActivity.class, bundle);
                break;
            case R.id.tv_accountMessage:
                startActivity(AccountMessageActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    @Override
    protected void reloadInfo() {
    }

    @Override
    protected boolean isStartLoadSir() {
        // No LoadSir state page and no EventBus registration for this screen.
        return false;
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }
}
