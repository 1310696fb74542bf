/*
 * Forwards the text unchanged to showToast of the ToastUtil in the utils package.
 */
package com.dalvovio.platform.utils;

/**
 * A short toast from anywhere in the app.
 */
public class ToastUtil {

    public static void showToast(String text) {
        utils.ToastUtil.showToast(text);
    }
}
