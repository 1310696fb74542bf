/*
 * Shows an organization's invitation card built from values passed in the launching intent.
 * initData reads the organization id, name, company and QR image URL, fills the two text views and
 * loads the QR image with Glide. The same values are kept in fields so that the two click
 * listeners set there can use them later. The right title action forwards them to
 * DepartmentInviteActivity. The share button builds an H5 invite link and hands it to
 * WxShareUtils.
 */
package com.dalvovio.platform.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dalvovio.platform.R;
import com.dalvovio.platform.base.AppBaseTitleActivity;
import com.dalvovio.platform.utils.WxShareUtils;

import app.config.ApiConfig;

import util.GlideUtils;

import utils.ConfigUtils;

public class OrganizationCardActivity extends AppBaseTitleActivity {
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_partment)
    TextView tv_partment;
    @BindView(R.id.btn_share)
    Button btn_share;
    @BindView(R.id.iv_qr)
    ImageView iv_qr;
    /**
     * These three fields are written once in initData and only read afterwards, by the
     * right-action and share listeners.
     */
    private String groupCompany;
    private String organizationName;
    private String organizationId;

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    public int setView() {
        return R.layout.activity_organizationcard;
    }

    @Override
    protected void reloadInfo() {

    }

    @Override
    public void initAction() {
        setLeftAction(v -> finish());
    }

    @Override
    public void initData() {
        // 获取额外参数
        Intent intent = getIntent();
        // The same three ids and names are put back into the bundle for DepartmentInviteActivity
        // under the same keys.
        organizationId = intent.getStringExtra("organizationId");
        organizationName = intent.getStringExtra("organizationName");
        groupCompany = intent.getStringExtra("groupCompany");
        String organizationQrcodeImg = intent.getStringExtra("organizationQrcodeImg");
        tv_name.setText(groupCompany);
        tv_partment.setText(organizationName);
        // The QR image URL is used only here, so it stays a local variable instead of a field.
        GlideUtils.loadImageView(OrganizationCardActivity.this, organizationQrcodeImg, iv_qr);
        setRightAction(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("organizationId", organizationId);
                bundle.putString("organizationName", organizationName);
                bundle.putString("groupCompany", groupCompany);
                startActivity(DepartmentInviteActivity.class, bundle);
            }
        });
        btn_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The query string is built by concatenation, so with orgId 12, user id 7 and
                // group id 3 it reads H5_URL + "customerInvite?orgId=12&userId=7&groupId=3".
                String requestUrl = ApiConfig.H5_URL + "customerInvite?orgId=" + organizationId + "&userId=" + ConfigUtils.getUserId() + "&groupId=" + ConfigUtils.getGroupId();
                // The company name is passed as the share description, next to the fixed title.
                WxShareUtils.shareWeb(OrganizationCardActivity.this, requestUrl, "组织邀请", groupCompany);
            }
        });

    }

    @Override
    public void initView() {
        setTitle("分享邀请");
        setRightText(R.string.Link_invitation);
        setRightTextColor(getResources().getColor(com.hyphenate.easeui.R.color.color_theme));
    }

    @Override
    protected boolean isStartLoadSir() {
        return false;
    }
}
