/*
 * Turns a touch point into the chart Highlight nearest to it. The touch x is mapped to a data x
 * value, and every visible data set contributes highlights for its entries at that x, or at the
 * nearest x when none match exactly. Those candidates all go into the shared highlightBuffer.
 * getHighlight then picks the axis whose candidates lie vertically closest to the touch, and
 * returns the candidate on that axis nearest to the touch in pixels. It returns null when no
 * candidate is close enough. The buffer is cleared and refilled on each getHighlightsForX call, so
 * a returned list is only valid until the next call.
 */
package chart.highlight;

import com.github.mikephil.charting.highlight.Highlight;

import charts.ChartBase;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

import com.github.mikephil.charting.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider;
import com.github.mikephil.charting.utils.MPPointD;

public class ChartHighlighter implements Highlighter {

    public final BarLineScatterCandleBubbleDataProvider chart;
    /**
     * Reused across calls rather than reallocated; getHighlightsForX clears it first, so callers
     * must not hold on to the list it returns.
     */
    public final ArrayList highlightBuffer = new ArrayList();

    public ChartHighlighter(BarLineScatterCandleBubbleDataProvider chart) {
        this.chart = chart;
    }

    @Override
    public Highlight getHighlight(float x, float y) {
        ChartBase b = (ChartBase) chart;
        // The point comes from the MPPointD pool and goes back to it once x has been read; only x
        // is used, so the y computed into pos is discarded.
        MPPointD pos = MPPointD.getInstance(0.0, 0.0);
        b.getTransformer(1).getValuesByTouchPoint(x, y, pos);
        float xVal = (float) pos.x;
        MPPointD.pool.recycle(pos);

        List closestValues = getHighlightsForX(xVal);
        Highlight leftAx = null;

        if (!closestValues.isEmpty()) {
            // With no highlight on an axis, findMinDistance returns Float.MAX_VALUE for it, so the
            // other axis wins. For example, yPx 100 on axis 1 and 300 on axis 2 with touch y 180
            // gives 80 against 120, so axis 1 is chosen; on a tie axis 2 is chosen.
            float distLeft   = findMinDistance(closestValues, y, 1);
            float distRight  = findMinDistance(closestValues, y, 2);
            int axis = distLeft < distRight ? 1 : 2;

            // Starting from the maximum highlight distance means a candidate is accepted only if
            // strictly closer than it; if none is, null is returned.
            float minDist = chart.getMaxHighlightDistance();

            for (int i = 0; i < closestValues.size(); i++) {
                Highlight high = (Highlight) closestValues.get(i);

                if (high.axis == axis) {
                    // Euclidean pixel distance, so the choice within the chosen axis weighs both x
                    // and y offsets.
                    float cDist = getDistance(x, y, high.xPx, high.yPx);
                    if (cDist < minDist) {
                        minDist = cDist;
                        leftAx = high;
                    }
                }
            }
        }

        return leftAx;
    }

    public float getDistance(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x1 - x2, y1 - y2);
    }

    /**
     * Returns the shared buffer itself, left empty when the chart has no data.
     */
    public ArrayList getHighlightsForX(float xVal) {

        highlightBuffer.clear();

        ChartData dataSets = getChartData();
        if(dataSets==null)
            return highlightBuffer;

        final int dataSetCount = dataSets.getDataSetCount();

        // for every data set, get the entry at the position
        for (int i = 0; i < dataSetCount; i++) {
            IDataSet dataSet = dataSets.getDataSetByIndex(i);
            // don't include invisible datasets
            if (!((DataSet)dataSet).visible)
                continue;

            // The loop index i is recorded as the data set index of each highlight built for this
            // set.
            highlightBuffer.addAll(buildHighlights(dataSet, i, xVal));
        }

        return highlightBuffer;
    }

    public BarData getChartData() {
        return chart.getData();
    }

    /**
     * Tries entries whose x equals xVal first. If none match, it asks for a single nearby entry
     * and then takes all entries sharing that entry's x, so several highlights can come from one
     * data set. An empty list means nothing was found even after that fallback.
     */
    public final ArrayList buildHighlights(IDataSet set, int dataSetIndex, float xVal) {

        ArrayList highlights = new ArrayList<>();

        DataSet dataSet = (DataSet) set;
        ArrayList es = dataSet.getEntriesForXValue(xVal);
        if (es.size() == 0) {
            Entry e = dataSet.getEntryForXValue(xVal, Float.NaN, 3);
            if (e != null) {

                es = dataSet.getEntriesForXValue(e.x);
            }
        }

        if (es.size() == 0)
            return highlights;

        for (Entry e : (ArrayList<Entry>) es) {

            // Pixel positions use the transformer for the data set's own axisDependency, which is
            // also passed into the Highlight that getHighlight later compares against axes 1 and
            // 2.
            MPPointD pixels = ((ChartBase) chart).getTransformer(dataSet.axisDependency)
                    .getPixelForValues(e.x, e.getY());

            highlights.add(new Highlight(e.x, e.getY(), (float) pixels.x, (float) pixels.y,
                    dataSetIndex, dataSet.axisDependency));
        }
        return highlights;
    }

    /**
     * Returns the smallest vertical pixel gap between pos and the highlights on the given axis, or
     * Float.MAX_VALUE when that axis has none.
     */
    public static float findMinDistance(List closestValues, float pos,
                                        int axis) {

        float distance = Float.MAX_VALUE;

        for (int i = 0; i < closestValues.size(); i++) {
            Highlight high = (Highlight) closestValues.get(i);

            if (high.axis == axis) {

                float tempDistance = Math.abs(high.yPx - pos);
                if (tempDistance < distance) {
                    distance = tempDistance;
                }
            }
        }

        return distance;
    }
}
