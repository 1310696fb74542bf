/*
 * Shows one department's name, its group name and a member list, and reloads the members from the
 * server each time the screen resumes. initView creates the popup menu. initData reads the
 * department and the manager flag from the intent and builds the list and adapter. initAction
 * wires the title bar, popup, invite row and row clicks with those objects, so both must have run
 * first. Managers get an edit-or-delete popup and open member editing from a row; other users get
 * a group-chat action and open a profile page instead. Deleting sends a DELETE request after
 * confirmation and closes the screen on success.
 */
package com.dalvovio.platform.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.dalvovio.platform.R;
import com.dalvovio.platform.adapter.DepartmentDetailAdapter;
import com.dalvovio.platform.base.AppBaseTitleActivity;
import com.dalvovio.platform.bean.DepartmentAllListBean;
import com.dalvovio.platform.widget.RecyclerVIewLine;
import com.dalvovio.platform.widget.TwoItemPopup;

import app.config.ApiConfig;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DepartmentDetailActivity extends AppBaseTitleActivity {

    @BindView(R.id.lv_list)
    RecyclerView lv_list;

    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_groupName)
    TextView tv_groupName;

    @BindView(R.id.rl_invite)
    RelativeLayout rl_invite;

    private TwoItemPopup moreMenu;
    /**
     * Read from the intent extra isManager in initData, defaulting to false. It decides the
     * title-bar menu, whether the invite row is visible, and where a row click leads.
     */
    private boolean isManager;
    private int departmentId;
    private DepartmentDetailAdapter adapter;
    /**
     * Backing list shared with the adapter. The adapter is notified after every change to it, and
     * the list is also passed on when a group chat starts.
     */
    List<DepartmentAllListBean> departments;
    private String departmentName;
    private DepartmentAllListBean department;
    private String groupName;

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected boolean isStartLoadSir() {
        return true;
    }

    @Override
    public void initAction() {
        // isManager is read here, so initData must have run first; before that it is false.
        setLeftAction(v -> finish());
        if (isManager) {
            setRightImageBtn(R.drawable.app_more_logo);
            setRightImgAction(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (moreMenu != null)
                        moreMenu.show(imgRight);
                }
            });
        } else {
            setRightText(R.string.title_right_department_detail);
            setRightAction(view -> startGroupChat());
        }
        // The listener is attached in both branches, so moreMenu from initView must not be null
        // here. The first item opens editing and the second asks to confirm deletion.
        moreMenu.setListener(new TwoItemPopup.TwoItemListener() {
            @Override
            public void onFirstItemClick() {
                openEditDepartment();
            }

            @Override
            public void onSecondItemClick() {
                confirmRemoveDepartment();
            }
        });
        rl_invite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openOrganizationCard();
            }
        });
        // adapter is created by initMemberList, which initData calls, so this also needs initData
        // to have run first.
        adapter.setOnItemClickListener(new DepartmentDetailAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, DepartmentDetailAdapter.DepartmentDetailViewHolder holder, Object item, int position) {
                if (isManager) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("editType", 1);
                    // The member id is narrowed to int for MemberEditActivity, and editType 1 goes
                    // in the same bundle.
                    bundle.putInt("userId", (int) ((DepartmentAllListBean) item).getUserId());
                    startActivity(MemberEditActivity.class, bundle);
                } else {
                    // Ids are compared as strings: a member id of 42 becomes "42" and matches only
                    // if the active user's id string is exactly "42". A match opens
                    // MyMessageActivity; otherwise FriendMessageActivity gets the member id, the
                    // group id and friendtype 2.
                    if (getActiveUser().getUserInfo().getUserId().equals(((DepartmentAllListBean) item).getUserId() + "")) {
                        startActivity(MyMessageActivity.class);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("userId", ((DepartmentAllListBean) item).getUserId() + "");
                        bundle.putString("groupId", getActiveUser().getUserInfo().getGroupId());
                        bundle.putInt("friendtype", 2);
                        startActivity(FriendMessageActivity.class, bundle);
                    }
                }
            }

        });
    }

    @Override
    public void initData() {
        departments = new ArrayList<>();
        // The intent must carry a DepartmentAllListBean under this key. Its name and id are read
        // straight away, so a missing extra fails here.
        department = (DepartmentAllListBean) getIntent().getSerializableExtra("DepartmentAllListBean");
        departmentName = department.getDepartmentName();
        groupName = getIntent().getStringExtra("groupName");
        departmentId = department.getDepartmentId();
        isManager = getIntent().getBooleanExtra("isManager", false);
        if (isManager) {
            rl_invite.setVisibility(View.VISIBLE);
        } else {
            rl_invite.setVisibility(View.GONE);
        }
        tv_groupName.setText(groupName);
        tv_name.setText(departmentName);
        // The list and adapter are built only after departments exists, because the adapter is
        // given that same list.
        initMemberList();
    }

    @Override
    public int setView() {
        return R.layout.activity_department_detail;
    }

    @Override
    public void initView() {
        setTitle(R.string.title_department_detail);
        setBottomLineVisible(false);
        setBackground(R.color.color_title_bar_bg);
        moreMenu = new TwoItemPopup(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume, together with the clear at the start of
        // loadDepartmentMembers, replaces the list instead of appending to it. Coming back from an
        // edit screen therefore shows fresh members.
        loadDepartmentMembers();
    }

    /**
     * 重试
     */
    @Override
    protected void reloadInfo() {
        loadDepartmentMembers();
    }

    /**
     * 开始群聊
     */
    private void startGroupChat() {
        // An empty list blocks the group chat with a toast. This also happens while a load is
        // still in flight, because the list is cleared before each request.
        if (departments.size() == 0) {
            showToast("部门内暂无成员，无法发起群聊");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean("department", true);
        bundle.putInt("organizationFlag", 1);
        // The cast holds because departments is an ArrayList, created in initData.
        bundle.putSerializable("userbean", (Serializable) departments);
        startActivity(NewGroupActivity.class, bundle);
    }

    /**
     * 删除部门
     */
    private void removeDepartment() {
        HttpParams params = new HttpParams();
        params.put("departmentId", departmentId);
        // Sends a DELETE request carrying departmentId. On success the server message is shown and
        // the screen finishes; on error or failure only a toast appears and the screen stays open.
        OkGo.<QueryVoLzyResponse<String>>delete(ApiConfig.baseUrl + "user/api/v2/groupDepartment/removeDepartment")
                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<String>>(this, true) {
                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        showToast(msg);
                    }

                    @Override
                    public void onFail(int codeEnum, String msg) {
                        super.onFail(codeEnum, msg);
                        showToast(msg);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<String>> response, String msg) {
                        showToast(msg);
                        finish();
                    }
                });
    }

    /**
     * 显示需要删除部门的确认对话框
     */
    private void confirmRemoveDepartment() {
        // The first listener does nothing, so that choice triggers no action here. Only the second
        // listener sends the delete request.
        showConfirm("删除部门", "您确定要将部门 " + departmentName + " 移除吗？", "确定",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        removeDepartment();
                    }
                });
    }

    /**
     * 打开编辑部门界面
     */
    private void openEditDepartment() {
        Bundle bundle = new Bundle();
        // Passes editOrNew "1" and the department id to NewDepartmentActivity. Nothing is
        // returned, but onResume reloads the members when this screen comes back into view.
        bundle.putString("editOrNew", "1");
        bundle.putInt("departmentId", departmentId);
        startActivity(NewDepartmentActivity.class, bundle);
    }

    /**
     * 加载部门成员数据
     */
    private void loadDepartmentMembers() {
        // The list is cleared before the request, so a failed load leaves it empty. The adapter is
        // notified of the cleared list right away.
        departments.clear();
        adapter.notifyDataSetChanged();
        HttpParams params = new HttpParams();
        params.put("departmentId", departmentId);
        OkGo.<QueryVoLzyResponse<List<DepartmentAllListBean>>>get(ApiConfig.baseUrl + "user/api/v2/groupDepartmentUser/searchDepartmentUserList")
                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<DepartmentAllListBean>>>(this, true, getLoadService()) {

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        showToast(msg);
                    }

                    @Override
                    public void onFail(int codeEnum, String msg) {
                        super.onFail(codeEnum, msg);
                        showToast(msg);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<List<DepartmentAllListBean>>> response, String msg) {
                        super.onSuccess(response, msg);
                        List<DepartmentAllListBean> data = response.body().getData();
                        // Each returned member is tagged with info type 1 before it is appended
                        // and shown.
                        for (int i = 0; i < data.size(); i++) {
                            data.get(i).setInfoType(1);
                        }
                        departments.addAll(data);
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * 初始化部门成员列表
     */
    private void initMemberList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        //设置为垂直布局
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        lv_list.setOverScrollMode(View.OVER_SCROLL_NEVER);
        //设置布局管理器
        lv_list.setLayoutManager(layoutManager);
        lv_list.addItemDecoration(new RecyclerVIewLine());
        //设置Adapter
        adapter = new DepartmentDetailAdapter(this, departments, "暂无成员～");
        // The adapter works on departments itself, so later clear and addAll calls on that list
        // appear once notifyDataSetChanged runs.
        lv_list.setAdapter(adapter);
    }

    /**
     * 邀请
     */
    private void openOrganizationCard() {
        Bundle bundle = new Bundle();
        // The invite card gets the department id as a string, the department and group names, and
        // the department QR image, all taken from the intent's bean.
        bundle.putString("organizationId", department.getDepartmentId() + "");
        bundle.putString("organizationName", departmentName);
        bundle.putString("groupCompany", groupName);
        bundle.putString("organizationQrcodeImg", department.getDepartmentQrcodeImg());
        startActivity(OrganizationCardActivity.class, bundle);
    }
}
