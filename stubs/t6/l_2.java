// Stand-in for MPAndroidChart's LineData (renamed t6.l_2).
package t6;

public class l_2 extends ChartData {
  public l_2() {
  }

  public l_2(j_2 set) {
    super(set);
  }
}
