// Stand-in for MPAndroidChart's BarLineChartBase as seen by the highlighter: a chart that hands out its transformers.
package charts;

public interface ChartBase {
  b7.Transformer getTransformer(int axis);
}
