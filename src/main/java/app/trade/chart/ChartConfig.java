/*
 * Gesture listener on the trading screen's main chart that keeps the indicator charts aligned with
 * it. Scale and translate callbacks both call one private helper. That helper passes the main
 * chart and the indicator charts to the sync routine on TradingFragmentV3's companion.
 */
package app.trade.chart;

import com.github.mikephil.charting.charts.CombinedChart;
import com.brilaria.test.ui.main.chart.TradingFragmentV3;

import android.view.MotionEvent;
import java.util.Arrays;
import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.listener.OnChartGestureListener;

public final class ChartConfig implements OnChartGestureListener {
    
    public final TradingFragmentV3 fragment;
    public final Chart chart;
    public final Chart[] renderers;
    
    public ChartConfig(TradingFragmentV3 fragment, CombinedChart chart, Chart[] renderers) {
        this.fragment = fragment;
        // The constructor takes a CombinedChart, which extends BarLineChartBase, so the later cast
        // holds.
        this.chart = chart;
        this.renderers = renderers;
    }

    // A drag or pinch on the main chart moves and scales the indicator charts with it.
    @Override
    public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
        syncCharts();
    }

    @Override
    public void onChartTranslate(MotionEvent me, float dX, float dY) {
        syncCharts();
    }

    private void syncCharts() {
        // The array is copied into a BarLineChartBase[] because that is the type the sync routine
        // takes. Arrays.copyOf throws ArrayStoreException if any indicator chart is not a
        // BarLineChartBase.
        TradingFragmentV3.Companion.syncIndicatorCharts((BarLineChartBase) chart, Arrays.copyOf(renderers, renderers.length, BarLineChartBase[].class));
    }
}
