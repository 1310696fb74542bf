/*
 * Connects FriendMessageActivity's annotated view fields to the views in its inflated layout, and
 * releases them again. The constructor looks up each of the eight ids under source and casts the
 * view to the field's declared type, throwing if an id is missing or the type differs. unbind
 * drops the stored target and then sets every bound field to null.
 */
package com.dalvovio.platform.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvovio.platform.R;
import com.dalvovio.platform.widget.HeaderView;

public class FriendMessageActivity_ViewBinding implements Unbinder {
  private FriendMessageActivity target;

  @UiThread
  public FriendMessageActivity_ViewBinding(FriendMessageActivity target, View source) {
    this.target = target;

    target.btn_sendMessage = Utils.findRequiredViewAsType(source, R.id.btn_sendMessage, "field 'btn_sendMessage'", Button.class);
    target.img_header = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'img_header'", HeaderView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_message = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tv_message'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_department = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tv_department'", TextView.class);
    target.ll_department = Utils.findRequiredViewAsType(source, R.id.ll_department, "field 'll_department'", LinearLayout.class);
    target.tv_addFriend = Utils.findRequiredViewAsType(source, R.id.tv_addFriend, "field 'tv_addFriend'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendMessageActivity target = this.target;
    // A second call finds target already null and throws, so the bindings can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_sendMessage = null;
    target.img_header = null;
    target.tv_name = null;
    target.tv_message = null;
    target.tv_phone = null;
    target.tv_department = null;
    target.ll_department = null;
    target.tv_addFriend = null;
  }
}
