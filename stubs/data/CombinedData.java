// Stand-in for MPAndroidChart's CombinedData, as the highlighter sees it (package data): the data objects shown together.
package data;

import java.util.ArrayList;
import java.util.Arrays;

public class CombinedData extends ChartData {
  private final ArrayList<ChartData> parts;

  public CombinedData(ChartData... parts) {
    this.parts = new ArrayList<>(Arrays.asList(parts));
  }

  public ArrayList<ChartData> getAllData() {
    return parts;
  }
}
