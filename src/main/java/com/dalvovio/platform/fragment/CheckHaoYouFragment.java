/*
 * Lists the current user's friends from the getMyFriends endpoint in a vertical list with a letter
 * side bar, and marks each one against the ChooseUserSetting of the host CheckPersonActivity.
 * initData wires the list and side bar, builds the adapter over the shared users list and then
 * starts loadFriends. On success each entry gets a pinyin initial and gray, checked and delete
 * flags, and the list is then sorted with ZimuComparator and redrawn. The host must be a
 * CheckPersonActivity or the casts fail.
 */
package com.dalvovio.platform.fragment;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.dalvovio.platform.R;
import com.dalvovio.platform.activity.CheckPersonActivity;
import com.dalvovio.platform.adapter.CheckPersonListAdapter;
import com.dalvovio.platform.base.BaseFragment;
import com.dalvovio.platform.bean.ChooseUserBean;
import com.dalvovio.platform.model.ChooseUserSetting;
import com.dalvovio.platform.utils.AppUtils;
import com.dalvovio.platform.utils.ZimuComparator;
import com.dalvovio.platform.widget.PullToRefreshRecyclerView;
import com.dalvovio.platform.widget.SideBar;

import app.config.ApiConfig;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CheckHaoYouFragment extends BaseFragment {

    @BindView(R.id.rv_list)
    PullToRefreshRecyclerView rv_list;
    @BindView(R.id.side_bar)
    SideBar side_bar;
    @BindView(R.id.tv_select)
    TextView tv_select;
    private CheckPersonListAdapter adapter;
    /**
     * The adapter is given this same list instance, so every change is made in place and followed
     * by notifyDataSetChanged; assigning a new list would leave the adapter showing the old one.
     */
    private List<ChooseUserBean> users = new ArrayList<>();
    private ChooseUserSetting setting;


    @Override
    protected int setContentView() {
        return R.layout.check_person_base_fragment;
    }

    @Override
    protected void reloadInfo() {

    }

    @Override
    protected void initData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Pull-to-refresh is turned off, so the data changes only when loadFriends or updateCheck
        // runs.
        rv_list.setMode(PullToRefreshBase.Mode.DISABLED);
        rv_list.getRefreshableView().setLayoutManager(linearLayoutManager);
        adapter = new CheckPersonListAdapter((CheckPersonActivity) getActivity(), ((CheckPersonActivity) getActivity()).getSetting(), users, 3);
        rv_list.getRefreshableView().setAdapter(adapter);
        // Must run after the adapter is assigned, because loadFriends calls
        // adapter.notifyDataSetChanged straight away.
        loadFriends();
        side_bar.setTextView(tv_select);
        side_bar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingEnded() {

            }

            @Override
            public void onLetterChanged(String paramString) {
                // Finds the first user in current list order whose pinyin starts with the touched
                // letter and stops there. With pinyins A.., B.., B.. and the letter B, index 1 is
                // put at the top; with no match the list does not scroll.
                for (int i = 0; i < users.size(); i++) {
                    if (users.get(i).getPinyin().substring(0, 1).equals(paramString)) {
                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) rv_list.getRefreshableView().getLayoutManager();
                        linearLayoutManager.scrollToPositionWithOffset(i, 0);
                        return;
                    }
                }

            }
        });
    }

    /**
     * 修改选中状态
     */
    public void updateCheck(ChooseUserBean chooseUserBean, boolean isCheck) {
        // Entries are matched by real name, not by user id, so every entry with that name gets the
        // same check state.
        for (int i = 0; i < users.size(); i++) {
            ChooseUserBean contractsBean = users.get(i);
            if (chooseUserBean.getRealName().equals(contractsBean.getRealName())) {
                contractsBean.setCheck(isCheck);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected boolean isStartLoadSir() {
        return false;
    }


    /**
     * 加载好友
     */
    public void loadFriends() {
        // The list is emptied and redrawn before the request, so it shows nothing until the
        // response arrives.
        users.clear();
        adapter.notifyDataSetChanged();
        setting = ((CheckPersonActivity) getActivity()).getSetting();
        OkGo.<QueryVoLzyResponse<List<ChooseUserBean>>>get(ApiConfig.BASE_URL + "user/api/v1/edoeUser/getMyFriends").execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<ChooseUserBean>>>(getActivity(), false) {
            @Override
            public void onSuccess(Response<QueryVoLzyResponse<List<ChooseUserBean>>> response, String content) {
                List<ChooseUserBean> friends = response.body().getData();
                users.addAll(friends);
                for (int i = 0; i < users.size(); i++) {
                    // Only the first character of the real name is converted; the side bar
                    // compares the first letter of this value.
                    users.get(i).setPinyin(AppUtils.getPinYin(users.get(i).getRealName().substring(0, 1)));
                    users.get(i).setUserType("好友");
                    if (setting.getUsers() != null && setting.getUsers().size() > 0) {
                        for (int j = 0; j < setting.getUsers().size(); j++) {
                            if (users.get(i).getUserId().equals(setting.getUsers().get(j).getUserId())) {
                                users.get(i).setGray(true);
                            }
                        }
                    }
                    if (setting.getUserReview() != null && setting.getUserReview().size() > 0) {
                        for (int j = 0; j < setting.getUserReview().size(); j++) {
                            if (users.get(i).getUserId().equals(setting.getUserReview().get(j).getUserId())) {
                                // The entry takes the review record's canDelete before that record
                                // may be overwritten below, and the record takes the portrait of
                                // the response item at the same index i.
                                users.get(i).setCanDelete(setting.getUserReview().get(j).isCanDelete());
                                setting.getUserReview().get(j).setUserPortrait(friends.get(i).getUserPortrait());
                                users.get(i).setCheck(true);
                                if (!setting.isEdit()) {
                                    setting.getUserReview().get(j).setCanDelete(setting.isCanDelete());
                                }
                            }
                        }
                    }
                    // This check runs last, so it decides the final gray state for the current
                    // user: grayed unless the setting allows choosing oneself, which overrides any
                    // gray set above.
                    if (String.valueOf(users.get(i).getUserId()).equals(getElActiveUser().getUserInfo().getUserId())) {
                        users.get(i).setGray(!setting.isCanSelf());
                    }

                }
                // Sorting happens after all flags are set, and the side bar scan uses the sorted
                // positions.
                Collections.sort(users, new ZimuComparator());
                adapter.notifyDataSetChanged();


            }

            @Override
            public void onError(String s) {
                // Both failure paths keep the base callback handling and then show the message as
                // a toast; no users are added.
                super.onError(s);
                showToast(s);

            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                super.onFail(errorCode, errorMsg);
                showToast(errorMsg);

            }
        });
    }
}
