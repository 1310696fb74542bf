/*
 * Hosts the bottom-tab screens and handles version checks. Checking a button in rg_im builds that
 * tab's fragment on first use and afterwards only shows or hides it. The event bus is bound so
 * that a VERSION_UPDATE message starts a check whose dialog opens over the screen that posted it.
 */
package com.dalvovio.platform.activity;

import android.app.Activity;
import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dalvovio.platform.IMApplication;
import com.dalvovio.platform.R;
import com.dalvovio.platform.base.BaseActivity;
import com.dalvovio.platform.base.BaseEventMessage;
import com.dalvovio.platform.fragment.ChatFragment;
import com.dalvovio.platform.fragment.DecoverFragment;
import com.dalvovio.platform.fragment.EluWorkPlatformFragment;
import com.dalvovio.platform.fragment.MineFragment;
import com.dalvovio.platform.fragment.RenMaiFragment;
import com.dalvovio.platform.utils.AppUtils;
import com.dalvovio.platform.utils.StringUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.melbemex.platform.bean.UpdateBean;
import com.melbemex.platform.widget.UpdateDialog;

import app.config.ApiConfig;
import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

/**
 * The tab host: the bottom radio group rg_im picks the tab shown in main_content. Each tab's
 * fragment is joined as its screen comes into the build.
 */
public class MainActivity extends BaseActivity {

    /**
     * Public and passed into MineFragment, so the mine tab works with this same radio group.
     */
    public RadioGroup rg_im;

    @Override
    protected void reloadInfo() {

    }

    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    /**
     * "VERSION_UPDATE" (posted by the settings screen, which it carries): asks for the latest
     * version and offers a newer one in the update dialog over that screen.
     */
    @Override
    public void EventDefaut(BaseEventMessage message) {
        super.EventDefaut(message);
        // Any other bus message gets only the base class handling above.
        if (!"VERSION_UPDATE".equals(message.getStr())) {
            return;
        }
        // The posted object must be an Activity; both the request's dialog callback and the update
        // dialog attach to it instead of to this screen.
        Activity screen = (Activity) message.getObj();
        OkGo.<QueryVoLzyResponse<UpdateBean>>get(ApiConfig.versionCheckUrl + getPackageName())
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<UpdateBean>>(screen, false) {
                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<UpdateBean>> response, String msg) {
                        UpdateBean bean = response.body().getData();
                        // The dialog appears only when the answer has a non-blank package_version
                        // and AppUtils.compare of the installed name against it returns exactly 1;
                        // any other result shows nothing.
                        if (StringUtils.isNotBlank(bean.getPackage_version())
                                && AppUtils.compare(IMApplication.getInstance().getVersionName(), bean.getPackage_version()) == 1) {
                            UpdateDialog dialog = new UpdateDialog(screen);
                            dialog.setListener(() -> openWebPage(null, bean.getPackage_url()));
                            // The title uses getVersionName from the answer, while the comparison
                            // above used getPackage_version.
                            dialog.showUpdate("发现新版本 " + bean.getVersionName(), null);
                        }
                    }
                });
    }

    @Override
    protected boolean isStartLoadSir() {
        return false;
    }

    @Override
    public int setView() {
        return R.layout.activity_main;
    }

    @Override
    public void initData() {
        rg_im = findViewById(R.id.rg_im);
        rg_im.setOnCheckedChangeListener((group, checkedId) -> showTab(checkedId));
        // Checking the work-order button fires the listener, so that tab is built and shown as the
        // first screen.
        rg_im.check(R.id.rb_work_order);
    }

    /**
     * Shows the checked tab in main_content. Each tab is added once, on its first check, and is hidden
     * while another shows, so its views live as long as this screen and its answers find them.
     */
    private void showTab(int checkedId) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // Every fragment placed in main_content is hidden first, and only the chosen one is shown
        // again, in the same transaction.
        for (Fragment added : manager.getFragments()) {
            if (added.getId() == R.id.main_content) {
                transaction.hide(added);
            }
        }
        // A tag is "tab" plus the button id, so each button maps to at most one fragment; an id
        // that matches no branch, such as -1 when the check is cleared, leaves every tab hidden.
        Fragment tab = manager.findFragmentByTag("tab" + checkedId);
        View content = findViewById(R.id.main_content);
        if (tab != null) {
            transaction.show(tab);
        } else if ((tab = checkedId == R.id.rb_mine ? new MineFragment(rg_im)
                : checkedId == R.id.rbChat ? new ChatFragment(content)
                : checkedId == R.id.rb_descover ? new DecoverFragment()
                : checkedId == R.id.rb_mailList ? new RenMaiFragment(content)
                : checkedId == R.id.rb_work_order ? new EluWorkPlatformFragment(content) : null) != null) {
            transaction.add(R.id.main_content, tab, "tab" + checkedId);
        }
        // commitNow applies the change before it returns, so the next check already finds the tag
        // just added.
        transaction.commitNow();
    }
}
