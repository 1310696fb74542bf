/*
 * Shows a paged list of exception records fetched from the riskcontrol getList endpoint, with a
 * right-side drawer holding three filter groups: responsibility, exception source and project.
 * Each filter group is a list of beans whose check flags the user toggles through one shared click
 * rule, and loadExceptionList reads those flags to build the JSON search body. A refresh clears
 * the list and restarts at page one, while pulling past the last item appends the next page. The
 * project group is filled by a separate request that puts an 'all' entry with id -1 in front; the
 * two fixed groups are built locally with ids 0 to 2.
 */
package com.dalvovio.platform.activity;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.dalvovio.platform.R;
import com.dalvovio.platform.base.BaseActivity;
import com.dalvovio.platform.base.CommonAdapter;
import com.dalvovio.platform.base.ViewHolder;
import com.dalvovio.platform.bean.ExceptionDlBean;
import com.dalvovio.platform.bean.ExceptionListBean;
import com.dalvovio.platform.bean.ExceptionSeachParamsBean;
import com.dalvovio.platform.bean.ProjectListBean;
import com.dalvovio.platform.utils.AppUtils;
import com.dalvovio.platform.widget.PullToRefreshRecyclerView;
import com.dalvovio.platform.widget.TwoOptionPopup;

import app.config.ApiConfig;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.util.ArrayList;
import java.util.List;

import util.StatusBarUtily;

public class ExceptionActivity extends BaseActivity {
    @BindView(R.id.v_status)
    View v_status;
    @BindView(R.id.ll_imgbtn_app_titlebar_left)
    LinearLayout ll_imgbtn_app_titlebar_left;
    @BindView(R.id.tv_app_titlebar_mid)
    TextView tv_app_titlebar_mid;
    @BindView(R.id.imgbtn_app_titlebar_right)
    ImageView imgbtn_app_titlebar_right;
    @BindView(R.id.iv_create_exception)
    ImageView iv_create_exception;
    @BindView(R.id.dl_exception)
    DrawerLayout dl_exception;
    @BindView(R.id.rl_parent)
    RelativeLayout rl_parent;
    @BindView(R.id.imgbtn_app_titlebar_right2)
    ImageView imgbtn_app_titlebar_right2;
    /**
     * Top-right menu popup; initData creates it in initMenuPopup before it attaches the option
     * listener to it.
     */
    private TwoOptionPopup menuPopup;
    /**
     * Backing list handed to exceptionAdapter; loadExceptionList clears it on a refresh and
     * appends each received page to it.
     */
    private List<ExceptionListBean.ListDTO> exceptionList;//异常列表
    private CommonAdapter<ExceptionListBean.ListDTO> exceptionAdapter;
    @BindView(R.id.rc_exceptionlist)
    PullToRefreshRecyclerView rc_exceptionlist;
    @BindView(R.id.iv_dl_word_order_cancel)
    ImageView iv_dl_word_order_cancel;
    /**
     * Adapters for the two fixed filter groups, each built on the matching list below.
     */
    private CommonAdapter<ExceptionDlBean> responsibilityAdapter, sourceAdapter;
    /**
     * Each fixed group has three entries; index 0 is the 'all' entry and each bean's id equals its
     * index, which is the value loadExceptionList sends.
     */
    private List<ExceptionDlBean> responsibilityList, sourceList;
    @BindView(R.id.rv_fuzen)
    RecyclerView rv_fuzen;
    @BindView(R.id.rv_yichanglaiyuan)
    RecyclerView rv_yichanglaiyuan;
    @BindView(R.id.tv_reset)
    TextView tv_reset;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.rv_xiangmu)
    RecyclerView rv_xiangmu;
    private CommonAdapter<ProjectListBean> projectAdapter;
    /**
     * Filled by loadProjects; once a load succeeds, position 0 is the synthetic 'all' entry with
     * id -1, and the list stays empty until then.
     */
    private List<ProjectListBean> projectList;
    /**
     * Page number the next list request asks for; set to 1 on a refresh and increased by one after
     * each page that is appended.
     */
    private int pageNum;
    /**
     * hasNextPage value from the previous list response; while it is false, a further page
     * response is dropped and a toast is shown instead.
     */
    private boolean hasNextPage;

    @Override
    public int setView() {
        return R.layout.activity_exception;
    }


    /**
     * Order matters here: menuPopup must exist before setListener is called, and all three filter
     * lists plus the exception adapter must exist before loadProjects or any loadExceptionList
     * call reads them.
     */
    @Override
    public void initData() {
        tv_app_titlebar_mid.setText(R.string.exception_title);
        imgbtn_app_titlebar_right.setImageResource(R.mipmap.icon_navgation_addmic);
        imgbtn_app_titlebar_right2.setImageResource(R.mipmap.ic_filter);
        // Gives the v_status placeholder view exactly the status bar's height.
        LinearLayout.LayoutParams statusParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, StatusBarUtily.getStatusBarHeight(this));
        v_status.setLayoutParams(statusParams);

        initMenuPopup();
        initResponsibilityFilter();//初始化负责人filter
        initExceptionList();
        initSourceFilter();
        initProjectFilter();


        ll_imgbtn_app_titlebar_left.setOnClickListener(view -> {
            finish();
        });
        imgbtn_app_titlebar_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (menuPopup != null)
                    menuPopup.showAt(imgbtn_app_titlebar_right);
            }
        });
        imgbtn_app_titlebar_right2.setOnClickListener(view -> {
            toggleDrawer();
        });


        menuPopup.setListener(new TwoOptionPopup.OnTwoOptionClickListener() {

            @Override
            public void onFirstOption() {
                startActivity(ExceptionHistoryActivity.class);
            }

            @Override
            public void onSecondOption() {
                startActivity(ExceptionMyReportActivity.class);
            }
        });
        iv_create_exception.setOnClickListener(view -> {
            startActivity(CreateExceptionReportActivity.class);
        });
        // Only pull-from-end is enabled (see initExceptionList), so this fires when the user pulls
        // past the last item and asks for the next page without clearing the list.
        rc_exceptionlist.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<RecyclerView>() {
            @Override
            public void onRefresh(PullToRefreshBase<RecyclerView> pullToRefreshBase) {
                loadExceptionList(false);
            }
        });
        //-----------------------------------异常侧滑筛选------------------------------------------
        iv_dl_word_order_cancel.setOnClickListener(view -> {
            toggleDrawer();
        });
        //重置
        tv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns each group to only its first entry checked, which is 'all' in every
                // group; the list is not reloaded here, only when tv_submit is tapped.
                for (int i = 0; i < responsibilityList.size(); i++) {
                    if (i == 0) {
                        responsibilityList.get(i).setCheck(true);
                    } else {
                        responsibilityList.get(i).setCheck(false);
                    }
                }
                for (int i = 0; i < sourceList.size(); i++) {
                    if (i == 0) {
                        sourceList.get(i).setCheck(true);
                    } else {
                        sourceList.get(i).setCheck(false);
                    }
                }
                // projectList is empty until loadProjects succeeds, in which case this loop does
                // nothing.
                for (int i = 0; i < projectList.size(); i++) {
                    if (i == 0) {
                        projectList.get(i).setCheck(true);
                    } else {
                        projectList.get(i).setCheck(false);

                    }
                }
                responsibilityAdapter.notifyDataSetChanged();
                sourceAdapter.notifyDataSetChanged();
                projectAdapter.notifyDataSetChanged();
            }
        });
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Applies the current filter flags by fetching again from page one, then closes
                // the drawer.
                loadExceptionList(true);
                toggleDrawer();
            }
        });
        loadProjects();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches again from page one every time the activity resumes, replacing any pages that
        // were already loaded.
        loadExceptionList(true);
    }

    @Override
    protected void reloadInfo() {
        // Same full reload as onResume: page one with the current filter flags.
        loadExceptionList(true);
    }

    /**
     * Clears the project group before the request so no old rows show while it runs; on success it
     * rebuilds the group as the 'all' entry followed by the server's projects.
     */
    private void loadProjects() {
        projectList.clear();
        projectAdapter.notifyDataSetChanged();
        final String url = ApiConfig.BASE_URL + "riskcontrol/api/v1/exceptionRecord/getProductList";
        // On error or failure only a toast is shown and the project group stays empty, so the
        // project filter offers no choices and sends no project ids.
        OkGo.<QueryVoLzyResponse<List<ProjectListBean>>>get(url)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<ProjectListBean>>>(this, false) {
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

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<List<ProjectListBean>>> response, String msg) {
                        List<ProjectListBean> projectData = response.body().getData();
                        // Synthetic 'all' entry, checked by default; loadExceptionList looks for
                        // its id -1 and sends no project filter while it is checked.
                        ProjectListBean proAll = new ProjectListBean();
                        proAll.setExceptionProjectName("全部");
                        proAll.setExceptionProjectId(-1);
                        proAll.setCheck(true);
                        projectList.add(proAll);
                        projectList.addAll(projectData);
                        projectAdapter.setData(projectList);
                    }
                });
    }

    /**
     * Builds the three fixed responsibility entries with ids 0 ('all', checked), 1 and 2; the id
     * is the value that becomes userFlag in the search body.
     */
    private void initResponsibilityFilter() {
        responsibilityList = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            ExceptionDlBean exceptionDlBean = new ExceptionDlBean();
            switch (i) {
                case 0:
                    exceptionDlBean.setName("全部");
                    exceptionDlBean.setCheck(true);
                    break;
                case 1:
                    exceptionDlBean.setName("我负责的");
                    break;
                case 2:
                    exceptionDlBean.setName("抄送我的");
                    break;
            }
            exceptionDlBean.setId(i);
            responsibilityList.add(exceptionDlBean);
        }
        // Three-column grid with scrolling turned off in both directions, so the list itself never
        // scrolls and the three entries sit in one row.
        LinearLayoutManager layoutManager = new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rv_fuzen.setLayoutManager(layoutManager);
        rv_fuzen.setNestedScrollingEnabled(false);
        responsibilityAdapter = createResponsibilityAdapter(responsibilityList);
        rv_fuzen.setAdapter(responsibilityAdapter);

    }

    /**
     * Built the same way as the responsibility group; here ids 1 and 2 become exceptionSource when
     * exactly one of them is checked.
     */
    private void initSourceFilter() {
        sourceList = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            ExceptionDlBean exceptionDlBean = new ExceptionDlBean();
            switch (i) {
                case 0:
                    exceptionDlBean.setName("全部");
                    exceptionDlBean.setCheck(true);
                    break;
                case 1:
                    exceptionDlBean.setName("手动上报");
                    break;
                case 2:
                    exceptionDlBean.setName("自动上报");
                    break;
            }
            exceptionDlBean.setId(i);
            sourceList.add(exceptionDlBean);
        }
        LinearLayoutManager layoutManager = new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rv_yichanglaiyuan.setLayoutManager(layoutManager);
        rv_yichanglaiyuan.setNestedScrollingEnabled(false);
        sourceAdapter = createSourceAdapter(sourceList);
        rv_yichanglaiyuan.setAdapter(sourceAdapter);

    }

    /**
     * Starts with an empty list that loadProjects fills later; the adapter is created on this same
     * list instance.
     */
    private void initProjectFilter() {
        projectList = new ArrayList<>();
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        layoutManager1.setOrientation(RecyclerView.VERTICAL);
        rv_xiangmu.setOverScrollMode(View.OVER_SCROLL_NEVER);
        rv_xiangmu.setLayoutManager(layoutManager1);
        projectAdapter = createProjectAdapter(projectList);
        rv_xiangmu.setAdapter(projectAdapter);
    }

    private void initExceptionList() {
        exceptionList = new ArrayList<>();
        // PULL_FROM_END means only a pull at the bottom triggers onRefresh; reloads from page one
        // come from onResume, reloadInfo and tv_submit instead.
        rc_exceptionlist.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        layoutManager1.setOrientation(RecyclerView.VERTICAL);
        rc_exceptionlist.getRefreshableView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        rc_exceptionlist.getRefreshableView().setLayoutManager(layoutManager1);
        rc_exceptionlist.getRefreshableView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Adds a 10dp gap above every item, the first one included.
                outRect.top = AppUtils.dp2px(ExceptionActivity.this, 10);
            }
        });
        exceptionAdapter = createExceptionAdapter(exceptionList);
        // Inflated against rl_parent only to get layout params and not attached to it; the adapter
        // receives it as its empty view.
        View view = LayoutInflater.from(this).inflate(R.layout.empty_commom_view, rl_parent, false);
        TextView tv_empty = view.findViewById(R.id.tv_empty);
        ImageView iv_empty = view.findViewById(R.id.iv_empty);
        tv_empty.setText(R.string.exception_list_null);
        iv_empty.setImageResource(R.mipmap.null_exception);
        exceptionAdapter.setEmptyView(view);
        rc_exceptionlist.getRefreshableView().setAdapter(exceptionAdapter);
    }

    /**
     * Hands TwoOptionPopup its entries as one integer list mixing zeros, two string ids and a
     * drawable id, plus the value 105; the first option opens history and the second opens my
     * reports through the listener set in initData.
     */
    private void initMenuPopup() {
        List<Integer> menuList = new ArrayList<>();
        menuList.add(0);
        menuList.add(R.string.exception_history);
        menuList.add(0);
        menuList.add(R.string.exception_myreport);
        menuList.add(R.mipmap.ic_filter_create);
        menuPopup = new TwoOptionPopup(this, menuList, 105);
    }

    private void toggleDrawer() {
        // Locking closed stops the user from swiping the drawer open; the app can still open and
        // close it in code, so the filter drawer moves only through this method.
        dl_exception.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        if (!dl_exception.isDrawerOpen(Gravity.RIGHT)) {
            dl_exception.openDrawer(Gravity.RIGHT);
        } else {
            dl_exception.closeDrawer(Gravity.RIGHT);
        }
    }

    /**
     * Checked project rows get main_color text and a visible iv_project image; unchecked rows get
     * text_color and the image is set to GONE.
     */
    protected CommonAdapter<ProjectListBean> createProjectAdapter(List<ProjectListBean> list) {
        CommonAdapter<ProjectListBean> projectListCommonAdapter = new CommonAdapter<ProjectListBean>(ExceptionActivity.this, R.layout.item_exception_filter_line_project, list) {
            @Override
            public void convert(ViewHolder holder, ProjectListBean item, List<ProjectListBean> data, int i) {
                TextView tv_project = (TextView) holder.getView(R.id.tv_project);
                ImageView iv_project = (ImageView) holder.getView(R.id.iv_project);
                tv_project.setText(item.getExceptionProjectName());
                if (item.isCheck()) {
                    tv_project.setTextColor(getResources().getColor(R.color.main_color));
                    iv_project.setVisibility(View.VISIBLE);
                } else {
                    tv_project.setTextColor(getResources().getColor(R.color.text_color));
                    iv_project.setVisibility(View.GONE);
                }
            }
        };
        projectListCommonAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener<ProjectListBean>() {
            @Override
            public void onItemClick(View view, ViewHolder holder, ProjectListBean item, int position, List<ProjectListBean> data) {
                // This toggle rule is used by all three filter groups: tapping a checked entry
                // unchecks it; checking entry 0 unchecks all the others, and checking any other
                // entry unchecks entry 0. Example with [all, A, B] and all checked: tap A gives
                // {A}, tap B gives {A, B}, tap all gives {all}. Tapping the only checked entry
                // leaves none checked.
                if (item.isCheck()) {
                    item.setCheck(false);
                } else {
                    item.setCheck(true);
                    if (position == 0) {
                        for (int i = 1; i < data.size(); i++) {
                            data.get(i).setCheck(false);
                        }
                    } else {
                        data.get(0).setCheck(false);
                    }
                }
                // Redraws every row, because one tap can change rows other than the one tapped.
                projectListCommonAdapter.notifyDataSetChanged();
            }

            @Override
            public boolean onItemLongClick(View view, ViewHolder holder, ProjectListBean item) {
                return false;
            }
        });
        return projectListCommonAdapter;
    }

    /**
     * Checked entries get the history_tag_btn_unselected background with bg_white text, and
     * unchecked entries the history_tag_btn_selected background with text_color.
     */
    protected CommonAdapter<ExceptionDlBean> createSourceAdapter(List<ExceptionDlBean> list) {
        CommonAdapter<ExceptionDlBean> commonFilterAdapter = new CommonAdapter<ExceptionDlBean>(ExceptionActivity.this, R.layout.item_exception_filter_line, list) {
            @Override
            public void convert(ViewHolder holder, ExceptionDlBean item, List<ExceptionDlBean> data, int i) {
                TextView tv_filter = holder.getView(R.id.tv_line_filter);
                holder.setText(R.id.tv_line_filter, item.getName());
                if (item.isCheck()) {
                    tv_filter.setBackgroundResource(R.drawable.history_tag_btn_unselected);
                    tv_filter.setTextColor(getResources().getColor(R.color.bg_white));
                } else {
                    tv_filter.setBackgroundResource(R.drawable.history_tag_btn_selected);
                    tv_filter.setTextColor(getResources().getColor(R.color.text_color));
                }
            }
        };
        commonFilterAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener<ExceptionDlBean>() {
            @Override
            public void onItemClick(View view, ViewHolder holder, ExceptionDlBean item, int position, List<ExceptionDlBean> data) {
                // Same toggle rule as the project group; the flags set here are read only when
                // loadExceptionList next runs.
                if (item.isCheck()) {
                    item.setCheck(false);
                } else {
                    item.setCheck(true);
                    if (position == 0) {
                        for (int i = 1; i < data.size(); i++) {
                            data.get(i).setCheck(false);
                        }
                    } else {
                        data.get(0).setCheck(false);
                    }
                }
                commonFilterAdapter.notifyDataSetChanged();
            }

            @Override
            public boolean onItemLongClick(View view, ViewHolder holder, ExceptionDlBean item) {
                return false;
            }
        });
        return commonFilterAdapter;
    }

    /**
     * Binds one record per card: a heading and body chosen by source, plus time, project, product
     * and the responsible person; tapping a card opens the detail screen.
     */
    protected CommonAdapter<ExceptionListBean.ListDTO> createExceptionAdapter(List<ExceptionListBean.ListDTO> list) {
        CommonAdapter<ExceptionListBean.ListDTO> commonAdapter = new CommonAdapter<ExceptionListBean.ListDTO>(ExceptionActivity.this, R.layout.item_exception_list, list) {
            @Override
            public void convert(@NonNull ViewHolder holder, ExceptionListBean.ListDTO item, List<ExceptionListBean.ListDTO> data, int position) {
                // Source 1 shows '异常上报-' plus the trimmed type name as heading and the title as
                // body; source 2 shows the trimmed title as heading and the content as body; for
                // any other source value neither text is set here. In both cases the body is
                // hidden when it is empty.
                switch (item.getExceptionSource()) {
                    case 1:
                        holder.setText(R.id.tv_exception_source, "异常上报-" + item.getExceptionTypeName().trim());
                        if (AppUtils.isNullOrEmpty(item.getExceptionTitle())) {
                            holder.setVisible(R.id.tv_exception_content, false);
                        } else {
                            holder.setText(R.id.tv_exception_content, item.getExceptionTitle());
                            holder.setVisible(R.id.tv_exception_content, true);
                        }
                        break;
                    case 2:
                        holder.setText(R.id.tv_exception_source, item.getExceptionTitle().trim());
                        if (AppUtils.isNullOrEmpty(item.getExceptionContent())) {
                            holder.setVisible(R.id.tv_exception_content, false);
                        } else {
                            holder.setText(R.id.tv_exception_content, item.getExceptionContent());
                            holder.setVisible(R.id.tv_exception_content, true);
                        }
                        break;
                }
                holder.setText(R.id.tv_time, item.getExceptionProcessTime());
                // The project and product lines are hidden when AppUtils.isNullOrEmpty reports
                // their value, so no blank row is shown.
                if (AppUtils.isNullOrEmpty(item.getExceptionProjectName())) {
                    holder.setVisible(R.id.tv_exception_project, false);
                } else {
                    holder.setText(R.id.tv_exception_project, item.getExceptionProjectName());
                    holder.setVisible(R.id.tv_exception_project, true);
                }
                if (AppUtils.isNullOrEmpty(item.getExceptionProductName())) {
                    holder.setVisible(R.id.tv_exception_item, false);
                } else {
                    holder.setText(R.id.tv_exception_item, item.getExceptionProductName());
                    holder.setVisible(R.id.tv_exception_item, true);
                }
                // Appends '负责' to the responsible person's name.
                holder.setText(R.id.tv_responsibility_men, item.getExceptionAnswerName() + "负责");
            }
        };
        commonAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener<ExceptionListBean.ListDTO>() {
            @Override
            public void onItemClick(View view, ViewHolder holder, ExceptionListBean.ListDTO item, int position, List<ExceptionListBean.ListDTO> data) {
                // Passes record id, source and process status to the detail screen; Bundle keys
                // match only by their exact string, so whatever reads the id must use the key
                // 'recorDI' as spelled here.
                Bundle exceptionBundle = new Bundle();
                exceptionBundle.putInt("recorDI", item.getRecordId());
                exceptionBundle.putInt("exceptionSource", item.getExceptionSource());
                exceptionBundle.putInt("processStatus", item.getProcessStatus());
                startActivity(ExceptionDetailActivity.class, exceptionBundle);
            }

            @Override
            public boolean onItemLongClick(View view, ViewHolder holder, ExceptionListBean.ListDTO item) {
                return false;
            }
        });
        return commonAdapter;
    }

    /**
     * Builds a separate adapter on responsibilityList with the same rendering and toggle rule as
     * createSourceAdapter.
     */
    protected CommonAdapter<ExceptionDlBean> createResponsibilityAdapter(List<ExceptionDlBean> list) {
        CommonAdapter<ExceptionDlBean> commonFilterAdapter = new CommonAdapter<ExceptionDlBean>(ExceptionActivity.this, R.layout.item_exception_filter_line, list) {
            @Override
            public void convert(ViewHolder holder, ExceptionDlBean item, List<ExceptionDlBean> data, int i) {
                TextView tv_filter = holder.getView(R.id.tv_line_filter);
                holder.setText(R.id.tv_line_filter, item.getName());
                if (item.isCheck()) {
                    tv_filter.setBackgroundResource(R.drawable.history_tag_btn_unselected);
                    tv_filter.setTextColor(getResources().getColor(R.color.bg_white));
                } else {
                    tv_filter.setBackgroundResource(R.drawable.history_tag_btn_selected);
                    tv_filter.setTextColor(getResources().getColor(R.color.text_color));
                }

            }
        };
        commonFilterAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener<ExceptionDlBean>() {
            @Override
            public void onItemClick(View view, ViewHolder holder, ExceptionDlBean item, int position, List<ExceptionDlBean> data) {
                if (item.isCheck()) {
                    item.setCheck(false);
                } else {
                    item.setCheck(true);
                    if (position == 0) {
                        for (int i = 1; i < data.size(); i++) {
                            data.get(i).setCheck(false);
                        }
                    } else {
                        data.get(0).setCheck(false);
                    }
                }
                commonFilterAdapter.notifyDataSetChanged();
            }

            @Override
            public boolean onItemLongClick(View view, ViewHolder holder, ExceptionDlBean item) {
                return false;
            }
        });
        return commonFilterAdapter;
    }


    /**
     * Builds the search body from the current filter flags and posts it; isRefresh true clears the
     * list and restarts at page 1, while false asks for pageNum as it stands.
     */
    private void loadExceptionList(boolean isRefresh) {
        List<Integer> responsibilityKeyList = new ArrayList<>();
        List<Integer> exceptionSourceList = new ArrayList<>();
        List<Integer> projectKeyList = new ArrayList<>();
        if (isRefresh) {
            exceptionList.clear();
            // Clears and redraws before the request, so the old rows are gone even if the request
            // then fails.
            exceptionAdapter.notifyDataSetChanged();
            pageNum = 1;
            hasNextPage = true;
        }
        final String url = ApiConfig.BASE_URL + "riskcontrol/api/v1/exceptionRecord/getList";
        ExceptionSeachParamsBean exceptionSeachParamsBean = new ExceptionSeachParamsBean();
        exceptionSeachParamsBean.setPage(pageNum);
        // Page size is fixed at 10; sourceType and exceptionStatus are always sent as 0.
        exceptionSeachParamsBean.setRows(10);
        exceptionSeachParamsBean.setSourceType(0);
        exceptionSeachParamsBean.setExceptionStatus(0);
        // Collects the ids of checked responsibility entries. Example: only '我负责的' checked gives
        // [1], so userFlag is 1; 'all' alone gives [0], so userFlag is 0; both 1 and 2 checked
        // gives two ids, so userFlag is 0.
        for (int i = 0; i < responsibilityList.size(); i++) {
            if (responsibilityList.get(i).isCheck()) {
                responsibilityKeyList.add(responsibilityList.get(i).getId());
            }
        }
        // none or several selected: no user filter
        if (responsibilityKeyList.size() != 1) {
            exceptionSeachParamsBean.setUserFlag(0);
        } else {
            exceptionSeachParamsBean.setUserFlag(responsibilityKeyList.get(0));
        }
        for (int i = 0; i < sourceList.size(); i++) {
            if (sourceList.get(i).isCheck()) {
                exceptionSourceList.add(sourceList.get(i).getId());
            }
        }
        // Sets exceptionSource only when exactly one entry is checked and it is not 'all': '手动上报'
        // alone sends 1, '自动上报' alone sends 2; 'all', none or both leave it unset.
        if (exceptionSourceList.size() == 1 && exceptionSourceList.get(0) != 0) {
            exceptionSeachParamsBean.setExceptionSource(exceptionSourceList.get(0));
        }
        for (int i = 0; i < projectList.size(); i++) {
            if (projectList.get(i).isCheck()) {
                projectKeyList.add(projectList.get(i).getExceptionProjectId());
            }
        }
        // Project ids are sent only when 'all' (-1) is unchecked and at least one project is
        // checked; for example projects 5 and 8 checked sends [5, 8], while 'all' checked or
        // nothing checked sends no project list.
        if (!projectKeyList.contains(-1) && projectKeyList.size() > 0) {
            exceptionSeachParamsBean.setExceptionProjectIdList(projectKeyList);
        }
        Gson gson = new Gson();
        // A default Gson leaves out fields whose value is null, so filters that were never set and
        // are still null do not appear in the JSON.
        String jsonParams = gson.toJson(exceptionSeachParamsBean);
        OkGo.<QueryVoLzyResponse<ExceptionListBean>>post(url)
                .upJson(jsonParams)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<ExceptionListBean>>(this, true, getLoadService()) {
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
                        // Stops the pull indicator started by onRefresh; it sits in onFinish
                        // rather than onSuccess so that a failed request also stops it.
                        rc_exceptionlist.onRefreshComplete();
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<ExceptionListBean>> response, String msg) {
                        super.onSuccess(response, msg);
                        ExceptionListBean exceptionListData = response.body().getData();
                        List<ExceptionListBean.ListDTO> dataList = exceptionListData.getList();
                        // hasNextPage here still holds the previous response's flag (set to true
                        // on a refresh). Example: page 1 arrives with hasNextPage false, so its
                        // rows are added, pageNum becomes 2 and the flag becomes false; the next
                        // pull still posts page 2, but its rows are dropped and the no-more-data
                        // toast shows.
                        if (hasNextPage) {
                            exceptionList.addAll(dataList);
                            exceptionAdapter.setData(exceptionList);
                            pageNum++;
                        } else {
                            showToast("暂无更多数据");
                        }
                        hasNextPage = exceptionListData.getHasNextPage();
                    }
                });
    }


    /**
     * Returns true; the getLoadService() value handed to the list request's callback comes from
     * the base class.
     */
    @Override
    protected boolean isStartLoadSir() {
        return true;
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }
}
