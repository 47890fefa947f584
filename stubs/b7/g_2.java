// Stand-in for MPAndroidChart's Utils (renamed b7.g_2): dp to pixels and text height.
package b7;

import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Rect;

public final class g_2 {
  private g_2() {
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
