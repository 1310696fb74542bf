/*
 * Adds a member to the logged-in user's group, or edits an existing member, depending on the
 * editType intent extra read in initView. In add mode the screen fetches the product role
 * catalogue with the default role preselected. In edit mode it first fetches the user, then
 * fetches the catalogue with the user's roles checked and the department list with the user's
 * department checked. productRoles, selectedRoles and departments are shared by the page's
 * horizontal lists, the bottom selection dialogs and the submit handler, and all of these read and
 * flip the same check flags on the same beans. Submit checks the form, collects the checked roles
 * of checked products, and posts an add or update request as JSON; on success the screen closes.
 */
package com.dalvovio.platform.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.hyphenate.easeui.R;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.dalvovio.platform.adapter.MemberCheckProductAdapter;
import com.dalvovio.platform.adapter.MemberCheckRoleAdapter;
import com.dalvovio.platform.base.AppBaseTitleActivity;
import com.dalvovio.platform.base.CommonAdapter;
import com.dalvovio.platform.base.ViewHolder;
import com.dalvovio.platform.bean.DepartmentListBean;
import com.dalvovio.platform.bean.MemberEditBean;
import com.dalvovio.platform.bean.ProductRoleListBean;
import com.dalvovio.platform.bean.ProductRoleMoreBean;
import com.dalvovio.platform.bean.RoleByProductBean;
import com.dalvovio.platform.bean.RoleIds;
import com.dalvovio.platform.bean.SaveUserBean;
import com.dalvovio.platform.bean.UpdateUserBean;
import com.dalvovio.platform.bean.UserListBean;
import com.dalvovio.platform.utils.AppUtils;
import com.dalvovio.platform.utils.StringUtils;
import com.dalvovio.platform.widget.BtnBottomDialog;
import com.dalvovio.platform.widget.RecyclerVIewLine;

import app.config.ApiConfig;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import utils.TextUtil;

/**
 * @Description: 添加成员
 */
public class MemberEditActivity extends AppBaseTitleActivity {

    @BindView(R.id.et_realName)
    EditText et_realName;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_email)
    EditText et_email;
    @BindView(R.id.ll_product)
    LinearLayout ll_product;
    @BindView(R.id.ll_role)
    LinearLayout ll_role;
    @BindView(R.id.rv_product)
    RecyclerView rv_product;
    @BindView(R.id.rv_role)
    RecyclerView rv_role;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    /**
     * Tapping this opens the department dialog (type 0), and it shows the name of the department
     * that was chosen or loaded.
     */
    @BindView(R.id.et_checkDepartment)
    TextView et_checkDepartment;
    @BindView(R.id.ll_department)
    LinearLayout ll_department;
    /**
     * Page-level horizontal product list, created in initView and filled from productRoles once
     * the catalogue arrives.
     */
    private MemberCheckProductAdapter productAdapter;
    /**
     * Page-level horizontal role list, fed either with one checked product's bean list or with
     * selectedRoles.
     */
    private MemberCheckRoleAdapter roleAdapter;
    /**
     * One entry per catalogue product, each owning its role beans, with products that hold a
     * checked role placed first. Submit reads its check flags, so they are what gets sent.
     */
    private List<ProductRoleMoreBean> productRoles = new ArrayList<>();
    /**
     * Role beans of every checked product, checked or not, held as the same objects that
     * productRoles owns. It is rebuilt whenever the role dialog opens or a product chip is removed
     * on the page.
     */
    private List<RoleByProductBean> selectedRoles = new ArrayList<>();
    /**
     * Replaced as a whole by the server's department list. It stays empty until that request
     * succeeds, and while it is empty the department dialog cannot open.
     */
    private List<DepartmentListBean.DepartmentListDTO> departments = new ArrayList<>();
    private int defaultRoleId;// 默认产品角色id
    /**
     * The bottom dialog currently or last shown. Its close, confirm and cancel buttons and the
     * department row click all dismiss it through this field.
     */
    private BtnBottomDialog selectDialog;
    /**
     * Set in initView and used only to copy a new member's password.
     */
    private ClipboardManager clipboardManager;
    /**
     *  true 正在弹出弹窗  false 结束
     */
    private boolean dialogShowing;
    /**
     * 新增用户或者修改 0 新增用户 1 修改用户
     */
    private int editType = 1;
    /**
     *  修改用户id
     */
    private int userId;

    /**
     * 选中的部门id
     */
    private int departmentId = 0;


    @Override
    public int setView() {
        return R.layout.activity_member_edit;
    }


    @Override
    public void initAction() {
        // The back arrow closes the screen without saving anything.
        setLeftAction(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 真实姓名  手机号  邮箱  部门   角色
                if (TextUtil.isEtNull(et_realName, "请输入真实姓名"))
                    return;

                // The phone must pass TextUtil.isPhone, otherwise submit stops here without
                // sending.
                if (!TextUtil.isPhone(et_phone.getText().toString()))
                    return;

                // 0 is the field's start value and means no department has been chosen or loaded
                // yet.
                if (departmentId == 0){
                    showToast("请选择部门");
                    return;
                }

                // Only roles that are checked and belong to a checked product are sent, so a
                // checked role under an unchecked product is dropped. Example: product A checked
                // with role 1 checked and role 2 unchecked, and product B unchecked with role 3
                // checked, gives [1].
                List<RoleIds> iden = new ArrayList<>();
                for (int i = 0; i < productRoles.size(); i++) {
                    ProductRoleMoreBean roleMoreBean = productRoles.get(i);
                    boolean check = roleMoreBean.isCheck();
                    if (check) {
                        List<RoleByProductBean> beans = roleMoreBean.getBeans();
                        for (int j = 0; j < beans.size(); j++) {
                            RoleByProductBean roleByProductBean = beans.get(j);
                            boolean check1 = roleByProductBean.isCheck();
                            if (check1) {
                                RoleIds roleIds = new RoleIds();
                                roleIds.setRoleId(roleByProductBean.getRoleId());
                                iden.add(roleIds);
                            }
                        }
                    }
                }

                if (iden.size() == 0){
                    showToast("请选择产品角色");
                    return;
                }

                // Email is optional: a blank value skips the format check and is sent as typed.
                String email = et_email.getText().toString();
                if (StringUtils.isNotBlank(email)) {
                    if (!AppUtils.isEmail(email)) {
                        showToast("请输入正确的邮箱");
                        return;
                    }
                }

                // editType 0 adds a new member, and any other value updates the member with
                // userId.
                if (editType == 0)
                    saveNewUser(iden);
                else
                    updateUser(iden);
            }
        });

        et_checkDepartment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dialogShowing blocks a second dialog while one is open, and the dialog is not
                // offered until its list has loaded.
                if (!(departments.isEmpty()) && dialogShowing == false) {
                    showSelectDialog(0);
                }
            }
        });


        ll_product.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The product and role rows both need the catalogue loaded. The role dialog then
                // lists the roles of whichever products are checked at that moment.
                if (!(productRoles.isEmpty()) && dialogShowing == false) {
                    showSelectDialog(1);
                }
            }
        });

        ll_role.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!(productRoles.isEmpty()) && dialogShowing == false) {
                    showSelectDialog(2);
                }
            }
        });

        // Removing a role chip on the page unchecks each selectedRoles entry that has the tapped
        // bean's roleId. Those entries are the same beans productRoles holds, so submit leaves
        // that role out.
        roleAdapter.setOnItemClickListener(bean -> {
            for (int i = 0; i < selectedRoles.size(); i++) {
                RoleByProductBean roleByProductBean = selectedRoles.get(i);
                if (bean.getRoleId() == roleByProductBean.getRoleId()) {
                    roleByProductBean.setCheck(false);
                }
            }
            roleAdapter.notifyDataSetChanged();
        });


        // Removing a product chip unchecks that product, found by name, together with every role
        // under it. selectedRoles is then rebuilt from the products still checked, so the role row
        // drops that product's roles.
        productAdapter.setOnItemClickListener(bean -> {
            for (int i = 0; i < productRoles.size(); i++) {
                ProductRoleMoreBean roleMoreBean = productRoles.get(i);
                if (bean.getProductName().equals(roleMoreBean.getProductName())) {
                    roleMoreBean.setCheck(false);
                    List<RoleByProductBean> beans = roleMoreBean.getBeans();
                    for (int j = 0; j < beans.size(); j++) {
                        RoleByProductBean roleByProductBean = beans.get(j);
                        roleByProductBean.setCheck(false);
                    }
                }
            }
            productAdapter.notifyDataSetChanged();

            selectedRoles.clear();
            for (int i = 0; i < productRoles.size(); i++) {
                if (productRoles.get(i).isCheck()) {
                    List<RoleByProductBean> list = productRoles.get(i).getBeans();
                    for (int j = 0; j < list.size(); j++) {
                        RoleByProductBean roleByProductBean = list.get(j);
                        selectedRoles.add(roleByProductBean);
                    }
                }
            }
            roleAdapter.setDataList(selectedRoles);
            roleAdapter.notifyDataSetChanged();
        });
    }


    @Override
    public void initView() {
        // The default of 0 selects add mode when the extra is missing, and overwrites the field's
        // start value of 1.
        editType = getIntent().getIntExtra("editType", 0);
        setBackground(R.color.color_white);
        setBottomLineVisible(false);
        clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

        // Add mode starts both loads at once. departmentId is still 0 here, and type 0 means no
        // department gets prechecked.
        if (editType == 0) {
            setTitle(R.string.member_add);
            loadProductRoles();
            loadDepartments(editType, departmentId);
        } else {
            // userId must be read before loadUser, which sends it. Roles and departments are only
            // requested after the user arrives.
            userId = getIntent().getIntExtra("userId", 0);
            loadUser();
            setTitle(R.string.member_manager);
            setRightImageBtn(R.drawable.deletes);
            et_realName.setClickable(false);
            et_phone.setClickable(false);
            // The delete icon asks for confirmation first. Only the second listener removes the
            // member; the first listener is empty.
            setRightImgAction(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showConfirm("删除成员", "删除后，用户将在组织中被移除，确定删除吗？", "删除", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            removeUser();
                        }
                    });
                }
            });
        }

        // The adapters are created here, after the requests have been started. Both initAction's
        // listeners and every request callback use productAdapter and roleAdapter, so these must
        // exist before either runs.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rv_product.setLayoutManager(linearLayoutManager);
        productAdapter = new MemberCheckProductAdapter(this, R.layout.item_recyclerview_text);
        rv_product.setAdapter(productAdapter);

        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        linearLayoutManager1.setOrientation(RecyclerView.HORIZONTAL);
        rv_role.setLayoutManager(linearLayoutManager1);
        roleAdapter = new MemberCheckRoleAdapter(this, R.layout.item_recyclerview_text);
        rv_role.setAdapter(roleAdapter);
    }

    /**
     * Left empty because all loading starts from initView.
     */
    @Override
    protected void reloadInfo() {

    }

    @Override
    public void initData() {

    }

    /**
     * This screen does not subscribe to the event bus.
     */
    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected boolean isStartLoadSir() {
        return false;
    }

    /**
     *  新增用户
     */
    private void saveNewUser(List<RoleIds> identityRoles){
        // The JSON body is built from the form fields and the collected roles. groupId comes from
        // the logged-in user, not from the form.
        SaveUserBean saveUserBean = new SaveUserBean();
        saveUserBean.setIdentityRole(identityRoles);
        saveUserBean.setGroupId(getActiveUser().getUserInfo().getGroupId());
        saveUserBean.setDepartmentId(departmentId);
        saveUserBean.setRealName(et_realName.getText().toString());
        saveUserBean.setUserMobile(et_phone.getText().toString());
        saveUserBean.setEmail(et_email.getText().toString());

        String s = new Gson().toJson(saveUserBean);
        OkGo.<QueryVoLzyResponse<MemberEditBean>>post(ApiConfig.BASE_URL + "user/api/v2/groupDepartmentUser/addUser")
                .upJson(s)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<MemberEditBean>>(this, true, getLoadService()) {
                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        showToast(message);
                    }

                    @Override
                    public void onFail(int code, String message) {
                        super.onFail(code, message);
                        // A code of -1 shows the message in a dialog with one acknowledge button,
                        // while other failure codes use a toast. The screen stays open in both
                        // cases.
                        if (code == -1) {
                            showConfirmHideCancleBtn("提示", message, "知道了", null, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                }
                            });
                        }else {
                            showToast(message);
                        }
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<MemberEditBean>> response, String message) {
                        super.onSuccess(response, message);
                        MemberEditBean memberEditBean = response.body().getData();
                        // Register 1 means the server returned a password for the new account,
                        // which is shown once with a copy option, and either button closes the
                        // screen. Any other value closes the screen at once.
                        if (memberEditBean.getRegister() == 1) {
                            showConfirmShowCancleWithImgBtn("添加成员成功", "密码 " + memberEditBean.getPassword(), "复制密码", "确定", R.mipmap.ic_show_confirm_hide_cancle_with_img_btn, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    finish();
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The password is put on the clipboard as plain text with a
                                    // null label before the screen closes.
                                    clipboardManager.setPrimaryClip(ClipData.newPlainText(null, memberEditBean.getPassword()));
                                    showToast("复制成功");
                                    finish();
                                }
                            });
                        }else {
                            finish();
                        }
                    }
                });

    }

    private void updateUser(List<RoleIds> identityRoles){
        // Sends the same body as saveNewUser plus userId. The reply's data is never read; success
        // only closes the screen.
        UpdateUserBean saveUserBean = new UpdateUserBean();
        saveUserBean.setIdentityRole(identityRoles);
        saveUserBean.setGroupId(getActiveUser().getUserInfo().getGroupId());
        saveUserBean.setDepartmentId(departmentId);
        saveUserBean.setRealName(et_realName.getText().toString());
        saveUserBean.setUserMobile(et_phone.getText().toString());
        saveUserBean.setEmail(et_email.getText().toString());
        saveUserBean.setUserId(userId);

        String s = new Gson().toJson(saveUserBean);
        OkGo.<QueryVoLzyResponse<Object>>post(ApiConfig.BASE_URL + "user/api/v2/groupDepartmentUser/updateUser")
                .upJson(s)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<Object>>(this, true, getLoadService()) {
                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        showToast(message);
                    }

                    @Override
                    public void onFail(int code, String message) {
                        super.onFail(code, message);
                        if (code == -1) {
                            showConfirmHideCancleBtn("提示", message, "知道了", null, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                }
                            });
                        }else {
                            showToast(message);
                        }
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<Object>> response, String message) {
                        super.onSuccess(response, message);
                        finish();
                    }
                });

    }

    /**
     * Sends userId as a form parameter rather than JSON. Success closes the screen, and failures
     * only show a toast.
     */
    private void removeUser(){
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        OkGo.<QueryVoLzyResponse<Object>>post(ApiConfig.BASE_URL + "user/api/v1/edoeUser/relieveUser")
                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<Object>>(this, true,getLoadService()) {
                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        showToast(message);
                    }

                    @Override
                    public void onFail(int code,String message) {
                        super.onFail(code,message);
                        showToast(message);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<Object>> response, String message) {
                        super.onSuccess(response, message);
                        finish();
                    }
                });

    }

    /**
     * 根据用户id 加载用户信息
     */
    private void loadUser(){
        // Fetches one user by userId, fills the form with it, and then starts the role and
        // department loads.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        OkGo.<QueryVoLzyResponse<UserListBean>>get(ApiConfig.BASE_URL +"user/api/v1/edoeUser/getUser")
                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<UserListBean>>(this,true, getLoadService()) {
                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        showToast(message);
                    }

                    @Override
                    public void onFail(int code,String message) {
                        super.onFail(code,message);
                        showToast(message);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<UserListBean>> response, String message) {
                        super.onSuccess(response, message);
                        UserListBean data = response.body().getData();
                        if (data != null) {
                            et_realName.setText(data.getRealName());
                            et_phone.setText(data.getUserMobile());
                            et_email.setText(data.getEmail());
                            et_checkDepartment.setText(data.getDepartmentName());
                            // departmentId is set before loadDepartments so that this department
                            // can be marked checked in the list.
                            departmentId = data.getDepartmentId();
                            List<UserListBean.IdentityRoleBean> identityRole = data.getIdentityRole();
                            // Both follow-up requests start only when data is non-null. With null
                            // data the role and department lists stay empty, and their dialogs
                            // cannot open.
                            loadUserRoles(identityRole);
                            loadDepartments(editType,departmentId);

                        }
                    }
                });

    }

    /**
     * Builds the role dialog list over the given list. Each row shows the role name followed by
     * its product name in brackets, and is highlighted when checked.
     */
    protected CommonAdapter<RoleByProductBean> createRoleAdapter(List<RoleByProductBean> beans){
        final CommonAdapter<RoleByProductBean> adapter = new CommonAdapter<RoleByProductBean>(this,R.layout.item_roledialog,beans) {
            @Override
            public void convert(ViewHolder holder, RoleByProductBean roleBean, List<RoleByProductBean> datas, int position) {
                holder.setText(R.id.tv_departmentName, roleBean.getRoleName()+"("+roleBean.getProductName()+")");
                if (roleBean.isCheck()) {
                    //选中
                    holder.getView(R.id.ll_item).setBackground(getResources().getDrawable(R.drawable.check_product_role_bg));
                    holder.setTextColor(R.id.tv_departmentName, getResources().getColor(R.color.color_theme));
                } else {
                    //未选中
                    holder.getView(R.id.ll_item).setBackground(getResources().getDrawable(R.drawable.uncheck_product_role_bg));
                    holder.setTextColor(R.id.tv_departmentName, getResources().getColor(R.color.color_black_333333));
                }
            }
        };
        adapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener<RoleByProductBean>() {
            @Override
            public void onItemClick(View v, ViewHolder holder, RoleByProductBean bean, int position, List<RoleByProductBean> data) {
                // Flips the flag on the bean itself, which is shared with productRoles, so the
                // change holds even if the dialog is then cancelled.
                if (!bean.isCheck()) {
                    bean.setCheck(true);
                } else {
                    bean.setCheck(false);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public boolean onItemLongClick(View v, ViewHolder holder, RoleByProductBean bean) {
                return false;
            }
        });
        return adapter;
    }

    /**
     * 获取产品角色列表
     */
    public void loadProductRoles() {
        // Fetches the product role catalogue in add mode, with only the server's default role
        // preselected.
        OkGo.<QueryVoLzyResponse<ProductRoleListBean>>get(ApiConfig.BASE_URL + "user/api/v1/tmsRole/getProductRoleSelect").execute(new QueryVoDialogCallback<QueryVoLzyResponse<ProductRoleListBean>>(this, true) {
            @Override
            public void onError(String message) {
                super.onError(message);
                showToast(message);
            }

            @Override
            public void onFail(int code,String message) {
                super.onFail(code,message);
                showToast(message);
            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<ProductRoleListBean>> response, String message) {
                ProductRoleListBean productRoleListBeans = response.body().getData();
                // roleData maps product name to a map of role id to role name. Both levels are
                // LinkedHashMaps, so server order is kept.
                LinkedHashMap<String, LinkedHashMap<Integer, String>> roleData = productRoleListBeans.getRoleData();
                defaultRoleId = productRoleListBeans.getDefaultId();
                productAdapter.setDefault(defaultRoleId);
                if (productRoleListBeans != null && roleData.size() > 0) {
                    Iterator<Map.Entry<String, LinkedHashMap<Integer, String>>> parent = roleData.entrySet().iterator();
                    while (parent.hasNext()) {
                        Map.Entry<String, LinkedHashMap<Integer, String>> parentMap = parent.next();
                        String productName = parentMap.getKey();
                        ProductRoleMoreBean productRoleListBean = new ProductRoleMoreBean();
                        productRoleListBean.setProductName(productName);
                        LinkedHashMap<Integer, String> value = parentMap.getValue();

                        Iterator<Map.Entry<Integer, String>> child = value.entrySet().iterator();
                        List<RoleByProductBean> strings = new ArrayList<>();
                        while (child.hasNext()) {
                            Map.Entry<Integer, String> childMap = child.next();
                            int key = childMap.getKey();
                            String childRole = childMap.getValue();
                            RoleByProductBean roleByProductBean = new RoleByProductBean();
                            roleByProductBean.setProductName(productName);
                            roleByProductBean.setRoleName(childRole);
                            roleByProductBean.setRoleId(Integer.toString(key));

                            // The default role moves to the front of its product's list and marks
                            // the product checked, while the other roles keep server order.
                            // Example: default 2 with roles 1, 2, 3 gives 2, 1, 3, with only 2
                            // checked.
                            if (defaultRoleId == key) {
                                roleByProductBean.setCheck(true);
                                productRoleListBean.setCheck(true);
                                strings.add(0, roleByProductBean);
                            } else {
                                strings.add(strings.size(), roleByProductBean);
                            }
                        }
                        productRoleListBean.setBeans(strings);
                        // A checked product is inserted at index 0, so the product holding the
                        // default role comes first in productRoles.
                        if (productRoleListBean.isCheck()) {
                            productRoles.add(0, productRoleListBean);
                        } else {
                            productRoles.add(productRoles.size(), productRoleListBean);
                        }

                    }
                    productAdapter.setDataList(productRoles);
                    productAdapter.notifyDataSetChanged();
                    // The role row shows the bean list of a checked product. If several products
                    // were checked, the last one in productRoles wins.
                    for (int i = 0; i < productRoles.size(); i++) {
                        if (productRoles.get(i).isCheck()) {
                            roleAdapter.setDataList(productRoles.get(i).getBeans());
                            roleAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
    }


    /**
     * 展示部门、产品或角色选择弹窗
     *
     * @param type 0 部门 1 产品 2 角色
     */
    private void showSelectDialog(int type) {
        // Set first so that taps on the page rows are ignored until the dismiss listener clears
        // it.
        dialogShowing = true;
        View contentView = LayoutInflater.from(MemberEditActivity.this).inflate(R.layout.dialog_button, null);
        // These views come from the dialog_button layout. The local tv_submit here is the dialog's
        // confirm button, not the page's submit field.
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.recyclerView);
        ImageView imageClose = (ImageView) contentView.findViewById(R.id.img_close);
        TextView tv_title = (TextView) contentView.findViewById(R.id.tv_title);
        TextView tv_submit = (TextView) contentView.findViewById(R.id.tv_submit);
        TextView tv_cancel = (TextView) contentView.findViewById(R.id.tv_cancel);
        LinearLayout ll_bottom_bar = (LinearLayout) contentView.findViewById(R.id.ll_bottom_bar);
        recyclerView.addItemDecoration(new RecyclerVIewLine());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(MemberEditActivity.this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        recyclerView.setLayoutManager(linearLayoutManager);
        // A department takes effect as soon as it is tapped and the dialog closes, so the confirm
        // and cancel bar is hidden. Products and roles are toggled in the list and then confirmed
        // with the bar.
        if (type == 0){
            tv_title.setText(R.string.member_edit_department_title);
            ll_bottom_bar.setVisibility(View.GONE);
            CommonAdapter<DepartmentListBean.DepartmentListDTO> department = createDepartmentAdapter(departments);
            recyclerView.setAdapter(department);
            department.setData(departments);
        }else if (type == 1) {
            ll_bottom_bar.setVisibility(View.VISIBLE);
            tv_title.setText(R.string.member_edit_product_title);
            CommonAdapter<ProductRoleMoreBean> productRoleBeans = createProductAdapter(productRoles);
            recyclerView.setAdapter(productRoleBeans);
            productRoleBeans.setData(productRoles);
        } else if (type == 2) {
            ll_bottom_bar.setVisibility(View.VISIBLE);
            tv_title.setText(R.string.member_edit_role_title);
            // The adapter is given selectedRoles itself, which is then cleared and refilled from
            // the products checked now, so the dialog always matches the current product choice.
            CommonAdapter<RoleByProductBean> roleAdapter = createRoleAdapter(selectedRoles);
            recyclerView.setAdapter(roleAdapter);
            selectedRoles.clear();
            for (int i = 0; i < productRoles.size(); i++) {
                if (productRoles.get(i).isCheck()) {
                    List<RoleByProductBean> list = productRoles.get(i).getBeans();
                    for (int j = 0; j < list.size(); j++) {
                        RoleByProductBean roleByProductBean = list.get(j);
                        selectedRoles.add(roleByProductBean);
                    }
                }
            }
            roleAdapter.setData(selectedRoles);
        }

        // The dismiss listener resets dialogShowing on every way the dialog closes: the close
        // icon, confirm, cancel or a department pick.
        selectDialog = new BtnBottomDialog(contentView, false);
        selectDialog.setOnDismissListener(new BtnBottomDialog.OnDismissListener() {
            @Override
            public void onDismiss() {
                dialogShowing = false;
            }
        });
        selectDialog.show(getSupportFragmentManager(), "role");
        imageClose.setOnClickListener(new View.OnClickListener() {// 关闭
            @Override
            public void onClick(View v) {
                selectDialog.dismiss();
            }
        });

        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm only refreshes the page lists from the shared data. Toggles made in the
                // dialog were already written to the beans, so cancel and close do not undo them.
                selectDialog.dismiss();
                switch (type) {
                    case 0:
                        break;
                    case 1:
                        productAdapter.setDataList(productRoles);
                        productAdapter.notifyDataSetChanged();
                        break;
                    case 2:
                        roleAdapter.setDataList(selectedRoles);
                        roleAdapter.notifyDataSetChanged();
                        break;
                    default:
                        break;
                }
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectDialog.dismiss();
            }
        });
    }

    /**
     * Builds the product dialog list; tapping a row flips the product's flag on its bean in
     * productRoles. Unchecking a product here leaves its roles' flags unchanged, but submit skips
     * the roles of any unchecked product.
     */
    protected CommonAdapter<ProductRoleMoreBean> createProductAdapter(List<ProductRoleMoreBean> beans) {
        final CommonAdapter<ProductRoleMoreBean> adapter = new CommonAdapter<ProductRoleMoreBean>(this, R.layout.item_roledialog, beans) {
            @Override
            public void convert(ViewHolder holder, ProductRoleMoreBean productRoleBean, List<ProductRoleMoreBean> datas, int position) {
                holder.setText(R.id.tv_departmentName, productRoleBean.getProductName());
                if (productRoleBean.isCheck()) {
                    //选中
                    holder.getView(R.id.ll_item).setBackground(getResources().getDrawable(R.drawable.check_product_role_bg));
                    holder.setTextColor(R.id.tv_departmentName, getResources().getColor(R.color.color_theme));
                } else {
                    //未选中
                    holder.getView(R.id.ll_item).setBackground(getResources().getDrawable(R.drawable.uncheck_product_role_bg));
                    holder.setTextColor(R.id.tv_departmentName, getResources().getColor(R.color.color_black_333333));
                }
            }
        };
        adapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener<ProductRoleMoreBean>() {
            @Override
            public void onItemClick(View v, ViewHolder holder, ProductRoleMoreBean bean, int position, List<ProductRoleMoreBean> data) {
                if (!bean.isCheck()) {
                    bean.setCheck(true);
                } else {
                    bean.setCheck(false);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public boolean onItemLongClick(View v, ViewHolder holder, ProductRoleMoreBean bean) {
                return false;
            }
        });
        return adapter;
    }

    /**
     * 加载部门
     */
    private void loadDepartments(int type,int departmentId) {
        // With type 1 (edit mode), the department whose id equals departmentId is marked checked
        // so the dialog highlights it; with type 0 none is marked. Both parameters shadow the
        // editType and departmentId fields.
        OkGo.<QueryVoLzyResponse<DepartmentListBean>>get(ApiConfig.BASE_URL +"user/api/v2/groupDepartment/searchDepartmentList")
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<DepartmentListBean>>(this,false, getLoadService()) {
                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        showToast(message);
                    }

                    @Override
                    public void onFail(int code,String message) {
                        super.onFail(code,message);
                        showToast(message);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<DepartmentListBean>> response, String message) {
                        super.onSuccess(response, message);
                        DepartmentListBean data = response.body().getData();
                        // The list is replaced rather than appended to, so later dialogs work on
                        // the server's list object.
                        departments = data.getDepartmentList();
                        if (type == 1){
                            for (int i = 0; i < departments.size(); i++) {
                                if (departments.get(i).getDepartmentId() == departmentId){
                                    departments.get(i).setCheck(true);
                                }
                            }
                        }

                    }
                });

    }

    /**
     * This is used only in edit mode. Every entry of identityRole is matched against the server's
     * roles, so all roles the user holds are shown checked.
     */
    public void loadUserRoles(List<UserListBean.IdentityRoleBean> identityRole) {
        // Makes the same catalogue request as loadProductRoles, but checks roles from the user's
        // identity roles instead of the default id. defaultRoleId is still stored for
        // productAdapter.
        OkGo.<QueryVoLzyResponse<ProductRoleListBean>>get(ApiConfig.BASE_URL + "user/api/v1/tmsRole/getProductRoleSelect").execute(new QueryVoDialogCallback<QueryVoLzyResponse<ProductRoleListBean>>(this, true) {
            @Override
            public void onError(String message) {
                super.onError(message);
                showToast(message);
            }

            @Override
            public void onFail(int code,String message) {
                super.onFail(code,message);
                showToast(message);
            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<ProductRoleListBean>> response, String message) {
                ProductRoleListBean productRoleListBeans = response.body().getData();
                LinkedHashMap<String, LinkedHashMap<Integer, String>> roleData = productRoleListBeans.getRoleData();
                defaultRoleId = productRoleListBeans.getDefaultId();
                productAdapter.setDefault(defaultRoleId);
                if (productRoleListBeans != null && roleData.size() > 0) {
                    Iterator<Map.Entry<String, LinkedHashMap<Integer, String>>> parent = roleData.entrySet().iterator();
                    while (parent.hasNext()) {
                        Map.Entry<String, LinkedHashMap<Integer, String>> parentMap = parent.next();
                        String productName = parentMap.getKey();
                        ProductRoleMoreBean productRoleListBean = new ProductRoleMoreBean();
                        productRoleListBean.setProductName(productName);
                        LinkedHashMap<Integer, String> value = parentMap.getValue();
                        Iterator<Map.Entry<Integer, String>> child = value.entrySet().iterator();
                        List<RoleByProductBean> strings = new ArrayList<>();
                        while (child.hasNext()) {
                            Map.Entry<Integer, String> childMap = child.next();
                            int key = childMap.getKey();
                            String childRole = childMap.getValue();
                            RoleByProductBean roleByProductBean = new RoleByProductBean();
                            roleByProductBean.setProductName(productName);
                            roleByProductBean.setRoleName(childRole);
                            roleByProductBean.setRoleId(Integer.toString(key));

                            // A match on the first identity role moves that role to the front of
                            // its product's list. A match on any later one is checked but keeps its
                            // place. Example: identity roles [5, 9] and product roles 3, 5, 9 give
                            // the order 5, 3, 9, with 5 and 9 checked.
                            if (identityRole != null && identityRole.size() > 0){
                                if (identityRole.get(0).getRoleId() == key){
                                    strings.add(0, roleByProductBean);
                                    roleByProductBean.setCheck(true);
                                    productRoleListBean.setCheck(true);
                                }else if (identityRole.size() > 1){
                                    if (isHeldRole(identityRole, key)){
                                        strings.add(strings.size(), roleByProductBean);
                                        roleByProductBean.setCheck(true);
                                        productRoleListBean.setCheck(true);
                                    }else {
                                        strings.add(strings.size(), roleByProductBean);
                                    }
                                }else {
                                    strings.add(strings.size(), roleByProductBean);
                                }
                            }else {
                                strings.add(strings.size(), roleByProductBean);
                            }


                        }
                        productRoleListBean.setBeans(strings);
                        // Each checked product is inserted at index 0, so checked products end up
                        // ahead of the rest in reverse server order. Example: products A, B, C
                        // with A and C checked give C, A, B.
                        if (productRoleListBean.isCheck()) {
                            productRoles.add(0, productRoleListBean);
                        } else {
                            productRoles.add(productRoles.size(), productRoleListBean);
                        }

                    }
                    productAdapter.setDataList(productRoles);
                    productAdapter.notifyDataSetChanged();
                    // Unlike add mode, the role row gets every role of every checked product,
                    // gathered into selectedRoles.
                    for (int i = 0; i < productRoles.size(); i++) {
                        if (productRoles.get(i).isCheck()) {
                            List<RoleByProductBean> list = productRoles.get(i).getBeans();
                            for (int j = 0; j < list.size(); j++) {
                                RoleByProductBean roleByProductBean = list.get(j);
                                selectedRoles.add(roleByProductBean);
                            }
                        }
                    }
                    roleAdapter.setDataList(selectedRoles);
                    roleAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Starts at index 1 because the caller has already compared the first identity role. Returns
     * true when any later entry has the given role id, and false otherwise.
     */
    private boolean isHeldRole(List<UserListBean.IdentityRoleBean> identityRole, int key) {
        for (int k = 1; k < identityRole.size(); k++) {
            if (identityRole.get(k).getRoleId() == key) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds the department dialog list. Tapping an unchecked department makes it the only checked
     * one, writes its name and id to the page, and closes the dialog. Tapping the department that
     * is already checked only closes the dialog.
     */
    protected CommonAdapter<DepartmentListBean.DepartmentListDTO> createDepartmentAdapter(List<DepartmentListBean.DepartmentListDTO> roleData) {
        final CommonAdapter<DepartmentListBean.DepartmentListDTO> adapter = new CommonAdapter<DepartmentListBean.DepartmentListDTO>(this, R.layout.item_roledialog, roleData) {
            @Override
            public void convert(ViewHolder holder, DepartmentListBean.DepartmentListDTO department, List<DepartmentListBean.DepartmentListDTO> datas, int position) {
                holder.setText(R.id.tv_departmentName, department.getDepartmentName());
                if (department.isCheck()) {
                    //选中
                    holder.getView(R.id.ll_item).setBackground(getResources().getDrawable(R.drawable.check_product_role_bg));
                    holder.setTextColor(R.id.tv_departmentName, getResources().getColor(R.color.color_theme));
                } else {
                    //未选中
                    holder.getView(R.id.ll_item).setBackground(getResources().getDrawable(R.drawable.uncheck_product_role_bg));
                    holder.setTextColor(R.id.tv_departmentName, getResources().getColor(R.color.color_black_333333));
                }
            }
        };
        adapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener<DepartmentListBean.DepartmentListDTO>() {
            @Override
            public void onItemClick(View v, ViewHolder holder, DepartmentListBean.DepartmentListDTO bean, int position, List<DepartmentListBean.DepartmentListDTO> data) {
                if (!bean.isCheck()) {
                        et_checkDepartment.setText(bean.getDepartmentName());
                        departmentId = bean.getDepartmentId();
                        bean.setCheck(true);
                        // Clears every other row, so at most one department is ever checked.
                        for (int i = 0; i < data.size(); i++) {
                            if (i != position){
                                data.get(i).setCheck(false);
                            }
                        }
                }
                selectDialog.dismiss();
                adapter.notifyDataSetChanged();
            }

            @Override
            public boolean onItemLongClick(View v, ViewHolder holder, DepartmentListBean.DepartmentListDTO bean) {
                return false;
            }
        });
        return adapter;
    }
}
