/*
 * Shows a product's report menus and renders the chosen report as a paged card list, a transposed
 * side-scrolling table or a web page. initData reads the ProductCode extra, builds views and
 * adapters in initView, then loadLeftMenu fills the bottom tab bar. A menu entry with children
 * opens the right drawer listing them; a leaf entry goes through resolvePermRequest into
 * showDashboard. For a non-web dashboard, loadStatementHead fetches filters and event buttons,
 * then loadBodyPage requests page after page, and the response's template picks the list or the
 * table. pageIndex, searchBody, dashboardUrl and filterValues are shared by all these paths, so a
 * new dashboard must reset them through loadStatementHead.
 */
package com.dalvovio.platform.activity;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.hyphenate.easeui.R;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.dalvovio.platform.adapter.DrmListAdapter;
import com.dalvovio.platform.adapter.DrmListAdapter2;
import com.dalvovio.platform.adapter.DrmListAdapter3;
import com.dalvovio.platform.adapter.DrmListAdapter4;
import com.dalvovio.platform.adapter.DrmListAdapter5;
import com.dalvovio.platform.adapter.DrmListAdapter6;
import com.dalvovio.platform.adapter.DrmMenuListAdapater;
import com.dalvovio.platform.base.BaseActivity;
import com.dalvovio.platform.base.BaseEventMessage;
import com.dalvovio.platform.bean.DrmHeadBean;
import com.dalvovio.platform.bean.DrmListBean;
import com.dalvovio.platform.bean.DrmListBeanZongXiang;
import com.dalvovio.platform.bean.DrmMenuBean;
import com.dalvovio.platform.utils.AppUtils;
import com.dalvovio.platform.widget.BtnBottomDialog;
import com.dalvovio.platform.widget.MarginDecoration;
import com.dalvovio.platform.widget.PullToRefreshRecyclerView;
import com.dalvovio.platform.widget.RecycleViewDivider;
import com.dalvovio.platform.widget.RecyclerVIewLine;

import app.config.ApiConfig;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import util.StatusBarUtily;

import utils.ConfigUtils;

import widget.dialog.LoadingDialogHelper;

public class DrmActivity extends BaseActivity {
    /**
     * Root menu entries shown in the bottom tab bar: all of them when there are five or fewer,
     * otherwise the first five, with index 0 checked after loading.
     */
    private List<DrmMenuBean> topMenus;
    /**
     * Children of the selected menu entry, shown in the drawer list by listAdapter; every tab
     * click clears it before it is refilled.
     */
    private List<DrmMenuBean> childMenus;
    /**
     * Root entries from index 4 onward when the menu has more than five, shown in the grid of the
     * bottom dialog opened from tab position 4.
     */
    private List<DrmMenuBean> moreMenus;
    /**
     * Card rows for template 1, cleared on a first page and appended to on later pages;
     * mainAdapter holds this same list.
     */
    private ArrayList<DrmListBeanZongXiang> listItems;
    /**
     * Columns of the template 2 table, one inner list per column; on the first page each column
     * starts with its title, and later pages append values to the end.
     */
    private List<List<String>> tableData;
    /**
     * Header queries whose inputType is not 0, shown as inputs in the filter drawer through
     * filterAdapter.
     */
    private ArrayList<DrmHeadBean.PreviewQueryDTO> filterItems;
    /**
     * Header queries with inputType 0; only their search names are used, as the labels of the two
     * drawer buttons.
     */
    private ArrayList<DrmHeadBean.PreviewQueryDTO> buttonQueries;
    /**
     * Next page to request from the body endpoint; set to 1 for a first page and raised only after
     * a page that returned rows.
     */
    private int pageIndex;
    List<DrmHeadBean.PreviewEventButtonDTO> eventButtons;//弹框的事件
    /**
     * Every event button from the statement head; entries whose eventType is not 1 are copied onto
     * each card row in appendListItems.
     */
    private List<DrmHeadBean.PreviewEventButtonDTO> allEventButtons;
    private List<DrmHeadBean.PreviewQueryDTO> allQueries;
    /**
     * Filter input values keyed by column serial number as a string; replaced as a whole by
     * setFilterValues and read when the confirm button builds the search body.
     */
    private Map<String, String> filterValues = new HashMap<>();
    /**
     * Bottom sheet holding the overflow menu grid; kept so that a later tab click can dismiss it.
     */
    private BtnBottomDialog bottomDialog;

    private String productCode;
    /**
     * dashboardUrl holds either a plain dashboard id, which is appended to the head and body
     * endpoints, or a JSON request holding an http URL; pageUrl is the web page address taken from
     * that JSON.
     */
    private String dashboardUrl, pageUrl;
    private RelativeLayout resultLayout, filterPanel;
    private PullToRefreshRecyclerView refreshList;
    private RecyclerView filterRecycler, menuRecycler, listRecycler;
    private LinearLayout backButton;
    private TextView titleView;
    private ImageView menuButton, searchButton;
    private DrmListAdapter2 mainAdapter;
    private DrmListAdapter3 filterAdapter;
    private DrmListAdapter4 tabAdapter;
    private DrmListAdapter6 moreAdapter;
    private DrmListAdapter5 listAdapter;
    private DrmMenuListAdapater menuAdapter;

    private RecyclerView gridRecycler;
    private LinearLayout maskView;
    private LinearLayout contentBox;
    private List<RecyclerView> recyclerViews;
    private List<DrmListAdapter> listAdapters;
    /**
     * Running totals of every vertical and horizontal scroll delta seen by the table columns'
     * listeners.
     */
    private int totalScrollX, totalScrollY;
    /**
     * JSON array of the filled filter queries; null means no filtering, and loadBodyPage then
     * sends "[]".
     */
    private String searchBody;
    /**
     * The "param" value of a web request, passed to the loaded page together with the user token.
     */
    private Object dashboardId;
    /**
     * Timestamp appended as systemTime to the web URL; onPageFinished only reacts to the URL
     * carrying this exact value.
     */
    private long loadTime;
    private WebSettings webSettings;


    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;
    @BindView(R.id.box_title)
    LinearLayout box_title;
    @BindView(R.id.sc_box)
    HorizontalScrollView sc_box;
    @BindView(R.id.hc_title)
    HorizontalScrollView hc_title;
    @BindView(R.id.wb_drm)
    WebView wb_drm;
    @BindView(R.id.ll_drm_web)
    LinearLayout ll_drm_web;
    @BindView(R.id.bt_seach1)
    Button bt_seach1;
    @BindView(R.id.bt_seach2)
    Button bt_seach2;
    @BindView(R.id.iv_dl_cancel)
    ImageView iv_dl_cancel;
    @BindView(R.id.progress_app_universal_webprogress)
    ProgressBar progress_app_universal_webprogress;
    @BindView(R.id.dl)
    DrawerLayout dl;
    @BindView(R.id.iv_empty_pic)
    ImageView iv_empty_pic;
    @BindView(R.id.tv_empty_content)
    TextView tv_empty_content;
    @BindView(R.id.ll_seach)
    LinearLayout ll_seach;
    @BindView(R.id.v_status)
    View v_status;
    @BindView(R.id.rl_drmlist)
    RelativeLayout rl_drmlist;

    @Override
    public int setView() {
        return R.layout.activity_drm;
    }

    @Override
    public void EventDefaut(BaseEventMessage baseEventMsg) {
        super.EventDefaut(baseEventMsg);
        String message = baseEventMsg.getStr();
        switch (message) {
            case "PAGE_DRM_REFRESH_ZONGXIANGLIEBIAO":
                searchButton.setImageResource(R.drawable.app_drm_add);
                ll_seach.setVisibility(View.VISIBLE);
                loadStatementHead();
                break;
            default:
                break;
        }
    }

    @Override
    public void initData() {
        // initView must run before any listener below is attached, because it creates the lists
        // and adapters they use; loadLeftMenu then fills them asynchronously.
        productCode = getIntent().getStringExtra("ProductCode");
        initView();
        loadLeftMenu();
        //筛选框 的取消事件
        iv_dl_cancel.setOnClickListener(v -> dl.closeDrawers());

        //默认返回
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //搜索
        searchButton.setOnClickListener(new View.OnClickListener() {
            // For a web dashboard, the page's own openSearch('') is called; otherwise a new popup
            // view is inflated and shows the eventType 1 buttons, or a toast appears when there
            // are none.
            @Override
            public void onClick(View v) {
                if (!AppUtils.isNullOrEmpty(dashboardUrl) && dashboardUrl.contains("http://")) {
                    // evaluateJavascript exists only from API 19, so older devices do nothing on
                    // this tap.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        wb_drm.evaluateJavascript("openSearch('')", new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {

                            }
                        });
                    }
                } else {
                    View mParentView = createPopupView();
                    if (eventButtons.isEmpty()) {
                        showToast("当前选项暂无事件");
                    } else {
                        menuAdapter.setDataList(eventButtons);
                        menuAdapter.notifyDataSetChanged();
                        showTopDialog(v_status, mParentView);
                    }
                }
            }
        });

        //菜单按钮
        menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The drawer list opens only when the selected entry has children; childMenus is
                // empty after any tab click that selected a leaf.
                if (childMenus.size() == 0) {
                    showToast("当前选项中无更多数据");
                } else {
                    showMenuDrawer();
                }
            }
        });

        //筛选
        ll_seach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (filterItems.size() == 0) {
                    showToast("暂无筛选条件");
                } else {
                    showFilterPanel();
                }
            }
        });
        //底部导航点击事件
        tabAdapter.setOnItemClickListener(new DrmListAdapter4.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, DrmListAdapter4.ViewHolder viewHolder, Object data, int position, boolean haveClick, List rows) {

                // Clearing first means a tab whose entry has no children leaves the drawer list
                // empty, which the menu button then reports with a toast.
                if (childMenus != null) {
                    childMenus.clear();
                }
                if (bottomDialog != null && bottomDialog.isResumed()) {
                    bottomDialog.dismiss();
                }

                if (position == 4 && haveClick) {
                    if (bottomDialog != null && bottomDialog.isResumed()) {
                        bottomDialog.dismiss();
                    } else {
                        // The sheet shows the same tabAdapter in its own horizontal row above a
                        // five-column grid of moreMenus, so the tab bar stays visible while the
                        // sheet is open.
                        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_drm_view, null);
                        RecyclerView rv_tab = view.findViewById(R.id.rv_tab);
                        RecyclerView recycler_dialog = view.findViewById(R.id.rv_dialog);
                        LinearLayoutManager bodyManager = new LinearLayoutManager(DrmActivity.this);
                        bodyManager.setOrientation(LinearLayoutManager.HORIZONTAL);

                        rv_tab.setOverScrollMode(View.OVER_SCROLL_NEVER);
                        rv_tab.setLayoutManager(bodyManager);
                        rv_tab.setAdapter(tabAdapter);

                        moreAdapter = new DrmListAdapter6(moreMenus, DrmActivity.this);
                        // Both scroll directions are disabled so the grid inside the sheet lays
                        // out all its cells instead of scrolling.
                        LinearLayoutManager manager = new GridLayoutManager(DrmActivity.this, 5) {
                            @Override
                            //禁止滑动
                            public boolean canScrollVertically() {
                                return false;
                            }

                            @Override
                            public boolean canScrollHorizontally() {
                                return false;
                            }
                        };
                        manager.setOrientation(LinearLayoutManager.VERTICAL);
                        recycler_dialog.setLayoutManager(manager);
                        recycler_dialog.setAdapter(moreAdapter);
                        recycler_dialog.setNestedScrollingEnabled(false);
                        // A new adapter and sheet are built on each opening, and the click
                        // listener below is attached to that new adapter.
                        bottomDialog = new BtnBottomDialog(view, false);
                        bottomDialog.show(getSupportFragmentManager(), "drmtab");
                        moreAdapter.notifyDataSetChanged();
                        moreAdapter.setOnItemClickListener(new DrmListAdapter6.OnItemClickListener() {
                            @Override
                            public void onItemClick(View itemView, DrmListAdapter6.ViewHolder viewHolder, Object data, int position, List rows) {
                                if (bottomDialog != null && bottomDialog.isResumed()) {
                                    bottomDialog.dismiss();
                                }

                                // Exactly one overflow entry ends up checked: the clicked one.
                                moreMenus.get(position).setCheck(true);
                                for (int i = 0; i < moreMenus.size(); i++) {
                                    if (i != position) {
                                        moreMenus.get(i).setCheck(false);
                                    }
                                }

                                // At position 0 the checked entry (the clicked one) is removed and
                                // a copy built from the clicked data, with the same fields and
                                // check state, is inserted at index 0. With entries [A,B,C] and A
                                // clicked, the list stays [A',B,C], where A' is a fresh, checked
                                // object.
                                if (position == 0) {
                                    Iterator<DrmMenuBean> iterator = moreMenus.iterator();
                                    while (iterator.hasNext()) {
                                        DrmMenuBean menu = iterator.next();
                                        if (menu.isCheck())
                                            iterator.remove();
                                    }


                                    DrmMenuBean bean = new DrmMenuBean();
                                    DrmMenuBean menu = ((DrmMenuBean) data);
                                    bean.setCheck(menu.isCheck());
                                    bean.setPermRequest(menu.getPermRequest());
                                    bean.setPermName(menu.getPermName());
                                    bean.setPermIcon(menu.getPermIcon());
                                    bean.setChildren(menu.getChildren());
                                    bean.setPermId(menu.getPermId());
                                    bean.setCheck(menu.isCheck());
                                    moreMenus.add(0, bean);
                                }
                                moreAdapter.notifyDataSetChanged();

                                // While an overflow entry is active no bottom tab shows as
                                // checked.
                                for (int i = 0; i < topMenus.size(); i++) {
                                    topMenus.get(i).setCheck(false);
                                }

                                if (tabAdapter != null) {
                                    tabAdapter.notifyDataSetChanged();
                                }

                                // Same rule as for a normal tab: children open the drawer, a leaf
                                // resolves its request and shows its dashboard.
                                DrmMenuBean bean = (DrmMenuBean) data;
                                if (bean.getChildren() != null && bean.getChildren().size() > 0) {
                                    toggleDrawer();
                                    childMenus.clear();
                                    childMenus.addAll(bean.getChildren());
                                    listAdapter.notifyDataSetChanged();
                                } else {
                                    String url = resolvePermRequest(bean.getPermRequest());
                                    showDashboard(url, bean.getPermName());
                                }
                            }
                        });
                    }
                } else {
                    // Checks the clicked tab and unchecks the other tabs in the adapter's rows and
                    // every overflow entry, so only one menu entry in the tab bar or the grid is
                    // ever marked.
                    DrmMenuBean bean = (DrmMenuBean) data;
                    bean.setCheck(true);
                    for (int i = 0; i < rows.size(); i++) {
                        if (i != position) {
                            ((DrmMenuBean) rows.get(i)).setCheck(false);
                        }
                    }
                    for (int i = 0; i < moreMenus.size(); i++) {
                        moreMenus.get(i).setCheck(false);
                    }
                    if (moreAdapter != null) {
                        moreAdapter.notifyDataSetChanged();
                    }
                    tabAdapter.notifyDataSetChanged();
                    // Switches the drawer content back to the menu list in case the filter panel
                    // was last shown there.
                    filterRecycler.setVisibility(View.GONE);
                    filterPanel.setVisibility(View.GONE);
                    listRecycler.setVisibility(View.VISIBLE);

                    if (bean.getChildren() != null && bean.getChildren().size() > 0) {
                        toggleDrawer();
                        childMenus.clear();
                        childMenus.addAll(bean.getChildren());
                        listAdapter.notifyDataSetChanged();
                    } else {
                        String url = resolvePermRequest(bean.getPermRequest());
                        showDashboard(url, bean.getPermName());
                    }
                }
            }

        });
        /**
         * 展开子分类目录
         */
        listAdapter.setOnItemClickListener(new DrmListAdapter5.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, DrmListAdapter5.ViewHolder viewHolder, Object data, int position, List rows) {

                DrmMenuBean bean = (DrmMenuBean) data;
                if (bean.getChildren() != null && bean.getChildren().size() > 0) {

                    for (int i = 0; i < rows.size(); i++) {
                        if (i == position) {
                            if (((DrmMenuBean) rows.get(i)).isZhankai()) {
                                ((DrmMenuBean) rows.get(i)).setZhankai(false);
                            } else {
                                ((DrmMenuBean) rows.get(i)).setZhankai(true);
                            }
                        } else {
                            ((DrmMenuBean) rows.get(i)).setZhankai(false);
                        }
                    }
                    listAdapter.notifyDataSetChanged();
                } else {
                    String url = resolvePermRequest(bean.getPermRequest());
                    showDashboard(url, bean.getPermName());
                }
            }
        });
        //弹框 点击事件
        menuAdapter.setOnItemClickListener(new DrmMenuListAdapater.OnItemClickListener() {
            @Override
            public void onGridItemClick(DrmHeadBean.PreviewEventButtonDTO info) {
                Bundle bundle = new Bundle();
                bundle.putInt("eventId", info.getEventId());
                bundle.putInt("statementId", info.getStatementId());
                bundle.putString("EventButtonName", info.getEventButtonName());
                startActivity(CreateFormActivity.class, bundle);
                closeTopDialog();
            }
        });
        bt_seach1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < filterItems.size(); i++) {
                    DrmHeadBean.PreviewQueryDTO bean = filterItems.get(i);
                    bean.setIsClearData(true);
                }
                filterAdapter.notifyDataSetChanged();
            }
        });

        bt_seach2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<DrmHeadBean.PreviewQueryDTO> temEntities = new ArrayList<>();
                temEntities.addAll(filterItems);
                Iterator<DrmHeadBean.PreviewQueryDTO> iter = temEntities.iterator();
                while (iter.hasNext()) {
                    DrmHeadBean.PreviewQueryDTO entity = iter.next();
                    if (AppUtils.isNullOrEmpty(filterValues.get(String.valueOf(entity.getColumnSerialNo()))))
                        iter.remove();
                    else
                        entity.setDefValue(filterValues.get(String.valueOf(entity.getColumnSerialNo())));
                }
                Gson g = new Gson();
                searchBody = g.toJson(temEntities);
                loadBodyPage(searchBody, true);
            }
        });

        refreshList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<RecyclerView>() {
            // Pull-to-refresh is set to PULL_FROM_END, so pulling at the bottom of the card list
            // loads the next page with the current filters.
            @Override
            public void onRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                loadBodyPage(searchBody == null ? null : searchBody, false);
            }
        });

    }

    public void initView() {
        // These lists must exist before the setup methods below, because each adapter is built
        // around one of them and keeps that reference.
        listItems = new ArrayList<DrmListBeanZongXiang>();
        filterItems = new ArrayList<DrmHeadBean.PreviewQueryDTO>();
        topMenus = new ArrayList<DrmMenuBean>();
        childMenus = new ArrayList<DrmMenuBean>();
        moreMenus = new ArrayList<DrmMenuBean>();
        buttonQueries = new ArrayList<DrmHeadBean.PreviewQueryDTO>();
        contentBox = findViewById(R.id.box);

        resultLayout = findViewById(R.id.rl_result);
        refreshList = findViewById(R.id.rv_content);
        filterRecycler = findViewById(R.id.rv_filter);
        menuRecycler = findViewById(R.id.rv_menu);
        listRecycler = findViewById(R.id.rv_body);
        filterPanel = findViewById(R.id.rl_filter_pannel);
        backButton = findViewById(R.id.ll_title_back);
        titleView = findViewById(R.id.tv_title_name);
        menuButton = findViewById(R.id.iv_show_drawer);
        searchButton = findViewById(R.id.iv_show_drawer_two);
        menuAdapter = new DrmMenuListAdapater(this, R.layout.item_drm_menu_list);
        ll_nodata.setVisibility(View.GONE);

        // Gives the status bar spacer the real status bar height so the title bar sits below it.
        LinearLayout.LayoutParams vParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, StatusBarUtily.getStatusBarHeight(this));
        v_status.setLayoutParams(vParams);

        setupMainList();
        setupFilterList();
        setupTabList();
        setupBodyList();
        setupDrawer();

        recyclerViews = new ArrayList<RecyclerView>();
        listAdapters = new ArrayList<DrmListAdapter>();
        tableData = new ArrayList<List<String>>();
        eventButtons = new ArrayList<>();
        // Configures the WebView used for dashboards whose request holds an http URL.
        webSettings = wb_drm.getSettings();
        //存储
        webSettings.setDomStorageEnabled(true);
        //适应屏幕
        webSettings.setLoadWithOverviewMode(true);
        //优先使用缓存，无缓存时从网络获取
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        //缓存
        webSettings.setAppCacheEnabled(true);
        wb_drm.setWebChromeClient(new ProgressWebChromeClient());
        wb_drm.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Only the load of the exact URL built by showDashboard sends data to the page.
                // For example, a pageUrl plus "?systemTime=" plus loadTime, once finished,
                // triggers appSetData with a JSON object of token and dashboardId; redirects or
                // other pages do not.
                if (url.equals(pageUrl + "?systemTime=" + loadTime)) {
                    Map<String, String> param = new HashMap<>();
                    param.put("token", ConfigUtils.getToken());
                    param.put("dashboardId", String.valueOf(dashboardId));
                    Gson gs = new Gson();
                    String message = gs.toJson(param);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        if (wb_drm != null) {
                            // The JSON is embedded inside single quotes, so the page's appSetData
                            // receives it as one string argument.
                            wb_drm.evaluateJavascript("appSetData('" + message + "')", new ValueCallback<String>() {
                                @Override
                                public void onReceiveValue(String value) {
                                }
                            });
                        }
                    }
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                handleNavigationUrl(url);
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
    }

    private void handleNavigationUrl(String url) {
        // Reacts only to https URLs whose authority is app-bridge.example. The query parameters
        // are collected into a map in which a repeated name keeps its last value: "type=1&type=2"
        // yields type "2". Type 1 closes the screen; type 2 calls appLogOutSysytem(false) and then
        // closes.
        Uri uri = Uri.parse(url);
        String sch = uri.getScheme();
        String auth = uri.getAuthority();

        if (sch.equals("https") && auth.equals("app-bridge.example")) {
            Map<String, String> param = new HashMap<>();
            Set<String> collectionsName = uri.getQueryParameterNames();
            for (String name :
                    collectionsName) {
                List<String> listValues = uri.getQueryParameters(name);
                for (int i = 0; i < listValues.size(); i++) {
                    param.put(name, listValues.get(i));
                }
            }
            String type = param.get("type");
            if (type.equals("1")) {
                finish();
            } else if (type.equals("2")) {
                appLogOutSysytem(false);
                finish();
            }
        }
    }

    //筛选过滤 head
    private void loadStatementHead() {
        // Resets the filters, buttons, search body and popup events before the request, so nothing
        // from the previous dashboard is applied to the new one.
        filterItems.clear();
        buttonQueries.clear();
        searchBody = null;
        eventButtons.clear();
        OkGo.<QueryVoLzyResponse<DrmHeadBean>>get(ApiConfig.BASE_URL + "drm/api/v1/statement/head/" + dashboardUrl)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<DrmHeadBean>>(this, false) {
                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        DrmActivity.this.showToast(message);
                    }

                    @Override
                    public void onFail(int reCode, String message) {
                        super.onFail(reCode, message);
                        DrmActivity.this.showToast(message);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<DrmHeadBean>> response, String message) {
                        super.onSuccess(response, message);
                        // Queries are split by inputType: 0 goes to buttonQueries, anything else
                        // to filterItems.
                        DrmHeadBean Beans = response.body().getData();
                        allEventButtons = Beans.getPreviewEventButton();
                        allQueries = Beans.getPreviewQuery();
                        for (int i = 0; i < allQueries.size(); i++) {
                            if (allQueries.get(i).getInputType() != 0) {
                                filterItems.add(allQueries.get(i));
                            } else {
                                buttonQueries.add(allQueries.get(i));
                            }
                        }
                        // Needs at least two button queries; the second one labels bt_seach1 and
                        // the first one labels bt_seach2.
                        bt_seach1.setText(buttonQueries.get(1).getSearchName());
                        bt_seach2.setText(buttonQueries.get(0).getSearchName());
                        filterAdapter.notifyDataSetChanged();

                        // allEventButtons is already set at this point, which appendListItems
                        // relies on to give row buttons to the first page. The popup's eventType 1
                        // list is filled after this call, while the body request is still running.
                        loadBodyPage((String) null, true);
                        if (allEventButtons != null) {
                            for (int i = 0; i < allEventButtons.size(); i++) {
                                if (allEventButtons.get(i).getEventType() == 1) {
                                    eventButtons.add(allEventButtons.get(i));
                                }
                            }
                        }
                    }
                });
    }

    //左侧菜单目录
    private void loadLeftMenu() {
        topMenus.clear();
        HttpParams param = new HttpParams();
        param.put("productCode", productCode);
        OkGo.<QueryVoLzyResponse<List<DrmMenuBean>>>get(ApiConfig.BASE_URL + "user/api/v2/productChannelPerm/findLeftMenu")
                .params(param)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<DrmMenuBean>>>(this, false) {
                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        DrmActivity.this.showToast(message);
                    }

                    @Override
                    public void onFail(int reCode, String message) {
                        super.onFail(reCode, message);
                        DrmActivity.this.showToast(message);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<List<DrmMenuBean>>> response, String message) {
                        super.onSuccess(response, message);
                        // With more than five entries the tab adapter is switched into its
                        // overflow state. For 8 entries, topMenus gets entries 0 to 4 and
                        // moreMenus gets entries 4 to 7, so entry 4 appears both as the fifth tab
                        // and as the first grid cell.
                        List<DrmMenuBean> items = response.body().getData();
                        if (items.size() > 5) {
                            tabAdapter.setMoreStatus(true);
                            topMenus.addAll(items.subList(0, 5));
                            moreMenus.addAll(items.subList(4, items.size()));
                        } else {
                            tabAdapter.setMoreStatus(false);
                            topMenus.addAll(items);
                        }
                        if (topMenus.size() > 0) {
                            topMenus.get(0).setCheck(true);
                        }
                        tabAdapter.notifyDataSetChanged();
                        // The first tab's children are preloaded into the drawer list, but no
                        // dashboard is opened until the user selects an entry.
                        if (topMenus.size() > 0 && topMenus.get(0).getChildren() != null && topMenus.get(0).getChildren().size() > 0) {
                            childMenus.addAll(topMenus.get(0).getChildren());
                            listAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * 设置抽屉
     */
    private void setupDrawer() {
        // The drawer starts locked closed, so it opens only through openDrawer. After it has been
        // open it becomes locked open, and after it closes it is unlocked. Any touch-down on the
        // layout closes the right drawer; returning false lets the touch continue to its normal
        // handling.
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
        dl.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    dl.closeDrawer(Gravity.RIGHT);
                }
                return false;
            }
        });
    }

    /**
     * 设置列表
     */
    private void setupMainList() {
        // Card list for template 1; PULL_FROM_END makes the pull gesture work only at the bottom,
        // where it triggers the next page.
        mainAdapter = new DrmListAdapter2(listItems, this);
        refreshList.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        LinearLayoutManager mainManager = new LinearLayoutManager(this);
        mainManager.setOrientation(LinearLayoutManager.VERTICAL);
        refreshList.getRefreshableView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        refreshList.getRefreshableView().setLayoutManager(mainManager);
        refreshList.getRefreshableView().addItemDecoration(new RecyclerVIewLine());
        refreshList.getRefreshableView().setAdapter(mainAdapter);
    }

    /**
     * 筛选
     */
    private void setupFilterList() {
        filterAdapter = new DrmListAdapter3(filterItems, this);

        LinearLayoutManager filterManager = new LinearLayoutManager(this);
        filterManager.setOrientation(LinearLayoutManager.VERTICAL);

        filterRecycler.setOverScrollMode(View.OVER_SCROLL_NEVER);
        filterRecycler.setLayoutManager(filterManager);
        filterRecycler.setAdapter(filterAdapter);
    }

    /**
     * 底部的菜单栏
     */
    private void setupTabList() {
        // Horizontal tab bar bound to topMenus; the overflow bottom sheet reuses this same
        // adapter.
        tabAdapter = new DrmListAdapter4(topMenus, this);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);

        menuRecycler.setOverScrollMode(View.OVER_SCROLL_NEVER);
        menuRecycler.setLayoutManager(manager);
        menuRecycler.setAdapter(tabAdapter);

    }

    private void setupBodyList() {
        // Drawer list of child menus, with a 10-unit divider between rows.
        listAdapter = new DrmListAdapter5(childMenus, this);

        LinearLayoutManager bodyManager = new LinearLayoutManager(this);
        bodyManager.setOrientation(LinearLayoutManager.VERTICAL);

        listRecycler.setOverScrollMode(View.OVER_SCROLL_NEVER);
        listRecycler.setLayoutManager(bodyManager);
        listRecycler.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, 10, getResources().getColor(R.color.color_black_ebebeb)));
        listRecycler.setAdapter(listAdapter);
    }

    @Override
    protected boolean isBindEventBus() {
        // Must stay true for EventDefaut to receive the refresh message.
        return true;
    }


    @Override
    protected boolean isStartLoadSir() {
        return false;
    }

    @Override
    protected void reloadInfo() {

    }

    private View createPopupView() {
        // Builds a new popup view on every call, reassigning gridRecycler and maskView. The mask
        // is a half-transparent black (alpha 0x7F), and the three-column grid cannot scroll, so
        // all event buttons are laid out. The shared menuAdapter is attached to each new grid.
        View mParentView = LayoutInflater.from(this).inflate(R.layout.popup_drm_m_parent_view, null, false);
        gridRecycler = (RecyclerView) mParentView.findViewById(R.id.rv_grid_menu);
        maskView = (LinearLayout) mParentView.findViewById(R.id.mask_view);
        maskView.setBackgroundColor(0x7F000000);

        LinearLayoutManager gridManager = new GridLayoutManager(this, 3) {
            @Override
            //禁止滑动
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        gridManager.setOrientation(LinearLayoutManager.VERTICAL);
        gridRecycler.addItemDecoration(new MarginDecoration(this, 3), 0);
        gridRecycler.setLayoutManager(gridManager);
        gridRecycler.setAdapter(menuAdapter);
        gridRecycler.setNestedScrollingEnabled(false);
        return mParentView;
    }

    private void toggleDrawer() {
        // Opens the right drawer if it is closed and closes it otherwise; because of the lock
        // modes set in setupDrawer, this is how the drawer gets opened.
        if (!dl.isDrawerOpen(Gravity.RIGHT)) {
            dl.openDrawer(Gravity.RIGHT);

        } else {
            dl.closeDrawer(Gravity.RIGHT);
        }
    }

    private void showMenuDrawer() {
        // The drawer shows either the menu list or the filter panel; this pair of methods swaps
        // which one is visible before toggling.
        filterRecycler.setVisibility(View.GONE);
        filterPanel.setVisibility(View.GONE);
        listRecycler.setVisibility(View.VISIBLE);
        toggleDrawer();
    }

    private void showFilterPanel() {
        filterRecycler.setVisibility(View.VISIBLE);
        filterPanel.setVisibility(View.VISIBLE);
        listRecycler.setVisibility(View.GONE);
        toggleDrawer();
    }

    public String resolvePermRequest(String request) {
        // Parses the request as JSON with "url" and "param". If url equals "local", the param is
        // returned as a string: {"url":"local","param":15} gives "15". Otherwise, or when parsing
        // fails, the request is returned unchanged, so a request whose url holds an http address
        // reaches showDashboard whole and selects the web view.
        String dashUrl = null;
        Object dashId = null;
        try {
            JSONObject jsonObject = new JSONObject(request);
            dashId = jsonObject.get("param");
            dashUrl = (String) jsonObject.get("url");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        String result = dashUrl == null || !dashUrl.equals("local") ? request : String.valueOf(dashId);
        return result;
    }

    private void appendListItems(DrmListBean drmListBean, boolean firstPage) {

        List<List<String>> previewBody = drmListBean.getPreviewBody().getBody();
        List<String> titles = drmListBean.getPreviewBody().getTitle();
        List<Integer> shows = drmListBean.getPreviewAppShowType();
        List<DrmListBeanZongXiang> emptys = new ArrayList<>();
        for (int i = 0; i < previewBody.size(); i++) {
            DrmListBeanZongXiang drmListBeanZongXiang = new DrmListBeanZongXiang();
            List<String> bodyList = previewBody.get(i);
            List<DrmListBeanZongXiang.FuquyuDTO> fuquyuBean = new ArrayList<>();
            for (int j = 0; j < bodyList.size(); j++) {
                switch (shows.get(j)) {
                    case 3:
                        drmListBeanZongXiang.setZhuquyu(bodyList.get(j));
                        break;
                    case 4:
                        DrmListBeanZongXiang.FuquyuDTO dto = new DrmListBeanZongXiang.FuquyuDTO();
                        dto.setTilte(titles.get(j));
                        dto.setValue(bodyList.get(j));
                        fuquyuBean.add(dto);
                        break;
                    case 5:
                        drmListBeanZongXiang.setImParam(bodyList.get(j));
                        break;
                    case 6:
                        drmListBeanZongXiang.setStatus(bodyList.get(j));
                        break;
                    default:
                        break;
                }
                drmListBeanZongXiang.setImId(bodyList.get(0));
            }
            List<DrmListBeanZongXiang.PreviewEventButtonDTO> buttonDTOList = new ArrayList<>();
            // The allEventButtons null check makes a missing button list give each card an empty
            // button list rather than failing.
            for (int m = 0; allEventButtons != null && m < allEventButtons.size(); m++) {

                if (allEventButtons.get(m).getEventType() != 1) {
                    DrmListBeanZongXiang.PreviewEventButtonDTO buttons = new
                            DrmListBeanZongXiang.PreviewEventButtonDTO();
                    buttons.setEventId(allEventButtons.get(m).getEventId());
                    buttons.setEventButtonName(allEventButtons.get(m).getEventButtonName());
                    buttons.setEventType(allEventButtons.get(m).getEventType());
                    buttons.setStatementId(allEventButtons.get(m).getStatementId());
                    buttons.setEventJsMethod(allEventButtons.get(m).getEventJsMethod());
                    buttonDTOList.add(buttons);
                }

            }

            drmListBeanZongXiang.setFuquyu(fuquyuBean);
            drmListBeanZongXiang.setPreviewEventButton(buttonDTOList);
            emptys.add(drmListBeanZongXiang);
        }
        // New cards are built completely before the list is cleared, so a first page replaces the
        // old rows in a single update.
        if (firstPage) {
            listItems.clear();
        }
        listItems.addAll(emptys);
        mainAdapter.notifyDataSetChanged();
        LoadingDialogHelper.hideLoading(this);
    }

    /**
     * 筛选
     *
     * @param params
     */
    public void setFilterValues(Map<String, String> params) {
        // Replaces the map reference rather than copying the entries; the filter confirm button
        // reads whatever map was set last.
        filterValues = params;
    }

    /**
     * 总象列表  需要转置表格
     *
     * @param body
     * @param shows
     * @param firstPage
     */
    private void buildTableViews(List<List<String>> body, List<Integer> shows, boolean firstPage) {
        // On a first page, everything is rebuilt: one vertical RecyclerView per column is added
        // side by side in contentBox, each with a DrmListAdapter over its column and the column
        // width from shows. On later pages, each column i is extended with body column i and
        // redrawn, so body must contain the same number of columns as the table.
        if (firstPage) {
            tableData.clear();
            tableData.addAll(body);
            recyclerViews.clear();
            listAdapters.clear();
            if (contentBox != null) {
                contentBox.removeAllViews();
            }
            resultLayout.setVisibility(View.VISIBLE);
        }
        List<RecyclerView> rvnew = new ArrayList<>();
        if (firstPage) {
            for (int i = 0; i < tableData.size(); i++) {
                RecyclerView rv = new RecyclerView(DrmActivity.this);
                DrmListAdapter adapter = new DrmListAdapter(tableData.get(i), shows.get(i), false, false, this);
                listAdapters.add(adapter);
                LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
                };
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                rv.setLayoutManager(layoutManager);
                rv.setAdapter(adapter);
                recyclerViews.add(rv);
                if (!firstPage) {
                    rvnew.add(rv);
                }
                rv.setOverScrollMode(View.OVER_SCROLL_NEVER);
                contentBox.addView(rv);
                // When scrolling stops and the first column cannot scroll further down, the next
                // page is requested. This is how the table pages, since it has no pull-to-refresh.
                RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            if (recyclerViews.size() > 0 && !recyclerViews.get(0).canScrollVertically(1)) {
                                loadBodyPage(searchBody == null ? null : searchBody, false);
                            }
                        }
                    }

                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        // Every scroll of one column is copied to all the other columns. Their
                        // listeners are removed while scrollBy runs, so the copied scroll does not
                        // trigger a new round of copying; afterwards this listener is attached to
                        // them again.
                        totalScrollX += dx;
                        totalScrollY += dy;
                        for (RecyclerView r : recyclerViews) {
                            if (recyclerView == r) {
                                continue;
                            }
                            r.clearOnScrollListeners();
                            r.scrollBy(dx, dy);
                            r.addOnScrollListener(this);
                        }
                    }
                };

                // The header row and the table body mirror each other's horizontal scroll.
                // setOnScrollChangeListener exists only from API 23, so older devices scroll them
                // separately.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    hc_title.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                        @Override
                        public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                            sc_box.scrollTo(scrollX, scrollY);
                        }
                    });
                    sc_box.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                        @Override
                        public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                            hc_title.scrollTo(scrollX, scrollY);
                        }
                    });
                }

                rv.addOnScrollListener(scrollListener);
                adapter.notifyDataSetChanged();
            }
            LoadingDialogHelper.hideLoading(this);
            return;
        }


        // Later pages append to the same column lists the adapters already hold, so only a redraw
        // is needed.
        for (int i = 0; i < tableData.size(); i++) {
            tableData.get(i).addAll(body.get(i));
        }
        for (DrmListAdapter a : listAdapters) {
            a.notifyDataSetChanged();
        }
        LoadingDialogHelper.hideLoading(this);
    }

    private void loadBodyPage(String json, boolean firstPage) {
        // Shows the loading dialog and closes the drawer. A first page resets pageIndex to 1. The
        // filters are posted as JSON to the body endpoint with 20 rows per page: dashboard id "15"
        // on page 2 requests ".../statement/body/15?page=2&rows=20".
        LoadingDialogHelper.showLoading(this);
        dl.closeDrawer(Gravity.RIGHT);
        if (firstPage) {
            pageIndex = 1;
        }
        String jsonStr = AppUtils.isNullOrEmpty(json) ? "[]" : json;

        OkGo.<QueryVoLzyResponse<DrmListBean>>post(ApiConfig.BASE_URL + "drm/api/v1/statement/body/" + dashboardUrl + "?page=" + pageIndex + "&rows=20")
                .upJson(jsonStr)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<DrmListBean>>(this, false) {
                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        DrmActivity.this.showToast(message);
                    }

                    @Override
                    public void onFail(int reCode, String message) {
                        super.onFail(reCode, message);
                        DrmActivity.this.showToast(message);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Runs whatever the result, so the pull-to-refresh indicator never stays
                        // spinning after a failure.
                        refreshList.onRefreshComplete();
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<DrmListBean>> response, String message) {
                        super.onSuccess(response, message);
                        DrmListBean Bean = response.body().getData();

                        // Template 1 shows the card list. An empty page 1 clears the cards and
                        // shows the empty state; any empty page shows the "no more data" toast and
                        // returns without raising pageIndex, so the next pull asks for the same
                        // page again.
                        if (Bean.getPreviewAppTemplate() == 1) {
                            resultLayout.setVisibility(View.GONE);
                            rl_drmlist.setVisibility(View.VISIBLE);
                            ll_drm_web.setVisibility(View.GONE);
                            if (Bean.getPreviewBody().getBody() == null || Bean.getPreviewBody().getBody().size() == 0) {
                                if (pageIndex == 1) {
                                    listItems.clear();
                                    mainAdapter.notifyDataSetChanged();
                                    ll_nodata.setVisibility(View.VISIBLE);
                                    iv_empty_pic.setImageResource(R.drawable.app_costomer_empty);
                                    tv_empty_content.setText("暂无数据");
                                }
                                DrmActivity.this.showToast("没有更多数据");
                                LoadingDialogHelper.hideLoading(DrmActivity.this);
                                return;
                            }
                            ll_nodata.setVisibility(View.GONE);
                            appendListItems(Bean, firstPage);
                            pageIndex++;
                        } else if (Bean.getPreviewAppTemplate() == 2) {
                            // Template 2 shows the transposed table. Header cells are rebuilt only
                            // on the first page; each cell's width is the response width for that
                            // column in dp, converted to px, the same widths buildTableViews gives
                            // to the columns, so each header cell lines up with its column.
                            if (firstPage && box_title != null) {
                                box_title.removeAllViews();
                            }
                            resultLayout.setVisibility(View.VISIBLE);
                            rl_drmlist.setVisibility(View.GONE);
                            ll_drm_web.setVisibility(View.GONE);

                            if (Bean.getPreviewBody().getBody() != null && Bean.getPreviewBody().getBody().size() > 0) {
                                List<List<String>> tableBody = transposeBody(Bean, firstPage);
                                for (int i = 0; firstPage && i < Bean.getPreviewBody().getTitle().size(); i++) {
                                    View header = LayoutInflater.from(box_title.getContext()).inflate(R.layout.header_drm, box_title, false);
                                    RelativeLayout root = header.findViewById(R.id.titlebody);
                                    root.setBackgroundColor(getResources().getColor(R.color.color_title_bar_bg));
                                    LinearLayout scWidth = header.findViewById(R.id.ll_sc_width);
                                    ViewGroup.LayoutParams stringsLayoutParams = scWidth.getLayoutParams();
                                    stringsLayoutParams.width = AppUtils.dp2px(DrmActivity.this, Bean.getPreviewBody().getWidth().get(i));
                                    scWidth.setLayoutParams(stringsLayoutParams);


                                    TextView titleView = header.findViewById(R.id.tv_board_list_center);
                                    titleView.setText(Bean.getPreviewBody().getTitle().get(i));
                                    box_title.addView(header);
                                }
                                buildTableViews(tableBody, Bean.getPreviewBody().getWidth(), firstPage);
                                ll_nodata.setVisibility(View.GONE);
                                pageIndex++;
                            } else {
                                // An empty later page only shows a toast. An empty first page
                                // switches to the card layout with the empty state and removes the
                                // old table columns.
                                if (pageIndex != 1) {
                                    DrmActivity.this.showToast("没有更多数据");
                                } else {
                                    resultLayout.setVisibility(View.GONE);
                                    rl_drmlist.setVisibility(View.VISIBLE);
                                    ll_drm_web.setVisibility(View.GONE);
                                    listItems.clear();
                                    mainAdapter.notifyDataSetChanged();
                                    ll_nodata.setVisibility(View.VISIBLE);
                                    iv_empty_pic.setImageResource(R.drawable.app_costomer_empty);
                                    tv_empty_content.setText("暂无数据");
                                    contentBox.removeAllViews();
                                    DrmActivity.this.showToast("没有更多数据");
                                }
                                LoadingDialogHelper.hideLoading(DrmActivity.this);
                            }
                        }
                    }
                });
    }

    /**
     * 转置自定义象列表body
     */
    private List<List<String>> transposeBody(DrmListBean Bean, boolean firstPage) {
        // Turns rows into columns. The column count comes from the first row, so the body must not
        // be empty (the caller checks this). Body [[a,b],[c,d]] with titles [T1,T2] becomes
        // [[T1,a,c],[T2,b,d]] on a first page and [[a,c],[b,d]] on later pages, so appended values
        // line up under the titles.
        List<List<String>> oldbody = Bean.getPreviewBody().getBody();
        List<List<String>> tableBody = new ArrayList<>();
        List<String> strings = Bean.getPreviewBody().getTitle();
        for (int i = 0; i < oldbody.get(0).size(); i++) {
            List<String> bodyData = new ArrayList<>();
            if (firstPage) {
                bodyData.add(strings.get(i));
            }
            for (int j = 0; j < oldbody.size(); j++) {
                bodyData.add(oldbody.get(j).get(i));
            }
            tableBody.add(bodyData);
        }
        return tableBody;
    }

    public void showDashboard(String dashId, String dashName) {

        dashboardUrl = dashId;
        titleView.setText(dashName);
        if (dashId.contains("http://")) {
            resultLayout.setVisibility(View.GONE);
            rl_drmlist.setVisibility(View.GONE);
            ll_drm_web.setVisibility(View.VISIBLE);
            ll_seach.setVisibility(View.GONE);
            ll_nodata.setVisibility(View.GONE);

            try {
                JSONObject jsonObject = new JSONObject(dashId);
                dashboardId = jsonObject.get("param");
                pageUrl = (String) jsonObject.get("url");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The WebView's cache, history and form data are cleared, and the timestamp makes each
            // load's URL unique. onPageFinished compares against this exact URL before sending the
            // token.
            loadTime = System.currentTimeMillis();
            wb_drm.clearCache(true);
            wb_drm.clearHistory();
            wb_drm.clearFormData();

            wb_drm.loadUrl(pageUrl + "?systemTime=" + loadTime);

            dl.closeDrawer(Gravity.RIGHT);
            searchButton.setImageResource(R.drawable.icon_gdrw_sx_white);
        } else {
            searchButton.setImageResource(R.drawable.app_drm_add);
            ll_seach.setVisibility(View.VISIBLE);
            loadStatementHead();

        }
    }

    /**
     * Drives the top progress bar from page load progress: it is hidden at 100, and below 100 it
     * is shown if hidden and then updated.
     */
    private class ProgressWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (progress_app_universal_webprogress != null) {
                if (newProgress == 100) {
                    progress_app_universal_webprogress.setVisibility(View.GONE);
                } else {
                    if (progress_app_universal_webprogress.getVisibility() == View.GONE) {
                        progress_app_universal_webprogress.setVisibility(View.VISIBLE);
                    }
                    progress_app_universal_webprogress.setProgress(newProgress);
                }
            }
            super.onProgressChanged(view, newProgress);
        }
    }


}
