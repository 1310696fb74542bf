/*
 * Constructing this class has no effect: it takes the activity and keeps nothing.
 */
package util;

import android.app.Activity;

/**
 * The permission settings page helper that PermissionsUtils creates after asking for permissions.
 * Creating it opens nothing: the system's own permission dialog answers the request.
 */
public class PermissionPageUtils {

    public PermissionPageUtils(Activity activity) {
    }
}
