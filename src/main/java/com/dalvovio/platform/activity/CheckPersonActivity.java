/*
 * Presents a four-tab picker of people (pages for organization, customer, service provider and
 * friend fragments) and keeps one shared selection list, `selectedUsers`, in step with the check
 * marks inside every fragment. Taps in the fragments come back through `setPersonChecked`. The
 * selected-persons dialog and the search screen (request code 17) can also edit the list. The
 * right-hand action then either returns the list or sends it to a server call chosen by
 * `setting.getFromPageType()`. A filter icon fetches a department, customer or service-provider
 * list once, shows it in a bottom dialog, and reloads the current page's fragment with the chosen
 * id. `initData` dereferences `setting`, which `initView` assigns from the intent, so `initView`
 * has to run first.
 */
package com.dalvovio.platform.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.modules.chat.MessageAttr;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.dalvovio.platform.adapter.TableLayoutPagerAdapter;
import com.dalvovio.platform.base.AppBaseTitleActivity;
import com.dalvovio.platform.base.CommonAdapter;
import com.dalvovio.platform.base.ViewHolder;
import com.dalvovio.platform.bean.CheckPersonScreenBean;
import com.dalvovio.platform.bean.ChooseUserBean;
import com.dalvovio.platform.bean.CommonBean;
import com.dalvovio.platform.bean.CostomerListBean;
import com.dalvovio.platform.bean.DepartmentListBean;
import com.dalvovio.platform.bean.GroupContactsBean;
import com.dalvovio.platform.bean.HeadInfoBean;
import com.dalvovio.platform.bean.InviteGroupBean;
import com.dalvovio.platform.bean.UserInfoBean;
import com.dalvovio.platform.fragment.CheckFuWuShangFragment;
import com.dalvovio.platform.fragment.CheckHaoYouFragment;
import com.dalvovio.platform.fragment.CheckKeHuFragment;
import com.dalvovio.platform.fragment.CheckTongZuZhiFragment;
import com.dalvovio.platform.model.ChooseUserSetting;
import com.dalvovio.platform.model.Model;
import com.dalvovio.platform.model.bean.UserInfo;
import com.dalvovio.platform.utils.AppUtils;
import com.dalvovio.platform.utils.StringUtils;
import com.dalvovio.platform.widget.BtnBottomDialog;
import com.dalvovio.platform.widget.HeaderView;
import com.dalvovio.platform.widget.NoScrollViewPager;
import com.dalvovio.platform.widget.RecyclerVIewLine;
import com.dalvovio.platform.widget.TabLayoutHelper;

import app.config.ApiConfig;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import utils.ConfigUtils;

public class CheckPersonActivity extends AppBaseTitleActivity {
    @BindView(R.id.tb_bar)
    TabLayout tb_bar;
    @BindView(R.id.iv_shaixuan)
    ImageView iv_shaixuan;
    /**
     * A pager whose swiping can be switched off; `initData` disables it for the locked
     * `especially` modes.
     */
    @BindView(R.id.vp_check_person)
    NoScrollViewPager vp_check_person;
    /**
     * Shows the selected count and is rewritten after every change to `selectedUsers`; the
     * selected-persons dialog copies its text as its own header.
     */
    @BindView(R.id.tv_checkPersonNum)
    TextView tv_checkPersonNum;
    /**
     * Made visible by `initView` when `userType` is 2; tapping it opens the selected-persons
     * dialog.
     */
    @BindView(R.id.ll_checkNum)
    LinearLayout ll_checkNum;

    /**
     * Page order is meaningful: index 0 organization, 1 customer, 2 service provider, 3 friend,
     * matching `currentPage`, the filter types and the jump to page 2.
     */
    private List<Fragment> fragments;
    /**
     * Public and called directly from the selection and filter code, so all four must exist (set
     * in `initData`) before any check or filter event arrives.
     */
    public CheckTongZuZhiFragment organizationFragment;
    public CheckKeHuFragment customerFragment;
    public CheckFuWuShangFragment serviceProviderFragment;
    public CheckHaoYouFragment friendFragment;
    @BindView(R.id.ll_search)
    LinearLayout ll_search;
    /**
     * Parallel to `fragments`; index i is the title of page i.
     */
    private List<String> tabTitles;
    private TableLayoutPagerAdapter pagerAdapter;
    /**
     * One field shared by the selected-persons dialog and the filter dialog; each show replaces
     * it, so `dismiss` calls act on whichever dialog was shown last.
     */
    private BtnBottomDialog dialog;
    /**
     * Read from the intent in `initView` and replaced by the search screen's copy in
     * `onActivityResult`. It supplies `userType`, `fromPageType`, `especially`, `groupId`,
     * `relationsId` and the initial selection.
     */
    private ChooseUserSetting setting;
    /**
     * The selection itself: seeded from `setting.getUserReview()`, handed to the search screen,
     * edited by fragment taps and dialog deletes, and returned or sent by the complete action.
     */
    private List<ChooseUserBean> selectedUsers = new ArrayList<>();
    /**
     * The page the filter icon acts on; kept by the page listener and set to 2 directly for
     * `especially` 3.
     */
    private int currentPage = 0;
    /**
     * Empty until the first filter tap for that page triggers a load. Once filled, later taps
     * reuse the list without refetching. Entry 0 has id -1 and stands for no filter.
     */
    List<CheckPersonScreenBean> departmentScreenList = new ArrayList<>();
    List<CheckPersonScreenBean> customerScreenList = new ArrayList<>();
    List<CheckPersonScreenBean> serviceProviderScreenList = new ArrayList<>();

    /**
     * -1 means no filter. The last chosen ids are kept so that reloads after the search screen
     * returns keep the same filter.
     */
    private int selectedDepartmentId = -1, selectedCustomerId = -1, selectedServiceProviderId = -1;

    @Override
    public int setView() {
        return R.layout.activity_attendance;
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

    @Override
    public void initAction() {
        // Finishes without `setResult`, so the caller receives `RESULT_CANCELED`.
        setLeftAction(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        vp_check_person.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Tracking the page here lets the filter icon pick the matching list without
                // asking the pager.
                currentPage = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        ll_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The current selection is copied into `setting` so the search screen starts from
                // it. The reply comes back to `onActivityResult` under request code 17.
                setting.setUserReview(selectedUsers);
                Bundle bundle = new Bundle();
                bundle.putSerializable("setting", setting);
                startActivityForResult(CheckPersonSearchActivity.class, bundle, 17);
            }
        });

        ll_checkNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog opens only when something is selected and `setting` is present.
                if (selectedUsers.size() > 0) {
                    if (setting != null) {
                        showSelectedPersonsDialog();
                    }
                }
            }
        });

        setRightAction(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 完成
                int fromPageType =  setting.getFromPageType();
                // `fromPageType` 0 returns the list to the caller, 1 creates a group chat, 3
                // invites into `setting`'s group and 4 adds contacts. 2 and any other value do
                // nothing.
                switch (fromPageType){
                    case 0:
                        // 返回选中的联系人
                        Intent intent = new Intent();
                        // The cast holds because the field is created as an `ArrayList`, which is
                        // `Serializable`; the caller reads the list under "checkPerson".
                        intent.putExtra("checkPerson", (Serializable) selectedUsers);
                        setResult(RESULT_OK, intent);
                        finish();
                        break;
                    case 1:
                        // 创建群组
                        createGroupChat();
                        break;
                    case 2:
                        break;
                    case 3:
                        // 邀请好友入群
                        inviteMembersToGroup();
                        break;
                    case 4:
                        // 添加联系人
                        addContacters();
                        break;
                }

            }
        });
        iv_shaixuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pages 0 to 2 have a filter and page 3 has none, so taps there do nothing. With
                // an empty list the load method fetches it and then opens the dialog itself.
                if (currentPage == 0) {
                    if (departmentScreenList.size() > 0) {
                        // 筛选部门
                        showFilterDialog(0);
                    } else {
                        loadDepartments();
                    }
                } else if (currentPage == 1) {
                    if (customerScreenList.size() > 0) {
                        showFilterDialog(1);
                    } else {
                        loadCustomers();
                    }
                } else if (currentPage == 2) {

                    if (serviceProviderScreenList.size() > 0) {
                        showFilterDialog(2);
                    } else {
                        loadServiceProviders();
                    }
                }
            }
        });
    }

    private void loadServiceProviders() {
        // POSTs with no body. On success it prepends a checked "all" entry with id -1, appends one
        // entry per returned item, then opens the type-2 dialog. For example, items (A, 7) and (B,
        // 9) give [all/-1 checked, A/7, B/9]. An empty reply still yields the lone "all" entry and
        // a dialog.
        OkGo.post(ApiConfig.BASE_URL + "user/api/v2/groupServiceRelations/searchServiceList")
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<CostomerListBean>>(this, false) {
                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<CostomerListBean>> response, String msg) {
                        List<CostomerListBean.ListDTO> answerList = response.body().getData().getList();

                        CheckPersonScreenBean departmentsBean = new CheckPersonScreenBean();
                        departmentsBean.setName("全部服务商");
                        departmentsBean.setId(-1);
                        departmentsBean.setCheck(true);
                        serviceProviderScreenList.add(departmentsBean);

                        for (int i = 0; i < answerList.size(); i++) {
                            String string = answerList.get(i).getTargetGroupName();
                            Integer departmentId = answerList.get(i).getTargetGroupId();

                            CheckPersonScreenBean checkPersonScreenBean = new CheckPersonScreenBean();
                            checkPersonScreenBean.setName(string);
                            checkPersonScreenBean.setId(departmentId);
                            serviceProviderScreenList.add(checkPersonScreenBean);
                        }

                        showFilterDialog(2);
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        // Failures only show the message; the list stays empty, so the next tap
                        // fetches again.
                        showToast(msg);

                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        showToast(msg);
                    }
                });
    }

    private void showSelectedPersonsDialog() {
        // Inflated with no parent because the dialog hosts the view; the header starts from the
        // main count label's text.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_dialog_selected_persons, null);
        TextView tv_selectedNum = view.findViewById(R.id.tv_selectedNum);
        tv_selectedNum.setText(tv_checkPersonNum.getText().toString());
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        ImageView iv_close = view.findViewById(R.id.iv_close);
        recyclerView.addItemDecoration(new RecyclerVIewLine());
        // The adapter is given `selectedUsers` itself, so removing a row in the dialog edits the
        // real selection and the delete handler can update both count labels.
        CommonAdapter adapter = createPersonAdapter(selectedUsers, tv_selectedNum);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);

        adapter.setData(selectedUsers);
        // Stored in the shared field so the close button and the delete handler, which dismisses
        // when the list empties, can reach it.
        dialog = new BtnBottomDialog(view, false);
        dialog.show(getSupportFragmentManager(), "checkPerson");

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

    }

    /**
     * Fetches the new group's details so the chat screen can show its members. It fills the
     * caller's intent with a `MessageAttr` built from the current user, the group id, the group
     * name and a Gson JSON array of every affiliation, then starts the chat. If the reply holds no
     * group, nothing is started and this screen stays open.
     */
    private void openGroupChat(Intent intent, String imGroupId) {
        HttpParams params = new HttpParams();
        params.put("imGroupId", imGroupId);
        OkGo.<QueryVoLzyResponse<List<GroupContactsBean>>>get(ApiConfig.BASE_URL + "user/api/v2/imGroup/searchIMGroup")
                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<GroupContactsBean>>>(this, true) {
                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<List<GroupContactsBean>>> response, String msg) {
                        super.onSuccess(response, msg);
                        List<GroupContactsBean> groupContactsBeans = response.body().getData();
                        if (groupContactsBeans.size() > 0) {
                            // Only the first returned group is used.
                            GroupContactsBean groupListDTO = groupContactsBeans.get(0);
                            List<UserInfoBean> affiliations = groupListDTO.getAffiliations();
                            MessageAttr messageAttr = new MessageAttr();
                            messageAttr.setA(ConfigUtils.getUserId());
                            messageAttr.setB(ConfigUtils.getUserName());
                            messageAttr.setC(ConfigUtils.getUserPortrait());
                            messageAttr.setG(imGroupId);
                            messageAttr.setH(groupListDTO.getName());

                            List<HeadInfoBean> users = new ArrayList<>();
                            for (int i = 0; i < affiliations.size(); i++) {
                                UserInfoBean userInfoDTO = affiliations.get(i);
                                HeadInfoBean headInfoBean = new HeadInfoBean();
                                headInfoBean.setUserPortrait(userInfoDTO.getUserPortrait());
                                headInfoBean.setUserId(userInfoDTO.getUserId());
                                headInfoBean.setRealName(userInfoDTO.getRealName());
                                users.add(headInfoBean);
                            }
                            // Serialized with Gson into a string, whereas `createGroupChat` sends
                            // a `JSONArray` from `buildMembersJson`.
                            String json = new Gson().toJson(users);
                            messageAttr.setI(json);

                            intent.putExtra("messageattr", messageAttr);
                            startActivity(intent);
                            // Finishing after the start means going back from the chat skips this
                            // picker.
                            finish();
                        }

                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                    }
                });
    }

    /**
     * Returns whatever `initView` or the last search result stored; null before `initView`.
     */
    public ChooseUserSetting getSetting() {
        return setting;
    }

    /**
     * The single-person result path, read by the caller under "person". It is also used when the
     * search screen returns one person outside `userType` 2.
     */
    public void returnSelectedPerson(ChooseUserBean chooseUserBean) {
        Intent intent = new Intent();
        intent.putExtra("person", chooseUserBean);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Ids are compared as strings because the active user's id is a string. A match opens the
     * user's own page; anything else opens the other user's page with "userId".
     */
    public void openUserProfile(ChooseUserBean person) {
        if (String.valueOf(person.getUserId()).equals(getActiveUser().getUserInfo().getUserId())) {
            startActivity(MyMessageActivity.class);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("userId", String.valueOf(person.getUserId()));
            startActivity(FriendMessageActivity.class, bundle);
        }
    }

    /**
     * Pushes the new state to all four fragments first, so a person listed on several tabs shows
     * the same mark everywhere. Checking appends without looking for an existing entry. Unchecking
     * removes every entry with an equal `userId`; for example, with ids [5, 8], unchecking 5
     * leaves [8] and the label shows 1.
     */
    public void setPersonChecked(boolean isChecked, ChooseUserBean chooseUserBean) {
        organizationFragment.setUserChecked(chooseUserBean, isChecked);
        customerFragment.updateCheck(chooseUserBean, isChecked);
        serviceProviderFragment.setUserChecked(chooseUserBean, isChecked);
        friendFragment.updateCheck(chooseUserBean, isChecked);
        if (isChecked) {
            selectedUsers.add(chooseUserBean);
        } else {
            Iterator<ChooseUserBean> iterator = selectedUsers.iterator();
            while (iterator.hasNext()) {
                ChooseUserBean item = iterator.next();
                if (item.getUserId().equals((chooseUserBean.getUserId()))) {
                    iterator.remove();
                }
            }
        }
        tv_checkPersonNum.setText("已选择：" + selectedUsers.size() + "人");
    }

    /**
     * `type` 0, 1 or 2 picks the title and the list, and is also captured by the adapter so that a
     * click reloads the matching fragment. The list the adapter shows is the one passed to
     * `setData` below.
     */
    private void showFilterDialog(int type) {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_bar_dialog, null);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        // The layout's count view is reused here as the dialog title.
        TextView tv_msg = view.findViewById(R.id.tv_selectedNum);
        if (type == 0) {
            tv_msg.setText("组织");
        } else if (type == 1) {
            tv_msg.setText("客户");
        } else if (type == 2) {
            tv_msg.setText("服务商");
        }

        ImageView iv_close = view.findViewById(R.id.iv_close);
        recyclerView.addItemDecoration(new RecyclerVIewLine());
        CommonAdapter adapter = createFilterAdapter(customerScreenList, type);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);

        if (type == 0) {
            tv_msg.setText("组织");
            adapter.setData(departmentScreenList);
        } else if (type == 1) {
            tv_msg.setText("客户");
            adapter.setData(customerScreenList);
        } else if (type == 2) {
            tv_msg.setText("服务商");
            adapter.setData(serviceProviderScreenList);
        }
        dialog = new BtnBottomDialog(view, false);
        dialog.show(getSupportFragmentManager(), "role");

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Builds rows for the selected-persons dialog: the name, a company badge when one is set, and
     * an avatar. Portrait "1" loads `IMAGE_BASE_URL` + userId + ".png" with Glide (center-crop,
     * 4-pixel rounded corners, disk and memory cache). For example, user 42 loads ".../42.png".
     * Other values draw a `HeaderView` from the name instead.
     */
    protected CommonAdapter<ChooseUserBean> createPersonAdapter(List<ChooseUserBean> dataList, TextView tv_num) {
        CommonAdapter<ChooseUserBean> adapter = new CommonAdapter<ChooseUserBean>(this, R.layout.corner_img_item, dataList) {
            @Override
            public void convert(ViewHolder holder, ChooseUserBean bean, List<ChooseUserBean> data, int position) {
                holder.setText(R.id.tv_name, bean.getRealName());
                if (!AppUtils.isNullOrEmpty(bean.getGroupCompany())) {
                    holder.setVisible(R.id.role, true);
                    holder.setText(R.id.role, (bean.getGroupCompany()));
                } else {
                    holder.setVisible(R.id.role, false);
                }
                if (bean.getUserPortrait().equals("1")) {
                    String imgUrl = ApiConfig.IMAGE_BASE_URL + bean.getUserId() + ".png";
                    Glide.with(CheckPersonActivity.this)
                            .load(imgUrl)
                            .apply(new RequestOptions().transform(new Transformation[]{new CenterCrop(), new RoundedCorners(4)})
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .skipMemoryCache(false))
                            .into((ImageView) holder.getView(R.id.iv_avatar));
                    // Each branch sets `headerView` visibility explicitly because rows are
                    // recycled and may carry the other branch's state.
                    holder.getView(R.id.headerView).setVisibility(View.INVISIBLE);
                } else {
                    holder.getView(R.id.headerView).setVisibility(View.VISIBLE);
                    HeaderView view = (HeaderView) holder.getView(R.id.headerView);
                    view.setTextSize(11.0F).setData(bean.getRealName(), "0");
                }

                holder.setOnClickListener(R.id.iv_deletePerson, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Entries flagged as not deletable ignore the delete tap and stay
                        // selected.
                        if (!bean.isCanDelete()) {
                            return;
                        }
                        selectedUsers.remove(bean);
                        tv_num.setText("已选择：" + selectedUsers.size() + "人");
                        tv_checkPersonNum.setText("已选择：" + selectedUsers.size() + "人");
                        // Redraws the dialog list, which is the same object that was just edited.
                        notifyDataSetChanged();
                        // Closing the dialog when the list empties avoids leaving an empty sheet
                        // on screen.
                        if (selectedUsers.size() == 0) {
                            dialog.dismiss();
                        }
                        // This path edits the list itself and then clears the fragments' marks,
                        // rather than going through `setPersonChecked`, which would try to remove
                        // the entry a second time.
                        organizationFragment.setUserChecked(bean, false);
                        customerFragment.updateCheck(bean, false);
                        serviceProviderFragment.setUserChecked(bean, false);
                        friendFragment.updateCheck(bean, false);
                    }
                });
            }
        };

        // Row taps do nothing; a long press returns false, so the event is not consumed.
        adapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener<ChooseUserBean>() {

            @Override
            public void onItemClick(View view, ViewHolder holder, ChooseUserBean entity, int position, List<ChooseUserBean> mDatas) {

            }

            @Override
            public boolean onItemLongClick(View view, ViewHolder holder, ChooseUserBean entity) {
                return false;
            }
        });

        return adapter;
    }

    /**
     * Draws the checked entry with a bordered background and theme text color, and the rest in
     * gray and black. A click stores the entry's id, reloads that type's fragment, leaves only the
     * clicked entry checked, redraws and dismisses. For example, in [all/-1 checked, Sales/3],
     * tapping Sales sets `selectedDepartmentId` to 3, calls `loadGroupUsers(3)` and flips the
     * flags to [false, true].
     */
    protected CommonAdapter<CheckPersonScreenBean> createFilterAdapter(List<CheckPersonScreenBean> dataList, final int filterType) {
        CommonAdapter adapter = new CommonAdapter<CheckPersonScreenBean>(this, R.layout.item_filter, dataList) {
            @Override
            public void convert(ViewHolder holder, CheckPersonScreenBean bean, List<CheckPersonScreenBean> data, int position) {
                holder.setText(R.id.centerText, bean.getName());
                if (bean.isCheck()) {
                    holder.getView(R.id.container).setBackground(getResources().getDrawable(R.drawable.gray_border_mat_2));
                    holder.setTextColor(R.id.centerText,getResources().getColor(R.color.color_theme));
                } else {
                    holder.getView(R.id.container).setBackground(getResources().getDrawable(R.drawable.shape_1dp_item_gray));
                    holder.setTextColor(R.id.centerText,getResources().getColor(R.color.color_black_333333));
                }
            }
        };

        adapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener<CheckPersonScreenBean>() {

            @Override
            public void onItemClick(View view, ViewHolder holder, CheckPersonScreenBean bean, int position, List<CheckPersonScreenBean> mDatas) {
                if (filterType == 0) {
                    selectedDepartmentId = bean.getId();
                    organizationFragment.loadGroupUsers(selectedDepartmentId);
                } else if (filterType == 1) {
                    selectedCustomerId = bean.getId();
                    customerFragment.loadCustomers(selectedCustomerId);
                } else if (filterType == 2) {
                    selectedServiceProviderId = bean.getId();
                    serviceProviderFragment.loadServiceUsers(selectedServiceProviderId);
                }
                // The check flag lives in the cached list, so reopening the dialog shows the
                // previous choice with exactly one entry marked.
                bean.setCheck(true);

                for (int i = 0; i < mDatas.size(); i++) {
                    if (i != position) {
                        mDatas.get(i).setCheck(false);
                    }
                }
                adapter.notifyDataSetChanged();
                // Dismisses through the shared field, which holds this filter dialog because it
                // was the last one shown.
                if (dialog != null) {
                    dialog.dismiss();
                }
            }

            @Override
            public boolean onItemLongClick(View view, ViewHolder holder, CheckPersonScreenBean bean) {
                return false;
            }
        });

        return adapter;
    }

    @Override
    public void initView() {
        // The caller may pass its own title; a blank or missing one falls back to the default
        // string.
        String title = getIntent().getStringExtra("title");
        if (StringUtils.isNotBlank(title)) {
            setTitle(title);
        } else {
            setTitle(R.string.title_search_consignees);
        }
        setBottomLineVisible(false);
        // Callers must pass a `ChooseUserSetting` under "setting"; the lines below dereference it
        // without a null check.
        setting = (ChooseUserSetting) getIntent().getSerializableExtra("setting");
        // `userType` 2 is the mode that keeps a list and confirms it with the complete button.
        // Other values return one person through `returnSelectedPerson`.
        if (setting.getUserType() == 2) {
            ll_checkNum.setVisibility(View.VISIBLE);
            setRightText(R.string.complete);
            setRightTextBJ();
            setRightTextColor(getResources().getColor(R.color.white));
        }
        // Seeds the selection from people the caller already chose, so the count and the later
        // check marks start from them.
        if (setting.getUserReview() != null && setting.getUserReview().size() > 0) {
            selectedUsers.addAll(setting.getUserReview());
        }
        tv_checkPersonNum.setText("已选择：" + selectedUsers.size() + "人");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 17 is handled. In list mode the selection is replaced by
        // the search screen's `userReview`, and all four fragments reload with the remembered
        // filter ids so their marks match. Otherwise the returned "person" is passed straight back
        // to the caller.
        if (resultCode == RESULT_OK) {
            if (requestCode == 17) {
                if (setting.getUserType() == 2) {
                    selectedUsers.clear();
                    // The search screen must return a "setting" extra; it replaces the field
                    // before its review list is read.
                    setting = (ChooseUserSetting) data.getSerializableExtra("setting");
                    if (setting.getUserReview() != null && setting.getUserReview().size() > 0) {
                        selectedUsers.addAll(setting.getUserReview());
                    }
                    tv_checkPersonNum.setText("已选择：" + selectedUsers.size() + "人");
                    organizationFragment.loadGroupUsers(selectedDepartmentId);
                    customerFragment.loadCustomers(selectedCustomerId);
                    serviceProviderFragment.loadServiceUsers(selectedServiceProviderId);
                    friendFragment.loadFriends();
                } else {
                    ChooseUserBean chooseUserBean = (ChooseUserBean) data.getSerializableExtra("person");
                    returnSelectedPerson(chooseUserBean);
                }
            }
        }
    }

    @Override
    public void initData() {
        // Creates the fragments and their titles in the fixed page order and wires them to the tab
        // bar, then applies the `especially` locks and tab styling.
        fragments = new ArrayList<>();
        organizationFragment = new CheckTongZuZhiFragment();
        customerFragment = new CheckKeHuFragment();
        serviceProviderFragment = new CheckFuWuShangFragment();
        friendFragment = new CheckHaoYouFragment();

        fragments.add(organizationFragment);
        fragments.add(customerFragment);
        fragments.add(serviceProviderFragment);
        fragments.add(friendFragment);

        tabTitles = new ArrayList<>();
        tabTitles.add(getResources().getString(R.string.company));
        tabTitles.add(getResources().getString(R.string.customer));
        tabTitles.add(getResources().getString(R.string.service_provider));
        tabTitles.add(getResources().getString(R.string.friend));

        tb_bar.setTabMode(TabLayout.MODE_FIXED);

        tb_bar.addTab(tb_bar.newTab().setText(tabTitles.get(0)));
        tb_bar.addTab(tb_bar.newTab().setText(tabTitles.get(1)));
        tb_bar.addTab(tb_bar.newTab().setText(tabTitles.get(2)));
        tb_bar.addTab(tb_bar.newTab().setText(tabTitles.get(3)));
        pagerAdapter = new TableLayoutPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);

        vp_check_person.setAdapter(pagerAdapter);
        tb_bar.setupWithViewPager(vp_check_person);
        // A limit of 4 with four pages keeps every fragment alive, so calls made into off-screen
        // fragments from selection and filter code reach created views.
        vp_check_person.setOffscreenPageLimit(4); //设定最大限制的保存界面数，超过数量就重新刷新，不缓存

        final TabLayoutHelper tabLayoutHelper = new TabLayoutHelper(this, tb_bar, tabTitles);
        // `especially` 1 locks the picker on page 0: swiping is disabled and every tab view
        // consumes its touches, so tabs cannot be tapped either.
        if (setting.getEspecially() == 1) {
            tabLayoutHelper.setGrayUnselectedTabs(false);
            vp_check_person.setPagerEnabled(false);
            LinearLayout tabStrip = (LinearLayout) tb_bar.getChildAt(0);//获取Tablayout根布局(LinearLayout)
            for (int i = 0; i < tabStrip.getChildCount(); i++) {
                tabStrip.getChildAt(i).setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        return true;
                    }
                });
            }
        } else if (setting.getEspecially() == 3) {
            // `especially` 3 applies the same lock but on the service-provider page. `currentPage`
            // is set directly so the filter icon targets that page.
            vp_check_person.setCurrentItem(2);
            currentPage = 2;
            tabLayoutHelper.setGrayUnselectedTabs(false);
            vp_check_person.setPagerEnabled(false);
            LinearLayout tabStrip = (LinearLayout) tb_bar.getChildAt(0);//获取Tablayout根布局(LinearLayout)
            for (int i = 0; i < tabStrip.getChildCount(); i++) {
                tabStrip.getChildAt(i).setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        return true;
                    }
                });
            }
        }
        // `TabLayoutHelper` styles the tabs; the selected listener forwards selection changes to
        // it so styling follows the current tab.
        tabLayoutHelper.adjustTabPadding(tb_bar);
        tabLayoutHelper.updateTabs();
        tb_bar.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tabLayoutHelper.selectTab(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tabLayoutHelper.unselectTab(tab);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * The customer counterpart of `loadServiceProviders`: prepends a checked "all" entry with id
     * -1, appends each returned item, then opens the type-1 dialog. An empty reply still produces
     * a dialog holding just the "all" entry.
     */
    private void loadCustomers() {
        OkGo.post(ApiConfig.BASE_URL + "user/api/v2/groupServiceRelations/searchCustomerList")
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<CostomerListBean>>(this, false) {
                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<CostomerListBean>> response, String msg) {
                        super.onSuccess(response, msg);
                        List<CostomerListBean.ListDTO> answerList = response.body().getData().getList();
                        CheckPersonScreenBean departmentsBean = new CheckPersonScreenBean();
                        departmentsBean.setName("全部客户");
                        departmentsBean.setId(-1);
                        departmentsBean.setCheck(true);
                        customerScreenList.add(departmentsBean);
                        for (int i = 0; i < answerList.size(); i++) {
                            String string = answerList.get(i).getTargetGroupName();
                            Integer departmentId = answerList.get(i).getTargetGroupId();

                            CheckPersonScreenBean checkPersonScreenBean = new CheckPersonScreenBean();
                            checkPersonScreenBean.setName(string);
                            checkPersonScreenBean.setId(departmentId);
                            customerScreenList.add(checkPersonScreenBean);
                        }

                        showFilterDialog(1);
                    }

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
                });
    }

    /**
     * Built by appending in `createGroupChat`, so it must be empty when that method starts; the
     * failure paths reset it to "".
     */
    private String groupName = "";

    /**
     * The member list is the current user plus the selection, and needs at least 3 people, so at
     * least two must be selected. All ids go to the server, the first four members become avatar
     * entries, and the first three names form the group name. For example, Ann, Bo, Cy, Di gives
     * "Ann、Bo、Cy...".
     */
    private void createGroupChat() {
        List<ChooseUserBean> members = new ArrayList<>();
        ChooseUserBean currentPerson = new ChooseUserBean();
        currentPerson.setUserId(Integer.valueOf(getActiveUser().getUserInfo().getUserId()));
        currentPerson.setUserPortrait(getActiveUser().getUserInfo().getUserPortrait());
        currentPerson.setRealName(getActiveUser().getUserInfo().getRealName());
        members.add(currentPerson);

        members.addAll(selectedUsers);

        if (members.size() < 3) {
            showToast("群成员至少三人");
            return;
        }

        List<String> stringList = new ArrayList<>();
        ArrayList<HeadInfoBean> headInfos = new ArrayList<>();

        for (int i = 0; i < members.size(); i++) {
            ChooseUserBean chooseUserBean = members.get(i);
            stringList.add(String.valueOf(chooseUserBean.getUserId()));

            if (i < 4) {
                HeadInfoBean headInfoBean = new HeadInfoBean();
                headInfoBean.setRealName(chooseUserBean.getRealName());
                headInfoBean.setUserPortrait(chooseUserBean.getUserPortrait());
                headInfoBean.setUserId(String.valueOf(chooseUserBean.getUserId()));
                headInfos.add(headInfoBean);
            }

            if (i < 3) {
                if (i == 2) {
                    groupName = groupName + chooseUserBean.getRealName() + "...";
                } else {
                    groupName = groupName + chooseUserBean.getRealName() + "、";
                }
            }
        }

        // Request body for creating the chat group: name, description, a public flag, the current
        // user as owner and every member id. The server replies with the new IM group id.
        Map<String, Object> map = new HashMap<>();
        map.put("groupname", groupName);
        map.put("desc", "create");
        map.put("public", true);
        map.put("owner", ConfigUtils.getUserId());
        map.put("members", stringList);
        String json = new Gson().toJson(map);
        OkGo.<QueryVoLzyResponse<String>>post(ApiConfig.BASE_URL + "tim/api/v1/group/chatgroups")
                .upJson(json)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<String>>(this, false) {
                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<String>> response, String msg) {
                        String imGroupId = response.body().getData();
                        // A blank id is treated as failure and resets the name so a retry starts
                        // clean.
                        if (StringUtils.isBlank(imGroupId)) {
                            groupName = "";
                            members.clear();
                            showToast(msg);
                        } else {
                            // Stores the group id with its name in the local account store.
                            Model.getInstance().getUserAccountDao().addAccount(new UserInfo(imGroupId, groupName));
                            // Sends an opening text into the new group through the Hyphenate chat
                            // manager before the chat opens. Its attributes carry the same sender,
                            // group id and name values that `openGroupChat` puts in `MessageAttr`,
                            // plus the first four members from `buildMembersJson`.
                            EMMessage message = EMMessage.createTxtSendMessage("我发起了群聊，大家保持沟通~",imGroupId);
                            message.setAttribute("a", ConfigUtils.getUserId());
                            message.setAttribute("b", ConfigUtils.getUserName());
                            message.setAttribute("c", ConfigUtils.getUserPortrait());
                            message.setAttribute("g", imGroupId);  // groupId
                            message.setAttribute("h", groupName);
                            message.setAttribute("i", buildMembersJson(headInfos));
                            message.setChatType(EMMessage.ChatType.GroupChat);
                            EMClient.getInstance().chatManager().sendMessage(message);
                            // Prepared here but started by `openGroupChat`, which adds the member
                            // data once it has fetched the group.
                            Intent intent = new Intent(CheckPersonActivity.this, ChatActivity.class);
                            intent.putExtra("title", groupName);
                            intent.putExtra("conversationId", imGroupId);
                            intent.putExtra("chatType", 2);
                            openGroupChat(intent, imGroupId);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        showToast(msg);
                        groupName = "";
                        members.clear();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        showToast(msg);
                        groupName = "";
                        members.clear();
                    }
                });
    }

    /**
     * Sends every selected id under "usernames" to the group path built from
     * `setting.getGroupId()`. Success shows the server message and finishes without setting a
     * result.
     */
    private void inviteMembersToGroup() {
        List<String> stringList = new ArrayList<>();

        for (int i = 0; i < selectedUsers.size(); i++) {
            ChooseUserBean chooseUserBean = selectedUsers.get(i);
            stringList.add(String.valueOf(chooseUserBean.getUserId()));
        }

        Map<String, Object> map = new HashMap<>();
        map.put("usernames", stringList);
        String json = new Gson().toJson(map);
        OkGo.<QueryVoLzyResponse<InviteGroupBean>>post(ApiConfig.BASE_URL + "tim/api/v1/group/chatgroups/" + setting.getGroupId() + "/users")
                .upJson(json)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<InviteGroupBean>>(this, false) {
                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<InviteGroupBean>> response, String msg) {
                        InviteGroupBean inviteGroupBean = response.body().getData();
                        showToast(msg);
                        finish();
                    }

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
                });
    }

    /**
     * Sends `setting`'s `relationsId` with a JSON array of every selected id. Success shows a
     * fixed toast and finishes; failures only show the message and keep the screen open.
     */
    private void addContacters() {
        List<String> stringList = new ArrayList<>();

        for (int i = 0; i < selectedUsers.size(); i++) {
            ChooseUserBean chooseUserBean = selectedUsers.get(i);
            stringList.add( String.valueOf(chooseUserBean.getUserId()));
        }

        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray(stringList);
        try {
            jsonObject.put("relationsId",setting.getRelationsId());
            jsonObject.put("relationsUserIds",jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkGo.<QueryVoLzyResponse<CommonBean>>post(ApiConfig.BASE_URL + "user/api/v2/groupServiceContacter/addGroupContacter")
                .upJson(jsonObject.toString())
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<CommonBean>>(this, true) {
                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<CommonBean>> response, String msg) {
                        showToast("添加成功");
                        finish();
                    }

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
                });
    }

    /**
     * Builds one JSON object per entry with realName, userPortrait, userId, owner and member. The
     * entries made in `createGroupChat` set only the first three fields, so owner and member come
     * from the bean's own defaults.
     */
    public JSONArray buildMembersJson(ArrayList<HeadInfoBean> members) {

        JSONArray jsonArray = new JSONArray();
        try {
            for (HeadInfoBean user : members) {
                JSONObject stuObject = new JSONObject();
                stuObject.put("realName", user.getRealName());
                stuObject.put("userPortrait", user.getUserPortrait());
                stuObject.put("userId", user.getUserId());
                stuObject.put("owner", user.getOwner());
                stuObject.put("member", user.getMember());
                jsonArray.put(stuObject);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonArray;
    }

    /**
     * GETs the department list. Unlike the customer and provider loads, it fills the list and
     * opens the type-0 dialog only when at least one department comes back. An empty reply shows
     * nothing and leaves the list empty, so the next tap fetches again. For example, departments
     * (Sales, 3) give [all/-1 checked, Sales/3].
     */
    private void loadDepartments() {
        OkGo.get(ApiConfig.BASE_URL + "user/api/v2/groupDepartment/searchDepartmentList")
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<DepartmentListBean>>(this, false) {
                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<DepartmentListBean>> response, String msg) {
                        super.onSuccess(response, msg);
                        List<DepartmentListBean.DepartmentListDTO> answerList = response.body().getData().getDepartmentList();
                        if (answerList.size() > 0) {
                            CheckPersonScreenBean departmentsBean = new CheckPersonScreenBean();
                            departmentsBean.setName("全部部门");
                            departmentsBean.setId(-1);
                            departmentsBean.setCheck(true);
                            departmentScreenList.add(departmentsBean);

                            for (int i = 0; i < answerList.size(); i++) {
                                DepartmentListBean.DepartmentListDTO departmentListDTO = answerList.get(i);
                                String string = departmentListDTO.getDepartmentName();
                                Integer departmentId = departmentListDTO.getDepartmentId();

                                CheckPersonScreenBean checkPersonScreenBean = new CheckPersonScreenBean();
                                checkPersonScreenBean.setName(string);
                                checkPersonScreenBean.setId(departmentId);
                                departmentScreenList.add(checkPersonScreenBean);
                            }
                            showFilterDialog(0);
                        }

                    }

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
                });
    }
}
