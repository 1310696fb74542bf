/*
 * Binds ContactManagerActivity's single PullToRefreshRecyclerView field from source and clears it
 * on unbind. The lookup throws if the layout lacks mRcylerView, and a second unbind throws
 * IllegalStateException because target is already null.
 */
package com.dalvovio.platform.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvovio.platform.R;
import com.dalvovio.platform.widget.PullToRefreshRecyclerView;

public class ContactManagerActivity_ViewBinding implements Unbinder {
  private ContactManagerActivity target;

  @UiThread
  public ContactManagerActivity_ViewBinding(ContactManagerActivity target, View source) {
    this.target = target;

    target.mRcylerView = Utils.findRequiredViewAsType(source, R.id.mRcylerView, "field 'mRcylerView'", PullToRefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcylerView = null;
  }
}
