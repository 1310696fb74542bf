/*
 * Shows, read-only, the fields of one report event together with the values stored for one record.
 * initData sets the title from the intent and builds the request address from the statementId,
 * eventId and imId extras. On success it rebuilds the result layout with one text line per field.
 */
package com.dalvovio.platform.activity;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvovio.platform.R;
import com.dalvovio.platform.base.BaseActivity;
import com.dalvovio.platform.bean.FormBean;
import com.dalvovio.platform.bean.FormListBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import app.config.ApiConfig;
import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

/**
 * The result of a report row's event (DrmListAdapter2, buttons with a JS method): the event's
 * fields with the values stored for that row (imId), read-only.
 */
public class OrderResultActivity extends BaseActivity {

    @Override
    public int setView() {
        return R.layout.activity_order_result;
    }

    @Override
    public void initData() {
        ((TextView) findViewById(R.id.tv_title_name)).setText(getIntent().getStringExtra("EventButtonName"));
        // The back area simply closes the screen; there is nothing to save.
        findViewById(R.id.ll_title_back).setOnClickListener(v -> finish());
        // Missing int extras become -1. For example, statementId 5, eventId 7 and imId "a1" give
        // .../get/5/7?pk=a1, and a missing imId is concatenated as the text "null".
        String url = ApiConfig.BASE_URL + "drm/api/v1/statementEvent/get/" + getIntent().getIntExtra("statementId", -1)
                + "/" + getIntent().getIntExtra("eventId", -1) + "?pk=" + getIntent().getStringExtra("imId");
        OkGo.<QueryVoLzyResponse<FormListBean>>post(url)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<FormListBean>>(this, true) {
                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        showToast(msg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        showToast(msg);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<FormListBean>> response, String msg) {
                        super.onSuccess(response, msg);
                        LinearLayout result = findViewById(R.id.ll_result);
                        // Cleared first so the layout holds only the lines for this response.
                        result.removeAllViews();
                        for (FormBean field : response.body().getData().getFormList()) {
                            TextView line = new TextView(OrderResultActivity.this);
                            // setPadding takes pixels, so this spacing does not scale with screen
                            // density.
                            line.setPadding(0, 12, 0, 12);
                            // A field with no stored value shows its name and the separator with
                            // nothing after them, rather than "null".
                            line.setText(field.getColumnName() + "：" + (field.getUpdateResult() == null ? "" : field.getUpdateResult()));
                            result.addView(line);
                        }
                    }
                });
    }

    @Override
    protected boolean isStartLoadSir() {
        return false;
    }

    @Override
    protected void reloadInfo() {
    }
}
