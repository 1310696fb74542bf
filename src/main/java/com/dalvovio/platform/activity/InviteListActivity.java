/*
 * Shows invitations fetched from the server as a paged list and lets the user accept or refuse
 * them. initData builds the shared inviteList and its adapter, then loads page 1. Pulling up at
 * the end of the list loads the next page. reloadInfo and every successful refuse or consent
 * reload from page 1. The page and hasMore fields record where the next request starts and whether
 * its rows are kept. Tapping a row opens a dialog whose callbacks call refuseInvite or
 * consentInvite with that row's invite id.
 */
package com.dalvovio.platform.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.hyphenate.easeui.R;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.dalvovio.platform.base.AppBaseTitleActivity;
import com.dalvovio.platform.base.CommonAdapter;
import com.dalvovio.platform.base.ViewHolder;
import com.dalvovio.platform.bean.CommonBean;
import com.dalvovio.platform.bean.InviteListBean;
import com.dalvovio.platform.widget.PullToRefreshRecyclerView;
import com.dalvovio.platform.widget.RecyclerVIewLine;

import app.config.ApiConfig;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.util.ArrayList;
import java.util.List;

//邀请方列表
public class InviteListActivity extends AppBaseTitleActivity {
    @BindView(R.id.rc_invite_list)
    PullToRefreshRecyclerView rc_invite_list;
    @BindView(R.id.ll_parent)
    LinearLayout ll_parent;
    /**
     * Built once in initList over inviteList, and handed the same list object again after each
     * page is merged.
     */
    private CommonAdapter<InviteListBean.ListDTO> adapter;
    /**
     * Next page number for a pull-up request. It is 0 until the first successful refresh sets it
     * to 1 and then increments it. After page 1 has loaded it holds 2.
     */
    private int page;
    /**
     * The hasNextPage flag from the last kept page. Once it is false, pull-up responses are
     * dropped with a toast instead of appended, until a refresh sets it back to true.
     */
    private boolean hasMore;
    /**
     * Backing list shared with the adapter. initData creates it before initList, so createAdapter
     * receives a non-null list.
     */
    private List<InviteListBean.ListDTO> inviteList;

    private void initList() {
        rc_invite_list.getRefreshableView().addItemDecoration(new RecyclerVIewLine());
        // PULL_FROM_END allows only the pull-up gesture at the bottom, which is why the refresh
        // listener in initAction asks for the next page instead of reloading.
        rc_invite_list.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        adapter = createAdapter(inviteList);

        // Inflated against ll_parent only for its layout parameters and not attached; the adapter
        // shows it while the list has no rows.
        View emptyView=LayoutInflater.from(this).inflate(R.layout.view_empty_invite_list,ll_parent,false);
        TextView tv_empty_view=emptyView.findViewById(R.id.tv_empty_content);
        ImageView iv_empty_view=emptyView.findViewById(R.id.iv_empty_pic);
        tv_empty_view.setText(R.string.empty_invite_list);
        iv_empty_view.setImageResource(R.drawable.app_empty_invitelist);
        adapter.setEmptyView(emptyView);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        linearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        rc_invite_list.setOverScrollMode(View.OVER_SCROLL_NEVER);
        rc_invite_list.getRefreshableView().setLayoutManager(linearLayoutManager2);
        rc_invite_list.getRefreshableView().setAdapter(adapter);
    }

    @Override
    public int setView() {
        return R.layout.activity_invite_list;
    }

    @Override
    public void initAction() {

        setLeftAction(v -> finish());
        // With the mode set to PULL_FROM_END this fires on a pull-up at the end of the list, so it
        // appends the next page.
        rc_invite_list.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<RecyclerView>() {
            @Override
            public void onRefresh(PullToRefreshBase<RecyclerView> pullToRefreshBase) {
                loadInvites(false);

            }
        });
    }

    @Override
    protected boolean isStartLoadSir() {
        // Turns on the load-state service that loadInvites passes to its callback; reloadInfo
        // below is the retry path and restarts from page 1.
        return true;
    }

    @Override
    protected void reloadInfo() {
        loadInvites(true);
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    public void initData() {
        // Must come before initList, because the adapter keeps this exact list object.
        inviteList=new ArrayList<>();
        initList();
        loadInvites(true);
    }

    @Override
    public void initView() {
        setBackground(R.color.color_title_bar_bg);
        setBottomLineVisible(false);
        setTitle(R.string.title_invite_list);

    }

    /**
     * Requests one page of 10 invitations and merges it into inviteList on success. For example,
     * after page 1 has loaded, page is 2, so a pull-up asks for page 2. If that response reports
     * hasNextPage true, page moves to 3.
     */
    public void loadInvites(boolean isRefresh) {
        // A refresh requests page 1 but clears the list only once its response arrives, so the
        // old rows stay if the request fails.
        HttpParams httpParams = new HttpParams();
        httpParams.put("page", isRefresh ? 1 : page);
        httpParams.put("rows", 10);

        OkGo.<QueryVoLzyResponse<InviteListBean>>get(ApiConfig.BASE_URL + "user/api/v2/groupServiceInvite/searchInviteList")
                .params(httpParams)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<InviteListBean>>(this, true,getLoadService()) {
                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<InviteListBean>> response, String msg) {
                        super.onSuccess(response, msg);
                        InviteListBean orderBean = response.body().getData();
                        List<InviteListBean.ListDTO> list = orderBean.getList();
                        // Paging state is reset only here, after a response, so a failed refresh
                        // leaves page and hasMore unchanged.
                        if (isRefresh) {
                            inviteList.clear();
                            page = 1;
                            hasMore = true;
                        }
                        // Reached only on a pull-up after an earlier page reported no next page.
                        // The request was still sent, but its rows are discarded with a "no more
                        // data" toast.
                        if (!hasMore) {
                            showToast("没有更多数据");
                            return;
                        }

                        // The flag of the page being appended decides whether the next pull-up
                        // response is kept.
                        hasMore = orderBean.getHasNextPage();
                        page++;
                        inviteList.addAll(list);
                        // Rows may have been cleared and appended in one step, so the whole list
                        // is redrawn instead of reporting changed ranges.
                        adapter.setData(inviteList);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        showToast(msg);
                    }

                    @Override
                    public void onFail(int code, String errorMsg) {
                        super.onFail(code, errorMsg);
                        showToast(errorMsg);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Stops the pull-up indicator when the request finishes.
                        rc_invite_list.onRefreshComplete();

                    }

                });
    }
    /**
     * Posts a refusal for one invite id. On success it reloads from page 1, so the row's new
     * status comes from the server.
     */
    public void refuseInvite(int inviteId){
        HttpParams httpParams = new HttpParams();
        httpParams.put("inviteId", inviteId);

        OkGo.<QueryVoLzyResponse<CommonBean>>post(ApiConfig.BASE_URL + "user/api/v2/groupServiceInvite/refuseInvite")
                .params(httpParams)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<CommonBean>>(this, false) {
                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<CommonBean>> response, String msg) {
                        showToast("已拒绝合作申请");
                        loadInvites(true);
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        showToast(msg);
                    }
                    @Override
                    public void onFail(int code, String errorMsg) {
                        super.onFail(code, errorMsg);
                        showToast(errorMsg);
                    }
                });
    }
    /**
     * Builds the row adapter. convert styles each row by inviteStatus, and the click listener
     * opens the accept or refuse dialog for the tapped row. A status other than 0 or 1 sets no
     * icon, colours or refuse label, so such a row keeps what its recycled view last showed.
     */
    protected CommonAdapter<InviteListBean.ListDTO> createAdapter(List<InviteListBean.ListDTO> list) {
        CommonAdapter<InviteListBean.ListDTO> adapter = new CommonAdapter<InviteListBean.ListDTO>(
                this, R.layout.item_invite_list_list, list) {
            @Override
            public void convert(ViewHolder holder, InviteListBean.ListDTO inviteListBean,List<InviteListBean.ListDTO> data,int position) {

                //公司
                holder.setText(R.id.tv_companyName, inviteListBean.getCreateGroupCompany());
                //创建时间
                holder.setText(R.id.tv_invite_time, inviteListBean.getCreateTime());
                // Status 1 rows get the undo icon, dark text and no refuse label.
                if(inviteListBean.getInviteStatus()==1){
                    holder.setImageDrawable(R.id.iv_invite_icon,getResources().getDrawable(R.drawable.app_invitefrom_icon_undo));
                    holder.setTextColor(R.id.tv_companyName,getResources().getColor(R.color.color_black_333333));
                    holder.setTextColor(R.id.tv_inviteFromUserName,getResources().getColor(R.color.color_black_333333));
                    holder.setVisible(R.id.tv_refuse,false);
                }else if(inviteListBean.getInviteStatus()==0){
                    // Status 0 rows are grey with the refuse icon, and the refuse label shows only
                    // on the first row of a run of consecutive status-0 rows. With statuses 1, 0,
                    // 0 at positions 0 to 2, it shows at position 1 but not at position 2.
                    holder.setVisible(R.id.tv_refuse,true);
                    if (position != 0 && data.get(position).getInviteStatus() == data.get(position - 1).getInviteStatus())
                        holder.setVisible(R.id.tv_refuse,false);
                    holder.setImageDrawable(R.id.iv_invite_icon,getResources().getDrawable(R.drawable.app_invitefrom_refuse));
                    holder.setTextColor(R.id.tv_companyName,getResources().getColor(R.color.color_black_999999));
                    holder.setTextColor(R.id.tv_inviteFromUserName,getResources().getColor(R.color.color_black_999999));
                }
                //姓名
                holder.setText(R.id.tv_inviteFromUserName, inviteListBean.getCreateUserRealname());
                //详情
                holder.setText(R.id.tv_invite_content, inviteListBean.getInviteDesc());
            }
        };
        adapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener<InviteListBean.ListDTO>() {
            @Override
            public void onItemClick(View view, ViewHolder holder, InviteListBean.ListDTO inviteListBean, int position,List<InviteListBean.ListDTO> data) {

                // A status-1 row opens a dialog with 通过 and 拒绝 texts; its first callback refuses
                // and its second consents, both using the row's inviteId.
                if (inviteListBean.getInviteStatus()==1){
                    showConfirmCompany("添加邀请", inviteListBean.getInviteDesc(), "通过", "拒绝", v1 -> {
                        refuseInvite(inviteListBean.getInviteId());
                    }, v1 -> {
                        consentInvite(inviteListBean.getInviteId());
                    },true,true,inviteListBean.getCreateGroupCompany(),inviteListBean.getCreateUserRealname(),inviteListBean.getCreateTime());
                }else {
                    // Every other status opens the already-refused dialog with null button texts,
                    // still wired to the same refuse and consent callbacks.
                    showConfirmCnacelBtCompany("已拒绝", inviteListBean.getInviteDesc(), null, null, v1 -> {
                        refuseInvite(inviteListBean.getInviteId());
                    }, v1 -> {
                        consentInvite(inviteListBean.getInviteId());
                    },true,true,inviteListBean.getCreateGroupCompany(),inviteListBean.getCreateUserRealname(),inviteListBean.getCreateTime(),true);
                }

            }
            @Override
            public boolean onItemLongClick(View view, ViewHolder holder, InviteListBean.ListDTO inviteListBean) {

                // Returning false leaves long presses unhandled.
                return false;
            }
        });

        return adapter;
    }

    /**
     * Posts consent for one invite id. On success it shows a confirmation dialog and reloads from
     * page 1 at once, without waiting for the dialog to close.
     */
    public void consentInvite(int inviteId){
        HttpParams httpParams = new HttpParams();
        httpParams.put("inviteId", inviteId);

        OkGo.<QueryVoLzyResponse<CommonBean>>post(ApiConfig.BASE_URL + "user/api/v2/groupServiceInvite/consentInvite")
                .params(httpParams)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<CommonBean>>(this, false) {
                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<CommonBean>> response, String msg) {
                        showConfirmHideCancleWithImgBtn("发送邀请成功", "请及时配置我公司的对接人员，为双方开启协同任务做好基础准备", "知道了",R.mipmap.ic_show_confirm_hide_cancle_with_img_btn, null, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        });
                        loadInvites(true);
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        showToast(msg);
                    }
                    @Override
                    public void onFail(int code, String errorMsg) {
                        super.onFail(code, errorMsg);
                        showToast(errorMsg);
                    }
                });
    }
}
