/*
 * Lets the user pick carriers for a dispatch and returns their drivers' mobiles. initData builds
 * the list with an adapter over an empty list and wires confirm, then starts the first load
 * through reloadInfo. reloadInfo fetches the transport list for the intent's dispatch number and
 * hands it to the adapter, both on the first load and when the load page retries. Confirm reads
 * the tick marks from whatever list the adapter holds at that moment.
 */
package com.dalvovio.platform.activity.customer;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvovio.platform.R;
import com.dalvovio.platform.adapter.TransportAdapter;
import com.dalvovio.platform.base.BaseActivity;
import com.dalvovio.platform.bean.TransportBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import app.config.ApiConfig;
import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

/**
 * 选择运力: the registered carriers (driver and car) for the dispatch number "sendCarKey"; the ticked drivers'
 * mobiles go back to the dispatch screen as "phones", each followed by a comma.
 */
public class TransportActivity extends BaseActivity {

    /**
     * This is only the adapter's starting list. After a successful load the adapter holds the list
     * from the response instead.
     */
    private final List<TransportBean> transports = new ArrayList<>();
    private TransportAdapter adapter;

    @Override
    public int setView() {
        return R.layout.activity_transport;
    }

    @Override
    public void initData() {
        RecyclerView list = findViewById(R.id.rlv_transport);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TransportAdapter(this, transports);
        list.setAdapter(adapter);
        findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            StringBuilder phones = new StringBuilder();
            // Ticks are read from adapter.getList(), not from transports, because setList swaps
            // the adapter's list after loading.
            for (TransportBean t : adapter.getList()) {
                if (t.isCheck()) {
                    // Every ticked mobile gets its own trailing comma. Two ticked drivers with
                    // mobiles A and B give "A,B,".
                    phones.append(t.getDriverContacterMobile()).append(',');
                }
            }
            // With nothing ticked the screen stays open, shows "请选择运力" and returns no result.
            if (phones.length() == 0) {
                showToast("请选择运力");
                return;
            }
            setResult(RESULT_OK, new Intent().putExtra("phones", phones.toString()));
            finish();
        });
        // Starts the first load. The same method is called again when the load page asks for a
        // retry.
        reloadInfo();
    }

    @Override
    protected void reloadInfo() {
        // A missing "sendCarKey" is sent as truckingId "0".
        OkGo.<QueryVoLzyResponse<List<TransportBean>>>get(ApiConfig.BASE_URL + "order/api/v1/trucking/transportList")
                .params("truckingId", String.valueOf(getIntent().getLongExtra("sendCarKey", 0)))
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<TransportBean>>>(this, true, getLoadService()) {
                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<List<TransportBean>>> response, String msg) {
                        super.onSuccess(response, msg);
                        // The adapter's list is replaced with the response data, and
                        // notifyDataSetChanged redraws every row.
                        adapter.setList(response.body().getData());
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        showToast(msg);
                    }
                });
    }

    /**
     * A load page wraps this screen, so getLoadService is non-null when the request callback
     * receives it.
     */
    @Override
    protected boolean isStartLoadSir() {
        return true;
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }
}
