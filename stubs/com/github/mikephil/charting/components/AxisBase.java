// Stand-in for MPAndroidChart's AxisBase: an axis's settings, range and label values.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
  private static final ValueFormatter DEFAULT_FORMATTER = new ValueFormatter() {
  };

  /** Value formatter of the labels. */
  public ValueFormatter g;
  /** Grid colour. */
  public int h = Color.GRAY;
  /** Axis line colour. */
  public int j = Color.GRAY;
  /** Granularity, the smallest step between labels when r is set. */
  public float q = 1f;
  /** Granularity enabled. */
  public boolean r;
  /** Draw grid lines. */
  public boolean t = true;
  /** Draw the axis line. */
  public boolean u = true;
  /** Draw labels. */
  public boolean v = true;
  /** Centre axis labels (kept; labels are drawn on their values). */
  public boolean w;
  /** Space added below and above the data range, in axis units. */
  public float z;
  public float A;
  public float axisMinimum;
  public float axisMaximum;
  public float axisRange;
  /** Label values from the last computeEntries. */
  public float[] entries = new float[0];
  private int labelCount = 6;

  /** setLabelCount (2 to 25). */
  public void g(int count) {
    labelCount = Math.min(25, Math.max(2, count));
  }

  /** removeAllLimitLines: the stand-in's axes keep no limit lines (the app draws its own). */
  public void d() {
  }

  /** A reset of the original with nothing to reset here. */
  public void e() {
  }

  /** A reset of the original with nothing to reset here. */
  public void f() {
  }

  /** Sets the axis range from the data range plus the spaces. */
  public void calculate(float dataMin, float dataMax) {
    float min = dataMin - z;
    float max = dataMax + A;
    if (max - min == 0f) {
      max += 1f;
      min -= 1f;
    }
    setRange(min, max);
  }

  protected void setRange(float min, float max) {
    axisMinimum = min;
    axisMaximum = max;
    axisRange = Math.abs(max - min);
  }

  /** Spreads the label values evenly over min..max. */
  public void computeEntries(float min, float max) {
    float low = Math.min(min, max);
    float range = Math.abs(max - min);
    if (!(range > 0f) || Float.isInfinite(range)) {
      entries = new float[0];
      return;
    }
    float step = range / (labelCount - 1);
    if (r && step < q) {
      step = q;
    }
    int count = (int) Math.floor(range / step + 1e-3) + 1;
    entries = new float[count];
    for (int i = 0; i < count; i++) {
      entries[i] = low + i * step;
    }
  }

  public String label(float value) {
    return (g != null ? g : DEFAULT_FORMATTER).a(value, this);
  }
}
