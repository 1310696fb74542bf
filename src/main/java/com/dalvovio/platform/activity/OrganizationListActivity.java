/*
 * Lists a company's departments followed by its members, rebuilt from the server each time the
 * screen resumes. setupRecyclerView, called from initData, hands the shared departmentItems list
 * to the adapter. loadDepartments then clears and refills that same list and notifies the adapter.
 * A request counter makes answers overtaken by a newer load do nothing. A tapped row is routed by
 * its infoType: departments open DepartmentDetailActivity in non-manager mode; members open either
 * the user's own profile or a friend profile. Users holding the organization-manage permission see
 * a "manage" label on the right title action, which opens OrgnazationManagerActivity.
 */
package com.dalvovio.platform.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.dalvovio.platform.R;
import com.dalvovio.platform.adapter.OrganizationListAdapter;
import com.dalvovio.platform.base.AppBaseTitleActivity;
import com.dalvovio.platform.bean.DepartmentAllListBean;
import com.dalvovio.platform.bean.DepartmentListBean;
import com.dalvovio.platform.widget.RecyclerVIewLine;

import app.config.ApiConfig;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.util.ArrayList;
import java.util.List;

public class OrganizationListActivity extends AppBaseTitleActivity {
    @BindView(R.id.lv_list)
    RecyclerView lv_list;
    @BindView(R.id.tv_name)
    TextView tv_name;
    /**
     * The adapter holds this exact list instance, so rows change only through clear/add here
     * followed by notifyDataSetChanged.
     */
    List<DepartmentAllListBean> departmentItems;
    /**
     * Counts loads started. Each request captures its own value so a callback can tell whether a
     * newer load has begun since.
     */
    private int requestSeq;
    private OrganizationListAdapter adapter;


    @Override
    public int setView() {
        return R.layout.activity_organizationlist;
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    public void initAction() {
        setLeftAction(view -> finish());
        // The adapter must already exist here. It is created only in setupRecyclerView, which
        // initData calls.
        adapter.setOnItemClickListener(new OrganizationListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, OrganizationListAdapter.OrganizationListViewHolder holder, Object item, int position) {
                DepartmentAllListBean dataBean = (DepartmentAllListBean) item;
                // infoType 0 marks department rows and 1 marks member rows, as set when the list
                // is filled in loadDepartments.
                if (dataBean.getInfoType() == 0) {
                    Bundle bundle = new Bundle();
                    // The header text gets a separator appended for the detail screen's
                    // breadcrumb; a header of "X" is passed as "X > ".
                    bundle.putString("groupName", tv_name.getText().toString() + " > ");
                    bundle.putBoolean("isManager", false);
                    bundle.putSerializable("DepartmentAllListBean", dataBean);
                    startActivity(DepartmentDetailActivity.class, bundle);
                } else {
                    // A tap on the signed-in user's own row opens their own profile instead of a
                    // friend page.
                    if (getActiveUser().getUserInfo().getUserId().equals(dataBean.getUserId())) {
                        startActivity(MyMessageActivity.class);
                    } else {
                        Bundle bundle = new Bundle();
                        // The numeric user id is turned into a string by concatenating with "",
                        // because the friend screen reads it as a string extra.
                        bundle.putString("userId", dataBean.getUserId() + "");
                        bundle.putString("groupId", getActiveUser().getUserInfo().getGroupId());
                        bundle.putInt("friendtype", 2);
                        startActivity(FriendMessageActivity.class, bundle);
                    }
                }
            }
        });
        // The right action is set whatever the permission. initView only decides whether the
        // "manage" label is shown.
        setRightAction(v -> startActivity(OrgnazationManagerActivity.class));
    }

    @Override
    public void initData() {
        departmentItems = new ArrayList<>();
        setupRecyclerView();
    }

    @Override
    public void initView() {
        setTitle(R.string.Company_s_organizational_structure);
        setBottomLineVisible(false);
        setBackground(R.color.white);
        Intent intent = getIntent();
        int organizationFlag = intent.getIntExtra("organizationFlag", 0);
        // The header shows the signed-in user's company name, which the item listener also reads
        // back for the breadcrumb.
        tv_name.setText(getActiveUser().getUserInfo().getGroupCompany());
        if (isHavePermission(ApiConfig.PERMISSION_ORGANIZATION_MANAGE)) {
            setRightText("管理");
        }
    }

    @Override
    protected boolean isStartLoadSir() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than once in initData means the list refreshes on every return to
        // this screen, for example after edits made in the manager screen.
        loadDepartments();
    }

    private void loadDepartments() {
        // The list is cleared before the request completes, and the adapter is notified at once,
        // so on error or failure the list shows empty; an answer overtaken by a later load is
        // dropped.
        departmentItems.clear();
        adapter.notifyDataSetChanged();
        // Example: a resume starts request 1, and a retry starts request 2 before 1 answers. When
        // 1 answers, seq 1 differs from requestSeq 2 and nothing is added, so only request 2 fills
        // the list.
        final int seq = ++requestSeq;
        OkGo.<QueryVoLzyResponse<DepartmentListBean>>get(ApiConfig.API_URL + "user/api/v2/groupDepartment/searchDepartmentList")
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<DepartmentListBean>>(this, false, getLoadService()) {

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        showToast(msg);
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        super.onFail(errorCode, msg);
                        showToast(msg);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<DepartmentListBean>> response, String msg) {
                        super.onSuccess(response, msg);
                        if (seq != requestSeq) {
                            return;
                        }
                        DepartmentListBean dataBean = response.body().getData();
                        // Departments are appended before members, so 2 departments and 3 members
                        // give rows 0–1 of type 0 and rows 2–4 of type 1.
                        List<DepartmentListBean.DepartmentListDTO> department = dataBean.getDepartmentList();
                        // Either part of the response may be null; that part then adds no rows,
                        // and the other part is still added.
                        if (department != null) {
                            for (int i = 0; i < department.size(); i++) {
                                DepartmentAllListBean allListBean = new DepartmentAllListBean();
                                allListBean.setDepartmentId(department.get(i).getDepartmentId());
                                allListBean.setDepartmentName(department.get(i).getDepartmentName());
                                allListBean.setDepartmentQrcodeImg(department.get(i).getDepartmentQrcodeImg());
                                allListBean.setDepartmentUserNum(department.get(i).getDepartmentUserNum());
                                allListBean.setInfoType(0);
                                departmentItems.add(allListBean);
                            }
                        }
                        List<DepartmentListBean.DepartmentListUserDTO> departmentUser = dataBean.getDepartmentUserList();
                        if (departmentUser != null) {
                            for (int i = 0; i < departmentUser.size(); i++) {
                                DepartmentAllListBean allListBean = new DepartmentAllListBean();
                                allListBean.setUserId(departmentUser.get(i).getUserId());
                                allListBean.setRealName(departmentUser.get(i).getRealName());
                                allListBean.setUserPortrait(departmentUser.get(i).getUserPortrait());
                                allListBean.setInfoType(1);
                                departmentItems.add(allListBean);
                            }
                        }
                        // A single notification covers both loops, after every row has been added.
                        adapter.notifyDataSetChanged();
                    }
                });

    }

    /**
     * 设置RecyclerView
     */
    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        lv_list.setOverScrollMode(View.OVER_SCROLL_NEVER);
        lv_list.setLayoutManager(layoutManager);
        //分割线
        lv_list.addItemDecoration(new RecyclerVIewLine());
        //适配器
        adapter = new OrganizationListAdapter(this, departmentItems);
        lv_list.setAdapter(adapter);
    }

    @Override
    protected void reloadInfo() {
        // Goes through the same clear, count and request path as onResume.
        loadDepartments();
    }
}
