package app.adreward;

import android.os.SystemClock;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.brilaria.test.ad_video_custom.ActivityAdRewardPlayerView;
import com.tradingcourses.learnhowtoinvest.R;

public final class RewardPlayerUi {

    public final ActivityAdRewardPlayerView activity;

    public RewardPlayerUi(ActivityAdRewardPlayerView activity) {
        this.activity = activity;
    }

    /**
     * Does nothing once the activity is destroyed, so late player callbacks never toast on a dead
     * activity.
     */
    public final void showLoadErrorAndFinish() {
        if (activity.isDestroyed()) {
            return;
        }
        Toast.makeText(activity.activity, R.string.load_ad_error, Toast.LENGTH_SHORT).show();
        activity.finish();
    }

    public final void updateProgressBar() {
        CircularProgressIndicator indicator = activity.loadingIndicator;
        if (indicator.getVisibility() != View.VISIBLE) {
            indicator.removeCallbacks(indicator.D);
        } else {
            // hide the loading indicator once its minimum display time has passed
            Runnable hide = indicator.E;
            indicator.removeCallbacks(hide);
            // Example: elapsed 300 ms with minHideDelay 500 ms posts hide for the remaining 200
            // ms; at 500 ms or more it runs at once.
            long elapsed = SystemClock.uptimeMillis() - indicator.z;
            long minHideDelay = indicator.f;
            if (elapsed >= minHideDelay) {
                hide.run();
            } else {
                indicator.postDelayed(hide, minHideDelay - elapsed);
            }
        }
        // The player view is shown on both branches, whether or not the indicator was visible.
        activity.playerView.setVisibility(View.VISIBLE);
    }
}
