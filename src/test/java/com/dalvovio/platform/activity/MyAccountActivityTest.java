/*
 * Checks the wallet home, withdrawing with the pay password, and the paging of the four detail
 * lists. Each test first sets the pay password by posting straight to the update endpoint with the
 * signed-in token, then opens MyAccountActivity. The checks read the shown texts, toasts and list
 * counts, and after a withdraw they also read the withdraws and payAccounts records of
 * BackendStandIn.
 */
package com.dalvovio.platform.activity;

import android.app.Activity;
import android.widget.EditText;

import com.dalvovio.platform.AppRun;
import com.dalvovio.platform.R;
import com.dalvovio.platform.backend.BackendStandIn;

import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvovio.platform.fragment.LiuShuiDetailFragment;
import com.dalvovio.platform.widget.PullToRefreshRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;
import utils.ConfigUtils;
import app.config.ApiConfig;
import com.lzy.okgo.OkGo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The wallet home, withdrawing with the pay password, the four detail lists. */
@RunWith(RobolectricTestRunner.class)
public class MyAccountActivityTest extends AppRun {

    /** Signs in and sets the company's pay password as SettingPasswordActivity does. */
    private static void signInWithPayPassword(String payPwd) throws Exception {
        smsLogin(openLogin(), "13800000001");
        quiet();
        // The request carries the token from ConfigUtils as a Bearer header, so it must be built
        // after smsLogin has run.
        Request set = new Request.Builder().url(ApiConfig.baseUrl + "user/api/v1/edoeUser/updateUserPayPwd")
                .header("Authorization", "Bearer " + ConfigUtils.getToken())
                .post(new FormBody.Builder().add("newUserPayPwd", payPwd).build()).build();
        // execute() blocks until the answer arrives, so the password is set before any screen
        // opens. close() releases the response.
        OkGo.getInstance().getOkHttpClient().newCall(set).execute().close();
    }

    @Test
    public void withdrawChecksBalanceAndPayPasswordThenShowsSuccess() throws Exception {
        signInWithPayPassword("135790");
        Activity account = launch(MyAccountActivity.class, null);
        quiet();
        // The home screen shows the balance with two decimals, while the withdraw screen below
        // shows one decimal.
        assertEquals("8000.00", text(account, R.id.tv_accountBalance));
        click(account, R.id.tv_tiXian);
        Activity tiXian = follow(account);
        assertEquals("8000.0", text(tiXian, R.id.tv_keYongNum));

        type(tiXian, R.id.et_num, "9000");
        click(tiXian, R.id.btn_tiXian);
        // 9000 is more than the 8000 available, so the request is refused before the password
        // dialog opens.
        assertEquals("输入金额超过可提现余额", lastToast());

        type(tiXian, R.id.et_num, "500");
        click(tiXian, R.id.btn_tiXian);
        EditText password = ShadowDialog.getLatestDialog().findViewById(R.id.piv_password);
        // No confirm button is pressed: filling in all six digits is enough for the check to run
        // once quiet() has let it finish.
        password.setText("111111");
        quiet();
        assertEquals("支付密码错误", lastToast());

        click(tiXian, R.id.btn_tiXian);
        // The EditText found on the first attempt is used again, so the test relies on the
        // reopened dialog holding that same view.
        password.setText("135790");
        Activity success = follow(tiXian);
        assertTrue(success instanceof TiXianSuccessActivity);
        assertEquals("500.0", text(success, R.id.tv_amount));
        List<Map<String, Object>> withdraws = BackendStandIn.records("withdraws");
        assertEquals(500.0, withdraws.get(withdraws.size() - 1).get("withdrawAmount"));
        // 8000 − 500 = 7500. Both amounts are compared as Doubles.
        assertEquals(7500.0, BackendStandIn.records("payAccounts").get(0).get("accountBalance"));
    }

    @Test
    public void detailListsPageThroughTheRecords() throws Exception {
        signInWithPayPassword("135790");
        Activity account = launch(MyAccountActivity.class, null);
        quiet();
        click(account, R.id.tv_accountDetail);
        FragmentActivity details = (FragmentActivity) follow(account);
        quiet();
        for (Fragment tab : details.getSupportFragmentManager().getFragments()) {
            PullToRefreshRecyclerView list = tab.getView().findViewById(R.id.rc_detail);
            // LiuShuiDetailFragment's first page holds 20 records, and every other tab holds 1.
            int records = tab instanceof LiuShuiDetailFragment ? 20 : 1;
            assertEquals(tab.getClass().getSimpleName(), records, list.getRefreshableView().getAdapter().getItemCount());
        }
        // The fourth fragment in the manager's list is the flows tab.
        Fragment flows = details.getSupportFragmentManager().getFragments().get(3);
        PullToRefreshRecyclerView list = flows.getView().findViewById(R.id.rc_detail);
        RecyclerView rows = list.getRefreshableView();
        // Exact specs and a layout of 1000 by 10000 pixels bind the rows, so the pull below starts
        // from the list's end.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1000, 10000);
        // DOWN at y 500 and UP at y 100 form a 400-pixel upward drag, which loads the next page
        // and takes the count from 20 to 22.
        list.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 500, 0));
        list.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 100, 100, 0));
        quiet();
        assertEquals(22, list.getRefreshableView().getAdapter().getItemCount());
        // The first row opens its flow detail, and the amount there must carry a plus sign.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity flow = follow(details);
        assertEquals("+2200.0", text(flow, R.id.tv_financeChangeAmount));
    }
}
