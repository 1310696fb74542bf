/*
 * Forwards msg to utils.ToastUtil.showToast; the context argument is not used.
 */
package com.melbemex.platform.uitl;

import android.content.Context;

import utils.ToastUtil;

public class ToastUtils {

    public static void show(Context context, String msg) {
        ToastUtil.showToast(msg);
    }
}
