// Stand-in for the Shanyan one-click login SDK's com.chuanglan.shanyan_sdk.listener.InitListener.
package com.chuanglan.shanyan_sdk.listener;

/**
 * Result of a Shanyan call: a status code and a JSON result text.
 */
public interface InitListener {

    void getInitStatus(int code, String result);
}
