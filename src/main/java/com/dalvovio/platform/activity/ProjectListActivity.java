/*
 * Lists projects fetched from the server and returns the one the user taps. initRecyclerView
 * builds the list and the adapter around one shared list. initData and reloadInfo both go through
 * loadProjects, which empties that list, redraws, and refills it from the response. Tapping a row
 * returns that project under "project" with RESULT_OK and finishes. The list setup must run before
 * loadProjects, which dereferences both projects and adapter.
 */
package com.dalvovio.platform.activity;

import com.dalvovio.platform.R;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.dalvovio.platform.base.AppBaseTitleActivity;
import com.dalvovio.platform.base.CommonAdapter;
import com.dalvovio.platform.base.ViewHolder;
import com.dalvovio.platform.bean.ProjectListBean;
import com.dalvovio.platform.utils.AppUtils;

import app.config.ApiConfig;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目列表
 */
public class ProjectListActivity extends AppBaseTitleActivity {


    @BindView(R.id.rc_project)
    RecyclerView rc_project;

    /**
     * loadProjects only changes this list in place and then notifies the adapter built over it.
     */
    private List<ProjectListBean> projects;
    private CommonAdapter<ProjectListBean> adapter;

    @Override
    protected void reloadInfo() {
        loadProjects();
    }

    @Override
    public int setView() {
        return R.layout.activity_project_list;
    }

    @Override
    public void initAction() {
        setLeftAction(view -> finish());
    }

    @Override
    public void initData() {
        loadProjects();
    }

    private void loadProjects() {
        // Clearing first prevents duplicates. Each load appends the whole response, so without
        // this a reload of three projects would show six rows.
        projects.clear();
        // Redraws the now-empty list at once, so old rows disappear while the request runs.
        adapter.notifyDataSetChanged();
        String url = ApiConfig.baseUrl +"riskcontrol/api/v1/exceptionRecord/getProductList";
        OkGo.<QueryVoLzyResponse<List<ProjectListBean>>> get(url)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<ProjectListBean>>>(this,true,getLoadService()) {
                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<List<ProjectListBean>>> response,String message) {
                        super.onSuccess(response,message);
                        List<ProjectListBean> data = response.body().getData();
                        // The response order is kept, so three projects become rows 0 to 2 in that
                        // order.
                        projects.addAll(data);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(int code,String message) {
                        super.onFail(code,message);
                             showToast(message);
                    }

                    @Override
                    public void onFinish() {
                        // Only defers to the base callback; nothing extra happens when the request
                        // ends.
                        super.onFinish();
                    }

                    @Override
                    public void onError(String errMsg) {
                        super.onError(errMsg);
                             showToast(errMsg);
                    }
                });
    }

    @Override
    protected boolean isStartLoadSir() {
        // Turns on the load-state page whose service is handed to the request callback.
        return true;
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    public void initView() {
        setTitle(R.string.title_project_list);
        setBottomLineVisible(false);
        setBackIcon(R.drawable.app_new_back_gray_arr);
        initRecyclerView();
    }

    private void initRecyclerView() {
        projects = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Vertical is already LinearLayoutManager's default; it is set here explicitly.
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rc_project.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        rc_project.setLayoutManager(linearLayoutManager);

        rc_project.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Adds a 1 dp gap above every row, including the first, converted to pixels for
                // the screen's density.
                outRect.top = AppUtils.dp2px(ProjectListActivity.this,1);
            }
        });
        adapter = createAdapter(projects);
        rc_project.setAdapter(adapter);

    }

    /**
     * Protected, so a subclass can supply another row layout or click behaviour while reusing the
     * loading code.
     */
    protected CommonAdapter<ProjectListBean> createAdapter(List<ProjectListBean> projects) {
        CommonAdapter<ProjectListBean> adapter = new CommonAdapter<ProjectListBean>(this, R.layout.item_project_list_project_list, projects) {

            @Override
            public void convert(ViewHolder holder, ProjectListBean projectInfo, List<ProjectListBean> items, int position) {
                // Each row shows only the project name.
                holder.setText(R.id.tv_project_name,projectInfo.getExceptionProjectName());
            }
        };
        adapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener<ProjectListBean>()
                                       {

                                           @Override
                                           public void onItemClick(View view, ViewHolder holder, ProjectListBean projectInfo, int position, List<ProjectListBean> items)
                                           {
                                               Intent intent = new Intent();
                                               // The whole tapped ProjectListBean goes back to the
                                               // caller, and the screen closes.
                                               intent.putExtra("project",projectInfo);
                                               setResult(RESULT_OK,intent);
                                               finish();
                                           }

                                           @Override
                                           public boolean onItemLongClick(View view, ViewHolder holder, ProjectListBean projectInfo)
                                           {
                                               // Returning false leaves long presses unhandled.
                                               return false;
                                           }
                                       }

        );
        return adapter;
    }
}
