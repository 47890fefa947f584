// Stand-in for MPAndroidChart's LineDataSet (renamed t6.m_2): entries drawn as a line.
package t6;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public class m_2 extends j_2 {
  /** Mode: 1 linear (every mode is drawn as straight segments here). */
  public int y = 1;
  /** Circle colours. */
  public List<Integer> z = new ArrayList<>();
  /** Circle hole colour. */
  public int A = Color.WHITE;
  /** Circle and hole radius in pixels. */
  public float B = b7.g_2.c(8f);
  public float C = b7.g_2.c(4f);
  /** Draw circles. */
  public boolean E = true;
  private float lineWidth = b7.g_2.c(2.5f);

  public m_2(List<? extends Entry> entries) {
    super(entries);
    z.add(Color.rgb(140, 234, 255));
  }

  /** setLineWidth, in dp (0 to 10). */
  public void j(float width) {
    lineWidth = b7.g_2.c(Math.min(10f, Math.max(0f, width)));
  }

  public float getLineWidth() {
    return lineWidth;
  }
}
