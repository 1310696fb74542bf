/*
 * ButterKnife-style view binding for StatisticsDepartmentActivity. The constructor looks up each
 * view by id in the given root view and stores it in the matching field of the activity. unbind()
 * reverses this by setting every one of those fields back to null. Create the binding after the
 * activity's layout has been inflated, and call unbind() only once.
 */
package com.dalvovio.platform.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvovio.platform.R;
import com.dalvovio.platform.widget.PullToRefreshRecyclerView;

public class StatisticsDepartmentActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled in. It is non-null from construction until the first
     * unbind(), and it doubles as the "already cleared" flag.
     */
    private StatisticsDepartmentActivity target;

    @UiThread
    public StatisticsDepartmentActivity_ViewBinding(StatisticsDepartmentActivity target, View source) {
        // The target is stored before the lookups so unbind() can reach the same activity later.
        this.target = target;

        // findRequiredViewAsType throws if the id is not in the inflated layout or the view is not
        // of the given class. The quoted field name only appears in that error message, so a
        // missing view fails here at construction rather than later as a null field.
        target.rc_statisticslist = Utils.findRequiredViewAsType(source, R.id.rc_statisticslist, "field 'rc_statisticslist'", PullToRefreshRecyclerView.class);
        target.ll_xuanzebumen = Utils.findRequiredViewAsType(source, R.id.ll_xuanzebumen, "field 'll_xuanzebumen'", LinearLayout.class);
        target.imgbtn_app_titlebar_right2 = Utils.findRequiredViewAsType(source, R.id.imgbtn_app_titlebar_right2, "field 'imgbtn_app_titlebar_right2'", ImageView.class);
        target.imgbtn_app_titlebar_right = Utils.findRequiredViewAsType(source, R.id.imgbtn_app_titlebar_right, "field 'imgbtn_app_titlebar_right'", ImageView.class);
        target.imgbtn_app_titlebar_left = Utils.findRequiredViewAsType(source, R.id.imgbtn_app_titlebar_left, "field 'imgbtn_app_titlebar_left'", ImageView.class);
        target.tv_app_titlebar_mid = Utils.findRequiredViewAsType(source, R.id.tv_app_titlebar_mid, "field 'tv_app_titlebar_mid'", TextView.class);
        target.ll_statistics_dl = Utils.findRequiredViewAsType(source, R.id.ll_statistics_dl, "field 'll_statistics_dl'", LinearLayout.class);
        target.dl_work_d = Utils.findRequiredViewAsType(source, R.id.dl_work_d, "field 'dl_work_d'", DrawerLayout.class);
        target.tv_timeStart = Utils.findRequiredViewAsType(source, R.id.tv_timeStart, "field 'tv_timeStart'", TextView.class);
        target.tv_timeEnd = Utils.findRequiredViewAsType(source, R.id.tv_timeEnd, "field 'tv_timeEnd'", TextView.class);
        target.tv_xuanzebumen = Utils.findRequiredViewAsType(source, R.id.tv_xuanzebumen, "field 'tv_xuanzebumen'", TextView.class);
        target.tv_xuanzechengyuan = Utils.findRequiredViewAsType(source, R.id.tv_xuanzechengyuan, "field 'tv_xuanzechengyuan'", TextView.class);
        target.bt_seach1 = Utils.findRequiredViewAsType(source, R.id.bt_seach1, "field 'bt_seach1'", Button.class);
        target.bt_seach2 = Utils.findRequiredViewAsType(source, R.id.bt_seach2, "field 'bt_seach2'", Button.class);
        target.rl_menu_expand2 = Utils.findRequiredViewAsType(source, R.id.rl_menu_expand2, "field 'rl_menu_expand2'", RelativeLayout.class);
        target.rl_menu_expand1 = Utils.findRequiredViewAsType(source, R.id.rl_menu_expand1, "field 'rl_menu_expand1'", RelativeLayout.class);
        // v_status is looked up with findRequiredView and no class, so any View type is accepted,
        // but the id must still be present.
        target.v_status = Utils.findRequiredView(source, R.id.v_status, "field 'v_status'");
    }

    @Override
    @CallSuper
    public void unbind() {
        StatisticsDepartmentActivity target = this.target;
        // A second unbind() finds target already null and fails fast instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so the binding stops pointing at the
        // activity even though the activity keeps its own fields until the lines below run.
        this.target = null;

        // Every field set in the constructor is nulled here, so the activity no longer holds these
        // views after unbinding.
        target.rc_statisticslist = null;
        target.ll_xuanzebumen = null;
        target.imgbtn_app_titlebar_right2 = null;
        target.imgbtn_app_titlebar_right = null;
        target.imgbtn_app_titlebar_left = null;
        target.tv_app_titlebar_mid = null;
        target.ll_statistics_dl = null;
        target.dl_work_d = null;
        target.tv_timeStart = null;
        target.tv_timeEnd = null;
        target.tv_xuanzebumen = null;
        target.tv_xuanzechengyuan = null;
        target.bt_seach1 = null;
        target.bt_seach2 = null;
        target.rl_menu_expand2 = null;
        target.rl_menu_expand1 = null;
        target.v_status = null;
    }
}
