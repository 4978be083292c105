/*
 * Turns a play address into a Media3 MediaSource. getMediaSource first picks an HTTP-backed data
 * source factory, wrapping it in a CacheDataSource when caching is on. It then chooses the HLS or
 * progressive factory from the inferred content type, and optionally wraps the result for looping.
 * The disk cache is one SimpleCache shared by all managers through static fields, and every change
 * to that static state happens under the ExoSourceManager class lock. Each manager counts itself
 * once in sCacheUsers when it first takes the cache; release() takes that count back and closes
 * the cache when it reaches zero.
 */
package cntv.sdk.exo;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.util.Util;
import androidx.media3.database.StandaloneDatabaseProvider;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor;
import androidx.media3.datasource.cache.SimpleCache;
import androidx.media3.exoplayer.hls.HlsMediaSource;
import androidx.media3.exoplayer.source.LoopingMediaSource;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;

import java.io.File;
import java.util.Map;

/**
 * Builds the media source an ExoMediaPlayer plays: HLS or progressive by the address (or the
 * override extension), over HTTP with the player's headers, optionally through a disk cache and
 * looping.
 */
public class ExoSourceManager {

    /**
     * Size limit given to the LRU evictor: 512 × 1024 × 1024 = 536,870,912 bytes (512 MiB).
     */
    private static final long CACHE_MAX_BYTES = 512L * 1024 * 1024;

    /**
     * One cache for the process, the directory it was opened on, and how many managers count as
     * its users; all three are read and written only under the class lock.
     */
    private static SimpleCache sCache;
    private static File sCacheDir;
    private static int sCacheUsers;

    private final Context mAppContext;
    private final Map<String, String> mHeaders;
    /**
     * Set once this instance has added itself to sCacheUsers, so several cached sources from one
     * manager count it only once and release() decrements at most once.
     */
    private boolean mUsedCache = false;

    private ExoSourceManager(Context context, Map<String, String> headers) {
        // Keeps the application context, which outlives the caller's context; the cache database
        // and the bandwidth meter are built from it.
        mAppContext = context.getApplicationContext();
        mHeaders = headers;
    }

    public static ExoSourceManager newInstance(Context context, Map<String, String> headers) {
        return new ExoSourceManager(context, headers);
    }

    public MediaSource getMediaSource(String dataSource, boolean preview, boolean cacheEnable, boolean isLooping,
                                      File cacheDir, String overrideExtension) {
        Uri uri = Uri.parse(dataSource);
        MediaItem mediaItem = MediaItem.fromUri(uri);
        // With caching on, the HTTP factory from getDataSourceFactory sits behind a
        // CacheDataSource; otherwise that factory is used directly.
        DataSource.Factory factory = cacheEnable ? getCacheDataSourceFactory(preview, cacheDir) : getDataSourceFactory(preview);
        MediaSource mediaSource;
        if (inferContentType(uri, overrideExtension) == C.CONTENT_TYPE_HLS) {
            mediaSource = new HlsMediaSource.Factory(factory).createMediaSource(mediaItem);
        } else {
            mediaSource = new ProgressiveMediaSource.Factory(factory).createMediaSource(mediaItem);
        }
        if (isLooping) {
            return new LoopingMediaSource(mediaSource);
        }
        return mediaSource;
    }

    /**
     * Releases the disk cache if this manager used it and no other manager still uses it.
     */
    public void release() {
        // Only a manager that counted itself earlier decrements the shared count. With two users,
        // the first release takes the count from 2 to 1 and keeps the cache; the second takes it
        // to 0 and releases it. The reset to 0 keeps the count from going negative.
        if (mUsedCache) {
            synchronized (ExoSourceManager.class) {
                if (--sCacheUsers <= 0) {
                    sCacheUsers = 0;
                    releaseCache();
                }
            }
            mUsedCache = false;
        }
    }

    private static int inferContentType(Uri uri, String overrideExtension) {
        // An override such as "m3u8" is judged through the made-up name "file.m3u8", so the
        // address's own path is ignored.
        if (!TextUtils.isEmpty(overrideExtension)) {
            return Util.inferContentType(Uri.parse("file." + overrideExtension));
        }
        return Util.inferContentType(uri);
    }

    private DataSource.Factory getDataSourceFactory(boolean preview) {
        // Follows redirects between http and https, and sends a user agent built from the app and
        // "CNPlayer".
        DefaultHttpDataSource.Factory httpFactory = new DefaultHttpDataSource.Factory()
                .setAllowCrossProtocolRedirects(true)
                .setUserAgent(Util.getUserAgent(mAppContext, "CNPlayer"));
        // Headers become default properties of every request; null or empty leaves the defaults.
        if (mHeaders != null && mHeaders.size() > 0) {
            httpFactory.setDefaultRequestProperties(mHeaders);
        }
        // Preview plays do not report transfers to the shared bandwidth meter, so only full plays
        // feed its estimate.
        if (!preview) {
            httpFactory.setTransferListener(DefaultBandwidthMeter.getSingletonInstance(mAppContext));
        }
        // DefaultDataSource hands network addresses to the HTTP factory and reads local schemes
        // such as file or asset itself.
        return new DefaultDataSource.Factory(mAppContext, httpFactory);
    }

    private DataSource.Factory getCacheDataSourceFactory(boolean preview, File cacheDir) {
        SimpleCache cache;
        // Opening the cache and counting this manager happen under one lock, so release() on
        // another manager cannot close the cache between the two steps.
        synchronized (ExoSourceManager.class) {
            cache = openCache(mAppContext, cacheDir);
            if (!mUsedCache) {
                sCacheUsers++;
                mUsedCache = true;
            }
        }
        // FLAG_IGNORE_CACHE_ON_ERROR makes reads bypass the cache and go to the upstream source
        // when a cache error occurs.
        return new CacheDataSource.Factory()
                .setCache(cache)
                .setUpstreamDataSourceFactory(getDataSourceFactory(preview))
                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);
    }

    private static synchronized SimpleCache openCache(Context context, File cacheDir) {
        // A null directory means the "exo" folder in the app cache. Asking for a different
        // directory than the open one releases the current cache first, since only one SimpleCache
        // is held.
        File dir = cacheDir != null ? cacheDir : new File(context.getCacheDir(), "exo");
        if (sCache != null && !dir.equals(sCacheDir)) {
            releaseCache();
        }
        if (sCache == null) {
            // The evictor drops least recently used content above CACHE_MAX_BYTES; the database
            // provider stores the cache index.
            sCache = new SimpleCache(dir, new LeastRecentlyUsedCacheEvictor(CACHE_MAX_BYTES),
                    new StandaloneDatabaseProvider(context));
            sCacheDir = dir;
        }
        return sCache;
    }

    private static synchronized void releaseCache() {
        // Clearing sCacheDir along with sCache lets the next openCache build a new cache on
        // whatever directory it is given.
        if (sCache != null) {
            sCache.release();
            sCache = null;
            sCacheDir = null;
        }
    }
}
