/*
 * Shows a paged list of AI-robot messages fetched from the server, ten per request, in a
 * bottom-anchored list with pull-to-refresh. initView builds the list and adapter, initData and
 * reloadInfo load page 1 from scratch, and each swipe refresh requests the next page. The page
 * counter and hasNextPage flag are shared between these calls and only move forward on success. A
 * long press on a message opens a popup menu to copy the text or hand it to
 * CreateWorkOrderActivity.
 */
package com.dalvovio.platform.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.modules.menu.EasePopupWindow;
import com.hyphenate.easeui.modules.menu.EasePopupWindowHelper;
import com.hyphenate.easeui.modules.menu.MenuItemBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.dalvovio.platform.R;
import com.dalvovio.platform.base.AppBaseTitleActivity;
import com.dalvovio.platform.base.CommonAdapter;
import com.dalvovio.platform.base.ViewHolder;
import com.dalvovio.platform.bean.AISystemMsgListBean;
import com.dalvovio.platform.utils.StringUtils;

import app.config.ApiConfig;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: ai机器人消息
 */
public class SystemChatActivity extends AppBaseTitleActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.rc_list)
    RecyclerView rc_list;
    @BindView(R.id.ll_parent)
    LinearLayout ll_parent;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout srl_refresh;

    /**
     * Backing list shared with the adapter. Pages are appended in the order they arrive, and the
     * list is emptied only on a first load.
     */
    List<AISystemMsgListBean.ListDTO> messages;
    /**
     * Built in initView from messages; loadMessages calls it, so initView must run before any
     * load.
     */
    private CommonAdapter<AISystemMsgListBean.ListDTO> adapter;

    /**
     * Reused for every long-press menu; showPopupMenu re-initialises it each time.
     */
    private EasePopupWindowHelper popupHelper;

    private ClipboardManager clipboardManager;

    /**
     * Next page number to request, starting at 1. It only increments after a page is appended.
     */
    private int page;
    /**
     * Set to true on a first load and replaced by the server's flag after each page, so once
     * false, later refreshes are ignored until a full reload.
     */
    private boolean hasNextPage;

    @Override
    public int setView() {
        return R.layout.activity_system_chat;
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
    protected void reloadInfo() {
        loadMessages(true);
    }

    @Override
    public void initAction() {
        setLeftAction(view -> finish());

        // The activity itself handles swipes, so onRefresh drives pagination.
        srl_refresh.setOnRefreshListener(this);
    }

    @Override
    public void initData() {

        // Runs after initView, which has already created messages and adapter that loadMessages
        // clears.
        loadMessages(true);
    }

    @Override
    public void initView() {

        setTitle(R.string.view_system_chat);
        setBottomLineVisible(false);

        srl_refresh.setColorSchemeColors(getResources()
                .getColor(R.color.global_text_first_color));

        popupHelper = new EasePopupWindowHelper();
        clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

        messages = new ArrayList<>();

        LinearLayoutManager layoutManager = new LinearLayoutManager(SystemChatActivity.this);
        // Reverse layout puts position 0 at the bottom. Items appended by later pages therefore
        // appear above the earlier ones, next to the top where the swipe-to-refresh gesture
        // starts.
        layoutManager.setReverseLayout(true);
        //禁止滚动到边界时的水波纹
        rc_list.setOverScrollMode(View.OVER_SCROLL_NEVER);
        rc_list.setLayoutManager(layoutManager);

        adapter = createAdapter(messages);
        rc_list.setAdapter(adapter);
    }

    /**
     * 停止刷新
     */
    public void stopRefreshing() {

        // The callback can arrive after the activity is finishing or its views are unbound, so the
        // spinner is only touched while both still exist.
        if (!isFinishing() && srl_refresh != null) {
            srl_refresh.setRefreshing(false);
        }
    }

    @Override
    public void onRefresh() {
        // A swipe does not reset anything. It asks for the current page value, so repeated swipes
        // walk through the pages one at a time.
        loadMessages(false);
    }

    /**
     * With true it resets paging and clears the list first. With false it fetches the page after
     * the last one loaded.
     */
    private void loadMessages(boolean isFisrtLoad) {
        //将所有消息清除，重新添加
        if (isFisrtLoad) {
            page = 1;
            hasNextPage = true;
            //加载到第一页面，需要刷新一次
            messages.clear();
            // The adapter is told right away, so stale rows disappear before the reply arrives.
            adapter.notifyDataSetChanged();
        }
        HttpParams httpParams = new HttpParams();
        httpParams.put("page", page);
        // Fixed page size of 10. Together with page this selects, for example, rows 11–20 when
        // page is 2.
        httpParams.put("rows", 10);
        // GET request. The typed generic lets the callback hand back the parsed
        // AISystemMsgListBean inside the common response wrapper.
        OkGo.<QueryVoLzyResponse<AISystemMsgListBean>>get(ApiConfig.BASE_URL + "oms/api/v1/omsRobotMessage/page")
                .params(httpParams)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<AISystemMsgListBean>>(SystemChatActivity.this, true, getLoadService()) {
                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        showToast(message);
                    }

                    @Override
                    public void onFail(int code, String message) {
                        super.onFail(code, message);
                        showToast(message);
                    }

                    /**
                     * 停止刷新
                     */
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // onFinish runs for success and failure alike, so the refresh spinner
                        // stops either way.
                        stopRefreshing();
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<AISystemMsgListBean>> response, String str) {
                        super.onSuccess(response, str);
                        AISystemMsgListBean aisystemMsgListBean = response.body().getData();
                        // The request is still sent when no pages are left. Its result is dropped,
                        // and page is not advanced, so every later swipe just shows this toast.
                        if (!hasNextPage) {
                            showToast("没有更多数据");
                            return;
                        }
                        // Stored before appending, so the next swipe knows whether another request
                        // can yield data.
                        hasNextPage = aisystemMsgListBean.getHasNextPage();
                        List<AISystemMsgListBean.ListDTO> list = aisystemMsgListBean.getList();
                        messages.addAll(list);
                        // The same list object is passed back to the adapter after growing,
                        // keeping the adapter and the field in step.
                        adapter.setData(messages);
                        //分页请求数据
                        page++;
                    }
                });
    }

    /**
     * 创建 adapter
     */
    protected CommonAdapter<AISystemMsgListBean.ListDTO> createAdapter(List<AISystemMsgListBean.ListDTO> messages) {
        // Item rows use item_chat_system. The sender name is fixed, and the content text depends
        // on messageStatus and robotType.
        CommonAdapter<AISystemMsgListBean.ListDTO> adapter = new CommonAdapter<AISystemMsgListBean.ListDTO>(SystemChatActivity.this, R.layout.item_chat_system, messages) {

            @Override
            public void convert(ViewHolder holder, AISystemMsgListBean.ListDTO listDTO, List<AISystemMsgListBean.ListDTO> datas, int position) {
                holder.setText(R.id.tv_name, "AI助手");

                // The time is hidden when this row's createTime equals the next position's. With
                // the reverse layout, the next position is drawn above. If positions 2 and 3 share
                // a time, position 2 hides it and 3 shows it. The last position always shows its
                // time.
                if (position < datas.size() - 1) {
                    if (datas.get(position).getCreateTime().equals(datas.get(position + 1).getCreateTime())) {
                        // 与下一条时间相同则不显示时间
                        holder.setVisible(R.id.tv_time, false);
                    } else {
                        holder.setVisible(R.id.tv_time, true);
                    }
                } else {
                    //最后一个显示时间
                    holder.setVisible(R.id.tv_time, true);
                }

                // The text is set whether or not the view is visible, so it is correct if a
                // recycled holder makes it visible again.
                holder.setText(R.id.tv_time, listDTO.getCreateTime());

                // Status 0 with robotType 1 gets a failure prefix before the content. Status 1
                // with robotType 1 gets a success prefix that includes the order code, or nothing
                // in its place when the code is blank. Status -1 gets a mail-fetch-failure prefix.
                // All other combinations show the plain content.
                if (listDTO.getMessageStatus().intValue() == 0) {
                    if (listDTO.getRobotType().intValue() == 1) {
                        holder.setText(R.id.tv_content, "【建单失败】" + listDTO.getMessageContent());
                    } else {
                        holder.setText(R.id.tv_content, listDTO.getMessageContent());
                    }
                } else if (listDTO.getMessageStatus().intValue() == 1) {
                    if (listDTO.getRobotType().intValue() == 1) {
                        holder.setText(R.id.tv_content, "【建单成功，"
                                +(StringUtils.isNotBlank(listDTO.getOrderSystemCode()) ? listDTO.getOrderSystemCode() : "")
                                +"】"+ listDTO.getMessageContent());
                    } else {
                        holder.setText(R.id.tv_content, listDTO.getMessageContent());
                    }
                } else if (listDTO.getMessageStatus().intValue() == -1) {
                    holder.setText(R.id.tv_content, "【邮件获取失败】" + listDTO.getMessageContent());
                }
            }
        };
        // Only long presses do anything; the plain click handler is empty.
        adapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener<AISystemMsgListBean.ListDTO>() {
            @Override
            public void onItemClick(View view, ViewHolder holder, AISystemMsgListBean.ListDTO dto, int position, List<AISystemMsgListBean.ListDTO> datas) {

            }

            @Override
            public boolean onItemLongClick(View view, ViewHolder holder, AISystemMsgListBean.ListDTO dto) {

                // The content TextView serves both as the popup's anchor and as the source of the
                // text to copy or convert.
                showPopupMenu(holder.getView(R.id.tv_content), (TextView) holder.getView(R.id.tv_content));

                // Returning false leaves the long press unconsumed as far as the adapter is
                // concerned.
                return false;
            }
        });

        return adapter;
    }

    /**
     * 显示PopupMenu
     *
     * @param showView  点击的视图
     * @param textView  文本内容
     */
    private void showPopupMenu(View showView, TextView textView) {
        //初始化PopupWindow
        popupHelper.initMenu(this);
        //设置默认菜单
        popupHelper.setDefaultMenus();
        //设置PopupWindow外部可点击
        popupHelper.setOutsideTouchable(true);

        // Visibility is applied after setDefaultMenus, so it overrides the defaults on every show.
        configureMenuVisibility();

        // A new listener is installed for each popup, so it captures the TextView of the row that
        // was long-pressed.
        popupHelper.setOnPopupMenuItemClickListener(new EasePopupWindow.OnPopupWindowItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItemBean item) {
                //处理Menu点击事件

                switch (item.getItemId()) {
                    case R.id.action_chat_copy:
                        // 复制消息
                        clipboardManager.setPrimaryClip(ClipData.newPlainText(null, textView.getText().toString().trim()));
                        // The copied text is trimmed, so leading and trailing whitespace from the
                        // prefixed content is not included.
                        showToast("复制成功");
                        break;

                    case R.id.action_chat_renwu:
                        // 转工单
                        Bundle bundle = new Bundle();
                        // The trimmed text sent includes any status prefix added in convert, such
                        // as the build-success marker.
                        bundle.putString("message", textView.getText().toString().trim());
                        // source 4 tells CreateWorkOrderActivity where the request came from; its
                        // meaning is defined there.
                        bundle.putInt("source", 4);
                        // Uses the base class helper to start the activity with the bundle as
                        // extras.
                        startActivity(CreateWorkOrderActivity.class, bundle);
                        break;

                    default:
                        break;
                }

                // Every item click counts as handled, including ids that fall through to default.
                return true;
            }
        });

        //显示PopupWindow
        popupHelper.show(ll_parent, showView);
    }

    /**
     * 配置菜单是否可见
     */
    private void configureMenuVisibility() {
        // The type is fixed to TXT, so the switch below always shows copy and convert-to-order and
        // never delete or recall.
        EMMessage.Type type = EMMessage.Type.TXT;
        // 默认条件下所有气泡菜单不可见
        popupHelper.findItemVisible(R.id.action_chat_copy, false);

        // 转工单按钮
        popupHelper.findItemVisible(R.id.action_chat_renwu, false);

        // Delete and recall come from the default menu set and stay hidden for these messages.
        popupHelper.findItemVisible(R.id.action_chat_delete, false);
        popupHelper.findItemVisible(R.id.action_chat_recall, false);

        switch (type) {
            // The TXT branch turns back on only the two items hidden above.
            case TXT:
                // 文本类型消息，长按时显示复制、转工单按钮
                popupHelper.findItemVisible(R.id.action_chat_copy, true);
                popupHelper.findItemVisible(R.id.action_chat_renwu, true);
                break;
            default:
                break;
        }
    }
}
