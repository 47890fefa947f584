// Stand-in for MPAndroidChart's ComponentBase: what axes, limit lines, description and legend share.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.Typeface;
import com.github.mikephil.charting.utils.Utils;

public abstract class ComponentBase {
  /** Enabled. */
  public boolean a = true;
  /** x offset in pixels. */
  public float b = Utils.convertDpToPixel(5f);
  /** y offset in pixels. */
  public float c = Utils.convertDpToPixel(5f);
  /** Typeface of the text. */
  public Typeface d;
  /** Text size in pixels. */
  public float e = Utils.convertDpToPixel(10f);
  /** Text colour. */
  public int f = Color.BLACK;

  /** setTextSize, in dp (6 to 24). */
  public void a(float size) {
    e = Utils.convertDpToPixel(Math.min(24f, Math.max(6f, size)));
  }
}
