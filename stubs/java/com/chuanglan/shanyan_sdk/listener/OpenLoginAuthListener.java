// Stand-in for the Shanyan one-click login SDK's com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener.
package com.chuanglan.shanyan_sdk.listener;

/**
 * Result of a Shanyan call: a status code and a JSON result text.
 */
public interface OpenLoginAuthListener {

    void getOpenLoginAuthStatus(int code, String result);
}
