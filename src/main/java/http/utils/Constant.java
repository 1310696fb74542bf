/*
 * Holds process-wide static values: mContext stays null until it is assigned, and CCB_PATH is
 * fixed when the class first loads.
 */
package http.utils;

import android.content.Context;
import android.os.Environment;

/**
 * App-wide values: the application context (set by IMApplication) and the folder the camera
 * pictures are written to.
 */
public class Constant {

    public static Context mContext;

    public static String CCB_PATH = Environment.getExternalStorageDirectory().getPath() + "/ccb";
}
