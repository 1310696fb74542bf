/*
 * Forwards each candidate result point that ZXing reports while decoding to the ViewfinderView
 * through addPossibleResultPoint.
 */
package com.dalvovio.platform.qr;

import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;

/**
 * ZXing ResultPointCallback 实现：把可能的结果点交给取景框 View 显示。
 */
public final class ViewfinderPointCallback implements ResultPointCallback {

  private final ViewfinderView viewfinder;

  public ViewfinderPointCallback(ViewfinderView viewfinder) {
    this.viewfinder = viewfinder;
  }

  @Override
  public void foundPossibleResultPoint(ResultPoint point) {
    viewfinder.addPossibleResultPoint(point);
  }
}
