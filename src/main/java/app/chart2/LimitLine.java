/*
 * Mutable record of one line drawn by LimitLineRenderer: a key used to reject duplicates, the
 * chart style, the entry index and times, and the interval, offset and limit used to place its end
 * marker.
 */
package app.chart2;

public final class LimitLine {
  public final long key;
  public Long startTime;
  public Long endTime;
  public final com.github.mikephil.charting.components.LimitLine style;
  public int index;
  /**
   * Label box bounds in pixels, null until the line is first drawn; other lines read them to avoid
   * overlapping labels.
   */
  public Float top;
  public Float bottom;
  public Float right;
  public Float left;
  public final float scale;
  public long interval;
  public final long offset;
  public final long limit;

  public LimitLine(long key, int index, Long startTime, Long endTime, com.github.mikephil.charting.components.LimitLine style, long interval, long offset, long limit) {
    this.index = 0;
    this.endTime = this.startTime = 0L;
    this.interval = 60000L;
    this.key = key;
    this.index = index;
    this.startTime = startTime;
    this.style = style;
    this.endTime = endTime;
    this.interval = interval;
    this.offset = offset;
    this.limit = limit;
    // The renderer divides interval by this, so 60000 becomes 600000 time units per x step.
    this.scale = 0.1F;
  }
}
