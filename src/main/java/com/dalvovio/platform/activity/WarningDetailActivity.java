/*
 * Shows one warning record fetched from the server by the id in the launching intent, and lets the
 * user record how it was handled. onResume reloads the record every time the screen comes back,
 * and the response decides which panels show: a record with status 0 offers the handle button,
 * while any other status shows the handler, content, time and an attached-image grid. The handle
 * button opens a bottom dialog where picked images are compressed and uploaded at once, and the
 * returned file URLs wait in uploadedFiles until submitProcess posts them with the typed content.
 * A successful submit closes the dialog and reloads the record, and the top-right menu opens
 * work-order creation carrying the loaded record.
 */
package com.dalvovio.platform.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.giftedcat.picture.lib.selector.MultiImageSelector;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.dalvovio.platform.R;
import com.dalvovio.platform.adapter.WarningCheckImgAdapter;
import com.dalvovio.platform.adapter.WarningListDetailAdapter;
import com.dalvovio.platform.base.AppBaseTitleActivity;
import com.dalvovio.platform.base.CommonAdapter;
import com.dalvovio.platform.base.ViewHolder;
import com.dalvovio.platform.bean.UpLoadFileBean;
import com.dalvovio.platform.bean.WarningRecordExt;
import com.dalvovio.platform.bean.WorkorderFile;
import com.dalvovio.platform.utils.AppUtils;
import com.dalvovio.platform.utils.OnAddPicturesListener;
import com.dalvovio.platform.widget.BtnBottomDialog;
import com.dalvovio.platform.widget.SingleOptionPopup;

import app.config.ApiConfig;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.CropImageUtils;

public class WarningDetailActivity extends AppBaseTitleActivity {


    /**
     * Outer block around both the processed-record details and the linked work-order list; hidden
     * after a load only when both of those are gone.
     */
    @BindView(R.id.ll_warning_chuli)
    LinearLayout ll_warning_chuli;
    @BindView(R.id.tv_chuli)
    TextView tv_chuli;

    @BindView(R.id.rv_warning_img)
    RecyclerView rv_warning_img;

    @BindView(R.id.rv_list_warning)
    RecyclerView rv_list_warning;
    @BindView(R.id.tv_warningContent)
    TextView tv_warningContent;
    @BindView(R.id.tv_warningProductName)
    TextView tv_warningProductName;
    @BindView(R.id.tv_itemName)
    TextView tv_itemName;
    @BindView(R.id.tv_warningTime)
    TextView tv_warningTime;

    /**
     * Shown only for records whose status is not 0; holds handler name, content, time and the
     * attached-image grid.
     */
    @BindView(R.id.ll_yichujiangongdan)
    LinearLayout ll_yichujiangongdan;

    @BindView(R.id.tv_warningProcessName)
    TextView tv_warningProcessName;

    @BindView(R.id.tv_warningProcessContent)
    TextView tv_warningProcessContent;

    @BindView(R.id.tv_warningProcessTime)
    TextView tv_warningProcessTime;

    @BindView(R.id.tv_warning_project)
    TextView tv_warning_project;

    /**
     * Built in initData by initActionMenu; stays null until then, which the right-button handler
     * checks.
     */
    private SingleOptionPopup actionListDialog;
    private BtnBottomDialog editDialog;
    private WarningCheckImgAdapter imgAdapter;

    /**
     * Files of the processing record, reset on each load of a handled record; the grid adapter
     * reads its size to decide whether to show the "more" cell.
     */
    private List<WarningRecordExt.WorkorderFileListDTO> recordFiles;
    private CommonAdapter<WarningRecordExt.WorkorderFileListDTO> fileAdapter;
    /**
     * Used both as the picker's selection count and as the dialog image adapter's maximum.
     */
    private int maxImageCount = 8;//最大上传图片数

    // 已上传的图片文件
    private List<UpLoadFileBean> uploadedFiles = new ArrayList<>();
    private RecyclerView imgRecyclerView;
    TextView processContentView;
    /**
     * 关联工单列表
     */
    private WarningListDetailAdapter workorderAdapter;
    Button submitButton;
    /**
     * Paths behind the dialog's image grid; starts as one empty string, which uploadImages treats
     * as the end of the real paths, and is handed to the picker as the current selection.
     */
    private List<String> imagePaths;
    /**
     * Read from the intent extra, 0 when absent; every load and every submit uses it.
     */
    private int recordId;
    private WarningRecordExt warningRecord;
    /**
     * Replaced by the server's list on each load.
     */
    private List<WarningRecordExt.WarningWorkorder> workorders = new ArrayList<>();

    /**
     * 图片选取
     */
    private void openImagePicker() {
        MultiImageSelector pictureSelector = MultiImageSelector.create(mContext);
        pictureSelector.showCamera(true);
        pictureSelector.count(maxImageCount);
        pictureSelector.multi();
        // The cast holds because showEditDialog always creates this list as an ArrayList before
        // the add button can call here.
        pictureSelector.origin((java.util.ArrayList<String>) imagePaths);//当前已选取图片
        // Request code 17 must match the case in onActivityResult that starts the upload.
        pictureSelector.start(this, 17);

    }

    /**
     * 编辑处理内容弹窗
     */
    private void showEditDialog() {
        // Each call builds a fresh dialog view, so the fields set below point at the newest
        // dialog's views.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_edit_warning, null);

        imgRecyclerView = view.findViewById(R.id.rv_img);
        processContentView = view.findViewById(R.id.et_content);
        ImageView imgClose = view.findViewById(R.id.iv_close);
        submitButton = view.findViewById(R.id.btnok);

        editDialog = new BtnBottomDialog(view, true);
        editDialog.show(getSupportFragmentManager(), "warningedit");

        // Resetting both lists here means a reopened dialog starts with no images and nothing
        // uploaded; the single empty string is the add-picture cell.
        imagePaths = new ArrayList<>();
        imagePaths.add("");
        uploadedFiles = new ArrayList<>();
        imgRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        imgAdapter = new WarningCheckImgAdapter(this, imagePaths, imgRecyclerView);
        imgAdapter.setMaxSize(maxImageCount);
        imgRecyclerView.setAdapter(imgAdapter);
        imgAdapter.setOnAddPicturesListener(new OnAddPicturesListener() {//添加图片
            @Override
            public void onAdd() {
                openImagePicker();
            }
        });
        imgAdapter.setRemoveImageListener(new WarningCheckImgAdapter.OnRemovePicturesListener() {//删除图片
            @Override
            public void removePic(int position) {
                // When nothing has been uploaded yet the removal is skipped; otherwise the removed
                // cell's position is used directly as an index into uploadedFiles.
                if (uploadedFiles.size() > 0) {
                    uploadedFiles.remove(position);
                }
            }
        });

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                submitProcess();
            }
        });
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editDialog.dismiss();
            }
        });

    }

    @Override
    public void initAction() {
        setLeftAction(v -> finish());
        tv_chuli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showEditDialog();
            }
        });
        // The null check covers a tap arriving before initData has built the popup.
        setRightImgAction(v -> {
            if (actionListDialog != null) {
                actionListDialog.showAt(imgRight);
            }
        });
    }

    @Override
    public void initData() {
        // 0 is used when the launching intent carries no "recordId".
        recordId = getIntent().getIntExtra("recordId", 0);

        LinearLayoutManager localLinearLayoutManager = new LinearLayoutManager(this);
        localLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_list_warning.setLayoutManager(localLinearLayoutManager);
        workorderAdapter = new WarningListDetailAdapter(this, workorders);
        rv_list_warning.setAdapter(workorderAdapter);
        rv_list_warning.setNestedScrollingEnabled(false);


        // Must run before setListener below, since it creates the popup that receives the
        // listener.
        initActionMenu();
        actionListDialog.setListener(new SingleOptionPopup.OnOptionClickListener() {
            @Override
            public void onOptionClick() {
                Bundle bundle = new Bundle();
                bundle.putInt("source", 2);
                // Passes whatever the most recent successful load stored; before any load succeeds
                // this is null.
                bundle.putSerializable("warning", warningRecord);
                startActivity(CreateWorkOrderActivity.class, bundle);

            }
        });
    }

    @Override
    public void initView() {
        setTitle(R.string.warning_detail);
        setBottomLineVisible(false);
        setBackground(R.color.gray_light);
        setRightImageBtn(R.drawable.icon_add);
    }




    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent i) {
        super.onActivityResult(requestCode, resultCode, i);
        //选择图片
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                //获取图片路径
                case 17:

                    // The picker returns the full selection under "select_result", which replaces
                    // the dialog's images once uploaded.
                    uploadImages(i.getStringArrayListExtra("select_result"));

                    break;
            }
        }

    }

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
    protected void onResume() {
        super.onResume();
        // Reloading here refreshes the screen on first show and again whenever the user returns to
        // it from another screen.
        loadWarningRecord(recordId);
    }

    private void initActionMenu() {
        // The popup gets a leading 0, then one string resource and one drawable resource for its
        // single option, plus 105 as given.
        List<Integer> actionMenuList = new ArrayList<>();
        actionMenuList.add(0);

        actionMenuList.add(R.string.order_by_problem_create_work_order);

        actionMenuList.add(R.drawable.icon_create_work_order);


        actionListDialog = new SingleOptionPopup(this, actionMenuList, 105);

    }


    @Override
    public int setView() {
        return R.layout.activity_warning_detail;
    }

    /**
     * 设置已记录的图片列表
     */
    private void initFileGrid() {
        // Both scroll directions are turned off so the grid never scrolls by itself.
        final GridLayoutManager gridlayoutmanager = new GridLayoutManager(mContext, 4) {
            public boolean canScrollHorizontally() {
                return false;
            }

            public boolean canScrollVertically() {
                return false;
            }
        };
        // Called on every load of a handled record, so a new adapter is built around the newly
        // fetched list each time.
        fileAdapter = createFileAdapter(this.recordFiles);
        gridlayoutmanager.setOrientation(GridLayoutManager.VERTICAL);
        rv_warning_img.setLayoutManager(gridlayoutmanager);
        rv_warning_img.setAdapter(fileAdapter);
        //禁止本recyclerview的滑动事件
        rv_warning_img.setNestedScrollingEnabled(false);
    }

    /**
     * 提交处理记录
     */
    public void submitProcess() {
        // The map is serialised to JSON with Gson and sent as the request body.
        Map<String, Object> submitParams = new HashMap<>();
        //预警id
        submitParams.put("recordId", recordId);
        //异常处理内容
        String content = processContentView.getText().toString();
        submitParams.put("warningProcessContent", content);
        //处理记录附件
        if (uploadedFiles.size() > 0) {
            List<WorkorderFile> files = new ArrayList<>();
            for (int i = 0; i < uploadedFiles.size(); i++) {
                WorkorderFile workorderFile = new WorkorderFile();
                workorderFile.setFilePath(uploadedFiles.get(i).getFileUrl());
                // Each uploaded file is sent with file type 2 and the URL the upload call
                // returned.
                workorderFile.setFileType(2);
                files.add(workorderFile);
            }
            submitParams.put("recordFileList", files);
        }
        String content1 = new Gson().toJson(submitParams);
        PostRequest postRequest = (PostRequest) OkGo.<QueryVoLzyResponse<Object>>post(ApiConfig.baseUrl + "riskcontrol/api/v1/warningRecord/process").upJson(content1);
        postRequest.execute(new QueryVoDialogCallback<QueryVoLzyResponse<Object>>(this, true) {
            @Override
            public void onSuccess(Response<QueryVoLzyResponse<Object>> response, String msg) {
                // On success the dialog closes and the record is reloaded, so the panels follow
                // the server's updated status.
                editDialog.dismiss();
                loadWarningRecord(recordId);
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                showToast(msg);

            }

            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
                showToast(msg);
            }
        });
    }

    /**
     * 上传图片
     *
     * @param paths 图片路径
     */
    public void uploadImages(final List<String> paths) {

        // Paths are compressed in order up to the first empty string; for example ["a", "b", ""]
        // yields two files and ignores anything after the empty entry.
        List<File> files = new ArrayList();
        try {
            for (int i = 0; i < paths.size(); i++) {
                if (!paths.get(i).equals("")) {
                    files.add(CropImageUtils.compress(paths.get(i)));
                } else {
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            showToast("上传图片存在异常，请重新上传");
            return;
        }

        PostRequest postRequest = (PostRequest) OkGo.<QueryVoLzyResponse<List<UpLoadFileBean>>>post(ApiConfig.baseUrl + "file/api/v1/fileUpload/fileList").addFileParams("fileList", files);
        postRequest.execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<UpLoadFileBean>>>(this, true) {
            @Override
            public void onSuccess(Response<QueryVoLzyResponse<List<UpLoadFileBean>>> response, String msg) {
                // The server's list replaces uploadedFiles entirely, so each pick result
                // supersedes earlier uploads rather than adding to them.
                uploadedFiles = response.body().getData();
                // The list is cleared and refilled in place rather than reassigned before the
                // adapter is told to redraw.
                imagePaths.clear();
                imagePaths.addAll(paths);
                imgAdapter.notifyDataSetChanged();

            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                showToast(msg);

            }

            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
                showToast(msg);
            }
        });

    }

    public void loadWarningRecord(int recordId) {
        HttpParams hp = new HttpParams();
        hp.put("recordId", recordId);
        GetRequest getRequest = (GetRequest) OkGo.<QueryVoLzyResponse<WarningRecordExt>>get(ApiConfig.baseUrl + "riskcontrol/api/v1/warning/query/info").params(hp);
        getRequest.execute(new QueryVoDialogCallback<QueryVoLzyResponse<WarningRecordExt>>(this, true) {
            @Override
            public void onSuccess(Response<QueryVoLzyResponse<WarningRecordExt>> response, String msg) {
                // The response's data is stored for the work-order menu and drives every view
                // below.
                warningRecord = response.body().getData();
                tv_warningContent.setText(warningRecord.getWarningContent());


                // Optional product and project names hide their views when null or empty instead
                // of showing blank lines.
                if (!AppUtils.isNullOrEmpty(warningRecord.getWarningProductName())) {
                    tv_warningProductName.setVisibility(View.VISIBLE);
                    tv_warningProductName.setText(warningRecord.getWarningProductName());
                } else {
                    tv_warningProductName.setVisibility(View.GONE);
                }

                if (!AppUtils.isNullOrEmpty(warningRecord.getWarningProjectName())) {
                    tv_warning_project.setVisibility(View.VISIBLE);
                    tv_warning_project.setText(warningRecord.getWarningProjectName());
                } else {
                    tv_warning_project.setVisibility(View.GONE);
                }


                tv_itemName.setText(warningRecord.getItemName());
                tv_warningTime.setText("预警时间：" + warningRecord.getWarningTime());

                // Status 0 shows the handle button and hides the processed block; any other value
                // shows handler, content, time and the attached-image grid.
                if (warningRecord.getWarningStatus() == 0) {

                    tv_chuli.setVisibility(View.VISIBLE);
                    ll_yichujiangongdan.setVisibility(View.GONE);

                } else {
                    tv_chuli.setVisibility(View.GONE);
                    ll_yichujiangongdan.setVisibility(View.VISIBLE);
                    tv_warningProcessName.setText("处理人：" + warningRecord.getWarningProcessName());
                    tv_warningProcessContent.setText(warningRecord.getWarningProcessContent());
                    tv_warningProcessTime.setText(warningRecord.getWarningProcessTime());
                    recordFiles = warningRecord.getWarningRecordFileList();
                    initFileGrid();
                }

                // A null or empty work-order list hides the list view; otherwise the adapter gets
                // the new list and redraws.
                workorders = warningRecord.getWarningWorkorderList();
                if (workorders != null && workorders.size() > 0) {
                    rv_list_warning.setVisibility(View.VISIBLE);
                    workorderAdapter.setDataList(workorders);
                    workorderAdapter.notifyDataSetChanged();
                } else {
                    rv_list_warning.setVisibility(View.GONE);
                }

                // Example: a status-0 record with no work orders hides both inner parts, so the
                // outer block is hidden too.
                if (ll_yichujiangongdan.getVisibility() == View.GONE && rv_list_warning.getVisibility() == View.GONE) {
                    ll_warning_chuli.setVisibility(View.GONE);
                } else {
                    ll_warning_chuli.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                showToast(msg);
            }

            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
                showToast(msg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

        });
    }

    /**
     * 创建已记录图片的网格适配器
     */
    protected CommonAdapter<WarningRecordExt.WorkorderFileListDTO> createFileAdapter(List<WarningRecordExt.WorkorderFileListDTO> datas) {
        return new CommonAdapter<WarningRecordExt.WorkorderFileListDTO>(this, R.layout.item_grid_img, datas) {
            @Override
            public void convert(ViewHolder holder, WarningRecordExt.WorkorderFileListDTO itemData, List<WarningRecordExt.WorkorderFileListDTO> originalDatas,
                                final int index) {
                ImageView imgView = (ImageView) holder.getView(R.id.iv_img);
                ViewGroup.LayoutParams layoutParams = imgView.getLayoutParams();
                // 重新计算ImageView的图片的高宽
                layoutParams.width = (AppUtils.getScreenWidth() - AppUtils.dp2px(WarningDetailActivity.this, 40.0F)) / 6;
                layoutParams.height = (AppUtils.getScreenWidth() - AppUtils.dp2px(WarningDetailActivity.this, 40.0F)) / 6;
                imgView.setLayoutParams(layoutParams);
                RoundedCorners transformation = new RoundedCorners(4);
                // Images are centre-cropped, then given 4px rounded corners, with both disk and
                // memory caching left on.
                RequestOptions options = new RequestOptions().transforms(new Transformation[]{new CenterCrop(), transformation}).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false);
                // With more than six files the sixth cell (index 5) shows the more icon in place
                // of its own image.
                if (recordFiles.size() > 6) {
                    if (index == 5) {
                        Glide.with(mContext).load(Integer.valueOf(R.drawable.icon_more)).apply(options).into(imgView);
                    } else {
                        Glide.with(mContext).load(itemData.getFilePath()).apply(options).into(imgView);
                    }
                } else {
                    Glide.with(mContext).load(itemData.getFilePath()).apply(options).into(imgView);
                }
            }
        };
    }

}
