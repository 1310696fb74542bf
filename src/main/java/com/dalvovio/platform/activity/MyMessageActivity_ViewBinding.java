/*
 * Connects MyMessageActivity's bound fields to views in the inflated layout and sends header
 * clicks to onViewClicked. The constructor must run before the activity touches those fields.
 * unbind reverses every assignment and can run only once.
 */
package com.dalvovio.platform.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvovio.platform.R;
import com.dalvovio.platform.widget.HeaderView;
import com.dalvovio.platform.widget.ListMenuItem;

public class MyMessageActivity_ViewBinding implements Unbinder {
  private MyMessageActivity target;

  /**
   * The header view is kept here so that unbind can detach its click listener even after the
   * activity's field has been cleared.
   */
  private View hvHeaderView;

  @UiThread
  public MyMessageActivity_ViewBinding(final MyMessageActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup: the binding fails instead of leaving hv_header null when the layout lacks
    // that id.
    view = Utils.findRequiredView(source, R.id.hv_header, "field 'hv_header' and method 'onViewClicked'");
    target.hv_header = Utils.castView(view, R.id.hv_header, "field 'hv_header'", HeaderView.class);
    hvHeaderView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap does not open two
    // avatar pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ls_msg_name = Utils.findRequiredViewAsType(source, R.id.ls_msg_name, "field 'ls_msg_name'", ListMenuItem.class);
    target.ls_msg_phone = Utils.findRequiredViewAsType(source, R.id.ls_msg_phone, "field 'ls_msg_phone'", ListMenuItem.class);
    target.ls_msg_qr = Utils.findRequiredViewAsType(source, R.id.ls_msg_qr, "field 'ls_msg_qr'", ListMenuItem.class);
    target.ls_msg_mail = Utils.findRequiredViewAsType(source, R.id.ls_msg_mail, "field 'ls_msg_mail'", ListMenuItem.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMessageActivity target = this.target;
    // A second unbind call throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hv_header = null;
    target.ls_msg_name = null;
    target.ls_msg_phone = null;
    target.ls_msg_qr = null;
    target.ls_msg_mail = null;

    hvHeaderView.setOnClickListener(null);
    hvHeaderView = null;
  }
}
