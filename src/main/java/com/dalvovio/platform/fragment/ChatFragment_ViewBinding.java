/*
 * Binds ChatFragment's six view fields (tab bar, pager, search box, clear icon, message icon and
 * add-friend icon) to views found by id in the given root view. unbind nulls them all and can run
 * only once.
 */
package com.dalvovio.platform.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dalvovio.platform.R;

public class ChatFragment_ViewBinding implements Unbinder {
  private ChatFragment target;

  @UiThread
  public ChatFragment_ViewBinding(ChatFragment target, View source) {
    this.target = target;

    // Each lookup throws if the view with that id is missing or is not of the given type, so the
    // layout must contain all six.
    target.tb_bar = Utils.findRequiredViewAsType(source, R.id.tb_bar, "field 'tb_bar'", TabLayout.class);
    target.vp_chat = Utils.findRequiredViewAsType(source, R.id.vp_chat, "field 'vp_chat'", ViewPager.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.iv_textClear = Utils.findRequiredViewAsType(source, R.id.iv_textClear, "field 'iv_textClear'", ImageView.class);
    target.iv_msg = Utils.findRequiredViewAsType(source, R.id.iv_msg, "field 'iv_msg'", ImageView.class);
    target.iv_add_friend = Utils.findRequiredViewAsType(source, R.id.iv_add_friend, "field 'iv_add_friend'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatFragment target = this.target;
    // target was cleared by an earlier unbind, so a repeated call fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, Event's null check on vp_chat skips page jumps instead of touching a
    // released view.
    target.tb_bar = null;
    target.vp_chat = null;
    target.et_search = null;
    target.iv_textClear = null;
    target.iv_msg = null;
    target.iv_add_friend = null;
  }
}
