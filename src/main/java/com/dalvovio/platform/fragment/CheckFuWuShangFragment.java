/*
 * Lists service-provider users for selection inside CheckPersonActivity, with a side bar that
 * jumps to the first user under a touched letter. loadServiceUsers fetches the users, derives each
 * one's pinyin initial, and marks rows gray, checked or deletable from the activity's
 * ChooseUserSetting. It then sorts the list and redraws the adapter. A sequence counter makes only
 * the newest load's reply count. setUserChecked lets the activity sync a check state into this
 * list by real name.
 */
package com.dalvovio.platform.fragment;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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

public class CheckFuWuShangFragment extends BaseFragment {

    @BindView(R.id.rv_list)
    PullToRefreshRecyclerView rv_list;
    @BindView(R.id.side_bar)
    SideBar side_bar;
    @BindView(R.id.tv_select)
    TextView tv_select;
    /**
     * The same list instance is handed to the adapter, so it is only cleared and refilled, never
     * reassigned; notifyDataSetChanged then shows the changes.
     */
    private List<ChooseUserBean> users = new ArrayList<>();
    private CheckPersonListAdapter adapter;
    /**
     * Counts load requests; each request keeps its own number so a reply can tell whether a newer
     * load has started.
     */
    private int loadSeq;
    /**
     * Re-read from the activity at the start of every load, so changes to the setting between
     * loads are picked up.
     */
    private ChooseUserSetting chooseSetting;

    @Override
    protected int setContentView() {
        return R.layout.fragment_check_person;
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected boolean isStartLoadSir() {
        return false;
    }

    @Override
    protected void initData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        // Pull-to-refresh is disabled, so a reload only happens through loadServiceUsers.
        rv_list.setMode(PullToRefreshBase.Mode.DISABLED);
        rv_list.getRefreshableView().setLayoutManager(layoutManager);
        adapter = new CheckPersonListAdapter((CheckPersonActivity) getActivity(), ((CheckPersonActivity) getActivity()).getSetting(), users, 2);
        rv_list.getRefreshableView().setAdapter(adapter);
        // -1 means no service-group filter: the parameter is omitted and every service user is
        // requested.
        loadServiceUsers(-1);

        side_bar.setTextView(tv_select);
        //设置右侧触摸监听
        side_bar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                for (int i = 0; i < users.size(); i++) {
                    // After the sort, the first match is the top of that letter's section; no
                    // match means no scroll. Every pinyin must be non-empty, or substring throws.
                    if (users.get(i).getPinyin().substring(0, 1).equals(s)) {
                        ((LinearLayoutManager) rv_list.getRefreshableView().getLayoutManager()).scrollToPositionWithOffset(i, 0);
                        break;
                    }
                }
            }

            @Override
            public void onTouchingEnded() {

            }
        });
    }

    @Override
    protected void reloadInfo() {

    }

    /**
     * Matches by real name, not id, so every user sharing that name changes state together; a name
     * that matches no one changes nothing, though the adapter still redraws.
     */
    public void setUserChecked(ChooseUserBean bean, boolean selected) {
        for (int i = 0; i < users.size(); i++) {
            ChooseUserBean tmp = users.get(i);
            if (bean.getRealName().equals(tmp.getRealName())) {
                tmp.setCheck(selected);
            }
        }
        adapter.notifyDataSetChanged();
    }

    public void loadServiceUsers(int serviceGroupId) {
        chooseSetting = ((CheckPersonActivity) getActivity()).getSetting();
        // The list is cleared at request time, so stale rows disappear before the reply arrives;
        // the replies of earlier overlapping calls are ignored.
        users.clear();
        adapter.notifyDataSetChanged();
        // Example: load A takes seq 1, load B takes seq 2; when A's reply arrives, 1 differs from
        // 2 and it is dropped.
        final int seq = ++loadSeq;
        HttpParams params = new HttpParams();
        // Only a real group id adds the serviceGroupId parameter; -1 leaves it out.
        if (serviceGroupId != -1) {
            params.put("serviceGroupId", serviceGroupId);
        }
        OkGo.<QueryVoLzyResponse<List<ChooseUserBean>>>get(ApiConfig.BASE_URL + "user/api/v1/edoeUser/getServiceUser")
                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<ChooseUserBean>>>(getActivity(), false) {
                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        CheckFuWuShangFragment.this.showToast(message);
                    }

                    @Override
                    public void onFail(int code, String message) {
                        super.onFail(code, message);
                        CheckFuWuShangFragment.this.showToast(message);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<List<ChooseUserBean>>> response, String message) {
                        // Only the newest request's success is applied; replies from older
                        // requests stop here.
                        if (seq != loadSeq) {
                            return;
                        }
                        List<ChooseUserBean> data = response.body().getData();
                        // users was emptied when this load started, so until the sort below
                        // users.get(i) and data.get(i) are the same element.
                        users.addAll(data);

                        for (int i = 0; i < users.size(); i++) {
                            // The pinyin is derived from the first character of the trimmed real
                            // name, so an empty name throws. It is the key the side bar matches
                            // on.
                            users.get(i).setPinyin(AppUtils.getPinYin(users.get(i).getRealName().trim().substring(0, 1)));
                            users.get(i).setUserType("服务商");

                            // A user already present in the setting's user list is grayed.
                            if (chooseSetting.getUsers() != null && chooseSetting.getUsers().size() > 0) {
                                for (int j = 0; j < chooseSetting.getUsers().size(); j++) {
                                    if (users.get(i).getUserId().equals(chooseSetting.getUsers().get(j).getUserId())) {
                                        users.get(i).setGray(true);
                                    }
                                }
                            }
                            if (chooseSetting.getUserReview() != null && chooseSetting.getUserReview().size() > 0) {
                                for (int j = 0; j < chooseSetting.getUserReview().size(); j++) {
                                    if (users.get(i).getUserId().equals(chooseSetting.getUserReview().get(j).getUserId())) {
                                        users.get(i).setCanDelete(chooseSetting.getUserReview().get(j).isCanDelete());
                                        // The portrait comes from data.get(i), which is safe only
                                        // because the sort has not run yet and the indexes still
                                        // line up with users.
                                        chooseSetting.getUserReview().get(j).setUserPortrait(data.get(i).getUserPortrait());
                                        users.get(i).setCheck(true);

                                        // The user first takes the review entry's own canDelete;
                                        // outside edit mode the entry is then overwritten with the
                                        // setting-wide value, so the two can differ afterwards.
                                        if (!chooseSetting.isEdit()) {
                                            chooseSetting.getUserReview().get(j).setCanDelete(chooseSetting.isCanDelete());
                                        }
                                    }
                                }
                            }
                            // Runs last, so it overrides earlier graying for the current user.
                            // Example: self is in getUsers and canSelf is true, so the row ends up
                            // not gray.
                            if (String.valueOf(users.get(i).getUserId()).equals(getElActiveUser().getUserInfo().getUserId())) {
                                users.get(i).setGray(!chooseSetting.isCanSelf());
                            }
                        }
                        // Sorting comes after all marking so the index pairing above holds. The
                        // side bar's first-match scrolling uses the order ZimuComparator gives.
                        Collections.sort(users, new ZimuComparator());//排序
                        adapter.notifyDataSetChanged();
                    }
                });
    }
}
