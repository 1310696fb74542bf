/*
 * Lets the user pick people from a list fetched from the server, either returning one person at
 * once through finishWithUser or, in multi-select mode, collecting checks in selectedUsers and
 * returning them inside the setting. initView reads the "setting" extra that every later step
 * depends on, and initData uses its especially value to choose one of three load endpoints. Each
 * success handler appends to allUsers, marks rows as gray, checked or deletable against the
 * setting's users and review lists, seeds selectedUsers, sorts with ZimuComparator and refreshes
 * the adapter. The search box and the letter side bar then filter or scroll over that same
 * allUsers list.
 */
package com.dalvovio.platform.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.dalvovio.platform.R;
import com.dalvovio.platform.adapter.CheckPersonSearchAdapter;
import com.dalvovio.platform.base.AppBaseTitleActivity;
import com.dalvovio.platform.bean.ChooseUserBean;
import com.dalvovio.platform.model.ChooseUserSetting;
import com.dalvovio.platform.utils.AppUtils;
import com.dalvovio.platform.utils.StringUtils;
import com.dalvovio.platform.utils.ZimuComparator;
import com.dalvovio.platform.widget.SideBar;

import app.config.ApiConfig;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class CheckPersonSearchActivity extends AppBaseTitleActivity
{
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.side_bar)
    SideBar side_bar;
    @BindView(R.id.tv_select)
    TextView tv_select;

    /**
     * Must arrive as the "setting" extra, because initView reads it straight away; the
     * multi-select return writes selectedUsers into it and sends the whole object back.
     */
    private ChooseUserSetting setting;
    /**
     * Holds every loaded row; the load handlers append to it and sort it in place, and search
     * builds new lists from it without changing it.
     */
    private List<ChooseUserBean> allUsers = new ArrayList<>();
    /**
     * Built over allUsers in initView; the search listener swaps its data list between a filtered
     * copy and allUsers.
     */
    private CheckPersonSearchAdapter adapter;
    /**
     * Starts with the incoming review users after a load succeeds, then grows and shrinks
     * through setUserSelected. It is sent back whole when the right action is tapped.
     */
    private List<ChooseUserBean> selectedUsers = new ArrayList<>();

    @Override
    protected boolean isStartLoadSir()
    {
        return false;
    }

    @Override
    protected boolean isBindEventBus()
    {
        return false;
    }

    @Override
    public int setView()
    {
        return R.layout.activity_check_person_search;
    }

    @Override
    public void initView()
    {
        setting = (ChooseUserSetting) getIntent().getSerializableExtra("setting");

        // User type 2 is the multi-select mode: only it gets the right-hand title text, whose
        // action set in initAction returns selectedUsers.
        if (setting.getUserType() == 2)
        {
            setRightText(R.string.title_right_check_person_search);
            setRightTextBJ();
            setRightTextColor(getResources().getColor(R.color.color_theme));
        }
        setTitle(R.string.title_check_person_search);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rv_list.setLayoutManager(linearLayoutManager);

        adapter = new CheckPersonSearchAdapter(this, setting, allUsers);
        rv_list.setAdapter(adapter);

        side_bar.setTextView(tv_select);
        //设置右侧[A-Z]快速导航栏触摸监听
        side_bar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener()
        {
            @Override
            public void onTouchingLetterChanged(String s)
            {
                //该字母首次出现的位置
                for (int i = 0; i < allUsers.size(); i++)
                {
                    // Expects a non-empty pinyin, which each load handler sets from the first
                    // character of the real name before sorting.
                    String letter = allUsers.get(i).getPinyin().substring(0, 1);
                    if (letter.equals(s))
                    {
                        LinearLayoutManager mLayoutManager = (LinearLayoutManager) rv_list.getLayoutManager();
                        // An offset of 0 places the matching row flush with the top of the list.
                        mLayoutManager.scrollToPositionWithOffset(i, 0);
                        break;
                    }
                }
            }

            @Override
            public void onTouchingEnded()
            {
            }
        });
    }

    @Override
    public void initData()
    {
        // Value 1 loads same-group users, 2 loads service users, and any other value loads all
        // users; the -1 passed here means no department or service-group filter is sent.
        if (setting.getEspecially() == 1)
        {
            loadGroupUsers(-1);
        } else if (setting.getEspecially() == 2)
        {
            loadServiceUsers(-1);
        } else
        {
            loadAllUsers();
        }
    }

    @Override
    public void initAction()
    {
        setLeftAction(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });

        //处理多选返回
        setRightAction(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Replaces the review list in the incoming setting with selectedUsers and returns
                // it under the same "setting" key, so the caller gets its own configuration back
                // with the new picks.
                Intent intent = new Intent();
                setting.setUserReview(selectedUsers);
                intent.putExtra("setting", setting);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });

        et_search.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                // Re-runs on every keystroke: a case-sensitive substring match on the real name
                // over allUsers, so typing "Li" keeps "Li Wei" but not "li wei"; text that
                // StringUtils.isNotBlank rejects restores the full list.
                String searchName = s.toString();
                if (StringUtils.isNotBlank(searchName))
                {
                    // A fresh list each time, so the filter never removes rows from allUsers and
                    // clearing the box can show them all again.
                    List<ChooseUserBean> temp = new ArrayList<>();
                    for (int i = 0; i < allUsers.size(); i++)
                    {
                        ChooseUserBean userBean = allUsers.get(i);
                        if (userBean.getRealName().contains(searchName))
                        {
                            temp.add(userBean);
                        }
                    }
                    adapter.setDataList(temp);
                } else
                {
                    adapter.setDataList(allUsers);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable s)
            {

            }
        });
    }

    public void loadAllUsers()
    {
        HttpParams params = new HttpParams();
        params.put("realName", getActiveUser().getUserInfo().getRealName());
        OkGo.<QueryVoLzyResponse<List<ChooseUserBean>>>get(ApiConfig.BASE_URL + "user/api/v1/edoeUser/getAllUser")
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<ChooseUserBean>>>(this, true)
                {
                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<List<ChooseUserBean>>> response, String msg)
                    {
                        List<ChooseUserBean> users = response.body().getData();
                        // Appends to whatever allUsers already holds rather than replacing it.
                        allUsers.addAll(users);
                        for (int i = 0; i < allUsers.size(); i++)
                        {
                            // Only the first character of the trimmed name becomes the pinyin key,
                            // so "  Wang" indexes under the pinyin of "W"-character rather than a
                            // space; the side bar and sort both read this key.
                            allUsers.get(i).setPinyin(AppUtils.getPinYin(allUsers.get(i).getRealName().trim().substring(0, 1)));
                            //判断已选中用户
                            if (setting.getUsers() != null && setting.getUsers().size() > 0)
                            {
                                for (int j = 0; j < setting.getUsers().size(); j++)
                                {
                                    if (allUsers.get(i).getUserId().equals(setting.getUsers().get(j).getUserId()))
                                        allUsers.get(i).setGray(true);
                                }
                            }
                            //判断评审人等
                            if (setting.getUserReview() != null && setting.getUserReview().size() > 0)
                            {
                                for (int j = 0; j < setting.getUserReview().size(); j++)
                                {
                                    if (allUsers.get(i).getUserId().equals(setting.getUserReview().get(j).getUserId()))
                                    {
                                        allUsers.get(i).setCanDelete(setting.getUserReview().get(j).isCanDelete());
                                        setting.getUserReview().get(j).setUserPortrait(users.get(i).getUserPortrait());
                                        allUsers.get(i).setCheck(true);
                                        if (!setting.isEdit())
                                            setting.getUserReview().get(j).setCanDelete(setting.isCanDelete());
                                    }
                                }
                            }
                            //如果有设置自己不可选，那么灰化
                            if (String.valueOf(allUsers.get(i).getUserId()).equals(getActiveUser().getUserInfo().getUserId()))
                            {
                                allUsers.get(i).setGray(!setting.isCanSelf());
                            }
                        }

                        // selectedUsers starts from the review entries themselves, with the
                        // portrait and canDelete updates made above, so the right action returns
                        // them plus whatever is checked later.
                        if (setting.getUserReview() != null && setting.getUserReview().size() > 0)
                        {
                            selectedUsers.addAll(setting.getUserReview());
                        }

                        // Sorting happens after all flags are set, because the side-bar lookup and
                        // the list order both depend on the pinyin keys set in the loop.
                        Collections.sort(allUsers, new ZimuComparator());
                        adapter.setDataList(allUsers);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(String error)
                    {
                        super.onError(error);
                        showToast(error);
                    }

                    @Override
                    public void onFail(int code, String message)
                    {
                        super.onFail(code, message);
                        showToast(message);
                    }
                });
    }

    /**
     * 记录选择
     */
    public void setUserSelected(boolean isSelected, ChooseUserBean userBean)
    {
        // Adding does not check for duplicates, while removal drops every entry with a matching
        // userId, so a person added twice disappears after one uncheck.
        if (isSelected)
        {
            selectedUsers.add(userBean);
        } else
        {
            // An explicit iterator is used because removing through the list while looping over it
            // with for-each would throw ConcurrentModificationException.
            Iterator<ChooseUserBean> it = selectedUsers.iterator();
            while (it.hasNext())
            {
                ChooseUserBean next = it.next();
                if (next.getUserId().equals(userBean.getUserId()))
                {
                    it.remove();
                }
            }
        }
    }

    /**
     * 点击直接返回
     */
    public void finishWithUser(ChooseUserBean userBean)
    {
        // Returns only the tapped person under the "person" key; the setting and selectedUsers are
        // not sent back on this path.
        Intent intent = new Intent();
        intent.putExtra("person", userBean);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * 加载服务商信息
     */
    public void loadServiceUsers(int id)
    {
        // With -1 no serviceGroupId is sent, which is the only value initData passes.
        HttpParams params = new HttpParams();
        if (id != -1)
            params.put("serviceGroupId", id);
        OkGo.<QueryVoLzyResponse<List<ChooseUserBean>>>get(ApiConfig.BASE_URL + "user/api/v1/edoeUser/getServiceUser")
                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<ChooseUserBean>>>(this, false)
                {
                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<List<ChooseUserBean>>> response, String msg)
                    {
                        List<ChooseUserBean> users = response.body().getData();
                        allUsers.addAll(users);
                        // Unlike loadAllUsers, this does not trim the name.
                        for (int i = 0; i < allUsers.size(); i++)
                        {
                            allUsers.get(i).setPinyin(AppUtils.getPinYin(allUsers.get(i).getRealName().substring(0, 1)));
                            // Every row in allUsers gets the "服务商" type label, including any
                            // already present before this load.
                            allUsers.get(i).setUserType("服务商");
                            //判断已选中用户
                            if (setting.getUsers() != null && setting.getUsers().size() > 0)
                            {
                                for (int j = 0; j < setting.getUsers().size(); j++)
                                {
                                    if (allUsers.get(i).getUserId().equals(setting.getUsers().get(j).getUserId()))
                                        allUsers.get(i).setGray(true);
                                }
                            }
                            //判断评审人等
                            if (setting.getUserReview() != null && setting.getUserReview().size() > 0)
                            {
                                for (int j = 0; j < setting.getUserReview().size(); j++)
                                {
                                    if (allUsers.get(i).getUserId().equals(setting.getUserReview().get(j).getUserId()))
                                    {
                                        allUsers.get(i).setCanDelete(setting.getUserReview().get(j).isCanDelete());
                                        setting.getUserReview().get(j).setUserPortrait(users.get(i).getUserPortrait());
                                        allUsers.get(i).setCheck(true);
                                        if (!setting.isEdit())
                                            setting.getUserReview().get(j).setCanDelete(setting.isCanDelete());
                                    }
                                }
                            }
                            //如果有设置自己不可选，那么灰化
                            if (String.valueOf(allUsers.get(i).getUserId()).equals(getActiveUser().getUserInfo().getUserId()))
                            {
                                allUsers.get(i).setGray(!setting.isCanSelf());
                            }
                        }
                        if (setting.getUserReview() != null && setting.getUserReview().size() > 0)
                        {
                            selectedUsers.addAll(setting.getUserReview());
                        }
                        Collections.sort(allUsers, new ZimuComparator());
                        // Only notifies, without setDataList, so the adapter redraws whichever
                        // list it was last given, which is allUsers from initView until a search
                        // swaps it.
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(String error)
                    {
                        super.onError(error);
                        showToast(error);
                    }

                    @Override
                    public void onFail(int code, String message)
                    {
                        super.onFail(code, message);
                        showToast(message);
                    }
                });
    }

    /**
     * 加载同组织信息
     */
    public void loadGroupUsers(int id)
    {
        HttpParams params = new HttpParams();
        // With -1 no departmentId is sent, which is the only value initData passes.
        if (id != -1)
            params.put("departmentId", id);
        OkGo.<QueryVoLzyResponse<List<ChooseUserBean>>>get(ApiConfig.BASE_URL + "user/api/v1/edoeUser/getGroupUser")
                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<ChooseUserBean>>>(this, false)
                {
                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<List<ChooseUserBean>>> response, String msg)
                    {
                        List<ChooseUserBean> users = response.body().getData();
                        allUsers.addAll(users);
                        for (int i = 0; i < allUsers.size(); i++)
                        {
                            allUsers.get(i).setPinyin(AppUtils.getPinYin(allUsers.get(i).getRealName().substring(0, 1)));
                            // Every row in allUsers gets the "同组织" type label, including any
                            // already present before this load.
                            allUsers.get(i).setUserType("同组织");
                            //判断已选中用户
                            if (setting.getUsers() != null && setting.getUsers().size() > 0)
                            {
                                for (int j = 0; j < setting.getUsers().size(); j++)
                                {
                                    if (allUsers.get(i).getUserId().equals(setting.getUsers().get(j).getUserId()))
                                        allUsers.get(i).setGray(true);
                                }
                            }
                            //判断评审人等
                            if (setting.getUserReview() != null && setting.getUserReview().size() > 0)
                            {
                                for (int j = 0; j < setting.getUserReview().size(); j++)
                                {
                                    if (allUsers.get(i).getUserId().equals(setting.getUserReview().get(j).getUserId()))
                                    {
                                        allUsers.get(i).setCanDelete(setting.getUserReview().get(j).isCanDelete());
                                        setting.getUserReview().get(j).setUserPortrait(users.get(i).getUserPortrait());
                                        allUsers.get(i).setCheck(true);
                                        if (!setting.isEdit())
                                            setting.getUserReview().get(j).setCanDelete(setting.isCanDelete());
                                    }
                                }
                            }
                            //如果有设置自己不可选，那么灰化
                            if (String.valueOf(allUsers.get(i).getUserId()).equals(getActiveUser().getUserInfo().getUserId()))
                            {
                                allUsers.get(i).setGray(!setting.isCanSelf());
                            }
                        }
                        if (setting.getUserReview() != null && setting.getUserReview().size() > 0)
                        {
                            selectedUsers.addAll(setting.getUserReview());
                        }
                        Collections.sort(allUsers, new ZimuComparator());
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(String error)
                    {
                        super.onError(error);
                        showToast(error);
                    }

                    @Override
                    public void onFail(int code, String message)
                    {
                        super.onFail(code, message);
                        showToast(message);
                    }
                });
    }

    public void openUserMessage(ChooseUserBean userBean)
    {
        // The same String.valueOf comparison as in the loaders decides whether the tapped person
        // is the active user.
        if (String.valueOf(userBean.getUserId()).equals(getActiveUser().getUserInfo().getUserId()))
        {
            // Opens the user's own profile screen, which needs no id.
            startActivity(MyMessageActivity.class);
        } else
        {
            // Another person's screen receives the id as a string under "userId", matching the
            // string form used in the comparison above.
            Bundle bundle = new Bundle();
            bundle.putString("userId", String.valueOf(userBean.getUserId()));
            startActivity(FriendMessageActivity.class,bundle);
        }
    }

    @Override
    protected void reloadInfo()
    {
    }
}
