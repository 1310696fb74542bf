package com.dalvovio.platform.activity;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dalvovio.platform.base.AppBaseTitleActivity;

/**
 * Contact-user screen that only shows a fixed empty-state text and image; it loads no data.
 */
public class ProjectContactUserActivity extends AppBaseTitleActivity {


    @BindView(2131297981)
    TextView tv_empty_content;
    @BindView(2131296895)
    ImageView iv_empty_pic;

    @Override
    protected void reloadInfo() {

    }

    @Override
    public int setView() {
        return 2131493077;
    }


    @Override
    public void initAction() {
        setLeftAction(view -> finish());


    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setTitle(2131821364);
        setBackground(2131099799);
        setBottomLineVisible(false);
        // The empty-state view is filled in from resources here, since initData() does nothing.
        tv_empty_content.setText(2131821426);
        iv_empty_pic.setImageResource(2131230870);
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
