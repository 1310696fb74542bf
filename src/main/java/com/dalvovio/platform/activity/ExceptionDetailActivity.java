/*
 * Shows one exception record fetched from the server and lets the user submit a processing note
 * with up to 20 pictures. It also opens a work-order screen from the title-bar menu and lets the
 * user view and save the attached images. initView builds the two image grids, the work-order list
 * and the menu, and initData reads the record id, source and status from the intent. onResume
 * calls loadDetail, whose callback fills every view and refills the shared recordFiles and
 * processFiles lists in place. Submitting goes through showEditDialog, then uploadImages, which
 * compresses and uploads picked files before submitProcess posts the JSON note and reloads the
 * detail.
 */
package com.dalvovio.platform.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.giftedcat.picture.lib.photoview.transfer.Transferee;
import com.giftedcat.picture.lib.selector.MultiImageSelector;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.dalvovio.platform.R;
import com.dalvovio.platform.adapter.ExceptionCheckImgAdapter;
import com.dalvovio.platform.base.AppBaseTitleActivity;
import com.dalvovio.platform.base.CommonAdapter;
import com.dalvovio.platform.base.ViewHolder;
import com.dalvovio.platform.bean.CommonBean;
import com.dalvovio.platform.bean.ExceptionCreateParamsBean;
import com.dalvovio.platform.bean.ExceptionDetailBean;
import com.dalvovio.platform.bean.UpLoadFileBean;
import com.dalvovio.platform.utils.AppUtils;
import com.dalvovio.platform.utils.OnAddPicturesListener;
import com.dalvovio.platform.widget.BtnBottomDialog;
import com.dalvovio.platform.widget.MarginDecoration;
import com.dalvovio.platform.widget.RecyclerVIewLine;
import com.dalvovio.platform.widget.SingleOptionPopup;

import app.config.ApiConfig;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import util.CropImageUtils;

public class ExceptionDetailActivity extends AppBaseTitleActivity {

    @BindView(R.id.tv_exception_detail_title)
    TextView tv_exception_detail_title;

    @BindView(R.id.tv_exception_detail_dec)
    TextView tv_exception_detail_dec;

    @BindView(R.id.tv_exception_detail_project_name)
    TextView tv_exception_detail_project_name;

    @BindView(R.id.tv_exception_update_time)
    TextView tv_exception_update_time;

    @BindView(R.id.tv_exception_process_user)
    TextView tv_exception_process_user;

    @BindView(R.id.tv_exception_process_user_record)
    TextView tv_exception_process_user_record;

    @BindView(R.id.tv_exception_resolve_user)
    TextView tv_exception_resolve_user;

    @BindView(R.id.tv_exception_process_content)
    TextView tv_exception_process_content;

    @BindView(R.id.tv_process_time)
    TextView tv_process_time;

    @BindView(R.id.tv_exception_do)
    TextView tv_exception_do;

    @BindView(R.id.rc_exception_image1)
    RecyclerView rc_exception_image1;

    @BindView(R.id.rc_exception_image2)
    RecyclerView rc_exception_image2;

    @BindView(R.id.rc_exception_work_record)
    RecyclerView rc_exception_work_record;

    /**
     * Processing section; loadDetail hides it when the status is 0, and its visibility also
     * decides whether ll_all_record shows.
     */
    @BindView(R.id.ll_exception_process)
    LinearLayout ll_exception_process;

    @BindView(R.id.tv_exception_source_title)
    TextView tv_exception_source_title;

    /**
     * Wrapper around the processing section and the work-order list, hidden only when both of them
     * are hidden.
     */
    @BindView(R.id.ll_all_record)
    LinearLayout ll_all_record;

    /**
     * Paths for the edit dialog's picture grid. It starts as a single "" entry, and a picker
     * result replaces the whole list. It must stay an ArrayList because openPicker casts it to
     * one.
     */
    private List<String> imagePaths;

    /**
     * Selection cap, passed both to the picker and to the grid adapter so the two agree.
     */
    private int maxImageCount = 20;

    /**
     * Files with recordType 0. The same list object is cleared and refilled by loadDetail, bound
     * to recordFilesAdapter, and read by its click handler to build viewer URLs.
     */
    private List<ExceptionDetailBean.FileConfigListDTO> recordFiles;

    private CommonAdapter<ExceptionDetailBean.FileConfigListDTO> recordFilesAdapter;

    /**
     * Files with recordType 1, kept in place the same way as recordFiles and used by the second
     * grid.
     */
    private List<ExceptionDetailBean.FileConfigListDTO> processFiles;

    private CommonAdapter<ExceptionDetailBean.FileConfigListDTO> processFilesAdapter;

    /**
     * Read from the intent extra "recorDI", -1 when the extra is absent, and sent in both the
     * detail query and the submit body.
     */
    private int recordId;

    /**
     * Only the initial, empty data of workOrderAdapter; loadDetail hands the server list to the
     * adapter directly.
     */
    private List<ExceptionDetailBean.WorkOrderListDTO> workOrders;
    /**
     * Replaced by a new dialog on each showEditDialog call; submitProcess dismisses it after a
     * successful save.
     */
    private BtnBottomDialog editDialog;

    private RecyclerView pickerRecycler;
    private ExceptionCheckImgAdapter imageAdapter;


    /**
     * These four views are re-looked-up from each newly inflated dialog, so submitProcess always
     * reads the text of the latest dialog.
     */
    private EditText contentEdit;
    private ImageView closeImage;
    private TextView wordCountText;
    private Button submitButton;

    private CommonAdapter<ExceptionDetailBean.WorkOrderListDTO> workOrderAdapter;
    /**
     * Holds the bottom dialog opened by a long press in the image viewer; saveBitmap dismisses it
     * after a save.
     */
    private BtnBottomDialog workOrderDialog;
    /**
     * Last record loaded by loadDetail, passed as "exception" to CreateWorkOrderActivity when the
     * menu option is chosen; it is null until the first load succeeds.
     */
    private ExceptionDetailBean detailBean;
    private SingleOptionPopup menuPopup;
    /**
     * Both read from the intent with -1 as the default. exceptionSource is sent with each detail
     * query, and processStatus only sets the action button's first visibility.
     */
    private int exceptionSource;

    private int processStatus;

    /**
     * Starts the multi-select picker with camera support. It passes the current paths as the
     * origin so they show as already selected, and uses request code 17, which onActivityResult
     * checks for.
     */
    private void openPicker() {
        MultiImageSelector pictureSelector = MultiImageSelector.create(mContext);
        pictureSelector.showCamera(true);
        pictureSelector.count(maxImageCount);
        pictureSelector.multi();
        pictureSelector.origin((java.util.ArrayList<String>) imagePaths);
        pictureSelector.start(ExceptionDetailActivity.this, 17);

    }

    /**
     * Inflates a fresh edit dialog each time, so any text or pictures from an earlier, dismissed
     * dialog are dropped.
     */
    private void showEditDialog() {
        View editView = LayoutInflater.from(this).inflate(R.layout.dialog_exception_check_edit, null);
        pickerRecycler = editView.findViewById(R.id.rc_pictures);
        contentEdit = editView.findViewById(R.id.edt_content);
        closeImage = editView.findViewById(R.id.img_dialog_close);
        wordCountText = editView.findViewById(R.id.tv_count_permit);
        submitButton = editView.findViewById(R.id.btn_submit);
        editDialog = new BtnBottomDialog(editView, true);
        editDialog.show(getSupportFragmentManager(), "exceptionedit");

        // Resets the paths to one "" placeholder; uploadImages stops compressing at the first
        // empty string and treats a list of at most one entry as having no pictures.
        imagePaths = new ArrayList<>();
        imagePaths.add("");

        // Four-column grid whose adapter gets the same list object, so changes made in
        // onActivityResult show after notifyDataSetChanged.
        pickerRecycler.setLayoutManager(new GridLayoutManager(ExceptionDetailActivity.this, 4));
        imageAdapter = new ExceptionCheckImgAdapter(ExceptionDetailActivity.this, imagePaths, pickerRecycler);
        imageAdapter.setMaxSize(maxImageCount);
        pickerRecycler.setAdapter(imageAdapter);

        // The adapter's add callback reopens the picker with the current selection.
        imageAdapter.setOnAddPicturesListener(new OnAddPicturesListener() {
            @Override
            public void onAdd() {
                openPicker();
            }
        });

        closeImage.setOnClickListener(view -> editDialog.dismiss());
        contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Shows a live count against a 100-character limit. Pasting to 105 characters shows
            // 105/100, then setText cuts the text to 100; that call fires this method again with
            // length 100, which updates the count to 100/100 and doesn't cut again.
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                wordCountText.setText(charSequence.length() + "/100");
                if (charSequence.length() > 100) {
                    contentEdit.setText(charSequence.subSequence(0, 100));
                    // Puts the cursor back at the end, since setText would otherwise reset it.
                    contentEdit.setSelection(100);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Submitting always goes through uploadImages, which calls submitProcess either directly
        // or after the upload finishes.
        submitButton.setOnClickListener(view -> {
            uploadImages(imagePaths);
        });
    }

    /**
     * Wires the title-bar and action clicks. menuPopup is dereferenced without a check here, so
     * initMenu (from initView) must already have run.
     */
    @Override
    public void initAction() {
        setLeftAction(view -> finish());
        tv_exception_do.setOnClickListener(view -> showEditDialog());
        setRightImgAction(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (menuPopup != null) {
                    // The popup is anchored to the title bar's right image view, which initView
                    // sets to the dots icon.
                    menuPopup.showAt(imgRight);
                }
            }
        });
        menuPopup.setListener(new SingleOptionPopup.OnOptionClickListener() {
            @Override
            public void onOptionClick() {
                Bundle bundle = new Bundle();
                // Source value 3 and the loaded detailBean are what CreateWorkOrderActivity
                // receives from this screen.
                bundle.putInt("source", 3);
                bundle.putSerializable("exception", detailBean);
                startActivity(CreateWorkOrderActivity.class, bundle);
            }
        });


    }

    /**
     * Only reads the launch extras and sets up the action button; the record itself is fetched
     * later by loadDetail in onResume.
     */
    @Override
    public void initData() {
        imagePaths = new ArrayList<>();
        imagePaths.add("");
        recordId = getIntent().getIntExtra("recorDI", -1);
        exceptionSource = getIntent().getIntExtra("exceptionSource", -1);
        processStatus = getIntent().getIntExtra("processStatus", -1);
        // Status 0 hides the process action and 1 shows it; any other value, including the -1
        // default, leaves the layout's own visibility.
        if (processStatus == 0) {
            tv_exception_do.setVisibility(View.GONE);
        } else if (processStatus == 1) {
            tv_exception_do.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int setView() {
        return R.layout.activity_exception_detail;
    }

    /**
     * Builds the adapters before any load. loadDetail's callback clears recordFiles and
     * processFiles and calls setData on the adapters without null checks, so these must exist
     * first.
     */
    @Override
    public void initView() {
        setTitle(R.string.exce_do);
        setBackground(R.color.white);
        setBottomLineVisible(false);
        setRightImageBtn(R.drawable.dots);

        initRecordImages();

        initProcessImages();

        initWorkOrders();

        initMenu();
    }

    /**
     * Handles the picker result for request code 17 by swapping the grid's whole path list for the
     * returned "select_result" list, then redrawing the grid.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 17) {
            List<String> result = data.getStringArrayListExtra("select_result");
            // The list is cleared and refilled rather than reassigned because imageAdapter holds
            // this same list object.
            imagePaths.clear();
            imagePaths.addAll(result);
            imageAdapter.notifyDataSetChanged();
        }
    }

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

    /**
     * Reloads the record each time the screen comes to the foreground, so returning from
     * CreateWorkOrderActivity shows the new work orders.
     */
    @Override
    protected void onResume() {
        super.onResume();

        loadDetail();

    }


    /**
     * Builds the save request from recordId, the trimmed dialog text and the uploaded files, then
     * posts it as JSON.
     */
    private void submitProcess(List<UpLoadFileBean> upLoadFileBeans) {
        ExceptionCreateParamsBean exceptionCreateParamsBean = new ExceptionCreateParamsBean();
        exceptionCreateParamsBean.setRecordId(recordId);
        // Blank or whitespace-only text stops here with a prompt and no request; the dialog stays
        // open.
        if (AppUtils.isNullOrEmpty(contentEdit.getText().toString().trim())) {
            showToast("请输入处理内容");
            return;
        } else {
            exceptionCreateParamsBean.setExceptionProcessContent(contentEdit.getText().toString().trim());
        }
        // A null list, sent when no pictures were picked, leaves fileConfigList unset in the body.
        if (upLoadFileBeans != null) {
            List<ExceptionCreateParamsBean.filesDTO> files = new ArrayList<>();
            for (int i = 0; i < upLoadFileBeans.size(); i++) {
                ExceptionCreateParamsBean.filesDTO filesDTO = new ExceptionCreateParamsBean.filesDTO();
                filesDTO.setFileName(upLoadFileBeans.get(i).getFileOriginalName());
                filesDTO.setFilePath(upLoadFileBeans.get(i).getFileUrl());
                // Every uploaded file is marked with type 2, using the server's original name and
                // returned URL.
                filesDTO.setFileType(2);
                files.add(filesDTO);
            }
            exceptionCreateParamsBean.setFileConfigList(files);
        }

        String exceptionCreateParamsBeans = new Gson().toJson(exceptionCreateParamsBean);
        OkGo.<QueryVoLzyResponse<CommonBean>>post(ApiConfig.baseUrl + "riskcontrol/api/v1/exceptionRecord/saveOrUpdate")
                .upJson(exceptionCreateParamsBeans)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<CommonBean>>(this, true) {
                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<CommonBean>> response, String msg) {
                        // A successful save closes the dialog, reloads the detail and hides the
                        // action button so the record can't be processed again from this screen.
                        super.onSuccess(response, msg);
                        showToast("处理成功");
                        editDialog.dismiss();
                        loadDetail();
                        tv_exception_do.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        super.onError(errorMsg);
                        showToast(errorMsg);
                    }

                    @Override
                    public void onFail(int code, String message) {
                        super.onFail(code, message);
                        showToast(message);
                    }
                });
    }

    /**
     * Sends the media-scanner broadcast for the saved file so it shows up in the gallery, then
     * shows a success toast.
     */
    private void scanSavedFile(String path) {
        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        scanIntent.setData(Uri.fromFile(new File(path)));
        sendBroadcast(scanIntent);
        Toast.makeText(this,"保存成功",Toast.LENGTH_SHORT).show();
    }

    /**
     * Fetches the record by recordId and exceptionSource with a loading dialog, then fills every
     * section from the response.
     */
    private void loadDetail() {
        HttpParams params = new HttpParams();
        params.put("recordId", recordId);
        params.put("exceptionSource", exceptionSource);

        OkGo.<QueryVoLzyResponse<ExceptionDetailBean>>get(ApiConfig.baseUrl + "riskcontrol/api/v1/exceptionRecord/getExceptionRecordInfo").params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<ExceptionDetailBean>>(this, true,
                        getLoadService()) {
                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<ExceptionDetailBean>> response, String msg) {
                        super.onSuccess(response, msg);
                        // Stored for the menu option, which passes it on to the work-order screen.
                        detailBean = response.body().getData();

                        tv_exception_detail_title.setText(detailBean.getExceptionTitle().trim());
                        // Optional text fields (description, project name, copy recipients) are
                        // hidden when empty instead of being shown blank.
                        if (AppUtils.isNullOrEmpty(detailBean.getExceptionContent())) {
                            tv_exception_detail_dec.setVisibility(View.GONE);
                        } else {
                            tv_exception_detail_dec.setText(detailBean.getExceptionContent());
                            tv_exception_detail_dec.setVisibility(View.VISIBLE);
                        }

                        tv_exception_source_title.setText(detailBean.getExceptionSourceTitle());

                        if (AppUtils.isNullOrEmpty(detailBean.getExceptionProjectName())) {
                            tv_exception_detail_project_name.setVisibility(View.GONE);
                        } else {
                            tv_exception_detail_project_name.setText(detailBean.getExceptionProjectName());
                            tv_exception_detail_project_name.setVisibility(View.VISIBLE);
                        }

                        // Report time and reporter are always shown, with whatever value the
                        // server returned.
                        tv_exception_update_time.setText("上报时间：" + detailBean.getCreateTime());
                        tv_exception_process_user.setText("上报人：" + detailBean.getCreateUserName());
                        if (!AppUtils.isNullOrEmpty(detailBean.getExceptionToName())) {
                            tv_exception_process_user_record.setVisibility(View.VISIBLE);
                            tv_exception_process_user_record.setText("抄送人：" + detailBean.getExceptionToName());
                        } else {
                            tv_exception_process_user_record.setVisibility(View.GONE);
                        }

                        // An exception status of 0 hides the whole processing section; any other
                        // value fills in the handler, content and time.
                        if (detailBean.getExceptionStatus() == 0) {
                            ll_exception_process.setVisibility(View.GONE);
                        } else {
                            ll_exception_process.setVisibility(View.VISIBLE);
                            tv_exception_resolve_user.setText("处理人：" + detailBean.getExceptionProcessName());
                            tv_exception_process_content.setText(detailBean.getExceptionProcessContent());
                            tv_process_time.setText(detailBean.getExceptionProcessTime());
                        }

                        // Splits the files by recordType: 0 goes to the first grid, 1 to the
                        // second, and any other type is dropped. For example, types [0, 1, 0, 2]
                        // give two record images and one process image.
                        List<ExceptionDetailBean.FileConfigListDTO> files = detailBean.getFileConfigList();
                        // Cleared in place on every load so repeated onResume calls don't pile up
                        // duplicates, and so the click handlers read the current lists.
                        recordFiles.clear();
                        processFiles.clear();
                        if (files != null) {
                            for (int i = 0; i < files.size(); i++) {
                                int type = files.get(i).getRecordType();
                                switch (type) {
                                    case 0:
                                        recordFiles.add(files.get(i));
                                        break;
                                    case 1:
                                        processFiles.add(files.get(i));
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }

                        // Each grid is hidden when its list is empty.
                        if (processFiles.size() == 0) {
                            rc_exception_image2.setVisibility(View.GONE);
                        } else {
                            rc_exception_image2.setVisibility(View.VISIBLE);
                        }
                        if (recordFiles.size() == 0) {
                            rc_exception_image1.setVisibility(View.GONE);
                        } else {
                            rc_exception_image1.setVisibility(View.VISIBLE);
                        }
                        recordFilesAdapter.setData(recordFiles);
                        processFilesAdapter.setData(processFiles);

                        // setData runs only for a non-empty list; an empty or null list just hides
                        // the RecyclerView and leaves the old rows in the adapter.
                        if (detailBean.getExceptionWorkorderList() != null && detailBean.getExceptionWorkorderList().size() > 0) {
                            workOrderAdapter.setData(detailBean.getExceptionWorkorderList());
                            rc_exception_work_record.setVisibility(View.VISIBLE);
                        } else {
                            rc_exception_work_record.setVisibility(View.GONE);
                        }

                        // The wrapper hides only when both children are hidden. A record with
                        // status 0 and no work orders hides it; either one present keeps it
                        // visible.
                        if (ll_exception_process.getVisibility() == View.GONE && rc_exception_work_record.getVisibility() == View.GONE) {
                            ll_all_record.setVisibility(View.GONE);
                        } else {
                            ll_all_record.setVisibility(View.VISIBLE);
                        }


                    }

                    @Override
                    public void onError(String errorMsg) {
                        super.onError(errorMsg);
                        showToast(errorMsg);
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

    /**
     * Four-column grid for recordType 0 images. Scrolling is turned off in both directions so
     * every row lays out in full inside the screen's outer scroll.
     */
    private void initRecordImages() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        // The list is created here and refilled by loadDetail; the adapter and the click handler
        // share this same object.
        recordFiles = new ArrayList<>();
        recordFilesAdapter = createRecordImageAdapter(recordFiles);
        // MarginDecoration gets the same column count as the grid.
        rc_exception_image1.addItemDecoration(new MarginDecoration(this, 4));
        rc_exception_image1.setLayoutManager(gridLayoutManager);
        rc_exception_image1.setAdapter(recordFilesAdapter);
        rc_exception_image1.setNestedScrollingEnabled(false);
    }

    /**
     * Same setup as initRecordImages but with five columns, for the processing images.
     */
    private void initProcessImages() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 5) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        processFiles = new ArrayList<>();
        processFilesAdapter = createProcessImageAdapter(processFiles);
        rc_exception_image2.addItemDecoration(new MarginDecoration(this, 5));
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rc_exception_image2.setLayoutManager(gridLayoutManager);
        rc_exception_image2.setAdapter(processFilesAdapter);
        rc_exception_image2.setNestedScrollingEnabled(false);
    }


    /**
     * Vertical list for work orders, with line separators and no overscroll glow. It starts empty
     * until loadDetail supplies data.
     */
    private void initWorkOrders() {
        workOrders = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        rc_exception_work_record.setOverScrollMode(View.OVER_SCROLL_NEVER);
        rc_exception_work_record.setLayoutManager(layoutManager);
        rc_exception_work_record.addItemDecoration(new RecyclerVIewLine());
        workOrderAdapter = createWorkOrderAdapter(workOrders);
        rc_exception_work_record.setAdapter(workOrderAdapter);
    }


    /**
     * The popup gets a list of three ints: 0, the work-order string resource and the add icon
     * drawable. Its single option is handled by the listener set in initAction.
     */
    private void initMenu() {
        List<Integer> menuList = new ArrayList<>();
        menuList.add(0);
        menuList.add(R.string.exce_filed_workOrder);
        menuList.add(R.drawable.addition);
        menuPopup = new SingleOptionPopup(this, menuList, 105);
    }


    /**
     * Adapter for the record image grid; each tap opens a full-screen viewer over all record
     * images.
     */
    protected CommonAdapter<ExceptionDetailBean.FileConfigListDTO> createRecordImageAdapter(List<ExceptionDetailBean.FileConfigListDTO> data) {
        CommonAdapter<ExceptionDetailBean.FileConfigListDTO> adapter = new CommonAdapter<ExceptionDetailBean.FileConfigListDTO>(this, R
                .layout.item_exception_img, data) {
            @Override
            public void convert(ViewHolder holder, ExceptionDetailBean.FileConfigListDTO item, List<ExceptionDetailBean.FileConfigListDTO> mData, int position) {
                ImageView imageView = holder.getView(R.id.img_exception);
                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                // Square-ish cells sized to a quarter of the screen width minus 75dp. For example,
                // 1080 px at density 3 gives (1080 - 225) / 4 = 213 px by integer division.
                layoutParams.height = (AppUtils.getScreenWidth() - AppUtils.dp2px(ExceptionDetailActivity.this, 75)) / 4;
                imageView.setLayoutParams(layoutParams);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                RoundedCorners roundedCorners = new RoundedCorners(4);
                // Crops to fill, then rounds the corners by 4 px; results are kept in both the
                // disk and memory caches.
                RequestOptions options = new RequestOptions()
                        .transforms(new Transformation[]{new CenterCrop(), roundedCorners})
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .skipMemoryCache(false);

                Glide.with(mContext)
                        .load(item.getFilePath()) //获取图片
                        .apply(options)
                        .into(imageView);
            }
        };

        adapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener<ExceptionDetailBean.FileConfigListDTO>() {
            @Override
            public void onItemClick(View view, ViewHolder holder, ExceptionDetailBean.FileConfigListDTO o, int position, List<ExceptionDetailBean.FileConfigListDTO> mData) {
                // The URL list follows recordFiles order, so the tapped position points at the
                // same image in the viewer.
                List<String> urls = new ArrayList<>();
                for (int i = 0; i < recordFiles.size(); i++) {
                    urls.add(recordFiles.get(i).getFilePath());
                }
                com.giftedcat.picture.lib.photoview.transfer.TransferConfig.Builder builder = com.giftedcat.picture.lib.photoview.transfer.TransferConfig.build();
                builder.setSourceImageList(urls);
                builder.setProgressIndicator(new com.giftedcat.picture.lib.photoview.style.progress.ProgressPieIndicator());
                builder.setIndexIndicator(new com.giftedcat.picture.lib.photoview.style.index.NumberIndexIndicator());
                builder.setImageLoader(com.giftedcat.picture.lib.photoview.GlideImageLoader.with(ExceptionDetailActivity.this));
                builder.setJustLoadHitImage(true);
                // Binding to rc_exception_image1 and the cell's image id lets the viewer find the
                // thumbnail it opens from.
                com.giftedcat.picture.lib.photoview.transfer.TransferConfig transferConfig = builder.bindRecyclerView(rc_exception_image1, R.id.img_exception);
                transferConfig.setNowThumbnailIndex(position);
                com.giftedcat.picture.lib.photoview.transfer.Transferee viewer = Transferee.getDefault(ExceptionDetailActivity.this);
                viewer.apply(transferConfig);
                viewer.show();


                // A long press in the viewer opens a bottom dialog whose save row downloads the
                // image URL the viewer reports.
                transferConfig.setLongClickListener(new Transferee.OnTransfereeLongClickListener() {
                    @Override
                    public void onLongClick(ImageView imageView, String s, int pos) {
                        View longClickView = LayoutInflater.from(ExceptionDetailActivity.this).inflate(R.layout.dialog_longclick_image, null);
                        RelativeLayout save = longClickView.findViewById(R.id.rl_save);
                        // Stored in the field so saveBitmap can dismiss it once the file is
                        // written.
                        workOrderDialog = new BtnBottomDialog(longClickView, false);
                        workOrderDialog.show(getSupportFragmentManager(), "workorder");

                        save.setOnClickListener(view -> {
                            downloadImage(s, viewer);
                        });
                    }
                });


            }

            // Returning false leaves long presses on grid cells unhandled here.
            @Override
            public boolean onItemLongClick(View view, ViewHolder holder, ExceptionDetailBean.FileConfigListDTO s) {

                return false;
            }
        });


        return adapter;
    }


    /**
     * Same as createRecordImageAdapter but for processFiles and rc_exception_image2.
     */
    protected CommonAdapter<ExceptionDetailBean.FileConfigListDTO> createProcessImageAdapter(List<ExceptionDetailBean.FileConfigListDTO> data) {
        CommonAdapter<ExceptionDetailBean.FileConfigListDTO> adapter = new CommonAdapter<ExceptionDetailBean.FileConfigListDTO>(this, R
                .layout.item_exception_img, data) {
            @Override
            public void convert(ViewHolder holder, ExceptionDetailBean.FileConfigListDTO item, List<ExceptionDetailBean.FileConfigListDTO> mData, int position) {
                ImageView imageView = holder.getView(R.id.img_exception);
                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                // Five columns minus 100dp. For example, 1080 px at density 3 gives (1080 - 300) /
                // 5 = 156 px.
                layoutParams.height = (AppUtils.getScreenWidth() - AppUtils.dp2px(ExceptionDetailActivity.this, 100)) / 5;
                imageView.setLayoutParams(layoutParams);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                RoundedCorners roundedCorners = new RoundedCorners(4);
                RequestOptions options = new RequestOptions()
                        .transforms(new Transformation[]{new CenterCrop(), roundedCorners})
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .skipMemoryCache(false);

                Glide.with(mContext)
                        .load(item.getFilePath()) //获取图片
                        .apply(options)
                        .into(imageView);
            }
        };

        adapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener<ExceptionDetailBean.FileConfigListDTO>() {
            @Override
            public void onItemClick(View view, ViewHolder holder, ExceptionDetailBean.FileConfigListDTO o, int position, List<ExceptionDetailBean.FileConfigListDTO> mData) {
                List<String> urls = new ArrayList<>();
                // Builds viewer URLs from processFiles so positions match the second grid.
                for (int i = 0; i < processFiles.size(); i++) {
                    urls.add(processFiles.get(i).getFilePath());
                }
                com.giftedcat.picture.lib.photoview.transfer.TransferConfig.Builder builder = com.giftedcat.picture.lib.photoview.transfer.TransferConfig.build();
                builder.setSourceImageList(urls);
                builder.setProgressIndicator(new com.giftedcat.picture.lib.photoview.style.progress.ProgressPieIndicator());
                builder.setIndexIndicator(new com.giftedcat.picture.lib.photoview.style.index.NumberIndexIndicator());
                builder.setImageLoader(com.giftedcat.picture.lib.photoview.GlideImageLoader.with(ExceptionDetailActivity.this));
                builder.setJustLoadHitImage(true);
                com.giftedcat.picture.lib.photoview.transfer.TransferConfig transferConfig = builder.bindRecyclerView(rc_exception_image2, R.id.img_exception);
                transferConfig.setNowThumbnailIndex(position);
                com.giftedcat.picture.lib.photoview.transfer.Transferee viewer = Transferee.getDefault(ExceptionDetailActivity.this);
                viewer.apply(transferConfig);
                viewer.show();


                transferConfig.setLongClickListener(new Transferee.OnTransfereeLongClickListener() {
                    @Override
                    public void onLongClick(ImageView imageView, String s, int pos) {
                        View longClickView = LayoutInflater.from(ExceptionDetailActivity.this).inflate(R.layout.dialog_longclick_image, null);
                        RelativeLayout save = longClickView.findViewById(R.id.rl_save);
                        workOrderDialog = new BtnBottomDialog(longClickView, false);
                        workOrderDialog.show(getSupportFragmentManager(), "workorder");

                        save.setOnClickListener(view -> {
                            downloadImage(s, viewer);
                        });
                    }
                });


            }

            @Override
            public boolean onItemLongClick(View view, ViewHolder holder, ExceptionDetailBean.FileConfigListDTO s) {

                return false;
            }
        });


        return adapter;
    }

    /**
     * Rows show creator and time, the person responsible and, only when present, the copy
     * recipients.
     */
    protected CommonAdapter<ExceptionDetailBean.WorkOrderListDTO> createWorkOrderAdapter(List<ExceptionDetailBean.WorkOrderListDTO> data) {
        CommonAdapter<ExceptionDetailBean.WorkOrderListDTO> adapter = new CommonAdapter<ExceptionDetailBean.WorkOrderListDTO>(this, R
                .layout.item_workorder_detail, data) {
            @Override
            public void convert(ViewHolder holder, ExceptionDetailBean.WorkOrderListDTO s, List<ExceptionDetailBean.WorkOrderListDTO> mData, int position) {
                holder.setText(R.id.tv_exception_create_user_time, s.getCreateUserName() + "于" + s.getCreateTime() + "创建工单");
                holder.setText(R.id.tv_exception_dutyeName, "工单负责人：" + s.getWorkorderPrincipalName());
                // The copy-recipient row is shown or hidden explicitly on every bind, because
                // recycled rows keep the state they had before.
                if (!AppUtils.isNullOrEmpty(s.getCopyUserName())) {
                    holder.getView(R.id.tv_exception_worker_readers).setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_exception_worker_readers, "工单抄送人：" + s.getCopyUserName());
                } else {
                    holder.getView(R.id.tv_exception_worker_readers).setVisibility(View.GONE);
                }
            }
        };

        return adapter;
    }

    /**
     * Loads the URL as a full bitmap through Glide and passes it to saveBitmap once it is ready;
     * no failure callback is overridden.
     */
    private void downloadImage(String url, Transferee viewer) {
        RequestBuilder<Bitmap> builder = Glide.with(this).
                asBitmap();
        builder.load(url);
        // The target is a plain callback, not a view, so the bitmap arrives at its full size.
        builder.into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                saveBitmap(resource, viewer);
            }
        });


    }

    /**
     * Writes the bitmap as a JPEG under the public Pictures path and has it scanned into the
     * gallery, then closes the save dialog and the viewer.
     */
    private void saveBitmap(Bitmap bitmap, Transferee viewer) {
        // The name takes the current time in milliseconds, so each save gets its own file name.
        String index = "JPEG_down" + System.currentTimeMillis() + ".jpg";
        // The folder path is the public Pictures path string with test appended directly to it.
        File saveDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "test");
        // If the folder can't be created, it returns silently and both dialogs stay open.
        if (!saveDir.exists()) {
            if (!saveDir.mkdirs()) {
                return;
            }
        }
        File file = new File(saveDir, index);
        String filePath = file.getAbsolutePath();

        try {
            OutputStream outputStream = new FileOutputStream(file);
            // Quality 100 keeps the most detail in the JPEG.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        scanSavedFile(filePath);
        // The dialog is dismissed only after a successful write and scan.
        workOrderDialog.dismiss();
        viewer.dismiss();
    }


    /**
     * Compresses the picked paths and uploads them as fileList, then hands the server's file
     * records to submitProcess.
     */
    public void uploadImages(List<String> images) {
        //先校验是否只有一个添加
        if (images.size() <= 1) {
            submitProcess(null);
            return;
        }
        List<File> files = new ArrayList<>();
        try {
            for (int i = 0; i < images.size(); i++) {
                // Compression stops at the first empty string, so the "" placeholder and anything
                // after it are skipped.
                if (!images.get(i).equals("")) {
                    File file = CropImageUtils.compress(images.get(i));
                    files.add(file);
                } else {
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            showToast("上传图片存在异常，请重新上传");
            return;
        }
        OkGo.<QueryVoLzyResponse<List<UpLoadFileBean>>>post(ApiConfig.baseUrl + "file/api/v1/fileUpload/fileList")
                .addFileParams("fileList", files)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<UpLoadFileBean>>>(this, true) {
                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<List<UpLoadFileBean>>> response, String msg) {
                        // The returned records become the files list in the save request.
                        List<UpLoadFileBean> upLoadFileBeans = response.body().getData();
                        submitProcess(upLoadFileBeans);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        super.onError(errorMsg);
                        showToast(errorMsg);
                    }

                    @Override
                    public void onFail(int code, String message) {
                        super.onFail(code, message);
                        showToast(message);
                    }
                });
    }

}
