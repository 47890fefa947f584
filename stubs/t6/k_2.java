// Stand-in for MPAndroidChart's Entry under its renamed name t6.k_2 (the same as t6.Entry).
package t6;

public class k_2 extends Entry {
  public k_2(float x, float y) {
    super(x, y);
  }
}
