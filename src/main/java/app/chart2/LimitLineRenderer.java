/*
 * Draws limit lines on the right Y axis of a combined chart. renderAxisLabels draws the single
 * optional style as a line from the last visible entry to the right edge, with an arrow-shaped
 * label on the axis. renderLimitLines draws each LimitLine given to addLimitLine, newest first: a
 * segment from its label box to its entry, a white segment to an end point, an optional end
 * marker, and a rounded label box. Each drawn box is saved on its LimitLine so other lines can
 * shift their labels left of it.
 */
package app.chart2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.CombinedChart;
import com.tradingcourses.learnhowtoinvest.R;

import java.util.concurrent.CopyOnWriteArrayList;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public final class LimitLineRenderer extends YAxisRenderer {
  public final CombinedChart chart;
  public final Context context;
  /**
   * Filled only by addLimitLine, which skips keys already present; renderLimitLines reads it by
   * index.
   */
  public final java.util.concurrent.CopyOnWriteArrayList lines;
  /**
   * Optional line drawn by renderAxisLabels; while null that method draws only the base labels.
   */
  public com.github.mikephil.charting.components.LimitLine style;

  /**
   * Uses the chart's right axis and the transformer got with argument 2, the same one later used
   * to turn entry x values into pixels.
   */
  public LimitLineRenderer(CombinedChart chart) {
    super(chart.getViewPortHandler(), chart.getAxisRight(), chart.getTransformer(2));
    this.lines = new java.util.concurrent.CopyOnWriteArrayList();
    this.chart = chart;
    this.context = this.chart.getContext();
  }

  @Override
  public final void drawYLabels(Canvas c, float fixedPosition, float[] positions, float offset) {
    super.drawYLabels(c, fixedPosition, positions, offset);
  }

  @Override
  public final void renderAxisLabels(Canvas c) {
    super.renderAxisLabels(c);
    int state;
    if (style != null) {
      // Saved so the clip and paint changes below are undone at the end.
      state = c.save();
      RectF rect = limitLineClippingRect;
      ViewPortHandler viewPort = this.viewPortHandler;
      rect.set(viewPort.contentRect);
      RectF content = viewPort.contentRect;
      float left = content.left;
      float top = content.top;
      float right = content.right;
      // The clip reaches past the content into the right offset so the label can sit over the
      // axis; the negative inset widens it by the line width so the stroke is not cut at the top
      // or bottom.
      rect.set(left, top, viewPort.offsetRight() + right, content.bottom);
      rect.inset(0.0F, -style.lineWidth);
      c.clipRect(rect);
      Paint p = limitLinePaint;
      p.setStyle(style.textStyle);
      p.setPathEffect(null);
      p.setColor(style.lineColor);
      p.setTypeface(style.typeface);
      p.setStrokeWidth(style.lineWidth);
      p.setTextSize(style.textSize);
      p.setTextAlign(Paint.Align.LEFT);
      float[] points = renderLimitLinesBuffer;
      points[0] = 0.0F;
      points[1] = style.limit;
      // Only the y value matters: points[1] becomes the pixel height of style.limit.
      this.trans.pointValuesToPixel(points);
      Path path = renderLimitLinesPath;
      path.reset();
      float lineStartX = content.left;
      float lineY = points[1];

      // Pixel x of the last entry of the last data set, when it is visible
      Float lastEntryPixelX;

      // Any missing data, empty set or off-screen last entry leaves this null, and the line then
      // starts at the content's left edge.
      CombinedData data = (CombinedData) this.chart.getData();
      if (data != null) {
        int dataSetCount = data.getDataSetCount();
        if (dataSetCount > 0) {
          IDataSet lastDataSet = data.getDataSetByIndex(dataSetCount - 1);
          if (lastDataSet != null) {
            DataSet dataSet = (DataSet) lastDataSet;
            if (dataSet.getEntryCount() > 0) {
              Entry lastEntry = dataSet.getEntryForIndex(dataSet.getEntryCount() - 1);
              if (lastEntry != null) {
                float lowestVisibleX = this.chart.getLowestVisibleX();
                float highestVisibleX = this.chart.getHighestVisibleX();
                float entryX = lastEntry.x;
                if (entryX >= lowestVisibleX && entryX <= highestVisibleX) {
                  float[] pt = new float[]{entryX, 0.0F};
                  this.chart.getTransformer(2).pointValuesToPixel(pt);
                  lastEntryPixelX = pt[0];
                } else {
                  lastEntryPixelX = null;
                }
              } else {
                lastEntryPixelX = null;
              }
            } else {
              lastEntryPixelX = null;
            }
          } else {
            lastEntryPixelX = null;
          }
        } else {
          lastEntryPixelX = null;
        }
      } else {
        lastEntryPixelX = null;
      }

      path.moveTo(lastEntryPixelX != null ? lastEntryPixelX.floatValue() : lineStartX, lineY);
      path.lineTo(content.right, points[1]);
      c.drawPath(path, p);
      path.reset();

      float labelHeight = Utils.calcTextHeight(p, style.label);
      Utils.convertDpToPixel(4.0F);

      float xOffset = style.xOffset;
      float arrowTipX = content.right;
      float baseline = labelHeight / 2.0F + points[1];
      p.measureText(style.label);
      // Label height 12 gives padding 8 and baseline lineY + 6, so the box spans lineY - 14 to
      // lineY + 14, centred on the line.
      float padding = labelHeight / 1.5F;

      // Arrow-shaped label box pointing at the line on the right axis
      float arrowSideX = viewPort.offsetRight() + arrowTipX;
      float arrowTopY = baseline - labelHeight - padding;
      float arrowBottomY = padding + baseline;
      Path arrowPath = new Path();
      // The box runs from the axis edge back to the content's right edge, with a spike pointing 20
      // px into the chart at the vertical centre.
      arrowPath.moveTo(arrowSideX, arrowTopY);
      arrowPath.lineTo(arrowTipX, arrowTopY);

      float spikeWidth = 20.0F;
      float centerY = (arrowBottomY - arrowTopY) / 2.0F + arrowTopY;
      arrowPath.lineTo(arrowTipX - spikeWidth, centerY);

      arrowPath.lineTo(arrowTipX, arrowBottomY);

      arrowPath.lineTo(arrowSideX, arrowBottomY);
      arrowPath.close();
      c.drawPath(arrowPath, p);
      // The text paint copies this colour, so the label is drawn in textColor, not the line
      // colour.
      p.setColor(style.textColor);

      Paint textPaint = new Paint();
      textPaint.setTypeface(style.typeface);
      textPaint.setTextSize(p.getTextSize());
      textPaint.setColor(p.getColor());
      // Text starts at the content's right edge, a space in from the spike's base.
      c.drawText(" " + style.label, arrowTipX, baseline, textPaint);
      // Revert
      if (state > 0) {
        c.restoreToCount(state);
      }
    }
  }

  @Override
  public final void renderAxisLine(Canvas c) {
    super.renderAxisLine(c);
  }

  @Override
  public final void renderGridLines(Canvas c) {
    super.renderGridLines(c);
  }

  @Override
  public final void renderLimitLines(Canvas c) {
    // Walks from the last-added line to the first, so the newest line's label is drawn first and
    // never moved.
    CopyOnWriteArrayList list = this.lines;
    if (!list.isEmpty()) {
      for (int index = list.size() - 1; index >= 0; index--) {
        LimitLine limitLine = (LimitLine) list.get(index);
        int save = c.save();
        if (limitLine != null) {
          // The line segments use this resource colour instead of the style's lineColor, which is
          // kept for the label box.
          int color = ContextCompat.getColor(this.context, R.color.limit_line_bet_alpha);
          RectF rect = limitLineClippingRect;
          ViewPortHandler viewPort = this.viewPortHandler;
          rect.set(viewPort.contentRect);
          RectF content = viewPort.contentRect;
          float left = content.left;
          float top = content.top;
          float right = content.right;
          // Same clip as in renderAxisLabels, so the segments may extend into the axis area.
          rect.set(left, top, viewPort.offsetRight() + right, content.bottom);

          com.github.mikephil.charting.components.LimitLine style = limitLine.style;
          rect.inset(0.0F, -style.lineWidth);
          c.clipRect(rect);

          Paint paint = limitLinePaint;
          paint.setStyle(style.textStyle);
          paint.setPathEffect(null);
          paint.setColor(color);
          paint.setTypeface(style.typeface);
          paint.setStrokeWidth(style.lineWidth);
          paint.setTextSize(style.textSize);
          paint.setTextAlign(Paint.Align.LEFT);
          float[] points = renderLimitLinesBuffer;
          points[0] = 0.0F;
          points[1] = style.limit;
          // points[1] becomes the pixel height of this line's limit value.
          this.trans.pointValuesToPixel(points);

          Path linePath = renderLimitLinesPath;
          linePath.reset();

          float labelMargin = Utils.convertDpToPixel(0.0F);
          String label = style.label;
          float labelHeight = Utils.calcTextHeight(paint, label);
          float labelWidth = (int) paint.measureText(label);
          float baseline = labelHeight / 2.0F + points[1];
          paint.measureText(label);
          // Height 12 gives padding 4, so the box spans lineY - 10 to lineY + 10.
          float padding = labelHeight / 3.0F;
          float endPixelX = content.right;
          // Unboxed here, so each LimitLine needs non-null start and end times.
          long endTime = limitLine.endTime;
          long startTime = limitLine.startTime;
          // Pixel x of the line's entry and of its end marker
          Float[] pixelX = new Float[]{null, null};

          CombinedData data = (CombinedData) this.chart.getData();
          if (data != null) {
            int dataSetCount = data.getDataSetCount();
            if (dataSetCount > 0) {
              // Data set labelled "main", else the last one
              int j = 0;
              IDataSet dataSet;
              while (true) {
                if (j >= dataSetCount) {
                  dataSet = null;
                  break;
                }
                dataSet = data.getDataSetByIndex(j);
                String name = ((DataSet) dataSet).label;
                if (name != null && name.equals("main")) {
                  break;
                }
                j++;
              }
              if (dataSet == null) {
                dataSetCount--;
                dataSet = data.getDataSetByIndex(dataSetCount);
              }
              if (dataSet != null) {
                DataSet dataSetMain = (DataSet) dataSet;
                int entryCount = dataSetMain.getEntryCount();
                int baseIndex = limitLine.index;
                long interval = limitLine.interval;
                float scale = limitLine.scale;
                Entry entry;
                // With the stored index out of range, the entry is instead found by time: time1 =
                // endTime + x * round(interval / scale). Interval 60000 and scale 0.1 give 600000
                // per step, so with endTime 1000000 the entry at x 2 yields 2200000, which must
                // equal startTime; if none matches, nothing is placed.
                if (entryCount <= baseIndex) {
                  // Searches backwards for the entry whose time matches the start time
                  int k = dataSetMain.getEntryCount() - 1;
                  while (true) {
                    if (k < 0) {
                      entry = null;
                      break;
                    }
                    entry = dataSetMain.getEntryForIndex(k);
                    long time1 = Math.round((double) endTime + entry.x * (long) Math.round(interval / scale));
                    Log.i("___time: ", "time1: " + time1);
                    Log.i("___time: ", "time2: " + startTime);
                    if (time1 == startTime) {
                      break;
                    }
                    k--;
                  }
                } else {
                  entry = dataSetMain.getEntryForIndex(baseIndex);
                }
                if (entry != null) {
                  float entryX = entry.x;
                  long offset;
                  long limit;
                  Float endX;
                  // The end point exists only when interval, scale, offset and limit are all
                  // positive.
                  if (interval > 0L && scale > 0.0F && (offset = limitLine.offset) > 0L && (limit = limitLine.limit) > 0L) {
                    float unitWidth = (long) (interval / scale) * this.chart.getXAxis().granularity;
                    // With 600000 units per step and granularity 1, offset 1200000 puts endX two
                    // steps past the entry.
                    endX = offset / unitWidth + entryX;
                    // With entryX 3, endTime 0 and limit 3000000 the entry time is 1800000, so
                    // extra is 2 and endX becomes 3 + 2 + 2 = 7; a limit at or before the entry
                    // time adds nothing.
                    float extra = (limit - (Math.round(entryX * unitWidth) + endTime)) / unitWidth;
                    if (extra > 0.0F) {
                      endX = endX + extra;
                    }
                  } else {
                    endX = null;
                  }
                  float lowestVisibleX = this.chart.getLowestVisibleX();
                  float highestVisibleX = this.chart.getHighestVisibleX();
                  // The entry counts as visible whenever it is not past the right edge; the end
                  // point must lie within both visible bounds.
                  boolean entryVisible = entryX <= highestVisibleX;
                  boolean endVisible = endX != null && endX.floatValue() >= lowestVisibleX
                      && endX.floatValue() <= highestVisibleX;
                  if (entryVisible) {
                    float[] pt = new float[]{entryX, 0.0F};
                    this.chart.getTransformer(2).pointValuesToPixel(pt);
                    pixelX[0] = pt[0];
                  }
                  if (endVisible) {
                    float[] pt = new float[]{endX, 0.0F};
                    this.chart.getTransformer(2).pointValuesToPixel(pt);
                    pixelX[1] = pt[0];
                  }
                }
              }
            }
          }

          Float entryPixel = pixelX[0];
          float entryPixelX;
          if (entryPixel != null) {
            entryPixelX = entryPixel;
          } else {
            // Without a visible entry the segment and label anchor fall back to the content's
            // right edge, as does the end point below.
            entryPixelX = endPixelX;
          }
          Float endPixel = pixelX[1];
          if (endPixel != null) {
            endPixelX = endPixel;
          }

          float labelOffset = labelMargin + 20.0F;
          float labelRight = entryPixelX - labelOffset;
          float boxWidth = labelWidth + 20.0F;
          // The box ends 20 px left of the entry and is 20 px wider than the text: entry at 300 px
          // and text 60 px wide give a box from 200 to 280.
          float labelLeft = labelRight - boxWidth;
          float labelTop = baseline - labelHeight - padding;
          float labelBottom = baseline + padding;

          // Moves the label left of another line's label it would overlap
          if (!list.isEmpty() && index < list.size() - 1) {
            for (int other = list.size() - 1; other >= 0; other--) {
              if (other != index) {
                LimitLine otherLine = (LimitLine) list.get(other);
                Float otherTop = otherLine.top;
                if (otherTop != null && otherLine.bottom != null && otherLine.right != null && otherLine.left != null) {
                  float minY = labelTop - 5.0F;
                  float maxY = labelBottom + 5.0F;
                  float minX = labelLeft - 5.0F;
                  float maxX = 5.0F + labelRight;
                  boolean topInside = otherTop >= minY && otherLine.top <= maxY;
                  boolean bottomInside = otherLine.bottom <= maxY && otherLine.bottom >= minY;
                  boolean rightInside = otherLine.right >= minX && otherLine.right <= maxX;
                  boolean leftInside = otherLine.left.floatValue() >= minX && otherLine.left.floatValue() <= maxX;
                  if ((topInside || bottomInside) && (rightInside || leftInside)) {
                    labelRight = otherLine.left - labelOffset;
                    labelLeft = labelRight - boxWidth;
                  }
                }
              }
            }
          }

          float lineY = points[1];
          // middle line left
          linePath.moveTo(labelRight, lineY);
          linePath.lineTo(entryPixelX, lineY);
          c.drawPath(linePath, paint);
          linePath.reset();
          linePath.moveTo(entryPixelX, lineY);
          linePath.lineTo(endPixelX, lineY);
          paint.setColor(-1);
          c.drawPath(linePath, paint);
          linePath.reset();

          // The end marker appears only when the end point is visible: a full-height vertical
          // line, a 20 px notched flag at the top and a white dot on the line.
          if (pixelX[1] != null) {
            Path verticalPath = new Path();
            verticalPath.moveTo(endPixelX, content.bottom);
            verticalPath.lineTo(endPixelX, content.top);
            c.drawPath(verticalPath, paint);
            verticalPath.reset();

            Path flagPath = new Path();
            float flagTop = content.top;
            float flagBottom = flagTop + 20.0F;
            flagPath.moveTo(endPixelX, flagTop);
            float flagRight = 20.0F + endPixelX;
            flagPath.lineTo(flagRight, flagTop);
            flagPath.lineTo(endPixelX + 10.0F, flagTop + 10.0F);
            flagPath.lineTo(flagRight, flagBottom);
            flagPath.lineTo(endPixelX, flagBottom);
            flagPath.close();
            paint.setStyle(Paint.Style.STROKE);
            c.drawPath(flagPath, paint);
            flagPath.reset();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(-1);
            c.drawCircle(endPixelX, lineY, 4.0F, paint);
          }

          // A white dot marks the entry, then the box is filled in lineColor and outlined in white
          // at 1 px.
          paint.setStyle(Paint.Style.FILL);
          paint.setColor(-1);
          c.drawCircle(entryPixelX, lineY, 4.0F, paint);
          paint.setColor(style.lineColor);
          c.drawRoundRect(labelLeft, labelTop, labelRight, labelBottom, 4.0F, 4.0F, paint);

          paint.setColor(-1);
          paint.setStyle(Paint.Style.STROKE);
          // limitLinePaint is shared, so the next line's pass resets its style and stroke width
          // before drawing.
          paint.setStrokeWidth(1.0F);
          c.drawRoundRect(labelLeft, labelTop, labelRight, labelBottom, 4.0F, 4.0F, paint);

          paint.setColor(style.textColor);
          Paint textPaint = new Paint();
          textPaint.setTypeface(style.typeface);
          textPaint.setTextSize(paint.getTextSize());
          textPaint.setColor(paint.getColor());
          c.drawText(" ".concat(label), labelLeft, baseline, textPaint);

          // Stored for the overlap checks of lines drawn later in this pass or on the next redraw.
          limitLine.left = labelLeft;
          limitLine.right = labelRight;
          limitLine.top = labelTop;
          limitLine.bottom = labelBottom;
          if (save > 0) {
            c.restoreToCount(save);
          }
        }
      }
    }
  }

  /**
   * A key already in the list keeps its first line's data, and later calls with that key change
   * nothing.
   */
  public final void addLimitLine(long key, int index, Long startTime, Long endTime, com.github.mikephil.charting.components.LimitLine style, long interval, long offset, long limit) {
    CopyOnWriteArrayList list = this.lines;
    for (LimitLine line : (CopyOnWriteArrayList<LimitLine>) list) {
      if (line.key == key) {
        return;
      }
    }
    list.add(new LimitLine(key, index, startTime, endTime, style, interval, offset, limit));
  }
}
