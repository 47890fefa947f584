// Stand-in for MPAndroidChart's OnChartGestureListener: told when a chart is dragged or zoomed by touch.
package com.github.mikephil.charting.listener;

import android.view.MotionEvent;

public interface OnChartGestureListener {
  default void onChartScale(MotionEvent me, float scaleX, float scaleY) {
  }

  default void onChartTranslate(MotionEvent me, float dX, float dY) {
  }
}
