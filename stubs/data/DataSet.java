// Stand-in for MPAndroidChart's DataSet, as the highlighter sees it (package data): entries looked up by x.
package data;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public class DataSet implements IDataSet {
  public boolean visible = true;
  /** Axis dependency: 1 left, 2 right. */
  public int axis = 1;
  private final List<Entry> entries;

  public DataSet(List<Entry> entries) {
    this.entries = entries != null ? entries : new ArrayList<Entry>();
  }

  public ArrayList getEntriesForXValue(float x) {
    ArrayList<Entry> found = new ArrayList<>();
    for (Entry entry : entries) {
      if (entry.x == x) {
        found.add(entry);
      }
    }
    return found;
  }

  /** The entry nearest x; rounding 1 takes one at or above x, 2 at or below, 3 the closest. Among equal x, the closest to y unless y is NaN. */
  public Entry getEntryForXValue(float x, float closestToY, int rounding) {
    Entry best = null;
    for (Entry entry : entries) {
      if ((rounding == 1 && entry.x < x) || (rounding == 2 && entry.x > x)) {
        continue;
      }
      if (best == null || Math.abs(entry.x - x) < Math.abs(best.x - x)
          || (entry.x == best.x && !Float.isNaN(closestToY)
              && Math.abs(entry.getY() - closestToY) < Math.abs(best.getY() - closestToY))) {
        best = entry;
      }
    }
    return best != null || rounding == 3 ? best : getEntryForXValue(x, closestToY, 3);
  }
}
