/*
 * Shows the roles available to one user, lets the operator pick one, and submits that choice to
 * the server. The user comes from the "UserInfoBean" intent extra; initData fills the header, sets
 * up the list and fetches the roles with a GET on the user's permission path. A tap stores the
 * chosen role in selectedRole, marks it with currRole "1" and clears that mark on every other
 * role. The confirm button then sends the chosen roleId with a PUT to the same path and closes the
 * screen on success.
 */
package com.dalvovio.platform.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.dalvovio.platform.R;
import com.dalvovio.platform.adapter.PermissionListAdapter;
import com.dalvovio.platform.base.BaseActivity;
import com.dalvovio.platform.bean.PermissionListBean;
import com.dalvovio.platform.bean.UserInfoBean;
import com.dalvovio.platform.widget.HeaderView;

import app.config.ApiConfig;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.util.List;

import widget.CommonToolbar;

public class PermissionSetActivity extends BaseActivity implements PermissionListAdapter.OnItemClickListener {

    @BindView(R.id.ctb_title)
    CommonToolbar ctbTitle;
    @BindView(R.id.hv_image)
    HeaderView hvImage;
    @BindView(R.id.lv_list)
    LRecyclerView lvList;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.bt_permission_enter)
    Button btPermissionEnter;

    private PermissionListAdapter adapter;
    private LRecyclerViewAdapter lRecyclerAdapter;
    private UserInfoBean userInfo;
    /**
     * The list last returned by the server. onItemClick indexes it by the tapped position, relying
     * on the adapter showing the roles in this order.
     */
    List<PermissionListBean> roleList;
    /**
     * Null until a row is tapped; the confirm button does nothing while it is null.
     */
    private PermissionListBean selectedRole;

    @Override
    public int setView() {
        return R.layout.activity_permission_list;
    }


    private void loadPermissions() {
        OkGo.get(ApiConfig.BASE_URL + "user/api/v1/organization/permission/" + userInfo.getUserId())
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<PermissionListBean>>>(this, true,getLoadService()) {
                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<List<PermissionListBean>>> response, String msg) {
                        super.onSuccess(response, msg);
                        roleList = response.body().getData();
                        // A null or empty result leaves the adapter's previous data in place; the
                        // refresh below runs either way.
                        if (roleList != null && roleList.size() > 0) {
                            adapter.setDataList(roleList);
                        }
                        adapter.notifyDataSetChanged();

                    }

                    @Override
                    public void onError(String e) {
                        super.onError(e);
                        showToast(e);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        showToast(msg);
                    }
                });
    }

    private void initList() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        lvList.setLayoutManager(manager);
        lvList.setHasFixedSize(true);
        lvList.b();
        // The activity itself handles row taps through onItemClick.
        adapter = new PermissionListAdapter(this);
        adapter.setOnItemClickListener(this::onItemClick);
        // The role adapter is wrapped in LRecyclerViewAdapter, and pull-refresh and load-more are
        // turned off below, so the list changes only when loadPermissions or a tap updates it.
        lRecyclerAdapter = new LRecyclerViewAdapter(adapter);
        lvList.setRefreshProgressStyle(22);
        lvList.setAdapter(lRecyclerAdapter);
        lvList.setLoadMoreEnabled(false);
        lvList.setPullRefreshEnabled(false);

    }



    @Override
    public void initData() {
        userInfo = getIntent().getParcelableExtra("UserInfoBean");

        String srcAvatar;
        // A portrait flag of "1" builds the avatar URL from the user id plus .png; any other value
        // passes the literal "0" to the header view.
        if (userInfo.getUserPortrait().equals("1")) {
            srcAvatar = ApiConfig.HEAD_IMAGE_URL + userInfo.getUserId() + ".png";
        } else {
            srcAvatar = "0";
        }
        hvImage.setTextSize(12).setData(userInfo.getRealName(), srcAvatar);

        tvName.setText(userInfo.getRealName());
        // initList runs before loadPermissions because the response callback writes into the
        // adapter that initList creates.
        initList();

        loadPermissions();

        btPermissionEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 未选择角色时不提交
                if (selectedRole == null) {
                    return;
                }
                updateRole(selectedRole);
            }
        });
    }

    @Override
    public void onItemClick(PermissionListBean bean, int position) {

        selectedRole = bean;
        if (roleList != null && roleList.size() > 0) {
            for (int i = 0; i < roleList.size(); i++) {
                if(roleList.get(i).getCurrRole()!=null){
                    roleList.get(i).setCurrRole(null);
                }
            }

            // Example: with three roles and role 0 marked, tapping position 2 clears role 0 and
            // marks role 2, so exactly one role carries "1".
            roleList.get(position).setCurrRole("1");
            adapter.setDataList(roleList);
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected boolean isStartLoadSir() {
        return true;
    }

    @Override
    protected void reloadInfo() {
        // Repeats the role request; the load service from getLoadService is passed into that
        // request's callback.
        loadPermissions();
    }

    private void updateRole(PermissionListBean bean) {
        HttpParams params = new HttpParams();
        params.put("roleId", bean.getRoleId());

        // The update uses the same path as the listing but with PUT and sends only roleId. Its
        // callback gets no load service, and on success it shows the server message and closes the
        // screen.
        OkGo.<QueryVoLzyResponse<List<PermissionListBean>>>put(ApiConfig.BASE_URL + "user/api/v1/organization/permission/" + userInfo.getUserId())
                .params(params
                ).execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<PermissionListBean>>>(this, true) {
            @Override
            public void onSuccess(Response<QueryVoLzyResponse<List<PermissionListBean>>> response, String msg) {
                showToast(msg);
                finish();
            }

            @Override
            public void onError(String e) {
                super.onError(e);
                showToast(e);
            }

            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
                showToast(msg);
            }
        });

    }
}
