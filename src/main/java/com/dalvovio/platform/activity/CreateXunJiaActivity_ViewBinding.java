/*
 * Looks up fifteen views of a CreateXunJiaActivity layout by id and assigns them to the activity's
 * fields, then sets them all back to null on unbind. No listeners are attached. The binder keeps
 * only the activity reference, and unbind nulls it before clearing the fields, so a second call
 * throws rather than repeating the work.
 */
package com.dalvovio.platform.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hyphenate.easeui.R;

public class CreateXunJiaActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private CreateXunJiaActivity target;

  @UiThread
  public CreateXunJiaActivity_ViewBinding(CreateXunJiaActivity target, View source) {
    this.target = target;

    // If an id is missing from source, or a view has the wrong class, the lookup throws and names
    // the field from the quoted text.
    target.tv_xunjiaNum = Utils.findRequiredViewAsType(source, R.id.tv_xunjiaNum, "field 'tv_xunjiaNum'", TextView.class);
    target.ll_leibie = Utils.findRequiredViewAsType(source, R.id.ll_leibie, "field 'll_leibie'", LinearLayout.class);
    target.tv_leibie = Utils.findRequiredViewAsType(source, R.id.tv_leibie, "field 'tv_leibie'", TextView.class);
    target.ll_chaoSongRen = Utils.findRequiredViewAsType(source, R.id.ll_chaoSongRen, "field 'll_chaoSongRen'", LinearLayout.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.ll_time = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'll_time'", LinearLayout.class);
    // Id rv_images is stored in rvImages, so the field and id names do not match.
    target.rvImages = Utils.findRequiredViewAsType(source, R.id.rv_images, "field 'rvImages'", RecyclerView.class);
    target.et_xunjiaName = Utils.findRequiredViewAsType(source, R.id.et_xunjiaName, "field 'et_xunjiaName'", EditText.class);
    target.et_workorderDesc = Utils.findRequiredViewAsType(source, R.id.et_workorderDesc, "field 'et_workorderDesc'", EditText.class);
    target.tv_chaoSongRen = Utils.findRequiredViewAsType(source, R.id.tv_chaoSongRen, "field 'tv_chaoSongRen'", TextView.class);
    target.tv_upLoadImage = Utils.findRequiredViewAsType(source, R.id.tv_upLoadImage, "field 'tv_upLoadImage'", TextView.class);
    target.tv_uploadFile = Utils.findRequiredViewAsType(source, R.id.tv_uploadFile, "field 'tv_uploadFile'", TextView.class);
    target.rv_files = Utils.findRequiredViewAsType(source, R.id.rv_files, "field 'rv_files'", RecyclerView.class);
    target.iv_add_input = Utils.findRequiredViewAsType(source, R.id.iv_add_input, "field 'iv_add_input'", ImageView.class);
    // container is typed only as ViewGroup, so any layout class with that id satisfies the cast.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateXunJiaActivity target = this.target;
    // Fails fast on a repeated unbind instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Mirrors the constructor: each bound field must be cleared here as well.
    target.tv_xunjiaNum = null;
    target.ll_leibie = null;
    target.tv_leibie = null;
    target.ll_chaoSongRen = null;
    target.tv_time = null;
    target.ll_time = null;
    target.rvImages = null;
    target.et_xunjiaName = null;
    target.et_workorderDesc = null;
    target.tv_chaoSongRen = null;
    target.tv_upLoadImage = null;
    target.tv_uploadFile = null;
    target.rv_files = null;
    target.iv_add_input = null;
    target.container = null;
  }
}
