/*
 * Shows one user's posted items as a list that loads ten per page, and pulling from the end
 * fetches the next page. The user is taken from intent extras when a userId extra is given,
 * otherwise from the active user. These values are used both for the request and for the header on
 * the empty-state panel. onResume and reloadInfo restart from page 1 and clear the list, while
 * page and hasNextPage carry the paging position between requests. Deleting an item asks for
 * confirmation, posts its newsId and then reloads from page 1.
 */
package com.dalvovio.platform.activity;

import android.graphics.Rect;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.dalvovio.platform.R;
import com.dalvovio.platform.adapter.RenmainRefreshlistAdapter;
import com.dalvovio.platform.base.AppBaseTitleActivity;
import com.dalvovio.platform.bean.DongTaiListBean;
import com.dalvovio.platform.utils.AppUtils;
import com.dalvovio.platform.utils.StringUtils;
import com.dalvovio.platform.widget.HeaderCircleView;
import com.dalvovio.platform.widget.PullToRefreshRecyclerView;

import app.config.ApiConfig;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.util.ArrayList;
import java.util.List;

/*
 * 个人主页
 * */
public class PersonHomepageActivity extends AppBaseTitleActivity {
    @BindView(R.id.rc_homepage)
    PullToRefreshRecyclerView rc_homepage;
    @BindView(R.id.tv_liJiFaBu)
    TextView tv_liJiFaBu;
    @BindView(R.id.tv_no_data_name)
    TextView tv_no_data_name;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;
    @BindView(R.id.iv_header_noDate)
    HeaderCircleView iv_header_noDate;
    @BindView(R.id.tv_no_data_group)
    TextView tv_no_data_group;

    private List<DongTaiListBean.ListBean> dynamicList;
    private RenmainRefreshlistAdapter adapter;
    /**
     * Next page number to request; a reload sets it to 1, and each accepted response increments
     * it.
     */
    private int page;
    /**
     * Taken from each accepted response; once false, later responses are ignored until a reload
     * sets it true again.
     */
    private boolean hasNextPage = true;
    private String realName;
    private String groupCompany;
    private String userId;
    private String userPortrait;

    @Override
    public int setView() {
        return R.layout.activity_personhomepage;
    }

    private void refreshHeader() {

        String srcAvatar;
        // Portrait flag "1" gives a URL from userId plus .png; any other value gives the literal
        // "0".
        if (userPortrait.equals("1")) {
            srcAvatar = ApiConfig.HEAD_IMAGE_URL + userId + ".png";
        } else {
            srcAvatar = "0";
        }
        iv_header_noDate.setTextSize(11).setData(realName, srcAvatar);
        tv_no_data_name.setText(realName);
        // The company line is hidden when groupCompany is null or blank.
        if (StringUtils.isNotBlank(groupCompany)) {
            tv_no_data_group.setVisibility(View.VISIBLE);
            tv_no_data_group.setText(groupCompany);
        } else {
            tv_no_data_group.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        setBottomLineVisible(false);

        userId = getIntent().getStringExtra("userId");
        // A non-blank userId extra means another user's page: the name, company and portrait flag
        // also come from extras, and the title is that name. Otherwise all four values come from
        // the active user.
        if (StringUtils.isNotBlank(userId)) {
            realName = getIntent().getStringExtra("realName");
            groupCompany = getIntent().getStringExtra("groupCompany");
            userPortrait = getIntent().getStringExtra("userPortrait");
            setTitle(realName);
        } else {
            setTitle("个人主页");
            realName = getActiveUser().getUserInfo().getRealName();
            groupCompany = getActiveUser().getUserInfo().getGroupCompany();
            userPortrait = getActiveUser().getUserInfo().getUserPortrait();
            userId = getActiveUser().getUserInfo().getUserId();
        }

        setBackground(R.color.white);

        // The adapter is built on this list, and loadPage clears and appends to this same
        // instance.
        dynamicList = new ArrayList<>();

        // Only pulling from the end is enabled, and it calls loadPage(false) to fetch the next
        // page.
        rc_homepage.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        rc_homepage.getRefreshableView().setLayoutManager(new LinearLayoutManager(this));

        rc_homepage.getRefreshableView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Adds a 1 dp gap above every item.
                outRect.top = AppUtils.dp2px(PersonHomepageActivity.this, 1.0f);//相当与paddingTop列表上方与Item的距离
            }
        });
        adapter = new RenmainRefreshlistAdapter(this, dynamicList, null, 1);
        rc_homepage.getRefreshableView().setAdapter(adapter);
    }

    @Override
    public void initAction() {
        setLeftAction(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        adapter.setOnItemClickListener(new RenmainRefreshlistAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, RenmainRefreshlistAdapter.RemainViewHodler holder, Object data, int position) {

            }

            @Override
            public void onItemDelete(View v, RenmainRefreshlistAdapter.RemainViewHodler holder, Object item, int position) {
                showConfirm("删除动态", "确定要删除动态吗", "确定", null, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The item is cast to DongTaiListBean.ListBean to get the id of the post
                        // to delete.
                        DongTaiListBean.ListBean dynamicListBean = (DongTaiListBean.ListBean) item;
                        deleteNews(dynamicListBean.getNewsId());
                    }
                });
            }
        });
        rc_homepage.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<RecyclerView>() {
            @Override
            public void onRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                loadPage(false);
            }

        });
    }

    @Override
    public void initData() {
        tv_liJiFaBu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After publishing, returning here runs onResume, which reloads from page 1.
                startActivity(ReleaseTrendsActivity.class);
                overridePendingTransition(R.anim.push_bottom_in, R.anim.push_bottom_out);
            }
        });

    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected boolean isStartLoadSir() {
        return true;
    }


    @Override
    protected void onResume() {
        super.onResume();
        loadPage(true);
    }

    @Override
    protected void reloadInfo() {
        loadPage(true);
    }

    /**
     * 加载数据
     *
     * @param isOnresume
     */
    private void loadPage(boolean isOnresume) {
        // A reload resets paging and empties the list before the request, so the screen is cleared
        // even if the request fails.
        if (isOnresume) {
            page = 1;
            dynamicList.clear();
            adapter.notifyDataSetChanged();
            hasNextPage = true;
        }
        HttpParams params = new HttpParams();
        // The userId parameter is sent only when viewing someone other than the active user; for
        // the active user the request carries just page and rows.
        if (!userId.equals(getActiveUser().getUserInfo().getUserId())) {
            params.put("userId", userId);
        }
        params.put("page", page);
        params.put("rows", "10");

        OkGo.<QueryVoLzyResponse<DongTaiListBean>>get(ApiConfig.BASE_URL + "news/api/v1/news/personalPageList")
                .params(params).execute(new QueryVoDialogCallback<QueryVoLzyResponse<DongTaiListBean>>(this, true, getLoadService()) {
            @Override
            public void onSuccess(Response<QueryVoLzyResponse<DongTaiListBean>> response, String msg) {
                super.onSuccess(response, msg);
                DongTaiListBean responseData = response.body().data;
                // hasNextPage here is the value from the previous response. Example: page 1
                // returns 10 items with hasNextPage true, so page becomes 2. Page 2 returns 3
                // items with false, so page becomes 3. The next pull still requests page 3, but
                // this branch discards the result and shows a toast.
                if (!hasNextPage) {
                    showToast("没有更多数据");
                } else {
                    hasNextPage = response.body().data.isHasNextPage();
                    page++;
                    // An empty page shows the no-data panel and fills its header with the user's
                    // name, avatar and company.
                    if (responseData.getList().isEmpty()) {
                        ll_nodata.setVisibility(View.VISIBLE);
                        refreshHeader();
                    } else {
                        ll_nodata.setVisibility(View.GONE);
                    }

                    dynamicList.addAll(responseData.getList());

                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String e) {
                super.onError(e);
                showToast(e);
            }

            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
                showToast(msg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish runs after success or failure, so the pull indicator is stopped in both
                // cases.
                rc_homepage.onRefreshComplete();
            }
        });
    }

    /*
     *
     *
     * 删除动态
     * */
    private void deleteNews(int newsId) {
        HttpParams params = new HttpParams();
        params.put("newsId", newsId);
        OkGo.<QueryVoLzyResponse<Object>>post(ApiConfig.BASE_URL + "news/api/v1/news/delete")
                .params(params).execute(new QueryVoDialogCallback<QueryVoLzyResponse<Object>>(this, true, getLoadService()) {
            @Override
            public void onSuccess(Response<QueryVoLzyResponse<Object>> response, String msg) {
                Object data = response.body().data;
                // On success the list is reloaded from page 1 instead of the item being removed
                // locally.
                loadPage(true);
            }

            @Override
            public void onError(String e) {
                super.onError(e);
                showToast(e);
            }

            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
                showToast(msg);
            }
        });
    }
}
