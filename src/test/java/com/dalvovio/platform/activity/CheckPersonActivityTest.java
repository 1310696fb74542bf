/*
 * Exercises CheckPersonActivity in multi-pick mode across the company tab, the customer tab and
 * the separate search screen. Picks from all three add up in one running count shown as "已选择：N人".
 * Confirming returns them as a serializable list under "checkPerson". The search screen's result
 * is not delivered automatically in this environment, so the test passes it back to the picker by
 * hand. It must reuse the intent the picker started for that.
 */
package com.dalvovio.platform.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvovio.platform.AppRun;
import com.dalvovio.platform.R;
import com.dalvovio.platform.bean.ChooseUserBean;
import com.dalvovio.platform.model.ChooseUserSetting;
import com.dalvovio.platform.widget.PullToRefreshRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The contact picker in multi-pick mode, as CreateExceptionReportActivity opens it. */
@RunWith(RobolectricTestRunner.class)
public class CheckPersonActivityTest extends AppRun {

    @Test
    public void picksFromTwoTabsAndTheSearchComeBack() {
        assertTrue(smsLogin(openLogin(), "13800000001") instanceof MainActivity);
        // The setting starts with no users and forbids picking oneself; setCanSelf(false) is why
        // the signed-in user's tap is ignored below.
        ChooseUserSetting setting = new ChooseUserSetting();
        setting.setUsers(new ArrayList<>());
        setting.setUserType(2);
        setting.setCanSelf(false);
        setting.setCanDelete(true);
        CheckPersonActivity picker = launch(CheckPersonActivity.class, new Intent().putExtra("setting", setting));
        quiet();

        // the own company: the signed-in user is greyed and can't be picked
        RecyclerView company = list(picker.organizationFragment.getView());
        // Tapping the signed-in user's row changes nothing, so only the other two picks make the
        // count 2.
        Rows.row(company, "张伟").performClick();
        Rows.row(company, "李娜").performClick();
        Rows.row(list(picker.customerFragment.getView()), "王强").performClick();
        assertEquals("已选择：2人", text(picker, R.id.tv_checkPersonNum));

        picker.findViewById(R.id.ll_search).performClick();
        // next() returns the search activity the tap started; typing "赵" leaves exactly one match,
        // and a contact already picked that doesn't match is excluded.
        Activity search = next(picker);
        quiet();
        ((EditText) search.findViewById(R.id.et_search)).setText("赵");
        RecyclerView found = search.findViewById(R.id.rv_list);
        assertEquals(1, Rows.rows(found).size());
        assertNull(Rows.row(found, "李娜"));
        Rows.row(found, "赵敏").performClick();
        search.findViewById(R.id.tvRight_title_bar).performClick();
        // The picker's own started intent, plus the search's result code and data, are fed back
        // through receiveResult to stand for the search finishing.
        shadowOf(picker).receiveResult(shadowOf(picker).getNextStartedActivityForResult().intent,
                shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        quiet();
        // The search pick is added to the earlier ones rather than replacing them.
        assertEquals("已选择：3人", text(picker, R.id.tv_checkPersonNum));

        picker.findViewById(R.id.tvRight_title_bar).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        @SuppressWarnings("unchecked")
        List<ChooseUserBean> picked = (List<ChooseUserBean>) shadowOf(picker).getResultIntent().getSerializableExtra("checkPerson");
        List<String> names = new ArrayList<>();
        for (ChooseUserBean user : picked) {
            names.add(user.getRealName());
        }
        // Names come back in the order they were picked: company tab, customer tab, then search.
        assertEquals("[李娜, 王强, 赵敏]", names.toString());
    }

    private static RecyclerView list(android.view.View tab) {
        // The rows live in the pull-to-refresh widget's inner RecyclerView, not the widget itself.
        return ((PullToRefreshRecyclerView) tab.findViewById(R.id.rv_list)).getRefreshableView();
    }
}
