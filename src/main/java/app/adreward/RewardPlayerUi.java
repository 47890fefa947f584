package app.adreward;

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

    public final void showPlayer() {
        CircularProgressIndicator indicator = activity.loadingIndicator;
        // hide the loading indicator once its minimum display time has passed; a show still
        // pending is cancelled instead
        indicator.hide();
        // The player view is shown whether or not the indicator was visible.
        activity.playerView.setVisibility(View.VISIBLE);
    }
}
