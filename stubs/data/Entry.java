// Stand-in for MPAndroidChart's Entry, as the highlighter sees it (package data): x and y.
package data;

public class Entry {
  public float x;
  private final float y;

  public Entry(float x, float y) {
    this.x = x;
    this.y = y;
  }

  public float getY() {
    return y;
  }
}
