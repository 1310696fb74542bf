/*
 * Binds BillDetailSeachActivity's six view fields from a layout tree and routes clicks on the back
 * button, the search icon and the right title text to the activity's onClick. Each of those three
 * views is also kept in a field of its own, so that unbind can remove its listener. unbind may run
 * only once; it nulls every activity field and then detaches the three listeners.
 */
package com.dalvovio.platform.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvovio.platform.R;
import com.dalvovio.platform.widget.PullToRefreshRecyclerView;

public class BillDetailSeachActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and null after that.
   */
  private BillDetailSeachActivity target;

  /**
   * These three fields each hold a view that got a click listener in the constructor. They are
   * kept only so unbind can detach those listeners.
   */
  private View titlebarLeftView;

  private View contactSeachView;

  private View titlebarRightView;

  @UiThread
  public BillDetailSeachActivity_ViewBinding(final BillDetailSeachActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView is used where the view also needs a listener. Either
    // call throws if the id is missing or the view has a different type.
    view = Utils.findRequiredView(source, R.id.imgbtn_app_titlebar_left, "field 'imgbtnAppTitlebarLeft' and method 'onClick'");
    target.imgbtnAppTitlebarLeft = Utils.castView(view, R.id.imgbtn_app_titlebar_left, "field 'imgbtnAppTitlebarLeft'", ImageButton.class);
    titlebarLeftView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the first one has been
    // handled, so a quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_contact_seach, "field 'ivContactSeach' and method 'onClick'");
    target.ivContactSeach = Utils.castView(view, R.id.iv_contact_seach, "field 'ivContactSeach'", ImageView.class);
    contactSeachView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The edit text, the list and the empty view get no listener here. What they do is set up by
    // the activity itself.
    target.etContactSeach = Utils.findRequiredViewAsType(source, R.id.et_contact_seach, "field 'etContactSeach'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_app_titlebar_right, "field 'tvAppTitlebarRight' and method 'onClick'");
    target.tvAppTitlebarRight = Utils.castView(view, R.id.tv_app_titlebar_right, "field 'tvAppTitlebarRight'", TextView.class);
    titlebarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rcBillDetail = Utils.findRequiredViewAsType(source, R.id.rc_bill_detail, "field 'rcBillDetail'", PullToRefreshRecyclerView.class);
    target.ll_emtyView = Utils.findRequiredViewAsType(source, R.id.ll_emty_view, "field 'll_emtyView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillDetailSeachActivity target = this.target;
    // Calling unbind twice throws here, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgbtnAppTitlebarLeft = null;
    target.ivContactSeach = null;
    target.etContactSeach = null;
    target.tvAppTitlebarRight = null;
    target.rcBillDetail = null;
    target.ll_emtyView = null;

    // Each listener is removed so that the view no longer calls into the activity, and then the
    // field holding the view is dropped.
    titlebarLeftView.setOnClickListener(null);
    titlebarLeftView = null;
    contactSeachView.setOnClickListener(null);
    contactSeachView = null;
    titlebarRightView.setOnClickListener(null);
    titlebarRightView = null;
  }
}
