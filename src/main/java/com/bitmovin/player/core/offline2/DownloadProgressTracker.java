/*
 * Tracks the combined progress of a chosen set of download task IDs and reports it as a percentage
 * to a listener on the main thread. A dedicated HandlerThread runs update, which computes a
 * weighted average from the download manager and, while running is set, schedules itself again
 * every intervalMs. start sets running and triggers the first update, while stop clears it and
 * drops pending callbacks. After quitThread the progress looper no longer processes posted work.
 */
package com.bitmovin.player.core.offline2;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.bitmovin.player.core.internal.ThreadingUtil;
import com.bitmovin.player.core.result.DownloadManager;

import gn.Unit;

import md.Download;

import un.Function1;

import vn.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class DownloadProgressTracker implements Runnable {

    private final DownloadManager downloadManager;
    /**
     * Copy-on-write, so the progress thread can iterate while tasks are added or removed; addTask
     * keeps duplicates out.
     */
    private final List<String> taskIds;
    private final HandlerThread progressThread;
    private final Handler progressHandler;
    private final Handler mainHandler;
    private Function1<? super Float, Unit> progressListener;
    private boolean running;
    private long intervalMs;

    public DownloadProgressTracker(DownloadManager downloadManager, long intervalMs) {
        Intrinsics.f(downloadManager, "downloadManager");
        this.downloadManager = downloadManager;
        this.intervalMs = intervalMs;

        // Start thread to compute progress
        progressThread = DownloadProgressKt.createHandlerThread("ProgressHandlerThread");
        // The thread must be started here, because getLooper below returns null for a thread that
        // has not started.
        progressThread.start();

        Looper mainLooper = Looper.getMainLooper();
        Intrinsics.e(mainLooper, "getMainLooper()");
        mainHandler = DownloadProgressKt.createHandler(mainLooper);
        Looper looper = progressThread.getLooper();
        Intrinsics.e(looper, "progressThread.looper");
        progressHandler = DownloadProgressKt.createHandler(looper);
        taskIds = new CopyOnWriteArrayList<>();
    }

    /** Returns: The estimated download percentage (0-100). */
    public synchronized double computeProgress() {
        // Starts from the completed weight, with each completed unit counted at 100 percent, then
        // adds the tracked current downloads weighted by downloadWeight. Example: completed weight
        // 5 plus one weight-10 download at 40% gives (500 + 400) / 15 = 60.
        int totalWeight = downloadManager.getCompletedWeight();
        double averageProgress = totalWeight * 100.0;
        Iterable currentDownloads = downloadManager.getCurrentDownloads();
        Intrinsics.e(currentDownloads, "downloadManager.currentDownloads");
        ArrayList destination = new ArrayList();
        for (Object o : currentDownloads) {
            Download dl = (Download) o;
            // Only downloads whose request id is one of the tracked task IDs are counted.
            if (taskIds.contains(dl.request.id)) {
                destination.add(o);
            }
        }
        Iterator iterator = destination.iterator();
        while (iterator.hasNext()) {
            Download download = (Download) iterator.next();
            Intrinsics.e(download, "download");
            int weight = DownloadProgressKt.downloadWeight(download);
            totalWeight += weight;
            float percentDownloaded = download.progress.percentDownloaded;
            // Negative percentages are clamped to 0 so they cannot pull the average below the
            // completed share.
            if (percentDownloaded < 0.0F) {
                percentDownloaded = 0.0F;
            }
            averageProgress += percentDownloaded * weight;
        }
        // With no completed weight and no tracked downloads, this returns 0 instead of dividing by
        // zero.
        if (totalWeight != 0) {
            return averageProgress / (double) totalWeight;
        } else {
            return 0.0;
        }
    }

    private void postProgress(float v) {
        // The value is computed on the progress thread, but the listener is called on the main
        // thread through mainHandler.
        ThreadingUtil.INSTANCE.runOnMainThread(mainHandler, () -> dispatchProgress(this, v));
    }

    private static void dispatchProgress(DownloadProgressTracker downloadProgressTracker, float v) {
        Intrinsics.f(downloadProgressTracker, "this$0");

        Function1<Float, Unit> function1 = downloadProgressTracker.getProgressListener();
        // With no listener set, the update is dropped.
        if (function1 != null) {
            function1.invoke(v);
        }
    }

    /** @param taskId The task ID of the download to add. */
    public synchronized void addTask(String taskId) {
        Intrinsics.f(taskId, "taskId");
        if (taskIds.contains(taskId)) { return; }
        taskIds.add(taskId);
    }

    public void setProgressListener(Function1<? super Float, Unit> function1) {
        progressListener = function1;
    }

    /** Resets the download progress tracker (removes all tasks). */
    public synchronized void reset() {
        // Stops first, so no scheduled update runs against the list while it is being cleared.
        stop();
        taskIds.clear();
    }

    /** @param taskId The task ID of the download to remove. */
    public synchronized void removeTask(String taskId) {
        Intrinsics.f(taskId, "taskId");
        if (!taskIds.contains(taskId)) { return; }
        taskIds.remove(taskId);
    }

    public Function1<Float, Unit> getProgressListener() {
        return (Function1<Float, Unit>) progressListener;
    }

    public synchronized boolean hasActiveDownloads() {
        Iterable currentDownloads = downloadManager.getCurrentDownloads();
        Intrinsics.e(currentDownloads, "downloadManager.currentDownloads");
        ArrayList destination = new ArrayList();
        for (Object o : currentDownloads) {
            Download dl = (Download) o;
            if (taskIds.contains(dl.request.id)) {
                destination.add(o);
            }
        }
        if (destination.isEmpty()) {
            return false;
        }
        for (Object item : destination) {
            int state = ((Download) item).state;
            // Only states 2 and 5 count as active; other states, or no tracked downloads at all,
            // give false.
            if (state == 2 || state == 5) {
                return true;
            }
        }
        return false;
    }

    public synchronized boolean hasTasks() {
        return taskIds.size() > 0;
    }

    public synchronized void quitThread() {
        progressThread.quit();
    }

    public synchronized void start() {
        running = true;
        update();
    }

    public synchronized void stop() {
        running = false;
        progressHandler.removeCallbacks(this);
    }

    public synchronized void update() {
        // Ensure that this runs in progressThread periodically
        if (!Intrinsics.a(Looper.myLooper(), progressThread.getLooper())) {
            progressHandler.post(this);
            return;
        }

        postProgress((float) computeProgress());
        if (running) {
            // Removing before posting again leaves exactly one delayed callback pending, even if
            // update was also posted from elsewhere.
            progressHandler.removeCallbacks(this);
            progressHandler.postDelayed(this, intervalMs);
        }
    }

    @Override
    public void run() {
        update();
    }
}
