package app.trade.chart;

import com.github.mikephil.charting.charts.CombinedChart;
import com.brilaria.test.ui.main.chart.TradingFragmentV3;

import chart.ChartEventListener;
import render.ChartRenderer;

/**
 * Bundles the fragment, its chart and the renderers into one chart event listener.
 */
public final class ChartConfig implements ChartEventListener {
    
    public final TradingFragmentV3 fragment;
    public final ChartRenderer chart;
    public final ChartRenderer[] renderers;
    
    public ChartConfig(TradingFragmentV3 fragment, CombinedChart chart, ChartRenderer[] renderers) {
        this.fragment = fragment;
        this.chart = chart;
        this.renderers = renderers;
    }
}
