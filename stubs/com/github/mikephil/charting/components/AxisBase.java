// Stand-in for MPAndroidChart's AxisBase: an axis's settings, range and label values.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
  private static final ValueFormatter DEFAULT_FORMATTER = new ValueFormatter() {
  };

  /** Value formatter of the labels. */
  public ValueFormatter valueFormatter;
  public int gridColor = Color.GRAY;
  public int axisLineColor = Color.GRAY;
  /** The smallest step between labels when granularityEnabled is set. */
  public float granularity = 1f;
  public boolean granularityEnabled;
  public boolean drawGridLines = true;
  public boolean drawAxisLine = true;
  public boolean drawLabels = true;
  /** Kept; labels are drawn on their values. */
  public boolean centerAxisLabels;
  /** Space added below and above the data range, in axis units. */
  public float spaceMin;
  public float spaceMax;
  public float axisMinimum;
  public float axisMaximum;
  public float axisRange;
  /** Label values from the last computeEntries. */
  public float[] entries = new float[0];
  private int labelCount = 6;

  /** 2 to 25. */
  public void setLabelCount(int count) {
    labelCount = Math.min(25, Math.max(2, count));
  }

  /** The stand-in's axes keep no limit lines (the app draws its own). */
  public void removeAllLimitLines() {
  }

  /** A reset of the original with nothing to reset here. */
  public void e() {
  }

  /** A reset of the original with nothing to reset here. */
  public void f() {
  }

  /** Sets the axis range from the data range plus the spaces. */
  public void calculate(float dataMin, float dataMax) {
    float min = dataMin - spaceMin;
    float max = dataMax + spaceMax;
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
    if (granularityEnabled && step < granularity) {
      step = granularity;
    }
    int count = (int) Math.floor(range / step + 1e-3) + 1;
    entries = new float[count];
    for (int i = 0; i < count; i++) {
      entries[i] = low + i * step;
    }
  }

  public String label(float value) {
    return (valueFormatter != null ? valueFormatter : DEFAULT_FORMATTER).getAxisLabel(value, this);
  }
}
