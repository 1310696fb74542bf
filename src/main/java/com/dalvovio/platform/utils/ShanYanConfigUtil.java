/*
 * Builds the ShanYan SDK's one-tap login page config, with the product name in the navigation
 * title and a fixed button text.
 */
package com.dalvovio.platform.utils;

import android.content.Context;

import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

/**
 * 闪验一键登录授权页UI配置
 */
public class ShanYanConfigUtil {

    public static ShanYanUIConfig getCJSConfig(Context context, String productName) {
        return new ShanYanUIConfig.Builder()
                .setNavText("登录" + productName)
                .setLogBtnText("本机号码一键登录")
                .build();
    }
}
