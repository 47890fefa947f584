// Stand-in for MPAndroidChart's LineDataSet: entries drawn as a line.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;
import com.github.mikephil.charting.utils.Utils;

public class LineDataSet extends DataSet {
  /** Mode: 1 linear (every mode is drawn as straight segments here). */
  public int y = 1;
  /** Circle colours. */
  public List<Integer> z = new ArrayList<>();
  /** Circle hole colour. */
  public int A = Color.WHITE;
  /** Circle and hole radius in pixels. */
  public float B = Utils.convertDpToPixel(8f);
  public float C = Utils.convertDpToPixel(4f);
  /** Draw circles. */
  public boolean E = true;
  private float lineWidth = Utils.convertDpToPixel(2.5f);

  public LineDataSet(List<? extends Entry> entries) {
    super(entries);
    z.add(Color.rgb(140, 234, 255));
  }

  /** setLineWidth, in dp (0 to 10). */
  public void j(float width) {
    lineWidth = Utils.convertDpToPixel(Math.min(10f, Math.max(0f, width)));
  }

  public float getLineWidth() {
    return lineWidth;
  }
}
