/*
 * Drives a contacts-and-feed screen: a pull-to-refresh list of feed posts under a header whose
 * views are handed in as a SparseArray, and a title bar whose buttons change meaning with scroll
 * position. Loading runs as a chain: loadPersonalInfo fetches the user profile and caches it, then
 * either loads the first feed page (type -1) or routes a service-entry tap through
 * handleServiceClick, while loadNewFriendCount fills the badge alongside. Pull-down repeats that
 * chain, pull-up appends the next feed page through the shared pageIndex and hasNextPage, and
 * event-bus messages trigger the same requests. setViewsById must be called before initListener,
 * before loadNewFriendCount succeeds and before refreshUserHeader runs with a profile, because all
 * three read viewsById without a null check.
 */
package com.dalvovio.platform.fragment;

import android.Manifest;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.dalvovio.platform.R;
import com.dalvovio.platform.activity.AddFriendActivity;
import com.dalvovio.platform.activity.BusinessAuthActivity;
import com.dalvovio.platform.activity.CaptureActivity;
import com.dalvovio.platform.activity.CheckPersonActivity;
import com.dalvovio.platform.activity.FuWuShangListActivity;
import com.dalvovio.platform.activity.GroupListActivity;
import com.dalvovio.platform.activity.KehuListActivity;
import com.dalvovio.platform.activity.MainActivity;
import com.dalvovio.platform.activity.MyFriendListActivity;
import com.dalvovio.platform.activity.NewFriendsActivity;
import com.dalvovio.platform.activity.OrganizationListActivity;
import com.dalvovio.platform.activity.PersonHomepageActivity;
import com.dalvovio.platform.activity.ProjectContactUserActivity;
import com.dalvovio.platform.activity.ReleaseTrendsActivity;
import com.dalvovio.platform.adapter.RenmainRefreshlistAdapter;
import com.dalvovio.platform.base.BaseEventMessage;
import com.dalvovio.platform.base.BaseFragment;
import com.dalvovio.platform.bean.DongTaiListBean;
import com.dalvovio.platform.bean.NewFriendsBean;
import com.dalvovio.platform.bean.UserInfobeans;
import com.dalvovio.platform.model.ChooseUserSetting;
import com.dalvovio.platform.utils.AppSPUtil;
import com.dalvovio.platform.utils.AppUtils;
import com.dalvovio.platform.utils.CreditPermissionUtil;
import com.dalvovio.platform.widget.HeaderCircleView;
import com.dalvovio.platform.widget.PullToRefreshRecyclerView;

import app.config.ApiConfig;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.util.ArrayList;
import java.util.List;

public class RenMaiFragment extends BaseFragment {

    @BindView(R.id.rc_dongtai)
    PullToRefreshRecyclerView rc_dongtai;

    @BindView(R.id.rl_title)
    RelativeLayout rl_title;
    @BindView(R.id.tv_tile_renmain)
    TextView tv_tile_renmain;

    @BindView(R.id.tv_num)
    TextView tv_num;

    @BindView(R.id.iv_msg)
    ImageView iv_msg;

    @BindView(R.id.iv_add_friend)
    HeaderCircleView iv_add_friend;

    /**
     * Header views keyed by resource id, supplied from outside through setViewsById; looking up an
     * id that is not in it returns null.
     */
    private SparseArray<View> viewsById;
    /**
     * Last profile received by loadPersonalInfo; null until the first success, so
     * refreshUserHeader does nothing before then.
     */
    private UserInfobeans userInfo;
    private GestureDetector doubleTapDetector;
    /**
     * Backing list shared with the adapter by reference; loadDynamicPage clears or extends this
     * same instance and then notifies the adapter.
     */
    private List<DongTaiListBean.ListBean> dongtaiList;
    private RenmainRefreshlistAdapter adapter;
    /**
     * True while the first visible row is position 0, as set by onScrolled; it decides what iv_msg
     * and iv_add_friend open, and stays false until the list reports its first scroll callback.
     */
    private boolean isAtTop;
    /**
     * Anchor used to position the popup that iv_add_friend opens while the list is at the top;
     * null after the system recreates this fragment, and then the button itself is used.
     */
    private View anchorView;

    /**
     * With this constructor anchorView stays null, and the add-friend popup is anchored to the
     * tapped button instead.
     */
    public RenMaiFragment() {
    }

    public RenMaiFragment(View anchor) {
        this.anchorView = anchor;
    }

    /**
     * Reacts to event-bus string messages: one refetches the profile (and so the first feed page),
     * the other refreshes only the new-friend badge; any other string is ignored.
     */
    @Override
    public void Event(BaseEventMessage baseEventMessage) {
        super.Event(baseEventMessage);
        switch (baseEventMessage.getStr()) {
            case "PAGE_POSITION_MAILISTFRAGMENT":
                loadPersonalInfo(-1);
                break;
            case "PAGE_POSITION_MAILISTFRAGMENT_UPDATE_FRIEND":
                loadNewFriendCount();
                break;
        }
    }

    @Override
    protected void initData() {
        setupRecyclerView();

        // Pull-down reloads the profile, the first feed page and the badge; pull-up only asks for
        // the next feed page.
        rc_dongtai.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> pullToRefreshBase) {
                loadDynamicPage(false);
            }

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> pullToRefreshBase) {
                // Cleared so the loadPersonalInfo request built on the next line passes false to
                // its callback and shows no loading dialog; that request's onFinish sets it back
                // to true.
                showLoading = false;

                loadPersonalInfo(-1);
                loadNewFriendCount();
            }
        });


        rc_dongtai.getRefreshableView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Relies on the LinearLayoutManager installed in setupRecyclerView; any other
                // layout manager would make this cast throw.
                int firstVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

                tv_tile_renmain.setText(firstVisibleItemPosition > 0 ? "动态" : "人脉");
                iv_msg.setBackgroundResource(firstVisibleItemPosition > 0 ? R.drawable.icon_activity : R.drawable.icon_add_dyn);
                // Past the first row the bar switches to feed mode: badge hidden, header button
                // showing the user's own avatar (a URL when userPortrait is "1", otherwise "0"),
                // and taps leading to posting or the homepage; at row 0 it returns to contacts
                // mode with the add icon.
                if (firstVisibleItemPosition > 0) {
                    tv_num.setVisibility(View.GONE);
                    String url = getActiveUser().getUserInfo().getUserPortrait().equals("1") ? (ApiConfig.imageBaseUrl + getActiveUser().getUserInfo().getUserId() + ".png") : "0";
                    iv_add_friend.setTextSize(11).setData(getActiveUser().getUserInfo().getRealName(), url);

                    isAtTop = false;
                } else {
                    isAtTop = true;
                    iv_add_friend.setTextSize(11).setData(getActiveUser().getUserInfo().getRealName(), "1", getResources().getDrawable(R.drawable.icon_add_return_head));
                }
            }
        });


        // At the top this opens the contact picker with page type 1 for users, page type 2, self
        // selectable and deletion allowed; scrolled down it opens the post composer with a
        // bottom-slide transition.
        iv_msg.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (isAtTop) {
                    Bundle bundle = new Bundle();
                    ChooseUserSetting setting = new ChooseUserSetting();
                    setting.setFromPageType(2);
                    setting.setUserType(1);
                    setting.setCanSelf(true);
                    setting.setCanDelete(true);
                    bundle.putSerializable("setting", setting);
                    bundle.putString("title", "联系人");
                    startActivity(CheckPersonActivity.class, bundle);
                } else {
                    startActivity(ReleaseTrendsActivity.class);
                    getActivity().overridePendingTransition(R.anim.activity_bottom_stay, R.anim.activity_bottom_out);
                }
            }
        });

        // The popup layout and its three item listeners are inflated and bound again on every tap
        // made at the top; when scrolled down the tap opens the user's homepage instead.
        iv_add_friend.setOnClickListener(new View.OnClickListener() {

            LinearLayout popupItemScan, popupItemAddFriend, popupItemSelectUser;

            @Override
            public void onClick(View v) {
                if (isAtTop) {
                    final View popupView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_window_add_friend, null, false);
                    popupItemScan = popupView.findViewById(R.id.popup_item_scan);
                    popupItemAddFriend = popupView.findViewById(R.id.popup_item_add_friend);
                    popupItemSelectUser = popupView.findViewById(R.id.popup_item_select_user);

                    popupItemScan.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openScanner();
                        }
                    });


                    popupItemAddFriend.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(AddFriendActivity.class);
                        }
                    });


                    // Opens the picker with page type 1, user type 2 and the user's own entry
                    // excluded, unlike the picker that iv_msg opens.
                    popupItemSelectUser.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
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

                    // Falls back to the tapped button when no anchor was passed in through the
                    // constructor.
                    showTopDialog(anchorView != null ? anchorView : v, popupView);
                } else {
                    startActivity(PersonHomepageActivity.class);
                }
            }
        });


        // A double tap anywhere on the title bar scrolls the feed list back to its origin.
        doubleTapDetector = new GestureDetector(getActivity(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent event) {

                rc_dongtai.scrollTo(0, 0);
                return super.onDoubleTap(event);
            }
        });

        rl_title.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return doubleTapDetector.onTouchEvent(motionEvent);
            }
        });

        // Initial load: the profile request, which then loads feed page 1, and the badge request
        // run without waiting for each other.
        loadPersonalInfo(-1);
        loadNewFriendCount();
    }

    /**
     * Binds the header taps; setViewsById must have run first, and every id used here must be
     * present in the array or the lookup returns null.
     */
    public void initListener() {
        viewsById.get(R.id.iv_fabu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(ReleaseTrendsActivity.class);
                getActivity().overridePendingTransition(R.anim.activity_bottom_stay, R.anim.activity_bottom_out);

            }
        });
        viewsById.get(R.id.bt_renmai_renzheng).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //用户点击认证去认证
                startActivity(BusinessAuthActivity.class);
            }
        });
        viewsById.get(R.id.iv_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(PersonHomepageActivity.class);
            }
        });
        viewsById.get(R.id.tv_renmai_qunliao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(GroupListActivity.class);
            }
        });
        viewsById.get(R.id.tv_myfriends).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(MyFriendListActivity.class);
            }
        });
        viewsById.get(R.id.tv_newfriends).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(NewFriendsActivity.class);
            }
        });
        viewsById.get(R.id.tv_renmai_xiangmu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(ProjectContactUserActivity.class);
            }
        });
        // These three entries fetch a fresh profile before acting, so handleServiceClick checks
        // the current authentication status; the number 1, 2 or 3 picks which list it opens.
        viewsById.get(R.id.rl_renzheng).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadPersonalInfo(1);
            }
        });
        viewsById.get(R.id.tv_renmai_kehu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadPersonalInfo(2);
            }
        });
        viewsById.get(R.id.tv_renmai_gongyongshang).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadPersonalInfo(3);
            }
        });
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_ren_mai_fragment;
    }

    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    @Override
    protected boolean isStartLoadSir() {
        return true;
    }

    /**
     * Re-runs the same two requests that initData ends with.
     */
    @Override
    protected void reloadInfo() {
        loadPersonalInfo(-1);
        loadNewFriendCount();
    }


    /**
     * 打开二维码扫描
     */
    private void openScanner() {
        // Storage and camera permissions are requested together; the scanner opens only from
        // onGrant.
        String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
                , Manifest.permission.CAMERA
        };

        // The host activity must be a MainActivity, otherwise this cast throws ClassCastException.
        CreditPermissionUtil.applyPermission((MainActivity) getActivity(), getActivity().getApplicationContext()
                , permissions, "相机和读取文件", new CreditPermissionUtil.PermissionCallback() {
                    @Override
                    public void onGrant() {
                        Bundle mBundle = new Bundle();
                        mBundle.putString("title", "扫码");
                        startActivityForResult(CaptureActivity.class, mBundle, 17);
                    }
                });
    }

    private void setupRecyclerView() {
        dongtaiList = new ArrayList<>();
        // BOTH turns on pull-down refresh and pull-up paging, which map to the two methods of the
        // listener set in initData.
        rc_dongtai.setMode(PullToRefreshBase.Mode.BOTH);
        rc_dongtai.getRefreshableView().setLayoutManager(new LinearLayoutManager(getActivity()));
        rc_dongtai.getRefreshableView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Adds a 1dp gap above every row, the first row included.
                outRect.top = AppUtils.dp2px(getActivity(), 1);
            }
        });

        // The adapter holds the same dongtaiList instance, so later clear or addAll calls followed
        // by notifyDataSetChanged are what update the rows.
        adapter = new RenmainRefreshlistAdapter(getActivity(), dongtaiList, this, 0);
        rc_dongtai.getRefreshableView().setAdapter(adapter);
        adapter.setOnItemClickListener(new RenmainRefreshlistAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, RenmainRefreshlistAdapter.RemainViewHodler holder, Object o, int posion) {
                Bundle bundle = new Bundle();
                DongTaiListBean.ListBean mData = (DongTaiListBean.ListBean) o;
                bundle.putString("userId", mData.getUserId());
                bundle.putString("realName", mData.getRealName());
                bundle.putString("groupCompany", mData.getGroupCompany());
                bundle.putString("userPortrait", mData.getUserPortrait());
                // Tapping one's own post opens the homepage with no extras; another user's post
                // passes that user's id, name, company and portrait flag.
                if (getActiveUser().getUserInfo().getUserId().equals(mData.getUserId())) {
                    startActivity(PersonHomepageActivity.class);
                } else {
                    startActivity(PersonHomepageActivity.class, bundle);
                }
            }

            @Override
            public void onItemDelete(View view, RenmainRefreshlistAdapter.RemainViewHodler holder, Object o, int posion) {

            }
        });
    }

    /**
     * Fetches the pending friend requests only to count them for the badge.
     */
    public void loadNewFriendCount() {
        OkGo.<QueryVoLzyResponse<List<NewFriendsBean>>>get(ApiConfig.baseUrl + "user/api/v1/userApply/newFriends")
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<NewFriendsBean>>>(getActivity(), false) {

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        showToast(msg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        showToast(msg);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<List<NewFriendsBean>>> response, String msg) {
                        super.onSuccess(response, msg);

                        List<NewFriendsBean> data = response.body().getData();
                        if (data == null || data.size() <= 0) {
                            // This badge is reached through viewsById, not through the bound
                            // tv_num field that onScrolled hides.
                            viewsById.get(R.id.tv_num).setVisibility(View.GONE);
                        } else {
                            viewsById.get(R.id.tv_num).setVisibility(View.VISIBLE);
                            // The badge caps at two digits: 5 requests show "5", 99 show "99", 150
                            // show "99+"; null or empty data hides it.
                            if (data.size() <= 99) {
                                ((TextView) viewsById.get(R.id.tv_num)).setText(String.valueOf(data.size()));
                            } else {
                                ((TextView) viewsById.get(R.id.tv_num)).setText("99+");
                            }
                        }
                    }

                });
    }

    /**
     * Read when the next loadPersonalInfo callback is built; pull-down clears it and that
     * request's onFinish restores true, so only one request skips the dialog.
     */
    private boolean showLoading = true;


    /**
     * Must be called before initListener and before any response that touches header views.
     */
    public void setViewsById(SparseArray<View> viewsById) {
        this.viewsById = viewsById;
    }

    /**
     * 用户信息刷新
     */
    public void refreshUserHeader() {
        if (userInfo == null) {
            return;
        }
        // A status of -1 shows rl_weirenzheng and hides the organisation entry. Every
        // other status shows the organisation entry with the company name.
        if (userInfo.getUserInfo().getGroupEdoeStatus() == -1) {
            viewsById.get(R.id.rl_weirenzheng).setVisibility(View.VISIBLE);
            viewsById.get(R.id.rl_renzheng).setVisibility(View.GONE);
        } else {
            viewsById.get(R.id.rl_weirenzheng).setVisibility(View.GONE);
            viewsById.get(R.id.rl_renzheng).setVisibility(View.VISIBLE);
            ((TextView) viewsById.get(R.id.tv_renmai_company)).setText(userInfo.getUserInfo().getGroupCompany());
        }
        // When userPortrait is "1" the avatar URL is built from the user id, so user 42 gives
        // imageBaseUrl + "42.png"; any other value passes "0" to the circle view.
        String str = userInfo.getUserInfo().getUserPortrait().equals("1") ?
                ApiConfig.imageBaseUrl + userInfo.getUserInfo().getUserId() + ".png"
                : "0";
        ((HeaderCircleView) viewsById.get(R.id.iv_icon)).setTextSize(10).setData(
                userInfo.getUserInfo().getRealName(), str);
    }


    /**
     * Gates the three service entries on getGroupEdoeStatus: 2 opens the list for type 1, 2 or 3
     * and ignores other types; 1 or 3 shows a dialog saying authentication is not yet complete;
     * any other status, -1 included, asks the user to authenticate. In both dialogs only the
     * second listener acts, opening BusinessAuthActivity.
     */
    private void handleServiceClick(UserInfobeans infobeans, int type) {

        if (infobeans.getUserInfo().getGroupEdoeStatus() == 2) {
            switch (type) {
                case 1:
                    startActivity(OrganizationListActivity.class);
                    break;
                case 2:
                    startActivity(KehuListActivity.class);
                    break;
                case 3:
                    startActivity(FuWuShangListActivity.class);
                    break;
            }
        } else if (infobeans.getUserInfo().getGroupEdoeStatus() == 1 ||
                infobeans.getUserInfo().getGroupEdoeStatus() == 3) {
            showConfirm("认证提示"
                    , "当前还未完成企业认证，暂时不可使用", "查看信息"
                    , new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }
                    , new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(BusinessAuthActivity.class);
                        }
                    });
        } else {
            showConfirm("认证提示"
                    , "使用此功能需完成企业认证，是否去认证？", "立即认证"
                    , new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }
                    , new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //用户点击认证去认证
                            startActivity(BusinessAuthActivity.class);
                        }
                    });
        }
    }


    /**
     * 刷新用户信息
     */
    public void loadPersonalInfo(final int type) {
        // Sent empty; the profile request carries no query arguments of its own.
        HttpParams httpParams = new HttpParams();
        OkGo.<QueryVoLzyResponse<UserInfobeans>>get(ApiConfig.baseUrl + "user/api/v1/tmsUser/personalInfo")
                .params(httpParams)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<UserInfobeans>>(getActivity(), showLoading, getLoadService()) {
                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        showToast(msg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        showToast(msg);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Restored whether the request succeeded or failed, so a single pull-down
                        // suppresses the dialog for this request only.
                        showLoading = true;
                        // Stops the pull-to-refresh spinner; when type is -1 the feed request
                        // started from onSuccess stops it again when that request ends.
                        rc_dongtai.onRefreshComplete();
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<UserInfobeans>> response, String msg) {
                        super.onSuccess(response, msg);
                        userInfo = response.body().getData();

                        adapter.notifyDataSetChanged();

                        //用户信息更新到缓存中
                        AppSPUtil.addSpData("SP_ACCOUNT_USER_IDENTITY", userInfo);

                        if (type != -1) {   //第一次加载动态不走这里跳转
                            handleServiceClick(userInfo, type);
                        } else {
                            loadDynamicPage(true);
                        }

                    }
                });
    }

    /**
     * Next page to request, starting at 1; it advances only after a page is accepted.
     */
    private int pageIndex;
    /**
     * Taken from the last accepted response; once false, a pull-up still sends a request, but its
     * result is dropped with a toast.
     */
    private boolean hasNextPage;

    /**
     * When isNew is true, the method resets to page 1 and replaces the list when the response arrives.
     * Otherwise it appends the next page of 10 rows.
     */
    private void loadDynamicPage(final boolean isNew) {
        // A fresh load restarts at page 1 and re-enables paging even if the end had been reached.
        if (isNew) {
            pageIndex = 1;
            hasNextPage = true;
        }

        HttpParams httpParams = new HttpParams();
        httpParams.put("page", pageIndex);
        // Page size is fixed at 10 rows per request.
        httpParams.put("rows", "10");
        OkGo.<QueryVoLzyResponse<DongTaiListBean>>get(ApiConfig.baseUrl + "news/api/v1/news/pageList")
                .params(httpParams)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<DongTaiListBean>>(getActivity(), false, getLoadService()) {
                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        showToast(msg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        showToast(msg);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        rc_dongtai.onRefreshComplete();
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<DongTaiListBean>> response, String msg) {
                        DongTaiListBean dongTaiListBean = response.body().data;
                        // This checks the value from the previous response: if page 1 reported no
                        // next page, the pull-up that asks for page 2 ends here with a toast and
                        // leaves the list and pageIndex unchanged.
                        if (!hasNextPage) {
                            showToast("没有更多数据");
                            return;
                        }
                        hasNextPage = response.body().data.isHasNextPage();
                        // Example: a fresh load asks for page 1, pageIndex becomes 2 and the list
                        // is replaced with its rows; the next pull-up asks for page 2, pageIndex
                        // becomes 3 and those rows are appended.
                        pageIndex++;
                        if (isNew) {
                            dongtaiList.clear();
                        }
                        dongtaiList.addAll(dongTaiListBean.getList());
                        adapter.notifyDataSetChanged();
                    }
                });
    }
}
