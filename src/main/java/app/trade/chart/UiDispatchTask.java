/*
 * Timer task that moves chart work from the Timer's background thread to the main thread. Each run
 * creates a ChartTimerTask whose mode depends on this task's mode.
 */
package app.trade.chart;

import android.os.Handler;
import android.os.Looper;

import com.brilaria.test.ui.main.chart.TradingFragmentV3;

import java.util.TimerTask;

public final class UiDispatchTask extends TimerTask {
    public final int mode;

    public final TradingFragmentV3 fragment;

    public static final int MODE_POST = 0;

    public UiDispatchTask(TradingFragmentV3 fragment, int mode) {
        super();
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        TradingFragmentV3 fragment = this.fragment;
        // Mode 0 (MODE_POST) posts a ChartTimerTask with mode 1 to the main looper. Any other mode
        // sends one with mode 2 through the parent activity.
        if (mode == 0) {
            Handler handler = new Handler(Looper.getMainLooper());
            Runnable runnable = new ChartTimerTask(fragment, 1);
            handler.post(runnable);
        } else {
            // runOnUiThread runs the task at once if already on the UI thread, and posts it
            // otherwise.
            fragment.getParentActivity().runOnUiThread(new ChartTimerTask(fragment, 2));
        }
    }
}
