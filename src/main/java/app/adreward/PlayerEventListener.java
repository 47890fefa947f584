package app.adreward;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.tradingcourses.learnhowtoinvest.R;

import playback.AvailableCommands;
import playback.DeviceDetails;
import playback.MediaDetails;
import playback.MediaEntry;
import playback.PlaybackListener;
import playback.PlaybackPosition;
import playback.PlaybackSpeed;
import playback.PlayerEvents;
import playback.SelectionParameters;
import playback.TimedMetadata;
import playback.TrackInfo;
import playback.VideoFrameSize;

import mediautil.MediaUtil;

import java.util.List;

import engine.PlaybackError;
import engine.PlaybackSnapshot;
import engine.PlayerCore;

import app.util.Logger;

import subtitle.CueSet;

/**
 * kind 0 drives the on-screen player (state changes, errors and the progress bar). Any other kind
 * serves the cache-loading player, where ui may be null and only loading changes and errors are
 * handled.
 */
public final class PlayerEventListener implements PlaybackListener {

    public final int kind;
    public final RewardPlayerUi ui;

    public PlayerEventListener(RewardPlayerUi rewardPlayerUi, int kind) {
        this.kind = kind;
        ui = rewardPlayerUi;
    }

    @Override
    public final void onSeekProcessed() {
    }

    @Override
    public final void onRepeatModeChanged(int repeatMode) {
    }

    @Override
    public final void onPositionDiscontinuity(int reason, PlaybackPosition oldPosition, PlaybackPosition newPosition) {
    }

    @Override
    public final void onSkipSilenceEnabledChanged(boolean enabled) {
    }

    @Override
    public final void onMetadata(TimedMetadata metadata) {
    }

    @Override
    public final void onPlayWhenReadyChanged(int reason, boolean playWhenReady) {
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        switch (kind) {
            case 0:
                String msg = "ExoPlayer_ onPlaybackStateChanged: " + state;
                Logger.log(msg);
                RewardPlayerUi ui1 = ui;
                // Any other state gets only the log line.
                switch (state) {
                    case 2: { // buffering
                        CircularProgressIndicator loadingIndicator = ui1.activity.loadingIndicator;
                        Runnable show = loadingIndicator.D;
                        int i = loadingIndicator.e;
                        // With a positive delay i, the pending show is removed and posted again,
                        // so repeated buffering restarts the wait instead of stacking; at 0 or
                        // less it runs at once.
                        if (i > 0) {
                            loadingIndicator.removeCallbacks(show);
                            loadingIndicator.postDelayed(show, i);
                        } else {
                            show.run();
                        }
                        break;
                    }
                    case 3: { // ready
                        ui1.updateProgressBar();
                        break;
                    }
                    case 4: { // ended
                        // Setting started here is what makes the close click credit the reward.
                        PlayerCore player = ((PlayerCore) CachedPlayerManager.player);
                        player.setPlayWhenReady(false);
                        ui1.activity.started = true;
                        Toast.makeText(ui1.activity.activity, R.string.reward_received, Toast.LENGTH_SHORT).show();
                        break;
                    }
                }

                break;
            default:
                break;
        }
    }

    @Override
    public final void onAvailableCommandsChanged(AvailableCommands commands) {
    }

    @Override
    public final void onSeekStarted() {
    }

    @Override
    public final void onShuffleModeEnabledChanged(boolean enabled) {
    }

    @Override
    public final void onCueSetChanged(CueSet cues) {
    }

    @Override
    public final void onDeviceInfoChanged(DeviceDetails details) {
    }

    @Override
    public final void onSurfaceSizeChanged(int width, int height) {
    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackSpeed speed) {
    }

    @Override
    public final void onPlayerError(PlaybackError error) {
        switch (kind) {
            case 0:
                String msg = "ExoPlayer_ PlaybackException: " + error.getMessage();
                Logger.log(msg);
                // Release runs first, so the player and cache are freed even when the activity is
                // already destroyed and no toast appears.
                CachedPlayerManager.release2();
                ui.showLoadErrorAndFinish();
                break;
            default:
                Logger.log("ExoPlayer_ loadIntoCache() PlaybackException: " + error.getMessage());
                CachedPlayerManager.release2();
                RewardPlayerUi ui1 = ui;
                // The cache-loading listener may have no UI attached.
                if (ui1 != null) {
                    ui1.showLoadErrorAndFinish();
                }
                break;
        }
    }

    @Override
    public final void onTrackSelectionParametersChanged(SelectionParameters parameters) {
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

    @Override
    public final void onIsLoadingChanged(boolean z) {
        switch (kind) {
            case 0:
                break;
            default:
                Logger.log("ExoPlayer_ loadIntoCache() onIsLoadingChanged isLoading: " + z);
                StringBuilder sb =
                        new StringBuilder(
                                "ExoPlayer_ loadIntoCache() cacheExoPlayer.getBufferedPercentage(): ");
                PlayerCore player = ((PlayerCore) CachedPlayerManager.player);
                // Checks that the call is on the player's application thread before its state is
                // read.
                player.verifyApplicationThread();
                long bufferedPosition;
                // During an ad, the buffered position counts only while the loading period is the
                // playing one; otherwise the full duration stands in.
                if (player.isPlayingAd()) {
                    PlaybackSnapshot info = player.playbackInfo;
                    if (info.loadingPeriodId.equals(info.periodId)) {
                        bufferedPosition = MediaUtil.usToMs(player.playbackInfo.bufferedPositionUs);
                    } else {
                        bufferedPosition = player.getDuration();
                    }
                } else {
                    bufferedPosition = player.getContentBufferedPosition();
                }
                // Zero duration gives 100; otherwise the ratio is clamped to 0–100, e.g. 30,000 ms
                // buffered of 120,000 ms gives 25.
                long duration = player.getDuration();
                // -9223372036854775807L marks an unset time
                int bufferedPercentage =
                        bufferedPosition != -9223372036854775807L && duration != -9223372036854775807L
                                ? duration == 0 ? 100 : MediaUtil.constrain((int) (bufferedPosition * 100 / duration), 0,
                                100)
                                : 0;
                String msg = sb.append(bufferedPercentage).toString();
                Logger.log(msg);
                // Loading stopping is taken as the cache being complete. Player and cache are
                // released and the UI is treated as ready.
                if (!z) {
                    Logger.log("ExoPlayer_ Cache fully loaded.");
                    CachedPlayerManager.release2();
                    RewardPlayerUi ui1 = ui;
                    if (ui1 != null) {
                        ui1.updateProgressBar();
                    }
                } else {
                    RewardPlayerUi ui1 = ui;
                    if (ui1 != null) {
                        CircularProgressIndicator loadingIndicator = ui1.activity.loadingIndicator;
                        Runnable show = loadingIndicator.D;
                        int i = loadingIndicator.e;
                        if (i > 0) {
                            loadingIndicator.removeCallbacks(show);
                            loadingIndicator.postDelayed(show, i);
                        } else {
                            show.run();
                        }
                    }
                }
                break;
        }
    }

    @Override
    public final void onCues(List cues) {
    }

    @Override
    public final void onVideoSizeChanged(VideoFrameSize size) {
    }

    @Override
    public final void onTracksChanged(TrackInfo tracks) {
    }

    @Override
    public final void onMediaMetadataChanged(MediaDetails details) {
    }

    @Override
    public final void onEvents(PlayerEvents events) {
    }

    @Override
    public final void onMediaItemTransition(MediaEntry entry, int reason) {
    }

    @Override
    public final void onPlayerErrorChanged(PlaybackError error) {
    }

    @Override
    public final void onPlaybackSuppressionReasonChanged(int reason) {
    }

    @Override
    public final void onIsPlayingChanged(boolean z) {
        switch (kind) {
            case 0:
                Logger.log("ExoPlayer_ onIsPlayingChanged: " + z);
                RewardPlayerUi rewardPlayerUi = ui;
                if (z) {
                    LinearProgressIndicator progressBar = rewardPlayerUi.activity.progressBar;
                    // release2 nulls the handler, so it is recreated on the main looper before the
                    // first progress tick.
                    if (CachedPlayerManager.handler == null) {
                        CachedPlayerManager.handler = new Handler(Looper.getMainLooper());
                    }
                    progressBar.setMax(100);
                    // The first tick comes after 50 ms, and ProgressUpdater then reposts itself
                    // while playback continues.
                    CachedPlayerManager.handler.postDelayed(new ProgressUpdater(progressBar), 50);
                }
                break;
            default:
                break;
        }
    }
}
