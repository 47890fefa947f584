// Stand-in for MPAndroidChart's YAxis: a y axis's settings, with 10% space above and below the data.
package com.github.mikephil.charting.components;

import android.graphics.Paint;
import com.github.mikephil.charting.utils.Utils;

public class YAxis extends AxisBase {
  /** Side: 1 left, 2 right. */
  public final int side;
  /** Label position: 1 outside the chart, 2 inside. */
  public int position = 1;
  /** Minimum and maximum width of the label area, in dp. */
  public float minWidth;
  public float maxWidth = Float.POSITIVE_INFINITY;

  public YAxis(int side) {
    this.side = side;
  }

  @Override
  public void calculate(float dataMin, float dataMax) {
    float min = dataMin;
    float max = dataMax;
    if (max - min == 0f) {
      max += 1f;
      min -= 1f;
    }
    float range = max - min;
    setRange(min - range * 0.1f, max + range * 0.1f);
  }

  /** Width the labels need outside the content area, or 0. */
  public float requiredWidth(Paint paint) {
    if (!enabled || !drawLabels || position != 1) {
      return 0f;
    }
    paint.setTypeface(typeface);
    paint.setTextSize(textSize);
    float width = Math.max(paint.measureText(label(axisMinimum)), paint.measureText(label(axisMaximum)));
    width += xOffset * 2f;
    return Math.min(Math.max(width, Utils.convertDpToPixel(minWidth)), Utils.convertDpToPixel(maxWidth));
  }
}
