/*
 * Runnable that copies the shared player's position and duration into a progress bar and posts
 * itself again every 50 ms while that player is playing.
 */
package app.adreward;

import android.widget.ProgressBar;

import androidx.media3.exoplayer.ExoPlayer;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import app.util.Logger;

public final class ProgressUpdater implements Runnable {

    public final ProgressBar progressBar;

    public ProgressUpdater(LinearProgressIndicator progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public final void run() {
        Logger.INSTANCE.log("ProgressUpdater mainExoPlayer: " + CachedPlayerManager.player);
        ExoPlayer player = CachedPlayerManager.player;
        // If the player is null or not playing, the runnable returns without posting itself again,
        // which ends the loop until onIsPlayingChanged posts a new one.
        if (player != null && player.isPlaying()) {
            long currentPosition = CachedPlayerManager.player.getCurrentPosition();
            long duration = CachedPlayerManager.player.getDuration();
            Logger.INSTANCE.log("ProgressUpdater currentPosition: " + currentPosition);
            Logger.INSTANCE.log("ProgressUpdater duration: " + duration);
            // While the duration is unknown, getDuration returns the negative C.TIME_UNSET, so the
            // loop stops and clears all handler work. For example, position 15,000 of 60,000 fills
            // a quarter of the bar.
            if (duration > 0) {
                progressBar.setMax((int) duration);
                progressBar.setProgress((int) currentPosition);
                CachedPlayerManager.handler.postDelayed(this, 50); // ~20 fps
            } else {
                CachedPlayerManager.handler.removeCallbacksAndMessages(null);
            }
        }
    }
}
