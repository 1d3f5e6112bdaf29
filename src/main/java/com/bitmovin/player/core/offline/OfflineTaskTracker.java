/*
 * Tracks offline download progress in three files: a resume state, a count of completed tasks and
 * a total of completed weight. The constructor loads all three into memory. Mutators update memory
 * first and then write the matching file, and reset clears the files and reloads. Write failures
 * are logged or printed and never thrown, so the in-memory values can run ahead of what is on
 * disk.
 */
package com.bitmovin.player.core.offline;

import android.util.Log;

import com.bitmovin.player.core.persistence.IntValueStore;
import com.bitmovin.player.core.persistence.ResumeState;
import com.bitmovin.player.core.persistence.ResumeStateStore;

import java.io.File;
import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public final class OfflineTaskTracker {
    private ResumeState state;
    private final ResumeStateStore stateStore;
    private final IntValueStore completedTasksStore;
    private final IntValueStore completedWeightStore;
    private int completedTasks;
    private int completedWeight;

    public OfflineTaskTracker(File completedTasksFile, File completedTaskWeightFile, File offlineStateFile) {
        Intrinsics.checkNotNullParameter(completedTasksFile, "completedTasksFile");
        Intrinsics.checkNotNullParameter(completedTaskWeightFile, "completedTaskWeightFile");
        Intrinsics.checkNotNullParameter(offlineStateFile, "offlineStateFile");
        ResumeStateStore resumeStateStore = new ResumeStateStore(offlineStateFile);
        this.stateStore = resumeStateStore;
        IntValueStore intValueStore = new IntValueStore(completedTasksFile);
        this.completedTasksStore = intValueStore;
        IntValueStore intValueStore2 = new IntValueStore(completedTaskWeightFile);
        this.completedWeightStore = intValueStore2;
        this.state = resumeStateStore.readState();
        this.completedTasks = intValueStore.readValue();
        this.completedWeight = intValueStore2.readValue();
    }

    private final void persistCompletedWeight() {
        try {
            this.completedWeightStore.writeValue(this.completedWeight);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private final void persistCompletedTasks() {
        try {
            this.completedTasksStore.writeValue(this.completedTasks);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public final int getCompletedTasks() {
        return this.completedTasks;
    }

    public final int getCompletedWeight() {
        return this.completedWeight;
    }

    public final ResumeState getState() {
        return this.state;
    }

    public final void reset() {
        this.stateStore.clear();
        this.completedTasksStore.clear();
        this.completedWeightStore.clear();
        // Values are re-read after clearing, so memory takes whatever the stores report for
        // cleared files rather than a hard-coded zero.
        this.state = this.stateStore.readState();
        this.completedTasks = this.completedTasksStore.readValue();
        this.completedWeight = this.completedWeightStore.readValue();
    }

    public final void setState(ResumeState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        // Memory is updated before the write, so after an IOException getState still returns the
        // new state while the file holds the old one.
        this.state = state;
        try {
            this.stateStore.writeState(state);
        } catch (IOException e) {
            Log.d("Bitmovin", "Could not store download manager state");
            e.printStackTrace();
        }
    }

    public final void addCompletedWeight(int weight) {
        // Locking on this makes the add and its write one step, so concurrent additions are not
        // lost; for example adding 5 to 10 stores 15 both in memory and in the file.
        synchronized (this) {
            this.completedWeight += weight;
            persistCompletedWeight();
        }
    }

    public final void incrementCompletedTasks() {
        synchronized (this) {
            // Same locking as addCompletedWeight; each increment writes the new count immediately.
            this.completedTasks++;
            persistCompletedTasks();
        }
    }
}
