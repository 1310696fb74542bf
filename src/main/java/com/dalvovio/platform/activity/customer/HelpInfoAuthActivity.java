/*
 * Collects a driver's identity documents through four InfoView slots: ID card front, ID card back,
 * driving licence and road-transport certificate. Tapping a slot opens a camera/album sheet, and
 * the chosen photo is compressed and uploaded. The server's reply fills both the slot's image and
 * the bindMessage text fields. The shared pickType field records which slot started the current
 * pick and carries it through onActivityResult into uploadImage. The complete button checks that
 * all four image values are present, then posts them with bindMessage and
 * ConfigUtils.getHelpUserId(). photoDialog's confirm opens HelpAddMyCarActivity with the ID data,
 * and its cancel finishes the screen.
 */
package com.dalvovio.platform.activity.customer;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.hyphenate.easeui.R;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;
import com.dalvovio.platform.base.BaseActivity;
import com.dalvovio.platform.bean.BindMessageBean;
import com.dalvovio.platform.utils.FileUtil;
import com.dalvovio.platform.utils.StringUtils;
import com.dalvovio.platform.widget.camera.CameraPicker;
import com.dalvovio.platform.widget.ImageDialog;
import com.dalvovio.platform.widget.TwoButtonDialog;

import app.config.ApiConfig;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;
import http.utils.Constant;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import util.CropImageUtils;
import util.PermissionsUtils;
import util.PickImage;

import utils.ConfigUtils;
import utils.TextUtil;

import view.InfoView;

/**
 * Acts as listener for both TwoButtonDialog, which handles the choice after a successful
 * submission, and ImageDialog, which handles taps on a previewed image.
 */
public class HelpInfoAuthActivity extends BaseActivity implements TwoButtonDialog.TwoButtonListener, ImageDialog.ImageClickListener {


    @BindView(R.id.iv_driverIdcard)
    InfoView ivDriverIdcard;

    @BindView(R.id.iv_driver_idcard_attached)
    InfoView iv_driver_idcard_attached;

    @BindView(R.id.iv_driverLicense)
    InfoView ivDriverLicense;

    @BindView(R.id.btn_complete)
    Button btnComplete;

    @BindView(R.id.iv_road_transport)
    InfoView iv_road_transport;

    /**
     * Identifies the slot the current pick belongs to: 1 is ID front, 22 is ID back, 3 is the
     * driving licence and 16 is the road-transport certificate. A slot's click handler sets it
     * before the photo sheet opens, and uploadImage also sends it to the upload endpoint as the
     * type value.
     */
    private int pickType;

    private TwoButtonDialog photoDialog;

    /**
     * Destination file for a system-camera capture. It is chosen just before a camera starts and
     * read back in onActivityResult for request 1000.
     */
    private String cameraImagePath;

    /**
     * Starts empty. onImageClick compares it with "3", and it is passed to the preview dialog as
     * its confirm text.
     */
    private String authStatus = "";

    private ImageDialog photoPreviewDialog;

    /**
     * Accumulates the text fields that upload replies return, such as names, numbers and dates.
     * submitAuth sends them.
     */
    private BindMessageBean bindMessage = new BindMessageBean();

    /**
     * Created together with the activity on the main thread, so the delayed uploads posted to it
     * run there. onDestroy clears its queue.
     */
    private Handler handler=new Handler();

    /**
     * Despite the names, these hold the image values returned by the upload endpoint, not local
     * file paths. An empty or null value means that slot still needs an upload, and onViewClicked
     * then refuses to submit.
     */
    private String idcardFrontPath;
    private String idcardReversePath;
    private String driverLicenceImagePath;
    private String roadTransportImagePath;

    //弹窗
    private void showPhotoDialog() {
        Dialog bottomDialog = new Dialog(this, R.style.Dialog);
        View contentView = View.inflate(this, R.layout.pop_up_photo, null);
        bottomDialog.setContentView(contentView);
        // Tapping outside cannot dismiss the sheet, so the user must choose an option or cancel.
        bottomDialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = bottomDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM); // 此处可以设置dialog显示的位置
        dialogWindow.setWindowAnimations(R.style.dialogAnim); // 添加动画
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        bottomDialog.findViewById(R.id.tv_take_photo).setVisibility(View.VISIBLE);
        bottomDialog.findViewById(R.id.tv_pick_photo).setVisibility(View.VISIBLE);
        bottomDialog.show();
        bottomDialog.findViewById(R.id.tv_take_photo).setOnClickListener((View v) -> {
            ArrayList<String> permissionsList = new ArrayList<>();
            permissionsList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            permissionsList.add(Manifest.permission.CAMERA);
            // When requestPermission returns false, the sheet stays open and only a toast is
            // shown.
            if (PermissionsUtils.requestPermission(this, permissionsList)) {
                // The timestamp gives each capture its own file name under Constant.CCB_PATH. The
                // path is set even when CameraPicker is used, so that the fallback to the system
                // camera after an empty CameraPicker result can write to it.
                cameraImagePath = Constant.CCB_PATH + "/Image" + System.currentTimeMillis() + ".png";
                bottomDialog.dismiss();
                // With the custom camera enabled, each slot maps to its own CameraPicker mode:
                // pickType 1 uses 1, 3 uses 3, 16 uses 10 and 22 uses 14. Otherwise the system
                // camera writes to cameraImagePath and reports back under request 1000.
                if (ConfigUtils.getUsePhoto()) {
                    if (pickType == 1) {
                        CameraPicker.with(this).startCamera(1);
                    } else if (pickType == 3) {
                        CameraPicker.with(this).startCamera(3);
                    } else if (pickType == 16) {
                        CameraPicker.with(this).startCamera(10);
                    } else if (pickType == 22) {
                        CameraPicker.with(this).startCamera(14);
                    }
                } else {
                    PickImage.pickImageFromCamera(this, cameraImagePath, 1000);
                }
            } else {
                showToast("需要照相机权限");
            }
        });
        bottomDialog.findViewById(R.id.tv_pick_photo).setOnClickListener((View v) -> {
            ArrayList<String> permissionsList = new ArrayList<>();
            permissionsList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            permissionsList.add(Manifest.permission.CAMERA);
            // The album option checks the same two permissions and reports its pick back under
            // request 100.
            if (PermissionsUtils.requestPermission(this, permissionsList)) {
                bottomDialog.dismiss();
                //调用相册接口
                PickImage.pickImageFromPhoto(this, 100);
            } else {
                showToast("需要照相机权限");
            }
        });
        bottomDialog.findViewById(R.id.tv_cancel).setOnClickListener((View v) -> bottomDialog.dismiss());
    }

    //提交认证请求
    private void submitAuth() {
        // Each put passes an empty boolean array to OkGo's varargs replace flag, so the library's
        // default applies.
        HttpParams params = new HttpParams();
        // The ID fields come from the ID front upload, and the driver fields come from the licence
        // upload. The image values come from the four slot fields that onViewClicked has just
        // checked.
        params.put("idcardRealname", bindMessage.getIdcardRealname(), new boolean[0]);
        params.put("idcardCode", bindMessage.getIdcardCode(), new boolean[0]);
        params.put("idcardAddress", bindMessage.getIdcardAddress(), new boolean[0]);
        params.put("idcardFront", idcardFrontPath, new boolean[0]);
        params.put("idcardReverse", idcardReversePath, new boolean[0]);
        params.put("driverName", bindMessage.getDriverName(), new boolean[0]);
        params.put("driverLicence", bindMessage.getDriverLicence(), new boolean[0]);
        // driverModel and driverCertification are sent as empty strings when the licence upload
        // did not supply them.
        params.put("driverModel", bindMessage.getDriverModel() != null ? bindMessage.getDriverModel() : "", new boolean[0]);
        params.put("driverIssuedBy", bindMessage.getDriverIssuedBy() != null ? bindMessage.getDriverIssuedBy() : null, new boolean[0]);
        params.put("driverStartDate", bindMessage.getDriverStartDate() != null ? bindMessage.getDriverStartDate() : null, new boolean[0]);
        params.put("driverEndDate", bindMessage.getDriverEndDate() != null ? bindMessage.getDriverEndDate() : null, new boolean[0]);
        params.put("driverCertification", bindMessage.getDriverCertification() != null ? bindMessage.getDriverCertification() : "", new boolean[0]);
        params.put("driverLicenceImage", driverLicenceImagePath, new boolean[0]);
        // The road-transport image goes out under driverCertificationImage, the same name the
        // upload reply uses for it.
        params.put("driverCertificationImage", roadTransportImagePath, new boolean[0]);
        params.put("userId", ConfigUtils.getHelpUserId(), new boolean[0]);
        OkGo.<QueryVoLzyResponse<HashMap<String, Object>>>post(ApiConfig.BASE_URL + "user/api/v1/register/assistCarOwnerAuth").params(params).execute(new QueryVoDialogCallback<QueryVoLzyResponse<HashMap<String, Object>>>(this, true) {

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
            public void onSuccessNotData(com.lzy.okgo.model.Response<QueryVoLzyResponse<HashMap<String, Object>>> response, String msg) {
                super.onSuccessNotData(response, msg);
                if (photoDialog == null) {
                    photoDialog = new TwoButtonDialog(HelpInfoAuthActivity.this);
                    photoDialog.setListener(HelpInfoAuthActivity.this);
                }
                photoDialog.setTexts("提交成功", "您已成功提交审核，是否现在添加车辆", "添加车辆");
            }

            @Override
            public void onSuccess(com.lzy.okgo.model.Response<QueryVoLzyResponse<HashMap<String, Object>>> response, String msg) {

            }
        });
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
    public int setView() {
        return R.layout.activity_auth_info;
    }

    @Override
    public void initData() {
        photoPreviewDialog = new ImageDialog(this);
        photoPreviewDialog.setListener(this);
        ivDriverLicense.getRlImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pickType = 3;
                if (StringUtils.isNotBlank(driverLicenceImagePath)) {
                    photoPreviewDialog.showImage(driverLicenceImagePath);
                    photoPreviewDialog.setConfirmText(authStatus);
                } else {
                    showPhotoDialog();
                }
            }
        });

        ivDriverIdcard.getRlImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pickType = 1;
                if (StringUtils.isNotBlank(idcardFrontPath)) {
                    photoPreviewDialog.showImage(idcardFrontPath);
                    photoPreviewDialog.setConfirmText(authStatus);
                } else {
                    showPhotoDialog();
                }
            }
        });

        iv_driver_idcard_attached.getRlImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pickType = 22;
                if (StringUtils.isNotBlank(idcardReversePath)) {
                    photoPreviewDialog.showImage(idcardReversePath);
                    photoPreviewDialog.setConfirmText(authStatus);
                } else {
                    showPhotoDialog();
                }
            }
        });

        iv_road_transport.getRlImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pickType = 16;
                if (StringUtils.isNotBlank(roadTransportImagePath)) {
                    photoPreviewDialog.showImage(roadTransportImagePath);
                    photoPreviewDialog.setConfirmText(authStatus);
                } else {
                    showPhotoDialog();
                }
            }
        });
    }

    //拍摄、相册
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    if (data != null) {
                        Uri uri = data.getData();
                        if (uri != null) {
                            // 读取返回的uri中图片并得到压缩图
                            handler.postDelayed(() -> uploadImage(FileUtil.getFilePathByUri(HelpInfoAuthActivity.this, uri), pickType), 10);
                        }
                    }
                    break;
                case 1000:
                    // This relies on cameraImagePath still holding the capture path after a
                    // possible recreation, which onSaveInstanceState and onRestoreInstanceState
                    // preserve.
                    handler.postDelayed(() -> uploadImage(cameraImagePath, pickType), 10);
                    break;
            }
        } else if (resultCode == 17) {
            String imgPath = CameraPicker.getResultPath(data);
            if (!TextUtils.isEmpty(imgPath)) {
                uploadImage(imgPath, pickType);
            } else {
                ConfigUtils.saveUsePhoto(false);
                PickImage.pickImageFromCamera(HelpInfoAuthActivity.this, cameraImagePath, 1000);
            }

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed before its window goes away with the activity.
        if (photoDialog != null)
            photoDialog.dismiss();
        // Removing pending callbacks stops a delayed upload from touching this screen's views
        // after destruction.
        handler.removeCallbacksAndMessages(null);
        handler=null;
    }


    @OnClick(R.id.btn_complete)
    public void onViewClicked() {
        if (TextUtils.isEmpty(idcardFrontPath)) {
            showToast("请拍摄/上传司机身份证（正面）");
            return;
        }
        if (TextUtils.isEmpty(idcardReversePath)) {
            showToast("请拍摄/上传司机身份证（反面）");
            return;
        }
        if (TextUtils.isEmpty(driverLicenceImagePath)) {
            showToast("请拍摄/上传驾驶证");
            return;
        }
        if (TextUtils.isEmpty(roadTransportImagePath)) {
            showToast("请拍摄/上传道路运输从业资格证");
            return;
        }
        submitAuth();
    }

    @Override
    public void onImageClick() {
        if (!authStatus.equals("3"))
            showPhotoDialog();
    }

    @Override
    protected void reloadInfo() {
    }

    //上传图片，获取url
    public void uploadImage(String imagePath, int pickType) {
        if (pickType == 3)
            ivDriverLicense.setText("上传中");
        if (pickType == 1)
            ivDriverIdcard.setText("上传中");
        if (pickType == 16)
            iv_road_transport.setText("上传中");
        if (pickType == 22)
            iv_driver_idcard_attached.setText("上传中");

        File file;
        try {
            // If compression throws, the upload is abandoned with a toast before any request is
            // made.
            file = CropImageUtils.compressImage(imagePath, 500);
        } catch (Exception e) {
            e.printStackTrace();
            showToast("上传图片存在异常，请重新上传");
            return;
        }
        OkGo.<QueryVoLzyResponse<BindMessageBean>>post(ApiConfig.BASE_URL + "order/api/v1/pub/upload/upLoadImg").params("type", pickType)
                .params("file", file).execute(new QueryVoDialogCallback<QueryVoLzyResponse<BindMessageBean>>(this, false) {

            @Override
            public void onStart(Request<QueryVoLzyResponse<BindMessageBean>, ? extends Request> request) {
                super.onStart(request);
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                showToast(msg);
            }

            @Override
            public void onFail(int code, String msg) {
                // Failure empties the matching slot's stored value and shows the failure label and
                // background. onViewClicked will then demand a new upload for that slot.
                super.onFail(code, msg);
                showToast(msg);
                // 如果上传失败，置空imgUrl
                if (pickType == 3) {
                    HelpInfoAuthActivity.this.driverLicenceImagePath = "";
                    ivDriverLicense.setText("上传失败，请重新上传");
                    ivDriverLicense.setTextBackground(Color.parseColor("#40FF615D"));
                }
                if (pickType == 1) {
                    HelpInfoAuthActivity.this.idcardFrontPath = "";
                    ivDriverIdcard.setText("上传失败，请重新上传");
                    ivDriverIdcard.setTextBackground(Color.parseColor("#40FF615D"));
                }
                if (pickType == 16) {
                    HelpInfoAuthActivity.this.roadTransportImagePath = "";
                    iv_road_transport.setText("上传失败，请重新上传");
                    iv_road_transport.setTextBackground(Color.parseColor("#40FF615D"));

                }
                if (pickType == 22) {
                    HelpInfoAuthActivity.this.idcardReversePath = "";
                    iv_driver_idcard_attached.setText("上传失败，请重新上传");
                    iv_driver_idcard_attached.setTextBackground(Color.parseColor("#40FF615D"));
                }
            }

            @Override
            public void onSuccess(com.lzy.okgo.model.Response<QueryVoLzyResponse<BindMessageBean>> response, String msg) {
                // Only a reply with non-null data is applied. Otherwise the slot keeps whatever it
                // showed before.
                BindMessageBean data = response.body().getData();
                if (data != null)
                    applyUploadResult(data, pickType);

            }

            @Override
            public void onSuccessNotData(com.lzy.okgo.model.Response<QueryVoLzyResponse<BindMessageBean>> response, String msg) {
                super.onSuccessNotData(response, msg);
                showToast(msg);
            }
        });
    }

    //根据response进行赋值
    public void applyUploadResult(BindMessageBean messageBean, int pickType) {
        if (pickType == 3) {
            driverLicenceImagePath = messageBean.getDriverLicenceImage();
            Glide.with(this).load(driverLicenceImagePath).into(ivDriverLicense.getIvImg());
            ivDriverLicense.setText("上传成功");
            ivDriverLicense.setTextBackground(Color.parseColor("#4019C37B"));
            bindMessage.setDriverName(messageBean.getDriverName());
            bindMessage.setDriverLicence(messageBean.getDriverLicence());
            bindMessage.setDriverModel(messageBean.getDriverModel());
            bindMessage.setDriverIssuedBy(messageBean.getDriverIssuedBy());
            // Start and end dates are copied only when non-blank and accepted by
            // TextUtil.isValidDate. Otherwise bindMessage keeps whatever value it already had, and
            // submitAuth sends that.
            if (StringUtils.isNotBlank(messageBean.getDriverStartDate())) {
                String startTime = messageBean.getDriverStartDate();
                boolean isValid = TextUtil.isValidDate(startTime);
                if (isValid)
                    bindMessage.setDriverStartDate(startTime);
            }

            if (StringUtils.isNotBlank(messageBean.getDriverEndDate())) {
                boolean isValid = TextUtil.isValidDate(messageBean.getDriverEndDate());
                if (isValid)
                    bindMessage.setDriverEndDate(messageBean.getDriverEndDate());
            }

            bindMessage.setDriverCertification(messageBean.getDriverCertification());
        }

        if (pickType == 1) {
            idcardFrontPath = messageBean.getIdcardFront();
            Glide.with(this).load(idcardFrontPath).into(ivDriverIdcard.getIvImg());
            ivDriverIdcard.setText("上传成功");
            ivDriverIdcard.setTextBackground(Color.parseColor("#4019C37B"));
            bindMessage.setIdcardRealname(messageBean.getIdcardRealname());
            bindMessage.setIdcardCode(messageBean.getIdcardCode());
            bindMessage.setIdcardAddress(messageBean.getIdcardAddress());
        }

        if (pickType == 16) {
            roadTransportImagePath = messageBean.getDriverCertificationImage();
            Glide.with(this).load(roadTransportImagePath).into(iv_road_transport.getIvImg());
            iv_road_transport.setText("上传成功");
            iv_road_transport.setTextBackground(Color.parseColor("#4019C37B"));
        }

        if (pickType == 22) {
            idcardReversePath = messageBean.getIdcardReverse();
            Glide.with(this).load(idcardReversePath).into(iv_driver_idcard_attached.getIvImg());
            iv_driver_idcard_attached.setText("上传成功");
            iv_driver_idcard_attached.setTextBackground(Color.parseColor("#4019C37B"));
        }
    }

    @Override
    public void cancel() {
        finish();
    }

    @Override
    public void onConfirm() {
        Bundle bundle = new Bundle();
        bundle.putString("idCard", bindMessage.getIdcardCode());
        bundle.putString("idCardRealName", bindMessage.getIdcardRealname());
        startActivity(HelpAddMyCarActivity.class, bundle);
        finish();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("cameraImagePath", cameraImagePath);
        outState.putInt("pickType", pickType);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The current values serve as defaults when a key is absent from the restored bundle.
        cameraImagePath = savedInstanceState.getString("cameraImagePath", cameraImagePath);
        pickType = savedInstanceState.getInt("pickType", pickType);
    }
}
