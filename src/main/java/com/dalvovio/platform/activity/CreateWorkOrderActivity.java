/*
 * Builds and submits a work order, either creating a new one or editing an existing one chosen by
 * the "isEdit" intent extra. initView picks the mode: edit mode fetches the stored order and fills
 * the form when the request returns, while create mode prefills fields from whatever source object
 * the caller passed. Group/project, principal and copy-user pickers report back through
 * onActivityResult under request codes 16, 17 and 18, and image selection (code 2) starts a batch
 * upload whose response is kept for the final request. Fields such as imagePaths, uploadedFiles,
 * attachFiles, copyUsers and principal carry state between these callbacks. Saving either
 * validates and posts a create request or posts an update request, each as JSON built with Gson.
 */
package com.dalvovio.platform.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.hyphenate.easeui.R;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.dalvovio.platform.adapter.CreateWorkCheckImgAdapter;
import com.dalvovio.platform.base.AppBaseTitleActivity;
import com.dalvovio.platform.base.BaseEventMessage;
import com.dalvovio.platform.bean.ChooseUserBean;
import com.dalvovio.platform.bean.CreateProjectListBean;
import com.dalvovio.platform.bean.CreateWorkOrderBean;
import com.dalvovio.platform.bean.ExceptionDetailBean;
import com.dalvovio.platform.bean.UpLoadFileBean;
import com.dalvovio.platform.bean.WarningRecordExt;
import com.dalvovio.platform.bean.WorkorderClass;
import com.dalvovio.platform.bean.WorkorderExt;
import com.dalvovio.platform.bean.WorkorderFile;
import com.dalvovio.platform.model.ChooseUserSetting;
import com.dalvovio.platform.utils.AppUtils;
import com.dalvovio.platform.utils.CreditPermissionUtil;
import com.dalvovio.platform.utils.OnAddPicturesListener;
import com.dalvovio.platform.utils.StringUtils;

import app.config.ApiConfig;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;
import http.utils.TimeUtilJL;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import util.CropImageUtils;
import util.DateFormatUtils;

import utils.TextUtil;

import view.DateTimePickerDialog;

public class CreateWorkOrderActivity extends AppBaseTitleActivity {

    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.et_workorderName)
    EditText et_workorderName;
    @BindView(R.id.et_workorderDesc)
    EditText et_workorderDesc;
    @BindView(R.id.tv_fuzerenName)
    TextView tv_fuzerenName;
    @BindView(R.id.rvImages)
    RecyclerView rvImages;
    @BindView(R.id.ll_manager)
    LinearLayout ll_manager;
    @BindView(R.id.ll_fuZeRen)
    LinearLayout ll_fuZeRen;
    @BindView(R.id.ll_chaoSongRen)
    LinearLayout ll_chaoSongRen;
    @BindView(R.id.cb_jinji)
    CheckBox cb_jinji;
    @BindView(R.id.cb_putong)
    CheckBox cb_putong;
    @BindView(R.id.tv_workOrder_source)
    TextView tv_workOrder_source;
    @BindView(R.id.ll_time)
    LinearLayout ll_time;
    @BindView(R.id.tv_manager)
    TextView tv_manager;
    @BindView(R.id.tv_chaoSongRen)
    TextView tv_chaoSongRen;

    /**
     * Draws imagePaths as a four-column grid and reports add and remove taps back to this
     * activity.
     */
    private CreateWorkCheckImgAdapter imageAdapter;
    /**
     * Grid entries are local file paths or server file paths, and an empty string marks the
     * add-picture tile; it is also handed to the picker as the existing selection.
     */
    private List<String> imagePaths;
    /**
     * Caps both the picker's selection count and the adapter's size.
     */
    private int maxImages = 20;
    /**
     * Formatted by DateFormatUtils.long2Str and sent as the end time. Only the time picker sets
     * it, so it stays null until the user picks a time.
     */
    private String endTime;  // 指定的到期时间
    private int priority = 1;   //优先级 1.普通 2.紧急
    /**
     * Create mode overwrites this with the "source" extra, or -1 when that extra is absent.
     */
    private int source = 1;  //1.手动创建 2.预警; 3.异常 4.消息 5.运单结果
    /**
     * classId and projectId use -1 for "not chosen". The group/project picker result sets one and
     * resets the other to -1, and createWorkOrder decides which one to send from these sentinels.
     */
    private int classId = -1;  //分组id
    private int projectId = -1; //项目id（二选一）
    /**
     * -1 means no business id; createWorkOrder leaves the field out in that case.
     */
    private long businessId = -1L;//业务id
    private String businessCode;
    private ExceptionDetailBean exceptionDetail;
    private WarningRecordExt warningRecord;
    /**
     * Required before a create request; in edit mode it is rebuilt from the loaded order.
     */
    private ChooseUserBean principal;
    private List<ChooseUserBean> copyUsers = new ArrayList<>();
    /**
     * In create mode this is replaced by each upload response. In edit mode it is filled from the
     * existing attachments in grid order, each with its server fileId, which the remove listener
     * relies on.
     */
    private List<UpLoadFileBean> uploadedFiles = new ArrayList<>(); // 已上传的图片
    /**
     * Edit mode only: holds the files returned by the latest upload and becomes the attachment
     * list in the update request.
     */
    private List<UpLoadFileBean> attachFiles; // 编辑已上传的图片
    /**
     * Server file ids removed from the grid in edit mode; sent as the delete list by
     * updateWorkOrder.
     */
    private List<Integer> deleteFileIds = new ArrayList<>();
    private String workorderId;
    private boolean isEdit = false;

    /**
     * The screen receives no events, but createWorkOrder still posts one on EventBus after a
     * successful create.
     */
    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    public int setView() {
        return R.layout.activity_create_work_order;
    }

    /**
     * 选择任务到期时间
     */
    private void showTimePicker() {
        // Used only as the dialog's initially shown date, so the picker opens at the current time.
        String currentDate = DateFormatUtils.long2Str(System.currentTimeMillis(), true);
        // On selection the raw timestamp is stored in endTime and shown as month-day, the weekday
        // in brackets, then hour:minute. Selectable range is 1960 through 2100.
        DateTimePickerDialog dateTimePickerDialog = new DateTimePickerDialog(
                this, timestamp -> {
            endTime = DateFormatUtils.long2Str(timestamp, true);
            tv_time.setText(TimeUtilJL.timeMMdd(timestamp) + "（" + TimeUtilJL.getWeekOfDate(timestamp) +
                    "）" + TimeUtilJL.timehhmm(timestamp));
        }, "1960-01-01 00:00", "2100-12-31 23:59");
        // Not cancelable, so the dialog closes only through its own buttons.
        dateTimePickerDialog.setCancelable(false);
        dateTimePickerDialog.setCanShowPreciseTime(true);
        dateTimePickerDialog.setScrollLoop(true);
        dateTimePickerDialog.setCanShowAnim(true);
        dateTimePickerDialog.show(currentDate);
    }

    private void openPictureSelector() {
        // Multi-select with camera, up to maxImages, preselecting the current imagePaths. The
        // result comes back in onActivityResult with request code 2 under "select_result".
        com.giftedcat.picture.lib.selector.MultiImageSelector selector = com.giftedcat.picture.lib.selector.MultiImageSelector.create(mContext);
        selector.showCamera(true);
        selector.count(maxImages);
        selector.multi();
        // imagePaths is created as an ArrayList in initView, which is what makes this cast hold.
        selector.origin((java.util.ArrayList<String>) imagePaths);
        selector.start(this, 2);
    }

    @Override
    public void initAction() {

        // Request codes 16, 17 and 18 used below must match the cases in onActivityResult.
        setLeftAction(v -> finish());
        //项目或分组
        ll_manager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(AddGroupManagerActivity.class, 16);
            }
        });

        //负责人
        ll_fuZeRen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The principal picker gets the current copy users, user type 1, and
                // self-selection and deletion enabled; the chosen user returns under request code
                // 17.
                ChooseUserSetting chooseuserSetting = new ChooseUserSetting();
                if (copyUsers != null && copyUsers.size() > 0) {
                    chooseuserSetting.setUsers(copyUsers);
                }
                chooseuserSetting.setUserType(1);
                chooseuserSetting.setCanSelf(true);
                chooseuserSetting.setCanDelete(true);
                Bundle bundle = new Bundle();
                bundle.putSerializable("setting", chooseuserSetting);

                startActivityForResult(CheckPersonActivity.class, bundle, 17);

            }
        });
        //抄送人
        ll_chaoSongRen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The copy-user picker gets the principal (if one is set) as its user list and the
                // current copy users as its review list, with self-selection off and the edit flag
                // forwarded; the result returns under code 18.
                List<ChooseUserBean> users = new ArrayList<>();

                ChooseUserSetting chooseuserSetting = new ChooseUserSetting();
                if (principal != null) {
                    users.add(principal);
                }
                chooseuserSetting.setUsers(users);

                if (copyUsers != null && copyUsers.size() > 0) {
                    chooseuserSetting.setUserReview(copyUsers);
                }
                chooseuserSetting.setUserType(2);
                chooseuserSetting.setCanSelf(false);
                chooseuserSetting.setCanDelete(true);
                chooseuserSetting.setEdit(isEdit);
                Bundle bundle = new Bundle();
                bundle.putSerializable("setting", chooseuserSetting);

                startActivityForResult(CheckPersonActivity.class, bundle, 18);

            }
        });
        //优先级 普通
        cb_putong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPriority(1);
            }
        });
        //优先级紧急
        cb_jinji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPriority(2);
            }
        });
        //指定时间
        ll_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimePicker();
            }
        });
        //保存
        setRightAction(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isEdit) {
                    updateWorkOrder();
                } else {
                    checkAndSubmit();
                }
            }
        });
    }

    @Override
    public void initData() {
        // initData uses the list allocated in initView. The add tile is appended after any entries
        // initView already added; for example two exception images give ["a", "b", ""].
        imagePaths.add("");
        rvImages.setLayoutManager(new GridLayoutManager(this, 4));
        imageAdapter = new CreateWorkCheckImgAdapter(this, imagePaths, rvImages);
        imageAdapter.setMaxSize(maxImages);
        rvImages.setAdapter(imageAdapter);
        // Tapping the add tile first asks for storage permission; the picker opens only from the
        // grant callback.
        imageAdapter.setOnAddPicturesListener(new OnAddPicturesListener() {
            @Override
            public void onAdd() {
                requestStoragePermission();
            }
        });
        imageAdapter.setRemoveImageListener(new CreateWorkCheckImgAdapter.OnRemovePicturesListener() {
            @Override
            public void removePic(int position) {
                // Assumes uploadedFiles lines up with the first adapter positions. Only
                // entries with a nonzero fileId are server-side files, so only those are queued
                // for deletion on update.
                if (position < uploadedFiles.size()) {
                    if (uploadedFiles.get(position).getFileId() != 0) {
                        deleteFileIds.add(uploadedFiles.get(position).getFileId());
                    }
                    uploadedFiles.remove(position);
                }
            }
        });
    }

    /**
     * 回显，判断来源进行数据赋值
     */
    @Override
    public void initView() {
        // Must exist before initData runs, since initData appends the add tile to it.
        imagePaths = new ArrayList<>();
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        if (isEdit) {
            setTitle(R.string.title_edit_work_order);
            // Edit mode needs the "workorderId" extra; it keys both the detail request and the
            // later update.
            workorderId = getIntent().getStringExtra("workorderId");
            attachFiles = new ArrayList<>();
            //1.获取工单详情
            loadWorkOrderInfo(workorderId);

        } else {
            setTitle(R.string.title_create_work_order);
            //1.获取入口来源
            source = getIntent().getIntExtra("source", -1);
            switch (source) {
                case 1:
                    tv_workOrder_source.setText("任务来源：手动创建");
                    //1.手动创建 （无需处理）
                    break;
                case 2:
                    tv_workOrder_source.setText("任务来源：预警");
                    //2.预警
                    warningRecord = (WarningRecordExt) getIntent().getExtras().getSerializable("warning");

                    //预警标题-->填充到即时任务标题
                    if (!AppUtils.isNullOrEmpty(warningRecord.getWarningContent())) {
                        et_workorderName.setText(warningRecord.getWarningContent());
                    }
                    //分组/项目
                    if (!AppUtils.isNullOrEmpty(warningRecord.getWarningProjectName())) {
                        tv_manager.setText(warningRecord.getWarningProjectName());
                        // Only projectId is set, with classId staying -1, so createWorkOrder sends
                        // this as a project.
                        projectId = warningRecord.getWarningProjectId();
                    }

                    //业务id-->保存起来，创建的时候提交
                    if (warningRecord.getWarningBusinessId() != null) {
                        businessId = warningRecord.getWarningBusinessId().intValue();
                    }

                    //业务编码
                    if (!AppUtils.isNullOrEmpty(warningRecord.getWarningBusinessCode())) {
                        businessCode = warningRecord.getWarningBusinessCode();
                    }
                    break;
                case 3:
                    tv_workOrder_source.setText("任务来源：异常");
                    //3.异常
                    exceptionDetail = (ExceptionDetailBean) getIntent().getExtras().getSerializable("exception");

                    //异常名称 -->填充到即时任务标题
                    if (!AppUtils.isNullOrEmpty(exceptionDetail.getExceptionTitle())) {
                        et_workorderName.setText(exceptionDetail.getExceptionTitle());
                    }

                    //异常描述 -->填充到即时任务描述
                    if (!AppUtils.isNullOrEmpty(exceptionDetail.getExceptionContent())) {
                        et_workorderDesc.setText(exceptionDetail.getExceptionContent());
                    }

                    //异常图片 -->显示到图片列表
                    if (exceptionDetail.getFileConfigList() != null) {
                        for (int i = 0; i < exceptionDetail.getFileConfigList().size(); i++) {
                            // These paths only fill the grid; createWorkOrder builds its
                            // attachment list from uploadedFiles, not from imagePaths.
                            imagePaths.add(exceptionDetail.getFileConfigList().get(i).getFilePath());
                        }
                    }
                    //分组/项目
                    if (!AppUtils.isNullOrEmpty(exceptionDetail.getExceptionProjectName())) {
                        tv_manager.setText(exceptionDetail.getExceptionProjectName());
                        projectId = exceptionDetail.getExceptionProjectId();
                    }
                    //业务id-->保存起来，创建的时候提交
                    if (exceptionDetail.getExceptionBusinessId() != null) {
                        businessId = exceptionDetail.getExceptionBusinessId().intValue();
                    }

                    //业务编码（异常的标记）
                    if (!AppUtils.isNullOrEmpty(exceptionDetail.getExceptionBusinessCode())) {
                        businessCode = exceptionDetail.getExceptionBusinessCode();
                    }

                    break;
                case 4:
                    tv_workOrder_source.setText("任务来源：消息");
                    // The "message" extra becomes the work order name.
                    String activityMessage = getIntent().getStringExtra("message");
                    et_workorderName.setText(activityMessage);
                    //4.消息
                    break;
                case 5:
                    tv_workOrder_source.setText("任务来源：运单结果");
                    // Expects "imId" as decimal text; Integer.valueOf throws NumberFormatException
                    // otherwise. The "orderCode" extra serves as both business code and name.
                    businessId = Integer.valueOf(getIntent().getStringExtra("imId"));
                    businessCode = getIntent().getStringExtra("orderCode");
                    et_workorderName.setText(getIntent().getStringExtra("orderCode"));
                    //5.运单结果
                    break;

            }
        }

        // TitleBar设置
        setBackground(R.color.color_title_bar_bg);
        // The right-hand title text is the save action wired in initAction.
        setRightText(R.string.title_right_create_work_order);
        setRightTextBJ();
        setRightTextColor(getResources().getColor(R.color.color_theme));
        setBottomLineVisible(false);
    }

    /**
     * 回调的处理
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, leaving earlier selections as they were.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 2: // 图片选择结果回调
                    // The picker was started with imagePaths as its existing selection, so this
                    // list holds the whole new selection, not just the added images.
                    List<String> selPaths = data.getStringArrayListExtra("select_result");
                    if (selPaths.size() > 1) {
                        if (isEdit) {
                            uploadEditImages(selPaths);
                        } else {
                            uploadNewImages(selPaths);
                        }
                    }
                    break;
                case 16:
                    //所属分组 1.普通任务,返回的是保存数据
                    if (data.getSerializableExtra("person") != null) {
                        WorkorderClass workorderClass = (WorkorderClass) data.getSerializableExtra("person");
                        String workorderClassName = workorderClass.getClassName();
                        tv_manager.setText(workorderClassName);

                        classId = workorderClass.getClassId();

                        projectId = -1;
                    } else {
                        //所属项目 1.普通任务,返回的是保存数据
                        CreateProjectListBean project = (CreateProjectListBean) data.getSerializableExtra("project");
                        String workorderProjectName = project.getProjectName();
                        tv_manager.setText(workorderProjectName);

                        projectId = project.getProjectId();

                        classId = -1;
                    }
                    break;
                case 17:
                    //负责人 1.普通任务;
                    principal = (ChooseUserBean) data.getSerializableExtra("person");
                    String workorderPrincipalName = principal.getRealName();
                    tv_fuzerenName.setText(workorderPrincipalName);
                case 18:
                    //抄送人 1.普通任务; 返回值
                    if (((List<ChooseUserBean>) data.getSerializableExtra("checkPerson")) != null) {
                        copyUsers = (List<ChooseUserBean>) data.getSerializableExtra("checkPerson");
                    }

                    // Names are joined with "、" and the last separator is cut off; for example A
                    // and B become "A、B、" and then "A、B".
                    if (copyUsers.size() > 0) {
                        String copySubUserNames = "";
                        for (int i = 0; i < copyUsers.size(); i++) {
                            copySubUserNames = copySubUserNames + copyUsers.get(i).getRealName() + "、";
                        }
                        tv_chaoSongRen.setText(copySubUserNames.substring(0, copySubUserNames.length() - 1));
                    } else {
                        tv_chaoSongRen.setText("");
                    }
                    break;
            }

        }
    }

    /**
     * 用户关系 1同组织 2客户 3服务商 4好友，其他为0
     */
    private int parseUserType(String value) {
        int type = 0;
        if (value.contains(",")) {
            value = value.split(",")[0];
        }

        if (value.equals("同组织")) {
            type = 1;
        } else if (value.equals("客户")) {
            type = 2;
        } else if (value.equals("服务商")) {
            type = 3;
        } else if (value.equals("好友")) {
            type = 4;
        }

        return type;
    }

    private void requestStoragePermission() {
        // Both storage permissions are requested together, under one display name for the
        // permission prompt.
        String[] permission = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        String permissionName = "读取文件";
        // Only onGrant is overridden here, so the picker opens only from that callback.
        CreditPermissionUtil.applyPermission(this, getApplicationContext(), permission, permissionName, new CreditPermissionUtil.PermissionCallback() {
            @Override
            public void onGrant() {
                openPictureSelector();
            }
        });
    }

    @Override
    protected boolean isStartLoadSir() {
        return false;
    }

    @Override
    protected void reloadInfo() {
    }

    // 数据校验
    private void checkAndSubmit() {
        if (TextUtil.isEtNull(et_workorderName, "请填写任务名称")) {
            return;
        }
        // This tests the label text, not classId or projectId, so a project name prefilled from a
        // warning or exception passes the check.
        if (StringUtils.isBlank(tv_manager.getText().toString())) {
            showToast("请选择项目或分组");
            return;
        }
        if (principal == null) {
            showToast("请选择负责人");
            return;
        }

        createWorkOrder();
    }

    /**
     * 加载工单详情
     */
    public void loadWorkOrderInfo(String workorderId) {
        HttpParams params = new HttpParams();
        params.put("workorderId", workorderId);
        // GET keyed by workorderId; the success callback rebuilds the form and the shared fields
        // from the returned order.
        OkGo.<QueryVoLzyResponse<WorkorderExt>>get(ApiConfig.BASE_URL + "workorder/api/v1/workorder/query/info")
                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<WorkorderExt>>(this, true) {
                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<WorkorderExt>> response, String message) {
                        WorkorderExt workorderExt = response.body().getData();
                        //工单来源

                        String workorderSourceName = workorderExt.getWorkorderSourceName();
                        if (StringUtils.isNotBlank(workorderSourceName)) {
                            tv_workOrder_source.setText(workorderSourceName);
                        }

                        //工单名称
                        et_workorderName.setText(workorderExt.getWorkorderName());
                        //工单描述
                        et_workorderDesc.setText(workorderExt.getWorkorderDesc());
                        //附件
                        List<WorkorderExt.WorkorderFileListDTO> workorderFileList = workorderExt.getWorkorderFileList();
                        // imagePaths and uploadedFiles are built in the same order, so grid
                        // position i matches uploadedFiles entry i, which the remove listener
                        // depends on.
                        if (workorderFileList != null && workorderFileList.size() > 0) {
                            imagePaths.clear();

                            for (int i = 0; i < workorderFileList.size(); i++) {
                                WorkorderExt.WorkorderFileListDTO fileListDTO = workorderFileList.get(i);
                                imagePaths.add(fileListDTO.getFilePath());

                                UpLoadFileBean upLoadFileBean = new UpLoadFileBean();
                                upLoadFileBean.setFileUrl(fileListDTO.getFilePath());
                                upLoadFileBean.setFileId(fileListDTO.getFileId());
                                uploadedFiles.add(upLoadFileBean);
                            }

                            // The add tile is appended only below 20 entries; for example 3 files
                            // give 4 entries, while 20 files leave no add tile.
                            if (imagePaths.size() < 20) {
                                imagePaths.add("");
                            }

                            imageAdapter.notifyDataSetChanged();
                        }

                        //1.分组
                        classId = workorderExt.getWorkorderClassId();
                        String classOrProjectName;
                        // A class id of 0 from the server is read as a project-owned order, so the
                        // project id and name are loaded instead.
                        if (classId == 0) {
                            //2.项目
                            projectId = workorderExt.getWorkorderProjectId();
                            classOrProjectName = workorderExt.getWorkorderProjectName();
                        } else {
                            classOrProjectName = workorderExt.getWorkorderClassName();
                        }
                        tv_manager.setText(classOrProjectName);
                        // Group/project and principal are not part of the update request, so their
                        // pickers are disabled here.
                        ll_manager.setClickable(false);

                        //负责人
                        principal = new ChooseUserBean();
                        principal.setRealName(workorderExt.getWorkorderPrincipalName());
                        principal.setUserId(workorderExt.getWorkorderPrincipalId());
                        principal.setWorkorderPrincipalRelations(workorderExt.getWorkorderPrincipalRelations());
                        tv_fuzerenName.setText(workorderExt.getWorkorderPrincipalName());
                        ll_fuZeRen.setClickable(false);

                        //抄送人
                        List<WorkorderExt.CopyUserListDTO> copyUserList = workorderExt.getCopyUserList();
                        if (copyUserList.size() > 0) {
                            for (int i = 0; i < copyUserList.size(); i++) {
                                WorkorderExt.CopyUserListDTO listDTO = copyUserList.get(i);
                                ChooseUserBean chooseUserBean = new ChooseUserBean();
                                chooseUserBean.setUserId(listDTO.getWorkorderSubUserId());
                                chooseUserBean.setRealName(listDTO.getWorkorderSubUserName());
                                chooseUserBean.setWorkorderPrincipalRelations(listDTO.getWorkorderSubUserType());
                                chooseUserBean.setCanDelete(false);
                                copyUsers.add(chooseUserBean);
                            }
                        }

                        if (copyUsers.size() > 0) {
                            String copySubUserNames = "";

                            for (int i = 0; i < copyUsers.size(); i++) {
                                copySubUserNames = copySubUserNames + copyUsers.get(i).getRealName() + "、";
                            }

                            tv_chaoSongRen.setText(copySubUserNames.substring(0, copySubUserNames.length() - 1));
                        } else {
                            tv_chaoSongRen.setText("");
                        }

                        //任务时限
                        tv_time.setText(workorderExt.getWorkorderEndTimeStr());

                        //任务优先级
                        priority = workorderExt.getWorkorderOrderFlag();
                        cb_putong.setChecked(false);
                        cb_jinji.setChecked(false);

                        if (priority == 1) {
                            cb_putong.setChecked(true);
                        } else if (priority == 2) {
                            cb_jinji.setChecked(true);
                        }
                    }

                    @Override
                    public void onError(String errorMsg) {
                        super.onError(errorMsg);
                        showToast(errorMsg);
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        super.onFail(errorCode, errorMsg);
                        showToast(errorMsg);
                    }
                });
    }

    /**
     * 创建工单
     */
    public void createWorkOrder() {
        CreateWorkOrderBean createWorkOrderBean = new CreateWorkOrderBean();
        //任务来源
        createWorkOrderBean.setWorkorderSource(source);
        //任务名称
        createWorkOrderBean.setWorkorderName(et_workorderName.getText().toString());
        //任务描述
        createWorkOrderBean.setWorkorderDesc(et_workorderDesc.getText().toString());

        //业务id
        if (businessId != -1) {
            createWorkOrderBean.setWorkorderBusinessId(businessId);
        }

        if (!AppUtils.isNullOrEmpty(businessCode)) {
            createWorkOrderBean.setWorkorderBusinessCode(businessCode);
        }
        //附件
        if (uploadedFiles.size() > 0) {
            List<WorkorderFile> workorderFileList = new ArrayList<>();

            for (int i = 0; i < uploadedFiles.size(); i++) {
                WorkorderFile workorderFile = new WorkorderFile();
                workorderFile.setFilePath(uploadedFiles.get(i).getFileUrl());
                workorderFile.setFileType(2);
                workorderFileList.add(workorderFile);
            }

            createWorkOrderBean.setWorkorderFileList(workorderFileList);
        }
        //所属项目 or 部门分组，二选一
        //项目id
        if (classId == -1) {
            createWorkOrderBean.setWorkorderProjectId(projectId);
            createWorkOrderBean.setWorkorderProjectName(tv_manager.getText().toString());
        }

        //部门分组id
        if (projectId == -1) {
            createWorkOrderBean.setWorkorderClassId(classId);
        }

        //负责人
        createWorkOrderBean.setWorkorderPrincipalId(principal.getUserId());
        createWorkOrderBean.setWorkorderPrincipalName(principal.getRealName());
        //用户关系 1同组织 2客户 3 服务商 4好友
        createWorkOrderBean.setWorkorderPrincipalRelations(parseUserType(principal.getUserType()));
        //抄送人
        if (copyUsers.size() > 0) {
            List<CreateWorkOrderBean.WorkorderCopyUser> workorderCopyUserList = new ArrayList<>();

            for (int i = 0; i < copyUsers.size(); i++) {
                ChooseUserBean copyUser = copyUsers.get(i);
                CreateWorkOrderBean.WorkorderCopyUser workorderCopyUser = new CreateWorkOrderBean.WorkorderCopyUser();
                workorderCopyUser.setUserId(copyUser.getUserId());
                workorderCopyUser.setUsername(copyUser.getRealName());
                //用户关系 1同组织 2客户 3 服务商 4好友
                workorderCopyUser.setWorkorderSubUserRelations(parseUserType(copyUser.getUserType()));

                workorderCopyUserList.add(workorderCopyUser);
            }

            createWorkOrderBean.setWorkorderCopyUserList(workorderCopyUserList);
        }

        //任务期限
        createWorkOrderBean.setWorkorderEndTime(endTime);
        createWorkOrderBean.setWorkorderEndTimeStr(tv_time.getText().toString());
        //任务优先级
        createWorkOrderBean.setWorkorderOrderFlag(priority);

        // Bean fields left null are left out of the JSON under Gson's default settings.
        String json = new Gson().toJson(createWorkOrderBean);

        OkGo.<QueryVoLzyResponse<Object>>post(ApiConfig.BASE_URL + "workorder/api/v1/workorder/create")
                .upJson(json)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<Object>>(this, true) {
                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<Object>> response, String message) {

                        Object data = response.body().getData();
                        showToast(message);
                        // The event tag is a plain string, so any subscriber must match
                        // "WORK_ORDER_LIST_UPDATE" exactly.
                        EventBus.getDefault().post(new BaseEventMessage("WORK_ORDER_LIST_UPDATE"));
                        finish();
                    }

                    @Override
                    public void onError(String errorMsg) {
                        super.onError(errorMsg);
                        showToast(errorMsg);
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        super.onFail(errorCode, errorMsg);
                        showToast(errorMsg);
                    }
                });
    }

    /**
     * 修改工单
     */
    public void updateWorkOrder() {
        CreateWorkOrderBean createWorkOrderBean = new CreateWorkOrderBean();

        //工单id
        createWorkOrderBean.setWorkorderId(workorderId);
        //任务名称
        createWorkOrderBean.setWorkorderName(et_workorderName.getText().toString());
        //任务描述
        createWorkOrderBean.setWorkorderDesc(et_workorderDesc.getText().toString());

        //附件
        if (attachFiles.size() > 0) {
            List<WorkorderFile> workorderFileList = new ArrayList<>();

            for (int i = 0; i < attachFiles.size(); i++) {
                WorkorderFile workorderFile = new WorkorderFile();
                workorderFile.setFilePath(attachFiles.get(i).getFileUrl());
                workorderFile.setFileType(2);
                workorderFileList.add(workorderFile);
            }

            createWorkOrderBean.setWorkorderFileList(workorderFileList);
        }

        //删除的附件
        createWorkOrderBean.setDeleteFileIdList(deleteFileIds);

        //抄送人
        if (copyUsers.size() > 0) {
            List<CreateWorkOrderBean.WorkorderCopyUser> workorderCopyUserList = new ArrayList<>();

            for (int i = 0; i < copyUsers.size(); i++) {
                //仅提交关系值为0的抄送人
                ChooseUserBean copyUser = copyUsers.get(i);

                // Loaded copy users carry the relation value the server returned, so only entries
                // whose value is 0 go into the request.
                if (copyUser.getWorkorderPrincipalRelations() == 0) {
                    CreateWorkOrderBean.WorkorderCopyUser workorderCopyUser = new CreateWorkOrderBean.WorkorderCopyUser();
                    workorderCopyUser.setUserId(copyUser.getUserId());
                    workorderCopyUser.setUsername(copyUser.getRealName());
                    //用户关系 1同组织 2客户 3 服务商 4好友
                    workorderCopyUser.setWorkorderSubUserRelations(parseUserType(copyUser.getUserType()));

                    workorderCopyUserList.add(workorderCopyUser);
                }
            }

            createWorkOrderBean.setWorkorderCopyUserList(workorderCopyUserList);
        }

        //任务期限
        createWorkOrderBean.setWorkorderEndTime(endTime);

        //任务优先级
        createWorkOrderBean.setWorkorderOrderFlag(priority);

        String json = new Gson().toJson(createWorkOrderBean);

        OkGo.<QueryVoLzyResponse<Object>>post(ApiConfig.BASE_URL + "workorder/api/v1/workorder/update")
                .upJson(json)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<Object>>(this, true) {
                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<Object>> response, String message) {
                        showToast(message);
                        finish();
                    }

                    @Override
                    public void onError(String errorMsg) {
                        super.onError(errorMsg);
                        showToast(errorMsg);
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        super.onFail(errorCode, errorMsg);
                        showToast(errorMsg);
                    }
                });
    }

    // 改变 紧急/一般 选择状态
    private void setPriority(int priority) {
        // 清空普通/紧急选择状态
        cb_putong.setChecked(false);
        cb_putong.setTextColor(getResources().getColor(R.color.text_color_check_default));
        cb_jinji.setChecked(false);
        cb_jinji.setTextColor(getResources().getColor(R.color.text_color_check_default));
        if (priority == 1) {
            this.priority = 1;
            cb_putong.setChecked(true);
            cb_putong.setTextColor(getResources().getColor(R.color.text_color_unselected));
        } else if (priority == 2) {
            this.priority = 2;
            cb_jinji.setChecked(true);
            cb_jinji.setTextColor(getResources().getColor(R.color.text_color_unselected));
        }
    }

    /**
     * 批量上传附件（新建）
     */
    public void uploadNewImages(List<String> results) {
        List<File> files = new ArrayList<>();

        try {
            for (int k = 0; k < results.size(); k++) {
                // Stops at the first empty entry, so nothing after the add tile is compressed; for
                // example ["a", "b", ""] uploads two files.
                if (!results.get(k).equals("")) {
                    files.add(CropImageUtils.compress(results.get(k)));
                } else {
                    break;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            showToast("上传图片存在异常，请重新上传");
            return;
        }

        OkGo.<QueryVoLzyResponse<List<UpLoadFileBean>>>post(ApiConfig.BASE_URL + "file/api/v1/fileUpload/fileList")
                .addFileParams("fileList", files)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<UpLoadFileBean>>>(this, true) {
                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<List<UpLoadFileBean>>> response, String message) {
                        // Replaced as a whole, so its order follows the response, and the remove
                        // listener assumes that order matches the grid.
                        uploadedFiles = response.body().getData();

                        imagePaths.clear();
                        // The grid is refreshed only after a successful upload; on failure it
                        // keeps its previous entries.
                        imagePaths.addAll(results);
                        imageAdapter.notifyDataSetChanged();

                    }

                    @Override
                    public void onError(String errorMsg) {
                        super.onError(errorMsg);
                        showToast(errorMsg);
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        super.onFail(errorCode, errorMsg);
                        showToast(errorMsg);
                    }
                });
    }

    /**
     * 批量上传附件（编辑）
     */
    public void uploadEditImages(List<String> results) {
        List<File> files = new ArrayList<>();

        try {
            for (int k = 0; k < results.size(); k++) {
                //跳过空项和带http的图片
                if (!results.get(k).equals("") && !results.get(k).contains("http")) {
                    files.add(CropImageUtils.compress(results.get(k)));
                } else {
                    continue;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            showToast("上传图片存在异常，请重新上传");
            return;
        }

        OkGo.<QueryVoLzyResponse<List<UpLoadFileBean>>>post(ApiConfig.BASE_URL + "file/api/v1/fileUpload/fileList")
                .addFileParams("fileList", files)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<UpLoadFileBean>>>(this, true) {
                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<List<UpLoadFileBean>>> response, String message) {
                        // Replaced by this batch's response; updateWorkOrder sends it as the
                        // attachment list.
                        attachFiles = response.body().getData();

                        imagePaths.clear();
                        // Both remote and local entries from the selection stay in the grid, since
                        // the full result list is copied back.
                        imagePaths.addAll(results);
                        imageAdapter.notifyDataSetChanged();

                    }

                    @Override
                    public void onError(String errorMsg) {
                        super.onError(errorMsg);
                        showToast(errorMsg);
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        super.onFail(errorCode, errorMsg);
                        showToast(errorMsg);
                    }
                });
    }
}
