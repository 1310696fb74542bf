/*
 * Screen for creating or editing an exception-alert configuration: the user picks an application,
 * then one of that application's indicators, optionally a principal and CC users, sets an on/off
 * switch, and submits. The application choices load once in initData. Choosing an application
 * triggers loadWarnItems, whose result feeds the indicator dialog, so the indicator picker opens
 * only once that request has returned a non-empty list. In edit mode initAction reads configId,
 * and loadConfig fills the same fields the pickers would: itemProductId, exceptionItemId,
 * principalUser, ccUsers and the switch status. These fields are checked by submitIfValid, and
 * saveConfig serializes them into one JSON body for the saveOrUpdate endpoint.
 */
package com.dalvovio.platform.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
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
import com.dalvovio.platform.base.AppBaseTitleActivity;
import com.dalvovio.platform.base.CommonAdapter;
import com.dalvovio.platform.base.ViewHolder;
import com.dalvovio.platform.bean.AllProductBean;
import com.dalvovio.platform.bean.ChooseUserBean;
import com.dalvovio.platform.bean.ExceptionCreateConfigBean;
import com.dalvovio.platform.bean.ExceptionEditBean;
import com.dalvovio.platform.bean.WarnZhibiaoBean;
import com.dalvovio.platform.model.ChooseUserSetting;
import com.dalvovio.platform.utils.AppUtils;
import com.dalvovio.platform.widget.BtnBottomDialog;
import com.dalvovio.platform.widget.RecyclerVIewLine;
import com.dalvovio.platform.widget.SwitchView;

import app.config.ApiConfig;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 **@Description: 异常新建
 **/
public class ExceptionCreateActivity extends AppBaseTitleActivity {

    @BindView(R.id.ll_product)
    LinearLayout ll_product;
    @BindView(R.id.ll_yujingzhibiao)
    LinearLayout ll_yujingzhibiao;
    @BindView(R.id.ll_zhibiao)
    LinearLayout ll_zhibiao;
    @BindView(R.id.tv_suoshuyingyong)
    TextView tv_suoshuyingyong;
    @BindView(R.id.tv_itemDesc)
    TextView tv_itemDesc;
    @BindView(R.id.tv_itemName)
    TextView tv_itemName;
    @BindView(R.id.tv_itemContent)
    TextView tv_itemContent;
    @BindView(R.id.ll_fuZeRen)
    LinearLayout ll_fuZeRen;
    @BindView(R.id.ll_chaoSongRen)
    LinearLayout ll_chaoSongRen;
    @BindView(R.id.tv_fuzerenName)
    TextView tv_fuzerenName;
    @BindView(R.id.tv_chaoSongRen)
    TextView tv_chaoSongRen;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.switchView)
    SwitchView switchView;

    /**
     * Held so the click listener built in createProductAdapter can dismiss the dialog after a
     * pick; replaced each time showProductDialog runs.
     */
    private BtnBottomDialog productDialog;
    /**
     * Held for the same reason as productDialog, but for the indicator picker; replaced each time
     * showExceptionItemDialog runs.
     */
    private BtnBottomDialog exceptionDialog;
    /**
     * Filled by loadProductList with addAll and shared by reference with every product dialog
     * adapter, so check flags set on its beans persist between openings.
     */
    private List<AllProductBean> productList = new ArrayList<>();
    /**
     * -1 means no application chosen, and submitIfValid rejects it. Set by a product pick or by
     * loadConfig.
     */
    private int itemProductId = -1;
    /**
     * -1 means no indicator chosen. Reset to -1 whenever a different product is picked, so an
     * indicator from the previous product cannot be submitted.
     */
    private int exceptionItemId = -1;
    /**
     * Chosen through request code 17 or rebuilt from a userFlag 1 entry in loadConfig; saveConfig
     * sends it with userFlag 1 only when non-null.
     */
    private ChooseUserBean principalUser;
    private boolean isEdit;
    /**
     * Indicators for the current itemProductId. Each loadWarnItems response replaces it rather
     * than merging, and while it is empty the indicator row ignores clicks.
     */
    private List<WarnZhibiaoBean> warnItemList = new ArrayList<>();
    /**
     * Sent as configExceptionStatus: 0 while the switch is on, 1 while it is off. A new config
     * starts at 0, matching the switch being opened in initAction.
     */
    private int configExceptionStatus = 0;
    /**
     * CC users. Replaced by the list returned for request codes 17 or 18, appended to by
     * loadConfig, and sent by saveConfig with userFlag 2.
     */
    private List<ChooseUserBean> ccUsers = new ArrayList<>();
    /**
     * Used only in edit mode; saveConfig puts it into the body only when isEdit is true, so a
     * create request carries no configId.
     */
    private int configId = 0;

    @Override
    public int setView() {
        return R.layout.activity_exception_create;
    }

    @Override
    public void initView() {
        setBackground(R.color.color_title_bar_bg);
        setBottomLineVisible(false);
    }

    @Override
    public void initAction() {
        // The launching intent decides the mode. With isEdit true, the saved config named by
        // configId is loaded; otherwise a blank form opens with the switch on.
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        if (isEdit) {
            setTitle(R.string.title_exception_edit);
            configId = getIntent().getIntExtra("configId", 0);
            loadConfig(configId);
        } else {
            setTitle(R.string.title_exception_create);
            // Opened matches the initial configExceptionStatus of 0.
            switchView.setOpened(true);
        }
        setLeftAction(v -> finish());
        ll_product.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProductDialog();
            }
        });
        ll_yujingzhibiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks do nothing until loadWarnItems has returned a non-empty list, which also
                // covers the case where no product has been picked yet.
                if (warnItemList.size() > 0){
                    showExceptionItemDialog();
                }
            }
        });
        ll_fuZeRen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChooseUserSetting chooseUserSetting = new ChooseUserSetting();
                if (ccUsers != null && ccUsers.size() > 0){
                    chooseUserSetting.setUsers(ccUsers);
                }
                chooseUserSetting.setUserType(1);
                chooseUserSetting.setCanSelf(true);
                chooseUserSetting.setCanDelete(true);
                chooseUserSetting.setEspecially(1);
                Bundle bundle = new Bundle();
                bundle.putSerializable("setting", chooseUserSetting);
                // Request code 17 returns the principal. Because case 17 falls through to 18 in
                // onActivityResult, any CC list in the same result is applied too.
                startActivityForResult(CheckPersonActivity.class, bundle, 17);
            }
        });
        ll_chaoSongRen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<ChooseUserBean> users = new ArrayList<>();
                ChooseUserSetting chooseUserSetting = new ChooseUserSetting();
                // The current principal is passed through setUsers and the current CC list through
                // setUserReview; the result comes back under request code 18.
                if (principalUser != null) {
                    users.add(principalUser);
                }
                chooseUserSetting.setUsers(users);
                if (ccUsers != null && ccUsers.size() > 0){
                    chooseUserSetting.setUserReview(ccUsers);
                }
                chooseUserSetting.setUserType(2);
                chooseUserSetting.setCanSelf(false);
                chooseUserSetting.setCanDelete(true);
                chooseUserSetting.setEdit(isEdit);
                chooseUserSetting.setEspecially(1);
                Bundle bundle = new Bundle();
                bundle.putSerializable("setting", chooseUserSetting);
                startActivityForResult(CheckPersonActivity.class, bundle, 18);
            }
        });
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitIfValid();
            }
        });
        // Each callback applies the new state with setOpenedAnimated and updates
        // configExceptionStatus to match, so saveConfig sends 1 for off and 0 for on.
        switchView.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void onTurnedOff(SwitchView v) {
                switchView.setOpenedAnimated(false);
                configExceptionStatus = 1;
            }

            @Override
            public void onTurnedOn(SwitchView v) {
                switchView.setOpenedAnimated(true);
                configExceptionStatus = 0;
            }
        });
    }

    @Override
    public void initData() {
        // This is the only caller of loadProductList; a second call would add duplicate rows,
        // because the response is appended with addAll.
        loadProductList();
    }

    @Override
    protected void reloadInfo() {

    }

    /**
     * Builds a fresh bottom dialog and adapter over the shared productList on every call. The
     * adapter's click listener makes the selection and dismisses through productDialog.
     */
    private void showProductDialog(){
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_create_xun_jia, null);
        RecyclerView recyclerView = view.findViewById(R.id.list_dialog);
        ImageView iv_close = view.findViewById(R.id.iv_close);
        TextView tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText("选择应用");
        recyclerView.addItemDecoration(new RecyclerVIewLine());
        CommonAdapter commonAdapter = createProductAdapter(productList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(commonAdapter);
        commonAdapter.setData(productList);
        productDialog = new BtnBottomDialog(view, false);
        productDialog.show(getSupportFragmentManager(), "role");
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                productDialog.dismiss();
            }
        });
    }

    /**
     * Uses the same layout as the product dialog, bound to warnItemList as it stands when the row
     * is tapped. A later loadWarnItems response replaces the field but not the list already shown
     * in this dialog.
     */
    private void showExceptionItemDialog(){
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_create_xun_jia, null);
        RecyclerView recyclerView = view.findViewById(R.id.list_dialog);
        ImageView iv_close = view.findViewById(R.id.iv_close);
        TextView tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText("选择异常指标");
        recyclerView.addItemDecoration(new RecyclerVIewLine());
        CommonAdapter commonAdapter = createExceptionItemAdapter(warnItemList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(commonAdapter);
        commonAdapter.setData(warnItemList);
        exceptionDialog = new BtnBottomDialog(view, false);
        exceptionDialog.show(getSupportFragmentManager(), "exception");
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exceptionDialog.dismiss();
            }
        });
    }

    /**
     * Sends no query parameters; on success the returned applications are appended to productList.
     * Failure and error callbacks only show the message, leaving productList empty, so the product
     * dialog then opens with no rows.
     */
    private void loadProductList(){
        OkGo.<QueryVoLzyResponse<List<AllProductBean>>>get(ApiConfig.BASE_URL+"riskcontrol/api/v1/exceptionItem/distinctItemProductList")
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<AllProductBean>>>(this,false) {
                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<List<AllProductBean>>> response, String data) {
                        List<AllProductBean> _productList = response.body().getData();
                        productList.addAll(_productList);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        showToast(msg);
                    }

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        showToast(message);
                    }
                });
    }

    /**
     * Each row shows the product name, and its background and text colour come from the bean's
     * check flag; the click handler keeps at most one bean checked.
     */
    protected CommonAdapter<AllProductBean> createProductAdapter(List<AllProductBean> datas) {
        CommonAdapter<AllProductBean> commonAdapter = new CommonAdapter<AllProductBean>(this, R.layout.item_create_xun_jia_role_by_product, datas) {
            @Override
            public void convert(ViewHolder holder, AllProductBean _t, List<AllProductBean> datas, int position) {
                holder.setText(R.id.tv_dialogContent, _t.getItemProductName());
                if (_t.isCheck()){
                    holder.getView(R.id.iv_bg).setBackground(getResources().getDrawable(R.drawable.app_select));
                    holder.setTextColor(R.id.tv_dialogContent,getResources().getColor(R.color.color_theme));
                }else {
                    holder.getView(R.id.iv_bg).setBackground(getResources().getDrawable(R.drawable.app_unselect));
                    holder.setTextColor(R.id.tv_dialogContent,getResources().getColor(R.color.color_black_333333));
                }
            }
        };
        commonAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener<AllProductBean>() {
            @Override
            public void onItemClick(View view, ViewHolder holder, AllProductBean o, int position, List<AllProductBean> mDatas) {
                // State changes only when the product changes. The new id is stored, the indicator
                // choice goes back to -1, its detail block is hidden and its name blanked, and the
                // indicators for the new product are requested. Tapping the product that is
                // already checked skips all of this and only closes the dialog.
                if (!o.isCheck()){
                    o.setCheck(true);
                    itemProductId = o.getItemProductId();
                    exceptionItemId = -1;
                    loadWarnItems();
                    ll_zhibiao.setVisibility(View.GONE);
                    tv_itemName.setText("");
                    tv_suoshuyingyong.setText(o.getItemProductName());
                    // Single selection: every other bean is unchecked. For example, picking
                    // position 2 of 4 leaves only index 2 checked.
                    for (int i = 0; i < mDatas.size(); i++) {
                        if (i != position) {
                            mDatas.get(i).setCheck(false);
                        }
                    }
                }
                // Rebinds the rows to the updated flags; the flags stay on the shared beans for
                // the next time the dialog is built.
                commonAdapter.notifyDataSetChanged();
                if (productDialog != null){
                    productDialog.dismiss();
                }
            }

            @Override
            public boolean onItemLongClick(View view, ViewHolder holder, AllProductBean o) {
                return false;
            }
        });
        return commonAdapter;
    }

    /**
     * Requests the indicators for itemProductId, so callers must set that field first. The
     * response replaces warnItemList; until it arrives, the field still holds the previous list.
     */
    private void loadWarnItems(){
        HttpParams params = new HttpParams();
        params.put("itemProductId",itemProductId);

        OkGo.<QueryVoLzyResponse<List<WarnZhibiaoBean>>>get(ApiConfig.BASE_URL+"riskcontrol/api/v1/exceptionItem/getLists")
                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<WarnZhibiaoBean>>>(this,false) {
                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<List<WarnZhibiaoBean>>> response, String data) {
                        // The local name shadows the field, hence the qualified assignment on the
                        // next line.
                        List<WarnZhibiaoBean> warnItemList = response.body().getData();
                        ExceptionCreateActivity.this.warnItemList = warnItemList;
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        showToast(msg);
                    }

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        showToast(message);
                    }
                });
    }

    protected CommonAdapter<WarnZhibiaoBean> createExceptionItemAdapter(List<WarnZhibiaoBean> datas) {
        CommonAdapter<WarnZhibiaoBean> commonAdapter = new CommonAdapter<WarnZhibiaoBean>(this, R.layout.item_create_xun_jia_role_by_product, datas) {
            @Override
            public void convert(ViewHolder holder, WarnZhibiaoBean _t, List<WarnZhibiaoBean> datas, int position) {
                holder.setText(R.id.tv_dialogContent, _t.getItemName());
                if (_t.isCheck()){
                    holder.getView(R.id.iv_bg).setBackground(getResources().getDrawable(R.drawable.app_select));
                    holder.setTextColor(R.id.tv_dialogContent,getResources().getColor(R.color.color_theme));
                } else {
                    holder.getView(R.id.iv_bg).setBackground(getResources().getDrawable(R.drawable.app_unselect));
                    holder.setTextColor(R.id.tv_dialogContent,getResources().getColor(R.color.color_black_333333));
                }
            }
        };
        commonAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener<WarnZhibiaoBean>() {
            @Override
            public void onItemClick(View view, ViewHolder holder, WarnZhibiaoBean o, int position, List<WarnZhibiaoBean> mDatas) {
                // Uses the same single-selection rule as the product list. Unlike products, the
                // fields below are refreshed on every click, including a tap on the row that is
                // already checked.
                if (!o.isCheck()){
                    o.setCheck(true);
                    for (int i = 0; i < mDatas.size(); i++) {
                        if (i != position) {
                            mDatas.get(i).setCheck(false);
                        }
                    }
                }
                commonAdapter.notifyDataSetChanged();
                if (exceptionDialog != null){
                    exceptionDialog.dismiss();
                }
                tv_itemName.setText(o.getItemName());
                // Replaces the -1 sentinel, which lets submitIfValid pass its second check.
                exceptionItemId = o.getItemId();
                // The detail block shows the indicator's description and content; it is hidden
                // again when a different product is picked.
                ll_zhibiao.setVisibility(View.VISIBLE);
                tv_itemDesc.setText(o.getItemDesc());
                tv_itemContent.setText(o.getItemContent());
            }

            @Override
            public boolean onItemLongClick(View view, ViewHolder holder, WarnZhibiaoBean o) {
                return false;
            }
        });
        return commonAdapter;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as backing out of the chooser, leaves the
        // principal and CC state unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 17:
                    // The chooser returns the principal under "person"; the same result may also
                    // carry a CC list under "checkPerson", handled by the fall-through.
                    principalUser = (ChooseUserBean) data.getSerializableExtra("person");
                    String principalUserName = principalUser.getRealName();
                    tv_fuzerenName.setText(principalUserName);
                    // falls through: the returned CC list is refreshed as well
                case 18:
                    // If "checkPerson" is absent, the existing ccUsers are kept, and the label
                    // below is rebuilt from that old list.
                    if ((List<ChooseUserBean>) data.getSerializableExtra("checkPerson") != null) {
                        ccUsers = (List<ChooseUserBean>) data.getSerializableExtra("checkPerson");
                    }
                    if (ccUsers.size() > 0) {
                        // A 、 is appended after each name and the final one is trimmed: users A
                        // and B give "A、B、", then "A、B". An empty list clears the label instead,
                        // so substring is never called on an empty string.
                        String userNames = "";
                        for (int i = 0; i < ccUsers.size(); i++) {
                            userNames += ccUsers.get(i).getRealName() + "、";
                        }
                        tv_chaoSongRen.setText(userNames.substring(0, userNames.length() - 1));
                    } else {
                        tv_chaoSongRen.setText("");
                    }
                    break;
            }
        }
    }

    /**
     * Requires an application and an indicator. Principal and CC users are optional, and
     * saveConfig sends whatever is set.
     */
    private void submitIfValid(){
        if (itemProductId == -1){
            showToast("请填选择应用");
            return;
        }
        if (exceptionItemId == -1){
            showToast("请选择异常模块");
            return;
        }

        saveConfig();
    }

    /**
     * Builds the body as a map serialized by Gson. For example, edit mode with one principal and
     * one CC user yields configId, exceptionItemId, configExceptionStatus and a usersConfigList of
     * two entries flagged 1 and 2.
     */
    private void saveConfig(){
        Map<String,Object> params = new HashMap<>();
        if (isEdit){
            params.put("configId",configId);
        }
        params.put("exceptionItemId",exceptionItemId);
        params.put("configExceptionStatus",configExceptionStatus);
        List<ExceptionCreateConfigBean.usersDTO> usersDTOList = new ArrayList<>();
        if (principalUser != null) {
            ExceptionCreateConfigBean.usersDTO usersDTO = new ExceptionCreateConfigBean.usersDTO();
            usersDTO.setUserId(principalUser.getUserId());
            usersDTO.setUserFlag(1);
            usersDTO.setUserName(principalUser.getRealName());
            // The user type is converted with AppUtils.getWorkorderPrincipalRelations; loadConfig
            // applies AppUtils.getWorkorderPrincipal to the stored value when reading it back.
            usersDTO.setPrincipalRelations(AppUtils.getWorkorderPrincipalRelations(principalUser.getUserType()));
            usersDTOList.add(usersDTO);
        }
        if (ccUsers != null && ccUsers.size() > 0){
            // Each CC user becomes an entry with userFlag 2, added in list order after the
            // principal.
            for (int i = 0; i < ccUsers.size(); i++) {
                ExceptionCreateConfigBean.usersDTO usersDTO1 = new ExceptionCreateConfigBean.usersDTO();
                usersDTO1.setUserId(ccUsers.get(i).getUserId());
                usersDTO1.setUserFlag(2);
                usersDTO1.setUserName(ccUsers.get(i).getRealName());
                usersDTO1.setPrincipalRelations(AppUtils.getWorkorderPrincipalRelations(ccUsers.get(i).getUserType()));
                usersDTOList.add(usersDTO1);
            }
        }
        params.put("usersConfigList",usersDTOList);
        String json = new Gson().toJson(params);
        // The same endpoint serves create and update; in the body the two differ only by the
        // presence of configId.
        OkGo.<QueryVoLzyResponse<Object>>post(ApiConfig.BASE_URL+"riskcontrol/api/v1/exceptionConfig/saveOrUpdate")
                .upJson(json)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<Object>>(this,false) {
                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<Object>> response, String data) {
                        // The toast shows the callback's data string. The screen closes only on
                        // success, so a failure leaves the form filled in for another attempt.
                        showToast(data);
                        finish();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        showToast(msg);
                    }

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        showToast(message);
                    }
                });
    }

    @Override
    protected boolean isStartLoadSir() {
        return false;
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    /**
     * Fills the form from a saved config. It is called from initAction in edit mode, and its
     * response and the product list request from initData are independent, so they can complete in
     * either order.
     */
    private void loadConfig(int configId){
        HttpParams params = new HttpParams();
        params.put("configId", configId);

        OkGo.<QueryVoLzyResponse<ExceptionEditBean>>get(ApiConfig.BASE_URL+"riskcontrol/api/v1/exceptionConfig/getExceptionConfig")
                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<ExceptionEditBean>>(this,true) {
                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<ExceptionEditBean>> response, String data) {
                        ExceptionEditBean bean = response.body().getData();
                        tv_suoshuyingyong.setText(bean.getItemProductName());
                        itemProductId = bean.getItemProductId();
                        // itemProductId is set on the line above because loadWarnItems reads it;
                        // this lets the indicator dialog list the other indicators of the saved
                        // product.
                        loadWarnItems();
                        tv_itemName.setText(bean.getItemName());
                        exceptionItemId = bean.getItemId();
                        ll_zhibiao.setVisibility(View.VISIBLE);
                        tv_itemDesc.setText(bean.getItemDesc());
                        tv_itemContent.setText(bean.getItemContent());
                        // The switch position is set to match the loaded status: 0 means opened,
                        // any other value means closed.
                        configExceptionStatus = bean.getConfigExceptionStatus();
                        if (configExceptionStatus == 0) {
                            switchView.setOpened(true);
                        } else {
                            switchView.setOpened(false);
                        }
                        List<ExceptionEditBean.UsersConfigListBean> usersConfigList = bean.getUsersConfigList();
                        if (usersConfigList != null && usersConfigList.size() > 0) {
                            for (int i = 0; i < usersConfigList.size(); i++) {
                                ExceptionEditBean.UsersConfigListBean usersConfigListBean = usersConfigList.get(i);
                                // userFlag 1 marks the principal, as in saveConfig. If several
                                // entries carry 1, the last one wins; any other flag is treated as
                                // CC.
                                if (usersConfigListBean.getUserFlag() == 1) {
                                    principalUser = new ChooseUserBean();
                                    principalUser.setRealName(usersConfigListBean.getUserName());
                                    principalUser.setUserId(usersConfigListBean.getUserId());
                                    principalUser.setUserType(AppUtils.getWorkorderPrincipal(usersConfigListBean.getPrincipalRelations()));
                                    tv_fuzerenName.setText(usersConfigListBean.getUserName());
                                } else {
                                    ChooseUserBean user = new ChooseUserBean();
                                    user.setRealName(usersConfigListBean.getUserName());
                                    user.setUserId(usersConfigListBean.getUserId());
                                    user.setUserType(AppUtils.getWorkorderPrincipal(usersConfigListBean.getPrincipalRelations()));
                                    user.setCanDelete(false);
                                    // Appended to ccUsers rather than replacing it; each loaded CC
                                    // user is built with setCanDelete(false) first.
                                    ccUsers.add(user);
                                }
                            }
                            // Joins names the same way as onActivityResult; when the server
                            // returns no users at all, this block is skipped and the label keeps
                            // its current text.
                            if (ccUsers.size() > 0) {
                                String userNames = "";
                                for (int j = 0; j < ccUsers.size(); j++) {
                                    userNames += ccUsers.get(j).getRealName() + "、";
                                }
                                tv_chaoSongRen.setText(userNames.substring(0, userNames.length() - 1));
                            } else {
                                tv_chaoSongRen.setText("");
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        showToast(msg);
                    }

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        showToast(message);
                    }
                });
    }

}
