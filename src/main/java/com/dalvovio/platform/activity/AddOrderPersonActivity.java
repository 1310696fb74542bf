/*
 * Lets the user pick people from the full user list, driven by a setting object passed in the
 * launching intent. initView reads the setting and builds the list adapter. initData then fetches
 * every user and merges the setting into them: some users become gray, some come pre-checked, and
 * each gets a pinyin key before sorting. checkedUsers is the shared selection. It is read by the
 * count label, by a bottom sheet where chosen people can be removed, and by the confirm action,
 * which returns the list as "checkPerson". setUserChecked changes the selection by user id, while
 * finishWithPerson returns one bean as "person".
 */
package com.dalvovio.platform.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.dalvovio.platform.R;
import com.dalvovio.platform.adapter.AddOrderPersonListAdapter;
import com.dalvovio.platform.base.AppBaseTitleActivity;
import com.dalvovio.platform.base.CommonAdapter;
import com.dalvovio.platform.base.ViewHolder;
import com.dalvovio.platform.bean.ChooseUserBean;
import com.dalvovio.platform.model.ChooseUserSetting;
import com.dalvovio.platform.utils.AppUtils;
import com.dalvovio.platform.utils.ZimuComparator;
import com.dalvovio.platform.widget.BtnBottomDialog;
import com.dalvovio.platform.widget.HeaderView;
import com.dalvovio.platform.widget.RecyclerVIewLine;

import app.config.ApiConfig;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class AddOrderPersonActivity extends AppBaseTitleActivity {

    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.tv_checkPersonNum)
    TextView tv_checkPersonNum;
    @BindView(R.id.ll_checkNum)
    LinearLayout ll_checkNum;


    /**
     * Read from the "setting" extra in initView and dereferenced right away. The request callback
     * and the list adapter also read it, so it must be present.
     */
    private ChooseUserSetting setting;

    /**
     * Every user returned by the server, in sorted order. Its beans carry the check and gray flags
     * that the main list shows.
     */
    private List<ChooseUserBean> allUsers = new ArrayList<>();
    /**
     * Pre-filled from the setting's review entries when users load, then changed by setUserChecked
     * and by deletes in the sheet. It can hold review-entry objects that differ from the beans in
     * allUsers, so unchecking matches by user id or real name rather than by reference.
     */
    private List<ChooseUserBean> checkedUsers = new ArrayList<>();

    private AddOrderPersonListAdapter listAdapter;


    /**
     * Kept in a field so the close icon and the delete handler can dismiss the sheet that is
     * currently open.
     */
    private BtnBottomDialog bottomDialog;

    /**
     * Opens a bottom sheet that lists checkedUsers, titled with the current count text. The
     * adapter gets the live checkedUsers list, so a delete in the sheet changes the real selection
     * and updates both this title and the page's count label.
     */
    private void showCheckPersonDialog() {

        View view = LayoutInflater.from(this).inflate(R.layout.person_select_dialog_layout, null);

        TextView tv_dateTitle = view.findViewById(R.id.tv_dateTitle);
        tv_dateTitle.setText(tv_checkPersonNum.getText().toString());
        RecyclerView rv_person = view.findViewById(R.id.rv_person);
        ImageView iv_checkNumClose = view.findViewById(R.id.iv_checkNumClose);
        rv_person.addItemDecoration(new RecyclerVIewLine());
        CommonAdapter<ChooseUserBean> adapter = createCheckedAdapter(checkedUsers, tv_dateTitle);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_person.setOverScrollMode(View.OVER_SCROLL_NEVER);
        rv_person.setLayoutManager(linearLayoutManager);
        rv_person.setAdapter(adapter);
        adapter.setData(checkedUsers);
        bottomDialog = new BtnBottomDialog(view, false);
        bottomDialog.show(getSupportFragmentManager(), "checkPerson");
        iv_checkNumClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomDialog.dismiss();
            }
        });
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

    @Override
    public int setView() {
        return R.layout.activity_add_order_person;
    }

    @Override
    public void initAction() {
        setLeftAction(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ll_checkNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With nothing selected the tap is ignored, so an empty sheet never opens.
                if (checkedUsers.size() > 0) {
                    showCheckPersonDialog();
                }
            }
        });
        setRightAction(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // checkedUsers is an ArrayList, which is Serializable, so this cast holds, and the
                // caller receives the whole selection under "checkPerson".
                intent.putExtra("checkPerson", (Serializable) checkedUsers);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public void initData() {
        loadAllUsers();
    }

    @Override
    public void initView() {
        setting = (ChooseUserSetting) getIntent().getSerializableExtra("setting");
        // Only user type 2 shows the count bar and gives the right-hand action its confirm text.
        // The right action itself is set in initAction for every type.
        if (setting.getUserType() == 2) {
            ll_checkNum.setVisibility(View.VISIBLE);
            setRightText(R.string.activity_AddOrderPerson_Sure);
            setRightTextBJ();
            setRightTextColor(getResources().getColor(R.color.black));
        }
        setTitle(R.string.activity_AddOrderPerson_TitleName);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_list.setLayoutManager(linearLayoutManager);
        // The adapter holds the setting from the start, but it shows nothing until loadAllUsers
        // supplies the sorted list.
        listAdapter = new AddOrderPersonListAdapter(this, setting);
        rv_list.setAdapter(listAdapter);
    }

    /**
     * Fetches every user and merges the setting into each bean before display. On error or
     * failure, the message is toasted and the list stays empty.
     */
    public void loadAllUsers() {
        HttpParams params = new HttpParams();
        params.put("realName", getActiveUser().getUserInfo().getRealName());
        OkGo.<QueryVoLzyResponse<List<ChooseUserBean>>>get(ApiConfig.SERVER_URL + "user/api/v1/edoeUser/getAllUser").execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<ChooseUserBean>>>(this, true) {
            @Override
            public void onError(String message) {
                super.onError(message);
                showToast(message);
            }

            @Override
            public void onFail(int code, String message) {
                super.onFail(code, message);
                showToast(message);
            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<List<ChooseUserBean>>> response, String message) {

                List<ChooseUserBean> users = response.body().getData();
                // Appends to allUsers, and the loop then walks the whole list, including anything
                // already in it.
                allUsers.addAll(users);
                for (int i = 0; i < allUsers.size(); i++) {
                    // Stores the pinyin of the first character of each real name, so every real
                    // name must be non-empty or substring throws.
                    allUsers.get(i).setPinyin(AppUtils.getPinYin(allUsers.get(i).getRealName().substring(0, 1)));//拼音
                    // A user whose id appears in the setting's users list is grayed out.
                    if (setting.getUsers() != null && setting.getUsers().size() > 0) {
                        for (int j = 0; j < setting.getUsers().size(); j++) {
                            if (allUsers.get(i).getUserId().equals(setting.getUsers().get(j).getUserId())) {
                                allUsers.get(i).setGray(true);
                            }
                        }
                    }

                    // A user in the review list is pre-checked and copies that entry's canDelete
                    // flag, and the entry receives the fetched portrait. Outside edit mode the
                    // entry's canDelete is then overwritten with the setting's value. Example: an
                    // entry with false while the setting says true leaves the list bean false but
                    // the entry true, so its delete works in the sheet.
                    if (setting.getUserReview() != null && setting.getUserReview().size() > 0) {
                        for (int j = 0; j < setting.getUserReview().size(); j++) {
                            if (allUsers.get(i).getUserId().equals(setting.getUserReview().get(j).getUserId())) {
                                allUsers.get(i).setCanDelete(setting.getUserReview().get(j).isCanDelete());
                                setting.getUserReview().get(j).setUserPortrait(users.get(i).getUserPortrait());
                                allUsers.get(i).setCheck(true);
                                if (!setting.isEdit()) {
                                    setting.getUserReview().get(j).setCanDelete(setting.isCanDelete());
                                }

                            }
                        }
                    }

                    // The bean id is turned into a string to compare with the active user's id.
                    // Since this runs after the check above, the active user is gray exactly when
                    // the setting forbids selecting oneself.
                    if (String.valueOf(allUsers.get(i).getUserId()).equals(getActiveUser().getUserInfo().getUserId())) {
                        allUsers.get(i).setGray(!setting.isCanSelf());
                    }
                }
                // The review entries themselves, not the matching allUsers beans, become the
                // initial selection. That is why the sheet reads their canDelete flag.
                if (setting.getUserReview() != null && setting.getUserReview().size() > 0) {
                    checkedUsers.addAll(setting.getUserReview());
                }
                // Sorting runs after merging, so the flags move with their beans.
                Collections.sort(allUsers, new ZimuComparator());

                listAdapter.setDataList(allUsers);
                listAdapter.notifyDataSetChanged();
                // Shows the selection size, for example "已选择：3人" for three people.
                tv_checkPersonNum.setText("已选择：" + checkedUsers.size() + "人");
            }
        });


    }

    /**
     * Builds the sheet's adapter over the given list. Each row shows the name, a company line only
     * when one is set, and either a portrait image or a header view built from the real name.
     */
    protected CommonAdapter<ChooseUserBean> createCheckedAdapter(List<ChooseUserBean> list, TextView tv) {
        CommonAdapter<ChooseUserBean> mAdapter = new CommonAdapter<ChooseUserBean>(this, R.layout.person_select_dialog_item_layout, list) {

            @Override
            public void convert(ViewHolder holder, final ChooseUserBean bean, List<ChooseUserBean> list, int position) {
                holder.setText(R.id.tv_name, bean.getRealName());
                String postName = bean.getGroupCompany();
                if (!AppUtils.isNullOrEmpty(postName)) {
                    holder.setVisible(R.id.tv_postName, true);
                    holder.setText(R.id.tv_postName, bean.getGroupCompany());
                } else {
                    holder.setVisible(R.id.tv_postName, false);
                }
                // An image is loaded only when the portrait value is exactly "1". The URL is
                // PORTRAIT_URL plus the user id plus ".png", and the image is center-cropped with
                // 4px rounded corners; the header view is hidden so the photo shows.
                if (bean.getUserPortrait().equals("1")) {
                    String url = ApiConfig.PORTRAIT_URL + bean.getUserId() + ".png";
                    Glide.with(AddOrderPersonActivity.this).load(url).apply(new RequestOptions().transform(new Transformation[]{new CenterCrop(), new RoundedCorners(4)}).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false)).into((ImageView) holder.getView(R.id.iv_photo));
                    holder.getView(R.id.header).setVisibility(View.INVISIBLE);
                } else {
                    holder.getView(R.id.header).setVisibility(View.VISIBLE);
                    ((HeaderView) holder.getView(R.id.header)).setTextSize(11f).setData(bean.getRealName(), "0");
                }
                holder.setOnClickListener(R.id.iv_checkDelete, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Entries whose canDelete is false ignore the delete tap.
                        if (!bean.isCanDelete()) {
                            return;
                        }
                        // Removes this exact bean from checkedUsers and updates both count texts.
                        // For example, three selected become "已选择：2人". It then unchecks every
                        // allUsers bean with the same real name, so two users who share a name are
                        // both unchecked.
                        checkedUsers.remove(bean);
                        tv.setText("已选择：" + checkedUsers.size() + "人");
                        tv_checkPersonNum.setText("已选择：" + checkedUsers.size() + "人");
                        notifyDataSetChanged();
                        for (int i = 0; i < allUsers.size(); i++) {
                            ChooseUserBean user = allUsers.get(i);
                            if (bean.getRealName().equals(user.getRealName())) {
                                user.setCheck(false);
                            }
                        }
                        // Removing the last person closes the sheet, and the count bar handler
                        // will not reopen it while the selection is empty.
                        if (checkedUsers.size() == 0) {
                            bottomDialog.dismiss();
                        }
                        listAdapter.notifyDataSetChanged();
                    }
                });
            }
        };
        // Row taps do nothing and long presses report that they were not handled. Only the delete
        // icon acts.
        mAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener<ChooseUserBean>() {
            @Override
            public void onItemClick(View view, ViewHolder holder, ChooseUserBean bean, int position, List<ChooseUserBean> list) {


            }

            @Override
            public boolean onItemLongClick(View view, ViewHolder holder, ChooseUserBean bean) {
                return false;
            }
        });

        return mAdapter;
    }


    /**
     * Checking appends without a duplicate test, so the same id can end up listed twice.
     * Unchecking removes every entry with the same user id, whether it came from the review list
     * or the main list.
     */
    public void setUserChecked(boolean checked, ChooseUserBean bean) {
        if (checked) {
            checkedUsers.add(bean);
        } else {
            Iterator<ChooseUserBean> iterator = checkedUsers.iterator();
            while (iterator.hasNext()) {
                ChooseUserBean user = iterator.next();
                if (user.getUserId().equals(bean.getUserId())) {
                    iterator.remove();
                }
            }
        }
        // Same format as the count set after loading, so the label always reflects
        // checkedUsers.size().
        tv_checkPersonNum.setText("已选择：" + checkedUsers.size() + "人");
    }

    /**
     * Returns a single bean under "person" and closes the screen, leaving checkedUsers out of the
     * result.
     */
    public void finishWithPerson(ChooseUserBean bean) {
        Intent intent = new Intent();
        intent.putExtra("person", bean);
        setResult(RESULT_OK, intent);
        finish();
    }

}
