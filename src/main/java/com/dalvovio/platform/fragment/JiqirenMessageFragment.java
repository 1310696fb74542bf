/*
 * Shows a paged, searchable list of AI assistant messages fetched from the server, with pull-down
 * to reload from page 1 and pull-up to append the next page. initData creates the messages list,
 * adapter and empty view that loadData relies on, then starts the first load. loadData resets or
 * advances pageNum and hasNextPage and appends each returned page. search and resetSearch store
 * the keyword that later refreshes reuse. A long press on a row opens a popup menu whose copy and
 * create-work-order items act on that row's displayed text.
 */
package com.dalvovio.platform.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.modules.menu.EasePopupWindow;
import com.hyphenate.easeui.modules.menu.EasePopupWindowHelper;
import com.hyphenate.easeui.modules.menu.MenuItemBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.dalvovio.platform.R;
import com.dalvovio.platform.activity.CreateWorkOrderActivity;
import com.dalvovio.platform.base.BaseEventMessage;
import com.dalvovio.platform.base.BaseFragment;
import com.dalvovio.platform.base.CommonAdapter;
import com.dalvovio.platform.base.ViewHolder;
import com.dalvovio.platform.bean.AISystemMsgListBean;
import com.dalvovio.platform.utils.StringUtils;
import com.dalvovio.platform.widget.PullToRefreshRecyclerView;

import app.config.ApiConfig;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * @describe: 机器人消息fragment
 */

public class JiqirenMessageFragment extends BaseFragment {

    /**
     * Parent for inflating the empty view, and the root the popup menu is shown in.
     */
    @BindView(R.id.ll_parent)
    LinearLayout ll_parent;

    private CommonAdapter<AISystemMsgListBean.ListDTO> adapter;

    /**
     * Holds every page loaded so far; it is passed to the adapter at creation and again through
     * setData after each page.
     */
    List<AISystemMsgListBean.ListDTO> messages;

    @BindView(R.id.rc_detail)
    PullToRefreshRecyclerView rc_detail;
    /**
     * Next page to request: reset to 1 on a fresh load and incremented after each page is
     * appended.
     */
    private int pageNum = 1;
    /**
     * Becomes false once the server reports the last page; later pull-ups then only show a toast.
     */
    private boolean hasNextPage;
    /**
     * Empty means no filter; pull refreshes and reloadInfo reuse whatever search last stored.
     */
    private String keyword = "";

    private ClipboardManager clipboardManager;
    private EasePopupWindowHelper popupHelper;


    //事件
    @Override
    public void Event(BaseEventMessage msg) {
        super.Event(msg);
        // Throws a NullPointerException when an event carries a null string.
        Objects.requireNonNull(msg.getStr());
    }

    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    @Override
    protected boolean isStartLoadSir() {
        return true;
    }

    @Override
    protected int setContentView() {
        return R.layout.single_recyclerview_layout;
    }

    @Override
    protected void reloadInfo() {
        // Reloads from page 1 with the current keyword.
        loadData(true, keyword);
    }


    @Override
    protected void initData() {
        popupHelper = new EasePopupWindowHelper();
        clipboardManager = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        messages = new ArrayList<>();
        rc_detail.setMode(PullToRefreshBase.Mode.BOTH);
        rc_detail.getRefreshableView().setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = createAdapter(messages);
        // Inflated against ll_parent only for layout params, not attached to it, and then handed
        // to the adapter.
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_no_data, ll_parent, false);
        TextView text = (TextView) emptyView.findViewById(R.id.tv_content);
        ImageView img = (ImageView) emptyView.findViewById(R.id.img);
        text.setText("暂无记录");
        img.setImageResource(R.mipmap.wallet_nodata);
        adapter.setEmptyView(emptyView);
        rc_detail.getRefreshableView().setAdapter(adapter);
        // A pull up loads the next page, and a pull down reloads from page 1.
        rc_detail.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                loadData(false, keyword);
            }

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                loadData(true, keyword);
            }
        });
        // The first load runs with the empty keyword, so no messageContent filter is sent.
        loadData(true, keyword);
    }

    /**
     * 只显示文本消息的复制和转工单菜单
     */
    private void configureMenuItems() {
        // The type is fixed to TXT, so the switch always takes the TXT branch: after all four
        // items are hidden below, only copy and create-work-order are shown again.
        EMMessage.Type msgType = EMMessage.Type.TXT;
        popupHelper.findItemVisible(R.id.action_chat_copy, false);
        popupHelper.findItemVisible(R.id.action_chat_renwu, false);
        popupHelper.findItemVisible(R.id.action_chat_delete, false);
        popupHelper.findItemVisible(R.id.action_chat_recall, false);
        switch (msgType) {
            case TXT:
                popupHelper.findItemVisible(R.id.action_chat_copy, true);
                popupHelper.findItemVisible(R.id.action_chat_renwu, true);
                break;
            default:
                break;
        }
    }


    /**
     * 搜索
     */
    public void search(String keyword) {
        // A blank keyword is stored but sends no messageContent filter, so the results match
        // resetSearch.
        this.keyword = keyword;
        loadData(true, keyword);
    }

    /**
     * 重置
     */
    public void resetSearch() {
        this.keyword = "";
        loadData(true, keyword);
    }


    protected CommonAdapter<AISystemMsgListBean.ListDTO> createAdapter(List<AISystemMsgListBean.ListDTO> messages) {
        CommonAdapter<AISystemMsgListBean.ListDTO> viewCommonAdapter = new CommonAdapter<AISystemMsgListBean.ListDTO>(getActivity(), R.layout.layout_notification_item, messages) {
            @Override
            public void convert(ViewHolder holder, AISystemMsgListBean.ListDTO model, List<AISystemMsgListBean.ListDTO> list, int position) {
                holder.setText(R.id.tv_title, "AI助手");
                // The time is shown only on the last row of a run with equal createTime strings.
                // Example: times A, A, B hide row 0 and show rows 1 and 2; the last row always
                // shows it.
                if (position < list.size() - 1) {
                    if (list.get(position).getCreateTime().equals(list.get(position + 1).getCreateTime())) {
                        holder.setVisible(R.id.tv_time, false);
                    } else {
                        holder.setVisible(R.id.tv_time, true);
                    }
                } else {
                    holder.setVisible(R.id.tv_time, true);
                }
                holder.setText(R.id.tv_time, model.getCreateTime());
                // Status 0 and 1 add a failure or success label only for robotType 1, status -1
                // always adds the mail-fetch failure label, and any other status sets no subject
                // text.
                if (model.getMessageStatus() == 0) {
                    if (model.getRobotType() == 1)
                        holder.setText(R.id.tv_subject, "【建单失败】" + model.getMessageContent());
                    else
                        holder.setText(R.id.tv_subject, model.getMessageContent());

                } else if (model.getMessageStatus() == 1) {
                    // Example: code X1 and content hi give 【建单成功，X1】hi, while a blank code gives
                    // 【建单成功，】hi.
                    if (model.getRobotType() == 1)
                        holder.setText(R.id.tv_subject, "【建单成功，" + (StringUtils.isNotBlank(model.getOrderSystemCode()) ? model.getOrderSystemCode() : "") + "】" + model.getMessageContent());
                    else
                        holder.setText(R.id.tv_subject, model.getMessageContent());
                } else if (model.getMessageStatus() == -1) {
                    holder.setText(R.id.tv_subject, "【邮件获取失败】" + model.getMessageContent());
                }
            }
        };
        viewCommonAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener<AISystemMsgListBean.ListDTO>() {
            @Override
            public void onItemClick(View view, ViewHolder holder, AISystemMsgListBean.ListDTO data, int position, List<AISystemMsgListBean.ListDTO> messages) {

            }

            @Override
            public boolean onItemLongClick(View view, ViewHolder holder, AISystemMsgListBean.ListDTO data) {
                //弹框
                showPopupMenu(holder.getView(R.id.tv_subject), (TextView) holder.getView(R.id.tv_subject));
                return false;
            }
        });
        return viewCommonAdapter;
    }

    /**
     * isPullup true means a fresh load from page 1, as used by every call except pull-up; false
     * requests the page after the last one appended.
     */
    private void loadData(boolean isPullup, String keyword) {
        if (isPullup) {
            pageNum = 1;
            hasNextPage = true;
            // Clearing and notifying before the request removes old rows at once, so a failed
            // fresh load leaves an empty list.
            messages.clear();
            adapter.notifyDataSetChanged();
        }

        HttpParams httpParams = new HttpParams();
        if (StringUtils.isNotBlank(keyword))
            httpParams.put("messageContent", keyword);
        httpParams.put("page", pageNum);
        httpParams.put("rows", 10);
        OkGo.<QueryVoLzyResponse<AISystemMsgListBean>>get(ApiConfig.BASE_URL + "oms/api/v1/omsRobotMessage/page")
                .params(httpParams)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<AISystemMsgListBean>>(getActivity(), true, getLoadService()) {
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
                    public void onSuccess(Response<QueryVoLzyResponse<AISystemMsgListBean>> response, String msg) {
                        super.onSuccess(response, msg);
                        AISystemMsgListBean data = response.body().getData();
                        if (hasNextPage) {
                            // The flag is updated before appending, so the final page is still
                            // shown. Example: page 3 reports false, pageNum becomes 4, and a later
                            // pull-up requests page 4 but only shows the toast.
                            hasNextPage = data.getHasNextPage();
                            List<AISystemMsgListBean.ListDTO> list = data.getList();
                            messages.addAll(list);
                            adapter.setData(messages);
                            pageNum++;
                        } else {
                            showToast("没有更多数据");
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Ends the pull-to-refresh animation after the request finishes, whatever
                        // its result.
                        rc_detail.onRefreshComplete();
                    }
                });
    }


    private void showPopupMenu(View v, final TextView content) {
        // The menu is rebuilt on every long press, and configureMenuItems must follow
        // setDefaultMenus so its visibility settings apply to the fresh default items.
        popupHelper.initMenu(getActivity());
        popupHelper.setDefaultMenus();
        popupHelper.setOutsideTouchable(true);
        configureMenuItems();
        popupHelper.setOnPopupMenuItemClickListener(new EasePopupWindow.OnPopupWindowItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItemBean item) {
                int itemId = item.getItemId();
                if (itemId == R.id.action_chat_copy) {
                    // Copies the trimmed displayed text, including any status label the adapter
                    // prefixed.
                    ClipData clip = ClipData.newPlainText(null, content.getText().toString().trim());
                    clipboardManager.setPrimaryClip(clip);
                    showToast("复制成功");
                } else if (itemId == R.id.action_chat_renwu) {
                    Bundle bundle = new Bundle();
                    bundle.putString("message", content.getText().toString().trim());
                    bundle.putInt("source", 4);
                    // Opens work order creation with the trimmed text and a source value of 4.
                    startActivity(CreateWorkOrderActivity.class, bundle);
                }
                return true;
            }
        });
        // Shown within ll_parent, positioned against the long-pressed view v.
        popupHelper.show(ll_parent, v);
    }


}
