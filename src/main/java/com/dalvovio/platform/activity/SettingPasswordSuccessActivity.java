/*
 * Result screen shown after the payment password is saved: it sets the title and hides the back
 * action. Its button posts a sticky event tagged "PAGE_POSITION_MINEFRAGMENT_REFRESHPERNALINFO"
 * through the base class, then closes. It starts no network work and loads no data.
 */
package com.dalvovio.platform.activity;

import com.dalvovio.platform.R;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dalvovio.platform.base.AppBaseTitleActivity;
import com.dalvovio.platform.base.BaseEventMessage;

/**
 * 设置支付密码成功
 */
public class SettingPasswordSuccessActivity extends AppBaseTitleActivity {
    @BindView(R.id.btn_submit)
    TextView btn_submit;

    @Override
    public int setView() {
        return R.layout.activity_setting_password_success;
    }

    @Override
    public void initView() {
        setTitle(R.string.title_setting_password);
        // With the left action hidden, the button is the on-screen way to leave this screen.
        setLeftVisible(false);
    }

    @Override
    public void initAction() {
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event is posted before finish, while the activity still exists to post it.
                postStickyEvent(new BaseEventMessage("PAGE_POSITION_MINEFRAGMENT_REFRESHPERNALINFO"));
                finish();
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    protected void reloadInfo() {

    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected boolean isStartLoadSir() {
        return false;
    }

}
