/*
 * Builds or edits one warning rule and saves it with a single saveOrUpdate POST. initData fetches
 * the apps. Choosing an app in showListDialog loads that app's indicators through loadWarnItems,
 * and choosing an indicator fills the detail block through showItem. The three user rows go
 * through CheckPersonActivity and come back in onActivityResult by request code; level, status and
 * the work-order checkbox are held in fields. submitIfValid checks the form in a fixed order,
 * turns the chosen users into DTOs with a userFlag per role and posts them, while loadConfig runs
 * the same mapping backwards to fill the form for editing.
 */
package com.dalvovio.platform.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvovio.platform.R;
import com.dalvovio.platform.base.AppBaseTitleActivity;
import com.dalvovio.platform.base.CommonAdapter;
import com.dalvovio.platform.base.ViewHolder;
import com.dalvovio.platform.bean.AllProductBean;
import com.dalvovio.platform.bean.ChooseUserBean;
import com.dalvovio.platform.bean.WarnCreateParamsBean;
import com.dalvovio.platform.bean.WarnZhibiaoBean;
import com.dalvovio.platform.bean.WarningEditBean;
import com.dalvovio.platform.model.ChooseUserSetting;
import com.dalvovio.platform.utils.AppUtils;
import com.dalvovio.platform.widget.BtnBottomDialog;
import com.dalvovio.platform.widget.RecyclerVIewLine;
import com.dalvovio.platform.widget.SwitchView;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import app.config.ApiConfig;
import butterknife.BindView;
import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

/**
 * Creates or edits a warning rule (预警配置): the app and indicator it watches, the rule value, the
 * level, who receives the warnings, and optionally a work order with a principal and cc users.
 * WarningManagerActivity opens it; with "isEdit" the rule "configId" is loaded first. The
 * counterpart of ExceptionCreateActivity.
 */
public class WarningCreateActivity extends AppBaseTitleActivity {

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
    @BindView(R.id.tv_itemRuleUnit)
    TextView tv_itemRuleUnit;
    @BindView(R.id.tv_itemName)
    TextView tv_itemName;
    @BindView(R.id.tv_itemRuleDesc)
    TextView tv_itemRuleDesc;
    @BindView(R.id.tv_itemContent)
    TextView tv_itemContent;
    @BindView(R.id.cb_putong)
    CheckBox cb_putong;
    @BindView(R.id.cb_jinji)
    CheckBox cb_jinji;
    @BindView(R.id.ll_yujingjieshouren)
    LinearLayout ll_yujingjieshouren;
    @BindView(R.id.ll_createWorkorder)
    LinearLayout ll_createWorkorder;
    @BindView(R.id.cb_chuangjiangongdan)
    CheckBox cb_chuangjiangongdan;
    @BindView(R.id.ll_fuZeRen)
    LinearLayout ll_fuZeRen;
    @BindView(R.id.ll_chaoSongRen)
    LinearLayout ll_chaoSongRen;
    @BindView(R.id.tv_fuzerenName)
    TextView tv_fuzerenName;
    @BindView(R.id.tv_chaoSongRen)
    TextView tv_chaoSongRen;
    @BindView(R.id.tv_yujingjieshouren)
    TextView tv_yujingjieshouren;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.et_configWarningRule)
    EditText et_configWarningRule;
    @BindView(R.id.switch_view)
    SwitchView switchView;

    /**
     * Replaced each time showListDialog runs. Its item-click and close handlers dismiss whichever
     * dialog was made last.
     */
    private BtnBottomDialog listDialog;
    private List<AllProductBean> productList = new ArrayList<>();
    /**
     * Each loadWarnItems reply replaces this list rather than merging into it, so it holds the
     * indicators of the last app loaded.
     */
    private List<WarnZhibiaoBean> warnItemList = new ArrayList<>();
    /**
     * For itemProductId and warningItemId, -1 means nothing is chosen yet, which submitIfValid
     * rejects. Picking a new app puts warningItemId back to -1.
     */
    private int itemProductId = -1;
    private int warningItemId = -1;
    /** 1 普通, 2 紧急. */
    private int configWarningLevel = 1;
    /** 0 while the switch is open, 1 while it is closed. */
    private int configWarningStatus = 0;
    private boolean isEdit;
    private int configId;
    /**
     * Receivers are sent with userFlag 0. principalUser (at most one) and ccUsers go out with
     * userFlags 1 and 2, and only when the work-order box is checked.
     */
    private List<ChooseUserBean> receivers = new ArrayList<>();
    private ChooseUserBean principalUser;
    private List<ChooseUserBean> ccUsers = new ArrayList<>();

    @Override
    public int setView() {
        return R.layout.activity_warning_create;
    }

    @Override
    public void initView() {
        setBackground(R.color.color_title_bar_bg);
        setBottomLineVisible(false);
    }

    @Override
    public void initAction() {
        // isEdit decides the title, whether configId is sent and whether loadConfig runs.
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        setTitle(isEdit ? "编辑预警" : "新建预警");
        setLeftAction(v -> finish());
        // In edit mode the form fills asynchronously. A new rule starts with the switch open,
        // which matches configWarningStatus 0.
        if (isEdit) {
            configId = getIntent().getIntExtra("configId", 0);
            loadConfig();
        } else {
            switchView.setOpened(true);
        }
        // These are the defaults for a new rule. In edit mode loadConfig's reply arrives later and
        // overrides them.
        setLevel(configWarningLevel);
        showWorkorderUsers(false);
        ll_product.setOnClickListener(v -> showListDialog("选择应用", productList));
        ll_yujingzhibiao.setOnClickListener(v -> {
            // Indicators exist only after an app is chosen and its list has loaded, so until then
            // this row does nothing.
            if (warnItemList.size() > 0) {
                showListDialog("选择预警指标", warnItemList);
            }
        });
        // A click toggles the CheckBox before the listener runs, so tapping the level already
        // chosen would uncheck it. setLevel checks it again and clears the other box, so exactly
        // one level stays checked.
        cb_putong.setOnClickListener(v -> setLevel(1));
        cb_jinji.setOnClickListener(v -> setLevel(2));
        // This also fires when loadConfig calls setChecked, which is how a saved rule with a work
        // order shows its rows.
        cb_chuangjiangongdan.setOnCheckedChangeListener((buttonView, isChecked) -> showWorkorderUsers(isChecked));
        // Request codes tell onActivityResult where the picked users go: 19 to receivers, 17 to
        // the principal and 18 to the cc users.
        ll_yujingjieshouren.setOnClickListener(v -> pickUsers(receivers, 2, 19));
        ll_fuZeRen.setOnClickListener(v -> pickUsers(ccUsers, 1, 17));
        ll_chaoSongRen.setOnClickListener(v -> pickUsers(principalUser == null ? new ArrayList<>() : java.util.Collections.singletonList(principalUser), 2, 18));
        // The listener itself moves the switch with setOpenedAnimated and records the new state in
        // configWarningStatus.
        switchView.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void onTurnedOn(SwitchView view) {
                switchView.setOpenedAnimated(true);
                configWarningStatus = 0;
            }

            @Override
            public void onTurnedOff(SwitchView view) {
                switchView.setOpenedAnimated(false);
                configWarningStatus = 1;
            }
        });
        tv_submit.setOnClickListener(v -> submitIfValid());
    }

    @Override
    public void initData() {
        // The app list is loaded once per screen. A failure only shows a toast and leaves the list
        // empty, so the app dialog opens with no rows.
        OkGo.<QueryVoLzyResponse<List<AllProductBean>>>get(ApiConfig.BASE_URL + "riskcontrol/api/v1/warningItem/distinctItemProductList")
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<AllProductBean>>>(this, false) {
                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<List<AllProductBean>>> response, String data) {
                        // This appends rather than replaces, and nothing else clears productList.
                        productList.addAll(response.body().getData());
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        showToast(msg);
                    }
                });
    }

    @Override
    protected void reloadInfo() {
    }

    @Override
    protected boolean isStartLoadSir() {
        return false;
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    private void setLevel(int level) {
        configWarningLevel = level;
        cb_putong.setChecked(level == 1);
        cb_jinji.setChecked(level == 2);
        cb_putong.setTextColor(getResources().getColor(level == 1 ? R.color.text_color_check_default : R.color.text_color_unselected));
        cb_jinji.setTextColor(getResources().getColor(level == 2 ? R.color.text_color_check_default : R.color.text_color_unselected));
    }

    private void showWorkorderUsers(boolean show) {
        ll_fuZeRen.setVisibility(show ? View.VISIBLE : View.GONE);
        ll_chaoSongRen.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /** Opens the contact picker: userType 1 picks one person ("person"), 2 several ("checkPerson"). */
    private void pickUsers(List<ChooseUserBean> users, int userType, int requestCode) {
        ChooseUserSetting chooseUserSetting = new ChooseUserSetting();
        chooseUserSetting.setUsers(users);
        chooseUserSetting.setUserType(userType);
        chooseUserSetting.setCanSelf(true);
        chooseUserSetting.setCanDelete(true);
        chooseUserSetting.setEspecially(1);
        // The setting travels as the "setting" extra, and the picker's reply returns through
        // onActivityResult under requestCode.
        Bundle bundle = new Bundle();
        bundle.putSerializable("setting", chooseUserSetting);
        startActivityForResult(CheckPersonActivity.class, bundle, requestCode);
    }

    /** One-choice list in a bottom dialog, for the apps or for the indicators of the chosen app. */
    private <T> void showListDialog(String title, List<T> datas) {
        // Each call builds a fresh view, adapter and dialog; the same layout serves both the app
        // list and the indicator list.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_create_xun_jia, null);
        RecyclerView recyclerView = view.findViewById(R.id.list_dialog);
        ImageView iv_close = view.findViewById(R.id.iv_close);
        ((TextView) view.findViewById(R.id.tv_title)).setText(title);
        recyclerView.addItemDecoration(new RecyclerVIewLine());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        CommonAdapter<T> adapter = new CommonAdapter<T>(this, R.layout.item_create_xun_jia_role_by_product, datas) {
            @Override
            public void convert(ViewHolder holder, T t, List<T> list, int position) {
                // Rows are told apart only by type. Anything that is not an AllProductBean is cast
                // to WarnZhibiaoBean, so only these two kinds of list can be shown.
                boolean product = t instanceof AllProductBean;
                boolean check = product ? ((AllProductBean) t).isCheck() : ((WarnZhibiaoBean) t).isCheck();
                holder.setText(R.id.tv_dialogContent, product ? ((AllProductBean) t).getItemProductName() : ((WarnZhibiaoBean) t).getItemName());
                holder.getView(R.id.iv_bg).setBackground(getResources().getDrawable(check ? R.drawable.app_select : R.drawable.app_unselect));
                holder.setTextColor(R.id.tv_dialogContent, getResources().getColor(check ? R.color.color_theme : R.color.color_black_333333));
            }
        };
        adapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener<T>() {
            @Override
            public void onItemClick(View v, ViewHolder holder, T t, int position, List<T> list) {
                // Selection is single-choice: only the tapped row keeps check = true. The flag
                // lives in the beans themselves, so reopening the dialog shows the last choice.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i) instanceof AllProductBean) {
                        ((AllProductBean) list.get(i)).setCheck(i == position);
                    } else {
                        ((WarnZhibiaoBean) list.get(i)).setCheck(i == position);
                    }
                }
                if (t instanceof AllProductBean) {
                    itemProductId = ((AllProductBean) t).getItemProductId();
                    tv_suoshuyingyong.setText(((AllProductBean) t).getItemProductName());
                    // A new app invalidates the indicator, so it is cleared and hidden until one
                    // of the new app's indicators is chosen. loadWarnItems then replaces
                    // warnItemList.
                    warningItemId = -1;
                    tv_itemName.setText("");
                    ll_zhibiao.setVisibility(View.GONE);
                    loadWarnItems();
                } else {
                    showItem((WarnZhibiaoBean) t);
                }
                // The dialog closes after either kind of choice. An app choice has already started
                // loading its indicators by this point.
                listDialog.dismiss();
            }

            @Override
            public boolean onItemLongClick(View v, ViewHolder holder, T t) {
                return false;
            }
        });
        recyclerView.setAdapter(adapter);
        listDialog = new BtnBottomDialog(view, false);
        listDialog.show(getSupportFragmentManager(), "warning");
        iv_close.setOnClickListener(v -> listDialog.dismiss());
    }

    private void showItem(WarnZhibiaoBean item) {
        warningItemId = item.getItemId();
        tv_itemName.setText(item.getItemName());
        ll_zhibiao.setVisibility(View.VISIBLE);
        tv_itemDesc.setText(item.getItemDesc());
        tv_itemContent.setText(item.getItemContent());
        tv_itemRuleDesc.setText(item.getItemRuleDesc());
        tv_itemRuleUnit.setText(item.getItemRuleUnit());
    }

    private void loadWarnItems() {
        HttpParams params = new HttpParams();
        params.put("itemProductId", itemProductId);
        OkGo.<QueryVoLzyResponse<List<WarnZhibiaoBean>>>get(ApiConfig.BASE_URL + "riskcontrol/api/v1/warningItem/getLists")
                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<WarnZhibiaoBean>>>(this, false) {
                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<List<WarnZhibiaoBean>>> response, String data) {
                        warnItemList = response.body().getData();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        showToast(msg);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a missing result Intent leaves the current choices unchanged.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == 17) {
            principalUser = (ChooseUserBean) data.getSerializableExtra("person");
            tv_fuzerenName.setText(principalUser.getRealName());
        } else if (requestCode == 18 && data.getSerializableExtra("checkPerson") != null) {
            ccUsers = (List<ChooseUserBean>) data.getSerializableExtra("checkPerson");
            tv_chaoSongRen.setText(names(ccUsers));
        } else if (requestCode == 19 && data.getSerializableExtra("checkPerson") != null) {
            receivers = (List<ChooseUserBean>) data.getSerializableExtra("checkPerson");
            tv_yujingjieshouren.setText(names(receivers));
        }
    }

    private static String names(List<ChooseUserBean> users) {
        List<String> names = new ArrayList<>();
        for (ChooseUserBean user : users) {
            names.add(user.getRealName());
        }
        // Joins real names with "、", so two users give "A、B" and an empty list gives an empty
        // string.
        return TextUtils.join("、", names);
    }

    private void submitIfValid() {
        // Checks run in form order and stop at the first failure, so only one prompt shows at a
        // time. Cc users are never required.
        if (itemProductId == -1) {
            showToast("请选择应用");
            return;
        }
        if (warningItemId == -1) {
            showToast("请选择预警指标");
            return;
        }
        // Only emptiness is checked here; the trimmed text is what gets sent as the rule.
        if (TextUtils.isEmpty(et_configWarningRule.getText().toString().trim())) {
            showToast("请输入预警规则");
            return;
        }
        if (receivers.isEmpty()) {
            showToast("请选择预警接收人");
            return;
        }
        if (cb_chuangjiangongdan.isChecked() && principalUser == null) {
            showToast("请选择负责人");
            return;
        }
        WarnCreateParamsBean params = new WarnCreateParamsBean();
        // configId is set only when editing, so only a request for an existing rule carries its
        // id.
        if (isEdit) {
            params.setConfigId(configId);
        }
        params.setWarningItemId(warningItemId);
        params.setConfigWarningRule(et_configWarningRule.getText().toString().trim());
        params.setConfigWarningLevel(configWarningLevel);
        params.setConfigWarningStatus(configWarningStatus);
        // The flag is inverted: 0 means a work order is created and 1 means none is. This matches
        // loadConfig's test getConfigWorkorderFlag() == 0.
        params.setConfigWorkorderFlag(cb_chuangjiangongdan.isChecked() ? 0 : 1);
        // userFlag 0 marks receivers; loadConfig reads them back from getUsersConfigList.
        params.setUsersConfigList(users(receivers, 0));
        List<WarnCreateParamsBean.usersDTO> workorderUsers = new ArrayList<>();
        // Work-order users are sent only when the box is checked: the principal with userFlag 1,
        // then the cc users with 2. Otherwise an empty list goes out.
        if (cb_chuangjiangongdan.isChecked()) {
            workorderUsers.addAll(users(java.util.Collections.singletonList(principalUser), 1));
            workorderUsers.addAll(users(ccUsers, 2));
        }
        params.setWorkorderUsersConfigList(workorderUsers);
        OkGo.<QueryVoLzyResponse<Object>>post(ApiConfig.BASE_URL + "riskcontrol/api/v1/warningConfig/saveOrUpdate")
                .upJson(new Gson().toJson(params))
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<Object>>(this, false) {
                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<Object>> response, String data) {
                        // The message string handed to onSuccess is shown before the screen
                        // closes.
                        showToast(data);
                        finish();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        showToast(msg);
                    }
                });
    }

    /**
     * Each chosen user becomes one DTO holding the id, real name, the given role flag and a
     * principalRelations value. That value comes from the user's userType through
     * AppUtils.getWorkorderPrincipalRelations, and user() below maps it back when loading.
     */
    private static List<WarnCreateParamsBean.usersDTO> users(List<ChooseUserBean> users, int userFlag) {
        List<WarnCreateParamsBean.usersDTO> list = new ArrayList<>();
        for (ChooseUserBean user : users) {
            WarnCreateParamsBean.usersDTO dto = new WarnCreateParamsBean.usersDTO();
            dto.setUserId(user.getUserId());
            dto.setUserName(user.getRealName());
            dto.setUserFlag(userFlag);
            dto.setPrincipalRelations(AppUtils.getWorkorderPrincipalRelations(user.getUserType()));
            list.add(dto);
        }
        return list;
    }

    /** Edit mode: fills the form from the saved rule. */
    private void loadConfig() {
        HttpParams params = new HttpParams();
        params.put("configId", configId);
        OkGo.<QueryVoLzyResponse<WarningEditBean>>get(ApiConfig.BASE_URL + "riskcontrol/api/v1/warningConfig/getWarningConfig")
                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<WarningEditBean>>(this, true) {
                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<WarningEditBean>> response, String data) {
                        WarningEditBean bean = response.body().getData();
                        itemProductId = bean.getItemProductId();
                        tv_suoshuyingyong.setText(bean.getItemProductName());
                        // The app's indicator list is fetched so the indicator can still be
                        // changed. Meanwhile, the saved indicator is rebuilt below from the rule's
                        // own fields and shown straight away.
                        loadWarnItems();
                        WarnZhibiaoBean item = new WarnZhibiaoBean();
                        item.setItemId(bean.getWarningItemId());
                        item.setItemName(bean.getItemName());
                        item.setItemDesc(bean.getItemDesc());
                        item.setItemContent(bean.getItemContent());
                        item.setItemRuleDesc(bean.getItemRuleDesc());
                        item.setItemRuleUnit(bean.getItemRuleUnit());
                        showItem(item);
                        // Prints the saved rule with no trailing zeros and no exponent. For
                        // example, 2.50 becomes 2.5, and 100, which stripTrailingZeros turns into
                        // 1E+2, is printed as 100.
                        et_configWarningRule.setText(BigDecimal.valueOf(bean.getConfigWarningRule()).stripTrailingZeros().toPlainString());
                        setLevel(bean.getConfigWarningLevel());
                        // The field and the switch are kept in step: the switch is open for 0 and
                        // closed for any other value.
                        configWarningStatus = bean.getConfigWarningStatus();
                        switchView.setOpened(configWarningStatus == 0);
                        // These are appended to receivers, which is still empty unless users were
                        // picked before the reply arrived.
                        for (WarningEditBean.UsersConfigListBean user : bean.getUsersConfigList()) {
                            receivers.add(user(user.getUserId(), user.getUserName(), user.getPrincipalRelations()));
                        }
                        tv_yujingjieshouren.setText(names(receivers));
                        // The checkbox listener runs on this change, so a rule with work-order
                        // flag 0 shows the principal and cc rows.
                        cb_chuangjiangongdan.setChecked(bean.getConfigWorkorderFlag() == 0);
                        for (WarningEditBean.WorkorderListBean user : bean.getWorkorderList()) {
                            ChooseUserBean chosen = user(user.getWordorderUserId(), user.getWordorderUserName(), user.getPrincipalRelations());
                            // Work-order users with flag 1 become the principal and all others
                            // become cc users, the reverse of the flags submitIfValid sends.
                            if (user.getWordorderUserFlag() == 1) {
                                principalUser = chosen;
                                tv_fuzerenName.setText(chosen.getRealName());
                            } else {
                                ccUsers.add(chosen);
                            }
                        }
                        tv_chaoSongRen.setText(names(ccUsers));
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        showToast(msg);
                    }
                });
    }

    private static ChooseUserBean user(int userId, String name, String principalRelations) {
        ChooseUserBean user = new ChooseUserBean();
        user.setUserId(userId);
        user.setRealName(name);
        // principalRelations is turned back into a userType so that users() can map it again when
        // the rule is saved.
        user.setUserType(AppUtils.getWorkorderPrincipal(principalRelations));
        return user;
    }
}
