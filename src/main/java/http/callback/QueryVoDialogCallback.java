/*
 * Adapts OkGo's callback cycle to the app's response envelope. onStart adds the bearer token and
 * shows the optional dialog, convertResponse turns the body into the subclass's declared type, and
 * OkGo's success or error hook then fans out into the app-level hooks that subclasses override.
 * The Activity and LoadService are fixed at construction and shared by every hook. The default
 * app-level hooks only switch the LoadService between its content and AppLoadingErrorPage, so an
 * overriding subclass should call super to keep that page in step.
 */
package http.callback;

import android.app.Activity;
import android.app.ProgressDialog;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.kingja.loadsir.core.LoadService;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import http.model.QueryVoLzyResponse;
import utils.ConfigUtils;
import widget.AppLoadingErrorPage;

/**
 * OkGo callback used as an anonymous subclass {@code new QueryVoDialogCallback<QueryVoLzyResponse<X>>(...) {}}.
 * The body is parsed with Gson into the subclass's type argument and routed by its code:
 * 200 with data -> onSuccess, 200 without data -> onSuccessNotData, other codes -> onFail;
 * a transport or parse failure -> onError. onFinish runs after each of them.
 * Optionally shows a progress dialog while the request runs, and drives a LoadService.
 */
public class QueryVoDialogCallback<T> extends AbsCallback<T> {

    private final Activity activity;
    private final LoadService loadService;
    /**
     * Null when no dialog was requested or no Activity was given; every use checks this first.
     */
    private ProgressDialog dialog;

    public QueryVoDialogCallback(Activity activity, boolean showDialog) {
        this(activity, showDialog, null);
    }

    public QueryVoDialogCallback(Activity activity, boolean showDialog, LoadService loadService) {
        this.activity = activity;
        this.loadService = loadService;
        // ProgressDialog needs an Activity window, so without an Activity the request runs with no
        // dialog.
        if (showDialog && activity != null) {
            dialog = new ProgressDialog(activity);
            dialog.setMessage("加载中...");
            dialog.setCanceledOnTouchOutside(false);
        }
    }

    @Override
    public void onStart(Request<T, ? extends Request> request) {
        // Every request but the sign-in ones (which set their own Basic header) carries the user's token.
        String token = ConfigUtils.getToken();
        // An Authorization header that is already set is left unchanged, and an empty stored token
        // adds nothing because ConfigUtils returns "" when none is saved.
        if (request.getHeaders().get("Authorization") == null && !TextUtils.isEmpty(token)) {
            request.headers("Authorization", "Bearer " + token);
        }
        // Showing a dialog on a finishing Activity could not attach a window, so it is skipped.
        if (dialog != null && !activity.isFinishing()) {
            dialog.show();
        }
    }

    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {
        // Reads T from the anonymous subclass's generic superclass. A plain new
        // QueryVoDialogCallback<X>(...) without braces has a Class here instead of a
        // ParameterizedType, and the cast throws.
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        T body = new Gson().fromJson(response.body().string(), type);
        // Gson yields null for an empty body; that case is turned into a parse failure so OkGo
        // routes it to onError instead of onSuccess with a null body.
        if (body == null) {
            throw new JsonParseException("empty body");
        }
        return body;
    }

    @Override
    public void onSuccess(Response<T> response) {
        // The cast holds only when T is QueryVoLzyResponse, which every subclass must declare.
        QueryVoLzyResponse<?> body = (QueryVoLzyResponse<?>) response.body();
        if (body.code == 200) {
            if (body.data != null) {
                onSuccess(response, body.message);
            } else {
                onSuccessNotData(response, body.message);
            }
        } else {
            // Both failure hooks run, the response-level one first, so a subclass may override
            // either one.
            onFail(response, body.message, body.code);
            onFail(body.code, body.message);
        }
    }

    @Override
    public void onError(Response<T> response) {
        // Transport failures arrive as IOException; anything else, such as the JsonParseException
        // from convertResponse, is reported as a parse failure.
        onError(response.getException() instanceof IOException ? "网络请求失败，请稍后重试" : "数据解析失败");
    }

    @Override
    public void onFinish() {
        // isDestroyed keeps the dismiss from running against a window that is already gone when
        // the answer arrives after the screen closed.
        if (dialog != null && dialog.isShowing() && !activity.isDestroyed()) {
            dialog.dismiss();
        }
    }

    /** code 200 with data; msg is the server's message. */
    public void onSuccess(Response<T> response, String msg) {
        if (loadService != null) {
            loadService.showSuccess();
        }
    }

    /** code 200 without data. */
    public void onSuccessNotData(Response<T> response, String msg) {
        if (loadService != null) {
            loadService.showSuccess();
        }
    }

    /** Any other code; called with the parsed body before onFail(code, msg). */
    public void onFail(Response<T> response, String errorMsg, int errorCode) {
    }

    public void onFail(int code, String msg) {
        if (loadService != null) {
            loadService.showCallback(AppLoadingErrorPage.class);
        }
    }

    /** The request failed or its answer could not be read. */
    public void onError(String msg) {
        if (loadService != null) {
            loadService.showCallback(AppLoadingErrorPage.class);
        }
    }
}
