// Stand-in for MPAndroidChart's Utils: dp to pixels and text height.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Rect;

public final class Utils {
  private Utils() {
  }

  /** convertDpToPixel. */
  public static float c(float dp) {
    return dp * Resources.getSystem().getDisplayMetrics().density;
  }

  /** calcTextHeight. */
  public static int a(Paint paint, String text) {
    if (text == null || text.isEmpty()) {
      return 0;
    }
    Rect bounds = new Rect();
    paint.getTextBounds(text, 0, text.length(), bounds);
    return bounds.height();
  }
}
