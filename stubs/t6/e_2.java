// Stand-in for MPAndroidChart's CandleData (renamed t6.e_2).
package t6;

public class e_2 extends ChartData {
  public e_2() {
  }

  public e_2(j_2 set) {
    super(set);
  }
}
