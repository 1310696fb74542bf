/*
 * Lets the user search companies by name and send one of them an invite, either as a customer
 * (intent extra type 1, title 邀请客户) or as a service provider (any other value, title 邀请服务商). Each
 * change to the search box refills the customers list from a name lookup request. The adapter
 * built over that list then redraws it. A sequence counter drops replies to outdated searches.
 * Tapping a result opens a bottom sheet for a message of up to 100 characters, and confirming
 * posts the invite with that company's group id and a flag derived from type.
 */
package com.dalvovio.platform.activity;

import android.graphics.Rect;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.hyphenate.easeui.R;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.dalvovio.platform.adapter.InviteCustomersAdapter;
import com.dalvovio.platform.base.AppBaseTitleActivity;
import com.dalvovio.platform.bean.SeachCostomerBean;
import com.dalvovio.platform.utils.AppUtils;
import com.dalvovio.platform.widget.ActionDialog;
import com.dalvovio.platform.widget.BtnBottomDialog;
import com.dalvovio.platform.widget.PullToRefreshRecyclerView;

import app.config.ApiConfig;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.util.ArrayList;
import java.util.List;

public class InviteCustomersActivity extends AppBaseTitleActivity {
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.rc_invite)
    PullToRefreshRecyclerView rc_invite;
    @BindView(R.id.iv_textClear)
    ImageView iv_textClear;
    /**
     * Handed to the adapter in initData and afterwards only cleared or appended to, never
     * reassigned; changes show on screen once notifyDataSetChanged runs.
     */
    private List<SeachCostomerBean> customers;
    private InviteCustomersAdapter adapter;
    private BtnBottomDialog bottomDialog;
    /**
     * 1 selects the customer invite (title and inviteFlag 1); any other value, including the
     * default 0 when the extra is absent, selects the service provider invite with inviteFlag 2.
     */
    private int type;
    private ActionDialog actionDialog;
    /**
     * Raised for each search request and again when the box is emptied; a reply is applied only if
     * the number it captured still equals this value.
     */
    private int searchSeq;

    @Override
    public int setView() {
        return R.layout.activity_invite_customers;
    }

    /**
     * Sends the trimmed search text as groupCompany and appends the returned entries. Example:
     * typing a then ab sends requests with seq 1 and 2; if the seq 1 reply arrives after ab was
     * typed, searchSeq is already 2, so that reply returns before touching the list.
     */
    private void loadCustomers() {
        customers.clear();
        final int seq = ++searchSeq;
        HttpParams params = new HttpParams();
        params.put("groupCompany", et_search.getText().toString().trim());
        OkGo.<QueryVoLzyResponse<List<SeachCostomerBean>>>get(ApiConfig.BASE_URL + "user/api/v1/tmsGroup/findGroupNameList")
                .params(params).execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<SeachCostomerBean>>>(this, false) {
            @Override
            public void onError(String error) {
                super.onError(error);
                showToast(error);
            }

            @Override
            public void onFail(int code, String fail) {
                super.onFail(code, fail);
                showToast(fail);
            }

            @Override
            public void onSuccess(com.lzy.okgo.model.Response<QueryVoLzyResponse<List<SeachCostomerBean>>> response, String msg) {
                super.onSuccess(response, msg);
                // A stale reply stops here, leaving the list as the newer request will fill it.
                if (seq != searchSeq) {
                    return;
                }
                List<SeachCostomerBean> customerBeans = response.body().getData();
                // A null or empty result adds nothing, and the list was already cleared when the
                // request started, so the notify below shows no rows.
                if (customerBeans == null || customerBeans.size() <= 0) {
                } else {
                    customers.addAll(customerBeans);
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void initAction() {
        setLeftAction(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        iv_textClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires onTextChanged below, which takes the empty branch and
                // hides this icon.
                et_search.setText("");
            }
        });

        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String targe = s.toString();
                // Clears on every keystroke, and each non-empty change starts a new request;
                // answers from earlier requests are ignored when they arrive.
                customers.clear();
                if (targe.length() > 0) {
                    iv_textClear.setVisibility(View.VISIBLE);
                    // The adapter gets the raw, untrimmed text, while loadCustomers sends the
                    // trimmed text.
                    adapter.setTextTarge(targe);
                    loadCustomers();
                } else {
                    iv_textClear.setVisibility(View.GONE);
                    // No request is sent for empty text; bumping the counter stops a reply still
                    // in flight for the last non-empty text from refilling the list after it was
                    // cleared.
                    searchSeq++;
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        adapter.setOnItemClickListener(new InviteCustomersAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, InviteCustomersAdapter.InviteCustomerViewHolder holder, Object data, int position) {
                SeachCostomerBean costomer = (SeachCostomerBean) data;
                showInviteDialog(costomer);
            }
        });

        // Shows the same success text that sendInvite shows, with InviteCustomersClickListener
        // handling its button.
        actionDialog.setOnInputConfirmListener(v -> {
            //发送邀请成功
            showConfirmHideCancleWithImgBtn("发送邀请成功", "等待对方通过后双方即可成为合作企业", "知道了",
                    R.mipmap.ic_show_confirm_hide_cancle_with_img_btn, null, new InviteCustomersClickListener(this));
        });
    }

    /**
     * Creates the list and the adapter, both of which initAction uses, so this must run before
     * initAction.
     */
    @Override
    public void initData() {
        customers = new ArrayList<>();
        rc_invite.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        rc_invite.getRefreshableView().setLayoutManager(new LinearLayoutManager(this));
        rc_invite.getRefreshableView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Gives every row a 1 dp top gap, converted to pixels for the screen density.
                outRect.top = AppUtils.dp2px(InviteCustomersActivity.this, 1);
            }
        });
        adapter = new InviteCustomersAdapter(this, customers);
        rc_invite.getRefreshableView().setAdapter(adapter);
    }

    @Override
    protected boolean isStartLoadSir() {
        return false;
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected void reloadInfo() {

    }

    @Override
    public void initView() {
        // sendInvite reads type later to pick inviteFlag. This method also creates actionDialog,
        // which initAction registers a listener on.
        type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            setTitle("邀请客户");
        } else {
            setTitle("邀请服务商");
        }
        setBackground(R.color.color_title_bar_bg);
        actionDialog = new ActionDialog(this);
    }

    /**
     * Builds a fresh bottom sheet for each tapped result and stores it in bottomDialog, so the
     * listeners below dismiss the sheet just shown.
     */
    private void showInviteDialog(SeachCostomerBean customer) {
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_invite_customers_inflate, null);
        TextView tv_cpName = inflate.findViewById(R.id.tv_group);
        TextView cancel = inflate.findViewById(R.id.tv_content);
        TextView sure = inflate.findViewById(R.id.tv_submit);
        ImageView iv_cancel = inflate.findViewById(R.id.iv_cancel);
        EditText et_content = inflate.findViewById(R.id.et_content);
        TextView tv_number = inflate.findViewById(R.id.tv_textNum);

        et_content.setFocusable(true);
        et_content.setFocusableInTouchMode(true);
        et_content.requestFocus();
        tv_cpName.setText(customer.getGroupCompany());

        bottomDialog = new BtnBottomDialog(inflate, true);
        bottomDialog.show(getSupportFragmentManager(), "costomer");
        iv_cancel.setOnClickListener((View v) -> bottomDialog.dismiss());
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the trimmed message and closes the sheet at once; the outcome is reported
                // by sendInvite's callback, not by this sheet.
                sendInvite(et_content.getText().toString().trim(), customer.getGroupId());
                bottomDialog.dismiss();
            }
        });
        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Caps the message at 100 characters. Example: a paste that brings it to 120
                // deletes characters 100 to 119. The edit runs this method again with length 100,
                // where delete(100, 100) removes nothing, so the recursion ends and the counter
                // reads 100/100.
                if (s.length() >= 100) {
                    s.delete(100, s.length());
                }
                tv_number.setText("" + s.length() + "/100");
            }
        });
    }

    public void sendInvite(String content, int groupId) {
        HttpParams params = new HttpParams();
        if (type == 1) {
            params.put("inviteFlag", 1);
        } else {
            params.put("inviteFlag", 2);
        }
        params.put("inviteDesc", content);
        params.put("targetGroupId", groupId);
        // Errors and failures are shown as toasts; success shows the confirmation dialog, whose
        // button listener does nothing.
        OkGo.<QueryVoLzyResponse<Object>>post(ApiConfig.BASE_URL + "user/api/v2/groupServiceInvite/sendInvite")
                .params(params).execute(new QueryVoDialogCallback<QueryVoLzyResponse<Object>>(this, true) {
            @Override
            public void onError(String error) {
                super.onError(error);
                showToast(error);
            }

            @Override
            public void onFail(int code, String fail) {
                super.onFail(code, fail);
                showToast(fail);
            }

            @Override
            public void onSuccess(com.lzy.okgo.model.Response<QueryVoLzyResponse<Object>> response, String msg) {
                showConfirmHideCancleWithImgBtn("发送邀请成功", "等待对方通过后双方即可成为合作企业", "知道了",
                        R.mipmap.ic_show_confirm_hide_cancle_with_img_btn, null, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        });
            }
        });
    }

}
