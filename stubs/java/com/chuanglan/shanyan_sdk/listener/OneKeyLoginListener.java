// Stand-in for the Shanyan one-click login SDK's com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener.
package com.chuanglan.shanyan_sdk.listener;

/**
 * Result of a Shanyan call: a status code and a JSON result text.
 */
public interface OneKeyLoginListener {

    void getOneKeyLoginStatus(int code, String result);
}
