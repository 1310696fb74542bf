/*
 * Builds a data-entry form from a server description, collects one answer per field and posts the
 * answers back. initData reads the statement id, event id and optional row key from the launching
 * Intent, then loadFormList fetches the field list and builds generates, a list of value holders
 * kept index-aligned with formList and handed to CreateFormAdapter. Image fields go through
 * requestCameraPermission, the pick dialog, onActivityResult and uploadImage, which stores the
 * returned file URL at pendingPosition. Table fields use the right drawer: loadTableHead records
 * the target field, loadTableBodyPage pages rows into horizontally synced lists, and the
 * tv_checkTable click copies the chosen rows into that field; submitForm then validates and posts
 * everything.
 */
package com.dalvovio.platform.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.hyphenate.easeui.R;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.dalvovio.platform.adapter.CreateFormAdapter;
import com.dalvovio.platform.adapter.CreateFormListDLAdapter;
import com.dalvovio.platform.adapter.DLSearchFormAdapter;
import com.dalvovio.platform.base.BaseActivity;
import com.dalvovio.platform.base.BaseEventMessage;
import com.dalvovio.platform.bean.DLSearchTableBean;
import com.dalvovio.platform.bean.DrmListBean;
import com.dalvovio.platform.bean.FormBean;
import com.dalvovio.platform.bean.FormListBean;
import com.dalvovio.platform.bean.SubmitFormBean;
import com.dalvovio.platform.bean.UpLoadFileBean;
import com.dalvovio.platform.utils.AppUtils;
import com.dalvovio.platform.utils.CreditPermissionUtil;
import com.dalvovio.platform.utils.FileUtil;
import com.dalvovio.platform.utils.StringUtils;
import com.dalvovio.platform.widget.ScrollBottomScrollView;

import app.config.ApiConfig;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;
import http.utils.Constant;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

import util.CropImageUtils;
import util.PickImage;

public class CreateFormActivity extends BaseActivity {

    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.dl)
    DrawerLayout dl;
    @BindView(R.id.rc_right_menu)
    RecyclerView rc_right_menu;

    /**
     * Created once in setupListAdapter; loadFormList later swaps in the server data through
     * setGenerates and setDataList instead of creating a new adapter.
     */
    private CreateFormAdapter adapter;
    /**
     * Replaced by the server list in loadFormList; entry i always pairs with generates.get(i),
     * which submitForm and the table-selection click rely on.
     */
    private List<FormBean> formList = new ArrayList<>();
    /**
     * Both ids come from the Intent, default to -1 when absent, and appear in the path of every
     * request this activity sends.
     */
    private int statementId;
    private String eventButtonName;
    private int eventId;
    /**
     * Rows ticked in the drawer, added or removed by each row adapter's click listener; emptied
     * once tv_checkTable has copied them into the target field.
     */
    private List<List<String>> selectedRows = new ArrayList<>();
    /**
     * Form index of the table field being filled, set by loadTableHead; while it is -1 the
     * tv_checkTable click does nothing.
     */
    private int selectedTableIndex = -1;
    /**
     * One GeneratesBean per form field in form order; its value list holds the answer, and
     * submitForm attaches the model column before serializing the whole list.
     */
    private List<SubmitFormBean.GeneratesBean> generates = new ArrayList<>();
    /**
     * Target file for a camera capture, read back by onActivityResult for request code 17.
     */
    private String photoPath;
    /**
     * Form index that receives the next uploaded image URL; set by requestCameraPermission before
     * any dialog appears.
     */
    int pendingPosition;
    /**
     * When not -1 it is sent as ?pk= by loadFormList and switches value building to prefilling
     * from each field's updateResult.
     */
    private int pk = -1;//复用表格的默认行
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.iv_dl_cancel)
    ImageView iv_dl_cancel;
    @BindView(R.id.tv_dl_cancel)
    TextView tv_dl_cancel;
    @BindView(R.id.dl_rc_title)
    RecyclerView dl_rc_title;
    @BindView(R.id.dl_boxView)
    LinearLayout dl_boxView;
    @BindView(R.id.sc_box)
    ScrollBottomScrollView sc_box;

    @BindView(R.id.go_back)
    LinearLayout go_back;

    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.tv_checkTable)
    TextView tv_checkTable;
    @BindView(R.id.tv_submit)
    TextView tv_submit;

    private DLSearchFormAdapter dlSearchAdapter;

    @Override
    public int setView() {
        return R.layout.drm_create_form;
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected boolean isStartLoadSir() {
        return true;
    }    // 是否开启loadSir服务

    /**
     * Runs before loadFormList so the list already has an adapter when the response arrives; at
     * this point formList is still the empty initial list.
     */
    private void setupListAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_list.setLayoutManager(layoutManager);
        adapter = new CreateFormAdapter(this, formList);
        rv_list.setAdapter(adapter);
        adapter.setPK(pk);
        adapter.notifyDataSetChanged();
    }

    /**
     * Flips the right drawer between open and closed; loadTableHead uses it to show the filter
     * menu and the cancel and confirm clicks use it to hide it.
     */
    private void toggleDrawer() {
        if (!dl.isDrawerOpen(Gravity.RIGHT)) {
            dl.openDrawer(Gravity.RIGHT);
        } else {
            dl.closeDrawer(Gravity.RIGHT);
        }
    }

    @Override
    public void initData() {
        // Missing ids become -1; a non-blank imId is parsed with Integer.parseInt and becomes pk,
        // so it must be numeric text.
        statementId = getIntent().getIntExtra("statementId", -1);
        eventId = getIntent().getIntExtra("eventId", -1);
        eventButtonName = getIntent().getStringExtra("EventButtonName");
        String imId = getIntent().getStringExtra("imId");
        if (StringUtils.isNotBlank(imId)) {
            pk = Integer.parseInt(imId);
        }
        tv_name.setText(eventButtonName);

        setupListAdapter();
        //右边列表框
        dl.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        dl.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                dl.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                dl.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_OPEN);
            }
        });
        // Any ACTION_DOWN on the DrawerLayout asks the drawer to close; returning false lets the
        // same touch still reach the views underneath.
        dl.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    dl.closeDrawer(Gravity.RIGHT);
                }
                return false;
            }
        });
        // Sent only after the adapter and drawer are set up, since the success callback updates
        // the adapter directly.
        loadFormList();

        /**
         * 长列表表格触摸事件拦截
         */
        rv_list.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            // When the finger lands inside the embedded table view, the parents are told not to
            // intercept so the table keeps the gesture; returning false means the list itself
            // never takes over the touch stream.
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                if (e == null) return false;
                View child = rv_list.findChildViewUnder(e.getX(), e.getY());
                if (child == null) return false;
                boolean disallow = isTouchInsideTable(e.getRawX(), e.getRawY());
                rv.requestDisallowInterceptTouchEvent(disallow);
                return false;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            }
        });
        // Reaching the bottom of sc_box requests the next page with isMore false, so rows are
        // appended; a null jsonStr makes the request body "[]" rather than any earlier filter
        // JSON.
        sc_box.setScrollBottomListener(new ScrollBottomScrollView.OnScrollBottomListener() {
            @Override
            public void onScrollToBottom() {
                loadTableBodyPage("", null, false);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 17://拍照返回
                    uploadImage(photoPath);
                    break;
                case 18://选择相册返回
                    if (data != null) {
                        Uri selectedImage = data.getData();
                        if (selectedImage != null) {
                            uploadImage(FileUtil.getFilePathByUri(this, selectedImage));
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @OnClick({R.id.tv_submit, R.id.go_back, R.id.iv_dl_cancel, R.id.tv_dl_cancel, R.id.tv_checkTable, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.go_back:
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.iv_dl_cancel:
            case R.id.tv_dl_cancel:
                toggleDrawer();
                break;
            case R.id.tv_checkTable: //从右侧列表弹框点击关闭弹窗
                // Returns before touching anything when no row is ticked or no table field is
                // targeted, leaving the drawer open.
                if (selectedRows.size() == 0 || selectedTableIndex == -1) return;
                // Selected rows are appended to the field's existing body, and duplicates are not
                // filtered, so a row picked twice appears twice.
                List<List<String>> body = formList.get(selectedTableIndex).getModelQueryResponse().getBody();
                for (int i = 0; i < selectedRows.size(); i++) {
                    body.add(selectedRows.get(i));
                }

                formList.get(selectedTableIndex).getModelQueryResponse().setBody(body);
                SubmitFormBean.GeneratesBean gn = generates.get(selectedTableIndex);
                // The value list is cleared in place and refilled with column 0 of every body row;
                // for example a body [["7","a"]] plus selected [["9","b"],["12","c"]] yields the
                // value ["7","9","12"].
                List<String> List = gn.getValue();
                List.clear();
                for (int i = 0; i < body.size(); i++) {
                    List.add(body.get(i).get(0));
                }
                gn.setValue(List);
                adapter.notifyItemChanged(selectedTableIndex);
                selectedRows.clear();
                toggleDrawer();
                break;

            case R.id.tv_submit:
                submitForm();
                break;
        }
    }

    /**
     * 上传图片
     *
     * @param path
     */
    public void uploadImage(String path) {
        File file = null;
        try {
            file = CropImageUtils.compress(path);
        } catch (Exception e) {
            e.printStackTrace();
            showToast("上传图片存在异常，请重新上传");
            return;
        }
        // The compressed file is sent as the multipart field "file"; the callback's second
        // argument is true here, as in the other requests that show user feedback.
        PostRequest request = OkGo.<QueryVoLzyResponse<UpLoadFileBean>>post(ApiConfig.BASE_URL + "file/api/v1/fileUpload/file")
                .params("file", file);
        request.execute(new QueryVoDialogCallback<QueryVoLzyResponse<UpLoadFileBean>>(this, true) {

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
                UpLoadFileBean data = response.body().getData();
                SubmitFormBean.GeneratesBean gn = generates.get(pendingPosition);
                List<String> list = new ArrayList<>();
                list.add(data.getFileUrl());
                gn.setValue(list);
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 获取表格内容
     *
     * @param picType
     */
    public void loadTableBody(String picType) {
        String url = ApiConfig.BASE_URL + "drm/api/v1/statementEvent/getTableBody/"+statementId+"/"+eventId;
        GetRequest<QueryVoLzyResponse<Object>> request = OkGo.<QueryVoLzyResponse<Object>>get(url);
        request.execute(new QueryVoDialogCallback<QueryVoLzyResponse<Object>>(this, false) {

            @Override
            public void onError(String msg) {
                super.onError(msg);
            }

            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<Object>> response, String msg) {
            }
        });
    }

    /**
     * 表单数据提交
     */
    public void submitForm() {
        SubmitFormBean sfb = new SubmitFormBean();
        sfb.setEventId(eventId);
        for (int i = 0; i < formList.size(); i++) {
            FormBean fb = formList.get(i);
            int columnSerialNo = fb.getColumnSerialNo();
            int modelId = fb.getModelId();
            SubmitFormBean.GeneratesBean.ModelColumnBean mcb = new SubmitFormBean.GeneratesBean.ModelColumnBean();
            mcb.setModelId(modelId);
            mcb.setColumnSerialNo(columnSerialNo);
            // Assumes generates has an entry for every form index, which loadFormList guarantees
            // by adding one per field.
            generates.get(i).setModelColumn(mcb);

            // Only the first value is checked: a null list, an empty list or a blank first string
            // all fail, so a required image field still holding the initial [""] is rejected with
            // its column name in the toast.
            if (fb.getRequired() == 1) {
                List<String> list = generates.get(i).getValue();
                if (list == null || list.size() == 0 || StringUtils.isBlank(list.get(0))) {
                    showToast("请填写" + fb.getColumnName());
                    return;
                }
            }
        }
        sfb.setGenerates(generates);
        Gson gson = new Gson();
        String json = gson.toJson(sfb);
        String url = ApiConfig.BASE_URL + "drm/api/v1/statementEvent/previewGenerateSQL";
        PostRequest request = OkGo.<QueryVoLzyResponse<Object>>post(url);
        request.upJson(json);
        request.execute(new QueryVoDialogCallback<QueryVoLzyResponse<Object>>(this, true) {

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
                // The activity finishes first, then a BaseEventMessage is posted on the default
                // EventBus for other subscribers; this activity is not one of them, since
                // isBindEventBus returns false.
                Object data = response.body().getData();
                finish();
                EventBus.getDefault().post(new BaseEventMessage("PAGE_DRM_REFRESH_ZONGXIANGLIEBIAO"));
            }
        });
    }

    /**
     * Shows a full-width bottom dialog that outside taps cannot dismiss; camera results come back
     * as request 17 and gallery results as request 18 in onActivityResult.
     */
    public void showPickImageDialog() {
        final Dialog mSHPickImageDialog = new Dialog(this, R.style.Dialog);
        View picView = View.inflate(this, R.layout.dialog_picphoto, null);
        mSHPickImageDialog.setContentView(picView);
        mSHPickImageDialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = mSHPickImageDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.dialogAnim);
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mSHPickImageDialog.show();
        // Both the camera and the gallery button set a new timestamped photoPath before picking.
        mSHPickImageDialog.findViewById(R.id.tv_take_photo).setOnClickListener(v -> {
            photoPath = Constant.CCB_PATH + "/Image" + System.currentTimeMillis() + ".png";
            mSHPickImageDialog.dismiss();
            PickImage.pickImageFromCamera(this, photoPath, 17);
        });

        mSHPickImageDialog.findViewById(R.id.tv_take_gallery).setOnClickListener(v -> {
            photoPath = Constant.CCB_PATH + "/Image" + System.currentTimeMillis() + ".png";
            mSHPickImageDialog.dismiss();
            PickImage.pickImageFromPhoto(this, 18);
        });

        mSHPickImageDialog.findViewById(R.id.tv_cancel).setOnClickListener(v -> mSHPickImageDialog.dismiss());
    }

    /**
     * 获取表单内容
     */
    public void loadFormList() {
        String query = "";
        if (pk != -1) {
            query += ("?pk=" + pk);
        }
        String url = ApiConfig.BASE_URL + "drm/api/v1/statementEvent/get/" + statementId + "/" + eventId + query;
        PostRequest<QueryVoLzyResponse<FormListBean>> request = OkGo.<QueryVoLzyResponse<FormListBean>>post(url);
        request.execute(new QueryVoDialogCallback<QueryVoLzyResponse<FormListBean>>(this, true, getLoadService()) {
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
            public void onSuccess(Response<QueryVoLzyResponse<FormListBean>> response, String s) {
                super.onSuccess(response, s);
                FormListBean data = response.body().getData();
                // The field reference is replaced, so the adapter still holds the old list until
                // setDataList is called below.
                formList = data.getFormList();
                // Cascade parents are linked before values are built, so the adapter receives
                // fields that already carry fatherNo.
                formList = linkCascadeColumns(formList);
                // Without pk every field starts as [""]; generates is appended to rather than
                // rebuilt, so its indexes match formList only when it starts empty.
                if (pk == -1) {
                    for (int i = 0; i < formList.size(); i++) {
                        SubmitFormBean.GeneratesBean gb = new SubmitFormBean.GeneratesBean();
                        List<String> list = new ArrayList<>();
                        list.add("");
                        gb.setValue(list);
                        generates.add(gb);
                    }
                } else {
                    for (int i = 0; i < formList.size(); i++) {
                        FormBean fb = formList.get(i);
                        SubmitFormBean.GeneratesBean gb = new SubmitFormBean.GeneratesBean();
                        List<String> list = new ArrayList<>();
                        // Element type 5 keeps updateResult as a list of strings; every other type
                        // becomes one string, for example a result whose text is "12.0" becomes
                        // "12", while "3.05" is unchanged and a null result becomes "".
                        if (fb.getElementType() == 5) {
                            list = (List<String>) fb.getUpdateResult();
                        } else {
                            String str = "";
                            if (fb.getUpdateResult() != null) {
                                str = fb.getUpdateResult().toString();
                                if (str.endsWith(".0")) {
                                    str = str.substring(0, str.length() - 2);
                                }
                            }

                            if (fb.getUpdateResult() == null) {
                                str = "";
                            }
                            list.add(str);
                        }
                        gb.setValue(list);
                        generates.add(gb);
                    }
                }
                // Both lists are handed over before the refresh so each row finds its value at the
                // same index.
                adapter.setGenerates(generates);
                adapter.setDataList(formList);
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 请求相机权限
     *
     * @param position
     */
    public void requestCameraPermission(int position) {
        pendingPosition = position;
        String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        CreditPermissionUtil.applyPermission(mContext, getApplicationContext(), permissions, "相机", new CreditPermissionUtil.PermissionCallback() {
            @Override
            public void onGrant() {
                showPickImageDialog();
            }
        });
    }

    /**
     * Compares raw screen coordinates with the on-screen bounds of the table view held by the
     * adapter's TableViewHolder, edges inclusive; for a table at (0,400) measuring 1080x600, raw y
     * 1000 is inside and 1001 is outside. With no holder the answer is false.
     */
    public boolean isTouchInsideTable(float rawX, float rawY) {
        int[] location = new int[2];
        // 获取表格的坐标和尺寸信息
        CreateFormAdapter.TableViewHolder holder = adapter.getTableViewHolder();
        if (holder != null) {
            View tableView = holder.mall_nsv;
            tableView.getLocationOnScreen(location);
            int width = tableView.getMeasuredWidth();
            int height = tableView.getMeasuredHeight();

            // 检查触摸点是否在表格的范围内
            return (rawX >= location[0] && rawX <= location[0] + width &&
                    rawY >= location[1] && rawY <= location[1] + height);
        } else {
            return false;
        }
    }

    /**
     * The offsets accumulate every synced scroll delta; listViews holds every row list currently
     * shown in the drawer so one row's scroll can be mirrored onto all others.
     */
    private int scrollOffsetX, scrollOffsetY;
    private List<RecyclerView> listViews = new ArrayList<>();

    /**
     * 渲染横向的长列表数据
     *
     * @param previewBody
     * @param b
     */
    public void renderPreviewTable(DrmListBean.PreviewBodyDTO previewBody, boolean b) {
        CreateFormListDLAdapter titleAdapter = new CreateFormListDLAdapter(previewBody.getTitle(), true, false, this);
        List<RecyclerView> tableViews = new ArrayList<>();

        if (b) {
            LinearLayoutManager layoutManager1 = new LinearLayoutManager(CreateFormActivity.this) {
                @Override
                public boolean canScrollHorizontally() {
                    return previewBody.getTitle().size() > 3;
                }
            };
            layoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
            dl_boxView.removeAllViews();
            listViews.clear();
            dl_rc_title.setLayoutManager(layoutManager1);
            dl_rc_title.setAdapter(titleAdapter);
            dl_rc_title.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        int length = previewBody.getBody().size();
        if (b) {
            length++;
        }
        dl_rc_title.scrollToPosition(0);
        for (RecyclerView listView : listViews) {
            listView.scrollToPosition(0);
        }

        for (int i = 0; i < length; i++) {
            RecyclerView adapterRecyclerView1 = new RecyclerView(CreateFormActivity.this);
            CreateFormListDLAdapter listAdapter;
            if (b) {
                if (i == 0) {
                    listAdapter = new CreateFormListDLAdapter(previewBody.getTitle(), false, true, this);
                } else {
                    listAdapter = new CreateFormListDLAdapter(previewBody.getBody().get(i - 1), false, false, this);
                }
            } else {
                listAdapter = new CreateFormListDLAdapter(previewBody.getBody().get(i), false, false, this);
            }
            LinearLayoutManager layoutManager = new LinearLayoutManager(CreateFormActivity.this) {
                @Override
                public boolean canScrollHorizontally() {
                    return previewBody.getTitle().size() > 3;
                }
            };
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            adapterRecyclerView1.setLayoutManager(layoutManager);
            adapterRecyclerView1.setAdapter(listAdapter);
            // listViews is cleared only on a first page, so rows from every loaded page stay in the sync group;
            // scrollToPosition(0) above rewinds them all so a newly added row starts at the same
            // horizontal offset as the old ones.
            listViews.add(adapterRecyclerView1);

            if (!b) {
                tableViews.add(adapterRecyclerView1);
            }
            adapterRecyclerView1.setOverScrollMode(View.OVER_SCROLL_NEVER);
            dl_boxView.addView(adapterRecyclerView1);
            listAdapter.setOnItemClickListener(new CreateFormListDLAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(List<String> beans, boolean inSelectedState) {
                    if (inSelectedState) {
                        selectedRows.add(beans);
                    } else {
                        selectedRows.remove(beans);
                    }
                }
            });
            // Each scroll delta is mirrored onto every other row and the title; listeners are
            // removed before scrollBy and re-added after it so the mirrored scroll does not call
            // onScrolled again and bounce back and forth. Because clearOnScrollListeners drops
            // every listener on that view, each view ends up holding only the listener of the row
            // that scrolled.
            RecyclerView.OnScrollListener listener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    scrollOffsetX += dx;
                    scrollOffsetY += dy;
                    for (RecyclerView v : listViews) {
                        if (recyclerView == v) {
                            continue;
                        }
                        v.clearOnScrollListeners();
                        v.scrollBy(dx, dy);
                        v.addOnScrollListener(this);
                    }
                    if (recyclerView != dl_rc_title) {
                        dl_rc_title.clearOnScrollListeners();
                        dl_rc_title.scrollBy(dx, dy);
                        dl_rc_title.addOnScrollListener(this);
                    }

                }
            };
            adapterRecyclerView1.addOnScrollListener(listener);
            // The title list keeps only the listener of the last row created in this loop.
            dl_rc_title.clearOnScrollListeners();
            dl_rc_title.addOnScrollListener(listener);
            listAdapter.notifyDataSetChanged();
            titleAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Shared between loadTableHead and loadTableBodyPage: columnSerialNo is the column sent with
     * every page request, and page is the next page number, 0 until a call with isMore true sets
     * it to 1.
     */
    private int columnSerialNo;
    private int page;

    /**
     * 获取表格头数据
     *
     * @param columnSerialNo
     * @param index
     */
    public void loadTableHead(int columnSerialNo, int index) {
        selectedTableIndex = index;
        this.columnSerialNo = columnSerialNo;
        String url = ApiConfig.BASE_URL + "drm/api/v1/statementEvent/getTableHead/" + statementId + "/" + eventId;
        GetRequest<QueryVoLzyResponse<List<DLSearchTableBean>>> request = OkGo.<QueryVoLzyResponse<List<DLSearchTableBean>>>get(url);
        request.execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<DLSearchTableBean>>>(this, true) {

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
            public void onSuccess(Response<QueryVoLzyResponse<List<DLSearchTableBean>>> response, String msg) {
                List<DLSearchTableBean> data = response.body().getData();
                if (data == null) return;
                LinearLayoutManager layoutManager = new LinearLayoutManager(CreateFormActivity.this);
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                rc_right_menu.setLayoutManager(layoutManager);
                dlSearchAdapter = new DLSearchFormAdapter(CreateFormActivity.this, data, columnSerialNo);
                rc_right_menu.setAdapter(dlSearchAdapter);
                dlSearchAdapter.notifyDataSetChanged();
                toggleDrawer();
            }
        });
    }


    /**
     * Marks cascade children in place and returns the same list: if field 3 lists cascade columns
     * [5,6], the fields numbered 5 and 6 get fatherNo 3. When a column appears in several lists,
     * the parent processed last in form order wins.
     */
    private List<FormBean> linkCascadeColumns(List<FormBean> forms) {
        for (int i = 0; i < forms.size(); i++) {
            FormBean form = forms.get(i);
            List<Integer> cascadeColNoList = form.getCascadeColNoList();
            Integer columnSerialNo = form.getColumnSerialNo();
            if (cascadeColNoList != null && cascadeColNoList.size() > 0) {
                for (int j = 0; j < cascadeColNoList.size(); j++) {
                    Integer cascadeColumnNo = cascadeColNoList.get(j);
                    for (int k = 0; k < forms.size(); k++) {
                        // Objects.equals compares the boxed column numbers by value.
                        if (Objects.equals(forms.get(k).getColumnSerialNo(), cascadeColumnNo)) {
                            forms.get(k).setFatherNo(columnSerialNo);
                        }
                    }
                }
            }
        }
        return forms;
    }

    /**
     * 分页加载表格内容
     *
     * @param str
     * @param jsonStr
     * @param isMore
     */
    public void loadTableBodyPage(String str, String jsonStr, boolean isMore) {
        if (isMore) {
            page = 1;
        }
        String value = "[]";
        if (!AppUtils.isNullOrEmpty(jsonStr)) {
            value = jsonStr;
        }
        String url = ApiConfig.BASE_URL + "drm/api/v1/statementEvent/getTableBody/" + statementId + "/" + eventId + "?columnSerialNo=" + columnSerialNo + "&page=" + page + "&rows=20";
        PostRequest<QueryVoLzyResponse<DrmListBean>> request = OkGo.<QueryVoLzyResponse<DrmListBean>>post(url);
        request.upJson(value);
        request.execute(new QueryVoDialogCallback<QueryVoLzyResponse<DrmListBean>>(this, true) {
            @Override
            public void onError(String msg) {
                super.onError(msg);
            }

            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<DrmListBean>> response, String msg) {
                DrmListBean data = response.body().getData();
                DrmListBean.PreviewBodyDTO previewBody = data.getPreviewBody();

                // A non-empty page is rendered, rebuilding the table when isMore is true and
                // appending otherwise, and only then is page advanced; for example a fresh search
                // renders page 1 and leaves page at 2 for the next scroll.
                if (data.getPreviewBody().getBody().size() > 0) {
                    renderPreviewTable(previewBody, isMore);
                    page++;
                } else {
                    // An empty result shows a toast; on page 1 the drawer rows are also removed so
                    // rows from an earlier search do not remain.
                    if (page != 1) {
                        showToast("没有更多数据");
                    } else {
                        dl_boxView.removeAllViews();
                        showToast("没有更多数据");
                    }
                }
            }
        });
    }

    @Override
    protected void reloadInfo() {
    }
}
