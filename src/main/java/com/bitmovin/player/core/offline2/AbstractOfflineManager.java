/*
 * Base class for offline download managers. It builds a cache-backed data source for the content,
 * prepares a DownloadHelper on a worker thread, and listens to a DownloadManager, turning download
 * events into OfflineManagerListener callbacks and progress reports. Setup has two independent
 * halves: helper preparation (initializeTracking) and download manager initialization
 * (onInitialized). Progress tracking is resumed by whichever of the two finishes second. Every
 * event handler takes the read lock and returns early once released is set, while release takes
 * the write lock, so teardown waits for handlers already running. Subclasses supply the helper,
 * the initialize hook and the handling of loaded track states; the thumbnail track is handled here
 * as one WebVTT download keyed by the content key prefix plus "thumb".
 */
package com.bitmovin.player.core.offline2;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bitmovin.player.api.deficiency.OfflineErrorCode;
import com.bitmovin.player.api.media.Track;
import com.bitmovin.player.api.media.thumbnail.ThumbnailTrack;
import com.bitmovin.player.api.offline.ResourceIdentifierCallback;
import com.bitmovin.player.api.offline.options.OfflineContentOptions;
import com.bitmovin.player.api.offline.options.OfflineOptionEntry;
import com.bitmovin.player.api.offline.options.OfflineOptionEntryAction;
import com.bitmovin.player.api.offline.options.OfflineOptionEntryState;
import com.bitmovin.player.core.f1.OfflineContentData;
import com.bitmovin.player.core.f1.OfflineContentUtils;
import com.bitmovin.player.core.f1.ResourceIdentifierCallbackUtils;
import com.bitmovin.player.core.f1.TrackStateDescriptors;
import com.bitmovin.player.core.k1.ThumbnailTrackOption;
import com.bitmovin.player.core.k1.TrackSelectionState;
import com.bitmovin.player.core.persistence.ThumbMarker;
import com.bitmovin.player.core.persistence.TrackState;
import com.bitmovin.player.core.persistence.TrackStateStore;
import com.bitmovin.player.core.persistence.TrackStateStoreKt;
import com.bitmovin.player.core.o.WarningCallback;
import com.bitmovin.player.core.datasource.PlayerDataSourceFactory;
import com.bitmovin.player.core.factory.MimeTypeHelper;
import com.bitmovin.player.core.factory.UrlConverters;
import com.bitmovin.player.core.result.DownloadManager;
import com.bitmovin.player.core.result.PlaybackStateListener;
import com.bitmovin.player.offline.OfflineContent;

import app.util.CollectionsKt;

import gn.Unit;

import hn.EmptyList;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock.ReadLock;
import java.util.concurrent.locks.ReentrantReadWriteLock.WriteLock;

import kh.ImmutableList;

import le.DataSource;
import le.DataSpec;

import md.Download;
import md.DownloadCursor;
import md.DownloadHelper;
import md.DownloadRequest;
import md.StreamKey;

import me.CacheDataSource;

import un.Function1;

public abstract class AbstractOfflineManager implements OfflineManager {

    private final OfflineContent offlineContent;
    private final String downloadType;

    private final DataSource.Factory dataSourceFactory;

    private final CacheDataSource.Factory downloadBuilder;

    private final Uri uri;

    private final DownloadManager downloadManager;

    private final DownloadHelper downloadHelper;
    /**
     * Tracks the ids of active download requests and reports overall progress through
     * progressCallback.
     */
    private final DownloadProgressTracker progressMonitor;
    private final TrackStateStore trackStateStorage;
    /**
     * Set only in release, under the write lock; every event handler reads it under the read lock
     * and does nothing once it is true.
     */
    private boolean released;
    /**
     * initialized and failed change together: initializeTracking sets initialized and clears
     * failed, and reportError does the opposite.
     */
    private boolean initialized;
    private boolean failed;

    /**
     * Offline state of the thumbnail track. It starts as NotDownloaded and is changed by
     * applyTrackState, updateStateFromDownload and hasStateChanged.
     */
    public OfflineOptionEntryState state;

    /**
     * Lets pause and resume callbacks reach the listener only when the state actually flips.
     */
    private boolean paused;
    private OfflineManagerListener listener;

    /**
     * The read lock is held by each download, helper and initialization callback, and the write
     * lock only by release, so release blocks until running callbacks finish.
     */
    private final ReentrantReadWriteLock lock;

    // Worker thread for track state I/O.
    private final HandlerThread trackStateThread;

    /**
     * Runs on trackStateThread; it carries helper preparation and the startup progress check, and
     * its queue is cleared on release.
     */
    private final Handler handler;

    /**
     * Forwards download manager pause and resume to the paused flag, which notifies the listener
     * only on a real change.
     */
    private final PlaybackStateListener trackStateListener = new PlaybackStateListener() {
        @Override
        public void onResume() {
            resumeTrackState();
        }

        @Override
        public void onPause() {
            pauseTrackState();
        }
    };

    private final com.bitmovin.player.core.result.DownloadManager.Listener downloadManagerListener = new com.bitmovin.player.core.result.DownloadManager.Listener() {
        @Override
        public void onInitialized(@NonNull com.bitmovin.player.core.result.DownloadManager downloadManager) {
            startIfReady();
        }

        @Override
        public void onDownloadChanged(
            @NonNull com.bitmovin.player.core.result.DownloadManager downloadManager,
            @NonNull Download download,
            @Nullable Exception finalException
        ) {
            // Failed downloads take the error path with their final exception; every other state
            // goes to handleDownloadStateChanged.
            if (download.state == Download.STATE_FAILED) {
                handleDownloadError(download, finalException);
            } else {
                handleDownloadChanged(download);
            }
        }

        @Override
        public void onDownloadRemoved(
            @NonNull com.bitmovin.player.core.result.DownloadManager downloadManager,
            @NonNull Download download
        ) {
            handleDownloadRemoved(download);
        }
    };

    private final Function1<Float, Unit> progressCallback = new Function1<Float, Unit>() {
        @Override
        public Unit invoke(Float aFloat) {
            reportProgress(aFloat);
            // A value of 100 or more counts as completion: onProgress(100.0) is followed by
            // onCompleted, and then the tracker is reset.
            if (aFloat >= 100) {
                notifyCompleted();
                progressMonitor.reset();
            }
            return Unit.INSTANCE;
        }
    };

    /**
     * Helper preparation is the first setup half; a preparation IOException marks the manager
     * failed and not initialized.
     */
    private final DownloadHelper.Callback helperListener = new DownloadHelper.Callback() {
        @Override
        public void onPrepared(@NonNull DownloadHelper helper) {
            initializeTracking();
        }

        @Override
        public void onPrepareError(@NonNull DownloadHelper helper, @NonNull IOException e) {
            reportError(e);
        }
    };

    /**
     * The cache factory must exist before createHelper receives it, and the worker thread must be
     * started before a handler is built on its looper. initialize() runs last, inside this
     * constructor, before any subclass constructor body or field initializer has run.
     */
    protected AbstractOfflineManager(
        OfflineContent offlineContent,
        String userAgent,
        Context context,
        String downloadType,
        WarningCallback warningCallback
    ) {
        this.offlineContent = offlineContent;
        this.downloadType = downloadType;

        this.dataSourceFactory = new PlayerDataSourceFactory(
            context,
            userAgent,
            null,
            warningCallback
        );

        // Cache-backed data source that reads through the upstream data source factory
        this.downloadBuilder = new CacheDataSource.Factory()
            .setCache(DownloadManagerRegistry.INSTANCE.getOrCreate(OfflineContentUtils.getCacheDirectory(offlineContent))).setUpstreamDataSourceFactory(this.dataSourceFactory);

        // When the content has a resource identifier callback, cache keys are produced by it
        // instead of the factory default.
        ResourceIdentifierCallback resourceIdentifierCallback = offlineContent.getResourceIdentifierCallback$player_core_release();
        if (resourceIdentifierCallback != null) {
            Function1<DataSpec, String> mapper = ResourceIdentifierCallbackUtils.fromCallback(resourceIdentifierCallback);
            downloadBuilder.setCacheKeyFactory(mapper::invoke);
        }

        this.uri = UrlConverters.toUri(offlineContent.getSourceConfig().getUrl());

        // createHelper is called from the constructor, so a subclass implementation cannot rely on
        // its own fields being set yet.
        this.downloadHelper = createHelper(downloadBuilder, context);
        this.trackStateStorage = TrackStateStoreKt.createTrackStateStore(OfflineContentUtils.getTrackStateFile(offlineContent));
        this.lock = new ReentrantReadWriteLock();

        this.state = OfflineOptionEntryState.NotDownloaded;

        this.downloadManager = DownloadManagerFactory.INSTANCE.createManager(offlineContent, context, userAgent, warningCallback);
        this.progressMonitor = DownloadProgressKt.createProgressTracker(this.downloadManager, 1000L);

        this.trackStateThread = new HandlerThread("trackStateIOHandler");
        this.trackStateThread.start();

        this.handler = OfflineUtils.createHandler(trackStateThread);
        this.downloadManager.addStateListener(this.trackStateListener);
        this.downloadManager.addListener(this.downloadManagerListener);
        this.progressMonitor.setProgressListener(this.progressCallback);

        // Preparation is posted to the worker thread rather than called directly, so the
        // constructor does not wait for it; the result arrives through helperListener.
        this.handler.post(() -> addHelperListener());
        initialize();
    }

    private void addHelperListener() {
        downloadHelper.prepare(helperListener);
    }

    public abstract DownloadHelper createHelper(DataSource.Factory dataSourceFactory, Context context);

    private void reportError(Exception e) {
        ReadLock readLock = lock.readLock();
        readLock.lock();
        try {
            // Ignored after release. Otherwise it marks the manager failed and not initialized,
            // and reports a General error with the exception's localized message.
            if (released) {
                return;
            }
            initialized = false;
            failed = true;
            sendError(OfflineErrorCode.General, e.getLocalizedMessage(), e);
        } finally {
            readLock.unlock();
        }
    }

    /**
     * Installs the listener for the offline manager events.
     *
     * @param listener The offline manager event listener.
     */
    @Override
    public void setListener(@Nullable OfflineManagerListener listener) {
        this.listener = listener;
    }

    /**
     * Releases this manager.
     */
    @Override
    public void release() {
        // A ReentrantReadWriteLock cannot upgrade a read lock to the write lock. Read holds the
        // calling thread already owns, for example when release is called from a listener inside a
        // handler, are dropped first and restored in finally; otherwise the write lock would wait
        // on this same thread forever.
        WriteLock writeLock = null;
        ReadLock readLock = lock.readLock();
        // A thread that already owns the write lock may take it again, so no read holds are
        // dropped then. Example: one read hold and no write hold gives readerCount 1.
        int readerCount = lock.getWriteHoldCount() == 0 ? lock.getReadHoldCount() : 0;
        for (int i = 0; i < readerCount; i++) {
            readLock.unlock();
        }
        writeLock = lock.writeLock();
        writeLock.lock();
        try {
            // A second call returns here, and finally still restores any dropped read holds.
            if (released) {
                return;
            }
            released = true;
            listener = null;
            this.downloadManager.removeListener(this.downloadManagerListener);
            this.downloadManager.removeStateListener(this.trackStateListener);
            this.progressMonitor.setProgressListener(null);
            this.progressMonitor.reset();
            this.progressMonitor.quitThread();
            // Clears pending preparation and startup tasks before the worker thread is stopped.
            this.handler.removeCallbacksAndMessages(null);
            this.trackStateThread.quit();
        } finally {
            // Read holds are taken back while the write lock is still held, which the lock permits
            // as a downgrade; only then is the write lock released.
            for (int i = 0; i < readerCount; i++) {
                readLock.lock();
            }
            writeLock.unlock();
        }
    }

    private void handleDownloadError(final Download download, final Exception finalException) {
        ReadLock readLock = lock.readLock();
        readLock.lock();
        try {
            if (released) {
                return;
            }
            handleDownloadFailure(download, finalException);
        } finally {
            readLock.unlock();
        }
    }

    private void handleDownloadChanged(final Download download) {
        ReadLock readLock = lock.readLock();
        readLock.lock();
        try {
            if (released) {
                return;
            }
            handleDownloadStateChanged(download);
        } finally {
            readLock.unlock();
        }
    }

    private void handleDownloadRemoved(final Download download) {
        ReadLock readLock = lock.readLock();
        readLock.lock();
        try {
            if (released) {
                return;
            }
            removeDownloadFromQueue(download);
        } finally {
            readLock.unlock();
        }
    }

    /**
     * Runs inside initializeTracking under the read lock. A read failure reports FileAccessDenied
     * with the state file path as its message and skips onTrackStatesLoaded, but initialization
     * still continues.
     */
    private void loadTrackStates() {
        TrackState[] trackStates = null;
        try {
            trackStates = trackStateStorage.readTracks(TrackStateDescriptors.DESCRIPTORS);
        } catch (IOException e) {
            // Failures to load the track state are an error

            sendError(OfflineErrorCode.FileAccessDenied, trackStateStorage.getFile().getAbsolutePath());
            return;
        }
        onTrackStatesLoaded(trackStates);
    }

    /**
     * Second setup step after helper preparation. It runs the subclass hook, then loads stored
     * track states, then replays stored downloads, so subclasses have their states before download
     * events arrive.
     */
    private void initializeTracking() {
        ReadLock readLock = lock.readLock();
        readLock.lock();
        try {
            if (released) {
                return;
            }
            onBeforeInit();
            loadTrackStates();
            restoreDownloads();
            // Set even when loading track states failed, because loadTrackStates only reports that
            // error.
            this.initialized = true;
            this.failed = false;
            // If the download manager finished first, its onInitialized saw isInitialized() false
            // and did nothing, so startup is triggered here instead.
            if (this.downloadManager.isInitialized()) {
                postStartup();
            }
        } finally {
            readLock.unlock();
        }
    }

    public void onBeforeInit() {
    }

    private void postStartup() {
        this.handler.post(this::resumeProgressIfStarted);
    }

    private void resumeProgressIfStarted() {
        // Refreshes progress only when some download already has progress above zero; fresh
        // content at 0.0 leaves the tracker idle.
        if (progressMonitor.computeProgress() > 0.0) {
            startProgressMonitor();
        }
    }

    /**
     * Replays every download in the index through downloadManagerListener with no exception.
     * Restored failed downloads therefore report DownloadFailed with a null message, and active
     * ones are added to the tracker. The handlers' read lock is reentrant, so they do not block
     * while initializeTracking holds it.
     */
    private void restoreDownloads() {
        try (DownloadCursor cursor = downloadManager.getDownloadIndex().getDownloads()) {
            // moveToPosition(0) is false for an empty index, which skips the loop.
            if (cursor.moveToPosition(0)) {
                do {
                    downloadManagerListener.onDownloadChanged(downloadManager, cursor.getDownload(), null);
                } while (cursor.moveToNext());
            }
        } catch (IOException e) {
            // An index read error is only printed, and initialization goes on without restored
            // downloads.
            e.printStackTrace();
        }
    }

    /**
     * Called when the download manager finishes initializing. It starts progress only if helper
     * setup has already completed; otherwise initializeTracking does it later.
     */
    private void startIfReady() {
        ReadLock readLock = lock.readLock();
        readLock.lock();
        try {
            if (released) {
                return;
            }
            if (isInitialized()) {
                postStartup();
            }
        } finally {
            readLock.unlock();
        }
    }

    @NonNull
    @Override
    public List<DownloadRequest> getDownloadRequests(@NonNull OfflineContentOptions offlineContentOptions) {
        // Only the thumbnail track is requested here. A Download action yields one request whose
        // id is the content key prefix plus "thumb", typed WebVTT, with no stream keys and the
        // content payload bytes as data. A missing option, a missing track, a null action or any
        // other action gives an empty list.
        Track track = offlineContent.getSourceConfig().getThumbnailTrack();
        OfflineOptionEntry thumbOption = offlineContentOptions.getThumbnailOption();
        if (thumbOption != null && track != null) {
            byte[] keyBytes = OfflineContentData.getPayload(offlineContent);
            OfflineOptionEntryAction action = thumbOption.getAction();
            if (action == null) return EmptyList.INSTANCE;
            switch (action) {
                case Download:
                    String thumbKey = buildKey("thumb");
                    return CollectionsKt.listOf(
                        new DownloadRequest(
                            thumbKey,
                            Uri.parse(track.getUrl()),
                            MimeTypeHelper.MimeType.WebVtt.getMimeType(),
                            ImmutableList.of(),
                            null,
                            null,
                            keyBytes
                        )
                    );
                default:
                    return EmptyList.INSTANCE;
            }
        }
        return EmptyList.INSTANCE;
    }

    /**
     * Builds the list of keys to be removed for the thumbnail track.
     *
     * @param offlineContentOptions The content options.
     * @return The keys to remove.
     */
    @NonNull
    @Override
    public List<String> getKeysToRemove(@NonNull OfflineContentOptions offlineContentOptions) {
        ThumbnailTrack thumbnailTrack = this.offlineContent.getSourceConfig().getThumbnailTrack();
        OfflineOptionEntry thumbnailOption = offlineContentOptions.getThumbnailOption();
        if (thumbnailOption != null && thumbnailTrack != null) {
            OfflineOptionEntryAction action = thumbnailOption.getAction();
            if (action == null) return EmptyList.INSTANCE;
            switch (action) {
                // Returns the "thumb" entry with the content key prefix, matching the
                // request id built in getDownloadRequests.
                case Delete:
                    return CollectionsKt.listOf(buildKey("thumb"));
                default:
                    return EmptyList.INSTANCE;
            }
        }
        return EmptyList.INSTANCE;
    }

    /**
     * Example: StreamKey(0, 1, 2) becomes the content key prefix followed by "0:1:2".
     */
    public final String getStreamKey(StreamKey key) {
        return buildKey(OfflineUtils.buildStreamKey(key));
    }

    private String buildKey(String entry) {
        return OfflineUtils.buildKey(entry, offlineContent);
    }

    public void handleDownloadStateChanged(Download download) {
        // Only queued, downloading and removing downloads are registered with the tracker; other
        // states are not added but still run the start or stop check below.
        if (download.state == Download.STATE_QUEUED || download.state == Download.STATE_DOWNLOADING || download.state == Download.STATE_REMOVING) {
            progressMonitor.addTask(download.request.id);
        }

        if (progressMonitor.hasActiveDownloads()) {
            progressMonitor.start();
        } else {
            // When nothing is active, the tracker is stopped and then refreshed once more.
            progressMonitor.stop();
            progressMonitor.update();
        }
    }

    public void handleDownloadFailure(@NonNull Download download, @Nullable Exception finalException) {
        // Failure reason 1001 is reported as InsufficientStorage with no message. Any other reason
        // becomes DownloadFailed, carrying the exception's message, or null when there is no
        // exception.
        if (download.failureReason == 1001) {
            sendError(OfflineErrorCode.InsufficientStorage);
        } else {
            String message = finalException != null ? finalException.getMessage() : null;
            sendError(OfflineErrorCode.DownloadFailed, message, finalException);
        }
    }

    /**
     * Stops the tracker once its last task has been removed.
     */
    public void removeDownloadFromQueue(@NonNull Download download) {
        progressMonitor.removeTask(download.request.id);
        if (!progressMonitor.hasActiveDownloads()) {
            progressMonitor.stop();
        }
    }

    /**
     * Called from loadTrackStates with the states read from the track state file, and only when
     * that read succeeded.
     */
    public abstract void onTrackStatesLoaded(TrackState[] trackStates);

    /**
     * Called at the end of the base constructor.
     */
    public abstract void initialize();

    /**
     * Consumes only states whose payload is a ThumbMarker; their version is mapped through
     * toOfflineState into the thumbnail state. Returns false for any other payload so the caller
     * can handle it.
     */
    public final boolean applyTrackState(@NonNull TrackState trackState) {
        if (trackState.getPayload() instanceof ThumbMarker) {
            state = OfflineUtils.toOfflineState(trackState.getVersion());
            return true;
        }
        return false;
    }

    public final boolean updateStateFromDownload(@NonNull Download download) {
        OfflineOptionEntryState oldState = state;
        // Example: state Failed with a queued download stays Failed and returns false, while
        // NotDownloaded with a downloading download becomes Downloading and returns true.
        state = OfflineUtils.resolveState(oldState, download.state);
        return oldState != state;
    }

    public final DownloadHelper getDownloadHelper() {
        return downloadHelper;
    }

    public final Uri getUri() {
        return uri;
    }

    public final String getDownloadType() {
        return downloadType;
    }

    public final OfflineContent getOfflineContent() {
        return offlineContent;
    }

    public final TrackSelectionState getThumbnailTrackState() {
        Track track = offlineContent.getSourceConfig().getThumbnailTrack();
        // Null when the source has no thumbnail track; otherwise it carries the current thumbnail
        // state.
        return track != null ? new ThumbnailTrackOption(track.getId(), null, state, 2, null) : null;
    }

    public final void reportProgress(float progress) {
        // The listener is read once into a local, as in the other notify methods, so a concurrent
        // release setting it to null cannot strike between the check and the call.
        OfflineManagerListener l = listener;
        if (l != null) {
            l.onProgress(progress);
        }
    }

    protected final void sendError(OfflineErrorCode code) {
        sendError(code, null, null);
    }

    protected final void sendError(OfflineErrorCode code, String message) {
        sendError(code, message, null);
    }

    public final void sendError(OfflineErrorCode error, String message, Exception e) {
        OfflineManagerListener l = listener;
        if (l != null) {
            l.onError(error, message, e);
        }
    }

    public final void notifyStarted() {
        OfflineManagerListener l = listener;
        if (l != null) {
            l.onStarted();
        }
    }

    public final void notifyCompleted() {
        OfflineManagerListener l = listener;
        if (l != null) {
            l.onCompleted();
        }
    }

    // Resets the state to NotDownloaded and tells whether it was different before.
    public final boolean hasStateChanged() {
        OfflineOptionEntryState oldState = state;
        state = OfflineOptionEntryState.NotDownloaded;
        return oldState != state;
    }

    /**
     * Returns whether the manager has been initialized correctly and is immediately operative.
     */
    @Override
    public boolean isInitialized() {
        return initialized;
    }

    @Override
    public boolean isFailed() {
        return failed;
    }

    public final void pauseTrackState() {
        // Repeated pause callbacks are ignored, so onPaused fires once per transition.
        if (paused) {
            return;
        }
        paused = true;
        OfflineManagerListener l = listener;
        if (l != null) {
            l.onPaused();
        }
    }

    public final void resumeTrackState() {
        if (!paused) {
            return;
        }
        paused = false;
        OfflineManagerListener l = listener;
        if (l != null) {
            l.onResumed();
        }
    }

    public final DownloadProgressTracker getProgressMonitor() {
        return progressMonitor;
    }

    /**
     * Used by resumeProgressIfStarted; the base version only refreshes the tracker.
     */
    public void startProgressMonitor() {
        progressMonitor.update();
    }
}
