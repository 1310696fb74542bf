// Stand-in for com.lzy.okgo.callback.Callback (OkGo 3.0.x): the request's result listener.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

/**
 * OkGo's Callback also declares onCacheSuccess, uploadProgress and downloadProgress, which this
 * stub interface lacks.
 */
public interface Callback<T> {

    /** Before the request is sent, on the calling thread. */
    void onStart(Request<T, ? extends Request> request);

    /** On OkHttp's thread: turns the HTTP answer into T. */
    T convertResponse(okhttp3.Response response) throws Throwable;

    /** On the main thread. */
    void onSuccess(Response<T> response);

    /** On the main thread. */
    void onError(Response<T> response);

    /** On the main thread, after onSuccess or onError. */
    void onFinish();
}
