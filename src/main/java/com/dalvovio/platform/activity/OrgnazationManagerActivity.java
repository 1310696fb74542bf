/*
 * Manager view of the same department-and-member list as OrganizationListActivity, with the same
 * load and refresh flow. departmentItems is shared with the adapter, refilled on every resume, and
 * stale answers are dropped through requestSeq. Taps differ from the plain list. Department rows
 * open DepartmentDetailActivity with isManager true. Member rows open MemberEditActivity. A "new
 * department" row opens NewDepartmentActivity.
 */
package com.dalvovio.platform.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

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

public class OrgnazationManagerActivity extends AppBaseTitleActivity {
    @BindView(R.id.lv_list)
    RecyclerView lv_list;
    @BindView(R.id.tv_newDepartment)
    TextView tv_newDepartment;
    @BindView(R.id.rl_newDepartment)
    RelativeLayout rl_newDepartment;
    /**
     * The adapter works on this same list instance, so loadDepartments changes the rows by
     * mutating this list in place.
     */
    List<DepartmentAllListBean> departmentItems;
    /**
     * Incremented on each load; callbacks compare against it to skip answers from superseded
     * requests.
     */
    private int requestSeq;
    private OrganizationListAdapter adapter;
    @BindView(R.id.tv_name)
    TextView tv_name;

    @Override
    public int setView() {
        return R.layout.activity_orgnazationmanager;
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    public void initAction() {
        setLeftAction(view -> finish());
        // This listener needs the adapter that setupRecyclerView creates during initData, so
        // initData has to run first.
        adapter.setOnItemClickListener(new OrganizationListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, OrganizationListAdapter.OrganizationListViewHolder holder, Object item, int position) {
                DepartmentAllListBean dataBean = (DepartmentAllListBean) item;
                // infoType 0 marks department rows and 1 marks member rows, matching the values
                // written in loadDepartments.
                if (dataBean.getInfoType() == 0) {
                    Bundle bundle = new Bundle();
                    // With a header of "X", the detail screen receives "X > " as its breadcrumb
                    // prefix.
                    bundle.putString("groupName", tv_name.getText().toString() + " > ");
                    bundle.putBoolean("isManager", true);
                    bundle.putSerializable("DepartmentAllListBean", dataBean);
                    startActivity(DepartmentDetailActivity.class, bundle);
                } else {
                    Bundle bundle = new Bundle();
                    // editType 1 is passed to MemberEditActivity together with the tapped member's
                    // id.
                    bundle.putInt("editType", 1);
                    // The id is narrowed to int because it is stored as an int extra, unlike the
                    // string id the plain list passes.
                    bundle.putInt("userId", (int) dataBean.getUserId());
                    startActivity(MemberEditActivity.class, bundle);
                }
            }
        });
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
        // The header shows the signed-in user's company name, which is later read back for the
        // breadcrumb.
        tv_name.setText(getActiveUser().getUserInfo().getGroupCompany());
    }

    @Override
    protected boolean isStartLoadSir() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume brings back changes made in the detail, member-edit and
        // new-department screens opened from here.
        loadDepartments();
    }

    private void loadDepartments() {
        // The clear happens before the request, and the adapter is notified of it at once, so
        // after an error the list shows empty until the next load; an answer overtaken by a later
        // load is dropped.
        departmentItems.clear();
        adapter.notifyDataSetChanged();
        // Example: loads 1 and 2 are both in flight. Load 1's answer sees seq 1 but requestSeq 2
        // and adds nothing, so the list reflects load 2 alone.
        final int seq = ++requestSeq;
        OkGo.<QueryVoLzyResponse<DepartmentListBean>>get(ApiConfig.API_URL + "user/api/v2/groupDepartment/searchDepartmentList")
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<DepartmentListBean>>(this, true, getLoadService()) {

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
                        // Departments go in before members, so 1 department and 2 members give row
                        // 0 of type 0 and rows 1–2 of type 1.
                        List<DepartmentListBean.DepartmentListDTO> department = dataBean.getDepartmentList();
                        // A null part of the response simply contributes no rows; the other part
                        // is still added.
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
                        // A single notify after both loops updates the list once.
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

    @OnClick(R.id.rl_newDepartment)
    public void onViewClicked(View view) {
        // The switch only handles rl_newDepartment, the one view bound to this method; other ids
        // do nothing.
        switch (view.getId()) {
            case R.id.rl_newDepartment:
                Bundle bundle = new Bundle();
                // The string "0" is passed under editOrNew to open the department screen in create
                // mode, as the existing note says.
                bundle.putString("editOrNew", "0");//新建部门
                startActivity(NewDepartmentActivity.class, bundle);
                break;
        }
    }
}
