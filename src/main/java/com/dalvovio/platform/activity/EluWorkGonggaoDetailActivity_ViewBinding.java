/*
 * Binds the notice detail screen's WebView, progress bar, and title and creation-time text views
 * from a root view into EluWorkGonggaoDetailActivity's fields, and nulls them on unbind.
 */
package com.dalvovio.platform.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvovio.platform.R;

public class EluWorkGonggaoDetailActivity_ViewBinding implements Unbinder {
  private EluWorkGonggaoDetailActivity target;

  @UiThread
  public EluWorkGonggaoDetailActivity_ViewBinding(EluWorkGonggaoDetailActivity target, View source) {
    this.target = target;

    target.wb_gonggao_detail_work = Utils.findRequiredViewAsType(source, R.id.wb_gonggao_detail_work, "field 'wb_gonggao_detail_work'", WebView.class);
    // The layout id progress_app_universal_webprogress fills the field webProgress, so the field
    // name and the id differ here; renaming either must keep this pairing.
    target.webProgress = Utils.findRequiredViewAsType(source, R.id.progress_app_universal_webprogress, "field 'webProgress'", ProgressBar.class);
    target.tv_gonggaodetail_creattime_work = Utils.findRequiredViewAsType(source, R.id.tv_gonggaodetail_creattime_work, "field 'tv_gonggaodetail_creattime_work'", TextView.class);
    target.tv_gonggao_title_work = Utils.findRequiredViewAsType(source, R.id.tv_gonggao_title_work, "field 'tv_gonggao_title_work'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EluWorkGonggaoDetailActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wb_gonggao_detail_work = null;
    target.webProgress = null;
    target.tv_gonggaodetail_creattime_work = null;
    target.tv_gonggao_title_work = null;
  }
}
