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
}
