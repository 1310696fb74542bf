/*
 * Requests Android runtime permissions through AndPermission and reports success to a
 * PermissionCallback. applyPermission stores the calling activity, context and a readable
 * permission description in static fields. The shared rationale dialog and the settings dialog
 * later read these fields to build their text and buttons. On grant the callback's onGrant runs.
 * On denial no callback runs, and a settings prompt appears only when some permission is still
 * missing and AndPermission reports it as always denied. Because this state is static, a second
 * request replaces the description and activity used by any dialogs of the first.
 */
package com.dalvovio.platform.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.dalvovio.platform.base.EluBaseActivity;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;

import java.util.List;

public class CreditPermissionUtil {

    /**
     * Set on every applyPermission call and read by both dialogs; it is never cleared, so the last
     * activity stays referenced after the request ends.
     */
    private static EluBaseActivity mActivity;
    private static Context mContext;
    private static String mPermissionDes;
    /**
     * AndPermission shows this before asking again; the first listener cancels this request and
     * the second lets it continue with execute().
     */
    private static Rationale mRationale = new Rationale() {
        @Override
        public void showRationale(Context context, List<String> permissions, final RequestExecutor executor) {

            mActivity.showConfirm(mPermissionDes + "权限未开启", "为了提供更好的服务，请授予" + mPermissionDes + "权限", "确定", "取消", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 执行这句代码取消本次申请。
                    executor.cancel();
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 执行这句代码开始下一次申请，如果你不在执行这句代码，则没有下次申请了。
                    executor.execute();
                }
            });

        }
    };
    private boolean isHasGrant = false;

    /**
     *
     * @param permissionDes "访问地理位置"
     */
    public static void applyPermission(final EluBaseActivity mActivity, Context mContext, final String[] permissions, final String permissionDes, final PermissionCallback callback) {

        CreditPermissionUtil.mActivity = mActivity;
        CreditPermissionUtil.mContext = mContext;
        CreditPermissionUtil.mPermissionDes = permissionDes;

        AndPermission.with(mActivity)
                .permission(permissions )
                .rationale(mRationale)// 没有权限的时候，弹出对话框提示用户授权。
                .onGranted(new Action() {
                    @Override
                    public void onAction(List<String> permissionList) {
                        if (callback != null) {
                            callback.onGrant();
                        }
                    }
                })
                .onDenied(new Action() {
                    @Override
                    public void onAction(List<String> permissions) {
                        // Rechecks the grant state so that the settings prompt is skipped when
                        // every permission in the list turns out to be granted.
                        boolean denyArmon = havaPermissionList(mActivity,permissions);
                       if (!denyArmon){
                           if (AndPermission.hasAlwaysDeniedPermission(mActivity,permissions)) {
                               goToSettingDialog();
                           }

                       }


                    }


                })
                .start();

    }

    private static void goToSettingDialog() {
        // The first listener has no action; the second opens system settings through
        // AppUtils.goSetting with the stored activity and context.
        mActivity.showConfirm(mPermissionDes + "权限未开启",
                "为了提供更好的服务，请在系统设置中开启"+mPermissionDes+"权限",
                "去设置",
                "取消",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppUtils.goSetting(mActivity,mContext);
                    }
                });
    }

    public interface PermissionCallback {
        void onGrant();
    }

    /**
     * Returns true only when every listed permission is granted, stopping at the first missing
     * one; an empty list returns true. For example, [CAMERA granted, ACCESS_FINE_LOCATION denied]
     * returns false on the second entry.
     */
    public static boolean havaPermissionList(Context mContext,List<String> permission){
        boolean haveTag = true;
        for (String na : permission) {
            if (ContextCompat.checkSelfPermission(mContext,
                    na)
                    != PackageManager.PERMISSION_GRANTED) {

                haveTag = false;
                break;
            }
        }

        return  haveTag;

    }


    /**
     * Same check as havaPermissionList, with the same true result for an empty list.
     */
    public static boolean  havaPermissionsList(Context mContext,List<String> permission){
        boolean haveTag = true;
            for (String perilist : permission) {
                if (ContextCompat.checkSelfPermission(mContext,
                        perilist)
                        != PackageManager.PERMISSION_GRANTED) {

                    haveTag = false;
                    break;
                }
            }
        return  haveTag;

    }
}
