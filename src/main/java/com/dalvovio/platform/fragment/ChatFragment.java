/*
 * Hosts a ViewPager of five child fragments under a TabLayout: a chat list, three
 * GongdanYujingYewuFragment instances set to service node types 1, 2 and 3, and a
 * JiqirenMessageFragment. The first tab title carries the unread chat count. One search box sends
 * its text to the page that currentPage points at, and the page-change listener keeps currentPage,
 * the search hint and that page's search state in step. Event-bus messages refresh the unread
 * count or jump to the first or last page. The header buttons open a contact picker or a popup
 * offering scan, add friend and start chat.
 */
package com.dalvovio.platform.fragment;

import android.Manifest;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.hyphenate.chat.EMClient;
import com.dalvovio.platform.R;
import com.dalvovio.platform.activity.AddFriendActivity;
import com.dalvovio.platform.activity.CaptureActivity;
import com.dalvovio.platform.activity.CheckPersonActivity;
import com.dalvovio.platform.activity.MainActivity;
import com.dalvovio.platform.adapter.TableLayoutPagerAdapter;
import com.dalvovio.platform.base.BaseEventMessage;
import com.dalvovio.platform.base.BaseFragment;
import com.dalvovio.platform.model.ChooseUserSetting;
import com.dalvovio.platform.utils.AppUtils;
import com.dalvovio.platform.utils.CreditPermissionUtil;
import com.dalvovio.platform.widget.TabLayoutHelper;

import java.util.ArrayList;
import java.util.List;

public class ChatFragment extends BaseFragment {


    @BindView(R.id.tb_bar)
    TabLayout tb_bar;

    @BindView(R.id.vp_chat)
    ViewPager vp_chat;

    @BindView(R.id.et_search)
    EditText et_search;

    @BindView(R.id.iv_textClear)
    ImageView iv_textClear;

    //消息
    @BindView(R.id.iv_msg)
    ImageView iv_msg;

    //加号
    @BindView(R.id.iv_add_friend)
    ImageView iv_add_friend;

    private TableLayoutPagerAdapter pagerAdapter;
    private List<String> tabTitles;
    private TabLayoutHelper tabBadgeHelper;

    /**
     * Index 0 to 4 in the order the fragments are added in initData; the search routing and the
     * Event jumps depend on that order.
     */
    private int currentPage = 0;  //当前viewpager页
    private List<Fragment> fragments;

    /**
     * The child fragments are created in initData and are null until it runs.
     */
    public ChatListFragment chatListFragment;

    public GongdanYujingYewuFragment alarmFragmentOne;
    public GongdanYujingYewuFragment alarmFragmentTwo;
    public GongdanYujingYewuFragment alarmFragmentThree;
    public JiqirenMessageFragment robotMessageFragment;
    /**
     * View the add-friend popup is shown against, supplied by the creator of this fragment; null
     * when the system recreates the fragment, in which case the add-friend button is used.
     */
    private final View topDialogAnchor;


    /**
     * Passes a null anchor, so the popup is shown against the add-friend button itself.
     */
    public ChatFragment() {
        this(null);
    }

    public ChatFragment(View topDialogAnchor) {
        this.topDialogAnchor = topDialogAnchor;

    }

    @Override
    public void Event(BaseEventMessage message) {
        super.Event(message);

        String str = message.getStr();
        char c = 65535;
        // Maps the message to c as 0, 1 or 2; an unmatched string keeps 65535 and matches none of
        // the branches below.
        switch (str.hashCode()) {
            case 721967908:
                if (str.equals("PAGE_POSITION_CHATLIST_UPDATE_UNREAD_MSG")) {
                    c = 0;
                }
                break;
            case 1722283880:
                if (str.equals("JUMPMESSAGESYSTEM")) {
                    c = 1;
                }
                break;
            case 1766659793:
                if (str.equals("JUMPMESSAGECHAT")) {
                    c = 2;
                }
                break;
        }
        if (c == 0) {
            refreshChatTabUnread();
        } else if (c == 1) {
            // vp_chat is null before views are bound and after unbind clears it, and then the jump
            // is skipped.
            if (vp_chat != null) {
                // Index 4 is robotMessageFragment, the last page added.
                vp_chat.setCurrentItem(4);
            }
        } else if (c == 2 && vp_chat != null) {
            vp_chat.setCurrentItem(0);
        }
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_chat;
    }

    @Override
    protected void initData() {

        // The order of fragments.add must match the order of tabTitles and the page indices used
        // in the search routing and in Event.
        fragments = new ArrayList<>();
        chatListFragment = new ChatListFragment();
        alarmFragmentOne = new GongdanYujingYewuFragment();
        alarmFragmentOne.setServiceNodeType(1);


        alarmFragmentTwo = new GongdanYujingYewuFragment();
        alarmFragmentTwo.setServiceNodeType(2);

        alarmFragmentThree = new GongdanYujingYewuFragment();
        alarmFragmentThree.setServiceNodeType(3);

        robotMessageFragment = new JiqirenMessageFragment();

        fragments.add(chatListFragment);
        fragments.add(alarmFragmentOne);
        fragments.add(alarmFragmentTwo);
        fragments.add(alarmFragmentThree);
        fragments.add(robotMessageFragment);

        tabTitles = new ArrayList<>();
        // Example: 5 unread gives the title plus "(5)", 150 gives "(99+)", and 0 gives the bare
        // title; refreshChatTabUnread applies the same rule later.
        int unreadMsgCount = EMClient.getInstance().chatManager().getUnreadMessageCount();
        if (unreadMsgCount > 0 && unreadMsgCount <= 99) {
            tabTitles.add(getResources().getString(R.string.chat_title) + "(" + unreadMsgCount + ")");
        } else if (unreadMsgCount > 99) {
            tabTitles.add(getResources().getString(R.string.chat_title) + "(" + "99+" + ")");
        } else {
            tabTitles.add(getResources().getString(R.string.chat_title));

        }

        tabTitles.add(getResources().getString(R.string.contacts_title));
        tabTitles.add(getResources().getString(R.string.chatfragment_bottom_gongdan_tuisong));
        tabTitles.add(getResources().getString(R.string.chatfragment_bottom_gongdan_yewu));


        tabTitles.add(getResources().getString(R.string.action_robotMessage));


        tb_bar.setTabMode(TabLayout.MODE_FIXED);

        pagerAdapter = new TableLayoutPagerAdapter(getChildFragmentManager(), fragments, tabTitles);

        vp_chat.setAdapter(pagerAdapter);
        //通过ViewPager来关联TLayout，下面的才这样可使用TabLayout指示器、操作指示器联动ViewPager
        tb_bar.setupWithViewPager(vp_chat);
        // With five pages, a limit of 4 keeps every other page retained beside the current one, so
        // switching pages does not tear any of them down.
        vp_chat.setOffscreenPageLimit(4);
        tabBadgeHelper = new TabLayoutHelper(getActivity(), tb_bar, tabTitles);
        //删除TabLayout内边距
        tabBadgeHelper.adjustTabPadding(tb_bar);
        //设置TabLayout上默认显示的内容
        tabBadgeHelper.updateTabs();
        tb_bar.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //选中tab的时候，改变文本状态显示
                tabBadgeHelper.selectTab(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                //未选中tab的时候，改变文本状态显示
                tabBadgeHelper.unselectTab(tab);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        vp_chat.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // currentPage is updated first, so refreshSearchHint clears the search state of
                // the newly selected page and sets the hint for that page.
                currentPage = i;
                refreshSearchHint(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });


        // On the keyboard's search action, non-empty trimmed text goes to the current page's
        // search; empty text only shows a toast.
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!AppUtils.isNullOrEmpty(et_search.getText().toString().trim())) {

                        iv_textClear.setVisibility(View.VISIBLE);

                        //点击搜索以后，将内容进行搜索
                        if (currentPage == 0) {
                            //检测聊天列表
                            chatListFragment.filterConversations(et_search.getText().toString().trim());
                        } else if (currentPage == 1) {
                            //搜索工单消息
                            alarmFragmentOne.search(et_search.getText().toString().trim());

                        } else if (currentPage == 2) {
                            //搜索预警消息
                            alarmFragmentTwo.search(et_search.getText().toString().trim());
                        } else if (currentPage == 3) {
                            //搜索业务消息
                            alarmFragmentThree.search(et_search.getText().toString().trim());

                        } else if (currentPage == 4) {
                            //搜索机器人消息
                            robotMessageFragment.search(et_search.getText().toString().trim());

                        }


                    } else {
                        showToast("请输入搜索内容");
                    }


                }

                // Returning false leaves the action unconsumed, so the default editor handling
                // still runs.
                return false;
            }
        });

        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // When the text becomes empty, the current page's search state is reset and the
                // hint restored, and the empty string is still passed on to that page below.
                if (AppUtils.isNullOrEmpty(s.toString().trim())) {
                    iv_textClear.setVisibility(View.GONE);

                    refreshSearchHint(currentPage);

                } else {
                    iv_textClear.setVisibility(View.VISIBLE);

                }

                // Every edit searches immediately, so the keyboard search action above repeats the
                // query already applied.
                if (currentPage == 0) {
                    //检测聊天列表
                    chatListFragment.filterConversations(s.toString().trim());
                } else if (currentPage == 1) {
                    //搜索工单消息
                    alarmFragmentOne.search(s.toString().trim());

                } else if (currentPage == 2) {
                    //搜索预警消息
                    alarmFragmentTwo.search(s.toString().trim());
                } else if (currentPage == 3) {
                    //搜索业务消息
                    alarmFragmentThree.search(s.toString().trim());

                } else if (currentPage == 4) {
                    //搜索机器人消息
                    robotMessageFragment.search(s.toString().trim());

                }

            }
        });


        iv_textClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Resets the hint and the current page's search state first. Setting the text to
                // "" then fires afterTextChanged with empty text, and after that every page's
                // filter is cleared, not only the current page's.
                refreshSearchHint(currentPage);
                et_search.setText("");

                chatListFragment.filterConversations("");
                alarmFragmentOne.search("");
                alarmFragmentTwo.search("");
                alarmFragmentThree.search("");
                robotMessageFragment.search("");
            }
        });

        // Opens CheckPersonActivity with a ChooseUserSetting under the key "setting" and a
        // contacts title.
        iv_msg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle bundle = new Bundle();
                ChooseUserSetting setting = new ChooseUserSetting();
                setting.setFromPageType(2);
                setting.setUserType(1);
                setting.setCanSelf(true);
                setting.setCanDelete(true);
                bundle.putSerializable("setting", setting);
                bundle.putString("title", "联系人");
                startActivity(CheckPersonActivity.class, bundle);
            }
        });

        iv_add_friend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The popup layout has three rows: scan, add friend and start chat.
                View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.pop_msg_oper_t, null, false);

                LinearLayout ll_picture = inflate.findViewById(R.id.ll_picture);
                LinearLayout ll_add = inflate.findViewById(R.id.ll_add);
                LinearLayout ll_start_chat = inflate.findViewById(R.id.ll_start_chat);


                ll_picture.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //打开扫一扫
                        openScanner();

                    }
                });

                ll_add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //添加好友

                        startActivity(AddFriendActivity.class);

                    }
                });

                // Starts a chat through CheckPersonActivity with a different ChooseUserSetting
                // from the header message button, one that does not allow selecting oneself.
                ll_start_chat.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //发起聊天

                        Bundle bundle = new Bundle();
                        ChooseUserSetting setting = new ChooseUserSetting();
                        setting.setFromPageType(1);
                        setting.setUserType(2);
                        setting.setCanSelf(false);
                        setting.setCanDelete(true);

                        bundle.putSerializable("setting", setting);

                        startActivity(CheckPersonActivity.class, bundle);
                    }
                });

                // v here is the outer onClick parameter, the add-friend button; the row listeners'
                // own v parameters do not reach this line.
                showTopDialog(topDialogAnchor != null ? topDialogAnchor : v, inflate);
            }
        });

    }

    /**
     * Asks for storage and camera permissions and, once they are granted, opens CaptureActivity
     * with request code 17. The cast requires the hosting activity to be a MainActivity, or a
     * ClassCastException is thrown.
     */
    private void openScanner() {
        String[] permissions = new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
        };
        CreditPermissionUtil.applyPermission((MainActivity) getActivity(),
                getActivity().getApplicationContext(), permissions, "相机和读取文件", new CreditPermissionUtil.PermissionCallback() {
                    @Override
                    public void onGrant() {
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "扫码");
                        startActivityForResult(CaptureActivity.class, bundle, 17);

                    }
                });
    }

    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    @Override
    protected boolean isStartLoadSir() {
        return false;
    }


    @Override
    protected void reloadInfo() {

    }


    /**
     * 刷新聊天页面的未读消息数量
     */
    private void refreshChatTabUnread() {

        String tabTitle = "";
        // Same count rule as in initData. The selected or unselected text call is chosen from the
        // tab's current state so the tab keeps its matching look.
        int unreadMsgCount = EMClient.getInstance().chatManager().getUnreadMessageCount();
        if (unreadMsgCount > 0 && unreadMsgCount <= 99) {
            tabTitle = getResources().getString(R.string.chat_title) + "(" + unreadMsgCount + ")";
        } else if (unreadMsgCount > 99) {
            tabTitle = getResources().getString(R.string.chat_title) + "(" + "99+" + ")";
        } else {
            tabTitle = getResources().getString(R.string.chat_title);

        }
        TabLayout.Tab chatTab = tb_bar.getTabAt(0);

        //判断是否是在聊天列表页面
        if (tb_bar.getSelectedTabPosition() == 0) {
            //已经被选中，直接刷新
            tabBadgeHelper.selectTabWithText(chatTab, tabTitle);
        } else {
            tabBadgeHelper.unselectTabWithText(chatTab, tabTitle);

        }
    }

    /**
     * 重置当前页的搜索，并按页面切换搜索框提示
     */
    private void refreshSearchHint(int position) {
        // Clears the page that currentPage names, not the one given by position. Page 0 has no
        // clear call here, and a position outside 0 to 4 leaves the hint unchanged.
        if (currentPage == 1) {
            alarmFragmentOne.clearSearch();
        } else if (currentPage == 2) {
            alarmFragmentTwo.clearSearch();
        } else if (currentPage == 3) {
            alarmFragmentThree.clearSearch();
        } else if (currentPage == 4) {
            robotMessageFragment.resetSearch();
        }

        if (position == 0) {
            et_search.setHint("搜索聊天消息");
        } else if (position == 1) {
            et_search.setHint("搜索工单消息");
        } else if (position == 2) {
            et_search.setHint("搜索预警消息");
        } else if (position == 3) {
            et_search.setHint("搜索业务消息");
        } else if (position == 4) {
            et_search.setHint("搜索机器人消息");
        }
    }


}
