/*
 * Receives ExoPlayer callbacks in one of two modes chosen by kind. Mode 0 drives the visible
 * reward playback; any other value watches a background load that fills the cache. In mode 0,
 * state changes show the loading indicator or reveal the player, and the end of playback pauses
 * the player and marks the reward as earned; the start of playback launches the ProgressUpdater
 * loop on the shared handler. In the other mode, loading changes log the buffered share, and when
 * loading stops the listener releases everything and reveals the player. Player access in this
 * class goes through CachedPlayerManager.player rather than the player that raised the event.
 */
package app.adreward;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.tradingcourses.learnhowtoinvest.R;

import androidx.media3.common.DeviceInfo;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.List;

import app.util.Logger;

public final class PlayerEventListener implements Player.Listener {

    /**
     * 0 selects display mode and any other value selects cache-loading mode. Each callback that
     * does work switches on it.
     */
    public final int kind;
    /**
     * Mode 0 uses ui without a null check, while the cache-loading paths check it for null before
     * each use.
     */
    public final RewardPlayerUi ui;

    public PlayerEventListener(RewardPlayerUi rewardPlayerUi, int kind) {
        this.kind = kind;
        ui = rewardPlayerUi;
    }

    public final void onSeekProcessed() {
    }

    @Override
    public final void onRepeatModeChanged(int repeatMode) {
    }

    @Override
    public final void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
    }

    @Override
    public final void onSkipSilenceEnabledChanged(boolean enabled) {
    }

    @Override
    public final void onMetadata(Metadata metadata) {
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
    }

    /**
     * Only mode 0 reacts to state changes; other modes ignore them.
     */
    @Override
    public final void onPlaybackStateChanged(int state) {
        switch (kind) {
            case 0:
                Logger.INSTANCE.log("ExoPlayer_ onPlaybackStateChanged: " + state);
                switch (state) {
                    case Player.STATE_BUFFERING: {
                        // A pending show is posted again after its delay, so repeated buffering
                        // restarts the wait instead of stacking.
                        ui.activity.loadingIndicator.show();
                        break;
                    }
                    // READY follows both the first load and each rebuffer, so showPlayer runs
                    // again after every buffering pause.
                    case Player.STATE_READY: {
                        ui.showPlayer();
                        break;
                    }
                    case Player.STATE_ENDED: {
                        // Pauses the player without releasing it. started = true is the flag the
                        // close button's click listener reads to credit the reward.
                        CachedPlayerManager.player.setPlayWhenReady(false);
                        ui.activity.started = true;
                        // The toast uses ui.activity.activity as its Context.
                        Toast.makeText(ui.activity.activity, R.string.reward_received, Toast.LENGTH_SHORT).show();
                        break;
                    }
                }

                break;
            default:
                break;
        }
    }

    @Override
    public final void onAvailableCommandsChanged(Player.Commands commands) {
    }

    public final void onSeekStarted() {
    }

    @Override
    public final void onShuffleModeEnabledChanged(boolean enabled) {
    }

    @Override
    public final void onCues(CueGroup cueGroup) {
    }

    @Override
    public final void onDeviceInfoChanged(DeviceInfo deviceInfo) {
    }

    @Override
    public final void onSurfaceSizeChanged(int width, int height) {
    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    }

    /**
     * Both modes release the shared player, handler and cache before closing the screen. Mode 0
     * calls ui directly, while the other mode skips the UI step when ui is null.
     */
    @Override
    public final void onPlayerError(PlaybackException error) {
        switch (kind) {
            case 0:
                Logger.INSTANCE.log("ExoPlayer_ PlaybackException: " + error.getMessage());
                // releaseAll runs before the error is shown, which also clears any pending
                // progress ticks on the handler.
                CachedPlayerManager.releaseAll();
                ui.showLoadErrorAndFinish();
                break;
            default:
                Logger.INSTANCE.log("ExoPlayer_ loadIntoCache() PlaybackException: " + error.getMessage());
                CachedPlayerManager.releaseAll();
                if (ui != null) {
                    ui.showLoadErrorAndFinish();
                }
                break;
        }
    }

    @Override
    public final void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {
    }

    @Override
    public final void onDeviceVolumeChanged(int volume, boolean muted) {
    }

    @Override
    public final void onAudioSessionIdChanged(int sessionId) {
    }

    @Override
    public final void onRenderedFirstFrame() {
    }

    /**
     * Only the cache-loading mode acts on loading changes; mode 0 does nothing here.
     */
    @Override
    public final void onIsLoadingChanged(boolean isLoading) {
        switch (kind) {
            case 0:
                break;
            default:
                Logger.INSTANCE.log("ExoPlayer_ loadIntoCache() onIsLoadingChanged isLoading: " + isLoading);
                StringBuilder sb =
                        new StringBuilder(
                                "ExoPlayer_ loadIntoCache() cacheExoPlayer.getBufferedPercentage(): ");
                // Reads the player from the static slot rather than from the event. The slot must
                // be non-null whenever this mode receives a loading change.
                ExoPlayer player = CachedPlayerManager.player;
                // Zero duration gives 100; otherwise the buffered share is clamped to 0–100, e.g.
                // 30,000 ms buffered of 120,000 ms gives 25.
                int bufferedPercentage = player.getBufferedPercentage();
                String msg = sb.append(bufferedPercentage).toString();
                Logger.INSTANCE.log(msg);
                // isLoading false is treated as the media being fully loaded. releaseAll then
                // releases the loading player and closes the cache, while the cached files stay on
                // disk.
                if (!isLoading) {
                    Logger.INSTANCE.log("ExoPlayer_ Cache fully loaded.");
                    CachedPlayerManager.releaseAll();
                    if (ui != null) {
                        ui.showPlayer();
                    }
                } else {
                    // While loading continues, the indicator is shown again; each further loading
                    // change repeats this.
                    if (ui != null) {
                        ui.activity.loadingIndicator.show();
                    }
                }
                break;
        }
    }

    @Override
    public final void onCues(List cues) {
    }

    @Override
    public final void onVideoSizeChanged(VideoSize videoSize) {
    }

    @Override
    public final void onTracksChanged(Tracks tracks) {
    }

    @Override
    public final void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
    }

    @Override
    public final void onEvents(Player player, Player.Events events) {
    }

    @Override
    public final void onMediaItemTransition(MediaItem mediaItem, int reason) {
    }

    @Override
    public final void onPlayerErrorChanged(PlaybackException error) {
    }

    @Override
    public final void onPlaybackSuppressionReasonChanged(int reason) {
    }

    /**
     * Only mode 0 acts. Each change to playing posts a new updater, and that updater stops
     * reposting once the player is no longer playing.
     */
    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
        switch (kind) {
            case 0:
                Logger.INSTANCE.log("ExoPlayer_ onIsPlayingChanged: " + isPlaying);
                if (isPlaying) {
                    LinearProgressIndicator progressBar = ui.activity.progressBar;
                    // releaseAll nulls the handler, so it is recreated on the main looper before the
                    // first progress tick.
                    if (CachedPlayerManager.handler == null) {
                        CachedPlayerManager.handler = new Handler(Looper.getMainLooper());
                    }
                    // A max of 100 applies only until the first tick, which replaces it with the
                    // duration in milliseconds.
                    progressBar.setMax(100);
                    // The first tick runs 50 ms after playback starts.
                    CachedPlayerManager.handler.postDelayed(new ProgressUpdater(progressBar), 50);
                }
                break;
            default:
                break;
        }
    }
}
