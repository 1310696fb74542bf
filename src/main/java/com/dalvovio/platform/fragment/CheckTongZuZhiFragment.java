/*
 * Shows a selectable list of group users from the getGroupUser endpoint, with a side letter index
 * that scrolls the list. initData sets up the list, the adapter and the side bar, then calls
 * loadGroupUsers(-1) to get the unfiltered list. The host CheckPersonActivity can call
 * loadGroupUsers again with a department id, or call setUserChecked to change a check state. The
 * chooseUsers list is shared with the adapter, so it is changed in place and each change is
 * followed by notifyDataSetChanged. Each load bumps loadSeq so that only the newest response is
 * applied.
 */
package com.dalvovio.platform.fragment;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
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

public class CheckTongZuZhiFragment extends BaseFragment {
    @BindView(R.id.rv_list)
    PullToRefreshRecyclerView rv_list;
    @BindView(R.id.side_bar)
    SideBar side_bar;
    @BindView(R.id.tv_select)
    TextView tv_select;
    private CheckPersonListAdapter adapter;
    /**
     * The adapter holds this same list instance, so it must be cleared and refilled, never
     * reassigned, or the adapter would keep showing the old list.
     */
    private List<ChooseUserBean> chooseUsers = new ArrayList<>();
    /**
     * Read again from the host activity on every load. Its users and userReview lists decide the
     * gray and check flags, and the load also writes portraits and canDelete back into the
     * userReview entries.
     */
    private ChooseUserSetting userSetting;
    /**
     * Counts the loads started so far. A response is applied only when its captured seq still
     * equals this value, so an older request that finishes late cannot append to a list a newer
     * load has cleared.
     */
    private int loadSeq;

    @Override
    protected int setContentView() {
        return R.layout.fragment_tongzuzhi;
    }

    @Override
    protected void initData() {
        side_bar.setTextView(tv_select);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        // Pull-to-refresh is off, so the list changes only through loadGroupUsers and
        // setUserChecked.
        rv_list.setMode(PullToRefreshBase.Mode.DISABLED);
        rv_list.getRefreshableView().setLayoutManager(manager);
        // The host must be a CheckPersonActivity, or these casts throw ClassCastException.
        adapter = new CheckPersonListAdapter((CheckPersonActivity) getActivity(), ((CheckPersonActivity) getActivity()).getSetting(), chooseUsers, 0);
        rv_list.getRefreshableView().setAdapter(adapter);

        // With -1 no departmentId parameter is sent.
        loadGroupUsers(-1);

        // 侧边索引指示变化监听
        side_bar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingEnded() {
            }

            @Override
            public void onLetterChanged(String b) {
                //该字母首次出现的位置
                for (int i = 0; i < chooseUsers.size(); i++) {
                    // Matches the first character of each stored pinyin against the touched letter
                    // and scrolls the first hit to the top with offset 0. The list is sorted after
                    // every load, so the first hit is where that letter's block starts; if nothing
                    // matches, the list does not move.
                    if ((chooseUsers.get(i).getPinyin().substring(0, 1)).equals(b)) {
                        //就定位到那
                        ((LinearLayoutManager) rv_list.getRefreshableView().getLayoutManager()).scrollToPositionWithOffset(i, 0);
                        return;
                    }
                }
            }
        });
    }

    /**
     * Matches by real name, not user id, so every entry with that name gets the new state. The
     * whole adapter is then refreshed.
     */
    public void setUserChecked(ChooseUserBean person, boolean isCheck) {
        for (int i = 0; i < chooseUsers.size(); i++) {
            ChooseUserBean person1 = chooseUsers.get(i);
            if (person.getRealName().equals(person1.getRealName())) {
                person1.setCheck(isCheck);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected boolean isStartLoadSir() {
        return false;
    }

    @Override
    protected void reloadInfo() {

    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    /**
     * Clears the shared list and refreshes the adapter before the request goes out, so old entries
     * disappear while the new ones load. A groupParam of -1 means no department filter.
     */
    public void loadGroupUsers(int groupParam) {
        userSetting = ((CheckPersonActivity) getActivity()).getSetting();
        chooseUsers.clear();
        adapter.notifyDataSetChanged();
        // For example, a call with -1 and then a call with 5 capture seq 1 and 2. If the first
        // response arrives after the second call, 1 != 2 and that response is dropped.
        final int seq = ++loadSeq;
        final HttpParams params = new HttpParams();
        if (groupParam != -1)
            params.put("departmentId", groupParam);
        OkGo.<QueryVoLzyResponse<List<ChooseUserBean>>>get(ApiConfig.BASE_URL + "user/api/v1/edoeUser/getGroupUser")
                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<ChooseUserBean>>>(getActivity(), false) {
                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        showToast(msg);
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        super.onFail(errorCode, msg);
                        showToast(msg);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<List<ChooseUserBean>>> response, String str) {
                        if (seq != loadSeq) return;
                        List<ChooseUserBean> data = response.body().getData();
                        chooseUsers.addAll(data);
                        for (int i = 0; i < chooseUsers.size(); i++) {
                            // The pinyin is built only from the first character of realName, which
                            // is all the side bar compares.
                            chooseUsers.get(i).setPinyin(AppUtils.getPinYin(chooseUsers.get(i).getRealName().substring(0, 1)));
                            chooseUsers.get(i).setUserType("同组织");
                            // Users already in the setting's users list are shown grayed.
                            if (userSetting.getUsers() != null && userSetting.getUsers().size() > 0) {
                                for (int z = 0; z < userSetting.getUsers().size(); z++) {
                                    if (chooseUsers.get(i).getUserId().equals(userSetting.getUsers().get(z).getUserId())) {
                                        chooseUsers.get(i).setGray(true);
                                    }
                                }
                            }
                            // Users found in userReview are pre-checked and take that entry's
                            // canDelete. The review entry then gets the portrait from the
                            // response, and outside edit mode its own canDelete is reset to the
                            // setting-wide flag after it has been copied.
                            if (userSetting.getUserReview() != null && userSetting.getUserReview().size() > 0) {
                                for (int z = 0; z < userSetting.getUserReview().size(); z++) {
                                    if (chooseUsers.get(i).getUserId().equals(userSetting.getUserReview().get(z).getUserId())) {
                                        chooseUsers.get(i).setCanDelete(userSetting.getUserReview().get(z).isCanDelete());
                                        userSetting.getUserReview().get(z).setUserPortrait(data.get(i).getUserPortrait());
                                        chooseUsers.get(i).setCheck(true);
                                        if (!userSetting.isEdit()) {
                                            userSetting.getUserReview().get(z).setCanDelete(userSetting.isCanDelete());
                                        }
                                    }
                                }
                            }
                            // Compares the id as a string with the logged-in user's id. This runs
                            // after the users check, so it decides the gray flag for the user's
                            // own entry: if that user is in users and canSelf is true, gray ends
                            // up false.
                            if (String.valueOf(chooseUsers.get(i).getUserId()).equals(getElActiveUser().getUserInfo().getUserId())) {
                                chooseUsers.get(i).setGray(!userSetting.isCanSelf());
                            }
                        }
                        // Sorting happens after every flag is set, so the side bar's first-match
                        // search sees the final order.
                        Collections.sort(chooseUsers, new ZimuComparator());
                        adapter.notifyDataSetChanged();
                    }
                });
    }
}
