/*
 * Takes an InviteCustomersActivity without keeping it; a click runs no code.
 */
package com.dalvovio.platform.activity;

import android.view.View;

class InviteCustomersClickListener implements View.OnClickListener {
  InviteCustomersClickListener(InviteCustomersActivity activity) {
  }

  @Override
  public void onClick(View view) {
  }
}
