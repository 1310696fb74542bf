/*
 * Ties cleanup callbacks to Activity instances. Callers register Destroyable listeners per
 * activity, and a destroy call runs each listener of the matching activity in registration order
 * and then drops its entry. The static map holds strong references to the activities until one of
 * the destroy methods removes them. isActivityFinishing is a separate check of whether an activity
 * can still be used.
 */
package base;

import android.app.Activity;
import android.os.Build;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 可根据 Activity 销毁清理资源
 */
public class DestroyManager {
    private static final String TAG = "DestroyManager";

    /**
     * Each list is created on first registration and removed whole on destroy.
     */
    private static Map<Activity, List<Destroyable>> holder = new HashMap<>();

    /**
     * 主动触发销毁
     */
    static void destroy(Activity activity) {
        List<Destroyable> destroyList = holder.get(activity);
        if (destroyList != null) {
            for (Destroyable d : destroyList) {
                d.onActivityDestroy();
            }
        }
        if (holder.containsKey(activity)) {
            holder.remove(activity);
        }
    }


    public static boolean isActivityFinishing(Activity activity){
        if (activity == null) {
            return true;
        }
        if (activity.isFinishing()) {
            return true;
        }
        // isDestroyed exists only from API 17 (JELLY_BEAN_MR1), so older devices rely on
        // isFinishing alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
                && activity.isDestroyed()) {
            return true;
        }
        return false;
    }

    public static void underControl(Activity activity,Destroyable listener) {
        if (holder.get(activity) == null) {
            holder.put(activity, new ArrayList<Destroyable>());
        }
        // The same listener registered twice is called twice on destroy.
        holder.get(activity).add(listener);
    }

    public static void underControl(Activity activity) {
        // A non-Destroyable activity gets a no-op listener so it still has an entry, which
        // destroy(Class) can later find and remove.
        if ((activity instanceof Destroyable)) {
            underControl(activity, (Destroyable) activity);
        } else {
            // do nothing
            underControl(activity, new Destroyable() {
                @Override
                public void onActivityDestroy() {
                }
            });
        }
    }

    public static void destroy(@NonNull Class<? extends Activity> clazz) {
        Iterator<Map.Entry<Activity, List<Destroyable>>> iterator = holder.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Activity, List<Destroyable>> entry = iterator.next();
            Activity key = entry.getKey();
            if (key == null) continue;
            // This is an exact class match, so subclasses of clazz are not destroyed;
            // iterator.remove avoids a ConcurrentModificationException while the map is traversed.
            if (clazz.equals(key.getClass())) {
                List<Destroyable> destroyList = entry.getValue();
                if(destroyList!=null){
                    for(Destroyable d: destroyList){
                        d.onActivityDestroy();
                    }
                }
                iterator.remove();
            }
        }
    }
}
