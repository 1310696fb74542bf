/*
 * Binds the six views of the add friend screen to the activity fields and routes clicks on the
 * submit button and the result card to onViewClicked. The two clickable views are also kept in
 * fields, so unbind can detach their listeners after clearing the activity fields.
 */
package com.dalvovio.platform.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvovio.platform.R;
import com.dalvovio.platform.widget.HeaderView;

public class AddFriendActivity_ViewBinding implements Unbinder {
  private AddFriendActivity target;

  /**
   * Kept only so unbind can remove the click listener.
   */
  private View viewSubmit;

  private View viewFindFriend;

  @UiThread
  public AddFriendActivity_ViewBinding(final AddFriendActivity target, View source) {
    this.target = target;

    View view;
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    // Fetched as a plain View first, so the same reference serves the typed field, the listener
    // and viewSubmit.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'onViewClicked'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
    viewSubmit = view;
    // DebouncingOnClickListener drops further clicks until the main thread re-enables it, so a
    // fast double tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_message = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tv_message'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_findFriend, "field 'll_findFriend' and method 'onViewClicked'");
    target.ll_findFriend = Utils.castView(view, R.id.ll_findFriend, "field 'll_findFriend'", LinearLayout.class);
    viewFindFriend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.hv_headImg = Utils.findRequiredViewAsType(source, R.id.hv_headImg, "field 'hv_headImg'", HeaderView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddFriendActivity target = this.target;
    // A second unbind throws because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_phone = null;
    target.btn_submit = null;
    target.tv_message = null;
    target.ll_findFriend = null;
    target.hv_headImg = null;
    target.tv_name = null;

    // Removing the listeners keeps the views from calling back into the activity after unbinding.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewFindFriend.setOnClickListener(null);
    viewFindFriend = null;
  }
}
