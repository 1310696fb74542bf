/*
 * Shows person search results as RecyclerView rows, or one placeholder row when the result list is
 * null or empty. Binding matches the picker list: the name, the group company, a first-letter
 * header, the avatar, the check state, and a tip row that setTipsName builds from the bean's
 * comma-separated user-type string. A tap either sends one person back through
 * CheckPersonSearchActivity or toggles the bean's check flag and reports it, depending on
 * chooseUserSetting. setDataList swaps the list without notifying, so the caller must notify the
 * adapter afterwards.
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
import com.dalvovio.platform.activity.CheckPersonSearchActivity;
import com.dalvovio.platform.base.ListBaseAdapter;
import com.dalvovio.platform.base.SuperViewHolder;
import com.dalvovio.platform.bean.ChooseUserBean;
import com.dalvovio.platform.model.ChooseUserSetting;
import com.dalvovio.platform.utils.AppUtils;
import com.dalvovio.platform.utils.StringUtils;
import com.dalvovio.platform.widget.HeaderView;

import app.config.ApiConfig;

import java.util.ArrayList;
import java.util.List;

import util.GlideUtils;

/**
 * 选人搜索结果列表
 */

public class CheckPersonSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Placeholder view type; it only needs to differ from VIEW_TYPE_NORMAL.
     */
    private int VIEW_TYPE_EMPTY = 1;

    private int VIEW_TYPE_NORMAL = 3;
    /**
     * The caller's list object itself, so setCheck in the click handler changes beans that the
     * activity also holds.
     */
    List<ChooseUserBean> mDataList;
    private CheckPersonSearchActivity activity;
    /**
     * Set to the most recently created row holder in onCreateViewHolder; onBindViewHolder uses a
     * local of the same name.
     */
    private CheckPersonViewHodler checkPersonViewHodler;
    private ChooseUserSetting chooseUserSetting;

    public CheckPersonSearchAdapter(CheckPersonSearchActivity activity, ChooseUserSetting chooseUserSetting, List<ChooseUserBean> mDataList) {
        this.activity = activity;
        this.chooseUserSetting = chooseUserSetting;
        this.mDataList = mDataList;
    }

    /**
     * A null list is treated as empty and yields the placeholder row.
     */
    private boolean isEmpty() {
        return this.mDataList == null || this.mDataList.isEmpty();
    }

    /**
     * userType is a comma-separated list of tip labels. "a,b" gives two tips and "a" gives one. A
     * blank value clears any tips left on a recycled holder. split drops
     * trailing empty strings.
     */
    private void setTipsName(String userType, CheckPersonViewHodler checkPersonViewHodler) {
        if (StringUtils.isNotBlank(userType)) {
            List<String> personNames = new ArrayList<>();
            if (userType.contains(",")) {
                // split takes a regular expression, and a comma matches literally. "a,,b" gives a,
                // an empty string and b, and the empty middle label still becomes a tip.
                String[] names = userType.split(",");
                for(int i = 0; i < names.length; i++) {
                    personNames.add(names[i]);
                }
            } else {
                personNames.add(userType);
            }

            // A fresh layout manager and tip adapter are made on every bind, so nothing carries
            // over from a recycled holder's previous row.
            LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            checkPersonViewHodler.item_gv.setLayoutManager(layoutManager);
            PersonTipGrideAdapter tipGrideAdapter = new PersonTipGrideAdapter(activity, R.layout.item_person_tip_gride);
            checkPersonViewHodler.item_gv.setAdapter(tipGrideAdapter);
            tipGrideAdapter.setDataList(personNames);
            tipGrideAdapter.notifyDataSetChanged();
            // Keeps the inner tip list out of nested scrolling with the outer list.
            checkPersonViewHodler.item_gv.setNestedScrollingEnabled(false);

        } else {
            checkPersonViewHodler.item_gv.setAdapter(null);
        }
    }

    @Override
    public int getItemCount() {
        // One row is reported for an empty list so that the placeholder appears.
        if (isEmpty()) {
            return 1;
        } else {
            return mDataList.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The view type depends only on whether the list is empty, never on the position.
        if (isEmpty())
            return VIEW_TYPE_EMPTY;
        return VIEW_TYPE_NORMAL;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The placeholder has no bean to bind.
        if (isEmpty())
            return;
        CheckPersonViewHodler checkPersonViewHodler = (CheckPersonViewHodler) holder;
        final ChooseUserBean bean = mDataList.get(position);
        // Here the tip labels come from the bean's user-type string rather than from a flag.
        setTipsName(bean.getUserType(), checkPersonViewHodler);
        checkPersonViewHodler.tv_name.setText(bean.getRealName());
        // Search rows always show the group company; GONE when it is blank also resets recycled
        // rows.
        if (!AppUtils.isNullOrEmpty(bean.getGroupCompany())) {
            checkPersonViewHodler.tv_department.setText(bean.getGroupCompany());
            checkPersonViewHodler.tv_department.setVisibility(View.VISIBLE);
        } else {
            checkPersonViewHodler.tv_department.setVisibility(View.GONE);
        }

        // Pinyin must be non-null with at least one character, or substring throws.
        String ziMu = bean.getPinyin().substring(0, 1);
        checkPersonViewHodler.tv_ziMu.setText(ziMu);
        // Setting user type 1 means single-pick mode, so the check box is hidden.
        if (chooseUserSetting.getUserType() == 1) {
            checkPersonViewHodler.cb_check.setVisibility(View.GONE);
        } else {
            checkPersonViewHodler.cb_check.setVisibility(View.VISIBLE);
        }
        // The header shows on row 0 and at every change of first letter; for results chen, cui, li
        // the headers show c, hidden, l. This only groups correctly when the results are sorted by
        // pinyin.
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

        // Only the flag value "1" loads the avatar from AVATOR_URL + userId + ".png"; any other
        // value draws the name-based header. A null flag throws.
        if (bean.getUserPortrait().equals("1")) {
            String url = ApiConfig.AVATOR_URL + bean.getUserId() + ".png";
            GlideUtils.loadImageView(activity, url, checkPersonViewHodler.iv_header);
            // Applies a center-crop and then 4-pixel rounded corners, and keeps the image in the
            // disk and memory caches.
            Glide.with(activity)
                    .load(url)
                    .apply(new RequestOptions().transform(new Transformation[]{new CenterCrop(),new RoundedCorners(4)}).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false))
                    .into(checkPersonViewHodler.iv_header);
            // INVISIBLE keeps the text header's space in the layout.
            checkPersonViewHodler.img_header.setVisibility(View.INVISIBLE);
        } else {
            checkPersonViewHodler.img_header.setVisibility(View.VISIBLE);
            checkPersonViewHodler.img_header.setTextSize(11).setData(bean.getRealName(), "0");
        }
        // Both branches run so that a recycled holder cannot keep a stale check mark.
        if (bean.isCheck()) {
            checkPersonViewHodler.cb_check.setChecked(true);
        } else {
            checkPersonViewHodler.cb_check.setChecked(false);
        }

        // Gray marks a person who cannot be picked or toggled, shown with 999999 text.
        if (bean.isGray()) {
            checkPersonViewHodler.tv_name.setTextColor(activity.getResources().getColor(R.color.color_black_999999));
        } else {
            checkPersonViewHodler.tv_name.setTextColor(activity.getResources().getColor(R.color.color_black_333333));
        }

        // The listener is replaced on each bind so that it always refers to the current bean.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (chooseUserSetting.getUserType() == 1) {
                    // When fromPageType is 2 the tap opens the user's details without checking
                    // gray.
                    if (chooseUserSetting.getFromPageType() != 2) {
                        if (!bean.isGray())
                            activity.finishWithUser(bean);
                    } else {//查看单个负责人用户信息
                        activity.openUserMessage(bean);
                    }
                } else {
                    // Toggles only beans that can be removed and are not gray, keeping the check
                    // box, the bean and the activity selection in step.
                    if (bean.isCanDelete()) {
                        if (!bean.isGray()) {
                            if (bean.isCheck()) {
                                checkPersonViewHodler.cb_check.setChecked(false);
                                bean.setCheck(false);
                                activity.setUserSelected(false, bean);
                            } else {
                                checkPersonViewHodler.cb_check.setChecked(true);
                                bean.setCheck(true);
                                activity.setUserSelected(true, bean);
                            }
                        }
                    }
                    // Called after any multi-pick tap, whether or not anything toggled, and
                    // rebinds every row.
                    notifyDataSetChanged();
                }
            }
        });
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The empty layout is wrapped in CheckPersonViewHodler but never bound, since binding
        // stops early while the list is empty.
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
     * Only replaces the reference; call notifyDataSetChanged afterwards, or the view keeps showing
     * the old count and rows.
     */
    public void setDataList(List<ChooseUserBean> userBeans) {
        this.mDataList = userBeans;
    }

    /**
     * Caches the row's child views so each bind avoids repeated findViewById calls.
     */
    public static class CheckPersonViewHodler extends RecyclerView.ViewHolder {

        HeaderView img_header;
        TextView tv_name, tv_ziMu,tv_department;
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
            tv_department =(TextView) itemView.findViewById(R.id.tv_departmentName);
            rl_parent = itemView.findViewById(R.id.rl_parent);
            item_gv = itemView.findViewById(R.id.item_gv);
        }

        public View getConvertView() {
            return this.itemView;
        }
    }

    /**
     * Nested adapter for the tip row; each item is one label string.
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
            // mDataList resolves to this adapter's own label list, since the outer ChooseUserBean
            // list could not produce a String.
            String item = mDataList.get(position);
            TextView tv_name = holder.getView(R.id.tv_name);
            tv_name.setText(item);
        }
    }
}
