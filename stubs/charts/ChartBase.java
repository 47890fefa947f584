// Stand-in for MPAndroidChart's BarLineChartBase as seen by the highlighter: a chart that hands out its transformers.
package charts;

import com.github.mikephil.charting.utils.Transformer;

public interface ChartBase {
  Transformer getTransformer(int axis);
}
