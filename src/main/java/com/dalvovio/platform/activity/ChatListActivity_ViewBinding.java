/*
 * Binds views from a layout to fields of a ChatListActivity and later releases them. The
 * constructor looks up each view in source by its id and stores it on the target, while unbind
 * nulls those same fields so the views can be dropped; each binding instance supports one unbind.
 */
package com.dalvovio.platform.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvovio.platform.R;

public class ChatListActivity_ViewBinding implements Unbinder {
  private ChatListActivity target;

  @UiThread
  public ChatListActivity_ViewBinding(ChatListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class, so
    // a layout change fails here at once.
    target.fr_p = Utils.findRequiredViewAsType(source, R.id.fr_p, "field 'fr_p'", FrameLayout.class);
    target.list_itease_layout = Utils.findRequiredViewAsType(source, R.id.list_itease_layout, "field 'list_itease_layout'", ConstraintLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    target.unread_msg_number = Utils.findRequiredViewAsType(source, R.id.unread_msg_number, "field 'unread_msg_number'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any second unbind call hit the exception above.
    this.target = null;

    target.fr_p = null;
    target.list_itease_layout = null;
    target.name = null;
    target.time = null;
    target.message = null;
    target.unread_msg_number = null;
  }
}
