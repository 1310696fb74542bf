/*
 * Shows one service relation opened from a list item passed in the intent. The title comes from
 * that item, a read request is posted for the relation, and the contacts on both sides are fetched
 * into the two groups of an animated expandable list. memberGroups is the list shared with the
 * adapter, and loadContacters rebuilds it on every resume and after each contact change. Row taps
 * open profiles, and a row's popup removes a contact or toggles its director status through
 * selectedUser. The title-bar menu moves, copies or removes the whole relation after a
 * confirmation and closes the screen on success. initData must run before initAction, since
 * initAction registers listeners on the adapter that initData creates.
 */
package com.dalvovio.platform.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.dalvovio.platform.R;
import com.dalvovio.platform.adapter.MyExpandableAdapter;
import com.dalvovio.platform.base.AppBaseTitleActivity;
import com.dalvovio.platform.bean.CommonBean;
import com.dalvovio.platform.bean.CostomerListBean;
import com.dalvovio.platform.bean.CostomerMemberGroupBean;
import com.dalvovio.platform.bean.DoubleCompanyUserItemBean;
import com.dalvovio.platform.bean.DoubleCpmpanyUserBean;
import com.dalvovio.platform.widget.AnimatedExpandableListView;
import com.dalvovio.platform.widget.AnchoredMenuPopup;
import com.dalvovio.platform.widget.IconMenuPopup;

import app.config.ApiConfig;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 客户详情页面
 */
public class ProviderManagerDetailActivity extends AppBaseTitleActivity {

    @BindView(R.id.mExpandleListView)
    AnimatedExpandableListView mExpandableListView;

    /**
     * Popup with two actions for one contact row; onShowPop opens it beside the tapped row, and it
     * is also handed to the adapter when the adapter is built.
     */
    private AnchoredMenuPopup popupMenu;
    /**
     * Reads memberGroups directly, so every change to that list is followed by
     * notifyDataSetChanged.
     */
    private MyExpandableAdapter adapter;

    /**
     * Raw lists from the latest successful contact load; the group click handler reads them to
     * decide whether a group may collapse.
     */
    private List<DoubleCpmpanyUserBean.CurrentContacterListDTO> currentContacters;
    private List<DoubleCpmpanyUserBean.TargetContacterListDTO> targetContacters;
    private CostomerListBean.ListDTO customerListItem;
    /**
     * After a successful load this holds two groups: index 0 is built from the target list and
     * index 1 from the current list, matching the group positions used in the click handler.
     */
    private List<CostomerMemberGroupBean> memberGroups;
    /**
     * Row whose popup was opened last; both popup actions act on it, so they depend on onShowPop
     * having stored it first.
     */
    private DoubleCompanyUserItemBean selectedUser;
    private IconMenuPopup groupActionPopup;



    @Override
    protected boolean isStartLoadSir() {
        return false;
    }

    @Override
    protected void reloadInfo() {

    }

    @Override
    public int setView() {
        return R.layout.activity_contract_details;
    }


    @Override
    public void initData() {
        // Created before the adapter, so the adapter and loadContacters work on this one list
        // instance.
        memberGroups = new ArrayList<>();
        // This list item supplies the relation id and target group id used by the requests below;
        // without the extra the next line throws a NullPointerException.
        customerListItem = (CostomerListBean.ListDTO) getIntent().getSerializableExtra("CostomerListBeanListDTO");
        setTitle(customerListItem.getTargetGroupName());
        loadRelations(String.valueOf(customerListItem.getRelationsId()), String.valueOf(customerListItem.getTargetGroupId()));
        // The adapter receives popupMenu as it stands at this point, so initView must already have
        // created it for the adapter to hold a non-null popup.
        adapter = new MyExpandableAdapter(memberGroups, this, popupMenu, mExpandableListView);
        mExpandableListView.setAdapter(adapter);
    }

    @Override
    public void initView() {
        setBackground(R.color.white);
        setBottomLineVisible(false);
        setRightImageBtn(R.drawable.right_menu);

        popupMenu = new AnchoredMenuPopup(this);
    }

    @Override
    public void initAction() {
        setLeftAction(view -> finish());

        //点击右上角按钮
        setRightImgAction(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The listener is registered before groupActionPopup is assigned below, and the
                // guard covers a click while the field is still null.
                if (null != groupActionPopup) {
                    groupActionPopup.show(imgRight);
                }
            }
        });
        // Icon and label resource ids alternate in menu order (move, copy, remove), followed by
        // one more drawable; the first, second and third item callbacks below follow the same
        // order.
        final List<Integer> listInts = new ArrayList<>();
        listInts.add(R.drawable.messge_transfer);
        listInts.add(R.string.message_move_to_customer);
        listInts.add(R.drawable.messge_collect);
        listInts.add(R.string.message_copy_to_customer);
        listInts.add(R.drawable.messge_remove);
        listInts.add(R.string.message_remove_service_relations);
        listInts.add(R.drawable.bg_popup_menu);
        groupActionPopup = new IconMenuPopup(this, listInts, 150);

        groupActionPopup.setListener(new IconMenuPopup.IconMenuListener() {
            @Override
            public void onFirstItemClick() {
                // Each menu action sends its request only from the confirm button's handler; move
                // and copy send the target group id, and removal sends the relation id.
                showConfirm("提示", "确定将企业移动到客户吗?",
                        "确定", null, view -> {
                            moveServiceToCustomer(String.valueOf(customerListItem.getTargetGroupId()));
                        }
                );

            }

            @Override
            public void onSecondItemClick() {
                showConfirm("提示", "确定将企业复制到客户吗?",
                        "确定", null, view -> {
                            copyServiceToCustomer(String.valueOf(customerListItem.getTargetGroupId()));
                        }
                );
            }

            @Override
            public void onThirdItemClick() {
                showConfirm("提示", "确定删除服务商吗?",
                        "确定", null, view -> {
                            removeRelations(String.valueOf(customerListItem.getRelationsId()));
                        }
                );
            }
        });

        popupMenu.setListener(new AnchoredMenuPopup.AnchoredMenuListener() {
            @Override
            public void onFirstItemClick() {
                removeContacter();
            }

            @Override
            public void onSecondItemClick() {


                // A flag of 1 marks the contact as director, so the second action cancels it; any
                // other value sets it. Both paths reload the contacts on success.
                if (selectedUser.getRelationsUserFlag() == 1) {
                    cancelGroupDirector(String.valueOf(selectedUser.getId()));
                } else {
                    setGroupDirector(String.valueOf(selectedUser.getId()));
                }

            }
        });


        adapter.showPop(new MyExpandableAdapter.ShowPopViewDow() {
            @Override
            public void onShowPop(View view, Object item, View childView) {
                popupMenu.showNearAnchor(view, childView);

                // Stored for the popup's item callbacks, which run after this and need to know
                // which contact to act on.
                selectedUser = (DoubleCompanyUserItemBean) item;

                Integer relationsUserFlag = selectedUser.getRelationsUserFlag();

                // The label matches the branch taken in onSecondItemClick for the same flag value.
                if (relationsUserFlag == 1) {
                    ((TextView) popupMenu.getViews().get(R.id.view)).setText("取消负责人");
                } else {
                    ((TextView) popupMenu.getViews().get(R.id.view)).setText("设为负责人");
                }
            }
        });

        adapter.setOnItemCLickListener(new MyExpandableAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Object obj) {
                //点击联系人
                String userId = getActiveUser().getUserInfo().getUserId();
                DoubleCompanyUserItemBean doubleCompanyUserItemBean = (DoubleCompanyUserItemBean) obj;
                // A tap on the signed-in user's own row opens MyMessageActivity. Any other row
                // opens FriendMessageActivity with the contact's user id, the signed-in user's
                // group id and friendtype 2.
                if (userId.equals(doubleCompanyUserItemBean.getUserId())) {        //点自己 转到我的页面
                    startActivity(MyMessageActivity.class);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("userId", doubleCompanyUserItemBean.getUserId() + "");
                    bundle.putString("groupId", getActiveUser().getUserInfo().getGroupId());
                    bundle.putInt("friendtype", 2);
                    startActivity(FriendMessageActivity.class, bundle);
                }


            }
        });


        mExpandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                //自动展开所有Item数量为0的ChildItem
                if (groupPosition == 0) {
                    // Group 0 holds the target contacts. When it has none, a click only expands
                    // it, so an empty group cannot be collapsed; otherwise each click toggles it
                    // with animation.
                    if (targetContacters == null || targetContacters.size() == 0) {
                        mExpandableListView.expandGroup(groupPosition);
                    } else {
                        if (mExpandableListView.isGroupExpanded(groupPosition)) {
                            mExpandableListView.collapseGroupWithAnimation(groupPosition);
                        } else {
                            mExpandableListView.expandGroupWithAnimation(groupPosition);
                        }
                    }
                }
                if (groupPosition == 1) {
                    // Group 1 holds the current contacts and follows the same rule as group 0,
                    // except that the empty case also expands with animation.
                    if (currentContacters == null || currentContacters.size() == 0) {
                        mExpandableListView.expandGroupWithAnimation(groupPosition);
                    } else {
                        if (mExpandableListView.isGroupExpanded(groupPosition)) {
                            mExpandableListView.collapseGroupWithAnimation(groupPosition);
                        } else {
                            mExpandableListView.expandGroupWithAnimation(groupPosition);
                        }
                    }

                }
                // Returning true marks the click as handled, so the list's default expand or
                // collapse does not run on top of the calls above.
                return true;
            }
        });
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the contacts after returning from a profile screen.
        // It also performs the first contact load, since initData only fetches the relation and
        // creates the adapter.
        loadContacters();
    }

    /**
     * Posts the contact's record id (getId, not the user id) and reloads the contacts on success,
     * so the row's flag and popup label update.
     */
    private void cancelGroupDirector(String contacterId) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("serviceContacterId", contacterId);
        PostRequest<QueryVoLzyResponse<CommonBean>> request = OkGo.<QueryVoLzyResponse<CommonBean>>post(ApiConfig.baseUrl + "user/api/v2/groupServiceContacter/cancelGroupDirector").params(httpParams);

        request.execute(new QueryVoDialogCallback<QueryVoLzyResponse<CommonBean>>(ProviderManagerDetailActivity.this, true) {
            @Override
            public void onError(String toastMessage) {
                // Errors and failures show their message as a toast after the base callback's own
                // handling; every request below repeats this pattern.
                super.onError(toastMessage);
                showToast(toastMessage);
            }

            @Override
            public void onFail(int failCode, String toastMessage) {
                super.onFail(failCode, toastMessage);
                showToast(toastMessage);
            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<CommonBean>> response, String toastMessage) {
                super.onSuccess(response, toastMessage);
                loadContacters();


            }


        });
    }

    /**
     * Posts the relation's target group id to the copy endpoint and closes the screen on success.
     */
    private void copyServiceToCustomer(String targetGroupId) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("serviceGroupId", targetGroupId);
        PostRequest<QueryVoLzyResponse<CommonBean>> request = OkGo.<QueryVoLzyResponse<CommonBean>>post(ApiConfig.baseUrl + "user/api/v2/groupServiceRelations/copyService2Customer").params(httpParams);

        request.execute(new QueryVoDialogCallback<QueryVoLzyResponse<CommonBean>>(ProviderManagerDetailActivity.this, true) {
            @Override
            public void onError(String toastMessage) {
                super.onError(toastMessage);
                showToast(toastMessage);
            }

            @Override
            public void onFail(int failCode, String toastMessage) {
                super.onFail(failCode, toastMessage);
                showToast(toastMessage);
            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<CommonBean>> response, String toastMessage) {
                super.onSuccess(response, toastMessage);
                finish();


            }


        });
    }

    /**
     * Same request shape as the copy action but posted to the move endpoint; it also closes the
     * screen on success.
     */
    private void moveServiceToCustomer(String targetGroupId) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("serviceGroupId", targetGroupId);
        PostRequest<QueryVoLzyResponse<CommonBean>> request = OkGo.<QueryVoLzyResponse<CommonBean>>post(ApiConfig.baseUrl + "user/api/v2/groupServiceRelations/moveService2Customer").params(httpParams);

        request.execute(new QueryVoDialogCallback<QueryVoLzyResponse<CommonBean>>(ProviderManagerDetailActivity.this, true) {
            @Override
            public void onError(String toastMessage) {
                super.onError(toastMessage);
                showToast(toastMessage);
            }

            @Override
            public void onFail(int failCode, String toastMessage) {
                super.onFail(failCode, toastMessage);
                showToast(toastMessage);
            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<CommonBean>> response, String toastMessage) {
                super.onSuccess(response, toastMessage);
                finish();


            }


        });
    }

    /**
     * Removes the whole relation by its id and closes the screen on success.
     */
    private void removeRelations(String relationsId) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("relationsId", relationsId);
        PostRequest<QueryVoLzyResponse<CommonBean>> request = OkGo.<QueryVoLzyResponse<CommonBean>>post(ApiConfig.baseUrl + "user/api/v2/groupServiceRelations/removeServiceRelations").params(httpParams);

        request.execute(new QueryVoDialogCallback<QueryVoLzyResponse<CommonBean>>(ProviderManagerDetailActivity.this, true) {
            @Override
            public void onError(String toastMessage) {
                super.onError(toastMessage);
                showToast(toastMessage);
            }

            @Override
            public void onFail(int failCode, String toastMessage) {
                super.onFail(failCode, toastMessage);
                showToast(toastMessage);
            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<CommonBean>> response, String toastMessage) {
                super.onSuccess(response, toastMessage);
                finish();


            }


        });
    }

    /**
     * Rebuilds memberGroups from the server. The list is cleared and the adapter notified before
     * the request is sent, so the old rows disappear during loading. If the request fails, the
     * list stays empty.
     */
    private void loadContacters() {
        memberGroups.clear();
        adapter.notifyDataSetChanged();
        HttpParams httpParams = new HttpParams();
        // Both ids come from the list item passed in the intent and are sent as ints.
        httpParams.put("relationsId", customerListItem.getRelationsId().intValue());
        httpParams.put("targetGroupId", customerListItem.getTargetGroupId().intValue());
        GetRequest<QueryVoLzyResponse<DoubleCpmpanyUserBean>> request = OkGo.<QueryVoLzyResponse<DoubleCpmpanyUserBean>>get(ApiConfig.baseUrl + "user/api/v2/groupServiceContacter/searchGroupContacterList").params(httpParams);

        request.execute(new QueryVoDialogCallback<QueryVoLzyResponse<DoubleCpmpanyUserBean>>(ProviderManagerDetailActivity.this, true, getLoadService()) {
            @Override
            public void onError(String toastMessage) {
                super.onError(toastMessage);
                showToast(toastMessage);
            }

            @Override
            public void onFail(int failCode, String toastMessage) {
                super.onFail(failCode, toastMessage);
                showToast(toastMessage);
            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<DoubleCpmpanyUserBean>> response, String toastMessage) {
                super.onSuccess(response, toastMessage);
                DoubleCpmpanyUserBean doubleCpmpanyUserBean = response.body().getData();
                int relationsId = doubleCpmpanyUserBean.getRelationsId();
                currentContacters = doubleCpmpanyUserBean.getCurrentContacterList();
                targetContacters = doubleCpmpanyUserBean.getTargetContacterList();
                List<DoubleCompanyUserItemBean> doubleCompanyUsers = new ArrayList<>();

                // The null check sits in the loop condition, so a missing list yields no items
                // instead of an exception. Each server row is copied into a flat item, and target
                // 0 marks rows from the current list.
                for (int j = 0; currentContacters != null && j < currentContacters.size(); j++) {
                    DoubleCompanyUserItemBean user = new DoubleCompanyUserItemBean();
                    user.setUserId(currentContacters.get(j).getUserId());
                    user.setRealName(currentContacters.get(j).getRealName());
                    user.setUserPortrait(currentContacters.get(j).getUserPortrait());
                    user.setRelationsUserFlag(currentContacters.get(j).getRelationsUserFlag());
                    user.setId(currentContacters.get(j).getId());
                    user.setTarget(0);
                    doubleCompanyUsers.add(user);
                }


                List<DoubleCompanyUserItemBean> doubleCompanyTgtUsers = new ArrayList<>();
                // Same copy for the target list, with target 1 so the adapter can tell the two
                // sides apart.
                for (int j = 0; targetContacters != null && j < targetContacters.size(); j++) {
                    DoubleCompanyUserItemBean user = new DoubleCompanyUserItemBean();
                    user.setUserId(targetContacters.get(j).getUserId());
                    user.setRealName(targetContacters.get(j).getRealName());
                    user.setUserPortrait(targetContacters.get(j).getUserPortrait());
                    user.setRelationsUserFlag(targetContacters.get(j).getRelationsUserFlag());
                    user.setId(targetContacters.get(j).getId());
                    user.setTarget(1);
                    doubleCompanyTgtUsers.add(user);
                }

                CostomerMemberGroupBean todayMemberGroup = new CostomerMemberGroupBean();
                // member_num is the number of copied rows: for example, 3 current contacts give 3.
                // An empty or missing list gives 0 and a null costomer rather than an empty list.
                todayMemberGroup.setMember_num(doubleCompanyUsers.size());
                todayMemberGroup.setRelationsId(relationsId);
                if (currentContacters == null || currentContacters.size() == 0) {
                    todayMemberGroup.setCostomer(null);
                } else {
                    todayMemberGroup.setCostomer(doubleCompanyUsers);
                }

                CostomerMemberGroupBean yestwordMemberGroup = new CostomerMemberGroupBean();
                yestwordMemberGroup.setMember_num(doubleCompanyTgtUsers.size());
                yestwordMemberGroup.setRelationsId(relationsId);
                if (targetContacters == null || targetContacters.size() == 0) {
                    yestwordMemberGroup.setCostomer(null);
                } else {
                    yestwordMemberGroup.setCostomer(doubleCompanyTgtUsers);
                }

                // Insertion order fixes the group positions: target at 0 and current at 1. The
                // group click handler and the expansion below both assume this order.
                memberGroups.add(yestwordMemberGroup);
                memberGroups.add(todayMemberGroup);
                adapter.notifyDataSetChanged();


                // Group 0 is opened automatically only when it has no contacts, while group 1 is
                // always opened if it is closed. For example, 2 target contacts and 0 current
                // contacts leave group 0 as it was and open the empty group 1.
                if (targetContacters == null || targetContacters.size() == 0) {
                    if (!mExpandableListView.isGroupExpanded(0)) {
                        mExpandableListView.expandGroupWithAnimation(0);
                    }
                }
                if (!mExpandableListView.isGroupExpanded(1)) {
                    mExpandableListView.expandGroupWithAnimation(1);
                }

            }


        });
    }

    /**
     * Removes the contact chosen in the row popup by its record id. The callback is built with
     * false where most requests pass true, and its success handler goes straight to the reload.
     */
    private void removeContacter() {

        HttpParams httpParams = new HttpParams();
        httpParams.put("serviceContacterId", selectedUser.getId().intValue());
        PostRequest<QueryVoLzyResponse<Object>> request = OkGo.<QueryVoLzyResponse<Object>>post(ApiConfig.baseUrl + "user/api/v2/groupServiceContacter/removeGroupContacter").params(httpParams);

        request.execute(new QueryVoDialogCallback<QueryVoLzyResponse<Object>>(ProviderManagerDetailActivity.this, false) {
            @Override
            public void onError(String toastMessage) {
                super.onError(toastMessage);
                showToast(toastMessage);
            }

            @Override
            public void onFail(int failCode, String toastMessage) {
                super.onFail(failCode, toastMessage);
                showToast(toastMessage);
            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<Object>> response, String toastMessage) {
                loadContacters();
            }


        });
    }

    /**
     * Posts the relation id, the target group id and the intent's relationsFlag, which is 0 when
     * the extra is absent. The success handler adds nothing beyond the base callback, so the
     * response does not change this screen.
     */
    private void loadRelations(String relationsId, String targetGroupId) {
        HttpParams httpParams = new HttpParams();
        int relationsFlag = getIntent().getIntExtra("relationsFlag", 0);
        httpParams.put("relationsFlag", relationsFlag);
        httpParams.put("relationsId", relationsId);
        httpParams.put("relationsGroupId", targetGroupId);

        PostRequest<QueryVoLzyResponse<CommonBean>> request = OkGo.<QueryVoLzyResponse<CommonBean>>post(ApiConfig.baseUrl + "user/api/v2/groupServiceRelations/readServiceRelations").params(httpParams);

        request.execute(new QueryVoDialogCallback<QueryVoLzyResponse<CommonBean>>(ProviderManagerDetailActivity.this, false) {
            @Override
            public void onError(String toastMessage) {
                super.onError(toastMessage);
                showToast(toastMessage);
            }

            @Override
            public void onFail(int failCode, String toastMessage) {
                super.onFail(failCode, toastMessage);
                showToast(toastMessage);
            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<CommonBean>> response, String toastMessage) {
                super.onSuccess(response, toastMessage);


            }


        });
    }

    /**
     * Counterpart of cancelGroupDirector: it takes the same contact record id, posts to the set
     * endpoint and reloads the contacts on success.
     */
    private void setGroupDirector(String contacterId) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("serviceContacterId", contacterId);
        PostRequest<QueryVoLzyResponse<CommonBean>> request = OkGo.<QueryVoLzyResponse<CommonBean>>post(ApiConfig.baseUrl + "user/api/v2/groupServiceContacter/setGroupDirector").params(httpParams);

        request.execute(new QueryVoDialogCallback<QueryVoLzyResponse<CommonBean>>(ProviderManagerDetailActivity.this, true) {
            @Override
            public void onError(String toastMessage) {
                super.onError(toastMessage);
                showToast(toastMessage);
            }

            @Override
            public void onFail(int failCode, String toastMessage) {
                super.onFail(failCode, toastMessage);
                showToast(toastMessage);
            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<CommonBean>> response, String toastMessage) {
                super.onSuccess(response, toastMessage);
                loadContacters();


            }


        });
    }


}
