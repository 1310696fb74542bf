/*
 * Registers a vehicle on behalf of another user. The screen collects photos of vehicle documents,
 * uploads each one, and merges the recognition fields that the server returns into one shared
 * BindMessageBean, which is then posted in a single save request. Tapping an image slot stores
 * that slot's numeric type in currentImageType. The type then travels through the source dialog,
 * the camera or gallery result in onActivityResult, uploadImage, applyOcrResult and setImageState,
 * so only one pending slot is tracked at a time. Energy-type and vehicle-class lists are fetched
 * at start and on reload, and they feed two bottom pickers whose choices set the codes required on
 * submit. A successful submit opens a dialog whose confirm moves on to the dispatch screen.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.hyphenate.easeui.R;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.dalvovio.platform.base.BaseActivity;
import com.dalvovio.platform.bean.BindMessageBean;
import com.dalvovio.platform.bean.EnergyTypeBean;
import com.dalvovio.platform.utils.FileUtil;
import com.dalvovio.platform.utils.StringUtils;
import com.dalvovio.platform.widget.camera.CameraPicker;
import com.dalvovio.platform.widget.ImageDialog;
import com.dalvovio.platform.widget.TwoButtonDialog;

import app.config.ApiConfig;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;
import http.utils.Constant;

import java.util.ArrayList;
import java.util.List;

import util.CropImageUtils;
import util.PermissionsUtils;
import util.PickImage;

import utils.ConfigUtils;

import view.InfoView;

/**
 * 车辆绑定页面
 */
public class HelpAddMyCarActivity extends BaseActivity implements ImageDialog.ImageClickListener, TwoButtonDialog.TwoButtonListener {

    /**
     * Holds the trailer licence slots. It is visible only while carIsTrailer is 1, and that flag
     * is set either by the class picker or by the front-licence upload result, whichever runs
     * last.
     */
    @BindView(R.id.ll_trailer)
    LinearLayout ll_trailer;
    @BindView(R.id.rl_carType)
    RelativeLayout rl_carType;
    @BindView(R.id.rl_carEnergyType)
    RelativeLayout rl_carEnergyType;

    @BindView(R.id.btn_complete)
    Button btn_complete;

    /**
     * Posts uploads from onActivityResult with a 10 ms delay. onDestroy removes any callbacks
     * still pending.
     */
    private Handler handler = new Handler();
    /**
     * Path of the file the system camera is asked to write, generated just before each launch. It
     * is saved and restored with the instance state so that the request-1000 result can still find
     * the file if the activity is recreated while the camera is open.
     */
    private String photoPath;

    @BindView(R.id.iv_roadPermit)
    InfoView iv_roadPermit;
    @BindView(R.id.iv_businessLicense)            //营业执照
    InfoView iv_businessLicense;
    @BindView(R.id.iv_comState)
    InfoView ivComState;
    @BindView(R.id.iv_driver_car)
    InfoView ivDriverCar;
    @BindView(R.id.iv_driverState)
    InfoView ivDriverState;
    @BindView(R.id.iv_license)
    InfoView ivLicense;
    @BindView(R.id.iv_license_two)
    InfoView iv_license_two;
    @BindView(R.id.iv_road_transport)
    InfoView iv_road_transport;
    @BindView(R.id.iv_trailer_car)
    InfoView iv_trailer_car;
    @BindView(R.id.iv_trailer_car_two)
    InfoView iv_trailer_car_two;

    @BindView(R.id.tv_carType)
    TextView tv_carType;
    @BindView(R.id.tv_carEnergyType)
    TextView tv_carEnergyType;

    /**
     * Type of the slot tapped last. The values used here are 8, 9, 10, 13, 15, 17, 18, 19, 20 and
     * 21, and each is tied to one image field below. Asynchronous results read it later, so
     * tapping another slot before a result arrives sends that result to the new slot.
     */
    private int currentImageType;
    /**
     * Shared preview dialog. A slot that already holds an uploaded image opens it here, and its
     * image click calls back into onImageClick to choose a replacement.
     */
    private ImageDialog imageSourceDialog;
    /**
     * Created on the first successful submit and reused after that.
     */
    private TwoButtonDialog successDialog;

    // OCR结果返回
    private String driverCarImage;                //车辆照片
    private String drivingLicenseFront;           //行驶证正页
    private String drivingLicenseAttached;        //行驶证附页
    private String ownerStatementImage;           //车辆所有人情况说明书
    /**
     * These three start as empty strings while the other image fields start null. onViewClicked
     * never requires them, so submitCar may send them empty.
     */
    private String companyStatementImage = "";        //企业情况说明书
    private String businessLicenseImage = "";         //营业执照
    private String companyCertificateImage = "";      //道路运营许可证
    private String transportLicenseImage;         //道路运输证
    private String trailerLicenseFront;
    private String trailerLicenseAttached;
    /**
     * Set to 0 or 1 only from the front-licence result's affiliated flag, and sent unchanged on
     * submit.
     */
    private int carIsAffiliated = 0;         // 是否挂靠
    /**
     * Set to 0 or 1. It decides whether both trailer images are required in onViewClicked and
     * whether the trailer fields are added to the save request.
     */
    private int carIsTrailer = 0;            // 是否是挂车
    /**
     * Accumulates the fields returned by each upload plus the chosen codes. submitCar reads most
     * request values from it, so the licence uploads must succeed before a submit carries the
     * vehicle details.
     */
    private BindMessageBean carInfo = new BindMessageBean();
    /**
     * Key of the chosen energy type, found by matching the picked display text against
     * energyTypeList.
     */
    private String energyTypeCode;

    /**
     * The names list holds the value text of each loaded entry in list order. The picker shows
     * names, and the chosen name is matched back to the list by value to recover its key.
     */
    private List<EnergyTypeBean> energyTypeList;
    private List<String> energyTypeNames = new ArrayList<>();
    private OptionsPickerView energyTypePicker;

    /**
     * Rebuilt on every opening of the class picker. The confirm and cancel handlers in its custom
     * layout read this field, so it is assigned before show() runs.
     */
    private OptionsPickerView carTypePicker;
    /**
     * Written by the class picker or by the type-18 upload result, whichever happens last.
     */
    private String carClassCode;
    private List<EnergyTypeBean> carClassTypeList;
    private List<String> carClassTypeNames = new ArrayList<>();

    /**
     * Read from the launching intent. They are used only as extras passed on to LinePathActivity
     * from the sign option.
     */
    private String idCardRealName;
    private String idCard;

    @Override
    public int setView() {
        return R.layout.activity_helper_addcar;
    }

    /**
     * Reads the identity extras, prepares the preview dialog, starts both list requests, and then
     * wires every image slot and both picker rows. Each slot handler follows the same rule: set
     * currentImageType first, then preview the existing upload if its URL is not blank, otherwise
     * open the source dialog.
     */
    @Override
    public void initData() {
        idCardRealName = getIntent().getStringExtra("idCardRealName");
        idCard = getIntent().getStringExtra("idCard");

        imageSourceDialog = new ImageDialog(this);
        imageSourceDialog.setListener(this);
        loadCarEnergyTypes();
        loadCarClassTypes();
        // Example: with no vehicle photo yet, a tap sets type 8 and opens the source dialog. After
        // a successful upload, the same tap previews driverCarImage, and replacing it from the
        // preview still uses type 8.
        ivDriverCar.getRlImage().setOnClickListener(v -> {
            currentImageType = 8;
            if (StringUtils.isNotBlank(driverCarImage)) {
                imageSourceDialog.showImage(driverCarImage);
            } else {
                showImageSourceDialog();
            }
        });
        iv_road_transport.getRlImage().setOnClickListener(v -> {
            currentImageType = 15;
            if (StringUtils.isNotBlank(transportLicenseImage)) {
                imageSourceDialog.showImage(transportLicenseImage);
            } else {
                showImageSourceDialog();
            }
        });

        ivLicense.getRlImage().setOnClickListener(v -> {
            currentImageType = 18;
            if (StringUtils.isNotBlank(drivingLicenseFront)) {
                imageSourceDialog.showImage(drivingLicenseFront);
            } else {
                showImageSourceDialog();
            }
        });
        // The second driving-licence page uses type 19. An upload failure blanks
        // drivingLicenseAttached, so the next tap opens the source dialog again instead of a
        // preview.
        iv_license_two.getRlImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentImageType = 19;
                if (StringUtils.isNotBlank(drivingLicenseAttached)) {
                    imageSourceDialog.showImage(drivingLicenseAttached);
                } else {
                    showImageSourceDialog();
                }
            }
        });
        // Trailer slots 20 and 21 are reachable only while ll_trailer is visible.
        iv_trailer_car.getRlImage().setOnClickListener(v -> {
            currentImageType = 20;
            if (StringUtils.isNotBlank(trailerLicenseFront)) {
                imageSourceDialog.showImage(trailerLicenseFront);
            } else {
                showImageSourceDialog();
            }
        });
        iv_trailer_car_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentImageType = 21;
                if (StringUtils.isNotBlank(trailerLicenseAttached)) {
                    imageSourceDialog.showImage(trailerLicenseAttached);
                } else {
                    showImageSourceDialog();
                }
            }
        });
        // Type 9 is the only type for which the source dialog shows its extra sign option.
        ivDriverState.getRlImage().setOnClickListener(v -> {
            currentImageType = 9;
            if (StringUtils.isNotBlank(ownerStatementImage)) {
                imageSourceDialog.showImage(ownerStatementImage);
            } else {
                showImageSourceDialog();
            }
        });
        ivComState.getRlImage().setOnClickListener(v -> {
            currentImageType = 10;
            if (StringUtils.isNotBlank(companyStatementImage)) {
                imageSourceDialog.showImage(companyStatementImage);
            } else {
                showImageSourceDialog();
            }
        });

        // Business licence slot. Its upload result also copies a tax code into carInfo for the
        // submit request.
        iv_businessLicense.getRlImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentImageType = 13;
                if (StringUtils.isNotBlank(businessLicenseImage)) {
                    imageSourceDialog.showImage(businessLicenseImage);
                } else {
                    showImageSourceDialog();
                }
            }
        });
        iv_roadPermit.getRlImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentImageType = 17;
                if (StringUtils.isNotBlank(companyCertificateImage)) {
                    imageSourceDialog.showImage(companyCertificateImage);
                } else {
                    showImageSourceDialog();
                }
            }
        });

        // Both picker rows ignore taps until their list request has added at least one name.
        rl_carEnergyType.setOnClickListener(v -> {
            if (energyTypeNames.size() > 0) {
                showEnergyTypePicker();
            }
        });
        rl_carType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (carClassTypeNames.size() > 0) {
                    showCarTypePicker();
                }
            }
        });
    }

    /**
     * Enables BaseActivity's load service. loadCarEnergyTypes passes getLoadService() to its
     * callback, and reloadInfo repeats both list requests.
     */
    @Override
    protected boolean isStartLoadSir() {
        return true;
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    /**
     * Closes this screen without opening another one.
     */
    @Override
    public void cancel() {
        finish();
    }

    /**
     * Sends every route by which an image comes back to uploadImage, using the current slot type.
     * With RESULT_OK, request 100 is the gallery pick and request 1000 is the system camera
     * writing to photoPath. Result code 17 carries a CameraPicker path, and result code 10086
     * carries a driverPath extra. Any other result is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    if (data != null) {
                        // The gallery returns a content Uri, which FileUtil turns into a file path
                        // before upload. A missing Intent or Uri skips the upload silently.
                        final Uri uri = data.getData();
                        if (uri != null) {
                            // The lambda reads currentImageType when it runs, not when it is
                            // posted.
                            handler.postDelayed(() -> uploadImage(FileUtil.getFilePathByUri(this, uri), currentImageType), 10);
                        }
                    }
                    break;
                case 1000:
                    // photoPath is the file named in showImageSourceDialog, or the value restored
                    // from the saved state.
                    handler.postDelayed(() -> uploadImage(photoPath, currentImageType), 10);
                    break;
            }
        } else if (resultCode == 17) {
            String path = CameraPicker.getResultPath(data);
            if (!TextUtils.isEmpty(path)) {
                uploadImage(path, currentImageType);
            } else {
                // With no path from CameraPicker, the use-photo setting is stored as false and the
                // same slot is retaken at once with the system camera into photoPath, which
                // arrives back as request 1000.
                ConfigUtils.saveUsePhoto(false);
                PickImage.pickImageFromCamera(this, photoPath, 1000);
            }
        } else if (resultCode == 10086) {
            // The drawn image path is uploaded under the current type, normally 9, because only
            // that slot shows the sign option.
            String drawLinePath = data.getStringExtra("driverPath");
            if (StringUtils.isNotBlank(drawLinePath)) {
                uploadImage(drawLinePath, currentImageType);
            } else {
                showToast("图片生成失败，请选择拍照上传");
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Dropping pending posts stops a delayed upload from running after the activity is gone.
        // The success dialog is dismissed so its window does not outlive the activity.
        handler.removeCallbacksAndMessages(null);
        handler = null;
        if (successDialog != null) {
            successDialog.dismiss();
        }
        super.onDestroy();
    }

    @OnClick({R.id.btn_complete})
    public void onViewClicked() {
        // A failed upload counts as missing here, because setImageState sets the slot's URL to ""
        // on failure.
        if (TextUtils.isEmpty(driverCarImage)) {
            showToast("请拍摄/上传车辆照片");
            return;
        }
        if (TextUtils.isEmpty(transportLicenseImage)) {
            showToast("请拍摄/上传道路运输证");
            return;
        }
        if (TextUtils.isEmpty(drivingLicenseFront)) {
            showToast("请拍摄/上传行驶证（正页）");
            return;
        }
        if (TextUtils.isEmpty(drivingLicenseAttached)) {
            showToast("请拍摄/上传车头行驶证（附页）");
            return;
        }
        // The statement, business licence and permit images are never checked, whatever the
        // vehicle type.
        if (carIsTrailer == 1) {
            // 挂车行驶证正页
            if (TextUtils.isEmpty(trailerLicenseFront)) {
                showToast("请拍摄/上传挂车行驶证（正页）");
                return;
            }
            // 挂车行驶证附页
            if (TextUtils.isEmpty(trailerLicenseAttached)) {
                showToast("请拍摄/上传挂车行驶证（附页）");
                return;
            }
        }
        if (TextUtils.isEmpty(energyTypeCode)) {
            showToast("请选择车辆能源类型");
            return;
        }
        if (TextUtils.isEmpty(carClassCode)) {
            showToast("请选择车辆类型");
            return;
        }

        submitCar();
    }

    @Override
    protected void reloadInfo() {
        loadCarEnergyTypes();
        loadCarClassTypes();
    }

    // 查询车辆类型列表
    private void loadCarClassTypes() {
        HttpParams params = new HttpParams();
        OkGo.<QueryVoLzyResponse<List<EnergyTypeBean>>>get(ApiConfig.BASE_URL + "user/api/v1/cascade/carClassType")
                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<EnergyTypeBean>>>(this, false) {
                    @Override
                    public void onError(String err) {
                        super.onError(err);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<List<EnergyTypeBean>>> response, String msg) {
                        // If the server returns no data, nothing is appended and the vehicle-class
                        // row stays unresponsive.
                        carClassTypeList = response.body().getData();
                        if (carClassTypeList != null && carClassTypeList.size() >= 0) {
                            for (int j = 0; j < carClassTypeList.size(); j++) {
                                carClassTypeNames.add(carClassTypeList.get(j).getValue());
                            }
                        }
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<List<EnergyTypeBean>>> response, String msg) {
                        super.onSuccessNotData(response, msg);
                        // A successful response without data shows the server's message.
                        showToast(msg);
                    }
                });
    }

    // 查询所有车辆能源类型
    private void loadCarEnergyTypes() {
        // Fetches the energy-type list. This request is tied to the load service through
        // getLoadService(), and its onSuccess calls super before reading the data.
        HttpParams params = new HttpParams();
        OkGo.<QueryVoLzyResponse<List<EnergyTypeBean>>>get(ApiConfig.BASE_URL + "user/api/v1/cascade/carEnergyType")
                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<EnergyTypeBean>>>(this, false, getLoadService()) {
                    @Override
                    public void onError(String err) {
                        super.onError(err);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<List<EnergyTypeBean>>> response, String msg) {
                        super.onSuccess(response, msg);
                        // A null data list leaves energyTypeNames unchanged, so the energy row
                        // keeps ignoring taps.
                        energyTypeList = response.body().getData();
                        if (energyTypeList != null && energyTypeList.size() >= 0) {
                            for (int j = 0; j < energyTypeList.size(); j++) {
                                energyTypeNames.add(energyTypeList.get(j).getValue());
                            }
                        }
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<List<EnergyTypeBean>>> response, String msg) {
                        super.onSuccessNotData(response, msg);
                        showToast(msg);
                    }
                });
    }

    // 选择车辆类型
    private void showCarTypePicker() {
        // Builds a new dialog-mode picker each time over carClassTypeNames. On confirm, the chosen
        // name becomes the label and turns trailer mode on when it contains "牵引". The matching
        // list entry's key becomes carClassCode. Example: picking a name containing 牵引 sets
        // carIsTrailer to 1, shows the trailer slots and makes both trailer images required on
        // submit.
        OptionsPickerBuilder pickerViewBuilder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String carNametext = carClassTypeNames.get(options1);
                tv_carType.setText(carNametext);
                if (carNametext.contains("牵引")) {
                    carIsTrailer = 1;
                    ll_trailer.setVisibility(View.VISIBLE);
                } else {
                    carIsTrailer = 0;
                    ll_trailer.setVisibility(View.GONE);
                }
                // Keeps carInfo's trailer flag in step with the field that submitCar sends.
                carInfo.setTrailerIsTrailer(carIsTrailer);
                // The name is matched by text, not by index. The loop does not stop at the first
                // hit, so if two entries share a value, the last one's key wins.
                for (int i = 0; i < carClassTypeList.size(); i++) {
                    if (carClassTypeList.get(i).getValue().equals(carNametext)) {
                        carClassCode = carClassTypeList.get(i).getKey();
                        carInfo.setMotCarClassCode(carClassCode);
                    }
                }
            }
        });
        // A custom layout replaces the default buttons. Confirm must call returnData() to fire the
        // select listener before dismissing; cancel only dismisses, leaving the previous choice
        // unchanged.
        pickerViewBuilder.setLayoutRes(R.layout.pickerview_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_confirm);
                final TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        carTypePicker.returnData();
                        carTypePicker.dismiss();
                    }
                });
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        carTypePicker.dismiss();
                    }
                });
            }
        });
        // Dialog mode is what gives the picker a Dialog for the window adjustments below. Outside
        // taps do not close it.
        pickerViewBuilder.isDialog(true);
        pickerViewBuilder.setOutSideCancelable(false);
        carTypePicker = pickerViewBuilder.build();
        Dialog mDialog = carTypePicker.getDialog();

        Window dialogWindow = mDialog.getWindow();
        // Removing the decor padding and using MATCH_PARENT width lets the sheet span the whole
        // screen at the bottom, on a white background.
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.horizontalMargin = 0;
        dialogWindow.setAttributes(lp);
        dialogWindow.getDecorView().setBackgroundColor(Color.WHITE);
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.dialogAnim);
        // Names are supplied after build, so the picker always shows the list as it stands when
        // opened.
        carTypePicker.setPicker(carClassTypeNames);
        carTypePicker.show();
    }

    private void showEnergyTypePicker() {
        // Uses the same confirm and cancel flow as the class picker, but not in dialog mode, so no
        // window adjustments follow. The chosen name is mapped to energyTypeCode by matching its
        // value text in energyTypeList, and the last match wins.
        OptionsPickerBuilder pickerViewBuilder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String energyNametext = energyTypeNames.get(options1);
                tv_carEnergyType.setText(energyNametext);
                for (int i = 0; i < energyTypeList.size(); i++) {
                    if (energyTypeList.get(i).getValue().equals(energyNametext)) {
                        energyTypeCode = energyTypeList.get(i).getKey();
                        carInfo.setCarEnergyType(energyTypeCode);
                    }
                }
            }
        });
        pickerViewBuilder.setLayoutRes(R.layout.pickerview_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_confirm);
                final TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        energyTypePicker.returnData();
                        energyTypePicker.dismiss();
                    }
                });
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        energyTypePicker.dismiss();
                    }
                });
            }
        });
        pickerViewBuilder.isDialog(false);
        pickerViewBuilder.setOutSideCancelable(false);
        energyTypePicker = pickerViewBuilder.build();
        energyTypePicker.setPicker(energyTypeNames);
        energyTypePicker.show();
    }

    /**
     * 弹出对话框，获取照片方式
     */
    private void showImageSourceDialog() {
        // Shows a bottom dialog with camera, gallery and cancel options, plus a sign option only
        // for type 9. Camera and gallery first dismiss the dialog and request storage and camera
        // permissions. If requestPermission returns false, only a toast appears and the user has
        // to tap again.
        final Dialog dialog = new Dialog(this, R.style.Dialog);
        View view = View.inflate(this, R.layout.layout_image_source, null);
        TextView tvConfirm = view.findViewById(R.id.tv_sign);
        tvConfirm.setVisibility(View.GONE);
        if (currentImageType == 9) {
            tvConfirm.setVisibility(View.VISIBLE);
        }
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.dialogAnim); //修改动画
        dialogWindow.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT); //改变大小
        dialog.show();

        // 拍照
        dialog.findViewById(R.id.tv_camera).setOnClickListener(view1 -> {
            ArrayList<String> permissions = new ArrayList<>();
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            permissions.add(Manifest.permission.CAMERA);
            dialog.dismiss();
            boolean requestPermission = PermissionsUtils.requestPermission(this, permissions);
            if (requestPermission) {
                // A new time-stamped file name is made for each camera launch and kept in
                // photoPath for the request-1000 result.
                photoPath = Constant.CCB_PATH + "/Image" + System.currentTimeMillis() + ".png";
                if (ConfigUtils.getUsePhoto()) {
                    if (currentImageType == 8) {
                        PickImage.pickImageFromCamera(this, photoPath, 1000);
                    } else if (currentImageType == 9) {
                        PickImage.pickImageFromCamera(this, photoPath, 1000);
                    } else if (currentImageType == 10) {
                        PickImage.pickImageFromCamera(this, photoPath, 1000);
                    } else if (currentImageType == 13) {
                        // 营业执照
                        CameraPicker.with(HelpAddMyCarActivity.this).setImageType(8);
                    } else if (currentImageType == 17) {
                        // 道路运营许可证
                        CameraPicker.with(HelpAddMyCarActivity.this).setImageType(9);
                    } else if (currentImageType == 15) {
                        // 道路运输证
                        CameraPicker.with(HelpAddMyCarActivity.this).setImageType(11);
                    } else if (currentImageType == 18) {
                        // 行驶证主页
                        CameraPicker.with(HelpAddMyCarActivity.this).setImageType(4);
                    } else if (currentImageType == 19) {
                        // 行驶证副页
                        CameraPicker.with(HelpAddMyCarActivity.this).setImageType(5);
                    } else if (currentImageType == 20) {
                        // 挂车行驶证正页
                        CameraPicker.with(HelpAddMyCarActivity.this).setImageType(6);
                    } else if (currentImageType == 21) {
                        //挂车行驶证副页
                        CameraPicker.with(HelpAddMyCarActivity.this).setImageType(7);
                    }
                } else {
                    PickImage.pickImageFromCamera(this, photoPath, 1000);
                }
            } else {
                showToast("需要照相机权限");
            }
        });
        // 从相册选择
        dialog.findViewById(R.id.tv_select).setOnClickListener(view12 -> {
            ArrayList<String> permissions = new ArrayList<>();
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            permissions.add(Manifest.permission.CAMERA);
            dialog.dismiss();
            boolean requestPermission = PermissionsUtils.requestPermission(this, permissions);
            if (requestPermission) {
                PickImage.pickImageFromPhoto(this, 100);
            } else {
                showToast("需要照相机权限");
            }
        });
        // Opens LinePathActivity with the plate, owner and identity extras, using request 10086.
        // The plate and owner come from carInfo, which receives them only after a successful
        // type-18 upload.
        tvConfirm.setOnClickListener(view13 -> {
            dialog.dismiss();
            Bundle args = new Bundle();
            args.putString("carCode", carInfo.getCarCode());
            args.putString("idCardRealName", idCardRealName);
            args.putString("idCard", idCard);
            args.putString("carOwner", carInfo.getCarOwner());
            startActivityForResult(LinePathActivity.class, args, 10086);
        });
        // 取消
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(view14 -> dialog.dismiss());
    }

    // 提交绑定新车辆
    private void submitCar() {
        HttpParams params = new HttpParams();
        params.put("userId", ConfigUtils.getHelpUserId());
        params.put("groupId", 0);
        params.put("carCode", carInfo.getCarCode());
        params.put("motCarClassCode", carInfo.getMotCarClassCode());
        params.put("carOwner", carInfo.getCarOwner());
        params.put("carProperty", carInfo.getCarProperty());
        params.put("carVin", carInfo.getCarVin());

        params.put("carDrivingSsuedBy", carInfo.getCarDrivingSsuedBy());
        params.put("carDrivingRegistDate", carInfo.getCarDrivingRegistDate());
        params.put("carDrivingIssueDate", carInfo.getCarDrivingIssueDate());

        params.put("carWeight", carInfo.getCarWeight());
        params.put("carTransportLicence", carInfo.getCarTransportLicence());
        params.put("carDrivingLicence", carInfo.getCarDrivingLicence());

        params.put("carModel", carInfo.getCarModel());
        params.put("carLength", carInfo.getCarLength());
        params.put("carGabarite", carInfo.getCarGabarite());

        params.put("carLoad", carInfo.getCarLoad());
        params.put("carBrand", carInfo.getCarBrand());

        params.put("carOwnerType", carInfo.getCarOwnerType());
        params.put("motCarPlatetypeCode", carInfo.getMotCarPlatetypeCode());
        // The image URLs are taken from this activity's fields, not from carInfo, so a slot
        // blanked by a failed upload is sent empty.
        params.put("carDrivingImage", drivingLicenseFront);
        params.put("carDrivingAttachedImage", drivingLicenseAttached);
        params.put("carImage", driverCarImage);
        params.put("carIsAffiliated", carIsAffiliated);
        params.put("carIsTrailer", carIsTrailer);
        params.put("carEnergyType", energyTypeCode);
        params.put("carTransportLicenceImage", transportLicenseImage);
        params.put("carOwnerStatement", ownerStatementImage);
        params.put("carCompanyStatement", companyStatementImage);
        params.put("carCompanyTaxCode", carInfo.getGroupTaxCode()); // 统一社会信用代码
        params.put("carCompanyCertificateCode", "");
        params.put("carCompanyBusinessLicense", businessLicenseImage);
        params.put("carCompanyCertificateImg", companyCertificateImage);

        if (carIsTrailer == 1) {
            params.put("trailerCode", carInfo.getTrailerCode());
            params.put("motTrailerClassCode", carInfo.getMotTrailerClassCode());
            params.put("trailerOwner", carInfo.getTrailerOwner());
            params.put("trailerProperty", carInfo.getTrailerProperty());
            params.put("trailerVin", carInfo.getTrailerVin());

            params.put("trailerDrivingSsuedBy", carInfo.getTrailerDrivingSsuedBy());
            params.put("trailerDrivingRegistDate", carInfo.getTrailerDrivingRegistDate());
            params.put("trailerDrivingIssueDate", carInfo.getTrailerDrivingIssueDate());

            params.put("trailerWeight", carInfo.getTrailerWeight());
            params.put("trailerTransportLicence", carInfo.getTrailerTransportLicence());
            params.put("trailerDrivingLicence", carInfo.getTrailerDriverLicence());

            params.put("trailerModel", carInfo.getTrailerModel());
            params.put("trailerLength", carInfo.getTrailerLength());
            params.put("trailerGabarite", carInfo.getTrailerGabarite());

            params.put("trailerLoad", carInfo.getTrailerLoad());
            params.put("trailerBrand", carInfo.getTrailerBrand());

            params.put("trailerOwnerType", carInfo.getTrailerOwnerType());
            params.put("motTrailerPlatetypeCode", carInfo.getMotTrailerPlatetypeCode());
            params.put("trailerDrivingImage", trailerLicenseFront);
            params.put("trailerDrivingAttachedImage", trailerLicenseAttached);
            // The trailer reuses the vehicle's transport licence image, since this screen has no
            // separate trailer transport slot.
            params.put("trailerTransportLicenceImage", transportLicenseImage);
        }
        OkGo.<QueryVoLzyResponse<String>>post(ApiConfig.BASE_URL + "user/api/v1/tmsUserCar/savePC")
                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<String>>(this, true) {
                    @Override
                    public void onError(String err) {
                        super.onError(err);
                    }

                    @Override
                    public void onFail(int ret, String msg) {
                        // A rejected save shows the server message and leaves the form as it was,
                        // so it can be submitted again.
                        super.onFail(ret, msg);
                        showToast(msg);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<String>> response, String msg) {
                        // Both success callbacks build the same dialog, so a response with or
                        // without data is treated as saved. The dialog's listener is this
                        // activity, whose onConfirm moves on.
                        if (successDialog == null) {
                            successDialog = new TwoButtonDialog(HelpAddMyCarActivity.this);
                            successDialog.setListener(HelpAddMyCarActivity.this);
                        }
                        successDialog.setTexts("提交成功", "您已成功添加车辆", "派车");
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<String>> response, String msg) {
                        super.onSuccessNotData(response, msg);
                        if (successDialog == null) {
                            successDialog = new TwoButtonDialog(HelpAddMyCarActivity.this);
                            successDialog.setListener(HelpAddMyCarActivity.this);
                        }
                        successDialog.setTexts("提交成功", "您已成功添加车辆", "派车");
                    }
                });
    }

    @Override
    public void onImageClick() {
        showImageSourceDialog();
    }

    /**
     * Updates one slot's label and tint by state: 0 while uploading, 1 on success, 2 on failure.
     * On failure it also sets that slot's URL to "", so onViewClicked treats it as missing and the
     * next tap opens the source dialog instead of a preview. A type not listed changes nothing.
     * Example: state 2 with type 18 blanks drivingLicenseFront.
     */
    private void setImageState(String text, int state, int type) {
        if (type == 8) {
            ivDriverCar.setText(text);
            if (state == 1) {
                ivDriverCar.setTextBackground(Color.parseColor("#4019C37B"));
            } else if (state == 2) {
                driverCarImage = "";
                ivDriverCar.setTextBackground(Color.parseColor("#40FF615D"));
            } else {
                ivDriverCar.setTextBackground(Color.parseColor("#403f83fe"));
            }
        }
        if (type == 9) {
            ivDriverState.setText(text);
            if (state == 1) {
                ivDriverState.setTextBackground(Color.parseColor("#4019C37B"));
            } else if (state == 2) {
                ownerStatementImage = "";
                ivDriverState.setTextBackground(Color.parseColor("#40FF615D"));
            } else {
                ivDriverState.setTextBackground(Color.parseColor("#403f83fe"));
            }
        } else if (type == 10) {
            ivComState.setText(text);
            if (state == 1) {
                ivComState.setTextBackground(Color.parseColor("#4019C37B"));
            } else if (state == 2) {
                companyStatementImage = "";
                ivComState.setTextBackground(Color.parseColor("#40FF615D"));
            } else {
                ivComState.setTextBackground(Color.parseColor("#403f83fe"));
            }
        } else if (type == 13) {
            iv_businessLicense.setText(text);
            if (state == 1) {
                iv_businessLicense.setTextBackground(Color.parseColor("#4019C37B"));
            } else if (state == 2) {
                businessLicenseImage = "";
                iv_businessLicense.setTextBackground(Color.parseColor("#40FF615D"));
            } else {
                iv_businessLicense.setTextBackground(Color.parseColor("#403f83fe"));
            }
        } else if (type == 17) {
            iv_roadPermit.setText(text);
            if (state == 1) {
                iv_roadPermit.setTextBackground(Color.parseColor("#4019C37B"));
            } else if (state == 2) {
                companyCertificateImage = "";
                iv_roadPermit.setTextBackground(Color.parseColor("#40FF615D"));
            } else {
                iv_roadPermit.setTextBackground(Color.parseColor("#403f83fe"));
            }
        } else if (type == 15) {
            iv_road_transport.setText(text);
            if (state == 1) {
                iv_road_transport.setTextBackground(Color.parseColor("#4019C37B"));
            } else if (state == 2) {
                transportLicenseImage = "";
                iv_road_transport.setTextBackground(Color.parseColor("#40FF615D"));
            } else {
                iv_road_transport.setTextBackground(Color.parseColor("#403f83fe"));
            }
        } else if (type == 18) {
            ivLicense.setText(text);
            if (state == 1) {
                ivLicense.setTextBackground(Color.parseColor("#4019C37B"));
            } else if (state == 2) {
                drivingLicenseFront = "";
                ivLicense.setTextBackground(Color.parseColor("#40FF615D"));
            } else {
                ivLicense.setTextBackground(Color.parseColor("#403f83fe"));
            }
        } else if (type == 19) {
            iv_license_two.setText(text);
            if (state == 1) {
                iv_license_two.setTextBackground(Color.parseColor("#4019C37B"));
            } else if (state == 2) {
                drivingLicenseAttached = "";
                iv_license_two.setTextBackground(Color.parseColor("#40FF615D"));
            } else {
                iv_license_two.setTextBackground(Color.parseColor("#403f83fe"));
            }
        } else if (type == 20) {
            iv_trailer_car.setText(text);
            if (state == 1) {
                iv_trailer_car.setTextBackground(Color.parseColor("#4019C37B"));
            } else if (state == 2) {
                trailerLicenseFront = "";
                iv_trailer_car.setTextBackground(Color.parseColor("#40FF615D"));
            } else {
                iv_trailer_car.setTextBackground(Color.parseColor("#403f83fe"));
            }
        } else if (type == 21) {
            iv_trailer_car_two.setText(text);
            if (state == 1) {
                iv_trailer_car_two.setTextBackground(Color.parseColor("#4019C37B"));
            } else if (state == 2) {
                trailerLicenseAttached = "";
                iv_trailer_car_two.setTextBackground(Color.parseColor("#40FF615D"));
            } else {
                iv_trailer_car_two.setTextBackground(Color.parseColor("#403f83fe"));
            }
        }
    }

    public void uploadImage(String path, int type) {
        // Marks the slot as uploading, then posts the compressed file together with the slot type.
        // Success with data applies the result and marks the slot successful. Error or failure
        // shows the message and marks it failed. A response without data only shows the message,
        // and the label stays as set at the start.
        setImageState("上传中", 0, type);
        OkGo.<QueryVoLzyResponse<BindMessageBean>>post(ApiConfig.BASE_URL + "order/api/v1/pub/upload/upLoadImg")
                .params("type", type)
                .params("file", CropImageUtils.compress(path))
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<BindMessageBean>>(this, false) {
                    @Override
                    public void onError(String err) {
                        super.onError(err);
                        showToast(err);
                        setImageState("上传失败，请重新上传", 2, type);
                    }

                    @Override
                    public void onFail(int ret, String msg) {
                        super.onFail(ret, msg);
                        showToast(msg);
                        setImageState("上传失败，请重新上传", 2, type);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<BindMessageBean>> response, String msg) {
                        // If the data is null, neither the URL nor the label is updated, so the
                        // slot still reads as uploading.
                        BindMessageBean data = response.body().getData();
                        if (data != null) {
                            applyOcrResult(data, type);
                            setImageState("上传成功", 1, type);
                        }
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<BindMessageBean>> response, String msg) {
                        super.onSuccessNotData(response, msg);
                        showToast(msg);
                    }
                });
    }

    // 处理OCR返回的数据
    private void applyOcrResult(BindMessageBean data, int type) {
        // Stores the URL returned for the slot's type, displays it with Glide and copies the
        // recognized fields into carInfo. Each type reads its own getter. For example, type 15
        // reads getTransportLicenseImg() into transportLicenseImage and carInfo.
        if (type == 8) {
            driverCarImage = data.getCarImage();
            Glide.with(this).load(driverCarImage).into(ivDriverCar.getIvImg());
            carInfo.setCarImage(driverCarImage);
        }
        if (type == 9) {
            ownerStatementImage = data.getCarOwnerStatement();
            Glide.with(this).load(ownerStatementImage).into(ivDriverState.getIvImg());
        } else if (type == 10) {
            companyStatementImage = data.getCarCompanyStatement();
            Glide.with(this).load(companyStatementImage).into(ivComState.getIvImg());
        } else if (type == 13) {
            businessLicenseImage = data.getBusinessLicenseImg();
            // The tax code from the business licence result is sent later as carCompanyTaxCode.
            carInfo.setGroupTaxCode(data.getGroupTaxCode());
            Glide.with(this).load(businessLicenseImage).into(iv_businessLicense.getIvImg());
        } else if (type == 17) {
            companyCertificateImage = data.getTransportBusinessLicense();
            Glide.with(this).load(companyCertificateImage).into(iv_roadPermit.getIvImg());
        } else if (type == 15) {
            transportLicenseImage = data.getTransportLicenseImg();
            Glide.with(this).load(transportLicenseImage).into(iv_road_transport.getIvImg());
            carInfo.setTransportLicenseImg(transportLicenseImage);
        } else if (type == 18) {
            // The front licence result overrides any class already chosen in the picker, including
            // the label, the code and the trailer flag and visibility.
            tv_carType.setText(data.getMotCarClassCodeName());
            carClassCode = data.getMotCarClassCode();
            carIsTrailer = data.getCarIsTrailer();
            if (carIsTrailer == 1) {
                carIsTrailer = 1;
                ll_trailer.setVisibility(View.VISIBLE);
            } else {
                carIsTrailer = 0;
                ll_trailer.setVisibility(View.GONE);
            }
            carInfo.setTrailerIsTrailer(carIsTrailer);
            drivingLicenseFront = data.getDrivingLicenseFront();
            Glide.with(this).load(drivingLicenseFront).into(ivLicense.getIvImg());
            // Any value other than "1" counts as not affiliated.
            if (data.getCarIsAffiliated().equals("1")) {
                carIsAffiliated = 1;
            } else {
                carIsAffiliated = 0;
            }

            carInfo.setCarDrivingImage(drivingLicenseFront);
            carInfo.setCarCode(data.getCarCode());
            carInfo.setCarOwner(data.getCarOwner());
            carInfo.setCarProperty(data.getCarProperty());
            carInfo.setCarVin(data.getCarVin());
            carInfo.setCarDrivingSsuedBy(data.getCarDrivingSsuedBy());
            carInfo.setCarDrivingRegistDate(data.getCarDrivingRegistDate());
            carInfo.setCarDrivingIssueDate(data.getCarDrivingIssueDate());
            carInfo.setCarTransportLicence(data.getCarTransportLicence());
            carInfo.setCarModel(data.getCarModel());
            carInfo.setCarBrand(data.getCarBrand());
            carInfo.setMotCarPlatetypeCode(data.getMotCarPlatetypeCode());
            carInfo.setMotCarPlatetypeCodeName(data.getMotCarPlatetypeCodeName());
            carInfo.setCarOwnerType(data.getCarOwnerType());
            carInfo.setMotCarClassCode(data.getMotCarClassCode());
            carInfo.setMotCarClassCodeName(data.getMotCarClassCodeName());

            // Length, gabarite, licence, load and weight are copied only when not blank. Both
            // licence pages can supply them, so a blank value from one page keeps what the other
            // page set. Otherwise, the page whose upload finishes last wins.
            if (StringUtils.isNotBlank(data.getCarLength())) {
                carInfo.setCarLength(data.getCarLength());
            }
            if (StringUtils.isNotBlank(data.getCarGabarite())) {
                carInfo.setCarGabarite(data.getCarGabarite());
            }
            if (StringUtils.isNotBlank(data.getCarDrivingLicence())) {
                carInfo.setCarDrivingLicence(data.getCarDrivingLicence());
            }
            if (StringUtils.isNotBlank(data.getCarLoad())) {
                carInfo.setCarLoad(data.getCarLoad());
            }
            if (StringUtils.isNotBlank(data.getCarWeight())) {
                carInfo.setCarWeight(data.getCarWeight());
            }
        } else if (type == 19) {
            // The attached page stores only its image and the optional fields. The vehicle's
            // identity fields come from type 18 alone.
            drivingLicenseAttached = data.getDrivingLicenseAttache();
            Glide.with(this).load(drivingLicenseAttached).into(iv_license_two.getIvImg());
            carInfo.setDrivingLicenseAttache(drivingLicenseAttached);
            if (StringUtils.isNotBlank(data.getCarLength())) {
                carInfo.setCarLength(data.getCarLength());
            }
            if (StringUtils.isNotBlank(data.getCarGabarite())) {
                carInfo.setCarGabarite(data.getCarGabarite());
            }
            if (StringUtils.isNotBlank(data.getCarDrivingLicence())) {
                carInfo.setCarDrivingLicence(data.getCarDrivingLicence());
            }
            if (StringUtils.isNotBlank(data.getCarLoad())) {
                carInfo.setCarLoad(data.getCarLoad());
            }
            if (StringUtils.isNotBlank(data.getCarWeight())) {
                carInfo.setCarWeight(data.getCarWeight());
            }
        } else if (type == 20) { // 挂车行驶证主页
            // The trailer front fills the trailer identity fields that submitCar sends when
            // carIsTrailer is 1. Brand appears only in this branch.
            trailerLicenseFront = data.getTrailerLicenseFront();
            Glide.with(this).load(trailerLicenseFront).into(iv_trailer_car.getIvImg());
            carInfo.setTrailerDrivingImage(trailerLicenseFront);
            carInfo.setTrailerCode(data.getTrailerCode());
            carInfo.setTrailerOwner(data.getTrailerOwner());
            carInfo.setTrailerProperty(data.getTrailerProperty());
            carInfo.setTrailerVin(data.getTrailerVin());

            carInfo.setTrailerDrivingSsuedBy(data.getTrailerDrivingSsuedBy());
            carInfo.setTrailerDrivingRegistDate(data.getTrailerDrivingRegistDate());
            carInfo.setTrailerDrivingIssueDate(data.getTrailerDrivingIssueDate());
            carInfo.setTrailerTransportLicence(data.getTrailerTransportLicence());
            carInfo.setTrailerModel(data.getTrailerModel());
            carInfo.setMotTrailerPlatetypeCodeName(data.getMotTrailerPlatetypeCodeName());
            carInfo.setMotTrailerPlatetypeCode(data.getMotTrailerPlatetypeCode());
            carInfo.setTrailerOwnerType(data.getTrailerOwnerType());
            carInfo.setMotTrailerClassCode(data.getMotTrailerClassCode());
            carInfo.setMotTrailerClassCodeName(data.getMotTrailerClassCodeName());
            if (StringUtils.isNotBlank(data.getTrailerLength())) {
                carInfo.setTrailerLength(data.getTrailerLength());
            }
            if (StringUtils.isNotBlank(data.getTrailerBrand())) {
                carInfo.setTrailerBrand(data.getTrailerBrand());
            }
            if (StringUtils.isNotBlank(data.getTrailerGabarite())) {
                carInfo.setTrailerGabarite(data.getTrailerGabarite());
            }
            if (StringUtils.isNotBlank(data.getTrailerDriverLicence())) {
                carInfo.setTrailerDriverLicence(data.getTrailerDriverLicence());
            }
            if (StringUtils.isNotBlank(data.getTrailerWeight())) {
                carInfo.setTrailerWeight(data.getTrailerWeight());
            }
            if (StringUtils.isNotBlank(data.getTrailerLoad())) {
                carInfo.setTrailerLoad(data.getTrailerLoad());
            }
        } else if (type == 21) { //挂车行驶证副页
            // Same rule as type 19, applied to the trailer's optional fields.
            trailerLicenseAttached = data.getTrailerLicenseAttached();
            Glide.with(this).load(trailerLicenseAttached).into(iv_trailer_car_two.getIvImg());
            carInfo.setTrailerLicenseAttached(trailerLicenseAttached);
            if (StringUtils.isNotBlank(data.getTrailerLength())) {
                carInfo.setTrailerLength(data.getTrailerLength());
            }
            if (StringUtils.isNotBlank(data.getTrailerGabarite())) {
                carInfo.setTrailerGabarite(data.getTrailerGabarite());
            }
            if (StringUtils.isNotBlank(data.getTrailerDriverLicence())) {
                carInfo.setTrailerDriverLicence(data.getTrailerDriverLicence());
            }
            if (StringUtils.isNotBlank(data.getTrailerWeight())) {
                carInfo.setTrailerWeight(data.getTrailerWeight());
            }
            if (StringUtils.isNotBlank(data.getTrailerLoad())) {
                carInfo.setTrailerLoad(data.getTrailerLoad());
            }
        }
    }

    @Override
    public void onConfirm() {
        Bundle args = new Bundle();
        args.putString("helpAddCar", "helpAddCar");
        startActivity(CusSentCarActivity.class, args);
        finish();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // These two values are what a request-1000 camera result needs to upload the right file
        // into the right slot after the activity is recreated.
        super.onSaveInstanceState(outState);
        outState.putString("photoPath", photoPath);
        outState.putInt("currentImageType", currentImageType);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // If a key is absent, the current value is kept.
        photoPath = savedInstanceState.getString("photoPath", photoPath);
        currentImageType = savedInstanceState.getInt("currentImageType", currentImageType);
    }
}
