package com.dalvovio.platform.utils;

import android.widget.Toast;

import com.dalvovio.platform.IMApplication;

/**
 * A short toast from anywhere in the app.
 */
public class ToastUtil {

    public static void showToast(String text) {
        Toast.makeText(IMApplication.getInstance(), text, Toast.LENGTH_SHORT).show();
    }
}
