package com.dalvovio.platform.activity;

/**
 * Runs the activity picker's returnData() when posted; the activity's picker must be set by then.
 */
class CreateExceptionReportRunnable implements Runnable {
  final CreateExceptionReportActivity activity;

  CreateExceptionReportRunnable(CreateExceptionReportActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.pickerView.returnData();
  }
}
