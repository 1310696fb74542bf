/*
 * Loads the workbench data as one chain of requests: banners, then product sales, then a paged
 * notice list shown in a pull-to-refresh RecyclerView. Each step starts the next one whether it
 * succeeded or failed, and passes the same isRefresh flag along. A pull down therefore ends with
 * the notices reloaded from page 1, and a pull up ends with the next page appended. Banners and
 * product sales are only stored in fields here; page and hasNextPage control what the notice list
 * shows. Tapping a notice opens its detail activity.
 */
package com.dalvovio.platform.fragment;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.dalvovio.platform.R;
import com.dalvovio.platform.activity.EluWorkGonggaoDetailActivity;
import com.dalvovio.platform.adapter.WorkGongGaoRefreshlistAdapter;
import com.dalvovio.platform.base.BaseEventMessage;
import com.dalvovio.platform.base.BaseFragment;
import com.dalvovio.platform.bean.TmsProductSaleolistBean;
import com.dalvovio.platform.bean.WorkBannerListBean;
import com.dalvovio.platform.bean.WorkGongGaoListBean;
import com.dalvovio.platform.utils.AppUtils;
import com.dalvovio.platform.widget.PullToRefreshRecyclerView;

import app.config.ApiConfig;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.util.ArrayList;
import java.util.List;

public class WorkbenchFragment extends BaseFragment {

    @BindView(R.id.rcv_gonggaolist_work)
    PullToRefreshRecyclerView rcv_gonggaolist_work;

    private WorkGongGaoRefreshlistAdapter noticeAdapter;

    /**
     * Replaced only by a non-empty banner response, so a null or empty one keeps the previous
     * banners.
     */
    private List<WorkBannerListBean> banners;
    private List<WorkGongGaoListBean.ListBean> notices;
    /**
     * Set to whatever list the product request returns, which may be null.
     */
    private List<TmsProductSaleolistBean> productSales;

    /**
     * Next notice page, starting at 1. After a refresh loads page 1, a pull up requests page 2
     * with a limit of 10.
     */
    private int page = 1;
    private boolean hasNextPage;


    @Override
    public void Event(BaseEventMessage event) {
        super.Event(event);

        String str = event.getStr();
        // Only one event string is matched, and that case has no action; a null string would make
        // this switch throw a NullPointerException.
        switch(str){
            case "PAGE_POSITION_MINEFRAGMENT_REFRESHPERNALINFO":
                break;
        }
    }

    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_workbench;
    }

    @Override
    protected void initData() {
        // loadNotices, which uses notices and noticeAdapter, is reached only from the callbacks of
        // this request chain, never directly from here.
        loadBanners(true);
        notices = new ArrayList<>();
        //公告
        rcv_gonggaolist_work.setMode(PullToRefreshBase.Mode.BOTH);
        rcv_gonggaolist_work.getRefreshableView().setLayoutManager(new LinearLayoutManager(getActivity()));
        //如下：隔开item
        rcv_gonggaolist_work.getRefreshableView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Adds 1dp of space above every item, converted to pixels for the current screen.
                outRect.top = AppUtils.dp2px(getActivity(), 1.0F);
            }
        });
        noticeAdapter = new WorkGongGaoRefreshlistAdapter(getActivity(), notices);
        rcv_gonggaolist_work.getRefreshableView().setAdapter(noticeAdapter);
        // Both directions rerun the whole chain, so banners and products are fetched again even
        // when only the next notice page is wanted.
        rcv_gonggaolist_work.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                loadBanners(false);
            }

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                loadBanners(true);
            }
        });

        noticeAdapter.setOnItemClickListener(new WorkGongGaoRefreshlistAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, WorkGongGaoRefreshlistAdapter.WorkGongGaoViewHodler holder, Object object, int position) {
                // The clicked item is cast to a notice bean, so the adapter must pass
                // WorkGongGaoListBean.ListBean objects here.
                EluWorkGonggaoDetailActivity.start(getActivity(), (WorkGongGaoListBean.ListBean) object);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected boolean isStartLoadSir() {
        return true;
    }

    @Override
    protected void reloadInfo() {
        // Reruns the full chain as a pull down would.
        loadBanners(true);
    }

    /**
     * 获取通知
     */
    private void loadNotices(boolean isRefresh){
        // A refresh empties the list at once and resets hasNextPage so that page 1 is accepted.
        if(isRefresh){
            page = 1;
            //清空数据
            notices.clear();
            noticeAdapter.notifyDataSetChanged();
            hasNextPage = true;
        }

        HttpParams params = new HttpParams();
        params.put("noticeIssueState", 1);
        // Page and limit are sent as string query parameters, 10 notices per page.
        params.put("page", "" + page);
        params.put("limit", "10");

        OkGo.<QueryVoLzyResponse<WorkGongGaoListBean>>get(ApiConfig.BASE_URL + "product/api/v1/tmsnotice/page")
                .params(params).execute(new QueryVoDialogCallback<QueryVoLzyResponse<WorkGongGaoListBean>>(getActivity(), false,getLoadService()) {
            @Override
            public void onError(String errorStr) {
                super.onError(errorStr);
                showToast(errorStr);
            }

            @Override
            public void onFail(int i, String msg) {
                super.onFail(i, msg);
                showToast(msg);
            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<WorkGongGaoListBean>> response, String body) {
                WorkGongGaoListBean data = response.body().data;
                // After a response has reported no next page, later ones are discarded with a
                // toast and page stays as it is.
                if(!hasNextPage){
                    showToast("没有更多数据");
                    return;
                }
                // Checked before page++, so the items of the last page are still added.
                hasNextPage = response.body().data.isHasNextPage();
                page++;
                //添加数据
                notices.addAll(data.getList());
                noticeAdapter.notifyDataSetChanged();

            }
        });
    }

    /**
     * 获取产品列表，结束后加载通知
     */
    private void loadProductSales(boolean isRefresh){
        HttpParams params = new HttpParams();
        params.put("productStatus", 1);
        params.put("productPosition", 1);
        OkGo.<QueryVoLzyResponse<List<TmsProductSaleolistBean>>>get(ApiConfig.BASE_URL + "product/api/v1/tmsProductSale/list")
                .params(params).execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<TmsProductSaleolistBean>>>(getActivity(), false,getLoadService()) {
            @Override
            public void onError(String errorStr) {
                super.onError(errorStr);
                showToast(errorStr);

                // A failed product request does not stop the chain; the notices are loaded anyway,
                // here and in onFail.
                loadNotices(isRefresh);
            }

            @Override
            public void onFail(int i, String msg) {
                super.onFail(i, msg);
                showToast(msg);

                loadNotices(isRefresh);
            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<List<TmsProductSaleolistBean>>> response, String body) {
                super.onSuccess(response, body);

                // Stored as returned, then the notices are requested.
                productSales = response.body().data;

                loadNotices(isRefresh);
            }
        });
    }

    /**
     * 获取广告，结束后依次加载产品和通知
     */
    private void loadBanners(boolean isRefresh) {
        OkGo.<QueryVoLzyResponse<List<WorkBannerListBean>>>get(ApiConfig.BASE_URL + "product/api/v1/tmsadvertise/getList")
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<WorkBannerListBean>>>(getActivity(), true,getLoadService()) {
                    @Override
                    public void onError(String errorStr) {
                        super.onError(errorStr);
                        showToast(errorStr);
                        loadProductSales(isRefresh);
                    }

                    @Override
                    public void onFail(int i, String s) {
                        super.onFail(i, s);
                        showToast(s);
                        loadProductSales(isRefresh);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Ends the pull animation when the banner request ends, which can be
                        // before the product and notice requests finish.
                        rcv_gonggaolist_work.onRefreshComplete();
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<List<WorkBannerListBean>>> response, String body) {
                        // The next step starts before the banner data is read, so it runs even
                        // when that data is null or empty.
                        loadProductSales(isRefresh);

                        List<WorkBannerListBean> data = response.body().getData();
                        if(data!=null && data.size()>0){
                            banners = data;
                        }
                    }
                });
    }

}
