/*
 * Shows one role passed in the Intent for editing and posts the changes to the role update
 * endpoint. initData reads the serialized RoleListChildBean extra and fills the product, name and
 * description views and the status switch. initAction wires the back, cancel, switch and save
 * controls. Save checks the role name field, then updateRole sends the edited name, description
 * and switch state together with the ids, type and code copied from the bean. Success shows the
 * server message and closes the screen; a failure or error only shows a toast.
 */
package com.dalvovio.platform.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.dalvovio.platform.R;
import com.dalvovio.platform.base.AppBaseTitleActivity;
import com.dalvovio.platform.bean.RoleListChildBean;
import utils.TextUtil;
import com.dalvovio.platform.widget.SwitchView;

import app.config.ApiConfig;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

/**
 * @describe 角色信息
 */
public class RoleMessageActivity extends AppBaseTitleActivity {

    @BindView(R.id.sv_button)
    SwitchView sv_button;
    @BindView(R.id.tv_product)
    TextView tv_product;
    @BindView(R.id.et_role)
    EditText et_role;
    @BindView(R.id.et_roleDesc)
    EditText et_roleDesc;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    /**
     * Starts at 1 only when the passed role has status 1, then follows every toggle of the
     * switch; updateRole sends this value.
     */
    private int roleStatus = 0;
    /**
     * Set in initData from the Intent extra; updateRole reads its ids, type and code and sends
     * them unchanged.
     */
    private RoleListChildBean roleBean;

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
        return R.layout.activity_role_message;
    }

    @Override
    public void initView() {
        setTitle(R.string.role_message);
    }

    @Override
    public void initData() {
        // The extra must be present under the key RoleListChildBean, since its getters are called
        // on the next lines.
        roleBean = (RoleListChildBean) getIntent().getSerializableExtra("RoleListChildBean");
        tv_product.setText(roleBean.getProductName());
        et_role.setText(roleBean.getRoleName());
        et_roleDesc.setText(roleBean.getRoleDesc());
        // This local shadows the field. Only status 1 is copied into the field and opens the
        // switch; any other value leaves the field at 0 and the switch untouched.
        int roleStatus = roleBean.getRoleStatus();
        if (roleStatus == 1) {
            this.roleStatus =roleStatus;
            sv_button.setOpened(true);
        }
    }

    @Override
    public void initAction() {
        setLeftAction(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        sv_button.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void onTurnedOn(SwitchView view) {
                // The new state is applied to the switch here and mirrored in roleStatus, 1 for on
                // and 0 for off.
                sv_button.setOpenedAnimated(true);
                roleStatus = 1;
            }

            @Override
            public void onTurnedOff(SwitchView view) {
                sv_button.setOpenedAnimated(false);
                roleStatus = 0;
            }
        });

        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When isEtNull returns true for the role name field, the handler returns and no
                // request is sent.
                if (TextUtil.isEtNull(et_role, "请输入角色名称")) return;
                updateRole();
            }
        });
    }

    //更新角色
    private void updateRole() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("productId", roleBean.getProductId());
        httpParams.put("identityId", roleBean.getIdentityId());
        httpParams.put("roleId", roleBean.getRoleId());
        httpParams.put("roleName", et_role.getText().toString());
        // Sends the switch state, which the listener in initAction keeps in roleStatus.
        httpParams.put("roleStatus", roleStatus);
        httpParams.put("roleDesc", et_roleDesc.getText().toString());
        httpParams.put("roleType", roleBean.getRoleType());
        httpParams.put("roleCode", roleBean.getRoleCode());

        // Posts the params as form fields. On success the server message is shown and the screen
        // closes. On failure or error the callback's base handling runs first, then the message is
        // shown and the screen stays open for another try.
        OkGo.<QueryVoLzyResponse<Object>>post(ApiConfig.BASE_URL + "user/api/v1/tmsRole/update")
                .params(httpParams)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<Object>>(this, false) {
                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<Object>> response, String message) {
                        showToast(message);
                        finish();
                    }

                    @Override
                    public void onFail(int code, String message) {
                        super.onFail(code, message);
                        showToast(message);
                    }

                    @Override
                    public void onError(String errorMessage) {
                        super.onError(errorMessage);
                        showToast(errorMessage);
                    }
                });
    }

}
