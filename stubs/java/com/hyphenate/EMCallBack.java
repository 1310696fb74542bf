// Stand-in for the Hyphenate (Easemob) IM SDK's com.hyphenate.EMCallBack.
package com.hyphenate;

/**
 * Result of an asynchronous IM call.
 */
public interface EMCallBack {

    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
