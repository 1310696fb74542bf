/*
 * Binds the views of a CreateFormActivity layout to the activity's fields, wires six of them to
 * the activity's single onViewClicked handler, and undoes both on unbind. The constructor looks up
 * each view by id in the given root view, casts it and stores it on the target. For each clickable
 * view it also keeps the view in a private field of this binder. unbind clears the target
 * reference first, then nulls every activity field and removes the listeners from the kept views,
 * so it can run only once per binding.
 */
package com.dalvovio.platform.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hyphenate.easeui.R;
import com.dalvovio.platform.widget.ScrollBottomScrollView;

public class CreateFormActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private CreateFormActivity target;

  /**
   * The clickable views are kept here because unbind needs them to detach listeners, and by then
   * it has already nulled the matching activity fields.
   */
  private View tvCancelView;

  private View goBackView;

  private View ivDlCancelView;

  private View tvSubmitView;

  private View tvDlCancelView;

  private View tvCheckTableView;

  @UiThread
  public CreateFormActivity_ViewBinding(CreateFormActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class. The quoted text names the field in that error.
    target.dl = Utils.findRequiredViewAsType(source, R.id.dl, "field 'dl'", DrawerLayout.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    View view;
    // One View variable is reused for each clickable view: find it, cast it into the activity
    // field, remember it locally, then attach the listener.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'onViewClicked'");
    target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    tvCancelView = view;
    // The debouncing listener drops rapid repeat clicks. Every clicked view goes to the same
    // onViewClicked, which must tell them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_back, "field 'go_back' and method 'onViewClicked'");
    target.go_back = Utils.castView(view, R.id.go_back, "field 'go_back'", LinearLayout.class);
    goBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_dl_cancel, "field 'iv_dl_cancel' and method 'onViewClicked'");
    target.iv_dl_cancel = Utils.castView(view, R.id.iv_dl_cancel, "field 'iv_dl_cancel'", ImageView.class);
    ivDlCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.dl_boxView = Utils.findRequiredViewAsType(source, R.id.dl_box, "field 'dl_boxView'", LinearLayout.class);
    target.dl_rc_title = Utils.findRequiredViewAsType(source, R.id.dl_rc_title, "field 'dl_rc_title'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onViewClicked'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rc_right_menu = Utils.findRequiredViewAsType(source, R.id.rc_right_menu, "field 'rc_right_menu'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_dl_cancel, "field 'tv_dl_cancel' and method 'onViewClicked'");
    target.tv_dl_cancel = Utils.castView(view, R.id.tv_dl_cancel, "field 'tv_dl_cancel'", TextView.class);
    tvDlCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_checkTable, "field 'tv_checkTable' and method 'onViewClicked'");
    target.tv_checkTable = Utils.castView(view, R.id.tv_checkTable, "field 'tv_checkTable'", TextView.class);
    tvCheckTableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // sc_box is cast to the app's own ScrollBottomScrollView class, so the layout must declare
    // that class under this id for the cast to succeed.
    target.sc_box = Utils.findRequiredViewAsType(source, R.id.sc_box, "field 'sc_box'", ScrollBottomScrollView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateFormActivity target = this.target;
    // A second unbind call fails here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dl = null;
    target.rv_list = null;
    target.tv_cancel = null;
    target.go_back = null;
    target.iv_dl_cancel = null;
    target.dl_boxView = null;
    target.dl_rc_title = null;
    target.tv_submit = null;
    target.rc_right_menu = null;
    target.tv_dl_cancel = null;
    target.tv_checkTable = null;
    target.sc_box = null;
    target.tv_name = null;

    // Removing each listener also drops its captured reference to the activity, so these views
    // stop holding it.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    goBackView.setOnClickListener(null);
    goBackView = null;
    ivDlCancelView.setOnClickListener(null);
    ivDlCancelView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    tvDlCancelView.setOnClickListener(null);
    tvDlCancelView = null;
    tvCheckTableView.setOnClickListener(null);
    tvCheckTableView = null;
  }
}
