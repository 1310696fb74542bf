/*
 * Shows a user's card from the UserInfoBean passed as the userInfo extra. Name and mobile go into
 * text views, and the header view is built from the name and a portrait URL. The QR image is
 * loaded by GlideUtils from the bean's QR code value.
 */
package com.dalvovio.platform.activity;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dalvovio.platform.R;
import com.dalvovio.platform.base.BaseActivity;
import com.dalvovio.platform.bean.UserInfoBean;
import com.dalvovio.platform.widget.HeaderView;

import app.config.ApiConfig;

import util.GlideUtils;

public class QrCardActivity extends BaseActivity {

    @BindView(R.id.hv_headImg)
    HeaderView hv_headImg;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.btn_share)
    Button btn_share;
    @BindView(R.id.iv_qr)
    ImageView iv_qr;
    @Override
    public int setView() {
        return R.layout.activity_qr_card;
    }

    @Override
    public void initData() {
        // Every line below reads from this bean, so the extra must be present.
        UserInfoBean userInfoBean = getIntent().getParcelableExtra("userInfo");
        tv_name.setText(userInfoBean.getRealName());
        tv_phone.setText(userInfoBean.getUserMobile());
        String fileName = "";
        // A portrait URL is built only when the portrait value equals "1": for example, user id 42
        // gives imageBaseUrl + "42.png". Otherwise fileName stays as initialised.
        if (userInfoBean.getUserPortrait().equals("1")) {
            fileName = ApiConfig.imageBaseUrl + userInfoBean.getUserId() + ".png";
        }
        hv_headImg.setTextSize(15).setData(userInfoBean.getRealName(), fileName);
        String qr =userInfoBean.getUserQrcode();
        GlideUtils.loadImageView(this,qr,iv_qr);

    }

    @Override
    protected boolean isStartLoadSir() {
        return false;
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected void reloadInfo() {

    }
}
