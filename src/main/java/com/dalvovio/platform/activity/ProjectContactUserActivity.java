/*
 * Shows a fixed empty-state page for project contact users: a title, an explanatory text and a
 * picture, with no data loaded. The back action closes it.
 */
package com.dalvovio.platform.activity;

import com.dalvovio.platform.R;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dalvovio.platform.base.AppBaseTitleActivity;

public class ProjectContactUserActivity extends AppBaseTitleActivity {


    @BindView(R.id.tv_empty_content)
    TextView tv_empty_content;
    @BindView(R.id.iv_empty_pic)
    ImageView iv_empty_pic;

    @Override
    protected void reloadInfo() {

    }

    @Override
    public int setView() {
        // Reuses the empty invite list layout; initView replaces its text and picture.
        return R.layout.view_empty_invite_list;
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
        setTitle(R.string.title_project_contact_user);
        setBackground(R.color.color_title_bar_bg);
        setBottomLineVisible(false);
        tv_empty_content.setText(R.string.empty_project_contact_user);
        iv_empty_pic.setImageResource(R.drawable.app_no_costomer);
    }

    @Override
    protected boolean isStartLoadSir() {
        // No load-state page is needed, since nothing is fetched.
        return false;
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }


}
