/*
 * Serializable set of public fields that configures a web page screen: title bar, close button,
 * zoom, cookies, watermark, and how content loads (GET, POST or HTML). It has no methods.
 */
package com.dalvovio.platform.model;

import android.webkit.WebView;

import java.io.Serializable;

public class WebViewSettingModel implements Serializable {
    public static final int LOAD_METHOD_GET = 1;
    public static final int LOAD_METHOD_POST = 2;
    public static final int LOAD_METHOD_HTML = 3;

    public String title;
    public String url;
    public boolean showTitle = true;
    public boolean fixTitle = false;
    public boolean showClose = false;
    public boolean enableZoom = false;
    public boolean clearCookie = true;
    /**
     * Defaults to GET, and nothing here restricts it to the three constants.
     */
    public int loadMethod = LOAD_METHOD_GET;
    public WebView webView;
    public String waterMark;
    public Integer requestCode;
    public boolean transparentBackground =false;
    public String formData;
    public CharSequence html;
    public boolean isNeedParam;
    public boolean isShowPdf = false;//是否为显示pdf页面
}
