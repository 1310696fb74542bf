/*
 * Lets the user pick friends to add to an existing chat group. The group id and current members
 * come from the launching intent. The friends list is fetched, stripped of anyone already a
 * member, and shown with checkboxes; the adapter reports each change to onItemClick, which keeps
 * selectedUsers in step. The button posts the selected user ids as JSON to the group's users
 * endpoint and closes the screen on success.
 */
package com.dalvovio.platform.activity;

import com.dalvovio.platform.R;
import android.content.Intent;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.dalvovio.platform.adapter.CheckFriendListAdapter;
import com.dalvovio.platform.base.BaseActivity;
import com.dalvovio.platform.bean.InviteGroupBean;
import com.dalvovio.platform.bean.UserInfoBean;

import app.config.ApiConfig;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import widget.CommonToolbar;

public class InviteGroupActivity extends BaseActivity implements CheckFriendListAdapter.OnItemClickListener {

  /**
   * 头部标题
   */
  @BindView(R.id.ctb_title)
  CommonToolbar ctb_title;

  /**
   * 选择好友列表
   */
  @BindView(R.id.check_list)
  RecyclerView check_list;

  @BindView(R.id.btn_createGroup)
  Button btn_createGroup;

  /**
   * 适配器
   */
  private CheckFriendListAdapter adapter;

  /**
   * 群Id
   */
  private String groupId;

  /**
   * 群成员
   */
  private ArrayList<UserInfoBean> affiliations;

  /**
   * 选中的好友列表
   */
  private List<UserInfoBean> selectedUsers = new ArrayList<>();

  @Override
  protected boolean isBindEventBus() {
    return false;
  }

  @Override
  protected boolean isStartLoadSir() {
    // Returning true enables the load service that loadFriends hands to its callback through
    // getLoadService().
    return true;
  }

  @Override
  public int setView() {
    return R.layout.activity_invite_group;
  }

  @Override
  public void initData() {
    groupId = getIntent().getStringExtra("groupId");
    // loadFriends compares every fetched friend against this list to drop existing members.
    affiliations = getIntent().getParcelableArrayListExtra("affiliations");
    getIntent().getStringExtra("groupName");

    // The adapter must exist before loadFriends, because its reply writes into the adapter.
    setupList();
    loadFriends();

    btn_createGroup.setOnClickListener((v) -> {
      // The button only warns (请选择好友, "please select friends") until at least one friend is
      // ticked.
      if (selectedUsers.size() < 1) {
        showToast("请选择好友");
        return;
      }

      createGroup();
    });
  }

  /**
   * 邀请选中的好友入群
   */
  private void createGroup() {
    List<String> chatUsers = new ArrayList<>();
    for (int i = 0; i < selectedUsers.size(); i++) {
      chatUsers.add(selectedUsers.get(i).getUserId());
    }

    //创建请求体内容
    Map<String, Object> map = new HashMap<>();
    // Only user ids are sent. Example: ticked friends with ids u1 and u2 give the body
    // {"usernames":["u1","u2"]}.
    map.put("usernames", chatUsers);
    Gson gson = new Gson();
    String json = gson.toJson(map);

    // groupId goes into the path, so the request targets the group named by the launching intent.
    OkGo.<QueryVoLzyResponse<InviteGroupBean>>post(ApiConfig.BASE_URL + "tim/api/v1/group/chatgroups/" + groupId + "/users")
        .upJson(json)
        .execute(new QueryVoDialogCallback<QueryVoLzyResponse<InviteGroupBean>>(this, false) {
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
          public void onSuccess(com.lzy.okgo.model.Response<QueryVoLzyResponse<InviteGroupBean>> response, String msg) {
            InviteGroupBean bean = response.body().getData();

            showToast(msg);
            // The screen closes only on success; errors leave the selection in place for another
            // try.
            finish();
          }
        });
  }

  /**
   * 加载好友列表
   */
  private void loadFriends() {
    // Also run by reloadInfo, so each call fetches and filters the whole list anew.
    OkGo.<QueryVoLzyResponse<List<UserInfoBean>>>get(ApiConfig.BASE_URL + "user/api/v1/userApply/myFriends")
        .execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<UserInfoBean>>>(this, true, getLoadService()) {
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
          public void onSuccess(Response<QueryVoLzyResponse<List<UserInfoBean>>> response, String msg) {
            super.onSuccess(response, msg);
            List<UserInfoBean> friends = response.body().getData();

            if (friends == null || friends.size() <= 0) {
              // An empty reply clears the list instead of leaving an earlier result on screen.
              adapter.clear();
            } else {
              // 如果是邀请群内成员则剔除已有成员数据
              Iterator<UserInfoBean> friendIterator = friends.iterator();
              // Removes, through the iterator so the list can shrink while it is walked, each
              // friend whose id equals a member's id. Example: friends A, B, C with member B leave
              // A, C for the adapter.
              while (friendIterator.hasNext()) {
                UserInfoBean info = friendIterator.next();
                // Checks every member in the list; affiliations must be non-null here.
                for (int i = 0; i < affiliations.size(); i++) {
                  if (info.getUserId().equals(affiliations.get(i).getUserId())) {
                    // A single friend can match more than one member id, so the loop stops after
                    // the first removal.
                    friendIterator.remove();
                    break;
                  }
                }
              }
              adapter.setDataList(friends);
            }
            adapter.notifyDataSetChanged();
          }
        });
  }

  /**
   * 初始化列表
   */
  private void setupList() {
    LinearLayoutManager manager = new LinearLayoutManager(this);
    manager.setOrientation(RecyclerView.VERTICAL);
    check_list.setLayoutManager(manager);

    adapter = new CheckFriendListAdapter(this);
    adapter.setOnItemClickListener(this);
    check_list.setAdapter(adapter);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Request code 17 returning RESULT_OK closes this screen too; other codes and results are
    // ignored.
    if (resultCode == RESULT_OK) {
      switch (requestCode) {
        case 17:
          finish();
          break;
        default:
          break;
      }
    }
  }

  @Override
  public void onItemClick(UserInfoBean user) {
    // The adapter passes the user with its new checked state: ticking adds the user and unticking
    // removes it. Because selectedUsers is a List, a user reported as ticked twice would be held,
    // and its id sent, twice.
    if (user.isChecked()) {
      selectedUsers.add(user);
    } else {
      selectedUsers.remove(user);
    }
  }

  @Override
  protected void reloadInfo() {
    // Reruns the friend load, which filters again against the same member list from the intent.
    loadFriends();
  }
}
