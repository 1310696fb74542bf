// Stand-in for the Hyphenate SDK's com.hyphenate.push.EMPushHelper.
package com.hyphenate.push;

/**
 * Push set-up; no push service is reached, so the listener is never called.
 */
public class EMPushHelper {

    private static final EMPushHelper instance = new EMPushHelper();

    private EMPushHelper() {
    }

    public static EMPushHelper getInstance() {
        return instance;
    }

    public void setPushListener(PushListener pushListener) {
    }
}
