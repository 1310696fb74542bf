/*
 * Shows the person-picker list as RecyclerView rows, or a single placeholder row when the bean
 * list is null or empty. Each bind fills one row from a ChooseUserBean: the name, a department or
 * company line, a first-letter group header, the avatar, the check state, and an optional
 * horizontal row of tip labels that setTipsName builds with a nested adapter. A tap either hands
 * one person back to CheckPersonActivity or toggles the bean's check flag and reports it to the
 * activity, depending on chooseUserSetting. The constructor stores the caller's list object
 * itself, so check flags set here also change the beans the caller holds.
 */
package com.dalvovio.platform.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.hyphenate.easeui.R;
import com.dalvovio.platform.activity.CheckPersonActivity;
import com.dalvovio.platform.base.ListBaseAdapter;
import com.dalvovio.platform.base.SuperViewHolder;
import com.dalvovio.platform.bean.ChooseUserBean;
import com.dalvovio.platform.model.ChooseUserSetting;
import com.dalvovio.platform.utils.AppUtils;
import com.dalvovio.platform.widget.HeaderView;

import app.config.ApiConfig;

import java.util.ArrayList;
import java.util.List;

import util.GlideUtils;

/**
 * 选人界面
 */

public class CheckPersonListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type for the placeholder row; it only has to differ from VIEW_TYPE_NORMAL.
     */
    private int VIEW_TYPE_EMPTY = 1;

    private int VIEW_TYPE_NORMAL = 3;
    /**
     * The same list object that was passed to the constructor, so changes the caller makes to it
     * appear after the next notify.
     */
    List<ChooseUserBean> mDataList;
    private CheckPersonActivity activity;
    /**
     * Set to the most recently created row holder in onCreateViewHolder; onBindViewHolder declares
     * a local of the same name and works on that instead.
     */
    private CheckPersonViewHodler checkPersonViewHodler;
    private ChooseUserSetting chooseUserSetting;
    /**
     * Drives the tip rule in setTipsName and the secondary line: 0 shows the department name, and
     * any other value shows the group company.
     */
    private int userType;

    public CheckPersonListAdapter(CheckPersonActivity activity, ChooseUserSetting chooseUserSetting, List<ChooseUserBean> mDataList, int userType) {
        this.activity = activity;
        this.chooseUserSetting = chooseUserSetting;
        this.mDataList = mDataList;
        this.userType = userType;
    }

    /**
     * A null list counts as empty, so it produces the placeholder row instead of an exception.
     */
    private boolean isEmpty() {
        return this.mDataList == null || this.mDataList.isEmpty();
    }

    /**
     * Fills the horizontal tip row only when userType is 1 or 2 and selectNames is 1. When userType
     * is 1 or 2 and selectNames is not 1, the tip row is cleared.
     */
    private void setTipsName(int selectNames, CheckPersonViewHodler checkPersonViewHodler) {
        // For any other userType the method does nothing to the tip row.
        if (userType == 1 || userType == 2) {
            List<String> personNames = new ArrayList<>();
            if (selectNames == 1) {
                personNames.add("负责人");
                // A new horizontal layout manager and tip adapter are built on every bind, so a
                // recycled holder gets fresh ones.
                LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                checkPersonViewHodler.item_gv.setLayoutManager(layoutManager);
                PersonTipGrideAdapter tipGrideAdapter = new PersonTipGrideAdapter(activity, R.layout.item_person_tip_gride);
                checkPersonViewHodler.item_gv.setAdapter(tipGrideAdapter);
                tipGrideAdapter.setDataList(personNames);
                tipGrideAdapter.notifyDataSetChanged();
                // Keeps the inner tip list out of nested scrolling, so scroll gestures go to the
                // outer list.
                checkPersonViewHodler.item_gv.setNestedScrollingEnabled(false);
            } else {
                checkPersonViewHodler.item_gv.setAdapter(null);
            }
        }
    }

    @Override
    public int getItemCount() {
        // An empty list still reports one item so that the placeholder is laid out; for example, 0
        // beans give 1 and 5 beans give 5.
        if (isEmpty()) {
            return 1;
        } else {
            return mDataList.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is the placeholder type while the list is empty; otherwise every position
        // is a normal row.
        if (isEmpty())
            return VIEW_TYPE_EMPTY;
        return VIEW_TYPE_NORMAL;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The placeholder needs no data, and an empty list has no index 0 to read.
        if (isEmpty())
            return;
        CheckPersonViewHodler checkPersonViewHodler = (CheckPersonViewHodler) holder;
        final ChooseUserBean bean = mDataList.get(position);
        // A RelationsUserFlag of 1 is the only value that adds the single tip label.
        setTipsName(bean.getRelationsUserFlag(), checkPersonViewHodler);
        checkPersonViewHodler.tv_name.setText(bean.getRealName());
        if (userType == 0) {
            // Setting GONE when the value is blank also clears a recycled row that showed text
            // before.
            if (!AppUtils.isNullOrEmpty(bean.getDepartmentName())) {
                checkPersonViewHodler.tv_department.setText(bean.getDepartmentName());
                checkPersonViewHodler.tv_department.setVisibility(View.VISIBLE);
            } else {
                checkPersonViewHodler.tv_department.setVisibility(View.GONE);
            }
        } else {
            if (!AppUtils.isNullOrEmpty(bean.getGroupCompany())) {
                checkPersonViewHodler.tv_department.setText(bean.getGroupCompany());
                checkPersonViewHodler.tv_department.setVisibility(View.VISIBLE);
            } else {
                checkPersonViewHodler.tv_department.setVisibility(View.GONE);
            }
        }


        // The first pinyin character is the group key; pinyin must be non-null and at least one
        // character long, or substring throws.
        String ziMu = bean.getPinyin().substring(0, 1);
        checkPersonViewHodler.tv_ziMu.setText(ziMu);
        // Setting user type 1 is single-pick mode: there is no check box, and a tap returns the
        // person.
        if (chooseUserSetting.getUserType() == 1) {
            checkPersonViewHodler.cb_check.setVisibility(View.GONE);
        } else {
            checkPersonViewHodler.cb_check.setVisibility(View.VISIBLE);
        }
        // A letter header shows on the first row and wherever the letter differs from the row
        // above. For pinyin li, liu, wang the header shows l at 0, is hidden at 1 and shows w at
        // 2. Each letter gets one header only when the list is sorted by pinyin.
        if (position == 0) {
            checkPersonViewHodler.tv_ziMu.setVisibility(View.VISIBLE);
        } else {
            String preZiMu = mDataList.get(position - 1).getPinyin().substring(0, 1);
            if (ziMu.equals(preZiMu)) {
                checkPersonViewHodler.tv_ziMu.setVisibility(View.GONE);
            } else {
                checkPersonViewHodler.tv_ziMu.setVisibility(View.VISIBLE);
            }
        }

        // A portrait flag of "1" loads the stored avatar from AVATOR_URL + userId + ".png", so
        // user 42 gives AVATOR_URL + "42.png". Any other value draws a text header from the real
        // name. getUserPortrait must not be null.
        if (bean.getUserPortrait().equals("1")) {
            String url = ApiConfig.AVATOR_URL + bean.getUserId() + ".png";
            GlideUtils.loadImageView(activity, url, checkPersonViewHodler.iv_header);
            // Center-crops the image and then rounds its corners with a 4-pixel radius, using both
            // the disk cache and the memory cache.
            Glide.with(activity)
                    .load(url)
                    .apply(new RequestOptions().transform(new Transformation[]{new CenterCrop(),new RoundedCorners(4)}).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false))
                    .into(checkPersonViewHodler.iv_header);
            // INVISIBLE keeps the text header's layout space while the image is showing.
            checkPersonViewHodler.img_header.setVisibility(View.INVISIBLE);
        } else {
            checkPersonViewHodler.img_header.setVisibility(View.VISIBLE);
            checkPersonViewHodler.img_header.setTextSize(11).setData(bean.getRealName(), "0");
        }
        // The check state is set both ways because holders are recycled and may carry the previous
        // row's state.
        if (bean.isCheck()) {
            checkPersonViewHodler.cb_check.setChecked(true);
        } else {
            checkPersonViewHodler.cb_check.setChecked(false);
        }

        // Gray rows use the lighter 999999 text, and a tap on them does not pick or toggle the
        // person.
        if (bean.isGray()) {
            checkPersonViewHodler.tv_name.setTextColor(activity.getResources().getColor(R.color.color_black_999999));
        } else {
            checkPersonViewHodler.tv_name.setTextColor(activity.getResources().getColor(R.color.color_black_333333));
        }

        // A new listener is attached on every bind, capturing this bean and this holder.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (chooseUserSetting.getUserType() == 1) {
                    // A fromPageType of 2 opens the user profile instead, even for a gray row.
                    if (chooseUserSetting.getFromPageType() != 2) {
                        if (!bean.isGray())
                            activity.returnSelectedPerson(bean);
                    } else {//查看单个负责人用户信息
                        activity.openUserProfile(bean);
                    }
                } else {
                    // In multi-pick mode only beans that can be removed and are not gray toggle.
                    // The check box, the bean flag and the activity are updated together so that
                    // all three agree.
                    if (bean.isCanDelete()) {
                        if (!bean.isGray()) {
                            if (bean.isCheck()) {
                                checkPersonViewHodler.cb_check.setChecked(false);
                                bean.setCheck(false);
                                activity.setPersonChecked(false, bean);
                            } else {
                                checkPersonViewHodler.cb_check.setChecked(true);
                                bean.setCheck(true);
                                activity.setPersonChecked(true, bean);
                            }
                        }
                    }
                    // Runs after every multi-pick tap, including one that toggled nothing, and
                    // rebinds all rows.
                    notifyDataSetChanged();
                }
            }
        });
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The placeholder reuses CheckPersonViewHodler with the empty layout; it is never bound,
        // because onBindViewHolder returns early while the list is empty.
        if (viewType == VIEW_TYPE_EMPTY) {
            View itemView = LayoutInflater.from(activity).inflate(R.layout.view_empty_invite_list, parent, false);
            ImageView imgEmpty = itemView.findViewById(R.id.img_empty);
            imgEmpty.setBackgroundResource(R.drawable.app_empty_invitelist);
            TextView tv_Empty = itemView.findViewById(R.id.tv_empty);
            tv_Empty.setText(R.string.empty_check_person_list);
            return new CheckPersonViewHodler(itemView);
        }
        View itemView = LayoutInflater.from(activity).inflate(R.layout.layout_check_person_list_item_view, parent, false);
        checkPersonViewHodler = new CheckPersonViewHodler(itemView);
        return checkPersonViewHodler;
    }

    /**
     * Looks up each row's child views once, so later binds skip findViewById.
     */
    public static class CheckPersonViewHodler extends RecyclerView.ViewHolder {

        HeaderView img_header;
        TextView tv_name, tv_ziMu, tv_department;
        View itemView;
        ImageView iv_header;
        CheckBox cb_check;
        RelativeLayout rl_parent;
        RecyclerView item_gv;

        public CheckPersonViewHodler(View itemView) {
            super(itemView);
            this.itemView = itemView;
            img_header = (HeaderView) itemView.findViewById(R.id.img_header);
            iv_header = itemView.findViewById(R.id.iv_header);
            tv_name = (TextView) itemView.findViewById(R.id.tv_nickName);
            cb_check = itemView.findViewById(R.id.cb_check);
            tv_ziMu = (TextView) itemView.findViewById(R.id.tv_ziMu);
            tv_department = (TextView) itemView.findViewById(R.id.tv_departmentName);
            rl_parent = itemView.findViewById(R.id.rl_parent);
            item_gv = itemView.findViewById(R.id.item_gv);
        }

        public View getConvertView() {
            return this.itemView;
        }
    }

    /**
     * Inner adapter for the tip row, where each item is one label string.
     */
    public class PersonTipGrideAdapter extends ListBaseAdapter<String> {

        private int layoutId;

        public PersonTipGrideAdapter(Context context, int layoutId) {
            super(context);
            this.layoutId = layoutId;
        }

        @Override
        public int getLayoutId() {
            return layoutId;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, final int position) {
            // mDataList here is the tip adapter's own string list, because the outer
            // ChooseUserBean list could not yield a String.
            String item = mDataList.get(position);
            TextView tv_name = holder.getView(R.id.tv_name);
            tv_name.setText(item);
        }
    }
}
