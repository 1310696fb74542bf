/*
 * Shows one customer relationship as two expandable groups of contacts and offers actions on the
 * relationship and on single members. The screen is driven by the list item passed in the intent.
 * initView, initData and initAction must run in that order, because each uses objects built by the
 * step before it. onResume calls reloadMembers, which refills the list that the adapter shares and
 * expands the groups. Every action is a POST whose callback shows a toast on error or failure. On
 * success, a member action reloads the list, while moving, copying or removing the customer closes
 * the page.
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
 * 客户管理详情页面
 */

public class CostomerManagerDetailActivity extends AppBaseTitleActivity {
    /**
     * Relationship row taken from the intent in initData; its relationsId and targetGroupId key
     * every request on this page.
     */
    private CostomerListBean.ListDTO listDTO;

    @Override
    public int setView() {
        return R.layout.activity_costomer_manager_detail;
    }
    @Override
    public void initView() {
        setBackground(R.color.color_title_bar_bg);
        setBottomLineVisible(false);
        setRightImageBtn(R.drawable.app_more_logo);
        // Built here because initData passes it to the adapter and initAction sets its listener;
        // creating it later would hand both a null menu.
        popMenu = new AnchoredMenuPopup(this);
    }
    //右上角菜单
    private IconMenuPopup iconMenuPopup;
    //弹窗菜单
    private AnchoredMenuPopup popMenu;
    @Override
    public void initData() {
        // The adapter keeps this same list instance, so reloadMembers only needs to clear it, add
        // to it and call notifyDataSetChanged.
        memberGroups = new ArrayList<CostomerMemberGroupBean>();
        // No null check follows, so the extra must be present; without it setTitle throws a
        // NullPointerException.
        listDTO = (CostomerListBean.ListDTO) getIntent().getSerializableExtra("CostomerListBeanListDTO");
        setTitle(listDTO.getTargetGroupName());
        // A read status of 0 marks the relationship as unread, so the read call is sent only on
        // the first open of an unread row.
        if (listDTO.getReadStatus() == 0){
            //标记关系为已读
            markRelationsRead(String.valueOf(listDTO.getRelationsId()),String.valueOf(listDTO.getTargetGroupId()));
        }

        // Needs mExpandableListView already bound and popMenu already built; initAction then
        // attaches the adapter callbacks.
        myExpandableAdapter = new MyExpandableAdapter(memberGroups, this, popMenu, mExpandableListView);
        mExpandableListView.setAdapter(myExpandableAdapter);
    }

    @Override
    public void initAction() {
        setLeftAction(v -> finish());
        // 右上角设置按钮事件
        setRightImgAction(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is built further down in initAction, so a tap that comes before it
                // exists is ignored.
                if (iconMenuPopup != null) {
                    iconMenuPopup.show(imgRight);
                }

            }
        });
        // The entries go icon id then label id for the move, copy and remove items in that order,
        // followed by one extra drawable id, all read by IconMenuPopup.
        List<Integer> lst = new ArrayList<>();
        lst.add(R.drawable.app_move_to_provider);
        lst.add(R.string.costomer_move_to_provider);
        lst.add(R.drawable.app_copy_to_provider);
        lst.add(R.string.costomer_copy_to_provider);
        lst.add(R.drawable.icon_jiechu);
        lst.add(R.string.costomer_remove_relation);
        lst.add(R.drawable.app_pop_duan_bg33);
        iconMenuPopup = new IconMenuPopup(this, lst, 150);
        iconMenuPopup.setListener(new IconMenuPopup.IconMenuListener() {
            @Override
            public void onFirstItemClick() {
                //移动客户到服务商
                showConfirm("提示", "确定将企业移动到服务商吗?",
                        "确定", null,
                        confirmClick -> {
                            // The request is sent only after the user confirms; the target group
                            // id is the customer group being moved.
                            moveCustomerToService(String.valueOf(listDTO.getTargetGroupId()));
                        });

            }

            @Override
            public void onSecondItemClick() {
                //复制客户到服务商
                showConfirm("提示", "确定将企业复制到服务商吗?",
                        "确定", null,
                        confirmClick -> {
                            copyCustomerToService(String.valueOf(listDTO.getTargetGroupId()));
                        });
            }

            @Override
            public void onThirdItemClick() {
                showConfirm("提示", "确定删除客户吗?",
                        "确定", null,
                        confirmClick -> {
                            // Unlike move and copy, removal is keyed by the relationship id rather
                            // than the customer group id.
                            removeServiceRelation(String.valueOf(listDTO.getRelationsId()));
                        });
            }
        });
        // 每个成员的弹窗菜单
        popMenu.setListener(new AnchoredMenuPopup.AnchoredMenuListener() {
            @Override
            public void onFirstItemClick() {
                // Acts on selectedMember, which onShowPop sets when this menu is opened for a row.
                removeMember();
            }

            // Uses the same flag that onShowPop used to label this item, so the action always
            // matches the visible text.
            @Override
            public void onSecondItemClick() {
                // 设置/取消负责人
                if (selectedMember.getRelationsUserFlag() == 1) {
                    // 取消负责人
                    cancelGroupDirector(String.valueOf(selectedMember.getId()));
                } else {
                    // 设为负责人
                    setGroupDirector(String.valueOf(selectedMember.getId()));

                }
            }
        });

        myExpandableAdapter.showPop(new MyExpandableAdapter.ShowPopViewDow() {
            @Override
            public void onShowPop(View view, Object o, View popView) {
                // The tapped row's data is stored here, so both menu items later act on this
                // member.
                popMenu.showNearAnchor(view, popView);
                selectedMember = ((DoubleCompanyUserItemBean) o);
                // A flag of 1 means the member is already the director, so the item offers
                // cancelling; any other value offers setting.
                if (selectedMember.getRelationsUserFlag() == 1) {
                    ((TextView) popMenu.getViews()
                            .get(R.id.view))
                            .setText("取消负责人");
                } else {
                    ((TextView) popMenu.getViews()
                            .get(R.id.view))
                            .setText("设为负责人");
                }
            }
        });
        myExpandableAdapter.setOnItemCLickListener(new MyExpandableAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Object data) {
                // Tapping your own row opens your own profile; any other member opens a friend
                // profile that is given the current user's group id and friendtype 2.
                String userId = getActiveUser().getUserInfo().getUserId();
                DoubleCompanyUserItemBean userItemBean = (DoubleCompanyUserItemBean) data;
                if (userId.equals(userItemBean.getUserId())) {
                    startActivity(MyMessageActivity.class);
                } else {
                    Bundle bundle = new Bundle();
                    // The string concatenation turns the id into a String; a null id would become
                    // the text "null".
                    bundle.putString("userId", "" + userItemBean.getUserId());
                    bundle.putString("groupId", getActiveUser().getUserInfo().getGroupId());
                    bundle.putInt("friendtype", 2);
                    startActivity(FriendMessageActivity.class, bundle);
                }
            }
        });


        mExpandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
                // Group 0 holds the enterprise contacts. When it has no contacts it is only kept
                // expanded, without animation, so the empty group cannot be collapsed.
                if (i == 0) {
                    if (targetContacters == null || targetContacters.size() == 0) {
                        mExpandableListView.expandGroup(0);
                    } else {
                        if (mExpandableListView.isGroupExpanded(0)) {
                            mExpandableListView.collapseGroupWithAnimation(0);
                        } else {
                            mExpandableListView.expandGroupWithAnimation(0);
                        }
                    }
                }
                // Group 1 holds the provider contacts. When it has none it is kept expanded with
                // animation; otherwise the tap toggles it.
                if (i == 1) {
                    if (currentContacters == null || currentContacters.size() == 0) {
                        mExpandableListView.expandGroupWithAnimation(1);
                    } else {
                        if (mExpandableListView.isGroupExpanded(1)) {
                            mExpandableListView.collapseGroupWithAnimation(1);
                        } else {
                            mExpandableListView.expandGroupWithAnimation(1);
                        }
                    }

                }
                // Returning true consumes the click, so ExpandableListView does not also run its
                // default toggle on top of the animated one above.
                return true;
            }
        });
    }
    /**
     * Takes the member's relation id from getId, not the user id, and refreshes the list on
     * success so the flag and menu label are current.
     */
    private void cancelGroupDirector(String serviceContacterId) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("serviceContacterId", serviceContacterId);

        OkGo.<QueryVoLzyResponse<CommonBean>>post(ApiConfig.BASE_URL + "user/api/v2/groupServiceContacter/cancelGroupDirector")
                .params(httpParams)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<CommonBean>>(this, true) {
                    @Override
                    public void onError(String error) {
                        super.onError(error);
                        showToast(error);
                    }

                    @Override
                    public void onFail(int errorCode, String errorMessage) {
                        super.onFail(errorCode, errorMessage);
                        showToast(errorMessage);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<CommonBean>> response, String result) {
                        super.onSuccess(response, result);
                        // The list is reloaded so the director flag, and with it the popup label,
                        // reflects the server state.
                        reloadMembers();
                    }
                });
    }
    /**
     * 复制客户到服务商
     */
    private void copyCustomerToService(String customerGroupId) {
        // Copies the customer group identified by targetGroupId into the providers.
        HttpParams httpParams = new HttpParams();
        httpParams.put("customerGroupId", customerGroupId);

        OkGo.<QueryVoLzyResponse<CommonBean>>post(ApiConfig.BASE_URL + "user/api/v2/groupServiceRelations/copyCustomer2Service")
                .params(httpParams)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<CommonBean>>(this, true) {
                    @Override
                    public void onError(String error) {
                        super.onError(error);
                        showToast(error);
                    }

                    @Override
                    public void onFail(int errorCode, String errorMessage) {
                        super.onFail(errorCode, errorMessage);
                        showToast(errorMessage);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<CommonBean>> response, String result) {
                        super.onSuccess(response, result);
                        // The page closes after a successful copy.
                        finish();
                    }
                });
    }
    /**
     * 移动客户到服务商
     */
    private void moveCustomerToService(String customerGroupId) {
        // Moves the customer group to the providers, so this relationship page is closed on
        // success.
        HttpParams httpParams = new HttpParams();
        httpParams.put("customerGroupId", customerGroupId);

        OkGo.<QueryVoLzyResponse<CommonBean>>post(ApiConfig.BASE_URL + "user/api/v2/groupServiceRelations/moveCustomer2Service")
                .params(httpParams)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<CommonBean>>(this, true) {
                    @Override
                    public void onError(String error) {
                        super.onError(error);
                        showToast(error);
                    }

                    @Override
                    public void onFail(int errorCode, String errorMessage) {
                        super.onFail(errorCode, errorMessage);
                        showToast(errorMessage);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<CommonBean>> response, String result) {
                        super.onSuccess(response, result);
                        finish();
                    }
                });
    }
    /**
     * 移除客户
     */
    private void removeServiceRelation(String serviceRelationId) {
        // Removes the whole relationship, sent as relationsId.
        HttpParams httpParams = new HttpParams();
        httpParams.put("relationsId", serviceRelationId);

        OkGo.<QueryVoLzyResponse<CommonBean>>post(ApiConfig.BASE_URL + "user/api/v2/groupServiceRelations/removeServiceRelations")
                .params(httpParams)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<CommonBean>>(this, true) {
                    @Override
                    public void onError(String error) {
                        super.onError(error);
                        showToast(error);
                    }

                    @Override
                    public void onFail(int errorCode, String errorMessage) {
                        super.onFail(errorCode, errorMessage);
                        showToast(errorMessage);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<CommonBean>> response, String result) {
                        super.onSuccess(response, result);
                        // The relationship is gone, so the detail page is closed.
                        finish();
                    }
                });
    }
    @Override
    protected void onResume() {
        // Runs on every return to the page as well as on the first start, which relies on initData
        // having already set listDTO and the adapter.
        super.onResume();
        // 刷新成员列表
        reloadMembers();
    }

    @Override
    protected void reloadInfo() {
    }

    /**
     * Filled by reloadMembers; the two contact lists keep the last response so the group click
     * listener can tell whether each group is empty.
     */
    private List<CostomerMemberGroupBean> memberGroups;
    private List<DoubleCpmpanyUserBean.CurrentContacterListDTO> currentContacters;
    private List<DoubleCpmpanyUserBean.TargetContacterListDTO> targetContacters;
    /**
     * 刷新成员列表
     */
    private void reloadMembers() {
        // The old groups are cleared and the view is refreshed before the request, so stale
        // members are not shown while loading or after a failure.
        memberGroups.clear();
        myExpandableAdapter.notifyDataSetChanged();
        HttpParams httpParams = new HttpParams();
        httpParams.put("relationsId", listDTO.getRelationsId());
        httpParams.put("targetGroupId", listDTO.getTargetGroupId());

        // Unlike the action calls, this callback is also given getLoadService().
        OkGo.<QueryVoLzyResponse<DoubleCpmpanyUserBean>>get(ApiConfig.BASE_URL + "user/api/v2/groupServiceContacter/searchGroupContacterList")
                .params(httpParams)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<DoubleCpmpanyUserBean>>(this, true,getLoadService()) {
                    @Override
                    public void onError(String error) {
                        super.onError(error);
                        showToast(error);
                    }

                    @Override
                    public void onFail(int errorCode, String errorMessage) {
                        super.onFail(errorCode, errorMessage);
                        showToast(errorMessage);
                    }
                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<DoubleCpmpanyUserBean>> response, String result) {
                        super.onSuccess(response, result);
                        // The relationship id from the response, not the one from the intent, is
                        // stored on both groups.
                        DoubleCpmpanyUserBean data = response.body().getData();
                        //关系ID
                        int relationsId = data.getRelationsId();
                        currentContacters = data.getCurrentContacterList();
                        targetContacters = data.getTargetContacterList();
                        List<DoubleCompanyUserItemBean> lst = new ArrayList<>();
                        // Provider contacts are copied into adapter items marked target 0; the
                        // next loop marks enterprise contacts with target 1.
                        for (int i = 0; i < currentContacters.size(); i++) {
                            DoubleCompanyUserItemBean userItemBean = new DoubleCompanyUserItemBean();
                            userItemBean.setUserId(currentContacters.get(i).getUserId());
                            userItemBean.setRealName(currentContacters.get(i).getRealName());
                            userItemBean.setUserPortrait(currentContacters.get(i).getUserPortrait());
                            userItemBean.setRelationsUserFlag(currentContacters.get(i).getRelationsUserFlag());
                            userItemBean.setId(currentContacters.get(i).getId());
                            userItemBean.setTarget(0);
                            lst.add(userItemBean);
                        }
                        List<DoubleCompanyUserItemBean> lst2 = new ArrayList<>();
                        for (int i = 0; i < targetContacters.size(); i++) {
                            DoubleCompanyUserItemBean userItemBean = new DoubleCompanyUserItemBean();
                            userItemBean.setUserId(targetContacters.get(i).getUserId());
                            userItemBean.setRealName(targetContacters.get(i).getRealName());
                            userItemBean.setUserPortrait(targetContacters.get(i).getUserPortrait());
                            userItemBean.setRelationsUserFlag(targetContacters.get(i).getRelationsUserFlag());
                            userItemBean.setId(targetContacters.get(i).getId());
                            userItemBean.setTarget(1);
                            lst2.add(userItemBean);
                        }

                        //服务商的联系人
                        CostomerMemberGroupBean costomerMemberGroupBean1 = new CostomerMemberGroupBean();
                        // The count uses lst.size(); an empty list stores a null member list
                        // instead of an empty one.
                        costomerMemberGroupBean1.setMember_num(lst.size());
                        costomerMemberGroupBean1.setRelationsId(relationsId);
                        if (currentContacters == null || currentContacters.size() == 0){
                            costomerMemberGroupBean1.setCostomer(null);
                        }else{
                            costomerMemberGroupBean1.setCostomer(lst);
                        }

                        //企业的联系人
                        CostomerMemberGroupBean costomerMemberGroupBean2 = new CostomerMemberGroupBean();
                        costomerMemberGroupBean2.setMember_num(lst2.size());
                        costomerMemberGroupBean2.setRelationsId(relationsId);
                        // As above, for the enterprise contacts.
                        if (targetContacters == null || targetContacters.size() == 0){
                            costomerMemberGroupBean2.setCostomer(null);
                        }else{
                            costomerMemberGroupBean2.setCostomer(lst2);
                        }

                        // The order fixes the indexes that the group click listener relies on:
                        // enterprise contacts at 0, provider contacts at 1.
                        memberGroups.add(costomerMemberGroupBean2);
                        memberGroups.add(costomerMemberGroupBean1);

                        myExpandableAdapter.notifyDataSetChanged();
                        // Group 0 is opened automatically only when it is empty; a group that has
                        // contacts keeps whatever expanded state it had.
                        if(targetContacters == null || targetContacters.size() == 0){
                            if (!mExpandableListView.isGroupExpanded(0)) {
                                mExpandableListView.expandGroupWithAnimation(0);
                            }
                        }

                        // 展开第二个分组
                        if (!mExpandableListView.isGroupExpanded(1)) {
                            // Group 1 is opened after every reload.
                            mExpandableListView.expandGroupWithAnimation(1);
                        }
                    }
                });
    }

    /**
     * 删除成员
     */
    private void removeMember() {
        // Sends the relation id of the member whose popup was opened last; the list is reloaded on
        // success.
        HttpParams httpParams = new HttpParams();
        httpParams.put("serviceContacterId", selectedMember.getId());
        OkGo.<QueryVoLzyResponse<Object>>post(ApiConfig.BASE_URL + "user/api/v2/groupServiceContacter/removeGroupContacter")
                .params(httpParams)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<Object>>(this,false) {


                    @Override
                    public void onError(String error) {
                        super.onError(error);
                        showToast(error);

                    }

                    @Override
                    public void onFail(int errorCode, String errorMessage) {
                        super.onFail(errorCode, errorMessage);
                        showToast(errorMessage);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<Object>> response, String result) {
                        // Unlike the other callbacks, this success handler does not call super
                        // before reloading.
                        reloadMembers();
                    }
                });
    }
    /**
     * listview相关
     */
    @BindView(R.id.expandable_listview)
    AnimatedExpandableListView mExpandableListView;
    private MyExpandableAdapter myExpandableAdapter;
    private DoubleCompanyUserItemBean selectedMember;

    /**
     * 标记关系为已读
     */
    private void markRelationsRead(String serviceRelationsId, String targetGroupId) {
        HttpParams httpParams = new HttpParams();
        // Taken from the intent, with 0 used when the caller did not pass it.
        httpParams.put("relationsFlag", getIntent().getIntExtra("relationsFlag", 0));
        httpParams.put("relationsId", serviceRelationsId);
        httpParams.put("relationsGroupId", targetGroupId);

        OkGo.<QueryVoLzyResponse<CommonBean>>post(ApiConfig.BASE_URL + "user/api/v2/groupServiceRelations/readServiceRelations")
                .params(httpParams)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<CommonBean>>(this, false) {
                    @Override
                    public void onError(String error) {
                        super.onError(error);
                        showToast(error);
                    }

                    @Override
                    public void onFail(int errorCode, String errorMessage) {
                        super.onFail(errorCode, errorMessage);
                        showToast(errorMessage);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<CommonBean>> response, String result) {
                        // Nothing changes on screen after marking the relationship read.
                        super.onSuccess(response, result);
                    }
                });
    }


    /**
     * Makes the selected member the director, using the same relation id as cancelGroupDirector,
     * then reloads the list.
     */
    private void setGroupDirector(String serviceContacterId) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("serviceContacterId", serviceContacterId);

        OkGo.<QueryVoLzyResponse<CommonBean>>post(ApiConfig.BASE_URL + "user/api/v2/groupServiceContacter/setGroupDirector")
                .params(httpParams)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<CommonBean>>(this, true) {
                    @Override
                    public void onError(String error) {
                        super.onError(error);
                        showToast(error);
                    }

                    @Override
                    public void onFail(int errorCode, String errorMessage) {
                        super.onFail(errorCode, errorMessage);
                        showToast(errorMessage);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<CommonBean>> response, String result) {
                        super.onSuccess(response, result);
                        reloadMembers();
                    }
                });
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected boolean isStartLoadSir() {
        return false;
    }

}
