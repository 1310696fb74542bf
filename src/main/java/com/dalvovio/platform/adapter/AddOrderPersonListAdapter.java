/*
 * Binds a list of selectable people for AddOrderPersonActivity. Each row shows the name, an
 * optional company line, comma-separated type tags in a nested horizontal list, an avatar, and a
 * first-letter section header that appears where the pinyin initial changes from the previous row.
 * The ChooseUserSetting user type picks the mode. Type 1 hides the checkbox, and a tap hands the
 * person back through activity.finishWithPerson. Any other value toggles a checkbox, stores the
 * state in the bean and reports it through activity.setUserChecked.
 */
package com.dalvovio.platform.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.hyphenate.easeui.R;
import com.dalvovio.platform.activity.AddOrderPersonActivity;
import com.dalvovio.platform.base.ListBaseAdapter;
import com.dalvovio.platform.base.SuperViewHolder;
import com.dalvovio.platform.bean.ChooseUserBean;
import com.dalvovio.platform.bean.UserInfoBean;
import com.dalvovio.platform.model.ChooseUserSetting;
import com.dalvovio.platform.utils.AppUtils;
import com.dalvovio.platform.utils.StringUtils;
import com.dalvovio.platform.widget.HeaderView;

import app.config.ApiConfig;

import java.util.ArrayList;
import java.util.List;

import util.GlideUtils;

public class AddOrderPersonListAdapter extends ListBaseAdapter<ChooseUserBean> {

    private AddOrderPersonActivity activity;

    private ChooseUserSetting chooseUserSetting;

    private OnItemClickListener mOnItemClickListener;

    /**
     * These view fields are reassigned at the top of every bind, so between binds they point at
     * the most recently bound row's views; setTipsName writes into item_gv and needs it assigned
     * first.
     */
    HeaderView img_header;

    CheckBox cb_check;

    TextView tv_name;

    ImageView iv_header;

    TextView tv_ziMu;

    TextView tv_department;

    RelativeLayout rl_parent;

    RecyclerView item_gv;

    public AddOrderPersonListAdapter(AddOrderPersonActivity activity, ChooseUserSetting chooseUserSetting) {
        super(activity);
        this.activity = activity;
        this.chooseUserSetting = chooseUserSetting;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_person_list;
    }

    /**
     * Splits a comma-separated type string into tag chips; a blank string clears the tag list.
     */
    private void setTipsName(String tipsName) {
        if (StringUtils.isNotBlank(tipsName)) {
            List<String> tipList = new ArrayList<>();
            // Example: "VIP,Staff" becomes two chips, "VIP" and "Staff", and a string without a
            // comma becomes one chip; String.split drops trailing empty pieces, so "VIP," yields
            // only "VIP".
            if (tipsName.contains(",")) {
                String[] strList = tipsName.split(",");
                for (int i = 0; i < strList.length; i++) {
                    tipList.add(strList[i]);
                }
            } else {
                tipList.add(tipsName);
            }
            // Each bind builds a new horizontal layout manager and tag adapter, replacing whatever
            // a recycled row showed before.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.activity);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

            item_gv.setLayoutManager(linearLayoutManager);

            PersonTipGrideAdapter personTipGrideAdapter = new PersonTipGrideAdapter(activity, R.layout.item_person_tip_list);

            item_gv.setAdapter(personTipGrideAdapter);

            personTipGrideAdapter.setDataList(tipList);

            personTipGrideAdapter.notifyDataSetChanged();

            item_gv.setNestedScrollingEnabled(false);//不滑动
        } else {
            // Clearing the adapter stops a recycled row from showing the tags of the person it was
            // last bound to.
            item_gv.setAdapter(null);
        }
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        final ChooseUserBean bean = mDataList.get(position);
        img_header = holder.getView(R.id.img_header);
        iv_header = holder.getView(R.id.iv_header);
        tv_name = holder.getView(R.id.tv_name);
        cb_check = holder.getView(R.id.cb_check);
        tv_ziMu = holder.getView(R.id.tv_ziMu);
        tv_department = holder.getView(R.id.tv_department);
        rl_parent = holder.getView(R.id.rl_parent);
        item_gv = holder.getView(R.id.item_gv);
        setTipsName(bean.getUserType());
        tv_name.setText(bean.getRealName());

        if (!AppUtils.isNullOrEmpty(bean.getGroupCompany())) {
            tv_department.setText(bean.getGroupCompany());
            tv_department.setVisibility(View.VISIBLE);
        } else {
            tv_department.setVisibility(View.GONE);
        }
        // substring(0, 1) takes the first pinyin character and needs a non-empty pinyin string.
        String zhi = bean.getPinyin().substring(0, 1);
        tv_ziMu.setText(zhi);
        if (chooseUserSetting.getUserType() == 1) {
            cb_check.setVisibility(View.GONE);
        } else {
            cb_check.setVisibility(View.VISIBLE);
        }
        // The letter header shows on row 0 and wherever the initial differs from the row above, so
        // the list must arrive sorted by pinyin to form single groups; initials L, L, W show the
        // header on rows 0 and 2 only.
        if (position == 0) {
            tv_ziMu.setVisibility(View.VISIBLE);
        } else {
            String zhiUp = mDataList.get(position - 1).getPinyin().substring(0, 1);
            if (zhi.equals(zhiUp)) {
                tv_ziMu.setVisibility(View.GONE);
            } else {
                tv_ziMu.setVisibility(View.VISIBLE);
            }
        }

        // Portrait flag "1" loads a picture from ApiConfig.URL_SHOW_IMAGE plus the user id and
        // ".png"; otherwise the HeaderView draws from the real name. INVISIBLE keeps the
        // HeaderView's layout space while the picture shows.
        if (bean.getUserPortrait().equals("1")) {
            img_header.setVisibility(View.INVISIBLE);

            String path = ApiConfig.URL_SHOW_IMAGE + bean.getUserId() + ".png";
            GlideUtils.loadImageView(activity, path, iv_header);

            // The Glide request center-crops, rounds the corners by 4 pixels and caches on disk,
            // with memory caching left on.
            RequestOptions requestOptions = new RequestOptions()
                    .transform(new Transformation[]{new CenterCrop(), new RoundedCorners(4)})
                    .diskCacheStrategy(DiskCacheStrategy.ALL);

            Glide.with(activity)
                    .load(path)
                    .apply(requestOptions.skipMemoryCache(false))
                    .into(iv_header);

        } else {
            img_header.setVisibility(View.VISIBLE);
            img_header.setTextSize(11.0F).setData(bean.getRealName(), "0");
        }

        if (bean.isCheck()) {
            cb_check.setChecked(true);
        } else {
            cb_check.setChecked(false);
        }

        // Gray people get the lighter 999999 colour, and the click handler below ignores them in
        // both modes.
        if (bean.isGray()) {
            tv_name.setTextColor(activity.getResources().getColor(R.color.color_black_999999));
        } else {
            tv_name.setTextColor(activity.getResources().getColor(R.color.color_black_333333));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Single-select: a tap on a non-gray person ends the screen with that person.
                if (chooseUserSetting.getUserType() == 1) {
                    if (!bean.isGray()) {
                        //执行回调
                        activity.finishWithPerson(bean);
                    }
                } else {
                    //多选
                    if (bean.isCanDelete() && !bean.isGray()) {
                        // Multi-select toggles only when the person is deletable and not gray; the
                        // bean's check flag is what rebinding restores, and the activity is told
                        // of each change.
                        if (!bean.isCheck()) {
                            cb_check.setChecked(true);
                            bean.setCheck(true);
                            activity.setUserChecked(true, bean);
                        } else {
                            cb_check.setChecked(false);
                            bean.setCheck(false);
                            activity.setUserChecked(false, bean);
                        }
                    }
                    // Runs after every multi-select tap, even when nothing toggled, rebinding all
                    // rows so each checkbox redraws from its bean's isCheck.
                    notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Tag-chip adapter whose row layout id comes from the constructor; each row puts one tag into
     * R.id.tv_content.
     */
    public class PersonTipGrideAdapter extends ListBaseAdapter<String> {

        private int ides;

        public PersonTipGrideAdapter(Context context, int ides) {
            super(context);
            this.ides = ides;
        }

        @Override
        public int getLayoutId() {
            return ides;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            final String str = mDataList.get(position);
            TextView tv_content = holder.getView(R.id.tv_content);

            tv_content.setText(str);
        }
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(UserInfoBean Value);
    }
}
