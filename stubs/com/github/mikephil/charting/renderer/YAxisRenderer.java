// Stand-in for MPAndroidChart's YAxisRenderer: draws a y axis's labels, line and grid lines, plainly.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class YAxisRenderer {
  /** The view port (mViewPortHandler). */
  protected final ViewPortHandler b;
  /** The transformer (mTrans). */
  protected final Transformer d;
  /** Paint for limit lines (mLimitLinePaint). */
  protected final Paint A = new Paint(Paint.ANTI_ALIAS_FLAG);
  /** Scratch path, point and clip rectangle for limit lines. */
  protected final Path F = new Path();
  protected final float[] G = new float[2];
  protected final RectF H = new RectF();
  protected final YAxis axis;
  private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

  public YAxisRenderer(ViewPortHandler viewPort, YAxis axis, Transformer transformer) {
    this.b = viewPort;
    this.axis = axis;
    this.d = transformer;
    A.setStyle(Paint.Style.STROKE);
  }

  /** drawYLabels: one label per axis entry at its pixel y. */
  protected void s(Canvas c, float fixedPosition, float[] positions, float offset) {
    for (int index = 0; index < axis.entries.length; index++) {
      c.drawText(axis.label(axis.entries[index]), fixedPosition, positions[index * 2 + 1] + offset, labelPaint);
    }
  }

  /** renderAxisLabels. */
  public void u(Canvas c) {
    if (!axis.enabled || !axis.drawLabels) {
      return;
    }
    float[] positions = positions();
    labelPaint.setTypeface(axis.typeface);
    labelPaint.setTextSize(axis.textSize);
    labelPaint.setColor(axis.textColor);
    boolean right = axis.side == 2;
    boolean outside = axis.position == 1;
    labelPaint.setTextAlign(right == outside ? Paint.Align.LEFT : Paint.Align.RIGHT);
    float x = right ? b.contentRect.right + (outside ? axis.xOffset : -axis.xOffset) : b.contentRect.left + (outside ? -axis.xOffset : axis.xOffset);
    s(c, x, positions, Utils.calcTextHeight(labelPaint, "A") / 2.5f + axis.yOffset);
  }

  /** renderAxisLine. */
  public void v(Canvas c) {
    if (!axis.enabled || !axis.drawAxisLine) {
      return;
    }
    linePaint.setColor(axis.axisLineColor);
    linePaint.setStrokeWidth(1f);
    float x = axis.side == 2 ? b.contentRect.right : b.contentRect.left;
    c.drawLine(x, b.contentRect.top, x, b.contentRect.bottom, linePaint);
  }

  /** renderGridLines. */
  public void w(Canvas c) {
    if (!axis.enabled || !axis.drawGridLines) {
      return;
    }
    float[] positions = positions();
    linePaint.setColor(axis.gridColor);
    linePaint.setStrokeWidth(1f);
    for (int index = 1; index < positions.length; index += 2) {
      c.drawLine(b.contentRect.left, positions[index], b.contentRect.right, positions[index], linePaint);
    }
  }

  /** renderLimitLines: the stand-in's axes keep no limit lines of their own. */
  public void x(Canvas c) {
  }

  /** Label values over the visible value range, as pixel pairs. */
  private float[] positions() {
    MPPointD bottom = MPPointD.getInstance(0, 0);
    MPPointD top = MPPointD.getInstance(0, 0);
    d.getValuesByTouchPoint(b.contentRect.left, b.contentRect.bottom, bottom);
    d.getValuesByTouchPoint(b.contentRect.left, b.contentRect.top, top);
    axis.computeEntries((float) bottom.y, (float) top.y);
    MPPointD.pool.recycle(bottom);
    MPPointD.pool.recycle(top);
    float[] positions = new float[axis.entries.length * 2];
    for (int index = 0; index < axis.entries.length; index++) {
      positions[index * 2 + 1] = axis.entries[index];
    }
    d.e(positions);
    return positions;
  }
}
