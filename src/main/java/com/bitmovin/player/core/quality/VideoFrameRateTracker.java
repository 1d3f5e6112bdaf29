/*
 * Estimates the current video frame rate from frame-render callbacks. The constructor registers a
 * listener on the ExoPlayer wrapper. For each rendered frame, timestamps older than one second are
 * pruned and the current time is appended. getCurrentVideoFrameRate copies the timestamps from the
 * last second and converts their mean spacing into frames per second. One ReentrantLock guards the
 * shared timestamp list, so additions and reads never interleave.
 */
package com.bitmovin.player.core.quality;

import com.bitmovin.player.core.exoplayer.ExoPlayerWrapper;
import com.bitmovin.player.core.factory.ImpressionConfig;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.locks.ReentrantLock;

public final class VideoFrameRateTracker implements VideoFrameRateSource {
    private final ExoPlayerWrapper player;
    /**
     * Timestamps are appended in call order and pruned from the front, so the oldest entries sit
     * at the start of the list.
     */
    private final List<Long> frameTimestamps;
    private final ReentrantLock lock;
    /**
     * Only getCurrentTime is used, and the 1000 offsets treat its values as milliseconds.
     */
    private final ImpressionConfig timeProvider;

    public VideoFrameRateTracker(ExoPlayerWrapper bitmovinExoPlayer, ImpressionConfig timeProvider2) {
        this.player = bitmovinExoPlayer;
        this.timeProvider = timeProvider2;
        this.frameTimestamps = new ArrayList<>();
        this.lock = new ReentrantLock();
        this.player.addOnFrameRenderedListener(new FrameRenderedListener(this));
    }

    public static final boolean notifyFrameRendered(VideoFrameRateTracker tracker) {
        return tracker.addFrameTimestamp();
    }

    private final float calculateFrameRate() {
        // Only frames at or after this start time count; at time 10000 the window begins at 9000.
        long windowStartTime = this.timeProvider.getCurrentTime() - 1000;
        List<Long> currentFrames;
        this.lock.lock();
        try {
            List<Long> timestamps = this.frameTimestamps;
            if (!timestamps.isEmpty()) {
                // Walk back from the newest frame until one older than the last second is found
                ListIterator<Long> listIterator = timestamps.listIterator(timestamps.size());
                boolean foundOlderFrame = false;
                while (listIterator.hasPrevious()) {
                    if (listIterator.previous().longValue() < windowStartTime) {
                        foundOlderFrame = true;
                        break;
                    }
                }
                // No frame is older than the window, so every stored timestamp counts.
                if (!foundOlderFrame) {
                    currentFrames = CollectionsKt.toList(timestamps);
                } else {
                    // The backward walk stopped on the older frame. Stepping forward once moves
                    // past it, so the copy starts with the first frame inside the window.
                    listIterator.next();
                    int size = timestamps.size() - listIterator.nextIndex();
                    if (size != 0) {
                        List<Long> arrayList = new ArrayList<>(size);
                        while (listIterator.hasNext()) {
                            arrayList.add(listIterator.next());
                        }
                        currentFrames = arrayList;
                    } else {
                        // Even the newest frame is older than the window.
                        currentFrames = CollectionsKt.emptyList();
                    }
                }
            } else {
                currentFrames = CollectionsKt.emptyList();
            }
        } finally {
            this.lock.unlock();
        }
        // Fewer than two frames return 0 or 1 directly, because a spacing needs two frames.
        // Otherwise the rate is 1000 divided by the mean gap in milliseconds; for example, [9000,
        // 9040, 9080] has a mean gap of 40 and gives 25.0.
        return currentFrames.size() < 2 ? (float) currentFrames.size() : (1.0f / FrameRateUtilsKt.averageDifference(currentFrames)) * ((float) 1000);
    }

    /**
     * Pruning relative to the new time before appending keeps the list to about one second of
     * frames. The add result is what notifyFrameRendered returns.
     */
    private final boolean addFrameTimestamp() {
        this.lock.lock();
        try {
            long currentTime = this.timeProvider.getCurrentTime();
            FrameRateUtilsKt.removeLeadingWhile(this.frameTimestamps, new StaleFrameFilter(currentTime));
            return this.frameTimestamps.add(Long.valueOf(currentTime));
        } finally {
            this.lock.unlock();
        }
    }

    /**
     * Removes the frame listener by passing a new reference with the same receiver and target as
     * the one added in the constructor. The stored timestamps are left unchanged.
     */
    @Override
    public void dispose() {
        this.player.removeOnFrameRenderedListener(new FrameRenderedUnlistener(this));
    }

    @Override
    public float getCurrentVideoFrameRate() {
        return calculateFrameRate();
    }
}
