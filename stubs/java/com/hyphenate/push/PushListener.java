// Stand-in for the Hyphenate SDK's com.hyphenate.push.PushListener.
package com.hyphenate.push;

/**
 * Lets the app decide which push channels the SDK sets up, and hears push errors.
 */
public abstract class PushListener {

    /**
     * By default a channel is supported when the config enabled it.
     */
    public boolean isSupportPush(EMPushType pushType, EMPushConfig pushConfig) {
        return pushConfig.enabledPushTypes.contains(pushType);
    }

    public abstract void onError(EMPushType pushType, long errorCode);
}
