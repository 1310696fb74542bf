/*
 * Builds the work platform screen: a pull-to-refresh list of five sections, a header with weather
 * text, and contact shortcuts. Each reload clears the shared allItems list and sends independent
 * requests. The warning, work order, statistics and personal app callbacks each add typed section
 * slots (types 1 to 5; the apps request adds two) and call refreshWorkPlatformList, which hands
 * the adapter a list only once five slots exist, ordered by the section order saved through
 * ConfigUtils. Notices go to the adapter separately and end the refresh spinner. Account
 * permissions are fetched first when none are cached. Weather comes from a location service that
 * is bound after permission is granted and unbound after the first address with an area code.
 */
package com.dalvovio.platform.fragment;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baidu.mapapi.search.weather.OnGetWeatherResultListener;
import com.baidu.mapapi.search.weather.WeatherDataType;
import com.baidu.mapapi.search.weather.WeatherResult;
import com.baidu.mapapi.search.weather.WeatherSearch;
import com.baidu.mapapi.search.weather.WeatherSearchOption;
import com.baidu.mapapi.search.weather.WeatherSearchRealTime;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.dalvovio.platform.R;
import com.dalvovio.platform.activity.AddFriendActivity;
import com.dalvovio.platform.activity.CaptureActivity;
import com.dalvovio.platform.activity.CheckPersonActivity;
import com.dalvovio.platform.activity.MainActivity;
import com.dalvovio.platform.adapter.WorkPlatformAdapter;
import com.dalvovio.platform.base.BaseEventMessage;
import com.dalvovio.platform.base.BaseFragment;
import com.dalvovio.platform.base.PaixuBean;
import com.dalvovio.platform.bean.DescoverAppListBean;
import com.dalvovio.platform.bean.WorkGongGaoListBean;
import com.dalvovio.platform.bean.WorkGuanliDataBean;
import com.dalvovio.platform.bean.WorkPlatFormAllBean;
import com.dalvovio.platform.bean.WorkPlatformWarningBean;
import com.dalvovio.platform.model.ChooseUserSetting;
import com.dalvovio.platform.service.LocationServiceNew;
import com.dalvovio.platform.utils.AppSPUtil;
import com.dalvovio.platform.utils.CreditPermissionUtil;
import com.dalvovio.platform.utils.StringUtils;
import com.dalvovio.platform.widget.PullToRefreshRecyclerView;

import app.config.ApiConfig;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import utils.ConfigUtils;

/**
 * 描述：工作平台页面
 */
public class EluWorkPlatformFragment extends BaseFragment implements ServiceConnection {

    /**
     * These views are injected by ButterKnife from fragment_e_work_platform. The weather callback
     * checks the two text views for null before writing to them.
     */
    @BindView(R.id.tv_wendu)
    TextView tv_wendu;
    @BindView(R.id.tv_weather)
    TextView tv_weather;
    @BindView(R.id.rc_work)
    PullToRefreshRecyclerView rc_work;
    @BindView(R.id.iv_msg)
    ImageView iv_msg;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.iv_add_friend)
    ImageView iv_add_friend;


    /**
     * Set in onServiceConnected and cleared in onServiceDisconnected. It is used only to reach the
     * service and register the address listener.
     */
    private LocationServiceNew.LocationBinder locationBinder;
    /**
     * Kept after binding; unbindLocationService only unbinds when this is non-null.
     */
    private Intent locationIntent;
    /**
     * True from bindLocationService until unbindLocationService. The address listener also checks
     * it, so weather is loaded at most once per binding.
     */
    boolean isLocationBound;

    /**
     * Created in initData over allItems. It later receives displayItems, or a list built by the
     * reorder event, through setDataList, and notice data through setGongGaoData.
     */
    private WorkPlatformAdapter workPlatformAdapter;

    /**
     * Holds the section slots for the current reload. It is cleared at the start of reload and
     * appended to by each response callback, and its size decides when the list is shown.
     */
    private List<WorkPlatFormAllBean> allItems = new ArrayList<>();
    /**
     * Section display order: paixuId values 1 to 5 match WorkPlatFormAllBean types. It is replaced
     * from the saved JSON on each full refresh and on the reorder event.
     */
    private List<PaixuBean> sortItems = new ArrayList<>();

    /**
     * Anchor for the add-friend popup; when it is null, the fragment's own view is used instead.
     */
    private View rootView;


    /**
     * Lets the host supply the view that the add-friend popup is shown over.
     */
    public EluWorkPlatformFragment(View rootView) {
        this.rootView = rootView;
    }

    /**
     * With this constructor rootView stays null, so the popup falls back to getView().
     */
    public EluWorkPlatformFragment() {
    }

    @Override
    protected boolean isStartLoadSir() {
        return false;
    }

    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_e_work_platform;
    }

    // 绑定定位服务
    private void bindLocationService() {
        // BIND_AUTO_CREATE creates the service if needed. This fragment is the ServiceConnection,
        // so the binder arrives in onServiceConnected.
        locationIntent = new Intent(getActivity(), LocationServiceNew.class);
        getActivity().bindService(locationIntent, this, Context.BIND_AUTO_CREATE);
        // The flag is set before the connection completes, so unbindLocationService can unbind
        // even if no address ever arrives.
        isLocationBound = true;
    }

    // 加载账户权限接口
    private void loadPermissions() {
        // Asks for the left-menu permissions of product code EL. Unlike the section loaders, this
        // callback is built with its flag set to true.
        HttpParams params = new HttpParams();
        params.put("productCode", "EL");
        OkGo.<QueryVoLzyResponse<HashMap<String, Integer>>>get(ApiConfig.BASE_URL + "user/api/v2/productChannelPerm/findLeftMenu")
                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<HashMap<String, Integer>>>(getActivity(), true) {
                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        showToast(msg);
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        super.onFail(errCode, errMsg);
                        showToast(errMsg);
                    }


                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<HashMap<String, Integer>>> response, String msg) {
                        super.onSuccess(response, msg);
                        HashMap<String, Integer> dataMap = response.body().getData();
                        // The map is cached under SP_ACCOUNT_PERMISSION, which initData checks to
                        // skip this request. The reload that follows runs only on success, so an
                        // error or failure here leaves the sections unloaded.
                        AppSPUtil.addSpData("SP_ACCOUNT_PERMISSION", dataMap);

                        // 重新加载页面
                        reload(true);
                    }
                });
    }

    /**
     * Loads the first five issued notices (noticeIssueState 1, page 1, limit 5) for the adapter.
     * This response adds no section slot, so it does not count toward the five that
     * refreshWorkPlatformList waits for.
     */
    private void loadNotices() {
        HttpParams params = new HttpParams();
        params.put("noticeIssueState", 1);
        params.put("page", 1);
        params.put("limit", "5");
        OkGo.<QueryVoLzyResponse<WorkGongGaoListBean>>get(ApiConfig.BASE_URL + "product/api/v1/tmsnotice/page")
                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<WorkGongGaoListBean>>(getActivity(), false) {
                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        showToast(msg);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // In OkGo, onFinish follows both success and error, so the notice request
                        // stops the pull-to-refresh spinner whenever the section requests finish.
                        rc_work.onRefreshComplete();
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        super.onFail(errCode, errMsg);
                        showToast(errMsg);
                    }


                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<WorkGongGaoListBean>> response, String msg) {
                        QueryVoLzyResponse<WorkGongGaoListBean> body = response.body();
                        WorkGongGaoListBean data = body.data;
                        // The notice data may be null here; it is passed to the adapter as is.
                        workPlatformAdapter.setGongGaoData(data);
                    }
                });
    }


    /**
     * Appends five entries with ids 1 to 5 without clearing sortItems first.
     * refreshWorkPlatformList clears the list before calling this, and initData calls it on the
     * list created with the field.
     */
    private void initSortList() {
        for (int i = 1; i < 6; i++) {
            PaixuBean paixuBean = new PaixuBean();
            switch (i) {
                case 1:
                    // Only slot 1's title depends on permissions. Manage center wins over work
                    // center, and with neither, the title says permissions are not configured. The
                    // id is 1 in every branch.
                    if (isHavePermission(ApiConfig.PERMISSION_MANAGE_CENTER)) {
                        paixuBean.setPaixuId(i);
                        paixuBean.setPaixuName("管理中心");
                    } else if (isHavePermission(ApiConfig.PERMISSION_WORK_CENTER)) {
                        paixuBean.setPaixuId(i);
                        paixuBean.setPaixuName("作业中心");
                    } else {
                        paixuBean.setPaixuId(i);
                        paixuBean.setPaixuName("作业中心(权限未配置)");
                    }
                    break;
                case 2:
                    paixuBean.setPaixuId(i);
                    paixuBean.setPaixuName("预警");
                    break;
                case 3:
                    paixuBean.setPaixuId(i);
                    paixuBean.setPaixuName("工单任务");
                    break;
                case 4:
                    paixuBean.setPaixuId(i);
                    paixuBean.setPaixuName("常用工具");
                    break;
                case 5:
                    paixuBean.setPaixuId(i);
                    paixuBean.setPaixuName("系统应用");
                    break;
            }
            // Every i from 1 to 5 matches a case, so exactly five entries are added.
            sortItems.add(paixuBean);
        }
    }

    /**
     * Refresh and reorder requests arrive as string-keyed messages; keys not listed here are
     * ignored.
     */
    @Override
    public void Event(BaseEventMessage messageEvent) {
        super.Event(messageEvent);
        switch (messageEvent.getStr()) {
            case "UPDATE_WORKPLATFORM_DATE":
                reload(false);
                break;
            // Reorders without refetching. It reads the saved order and rebuilds from allItems,
            // skipping the five-slot check, so whatever slots have arrived so far are shown.
            // Example: saved ids 3,1,2,4,5 put work orders first, then statistics, warnings, tools
            // and apps.
            case "PAGE_POSITION_WORKPALTFORM_UPDATE":
                String workPlatform = ConfigUtils.getWorkPlatform();
                Gson gson = new Gson();
                java.lang.reflect.Type type = new com.google.gson.reflect.TypeToken<List<PaixuBean>>() {
                }.getType();
                // Replacing sortItems here also changes the order seen by later code, though
                // refreshWorkPlatformList re-reads the saved JSON anyway.
                sortItems = gson.fromJson(workPlatform, type);
                List<WorkPlatFormAllBean> mData = new ArrayList<>();
                for (int i = 0; i < sortItems.size(); i++) {
                    int paixuId = sortItems.get(i).getPaixuId();
                    for (int j = 0; j < allItems.size(); j++) {
                        WorkPlatFormAllBean workPlatFormAllBean = allItems.get(j);
                        if (paixuId == workPlatFormAllBean.getType()) {
                            mData.add(workPlatFormAllBean);
                        }
                    }
                }
                // A new list is passed here, so this path leaves displayItems unchanged.
                workPlatformAdapter.setDataList(mData);
                break;
            case "WORK_ORDER_LIST_UPDATE":
                reload(false);
                break;
        }
    }

    /**
     * Reused output list of refreshWorkPlatformList, cleared before each rebuild.
     */
    List<WorkPlatFormAllBean> displayItems;

    @Override
    protected void initData() {
        displayItems = new ArrayList<WorkPlatFormAllBean>();
        // 没有保存的排序时，生成并保存默认排序
        boolean workPlatform = StringUtils.isBlank(ConfigUtils.getWorkPlatform());
        // The default order is saved only when nothing is stored yet, so a saved order survives
        // restarts.
        if (workPlatform) {
            initSortList();
            ConfigUtils.saveWorkPlatform(sortItems);
        }
        // Only pulling down from the top refreshes; onPullUpToRefresh just ends the gesture.
        rc_work.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        rc_work.getRefreshableView().setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts on allItems, which stays empty until responses arrive.
        workPlatformAdapter = new WorkPlatformAdapter(getActivity(), allItems);
        rc_work.getRefreshableView().setAdapter(workPlatformAdapter);
        rc_work.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // Pull-up has nothing to load, so the gesture is closed at once.
                rc_work.onRefreshComplete();

            }

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // Passes false as the flag for the work order request, unlike the first load after
                // permissions, which passes true.
                reload(false);
            }
        });


        // 通讯录 按钮
        iv_msg.setOnClickListener(v -> {
            // Opens the contacts picker: page type 2, user type 1, self selectable, deletable,
            // titled 联系人.
            Bundle bundle = new Bundle();
            ChooseUserSetting userSetting = new ChooseUserSetting();
            userSetting.setFromPageType(2);
            userSetting.setUserType(1);
            userSetting.setCanSelf(true);//是否可以选中自己
            userSetting.setCanDelete(true);
            bundle.putSerializable("setting", userSetting);
            bundle.putString("title", "联系人");
            startActivity(CheckPersonActivity.class, bundle);
        });
        // 添加好友按钮
        iv_add_friend.setOnClickListener(v -> {
            // Inflated with no parent and shown through showTopDialog, anchored on rootView or,
            // when that is null, on the fragment's view.
            View topView = LayoutInflater.from(getActivity()).inflate(R.layout.e_popwindow_add_friend, null, false);
            LinearLayout ll_qr_code = topView.findViewById(R.id.ll_qr_code);
            LinearLayout ll_add_friend = topView.findViewById(R.id.ll_add_friend);
            LinearLayout ll_create_and = topView.findViewById(R.id.ll_create_and);
            // 扫一扫
            ll_qr_code.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openScanner();
                }
            });

            // 添加好友
            ll_add_friend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(AddFriendActivity.class);
                }
            });
            // 创建讨论组
            ll_create_and.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    ChooseUserSetting userSetting = new ChooseUserSetting();
                    // Opens the group creation picker: page type 1, user type 2, self not
                    // selectable, and no title passed.
                    userSetting.setFromPageType(1);
                    userSetting.setUserType(2);
                    userSetting.setCanSelf(false);//是否可以选中自己
                    userSetting.setCanDelete(true);
                    bundle.putSerializable("setting", userSetting);
                    startActivity(CheckPersonActivity.class, bundle);
                }
            });
            showTopDialog(rootView != null ? rootView : getView(), topView);
        });

        // With cached permissions, the sections load at once. Otherwise loadPermissions fetches
        // them and reloads on success. The cast requires the cached value to be a LinkedTreeMap or
        // null.
        if ((LinkedTreeMap) AppSPUtil.getSpData("SP_ACCOUNT_PERMISSION") != null) {
            reload(true);
        } else {
            loadPermissions();
        }

    }

    @Override
    protected void reloadInfo() {

    }


    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // The cast requires the bound service to be LocationServiceNew; its binder gives access to
        // the service instance.
        locationBinder = (LocationServiceNew.LocationBinder) service;
        locationBinder.getService().setAddressListener((bean) -> {
            // Addresses without an area code are ignored. The first address with one loads weather
            // and unbinds, and the isLocationBound check keeps later callbacks from loading it
            // again.
            if (bean.getAdcode() != null && isLocationBound) {
                loadWeather(bean.getAdcode());
                unbindLocationService();
            }
        });
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // Only the binder is dropped; isLocationBound keeps its value.
        locationBinder = null;
    }

    /**
     * 扫一扫
     */
    private void openScanner() {
        // Storage and camera are requested together. Only onGrant is overridden, so the scanner
        // opens only after permission is granted.
        String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        // The host activity must be a MainActivity, or this cast throws ClassCastException.
        CreditPermissionUtil.applyPermission((MainActivity) getActivity(), getActivity().getApplicationContext(), permissions, "相机和读取文件", new CreditPermissionUtil.PermissionCallback() {
            @Override
            public void onGrant() {
                Bundle bundle = new Bundle();
                bundle.putString("title", "扫码");
                // The scan result comes back to this fragment under request code 17.
                startActivityForResult(CaptureActivity.class, bundle, 17);
            }
        });
    }

    /**
     * 请求定位权限
     */
    private void requestLocationPermission() {
        String[] permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        CreditPermissionUtil.applyPermission((MainActivity) getActivity(), getActivity().getApplicationContext(), permissions, "定位", new CreditPermissionUtil.PermissionCallback() {
            @Override
            public void onGrant() {
                // Binding happens only after permission is granted, so without location permission
                // the weather fields are not updated.
                bindLocationService();
            }
        });
    }


    /**
     * Starts a full refresh. isDialog reaches only the work order request; the notice, warning,
     * app and statistics loaders pass false.
     */
    public void reload(boolean isDialog) {
        // Clearing first resets the slot count, which the responses then rebuild. Example:
        // statistics (1), warning (2), orders (3), and apps (5, then 4) reach size 5 only when the
        // last of them lands.
        allItems.clear();
        // Each reload asks for location again, which rebinds the service if permission is granted
        // and so fetches weather again.
        requestLocationPermission();// 定位
        loadNotices();// 公告
        loadRiskWarning();// 预警
        loadWorkOrderStatus(isDialog);// 工单任务
        loadPersonalApps();// 系统应用和常用工具
        // Sends type 2 with the manage center permission and type 1 otherwise; either response
        // fills slot 1.
        if (isHavePermission(ApiConfig.PERMISSION_MANAGE_CENTER)) {// 有管理中心权限
            loadStatisticsNum(2);
        } else if (isHavePermission(ApiConfig.PERMISSION_WORK_CENTER)) {// 有作业中心权限
            loadStatisticsNum(1);
        } else {
            loadStatisticsNum(1);
        }
    }

    /**
     * 解除绑定服务
     */
    public void unbindLocationService() {
        // Exceptions from unbinding are caught and printed, so callers do not see them.
        try {
            if (locationIntent != null && isLocationBound) {
                // The flag is cleared before unbindService, so even if unbinding throws, a later
                // call does not try again.
                isLocationBound = false;
                getActivity().unbindService(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 数据排序
     */
    private void refreshWorkPlatformList(List<WorkPlatFormAllBean> mData) {
        // Nothing is shown until all five section slots (types 1 to 5) have arrived, because the
        // responses come back in any order. A request that succeeds with null data still adds its
        // slot, so the count reaches 5 once every request has answered. A late duplicate
        // would push the count past 5, and then the list would not be redrawn either.
        if (mData.size() == 5) {
            displayItems.clear();
            // The saved order is re-read on every full refresh, so an order saved elsewhere
            // applies on the next reload.
            String workPlatform = ConfigUtils.getWorkPlatform();
            if (StringUtils.isNotBlank(workPlatform)) {
                Gson gson = new Gson();
                java.lang.reflect.Type type = new com.google.gson.reflect.TypeToken<List<PaixuBean>>() {
                }.getType();
                sortItems = gson.fromJson(workPlatform, type);
            } else {
                // Without a saved order, the defaults are rebuilt in memory but not saved here.
                sortItems.clear();
                initSortList();
            }

            // For each id in order, every slot of that type is appended. Slots whose type is
            // missing from the order are dropped, and an id with no slot adds nothing. Example:
            // order 2,1,3,4,5 shows warnings first.
            for (int i = 0; i < sortItems.size(); i++) {
                int paixuId = sortItems.get(i).getPaixuId();
                for (int j = 0; j < mData.size(); j++) {
                    WorkPlatFormAllBean workPlatFormAllBean = mData.get(j);
                    if (paixuId == workPlatFormAllBean.getType()) {
                        displayItems.add(workPlatFormAllBean);
                    }
                }
            }
            workPlatformAdapter.setDataList(displayItems);
        }
    }


    /**
     * 预警统计加载
     */
    public void loadRiskWarning() {
        // Fills slot 2. Error, failure and success each add one type 2 slot, so the count advances
        // whatever the outcome.
        String url = ApiConfig.BASE_URL + "riskcontrol/api/v1/warning/query/riskcontrolStatistics";
        OkGo.<QueryVoLzyResponse<WorkPlatformWarningBean>>get(url)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<WorkPlatformWarningBean>>(getActivity(), false) {
                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        showToast(msg);
                        WorkPlatFormAllBean workPlatFormAllBean = new WorkPlatFormAllBean();
                        workPlatFormAllBean.setType(2);
                        workPlatFormAllBean.setWorkPlatformWarningBean(null);
                        allItems.add(workPlatFormAllBean);
                        refreshWorkPlatformList(allItems);
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        super.onFail(errCode, errMsg);
                        showToast(errMsg);
                        WorkPlatFormAllBean workPlatFormAllBean = new WorkPlatFormAllBean();
                        workPlatFormAllBean.setType(2);
                        workPlatFormAllBean.setWorkPlatformWarningBean(null);
                        allItems.add(workPlatFormAllBean);
                        refreshWorkPlatformList(allItems);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<WorkPlatformWarningBean>> response, String msg) {
                        super.onSuccess(response, msg);
                        WorkPlatformWarningBean data = response.body().getData();
                        // When the request succeeds but carries no data, a slot with null data is
                        // added, as on failure, so the refresh can still reach its count.
                        WorkPlatFormAllBean workPlatFormAllBean = new WorkPlatFormAllBean();
                        workPlatFormAllBean.setWorkPlatformWarningBean(data);
                        workPlatFormAllBean.setType(2);
                        allItems.add(workPlatFormAllBean);
                        refreshWorkPlatformList(allItems);
                    }
                });
    }


    /**
     * 通过城市编码，加载城市天气
     *
     * @param adcode 城市编码
     */
    private void loadWeather(String adcode) {
        // Requests all weather data types for the district, but only the real-time part is read
        // back.
        WeatherSearchOption weatherSearchOption = new WeatherSearchOption().weatherDataType(WeatherDataType.WEATHER_DATA_TYPE_ALL).districtID(adcode);
        WeatherSearch weatherSearch = WeatherSearch.newInstance();
        weatherSearch.setWeatherSearchResultListener(new OnGetWeatherResultListener() {
            @Override
            public void onGetWeatherResultListener(WeatherResult weatherResult) {
                // Both weaInfo and the text views can be null, so each write is guarded
                // separately.
                WeatherSearchRealTime weaInfo = weatherResult.getRealTimeWeather();
                if (tv_wendu != null && weaInfo != null)
                    tv_wendu.setText(weaInfo.getTemperature() + "℃");
                if (tv_weather != null && weaInfo != null) tv_weather.setText(weaInfo.getPhenomenon());
            }
        });
        weatherSearch.request(weatherSearchOption);
    }

    /**
     * One request fills two slots: the same app list is stored as type 5 (system apps) and type 4
     * (common tools).
     */
    public void loadPersonalApps() {//加载个人应用程序
        String url = ApiConfig.BASE_URL + "product/api/v1/tmsProductSale/personalList";
        OkGo.<QueryVoLzyResponse<List<DescoverAppListBean.ProductListDTO>>>get(url)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<DescoverAppListBean.ProductListDTO>>>(getActivity(), false) {
                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        showToast(msg);
                        WorkPlatFormAllBean workPlatFormAllBean = new WorkPlatFormAllBean();
                        workPlatFormAllBean.setType(5);
                        workPlatFormAllBean.setDescoverAppListBean(null);
                        allItems.add(workPlatFormAllBean);
                        // The refresh runs after each add, and only the add that brings the count
                        // to five builds the list. Example: if the other three sections have
                        // already arrived, the first call sees 4 and does nothing, and the second
                        // sees 5 and builds the list.
                        refreshWorkPlatformList(allItems);

                        WorkPlatFormAllBean workPlatFormAllBean1 = new WorkPlatFormAllBean();
                        workPlatFormAllBean1.setDescoverAppListBean(null);
                        workPlatFormAllBean1.setType(4);
                        allItems.add(workPlatFormAllBean1);
                        refreshWorkPlatformList(allItems);
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        super.onFail(errCode, errMsg);
                        showToast(errMsg);
                        WorkPlatFormAllBean workPlatFormAllBean = new WorkPlatFormAllBean();
                        workPlatFormAllBean.setType(5);
                        workPlatFormAllBean.setDescoverAppListBean(null);
                        allItems.add(workPlatFormAllBean);
                        refreshWorkPlatformList(allItems);

                        WorkPlatFormAllBean workPlatFormAllBean1 = new WorkPlatFormAllBean();
                        workPlatFormAllBean1.setDescoverAppListBean(null);
                        workPlatFormAllBean1.setType(4);
                        allItems.add(workPlatFormAllBean1);
                        refreshWorkPlatformList(allItems);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<List<DescoverAppListBean.ProductListDTO>>> response, String msg) {
                        super.onSuccess(response, msg);
                        List<DescoverAppListBean.ProductListDTO> data = response.body().getData();
                        // Both slots hold the same list object from the response.
                        WorkPlatFormAllBean workPlatFormAllBean = new WorkPlatFormAllBean();
                        workPlatFormAllBean.setDescoverAppListBean(data);
                        workPlatFormAllBean.setType(5);
                        allItems.add(workPlatFormAllBean);
                        refreshWorkPlatformList(allItems);

                        WorkPlatFormAllBean workPlatFormAllBean1 = new WorkPlatFormAllBean();
                        workPlatFormAllBean1.setDescoverAppListBean(data);
                        workPlatFormAllBean1.setType(4);
                        allItems.add(workPlatFormAllBean1);
                        refreshWorkPlatformList(allItems);
                    }
                });
    }


    /**
     * 管理中心/作业中心统计
     */
    public void loadStatisticsNum(int type) {
        // The type comes from reload: 2 with the manage center permission, 1 otherwise. The
        // response goes into slot 1 in both cases.
        HttpParams params = new HttpParams();
        params.put("type", type);
        String url = ApiConfig.BASE_URL + "oms/api/v1/statistics/getStatisticsNum";
        OkGo.<QueryVoLzyResponse<WorkGuanliDataBean>>get(url)
                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<WorkGuanliDataBean>>(getActivity(), false) {

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        showToast(msg);
                        // On error, the slot is added with null statistics, so the list can still
                        // appear.
                        WorkPlatFormAllBean workPlatFormAllBean = new WorkPlatFormAllBean();
                        workPlatFormAllBean.setType(1);
                        workPlatFormAllBean.setWorkGuanliDataBean(null);
                        allItems.add(workPlatFormAllBean);
                        refreshWorkPlatformList(allItems);
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        super.onFail(errCode, errMsg);
                        showToast(errMsg);
                        WorkPlatFormAllBean workPlatFormAllBean = new WorkPlatFormAllBean();
                        workPlatFormAllBean.setType(1);
                        workPlatFormAllBean.setWorkGuanliDataBean(null);
                        allItems.add(workPlatFormAllBean);
                        refreshWorkPlatformList(allItems);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<WorkGuanliDataBean>> response, String msg) {
                        super.onSuccess(response, msg);
                        WorkGuanliDataBean data = response.body().getData();
                        WorkPlatFormAllBean workPlatFormAllBean = new WorkPlatFormAllBean();
                        workPlatFormAllBean.setWorkGuanliDataBean(data);
                        workPlatFormAllBean.setType(1);
                        allItems.add(workPlatFormAllBean);
                        refreshWorkPlatformList(allItems);
                    }
                });
    }


    /**
     * 工单任务
     */
    public void loadWorkOrderStatus(boolean isDialog) {
        // Fills slot 3. This is the only section request whose flag comes from reload's caller.
        String url = ApiConfig.BASE_URL + "workorder/api/v1/workorder/query/countWorkorderStatus";
        OkGo.<QueryVoLzyResponse<WorkPlatFormAllBean.WorkPlatformOrder>>get(url)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<WorkPlatFormAllBean.WorkPlatformOrder>>(getActivity(), isDialog) {
                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        showToast(msg);
                        WorkPlatFormAllBean workPlatFormAllBean = new WorkPlatFormAllBean();
                        workPlatFormAllBean.setType(3);
                        workPlatFormAllBean.setWorkPlatformOrder(null);
                        allItems.add(workPlatFormAllBean);
                        refreshWorkPlatformList(allItems);
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        super.onFail(errCode, errMsg);
                        showToast(errMsg);
                        WorkPlatFormAllBean workPlatFormAllBean = new WorkPlatFormAllBean();
                        workPlatFormAllBean.setType(3);
                        workPlatFormAllBean.setWorkPlatformOrder(null);
                        allItems.add(workPlatFormAllBean);
                        refreshWorkPlatformList(allItems);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<WorkPlatFormAllBean.WorkPlatformOrder>> response, String msg) {
                        // The data may be null. The type 3 slot is added either way, so the count
                        // still advances.
                        WorkPlatFormAllBean.WorkPlatformOrder data = response.body().getData();
                        WorkPlatFormAllBean workPlatFormAllBean = new WorkPlatFormAllBean();
                        workPlatFormAllBean.setWorkPlatformOrder(data);
                        workPlatFormAllBean.setType(3);
                        allItems.add(workPlatFormAllBean);
                        refreshWorkPlatformList(allItems);
                    }
                });
    }

}
