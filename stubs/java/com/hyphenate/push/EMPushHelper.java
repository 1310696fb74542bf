// Stand-in for the Hyphenate SDK's com.hyphenate.push.EMPushHelper.
package com.hyphenate.push;

/**
 * Holds the app's push listener.
 */
public class EMPushHelper {

    private static final EMPushHelper instance = new EMPushHelper();

    private PushListener pushListener;

    private EMPushHelper() {
    }

    public static EMPushHelper getInstance() {
        return instance;
    }

    public void setPushListener(PushListener pushListener) {
        this.pushListener = pushListener;
    }
}
