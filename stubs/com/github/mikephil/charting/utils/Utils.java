// Stand-in for MPAndroidChart's Utils: dp to pixels and text height.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Rect;

public final class Utils {
  private Utils() {
  }

  public static float convertDpToPixel(float dp) {
    // Needs no init here; uninitialized MPAndroidChart returns dp unscaled.
    return dp * Resources.getSystem().getDisplayMetrics().density;
  }

  public static int calcTextHeight(Paint paint, String text) {
    if (text == null || text.isEmpty()) {
      return 0;
    }
    Rect bounds = new Rect();
    paint.getTextBounds(text, 0, text.length(), bounds);
    return bounds.height();
  }
}
