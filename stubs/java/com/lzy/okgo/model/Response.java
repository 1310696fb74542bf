// Stand-in for com.lzy.okgo.model.Response (OkGo 3.0.x): the converted body or the failure.
package com.lzy.okgo.model;

/**
 * Holds only the body or the throwable, while OkGo's Response also carries the HTTP code, headers
 * and raw call.
 */
public final class Response<T> {

    private T body;
    private Throwable throwable;

    public static <T> Response<T> success(T body) {
        Response<T> response = new Response<>();
        response.body = body;
        return response;
    }

    public static <T> Response<T> error(Throwable throwable) {
        Response<T> response = new Response<>();
        response.throwable = throwable;
        return response;
    }

    public T body() {
        return body;
    }

    public Throwable getException() {
        return throwable;
    }
}
