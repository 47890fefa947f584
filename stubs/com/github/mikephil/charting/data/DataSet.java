// Stand-in for MPAndroidChart's DataSet: a list of entries with its label, look and bounds.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Utils;

public abstract class DataSet implements IDataSet {
  /** Value text colours. */
  public List<Integer> b = new ArrayList<>();
  /** Label. */
  public String c = "DataSet";
  /** Axis dependency: 1 left, 2 right. */
  public int d = 1;
  /** Highlight enabled. */
  public boolean e = true;
  /** Value formatter. */
  public ValueFormatter f;
  /** Draw values. */
  public boolean j = true;
  /** Draw icons. */
  public boolean k = true;
  /** Value text size in pixels. */
  public float m = Utils.convertDpToPixel(17f);
  /** Highlight colour. */
  public int t = Color.rgb(255, 187, 115);
  /** Draw the vertical and horizontal highlight lines. */
  public boolean u = true;
  public boolean v = true;
  /** The entries, kept by reference as the library does. */
  protected final List<? extends Entry> values;
  private final List<Integer> colors = new ArrayList<>();
  public float xMin;
  public float xMax;
  public float yMin;
  public float yMax;

  protected DataSet(List<? extends Entry> entries) {
    values = entries != null ? entries : new ArrayList<Entry>();
    b.add(Color.BLACK);
    colors.add(Color.rgb(140, 234, 255));
    calcMinMax();
  }

  /** getEntryCount. */
  public int e() {
    return values.size();
  }

  /** getEntryForIndex. */
  public Entry f(int index) {
    return values.get(index);
  }

  /** setColor. */
  public void i(int color) {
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
