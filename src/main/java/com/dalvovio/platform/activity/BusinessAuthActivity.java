/*
 * Runs a business-verification form. When the user's verification status is at least 1, it loads
 * the saved company record into the form. Uploading a licence photo returns parsed company data
 * that pre-fills the fields, and region, tax authority, bank, creation date and taxpayer type are
 * chosen through pickers and a right-hand drawer. Those choices land in shared fields (areaCode,
 * cityName, taxAuthorityCode, bankId, businessLicense, groupType), and submitAuth reads them
 * together with the text inputs. loadAreaList must fill the area lists before the region picker
 * can work, and loadTaxAuthorities must fill the two parallel lists before the tax-authority
 * picker opens. The verification status decides which fields are editable and which banner and
 * submit button show.
 */
package com.dalvovio.platform.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.config.ApiConfig;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.hyphenate.easeui.R;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.dalvovio.platform.adapter.CheckBankListAdapter;
import com.dalvovio.platform.base.AppBaseTitleActivity;
import com.dalvovio.platform.base.BaseEventMessage;
import com.dalvovio.platform.bean.AddressBean;
import com.dalvovio.platform.bean.BankBean;
import com.dalvovio.platform.bean.BusinessBean;
import com.dalvovio.platform.bean.TaxAuthority;
import com.dalvovio.platform.utils.AppUtils;
import com.dalvovio.platform.utils.FileUtil;
import com.dalvovio.platform.utils.StringUtils;
import utils.TextUtil;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;
import http.utils.Constant;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import util.CropImageUtils;
import util.DateFormatUtils;
import util.PermissionsUtils;
import util.PickImage;
import view.DateTimePickerDialog;

/**
 * Implements the bank adapter's click listener so a tapped bank row in the drawer arrives at
 * onItemClick.
 */
public class BusinessAuthActivity extends AppBaseTitleActivity implements CheckBankListAdapter.OnItemClickListener {
    private CheckBankListAdapter bankAdapter;
    /**
     * Holds 0 or 1 as set by setBusinessType and is sent unchanged by submitAuth. It starts at 0,
     * so a submission made without tapping either option sends 0.
     */
    private int groupType = 0;
    /**
     * Created on the activity's thread. onActivityResult posts the licence upload through it so
     * the upload runs after that callback returns.
     */
    private Handler handler = new Handler();
    /**
     * Destination file for a camera capture. It is set just before the camera is launched and read
     * back when request 17 returns.
     */
    private String imagePath;
    @BindView(R.id.btn_submit)
    Button btn_submit;
    @BindView(R.id.dl)
    DrawerLayout dl;
    @BindView(R.id.et_address)
    EditText et_address;
    @BindView(R.id.et_bankCode)
    EditText et_bankCode;
    @BindView(R.id.et_branch)
    EditText et_branch;
    @BindView(R.id.et_businessName)
    EditText et_businessName;
    @BindView(R.id.et_groupBusinessScope)
    EditText et_groupBusinessScope;
    @BindView(R.id.et_groupCapital)
    EditText et_groupCapital;
    @BindView(R.id.et_groupContacter)
    EditText et_groupContacter;
    @BindView(R.id.et_groupContacterMobile)
    EditText et_groupContacterMobile;
    @BindView(R.id.et_groupLegal)
    EditText et_groupLegal;
    @BindView(R.id.et_groupTaxCode)
    EditText et_groupTaxCode;
    /**
     * Saved record from loadBusinessInfo. It stays null until that request succeeds, and the
     * tax-authority fallbacks in onViewClicked check for null before using its city or province.
     */
    private BusinessBean groupInfo;
    @BindView(R.id.iv_authstatus_business)
    ImageView iv_authstatus_business;
    @BindView(R.id.iv_xiaoGuiMo)
    ImageView iv_xiaoGuiMo;
    @BindView(R.id.iv_yiBanNaShuiRen)
    ImageView iv_yiBanNaShuiRen;
    @BindView(R.id.iv_yyzz)
    ImageView iv_yyzz;
    /**
     * Parsed result of the latest licence upload. It is used only to pre-fill the form.
     */
    private BusinessBean uploadedBusinessInfo;
    @BindView(R.id.ll_area)
    LinearLayout ll_area;
    @BindView(R.id.ll_authstatus_business)
    LinearLayout ll_authstatus_business;
    @BindView(R.id.ll_bank)
    LinearLayout ll_bank;
    @BindView(R.id.ll_createDate)
    LinearLayout ll_createDate;
    @BindView(R.id.ll_groupTaxAuthorities)
    LinearLayout ll_groupTaxAuthorities;
    @BindView(R.id.ll_slid)
    LinearLayout ll_slid;
    @BindView(R.id.ll_xiaoGuiMo)
    LinearLayout ll_xiaoGuiMo;
    @BindView(R.id.ll_yiBanNaShuiRen)
    LinearLayout ll_yiBanNaShuiRen;
    /**
     * Area tables built by setAreaData with aligned indices. For province p and city c,
     * cityNames.get(p) holds the city labels, districtNames.get(p).get(c) holds the district
     * labels, and streetBeans.get(p).get(c) holds the matching beans whose values become areaCode.
     * Picker option indices address all of them directly.
     */
    public List<AddressBean> addressList;
    public ArrayList<ArrayList<String>> cityNames;
    public ArrayList<ArrayList<AddressBean.ChildrenBeanX>> districtBeans;
    public ArrayList<ArrayList<ArrayList<String>>> districtNames;
    public ArrayList<AddressBean> provinceNames;
    public ArrayList<ArrayList<ArrayList<AddressBean.ChildrenBeanX.ChildrenBean>>> streetBeans;
    @BindView(R.id.rv_banList)
    RecyclerView rv_banList;
    private OptionsPickerView taxAuthorityPicker;
    @BindView(R.id.tv_authstatus_business)
    TextView tv_authstatus_business;
    @BindView(R.id.tv_bankName)
    TextView tv_bankName;
    @BindView(R.id.tv_groupArea)
    TextView tv_groupArea;
    @BindView(R.id.tv_groupCreateDate)
    TextView tv_groupCreateDate;
    @BindView(R.id.tv_groupTaxAuthorities)
    TextView tv_groupTaxAuthorities;
    /**
     * Area code sent as groupArea. It comes from the region picker or from the saved record's
     * groupArea.
     */
    private String areaCode;
    private String bankId;
    private String businessLicense;
    /**
     * Name used to look up tax authorities. Only the region picker sets it. Saved data leaves it
     * unset, which is why onViewClicked falls back to groupInfo.
     */
    private String cityName;
    private String taxAuthorityCode;
    /**
     * Names shown in the tax-authority picker. Position i matches taxAuthorityCodes position i.
     */
    private List<String> taxAuthorityNames = new ArrayList<>();
    private List<String> taxAuthorityCodes = new ArrayList<>();

    /**
     * Maps the verification status to the form state. -1 hides the banner and leaves everything
     * editable. 1 shows the yellow reviewing banner and keeps the form editable. 2 shows the green
     * passed banner, disables every field and hides submit. 3 shows the red rejected banner and
     * re-enables editing. Any other value returns without touching the views, so the layout's
     * initial state stays. For example, status 2 passes the first two checks and stops at the
     * green branch.
     */
    private void updateAuthStatus() {
        int groupEdoeStatus = getActiveUser().getUserInfo().getGroupEdoeStatus();
        if (groupEdoeStatus != -1) {
            if (groupEdoeStatus != 1) {
                if (groupEdoeStatus != 2) {
                    if (groupEdoeStatus == 3) {
                        setFieldsEnabled(true);
                        ll_authstatus_business.setVisibility(View.VISIBLE);
                        ll_authstatus_business.setBackgroundColor(getResources().getColor(R.color.app_red_little));
                        tv_authstatus_business.setTextColor(getResources().getColor(R.color.app_red));
                        tv_authstatus_business.setText(R.string.business_auth_status_rejected);
                        iv_authstatus_business.setImageResource(R.drawable.app_business_status_weitongguo);
                        btn_submit.setVisibility(View.VISIBLE);
                        return;
                    }
                    return;
                }
                setFieldsEnabled(false);
                ll_authstatus_business.setVisibility(View.VISIBLE);
                ll_authstatus_business.setBackgroundColor(getResources().getColor(R.color.app_green_little));
                tv_authstatus_business.setTextColor(getResources().getColor(R.color.app_green));
                tv_authstatus_business.setText(R.string.business_auth_status_passed);
                iv_authstatus_business.setImageResource(R.drawable.app_business_status_renzhengtongguo);
                btn_submit.setVisibility(View.GONE);
                return;
            }
            setFieldsEnabled(true);
            ll_authstatus_business.setVisibility(View.VISIBLE);
            ll_authstatus_business.setBackgroundColor(getResources().getColor(R.color.app_yellow_little));
            tv_authstatus_business.setTextColor(getResources().getColor(R.color.app_yellow));
            tv_authstatus_business.setText(R.string.business_auth_status_reviewing);
            iv_authstatus_business.setImageResource(R.drawable.app_business_status_daishenhe);
            btn_submit.setVisibility(View.VISIBLE);
            return;
        }
        setFieldsEnabled(true);
        this.ll_authstatus_business.setVisibility(View.GONE);
        this.btn_submit.setVisibility(View.VISIBLE);
    }

    /**
     * Builds a fresh picker on every call from the current taxAuthorityNames, so it always shows
     * the list from the latest loadTaxAuthorities result. Outside taps do not close it. For
     * example, with names [A, B] and codes [a, b], confirming index 1 shows B and stores b for
     * submitAuth.
     */
    private void showTaxAuthorityPicker() {
        OptionsPickerBuilder builder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Index options1 is used in both parallel lists. This is only correct while
                // taxAuthorityNames and taxAuthorityCodes are filled together in the same order,
                // as loadTaxAuthorities does.
                String name = BusinessAuthActivity.this.taxAuthorityNames.get(options1);
                BusinessAuthActivity.this.taxAuthorityCode = BusinessAuthActivity.this.taxAuthorityCodes.get(options1);
                BusinessAuthActivity.this.tv_groupTaxAuthorities.setText(name);
            }
        });
        builder.setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View view) {
                TextView textView = (TextView) view.findViewById(R.id.tv_confirm);
                TextView textView2 = (TextView) view.findViewById(R.id.tv_cancel);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // returnData passes the wheel's current selection to onOptionsSelect
                        // above. It must run before dismiss, otherwise confirming would close the
                        // picker without recording the choice.
                        BusinessAuthActivity.this.taxAuthorityPicker.returnData();
                        BusinessAuthActivity.this.taxAuthorityPicker.dismiss();
                    }
                });
                textView2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Cancel only dismisses, so taxAuthorityCode and the shown name keep their
                        // earlier values.
                        BusinessAuthActivity.this.taxAuthorityPicker.dismiss();
                    }
                });
            }
        });
        builder.isDialog(false);
        builder.setOutSideCancelable(false);
        this.taxAuthorityPicker = builder.build();
        this.taxAuthorityPicker.setPicker(this.taxAuthorityNames);
        this.taxAuthorityPicker.show();
    }

    private void showCreateDatePicker() {
        // The dialog opens at the current time, and the picked value is formatted with the other
        // long2Str mode before it is written to the label.
        String long2Str = DateFormatUtils.long2Str(System.currentTimeMillis(), true);
        // Selectable range runs from 1960 to the end of 2100. submitAuth later sends the label
        // text verbatim as groupCreateDate.
        DateTimePickerDialog dateTimePickerDialog = new DateTimePickerDialog(this, millis -> tv_groupCreateDate.setText(DateFormatUtils.long2Str(millis, false)), "1960-01-01 00:00", "2100-12-31 23:59");
        dateTimePickerDialog.setCancelable(false);
        dateTimePickerDialog.setCanShowPreciseTime(false);
        dateTimePickerDialog.setScrollLoop(true);
        dateTimePickerDialog.setCanShowAnim(true);
        dateTimePickerDialog.show(long2Str);
    }

    /**
     * Sets up the drawer's bank list once, with a vertical layout (orientation 1). The adapter
     * starts empty and loadBankList fills it on demand.
     */
    private void initBankList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(1);
        rv_banList.setLayoutManager(linearLayoutManager);
        bankAdapter = new CheckBankListAdapter(this);
        bankAdapter.setOnItemClickListener(this);
        rv_banList.setAdapter(bankAdapter);
    }

    /**
     * Gravity 5 is Gravity.RIGHT, so this opens or closes the right-edge drawer. It is called
     * after the bank list loads, which opens the drawer, and after a bank is picked, which closes
     * it.
     */
    private void toggleBankDrawer() {
        if (!dl.isDrawerOpen(5)) {
            dl.openDrawer(5);
        } else {
            dl.closeDrawer(5);
        }
    }

    /**
     * Expects setAreaData to have filled the lists; loadAreaList in initData arranges that. Each
     * level is guarded so a missing level yields empty text instead of an index lookup. For
     * example, province "P", city "市辖区" and district "D" give the label "P市辖区D", set cityName to
     * "P" and set areaCode to the district bean's value.
     */
    private void showAreaPicker() {
        OptionsPickerBuilder builder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String pickerViewText = BusinessAuthActivity.this.addressList.size() > 0 ? BusinessAuthActivity.this.addressList.get(options1).getPickerViewText() : "";
                // The empty default doubles as the fallback areaCode. When the chosen city has no
                // third level, areaCode becomes an empty string.
                String areaValue = "";
                String cityText = (BusinessAuthActivity.this.cityNames.size() <= 0 || BusinessAuthActivity.this.cityNames.get(options1).size() <= 0) ? areaValue : BusinessAuthActivity.this.cityNames.get(options1).get(options2);
                String districtText = (BusinessAuthActivity.this.cityNames.size() <= 0 || BusinessAuthActivity.this.districtNames.get(options1).size() <= 0 || BusinessAuthActivity.this.districtNames.get(options1).get(options2).size() <= 0) ? areaValue : BusinessAuthActivity.this.districtNames.get(options1).get(options2).get(options3);
                BusinessAuthActivity businessAuthActivity = BusinessAuthActivity.this;
                if (businessAuthActivity.cityNames.size() > 0 && BusinessAuthActivity.this.streetBeans.get(options1).size() > 0 && BusinessAuthActivity.this.streetBeans.get(options1).get(options2).size() > 0) {
                    areaValue = BusinessAuthActivity.this.streetBeans.get(options1).get(options2).get(options3).getValue();
                }
                // Written before the label is set, so the code and the shown text always come from
                // the same selection.
                businessAuthActivity.areaCode = areaValue;
                String areaText = pickerViewText + cityText + districtText;
                // Municipal districts have no real city level, so the province name is used instead
                if (cityText.equals("市辖区")) {
                    BusinessAuthActivity.this.cityName = pickerViewText;
                } else {
                    BusinessAuthActivity.this.cityName = cityText;
                }
                BusinessAuthActivity.this.tv_groupArea.setText(areaText);
            }
        });
        builder.setTitleText("区域选择");
        builder.setSubmitColor(Color.parseColor("#549CFF"));
        builder.setCancelColor(Color.parseColor("#549CFF"));
        builder.setContentTextSize(18);
        builder.isCenterLabel(true);
        OptionsPickerView picker = builder.build();
        // Links the three levels: changing the first wheel swaps in cityNames at that index, and
        // changing the second swaps in the district list. The lists must therefore stay
        // index-aligned with addressList.
        picker.setPicker(this.addressList, this.cityNames, this.districtNames);
        picker.show();
    }

    /**
     * Shows a bottom sheet (gravity 80 is BOTTOM; the layout is MATCH_PARENT by WRAP_CONTENT)
     * offering camera or gallery. Both choices first need storage and camera permission. When
     * requestPermission returns false, a toast appears and the sheet stays open so the user can
     * try again.
     */
    private void showImageSourceDialog() {
        final Dialog dialog = new Dialog(this, R.style.Dialog);
        dialog.setContentView(View.inflate(this, R.layout.dialog_business_auth, null));
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setGravity(80);
        window.setWindowAnimations(R.style.dialogAnim);
        window.setLayout(-1, -2);
        dialog.findViewById(R.id.tv_take_photo).setVisibility(View.VISIBLE);
        dialog.findViewById(R.id.tv_take_pic).setVisibility(View.VISIBLE);
        dialog.show();
        dialog.findViewById(R.id.tv_take_photo).setOnClickListener(v -> {
            ArrayList<String> arrayList = new ArrayList<>();
            arrayList.add("android.permission.WRITE_EXTERNAL_STORAGE");
            arrayList.add("android.permission.CAMERA");
            if (PermissionsUtils.requestPermission(BusinessAuthActivity.this, arrayList)) {
                // The path is stored before the camera launches because onActivityResult reads it
                // back for request 17. The millisecond timestamp gives each capture its own file
                // name.
                BusinessAuthActivity.this.imagePath = Constant.CCB_PATH + "/Image" + System.currentTimeMillis() + ".png";
                dialog.dismiss();
                PickImage.pickImageFromCamera(BusinessAuthActivity.this, BusinessAuthActivity.this.imagePath, 17);
                return;
            }
            showToast("需要照相机权限");
        });
        dialog.findViewById(R.id.tv_take_pic).setOnClickListener(v -> {
            ArrayList<String> arrayList = new ArrayList<>();
            arrayList.add("android.permission.WRITE_EXTERNAL_STORAGE");
            arrayList.add("android.permission.CAMERA");
            if (PermissionsUtils.requestPermission(BusinessAuthActivity.this, arrayList)) {
                dialog.dismiss();
                // Request code 18 pairs with the gallery branch in onActivityResult, which
                // resolves the returned Uri to a file path.
                PickImage.pickImageFromPhoto(BusinessAuthActivity.this, 18);
                return;
            }
            showToast("需要照相机权限");
        });
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(view -> dialog.dismiss());
    }

    @Override
    public void initAction() {
        // The title bar's left action simply closes the screen without saving anything.
        setLeftAction(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BusinessAuthActivity.this.finish();
            }
        });
    }

    @Override
    public void initData() {
        // A saved record is fetched only when the status is at least 1. Status -1 means there is
        // nothing to load yet. The area list is fetched in every case because the region picker
        // needs it.
        if (getActiveUser().getUserInfo().getGroupEdoeStatus() >= 1) {
            loadBusinessInfo(getActiveUser().getUserInfo().getGroupId());
        }
        loadAreaList();
        initBankList();
        // Lock mode 1 is LOCK_MODE_LOCKED_CLOSED, so the bank drawer cannot be swiped open. It
        // opens only from code after loadBankList succeeds.
        dl.setDrawerLockMode(1);
        dl.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerClosed(View view) {
                super.onDrawerClosed(view);
            }

            @Override
            public void onDrawerOpened(View view) {
                super.onDrawerOpened(view);
                // Lock mode 2 is LOCK_MODE_LOCKED_OPEN, so an open drawer cannot be swiped shut.
                // It closes through closeDrawer, from the touch listener below or from
                // onItemClick.
                dl.setDrawerLockMode(2);
            }
        });
        dl.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Only ACTION_DOWN (0) matters here. Returning false leaves every touch
                // unconsumed, so normal handling continues after the drawer is asked to close.
                if (motionEvent.getAction() != 0) {
                    return false;
                }
                dl.closeDrawer(5);
                return false;
            }
        });
    }

    @Override
    public void initView() {
        // 32 is SOFT_INPUT_ADJUST_PAN, so the window pans to keep the focused field visible above
        // the keyboard.
        getWindow().setSoftInputMode(32);
        setTitle(R.string.title_business_auth);
    }

    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    @Override
    protected boolean isStartLoadSir() {
        // Uses the same status test as initData, so the load-state service handed to
        // loadBusinessInfo's callback matches whether that request runs at all.
        return getActiveUser().getUserInfo().getGroupEdoeStatus() >= 1;
    }

    public void submitAuth() {
        HttpParams httpParams = new HttpParams();
        // groupId is included only when a record already exists by the same status test, so a
        // first submission sends no id.
        if (getActiveUser().getUserInfo().getGroupEdoeStatus() >= 1) {
            httpParams.put("groupId", getActiveUser().getUserInfo().getGroupId());
        }
        // Picker and upload results come from fields rather than views, so areaCode,
        // taxAuthorityCode and bankId are whatever was last chosen or restored from the saved
        // record.
        httpParams.put("groupBusinessLicense", businessLicense);
        httpParams.put("groupTaxCode", et_groupTaxCode.getText().toString());
        httpParams.put("groupCompany", et_businessName.getText().toString());
        httpParams.put("groupAddress", et_address.getText().toString());
        httpParams.put("groupLegal", et_groupLegal.getText().toString());
        httpParams.put("groupCapital", et_groupCapital.getText().toString());
        httpParams.put("groupType", groupType);
        httpParams.put("groupCreateDate", tv_groupCreateDate.getText().toString());
        httpParams.put("groupBusinessScope", et_groupBusinessScope.getText().toString());
        httpParams.put("groupArea", areaCode);
        httpParams.put("groupTaxAuthorities", taxAuthorityCode);
        httpParams.put("groupBankId", bankId);
        httpParams.put("groupBankAccount", et_bankCode.getText().toString());
        httpParams.put("groupBankAddress", et_branch.getText().toString());
        httpParams.put("groupContacter", et_groupContacter.getText().toString());
        httpParams.put("groupContacterMobile", et_groupContacterMobile.getText().toString());
        PostRequest post = OkGo.post(ApiConfig.baseUrl + "user/api/v1/edoeGroup/groupAuth");
        post.params(httpParams);
        // The true flag is passed in the same position in every blocking request here, while
        // loadBusinessInfo passes false plus the load service.
        post.execute(new QueryVoDialogCallback<QueryVoLzyResponse<Object>>(this, true) {
            @Override
            public void onError(String str) {
                super.onError(str);
                BusinessAuthActivity.this.showToast(str);
            }

            @Override
            public void onFail(int i, String str) {
                super.onFail(i, str);
                BusinessAuthActivity.this.showToast(str);
            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<Object>> response, String str) {
                BusinessAuthActivity.this.showToast(str);
                // Posts three sticky events, which stay available to subscribers that register
                // later, and then closes the screen.
                BusinessAuthActivity.this.postStickyEvent(new BaseEventMessage("PAGE_POSITION_MINEFRAGMENT_REFRESHPERNALINFO"));
                BusinessAuthActivity.this.postStickyEvent(new BaseEventMessage("PAGE_POSITION_MAINACTIVITY_PERNALINFO"));
                BusinessAuthActivity.this.postStickyEvent(new BaseEventMessage("PAGE_POSITION_MAINACTIVITY_REFRESHPERNALINFO"));
                BusinessAuthActivity.this.finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Request 17 is the camera capture written to imagePath, and 18 is a
        // gallery pick whose Uri is resolved to a file path.
        if (resultCode == RESULT_OK) {
            // Any result other than RESULT_OK, such as a cancelled camera or gallery, leaves the
            // form unchanged.
            if (requestCode != 17) {
                if (requestCode == 18 && intent != null) {
                    Uri data = intent.getData();
                    if (data != null) {
                        // A gallery result without a Uri is ignored. Otherwise the resolved path
                        // is uploaded 10 ms later, after this callback returns.
                        this.handler.postDelayed(() -> uploadBusinessLicense(FileUtil.getFilePathByUri(this, data)), 10);
                    }
                }
            } else {
                this.handler.postDelayed(() -> uploadBusinessLicense(this.imagePath), 10);
            }
        }
    }

    @Override
    public void onItemClick(BankBean bankBean) {
        // The key is what submitAuth sends as groupBankId, and the value is only shown.
        bankId = bankBean.getKey();
        tv_bankName.setText(bankBean.getValue());
        // The drawer is open when a row is tapped, so this toggle closes it.
        toggleBankDrawer();
    }

    /**
     * One handler for every tappable view. The submit branch validates in a fixed order and stops
     * at the first failure.
     */
    @OnClick({R.id.iv_yyzz, R.id.ll_bank, R.id.btn_submit, R.id.ll_yiBanNaShuiRen, R.id.ll_xiaoGuiMo, R.id.ll_createDate, R.id.ll_area, R.id.ll_groupTaxAuthorities})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                // The licence check comes first, and it tests the uploaded or saved licence value,
                // not the image view.
                if (StringUtils.isBlank(businessLicense)) {
                    showToast("请上传营业执照");
                } else if (!TextUtil.isEtNull(et_businessName, "请输入企业名称") && !TextUtil.isEtNull(et_groupTaxCode, "请输入企业税号") && !TextUtil.isEtNull(et_groupContacter, "请输入联系人") && !TextUtil.isEtNull(et_address, "请输入联系地址") && !TextUtil.isEtNull(et_branch, "请输入开户行支行") && !TextUtil.isEtNull(et_bankCode, "请输入银行账号") && !TextUtil.isEtNull(et_groupCapital, "请输入注册资本") && !TextUtil.isStringNull(tv_groupCreateDate.getText().toString(), "请选择成立日期") && !TextUtil.isEtNull(et_groupBusinessScope, "请输入经营范围") && !TextUtil.isStringNull(tv_groupArea.getText().toString(), "请选择所属区域") && !TextUtil.isStringNull(tv_groupTaxAuthorities.getText().toString(), "请选择税务机关")) {
                if (StringUtils.isBlank(bankId)) {
                    showToast("请选择开户行");
                } else if (TextUtil.isPhone(et_groupContacterMobile.getText().toString())) {
                    submitAuth();
                }
            }
                return;
            case R.id.iv_yyzz:
                showImageSourceDialog();
                return;
            case R.id.ll_area:
                showAreaPicker();
                return;
            case R.id.ll_bank:
                // With status 2 the bank list is not fetched. This mirrors updateAuthStatus, which
                // locks the form for that status.
                if (getActiveUser().getUserInfo().getGroupEdoeStatus() == 2) {
                    return;
                }
                loadBankList();
                return;
            case R.id.ll_createDate:
                showCreateDatePicker();
                return;
            case R.id.ll_groupTaxAuthorities:
                // Chooses the lookup name in priority order: the picker's cityName, then the saved
                // city unless it is "市辖区", then the saved province when the saved city is "市辖区".
                // For example, saved province "P" with city "市辖区" calls loadTaxAuthorities("P",
                // false). With none of these, the user is asked to pick a region first.
                if (StringUtils.isNotBlank(cityName)) {
                    loadTaxAuthorities(cityName, false);
                    return;
                } else if (groupInfo != null && groupInfo.getCityName() != null && !groupInfo.getCityName().equals("市辖区")) {
                    loadTaxAuthorities(groupInfo.getCityName(), false);
                    return;
                } else if (groupInfo != null && groupInfo.getProvinceName() != null && "市辖区".equals(groupInfo.getCityName())) {
                    loadTaxAuthorities(groupInfo.getProvinceName(), false);
                    return;
                } else {
                    showToast("请选择所属区域");
                    return;
                }
            case R.id.ll_xiaoGuiMo:
                // ll_xiaoGuiMo selects type 1 and ll_yiBanNaShuiRen selects type 0.
                // setBusinessType also swaps the two check icons.
                setBusinessType(1);
                return;
            case R.id.ll_yiBanNaShuiRen:
                setBusinessType(0);
                return;
            default:
        }
    }

    @Override
    protected void reloadInfo() {
        // Refetches the saved record for the current group id, the same request initData makes
        // when the status is at least 1.
        loadBusinessInfo(getActiveUser().getUserInfo().getGroupId());
    }

    @Override
    public int setView() {
        return R.layout.activity_business_auth;
    }

    /**
     * Compresses the picked image before upload. If compression throws, a toast appears and
     * nothing is sent. On success, the server's parsed company data fills the form. Contact and
     * bank fields are left as they are because the upload response is not read for them.
     */
    public void uploadBusinessLicense(String str) {
        File file;
        try {
            file = CropImageUtils.compress(str);
        } catch (Exception e) {
            e.printStackTrace();
            showToast("上传图片存在异常，请重新上传");
            return;
        }
        PostRequest post = OkGo.post(ApiConfig.baseUrl + "file/api/v1/imgUpload/businessLicence");
        post.params("file", file);
        post.execute(new QueryVoDialogCallback<QueryVoLzyResponse<BusinessBean>>(this, true) {
            @Override
            public void onError(String str) {
                super.onError(str);
                BusinessAuthActivity.this.showToast(str);
            }

            @Override
            public void onFail(int i, String str) {
                super.onFail(i, str);
                BusinessAuthActivity.this.showToast(str);
            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<BusinessBean>> response, String str) {
                BusinessAuthActivity.this.uploadedBusinessInfo = response.body().getData();
                if (BusinessAuthActivity.this.uploadedBusinessInfo != null) {
                    // The server-returned licence value, not the local file path, is what the
                    // submit check requires and what submitAuth sends.
                    BusinessAuthActivity.this.businessLicense = BusinessAuthActivity.this.uploadedBusinessInfo.getGroupBusinessLicense();
                    Glide.with(BusinessAuthActivity.this).load(BusinessAuthActivity.this.businessLicense).into(BusinessAuthActivity.this.iv_yyzz);
                    BusinessAuthActivity.this.et_businessName.setText(BusinessAuthActivity.this.uploadedBusinessInfo.getGroupCompany());
                    BusinessAuthActivity.this.et_groupTaxCode.setText(BusinessAuthActivity.this.uploadedBusinessInfo.getGroupTaxCode());
                    BusinessAuthActivity.this.et_groupLegal.setText(BusinessAuthActivity.this.uploadedBusinessInfo.getGroupLegal());
                    BusinessAuthActivity.this.et_address.setText(BusinessAuthActivity.this.uploadedBusinessInfo.getGroupAddress());
                    BusinessAuthActivity.this.et_groupCapital.setText(BusinessAuthActivity.this.uploadedBusinessInfo.getGroupCapital());
                    String groupType = BusinessAuthActivity.this.uploadedBusinessInfo.getGroupType();
                    if (StringUtils.isNotBlank(groupType)) {
                        // parseInt throws NumberFormatException on a non-numeric type string. Any
                        // non-zero number selects type 1 through setBusinessType.
                        BusinessAuthActivity.this.groupType = Integer.parseInt(groupType);
                        BusinessAuthActivity.this.setBusinessType(BusinessAuthActivity.this.groupType);
                    }
                    // Converts an eight-digit yyyyMMdd value into yyyy-MM-dd so it matches the
                    // saved-record display. loadBusinessInfo shows its date as received.
                    BusinessAuthActivity.this.tv_groupCreateDate.setText(AppUtils.formatDate(BusinessAuthActivity.this.uploadedBusinessInfo.getGroupCreateDate(), "yyyyMMdd", "yyyy-MM-dd"));
                    BusinessAuthActivity.this.et_groupBusinessScope.setText(BusinessAuthActivity.this.uploadedBusinessInfo.getGroupBusinessScope());
                }
            }
        });
    }

    /**
     * Fetches the saved record by id and copies it into every field, including contact, bank, area
     * code and the status banner. The passed-in load service lets the base class show load states.
     * Unlike the other requests, onError shows no toast here.
     */
    public void loadBusinessInfo(String str) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("id", str);
        GetRequest<QueryVoLzyResponse<BusinessBean>> request = (GetRequest) OkGo.get(ApiConfig.baseUrl + "user/api/v1/tmsGroup/get").params(httpParams);
        request.execute(new QueryVoDialogCallback<QueryVoLzyResponse<BusinessBean>>(this, false, getLoadService()) {
            @Override
            public void onError(String str) {
                super.onError(str);
            }

            @Override
            public void onFail(int i, String str) {
                super.onFail(i, str);
                BusinessAuthActivity.this.showToast(str);
            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<BusinessBean>> response, String str) {
                super.onSuccess(response, str);
                BusinessAuthActivity.this.groupInfo = response.body().getData();
                // A non-empty area name triggers a tax-authority lookup with fromSavedInfo true,
                // which turns the saved authority code into its display name without opening the
                // picker. The city name is passed as stored, including "市辖区".
                if (!AppUtils.isNullOrEmpty(BusinessAuthActivity.this.groupInfo.getAreaName())) {
                    BusinessAuthActivity.this.loadTaxAuthorities(BusinessAuthActivity.this.groupInfo.getCityName(), true);
                }
                BusinessAuthActivity.this.businessLicense = BusinessAuthActivity.this.groupInfo.getGroupBusinessLicense();
                Glide.with(BusinessAuthActivity.this).load(BusinessAuthActivity.this.businessLicense).into(BusinessAuthActivity.this.iv_yyzz);
                BusinessAuthActivity.this.et_businessName.setText(BusinessAuthActivity.this.groupInfo.getGroupCompany());
                BusinessAuthActivity.this.et_groupTaxCode.setText(BusinessAuthActivity.this.groupInfo.getGroupTaxCode());
                BusinessAuthActivity.this.et_groupLegal.setText(BusinessAuthActivity.this.groupInfo.getGroupLegal());
                BusinessAuthActivity.this.et_groupContacter.setText(BusinessAuthActivity.this.groupInfo.getGroupContacter());
                BusinessAuthActivity.this.et_groupContacterMobile.setText(BusinessAuthActivity.this.groupInfo.getGroupContacterMobile());
                BusinessAuthActivity.this.et_address.setText(BusinessAuthActivity.this.groupInfo.getGroupAddress());
                BusinessAuthActivity.this.tv_bankName.setText(BusinessAuthActivity.this.groupInfo.getGroupBankName());
                BusinessAuthActivity.this.et_bankCode.setText(BusinessAuthActivity.this.groupInfo.getGroupBankAccount());
                BusinessAuthActivity.this.et_branch.setText(BusinessAuthActivity.this.groupInfo.getGroupBankAddress());
                // bankId and areaCode are restored so a resubmission without touching the pickers
                // sends the saved values. cityName is not restored, hence the groupInfo fallbacks
                // in onViewClicked.
                BusinessAuthActivity.this.bankId = BusinessAuthActivity.this.groupInfo.getGroupBankId();
                BusinessAuthActivity.this.areaCode = BusinessAuthActivity.this.groupInfo.getGroupArea();
                // Applies the status banner and field locking once the record is in, after the
                // bank and area values are set.
                BusinessAuthActivity.this.updateAuthStatus();
                BusinessAuthActivity.this.et_groupCapital.setText(BusinessAuthActivity.this.groupInfo.getGroupCapital());
                String groupType = BusinessAuthActivity.this.groupInfo.getGroupType();
                if (StringUtils.isNotBlank(groupType)) {
                    BusinessAuthActivity.this.groupType = Integer.parseInt(groupType);
                    BusinessAuthActivity.this.setBusinessType(BusinessAuthActivity.this.groupType);
                }
                BusinessAuthActivity.this.tv_groupCreateDate.setText(BusinessAuthActivity.this.groupInfo.getGroupCreateDate());
                BusinessAuthActivity.this.et_groupBusinessScope.setText(BusinessAuthActivity.this.groupInfo.getGroupBusinessScope());
                // Rebuilds the region label by joining province, city and area names with no
                // separators, the same shape showAreaPicker produces.
                BusinessAuthActivity.this.tv_groupArea.setText(BusinessAuthActivity.this.groupInfo.getProvinceName() + BusinessAuthActivity.this.groupInfo.getCityName() + BusinessAuthActivity.this.groupInfo.getAreaName());
            }

            @Override
            public void onSuccessNotData(Response<QueryVoLzyResponse<BusinessBean>> response, String str) {
                super.onSuccessNotData(response, str);
            }
        });
    }

    public void loadBankList() {
        // Posts with no parameters and re-fetches on every tap of the bank row.
        OkGo.post(ApiConfig.baseUrl + "user/api/v1/cascade/banks").execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<BankBean>>>(this, true) {
            @Override
            public void onError(String str) {
                super.onError(str);
                BusinessAuthActivity.this.showToast(str);
            }

            @Override
            public void onFail(int i, String str) {
                super.onFail(i, str);
                BusinessAuthActivity.this.showToast(str);
            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<List<BankBean>>> response, String str) {
                List<BankBean> data = response.body().getData();
                // A null or empty response keeps the previous list, but the adapter is still
                // refreshed and the drawer still toggled, so the drawer opens showing whatever was
                // loaded before.
                if (data != null && data.size() > 0) {
                    BusinessAuthActivity.this.bankAdapter.setDataList(data);
                }
                BusinessAuthActivity.this.bankAdapter.notifyDataSetChanged();
                BusinessAuthActivity.this.toggleBankDrawer();
            }
        });
    }

    public void loadAreaList() {
        // Called once from initData. A null response leaves the area fields unset.
        OkGo.get(ApiConfig.baseUrl + "order/api/v1/pub/get/area").execute(new QueryVoDialogCallback<QueryVoLzyResponse<ArrayList<AddressBean>>>(this, true) {
            @Override
            public void onError(String str) {
                super.onError(str);
                BusinessAuthActivity.this.showToast(str);
            }

            @Override
            public void onFail(int i, String str) {
                super.onFail(i, str);
                BusinessAuthActivity.this.showToast(str);
            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<ArrayList<AddressBean>>> response, String str) {
                ArrayList<AddressBean> data = response.body().getData();
                if (data != null) {
                    BusinessAuthActivity.this.setAreaData(data);
                }
            }
        });
    }

    /**
     * Treats 0 as one option and every other value as 1. For example, an input of 2 stores
     * groupType 1 and checks the ll_xiaoGuiMo icon.
     */
    private void setBusinessType(int i) {
        if (i == 0) {
            groupType = 0;
            iv_yiBanNaShuiRen.setBackgroundResource(R.mipmap.ic_taxpayer_checked);
            iv_xiaoGuiMo.setBackgroundResource(R.mipmap.ic_taxpayer_unchecked);
            return;
        }
        groupType = 1;
        iv_yiBanNaShuiRen.setBackgroundResource(R.mipmap.ic_taxpayer_unchecked);
        iv_xiaoGuiMo.setBackgroundResource(R.mipmap.ic_taxpayer_checked);
    }

    /**
     * Loads the tax authorities for the given region. With {@code fromSavedInfo} the saved authority is shown,
     * otherwise the picker is opened.
     */
    public void loadTaxAuthorities(String str, boolean fromSavedInfo) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("codeColumn", str);
        PostRequest post = OkGo.post(ApiConfig.baseUrl + "user/api/v1/cascade/taxAuthoritys");
        post.params(httpParams);
        post.execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<TaxAuthority>>>(this, true) {
            @Override
            public void onError(String str) {
                super.onError(str);
                BusinessAuthActivity.this.showToast(str);
            }

            @Override
            public void onFail(int i, String str) {
                super.onFail(i, str);
                BusinessAuthActivity.this.showToast(str);
            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<List<TaxAuthority>>> response, String str) {
                List<TaxAuthority> data = response.body().getData();
                // Both lists are cleared and refilled in one pass, so their indices stay aligned
                // for showTaxAuthorityPicker. An empty or null response leaves them empty and
                // opens no picker.
                BusinessAuthActivity.this.taxAuthorityCodes.clear();
                BusinessAuthActivity.this.taxAuthorityNames.clear();
                if (data != null && data.size() > 0) {
                    boolean matched = false;
                    for (int i = 0; i < data.size(); i++) {
                        BusinessAuthActivity.this.taxAuthorityNames.add(data.get(i).getValue());
                        BusinessAuthActivity.this.taxAuthorityCodes.add(data.get(i).getKey());
                        // When restoring, the saved authority code is matched against each key,
                        // and a match shows that entry's name. The loop still runs to the end so
                        // the lists are complete for a later picker.
                        if (fromSavedInfo && data.get(i).getKey().equals(BusinessAuthActivity.this.groupInfo.getGroupTaxAuthorities())) {
                            BusinessAuthActivity.this.tv_groupTaxAuthorities.setText(data.get(i).getValue());
                            BusinessAuthActivity.this.taxAuthorityCode = data.get(i).getKey();
                            matched = true;
                        }
                    }
                    // A user-triggered lookup always opens the picker. A restore with no match
                    // shows the raw saved code as the label and keeps it as taxAuthorityCode, so
                    // submitAuth resends it.
                    if (!fromSavedInfo) {
                        BusinessAuthActivity.this.showTaxAuthorityPicker();
                    } else if (!matched) {
                        BusinessAuthActivity.this.tv_groupTaxAuthorities.setText(BusinessAuthActivity.this.groupInfo.getGroupTaxAuthorities());
                        BusinessAuthActivity.this.taxAuthorityCode = BusinessAuthActivity.this.groupInfo.getGroupTaxAuthorities();
                    }
                }
            }
        });
    }

    /**
     * Toggles every input row plus the submit button as one group. iv_yyzz is not in the group, so
     * the licence image still responds to taps in the locked state.
     */
    private void setFieldsEnabled(boolean enabled) {
        et_address.setEnabled(enabled);
        et_bankCode.setEnabled(enabled);
        et_branch.setEnabled(enabled);
        et_businessName.setEnabled(enabled);
        et_groupLegal.setEnabled(enabled);
        et_groupTaxCode.setEnabled(enabled);
        et_groupContacterMobile.setEnabled(enabled);
        ll_yiBanNaShuiRen.setEnabled(enabled);
        ll_xiaoGuiMo.setEnabled(enabled);
        et_groupContacter.setEnabled(enabled);
        ll_createDate.setEnabled(enabled);
        ll_area.setEnabled(enabled);
        et_groupBusinessScope.setEnabled(enabled);
        ll_bank.setEnabled(enabled);
        btn_submit.setEnabled(enabled);
        ll_groupTaxAuthorities.setEnabled(enabled);
        et_groupCapital.setEnabled(enabled);
    }

    /**
     * Converts the province tree into the index-aligned lists the region picker needs. For
     * example, one province whose single city C1 has districts D1 and D2 gives cityNames [[C1]],
     * districtNames [[[D1, D2]]] and streetBeans [[[D1 bean, D2 bean]]]. districtBeans collects
     * each province's city beans, and provinceNames copies the province beans.
     */
    private void setAreaData(ArrayList<AddressBean> areas) {
        this.addressList = new ArrayList();
        this.provinceNames = new ArrayList<>();
        this.cityNames = new ArrayList<>();
        this.districtBeans = new ArrayList<>();
        this.districtNames = new ArrayList<>();
        this.streetBeans = new ArrayList<>();
        this.provinceNames.addAll(areas);
        // addressList refers to the same list passed in, so the picker's first level and these
        // tables share one source.
        this.addressList = areas;
        for (int i = 0; i < areas.size(); i++) {
            ArrayList<AddressBean.ChildrenBeanX> cities = new ArrayList<>();
            ArrayList<String> cityLabels = new ArrayList<>();
            cities.addAll(areas.get(i).getChildren());
            this.districtBeans.add(cities);
            ArrayList<ArrayList<String>> districtLabelLists = new ArrayList<>();
            ArrayList<ArrayList<AddressBean.ChildrenBeanX.ChildrenBean>> districtLists = new ArrayList<>();
            // Each city adds one label list and one bean list, so a city with no children still
            // keeps its slot and the indices stay aligned.
            for (int i2 = 0; i2 < cities.size(); i2++) {
                cityLabels.add(cities.get(i2).getLabel());
                ArrayList<String> districtLabels = new ArrayList<>();
                ArrayList<AddressBean.ChildrenBeanX.ChildrenBean> districts = new ArrayList<>();
                districts.addAll(cities.get(i2).getChildren());
                for (int i3 = 0; i3 < districts.size(); i3++) {
                    districtLabels.add(districts.get(i3).getLabel());
                }
                districtLabelLists.add(districtLabels);
                districtLists.add(districts);
            }
            this.streetBeans.add(districtLists);
            this.districtNames.add(districtLabelLists);
            this.cityNames.add(cityLabels);
        }
    }
}
