// Stand-in for MPAndroidChart's Chart, the base chart view: holds the data, description, legend, view port and gesture listener.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class Chart extends ViewGroup {
  /** Time spent drawing (ms) and number of draws. */
  public long totalTime;
  public long drawCycles;
  protected ChartData data;
  protected final ViewPortHandler viewPort = new ViewPortHandler();
  protected final Description description = new Description();
  protected final Legend legend = new Legend();
  protected OnChartGestureListener gestureListener;
  protected boolean touchEnabled = true;
  protected boolean dragDeceleration = true;
  protected int maxVisibleValueCount = 100;
  /** Offsets in dp. */
  protected float extraLeft;
  protected float extraTop;
  protected float extraRight;
  protected float extraBottom;
  protected float minOffset = 15f;

  protected Chart(Context context, AttributeSet attrs) {
    super(context, attrs);
    setWillNotDraw(false);
  }

  /** Bounds, axis ranges and offsets from the data. */
  public abstract void notifyDataSetChanged();

  public ChartData getData() {
    return data;
  }

  public void setData(ChartData data) {
    this.data = data;
    notifyDataSetChanged();
    invalidate();
  }

  public void clear() {
    data = null;
    invalidate();
  }

  public Description getDescription() {
    return description;
  }

  public Legend getLegend() {
    return legend;
  }

  public ViewPortHandler getViewPortHandler() {
    return viewPort;
  }

  public void setOnChartGestureListener(OnChartGestureListener listener) {
    gestureListener = listener;
  }

  public void setTouchEnabled(boolean enabled) {
    touchEnabled = enabled;
  }

  public void setDragDecelerationEnabled(boolean enabled) {
    dragDeceleration = enabled;
  }

  public void setMaxVisibleValueCount(int count) {
    maxVisibleValueCount = count;
  }

  public void setExtraLeftOffset(float offset) {
    extraLeft = offset;
  }

  public void setExtraTopOffset(float offset) {
    extraTop = offset;
  }

  public void setExtraRightOffset(float offset) {
    extraRight = offset;
  }

  public void setExtraBottomOffset(float offset) {
    extraBottom = offset;
  }

  public void setMinOffset(float offset) {
    minOffset = offset;
  }

  /**
   * This stub lays out nothing, unlike the library's Chart, which gives each child view the
   * chart's full bounds.
   */
  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
  }

  @Override
  protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
    super.onSizeChanged(width, height, oldWidth, oldHeight);
    // The stub passes every size to the view port, while the library's Chart does so only when
    // width and height are both above 0 and below 10000.
    viewPort.setChartDimens(width, height);
    notifyDataSetChanged();
  }
}
