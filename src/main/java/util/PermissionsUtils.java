/*
 * Wraps Android runtime permission checks and requests for an activity. requestPermission uses
 * havaPermissionList to narrow the given list to permissions not yet granted. If any remain, it
 * asks the system for them under request code 1. The activity must pass its permission result to
 * onPermissionsResult, which acts only on request code 1. It reports each permission, and then the
 * overall outcome, through a PremissionsCall.
 */
package util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionsUtils {

    /**
     * Public aliases of the platform manifest permission names, so callers can build the list for
     * requestPermission from this class; SENSORS holds the body-sensor permission.
     */
    public static String ACCESS_COARSE_LOCATION = android.Manifest.permission.ACCESS_COARSE_LOCATION;
    public static String ACCESS_FINE_LOCATION = android.Manifest.permission.ACCESS_FINE_LOCATION;
    public static String ADD_VOICEMAIL = android.Manifest.permission.ADD_VOICEMAIL;
    public static String CALL_PHONE = android.Manifest.permission.CALL_PHONE;
    public static String CAMERA = android.Manifest.permission.CAMERA;
    public static String GET_ACCOUNTS = android.Manifest.permission.GET_ACCOUNTS;
    public static String PROCESS_OUTGOING_CALLS = android.Manifest.permission.PROCESS_OUTGOING_CALLS;
    public static String READ_CALENDAR = android.Manifest.permission.READ_CALENDAR;
    public static String READ_CALL_LOG = android.Manifest.permission.READ_CALL_LOG;
    public static String READ_CONTACTS = android.Manifest.permission.READ_CONTACTS;
    public static String READ_EXTERNAL_STORAGE = android.Manifest.permission.READ_EXTERNAL_STORAGE;
    public static String READ_PHONE_STATE = android.Manifest.permission.READ_PHONE_STATE;
    public static String READ_SMS = android.Manifest.permission.READ_SMS;
    public static String RECEIVE_MMS = android.Manifest.permission.RECEIVE_MMS;
    public static String RECEIVE_SMS = android.Manifest.permission.RECEIVE_SMS;
    public static String RECEIVE_WAP_PUSH = android.Manifest.permission.RECEIVE_WAP_PUSH;
    public static String RECORD_AUDIO = android.Manifest.permission.RECORD_AUDIO;
    public static String SEND_SMS = android.Manifest.permission.SEND_SMS;
    public static String SYSTEM_ALERT_WINDOW = android.Manifest.permission.SYSTEM_ALERT_WINDOW;
    public static String USE_SIP = android.Manifest.permission.USE_SIP;
    public static String WAKE_LOCK = android.Manifest.permission.WAKE_LOCK;
    public static String WRITE_CALENDAR = android.Manifest.permission.WRITE_CALENDAR;
    public static String WRITE_CALL_LOG = android.Manifest.permission.WRITE_CALL_LOG;
    public static String WRITE_CONTACTS = android.Manifest.permission.WRITE_CONTACTS;
    public static String WRITE_EXTERNAL_STORAGE = android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
    public static  String SENSORS = android.Manifest.permission.BODY_SENSORS;


    /**
     * 返回尚未授予的权限
     */
    private static List<String> havaPermissionList(Context context, List<String> permissionGroup) {
        // Keeps denied entries in their given order; a null group yields an empty list, so
        // requestPermission then reports success.
        List<String> havePermission = new ArrayList<String>();
        if (permissionGroup == null)
            return havePermission;
        for (String string : permissionGroup) {
            if (ContextCompat.checkSelfPermission(context, string) != PackageManager.PERMISSION_GRANTED) {
                // 权限申请
                havePermission.add(string);
            }
        }
        return havePermission;
    }

    /**
     * 申请权限结果回调
     */

    public static void onPermissionsResult(int requestCode,String[] permissions,
                                           int[] grantResults,PremissionsCall premissionsCall) {
        // 判断授权结果
        if(requestCode == 1){
            // The platform can deliver empty result arrays when the request is interrupted, and
            // then no callback fires at all.
            if (grantResults.length > 0) {
                // Starts true and any single denial clears it, so results of granted then denied
                // end with onAllPremissionHava(false).
                boolean b = true;
                for (int i = 0; i < grantResults.length; i++) {
                    // permissions and grantResults are read in parallel by index, so both must
                    // come from the same system callback; each permission gets exactly one error
                    // or success call before the summary.
                    if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        // 不具备指定权限
                        premissionsCall.onErrorPremissions(permissions[i]);
                        b = false;
                    }else{
                        premissionsCall.onSuccessPremissions(permissions[i]);
                    }
                }

                premissionsCall.onAllPremissionHava(b);
            }
        }
    }


    /**
     * Returns true when every listed permission is already granted or the list is null or empty.
     * Otherwise it starts a request that completes later and returns false, and the outcome
     * arrives through onPermissionsResult.
     */
    public static boolean requestPermission(Activity activity, List<String> permissions) {

        List<String> havePermissions = havaPermissionList(activity, permissions);
        if (!havePermissions.isEmpty()) {
            String[] requestPer = new String[havePermissions.size()];
            havePermissions.toArray(requestPer);
            // This code 1 must match the one onPermissionsResult checks, or the results are
            // ignored.
            ActivityCompat.requestPermissions(activity, requestPer, 1);
            new PermissionPageUtils(activity);
            return false;
        }
        return true;

    }



    /**
     * Callbacks that onPermissionsResult fires: one per permission, then onAllPremissionHava with
     * true only if none was denied.
     */
    public interface PremissionsCall{
        public void onErrorPremissions(String permission);
        public void onSuccessPremissions(String permission);
        public void onAllPremissionHava(boolean b);
    }



}
