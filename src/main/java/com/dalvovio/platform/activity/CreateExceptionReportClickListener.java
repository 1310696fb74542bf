package com.dalvovio.platform.activity;

import android.view.View;

/**
 * Forwards any click to the activity picker's dismiss(); the picker must be set before a click arrives.
 */
class CreateExceptionReportClickListener implements View.OnClickListener {
  final CreateExceptionReportActivity activity;

  CreateExceptionReportClickListener(CreateExceptionReportActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.pickerView.dismiss();
  }
}
