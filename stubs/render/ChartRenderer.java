// Stand-in for MPAndroidChart's Chart, the base chart view: holds the data, description, legend, view port and gesture listener.
package render;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public abstract class ChartRenderer extends ViewGroup {
  /** Time spent drawing (ms) and number of draws. */
  public long w0;
  public long x0;
  protected t6.ChartData data;
  protected final b7.h_2 viewPort = new b7.h_2();
  protected final s6.Description description = new s6.Description();
  protected final s6.Legend legend = new s6.Legend();
  protected chart.ChartEventListener gestureListener;
  protected boolean touchEnabled = true;
  protected boolean dragDeceleration = true;
  protected int maxVisibleValueCount = 100;
  /** Offsets in dp. */
  protected float extraLeft;
  protected float extraTop;
  protected float extraRight;
  protected float extraBottom;
  protected float minOffset = 15f;

  protected ChartRenderer(Context context, AttributeSet attrs) {
    super(context, attrs);
    setWillNotDraw(false);
  }

  /** notifyDataSetChanged: bounds, axis ranges and offsets from the data. */
  public abstract void l();

  public t6.ChartData getData() {
    return data;
  }

  public void setData(t6.ChartData data) {
    this.data = data;
    l();
    invalidate();
  }

  public void clear() {
    data = null;
    invalidate();
  }

  public s6.Description getDescription() {
    return description;
  }

  public s6.Legend getLegend() {
    return legend;
  }

  public b7.h_2 getViewPortHandler() {
    return viewPort;
  }

  public void setOnChartGestureListener(chart.ChartEventListener listener) {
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

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
  }

  @Override
  protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
    super.onSizeChanged(width, height, oldWidth, oldHeight);
    viewPort.setChartDimens(width, height);
    l();
  }
}
