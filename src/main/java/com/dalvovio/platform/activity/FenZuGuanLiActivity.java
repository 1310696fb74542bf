/*
 * Shows a paged list of groups from the workorder class list endpoint in a pull-to-refresh list,
 * and lets the user create or edit a group in a bottom dialog. initView builds the list with a
 * header view and an adapter over classList. initData and reloadInfo call loadList(true) to reset
 * paging, and a pull from the end calls loadList(false) to fetch the next page. The create icon
 * opens showEditDialog in mode 1, and showConfirmDialog leads to mode 2 for an existing item.
 * Submitting goes through saveClass, which posts JSON and, on success, dismisses both dialogs and
 * reloads from page one.
 */
package com.dalvovio.platform.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.dalvovio.platform.R;
import com.dalvovio.platform.adapter.FenZUGuanLiAdapter;
import com.dalvovio.platform.base.AppBaseTitleActivity;
import com.dalvovio.platform.bean.FuZuGuanLiBean;
import com.dalvovio.platform.utils.AppUtils;
import com.dalvovio.platform.widget.BtnBottomDialog;

import app.config.ApiConfig;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Returns true from isStartLoadSir, so the base class sets up a load service that both requests
 * pass to their callbacks through getLoadService().
 */
public class FenZuGuanLiActivity extends AppBaseTitleActivity {
    @BindView(R.id.rc_fenzuguanli)
    PullToRefreshListView rc_fenzuguanli;

    private FenZUGuanLiAdapter adapter;
    /**
     * Handed to the adapter at construction; every change to it here is followed by
     * notifyDataSetChanged.
     */
    private List<FuZuGuanLiBean.ListDTO> classList;
    /**
     * Set from the server after each successful page; loadList appends results only while it is
     * true, so after the last page a further pull shows a toast instead of adding rows.
     */
    private boolean hasNextPage;
    private BtnBottomDialog editDialog;
    private BtnBottomDialog confirmDialog;
    /**
     * 1-based page index sent as "page"; reset to 1 on a fresh load and incremented after each
     * appended page.
     */
    private int pageNo;
    @BindView(R.id.iv_create_fenzu)
    ImageView iv_create_fenzu;
    @BindView(R.id.rl_parent)
    RelativeLayout rl_parent;

    @Override
    public int setView() {
        return R.layout.activity_fen_zu_guan_li;
    }

    @Override
    public void initView() {
        setTitle(R.string.title_fen_zu_guan_li);
        setBackground(R.color.color_title_bar_bg);
        setBottomLineVisible(false);
        classList = new ArrayList<FuZuGuanLiBean.ListDTO>();
        View view = View.inflate(this, R.layout.layout_fen_zu_guan_li_view, null);
        RelativeLayout rl = view.findViewById(R.id.rl_create_fenzu);
        // The header is added before setAdapter; ListView on older Android versions throws if a
        // header is added after the adapter is set.
        rc_fenzuguanli.getRefreshableView().addHeaderView(view);
        // Only a pull up at the bottom triggers onRefresh, which here means loading the next page
        // rather than reloading.
        rc_fenzuguanli.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        adapter = new FenZUGuanLiAdapter(this, R.layout.item_fen_zu_guan_li, classList, rl_parent);
        rc_fenzuguanli.setAdapter(adapter);

    }

    @Override
    public void initData() {
        loadList(true);
    }

    @Override
    protected void reloadInfo() {
        loadList(true);
    }

    @Override
    public void initAction() {
        setLeftAction(view -> {
            finish();
        });
        rc_fenzuguanli.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {

            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                loadList(false);
            }

        });
        iv_create_fenzu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showEditDialog(1,null);
            }
        });


    }


    /**
     * isInit true empties the list and restarts at page 1; false requests pageNo with the current
     * paging state, 10 rows per page.
     */
    public void loadList(boolean isInit) {
        // Start again from the first page
        if (isInit){
            // Clearing and notifying before the request keeps the adapter from showing stale rows
            // while the first page loads.
            classList.clear();
            adapter.notifyDataSetChanged();
            pageNo = 1;
            hasNextPage = true;
        }
        HttpParams params = new HttpParams();
        params.put("page", pageNo);
        params.put("rows", 10);
        OkGo.<QueryVoLzyResponse<FuZuGuanLiBean>>get(ApiConfig.BASE_URL + "workorder/api/v1/workorder/class/list").
                params(params).execute(new QueryVoDialogCallback<QueryVoLzyResponse<FuZuGuanLiBean>>(FenZuGuanLiActivity.this, true,getLoadService()) {


            @Override
            public void onError(String message) {
                super.onError(message);
                showToast(message);
            }
            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
                showToast(msg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish runs after both success and failure, so the pull-to-refresh indicator
                // always stops.
                rc_fenzuguanli.onRefreshComplete();
            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<FuZuGuanLiBean>> response, String msg) {
                super.onSuccess(response, msg);
                List<FuZuGuanLiBean.ListDTO> list = response.body().getData().getList();
                // Trace: the first load sends page 1 with hasNextPage true, appends the rows and
                // moves pageNo to 2. If that response reports no next page, the next pull sends
                // page 2, but its rows are not added; a toast shows and pageNo stays 2.
                if (hasNextPage) {
                    classList.addAll(list);
                    adapter.notifyDataSetChanged();
                    pageNo++;
                } else {
                    showToast("暂无更多数据");
                }
                // Updated after the check, so this response's flag governs the next call, not this
                // one.
                hasNextPage=response.body().getData().getHasNextPage();
            }
        });

    }

    @Override
    protected boolean isStartLoadSir() {
        return true;
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    /**
     * i picks the mode: 1 creates with empty fields, 2 edits with fields filled from item, so item
     * must be non-null there. Any other value leaves the category text unset and makes submit do
     * nothing.
     */
    private void showEditDialog(int i,FuZuGuanLiBean.ListDTO item) {
        View contentView = LayoutInflater.from(FenZuGuanLiActivity.this).inflate(R.layout.dialog_fen_zu_guan_li_content_view, null);
        TextView tv_category= (TextView) contentView.findViewById(R.id.tv_category);
        ImageView close= (ImageView) contentView.findViewById(R.id. close);
        EditText et_title= (EditText) contentView.findViewById(R.id.et_title);
        EditText et_fzmiaoshu= (EditText) contentView.findViewById(R.id.et_fzmiaoshu);
        Button bt_submit= (Button) contentView.findViewById(R.id.bt_submit);
        switch (i){
            case 1:
                tv_category.setText(R.string.fen_zu_guan_li_tv_category_1);
                break;
            case 2:
                tv_category.setText(R.string.fen_zu_guan_li_tv_category_2);
                if (!AppUtils.isNullOrEmpty(item.getClassName())){
                    et_title.setText(item.getClassName());
                }
                if (!AppUtils.isNullOrEmpty(item.getClassDesc())){
                    et_fzmiaoshu.setText(item.getClassDesc());
                }
                break;
        }
        // The field keeps the latest dialog so saveClass can dismiss it on success; each call
        // replaces the reference.
        editDialog  = new BtnBottomDialog(contentView, true);
        editDialog.show(getSupportFragmentManager(), "fenzu");
        close.setOnClickListener((v)->{
            editDialog.dismiss();
        });
        bt_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A blank title blocks submission; the description may be empty.
                if (AppUtils.isNullOrEmpty(et_title.getText().toString().trim())){
                    showToast("请输入分组标题");
                    return;
                }
                switch (i){
                    case 1:
                        // A null classId makes saveClass omit the id, so the request is a create.
                        saveClass(null,et_title.getText().toString().trim(),et_fzmiaoshu.getText().toString().trim());
                        break;
                    case 2:
                        saveClass(item.getClassId(),et_title.getText().toString().trim(),et_fzmiaoshu.getText().toString().trim());

                        break;
                }
            }
        });
    }

    /**
     * Confirming opens the edit dialog in mode 2 for item; this dialog stays open underneath until
     * a save succeeds, when saveClass dismisses it.
     */
    public void showConfirmDialog(FuZuGuanLiBean.ListDTO item) {
        View confirmView = LayoutInflater.from(FenZuGuanLiActivity.this).inflate(R.layout.dialog_fen_zu_guan_li_confirm_view, null);
        TextView tv_submit= (TextView) confirmView.findViewById(R.id. tv_submit);
        TextView tv_cancel= (TextView) confirmView.findViewById(R. id.tv_cancel);

        confirmDialog  = new BtnBottomDialog(confirmView, false);
        confirmDialog.show(getSupportFragmentManager(), "fenzu");
        tv_cancel.setOnClickListener((v)->{
            confirmDialog.dismiss();
        });
        tv_submit.setOnClickListener((v)->{
            showEditDialog(2,item);
        });
    }



    /**
     * className is always sent, classId only when non-null, classDesc only when non-empty. For
     * example, saveClass(null, "A", "") posts {"className":"A"}.
     */
    public void saveClass(Integer classId, String className, String classDesc ) {
        Map<String,Object> map=new HashMap<>();
        if (classId!=null){
            map.put("classId",classId);
        }
        map.put("className",className);
        if (!AppUtils.isNullOrEmpty(classDesc)){
            map.put("classDesc",classDesc);
        }
        String jsonString = new Gson().toJson(map);
        OkGo.<QueryVoLzyResponse<FuZuGuanLiBean>>post(ApiConfig.BASE_URL + "workorder/api/v1/workorder/class/saveOrUpdate").
                upJson(jsonString).execute(new QueryVoDialogCallback<QueryVoLzyResponse<FuZuGuanLiBean>>(FenZuGuanLiActivity.this, true,getLoadService()) {
            @Override
            public void onError(String message) {
                super.onError(message);
                showToast(message);
            }
            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
                showToast(msg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                rc_fenzuguanli.onRefreshComplete();
            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<FuZuGuanLiBean>> response, String msg) {
                super.onSuccess(response, msg);

                // Both checks are needed because the create path never builds confirmDialog.
                if (editDialog!=null){
                    editDialog.dismiss();
                }
                if (confirmDialog!=null){
                    confirmDialog.dismiss();
                }
                // Reloading from page one makes the list show the saved change.
                loadList(true);
            }
        });

    }


}
