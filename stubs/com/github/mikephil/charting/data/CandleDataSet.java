// Stand-in for MPAndroidChart's CandleDataSet: candle entries and their colours.
package com.github.mikephil.charting.data;

import android.graphics.Paint;

import java.util.List;
import com.github.mikephil.charting.utils.Utils;

public class CandleDataSet extends DataSet {
  /** The library's "use the data set colour" value. */
  public static final int COLOR_SKIP = 0x112233;
  /** Shadow (wick) width in pixels. */
  public float shadowWidth = Utils.convertDpToPixel(3f);
  /** Show the candle body. */
  public boolean showCandleBar = true;
  /** Space left free on each side of a body, in x units (a body is 1 - 2 * space wide). */
  public float barSpace = 0.1f;
  /** Shadow takes the body's colour. */
  public boolean shadowColorSameAsCandle;
  /** Paint style of rising and falling bodies. */
  public Paint.Style increasingPaintStyle = Paint.Style.STROKE;
  public Paint.Style decreasingPaintStyle = Paint.Style.FILL;
  /** Colours: unchanged, rising, falling, shadow. */
  public int neutralColor = COLOR_SKIP;
  public int increasingColor = COLOR_SKIP;
  public int decreasingColor = COLOR_SKIP;
  public int shadowColor = COLOR_SKIP;

  public CandleDataSet(List<? extends Entry> entries) {
    super(entries);
  }

  @Override
  protected float low(Entry entry) {
    return entry instanceof CandleEntry ? ((CandleEntry) entry).low : entry.y;
  }

  @Override
  protected float high(Entry entry) {
    return entry instanceof CandleEntry ? ((CandleEntry) entry).high : entry.y;
  }
}
