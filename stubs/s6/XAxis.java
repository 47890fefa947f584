// Stand-in for MPAndroidChart's XAxis: the x axis's settings.
package s6;

public class XAxis extends a_2 {
  /** Keep the first and last label inside the chart. */
  public boolean F;
  /** Position: 1 top, 2 bottom. */
  public int G = 1;
}
