package com.dalvovio.platform.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.dalvovio.platform.R;
import com.dalvovio.platform.base.AppBaseTitleActivity;
import com.dalvovio.platform.bean.ManagerReadNumBean;

import app.config.ApiConfig;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

/**
 * 企业管理: the company's management hub (opened from the mine tab once the company is certified).
 * Its sections are organisation (members, departments, roles, certification), partners
 * (customers, service providers, invitations, each with its pending count), account and trade
 * (wallet, bills, contracts) and application settings (warnings, work orders, exceptions), and
 * the support phone at the bottom.
 */
public class ManagerActivity extends AppBaseTitleActivity {

    @BindView(R.id.tv_guanli_chengyuanguanli)
    TextView tv_guanli_chengyuanguanli;
    @BindView(R.id.tv_guanli_zuzhijiagou)
    TextView tv_guanli_zuzhijiagou;
    @BindView(R.id.rl_costomer_manager)
    RelativeLayout rl_costomer_manager;
    @BindView(R.id.tv_guanli_juesequanxian)
    TextView tv_guanli_juesequanxian;
    @BindView(R.id.tv_renzheng)
    TextView tv_renzheng;
    @BindView(R.id.rl_manager_inviter)
    RelativeLayout rl_manager_inviter;
    @BindView(R.id.rl_guanli_fuwushang)
    RelativeLayout rl_guanli_fuwushang;
    @BindView(R.id.rl_renzheng)
    RelativeLayout rl_renzheng;
    @BindView(R.id.tv_callPhone)
    TextView tv_callPhone;
    @BindView(R.id.tv_guanli_qianbaozhanghu)
    TextView tv_guanli_qianbaozhanghu;
    @BindView(R.id.tv_guanli_zhangdanguanli)
    TextView tv_guanli_zhangdanguanli;
    @BindView(R.id.tv_guanli_hetongguanli)
    TextView tv_guanli_hetongguanli;
    @BindView(R.id.tv_kehu_num)
    TextView tv_kehu_num;
    @BindView(R.id.tv_fuwushang_num)
    TextView tv_fuwushang_num;
    @BindView(R.id.tv_yaoqing_num)
    TextView tv_yaoqing_num;
    @BindView(R.id.tv_guanli_yujingguanli)
    TextView tv_guanli_yujingguanli;
    @BindView(R.id.tv_guanli_gongdanguanli)
    TextView tv_guanli_gongdanguanli;
    @BindView(R.id.tv_yichangguanli)
    TextView tv_yichangguanli;
    @BindView(R.id.ll_organization)
    LinearLayout ll_organization;
    @BindView(R.id.ll_costomer)
    LinearLayout ll_costomer;
    @BindView(R.id.ll_app_setting)
    LinearLayout ll_app_setting;
    @BindView(R.id.ll_account_trade)
    LinearLayout ll_account_trade;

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
        return R.layout.activity_manager;
    }

    @Override
    public void initView() {
        setTitle(R.string.title_manager);
        setBottomLineVisible(false);
    }

    @Override
    public void initAction() {
        setLeftAction(v -> finish());
        tv_guanli_chengyuanguanli.setOnClickListener(v -> startActivity(MemberManagerActivity.class));
        tv_guanli_juesequanxian.setOnClickListener(v -> startActivity(RoleAuthActivity.class));
        rl_renzheng.setOnClickListener(v -> startActivity(BusinessAuthActivity.class));
        tv_guanli_qianbaozhanghu.setOnClickListener(v -> startActivity(MyAccountActivity.class));
        tv_guanli_zhangdanguanli.setOnClickListener(v -> startActivity(EluMyBillActivity.class));
        tv_guanli_hetongguanli.setOnClickListener(v -> startActivity(ContactManagerActivity.class));
        tv_guanli_yujingguanli.setOnClickListener(v -> startActivity(WarningManagerActivity.class));
        tv_guanli_gongdanguanli.setOnClickListener(v -> startActivity(WorkOrderAndStatisticsActivity.class));
        tv_yichangguanli.setOnClickListener(v -> startActivity(ExceptionManagerActivity.class));
        // The number is the label's text; ACTION_DIAL only fills the dialler, the user places the call.
        tv_callPhone.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tv_callPhone.getText()))));
    }

    @Override
    public void initData() {
        OkGo.<QueryVoLzyResponse<ManagerReadNumBean>>post(ApiConfig.BASE_URL + "user/api/v2/groupServiceRelations/findServiceRelationsWaitTasks")
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<ManagerReadNumBean>>(this, false) {
                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<ManagerReadNumBean>> response, String msg) {
                        ManagerReadNumBean bean = response.body().getData();
                        if (bean != null) {
                            showNum(tv_kehu_num, bean.getCustomerNum());
                            showNum(tv_fuwushang_num, bean.getServiceNum());
                            showNum(tv_yaoqing_num, bean.getInviteNum());
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        showToast(msg);
                    }
                });
    }

    private void showNum(TextView view, int num) {
        view.setVisibility(num > 0 ? View.VISIBLE : View.GONE);
        view.setText(String.valueOf(num));
    }
}
