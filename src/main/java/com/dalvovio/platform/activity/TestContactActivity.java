/*
 * Lists all users in a vertical RecyclerView with a letter side bar for jumping. After loading,
 * each contact gets the pinyin of the first character of its real name and the list is sorted with
 * ZimuComparator. Touching a letter scrolls the first contact whose pinyin starts with it to the
 * top. initAction sets up the side bar, and initData builds the list and starts the request.
 */
package com.dalvovio.platform.activity;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.dalvovio.platform.R;
import com.dalvovio.platform.adapter.AddOrderPersonListAdapter;
import com.dalvovio.platform.base.AppBaseTitleActivity;
import com.dalvovio.platform.bean.ChooseUserBean;
import com.dalvovio.platform.model.ChooseUserSetting;
import com.dalvovio.platform.utils.AppUtils;
import com.dalvovio.platform.utils.ZimuComparator;
import com.dalvovio.platform.widget.SideBar;

import app.config.ApiConfig;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TestContactActivity extends AppBaseTitleActivity  {

    @BindView(R.id.rv_show_neighbour_list)
    RecyclerView rv_show_neighbour_list;
    @BindView(R.id.side_bar)
    SideBar side_bar;
    @BindView(R.id.tv_select)
    TextView tv_select;

    private AddOrderPersonListAdapter adapter;

    /**
     * Filled only by the request callback. Created in initData, so a side-bar touch before data
     * arrives just loops over an empty list.
     */
    private List<ChooseUserBean> contacts;

    @Override
    public int setView() {
        return R.layout.activity_test_contact;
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
    protected void reloadInfo() {

    }

    //设置侧栏监听事件
    private void setupSideBarListener() {
        // The listener reads contacts at touch time, so it always sees whatever has been loaded so
        // far.
        side_bar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @Override
            public void onLetterChanged(String s) {
                //接口回调，获取被点击的字母
                //遍历数据，首字母相同的
                for (int i = 0; i < contacts.size(); i++) {
                    // Only the first character of the pinyin is compared. If the pinyin string is
                    // empty, substring(0, 1) throws.
                    if (contacts.get(i).getPinyin().substring(0, 1).equals(s)) {
                        //将对应字母的数据置顶到第一个位置
                        LinearLayoutManager manager = (LinearLayoutManager) rv_show_neighbour_list.getLayoutManager();
                        // Offset 0 puts the matching row at the very top. The break stops at the
                        // first match, so the earliest contact in sort order wins.
                        manager.scrollToPositionWithOffset(i, 0);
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
    public void initAction() {
        setupSideBarListener();
    }

    @Override
    public void initData() {
        contacts=new ArrayList<>();
        //绑定数据和侧滑栏
        side_bar.setTextView(tv_select);
        new ChooseUserSetting();
        //设置布局管理器
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        rv_show_neighbour_list.setLayoutManager(manager);
        //设置Adapter

        rv_show_neighbour_list.setAdapter(adapter);

        // Called after the layout manager is set, so the callback's result can be displayed.
        loadContacts();
    }

    @Override
    public void initView() {

    }

    public void loadContacts(){

        HttpParams httpParams = new HttpParams();
        httpParams.put("realName", getActiveUser().getUserInfo().getRealName());
        OkGo.<QueryVoLzyResponse<List<ChooseUserBean>>>get(ApiConfig.BASE_URL
                + "user/api/v1/edoeUser/getAllUser").execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<ChooseUserBean>>>(TestContactActivity.this, true) {
            @Override
            public void onError(String str) {
                super.onError(str);
                showToast(str);

            }

            @Override
            public void onFail(int i, String str) {
                super.onFail(i, str);
                showToast(str);
            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<List<ChooseUserBean>>> response, String str) {
                List<ChooseUserBean> allUser = response.body().getData();
                // Appended, not replaced, so calling loadContacts again would duplicate entries.
                contacts.addAll(allUser);

                for (int i=0;i<contacts.size();i++){
                    // Only the first character of realName is converted. An empty name makes
                    // substring(0, 1) throw and stops the loop.
                    contacts.get(i).setPinyin(AppUtils.getPinYin(contacts.get(i).getRealName().substring(0,1)));
                }
                // The side-bar search takes the first match, so this order decides which contact
                // each letter scrolls to.
                Collections.sort(contacts,new ZimuComparator());

               // The adapter gets the same list instance as contacts, followed by a full refresh.
               adapter.setDataList(contacts);
                adapter.notifyDataSetChanged();

            }
        });
    }

}
