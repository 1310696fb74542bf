/*
 * Runs the screen for creating or editing an inquiry form (询价单) and sending it to chosen internal
 * users. In create mode it fetches a new inquiry code, lets the user fill in name, category,
 * deadline and description, and collects images, files, phone numbers and recipients. Images and
 * files upload as soon as they are picked, and only the server records kept in uploadedImages and
 * uploadedFiles go into the submitted bean. Results from the image, user, file and contact pickers
 * come back through onActivityResult, sorted by request code. After a successful save or update,
 * it sends one custom chat message to each chosen user, closes the screen and posts an EventBus
 * event. In edit mode the fields are filled from a serialized XunjiaDetailBean and most inputs are
 * locked.
 */
package com.dalvovio.platform.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;
import com.hyphenate.util.UriUtils;
import com.hyphenate.util.VersionUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.dalvovio.platform.adapter.CreateWorkCheckImgAdapter;
import com.dalvovio.platform.base.AppBaseTitleActivity;
import com.dalvovio.platform.base.BaseEventMessage;
import com.dalvovio.platform.base.CommonAdapter;
import com.dalvovio.platform.base.ViewHolder;
import com.dalvovio.platform.bean.ChooseUserBean;
import com.dalvovio.platform.bean.ExceptionCreateParamsBean;
import com.dalvovio.platform.bean.OrganizationBean;
import com.dalvovio.platform.bean.RoleByProductBean;
import com.dalvovio.platform.bean.UpLoadFileBean;
import com.dalvovio.platform.bean.XunjiaDetailBean;
import com.dalvovio.platform.bean.XunjiaSaveBean;
import com.dalvovio.platform.model.ChooseUserSetting;
import com.dalvovio.platform.utils.CreditPermissionUtil;
import com.dalvovio.platform.utils.OnAddPicturesListener;
import com.dalvovio.platform.utils.StringUtils;
import com.dalvovio.platform.widget.BtnBottomDialog;
import com.dalvovio.platform.widget.RecyclerVIewLine;

import app.config.ApiConfig;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;
import http.utils.TimeUtilJL;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import util.CropImageUtils;
import util.DateFormatUtils;

import utils.ConfigUtils;
import utils.TextUtil;

import view.DateTimePickerDialog;

/**
 * desc   :新建询价单
 */
public class CreateXunJiaActivity extends AppBaseTitleActivity {

    /**
     * Shows "询价单号：" plus the inquiry code, set either by fetchInquiryCode or by fillDetail.
     */
    @BindView(R.id.tv_xunjiaNum)
    TextView tv_xunjiaNum;
    @BindView(R.id.et_xunjiaName)
    EditText et_xunjiaName;
    @BindView(R.id.et_workorderDesc)
    EditText et_workorderDesc;
    @BindView(R.id.rvImages)
    RecyclerView rvImages;
    /**
     * Grid adapter over imagePaths; its remove callback in initData keeps uploadedImages aligned
     * with the grid positions.
     */
    private CreateWorkCheckImgAdapter imageAdapter;

    /**
     * Holds one inflated row per phone number, added by addInputItem; submitInquiry reads each
     * row's et_content field.
     */
    @BindView(R.id.container)
    ViewGroup container;
    @BindView(R.id.iv_add_input)
    ImageView iv_add_input;

    /**
     * Created in initView, since initData hands this list to the image adapter and openImagePicker
     * casts it to ArrayList.
     */
    private List<String> imagePaths; //图片路径集合
    /**
     * Upper bound passed both to the image selector and to the image adapter, so the grid and the
     * picker agree.
     */
    private int maxImages = 20;
    @BindView(R.id.tv_upLoadImage)
    TextView tv_upLoadImage;
    @BindView(R.id.rv_files)
    RecyclerView rv_files;
    @BindView(R.id.tv_uploadFile)
    TextView tv_uploadFile;
    @BindView(R.id.tv_chaoSongRen)
    TextView tv_chaoSongRen;
    @BindView(R.id.ll_time)
    LinearLayout ll_time;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.ll_chaoSongRen)
    LinearLayout ll_chaoSongRen;
    /**
     * Users returned by CheckPersonActivity under request code 18; submitInquiry refuses to send
     * when this is empty, and each entry gets a chat message.
     */
    private List<ChooseUserBean> chooseUsers = new ArrayList();
    /**
     * Server records for uploaded images, sent with file type 1; each image upload replaces this
     * list as a whole.
     */
    private List<UpLoadFileBean> uploadedImages = new ArrayList<>();

    /**
     * Read from the "isEdit" intent extra; it switches the titles, the validation path, the save
     * or update URL and which inputs are locked.
     */
    private boolean isEdit = false; //是否编辑
    /**
     * Backs fileAdapter; entries are appended one per successful upload and sent with file type 2.
     */
    private List<UpLoadFileBean> uploadedFiles = new ArrayList();
    @BindView(R.id.ll_leibie)
    LinearLayout ll_leibie;
    @BindView(R.id.tv_leibie)
    TextView tv_leibie;

    /**
     * inquiryCode comes from the server in create mode or from the detail in edit mode;
     * inquiryTime is the long2Str string of the picked deadline.
     */
    private String inquiryCode,inquiryTime;
    /**
     * productId of the selected category (1 to 4 from initView) or the detail's stored type.
     */
    private int inquiryType;
    /**
     * The four category options built in initView; the same objects are reused each time the
     * dialog opens, so the check flags persist.
     */
    private List<RoleByProductBean> productTypes = new ArrayList<>();
    /**
     * Kept in a field so that the category adapter's click handler can close the dialog.
     */
    private BtnBottomDialog roleDialog;

    /**
     * Set only in edit mode; submitInquiry reads its id and fillDetail copies its contents into
     * the form.
     */
    XunjiaDetailBean detailBean;

    @Override
    public int setView() {
        return R.layout.activity_create_xun_jia;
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

    /**
     * Checks the name, category label and deadline label in that order and stops at the first one
     * that is blank. Only create mode comes through here; recipients are checked later, inside
     * submitInquiry.
     */
    private void checkAndSubmit() {
        if (TextUtil.isEtNull(et_xunjiaName, "请填写询价单名称")) {
            return;
        }

        if (StringUtils.isBlank(tv_leibie.getText().toString())) {
            showToast("请选择类别");
            return;
        }

        if (StringUtils.isBlank(tv_time.getText().toString())) {
            showToast("请选择截止时间");
            return;
        }
        submitInquiry();
    }


    private void showTimePicker() {
        // The dialog opens at the current time and accepts dates from 1960 through 2100.
        String endDate = DateFormatUtils.long2Str(System.currentTimeMillis(), true);
        DateTimePickerDialog dateTimePicKDialog = new DateTimePickerDialog(this, time -> {
            // Stores the machine-format string for submission but shows a month-day, weekday and
            // hour-minute form; checkAndSubmit only tests that the shown label is not blank.
            inquiryTime = DateFormatUtils.long2Str(time, true);
            tv_time.setText(TimeUtilJL.timeMMdd(time) + "（" + TimeUtilJL.getWeekOfDate(time) + "）" + TimeUtilJL.timehhmm(time));
        }, "1960-01-01 00:00", "2100-12-31 23:59");
        dateTimePicKDialog.setCancelable(false);
        dateTimePicKDialog.setCanShowPreciseTime(true);
        dateTimePicKDialog.setScrollLoop(true);
        dateTimePicKDialog.setCanShowAnim(true);
        dateTimePicKDialog.show(endDate);
    }

    private void openImagePicker() {
        // Multi-select with camera and at most maxImages items; the result returns under request
        // code 2 as "select_result".
        com.giftedcat.picture.lib.selector.MultiImageSelector selector = com.giftedcat.picture.lib.selector.MultiImageSelector.create(mContext);
        selector.showCamera(true);
        selector.count(maxImages);
        selector.multi();
        // Passing the current paths as origin pre-selects them, so the returned list is the full
        // selection; case 2 then re-uploads all of it and replaces both image lists.
        selector.origin((java.util.ArrayList<String>) imagePaths);
        selector.start(CreateXunJiaActivity.this, 2);
    }

    /**
     * Builds a bottom dialog listing productTypes; the adapter's item click, not this method, sets
     * the category and closes the dialog.
     */
    private void showTypeDialog() {
        LayoutInflater factory = LayoutInflater.from(this);
        final View dialog1View = factory.inflate(R.layout.dialog_create_xun_jia, null);
        RecyclerView rv_roles = dialog1View.findViewById(R.id.rv_roles);
        TextView dialogTitleView = dialog1View.findViewById(R.id.dialog_title);
        dialogTitleView.setText("询价类别");
        ImageView iv_close = dialog1View.findViewById(R.id.iv_close);
        rv_roles.addItemDecoration(new RecyclerVIewLine());
        CommonAdapter<RoleByProductBean> adapter = createRoleAdapter(productTypes);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rv_roles.setOverScrollMode(View.OVER_SCROLL_NEVER);
        rv_roles.setLayoutManager(layoutManager);
        rv_roles.setAdapter(adapter);
        // Uses the shared productTypes objects, so an earlier choice shows as highlighted when the
        // dialog reopens.
        adapter.setData(productTypes);

        roleDialog = new BtnBottomDialog(dialog1View, false);
        roleDialog.show(getSupportFragmentManager(), "role");

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                roleDialog.dismiss();
            }
        });
    }

    /**
     * Wires the title bar and form clicks; each picker reports back through onActivityResult.
     */
    @Override
    public void initAction() {
        setLeftAction(view -> {
            finish();
        });

        ll_leibie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTypeDialog();
            }
        });

        ll_chaoSongRen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh empty list goes to setUsers, and the current choice is passed through
                // setUserReview only when there is one; the picked users return under code 18.
                List<ChooseUserBean> chooseUsers = new ArrayList<>();
                ChooseUserSetting chooseUserSetting = new ChooseUserSetting();
                chooseUserSetting.setUsers(chooseUsers);
                if (CreateXunJiaActivity.this.chooseUsers != null && CreateXunJiaActivity.this.chooseUsers.size() > 0) {
                    chooseUserSetting.setUserReview(CreateXunJiaActivity.this.chooseUsers);
                }
                chooseUserSetting.setUserType(2);
                chooseUserSetting.setCanSelf(false);//是否能选择自己
                chooseUserSetting.setCanDelete(true);//是否可以删除
                chooseUserSetting.setEdit(isEdit);
                chooseUserSetting.setEspecially(3);
                Bundle bundle = new Bundle();
                bundle.putSerializable("setting", chooseUserSetting);
                startActivityForResult(CheckPersonActivity.class, bundle, 18);
            }
        });
        ll_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimePicker();
            }
        });

        // Edit mode goes straight to submitInquiry without the name, category and deadline checks,
        // because those fields come from the detail and are locked.
        setRightAction(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isEdit) {
                    submitInquiry();
                } else {
                    checkAndSubmit();
                }
            }
        });

        iv_add_input.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addInputItem("");
            }
        });
    }

    /**
     * Sets up the file list and image grid before fillDetail runs, because fillDetail calls
     * notifyDataSetChanged on both adapters. Create mode fetches a new code instead.
     */
    @Override
    public void initData() {
        fileAdapter = createFileAdapter(uploadedFiles);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rv_files.setLayoutManager(layoutManager);
        rv_files.setAdapter(fileAdapter);


        rvImages.setLayoutManager(new GridLayoutManager(this, 4));
        imageAdapter = new CreateWorkCheckImgAdapter(CreateXunJiaActivity.this, imagePaths, rvImages);
        imageAdapter.setIsEdit(isEdit);
        imageAdapter.setMaxSize(maxImages);
        rvImages.setAdapter(imageAdapter);

        if (isEdit) {
            detailBean = (XunjiaDetailBean) getIntent().getSerializableExtra("xunjia");
            fillDetail();
        } else {
            fetchInquiryCode();
        }

        // Adds one empty phone row in both modes.
        addInputItem("");

        tv_upLoadImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 1 opens the image picker after storage permission; tv_uploadFile below
                // passes 2 for the file picker.
                requestPermissionAndPick(1);
            }
        });

        imageAdapter.setOnAddPicturesListener(new OnAddPicturesListener() {
            @Override
            public void onAdd() {
                requestPermissionAndPick(1);
            }
        });

        tv_uploadFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestPermissionAndPick(2);
            }
        });


        // 移除图片
        imageAdapter.setRemoveImageListener(new CreateWorkCheckImgAdapter.OnRemovePicturesListener() {
            // Removes the server record at the same grid index. The size is checked before
            // removing, so the grid is hidden when that removal takes out the last image.
            @Override
            public void removePic(int position) {
                if (uploadedImages.size() > 0) {
                    if (uploadedImages.size() == 1) {
                        rvImages.setVisibility(View.GONE);
                    }
                    uploadedImages.remove(position);
                }
            }
        });
    }


    /**
     * Creates imagePaths, reads the mode flag, sets the title bar and builds the category list.
     */
    @Override
    public void initView() {
        imagePaths = new ArrayList<>();
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        if (isEdit) {
            setTitle(R.string.title_edit_xun_jia);
            setRightText(R.string.title_right_create_xun_jia);
        } else {
            setTitle(R.string.title_create_xun_jia);
            setRightText(R.string.title_right_create_work_order);
        }
        setBackground(R.color.color_title_bar_bg);
        setRightTextBJ();
        setRightTextColor(getResources().getColor(R.color.color_theme));
        setBottomLineVisible(false);

        // i runs from 1 to 4, giving exactly four options: id 1 "运输", 2 "仓储", 3 "货代", 4 "其他". The
        // id becomes inquiryType when the option is picked.
        for (int i = 1; i < 5; i++) {
            RoleByProductBean ty = new RoleByProductBean();
            if (i == 1) {
                ty.setProductName("运输");
            } else if (i == 2) {
                ty.setProductName("仓储");
            } else if (i == 3) {
                ty.setProductName("货代");
            } else if (i == 4) {
                ty.setProductName("其他");
            }
            ty.setProductId(i);
            productTypes.add(ty);
        }

    }

    /**
     * Builds a XunjiaSaveBean from the form state, with status always 1, and posts it as JSON to
     * update or save depending on the mode. Messages to recipients go out only after the server
     * reports success.
     */
    public void submitInquiry() {
        XunjiaSaveBean inquiry = new XunjiaSaveBean();
        if (isEdit) {
            // Only edit mode sets an id; in that mode detailBean must have been loaded by
            // initData.
            inquiry.setToolInquiryId(detailBean.getToolInquiryId());
        }
        inquiry.setToolInquiryName(et_xunjiaName.getText().toString());
        inquiry.setToolInquiryCode(inquiryCode);
        inquiry.setToolInquiryType(inquiryType);
        inquiry.setToolInquiryContent(et_workorderDesc.getText().toString());
        inquiry.setToolInquiryTime(inquiryTime);
        inquiry.setToolInquiryStatus(1);
        // Images come first as type 1, then files as type 2, in one list: two images and one file
        // give three entries with types 1, 1, 2.
        List<ExceptionCreateParamsBean.filesDTO> fs = new ArrayList<>();
        if (uploadedImages.size() > 0) {
            for (int i = 0; i < uploadedImages.size(); i++) {
                UpLoadFileBean bean = uploadedImages.get(i);
                ExceptionCreateParamsBean.filesDTO f = new ExceptionCreateParamsBean.filesDTO();
                f.setFileName(bean.getFileOriginalName());
                f.setFilePath(bean.getFileUrl());
                f.setFileType(1);
                fs.add(f);
            }
        }
        if (uploadedFiles.size() > 0) {
            for (int i = 0; i < uploadedFiles.size(); i++) {
                UpLoadFileBean bean = uploadedFiles.get(i);
                ExceptionCreateParamsBean.filesDTO f = new ExceptionCreateParamsBean.filesDTO();
                f.setFileName(bean.getFileOriginalName());
                f.setFilePath(bean.getFileUrl());
                f.setFileType(2);
                fs.add(f);
            }
        }
        inquiry.setFileList(fs);

        // Each child is a row from addInputItem. Values are trimmed and blank rows are skipped, so
        // rows " 123 " and "" give ["123"].
        int count = container.getChildCount();
        List<String> strPhones = new ArrayList<>();
        if (count > 0) {
            for (int i = 0; i < count; i++) {
                EditText editText = container.getChildAt(i).findViewById(R.id.et_content);
                if (StringUtils.isNotBlank(editText.getText().toString().trim())) {
                    strPhones.add(editText.getText().toString().trim());
                }
            }
        }
        inquiry.setUserMobileList(strPhones);

        List<Integer> ids = new ArrayList<>();
        if (chooseUsers.size() > 0) {
            for (int i = 0; i < chooseUsers.size(); i++) {
                ids.add(chooseUsers.get(i).getUserId());
            }
        }

        inquiry.setUserIdList(ids);
        // Checked after the bean is built but before any request, so no save or update is sent
        // without recipients, in either mode.
        if (chooseUsers.size() == 0) {
            showToast("请选择内部服务商");
            return;
        }
        String json = new Gson().toJson(inquiry);
        String url;
        if(isEdit){
            url=ApiConfig.BASE_URL + "tool/api/v1/toolBidInquiry/update";
        }else{
            url=ApiConfig.BASE_URL + "tool/api/v1/toolBidInquiry/save";
        }
        PostRequest<QueryVoLzyResponse<Object>> request = OkGo.<QueryVoLzyResponse<Object>>post(url)
                .upJson(json);
        request.execute(new QueryVoDialogCallback<QueryVoLzyResponse<Object>>(CreateXunJiaActivity.this, true) {
            // On error or failure only the message is shown; the screen stays open with its state,
            // so the user can submit again.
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
            public void onSuccess(Response<QueryVoLzyResponse<Object>> response, String msg) {
                if (isEdit) {
                    showToast("编辑成功");
                } else {
                    showToast("新建成功");
                }
                // This call also finishes the activity and notifies other pages.
                sendInquiryMessages(chooseUsers);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // 选择图片
                case 2:
                    // A non-empty selection is uploaded as a whole; an empty one just hides the
                    // grid and leaves both image lists as they were.
                    List<String> images = (List<String>) data.getStringArrayListExtra("select_result");
                    if (images.size() > 0) {
                        rvImages.setVisibility(View.VISIBLE);
                        uploadImages(images);
                    } else {
                        rvImages.setVisibility(View.GONE);
                    }
                    break;
                case 18:
                    // Names are joined with "、" and the trailing separator is cut: A and B give
                    // "A、B、", which becomes "A、B". A missing extra keeps the previous choice.
                    String names = "";
                    List<ChooseUserBean> v = (List<ChooseUserBean>) data.getSerializableExtra("checkPerson");
                    if (v != null) {
                        chooseUsers = (List<ChooseUserBean>) data.getSerializableExtra("checkPerson");
                    }
                    if (chooseUsers.size() > 0) {
                        for (int i = 0; i < chooseUsers.size(); i++) {
                            names = names + chooseUsers.get(i).getRealName() + "、";
                        }
                        tv_chaoSongRen.setText(names.substring(0, names.length() - 1));
                    } else {
                        tv_chaoSongRen.setText("");
                    }
                    break;
                case 19: {
                    if (data != null) {
                        Uri uri = data.getData();
                        if (uri != null) {
                            // Turns the returned content Uri into a file path; a blank path
                            // uploads nothing.
                            String path = UriUtils.getFilePath(this, uri);
                            if (StringUtils.isNotBlank(path)) {
                                uploadFile(new File(path));
                            }
                        }
                    }
                    break;
                }
                case 20: {
                    ContentResolver cr = getContentResolver();
                    // Reads the picked contact's _id, then queries its phone rows by contact_id.
                    Cursor cursor = managedQuery(data.getData(), null, null, null, null);
                    cursor.moveToFirst();
                    String contactId = cursor.getString(cursor
                            .getColumnIndex("_id"));
                    Cursor pCur = cr.query(
                            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                            null,
                            "contact_id = " + contactId,
                            null,
                            null);
                    // Each non-blank number, with spaces removed, is written into the row chosen
                    // in pickContact, so when a contact has several numbers the last one stays.
                    while (pCur.moveToNext()) {
                        String strPhoneNumber = pCur.getString(pCur
                                .getColumnIndex("data1"));
                        if (StringUtils.isNotBlank(strPhoneNumber)) {
                            phoneEdit.setText(strPhoneNumber.replaceAll(" ", ""));
                        }
                    }
                    pCur.close();
                }
                break;
            }
        }
    }

    /**
     * Builds one custom "inquiry" body, carrying a fixed message and the current group id as
     * organization JSON, and attaches it to one CUSTOM message per recipient. The screen closes
     * and the "PAGE_XUNJIA_BAOJIA" event is posted without waiting for the sends to finish.
     */
    private void sendInquiryMessages(List<ChooseUserBean> chooseUsers) {
        EMCustomMessageBody customBody = new EMCustomMessageBody("inquiry");
        Map<String, String> customParams = new HashMap();
        customParams.put("message", "询价信息");
        OrganizationBean organizationBean = new OrganizationBean();
        organizationBean.setGroupId(ConfigUtils.getGroupId());
        Gson gson = new Gson();
        String organization = gson.toJson(organizationBean);
        customParams.put("organization", organization);
        customBody.setParams(customParams);
        for (int i = 0; i < chooseUsers.size(); i++) {
            EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM);
            message.addBody(customBody);
            // Each recipient is addressed by the text form of its numeric user id, so 42 becomes
            // "42".
            message.setTo(Integer.toString(chooseUsers.get(i).getUserId()));
            // Attributes a to c carry the sender's id, name and portrait from ConfigUtils; d to f
            // carry the recipient's id, real name and portrait.
            message.setAttribute("a", ConfigUtils.getUserId());
            message.setAttribute("b", ConfigUtils.getUserName());
            message.setAttribute("c", ConfigUtils.getUserPortrait());
            message.setAttribute("d", chooseUsers.get(i).getUserId().intValue());
            message.setAttribute("e", chooseUsers.get(i).getRealName());
            message.setAttribute("f", chooseUsers.get(i).getUserPortrait());
            EMClient.getInstance().chatManager().sendMessage(message);
        }
        finish();
        EventBus.getDefault().post(new BaseEventMessage("PAGE_XUNJIA_BAOJIA"));
    }

    /**
     * Inflates one phone row with the given text. Its delete icon removes that exact row, and its
     * contact icon sends the row's own EditText to pickContact so the picked number lands there.
     */
    private void addInputItem(String number) {
        ViewGroup newView1 = (ViewGroup) LayoutInflater.from(this).inflate(
                R.layout.layout_create_xun_jia_new_view1, container, false);
        ImageView deleteButton = newView1.findViewById(R.id.iv_delete);
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                container.removeView(newView1); // 动态删除视图
            }
        });
        EditText editText = newView1.findViewById(R.id.et_content);
        editText.setText(number);
        ImageView contact = newView1.findViewById(R.id.contact);
        contact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickContact(newView1.findViewById(R.id.et_content));
            }
        });

        // Using the current child count as the index appends the row at the end.
        int index = container.getChildCount();
        container.addView(newView1, index);
    }

    /**
     * Rows are drawn as selected or unselected from each item's check flag. Clicking an unselected
     * item sets the label and inquiryType and clears every other flag, so exactly one stays
     * checked. Any click refreshes the list and closes the dialog.
     */
    protected CommonAdapter<RoleByProductBean> createRoleAdapter(List<RoleByProductBean> dataList) {
        CommonAdapter<RoleByProductBean> adapter = new CommonAdapter<RoleByProductBean>(this, R.layout.item_create_xun_jia_role_by_product, dataList) {
            @Override
            public void convert(ViewHolder holder, RoleByProductBean roleItem, List dataList, int position) {
                holder.setText(R.id.tv_role, roleItem.getProductName());
                if (roleItem.isCheck()) {
                    holder.getView(R.id.ll_role).setBackground(getResources().getDrawable(R.drawable.app_select));
                    holder.setTextColor(R.id.tv_role, getResources().getColor(R.color.color_theme));
                } else {
                    holder.getView(R.id.ll_role).setBackground(getResources().getDrawable(R.drawable.app_unselect));
                    holder.setTextColor(R.id.tv_role, getResources().getColor(R.color.color_black_333333));
                }
            }
        };
        adapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener<RoleByProductBean>() {
            @Override
            public void onItemClick(View view, ViewHolder holder, RoleByProductBean roleItem, int position, List<RoleByProductBean> datas) {
                if (!roleItem.isCheck()) {
                    TextView tv_role = (TextView) holder.getView(R.id.tv_role);
                    tv_leibie.setText(tv_role.getText().toString());
                    inquiryType = roleItem.getProductId();
                    roleItem.setCheck(true);
                    for (int i = 0; i < datas.size(); i++) {
                        if (i != position) {
                            datas.get(i).setCheck(false);
                        }
                    }
                }
                adapter.notifyDataSetChanged();
                if (roleDialog != null) {
                    roleDialog.dismiss();
                }
            }

            @Override
            public boolean onItemLongClick(View view, ViewHolder holder, RoleByProductBean roleItem) {
                return false;
            }
        });
        return adapter;
    }

    /**
     * Copies the detail into the form and splits its file list by type: type 1 goes to imagePaths
     * and uploadedImages, and every other type goes to uploadedFiles. The detail's file list must
     * not be null.
     */
    public void fillDetail() {
        inquiryCode = detailBean.getToolInquiryCode();
        tv_xunjiaNum.setText("询价单号：" + inquiryCode);
        et_xunjiaName.setText(detailBean.getToolInquiryName());
        et_workorderDesc.setText(detailBean.getToolInquiryContent());
        List<XunjiaDetailBean.FileListDTO> list = detailBean.getFileList();
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                XunjiaDetailBean.FileListDTO bean = list.get(i);
                if (bean.getFileType() == 1) {
                    imagePaths.add(bean.getFilePath());
                    UpLoadFileBean i_bean = new UpLoadFileBean();
                    i_bean.setFileUrl(bean.getFilePath());
                    i_bean.setFileOriginalName(bean.getFileName());
                    uploadedImages.add(i_bean);
                } else {
                    UpLoadFileBean b = new UpLoadFileBean();
                    b.setFileUrl(bean.getFilePath());
                    b.setFileOriginalName(bean.getFileName());
                    uploadedFiles.add(b);
                }
            }
        }
        if (imagePaths.size() > 0) {
            rvImages.setVisibility(View.VISIBLE);
        }
        if (uploadedFiles.size() > 0) {
            rv_files.setVisibility(View.VISIBLE);
        }
        imageAdapter.notifyDataSetChanged();
        fileAdapter.notifyDataSetChanged();
        tv_leibie.setText(detailBean.getToolInquiryTypeName());
        inquiryType = detailBean.getToolInquiryType();
        inquiryTime = detailBean.getToolInquiryTime();

        // Shows the stored server string as-is, not the weekday format the picker uses.
        tv_time.setText(detailBean.getToolInquiryTime());

        // The recipient chooser and the phone rows stay enabled, so only those can still change in
        // edit mode.
        et_xunjiaName.setEnabled(false);
        et_workorderDesc.setEnabled(false);
        tv_uploadFile.setEnabled(false);
        tv_upLoadImage.setEnabled(false);
        ll_leibie.setEnabled(false);
        ll_time.setEnabled(false);
    }

    /**
     * Asks the server for a new inquiry code. The result is stored even when blank, but it is
     * displayed only when non-blank.
     */
    public void fetchInquiryCode() {
        GetRequest<QueryVoLzyResponse<String>> request = OkGo.<QueryVoLzyResponse<String>>get(ApiConfig.BASE_URL + "tool/api/v1/toolBidInquiry/getInquiryCode");

        request.execute(new QueryVoDialogCallback<QueryVoLzyResponse<String>>(CreateXunJiaActivity.this, true) {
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
            public void onSuccess(Response<QueryVoLzyResponse<String>> response, String msg) {
                inquiryCode = response.body().getData();
                if (StringUtils.isNotBlank(inquiryCode)) {
                    tv_xunjiaNum.setText("询价单号：" + inquiryCode);
                }
            }
        });
    }

    /**
     * Created in initData and used by the upload, delete and fillDetail paths.
     */
    CommonAdapter<UpLoadFileBean> fileAdapter;

    /**
     * 选择文件
     */
    protected void openFilePicker() {
        // Uses ACTION_OPEN_DOCUMENT when VersionUtils.isTargetQ reports true and
        // ACTION_GET_CONTENT otherwise, for any openable type; the result returns under code 19.
        Intent intent = new Intent();
        if (VersionUtils.isTargetQ(this)) {
            intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
        } else {
            intent.setAction(Intent.ACTION_GET_CONTENT);
        }
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // 设置类型 我这里是任意类型 任意后缀的可以这样写。
        intent.setType("*/*");
        startActivityForResult(intent, 19);
    }

    /**
     * Shows each file name and hides the delete icon in edit mode. Item clicks do nothing.
     */
    protected CommonAdapter<UpLoadFileBean> createFileAdapter(List<UpLoadFileBean> dataList) {
        CommonAdapter<UpLoadFileBean> adapter = new CommonAdapter<UpLoadFileBean>(this, R.layout.item_create_xun_jia_up_load_file, dataList) {
            @Override
            public void convert(ViewHolder holder, UpLoadFileBean fileBean, List dataList, int position) {
                holder.setText(R.id.tv_filename, fileBean.getFileOriginalName());
                ImageView iv_deleteImage = (ImageView) holder.getView(R.id.iv_delete);
                if (isEdit) {
                    iv_deleteImage.setVisibility(View.GONE);
                }
                iv_deleteImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is captured at bind time; notifyDataSetChanged rebinds every
                        // row, so the remaining rows pick up their new indexes.
                        uploadedFiles.remove(position);
                        fileAdapter.notifyDataSetChanged();
                        if (uploadedFiles.size() == 0) {
                            rv_files.setVisibility(View.GONE);
                        }
                    }
                });
            }
        };
        adapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener<UpLoadFileBean>() {
            @Override
            public void onItemClick(View view, ViewHolder holder, UpLoadFileBean fileBean, int position, List<UpLoadFileBean> datas) {
            }

            @Override
            public boolean onItemLongClick(View view, ViewHolder holder, UpLoadFileBean fileBean) {
                return false;
            }
        });
        return adapter;
    }

    /**
     * Row field waiting for a contact result; pickContact sets it before launching the picker, and
     * case 20 writes into it.
     */
    EditText phoneEdit;

    /**
     * Asks for READ_CONTACTS and, once it is granted, opens the system contact picker with code
     * 20.
     */
    private void pickContact(EditText editText) {
        phoneEdit = editText;
        String[] permissions = new String[]{
                Manifest.permission.READ_CONTACTS
        };
        CreditPermissionUtil.applyPermission(this, getApplicationContext(), permissions, "通讯录", new CreditPermissionUtil.PermissionCallback() {
            @Override
            public void onGrant() {
                startActivityForResult(
                        new Intent(Intent.ACTION_PICK,
                                ContactsContract.Contacts.CONTENT_URI),
                        20);
            }
        });
    }

    /**
     * Asks for storage read and write; type 1 opens the image picker and any other value opens the
     * file picker.
     */
    private void requestPermissionAndPick(int type) {
        String[] permissions = new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        };
        CreditPermissionUtil.applyPermission(this, getApplicationContext(), permissions, "读取文件", new CreditPermissionUtil.PermissionCallback() {
            @Override
            public void onGrant() {
                if (type == 1) {
                    openImagePicker();
                } else {
                    openFilePicker();
                }
            }
        });
    }

    /**
     * Sends one file as the multipart field "file". On success the returned record is appended, so
     * files build up one upload at a time, unlike images.
     */
    public void uploadFile(File file) {
        PostRequest<QueryVoLzyResponse<UpLoadFileBean>> request = OkGo.<QueryVoLzyResponse<UpLoadFileBean>>post(ApiConfig.BASE_URL + "file/api/v1/fileUpload/file")
                .params("file", file);


        request.execute(new QueryVoDialogCallback<QueryVoLzyResponse<UpLoadFileBean>>(CreateXunJiaActivity.this, true) {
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
            public void onSuccess(Response<QueryVoLzyResponse<UpLoadFileBean>> response, String msg) {
                UpLoadFileBean bean = response.body().getData();
                uploadedFiles.add(bean);
                fileAdapter.setData(uploadedFiles);
                rv_files.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Compresses each path and stops at the first empty one. Any exception aborts with a toast
     * before a request is sent. Two paths p1 and p2 become two compressed files in one "fileList"
     * request.
     */
    public void uploadImages(List<String> paths) {
        List<File> files = new ArrayList<>();
        try {
            for (int i = 0; i < paths.size(); i++) {
                File file;
                if (!paths.get(i).equals("")) {
                    file = CropImageUtils.compress(paths.get(i));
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

        PostRequest<QueryVoLzyResponse<List<UpLoadFileBean>>> request = OkGo.<QueryVoLzyResponse<List<UpLoadFileBean>>>post(ApiConfig.BASE_URL + "file/api/v1/fileUpload/fileList")
                .addFileParams("fileList", files);


        request.execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<UpLoadFileBean>>>(CreateXunJiaActivity.this, true) {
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
            public void onSuccess(Response<QueryVoLzyResponse<List<UpLoadFileBean>>> response, String msg) {
                // Replaced rather than appended, matching openImagePicker, which sends the full
                // current selection each time; the grid then shows exactly the paths passed in.
                uploadedImages = response.body().getData();
                imagePaths.clear();
                imagePaths.addAll(paths);
                imageAdapter.notifyDataSetChanged();

            }
        });
    }

}
