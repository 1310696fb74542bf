/*
 * Loads the work order project list once and lets the user pick one. initData binds the
 * RecyclerView with pulling disabled, hooks the row tap, then calls loadProjects. A successful
 * answer rebuilds two parallel lists, rows for the adapter's display and projects for the result,
 * index for index. A tap returns projects.get(position) to the host activity with RESULT_OK and
 * finishes it, so both lists must keep the same length and order. Errors only show a toast and
 * leave earlier rows in place.
 */
package com.dalvovio.platform.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.dalvovio.platform.R;
import com.dalvovio.platform.adapter.GroupManagerAdapter;
import com.dalvovio.platform.base.BaseFragment;
import com.dalvovio.platform.bean.CreateProjectListBean;
import com.dalvovio.platform.bean.WorkorderClass;
import com.dalvovio.platform.bean.WorkorderExt;
import com.dalvovio.platform.widget.PullToRefreshRecyclerView;

import app.config.ApiConfig;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Picker for a work order project (AddGroupManagerActivity's second tab): tapping a row returns it
 * to the calling activity as the "project" extra and closes it.
 */
public class ManagerOrderFragment extends BaseFragment {
    private PullToRefreshRecyclerView rc_detail;
    private GroupManagerAdapter adapter;
    /** The projects shown as rows (name only); projects keeps them in the same order. */
    private List<WorkorderClass> rows = new ArrayList<>();
    private List<CreateProjectListBean> projects = new ArrayList<>();

    /**
     * Opts out of EventBus and LoadSir in BaseFragment; reloadInfo is empty, so only a new
     * loadProjects call reloads the list.
     */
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
    protected int setContentView() {
        return R.layout.fragment_gongdanzubiao;
    }

    @Override
    protected void initData() {
        // Looks up through getView(), so the layout from setContentView must already be inflated
        // when initData runs.
        rc_detail = getView().findViewById(R.id.rc_detail);
        // Pull gestures are off, so the list is filled only by the loadProjects call at the end of
        // initData.
        rc_detail.setMode(PullToRefreshBase.Mode.DISABLED);
        rc_detail.getRefreshableView().setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter holds this same rows object, so clearing and refilling rows and then calling
        // notifyDataSetChanged updates it. Assigning a new list to rows would leave the adapter
        // showing the old one.
        adapter = new GroupManagerAdapter(getActivity(), rows, 2);
        rc_detail.getRefreshableView().setAdapter(adapter);
        adapter.setOnItemClickListener(new GroupManagerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, GroupManagerAdapter.GroupManagerViewHodler holder, Object item, int position) {
                Intent intent = new Intent();
                // position indexes projects, not rows; this works because onSuccess appends to
                // both in one loop. For example, tapping the third row (position 2) returns the
                // third project built.
                intent.putExtra("project", projects.get(position));
                // The result is set on the host activity before it closes, so the caller receives
                // it through its activity result.
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            }
        });
        loadProjects();
    }

    public void loadProjects() {
        // Plain GET with no parameters; the answer's data is a list of WorkorderExt.
        OkGo.<QueryVoLzyResponse<List<WorkorderExt>>>get(ApiConfig.BASE_URL + "workorder/api/v1/workorder/query/listWorkorderProject")
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<WorkorderExt>>>(getActivity(), true) {
                    @Override
                    public void onError(String errorInfo) {
                        // The base callback runs first, then the toast shows the message.
                        super.onError(errorInfo);
                        showToast(errorInfo);
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        super.onFail(errCode, errMsg);
                        showToast(errMsg);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<List<WorkorderExt>>> response, String msg) {
                        // Both lists are cleared together before refilling, so a repeated load
                        // neither duplicates entries nor leaves them misaligned.
                        rows.clear();
                        projects.clear();
                        // The for-each needs getData() to be a non-null list; an empty list leaves
                        // both lists empty and the picker blank.
                        for (WorkorderExt ext : response.body().getData()) {
                            // Each project keeps its id and name for the result, while the row
                            // keeps only the name, for display. For example, a project with id 7
                            // and name "A" becomes projects[i] = (7, "A") and rows[i] = "A".
                            CreateProjectListBean project = new CreateProjectListBean();
                            project.setProjectId(ext.getWorkorderProjectId());
                            project.setProjectName(ext.getWorkorderProjectName());
                            projects.add(project);
                            WorkorderClass row = new WorkorderClass();
                            row.setClassName(ext.getWorkorderProjectName());
                            rows.add(row);
                        }
                        // Redraws all rows once both lists are complete.
                        adapter.notifyDataSetChanged();
                    }
                });
    }
}
