/*
 * Displays one notice, passed in as a Serializable extra: its title and creation time go in text
 * views, and its HTML body is rendered in a WebView. initView configures the WebView and attaches
 * ProgressWebChromeClient before initData loads the content, so the progress bar sees the load
 * from its start. initAction makes both the title-bar back action and the hardware back key step
 * back through WebView history before leaving the screen.
 */
package com.dalvovio.platform.activity;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.dalvovio.platform.R;
import com.dalvovio.platform.base.AppBaseTitleActivity;
import com.dalvovio.platform.bean.WorkGongGaoListBean;

public class EluWorkGonggaoDetailActivity extends AppBaseTitleActivity {

    @BindView(R.id.wb_gonggao_detail_work)
    WebView wb_gonggao_detail_work;

    @BindView(R.id.progress_app_universal_webprogress)
    ProgressBar webProgress;

    @BindView(R.id.tv_gonggaodetail_creattime_work)
    TextView tv_gonggaodetail_creattime_work;
    @BindView(R.id.tv_gonggao_title_work)
    TextView tv_gonggao_title_work;
    private WebSettings webSettings;
    private WorkGongGaoListBean.ListBean notice;

    @Override
    public int setView() {
        return R.layout.activity_elugonggao_detail_work;
    }

    /**
     * Stores the notice under the key that initData reads back with getSerializableExtra, so
     * launching through this method satisfies initData.
     */
    public static void start(Context context, WorkGongGaoListBean.ListBean notice) {
        Intent intent = new Intent(context, EluWorkGonggaoDetailActivity.class);
        intent.putExtra("INTENT_KEY_PARAM_COMMEN", notice);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        setTitle(R.string.eluworkgonggao_detail_tv_title);
        //配置信息
        webSettings = wb_gonggao_detail_work.getSettings();
        //允许加载JavaScript网页
        webSettings.setJavaScriptEnabled(true);
        //允许js打开新窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//允许js打开新窗口
        //不使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true); // 开启DOM storage API 功能
        wb_gonggao_detail_work.setWebChromeClient(new ProgressWebChromeClient());
    }


    @Override
    public void initData() {

        // Requires the extra set by start; the cast expects a WorkGongGaoListBean.ListBean, and
        // the following lines dereference it.
        notice = (WorkGongGaoListBean.ListBean) getIntent().getSerializableExtra("INTENT_KEY_PARAM_COMMEN");

        tv_gonggao_title_work.setText(notice.getNoticeTitle());
        tv_gonggaodetail_creattime_work.setText(notice.getCreateTime());
        // loadDataWithBaseURL takes the notice content as raw HTML text with no base URL; the
        // encoding is UTF-8 for the page.
        wb_gonggao_detail_work.loadDataWithBaseURL(null, notice.getNoticeContent(), "text/html", "UTF-8", null);
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected boolean isStartLoadSir() {
        return false;
    }

    @Override
    protected void reloadInfo() {

    }

    @Override
    public void initAction() {
        setLeftAction(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps back within the WebView's page history while it has any, and closes the
                // activity only when there is none.
                if (wb_gonggao_detail_work.canGoBack()) {
                    wb_gonggao_detail_work.goBack();
                } else {
                    finish();

                }
            }
        });
        wb_gonggao_detail_work.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                // Only the key-down of a back press is consumed, and only when the WebView has
                // history. Returning false otherwise leaves the key to the activity's normal back
                // handling, which closes it.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK && wb_gonggao_detail_work.canGoBack()) {  //表示按返回键
                        wb_gonggao_detail_work.goBack();
                        return true;
                    }
                }
                return false;
            }
        });
    }


    /**
     * 处理进度条
     */
    private class ProgressWebChromeClient extends WebChromeClient {
        /**
         * At 100 the bar is hidden; any lower value shows it again if hidden and sets that value.
         * So a report of 40 shows the bar at 40, and a later load reopens it.
         */
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (newProgress == 100) {
                webProgress.setVisibility(View.GONE);
            } else {
                if (webProgress.getVisibility() == View.GONE)
                    webProgress.setVisibility(View.VISIBLE);
                webProgress.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }
    }


}
