/*
 * About screen that shows the app version and opens the user agreement and the privacy policy as
 * web pages. It uses neither LoadSir nor EventBus.
 */
package com.dalvovio.platform.activity;

import android.view.View;

import butterknife.BindView;

import com.dalvovio.platform.IMApplication;
import com.dalvovio.platform.R;
import com.dalvovio.platform.base.AppBaseTitleActivity;
import com.dalvovio.platform.widget.ListMenuItem;

import app.config.ApiConfig;

public class AboutEdeerActivity extends AppBaseTitleActivity {

    @BindView(R.id.lmt_version)
    ListMenuItem lmt_version;
    @BindView(R.id.lmt_userXieyi)
    ListMenuItem lmt_userXieyi;
    @BindView(R.id.lmt_yinsiXieyi)
    ListMenuItem lmt_yinsiXieyi;

    @Override
    protected boolean isStartLoadSir() {
        return false;
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    public int setView() {
        return R.layout.activity_about_edeer;
    }

    @Override
    public void initView() {
        setTitle(R.string.about_zhsfy);
    }

    @Override
    public void initAction() {
        setLeftAction(view -> finish());
        lmt_userXieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes no title; the agreement page is chosen by the query parameter appended to
                // the H5 base URL.
                openWebPage(null, ApiConfig.H5_URL + "elServiceAgreement?p=智四方");
            }
        });
        lmt_yinsiXieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openWebPage("隐私协议", ApiConfig.PRIVACY_URL);
            }
        });
    }

    @Override
    protected void reloadInfo() {

    }

    @Override
    public void initData() {
        // The version text comes from the application object, which onCreate assigns before any
        // activity runs.
        String versionName = IMApplication.getInstance().getVersionName();
        lmt_version.getmTvMenuInfo().setText(versionName);
    }
}
