// Stand-in for MPAndroidChart's ComponentBase: what axes, limit lines, description and legend share.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.Typeface;
import com.github.mikephil.charting.utils.Utils;

public abstract class ComponentBase {
  public boolean enabled = true;
  /** x offset in pixels. */
  public float xOffset = Utils.convertDpToPixel(5f);
  /** y offset in pixels. */
  public float yOffset = Utils.convertDpToPixel(5f);
  public Typeface typeface;
  /** Text size in pixels. */
  public float textSize = Utils.convertDpToPixel(10f);
  public int textColor = Color.BLACK;

  /** In dp (6 to 24). */
  public void setTextSize(float size) {
    textSize = Utils.convertDpToPixel(Math.min(24f, Math.max(6f, size)));
  }
}
