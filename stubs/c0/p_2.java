// Stand-in for androidx.core's ResourcesCompat under its renamed name: hands on to ResourcesCompat.getFont.
package c0;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

public final class p_2 {
  private p_2() {
  }

  /** ResourcesCompat.getFont(context, fontRes). */
  public static Typeface b(int fontRes, Context context) {
    return ResourcesCompat.getFont(context, fontRes);
  }
}
