/*
 * Builds a two-level product list: each ListView row holds a vertical RecyclerView whose
 * CommonAdapter draws one card per product of a DescoverAppListBean and handles taps on it.
 * getView inflates a row once, attaches an adapter made by initRecyclerViewAdapter, and on every
 * call rebinds that adapter to the current row's product list. The card button's label decides the
 * click: add and remove go to the DecoverFragment, and "获取" opens the product detail page. Tapping
 * the card itself branches on product mode to innerAction (routes by product code, charge,
 * availability and the user's authority map) or outerAction (opens a web page). innerAction stores
 * the chosen identity and roles in personIdCode and personRole, so they keep the values from the
 * last tap that found an authority entry.
 */
package com.dalvovio.platform.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.hyphenate.easeui.R;
import com.dalvovio.platform.base.EluBaseActivity;
import com.dalvovio.platform.activity.DrmActivity;
import com.dalvovio.platform.activity.ProductDetailActivity;
import com.dalvovio.platform.activity.XunjiaBaojiaActivity;
import com.dalvovio.platform.activity.customer.CusActivity;
import com.dalvovio.platform.base.CommonAdapter;
import com.dalvovio.platform.bean.DescoverAppListBean;
import com.dalvovio.platform.fragment.DecoverFragment;
import com.dalvovio.platform.widget.RecyclerVIewLine;
import com.melbemex.platform.activity.MainGuardActivity;
import com.melbemex.platform.activity.MainStorekeeperActivity;
import com.melbemex.platform.activity.MainUrgentActivity;

import app.config.ApiConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Outer ListView adapter: each row holds a non-scrolling RecyclerView that lists the products of
 * one DescoverAppListBean. Every click path casts mContext to EluBaseActivity, the base of both
 * hosts (AppGalleryActivity and MainActivity's discover tab).
 */
public class DescoverListViewAdapter extends BaseAdapter {
    /**
     * Used for inflation, Glide, resources and toasts, and cast on every click path, so it must be
     * an EluBaseActivity.
     */
    private final Context mContext;
    /**
     * The caller's list is kept, not copied, and is read on each getCount and getView call, so
     * later changes the caller makes to it appear once the ListView asks again.
     */
    private final List<DescoverAppListBean> mListData;
    /**
     * Layout of each outer row; it must contain R.id.rc_item_app or the RecyclerView setup in
     * getView has no view to work on.
     */
    private final int mResId;
    /**
     * Receives saveProduct and deleteProduct when a card's button reads "添加" or "移除".
     */
    private final DecoverFragment decoverFragment;

    /**
     * Written only by innerAction and read only in branches where an authority entry was found, so
     * a value left by an earlier tap is never read for a product without an entry.
     */
    private String personIdCode = "";
    private List<String> personRole = new ArrayList<>();

    /**
     * Parent passed to the constructor; getView inflates against it instead of its own parent
     * argument, and with attachToRoot false it only supplies layout params.
     */
    private ViewGroup parent;

    private HashMap<Integer, CommonAdapter> adapterMap;


    /**
     * The constructor builds no views; rows are created lazily in getView.
     */
    public DescoverListViewAdapter(Context context, int resId, List<DescoverAppListBean> listData, ViewGroup parent, DecoverFragment decoverFragment) {
        this.mContext = context;
        this.mListData = listData;
        this.mResId = resId;
        this.parent = parent;
        this.decoverFragment = decoverFragment;
        adapterMap = new HashMap<>();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the ListView shows no rows instead of failing.
        return mListData == null ? 0 : mListData.size();
    }

    @Override
    public Object getItem(int i) {
        // Rows are addressed only by position in mListData, so no item object or stable id is
        // offered.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    /**
     * @param position item 的索引
     * @param convertView ListView children 的 view 对象
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Standard holder pattern: inflate and wire the RecyclerView only when no view is
        // recycled, then rebind data on every call.
        ViewHolder myViewHolder = null;
        DescoverAppListBean item = mListData.get(position);
        if (convertView == null) {
            myViewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(mResId, this.parent, false);

            myViewHolder.rc_item_app = convertView.findViewById(R.id.rc_item_app);
            myViewHolder.productListDTOCommonAdapter = initRecyclerViewAdapter(item.getProductList());

            // Both scroll directions are disabled so the inner list lays out all its cards and the
            // outer ListView does all the scrolling.
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext) {
                // 禁止内部列表滚动
                @Override
                public boolean canScrollVertically() {
                    return false;
                }

                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }
            };
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            myViewHolder.rc_item_app.setLayoutManager(layoutManager);
            // The divider is added only at creation; adding it on each rebind would stack a new
            // divider every time the view is recycled.
            myViewHolder.rc_item_app.addItemDecoration(new RecyclerVIewLine());
            myViewHolder.rc_item_app.setAdapter(myViewHolder.productListDTOCommonAdapter);
            // Nested scrolling is off so drag gestures are not claimed by the inner list.
            myViewHolder.rc_item_app.setNestedScrollingEnabled(false);
            convertView.setTag(myViewHolder);
        } else {
            myViewHolder = (ViewHolder) convertView.getTag();
        }
        // Runs for new and recycled rows alike, keeping each holder's adapter in step with the
        // row's current DescoverAppListBean.
        myViewHolder.productListDTOCommonAdapter.setData(item.getProductList());

        return convertView;

    }

    /**
     * 初始化 RecyclerView Adapter
     *
     * @param listData 数据集
     * @return 初始化后的 RecyclerView Adapter
     */
    protected CommonAdapter<DescoverAppListBean.ProductListDTO> initRecyclerViewAdapter(List<DescoverAppListBean.ProductListDTO> listData) {
        // Every card uses item_descover_fragment_child1; convert fills one card and the item
        // listener below routes taps on the whole card.
        CommonAdapter<DescoverAppListBean.ProductListDTO> recyclerViewAdapter = new CommonAdapter<DescoverAppListBean.ProductListDTO>(mContext, R.layout.item_descover_fragment_child1, listData) {

            @Override
            public void convert(com.dalvovio.platform.base.ViewHolder itemViewHolder, final DescoverAppListBean.ProductListDTO bean, List<DescoverAppListBean.ProductListDTO> dataList, int itemPosition) {
                TextView tvLabName = itemViewHolder.getView(R.id.tv_labName);
                // Only the first card shows the label, so each row displays its group heading
                // once, taken from its first product's label name.
                if(itemPosition == 0){
                    tvLabName.setVisibility(View.VISIBLE);
                    tvLabName.setText(bean.getProductLabelName());
                }else{
                    tvLabName.setVisibility(View.GONE);
                }

                itemViewHolder.setText(R.id.tv_app_name, bean.getProductName());
                itemViewHolder.setText(R.id.tv_item_app_dec, bean.getProductDesc());

                // CenterCrop runs before RoundedCorners so the 5-pixel corners are cut from the
                // already cropped image.
                RoundedCorners roundedCorners = new RoundedCorners(5);
                RequestOptions options = new RequestOptions()
                        .transforms(new Transformation[]{new CenterCrop(), roundedCorners})
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .skipMemoryCache(false);
                // The icon URL from the bean is cached on disk and in memory by these options.
                Glide.with(mContext).load(bean.getProductIcon())
                        .apply(options)
                        .into((ImageView) itemViewHolder.getView(R.id.iv_app_icon));

                // Charge 0 is free and 1 is paid; for any other value neither branch runs and the
                // button and tag keep whatever a recycled card last showed. The same holds when
                // productAdd is neither 0 nor 1.
                switch (bean.getProductCharge()){
                    case 0:// 免费
                        // A free product's button toggles between add (productAdd 0) and remove
                        // (productAdd 1).
                        if (bean.getProductAdd() == 0) {
                            itemViewHolder.setBackgroundRes(R.id.btn_operate, R.mipmap.popup_add);
                            itemViewHolder.setBtTextColor(R.id.btn_operate, mContext.getResources().getColor(R.color.color_theme));
                            itemViewHolder.setBtText(R.id.btn_operate, "添加");
                        } else if (bean.getProductAdd() == 1) {
                            itemViewHolder.setBackgroundRes(R.id.btn_operate, R.mipmap.popup_remove);
                            itemViewHolder.setBtTextColor(R.id.btn_operate, mContext.getResources().getColor(R.color.color_black_666666));
                            itemViewHolder.setBtText(R.id.btn_operate, "移除");
                        }
                        // Free products always show the orange "免费" tag.
                        itemViewHolder.setBackgroundRes(R.id.tv_tag, R.mipmap.tag_orange);
                        itemViewHolder.setTextColor(R.id.tv_tag, mContext.getResources().getColor(R.color.color_car1_E87E04));
                        itemViewHolder.setText(R.id.tv_tag, "免费");
                        itemViewHolder.getView(R.id.tv_tag).setVisibility(View.VISIBLE);
                        break;
                    case 1:// 收费
                        // A paid product not yet acquired (0) gets a "获取" button and no tag; an
                        // acquired one (1) behaves like a free product but with the green "已购买"
                        // tag.
                        switch (bean.getIsAvailable()){
                            case 0: // 未获取
                                itemViewHolder.setBackgroundRes(R.id.btn_operate, R.mipmap.popup_add);
                                itemViewHolder.setBtTextColor(R.id.btn_operate, mContext.getResources().getColor(R.color.color_theme));
                                itemViewHolder.setBtText(R.id.btn_operate, "获取");
                                itemViewHolder.getView(R.id.tv_tag).setVisibility(View.GONE);
                                break;
                            case 1:// 已经获取
                                if (bean.getProductAdd() == 0) {
                                    itemViewHolder.setBackgroundRes(R.id.btn_operate, R.mipmap.popup_add);
                                    itemViewHolder.setBtTextColor(R.id.btn_operate, mContext.getResources().getColor(R.color.color_theme));
                                    itemViewHolder.setBtText(R.id.btn_operate, "添加");



                                } else if (bean.getProductAdd() == 1) {
                                    itemViewHolder.setBackgroundRes(R.id.btn_operate, R.mipmap.popup_remove);
                                    itemViewHolder.setBtTextColor(R.id.btn_operate, mContext.getResources().getColor(R.color.color_black_666666));
                                    itemViewHolder.setBtText(R.id.btn_operate, "移除");


                                }
                                itemViewHolder.setBackgroundRes(R.id.tv_tag, R.mipmap.tag_green);
                                itemViewHolder.setTextColor(R.id.tv_tag, mContext.getResources().getColor(R.color.color_theme));
                                itemViewHolder.setText(R.id.tv_tag, "已购买");
                                itemViewHolder.getView(R.id.tv_tag).setVisibility(View.VISIBLE);
                                break;
                        }
                        break;
                }


                // The listener reads the button text at click time, so the labels set above are
                // what choose the action; a label outside the three cases does nothing, and
                // renaming a label here means changing it in both places.
                itemViewHolder.setOnClickListener(R.id.btn_operate, new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        String btnText = ((Button) itemViewHolder.getView(R.id.btn_operate)).getText().toString();
                        switch (btnText) {
                            case "添加":
                                decoverFragment.saveProduct(bean.getProductId());
                                break;
                            case "移除":
                                decoverFragment.deleteProduct(bean.getProductId());
                                break;
                            case "获取":
                                // The whole serializable bean goes under "bean", the same key
                                // gotoProductDecPage uses for ProductDetailActivity.
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("bean", bean);
                                ((EluBaseActivity) mContext).startActivity(ProductDetailActivity.class, bundle);
                                break;
                        }

                    }
                });

            }
        };
        // Card taps route by product mode: 1 to innerAction, 2 to outerAction, null to a toast,
        // and any other value is ignored.
        recyclerViewAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener<DescoverAppListBean.ProductListDTO>() {
            @Override
            public void onItemClick(View view, com.dalvovio.platform.base.ViewHolder holder, DescoverAppListBean.ProductListDTO productListDTO, int position, List<DescoverAppListBean.ProductListDTO> datas) {

                // getProductMode is an object type, so it is null-checked before the == 1 and == 2
                // tests unbox it.
                if (productListDTO.getProductMode() != null) {
                    if (productListDTO.getProductMode() == 1) {
                        innerAction(productListDTO);
                    } else if (productListDTO.getProductMode() == 2) {
                        outerAction(productListDTO);
                    }
                } else {
                    Toast.makeText(mContext, "产品配置ProductMode为null，请与管理员联系", Toast.LENGTH_SHORT).show();
                }
            }

            // Returning false leaves long presses unconsumed.
            @Override
            public boolean onItemLongClick(View view, com.dalvovio.platform.base.ViewHolder holder, DescoverAppListBean.ProductListDTO productListDTO) {
                return false;
            }
        });
        return recyclerViewAdapter;
    }

    /**
     * 产品点击事件处理,内部产品
     */
    private void innerAction(DescoverAppListBean.ProductListDTO productListDTO) {

        // The authority map is keyed by product code, and each value maps an identity code to that
        // identity's list of roles.
        HashMap<String, HashMap<String, List<String>>> userAuthority = ((EluBaseActivity) mContext).getActiveUserLoginInfo().getUserAuthority();
        HashMap<String, List<String>> innerMap = null;
        // 内部产品
        if (userAuthority != null) {
            // A null authority map leaves innerMap null, which every branch below treats as "no
            // permission" and answers with the same dialog.
            innerMap = userAuthority.get(productListDTO.getProductCode());
        }

        if (innerMap != null) {
            // The entry is taken from the map's iterator; with more than one identity HashMap
            // gives no fixed order, and the map must hold at least one entry because next() throws
            // NoSuchElementException on an empty one.
            Map.Entry<String, List<String>> next = innerMap.entrySet().iterator().next();
            personIdCode = next.getKey();
            personRole = next.getValue();
        }
        // Product codes are matched in order: customer, logistics, DRM, then quotation; a code
        // matching none of them makes the tap do nothing.
        if (productListDTO.getProductCode().equals(ApiConfig.PRODUCT_CODE_CUSTOMER)) {// 客户点击了客户管理产品
            switch (productListDTO.getProductCharge()) {// 免费，收费
                case 0:// 免费，直接跳转
                    if (innerMap != null) {
                        // Only the customer identity opens CusActivity; any other identity with an
                        // entry for this product gets no action and no message.
                        if (personIdCode.equals(ApiConfig.PERSON_ID_CUSTOMER)) {// 客户管理中的客户身份
                            ((EluBaseActivity) mContext).startActivity(CusActivity.class);
                        }
                    } else {
                        ((EluBaseActivity) mContext).showConfirmHideCancleBtn("温馨提示", "你还没有开通相关产品权限，请与管理员联系", "确定", null, view -> {
                        });
                    }
                    break;
                case 1:// 收费
                    // A paid product not yet acquired always goes to the detail page, whether or
                    // not the user has an authority entry.
                    switch (productListDTO.getIsAvailable()) {
                        case 0:// 未获取
                            gotoProductDecPage(productListDTO);
                            break;
                        case 1:// 已获取
                            if (innerMap != null) {
                                if (personIdCode.equals(ApiConfig.PERSON_ID_CUSTOMER)) {// 客户管理中的客户身份
                                    ((EluBaseActivity) mContext).startActivity(CusActivity.class);
                                }
                            } else {
                                ((EluBaseActivity) mContext).showConfirmHideCancleBtn("温馨提示", "你还没有开通相关产品权限，请与管理员联系", "确定", null, view -> {
                                });
                            }
                            break;
                    }
                    break;
            }
        } else if (productListDTO.getProductCode().equals(ApiConfig.PRODUCT_CODE_LOGISTICS)) {// 客户点击了物流管理产品
            switch (productListDTO.getProductCharge()) {// 免费，收费
                case 0:// 免费，直接跳转
                    if (innerMap != null) {
                        // The first role in the list decides: either urgent role opens
                        // MainUrgentActivity, storekeeper opens MainStorekeeperActivity, guard
                        // opens MainGuardActivity, and any other role does nothing; the list must
                        // not be empty or get(0) throws.
                        if (personRole.get(0).equals(ApiConfig.ROLE_URGENT_PRIMARY) || personRole.get(0).equals(ApiConfig.ROLE_URGENT_SECONDARY)) {// 应急角色,直接跳转App Home 页面
                            ((EluBaseActivity) mContext).startActivity(MainUrgentActivity.class);
                        } else if (personRole.get(0).equals(ApiConfig.ROLE_STOREKEEPER)) {// 已获取物流管理的仓管员,直接跳转App Home 页面
                            ((EluBaseActivity) mContext).startActivity(MainStorekeeperActivity.class);
                        } else if (personRole.get(0).equals(ApiConfig.ROLE_GUARD)) {// 已获取物流管理的门卫
                            ((EluBaseActivity) mContext).startActivity(MainGuardActivity.class);
                        }
                    } else {
                        ((EluBaseActivity) mContext).showConfirmHideCancleBtn("温馨提示", "你还没有开通相关产品权限，请与管理员联系", "确定", null, view -> {

                        });
                    }
                    break;
                case 1:// 收费
                    switch (productListDTO.getIsAvailable()) {
                        case 0:// 未获取
                            gotoProductDecPage(productListDTO);
                            break;
                        case 1:// 已获取
                            if (innerMap != null) {
                                // Same role routing as the free case, applied once the paid
                                // product has been acquired.
                                if (personRole.get(0).equals(ApiConfig.ROLE_URGENT_PRIMARY) || personRole.get(0).equals(ApiConfig.ROLE_URGENT_SECONDARY)) {// 应急角色,直接跳转App Home 页面
                                    ((EluBaseActivity) mContext).startActivity(MainUrgentActivity.class);
                                } else if (personRole.get(0).equals(ApiConfig.ROLE_STOREKEEPER)) {// 已获取物流管理的仓管员,直接跳转App Home 页面
                                    ((EluBaseActivity) mContext).startActivity(MainStorekeeperActivity.class);
                                } else if (personRole.get(0).equals(ApiConfig.ROLE_GUARD)) {// 已获取物流管理的门卫
                                    ((EluBaseActivity) mContext).startActivity(MainGuardActivity.class);
                                }
                            } else {
                                ((EluBaseActivity) mContext).showConfirmHideCancleBtn("温馨提示", "你还没有开通相关产品权限，请与管理员联系", "确定", null, view -> {
                                });
                            }
                            break;
                    }
                    break;
            }
        } else if (productListDTO.getProductCode().contains(ApiConfig.PRODUCT_CODE_DRM)) {// 客户点击了DRM产品,内部产品
            switch (productListDTO.getProductCharge()) {// 免费，收费
                case 0:// 免费，直接跳转
                    if (innerMap != null) {
                        gotoDrm(productListDTO);
                    } else {
                        ((EluBaseActivity) mContext).showConfirmHideCancleBtn("温馨提示", "你还没有开通相关产品权限，请与管理员联系", "确定", null, view -> {
                        });
                    }
                    break;
                case 1:// 收费
                    switch (productListDTO.getIsAvailable()) {
                        case 0:// 未获取
                            // Builds the same "bean" bundle as gotoProductDecPage inline.
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("bean", productListDTO);
                            ((EluBaseActivity) mContext).startActivity(ProductDetailActivity.class, bundle);
                            break;
                        case 1:// 已获取
                            if (innerMap != null) {
                                gotoDrm(productListDTO);
                            } else {
                                ((EluBaseActivity) mContext).showConfirmHideCancleBtn("温馨提示", "你还没有开通相关产品权限，请与管理员联系", "确定", null, view -> {
                                });
                            }
                            break;
                    }
                    break;
            }
        }else if(productListDTO.getProductCode().equals(ApiConfig.PRODUCT_CODE_XUNJIA_BAOJIA)){
            switch (productListDTO.getProductCharge()) {// 免费，收费
                case 0:// 免费，直接跳转
                    if (innerMap != null) {
                        ((EluBaseActivity) mContext).startActivity(XunjiaBaojiaActivity.class);
                    } else {
                        ((EluBaseActivity) mContext).showConfirmHideCancleBtn("温馨提示", "你还没有开通相关产品权限，请与管理员联系", "确定", null, view -> {
                        });
                    }
                    break;
                case 1:// 收费
                    switch (productListDTO.getIsAvailable()) {
                        case 0:// 未获取
                            gotoProductDecPage(productListDTO);
                            break;
                        case 1:// 已获取
                            if (innerMap != null) {
                                ((EluBaseActivity) mContext).startActivity(XunjiaBaojiaActivity.class);
                            } else {
                                ((EluBaseActivity) mContext).showConfirmHideCancleBtn("温馨提示", "你还没有开通相关产品权限，请与管理员联系", "确定", null, view -> {
                                });
                            }
                            break;
                    }
                    break;
            }
        }
    }

    /**
     * 产品点击事件处理,外部产品
     */
    private void outerAction(DescoverAppListBean.ProductListDTO productListDTO) {
        // External products use only the presence of an authority entry; personIdCode and
        // personRole are neither read nor updated here.
        HashMap<String, HashMap<String, List<String>>> userAuthority =  ((EluBaseActivity) mContext).getActiveUserLoginInfo().getUserAuthority();
        // The null check and the lookup are merged, so a missing authority map and a missing
        // product entry both give null.
        HashMap<String, List<String>> innerMap = userAuthority == null ? null : userAuthority.get(productListDTO.getProductCode());// 外部产品

        // Free, or paid and acquired, with an entry opens the product rule URL through
        // openWebParamPage; without an entry the permission dialog shows. Paid and not acquired
        // goes to the detail page.
        switch (productListDTO.getProductCharge()) {// 免费，收费
            case 0:// 免费，直接跳转
                if (innerMap != null) {
                    ((EluBaseActivity) mContext).openWebParamPage(null, productListDTO.getProductRuleUrl(), true);
                } else {
                    ((EluBaseActivity) mContext).showConfirmHideCancleBtn("温馨提示", "你还没有开通相关产品权限，请与管理员联系", "确定", null, view -> {
                    });
                }
                break;
            case 1:// 收费
                switch (productListDTO.getIsAvailable()) {
                    case 0:// 未获取
                        // 跳转产品获取详情界面
                        gotoProductDecPage(productListDTO);
                        break;
                    case 1:// 已获取
                        if (innerMap != null) {
                            ((EluBaseActivity) mContext).openWebParamPage(null, productListDTO.getProductRuleUrl(), true);
                        } else {
                            ((EluBaseActivity) mContext).showConfirmHideCancleBtn("温馨提示", "你还没有开通相关产品权限，请与管理员联系", "确定", null, view -> {
                            });
                        }
                        break;
                }
                break;
        }
    }


    /**
     * ProductDetailActivity receives the whole product under "bean", so the bean must stay
     * Serializable.
     */
    private void gotoProductDecPage(DescoverAppListBean.ProductListDTO productListDTO) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", productListDTO);
        ((EluBaseActivity) mContext).startActivity(ProductDetailActivity.class, bundle);
    }

    /**
     * DrmActivity gets only the product code under "ProductCode", not the bean.
     */
    private void gotoDrm(DescoverAppListBean.ProductListDTO productListDTO) {
        Bundle bundle = new Bundle();
        // 传 productCode 给 DrmActivity
        bundle.putString("ProductCode", productListDTO.getProductCode());
        ((EluBaseActivity) mContext).startActivity(DrmActivity.class, bundle);
    }


    /**
     * Stored as the row view's tag so a recycled view brings back its RecyclerView and adapter
     * without new lookups.
     */
    private static class ViewHolder {

        CommonAdapter<DescoverAppListBean.ProductListDTO> productListDTOCommonAdapter;

        RecyclerView rc_item_app;
    }

}
