/*
 * Extends the base download manager with two things kept by an OfflineTaskTracker over three
 * files: a pause/resume state that survives restarts, and totals of completed downloads. A pause
 * or resume request first sets a transient ManagerState. The manager listens to its own events, so
 * onIdle turns a pending pause into a stored Suspended state and onDownloadChanged turns a pending
 * resume into a stored Resumable state, each followed by a listener notification. License and
 * requirement providers live in static fields set through Companion. Several overrides read them,
 * so they must be set before those run. A nested handler gates downloads on the license and writes
 * final download states to the index.
 */
package com.bitmovin.player.core.result;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.bitmovin.player.core.events2.ExceptionUtil;
import com.bitmovin.player.core.offline.LicenseProvider;
import com.bitmovin.player.core.offline.OfflineDependencies;
import com.bitmovin.player.core.offline.OfflineTaskTracker;
import com.bitmovin.player.core.offline2.DownloadProgressKt;
import com.bitmovin.player.core.persistence.ResumeState;

import gn.NoWhenBranchMatchedException;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import md.c0_2;
import md.o_2;
import md.w_2;

import vn.DefaultConstructorMarker;
import vn.Intrinsics;

/**
 * The default DownloadManager that supports offline content.
 */
public class DownloadManager extends o_2 implements o_2.c_2 {
    /**
     * The license provider which is used to authorize the download of offline content.
     */
    public static LicenseProvider bitmovinLicenseProvider;
    /**
     * Supplies the requirements watcher and the download configuration; it is read through
     * Companion, which throws if it is unset.
     */
    public static OfflineDependencies bitmovinRequirementsProvider;
    public static final DownloadManager.Companion Companion = new DownloadManager.Companion(null);
    /**
     * Pending-request marker: Paused or Resumed between a request and the callback that confirms
     * it, None otherwise. It is separate from the persisted ResumeState.
     */
    private ManagerState state = ManagerState.None;
    /**
     * Kept in a HashSet, so adding the same listener twice registers it once, and the notification
     * order is unspecified.
     */
    private Set<OfflineStateListener> offlineStateListeners = new HashSet<>();
    /**
     * Holds the resume state and the completed task count and weight, backed by the three files
     * given to the constructor.
     */
    private final OfflineTaskTracker stateStore;

    public DownloadManager(Context context, c0_2 downloadIndex, w_2 downloaderFactory, File downloadStateFile,
            File completedTaskCountFile, File completedTaskWeightFile) {
        super(context, downloadIndex, downloaderFactory);
        stateStore = new OfflineTaskTracker(downloadStateFile, completedTaskCountFile, completedTaskWeightFile);
        // Restores the last persisted state. A stored Suspended state pauses again; anything else
        // requests a resume, which does nothing unless the base manager reports downloads as
        // paused.
        if ((stateStore.getState() == ResumeState.Suspended ? 1 : 0) != 0) {
            pauseDownloads();
        } else {
            resumeDownloads();
        }
        // Registers itself, so its own listener callbacks below receive its events.
        addListener(this);
    }

    private final void notifySuspended() {
        Iterator<OfflineStateListener> iterator = offlineStateListeners.iterator();
        while (iterator.hasNext()) {
            iterator.next().onSuspended();
        }
    }

    private final void notifyResumable() {
        Iterator<OfflineStateListener> iterator = offlineStateListeners.iterator();
        while (iterator.hasNext()) {
            iterator.next().onResumable();
        }
    }

    /**
     * Get the number of completed tasks.
     */
    public int getCompletedTaskCount() {
        return stateStore.getCompletedTasks();
    }

    /**
     * Add a listener to get informed about offline state changes.
     */
    public boolean addOfflineStateListener(OfflineStateListener offlineStateListener) {
        return offlineStateListeners.add(offlineStateListener);
    }

    /**
     * Get the summed weight of the completed tasks.
     */
    public int getCompletedTaskWeight() {
        return stateStore.getCompletedWeight();
    }

    /**
     * Remove a previously added listener.
     */
    public boolean removeOfflineStateListener(OfflineStateListener offlineStateListener) {
        return offlineStateListeners.remove(offlineStateListener);
    }

    public final void scheduleSync() {
        // Raises the inherited pending-message counter before posting the sync message to the
        // internal handler thread.
        pendingMessages++;
        // 1001: sync message handled by OfflineDownloadHandler
        internalHandler.sendEmptyMessage(1001);
    }

    @Override
    public o_2.b_2 createInternalHandler(HandlerThread internalThread, c0_2 downloadIndex, w_2 downloaderFactory,
            Handler mainHandler) {
        // The handler receives the current paused flag and the license provider; reading the
        // provider throws if it was not yet set.
        return new DownloadManager.OfflineDownloadHandler(internalThread, downloadIndex, downloaderFactory,
                mainHandler, getMaxParallelDownloads(), getMinRetryCount(), downloadsPaused,
                Companion.getBitmovinLicenseProvider());
    }

    @Override
    public nd.b_2 createRequirementsWatcher(Context context, nd.b_2.b_3 requirementsListener, nd.a_2 requirements) {
        // The requirements argument is not used; the watcher comes from the requirements provider
        // instead.
        return Companion.getBitmovinRequirementsProvider().createManager(context, requirementsListener);
    }

    public final void flushState() {
        stateStore.reset();
    }

    public final void startRequirementsWatcher() {
        Context context = this.context;
        nd.b_2.b_3 requirementsListener = this.requirementsListener;
        // start() returns the current not-met requirements value, which is passed to the inherited
        // two-argument onRequirementsStateChanged so the initial result is handled at once.
        int notMetRequirements = (requirementsWatcher = createRequirementsWatcher(context, requirementsListener,
                getRequirements())).start();
        onRequirementsStateChanged(requirementsWatcher, notMetRequirements);
    }

    @Override
    public nd.a_2 getRequirements() {
        // Requirements are read from the provider's download configuration, so setRequirements and
        // this getter both go through the provider.
        return Companion.getBitmovinRequirementsProvider().getDownloadConfig();
    }

    /**
     * Marks the state as resumable once a requested resume took effect and counts completed downloads.
     */
    @Override
    public void onDownloadChanged(o_2 downloadManager, md.c_2 download, Exception e) {
        synchronized (state) {
            // A pending resume is confirmed by the first download change that follows it. The
            // state returns to None, so this happens once per request.
            if (state == ManagerState.Resumed) {
                state = ManagerState.None;
                stateStore.setState(ResumeState.Resumable);
                notifyResumable();
            }
        }
        // 3: completed download state
        if (download.b == 3) {
            // Each completion event adds one to the count and adds the download's weight, from
            // DownloadProgressKt.downloadWeight, to the summed weight.
            stateStore.incrementCompletedTasks();
            stateStore.addCompletedWeight(DownloadProgressKt.downloadWeight(download));
        }
    }

    @Override
    public void onDownloadRemoved(o_2 downloadManager, md.c_2 download) {}

    @Override
    public void onDownloadsPausedChanged(o_2 downloadManager, boolean downloadsPaused) {}

    @Override
    public void onIdle(o_2 downloadManager) {
        synchronized (state) {
            // A pending pause is confirmed only when the base manager reports idle. Only then are
            // Suspended stored and listeners told.
            if (state == ManagerState.Paused) {
                state = ManagerState.None;
                stateStore.setState(ResumeState.Suspended);
                notifySuspended();
            }
        }
    }

    @Override
    public void onInitialized(o_2 downloadManager) {}

    @Override
    public void onRequirementsStateChanged(o_2 downloadManager, nd.a_2 requirements, int notMetRequirements) {}

    @Override
    public void onWaitingForRequirementsChanged(o_2 downloadManager, boolean waitingForRequirements) {}

    /**
     * If the state is None and downloads are not paused, the state is changed to Paused and pause is requested.
     * If already paused does nothing.
     * If the state is set to resumed, it will be set back to None.
     */
    @Override
    public void pauseDownloads() {
        synchronized (state) {
            ManagerState currentState = state;
            ManagerState newState;
            // Trace from None with downloads running: state becomes Paused, super pauses, and
            // onIdle later stores Suspended. From Resumed, the pending resume is cancelled back to
            // None without notifying listeners, but super still pauses.
            switch (currentState) {
                case None:
                    if (downloadsPaused) {
                        return;
                    }
                    newState = ManagerState.Paused;
                    break;
                case Resumed:
                    newState = ManagerState.None;
                    break;
                case Paused:
                    return;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            state = newState;
            super.pauseDownloads();
            return;
        }
    }

    /**
     * If state is set to None and it is currently paused, state is set to resumed
     * and resume is executed.
     * If the state is set to paused, it will be set back to None.
     */
    @Override
    public void resumeDownloads() {
        synchronized (state) {
            ManagerState currentState = state;
            ManagerState newState;
            // Trace from None with downloads paused: state becomes Resumed, super resumes, and
            // onDownloadChanged later stores Resumable. From Paused, the pending pause is
            // cancelled back to None while super still resumes.
            switch (currentState) {
                case None:
                    if (!downloadsPaused) {
                        return;
                    }
                    newState = ManagerState.Resumed;
                    break;
                case Resumed:
                    return;
                case Paused:
                    newState = ManagerState.None;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            state = newState;
            super.resumeDownloads();
            return;
        }
    }

    /**
     * Passes the requirements on to the requirements provider.
     */
    @Override
    public void setRequirements(nd.a_2 requirements) {
        OfflineDependencies requirementsProvider = Companion.getBitmovinRequirementsProvider();
        Context context = this.context;
        // This override does not call the base implementation; the requirements go only to the
        // provider.
        requirementsProvider.configure(requirements, context);
    }

    /**
     * Internal handler that gates downloads on the license, handles the sync message and records
     * download tasks that have stopped.
     */
    public static final class OfflineDownloadHandler extends o_2.b_2 {
        public static final Companion Companion = new Companion(null);
        private final LicenseProvider licenseProvider;

        public OfflineDownloadHandler(HandlerThread thread, c0_2 downloadIndex, w_2 downloaderFactory,
                Handler mainHandler, int maxParallelDownloads, int minRetryCount, boolean paused,
                LicenseProvider bitmovinLicenseProvider) {
            super(thread, downloadIndex, downloaderFactory, mainHandler, maxParallelDownloads, minRetryCount, paused);
            licenseProvider = bitmovinLicenseProvider;
        }

        @Override
        public boolean canDownloadsRun() {
            // The license check runs first, and the base conditions are consulted only when it
            // passes.
            return licenseProvider.isLicenseValid() && super.canDownloadsRun();
        }

        @Override
        public void handleCustomMessage(Message message) {
            if (message.what == 1001) {
                syncTasks();
            } else {
                // Any other custom message falls through to the base handler.
                super.handleCustomMessage(message);
            }
        }

        @Override
        public void onDownloadTaskStopped(md.c_2 download, Exception e) {
            md.c_2 newDownload;
            // state 3: completed, 4: failed; failure reason 1001 for a missing-space error, 1 otherwise
            newDownload = new md.c_2(download.a, e == null ? 3 : 4, download.c, System.currentTimeMillis(),
                    download.e, download.f, e == null ? 0 : ExceptionUtil.isNoSpaceError(e) ? 1001 : 1, download.h);
            // The stopped task leaves the in-memory list; its position is found through
            // getDownloadIndex with the identifier newDownload.a.h.
            downloads.remove(getDownloadIndex(newDownload.a.h));
            try {
                // A failed index write is logged and does not stop the update posted below.
                downloadIndex.putDownload(newDownload);
            } catch (IOException ioException) {
                ne.w_2.d("Bitmovin", "Failed to update index.", ioException);
            }
            // The update carries a copy of the remaining downloads, so later changes to the list
            // do not reach the receiver.
            o_2.a_2 downloadUpdate = new o_2.a_2(newDownload, false, new ArrayList<>(downloads), e);
            mainHandler.obtainMessage(2, downloadUpdate).sendToTarget();
        }

        public static final class Companion {
            private Companion() {}

            public Companion(DefaultConstructorMarker marker) {
                this();
            }
        }
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final LicenseProvider getBitmovinLicenseProvider() {
            LicenseProvider licenseProvider = DownloadManager.bitmovinLicenseProvider;
            if (licenseProvider == null) {
                // Throws when the provider was never set, so the throw null that follows is never
                // reached.
                Intrinsics.throwUninitializedPropertyAccessException("bitmovinLicenseProvider");
                throw null;
            }
            return licenseProvider;
        }

        public final void setBitmovinLicenseProvider(LicenseProvider licenseProvider) {
            // Plain static write; the value applies to every DownloadManager and to any handler
            // created afterwards.
            DownloadManager.bitmovinLicenseProvider = licenseProvider;
        }

        public final void setBitmovinRequirementsProvider(OfflineDependencies requirementsProvider) {
            DownloadManager.bitmovinRequirementsProvider = requirementsProvider;
        }

        public final OfflineDependencies getBitmovinRequirementsProvider() {
            OfflineDependencies requirementsProvider = DownloadManager.bitmovinRequirementsProvider;
            if (requirementsProvider == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bitmovinRequirementsProvider");
                throw null;
            }
            return requirementsProvider;
        }
    }
}
