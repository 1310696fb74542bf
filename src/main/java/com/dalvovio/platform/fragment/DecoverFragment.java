/*
 * Shows a list of products with an ad carousel as its list header, and exposes add and remove
 * calls for a product; the list adapter is handed this fragment, which gives it access to those
 * public methods. initData builds the header and adapter, then starts the product and ad requests,
 * which run independently; reloadInfo repeats both. Each product load replaces every row, while
 * ads go into adList and showBanner rebuilds the carousel from it, so carousel positions match
 * adList indices. A successful add or remove reloads the list without a dialog and posts an
 * EventBus message for any subscribers.
 */
package com.dalvovio.platform.fragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.dalvovio.platform.R;
import com.dalvovio.platform.base.EluBaseActivity;
import com.dalvovio.platform.adapter.DescoverListViewAdapter;
import com.dalvovio.platform.base.BaseEventMessage;
import com.dalvovio.platform.base.BaseFragment;
import com.dalvovio.platform.bean.CommonBean;
import com.dalvovio.platform.bean.DescoverAdBean;
import com.dalvovio.platform.bean.DescoverAppListBean;
import com.dalvovio.platform.utils.AppUtils;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import app.config.ApiConfig;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DecoverFragment extends BaseFragment {

    /**
     * Shared with the adapter as its backing list; loadAppList only clears and refills this same
     * instance, so assigning a new list here would leave the adapter showing stale rows.
     */
    private List<DescoverAppListBean> appList;
    private DescoverListViewAdapter adapter;
    /**
     * Ad items behind the carousel; when showBanner(true) runs, image i comes from entry i, so a
     * click at position i reads entry i back from here.
     */
    private List<DescoverAdBean.ListDTO> adList;

    @BindView(R.id.rc_app)
    PullToRefreshListView rc_app;
    @BindView(R.id.ll_parent)
    LinearLayout ll_parent;

    @Override
    protected void initData() {
        appList =new ArrayList<>();
        adList=new ArrayList<>();

        // The banner lives in its own inflated layout and is added as a header row of the list, so
        // it scrolls with the products rather than sitting above them.
        View bannerView = View.inflate(getActivity(), R.layout.layout_banner, null);
        banner =(Banner)bannerView.findViewById(R.id.banner);
        rc_app.getRefreshableView().addHeaderView(bannerView);
        // Pull gestures are off, so the list changes only when loadAppList is called from code.
        rc_app.setMode(PullToRefreshBase.Mode.DISABLED);

        // Besides the row layout and appList, the adapter gets ll_parent and this fragment.
        adapter=new DescoverListViewAdapter(getActivity(), R.layout.item_descover_layout ,appList,ll_parent,this);
        rc_app.setAdapter(adapter);
        // The product load shows a loading dialog and the ad load that follows does not; the two
        // requests can complete in either order.
        loadAppList(true);
        loadAds();
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_descover;
    }

    @Override
    protected boolean isStartLoadSir() {
        return true;
    }

    @Override
    protected void reloadInfo() {
        // Repeats both initial loads, again with a dialog for the products only.
        loadAppList( true);
        loadAds();
    }

    /**
     * Fetches the product list with a GET and, on success, replaces every row with the response
     * data; errors and failures only show a toast and leave the current rows in place. The flag is
     * passed to the callback to decide whether a loading dialog appears.
     */
    public void loadAppList(boolean isShowLoadingDialog) {
        OkGo.<QueryVoLzyResponse<List<DescoverAppListBean>>>get(ApiConfig.BASE_URL + "product/api/v1/tmsProductSale/listForB")
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<DescoverAppListBean>>>(getActivity(), isShowLoadingDialog,getLoadService()) {
                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<List<DescoverAppListBean>>> response, String msg) {
                        super.onSuccess(response, msg);
                        // The data must be non-null: addAll on null throws NullPointerException
                        // after the clear on the next line has already emptied appList.
                        List<DescoverAppListBean> tempList = response.body().getData();
                        appList.clear();
                        appList.addAll(tempList);
                        // Needed because the adapter's list was changed in place; without it the
                        // rows on screen would not update.
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(String httpErrorMsg) {
                        super.onError(httpErrorMsg);
                        showToast(httpErrorMsg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        showToast(msg);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Placed in onFinish rather than onSuccess so the list's refresh state
                        // also ends on the error paths.
                        rc_app.onRefreshComplete();
                    }

                });
    }

    /**
     * 移除
     */
    public void deleteProduct(Integer productId ){
        // The id goes as a form parameter in the POST body.
        HttpParams params = new HttpParams();
        params.put("productId", productId);

        // Posts the removal; a loading dialog is shown for this request whoever calls it.
        OkGo.<QueryVoLzyResponse<CommonBean>>post(ApiConfig.BASE_URL + "product/api/v1/tmsUserProduct/delete")
                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<CommonBean>>(getActivity(), true,getLoadService()) {
                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<CommonBean>> response, String msg) {
                        super.onSuccess(response, msg);
                        showToast("移除成功");
                        // Reloads without a second dialog while this request's dialog closes; the
                        // list reflects the removal once that GET returns.
                        loadAppList(false);
                        // The event carries only this string, and the same string is posted after
                        // an add, so both actions produce the same event for subscribers.
                        EventBus.getDefault().post(new BaseEventMessage("UPDATE_WORKPLATFORM_DATE"));
                    }

                    @Override
                    public void onError(String httpErrorMsg) {
                        super.onError(httpErrorMsg);
                        showToast(httpErrorMsg);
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

                });
    }

    /**
     * 新增
     */
    public void saveProduct(Integer productId){
        HttpParams params = new HttpParams();
        params.put("productId", productId);
        // Same flow as deleteProduct against the save endpoint: a dialog-backed POST, then on
        // success a dialog-free reload and the same EventBus event.
        OkGo.<QueryVoLzyResponse<CommonBean>>post(ApiConfig.BASE_URL +  "product/api/v1/tmsUserProduct/save")
                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<CommonBean>>(getActivity(), true,getLoadService()) {
                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<CommonBean>> response, String msg) {
                        super.onSuccess(response, msg);
                        showToast("添加成功");
                        loadAppList(false);
                        EventBus.getDefault().post(new BaseEventMessage("UPDATE_WORKPLATFORM_DATE"));
                    }

                    @Override
                    public void onError(String httpErrorMsg) {
                        super.onError(httpErrorMsg);
                        showToast(httpErrorMsg);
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

                });
    }

    /**
     * Assigned in initData from the inflated header; showBanner dereferences it, so showBanner
     * must not run before initData.
     */
    private Banner banner;
    /**
     * Rebuilt on every showBanner call; holds URL strings for network ads or a single Drawable for
     * the bundled picture, never a mix.
     */
    private List<Object> bannerImages;
    /**
     * Builds the carousel from adList (true) or from one bundled image (false), then starts it
     * with a fresh loader and click listener. For example, with three ads in adList the banner
     * gets three URL strings at positions 0 to 2; with an empty adList and true it gets no images
     * at all.
     */
    public void showBanner(boolean isLoadNetAdvertise) {
        bannerImages = new ArrayList<>();

        if (isLoadNetAdvertise) {
            for (int i = 0; i < adList.size(); i++) {
                bannerImages.add((adList.get(i).getAdvertiseAndroidImageUrl()));
            }
        }else{
            bannerImages.add(getActivity().getResources().getDrawable(R.drawable.pic_banner));
        }


        banner.setImages(bannerImages)
                .setImageLoader(new ImageLoader() {
                    @Override
                    public void displayImage(Context context, Object o, ImageView imageView) {
                        // Uses the same flag that filled bannerImages, so the cast matches the
                        // element type; a mismatch would throw ClassCastException.
                        if (isLoadNetAdvertise) {
                            Glide.with(context).load((String) o)
                                    .apply(new RequestOptions()
                                            .transforms(
                                                    new CenterCrop(),
                                                    new RoundedCorners(AppUtils.dp2px(getActivity(), 4))
                                            )
                                            .placeholder(R.drawable.pic_banner)
                                            .error(R.drawable.pic_banner)
                                            .fallback(R.drawable.pic_banner)
                                    )
                                    .into(imageView);
                        }else{
                            // Bundled image: same crop and corner treatment, without placeholders.
                            Glide.with(context).load((Drawable) o)
                                    .apply(new RequestOptions()
                                            .transforms(
                                                    new CenterCrop(),
                                                    new RoundedCorners(AppUtils.dp2px(getActivity(), 4))
                                            )
                                    )
                                    .into(imageView);
                        }

                    }
                })
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        // Clicks do nothing for the bundled image. For network ads, position
                        // indexes adList and the link opens only when the link state equals 2; the
                        // host activity must be an EluBaseActivity or the cast throws
                        // ClassCastException.
                        if (isLoadNetAdvertise) {
                            if (adList.get(position).getAdvertiseLinkState() == 2) {
                                ((EluBaseActivity) getActivity()).openWebPage(null, adList.get(position).getAdvertiseLinkAddress());
                            }
                        }
                    }
                })
                .start();
    }



    /**
     * 获取 轮播广告图
     */
    public void loadAds(){
        // The old ads are cleared before the request, so the response is appended to an empty
        // list.
        if (adList!=null){
            adList.clear();
        }
        HttpParams params = new HttpParams();
        // On a GET, this value is sent as a query parameter.
        params.put("advertisePosition", 1);

        OkGo.<QueryVoLzyResponse<DescoverAdBean>>get(ApiConfig.BASE_URL + "product/api/v1/tmsadvertise/page")
                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<DescoverAdBean>>(getActivity(), false) {
                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<DescoverAdBean>> response, String msg) {
                        // The page's item list is appended to the cleared adList, then the
                        // carousel is rebuilt from it.
                        List<DescoverAdBean.ListDTO> tempList = response.body().getData().getList();
                        adList.addAll(tempList);
                        showBanner(true);

                    }

                    @Override
                    public void onError(String httpErrorMsg) {
                        super.onError(httpErrorMsg);
                        // On error, and the same on failure below, the carousel is still rebuilt
                        // from adList, which loadAds emptied at its start, so the banner gets an
                        // empty image list.
                        showBanner(true);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        showBanner(true);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }
                });
    }

    @Override
    protected boolean isBindEventBus() {
        return true;
    }

}
