/*
 * Connects the views of a MineFragment layout to the fragment's fields and routes taps on the
 * message row to the fragment's onViewClicked. The constructor looks up each id under the given
 * root view, casts it to the expected widget class, and keeps the message row so that unbind can
 * detach its listener. unbind clears the stored target first, so a second call fails, and then
 * nulls every bound field.
 */
package com.dalvovio.platform.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvovio.platform.R;
import com.dalvovio.platform.widget.HeaderView;
import com.dalvovio.platform.widget.ListMenuItem;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the views. It is set to null in unbind and doubles as the marker
   * that the bindings have already been cleared.
   */
  private MineFragment target;

  /**
   * Kept only so that unbind can remove the click listener set below.
   */
  private View rlMessageView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // A missing id makes ButterKnife throw IllegalStateException. The quoted description names the
    // field and method in that error message.
    view = Utils.findRequiredView(source, R.id.rl_message, "field 'rl_message' and method 'onViewClicked'");
    target.rl_message = Utils.castView(view, R.id.rl_message, "field 'rl_message'", RelativeLayout.class);
    rlMessageView = view;
    // The debouncing listener collapses rapid repeated taps into a single doClick, which forwards
    // the tapped view to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Each lookup below finds the view and casts it in one step. A missing id, or a view of
    // another class, throws IllegalStateException naming the quoted field.
    target.tv_header = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'tv_header'", HeaderView.class);
    target.ls_mine_qiyerenzheng = Utils.findRequiredViewAsType(source, R.id.ls_mine_qiyerenzheng, "field 'ls_mine_qiyerenzheng'", ListMenuItem.class);
    target.ls_mine_shezhi = Utils.findRequiredViewAsType(source, R.id.ls_mine_shezhi, "field 'ls_mine_shezhi'", ListMenuItem.class);
    target.lsMineContactManager = Utils.findRequiredViewAsType(source, R.id.ls_mine_contact_manager, "field 'lsMineContactManager'", ListMenuItem.class);
    target.lmt_myAccount = Utils.findRequiredViewAsType(source, R.id.lmt_myAccount, "field 'lmt_myAccount'", ListMenuItem.class);
    target.lsMineBillManager = Utils.findRequiredViewAsType(source, R.id.ls_mine_bill_manager, "field 'lsMineBillManager'", ListMenuItem.class);
    target.lmi_online = Utils.findRequiredViewAsType(source, R.id.lmi_online, "field 'lmi_online'", ListMenuItem.class);
    target.ls_mine_manager = Utils.findRequiredViewAsType(source, R.id.ls_mine_manager, "field 'ls_mine_manager'", ListMenuItem.class);
    target.lmi_host = Utils.findRequiredViewAsType(source, R.id.lmi_host, "field 'lmi_host'", ListMenuItem.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_group = Utils.findRequiredViewAsType(source, R.id.tv_group, "field 'tv_group'", TextView.class);
    target.ll_message = Utils.findRequiredViewAsType(source, R.id.ll_message, "field 'll_message'", LinearLayout.class);
    target.rl_weirenzheng = Utils.findRequiredViewAsType(source, R.id.rl_weirenzheng, "field 'rl_weirenzheng'", RelativeLayout.class);
    target.iv_msg = Utils.findRequiredViewAsType(source, R.id.iv_msg, "field 'iv_msg'", ImageView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.iv_add_friend = Utils.findRequiredViewAsType(source, R.id.iv_add_friend, "field 'iv_add_friend'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is nulled, so the fields can still be
    // cleared while any later unbind call hits the check and throws.
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_message = null;
    target.tv_header = null;
    target.ls_mine_qiyerenzheng = null;
    target.ls_mine_shezhi = null;
    target.lsMineContactManager = null;
    target.lmt_myAccount = null;
    target.lsMineBillManager = null;
    target.lmi_online = null;
    target.ls_mine_manager = null;
    target.lmi_host = null;
    target.tv_name = null;
    target.tv_group = null;
    target.ll_message = null;
    target.rl_weirenzheng = null;
    target.iv_msg = null;
    target.tv_num = null;
    target.iv_add_friend = null;

    // The anonymous listener captures the fragment, so it is detached here as well as dropping the
    // stored view.
    rlMessageView.setOnClickListener(null);
    rlMessageView = null;
  }
}
