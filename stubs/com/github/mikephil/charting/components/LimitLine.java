// Stand-in for MPAndroidChart's LimitLine: a horizontal line at a value, with its label and look.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.Paint;
import com.github.mikephil.charting.utils.Utils;

public class LimitLine extends ComponentBase {
  /** The value the line marks. */
  public float limit;
  /** Line width in pixels. */
  public float lineWidth = Utils.convertDpToPixel(2f);
  public int lineColor = Color.rgb(237, 91, 91);
  /** Paint style of the line and label. */
  public Paint.Style textStyle = Paint.Style.FILL_AND_STROKE;
  public String label;
  /** Label position: 1 left top, 2 left bottom, 3 right top, 4 right bottom. */
  public int labelPosition = 3;

  public LimitLine(float limit, String label) {
    this.limit = limit;
    this.label = label;
  }

  /** In dp (0.2 to 12). */
  public void setLineWidth(float width) {
    lineWidth = Utils.convertDpToPixel(Math.min(12f, Math.max(0.2f, width)));
  }
}
