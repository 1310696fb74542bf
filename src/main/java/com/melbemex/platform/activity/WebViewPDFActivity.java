/*
 * Opens the "mUrl" extra in a WebView titled by the "mTitle" extra, with a left action that
 * finishes. It turns off the base's load page and its EventBus registration.
 */
package com.melbemex.platform.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dalvovio.platform.R;
import com.dalvovio.platform.base.AppBaseTitleActivity;

/**
 * Shows the document at the "mUrl" extra under the "mTitle" extra (ContractDetailActivity's contract).
 */
public class WebViewPDFActivity extends AppBaseTitleActivity {

    private WebView webView;

    @Override
    public int setView() {
        return R.layout.activity_web_view_pdf;
    }

    @Override
    public void initView() {
        setTitle(getIntent().getStringExtra("mTitle"));
        webView = findViewById(R.id.web_view);
        // Without a WebViewClient, links and redirects leave for an outside browser; the plain
        // client keeps them in this view.
        webView.setWebViewClient(new WebViewClient());
    }

    @Override
    public void initAction() {
        setLeftAction(view -> finish());
    }

    @Override
    public void initData() {
        String url = getIntent().getStringExtra("mUrl");
        // A missing extra leaves the page blank.
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    protected void reloadInfo() {
    }

    @Override
    protected boolean isStartLoadSir() {
        return false;
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }
}
