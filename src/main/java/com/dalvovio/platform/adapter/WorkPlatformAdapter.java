/*
 * Drives a RecyclerView work screen with three kinds of rows: a header holding a scrolling notice
 * marquee, one row per WorkPlatFormAllBean whose type (1 to 5) picks a monthly-data, warning,
 * to-do, tool or system-app layout, and a footer. Adapter positions run one ahead of the data list
 * because the header takes position 0 and the footer takes the last position. Binding attaches
 * click handlers that cast the Context to MainActivity to start activities, to check permissions
 * and to show dialogs. App-grid taps go through innerAction or outerAction, which decide by
 * product code, product mode, charge, availability and the logged-in user's authority map. Fields
 * shared across calls link the parts: the header marquee and the stored notice data let
 * setGongGaoData and onCreateViewHolder run in either order, refreshIsHide keeps the management
 * metrics hidden or shown across rebinds, and personIdCode and personRole carry the identity that
 * innerAction looks up.
 */
package com.dalvovio.platform.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeui.R;
import com.dalvovio.platform.activity.AppGalleryActivity;
import com.dalvovio.platform.activity.CreateWorkOrderActivity;
import com.dalvovio.platform.activity.DrmActivity;
import com.dalvovio.platform.activity.ExceptionActivity;
import com.dalvovio.platform.activity.GongGaoActivity;
import com.dalvovio.platform.activity.MainActivity;
import com.dalvovio.platform.activity.PaiXuActivity;
import com.dalvovio.platform.activity.ProductDetailActivity;
import com.dalvovio.platform.activity.WarningActivity;
import com.dalvovio.platform.activity.WorkOrderAndStatisticsActivity;
import com.dalvovio.platform.activity.XunjiaBaojiaActivity;
import com.dalvovio.platform.activity.customer.CusActivity;
import com.dalvovio.platform.bean.AppResourceBean;
import com.dalvovio.platform.bean.DescoverAppListBean;
import com.dalvovio.platform.bean.WorkGongGaoListBean;
import com.dalvovio.platform.bean.WorkPlatFormAllBean;
import com.dalvovio.platform.bean.WorkPlatformWarningBean;
import com.dalvovio.platform.utils.AppUtils;
import com.dalvovio.platform.widget.IndicateGridViewPager;
import com.dalvovio.platform.widget.MarqueeClickListener;
import com.dalvovio.platform.widget.MarqueeTextView;
import com.dalvovio.platform.widget.MarqueeTextView2;
import com.melbemex.platform.activity.MainGuardActivity;
import com.melbemex.platform.activity.MainStorekeeperActivity;
import com.melbemex.platform.activity.MainUrgentActivity;

import app.config.ApiConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import util.TimeUtil;

public class WorkPlatformAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used as a MainActivity throughout: every click handler, permission check and dialog in this
     * adapter casts it to that type, so any other Context fails on the first such cast.
     */
    private Context mContext;
    private List<WorkPlatFormAllBean> mDataList;
    private LayoutInflater mLayoutInflater;
    private OnItemClickListener mOnItemClickListener;
    /**
     * View-type ids returned by getItemViewType and switched on in onCreateViewHolder: bean types
     * 1 to 5 map to ids 1 to 5, the header uses 6, the footer uses 7, and any other bean type uses
     * 0.
     */
    private int VIEW_TYPE_EMPTY = 0;
    private int VIEW_TYPE_MONTHDATA = 1;
    private int VIEW_TYPE_WARNING = 2;
    private int VIEW_TYPE_WORKORDER = 3;
    private int VIEW_TYPE_ORDERCENTER = 4;
    private int VIEW_TYPE_SYSTEMAPP = 5;
    private int VIEW_TYPE_HEADER = 6;
    private int VIEW_TYPE_BOTTOM = 7;
    /**
     * Header marquee, captured when the header holder is created. It stays null until then, and
     * setGongGaoData uses that null to tell whether it must defer showing notices.
     */
    private MarqueeTextView mt_wrok_platform;
    /**
     * The last notice data passed to setGongGaoData, kept so that onCreateViewHolder can show it
     * once the header view exists.
     */
    private WorkGongGaoListBean gongGaoData;
    /**
     * Identity code of the first entry in the user's authority map for the product last tapped in
     * innerAction. It is read later in that same call to decide the customer route.
     */
    private String personIdCode = "";
    /**
     * Role list paired with personIdCode. innerAction reads its first element to choose which
     * dispatch screen to open.
     */
    private List<String> personRole = new ArrayList<>();
    /**
     * Whether the management-center metric grid shows its values hidden. The field lives on the
     * adapter, not on a holder, so the eye-icon choice survives recycling and every later bind
     * passes the same value to initMenuGuanli.
     */
    private boolean refreshIsHide;

    /**
     * Keeps the caller's list by reference, without copying it. Changes made to that list later
     * only appear on screen after a notify call or after setDataList.
     */
    public WorkPlatformAdapter(Context appContext, List<WorkPlatFormAllBean> dataList) {
        mContext = appContext;
        this.mDataList = dataList;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    /**
     * 数据列表为空（或为null）时返回true
     */
    private boolean isEmpty() {
        return mDataList == null || mDataList.isEmpty();
    }

    /**
     * 头部和底部各占一项
     */
    @Override
    public int getItemCount() {
        // With no data only the header and footer rows exist, so the count is 2. For example,
        // three beans give 5 rows: the header at 0, the beans at 1 to 3 and the footer at 4.
        if (isEmpty()) {
            return 2;
        } else {
            return 2 + mDataList.size();
        }
    }

    /**
     * 通过下标返回type，type要是int整型
     */
    @Override
    public int getItemViewType(int position) {
        // The header and footer positions are checked before mDataList is touched. An empty or
        // null list therefore never reaches get(), because its only positions are 0 and 1.
        if (position == 0) {
            return VIEW_TYPE_HEADER;
        } else if (position == getItemCount() - 1) {
            return VIEW_TYPE_BOTTOM;
        } else {
            // Inner positions are shifted by one for the header, so position 1 reads bean 0 and
            // position 3 reads bean 2.
            int type = mDataList.get(position - 1).getType();
            if (type == 1) {
                return VIEW_TYPE_MONTHDATA;
            } else if (type == 2) return VIEW_TYPE_WARNING;
            else if (type == 3) return VIEW_TYPE_WORKORDER;
            else if (type == 4) return VIEW_TYPE_ORDERCENTER;
            else if (type == 5) return VIEW_TYPE_SYSTEMAPP;
            else return VIEW_TYPE_EMPTY;
        }
    }


    /**
     * 通过类型返回对应的布局
     *
     * @return SystemViewHodler，空布局时为普通ViewHolder
     */
    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        // The empty layout gets a plain ViewHolder, not a SystemViewHodler. Binding returns
        // before its cast for this holder, so a bean type outside 1 to 5 leaves the row empty.
        if (type == VIEW_TYPE_EMPTY) {
            View emptyView = LayoutInflater.from(mContext).inflate(R.layout.item_system_info_empty, viewGroup, false);
            // RecyclerView.ViewHolder is abstract, so the empty row needs this anonymous subclass
            // with no extra fields.
            return new RecyclerView.ViewHolder(emptyView) {
            };
        } else if (type == VIEW_TYPE_MONTHDATA) {
            // Every non-empty type shares SystemViewHodler. Its constructor looks up every known
            // id, and findViewById leaves null each field whose view is missing from the inflated
            // layout, so binding code should only touch the fields of its own layout.
            View contentView = mLayoutInflater.inflate(R.layout.layout_viewholder_work_month_data, viewGroup, false);
            SystemViewHodler holder = new SystemViewHodler(contentView);
            return holder;
        } else if (type == VIEW_TYPE_WARNING) {
            View contentView = mLayoutInflater.inflate(R.layout.layout_viewholer_warning, viewGroup, false);
            SystemViewHodler holder = new SystemViewHodler(contentView);
            return holder;
        } else if (type == VIEW_TYPE_WORKORDER) {
            View contentView = mLayoutInflater.inflate(R.layout.layout_viewholer_workorder, viewGroup, false);
            SystemViewHodler holder = new SystemViewHodler(contentView);
            return holder;
        } else if (type == VIEW_TYPE_ORDERCENTER) {
            View contentView = mLayoutInflater.inflate(R.layout.layout_viewholer_ordercenter, viewGroup, false);
            SystemViewHodler holder = new SystemViewHodler(contentView);
            return holder;
        } else if (type == VIEW_TYPE_SYSTEMAPP) {
            View contentView = mLayoutInflater.inflate(R.layout.layout_viewholer_systemapp, viewGroup, false);
            SystemViewHodler holder = new SystemViewHodler(contentView);
            return holder;
        } else if (type == VIEW_TYPE_HEADER) {
            View contentView = mLayoutInflater.inflate(R.layout.layout_viewholer_wrok_hearder, viewGroup, false);
            // Each header creation replaces this field, so setGongGaoData always targets the
            // marquee of the most recently created header.
            mt_wrok_platform = contentView.findViewById(R.id.mt_wrok_platform);
            // Notices that arrived before the header existed are shown now.
            if (gongGaoData != null) setGongGaoData(gongGaoData);
            SystemViewHodler holder = new SystemViewHodler(contentView);
            return holder;
        } else if (type == VIEW_TYPE_BOTTOM) {
            View contentView = mLayoutInflater.inflate(R.layout.layout_viewholer_bottom, viewGroup, false);
            SystemViewHodler holder = new SystemViewHodler(contentView);
            return holder;
        } else {
            // Not reached from this adapter: getItemViewType only returns ids 0 to 7, and each of
            // them is handled above.
            return null;
        }
    }

    /**
     * 将数据绑定到XML中
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // With an empty list the header and footer are also left unbound, so their notice-list and
        // custom-sort click handlers are not attached.
        if (isEmpty()) {
            return;
        }
        // The empty-layout holder is a plain ViewHolder with nothing to bind; see the view-type-0
        // note above.
        if (!(holder instanceof SystemViewHodler)) return;
        SystemViewHodler systemViewHodler = (SystemViewHodler) holder;
        // The header and footer rows only get click handlers here. The header's marquee text comes
        // from setGongGaoData, not from binding.
        if (position == 0) {
            systemViewHodler.rl_gonggao.setOnClickListener(v -> ((MainActivity) mContext).startActivity(GongGaoActivity.class));
        } else if (position == getItemCount() - 1) {
            systemViewHodler.tv_zidingyi.setOnClickListener(v -> ((MainActivity) mContext).startActivity(PaiXuActivity.class));
        } else {
            // Uses the same one-row shift as getItemViewType, so adapter position 1 binds bean 0.
            WorkPlatFormAllBean workPlatFormAllBean = mDataList.get(position - 1);

            // This view exists only in some layouts, hence the null check. Whenever it is present,
            // on any data row type, it opens AppGalleryActivity.
            if (systemViewHodler.ll_gongto_decover!=null){
                systemViewHodler.ll_gongto_decover.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((MainActivity) mContext).startActivity(AppGalleryActivity.class);
                    }
                });
            }
            // Switches on the bean type again rather than on the holder's view type. Both come
            // from the same field, so they agree for types 1 to 5, and type-0 holders have already
            // returned above.
            switch (workPlatFormAllBean.getType()) {
                case 1://本月数据
                    //判断是否有管理中心权限
                    boolean flag_guanli = ((MainActivity) mContext).isHavePermission(ApiConfig.PERMISSION_MANAGE_CENTER);
                    // Management permission takes priority. This branch runs even when the user
                    // also holds work-center permission, so such a user gets the flip between both
                    // panels.
                    if (flag_guanli) {
                        // 如果两个中心都是GONE，默认显示管理中心
                        if (systemViewHodler.ll_guanlizhongxin.getVisibility() == View.GONE
                                && systemViewHodler.ll_zuoyezhongxin.getVisibility() == View.GONE) {
                            // The default is forced only when both panels are GONE. Otherwise the
                            // panel the user last flipped to is kept, so a rebind does not undo
                            // the visibility that flipAnimation left.
                            systemViewHodler.ll_guanlizhongxin.setVisibility(View.VISIBLE);
                            systemViewHodler.iv_switch.setVisibility(View.VISIBLE);
                            systemViewHodler.ll_zuoyezhongxin.setVisibility(View.GONE);
                            systemViewHodler.iv_switch2.setVisibility(View.VISIBLE);
                        }
                        buildGuanLiZuoYeData(true, systemViewHodler, workPlatFormAllBean);
                    } else {
                        //判断有没有作业中心权限
                        boolean flag_zuoye = ((MainActivity) mContext).isHavePermission(ApiConfig.PERMISSION_WORK_CENTER);
                        // A user with neither permission changes nothing here, so the panels keep
                        // whatever visibility the layout or an earlier bind gave them. The entry
                        // clicks below are still attached.
                        if (flag_zuoye) {//有作业中心权限
                            // Users with work-center permission only see just that panel, with
                            // both switch icons hidden, so they have no control that flips to the
                            // management panel.
                            systemViewHodler.ll_guanlizhongxin.setVisibility(View.GONE);
                            systemViewHodler.ll_zuoyezhongxin.setVisibility(View.VISIBLE);
                            systemViewHodler.iv_switch.setVisibility(View.GONE);
                            systemViewHodler.iv_switch2.setVisibility(View.GONE);
                            buildGuanLiZuoYeData(false, systemViewHodler, workPlatFormAllBean);

                        }
                    }
                    // Each entry goes through gotoDrmNomorl, which checks the product code against
                    // the user's authority map before opening DrmActivity and shows a notice
                    // dialog otherwise.
                    systemViewHodler.tv_order_center_setting.setOnClickListener(v -> {
                        gotoDrmNomorl(ApiConfig.PRODUCT_CODE_ORDER_SETTING);
                    });
                    systemViewHodler.tv_order_center_order.setOnClickListener(v -> {
                        gotoDrmNomorl(ApiConfig.PRODUCT_CODE_ORDER);
                    });
                    systemViewHodler.tv_order_center_jiesuan.setOnClickListener(v -> {
                        gotoDrmNomorl(ApiConfig.PRODUCT_CODE_SETTLEMENT);
                    });
                    systemViewHodler.tv_order_center_baobiao.setOnClickListener(v -> {
                        gotoDrmNomorl(ApiConfig.PRODUCT_CODE_REPORT);
                    });
                    systemViewHodler.tv_guanli_yewu.setOnClickListener(v -> {
                        gotoDrmNomorl(ApiConfig.PRODUCT_CODE_MANAGE_BUSINESS);
                    });
                    systemViewHodler.tv_guanli_caiwu.setOnClickListener(v -> {
                        gotoDrmNomorl(ApiConfig.PRODUCT_CODE_MANAGE_FINANCE);
                    });
                    systemViewHodler.tv_guanli_jingying.setOnClickListener(v -> {
                        gotoDrmNomorl(ApiConfig.PRODUCT_CODE_MANAGE_OPERATION);
                    });
                    break;
                case 2://任务预警

                    WorkPlatformWarningBean warnignBean = workPlatFormAllBean.getWorkPlatformWarningBean();
                    if (warnignBean == null) return;
                    if (warnignBean != null) {
                        // Counts become text through string concatenation, so an int 3 shows as
                        // "3". Passing an int to setText directly would make Android look it up as
                        // a string resource id instead.
                        systemViewHodler.tv_jinji.setText(warnignBean.getUrgentCount() + "");
                        systemViewHodler.tv_putong.setText(warnignBean.getOrdinaryCount() + "");
                        systemViewHodler.tv_yichang.setText(warnignBean.getExceptionCount() + "");
                    }
                    systemViewHodler.ll_jinjiWarn.setOnClickListener(v -> ((MainActivity) mContext).startActivity(WarningActivity.class));
                    systemViewHodler.ll_putongWarning.setOnClickListener(v -> ((MainActivity) mContext).startActivity(WarningActivity.class));
                    systemViewHodler.ll_exception.setOnClickListener(v -> ((MainActivity) mContext).startActivity(ExceptionActivity.class));
                    //有预警内容时滚动显示，否则隐藏
                    if (warnignBean.getWarningContentList() != null && warnignBean.getWarningContentList().size() > 0) {
                        systemViewHodler.mt_warning.setVisibility(View.VISIBLE);
                        // The listener's onClick is empty, so a tap on a scrolling warning line
                        // starts nothing.
                        systemViewHodler.mt_warning.showNotices(warnignBean.getWarningContentList(), new MarqueeClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        });
                    } else {
                        systemViewHodler.mt_warning.setVisibility(View.GONE);
                    }
                    break;
                case 3://我的待办
                    WorkPlatFormAllBean.WorkPlatformOrder workOrderBean = workPlatFormAllBean.getWorkPlatformOrder();
                    if (workOrderBean == null) return;
                    if (workOrderBean != null) {
                        systemViewHodler.tv_daibaNum.setText(workOrderBean.getPendingTotal() + "");
                        // An urgency of 1 shows the urgent marker. Any other value, including 0,
                        // hides it, which also clears a marker left on a recycled holder.
                        if (workOrderBean.getUrgency() == 1) {//显示
                            systemViewHodler.iv_daibanjinji.setVisibility(View.VISIBLE);
                        } else {//不显示
                            systemViewHodler.iv_daibanjinji.setVisibility(View.GONE);
                        }
                        systemViewHodler.tv_chaosonwode.setText(workOrderBean.getCopyTotal() + "");
                        systemViewHodler.tv_wofaqide.setText(workOrderBean.getCreateTotal() + "");
                    }
                    // All three tiles open WorkOrderAndStatisticsActivity and differ only in the
                    // "jumpType" int extra: 0 from rl_wodedaiban, 1 from ll_chaosongwode and 2
                    // from ll_wofaqide.
                    systemViewHodler.rl_wodedaiban.setOnClickListener(v -> {
                        Bundle bundle = new Bundle();
                        bundle.putInt("jumpType", 0);
                        ((MainActivity) mContext).startActivity(WorkOrderAndStatisticsActivity.class, bundle);
                    });
                    systemViewHodler.ll_chaosongwode.setOnClickListener(v -> {
                        Bundle bundle = new Bundle();
                        bundle.putInt("jumpType", 1);
                        ((MainActivity) mContext).startActivity(WorkOrderAndStatisticsActivity.class, bundle);
                    });
                    systemViewHodler.ll_wofaqide.setOnClickListener(v -> {
                        Bundle bundle = new Bundle();
                        bundle.putInt("jumpType", 2);
                        ((MainActivity) mContext).startActivity(WorkOrderAndStatisticsActivity.class, bundle);
                    });

                    // The create button passes a "source" extra of 1 to CreateWorkOrderActivity.
                    systemViewHodler.tv_createWork.setOnClickListener(v -> {
                        Bundle bundle = new Bundle();
                        bundle.putInt("source", 1);
                        ((MainActivity) mContext).startActivity(CreateWorkOrderActivity.class, bundle);
                    });
                    break;
                case 4://实用工具
                    // With no app list the tool panel is hidden and binding of this row stops
                    // here.
                    if (workPlatFormAllBean.getDescoverAppListBean() == null) {
                        systemViewHodler.rl_menu_tool.setVisibility(View.GONE);
                        return;
                    }
                    // Label 2 selects the tool entries here, and type 5 takes every other label.
                    // Given the same product list, the two rows therefore split it with no product
                    // in both.
                    List<DescoverAppListBean.ProductListDTO> toolListDTOS = workPlatFormAllBean.getDescoverAppListBean();
                    List<DescoverAppListBean.ProductListDTO> toolList = new ArrayList<>();
                    for (int i = 0; i < toolListDTOS.size(); i++) {
                        if (toolListDTOS.get(i).getProductLabel() == 2) {//是工具的功能入口
                            toolList.add(toolListDTOS.get(i));
                        }
                    }
                    // An empty filtered list hides the panel instead of showing an empty pager.
                    // For example, a list whose products all have label 1 hides it.
                    if (toolList.isEmpty()){
                        systemViewHodler.rl_menu_tool.setVisibility(View.GONE);
                    }else {
                        systemViewHodler.rl_menu_tool.setVisibility(View.VISIBLE);
                        initMenuTool(toolList, systemViewHodler);
                    }
                    break;
                case 5://系统应用
                    //绑定数据，点击跳转到工作页面
                    if (workPlatFormAllBean.getDescoverAppListBean() == null) return;

                    // The entries that are not tools fill the holder's own
                    // WorkPlatformSystemGrideAdapter. That adapter is created in the holder
                    // constructor only when the layout contains rv_grid.
                    List<DescoverAppListBean.ProductListDTO> listDTOS = workPlatFormAllBean.getDescoverAppListBean();
                    List<DescoverAppListBean.ProductListDTO> listDTOList = new ArrayList<>();
                    for (int i = 0; i < listDTOS.size(); i++) {
                        if (listDTOS.get(i).getProductLabel() != 2) {//不是工具的功能入口
                            listDTOList.add(listDTOS.get(i));
                        }
                    }
                    systemViewHodler.adapter.setDataList(listDTOList);
                    // Refreshes the whole inner grid on every bind, since a new filtered list is
                    // handed over each time.
                    systemViewHodler.adapter.notifyDataSetChanged();

                    // The listener is replaced on every bind. Product mode 1 routes to innerAction
                    // and mode 2 to outerAction, and any other mode does nothing.
                    systemViewHodler.adapter.setOnItemClickListener(new WorkPlatformSystemGrideAdapter.OnItemClickListener() {
                        @Override
                        public void onGridItemClick(DescoverAppListBean.ProductListDTO bean) {
                            if (bean.getProductMode() == 1) {
                                //内部系统
                                innerAction(bean);
                            } else if (bean.getProductMode() == 2) {
                                //外部系统
                                outerAction(bean);
                            }
                        }

                    });
                    break;
            }
        }
    }

    /**
     * Swaps the two center panels with a card flip about the Y axis. The shown panel turns from 0
     * to 90 degrees over 500 ms while speeding up; then the hidden panel, set to -90, turns back
     * to 0 over another 500 ms while slowing down, for one second in total.
     */
    private void flipAnimation(SystemViewHodler systemViewHodler) {
        LinearLayout visibleView;
        LinearLayout invisibleView;
        // The panel currently GONE sets the direction. It is set to -90 degrees first, so it
        // starts edge-on and stays out of view until the second half of the flip runs.
        if (systemViewHodler.ll_guanlizhongxin.getVisibility() == View.GONE) {
            systemViewHodler.ll_guanlizhongxin.setRotationY(-90);
            visibleView = systemViewHodler.ll_zuoyezhongxin;
            invisibleView = systemViewHodler.ll_guanlizhongxin;
        } else {
            systemViewHodler.ll_zuoyezhongxin.setRotationY(-90);
            visibleView = systemViewHodler.ll_guanlizhongxin;
            invisibleView = systemViewHodler.ll_zuoyezhongxin;
        }
        ObjectAnimator visToInvis = ObjectAnimator.ofFloat(visibleView, "rotationY", 0, 90);
        visToInvis.setDuration(500);
        visToInvis.setInterpolator(new AccelerateInterpolator());
        ObjectAnimator invisToVis = ObjectAnimator.ofFloat(invisibleView, "rotationY", -90, 0);
        invisToVis.setDuration(500);
        invisToVis.setInterpolator(new DecelerateInterpolator());
        // The second half starts only from the first animator's end callback, so the two panels
        // never turn at the same time.
        visToInvis.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The panel is hidden at 90 degrees, while it is edge-on, so the swap cannot be
                // seen. onBindViewHolder reads the resulting visibility to keep the flipped panel
                // on rebind.
                visibleView.setVisibility(View.GONE);
                invisToVis.start();
                invisibleView.setVisibility(View.VISIBLE);
            }
        });
        visToInvis.start();

    }

    /**
     * 绑定管理中心和作业中心的数据
     * flag_guanli为true时生成管理中心指标菜单并设置切换事件，否则只绑定待办数据
     */
    private void buildGuanLiZuoYeData(boolean flag_guanli, SystemViewHodler systemViewHodler, WorkPlatFormAllBean workPlatFormAllBean) {
        // Both panels show the month from TimeUtil.getMonth. It is set on every bind, in either
        // branch.
        systemViewHodler.tv_current_time.setText(TimeUtil.getMonth());
        systemViewHodler.tv_current_time2.setText(TimeUtil.getMonth());
        if (flag_guanli) {//有管理中心时可以上下切换
            // Four controls, both switch icons and both panel titles, call flipAnimation, so a tap
            // on any of them toggles the panels.
            systemViewHodler.iv_switch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    flipAnimation(systemViewHodler);
                }
            });
            systemViewHodler.iv_switch2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    flipAnimation(systemViewHodler);
                }
            });

            systemViewHodler.title_flag1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    flipAnimation(systemViewHodler);
                }
            });

            systemViewHodler.title_flag2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    flipAnimation(systemViewHodler);
                }
            });
            //数据
            List<AppResourceBean.AppResourceItem> menus = new ArrayList<>();
            // Builds twelve metric items in a fixed order. Item 1 carries only the budget
            // completion rate and a defaultImageId of 1, while items 2 to 12 each carry a title
            // value and a label text.
            AppResourceBean.AppResourceItem appResourceItem1 = new AppResourceBean.AppResourceItem();
            //预算达成率
            if (workPlatFormAllBean.getWorkGuanliDataBean() == null) {
                // Without a management data bean the rate falls back to 0.0 and the text items
                // below show "--". With a bean whose field is null they show "0" instead, so "--"
                // marks a missing bean and "0" marks a missing field.
                appResourceItem1.budgetFinishRate = 0.0;
            } else {
                if (workPlatFormAllBean.getWorkGuanliDataBean().getBudgetFinishRate() != null)
                    appResourceItem1.budgetFinishRate = workPlatFormAllBean.getWorkGuanliDataBean().getBudgetFinishRate();
                else
                    appResourceItem1.budgetFinishRate = 0.0;
            }
            appResourceItem1.defaultImageId = 1;
            menus.add(appResourceItem1);

            AppResourceBean.AppResourceItem appResourceItem2 = new AppResourceBean.AppResourceItem();
            //预算
            if (workPlatFormAllBean.getWorkGuanliDataBean() == null) {
                appResourceItem2.title = "--";
            } else {
                // Budget amounts are strings. When AppUtils.isNullOrEmpty is true they fall back
                // to "0"; otherwise the value is shown as received, with no formatting.
                if (!AppUtils.isNullOrEmpty(workPlatFormAllBean.getWorkGuanliDataBean().getBudgetAmount()))
                    appResourceItem2.title = workPlatFormAllBean.getWorkGuanliDataBean().getBudgetAmount();
                else
                    appResourceItem2.title = "0";
            }

            appResourceItem2.description = "预算（元）";
            menus.add(appResourceItem2);

            AppResourceBean.AppResourceItem appResourceItem3 = new AppResourceBean.AppResourceItem();
            //达成
            if (workPlatFormAllBean.getWorkGuanliDataBean() == null) {
                appResourceItem3.title = "--";
            } else {
                if (!AppUtils.isNullOrEmpty(workPlatFormAllBean.getWorkGuanliDataBean().getBudgetFinishAmount()))
                    appResourceItem3.title = workPlatFormAllBean.getWorkGuanliDataBean().getBudgetFinishAmount();
                else
                    appResourceItem3.title = "0";
            }

            appResourceItem3.description = "达成（元）";
            menus.add(appResourceItem3);
            AppResourceBean.AppResourceItem appResourceItem4 = new AppResourceBean.AppResourceItem();
            //收入
            if (workPlatFormAllBean.getWorkGuanliDataBean() == null) {
                appResourceItem4.title = "--";
            } else {
                if (workPlatFormAllBean.getWorkGuanliDataBean().getReceivable() != null) {
                    // Receivable, pay and profit go through AppUtils.formatDouble, while the
                    // counts further down use String.valueOf, so an order count of 12 shows as
                    // "12".
                    appResourceItem4.title = AppUtils.formatDouble(workPlatFormAllBean.getWorkGuanliDataBean().getReceivable());
                } else {
                    appResourceItem4.title = "0";
                }
            }

            appResourceItem4.description = "收入（元）";
            menus.add(appResourceItem4);
            AppResourceBean.AppResourceItem appResourceItem5 = new AppResourceBean.AppResourceItem();
            //成本
            if (workPlatFormAllBean.getWorkGuanliDataBean() == null) {
                appResourceItem5.title = "--";
            } else {
                if (workPlatFormAllBean.getWorkGuanliDataBean().getPay() != null) {
                    appResourceItem5.title = AppUtils.formatDouble(workPlatFormAllBean.getWorkGuanliDataBean().getPay());
                } else {
                    appResourceItem5.title = "0";
                }
            }

            appResourceItem5.description = "成本（元）";
            menus.add(appResourceItem5);
            AppResourceBean.AppResourceItem appResourceItem6 = new AppResourceBean.AppResourceItem();
            //毛利
            if (workPlatFormAllBean.getWorkGuanliDataBean() == null) {
                appResourceItem6.title = "--";
            } else {
                if (workPlatFormAllBean.getWorkGuanliDataBean().getProfit() != null) {
                    appResourceItem6.title = AppUtils.formatDouble(workPlatFormAllBean.getWorkGuanliDataBean().getProfit());
                } else {
                    appResourceItem6.title = "0";
                }
            }

            appResourceItem6.description = "毛利（元）";
            menus.add(appResourceItem6);
            AppResourceBean.AppResourceItem appResourceItem7 = new AppResourceBean.AppResourceItem();
            //订单量
            if (workPlatFormAllBean.getWorkGuanliDataBean() == null) {
                appResourceItem7.title = "--";
            } else {
                if (workPlatFormAllBean.getWorkGuanliDataBean().getOrderNum() != null) {
                    appResourceItem7.title = String.valueOf(workPlatFormAllBean.getWorkGuanliDataBean().getOrderNum());
                } else {
                    appResourceItem7.title = "0";
                }
            }

            appResourceItem7.description = "订单量";
            menus.add(appResourceItem7);

            AppResourceBean.AppResourceItem appResourceItem8 = new AppResourceBean.AppResourceItem();
            //派单量
            if (workPlatFormAllBean.getWorkGuanliDataBean() == null) {
                appResourceItem8.title = "--";
            } else {
                if (workPlatFormAllBean.getWorkGuanliDataBean().getDispatchNum() != null) {
                    appResourceItem8.title = String.valueOf(workPlatFormAllBean.getWorkGuanliDataBean().getDispatchNum());
                } else {
                    appResourceItem8.title = "0";
                }
            }

            appResourceItem8.description = "派单量";
            menus.add(appResourceItem8);

            AppResourceBean.AppResourceItem appResourceItem9 = new AppResourceBean.AppResourceItem();
            //异常订单
            if (workPlatFormAllBean.getWorkGuanliDataBean() == null) {
                appResourceItem9.title = "--";
            } else {
                if (workPlatFormAllBean.getWorkGuanliDataBean().getExceptionOrderNum() != null) {
                    appResourceItem9.title = String.valueOf(workPlatFormAllBean.getWorkGuanliDataBean().getExceptionOrderNum());
                } else {
                    appResourceItem9.title = "0";
                }
            }

            appResourceItem9.description = "异常订单";
            menus.add(appResourceItem9);

            AppResourceBean.AppResourceItem appResourceItem10 = new AppResourceBean.AppResourceItem();
            //合作伙伴
            if (workPlatFormAllBean.getWorkGuanliDataBean() == null) {
                appResourceItem10.title = "--";
            } else {
                if (workPlatFormAllBean.getWorkGuanliDataBean().getPartnersNum() != null) {
                    appResourceItem10.title = String.valueOf(workPlatFormAllBean.getWorkGuanliDataBean().getPartnersNum());
                } else {
                    appResourceItem10.title = "0";
                }
            }

            appResourceItem10.description = "合作伙伴";
            menus.add(appResourceItem10);

            AppResourceBean.AppResourceItem appResourceItem11 = new AppResourceBean.AppResourceItem();
            //项目数量
            if (workPlatFormAllBean.getWorkGuanliDataBean() == null) {
                appResourceItem11.title = "--";
            } else {
                if (workPlatFormAllBean.getWorkGuanliDataBean().getProjectNum() != null) {
                    appResourceItem11.title = String.valueOf(workPlatFormAllBean.getWorkGuanliDataBean().getProjectNum());
                } else {
                    appResourceItem11.title = "0";
                }
            }

            appResourceItem11.description = "项目数量";
            menus.add(appResourceItem11);

            AppResourceBean.AppResourceItem appResourceItem12 = new AppResourceBean.AppResourceItem();
            //作业人员
            if (workPlatFormAllBean.getWorkGuanliDataBean() == null) {
                appResourceItem12.title = "--";
            } else {
                if (workPlatFormAllBean.getWorkGuanliDataBean().getOperatorNum() != null) {
                    appResourceItem12.title = String.valueOf(workPlatFormAllBean.getWorkGuanliDataBean().getOperatorNum());
                } else {
                    appResourceItem12.title = "0";
                }
            }

            appResourceItem12.description = "作业人员";
            menus.add(appResourceItem12);
            //待排单
            if (workPlatFormAllBean.getWorkGuanliDataBean() == null) {
                // The four pending counters are text views outside the metric grid. The same block
                // appears again in the else branch, so both permission paths fill them.
                systemViewHodler.tv_daipaidan.setText("--");
            } else {
                if (workPlatFormAllBean.getWorkGuanliDataBean().getWaitDispatch() != null) {
                    systemViewHodler.tv_daipaidan.setText(String.valueOf(workPlatFormAllBean.getWorkGuanliDataBean().getWaitDispatch()));
                } else {
                    systemViewHodler.tv_daipaidan.setText("0");
                }
            }
            //待完成
            if (workPlatFormAllBean.getWorkGuanliDataBean() == null) {
                systemViewHodler.tv_daiwancheng.setText("--");
            } else {
                if (workPlatFormAllBean.getWorkGuanliDataBean().getWaitFinish() != null) {
                    systemViewHodler.tv_daiwancheng.setText(String.valueOf(workPlatFormAllBean.getWorkGuanliDataBean().getWaitFinish()));
                } else {
                    systemViewHodler.tv_daiwancheng.setText("0");
                }
            }
            //待对账
            if (workPlatFormAllBean.getWorkGuanliDataBean() == null) {
                systemViewHodler.tv_daiduizhang.setText("--");
            } else {
                if (workPlatFormAllBean.getWorkGuanliDataBean().getWaitReconciliation() != null) {
                    systemViewHodler.tv_daiduizhang.setText(String.valueOf(workPlatFormAllBean.getWorkGuanliDataBean().getWaitReconciliation()));
                } else {
                    systemViewHodler.tv_daiduizhang.setText("0");
                }
            }
            //待开票
            if (workPlatFormAllBean.getWorkGuanliDataBean() == null) {
                systemViewHodler.tv_daikaipiao.setText("--");
            } else {
                if (workPlatFormAllBean.getWorkGuanliDataBean().getWaitInvoice() != null) {
                    systemViewHodler.tv_daikaipiao.setText(String.valueOf(workPlatFormAllBean.getWorkGuanliDataBean().getWaitInvoice()));
                } else {
                    systemViewHodler.tv_daikaipiao.setText("0");
                }
            }

            //初始化
            initMenuGuanli(menus, systemViewHodler, refreshIsHide);
            // The eye icon flips the adapter-wide refreshIsHide and applies it straight to the
            // pager without rebuilding the pages. Later binds pass the same flag to
            // initMenuGuanli, so the choice holds across rebinds and holders.
            systemViewHodler.iv_yanjing.setOnClickListener(v -> {
                if (refreshIsHide){
                    refreshIsHide = false;
                }else {
                    refreshIsHide = true;
                }
                systemViewHodler.gv_app_home_menu.setAllHidden(refreshIsHide);
            });
        } else {
            //绑定作业中心待办数据
            //待排单
            if (workPlatFormAllBean.getWorkGuanliDataBean() == null) {
                // The work-center-only path fills just the four pending counters, with the same
                // "--" and "0" fallbacks. The metric grid, the eye toggle and the flip handlers
                // are left unset.
                systemViewHodler.tv_daipaidan.setText("--");
            } else {
                if (workPlatFormAllBean.getWorkGuanliDataBean().getWaitDispatch() != null) {
                    systemViewHodler.tv_daipaidan.setText(String.valueOf(workPlatFormAllBean.getWorkGuanliDataBean().getWaitDispatch()));
                } else {
                    systemViewHodler.tv_daipaidan.setText("0");
                }
            }
            //待完成
            if (workPlatFormAllBean.getWorkGuanliDataBean() == null) {
                systemViewHodler.tv_daiwancheng.setText("--");
            } else {
                if (workPlatFormAllBean.getWorkGuanliDataBean().getWaitFinish() != null) {
                    systemViewHodler.tv_daiwancheng.setText(String.valueOf(workPlatFormAllBean.getWorkGuanliDataBean().getWaitFinish()));
                } else {
                    systemViewHodler.tv_daiwancheng.setText("0");
                }
            }
            //待对账
            if (workPlatFormAllBean.getWorkGuanliDataBean() == null) {
                systemViewHodler.tv_daiduizhang.setText("--");
            } else {
                if (workPlatFormAllBean.getWorkGuanliDataBean().getWaitReconciliation() != null) {
                    systemViewHodler.tv_daiduizhang.setText(String.valueOf(workPlatFormAllBean.getWorkGuanliDataBean().getWaitReconciliation()));
                } else {
                    systemViewHodler.tv_daiduizhang.setText("0");
                }
            }
            //待开票
            if (workPlatFormAllBean.getWorkGuanliDataBean() == null) {
                systemViewHodler.tv_daikaipiao.setText("--");
            } else {
                if (workPlatFormAllBean.getWorkGuanliDataBean().getWaitInvoice() != null) {
                    systemViewHodler.tv_daikaipiao.setText(String.valueOf(workPlatFormAllBean.getWorkGuanliDataBean().getWaitInvoice()));
                } else {
                    systemViewHodler.tv_daikaipiao.setText("0");
                }
            }
        }
    }

    /**
     * 跳转到系统应用中
     */
    private void gotoDrm(DescoverAppListBean.ProductListDTO item) {
        // Passes the product code under "ProductCode" with no authority check of its own. Each
        // call in innerAction first checks that the product appears in the user's authority map.
        Bundle bundle = new Bundle();
        bundle.putString("ProductCode", item.getProductCode());
        ((MainActivity) mContext).startActivity(DrmActivity.class, bundle);
    }

    /**
     * 按产品编码跳转到系统应用中，无权限时提示
     */
    private void gotoDrmNomorl(String productCode) {
        // The authority map goes from product code to a map from identity code to role list. A
        // product present as a key counts as granted, even when its inner map is empty, because
        // only null is tested.
        HashMap<String, HashMap<String, List<String>>> userAuthority = ((MainActivity) mContext).getActiveUserLoginInfo().getUserAuthority();
        HashMap<String, List<String>> personRole = null;
        if (userAuthority != null) {
            personRole = userAuthority.get(productCode);
        }
        // A missing authority map and a product code absent from it both lead to the one-button
        // notice dialog, whose confirm handler does nothing.
        if (personRole != null) {
            Bundle bundle = new Bundle();
            bundle.putString("ProductCode", productCode);
            ((MainActivity) mContext).startActivity(DrmActivity.class, bundle);
        } else {
            ((MainActivity) mContext).showConfirmHideCancleBtn("温馨提示",
                    "你还没有开通相关产品权限，请与管理员联系",
                    "确定",
                    null,
                    v -> {
                    });
        }
    }

    /**
     * 跳转到产品详情页
     */
    private void gotoProductDecPage(DescoverAppListBean.ProductListDTO item) {
        Bundle bundle = new Bundle();
        // Passes the whole product bean as a Serializable extra under "bean", so ProductListDTO
        // must stay Serializable for this to compile.
        bundle.putSerializable("bean", item);
        ((MainActivity) mContext).startActivity(ProductDetailActivity.class, bundle);
    }

    //生成管理中心入口菜单
    public void initMenuGuanli(List<AppResourceBean.AppResourceItem> menus, SystemViewHodler holder, boolean refreshIsHide) {
        // The parameter refreshIsHide shadows the field of the same name. The shown caller passes
        // the field, so the pages are built with the current hide state.
        holder.gv_app_home_menu.setupGuanliPages(menus, 3, 3, refreshIsHide);
        holder.gv_app_home_menu.setIndicatorStyle(2, ContextCompat.getColor(mContext, R.color.color_black_333333));
    }

    /**
     * 根据数据生成实用工具跳转
     */
    public void initMenuTool(List<DescoverAppListBean.ProductListDTO> datas, SystemViewHodler holder) {
        // The only shown call comes from a type-4 bind and passes a non-empty list of tool
        // entries. This adapter itself is handed to the pager as well.
        holder.gv_app_home_menu_tool.setupMenuPages(datas, 4, 4, 45, 13, this);
        holder.gv_app_home_menu_tool.setIndicatorStyle(2, ContextCompat.getColor(mContext, R.color.color_black_333333));
    }

    /**
     * 更新应用列表数据
     */
    public void setDataList(List<WorkPlatFormAllBean> menus) {
        // Replaces the list reference and redraws every row, header and footer included. A null or
        // empty list leaves only the header and footer, both of them unbound.
        mDataList = menus;
        notifyDataSetChanged();
    }

    /**
     * 内部系统应用操作
     */
    public void innerAction(DescoverAppListBean.ProductListDTO bean) {
        // Looks up the tapped product in the user's authority map. When the product is present,
        // its first identity and that identity's role list are stored in the shared fields before
        // routing.
        HashMap<String, HashMap<String, List<String>>> hashMap = ((MainActivity) mContext).getActiveUserLoginInfo().getUserAuthority();
        HashMap<String, List<String>> myHashMap = null;
        if (hashMap != null) {
            myHashMap = hashMap.get(bean.getProductCode());
        }
        // When the product is absent, the shared fields keep values from an earlier call, but each
        // branch below reads them only after checking that myHashMap is not null.
        if (myHashMap != null) {
            Iterator<Map.Entry<String, List<String>>> iterator = myHashMap.entrySet().iterator();
            //取第一个身份及其角色列表
            Map.Entry<String, List<String>> next = iterator.next();
            personIdCode = next.getKey();
            personRole = next.getValue();
        }
        // Routing checks the product code first: exact matches for the customer code, the dispatch
        // code and the inquiry-quote code, and a substring match for the prefix. The substring
        // test runs before the inquiry-quote test, and a code matching none of them does nothing.
        if (bean.getProductCode().equals(ApiConfig.PRODUCT_CODE_CUSTOMER)) {
            // Inside each product, charge 0 opens the screen directly for an authorized user.
            // Charge 1 opens the product detail page when isAvailable is 0, acts like charge 0
            // when it is 1, and otherwise does nothing, as does any other charge.
            switch (bean.getProductCharge()) {
                case 0://免费
                    if (myHashMap != null) {
                        // An authorized user whose first identity is not the customer code gets
                        // neither a screen nor a dialog.
                        if (personIdCode.equals(ApiConfig.PERSON_CODE_CUSTOMER)) {
                            ((MainActivity) mContext).startActivity(CusActivity.class);
                        }
                    } else {
                        ((MainActivity) mContext).showConfirmHideCancleBtn("温馨提示",
                                "你还没有开通相关产品权限，请与管理员联系",
                                "确定",
                                null,
                                v -> {
                                });
                    }
                    break;
                case 1://付费
                    switch (bean.getIsAvailable()) {
                        case 0://未开通
                            gotoProductDecPage(bean);
                            break;
                        case 1://已开通
                            if (myHashMap != null) {
                                if (personIdCode.equals(ApiConfig.PERSON_CODE_CUSTOMER)) {
                                    ((MainActivity) mContext).startActivity(CusActivity.class);
                                }
                            } else {
                                ((MainActivity) mContext).showConfirmHideCancleBtn("温馨提示",
                                        "你还没有开通相关产品权限，请与管理员联系",
                                        "确定",
                                        null,
                                        v -> {
                                        });
                            }
                            break;
                        default:
                            break;
                    }
                    break;
                default:
                    break;
            }
        } else if (bean.getProductCode().equals(ApiConfig.PRODUCT_CODE_DISPATCH)) {
            switch (bean.getProductCharge()) {
                case 0://免费
                    if (myHashMap != null) {
                        // The screen depends on the first role. Either urgent role opens
                        // MainUrgentActivity, the storekeeper role opens MainStorekeeperActivity,
                        // the guard role opens MainGuardActivity, and any other role opens
                        // nothing.
                        if (!personRole.get(0).equals(ApiConfig.ROLE_URGENT_PRIMARY)
                                && !personRole.get(0).equals(ApiConfig.ROLE_URGENT_SECONDARY)) {
                            if (personRole.get(0).equals(ApiConfig.ROLE_STOREKEEPER)) {
                                ((MainActivity) mContext).startActivity(MainStorekeeperActivity.class);
                            } else if (personRole.get(0).equals(ApiConfig.ROLE_GUARD)) {
                                ((MainActivity) mContext).startActivity(MainGuardActivity.class);
                            }
                        } else {
                            ((MainActivity) mContext).startActivity(MainUrgentActivity.class);
                        }
                    } else {
                        ((MainActivity) mContext).showConfirmHideCancleBtn("温馨提示",
                                "你还没有开通相关产品权限，请与管理员联系",
                                "确定",
                                null,
                                v -> {
                                });
                    }
                    break;
                case 1://付费
                    switch (bean.getIsAvailable()) {
                        case 0://未开通
                            gotoProductDecPage(bean);
                            break;
                        case 1://已开通
                            if (myHashMap != null) {
                                // Uses the same first-role routing as the free case above.
                                if (!personRole.get(0).equals(ApiConfig.ROLE_URGENT_PRIMARY)
                                        && !personRole.get(0).equals(ApiConfig.ROLE_URGENT_SECONDARY)) {
                                    if (personRole.get(0).equals(ApiConfig.ROLE_STOREKEEPER)) {
                                        ((MainActivity) mContext).startActivity(MainStorekeeperActivity.class);
                                    } else if (personRole.get(0).equals(ApiConfig.ROLE_GUARD)) {
                                        ((MainActivity) mContext).startActivity(MainGuardActivity.class);
                                    }
                                } else {
                                    ((MainActivity) mContext).startActivity(MainUrgentActivity.class);
                                }
                            } else {
                                ((MainActivity) mContext).showConfirmHideCancleBtn("温馨提示",
                                        "你还没有开通相关产品权限，请与管理员联系",
                                        "确定",
                                        null,
                                        v -> {
                                        });
                            }
                            break;
                        default:
                            break;
                    }
                    break;
                default:
                    break;
            }
        } else if (bean.getProductCode().contains(ApiConfig.PRODUCT_CODE_DRM_PREFIX)) {
            switch (bean.getProductCharge()) {
                case 0://免费
                    if (myHashMap != null) {
                        gotoDrm(bean);
                    } else {
                        ((MainActivity) mContext).showConfirmHideCancleBtn("温馨提示",
                                "你还没有开通相关产品权限，请与管理员联系",
                                "确定",
                                null,
                                v -> {
                                });
                    }
                    break;
                case 1://付费
                    switch (bean.getIsAvailable()) {
                        case 0://未开通
                            gotoProductDecPage(bean);
                            break;
                        case 1://已开通
                            if (myHashMap != null) {
                                gotoDrm(bean);
                            } else {
                                ((MainActivity) mContext).showConfirmHideCancleBtn("温馨提示",
                                        "你还没有开通相关产品权限，请与管理员联系",
                                        "确定",
                                        null,
                                        v -> {
                                        });
                            }
                            break;
                        default:
                            break;
                    }
                    break;
                default:
                    break;
            }
        } else if (bean.getProductCode().equals(ApiConfig.PRODUCT_CODE_INQUIRY_QUOTE)) {
            //询价报价
            switch (bean.getProductCharge()) {
                case 0://免费
                    if (myHashMap != null) {
                        ((MainActivity) mContext).startActivity(XunjiaBaojiaActivity.class);
                    } else {
                        ((MainActivity) mContext).showConfirmHideCancleBtn("温馨提示",
                                "你还没有开通相关产品权限，请与管理员联系",
                                "确定",
                                null,
                                v -> {
                                });
                    }
                    break;
                case 1://付费
                    switch (bean.getIsAvailable()) {
                        case 0://未开通
                            gotoProductDecPage(bean);
                            break;
                        case 1://已开通
                            if (myHashMap != null) {
                                ((MainActivity) mContext).startActivity(XunjiaBaojiaActivity.class);
                            } else {
                                ((MainActivity) mContext).showConfirmHideCancleBtn("温馨提示",
                                        "你还没有开通相关产品权限，请与管理员联系",
                                        "确定",
                                        null,
                                        v -> {
                                        });
                            }
                            break;
                        default:
                            break;
                    }
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * External products open their getProductRuleUrl in MainActivity's web page. They follow the
     * same charge, availability and authority rules as innerAction, but no identity or role is
     * read and the shared fields stay untouched.
     */
    public void outerAction(DescoverAppListBean.ProductListDTO bean) {
        HashMap<String, HashMap<String, List<String>>> hashMap = ((MainActivity) mContext).getActiveUserLoginInfo().getUserAuthority();
        // A null authority map yields null here, the same result as a product missing from the
        // map, so both cases show the notice dialog.
        HashMap<String, List<String>> myHashMap = hashMap != null ? hashMap.get(bean.getProductCode()) : null;
        switch (bean.getProductCharge()) {
            case 0://免费
                if (myHashMap != null) {
                    ((MainActivity) mContext).openWebParamPage(null, bean.getProductRuleUrl(), true);
                } else {
                    ((MainActivity) mContext).showConfirmHideCancleBtn("温馨提示",
                            "你还没有开通相关产品权限，请与管理员联系",
                            "确定",
                            null,
                            v -> {
                            });
                }
                break;
            case 1://付费
                switch (bean.getIsAvailable()) {
                    case 0://未开通
                        gotoProductDecPage(bean);
                        break;
                    case 1://已开通
                        if (myHashMap != null) {
                            ((MainActivity) mContext).openWebParamPage(null, bean.getProductRuleUrl(), true);
                        } else {
                            ((MainActivity) mContext).showConfirmHideCancleBtn("温馨提示",
                                    "你还没有开通相关产品权限，请与管理员联系",
                                    "确定",
                                    null,
                                    v -> {
                                    });
                        }
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    /**
     * One holder class serves every non-empty layout. It looks up every known id and keeps the
     * views it finds, and it owns the inner grid adapter when the layout contains rv_grid.
     */
    public class SystemViewHodler extends RecyclerView.ViewHolder {
        MarqueeTextView2 mt_warning;
        /**
         * Hides RecyclerView.ViewHolder's public itemView field and holds the same view that super
         * received.
         */
        View itemView;
        //指定应用内容
        RecyclerView rv_grid;
        TextView tv_zidingyi;
        RelativeLayout rl_gonggao;
        LinearLayout ll_gongto_decover;
        TextView tv_order_center_setting;
        TextView tv_order_center_order;
        TextView tv_order_center_jiesuan;
        TextView tv_order_center_baobiao;
        TextView tv_guanli_yewu;
        TextView tv_guanli_caiwu;
        TextView tv_guanli_jingying;
        RelativeLayout rl_wodedaiban;
        LinearLayout ll_chaosongwode;
        LinearLayout ll_wofaqide;
        LinearLayout ll_jinjiWarn;
        LinearLayout ll_putongWarning;
        LinearLayout ll_exception;
        TextView tv_createWork;
        TextView tv_jinji;
        TextView tv_putong;
        TextView tv_yichang;
        TextView tv_daibaNum;
        ImageView iv_daibanjinji;
        TextView tv_chaosonwode;
        TextView tv_wofaqide;
        /**
         * Created only when the layout contains rv_grid, and null for every other layout. The
         * type-5 bind uses it directly.
         */
        WorkPlatformSystemGrideAdapter adapter;//其他应用
        ImageView iv_yanjing;

        LinearLayout ll_guanlizhongxin;
        LinearLayout ll_zuoyezhongxin;
        ImageView iv_switch2;
        ImageView iv_switch;
        TextView title_flag1;
        TextView title_flag2;
        /**
         * Management metric pager. It is built by initMenuGuanli and then toggled by the eye icon
         * through setAllHidden.
         */
        IndicateGridViewPager gv_app_home_menu;
        IndicateGridViewPager gv_app_home_menu_tool;
        RelativeLayout rl_menu_tool;
        TextView tv_daipaidan;
        TextView tv_daiwancheng;
        TextView tv_daiduizhang;
        TextView tv_daikaipiao;
        TextView tv_current_time2;
        TextView tv_current_time;


        public SystemViewHodler(View itemView) {
            super(itemView);
            this.itemView = itemView;
            rv_grid = itemView.findViewById(R.id.rv_grid);
            tv_zidingyi = itemView.findViewById(R.id.tv_zidingyi);
            rl_gonggao = itemView.findViewById(R.id.rl_gonggao);
            ll_gongto_decover = itemView.findViewById(R.id.ll_gongto_decover);
            tv_order_center_setting = itemView.findViewById(R.id.tv_order_center_setting);
            tv_order_center_order = itemView.findViewById(R.id.tv_order_center_order);
            tv_order_center_jiesuan = itemView.findViewById(R.id.tv_order_center_jiesuan);
            tv_order_center_baobiao = itemView.findViewById(R.id.tv_order_center_baobiao);
            //------------
            tv_guanli_yewu = itemView.findViewById(R.id.tv_guanli_yewu);
            tv_guanli_caiwu = itemView.findViewById(R.id.tv_guanli_caiwu);
            tv_guanli_jingying = itemView.findViewById(R.id.tv_guanli_jingying);
            //----------
            rl_wodedaiban = itemView.findViewById(R.id.rl_wodedaiban);
            ll_chaosongwode = itemView.findViewById(R.id.ll_chaosongwode);
            ll_wofaqide = itemView.findViewById(R.id.ll_wofaqide);
            //----------
            ll_jinjiWarn = itemView.findViewById(R.id.ll_jinjiWarn);
            ll_putongWarning = itemView.findViewById(R.id.ll_putongWarning);
            ll_exception = itemView.findViewById(R.id.ll_exception);
            tv_createWork = itemView.findViewById(R.id.tv_createWork);
            tv_jinji = itemView.findViewById(R.id.tv_jinji);
            tv_putong = itemView.findViewById(R.id.tv_putong);
            tv_yichang = itemView.findViewById(R.id.tv_yichang);
            tv_daibaNum = itemView.findViewById(R.id.tv_daibaNum);
            iv_daibanjinji = itemView.findViewById(R.id.iv_daibanjinji);
            tv_chaosonwode = itemView.findViewById(R.id.tv_chaosonwode);
            tv_wofaqide = itemView.findViewById(R.id.tv_wofaqide);
            mt_warning = itemView.findViewById(R.id.mt_warning);
            //初始化管理中心菜单
            iv_yanjing = itemView.findViewById(R.id.iv_yanjing);
            ll_guanlizhongxin = itemView.findViewById(R.id.ll_guanlizhongxin);
            ll_zuoyezhongxin = itemView.findViewById(R.id.ll_zuoyezhongxin);
            iv_switch2 = itemView.findViewById(R.id.iv_switch2);
            iv_switch = itemView.findViewById(R.id.iv_switch);

            title_flag1 = itemView.findViewById(R.id.title_flag1);
            title_flag2 = itemView.findViewById(R.id.title_flag2);
            gv_app_home_menu = itemView.findViewById(R.id.gv_app_home_menu);
            gv_app_home_menu_tool = itemView.findViewById(R.id.gv_app_home_menu_tool);
            rl_menu_tool = itemView.findViewById(R.id.rl_menu_tool);
            tv_daipaidan = itemView.findViewById(R.id.tv_daipaidan);
            tv_daiwancheng = itemView.findViewById(R.id.tv_daiwancheng);
            tv_daiduizhang = itemView.findViewById(R.id.tv_daiduizhang);
            tv_daikaipiao = itemView.findViewById(R.id.tv_daikaipiao);
            tv_current_time2 = itemView.findViewById(R.id.tv_current_time2);
            tv_current_time = itemView.findViewById(R.id.tv_current_time);

            // Only layouts with rv_grid get a four-column vertical grid and its adapter. Nested
            // scrolling is turned off so the inner grid does not scroll on its own inside the
            // outer list.
            if (rv_grid != null) {
                GridLayoutManager manager = new GridLayoutManager(mContext, 4);
                manager.setOrientation(RecyclerView.VERTICAL);
                rv_grid.setLayoutManager(manager);
                adapter = new WorkPlatformSystemGrideAdapter(mContext, R.layout.layout_teacher_grid_item);
                rv_grid.setAdapter(adapter);
                rv_grid.setNestedScrollingEnabled(false);
            }

        }

        /**
         * Returns the same view as the holder's itemView.
         */
        public View getConvertView() {
            return itemView;
        }
    }

    /**
     * Generic click callback type. It is only stored through setOnItemClickListener, with raw
     * typing.
     */
    public interface OnItemClickListener<T> {
        void onItemClick(View view, SystemViewHodler holder, T bean, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Fills the header marquee with notice titles; any tap opens the notice list. Until the header
     * is created the notices are kept for it; getList() must not be null.
     */
    public void setGongGaoData(WorkGongGaoListBean workGongGaoListBean) {
        // Each call overwrites the stored data, so when the header is created only the latest
        // notice list is shown.
        gongGaoData = workGongGaoListBean;
        if (mt_wrok_platform == null) return;
        List<String> gonggao = new ArrayList<>();
        List<WorkGongGaoListBean.ListBean> busList;
        // At most six titles are shown. A list of 8 gives subList(0, 6), its first six entries,
        // while a list of 5 or fewer is used whole.
        int size = workGongGaoListBean.getList().size();
        if (size > 5) {
            busList = workGongGaoListBean.getList().subList(0, 6);
        } else {
            busList = workGongGaoListBean.getList();
        }

        for (int i = 0; i < busList.size(); i++) {
            gonggao.add(busList.get(i).getNoticeTitle());
        }
        // Each call hands the marquee a newly built list of titles, and a tap on any line opens
        // GongGaoActivity.
        mt_wrok_platform.showNotices(gonggao, new MarqueeClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) mContext).startActivity(GongGaoActivity.class);
            }
        });
    }


}
