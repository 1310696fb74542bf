/*
 * Callback run by DestroyManager when its registered activity is destroyed.
 */
package base;

public interface Destroyable {
    void onActivityDestroy();
}
