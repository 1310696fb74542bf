/*
 * Lists the members of the current user's group, with a role filter fetched from the server and a
 * name search done locally. initData fetches the roles, and each onResume reloads the members for
 * the role last picked, so returning from the edit screen shows fresh rows. The full server list
 * lives in userList, and search rebuilds filteredUserList from it; the adapter is switched between
 * these two lists. Picking a role in the bottom dialog stores its id, relabels tv_member_role and
 * reloads the members. Tapping a row, the add icon or tv_liJiFaBu opens MemberEditActivity in edit
 * or add mode.
 */
package com.dalvovio.platform.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.dalvovio.platform.R;
import com.dalvovio.platform.adapter.MemberManagerAdapter;
import com.dalvovio.platform.base.AppBaseTitleActivity;
import com.dalvovio.platform.base.CommonAdapter;
import com.dalvovio.platform.base.ViewHolder;
import com.dalvovio.platform.bean.EdoeUserListBean;
import com.dalvovio.platform.bean.RoleByProductBean;
import com.dalvovio.platform.bean.UserListBean;
import com.dalvovio.platform.utils.StringUtils;
import com.dalvovio.platform.widget.BtnBottomDialog;
import com.dalvovio.platform.widget.PullToRefreshRecyclerView;
import com.dalvovio.platform.widget.RecyclerVIewLine;

import app.config.ApiConfig;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 成员管理
 */
public class MemberManagerActivity extends AppBaseTitleActivity {

    @BindView(R.id.rc_manager)
    PullToRefreshRecyclerView rc_manager;
    @BindView(R.id.tv_member_role)
    TextView tv_member_role;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.iv_textClear)
    ImageView iv_textClear;
    @BindView(R.id.ll_data)
    LinearLayout ll_data;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;
    @BindView(R.id.tv_liJiFaBu)
    TextView tv_liJiFaBu;

    /**
     * Created in initView over userList. Later setData calls move it between userList and
     * filteredUserList.
     */
    private MemberManagerAdapter adapter;
    /**
     * Rows from the last successful loadUsers. It is cleared at the start of each load and filled
     * only in onSuccess, so it is empty while a request is pending or after one fails.
     */
    private List<UserListBean> userList = new ArrayList<>();
    /**
     * The subset of userList whose real name contains the trimmed search text. It is rebuilt from
     * scratch on each search and emptied by clearSearch.
     */
    private List<UserListBean> filteredUserList = new ArrayList<>();
    /**
     * Empty until loadRoles succeeds, so the role label ignores taps until then. After success it
     * starts with a local entry whose role id is empty, which means all roles. The same bean
     * objects back every role dialog, so their check flags carry over between openings.
     */
    private List<RoleByProductBean> roleList = new ArrayList<>();
    /**
     * Kept in a field so the item click listener built in createRoleAdapter can dismiss the dialog
     * that is showing. Each showRoleDialog call replaces it.
     */
    private BtnBottomDialog roleDialog;
    /**
     * This is written when a role is picked. A refresh from onResume sends it too, so on
     * returning to the screen the list still matches the role label.
     */
    private String selectedRoleId;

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

    /**
     * Runs before any child view sees the touch. Only ACTION_DOWN is checked, so a drag or a lift
     * never hides the keyboard. isShouldHideInput comes from the base class and gets the currently
     * focused view, which may be null.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // 软键盘弹出时，点击空白处隐藏软键盘
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (isShouldHideInput(getCurrentFocus(), event)) {
                hideInput(et_search);
            }
        }
        // The event is always passed on, so the tap still reaches the view under it after the
        // keyboard is hidden.
        return super.dispatchTouchEvent(event);
    }

    /**
     * 清除搜索
     */
    private void clearSearch() {
        iv_textClear.setVisibility(View.GONE);
        filteredUserList.clear();
        // Restores the unfiltered list. The text in et_search is not touched here.
        adapter.setData(userList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public int setView() {
        return R.layout.activity_member_manager;
    }

    @Override
    public void initView() {
        setTitle(R.string.title_member_manager);
        setBackground(R.color.color_title_bar_bg);
        setRightImageBtn(R.drawable.app_drm_add);
        setBottomLineVisible(false);
        // 初始化成员列表
        rc_manager.setMode(PullToRefreshBase.Mode.DISABLED);
        // Pull-to-refresh is disabled, so onRefreshComplete in loadUsers only resets the widget
        // state. The inner RecyclerView still needs its own layout manager.
        rc_manager.getRefreshableView().setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts on userList, which is still empty. Rows appear once the loadUsers
        // call from onResume succeeds.
        adapter = new MemberManagerAdapter(this, userList);
        rc_manager.getRefreshableView().setAdapter(adapter);
        adapter.setOnItemClickListener(new MemberManagerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, MemberManagerAdapter.ManagerViewHolder viewHolder, Object data, int position) {
                UserListBean userListBean = (UserListBean) data;
                Bundle mBundle = new Bundle();
                // 编辑
                mBundle.putInt("editType", 1);
                // editType 1 opens the edit screen for an existing member, identified by userId.
                // The add paths send editType 0 and no userId.
                mBundle.putInt("userId", userListBean.getUserId());
                startActivity(MemberEditActivity.class, mBundle);
            }
        });
    }

    @Override
    public void initAction() {
        // 返回
        setLeftAction(v -> {
            finish();
        });
        // 添加成员
        setRightImgAction(v -> {
            Bundle mBundle = new Bundle();
            // 新增
            mBundle.putInt("editType", 0);
            startActivity(MemberEditActivity.class, mBundle);
        });
        // 选择角色
        tv_member_role.setOnClickListener(view -> {
            // Until loadRoles has stored its list, tapping the role label does nothing.
            if (!roleList.isEmpty()) {
                showRoleDialog();
            }
        });
        // 搜索成员
        et_search.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            // Only the search key on the soft keyboard triggers this. Other editor actions fall
            // through to the return below.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // 搜索功能
                String trim = et_search.getText().toString().trim();
                if (trim.length() > 0) {
                    iv_textClear.setVisibility(View.VISIBLE);
                    // With no loaded users, the clear icon is shown but the adapter keeps whatever
                    // list it already had.
                    if (userList.size() > 0) {
                        filteredUserList.clear();
                        for (int i = 0; i < userList.size(); i++) {
                            // The match is a case-sensitive substring test on the real name. With
                            // the text "xy", the names "axyb" and "xy" match and "XY" does not.
                            if (userList.get(i).getRealName().contains(trim)) {
                                filteredUserList.add(userList.get(i));
                            }
                        }
                        adapter.setData(filteredUserList);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    // 清除
                    clearSearch();
                }
            }
            // Returning false leaves the action unconsumed, so the keyboard's own handling of it
            // still runs.
            return false;
        });
        // Repeats the same filter on every text change, so results update while typing. Deleting
        // all the text, or typing only spaces, goes through clearSearch.
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String trim = s.toString().trim();
                if (trim.length() > 0) {
                    iv_textClear.setVisibility(View.VISIBLE);
                    if (userList.size() > 0) {
                        filteredUserList.clear();
                        for (int i = 0; i < userList.size(); i++) {
                            if (userList.get(i).getRealName().contains(trim)) {
                                filteredUserList.add(userList.get(i));
                            }
                        }
                        adapter.setData(filteredUserList);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    // 清除
                    clearSearch();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        iv_textClear.setOnClickListener(v -> {
            clearSearch();
        });
        // 立即发布
        tv_liJiFaBu.setOnClickListener(v -> {
            Bundle mBundle = new Bundle();
            // 新增
            mBundle.putInt("editType", 0);
            startActivity(MemberEditActivity.class, mBundle);
        });
    }

    /**
     * Only roles are fetched here. Members are loaded in onResume.
     */
    @Override
    public void initData() {
        loadRoles();
    }

    /**
     * 获取角色列表
     */
    public void loadRoles() {
        // Posts an empty JSON body. The request takes nothing from the screen's state, so the
        // roles are fetched once per activity.
        OkGo.<QueryVoLzyResponse<List<RoleByProductBean>>>post(ApiConfig.BASE_URL + "user/api/v1/tmsRole/getRoleByProduct")
                .upJson("")
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<RoleByProductBean>>>(this, true) {
                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<List<RoleByProductBean>>> response, String operationType) {
                        // Replaces the list wholesale. A role dialog opened after this builds its
                        // adapter from the new list.
                        roleList = response.body().getData();
                        // 添加全部
                        RoleByProductBean roleByProductBean = new RoleByProductBean();
                        roleByProductBean.setRoleName("全部角色");
                        roleByProductBean.setRoleId("");
                        // Inserted at index 0 so that all roles is the first choice. Its empty id
                        // makes createRoleAdapter show no product suffix and makes loadUsers ask
                        // for every role.
                        roleList.add(0, roleByProductBean);
                    }

                    @Override
                    public void onError(String message) {
                        // On error or failure roleList stays as it was, so if the first fetch
                        // fails the role label stays inert.
                        super.onError(message);
                        showToast(message);
                    }

                    @Override
                    public void onFail(int code, String message) {
                        super.onFail(code, message);
                        showToast(message);
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, for example after MemberEditActivity closes. Before
        // any role is picked the id is null, so an empty string, meaning all roles, is sent
        // instead.
        loadUsers(selectedRoleId == null ? "" : selectedRoleId);
    }

    /**
     * 加载成员列表
     *
     * @param roleId 角色ID，空字符串表示全部角色
     */
    public void loadUsers(String roleId) {
        // The list is cleared and the adapter notified before the request is sent, so while it is
        // in flight, and after an error or failure, no stale rows remain.
        userList.clear();
        adapter.notifyDataSetChanged();
        final HttpParams params = new HttpParams();
        // groupId limits the list to the signed-in user's group. roleId is sent even when it is
        // empty.
        params.put("groupId", getActiveUser().getUserInfo().getGroupId());
        params.put("roleId", roleId);
        OkGo.<QueryVoLzyResponse<EdoeUserListBean>>get(ApiConfig.BASE_URL + "user/api/v1/edoeUser/list")
                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<EdoeUserListBean>>(this, false) {
                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<EdoeUserListBean>> response, String operationType) {
                        EdoeUserListBean vo = response.body().getData();
                        // An empty list switches to the no-data panel and shows tv_liJiFaBu as a
                        // shortcut to adding a member.
                        if (!vo.getList().isEmpty()) {
                            //有数据
                            ll_data.setVisibility(View.VISIBLE);
                            ll_nodata.setVisibility(View.GONE);
                            userList.addAll(vo.getList());
                        } else {
                            //无数据
                            ll_data.setVisibility(View.GONE);
                            ll_nodata.setVisibility(View.VISIBLE);
                            tv_liJiFaBu.setVisibility(View.VISIBLE);
                        }
                        // The current search text is reapplied to the fresh rows, so a reload
                        // while a query is typed keeps the view filtered. For example, with "xy"
                        // typed and three users returned, of which one name contains "xy", the
                        // adapter gets a one-item list.
                        String trim = et_search.getText().toString().trim();
                        filteredUserList.clear();
                        if (trim.length() > 0) {
                            for (int i = 0; i < userList.size(); i++) {
                                if (userList.get(i).getRealName().contains(trim)) {
                                    filteredUserList.add(userList.get(i));
                                }
                            }
                        }
                        // With no search text the adapter is pointed at the full list.
                        // filteredUserList was emptied above in either case.
                        adapter.setData(trim.length() > 0 ? filteredUserList : userList);
                        adapter.notifyDataSetChanged();
                        rc_manager.onRefreshComplete();
                    }

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        showToast(message);
                    }

                    @Override
                    public void onFail(int code, String message) {
                        super.onFail(code, message);
                        showToast(message);
                    }
                });
    }

    /**
     * 选择角色
     */
    private void showRoleDialog() {
        // Each opening inflates a new view and a new adapter. Both wrap the same roleList beans,
        // so the checked role stays marked.
        View roleDialogView = LayoutInflater.from(this).inflate(R.layout.dialog_create_xun_jia, null, false);
        RecyclerView rv_menu = roleDialogView.findViewById(R.id.rc_role);
        ImageView iv_closeMenu = roleDialogView.findViewById(R.id.iv_closeMenu);
        rv_menu.addItemDecoration(new RecyclerVIewLine());
        CommonAdapter<RoleByProductBean> roleDialogAdapter = createRoleAdapter(roleList);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_menu.setOverScrollMode(View.OVER_SCROLL_NEVER);
        rv_menu.setLayoutManager(manager);
        rv_menu.setAdapter(roleDialogAdapter);
        roleDialogAdapter.setData(roleList);
        // Stored before show so that the close button and the item clicks dismiss this instance.
        roleDialog = new BtnBottomDialog(roleDialogView, false);
        roleDialog.show(getSupportFragmentManager(), "role");
        iv_closeMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                roleDialog.dismiss();
            }
        });
    }

    /**
     * Builds the role list adapter. Each row shows the role name, followed by the product name in
     * brackets when the role id is not blank, and the checked role gets the select icon and the
     * theme colour.
     */
    protected CommonAdapter<RoleByProductBean> createRoleAdapter(List<RoleByProductBean> data) {
        // 角色列表适配器
        CommonAdapter<RoleByProductBean> roleDialogAdapter = new CommonAdapter<RoleByProductBean>(this, R.layout.item_create_xun_jia_role_by_product, data) {
            @Override
            public void convert(ViewHolder holder, RoleByProductBean roleByProductBean, List<RoleByProductBean> datas, int position) {
                // For example, roleName "A", productName "P" and roleId "7" give "A(P)". The local
                // all-roles entry, whose id is empty, shows only its name.
                holder.setText(R.id.tv_role_name, roleByProductBean.getRoleName() + (StringUtils.isNotBlank(roleByProductBean.getRoleId()) ? "(" + roleByProductBean.getProductName() + ")" : ""));
                if (roleByProductBean.isCheck()) {
                    holder.getView(R.id.iv_select).setBackground(getResources().getDrawable(R.drawable.app_select));
                    holder.setTextColor(R.id.tv_role_name, getResources().getColor(com.hyphenate.easeui.R.color.color_theme));
                } else {
                    holder.getView(R.id.iv_select).setBackground(getResources().getDrawable(R.drawable.app_unselect));
                    holder.setTextColor(R.id.tv_role_name, getResources().getColor(com.hyphenate.easeui.R.color.color_black_333333));
                }
            }
        };
        // 列表点击事件
        roleDialogAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener<RoleByProductBean>() {
            @Override
            public void onItemClick(View view, ViewHolder holder, RoleByProductBean item, int position, List<RoleByProductBean> datas) {
                // Tapping the role that is already checked skips the reload and only closes the
                // dialog. Nothing is checked right after loadRoles, so even the all-roles entry
                // triggers a reload on its first pick.
                if (!item.isCheck()) {
                    TextView roleName = (TextView) holder.getView(R.id.tv_role_name);
                    // The label copies the row's shown text, including the product suffix.
                    tv_member_role.setText(roleName.getText().toString());
                    // Stored so that onResume later reloads with the same role.
                    selectedRoleId = item.getRoleId();
                    loadUsers(selectedRoleId);
                    item.setCheck(true);
                    // Exactly one bean stays checked: the tapped one is set and every other index
                    // is cleared.
                    for (int i = 0; i < datas.size(); i++) {
                        if (i != position) {
                            datas.get(i).setCheck(false);
                        }
                    }
                }
                // Refreshes the icons even when nothing changed, then closes the dialog.
                roleDialogAdapter.notifyDataSetChanged();
                if (roleDialog != null) {
                    roleDialog.dismiss();
                }
            }

            @Override
            public boolean onItemLongClick(View view, ViewHolder holder, RoleByProductBean item) {
                return false;
            }
        });
        return roleDialogAdapter;
    }
}
