/*
 * Click handler for two buttons of the reward player screen. Mode 0 credits 100 to the balance if
 * the ad was watched to the end and then closes the screen. Any other mode opens the partner URL
 * in an external app.
 */
package app.adreward;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import base.AdPlayerHolder;
import base.BaseFragment;

import app.listeners.AnimationUpdateListener;

import com.brilaria.test.ad_video_custom.ActivityAdRewardPlayerView;

public final class RewardPlayerClickListener implements View.OnClickListener {

    public final int kind;
    public final ActivityAdRewardPlayerView activity;

    public RewardPlayerClickListener(ActivityAdRewardPlayerView activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                // started is set to true by the playback listener when the video ends. If it is
                // false, the screen closes without any credit.
                if (activity.started) {
                    AdPlayerHolder adPlayerHolder = ActivityAdRewardPlayerView.adPlayerHolder;
                    BaseFragment fragment = adPlayerHolder.fragment;
                    // Animates the shown balance from the current value to that value plus 100
                    // over one second, for example 250 to 350. The animation starts, and
                    // addBalance then commits the same 100.
                    int newBalance = fragment.getApp().getUser().getBalance() + 100;
                    int oldBalance = fragment.getApp().getUser().getBalance();
                    ValueAnimator animator = ValueAnimator.ofInt(oldBalance, newBalance);
                    animator.setDuration(1000);
                    animator.addUpdateListener(new AnimationUpdateListener(adPlayerHolder.target, 2));
                    animator.start();
                    fragment.getApp().addBalance(100);
                }
                activity.finish();
                break;
            default:
                // A null backup URL or an intent that no app can handle throws, and the catch
                // swallows it, so the click then does nothing.
                try {
                    Uri uri = Uri.parse(ActivityAdRewardPlayerView.backupUrl);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    activity.startActivity(intent);
                } catch (Exception e) {
                }
                break;
        }
    }
}
