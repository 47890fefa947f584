package app.adreward;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.media3.exoplayer.ExoPlayer;

import source.SourceFactory;

import playback.MediaItemBuilder;

import java.io.File;

import checks.ChartGestureListener;

import datasource.UpstreamFactory;

import cache.CachedSourceFactory;
import cache.KeepAllEvictor;
import cache.PlayerDialogHolder;

import engine.MediaSourceProvider;
import engine.PlayerCore;
import engine.TrackSelectionRequest;

import extractor.ExtractorsProvider;

import app.util.Logger;

import storage.CacheDatabase;

/**
 * Holds one shared player, its progress handler and the media cache as statics; release2 tears all
 * three down.
 */
public abstract class CachedPlayerManager {

    public static CacheDatabase databaseProvider;
    public static PlayerDialogHolder simpleCache;
    public static Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Any existing player is released first, so at most one stays live. The returned player is not
     * stored in player here.
     */
    public static synchronized PlayerCore createPlayer(Context context, String url, Boolean cached) {
        ExoPlayer exoPlayer = CachedPlayerManager.player;

        if (exoPlayer != null) {
            ((PlayerCore) exoPlayer).release();
            CachedPlayerManager.player = null;
        }

        TrackSelectionRequest builder;
        if (cached) {
            // Cache and database are built once and reused until release2 closes them, so cached
            // media outlasts each player.
            if (CachedPlayerManager.simpleCache == null) {
                File cacheDir = new File(context.getCacheDir(), "media");
                KeepAllEvictor evictor = new KeepAllEvictor();
                CachedPlayerManager.databaseProvider = new CacheDatabase(context);
                CachedPlayerManager.simpleCache = new PlayerDialogHolder(
                        cacheDir, evictor, CachedPlayerManager.databaseProvider);
            }
            UpstreamFactory upstreamFactory = new UpstreamFactory(context);
            CachedSourceFactory builder1 = new CachedSourceFactory();
            PlayerDialogHolder simpleCache = CachedPlayerManager.simpleCache;
            builder1.cache = simpleCache;
            builder1.upstreamFactory = upstreamFactory;
            com.google.protobuf.f_2 factory = new com.google.protobuf.f_2(0);
            factory.c = simpleCache;
            // 5 * 1048576 = 5,242,880.
            factory.b = (long) (5 * 1048576);
            builder1.sinkFactory = factory;
            builder1.readOnly = false;
            builder1.flags = 2;
            builder = new TrackSelectionRequest(context);
            SourceFactory factory1 = new SourceFactory(builder1, new ExtractorsProvider());
            // Throws if this builder was already built; the source factory must be set before
            // build().
            ChartGestureListener.checkState(!builder.buildCalled);
            builder.mediaSourceFactorySupplier = new MediaSourceProvider(factory1, 0);
        } else {
            builder = new TrackSelectionRequest(context);
        }

        PlayerCore player = builder.build();

        MediaItemBuilder itemBuilder = new MediaItemBuilder();
        // A null url leaves the media item without a URI.
        itemBuilder.uri = (url != null) ? Uri.parse(url) : null;

        player.setMediaItem(itemBuilder.build());
        return player;
    }

    /**
     * Releases the player, cancels all handler work and closes the cache. Each step checks for
     * null or already released, so repeat calls skip finished parts.
     */
    public static void release2() {
        ExoPlayer exoPlayer = CachedPlayerManager.player;
        if (exoPlayer != null) {
            PlayerCore impl = (PlayerCore) exoPlayer;
            impl.verifyApplicationThread();
            if (!impl.released) {
                ((PlayerCore) CachedPlayerManager.player).release();
                CachedPlayerManager.player = null;
                Logger.log("ExoPlayer_ release()");
            }
        }

        Handler h = CachedPlayerManager.handler;
        if (h != null) {
            h.removeCallbacksAndMessages(null);
            // The handler is left null, so code posting progress ticks must recreate it first.
            CachedPlayerManager.handler = null;
        }

        synchronized (CachedPlayerManager.class) {
            PlayerDialogHolder cache = CachedPlayerManager.simpleCache;
            if (cache != null) {
                // If the cache release throws, both statics stay set and a later call retries. A
                // database close failure is only logged and still clears both.
                try {
                    cache.release();
                    try {
                        CachedPlayerManager.databaseProvider.close();
                    } catch (Exception e) {
                        Logger.log("ExoPlayer_ simpleCacheRelease() databaseProvider.close() Exception: " + e.getMessage());
                    }
                    CachedPlayerManager.databaseProvider = null;
                    CachedPlayerManager.simpleCache = null;
                    Logger.log("ExoPlayer_ simpleCacheRelease() simpleCache.release()");
                } catch (Exception e) {
                    Logger.log("ExoPlayer_ simpleCacheRelease() simpleCache.release() Exception: " + e.getMessage());
                }
            }
        }
    }

    /**
     * Cleared by release2; createPlayer does not assign it.
     */
    public static ExoPlayer player;
}
