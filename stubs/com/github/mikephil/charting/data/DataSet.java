// Stand-in for MPAndroidChart's DataSet: a list of entries with its label, look and bounds.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Utils;

public abstract class DataSet implements IDataSet {
  public List<Integer> valueColors = new ArrayList<>();
  public String label = "DataSet";
  /** Axis dependency: 1 left, 2 right. */
  public int axisDependency = 1;
  public boolean highlightEnabled = true;
  public ValueFormatter valueFormatter;
  public boolean drawValues = true;
  public boolean drawIcons = true;
  /** Value text size in pixels. */
  public float valueTextSize = Utils.convertDpToPixel(17f);
  public int highLightColor = Color.rgb(255, 187, 115);
  public boolean drawVerticalHighlightIndicator = true;
  public boolean drawHorizontalHighlightIndicator = true;
  public boolean visible = true;
  /** The entries, kept by reference as the library does. */
  protected final List<? extends Entry> values;
  private final List<Integer> colors = new ArrayList<>();
  public float xMin;
  public float xMax;
  public float yMin;
  public float yMax;

  protected DataSet(List<? extends Entry> entries) {
    values = entries != null ? entries : new ArrayList<Entry>();
    valueColors.add(Color.BLACK);
    colors.add(Color.rgb(140, 234, 255));
    calcMinMax();
  }

  public int getEntryCount() {
    return values.size();
  }

  public Entry getEntryForIndex(int index) {
    return values.get(index);
  }

  public void setColor(int color) {
    colors.clear();
    colors.add(color);
  }

  public int getColor() {
    return colors.get(0);
  }

  public void calcMinMax() {
    xMin = Float.MAX_VALUE;
    xMax = -Float.MAX_VALUE;
    yMin = Float.MAX_VALUE;
    yMax = -Float.MAX_VALUE;
    for (Entry entry : values) {
      xMin = Math.min(xMin, entry.x);
      xMax = Math.max(xMax, entry.x);
      yMin = Math.min(yMin, low(entry));
      yMax = Math.max(yMax, high(entry));
    }
  }

  protected float low(Entry entry) {
    return entry.y;
  }

  protected float high(Entry entry) {
    return entry.y;
  }

  public ArrayList getEntriesForXValue(float x) {
    ArrayList<Entry> found = new ArrayList<>();
    for (Entry entry : values) {
      if (entry.x == x) {
        found.add(entry);
      }
    }
    return found;
  }

  /** The entry nearest x; rounding 1 takes one at or above x, 2 at or below, 3 the closest. Among equal x, the closest to y unless y is NaN. */
  public Entry getEntryForXValue(float x, float closestToY, int rounding) {
    Entry best = null;
    for (Entry entry : values) {
      if ((rounding == 1 && entry.x < x) || (rounding == 2 && entry.x > x)) {
        continue;
      }
      if (best == null || Math.abs(entry.x - x) < Math.abs(best.x - x)
          || (entry.x == best.x && !Float.isNaN(closestToY)
              && Math.abs(entry.getY() - closestToY) < Math.abs(best.getY() - closestToY))) {
        best = entry;
      }
    }
    return best != null || rounding == 3 ? best : getEntryForXValue(x, closestToY, 3);
  }
}
