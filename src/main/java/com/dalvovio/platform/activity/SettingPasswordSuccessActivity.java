package com.dalvovio.platform.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dalvovio.platform.base.AppBaseTitleActivity;
import com.dalvovio.platform.base.BaseEventMessage;

/**
 * 设置支付密码成功
 */
public class SettingPasswordSuccessActivity extends AppBaseTitleActivity {
    /**
     * Bound as a TextView; any view with this id is accepted.
     */
    @BindView(2131296447)
    TextView btn_submit;

    @Override
    public int setView() {
        return 2131492965;
    }

    @Override
    public void initView() {
        setTitle(2131821178);
        // Back arrow hidden so the user leaves only through the submit button.
        setLeftVisible(false);
    }

    @Override
    public void initAction() {
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sticky event is kept for a subscriber that registers after this screen
                // finishes.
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
