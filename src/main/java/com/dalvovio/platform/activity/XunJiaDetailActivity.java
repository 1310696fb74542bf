/*
 * Shows one inquiry's detail page and lets the user act on it. On each resume it fetches the
 * inquiry by id, splits its files into images and other attachments, and fills the header text, a
 * four-column thumbnail grid, an attachment list and a list of offers, each offer with its own
 * five-column image grid and file list. A string extra chooses one of four page modes; these set
 * which bottom bar and menu icon appear. The same mode string later decides whether the offer
 * bottom sheet creates a new offer or edits the first offer in the list. On submit, local images
 * are compressed and uploaded first; submitOffer then merges the returned paths, any kept images
 * and the uploaded attachments into one JSON body. Status changes and successful offers post an
 * EventBus message and close the page.
 */
package com.dalvovio.platform.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.giftedcat.picture.lib.photoview.style.progress.ProgressPieIndicator;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.giftedcat.picture.lib.photoview.transfer.TransferConfig;
import com.giftedcat.picture.lib.photoview.transfer.Transferee;
import com.google.gson.Gson;
import com.hyphenate.easeui.modules.chat.MessageAttr;
import com.hyphenate.util.VersionUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.PutRequest;
import com.dalvovio.platform.R;
import com.dalvovio.platform.adapter.CreateWorkCheckImgAdapter;
import com.dalvovio.platform.base.AppBaseTitleActivity;
import com.dalvovio.platform.base.BaseEventMessage;
import com.dalvovio.platform.base.CommonAdapter;
import com.dalvovio.platform.base.ViewHolder;
import com.dalvovio.platform.bean.BaojiaHsonBean;
import com.dalvovio.platform.bean.UpLoadFileBean;
import com.dalvovio.platform.bean.UserInfoBean;
import com.dalvovio.platform.bean.UserInfobeans;
import com.dalvovio.platform.bean.XunjiaDetailBean;
import com.dalvovio.platform.utils.AppUtils;
import com.dalvovio.platform.utils.CreditPermissionUtil;
import com.dalvovio.platform.utils.OnAddPicturesListener;
import com.dalvovio.platform.utils.StringUtils;
import com.dalvovio.platform.widget.BtnBottomDialog;
import com.dalvovio.platform.widget.MarginDecoration;
import com.dalvovio.platform.widget.SingleOptionPopup;

import app.config.ApiConfig;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import util.CropImageUtils;

import utils.ConfigUtils;

/**
 * Views marked with BindView are filled by ButterKnife. The remaining fields are shared between
 * the detail page and the offer bottom sheet, whose views are looked up again each time the sheet
 * is inflated.
 */
public class XunJiaDetailActivity extends AppBaseTitleActivity {
    @BindView(R.id.rc_workorder_image)
    RecyclerView rc_workorder_image;
    @BindView(R.id.rc_workorder_file)
    RecyclerView rc_workorder_file;
    @BindView(R.id.rc_baojia_list)
    RecyclerView rc_baojia_list;
    @BindView(R.id.tv_workorderDesc)
    TextView tv_workorderDesc;
    @BindView(R.id.tv_workorderName)
    TextView tv_workorderName;
    @BindView(R.id.tv_workorderSourceName)
    TextView tv_workorderSourceName;
    @BindView(R.id.tv_workorderEndTime)
    TextView tv_workorderEndTime;
    @BindView(R.id.tv_createUserName)
    TextView tv_createUserName;
    @BindView(R.id.tv_workorderProjectName)
    TextView tv_workorderProjectName;
    @BindView(R.id.iv_workorderStatus)
    ImageView iv_workorderStatus;
    @BindView(R.id.iv_workorderOrderFlag)
    ImageView iv_workorderOrderFlag;
    @BindView(R.id.ns_work_order_detail)
    NestedScrollView ns_work_order_detail;
    @BindView(R.id.ll_xunjia_modify)
    LinearLayout ll_xunjia_modify;
    @BindView(R.id.ll_xunjia_commit)
    LinearLayout ll_xunjia_commit;
    @BindView(R.id.tv_copyUser)
    TextView tv_copyUser;
    @BindView(R.id.tv_xunjia_wancheng)
    TextView tv_xunjia_wancheng;
    @BindView(R.id.tv_xunjia_zhongzhi)
    TextView tv_xunjia_zhongzhi;
    @BindView(R.id.tv_xunjia_modify)
    TextView tv_xunjia_modify;
    /**
     * Image viewer for the inquiry grid. showWorkorderImages creates a new one on every successful
     * load, and grid taps and the save-after-long-press path use it.
     */
    private Transferee transferHelper;
    /**
     * Image viewer for offer rows. Each row bind replaces it, so it always refers to the helper
     * from the most recently bound row.
     */
    private Transferee offerTransferHelper;
    /**
     * Upper bound on images picked for one offer. The same value goes to the multi-image selector
     * and to the sheet's image adapter.
     */
    private int maxImageCount = 20;
    /**
     * Page mode read from the intent. "1" through "4" choose a layout in applyPageMode, and "3"
     * also makes the offer sheet edit the first existing offer instead of creating one.
     */
    private String fromPage;
    private SingleOptionPopup moreMenu;
    /**
     * Set to -1 when the intent lacks the extra. It is sent as toolInquiryId by the detail, status
     * and offer requests.
     */
    private int inquiryId;
    /**
     * Last detail returned by the server; null until the first successful load. The more-menu
     * passes it to the edit screen, and an edit submit reads the id of its first offer.
     */
    private XunjiaDetailBean inquiryDetail;
    /**
     * Inquiry files whose fileType is 1. It is refilled on every load and decides whether the grid
     * shows a placeholder cell.
     */
    List<XunjiaDetailBean.FileListDTO> imageFiles;
    /**
     * Inquiry files of every type other than 1, shown as a tappable list.
     */
    List<XunjiaDetailBean.FileListDTO> otherFiles;
    /**
     * The first four entries of imageFiles at most. It backs the inquiry thumbnail grid.
     */
    List<XunjiaDetailBean.FileListDTO> displayImages;
    /**
     * Source list for the inquiry image viewer. When there are more than four images it holds one
     * fewer URL than displayImages, because the fourth cell is a placeholder.
     */
    private ArrayList<String> imageUrls;
    /**
     * Viewer config bound to the inquiry grid cells. Its thumbnail index is set just before each
     * show.
     */
    private TransferConfig detailTransfer;
    private TransferConfig offerTransfer;
    /**
     * Save-image sheet opened by a long press in either viewer. saveBitmapToFile dismisses it
     * after a successful save.
     */
    private BtnBottomDialog workorderDialog;
    /**
     * Wraps selectedImagePaths itself, so it must be notified after that list is changed in place.
     */
    private CreateWorkCheckImgAdapter dialogImageAdapter;
    private CommonAdapter<XunjiaDetailBean.OfferListDTO> offerAdapter;
    private CommonAdapter<XunjiaDetailBean.FileListDTO> fileAdapter;
    private CommonAdapter<XunjiaDetailBean.FileListDTO> imageAdapter;
    private BtnBottomDialog offerDialog;
    /**
     * This and the following sheet views are reassigned by every call to showOfferDialog, so they
     * always point at the most recently inflated sheet.
     */
    private TextView dialogTitleText;
    private TextView addImageText;
    private ImageView closeDialogIcon;
    private TextView addFileText;
    private EditText offerNameEdit;
    private EditText offerDescEdit;
    private Button submitButton;
    private TextView offerInfoText;
    /**
     * In edit mode, the existing images of the offer that are still kept. They follow the same
     * order as the leading entries of selectedImagePaths, so a removal position indexes both
     * lists, and they are resubmitted as type 1.
     */
    private List<XunjiaDetailBean.OfferListDTO.FileEntitiesDTO> editFileEntities;
    /**
     * Offers of the inquiry, refilled on every load. In mode "3" its first entry is treated as the
     * offer being edited.
     */
    List<XunjiaDetailBean.OfferListDTO> offerList;
    private RecyclerView dialogImageList;
    private RecyclerView dialogFileList;
    /**
     * Image entries for the offer sheet: local paths from the picker or, in edit mode, existing
     * remote paths followed by one empty entry. The same list survives between sheet openings.
     */
    private List<String> selectedImagePaths;
    /**
     * Attachments that are already uploaded, plus existing non-image files in edit mode. All of
     * them are sent as type 2 on submit.
     */
    private List<UpLoadFileBean> uploadedFiles;
    private CommonAdapter<UpLoadFileBean> dialogFileAdapter;

    @Override
    protected boolean isStartLoadSir() {
        return true;
    }

    @Override
    protected void reloadInfo() {

    }

    @Override
    public int setView() {
        return R.layout.activity_xunjia_detail;
    }


    /**
     * Wires the title bar, the more-menu and the bottom buttons. moreMenu is used without a null
     * check, so initMoreMenu must have run before this method.
     */
    @Override
    public void initAction() {
        setLeftAction(v -> finish());
        setRightImgAction(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (moreMenu != null) {
                    moreMenu.showAt(imgRight);
                }
            }
        });
        moreMenu.setListener(new SingleOptionPopup.OnOptionClickListener() {
            @Override
            public void onOptionClick() {
                // Opens the edit screen with the current detail. If no load has succeeded yet, the
                // bundle carries a null inquiryDetail.
                Bundle bundle = new Bundle();
                bundle.putSerializable("xunjia", inquiryDetail);
                bundle.putBoolean("isEdit",true);
                startActivity(CreateXunJiaActivity.class, bundle);
            }
        });
        tv_xunjia_zhongzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The number is sent unchanged as toolInquiryStatus; on success the page closes.
                updateInquiryStatus(4);
            }
        });
        tv_xunjia_wancheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same request as the neighbouring button, with a different status value.
                updateInquiryStatus(3);
            }
        });
        tv_xunjia_modify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same sheet serves both creating an offer and editing one; showOfferDialog
                // checks fromPage to tell them apart.
                showOfferDialog();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 2:
                    ArrayList<String> returnData = data.getStringArrayListExtra("select_result");
                    // The image grid is shown whenever the picker returns at least one path; an
                    // empty result hides it.
                    if (returnData.size() > 0) {
                        dialogImageList.setVisibility(View.VISIBLE);
                    } else {
                        dialogImageList.setVisibility(View.GONE);
                    }
                    // The list is replaced rather than appended to, because the picker starts with
                    // the current list preselected and so returns the whole new selection.
                    selectedImagePaths.clear();
                    selectedImagePaths.addAll(returnData);
                    dialogImageAdapter.notifyDataSetChanged();
                    break;
                case 3:
                    // The chosen document's uri is turned into a file path by AppUtils.getPath. A
                    // missing uri or a blank path does nothing; otherwise the file is uploaded at
                    // once rather than at submit.
                    if (data != null) {
                        Uri uri = data.getData();
                        if (uri != null) {
                            String scheme = AppUtils.getPath(this, uri);
                            if (StringUtils.isNotBlank(scheme)) {
                                File file = new File(scheme);
                                uploadFile(file);
                            }
                        }
                    }
                    break;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadInquiryDetail();
    }

    /**
     * Asks the media scanner to index the saved file so that it shows up in the gallery, then
     * tells the user the save worked.
     */
    private void scanMediaFile(String path) {
        //需要更新的文件路径
        File file = new File(path);
        //申明Uri
        Uri data = Uri.fromFile(file);
        //创建隐式意图
        Intent scan_intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        //设置数据到隐式意图中
        scan_intent.setData(data);
        //发送广播到系统相册
        sendBroadcast(scan_intent);
        showToast("保存成功");
    }

    /**
     * Asks for both storage permissions. The picker opens only from the grant callback; no other
     * outcome is handled here.
     */
    private void requestImagePickPermission() {
        String[] permission = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        CreditPermissionUtil.applyPermission(this, getApplicationContext(), permission, "读取文件", new CreditPermissionUtil.PermissionCallback() {
            @Override
            public void onGrant() {
                openImageSelector();
            }
        });
    }

    /**
     * Same permission request as for images, but a grant opens the document chooser instead.
     */
    private void requestFilePickPermission() {
        String[] permission = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        CreditPermissionUtil.applyPermission(this, getApplicationContext(), permission, "读取文件", new CreditPermissionUtil.PermissionCallback() {
            @Override
            public void onGrant() {
                openFileChooser();
            }
        });
    }

    /**
     * Clears all four lists first, so that repeated loads on resume do not duplicate entries. The
     * views update only in onSuccess, and errors only show a toast.
     */
    private void loadInquiryDetail() {
        displayImages.clear();
        offerList.clear();
        imageFiles.clear();
        otherFiles.clear();
        HttpParams params = new HttpParams();
        params.put("toolInquiryId", inquiryId);
        ((GetRequest) (OkGo.get(ApiConfig.BASE_URL + "tool/api/v1/toolBidInquiry/getDetail")
                .params(params))).execute(new QueryVoDialogCallback<QueryVoLzyResponse<XunjiaDetailBean>>(this, true, getLoadService()) {
            @Override
            public void onError(String msg) {
                super.onError(msg);
                showToast(msg);
            }

            @Override
            public void onFail(int errCode, String msg) {
                super.onFail(errCode, msg);
                showToast(msg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<XunjiaDetailBean>> response, String msg) {
                super.onSuccess(response, msg);
                // The response body and its data are used without null checks, so every later step
                // assumes the server returned a detail.
                inquiryDetail = response.body().getData();
                List<XunjiaDetailBean.OfferListDTO> offerList1 = inquiryDetail.getOfferList();
                // A null or empty offer list leaves offerList empty, and the offer adapter then
                // shows no rows.
                if (offerList1 != null && offerList1.size() > 0) {
                    offerList.addAll(offerList1);
                }
                List<XunjiaDetailBean.FileListDTO> fileList = inquiryDetail.getFileList();
                if (fileList != null && fileList.size() > 0) {
                    // Splits by fileType. Example: types 1,1,2,1,1,1 give five imageFiles and one
                    // otherFiles entry.
                    for (int i = 0; i < fileList.size(); i++) {
                        if (fileList.get(i).getFileType() == 1) {
                            imageFiles.add(fileList.get(i));
                        } else {
                            otherFiles.add(fileList.get(i));
                        }
                    }
                }
                if (imageFiles != null && imageFiles.size() > 0) {
                    // Caps the grid at four cells. With the five images above, displayImages holds
                    // entries 0 to 3, and the fourth cell later becomes the placeholder.
                    if (imageFiles.size() > 4) {
                        displayImages.addAll(imageFiles.subList(0, 4));
                    } else {
                        displayImages.addAll(imageFiles);
                    }
                }
                // Each adapter receives the same list instance it was created with in
                // initRecyclerViews.
                imageAdapter.setData(displayImages);
                fileAdapter.setData(otherFiles);
                offerAdapter.setData(offerList);
                // showWorkorderImages reads imageFiles and displayImages, so it must run after
                // they are filled above.
                bindInquiryDetail(inquiryDetail);
                showWorkorderImages();
            }
        });
    }

    /**
     * Builds the viewer's URL list from the grid entries and binds a new viewer config to the
     * grid.
     */
    private void showWorkorderImages() {
        imageUrls = new ArrayList<>();
        if (imageFiles != null) {
            // Example: seven images give four displayImages but only three URLs, since position 3
            // opens the all-images page instead. With three images, all three are used.
            if (imageFiles.size() > 4) {
                for (int j = 0; j < displayImages.size() - 1; j++) {
                    imageUrls.add(displayImages.get(j).getFilePath());
                }
            } else {
                for (int j = 0; j < displayImages.size(); j++) {
                    imageUrls.add(displayImages.get(j).getFilePath());
                }
            }
        }
        if (imageUrls != null && imageUrls.size() > 0) {
            rc_workorder_image.setVisibility(View.VISIBLE);
            // A new viewer and config are made on each load, so they always match the current
            // grid.
            transferHelper = Transferee.getDefault(this);
            TransferConfig.Builder uCropView = TransferConfig.build();
            uCropView.setSourceImageList(imageUrls);
            uCropView.setProgressIndicator(new ProgressPieIndicator());
            uCropView.setIndexIndicator(new com.giftedcat.picture.lib.photoview.style.index.NumberIndexIndicator());
            uCropView.setImageLoader(com.giftedcat.picture.lib.photoview.GlideImageLoader.with(this));
            uCropView.setJustLoadHitImage(true);
            // Links the config to the grid, using the cell view with id simpleDraweeView as the
            // thumbnail for each position.
            detailTransfer = uCropView.bindRecyclerView(rc_workorder_image, R.id.simpleDraweeView);
            detailTransfer.setLongClickListener(new Transferee.OnTransfereeLongClickListener() {
                @Override
                public void onLongClick(ImageView imageView, final String url, final int pos) {
                    View workorderImgView = LayoutInflater.from(XunJiaDetailActivity.this).inflate(R.layout.workorder_bottomdialog, null);
                    RelativeLayout ll_download_img = workorderImgView.findViewById(R.id.ll_download_img);
                    workorderDialog = new BtnBottomDialog(workorderImgView, false);
                    workorderDialog.show(getSupportFragmentManager(), "workorder");
                    ll_download_img.setOnClickListener(v -> downloadImageAndSave(url, transferHelper));
                }
            });
        } else {
            // With no images the grid is hidden entirely.
            rc_workorder_image.setVisibility(View.GONE);
        }
    }

    /**
     * Prefills the sheet from offerList.get(0), so offerList must hold at least one offer or this
     * throws. It also rebuilds the three lists the sheet submits from.
     */
    private void fillOfferForm() {
        dialogTitleText.setText("编辑报价");
        XunjiaDetailBean.OfferListDTO offerDTO = offerList.get(0);
        offerNameEdit.setText(offerDTO.getToolOfferName());
        offerDescEdit.setText(offerDTO.getToolOfferContent());
        try {
            // Turns the create time from yyyy-MM-dd HH:mm:ss into a month-day-time form. A parse
            // failure is logged and leaves the info line empty.
            offerInfoText.setText(AppUtils.strToDateFormat(offerDTO.getCreateTime(), "yyyy-MM-dd HH:mm:ss", "MM月dd日 HH:mm")
                    + "  " + offerDTO.getRealName() + "    " + offerDTO.getOfferGroupCompany());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        List<XunjiaDetailBean.OfferListDTO.FileEntitiesDTO> fileEntities = offerDTO.getFileEntities();
        editFileEntities = new ArrayList<>();
        editFileEntities.clear();
        selectedImagePaths.clear();
        uploadedFiles.clear();
        List<XunjiaDetailBean.OfferListDTO.FileEntitiesDTO> imageFile = new ArrayList<>();
        if (fileEntities != null && fileEntities.size() > 0) {
            // Images go into both editFileEntities and selectedImagePaths in the same order. Other
            // files become UpLoadFileBean entries in uploadedFiles, so they are resent as
            // attachments.
            for (int i = 0; i < fileEntities.size(); i++) {
                if (fileEntities.get(i).getFileType() == 1) {
                    editFileEntities.add(fileEntities.get(i));
                    selectedImagePaths.add(fileEntities.get(i).getFilePath());
                } else {
                    imageFile.add(fileEntities.get(i));
                    UpLoadFileBean upLoadFileBean = new UpLoadFileBean();
                    upLoadFileBean.setFileOriginalName(fileEntities.get(i).getFileName());
                    upLoadFileBean.setFileUrl(fileEntities.get(i).getFilePath());
                    uploadedFiles.add(upLoadFileBean);
                }
            }
        }
        // Adds one empty entry after the existing images. uploadImagesThenSubmit skips empty
        // entries, so it is never uploaded.
        selectedImagePaths.add("");
        dialogImageAdapter.notifyDataSetChanged();
        // The attachment adapter is given the refilled uploadedFiles list.
        dialogFileAdapter.setData(uploadedFiles);
    }

    /**
     * fromPage must be non-null, because a switch on a null String throws NullPointerException.
     * The bottom margin on the scroll view leaves room for whichever bottom bar is shown.
     */
    private void applyPageMode() {
        switch (fromPage) {
            // Mode "1" shows ll_xunjia_modify and the more-menu icon, with the largest bottom
            // margin of 122dp.
            case "1":
                AppUtils.setViewMargin(ns_work_order_detail, 0, 0, 0, AppUtils.dp2px(this, 122));
                ll_xunjia_modify.setVisibility(View.VISIBLE);
                ll_xunjia_commit.setVisibility(View.GONE);
                setRightImageBtnVisible(true);
                break;
            // Modes "2" and "3" show ll_xunjia_commit with a 72dp margin. They differ here only in
            // the label of tv_xunjia_modify; elsewhere "3" also makes the sheet load and edit the
            // existing offer.
            case "2":
                AppUtils.setViewMargin(ns_work_order_detail, 0, 0, 0, AppUtils.dp2px(this, 72));
                ll_xunjia_modify.setVisibility(View.GONE);
                ll_xunjia_commit.setVisibility(View.VISIBLE);
                tv_xunjia_modify.setText("报价");
                setRightImageBtnVisible(false);
                break;
            case "3":
                AppUtils.setViewMargin(ns_work_order_detail, 0, 0, 0, AppUtils.dp2px(this, 72));
                ll_xunjia_modify.setVisibility(View.GONE);
                ll_xunjia_commit.setVisibility(View.VISIBLE);
                tv_xunjia_modify.setText("编辑");
                setRightImageBtnVisible(false);
                break;
            // Mode "4" shows neither bar and keeps a 22dp margin.
            case "4":
                AppUtils.setViewMargin(ns_work_order_detail, 0, 0, 0, AppUtils.dp2px(this, 22));
                ll_xunjia_modify.setVisibility(View.GONE);
                ll_xunjia_commit.setVisibility(View.GONE);
                setRightImageBtnVisible(false);
                break;
            // Any other value leaves the layout as inflated.
            default:
                break;
        }
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    public void initData() {
        selectedImagePaths = new ArrayList<>();
        uploadedFiles = new ArrayList<>();
        imageFiles = new ArrayList<>();
        fromPage = getIntent().getStringExtra("xunjiaFromPage");
        inquiryId = getIntent().getIntExtra("xunjiaId", -1);
        applyPageMode();
    }

    /**
     * The popup is built from these three integers: 0, a string resource and a drawable resource,
     * plus the value 120. Its click handler is set in initAction.
     */
    private void initMoreMenu() {
        List<Integer> moreList = new ArrayList<>();
        moreList.add(0);
        moreList.add(R.string.edit_notice);
        moreList.add(R.drawable.app_pop_bg1);
        moreMenu = new SingleOptionPopup(this, moreList, 120);
    }

    private void initRecyclerViews() {
        // Four columns with scrolling turned off, so the grid lays out at full height inside the
        // NestedScrollView and scrolls with it.
        GridLayoutManager imageLayoutManager = new GridLayoutManager(mContext, 4) {
            // 禁止RecyclerView滚动
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            //禁止RecyclerView滚动
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        // The lists are created before their adapters so that each adapter holds the same instance
        // that loadInquiryDetail later clears and refills.
        displayImages = new ArrayList<>();
        imageAdapter = createImageAdapter(displayImages);
        imageLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rc_workorder_image.addItemDecoration(new MarginDecoration(this, 4));
        rc_workorder_image.setLayoutManager(imageLayoutManager);
        rc_workorder_image.setAdapter(imageAdapter);
        rc_workorder_image.setNestedScrollingEnabled(false);
        otherFiles = new ArrayList<>();
        fileAdapter = createFileAdapter(otherFiles);
        LinearLayoutManager fileLayoutManager = new LinearLayoutManager(this);
        fileLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rc_workorder_file.setOverScrollMode(View.OVER_SCROLL_NEVER);
        rc_workorder_file.setLayoutManager(fileLayoutManager);
        rc_workorder_file.setAdapter(fileAdapter);
        offerList = new ArrayList<>();
        offerAdapter = createOfferAdapter(offerList);
        LinearLayoutManager offerLayoutManager = new LinearLayoutManager(this);
        offerLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rc_baojia_list.setOverScrollMode(View.OVER_SCROLL_NEVER);
        rc_baojia_list.setLayoutManager(offerLayoutManager);
        // Adds a 20dp gap above every offer row.
        rc_baojia_list.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.top = AppUtils.dp2px(XunJiaDetailActivity.this,20f);
            }
        });
        rc_baojia_list.setAdapter(offerAdapter);
    }

    @Override
    public void initView() {
        setTitle(R.string.xunjia);
        setBottomLineVisible(false);
        setBackground(R.color.base_white_ffffff);
        setRightImageBtn(R.mipmap.more_icon);
        // initMoreMenu runs here and builds moreMenu, which initAction uses without a null check.
        initRecyclerViews();
        initMoreMenu();
    }

    /**
     * Request code 2 returns to onActivityResult. The current selection is passed in as
     * preselected, and the cast needs selectedImagePaths to be an ArrayList, which initData
     * ensures.
     */
    private void openImageSelector() {
        com.giftedcat.picture.lib.selector.MultiImageSelector selector = com.giftedcat.picture.lib.selector.MultiImageSelector.create(mContext);
        selector.showCamera(true);
        selector.count(maxImageCount);
        selector.multi();
        selector.origin((java.util.ArrayList<String>) selectedImagePaths);
        selector.start(this, 2);
    }

    /**
     * Inflates a new sheet on every call and rebinds all sheet fields to it. The adapters wrap the
     * long-lived selectedImagePaths and uploadedFiles, so earlier choices reappear unless mode "3"
     * refills them.
     */
    private void showOfferDialog() {
        View createOfferView = LayoutInflater.from(this).inflate(R.layout.offer_bottom_sheet, null);
        dialogImageList = createOfferView.findViewById(R.id.rc_image_list);
        dialogFileList = createOfferView.findViewById(R.id.rc_file_list);
        addImageText = createOfferView.findViewById(R.id.tv_add_image);
        offerInfoText = createOfferView.findViewById(R.id.tv_offer_info);
        addFileText = createOfferView.findViewById(R.id.tv_add_file);
        dialogTitleText = createOfferView.findViewById(R.id.tv_dialog_title);
        closeDialogIcon = createOfferView.findViewById(R.id.iv_close_dialog);
        submitButton = createOfferView.findViewById(R.id.btn_submit);
        offerNameEdit = createOfferView.findViewById(R.id.et_offer_name);
        offerDescEdit = createOfferView.findViewById(R.id.et_offer_desc);
        dialogImageList.setLayoutManager(new GridLayoutManager(this, 4));
        dialogImageAdapter = new CreateWorkCheckImgAdapter(this, selectedImagePaths, dialogImageList);
        dialogImageAdapter.setIsEdit(false);
        dialogImageAdapter.setMaxSize(maxImageCount);
        dialogImageList.setAdapter(dialogImageAdapter);
        dialogFileAdapter = createUploadAdapter(uploadedFiles);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        // Adds a 10dp gap below each attachment row. The sheet is inflated anew each time, so this
        // decoration is never stacked.
        dialogFileList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.bottom = AppUtils.dp2px(XunJiaDetailActivity.this,10f);
            }
        });
        dialogFileList.setLayoutManager(layoutManager);
        dialogFileList.setAdapter(dialogFileAdapter);
        offerDialog = new BtnBottomDialog(createOfferView, true);
        offerDialog.show(getSupportFragmentManager(), "baojia");

        // Only in edit mode: the form is filled from the first offer and its info line is shown.
        if (fromPage.equals("3")) {
            fillOfferForm();
            offerInfoText.setVisibility(View.VISIBLE);
        }

        addImageText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestImagePickPermission();
            }
        });
        addFileText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestFilePickPermission();
            }
        });
        closeDialogIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                offerDialog.dismiss();
            }
        });
        // The adapter's add tile uses the same permission-then-picker path as the text button.
        dialogImageAdapter.setOnAddPicturesListener(new OnAddPicturesListener() {
            @Override
            public void onAdd() {
                requestImagePickPermission();
            }
        });
        // In edit mode, removes the matching kept image by position, relying on existing images
        // being first in both lists. Any exception from this removal, such as an index past the
        // end, is ignored.
        dialogImageAdapter.setRemoveImageListener(new CreateWorkCheckImgAdapter.OnRemovePicturesListener() {
            @Override
            public void removePic(int position) {
                // If the list holds one entry when a removal is reported, the image grid is
                // hidden.
                if (selectedImagePaths.size() == 1) {
                    dialogImageList.setVisibility(View.GONE);
                }
                if (fromPage.equals("3")) {
                    try {
                        if (editFileEntities.size() > 0) {
                            editFileEntities.remove(position);
                        }
                    } catch (Exception ex) {
                    }
                }
            }
        });
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Name and description are trimmed and both are required; a missing one shows a
                // toast and stops the submit.
                if (AppUtils.isNullOrEmpty(offerNameEdit.getText().toString().trim())) {
                    showToast("请填写报价名称");
                    return;
                }
                if (AppUtils.isNullOrEmpty(offerDescEdit.getText().toString().trim())) {
                    showToast("请填写报价描述");
                    return;
                }
                // With no image entries the offer is submitted at once with no new images. In mode
                // "3" the list always holds at least the empty entry, so it goes through
                // uploadImagesThenSubmit, which also submits with an empty list when nothing local
                // is left.
                if (selectedImagePaths.size() == 0) {
                    List<UpLoadFileBean> upLoadList = new ArrayList<>();
                    submitOffer(upLoadList);
                } else {
                    uploadImagesThenSubmit(selectedImagePaths);
                }
            }
        });
    }

    /**
     * Each offer row splits its own files into images and other files and builds a new image grid
     * and file list on every bind.
     */
    protected CommonAdapter<XunjiaDetailBean.OfferListDTO> createOfferAdapter(List<XunjiaDetailBean.OfferListDTO> entityList) {
        CommonAdapter<XunjiaDetailBean.OfferListDTO> adapter = new CommonAdapter<XunjiaDetailBean.OfferListDTO>(this, R.layout.item_item_xunjia_baojia, entityList) {
            @Override
            public void convert(ViewHolder holder, XunjiaDetailBean.OfferListDTO dataListDTO, List<XunjiaDetailBean.OfferListDTO> inquiryList, int position) {
                try {
                    // Shows the create time, author name and company joined by spaces, in the row
                    // view with id iv_workorderOrderFlag. A date parse failure is logged and that
                    // view is left as it was.
                    holder.setText(R.id.iv_workorderOrderFlag, AppUtils.strToDateFormat(dataListDTO.getCreateTime(), "yyyy-MM-dd HH:mm:ss", "MM月dd日 HH:mm") + "  " + dataListDTO.getRealName() + "    " + dataListDTO.getOfferGroupCompany());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                holder.setText(R.id.tv_workorderName, dataListDTO.getToolOfferName());
                holder.setText(R.id.tv_workorderDesc, dataListDTO.getToolOfferContent());
                List<XunjiaDetailBean.OfferListDTO.FileEntitiesDTO> fileEntities = dataListDTO.getFileEntities();
                List<XunjiaDetailBean.OfferListDTO.FileEntitiesDTO> imageFiles = new ArrayList<>();
                List<XunjiaDetailBean.OfferListDTO.FileEntitiesDTO> otherFiles = new ArrayList<>();
                if (fileEntities != null && fileEntities.size() > 0) {
                    for (int i = 0; i < fileEntities.size(); i++) {
                        if (fileEntities.get(i).getFileType() == 1) {
                            imageFiles.add(fileEntities.get(i));
                        } else {
                            otherFiles.add(fileEntities.get(i));
                        }
                    }
                }
                // Image grid and file list are set up on every bind, so a recycled row without
                // files does not keep what the previous bind left in those views.
                setupOfferImages(dataListDTO, imageFiles, holder);
                // A new file adapter and layout manager are set on each bind, so the row always
                // shows its own attachments.
                CommonAdapter<XunjiaDetailBean.OfferListDTO.FileEntitiesDTO> adapter = createOfferFileAdapter(otherFiles);
                LinearLayoutManager layoutManager = new LinearLayoutManager(XunJiaDetailActivity.this);
                layoutManager.setOrientation(RecyclerView.VERTICAL);
                RecyclerView rc_list = holder.getView(R.id.rc_workorder_file);
                rc_list.setOverScrollMode(View.OVER_SCROLL_NEVER);
                rc_list.setLayoutManager(layoutManager);
                rc_list.setAdapter(adapter);
                // The chat intent is prepared here but is only started after startChatWithUser has
                // fetched the other user's profile.
                holder.getView(R.id.iv_workorderStatus).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(XunJiaDetailActivity.this, ChatActivity.class);
                        intent.putExtra("conversationId", dataListDTO.getCreateUserId());
                        intent.putExtra("title", dataListDTO.getRealName());
                        intent.putExtra("chatType", 1);
                        startChatWithUser(dataListDTO.getCreateUserId(), intent, dataListDTO.getRealName());
                    }
                });
            }
        };
        // Row taps and long presses do nothing; a long press returns false, so it is not consumed.
        adapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener<XunjiaDetailBean.OfferListDTO>() {

            @Override
            public void onItemClick(View view, ViewHolder holder, XunjiaDetailBean.OfferListDTO bean, int position, List<XunjiaDetailBean.OfferListDTO> dataList) {

            }

            @Override
            public boolean onItemLongClick(View view, ViewHolder holder, XunjiaDetailBean.OfferListDTO bean) {
                return false;
            }
        });
        return adapter;
    }

    /**
     * Lists an offer's non-image files by name. A tap opens the file path through openUrl.
     */
    protected CommonAdapter<XunjiaDetailBean.OfferListDTO.FileEntitiesDTO> createOfferFileAdapter(List<XunjiaDetailBean.OfferListDTO.FileEntitiesDTO> entityList) {
        CommonAdapter<XunjiaDetailBean.OfferListDTO.FileEntitiesDTO> adapter = new CommonAdapter<XunjiaDetailBean.OfferListDTO.FileEntitiesDTO>(this, R.layout.item_file, entityList) {
            @Override
            public void convert(ViewHolder holder, XunjiaDetailBean.OfferListDTO.FileEntitiesDTO fileDataDTO, List<XunjiaDetailBean.OfferListDTO.FileEntitiesDTO> inquiryDetailResponsList, int position) {
                holder.setText(R.id.tv_fileName, fileDataDTO.getFileName());
            }
        };
        adapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener<XunjiaDetailBean.OfferListDTO.FileEntitiesDTO>() {

            @Override
            public void onItemClick(View view, ViewHolder holder, XunjiaDetailBean.OfferListDTO.FileEntitiesDTO bean, int position, List<XunjiaDetailBean.OfferListDTO.FileEntitiesDTO> dataList) {
                openUrl(bean.getFilePath());
            }

            @Override
            public boolean onItemLongClick(View view, ViewHolder holder, XunjiaDetailBean.OfferListDTO.FileEntitiesDTO bean) {
                return false;
            }
        });
        return adapter;
    }

    /**
     * Lists the inquiry's non-image files. A tap opens the path in whatever app handles it.
     */
    protected CommonAdapter<XunjiaDetailBean.FileListDTO> createFileAdapter(List<XunjiaDetailBean.FileListDTO> entityList) {
        CommonAdapter<XunjiaDetailBean.FileListDTO> adapter = new CommonAdapter<XunjiaDetailBean.FileListDTO>(this, R.layout.item_file, entityList) {
            @Override
            public void convert(ViewHolder holder, XunjiaDetailBean.FileListDTO fileDataDTO, List<XunjiaDetailBean.FileListDTO> inquiryDetailResponsList, int position) {
                holder.setText(R.id.tv_fileName, fileDataDTO.getFileName());
            }
        };
        adapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener<XunjiaDetailBean.FileListDTO>() {

            @Override
            public void onItemClick(View view, ViewHolder holder, XunjiaDetailBean.FileListDTO bean, int position, List<XunjiaDetailBean.FileListDTO> dataList) {
                openUrl(bean.getFilePath());
            }

            @Override
            public boolean onItemLongClick(View view, ViewHolder holder, XunjiaDetailBean.FileListDTO bean) {
                return false;
            }
        });
        return adapter;
    }

    /**
     * Lists uploaded attachments in the sheet. Delete removes by the position captured at bind
     * time and hides the list once it is empty.
     */
    protected CommonAdapter<UpLoadFileBean> createUploadAdapter(List<UpLoadFileBean> dataList) {
        CommonAdapter<UpLoadFileBean> adapter = new CommonAdapter<UpLoadFileBean>(this, R.layout.create_work_item_file, dataList) {
            @Override
            public void convert(ViewHolder holder, UpLoadFileBean bean, List<UpLoadFileBean> listDTO, int position) {
                holder.setText(R.id.tv_file_name, bean.getFileOriginalName());
                ImageView iv_file_delete = holder.getView(R.id.iv_file_delete);
                iv_file_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        uploadedFiles.remove(position);
                        dialogFileAdapter.notifyDataSetChanged();
                        if (uploadedFiles.size() == 0) {
                            dialogFileList.setVisibility(View.GONE);
                        }
                    }
                });
            }
        };
        adapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener<UpLoadFileBean>() {
            @Override
            public void onItemClick(View view, ViewHolder holder, UpLoadFileBean bean, int position, List<UpLoadFileBean> dataList) {
            }

            @Override
            public boolean onItemLongClick(View view, ViewHolder holder, UpLoadFileBean item) {
                return false;
            }
        });
        return adapter;
    }

    /**
     * Request code 3 returns to onActivityResult. ACTION_OPEN_DOCUMENT is used when
     * VersionUtils.isTargetQ reports true, and ACTION_GET_CONTENT otherwise.
     */
    protected void openFileChooser() {
        Intent intent = new Intent();
        if (VersionUtils.isTargetQ(XunJiaDetailActivity.this)) {
            intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
        } else {
            intent.setAction(Intent.ACTION_GET_CONTENT);
        }
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // Accepts any MIME type, limited to documents that can be opened as a stream.
        intent.setType("*/*");
        startActivityForResult(intent, 3);
    }

    /**
     * Binds the inquiry thumbnails with centre-crop and 4px rounded corners, caching everything on
     * disk.
     */
    protected CommonAdapter<XunjiaDetailBean.FileListDTO> createImageAdapter(List<XunjiaDetailBean.FileListDTO> entityList) {
        CommonAdapter<XunjiaDetailBean.FileListDTO> adapter = new CommonAdapter<XunjiaDetailBean.FileListDTO>(this, R.layout.item_photo, entityList) {

            @Override
            public void convert(ViewHolder holder, XunjiaDetailBean.FileListDTO fileDataDTO, List<XunjiaDetailBean.FileListDTO> inquiryDetailResponsList, int position) {
                ImageView imageView = (ImageView) holder.getView(R.id.simpleDraweeView);
                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                // Cell height is the screen width minus 75dp, split into four. Example: a 1080px
                // screen where 75dp is 225px gives (1080 - 225) / 4 = 213px after integer
                // division.
                layoutParams.height = (AppUtils.getScreenWidth() - AppUtils.dp2px(mContext, 75f)) / 4;
                imageView.setLayoutParams(layoutParams);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                RoundedCorners roundingParams = new RoundedCorners(4);
                RequestOptions options = new RequestOptions().transforms(new Transformation[]{new CenterCrop(), roundingParams}).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false);
                // The placeholder depends on the size of the full imageFiles list, not the
                // adapter's list. With more than four images, position 3 shows more_photo instead
                // of the fourth image.
                if (imageFiles.size() > 4) {
                    if (position == 3) {
                        Glide.with(mContext).load(R.mipmap.more_photo).apply(options).into(imageView);
                    } else {
                        Glide.with(mContext).load(fileDataDTO.getFilePath()).apply(options).into(imageView);
                    }
                } else {
                    Glide.with(mContext).load(fileDataDTO.getFilePath()).apply(options).into(imageView);
                }
            }
        };
        adapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener<XunjiaDetailBean.FileListDTO>() {
            @Override
            public void onItemClick(View view, ViewHolder holder, XunjiaDetailBean.FileListDTO bean, int position, List<XunjiaDetailBean.FileListDTO> dataList) {
                // Positions 0 to 2, and position 3 when there are at most four images, open the
                // viewer at that index, which matches the imageUrls order.
                if (position != 3) {
                    detailTransfer.setNowThumbnailIndex(position);
                    Transferee helper = XunJiaDetailActivity.this.transferHelper;
                    helper.apply(detailTransfer);
                    helper.show();
                } else {
                    // The placeholder opens WorkOrderAllImagesActivity with every image URL; for
                    // seven images that is all seven.
                    if (imageFiles.size() > 4) {
                        ArrayList<String> imageUrlList = new ArrayList<>();
                        for (int i = 0; i < imageFiles.size(); i++) {
                            imageUrlList.add(imageFiles.get(i).getFilePath());
                        }
                        Bundle bundle = new Bundle();
                        bundle.putStringArrayList("imageUrls", imageUrlList);
                        startActivity(WorkOrderAllImagesActivity.class, bundle);
                    } else {
                        detailTransfer.setNowThumbnailIndex(position);
                        Transferee helper = XunJiaDetailActivity.this.transferHelper;
                        helper.apply(detailTransfer);
                        helper.show();
                    }
                }
            }

            @Override
            public boolean onItemLongClick(View view, ViewHolder holder, XunjiaDetailBean.FileListDTO item) {
                return false;
            }
        });
        return adapter;
    }

    /**
     * Parses the path as-is and asks the system to view it. If no app can handle the uri,
     * startActivity throws ActivityNotFoundException.
     */
    private void openUrl(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);
        startActivity(intent);
    }


    // Sends the new inquiry status to the server and closes the page on success
    public void updateInquiryStatus(int taskStatus) {
        // inquiryId and the given status make up the whole request.
        HttpParams params = new HttpParams();
        params.put("toolInquiryId", inquiryId);
        params.put("toolInquiryStatus", taskStatus);
        ((PostRequest) (OkGo.post(ApiConfig.BASE_URL + "tool/api/v1/toolBidInquiry/updateStatus")
                .params(params)))
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<Object>>(this, true) {
                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        showToast(msg);
                    }

                    @Override
                    public void onFail(int errCode, String msg) {
                        super.onFail(errCode, msg);
                        showToast(msg);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<Object>> response, String msg) {
                        // Posts a BaseEventMessage tagged PAGE_XUNJIA_BAOJIA for any subscriber,
                        // then closes the page.
                        EventBus.getDefault().post(new BaseEventMessage("PAGE_XUNJIA_BAOJIA"));
                        finish();
                    }
                });
    }

    /**
     * Submit the offer with the provided file entities.
     * This method handles both creating a new offer and editing an existing one.
     * It builds the file entities and submits the offer to the server.
     *
     * @param fileList The list of files to be included in the offer
     */
    public void submitOffer(List<UpLoadFileBean> fileList) {
        // Create the bid offer data object with inquiry ID
        BaojiaHsonBean baojiaHsonBean = new BaojiaHsonBean();
        baojiaHsonBean.setToolInquiryId(inquiryId);
        baojiaHsonBean.setToolOfferName(offerNameEdit.getText().toString().trim());
        baojiaHsonBean.setToolOfferContent(offerDescEdit.getText().toString().trim());

        // Entity order is: new images, then kept images (edit mode only), then attachments.
        // Example: in edit mode with two new uploads, one kept image and one attachment, the list
        // is type 1, type 1, type 1, type 2.
        List<BaojiaHsonBean.FileEntitiesDTO> fileEntities = new ArrayList<>();

        // Handle file entities based on whether we're editing or creating a new offer
        if (fromPage.equals("3")) {
            // Editing existing offer - set the offer ID from inquiry detail
            baojiaHsonBean.setToolOfferId(inquiryDetail.getOfferList().get(0).getToolOfferId());

            // Add newly uploaded files
            for (int i = 0; i < fileList.size(); i++) {
                BaojiaHsonBean.FileEntitiesDTO fileEntity = new BaojiaHsonBean.FileEntitiesDTO();
                fileEntity.setFileName(fileList.get(i).getFileOriginalName());
                fileEntity.setFilePath(fileList.get(i).getFileUrl());
                fileEntity.setFileType(1); // Image file type
                fileEntities.add(fileEntity);
            }

            // Add existing files from the original offer
            for (int i = 0; i < editFileEntities.size(); i++) {
                BaojiaHsonBean.FileEntitiesDTO fileEntity = new BaojiaHsonBean.FileEntitiesDTO();
                fileEntity.setFileName(editFileEntities.get(i).getFileName());
                fileEntity.setFilePath(editFileEntities.get(i).getFilePath());
                fileEntity.setFileType(1); // Image file type
                fileEntities.add(fileEntity);
            }
        } else {
            // Creating new offer - only add uploaded files
            for (int i = 0; i < fileList.size(); i++) {
                BaojiaHsonBean.FileEntitiesDTO fileEntity = new BaojiaHsonBean.FileEntitiesDTO();
                fileEntity.setFileName(fileList.get(i).getFileOriginalName());
                fileEntity.setFilePath(fileList.get(i).getFileUrl());
                fileEntity.setFileType(1); // Image file type
                fileEntities.add(fileEntity);
            }
        }

        // Add the attached files to the offer
        for (int i = 0; i < uploadedFiles.size(); i++) {
            BaojiaHsonBean.FileEntitiesDTO fileEntity = new BaojiaHsonBean.FileEntitiesDTO();
            fileEntity.setFileName(uploadedFiles.get(i).getFileOriginalName());
            fileEntity.setFilePath(uploadedFiles.get(i).getFileUrl());
            fileEntity.setFileType(2); // Non-image file type
            fileEntities.add(fileEntity);
        }

        // Set the file entities to the offer
        baojiaHsonBean.setBidFileEntities(fileEntities);

        // Convert offer data to JSON
        Gson gson = new Gson();
        // Gson serialises the whole bean, file list included, and the result is sent as the JSON
        // request body.
        String jsonData = gson.toJson(baojiaHsonBean);

        // Submit the offer - use PUT for editing, POST for creating
        if (fromPage.equals("3")) {
            // Update existing offer using PUT request
            ((PutRequest) (OkGo.put(ApiConfig.BASE_URL + "tool/api/v1/toolBidOffer")
                    .upJson(jsonData)))
                    .execute(new QueryVoDialogCallback<QueryVoLzyResponse<Object>>(XunJiaDetailActivity.this, true) {
                        @Override
                        public void onError(String msg) {
                            super.onError(msg);
                            showToast(msg);
                        }

                        @Override
                        public void onFail(int errCode, String msg) {
                            super.onFail(errCode, msg);
                            showToast(msg);
                        }

                        @Override
                        public void onSuccess(Response<QueryVoLzyResponse<Object>> response, String msg) {
                            EventBus.getDefault().post(new BaseEventMessage("PAGE_XUNJIA_BAOJIA"));
                            finish();
                            // The edit path finishes before it dismisses the sheet, while the
                            // create path dismisses first; both post the same event and close the
                            // page.
                            offerDialog.dismiss();
                        }
                    });
        } else {
            // Create new offer using POST request
            ((PostRequest) (OkGo.post(ApiConfig.BASE_URL + "tool/api/v1/toolBidOffer")
                    .upJson(jsonData)))
                    .execute(new QueryVoDialogCallback<QueryVoLzyResponse<Object>>(XunJiaDetailActivity.this, true) {
                        @Override
                        public void onError(String msg) {
                            super.onError(msg);
                            showToast(msg);
                        }

                        @Override
                        public void onFail(int errCode, String msg) {
                            super.onFail(errCode, msg);
                            showToast(msg);
                        }

                        @Override
                        public void onSuccess(Response<QueryVoLzyResponse<Object>> response, String msg) {
                            offerDialog.dismiss();
                            EventBus.getDefault().post(new BaseEventMessage("PAGE_XUNJIA_BAOJIA"));
                            finish();
                        }
                    });
        }
    }

    /**
     * entityList is the shown cells (at most five), entityList2 is all of the offer's images, and
     * transfer is the viewer config bound to this row's grid.
     */
    protected CommonAdapter<XunjiaDetailBean.OfferListDTO.FileEntitiesDTO> createOfferImageAdapter(List<XunjiaDetailBean.OfferListDTO.FileEntitiesDTO> entityList, List<XunjiaDetailBean.OfferListDTO.FileEntitiesDTO> entityList2, TransferConfig transfer) {
        CommonAdapter<XunjiaDetailBean.OfferListDTO.FileEntitiesDTO> adapter = new CommonAdapter<XunjiaDetailBean.OfferListDTO.FileEntitiesDTO>(this, R.layout.item_photo, entityList) {

            @Override
            public void convert(ViewHolder holder, XunjiaDetailBean.OfferListDTO.FileEntitiesDTO fileDataDTO, List<XunjiaDetailBean.OfferListDTO.FileEntitiesDTO> inquiryDetailResponsList, int position) {
                ImageView imageView = (ImageView) holder.getView(R.id.simpleDraweeView);
                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                // Five columns: screen width minus 80dp, split into five. Example: a 1080px screen
                // where 80dp is 240px gives 840 / 5 = 168px.
                layoutParams.height = (AppUtils.getScreenWidth() - AppUtils.dp2px(XunJiaDetailActivity.this, 80f)) / 5;
                imageView.setLayoutParams(layoutParams);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                RoundedCorners roundingParams = new RoundedCorners(4);
                RequestOptions options = new RequestOptions().transforms(new Transformation[]{new CenterCrop(), roundingParams}).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false);
                // With more than five images, position 4 shows the more_photo placeholder instead
                // of the fifth image.
                if (entityList2.size() > 5) {
                    if (position == 4) {
                        Glide.with(XunJiaDetailActivity.this).load(R.mipmap.more_photo).apply(options).into(imageView);
                    } else {
                        Glide.with(XunJiaDetailActivity.this).load(fileDataDTO.getFilePath()).apply(options).into(imageView);
                    }
                } else {
                    Glide.with(XunJiaDetailActivity.this).load(fileDataDTO.getFilePath()).apply(options).into(imageView);
                }
            }
        };
        adapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener<XunjiaDetailBean.OfferListDTO.FileEntitiesDTO>() {

            @Override
            public void onItemClick(View view, ViewHolder holder, XunjiaDetailBean.OfferListDTO.FileEntitiesDTO offerListDTO, int position, List<XunjiaDetailBean.OfferListDTO.FileEntitiesDTO> dataList) {
                // Non-placeholder cells open the row's own config. They use offerTransferHelper as
                // it stands at tap time, which is the helper from the latest row bind.
                if (position != 4) {
                    transfer.setNowThumbnailIndex(position);
                    Transferee helper = XunJiaDetailActivity.this.offerTransferHelper;
                    helper.apply(transfer);
                    helper.show();
                } else {
                    // The placeholder opens the all-images page with every image of this offer.
                    if (entityList2.size() > 5) {
                        ArrayList<String> imageUrlList = new ArrayList<>();
                        for (int i = 0; i < entityList2.size(); i++) {
                            imageUrlList.add(entityList2.get(i).getFilePath());
                        }
                        Bundle bundle = new Bundle();
                        bundle.putStringArrayList("imageUrls", imageUrlList);
                        startActivity(WorkOrderAllImagesActivity.class, bundle);
                    } else {
                        transfer.setNowThumbnailIndex(position);
                        Transferee helper = XunJiaDetailActivity.this.offerTransferHelper;
                        helper.apply(transfer);
                        helper.show();
                    }
                }
            }

            @Override
            public boolean onItemLongClick(View view, ViewHolder holder, XunjiaDetailBean.OfferListDTO.FileEntitiesDTO item) {
                return false;
            }
        });
        return adapter;
    }

    /**
     * Sends one file as the multipart field "file". On success the returned bean is added to the
     * sheet's attachment list.
     */
    public void uploadFile(File file) {
        OkGo.<QueryVoLzyResponse<UpLoadFileBean>>post(ApiConfig.BASE_URL + "file/api/v1/fileUpload/file")
                .params("file", file)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<UpLoadFileBean>>(XunJiaDetailActivity.this, true) {

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        showToast(msg);
                    }

                    @Override
                    public void onFail(int errCode, String msg) {
                        super.onFail(errCode, msg);
                        showToast(msg);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<UpLoadFileBean>> response, String msg) {
                        // The bean is added to uploadedFiles and the adapter is given that same
                        // list, then the list is shown.
                        UpLoadFileBean fileDataBean = response.body().getData();
                        uploadedFiles.add(fileDataBean);
                        dialogFileAdapter.setData(uploadedFiles);
                        dialogFileList.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * Loads the URL as a bitmap and saves it when it is ready. Only onResourceReady is overridden,
     * so a failed load saves nothing and leaves both dialogs open.
     */
    private void downloadImageAndSave(final String imageUrl, Transferee helper) {
        RequestBuilder<Bitmap> requestBuilder = Glide.with(this).asBitmap();
        requestBuilder.load(imageUrl);
        requestBuilder.into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // 当Bitmap准备好时，保存到文件
                saveBitmapToFile(resource, helper);
            }
        });
    }

    /**
     * Writes the bitmap to a timestamped JPEG in a folder under public storage, then indexes it
     * and closes the save sheet and the viewer.
     */
    private void saveBitmapToFile(Bitmap bitmap, Transferee helper) {

        // The millisecond timestamp keeps names distinct for saves made at different milliseconds.
        String filename = "JPEG_down" + System.currentTimeMillis() + ".jpg";
        File appDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "test");
        if (!appDir.exists()) {
            // If the folder cannot be created, the save stops with no message and both dialogs
            // stay open.
            boolean isCreated = appDir.mkdirs();
            if (!isCreated) {
                return;
            }
        }
        File file = new File(appDir, filename);
        String path = file.getAbsolutePath();
        try {
            // The bitmap is written as JPEG at quality 100. A write failure is logged and ends the
            // save.
            FileOutputStream stream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            stream.close();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // These steps run only after the write succeeded: the media scan and toast, then the save
        // sheet, then the viewer.
        scanMediaFile(path);
        workorderDialog.dismiss();
        helper.dismiss();
    }

    /**
     * Shows up to five of the row's images and binds a new viewer to its grid. Example: seven
     * images give five cells and four viewer URLs, since the fifth cell opens the all-images page.
     */
    private void setupOfferImages(XunjiaDetailBean.OfferListDTO offerListDTO, List<XunjiaDetailBean.OfferListDTO.FileEntitiesDTO> imageFiles, ViewHolder viewHolder) {
        if (imageFiles == null && imageFiles.size() == 0) {
            return;
        }
        List<XunjiaDetailBean.OfferListDTO.FileEntitiesDTO> displayImages = new ArrayList<>();
        if (imageFiles.size() > 5) {
            displayImages.addAll(imageFiles.subList(0, 5));
        } else {
            displayImages.addAll(imageFiles);
        }
        List<String> imageUrls = new ArrayList<>();
        if (imageFiles.size() > 5) {
            for (int j = 0; j < displayImages.size() - 1; j++) {
                imageUrls.add(displayImages.get(j).getFilePath());
            }
        } else {
            for (int j = 0; j < displayImages.size(); j++) {
                imageUrls.add(displayImages.get(j).getFilePath());
            }
        }
        // A new helper and config are made per bind, and the shared fields are overwritten each
        // time.
        offerTransferHelper = Transferee.getDefault(this);
        TransferConfig.Builder uCropView = TransferConfig.build();
        uCropView.setSourceImageList(imageUrls);
        uCropView.setProgressIndicator(new ProgressPieIndicator());
        uCropView.setIndexIndicator(new com.giftedcat.picture.lib.photoview.style.index.NumberIndexIndicator());
        uCropView.setImageLoader(com.giftedcat.picture.lib.photoview.GlideImageLoader.with(this));
        uCropView.setJustLoadHitImage(true);
        offerTransfer = uCropView.bindRecyclerView((RecyclerView) viewHolder.getView(R.id.rc_workorder_image), R.id.simpleDraweeView);
        offerTransfer.setLongClickListener(new Transferee.OnTransfereeLongClickListener() {
            @Override
            public void onLongClick(ImageView imageView, final String url, final int pos) {
                View workorderImgView = LayoutInflater.from(XunJiaDetailActivity.this).inflate(R.layout.workorder_bottomdialog, null);
                RelativeLayout ll_download_img = workorderImgView.findViewById(R.id.ll_download_img);
                workorderDialog = new BtnBottomDialog(workorderImgView, false);
                workorderDialog.show(getSupportFragmentManager(), "workorder");
                // The download row reads offerTransferHelper when it is tapped, so it closes the
                // most recently created offer viewer.
                ll_download_img.setOnClickListener(v -> downloadImageAndSave(url, offerTransferHelper));
            }
        });
        setupOfferImageGrid(viewHolder, offerListDTO, displayImages, imageFiles, offerTransfer);
    }

    /**
     * Sets up a five-column offer image grid with scrolling turned off, so the grid sizes within
     * its row.
     */
    private void setupOfferImageGrid(ViewHolder viewHolder, XunjiaDetailBean.OfferListDTO offerListDTO, List<XunjiaDetailBean.OfferListDTO.FileEntitiesDTO> displayImages, List<XunjiaDetailBean.OfferListDTO.FileEntitiesDTO> fileEntities, TransferConfig offerTransfer) {
        LinearLayoutManager layoutManager = new GridLayoutManager(mContext, 5) {
            // 禁止RecyclerView滚动
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            //禁止RecyclerView滚动
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        CommonAdapter<XunjiaDetailBean.OfferListDTO.FileEntitiesDTO> adapter = createOfferImageAdapter(displayImages, fileEntities, offerTransfer);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        RecyclerView rc_image = viewHolder.getView(R.id.rc_workorder_image);
        rc_image.setLayoutManager(layoutManager);
        rc_image.setAdapter(adapter);
        rc_image.setNestedScrollingEnabled(false);
        // Recycled rows keep their decorations, so a margin is added only the first time. Adding
        // it on every bind would stack the spacing.
        if (rc_image.getItemDecorationCount() == 0) {
            rc_image.addItemDecoration(new MarginDecoration(this, 5));
        }
        // Gives the adapter the same list it was created with.
        adapter.setData(displayImages);
    }

    /**
     * Fills the header views from a loaded detail.
     */
    private void bindInquiryDetail(XunjiaDetailBean inquiryDetail) {
        int taskSource = inquiryDetail.getToolInquiryType();
        // Inquiry types 1 to 4 each pick a flag drawable; any other value leaves the image
        // unchanged.
        switch (taskSource) {
            case 1:
                iv_workorderOrderFlag.setImageResource(R.drawable.xunjia_type_yunshu);
                break;
            case 2:
                iv_workorderOrderFlag.setImageResource(R.drawable.xunjia_type_cangchu);
                break;
            case 3:
                iv_workorderOrderFlag.setImageResource(R.drawable.xunjia_type_huodai);
                break;
            case 4:
                iv_workorderOrderFlag.setImageResource(R.drawable.xunjia_type_qita);
                break;
        }
        tv_workorderName.setText(inquiryDetail.getToolInquiryName());
        tv_workorderDesc.setText(inquiryDetail.getToolInquiryContent());

        // A blank end time or company hides its view; otherwise the text is set.
        if (StringUtils.isBlank(inquiryDetail.getToolInquiryTime())) {
            tv_workorderEndTime.setVisibility(View.GONE);
        } else {
            tv_workorderEndTime.setText(inquiryDetail.getToolInquiryTime());
        }
        if (StringUtils.isBlank(inquiryDetail.getGroupCompany())) {
            tv_workorderSourceName.setVisibility(View.GONE);
        } else {
            tv_workorderSourceName.setText(inquiryDetail.getGroupCompany());
        }
        // The creator name, create time and suffix are joined with no separator.
        tv_createUserName.setText(inquiryDetail.getCreateUserName() + inquiryDetail.getCreateTime() + "创建");
        // The code line is set only when a code is present; otherwise it keeps its current text.
        if (!AppUtils.isNullOrEmpty(inquiryDetail.getToolInquiryCode())) {
            tv_workorderProjectName.setText("询价单号：" + inquiryDetail.getToolInquiryCode());
        }
        if (inquiryDetail.getUserList() == null || inquiryDetail.getUserList().isEmpty()) {
            tv_copyUser.setVisibility(View.GONE);
        } else {
            // Joins the names with 、 and no trailing separator. Example: A, B, C gives "A、B、C".
            String nameList = "";
            for (int i = 0; i < inquiryDetail.getUserList().size(); i++) {
                if (i == inquiryDetail.getUserList().size() - 1) {
                    nameList = nameList + inquiryDetail.getUserList().get(i).getRealName();
                } else {
                    nameList = nameList + inquiryDetail.getUserList().get(i).getRealName() + "、";
                }
            }
            tv_copyUser.setText("发布对象：" + nameList);
        }
    }

    /**
     * Compresses every local image and uploads them in one request, then submits the offer with
     * the returned entries. A compression failure shows a toast and stops the whole submit.
     */
    public void uploadImagesThenSubmit(List<String> selectedImagePaths) {
        List<File> uploadFiles = new ArrayList<>();
        try {
            for (int i = 0; i < selectedImagePaths.size(); i++) {
                if (!selectedImagePaths.get(i).equals("")) {
                    // Empty entries and paths containing the fixed server URL are skipped. The
                    // latter are existing images in edit mode, which editFileEntities already
                    // carries.
                    if (!selectedImagePaths.get(i).contains("http://files.example")) {
                        uploadFiles.add(CropImageUtils.compress(selectedImagePaths.get(i)));
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            showToast("上传图片存在异常，请重新上传");
            return;
        }
        // If nothing local remains, for example in an edit that only kept images, the offer is
        // submitted with no new images.
        if (uploadFiles.isEmpty()) {
            List<UpLoadFileBean> upLoadList = new ArrayList<>();
            submitOffer(upLoadList);
        } else {
            // All files go in the multipart field "fileList". The returned list becomes the new
            // images passed to submitOffer.
            OkGo.<QueryVoLzyResponse<List<UpLoadFileBean>>>post(ApiConfig.BASE_URL + "file/api/v1/fileUpload/fileList")
                    .addFileParams("fileList", uploadFiles)
                    .execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<UpLoadFileBean>>>(XunJiaDetailActivity.this, true) {

                        @Override
                        public void onError(String msg) {
                            super.onError(msg);
                            showToast(msg);
                        }

                        @Override
                        public void onFail(int errCode, String msg) {
                            super.onFail(errCode, msg);
                            showToast(msg);
                        }

                        @Override
                        public void onSuccess(Response<QueryVoLzyResponse<List<UpLoadFileBean>>> response, String msg) {
                            List<UpLoadFileBean> upLoadList = response.body().getData();
                            submitOffer(upLoadList);
                        }
                    });
        }
    }

    /**
     * Fetches the other user's profile, then opens the prepared chat intent with a MessageAttr
     * attached.
     */
    private void startChatWithUser(String userId, Intent intent, String realName) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        ((GetRequest) (OkGo.get(ApiConfig.BASE_URL + "user/api/v1/tmsUser/personalInfo")
                .params(params))).execute(new QueryVoDialogCallback<QueryVoLzyResponse<UserInfobeans>>(this, false) {
            @Override
            public void onError(String msg) {
                super.onError(msg);
                showToast(msg);
            }

            @Override
            public void onFail(int errCode, String msg) {
                super.onFail(errCode, msg);
                showToast(msg);
            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<UserInfobeans>> response, String msg) {
                super.onSuccess(response, msg);
                UserInfobeans userInfoBean = response.body().getData();
                // Null profile data means no chat opens. Otherwise A to C take the current user's
                // id, name and portrait, and D to F take the other user's id, the passed name and
                // the fetched portrait.
                if (userInfoBean != null) {
                    UserInfoBean baseInfo = userInfoBean.getUserInfo();
                    MessageAttr messageAttr = new MessageAttr();
                    messageAttr.setA(ConfigUtils.getUserId());
                    messageAttr.setB(ConfigUtils.getUserName());
                    messageAttr.setC(ConfigUtils.getUserPortrait());
                    messageAttr.setD(userId);
                    messageAttr.setE(realName);
                    messageAttr.setF(baseInfo.getUserPortrait());
                    intent.putExtra("messageattr", messageAttr);
                    startActivity(intent);
                }
            }
        });
    }
}
