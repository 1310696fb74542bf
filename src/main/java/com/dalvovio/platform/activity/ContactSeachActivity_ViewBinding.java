/*
 * Generated ButterKnife binding that looks up the search screen's list and empty-state layout in
 * the inflated view and writes them into the activity's fields; unbind sets them back to null.
 */
package com.dalvovio.platform.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvovio.platform.R;

public class ContactSeachActivity_ViewBinding implements Unbinder {
  private ContactSeachActivity target;

  @UiThread
  public ContactSeachActivity_ViewBinding(ContactSeachActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, naming the
    // field in the message.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.mListView, "field 'mListView'", ListView.class);
    target.ll_emtyView = Utils.findRequiredViewAsType(source, R.id.ll_emtyView, "field 'll_emtyView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactSeachActivity target = this.target;
    // A second unbind call fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.ll_emtyView = null;
  }
}
