/*
 * One screen both creates and renames a department, chosen by the intent extra "editOrNew": "0"
 * means new and "1" means edit. initData reads departmentId and that mode, sets the matching title
 * and wires the submit button. Submit checks that the name is not blank, then calls addDepartment
 * (POST) or editDepartment (PUT). On success, both requests show the server message and close the
 * screen.
 */
package com.dalvovio.platform.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.dalvovio.platform.R;
import com.dalvovio.platform.base.AppBaseTitleActivity;
import com.dalvovio.platform.utils.StringUtils;

import app.config.ApiConfig;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

public class NewDepartmentActivity extends AppBaseTitleActivity {

    @BindView(R.id.et_departmantName)
    EditText et_departmantName;
    @BindView(R.id.btn_submit)
    Button btn_submit;
    @BindView(R.id.tv_tips)
    TextView tv_tips;

    /**
     * Read from the intent, with 0 when the extra is absent. Only editDepartment sends it.
     */
    private int departmentId;

    /**
     * 新增部门
     */
    private void addDepartment(String departmentName) {
        HttpParams params = new HttpParams();
        params.put("departmentName", departmentName);
        OkGo.<QueryVoLzyResponse<String>>post(ApiConfig.BASE_URL + "user/api/v2/groupDepartment/addDepartment")
                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<String>>(this, true) {
                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<String>> response, String msg) {
                        showToast(msg);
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

    /**
     * 编辑部门
     */
    private void editDepartment(String departmentName) {
        HttpParams params = new HttpParams();
        params.put("departmentId", departmentId);
        params.put("departmentName", departmentName);
        OkGo.<QueryVoLzyResponse<String>>put(ApiConfig.BASE_URL + "user/api/v2/groupDepartment/editDepartment")
                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<String>>(this, true) {
                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<String>> response, String msg) {
                        showToast(msg);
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
    public void initAction() {
        setLeftAction(view -> finish());
    }

    @Override
    public void initData() {
        departmentId = getIntent().getIntExtra("departmentId", 0);
        // A mode other than "0" or "1" leaves the title unset.
        switch (getIntent().getStringExtra("editOrNew")) {
            case "0":
                setTitle(R.string.title_new_department);
                break;
            case "1":
                setTitle(R.string.title_edit_department);
                break;
        }

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name is sent without trimming. Only the StringUtils.isBlank check guards it.
                String departmentName = et_departmantName.getText().toString();
                if (StringUtils.isBlank(departmentName)) {
                    showToast("请输入部门名称");
                } else {
                    // The mode is read again from the intent when the button is clicked. Any value
                    // other than "0" or "1" sends no request.
                    String edit = getIntent().getStringExtra("editOrNew");
                    switch (edit) {
                        case "0":
                            addDepartment(departmentName);
                            break;
                        case "1":
                            editDepartment(departmentName);
                            break;
                    }
                }
            }
        });
    }

    @Override
    public void initView() {
    }

    /**
     * This screen receives no bus events and starts no load-state handling. reloadInfo is
     * therefore left empty.
     */
    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected boolean isStartLoadSir() {
        return false;
    }

    @Override
    protected void reloadInfo() {

    }

    @Override
    public int setView() {
        return R.layout.activity_new_department;
    }
}
