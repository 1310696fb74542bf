/*
 * Binds PaiXuActivity's list and restore-button fields to views found by id in a source view, and
 * clears them again on unbind.
 */
package com.dalvovio.platform.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvovio.platform.R;

public class PaiXuActivity_ViewBinding implements Unbinder {
  private PaiXuActivity target;

  @UiThread
  public PaiXuActivity_ViewBinding(PaiXuActivity target, View source) {
    this.target = target;

    // Throws if a view with the id is missing or is of another type.
    target.rv_paixu = Utils.findRequiredViewAsType(source, R.id.rv_paixu, "field 'rv_paixu'", RecyclerView.class);
    target.tv_huifu = Utils.findRequiredViewAsType(source, R.id.tv_huifu, "field 'tv_huifu'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    PaiXuActivity target = this.target;
    // A second unbind throws, since the first nulls the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_paixu = null;
    target.tv_huifu = null;
  }
}
