// Stand-in for MPAndroidChart's LineDataSet: entries drawn as a line.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;
import com.github.mikephil.charting.utils.Utils;

public class LineDataSet extends DataSet {
  /** Mode: 1 linear (every mode is drawn as straight segments here). */
  public int mode = 1;
  public List<Integer> circleColors = new ArrayList<>();
  public int circleHoleColor = Color.WHITE;
  /** Circle and hole radius in pixels. */
  public float circleRadius = Utils.convertDpToPixel(8f);
  public float circleHoleRadius = Utils.convertDpToPixel(4f);
  public boolean drawCircles = true;
  private float lineWidth = Utils.convertDpToPixel(2.5f);

  public LineDataSet(List<? extends Entry> entries) {
    super(entries);
    circleColors.add(Color.rgb(140, 234, 255));
  }

  /** In dp (0 to 10). */
  public void setLineWidth(float width) {
    lineWidth = Utils.convertDpToPixel(Math.min(10f, Math.max(0f, width)));
  }

  public float getLineWidth() {
    return lineWidth;
  }
}
