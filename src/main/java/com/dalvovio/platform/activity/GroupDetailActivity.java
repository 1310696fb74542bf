/*
 * Shows a group chat's details: its name, a composite avatar, a five-column member grid with an
 * invite entry, and actions to rename, dissolve, quit or clear the history. loadGroupInfo runs on
 * every onResume and on reloadInfo. It rebuilds allMembers, fills the views and sets members,
 * serverGroupId and isOwner, which the grid click handler and the later requests read. The grid
 * shows at most ten entries until the expand toggle is used. Dissolving and quitting remove the
 * stored account entry for the conversation and finish with RESULT_OK; clearing deletes the local
 * conversation first and then sends a request.
 */
package com.dalvovio.platform.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.hyphenate.chat.EMClient;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.dalvovio.platform.R;
import com.dalvovio.platform.adapter.GroupMemberGridAdapter;
import com.dalvovio.platform.base.BaseActivity;
import com.dalvovio.platform.bean.ChooseUserBean;
import com.dalvovio.platform.bean.GroupContactsBean;
import com.dalvovio.platform.bean.UserInfoBean;
import com.dalvovio.platform.model.ChooseUserSetting;
import com.dalvovio.platform.model.Model;
import com.dalvovio.platform.widget.HeaderImageView;
import com.dalvovio.platform.widget.HeaderInfo;

import app.config.ApiConfig;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import utils.ConfigUtils;

public class GroupDetailActivity extends BaseActivity implements GroupMemberGridAdapter.OnItemClickListener {

    @BindView(R.id.grid_list)
    RecyclerView grid_list;
    @BindView(R.id.tv_loadMore)
    TextView tv_loadMore;
    private GroupMemberGridAdapter memberAdapter;
    /**
     * Source list for the grid: index 0 is always the invite placeholder with user id -1, followed
     * by the members the server returned.
     */
    private ArrayList<UserInfoBean> allMembers;
    /**
     * IM group id read from the intent extra "id"; it is the query key, part of the quit and
     * dissolve URLs, and the conversation deleted when clearing.
     */
    private String conversationId;
    /**
     * Members of the first returned group, without the placeholder; null until a load succeeds.
     */
    private ArrayList<UserInfoBean> members;
    /**
     * True when the current user id equals the group owner; it is passed on to the member detail
     * screen.
     */
    private boolean isOwner;
    /**
     * Server id of the group, distinct from conversationId; sent to the invite and member screens
     * and used as "to" when clearing history.
     */
    private String serverGroupId;
    @BindView(R.id.hv_headImg)
    HeaderImageView hv_headImg;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.ll_ownerSetting)
    LinearLayout ll_ownerSetting;
    @BindView(R.id.rl_clickShouqi)
    RelativeLayout rl_clickShouqi;
    @BindView(R.id.tv_group_detail_out)
    TextView tv_group_detail_out;
    @BindView(R.id.tv_changeGroupName)
    TextView tv_changeGroupName;
    @BindView(R.id.tv_deleteGroupMember)
    TextView tv_deleteGroupMember;
    @BindView(R.id.tv_group_message_clear)
    TextView tv_group_message_clear;

    private void openGroupNameEditor() {
        Bundle bundle = new Bundle();
        // The rename screen receives the name currently shown, so it starts from the last loaded
        // value.
        bundle.putString("groupName", tv_name.getText().toString());
        bundle.putString("conversationId", conversationId);
        bundle.putInt("groupNameType", 1);

        startActivity(SetGroupNameActivity.class, bundle);
    }

    private void loadGroupInfo() {
        // Clearing and re-adding the placeholder on each call keeps repeated loads from onResume
        // from piling up duplicate entries.
        allMembers.clear();
        UserInfoBean ud = new UserInfoBean();
        ud.setUserId("-1");
        ud.setRealName("邀请");
        allMembers.add(ud);
        HttpParams params = new HttpParams();
        params.put("imGroupId", conversationId);
        OkGo.<QueryVoLzyResponse<List<GroupContactsBean>>>get(ApiConfig.BASE_URL + "user/api/v2/imGroup/searchIMGroup")
                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<GroupContactsBean>>>(this, true, getLoadService()) {

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        showToast(message);
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        super.onFail(errCode, errMsg);
                        showToast(errMsg);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<List<GroupContactsBean>>> response, String s) {
                        super.onSuccess(response, s);
                        List<GroupContactsBean> contacts = response.body().getData();
                        // Only the first group in the response is used; an empty list leaves every
                        // view as it was.
                        if (contacts.size() > 0) {
                            String name = contacts.get(0).getName();
                            tv_name.setText(name);
                            members = contacts.get(0).getAffiliations();
                            allMembers.addAll(members);
                            List<HeaderInfo> hList = new ArrayList<>();
                            // The avatar uses all members when there are five or fewer, and only
                            // four when there are more. Example: 7 members give 4 tiles, 5 give 5,
                            // 3 give 3.
                            int l = members.size() > 5 ? 4 : members.size();
                            for (int i = 0; i < l; i++) {
                                UserInfoBean member = members.get(i);
                                // A portrait flag of "1" gives an image tile whose URL is built
                                // from the user id; any other value gives a text tile with the
                                // real name.
                                if (member.getUserPortrait().equals("1")) {
                                    String url = ApiConfig.HEAD_IMAGE_URL + member.getUserId() + ".png";

                                    hList.add(new HeaderInfo("", url));
                                } else
                                    hList.add(new HeaderInfo(member.getRealName(), ""));
                            }
                            hv_headImg
                                    .setSingleTextSize(15.0F)
                                    .setMultiTextSize(11.0F)
                                    .setList(hList);
                            String owner = contacts.get(0).getOwner();
                            serverGroupId = contacts.get(0).getId();
                            // The owner gets the owner settings and no quit action; anyone else
                            // gets the quit action.
                            if (ConfigUtils.getUserId().equals(owner)) {
                                isOwner = true;
                                tv_group_detail_out.setVisibility(View.GONE);
                                ll_ownerSetting.setVisibility(View.VISIBLE);
                            } else {
                                isOwner = false;
                                tv_group_detail_out.setVisibility(View.VISIBLE);
                            }
                            // Ten or fewer entries, placeholder included, are shown in full with
                            // no expand controls. Larger lists show the first ten and a label
                            // whose count excludes the placeholder. Example: 12 members make 13
                            // entries; 10 are shown and the label counts 12.
                            if (allMembers.size() <= 10) {
                                rl_clickShouqi.setVisibility(View.GONE);
                                tv_loadMore.setVisibility(View.GONE);
                                memberAdapter.setDataList(allMembers);
                            } else {
                                tv_loadMore.setVisibility(View.VISIBLE);
                                tv_loadMore.setText("查看" + members.size() + "名群成员");
                                memberAdapter.setDataList(allMembers.subList(0, 10));
                                if (allMembers.size() >= 10) {
                                    rl_clickShouqi.setVisibility(View.GONE);
                                } else {
                                    rl_clickShouqi.setVisibility(View.VISIBLE);
                                }
                            }
                            memberAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    private void quitGroup() {
        // A DELETE keyed by conversationId and the current user's id takes this user out of the
        // group.
        OkGo.<QueryVoLzyResponse<Object>>delete(ApiConfig.BASE_URL + "user/api/v1/organization/" + conversationId + "/deleteGroupMember/" + ConfigUtils.getUserId())
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<Object>>(this, true) {

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        showToast(message);
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        super.onFail(errCode, errMsg);
                        showToast(errMsg);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<Object>> response, String s) {
                        showToast("群聊已退出");
                        // On success the stored account entry keyed by conversationId is removed,
                        // and RESULT_OK is set for the caller before the screen closes.
                        Model.getInstance().getUserAccountDao()
                                .deleteAccout(conversationId);
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }

    private void dissolveGroup() {
        // A DELETE on the group itself, keyed by conversationId; on success the toast shows the
        // raw response string.
        OkGo.<QueryVoLzyResponse<Object>>delete(ApiConfig.BASE_URL + "tim/api/v1/group/chatgroups/" + conversationId)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<Object>>(this, true) {

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        showToast(message);
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        super.onFail(errCode, errMsg);
                        showToast(errMsg);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<Object>> response, String s) {
                        showToast(s);
                        Model.getInstance().getUserAccountDao()
                                .deleteAccout(conversationId);
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }


    @Override
    public int setView() {
        return R.layout.activity_group_detail;
    }

    private void setupMemberGrid() {
        // Five columns; GridLayoutManager extends LinearLayoutManager, so setting the orientation
        // here applies to the grid.
        LinearLayoutManager manager = new GridLayoutManager(this, 5);
        manager.setOrientation(RecyclerView.VERTICAL);
        grid_list.setLayoutManager(manager);
        memberAdapter = new GroupMemberGridAdapter(this);
        memberAdapter.setOnItemClickListener(this);
        grid_list.setAdapter(memberAdapter);
    }

    @Override
    public void initData() {
        // loadGroupInfo clears this list and fills the adapter, so both must exist before it first
        // runs.
        allMembers = new ArrayList<>();
        conversationId = getIntent().getStringExtra("id");
        setupMemberGrid();
    }

    @Override
    public void onGridItemClick(UserInfoBean ud) {
        Bundle bundle = new Bundle();
        // Tapping your own entry opens your own profile, the -1 placeholder opens the invite
        // picker, and any other entry opens that member's page with the group context.
        if (ConfigUtils.getUserId().equals(ud.getUserId())) {
            startActivity(MyMessageActivity.class);
        } else if (ud.getUserId().equals("-1")) {
            ChooseUserSetting setting = new ChooseUserSetting();
            List<ChooseUserBean> ids = new ArrayList<>();
            for (int i = 0; i < members.size(); i++) {
                ChooseUserBean item = new ChooseUserBean();
                // User ids must be numeric here; Integer.valueOf throws on any other string.
                item.setUserId(Integer.valueOf(members.get(i).getUserId()));
                ids.add(item);
            }
            // With no members, setUsers is skipped and the setting keeps its own default.
            if (ids.size() > 0)
                setting.setUsers(ids);
            // The invite picker gets the server group id and the current members, so they can be
            // shown as already in the group.
            setting.setGroupId(this.serverGroupId);
            setting.setFromPageType(3);
            setting.setUserType(2);
            setting.setCanSelf(false);
            setting.setCanDelete(true);
            bundle.putSerializable("setting", setting);
            startActivity(CheckPersonActivity.class, bundle);
        } else {
            bundle.putString("userId", ud.getUserId());
            bundle.putInt("friendtype", 1);
            bundle.putString("groupId", serverGroupId);
            bundle.putBoolean("isOwner", isOwner);
            startActivity(FriendMessageActivity.class, bundle);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, including each return from the screens started here.
        loadGroupInfo();
    }

    @OnClick({R.id.tv_loadMore, R.id.tv_group_message_clear, R.id.tv_changeGroupName, R.id.tv_deleteGroupMember
            , R.id.tv_group_detail_out, R.id.rl_clickShouqi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_clickShouqi:
            case R.id.tv_loadMore:
                // One branch serves both the label and the collapse row. Expanding shows every
                // entry; collapsing goes back to the first ten. The flag flips only after the
                // adapter has been updated.
                if (!membersExpanded) {
                    memberAdapter.setDataList(allMembers);
                    rl_clickShouqi.setVisibility(View.VISIBLE);
                } else {
                    // Collapsing checks the size first because subList(0, 10) throws
                    // IndexOutOfBoundsException when there are fewer than ten entries.
                    if (allMembers.size() <= 10) {
                        memberAdapter.setDataList(allMembers);
                    } else
                        memberAdapter.setDataList(allMembers.subList(0, 10));
                    rl_clickShouqi.setVisibility(View.GONE);
                }
                memberAdapter.notifyDataSetChanged();
                membersExpanded = !membersExpanded;
                break;
            case R.id.tv_changeGroupName:
                openGroupNameEditor();
                break;
            case R.id.tv_deleteGroupMember:
                // showConfirm runs the action from its second listener; the first one does
                // nothing.
                showConfirm("解除群聊", "您确认要解除群聊吗?", "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dissolveGroup();
                    }
                });
                break;
            case R.id.tv_group_detail_out:
                showConfirm("退出群聊", "您确认要退出群聊吗?", "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        quitGroup();
                    }
                });
                break;
            case R.id.tv_group_message_clear:
                showConfirm("清空聊天记录", "您确认要清空聊天记录吗?", "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The second argument asks the chat SDK to delete the stored messages as
                        // well; its result decides what happens after the request.
                        boolean re = EMClient.getInstance().chatManager().deleteConversation(conversationId, true);
                        clearChatHistory(re);
                    }
                });
                break;
        }
    }

    /**
     * True once the toggle has expanded the grid to every entry; the next toggle collapses it
     * again.
     */
    private boolean membersExpanded = false;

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
        loadGroupInfo();
    }

    /**
     * 清空聊天记录
     */
    private void clearChatHistory(boolean re) {
        HashMap map = new HashMap<>();
        // The request sends the current user as "from" and the server group id as "to" in a PUT.
        HttpParams params = new HttpParams();
        params.put("from", getActiveUser().getUserInfo().getUserId());
        params.put("to", serverGroupId);
        Gson gson = new Gson();
        gson.toJson(map);
        OkGo.<QueryVoLzyResponse<String>>put(ApiConfig.BASE_URL + "tim/api/v1/send/message")
                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<String>>(this, false) {

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        showToast(message);
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        super.onFail(errCode, errMsg);
                        showToast(errMsg);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<String>> response, String s) {
                        // re is the result of the local delete; if it was false the request still
                        // runs, but the screen stays open without a toast.
                        if (re) {
                            showToast("清空成功");
                            finish();
                        }
                    }
                });
    }
}
