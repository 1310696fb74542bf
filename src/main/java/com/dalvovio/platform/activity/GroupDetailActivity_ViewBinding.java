/*
 * Connects GroupDetailActivity's fields to the views of its layout and sends clicks on six of them
 * to onViewClicked, which receives the clicked view and tells them apart by it. unbind clears the
 * fields and the listeners again, and it may run only once per binding.
 */
package com.dalvovio.platform.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvovio.platform.R;
import com.dalvovio.platform.widget.HeaderImageView;

/**
 * Binds the views and routes the six clickable ones to onViewClicked through one debounced listener.
 */
public class GroupDetailActivity_ViewBinding implements Unbinder {
  private GroupDetailActivity target;

  /**
   * Kept so unbind can remove the click listener from the same views.
   */
  private View[] clickViews;

  @UiThread
  public GroupDetailActivity_ViewBinding(final GroupDetailActivity target, View source) {
    this.target = target;

    DebouncingOnClickListener listener = new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    };
    // grid_list, hv_headImg, tv_name and ll_ownerSetting are only bound and get no listener.
    target.grid_list = Utils.findRequiredViewAsType(source, R.id.grid_list, "field 'grid_list'", RecyclerView.class);
    target.tv_loadMore = Utils.findRequiredViewAsType(source, R.id.tv_loadMore, "field 'tv_loadMore' and method 'onViewClicked'", TextView.class);
    target.hv_headImg = Utils.findRequiredViewAsType(source, R.id.hv_headImg, "field 'hv_headImg'", HeaderImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.ll_ownerSetting = Utils.findRequiredViewAsType(source, R.id.ll_ownerSetting, "field 'll_ownerSetting'", LinearLayout.class);
    target.rl_clickShouqi = Utils.findRequiredViewAsType(source, R.id.rl_clickShouqi, "field 'rl_clickShouqi' and method 'onViewClicked'", RelativeLayout.class);
    target.tv_group_detail_out = Utils.findRequiredViewAsType(source, R.id.tv_group_detail_out, "field 'tv_group_detail_out' and method 'onViewClicked'", TextView.class);
    target.tv_changeGroupName = Utils.findRequiredViewAsType(source, R.id.tv_changeGroupName, "field 'tv_changeGroupName' and method 'onViewClicked'", TextView.class);
    target.tv_deleteGroupMember = Utils.findRequiredViewAsType(source, R.id.tv_deleteGroupMember, "field 'tv_deleteGroupMember' and method 'onViewClicked'", TextView.class);
    target.tv_group_message_clear = Utils.findRequiredViewAsType(source, R.id.tv_group_message_clear, "field 'tv_group_message_clear' and method 'onViewClicked'", TextView.class);
    // The array is built after every field is bound, so each entry is non-null when the listener
    // is set.
    clickViews = new View[]{target.tv_loadMore, target.tv_group_message_clear, target.tv_changeGroupName,
        target.tv_deleteGroupMember, target.tv_group_detail_out, target.rl_clickShouqi};
    for (View view : clickViews) {
      view.setOnClickListener(listener);
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupDetailActivity target = this.target;
    // A second unbind throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so a later unbind fails fast even if this one
    // stops partway.
    this.target = null;

    target.grid_list = null;
    target.tv_loadMore = null;
    target.hv_headImg = null;
    target.tv_name = null;
    target.ll_ownerSetting = null;
    target.rl_clickShouqi = null;
    target.tv_group_detail_out = null;
    target.tv_changeGroupName = null;
    target.tv_deleteGroupMember = null;
    target.tv_group_message_clear = null;

    // The loop still reaches the views, because clickViews keeps them after the target's fields
    // above were set to null.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
