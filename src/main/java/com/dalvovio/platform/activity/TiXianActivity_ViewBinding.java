/*
 * Connects TiXianActivity's view fields to the views under a given root and sends clicks on the
 * "all" label and on the submit button to onViewClicked. The constructor looks up each view by id
 * and fails with a message naming the field when one is missing. It keeps the two clickable views
 * so that unbind can remove their listeners. unbind clears every field it set and can run only
 * once.
 */
package com.dalvovio.platform.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvovio.platform.R;

public class TiXianActivity_ViewBinding implements Unbinder {
  private TiXianActivity target;

  /**
   * Held only so unbind can detach the click listeners it installed.
   */
  private View allTiXianView;
  private View btnTiXianView;

  @UiThread
  public TiXianActivity_ViewBinding(TiXianActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_allTiXian, "field 'tv_allTiXian' and method 'onViewClicked'");
    target.tv_allTiXian = Utils.castView(view, R.id.tv_allTiXian, "field 'tv_allTiXian'", TextView.class);
    allTiXianView = view;
    // A DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_num = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'et_num'", EditText.class);
    target.tv_keYongNum = Utils.findRequiredViewAsType(source, R.id.tv_keYongNum, "field 'tv_keYongNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_tiXian, "field 'btn_tiXian' and method 'onViewClicked'");
    target.btn_tiXian = Utils.castView(view, R.id.btn_tiXian, "field 'btn_tiXian'", Button.class);
    btnTiXianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_groupBankRealname = Utils.findRequiredViewAsType(source, R.id.tv_groupBankRealname, "field 'tv_groupBankRealname'", TextView.class);
    target.tv_groupBankAccount = Utils.findRequiredViewAsType(source, R.id.tv_groupBankAccount, "field 'tv_groupBankAccount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TiXianActivity target = this.target;
    // Nulling target right after the check makes any second call throw instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_allTiXian = null;
    target.et_num = null;
    target.tv_keYongNum = null;
    target.btn_tiXian = null;
    target.tv_groupBankRealname = null;
    target.tv_groupBankAccount = null;

    // Detaching the listeners stops them from keeping a reference to the activity through the
    // views.
    allTiXianView.setOnClickListener(null);
    allTiXianView = null;
    btnTiXianView.setOnClickListener(null);
    btnTiXianView = null;
  }
}
