/*
 * Lists the company's roles and narrows them by product, status and a name search. loadRoles
 * refills roles on every resume. filter rebuilds shownRoles, the list the adapter shows, from
 * roles and the three filter values, and every load and filter change goes through it. Tapping a
 * role loads its members and offers a bottom list through showOptions. Its first entry edits the
 * role, and each further entry opens the permission screen for one member. showOptions also serves
 * the product and status choices, and keeps its dialog in optionDialog.
 */
package com.dalvovio.platform.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.dalvovio.platform.R;
import com.dalvovio.platform.adapter.RoleAuthAdapter;
import com.dalvovio.platform.base.AppBaseTitleActivity;
import com.dalvovio.platform.base.CommonAdapter;
import com.dalvovio.platform.base.ViewHolder;
import com.dalvovio.platform.bean.EdoeUserListBean;
import com.dalvovio.platform.bean.RoleListChildBean;
import com.dalvovio.platform.bean.UserInfoBean;
import com.dalvovio.platform.bean.UserListBean;
import com.dalvovio.platform.widget.BtnBottomDialog;
import com.dalvovio.platform.widget.PullToRefreshRecyclerView;

import app.config.ApiConfig;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.function.IntConsumer;

/**
 * 角色权限: the company's roles (opened from the management hub), filtered by product and status
 * and searched by name. A role opens a choice of editing it (RoleMessageActivity) or setting the
 * permission of one of its members (PermissionSetActivity).
 */
public class RoleAuthActivity extends AppBaseTitleActivity {

    /**
     * These views are bound by Butter Knife, which needs the fields to be non-private.
     */
    @BindView(R.id.rc_roleAuth)
    PullToRefreshRecyclerView rc_roleAuth;
    @BindView(R.id.tv_roleName)
    TextView tv_roleName;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.iv_textClear)
    ImageView iv_textClear;

    /**
     * Every role from the last load, unfiltered. The product choices are also built from it.
     */
    private final List<RoleListChildBean> roles = new ArrayList<>();
    /**
     * filter clears and refills this list in place and then only notifies the adapter.
     */
    private final List<RoleListChildBean> shownRoles = new ArrayList<>();
    private RoleAuthAdapter adapter;
    /**
     * The dialog opened by the latest showOptions call; its item and close handlers dismiss it.
     */
    private BtnBottomDialog optionDialog;
    /** The product filter (null = all products) and the status filter (-1 = all, 1 on, 0 off). */
    private String productName;
    private int roleStatus = -1;

    @Override
    protected boolean isStartLoadSir() {
        return false;
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected void reloadInfo() {

    }

    @Override
    public int setView() {
        return R.layout.activity_role_auth;
    }

    @Override
    public void initView() {
        setTitle(R.string.title_role_auth);
        setBottomLineVisible(false);
        // Pull to refresh is off, so new data arrives only through onResume.
        rc_roleAuth.setMode(PullToRefreshBase.Mode.DISABLED);
        rc_roleAuth.getRefreshableView().setLayoutManager(new LinearLayoutManager(this));
        adapter = new RoleAuthAdapter(this, shownRoles);
        rc_roleAuth.getRefreshableView().setAdapter(adapter);
        adapter.setOnItemClickListener((RoleAuthAdapter.OnItemClickListener<RoleListChildBean>) (view, holder, role, position) -> {
            // A null role is ignored and no member lookup is made.
            if (role != null) {
                loadMembers(role);
            }
        });
    }

    @Override
    public void initAction() {
        setLeftAction(v -> finish());
        tv_roleName.setOnClickListener(v -> {
            List<String> products = new ArrayList<>();
            // Index 0 means all products, so real products start at index 1.
            products.add("全部产品");
            for (RoleListChildBean role : roles) {
                // Each product is listed once, in the order the roles first name it. A null
                // product name can also appear as an option.
                if (!products.contains(role.getProductName())) {
                    products.add(role.getProductName());
                }
            }
            showOptions(products, which -> {
                // For example, index 2 of [全部产品, A, B] sets productName to B, while index 0 clears
                // the filter.
                productName = which == 0 ? null : products.get(which);
                tv_roleName.setText(products.get(which));
                filter();
            });
        });
        tv_status.setOnClickListener(v -> {
            List<String> states = new ArrayList<>();
            states.add("全部状态");
            states.add("启用");
            states.add("停用");
            showOptions(states, which -> {
                // Maps the list index to the stored status: index 0 gives -1 (all), index 1 (启用)
                // gives 1, and index 2 (停用) gives 0.
                roleStatus = which == 0 ? -1 : which == 1 ? 1 : 0;
                tv_status.setText(states.get(which));
                filter();
            });
        });
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every text change refilters, and the clear icon shows only while the text is not
                // blank.
                iv_textClear.setVisibility(s.toString().trim().length() > 0 ? View.VISIBLE : View.GONE);
                filter();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Setting the text to empty fires onTextChanged, which hides the icon and refilters.
        iv_textClear.setOnClickListener(v -> et_search.setText(""));
    }

    @Override
    public void initData() {

    }

    /** Roles reload on every return, so a role renamed in RoleMessageActivity shows its new name. */
    @Override
    protected void onResume() {
        super.onResume();
        loadRoles();
    }

    private void loadRoles() {
        OkGo.<QueryVoLzyResponse<List<RoleListChildBean>>>post(ApiConfig.BASE_URL + "user/api/v1/tmsRole/getRoleByProduct")
                .upJson("")
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<RoleListChildBean>>>(this, true) {
                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<List<RoleListChildBean>>> response, String msg) {
                        // Cleared even when the data is null, so stale roles never stay on screen.
                        roles.clear();
                        if (response.body().getData() != null) {
                            roles.addAll(response.body().getData());
                        }
                        // Reapplies the current product, status and search to the fresh roles.
                        filter();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        showToast(msg);
                    }
                });
    }

    private void filter() {
        // Read fresh on every run, so product and status changes keep the current search.
        String key = et_search.getText().toString().trim();
        shownRoles.clear();
        for (RoleListChildBean role : roles) {
            // All three tests must hold. A role with no name never shows, even when the search is
            // empty. The name test is a case-sensitive substring match, e.g. the key 管理 matches
            // 系统管理员.
            if ((productName == null || productName.equals(role.getProductName()))
                    && (roleStatus == -1 || roleStatus == role.getRoleStatus())
                    && (role.getRoleName() != null && role.getRoleName().contains(key))) {
                shownRoles.add(role);
            }
        }
        adapter.notifyDataSetChanged();
    }

    /** The role's members, offered after the role's own edit entry. */
    private void loadMembers(RoleListChildBean role) {
        HttpParams params = new HttpParams();
        // Members are looked up within the signed-in user's group, for this one role.
        params.put("groupId", getActiveUser().getUserInfo().getGroupId());
        params.put("roleId", role.getRoleId());
        OkGo.<QueryVoLzyResponse<EdoeUserListBean>>get(ApiConfig.BASE_URL + "user/api/v1/edoeUser/list")
                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<EdoeUserListBean>>(this, true) {
                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<EdoeUserListBean>> response, String msg) {
                        // With no members, the list offers only the edit entry.
                        List<UserListBean> members = response.body().getData().getList();
                        List<String> options = new ArrayList<>();
                        options.add("编辑角色");
                        for (UserListBean member : members) {
                            options.add("权限设置：" + member.getRealName());
                        }
                        showOptions(options, which -> {
                            if (which == 0) {
                                Intent intent = new Intent(RoleAuthActivity.this, RoleMessageActivity.class);
                                intent.putExtra("RoleListChildBean", role);
                                startActivity(intent);
                            } else {
                                // Offset by one because index 0 is the edit entry, e.g. pick 3 is
                                // members.get(2).
                                UserListBean member = members.get(which - 1);
                                UserInfoBean user = new UserInfoBean();
                                user.setUserId(String.valueOf(member.getUserId()));
                                user.setRealName(member.getRealName());
                                // A null portrait becomes "0".
                                user.setUserPortrait(member.getUserPortrait() == null ? "0" : member.getUserPortrait());
                                Intent intent = new Intent(RoleAuthActivity.this, PermissionSetActivity.class);
                                intent.putExtra("UserInfoBean", user);
                                startActivity(intent);
                            }
                        });
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        showToast(msg);
                    }
                });
    }

    /** A bottom list of these options; a tap closes it and hands on the option's index. */
    private void showOptions(List<String> options, IntConsumer onPick) {
        // A new view, adapter and dialog are made on every call; nothing is reused between
        // choices.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_create_xun_jia, null, false);
        RecyclerView list = view.findViewById(R.id.rc_role);
        list.setLayoutManager(new LinearLayoutManager(this));
        CommonAdapter<String> optionAdapter = new CommonAdapter<String>(this, R.layout.item_create_xun_jia_role_by_product, options) {
            @Override
            public void convert(ViewHolder holder, String option, List<String> data, int position) {
                holder.setText(R.id.tv_role_name, option);
            }
        };
        optionAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(View v, ViewHolder holder, String option, int position, List<String> data) {
                // The dialog closes before onPick runs. The row position equals the option's
                // index, which the callers map back to products, states or members.
                optionDialog.dismiss();
                onPick.accept(position);
            }

            @Override
            public boolean onItemLongClick(View v, ViewHolder holder, String option) {
                return false;
            }
        });
        list.setAdapter(optionAdapter);
        // Stored in the field before showing, because the item handler dismisses it through
        // optionDialog.
        optionDialog = new BtnBottomDialog(view, false);
        optionDialog.show(getSupportFragmentManager(), "option");
        // The close icon dismisses without calling onPick, so the filters and the current screen
        // stay unchanged.
        view.findViewById(R.id.iv_closeMenu).setOnClickListener(v -> optionDialog.dismiss());
    }
}
