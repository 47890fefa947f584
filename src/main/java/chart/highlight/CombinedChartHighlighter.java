package chart.highlight;

import com.github.mikephil.charting.highlight.Highlight;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;

import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.dataprovider.CombinedDataProvider;

/**
 * Creates the highlight object and determines the highlighted value on touch.
 * This currently only needs to implement custom stuff for the CombinedChart class,
 *  everything else is standard functionality.
 */
@SuppressWarnings("rawtypes")
public final class CombinedChartHighlighter extends ChartHighlighter {

    public CombinedChartHighlighter(CombinedDataProvider chart,
                                    BarDataProvider barchart) {
        super(chart);
        barchart.getBarData();
    }

    @Override
    public ArrayList getHighlightsForX(float xVal) {

        // Collects highlights from every data object of the combined data. The buffer is shared
        // with the base class and is cleared first.
        highlightBuffer.clear();

        ArrayList dataObjects = ((CombinedDataProvider) chart).getCombinedData().getAllData();

        for (int i = 0; i < dataObjects.size(); i++) {

            ChartData dataObject = (ChartData) dataObjects.get(i);

            for (int j = 0; j < dataObject.getDataSetCount(); j++) {
                
                IDataSet dataSet = ((BarData) dataObjects.get(i)).getDataSetByIndex(j);

                // don't include invisible datasets
                if (!((DataSet)dataSet).visible)
                    continue;

                // get the dataset entries for x position
                ArrayList entries = buildHighlights(dataSet, j, xVal);

                // tag each highlight with the index of its data object
                for (Highlight entry : (ArrayList<Highlight>) entries) {
                    // buildHighlights numbers data sets with j, counted within this data object
                    // only, so dataIndex i is needed to tell sets of different objects apart.
                    entry.dataIndex = i;
                    highlightBuffer.add(entry);
                }
            }
        }

        return highlightBuffer;
    }
}
