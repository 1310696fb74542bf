/*
 * Collects the fields of an exception report and sends it to the backend. Project, responsible
 * person and copy recipients come back from other activities through request codes 16, 17 and 18.
 * The exception type comes from a server list shown in a one-column picker. Photos come from a
 * multi-image selector under request code 2. Submitting first uploads any chosen photos, then
 * validates the form and posts the report as JSON with the returned file records. It then
 * broadcasts a list-update event and closes.
 */
package com.dalvovio.platform.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.giftedcat.picture.lib.selector.MultiImageSelector;
import com.google.gson.Gson;
import com.hyphenate.easeui.R;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.dalvovio.platform.adapter.CreateWorkCheckImgAdapter;
import com.dalvovio.platform.base.AppBaseTitleActivity;
import com.dalvovio.platform.base.BaseEventMessage;
import com.dalvovio.platform.bean.ChooseUserBean;
import com.dalvovio.platform.bean.CommonBean;
import com.dalvovio.platform.bean.ExceptionCreateParamsBean;
import com.dalvovio.platform.bean.ExceptionTypeListBean;
import com.dalvovio.platform.bean.ProjectListBean;
import com.dalvovio.platform.bean.UpLoadFileBean;
import com.dalvovio.platform.model.ChooseUserSetting;
import com.dalvovio.platform.utils.AppUtils;
import com.dalvovio.platform.utils.CreditPermissionUtil;
import com.dalvovio.platform.utils.OnAddPicturesListener;

import app.config.ApiConfig;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import util.CropImageUtils;

public class CreateExceptionReportActivity extends AppBaseTitleActivity {


    @BindView(R.id.ll_fuZeRen)
    LinearLayout ll_fuZeRen;
    @BindView(R.id.ll_project)
    LinearLayout ll_project;
    @BindView(R.id.ll_exception_type)
    LinearLayout ll_exception_type;
    @BindView(R.id.tv_project_name)
    TextView tv_project_name;
    @BindView(R.id.tv_fuzeren)
    TextView tv_fuzeren;
    @BindView(R.id.tv_chaoSongRen)
    TextView tv_chaoSongRen;
    @BindView(R.id.tv_exception_type)
    TextView tv_exception_type;
    @BindView(R.id.tv_exception_type_flag)
    TextView tv_exception_type_flag;
    @BindView(R.id.tv_fuzeren_flag)
    TextView tv_fuzeren_flag;
    @BindView(R.id.ll_chaoSongRen)
    LinearLayout ll_chaoSongRen;
    @BindView(R.id.rvImages)
    RecyclerView rvImages;
    /**
     * Shows the photo grid and its add cell; each tap on the add cell starts the permission
     * request that leads to the image selector.
     */
    private CreateWorkCheckImgAdapter imageAdapter;
    @BindView(R.id.et_exception_title)
    EditText et_exception_title;
    @BindView(R.id.et_exception_dec)
    EditText et_exception_dec;
    /**
     * Paths of the chosen photos, shared by the grid adapter and the image selector; an empty
     * string marks the add cell and ends the real paths.
     */
    private List<String> imagePaths;
    /**
     * Used both as the adapter's maximum and as the selector's count limit, so the two stay in
     * step.
     */
    private int maxImageCount = 8;
    private String projectName;
    private Integer projectId;
    /**
     * -1 means no type has been picked yet; validateInput rejects it.
     */
    private Integer exceptionTypeId = -1;
    private ChooseUserBean responsibleUser; // 负责人
    private List<ChooseUserBean> copyUsers;// 抄送人

    @Override
    public int setView() {
        return R.layout.activity_create_exception_report;
    }

    @Override
    public void initView() {
        setTitle(R.string.exception_create);
        setBackground(R.color.div_bg_color_F5F6F6);
        setRightText(R.string.report);
        setRightTextBJ();
        setRightTextColor(getResources().getColor(R.color.white));
        setBottomLineVisible(false);
    }

    @Override
    public void initData() {
        // The list starts with one empty entry so the grid first shows only the add cell.
        imagePaths = new ArrayList<>();
        imagePaths.add("");

        // Four cells per row in the photo grid.
        rvImages.setLayoutManager(new GridLayoutManager(this, 4));
        imageAdapter = new CreateWorkCheckImgAdapter(CreateExceptionReportActivity.this, imagePaths, rvImages);
        imageAdapter.setMaxSize(maxImageCount);
        rvImages.setAdapter(imageAdapter);
        imageAdapter.setOnAddPicturesListener(new OnAddPicturesListener() {
            @Override
            public void onAdd() {
                requestStoragePermission();
            }
        });
    }

    @Override
    public void initAction() {
        setLeftAction(v -> finish());
        // 选择项目
        ll_project.setOnClickListener(new View.OnClickListener() {
            // Request code 16 is handled in onActivityResult, which reads the chosen project from
            // the "project" extra.
            @Override
            public void onClick(View v) {
                startActivityForResult(ProjectListActivity.class, 16);
            }
        });

        // 选择负责人
        ll_fuZeRen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Current copy recipients are passed as the setting's users, with user type 1 for
                // this responsible-person picker; the choice returns under code 17.
                ChooseUserSetting setting = new ChooseUserSetting();
                if (copyUsers != null && copyUsers.size() > 0) {
                    setting.setUsers(copyUsers);
                }
                setting.setUserType(1);
                setting.setCanSelf(true);
                setting.setCanDelete(true);
                Bundle bundle = new Bundle();
                bundle.putSerializable("setting", setting);
                startActivityForResult(CheckPersonActivity.class, bundle, 17);
            }
        });

        // 选择抄送人
        ll_chaoSongRen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The copy-recipient picker gets the responsible person as its users and the
                // current copy recipients as its review list, with user type 2; the choice returns
                // under code 18.
                List<ChooseUserBean> userBeans = new ArrayList<>();
                ChooseUserSetting setting = new ChooseUserSetting();
                if (responsibleUser != null) {
                    userBeans.add(responsibleUser);
                }
                setting.setUsers(userBeans);
                if (copyUsers != null && copyUsers.size() > 0) {
                    setting.setUserReview(copyUsers);
                }
                setting.setUserType(2);
                setting.setCanSelf(false);
                setting.setCanDelete(true);
                Bundle bundle = new Bundle();
                bundle.putSerializable("setting", setting);
                startActivityForResult(CheckPersonActivity.class, bundle, 18);
            }
        });

        // 异常类型
        ll_exception_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fetches the type list from the server on every tap, and only then shows the
                // picker.
                loadExceptionTypes();
            }
        });

        // 提交
        setRightAction(v -> {
            // Submission always goes through the upload step, which calls submitReport with or
            // without files.
            uploadImages(imagePaths);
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

    /**
     * Compresses each real photo path and uploads all of them in one multipart request under
     * "fileList". On success, the returned file records are passed to submitReport. Failures show
     * the server message and stop.
     */
    public void uploadImages( List<String> images) {
        // 判断是否有拍照的照片并处理
        if(images.size() <= 1){
            submitReport(null);
            return;
        }

        List<File> files = new ArrayList<>();
        try {
            for (int i = 0; i < images.size(); i++) {
                // The first empty entry is the add cell, so the loop stops there. For example,
                // ["a.jpg","b.jpg",""] yields two files.
                if (images.get(i).equals("")) {
                    break;
                }
                File file = CropImageUtils.compress(images.get(i));
                files.add(file);
            }
        } catch (Exception e) {
            e.printStackTrace();
            showToast("上传图片存在异常，请重新上传");
            return;
        }

        PostRequest request = OkGo.post(ApiConfig.BASE_URL + "file/api/v1/fileUpload/fileList").addFileParams("fileList", files);
        request.execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<UpLoadFileBean>>>(CreateExceptionReportActivity.this, true) {
            @Override
            public void onSuccess(Response<QueryVoLzyResponse<List<UpLoadFileBean>>> response, String message) {
                List<UpLoadFileBean> fileBeans = response.body().getData();
                submitReport(fileBeans);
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so the fields keep their earlier values.
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                // 选择项目
                case 16:
                    // Both the display name and the id are taken from the project record;
                    // submitReport sends either one only when it is set.
                    ProjectListBean project = (ProjectListBean) data.getSerializableExtra("project");
                    projectName = project.getExceptionProjectName();
                    tv_project_name.setText(projectName);
                    projectId = project.getExceptionProjectId();
                    break;
                // 负责人
                case 17:
                    responsibleUser = (ChooseUserBean) data.getSerializableExtra("person");
                    String checkerName = responsibleUser.getRealName();
                    tv_fuzeren.setText(checkerName);
                    // The required-field marker is hidden only for a user id that is neither null
                    // nor 0.
                    if (responsibleUser.getUserId() != null && responsibleUser.getUserId() != 0) {
                        tv_fuzeren_flag.setVisibility(View.GONE);
                    }
                // 抄送人
                case 18:
                    // The copy recipients replace the earlier list as a whole.
                    if (((List<ChooseUserBean>) data.getSerializableExtra("checkPerson")) != null) {
                        copyUsers = ((List<ChooseUserBean>) data.getSerializableExtra("checkPerson"));
                        String copyUserStr = "";
                        // Names are joined with "、" and the trailing separator is cut off. For
                        // example, A and B give "A、B、", which becomes "A、B". An empty list leaves
                        // an empty string.
                        for (int i = 0; i < copyUsers.size(); i++) {
                            copyUserStr += copyUsers.get(i).getRealName() + "、";
                        }
                        if (copyUserStr.length() > 0) {
                            copyUserStr = copyUserStr.substring(0, copyUserStr.length() - 1);
                        }
                        tv_chaoSongRen.setText(copyUserStr);
                    }
                    break;
                case 2:
                    ArrayList<String> returnData = data.getStringArrayListExtra("select_result");
                    // The list is cleared and refilled in place, so the field keeps the same list
                    // object that was handed to the adapter in initData.
                    imagePaths.clear();
                    imagePaths.addAll(returnData);
                    imageAdapter.notifyDataSetChanged();

                    break;
            }
        }
    }

    /**
     * Assigned in showExceptionTypePicker once the builder has built it; the confirm and cancel
     * buttons reach the picker through this field.
     */
    OptionsPickerView<Object> pickerView;

    // 展示
    private void showExceptionTypePicker(List<ExceptionTypeListBean> listBeans) {
        // keys and values are parallel lists filled from the same beans, so the selected index
        // options1 gives both the label and the type id. For example, index 2 gives values[2] as
        // the text and keys[2] as exceptionTypeId.
        List<Integer> keys = new ArrayList<>();
        List values = new ArrayList<>();
        OptionsPickerBuilder pickViewBuilder = new OptionsPickerBuilder(CreateExceptionReportActivity.this, (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            String tx = (String) values.get(options1);
            exceptionTypeId = keys.get(options1);
            tv_exception_type.setText(tx);
            tv_exception_type_flag.setVisibility(View.GONE);

        });
        // A custom layout supplies its own confirm and cancel buttons. Confirm calls returnData,
        // which fires the selection callback above, then dismisses the picker.
        pickViewBuilder.setLayoutRes(R.layout.pickerview_options, view -> {
            // 按钮  取消确定
            TextView tv_confirm = view.findViewById(R.id.tv_confirm);
            TextView tv_cancel = view.findViewById(R.id.tv_cancel);
            tv_confirm.setOnClickListener(view1 -> {
                pickerView.returnData();
                pickerView.dismiss();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                    }
                }, 500);
            });
            tv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (pickerView != null) {
                        pickerView.dismiss();
                    }

                }
            });
        });
        pickViewBuilder.isDialog(false);
        // Tapping outside does not close the picker, so only the two buttons dismiss it.
        pickViewBuilder.setOutSideCancelable(false);
        pickerView = pickViewBuilder.build();
        // The lists are filled after the builder exists but before show, so the callback sees them
        // filled by the time a user confirms.
        values.clear();
        keys.clear();
        for (int i = 0; i < listBeans.size(); i++) {
            keys.add(listBeans.get(i).getKey());
            values.add(listBeans.get(i).getValue());
        }
        pickerView.setPicker(values);
        pickerView.show();
    }


    // 获取异常类型
    private void loadExceptionTypes() {
        GetRequest request = OkGo.get(ApiConfig.BASE_URL + "riskcontrol/api/v1/exceptionRecord/getExceptionTypes");
        request.execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<ExceptionTypeListBean>>>(CreateExceptionReportActivity.this, true, getLoadService()) {
            @Override
            public void onSuccess(Response<QueryVoLzyResponse<List<ExceptionTypeListBean>>> response, String message) {
                super.onSuccess(response, message);
                List<ExceptionTypeListBean> data = response.body().getData();
                showExceptionTypePicker(data);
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

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }


    // 请求读写权限
    private void requestStoragePermission() {
        String[] permissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
        // The selector opens only from the grant callback; without both storage permissions no
        // picker appears.
        CreditPermissionUtil.applyPermission(CreateExceptionReportActivity.this, getApplicationContext(), permissions, "读取文件", new CreditPermissionUtil.PermissionCallback() {
            @Override
            public void onGrant() {
                openImagePicker();
            }
        });
    }

    // 打开选择图片
    private void openImagePicker() {
        MultiImageSelector picImagePicker = MultiImageSelector.create(mContext);
        picImagePicker.showCamera(true);
        picImagePicker.count(maxImageCount);
        picImagePicker.multi();
        // The current paths are passed as the existing selection so the selector can show them as
        // checked. The cast relies on imagePaths being the ArrayList created in initData. The
        // result returns under request code 2.
        picImagePicker.origin((java.util.ArrayList<String>) imagePaths);
        picImagePicker.start(this, 2);
    }

    // 校验
    private boolean validateInput(){
        if(AppUtils.isNullOrEmpty(et_exception_title.getText().toString().trim())){
            showToast("请填写异常标题");
            return false;
        }
        if(exceptionTypeId == null || exceptionTypeId == -1){
            showToast("请选择异常类型");
            return false;
        }
        if(responsibleUser == null){
            showToast("请选择负责人");
            return false;
        }

        return true;
    }

    //上报
    private void submitReport(List<UpLoadFileBean> fileBeans){
        // A failed check returns here, so no report request is sent.
        if(!validateInput()){
            return;
        }
        ExceptionCreateParamsBean params = new ExceptionCreateParamsBean();
        params.setExceptionSource(1);
        params.setExceptionType(exceptionTypeId);
        params.setExceptionTitle(et_exception_title.getText().toString().trim());
        if(!AppUtils.isNullOrEmpty(et_exception_dec.getText().toString().trim())){
            params.setExceptionContent(et_exception_dec.getText().toString().trim());
        }
        if(projectId != null){
            params.setExceptionProjectId(projectId);
        }

        if(!AppUtils.isNullOrEmpty(projectName)){
            params.setExceptionProjectName(projectName);
        }

        // 用户处理
        List<ExceptionCreateParamsBean.usersDTO> users = new ArrayList<>();
        ExceptionCreateParamsBean.usersDTO responsibleCUser = new ExceptionCreateParamsBean.usersDTO();
        responsibleCUser.setUserId(responsibleUser.getUserId());
        responsibleCUser.setUserFlag(1);
        responsibleCUser.setUserName(responsibleUser.getRealName());
        responsibleCUser.setPrincipalRelations(AppUtils.getWorkorderPrincipalRelations(responsibleUser.getUserType()));
        users.add(responsibleCUser);

        if(copyUsers != null && copyUsers.size() > 0){
            for (int i = 0; i < copyUsers.size(); i++) {
                ExceptionCreateParamsBean.usersDTO copyuser = new ExceptionCreateParamsBean.usersDTO();
                copyuser.setUserId(copyUsers.get(i).getUserId());
                copyuser.setUserFlag(2);
                copyuser.setUserName(copyUsers.get(i).getRealName());
                copyuser.setPrincipalRelations(AppUtils.getWorkorderPrincipalRelations(copyUsers.get(i).getUserType()));
                users.add(copyuser);
            }
        }

        params.setUsersConfigList(users);

        // Each uploaded file becomes a file entry with its original name, URL and a fixed file
        // type of 2. The file list is left unset when there were no photos.
        if (fileBeans != null) {
            List<ExceptionCreateParamsBean.filesDTO> files = new ArrayList<>();
            for (int i = 0; i < fileBeans.size(); i++) {
                ExceptionCreateParamsBean.filesDTO file = new ExceptionCreateParamsBean.filesDTO();
                file.setFileName(fileBeans.get(i).getFileOriginalName());
                file.setFilePath(fileBeans.get(i).getFileUrl());
                file.setFileType(2);
                files.add(file);
            }
            params.setFileConfigList(files);
        }

        Gson gson = new Gson();
        String json = gson.toJson(params);
        PostRequest request = OkGo.<QueryVoLzyResponse<CommonBean>>post(ApiConfig.BASE_URL + "riskcontrol/api/v1/exceptionRecord/saveOrUpdate").upJson(json);
        request.execute(new QueryVoDialogCallback<QueryVoLzyResponse<CommonBean>>(CreateExceptionReportActivity.this, true) {
            @Override
            public void onSuccess(Response<QueryVoLzyResponse<CommonBean>> response, String message) {
                super.onSuccess(response, message);
                showToast("上报成功");
                // Posts the event on the default EventBus, then closes this screen.
                EventBus.getDefault().post(new BaseEventMessage("WORK_ORDER_LIST_UPDATE"));
                finish();
            }

            @Override
            public void onError(String message) {
                super.onError(message);
                showToast(message);
            }

            @Override
            public void onFail(int resultCode, String msg) {
                super.onFail(resultCode, msg);
                showToast(msg);

            }
        });
    }

}
