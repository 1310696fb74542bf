/*
 * Shows the customer list in a pull-to-refresh RecyclerView, loaded from the server ten rows per
 * page, with a search box that switches the request to a name search. Every load goes through
 * loadCustomers, which posts to the searchCustomerList endpoint and, on success, appends the
 * returned rows to the shared items list that the adapter displays. onResume, reloadInfo and each
 * text change start over from page 1, while pulling at the list end asks for the next page. A
 * request counter lets only the newest request's reply change the list, and matches of the search
 * keyword are coloured in each row's name.
 */
package com.dalvovio.platform.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.dalvovio.platform.R;
import com.dalvovio.platform.base.AppBaseTitleActivity;
import com.dalvovio.platform.base.CommonAdapter;
import com.dalvovio.platform.base.ViewHolder;
import com.dalvovio.platform.bean.CostomerListBean;
import com.dalvovio.platform.utils.AppUtils;
import com.dalvovio.platform.utils.StringUtils;
import com.dalvovio.platform.widget.PullToRefreshRecyclerView;
import com.dalvovio.platform.widget.RecyclerVIewLine;

import app.config.ApiConfig;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CostomerManagerActivity extends AppBaseTitleActivity {
    /**
     * Built once in setupList over the items list; loadCustomers hands it that same list again
     * through setData after each accepted page.
     */
    private CommonAdapter<CostomerListBean.ListDTO> adapter;

    @BindView(R.id.et_search)
    EditText et_search;

    @BindView(R.id.lv_list)
    PullToRefreshRecyclerView lv_list;

    @BindView(R.id.ll_parent)
    LinearLayout ll_parent;
    /**
     * Backing list shared by the adapter and loadCustomers. It is null until initData runs, so
     * initData must come before any load, because loadCustomers clears and appends to it.
     */
    List<CostomerListBean.ListDTO> items = null;
    /**
     * Current search text, used only to colour matches in row names; the request itself reads
     * et_search directly. Null while the box is empty.
     */
    private String keyword = null;
    /**
     * Set to true on every refresh, then taken from each accepted page's response; once it is
     * false, later page replies are dropped with a toast.
     */
    private boolean hasNextPage;
    /**
     * Next page number to request: 1 after a refresh, and one higher after each accepted page.
     */
    private int page;
    /**
     * Incremented for every request started; each callback compares the value it captured against
     * this field to decide whether its reply is still current.
     */
    private int requestSeq;

    /**
     * Configures the list to load more only when pulled at its end and adds row dividers. It then
     * installs the adapter with an empty-state view that shows a no-customers message while the
     * list is empty.
     */
    private void setupList() {
        this.lv_list.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(1);
        this.lv_list.getRefreshableView().setOverScrollMode(2);
        this.lv_list.getRefreshableView().setLayoutManager(layoutManager);
        this.lv_list.getRefreshableView().addItemDecoration(new RecyclerVIewLine());
        this.adapter = createAdapter(this.items);
        // Inflated with ll_parent only for layout params and not attached; the adapter decides
        // when to show it.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty, this.ll_parent, false);
        TextView textView = (TextView) emptyView.findViewById(R.id.tv_empty);
        ImageView imageView = (ImageView) emptyView.findViewById(R.id.iv_order_empty);
        textView.setText("暂无客户");
        imageView.setImageResource(R.mipmap.no_data_default);
        this.adapter.setEmptyView(emptyView);
        this.lv_list.getRefreshableView().setAdapter(this.adapter);
    }

    @Override
    public void initAction() {
        setLeftAction(view -> finish());
        // The right title image opens InviteCustomersActivity with type 1 in the bundle.
        setRightImgAction(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                CostomerManagerActivity.this.startActivity(InviteCustomersActivity.class, bundle);
            }
        });
        // A pull at the list end loads the next page without clearing what is already shown.
        this.lv_list.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<RecyclerView>() {
            @Override
            public void onRefresh(PullToRefreshBase<RecyclerView> pullToRefreshBase) {
                CostomerManagerActivity.this.loadCustomers(false);
            }
        });
        this.et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            // Every edit restarts from page 1. Non-empty text disables pulling, since the search
            // request carries no page parameters. Empty text restores pull-to-load-more and clears
            // the keyword, so rows lose their highlight.
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                String text = charSequence.toString();
                CostomerManagerActivity.this.items.clear();
                if (text.length() > 0) {
                    CostomerManagerActivity.this.lv_list.setMode(PullToRefreshBase.Mode.DISABLED);
                    CostomerManagerActivity.this.keyword = text;
                    CostomerManagerActivity.this.loadCustomers(true);
                    return;
                }
                CostomerManagerActivity.this.lv_list.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
                CostomerManagerActivity.this.keyword = null;
                CostomerManagerActivity.this.loadCustomers(true);
            }
        });
    }

    @Override
    public void initData() {
        // Created before setupList so that the adapter is built over this list instead of null.
        this.items = new ArrayList();
        setupList();
    }

    @Override
    public void initView() {
        setTitle(R.string.customer_manager);
        setBackground(R.color.colorWhite);
        setBottomLineVisible(false);
        setRightImageBtn(R.mipmap.invite_icon);
    }

    @Override
    protected void onResume() {
        // Reloads from page 1 each time the screen returns to the foreground, for example after
        // coming back from the detail or invite screen.
        super.onResume();
        loadCustomers(true);
    }

    @Override
    protected void reloadInfo() {
        loadCustomers(true);
    }

    @Override
    public int setView() {
        return R.layout.activity_cogit_manager;
    }

    @Override
    protected boolean isStartLoadSir() {
        return true;
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    // refresh: start again from the first page with an empty list
    private void loadCustomers(boolean refresh) {
        if (refresh) {
            this.items.clear();
            this.page = 1;
            this.hasNextPage = true;
        }
        // Captured for this request; if another load starts before this reply arrives, requestSeq
        // moves on and onSuccess ignores this reply. Example: typing two letters quickly starts
        // requests 4 and 5, and a late reply to 4 is dropped.
        final int seq = ++this.requestSeq;
        HttpParams httpParams = new HttpParams();
        // A non-blank search box sends only customerName, with no page or rows. Otherwise page and
        // rows ask for ten customers from the current page.
        if (!AppUtils.isNullOrEmpty(this.et_search.getText().toString().trim())) {
            httpParams.put("customerName", this.et_search.getText().toString().trim(), new boolean[0]);
        } else {
            httpParams.put("page", this.page, new boolean[0]);
            httpParams.put("rows", 10, new boolean[0]);
        }
        ((PostRequest) OkGo.post(ApiConfig.BASE_URL + "user/api/v2/groupServiceRelations/searchCustomerList").params(httpParams)).execute(new QueryVoDialogCallback<QueryVoLzyResponse<CostomerListBean>>(this, true, getLoadService()) {
            @Override
            public void onError(String message) {
                super.onError(message);
                CostomerManagerActivity.this.showToast(message);
            }

            @Override
            public void onFail(int code, String message) {
                super.onFail(code, message);
                CostomerManagerActivity.this.showToast(message);
            }

            @Override
            public void onFinish() {
                // This is not guarded by the sequence check, so every reply, current or stale,
                // ends the pull indicator.
                super.onFinish();
                CostomerManagerActivity.this.lv_list.onRefreshComplete();
            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<CostomerListBean>> response, String message) {
                super.onSuccess(response, message);
                // Only the most recently started request may update the list.
                if (seq != CostomerManagerActivity.this.requestSeq) {
                    return;
                }
                CostomerListBean data = response.body().getData();
                List<CostomerListBean.ListDTO> list = data.getList();
                // The flag is checked before it is updated, so the reply to a request made after
                // the last page is discarded. Example: page 2 arrives with hasNextPage false and
                // is still appended; the next pull asks for page 3 and only shows the no-more-data
                // toast.
                if (!CostomerManagerActivity.this.hasNextPage) {
                    CostomerManagerActivity.this.showToast("没有更多数据");
                    return;
                }
                // Takes the server's flag, then moves to the next page and appends this page's
                // rows to the shared list before handing the list to the adapter.
                CostomerManagerActivity.this.hasNextPage = data.getHasNextPage();
                CostomerManagerActivity.this.page++;
                CostomerManagerActivity.this.items.addAll(list);
                CostomerManagerActivity.this.adapter.setData(CostomerManagerActivity.this.items);
            }
        });
    }

    /**
     * Builds the row adapter. Each row shows the group name, highlighted when a keyword is set,
     * the two contact counts, and a dot for unread entries. Tapping a row opens
     * CostomerManagerDetailActivity for that entry.
     */
    protected CommonAdapter<CostomerListBean.ListDTO> createAdapter(List<CostomerListBean.ListDTO> list) {
        CommonAdapter<CostomerListBean.ListDTO> adapter = new CommonAdapter<CostomerListBean.ListDTO>(this, R.layout.item_cogit_manager, list) {
            @Override
            public void convert(ViewHolder viewHolder, CostomerListBean.ListDTO listDTO, List<CostomerListBean.ListDTO> list2, int position) {
                // Computed for every row but used only when a keyword is set, since
                // highlightKeyword returns null for a blank keyword.
                SpannableStringBuilder highlightKeyword = CostomerManagerActivity.this.highlightKeyword(listDTO.getTargetGroupName(), CostomerManagerActivity.this.keyword);
                if (!AppUtils.isNullOrEmpty(CostomerManagerActivity.this.keyword)) {
                    ((TextView) viewHolder.getView(R.id.tv_name)).setText(highlightKeyword);
                } else {
                    viewHolder.setText(R.id.tv_name, listDTO.getTargetGroupName());
                }
                viewHolder.setText(R.id.tv_order_num, listDTO.getTargetContacterNum() + "");
                viewHolder.setText(R.id.tv_work_num, listDTO.getCurrentContacterNum() + "");
                // A read status of 0 shows the dot; any other value hides it.
                if (listDTO.getReadStatus().intValue() == 0) {
                    viewHolder.setVisible(R.id.iv_dot, true);
                } else {
                    viewHolder.setVisible(R.id.iv_dot, false);
                }
            }
        };
        adapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener<CostomerListBean.ListDTO>() {
            @Override
            public boolean onItemLongClick(View view, ViewHolder viewHolder, CostomerListBean.ListDTO listDTO) {
                return false;
            }

            @Override
            public void onItemClick(View view, ViewHolder viewHolder, CostomerListBean.ListDTO listDTO, int position, List<CostomerListBean.ListDTO> list2) {
                Bundle bundle = new Bundle();
                // The entry itself is passed serialized under CostomerListBeanListDTO, together
                // with relationsFlag 1.
                bundle.putSerializable("CostomerListBeanListDTO", listDTO);
                bundle.putInt("relationsFlag", 1);
                CostomerManagerActivity.this.startActivity(CostomerManagerDetailActivity.class, bundle);
            }
        });
        return adapter;
    }

    /**
     * Returns text with every literal occurrence of keyword coloured in the theme colour, or null
     * if keyword is blank. Pattern.quote makes regex characters in the keyword match as plain
     * text, and the match is case-sensitive. Example: text banana with keyword an gives spans over
     * indices 1 to 3 and 3 to 5.
     */
    public SpannableStringBuilder highlightKeyword(String text, String keyword) {
        if (StringUtils.isBlank(keyword)) {
            return null;
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
        Matcher matcher = Pattern.compile(Pattern.quote(keyword)).matcher(text);
        while (matcher.find()) {
            spannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_theme)), matcher.start(), matcher.end(), 33);
        }
        return spannableStringBuilder;
    }
}
