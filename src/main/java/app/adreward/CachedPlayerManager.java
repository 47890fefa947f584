/*
 * Builds ExoPlayer instances for a media URL and can route their reads through a disk cache in the
 * app's cache directory. The cache, its database provider, a main-looper handler and a player slot
 * are static fields shared by the whole process. createPlayer releases whatever player is in the
 * static slot and creates the cache the first time it is needed. It then returns a new player with
 * its media item set, without preparing it. releaseAll releases the player in the slot, clears the
 * handler's pending work and nulls it, then releases the cache and closes its database, so the
 * next cached createPlayer builds them again.
 */
package app.adreward;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.media3.exoplayer.ExoPlayer;

import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;

import androidx.media3.common.MediaItem;

import java.io.File;

import androidx.media3.datasource.DefaultDataSource;

import androidx.media3.datasource.cache.CacheDataSink;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.datasource.cache.NoOpCacheEvictor;
import androidx.media3.datasource.cache.SimpleCache;

import androidx.media3.extractor.DefaultExtractorsFactory;

import app.util.Logger;

import androidx.media3.database.StandaloneDatabaseProvider;

/**
 * Holds one shared player, its progress handler and the media cache as statics; releaseAll tears all
 * three down.
 */
public abstract class CachedPlayerManager {

    /**
     * Stores the cache index. It is created together with simpleCache, and releaseAll closes and
     * nulls both together.
     */
    public static StandaloneDatabaseProvider databaseProvider;
    /**
     * Null until the first cached createPlayer. A SimpleCache holds a lock on its folder, so a
     * second instance on the same "media" folder cannot be opened while this one is alive, which
     * is why it is reused rather than rebuilt for each player.
     */
    public static SimpleCache simpleCache;
    /**
     * Main-looper handler that ProgressUpdater posts its ticks to. releaseAll sets it to null, so
     * code that posts to it checks for null or recreates it first.
     */
    public static Handler handler = new Handler(Looper.getMainLooper());

    /**
     * The method is synchronized on the class, the same lock as the cache block in releaseAll, so
     * creating the cache and releasing it cannot interleave. cached is unboxed at the if below, so
     * a null Boolean throws NullPointerException.
     */
    public static synchronized ExoPlayer createPlayer(Context context, String url, Boolean cached) {
        ExoPlayer exoPlayer = CachedPlayerManager.player;

        // Releases the player currently in the static slot and empties the slot before a new
        // player is built.
        if (exoPlayer != null) {
            exoPlayer.release();
            CachedPlayerManager.player = null;
        }

        ExoPlayer.Builder builder;
        if (cached) {
            // Cache and database are built once and reused until releaseAll closes them, so cached
            // media outlasts each player.
            if (CachedPlayerManager.simpleCache == null) {
                File cacheDir = new File(context.getCacheDir(), "media");
                // A NoOpCacheEvictor never removes entries by size, so cached media stays on disk.
                // Releasing the cache does not delete its files.
                NoOpCacheEvictor evictor = new NoOpCacheEvictor();
                CachedPlayerManager.databaseProvider = new StandaloneDatabaseProvider(context);
                CachedPlayerManager.simpleCache = new SimpleCache(
                        cacheDir, evictor, CachedPlayerManager.databaseProvider);
            }
            // The upstream DefaultDataSource serves cache misses from the URI's own scheme, such
            // as http(s) or a local file.
            DefaultDataSource.Factory upstreamFactory = new DefaultDataSource.Factory(context);
            CacheDataSource.Factory cacheFactory = new CacheDataSource.Factory();
            SimpleCache simpleCache = CachedPlayerManager.simpleCache;
            cacheFactory.setCache(simpleCache);
            cacheFactory.setUpstreamDataSourceFactory(upstreamFactory);
            // The sink writes fetched data back into the same cache in fragments of the default
            // size, so later reads of the same ranges hit the disk.
            CacheDataSink.Factory sinkFactory = new CacheDataSink.Factory();
            sinkFactory.setCache(simpleCache);
            sinkFactory.setFragmentSize(CacheDataSink.DEFAULT_FRAGMENT_SIZE);
            cacheFactory.setCacheWriteDataSinkFactory(sinkFactory);
            // After a cache read or write error, the rest of that request skips the cache and
            // reads straight from upstream instead of failing.
            cacheFactory.setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);
            builder = new ExoPlayer.Builder(context);
            // Each media item this player loads goes through cacheFactory.
            // DefaultExtractorsFactory parses the container formats of progressive media.
            DefaultMediaSourceFactory mediaSourceFactory = new DefaultMediaSourceFactory(cacheFactory, new DefaultExtractorsFactory());
            builder.setMediaSourceFactory(mediaSourceFactory);
        } else {
            // Without caching, the builder keeps its default media source factory and streams
            // directly from the URL.
            builder = new ExoPlayer.Builder(context);
        }

        ExoPlayer player = builder.build();

        MediaItem.Builder itemBuilder = new MediaItem.Builder();
        // A null url gives a MediaItem with no URI. Nothing here checks this; the error, if any,
        // appears only when the caller prepares the player.
        itemBuilder.setUri((url != null) ? Uri.parse(url) : null);

        // Only the media item is set. Calling prepare, setting playWhenReady and storing the
        // player in the static slot are left to the caller.
        player.setMediaItem(itemBuilder.build());
        return player;
    }

    /**
     * The steps run in order: player, then handler, then cache. Only the cache step holds the
     * class lock; the player and handler steps run without it.
     */
    public static void releaseAll() {
        ExoPlayer exoPlayer = CachedPlayerManager.player;
        if (exoPlayer != null) {
            // release is called only on a player that reports it has not been released yet.
            if (!exoPlayer.isReleased()) {
                CachedPlayerManager.player.release();
                CachedPlayerManager.player = null;
                Logger.INSTANCE.log("ExoPlayer_ release()");
            }
        }

        Handler progressHandler = CachedPlayerManager.handler;
        if (progressHandler != null) {
            // A null token removes every pending callback and message, which stops a running
            // ProgressUpdater loop.
            progressHandler.removeCallbacksAndMessages(null);
            CachedPlayerManager.handler = null;
        }

        synchronized (CachedPlayerManager.class) {
            SimpleCache cache = CachedPlayerManager.simpleCache;
            if (cache != null) {
                try {
                    // The cache is released before its database provider is closed. If release
                    // throws, the outer catch only logs, and both fields keep their values.
                    cache.release();
                    try {
                        // A failing close is only logged. The fields below are still nulled, so
                        // the next cached createPlayer builds a new cache and provider.
                        CachedPlayerManager.databaseProvider.close();
                    } catch (Exception e) {
                        Logger.INSTANCE.log("ExoPlayer_ simpleCacheRelease() databaseProvider.close() Exception: " + e.getMessage());
                    }
                    CachedPlayerManager.databaseProvider = null;
                    CachedPlayerManager.simpleCache = null;
                    Logger.INSTANCE.log("ExoPlayer_ simpleCacheRelease() simpleCache.release()");
                } catch (Exception e) {
                    Logger.INSTANCE.log("ExoPlayer_ simpleCacheRelease() simpleCache.release() Exception: " + e.getMessage());
                }
            }
        }
    }

    /**
     * Cleared by releaseAll; createPlayer does not assign it.
     */
    public static ExoPlayer player;
}
