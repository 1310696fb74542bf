/*
 * Shows a searchable, pageable list of service providers fetched from a server, and opens a detail
 * screen when a row is tapped. Every load goes through loadData, which resets or advances the
 * shared paging state (page, hasNextPage, requestSeq) and posts either a keyword search or a page
 * request. The success callback appends rows to customerList, the same list the adapter was built
 * on, and refreshes the adapter. Text changes in et_search switch between search mode and paged
 * mode, and searchKeyword drives the highlighting that the adapter's convert applies to each row
 * name.
 */
package com.dalvovio.platform.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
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

public class ProviderManagerActivity extends AppBaseTitleActivity {

    @BindView(R.id.lv_list)
    PullToRefreshRecyclerView lv_list;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.ll_parent)
    LinearLayout ll_parent;

    /**
     * Built by createAdapter in initRecyclerView over customerList, so customerList must already
     * exist when initRecyclerView runs.
     */
    private CommonAdapter<CostomerListBean.ListDTO> adapter;
    List<CostomerListBean.ListDTO> customerList;
    private boolean hasNextPage;
    private int page;
    /**
     * Bumped on every reset load so that responses to requests sent before the latest reset can be
     * recognised and dropped.
     */
    private int requestSeq;
    private String searchKeyword;
    @Override
    public int setView() {
        return R.layout.activity_provider_manager;
    }

    private void initRecyclerView() {
        // Only pull-up is enabled, and a pull-up asks for the next page rather than reloading from
        // the start.
        lv_list.setMode(PullToRefreshBase.Mode.PULL_FROM_END);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        lv_list.getRefreshableView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        lv_list.getRefreshableView().setLayoutManager(layoutManager);
        lv_list.getRefreshableView().addItemDecoration(new RecyclerVIewLine());
        adapter = createAdapter(customerList);
        // The parent is passed only for layout params; attachToRoot is false, so the adapter alone
        // decides when the view is shown.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.view_list_bottom_default, ll_parent, false);
        TextView tv_note = emptyView.findViewById(R.id.tv_note);
        ImageView iv_icon = emptyView.findViewById(R.id.iv_icon);
        tv_note.setText("暂无服务商");
        iv_icon.setImageResource(R.mipmap.no_data);
        adapter.setEmptyView(emptyView);
        lv_list.getRefreshableView().setAdapter(adapter);
    }

    @Override
    public void initAction() {
        setLeftAction(view -> finish());
        setRightImgAction(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                /**
                 * type=2，我的服务商
                 */
                bundle.putInt("type", 2);
                startActivity(InviteCustomersActivity.class,bundle);
            }
        });
        lv_list.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<RecyclerView>() {
            @Override
            public void onRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                loadData(false);
            }
        });

        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The untrimmed text becomes searchKeyword for highlighting, while loadData reads
                // the trimmed field text to build the request.
                String keyword = s.toString();
                customerList.clear();
                if (keyword.length() > 0) {
                    // Search results are requested without page or rows, so pull-up paging is
                    // switched off while a keyword is present.
                    lv_list.setMode(PullToRefreshBase.Mode.DISABLED);
                    searchKeyword = keyword;
                    loadData(true);
                } else {
                    lv_list.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
                    searchKeyword = null;
                    loadData(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void initData() {
        // Created before initRecyclerView because the adapter is bound to this exact list instance
        // and later loads mutate it in place.
        customerList = new ArrayList<>();
        initRecyclerView();
    }

    @Override
    public void initView() {
        setTitle(R.string.provider_manager);
        setBackground(R.color.app_color_background);
        setBottomLineVisible(false);
        setRightImageBtn(R.mipmap.setting);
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
        // Runs on every resume, so returning from the detail or invite screen reloads from page 1.
        loadData(true);
    }

    @Override
    protected void reloadInfo() {
        loadData(true);
    }

    /**
     * With loadReset false (pull-up) requestSeq is left unchanged, so the next page shares the
     * sequence of the last reset and is still accepted.
     */
    private void loadData(boolean loadReset) {
        if (loadReset) {
            customerList.clear();
            page = 1;
            hasNextPage = true;
            requestSeq++;
        }
        // Captured per request. For example, two quick keystrokes raise requestSeq from 3 to 5, so
        // the reply for seq 4 arrives with seq != requestSeq and is ignored.
        final int seq = requestSeq;
        HttpParams params = new HttpParams();
        if (!AppUtils.isNullOrEmpty(et_search.getText().toString().trim())) {
            params.put("serviceName", et_search.getText().toString().trim());
        } else {
            // Example: after a reset page is 1; a successful reply advances it to 2, so the next
            // pull-up asks for rows 11 to 20.
            params.put("page", page);
            params.put("rows", 10);
        }
        OkGo.<QueryVoLzyResponse<CostomerListBean>>post(ApiConfig.BASE_URL + "user/api/v2/groupServiceRelations/searchServiceList")
                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<CostomerListBean>>(this, true, getLoadService()) {
                    @Override
                    public void onError(String errorMsg) {
                        super.onError(errorMsg);
                        showToast(errorMsg);
                    }

                    @Override
                    public void onFail(int code, String errorMsg) {
                        super.onFail(code, errorMsg);
                        showToast(errorMsg);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Stops the pull indicator once the request has finished, whether it
                        // succeeded or failed.
                        lv_list.onRefreshComplete();
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<CostomerListBean>> response, String msg) {
                        super.onSuccess(response, msg);
                        if (seq != requestSeq) {
                            return;
                        }
                        CostomerListBean data = response.body().getData();
                        List<CostomerListBean.ListDTO> list = data.getList();
                        // When the previous reply reported no next page, this reply is not
                        // appended and only the no-more-data toast is shown.
                        if (!hasNextPage) {
                            showToast("没有更多数据");
                        } else {
                            // The server's flag is stored before appending, so the next pull-up
                            // after a last page only shows the toast.
                            hasNextPage = data.getHasNextPage();
                            page++;
                            customerList.addAll(list);
                            adapter.setData(customerList);
                        }
                    }
                });
    }

    /**
     * Rows show the group name, highlighted when a search keyword is set, two contact counts and
     * an unread dot; a tap passes the row's bean to the detail screen.
     */
    protected CommonAdapter<CostomerListBean.ListDTO> createAdapter(List<CostomerListBean.ListDTO> customerList) {
        CommonAdapter<CostomerListBean.ListDTO> costomerListBeanCommonAdapter = new CommonAdapter<CostomerListBean.ListDTO>(this, R.layout.item_customer_list, customerList) {
            @Override
            public void convert(ViewHolder holder, CostomerListBean.ListDTO listDTO, List<CostomerListBean.ListDTO> datas, int position) {
                // With no keyword this returns null, and the else branch then sets the plain name
                // instead of the builder.
                SpannableStringBuilder builder = highlightKeyword(listDTO.getTargetGroupName(), searchKeyword);
                if (!AppUtils.isNullOrEmpty(searchKeyword)) {
                    TextView textView = (TextView) holder.getView(R.id.tv_customerName);
                    textView.setText(builder);
                } else {
                    holder.setText(R.id.tv_customerName, listDTO.getTargetGroupName());
                }
                holder.setText(R.id.tv_customerNum, "" + listDTO.getTargetContacterNum());
                holder.setText(R.id.tv_providerNum, "" + listDTO.getCurrentContacterNum());
                // Both branches set visibility because recycled holders keep the previous row's
                // state; only readStatus 0 shows the dot.
                if (listDTO.getReadStatus() == 0) {
                    holder.setVisible(R.id.iv_dot, true);
                } else {
                    holder.setVisible(R.id.iv_dot, false);
                }
            }
        };
        costomerListBeanCommonAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener<CostomerListBean.ListDTO>() {
            @Override
            public void onItemClick(View v, ViewHolder holder, CostomerListBean.ListDTO item, int position, List<CostomerListBean.ListDTO> itemDatas) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("CostomerListBeanListDTO", item);
                bundle.putInt("relationsFlag", 2);
                // relationsFlag 2 is sent with the serialized row so the detail screen receives
                // the same marker value as the type sent to the invite screen.
                startActivity(ProviderManagerDetailActivity.class, bundle);
            }

            @Override
            public boolean onItemLongClick(View v, ViewHolder holder, CostomerListBean.ListDTO item) {
                // Returning false leaves the long click unconsumed.
                return false;
            }
        });
        return costomerListBeanCommonAdapter;
    }

    /**
     * 将字符串String中的某一段字符串高亮显示
     *
     * @param text    String字符串
     * @param keyword 被高亮显示的子字符串
     * @return SpannableStringBuilder，keyword 为空时返回 null
     */
    public SpannableStringBuilder highlightKeyword(String text, String keyword) {
        if (StringUtils.isBlank(keyword)) {
            return null;
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
        // Quoting makes characters such as "." or "(" in the keyword match literally instead of
        // acting as regex syntax.
        Pattern p = Pattern.compile(Pattern.quote(keyword));
        Matcher m = p.matcher(text);
        // Each non-overlapping match gets its own span. For example, "abcab" with keyword "ab"
        // colours the ranges 0 to 2 and 3 to 5.
        while (m.find()) {
            spannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.app_color)),
                    m.start(), m.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableStringBuilder;
    }
}
