// Stand-in for AndPermission (com.yanzhenjie.permission, 2.0.0-rc4 era API). There is no permission dialog: a request
// is answered from Android's permission state (what the user granted before), after the rationale when Android says
// one should be shown.
package com.yanzhenjie.permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AndPermission {

    public static Request with(Context context) {
        return new Request(context);
    }

    /** True when some of the permissions was denied with "don't ask again". */
    public static boolean hasAlwaysDeniedPermission(Context context, List<String> deniedPermissions) {
        for (String permission : deniedPermissions) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, permission)) {
                return true;
            }
        }
        return false;
    }

    public static class Request implements RequestExecutor {

        private final Context context;
        private List<String> permissions = new ArrayList<>();
        private Rationale rationale;
        private Action granted;
        private Action denied;

        Request(Context context) {
            this.context = context;
        }

        public Request permission(String... permissions) {
            this.permissions = Arrays.asList(permissions);
            return this;
        }

        public Request rationale(Rationale rationale) {
            this.rationale = rationale;
            return this;
        }

        public Request onGranted(Action granted) {
            this.granted = granted;
            return this;
        }

        public Request onDenied(Action denied) {
            this.denied = denied;
            return this;
        }

        public void start() {
            List<String> missing = missing();
            for (String permission : missing) {
                if (rationale != null && context instanceof Activity
                        && ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, permission)) {
                    rationale.showRationale(context, missing, this);
                    return;
                }
            }
            execute();
        }

        @Override
        public void execute() {
            List<String> missing = missing();
            if (missing.isEmpty()) {
                if (granted != null) {
                    granted.onAction(permissions);
                }
            } else {
                cancel();
            }
        }

        @Override
        public void cancel() {
            if (denied != null) {
                denied.onAction(missing());
            }
        }

        private List<String> missing() {
            List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
            return missing;
        }
    }
}
