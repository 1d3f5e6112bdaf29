/*
 * Keeps a clock offset synchronized against the NTP servers listed in the player's live
 * synchronization config. Construction copies those entries and starts a timer that runs SyncTask
 * immediately and then every 10 seconds. SyncTask updates the shared NtpClient, and getClockOffset
 * reads its latest result. dispose cancels the timer.
 */
package com.bitmovin.player.core.timesync;

import android.os.SystemClock;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.live.SynchronizationConfigEntry;
import com.bitmovin.player.core.events.EventEmitter3;
import com.bitmovin.player.core.source.ConfigService;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class NtpTimeSource implements TimeSource {
    private EventEmitter3 timeSourceHolder;
    private ConfigService configSource;
    private List<SynchronizationConfigEntry> entries;
    private TimerProvider timerProvider;
    private NtpClient ntpClient;
    private Timer timer;
    private TimerTask syncTask;

    public NtpTimeSource(EventEmitter3 timeSourceHolder, ConfigService configSource, TimerProvider timerProvider) {
        this(timeSourceHolder, configSource, timerProvider, new NtpClient());
    }

    public NtpTimeSource(EventEmitter3 timeSourceHolder, ConfigService configSource, TimerProvider timerProvider, NtpClient ntpClient) {
        this.timeSourceHolder = timeSourceHolder;
        this.configSource = configSource;
        this.timerProvider = timerProvider;
        this.ntpClient = ntpClient;
        this.init();
    }

    private static List<SynchronizationConfigEntry> getSyncEntries(PlayerConfig playerConfig) {
        return playerConfig.getLiveConfig().getSynchronization();
    }

    private void loadEntries(PlayerConfig config) {
        List<SynchronizationConfigEntry> syncEntries = getSyncEntries(config);
        if (syncEntries == null) {
            return;
        }

        // A copy, so later changes to the config list do not affect the running task.
        this.entries = new ArrayList<>(syncEntries);
    }

    private void init() {
        loadEntries(configSource.getPlayerConfig());
        schedule();
    }

    private void schedule() {
        if(timer != null) {
            timer.cancel();
        }

        // A timer is created even with no entries, so dispose has one to cancel after
        // construction.
        timer = timerProvider.createTimer();

        if(entries == null || entries.isEmpty()) {
            return;
        }

        syncTask = new SyncTask(ntpClient, entries);
        timer.scheduleAtFixedRate(syncTask,0, 10000);
    }

    @Override
    public void dispose() {
        if(timer != null) {
            timer.cancel();
        }
    }

    @Override
    public long getClockOffset() {

        long currentTime;
        long timeAtTimeOfSync;

        if(ntpClient.getOffset() == 0) {
            currentTime = System.currentTimeMillis();
            timeAtTimeOfSync = SystemClock.elapsedRealtime();
        } else {
            currentTime = ntpClient.getOffset();
            timeAtTimeOfSync = ntpClient.getLastSyncRealtime();
        }

        // Wall-clock minus elapsedRealtime, so adding the current elapsedRealtime yields the
        // synced time; e.g. an estimate of 90000 taken at ticks 5000 gives 85000. Before any
        // successful sync the device clock is used.
        return currentTime - timeAtTimeOfSync;
    }

    public static class SyncTask extends TimerTask {
        private NtpClient ntpClient;
        private List<SynchronizationConfigEntry> entries;
        private int index;
        private int matchCount;

        public SyncTask(NtpClient ntpClient, List<SynchronizationConfigEntry> entries) {
            this.index = 0;
            this.matchCount = 0;
            this.ntpClient = ntpClient;
            this.entries = entries;
        }

        /**
         * Each run queries one server: success counts a match and keeps the same server for the
         * next run, and failure advances to the next. After the last entry fails the index wraps
         * to 0. The task cancels itself only if no query has ever succeeded, since matchCount is
         * never reset; e.g. with two entries that both fail, it stops on the second run.
         */
        @Override
        public void run() {
            SynchronizationConfigEntry source = entries.get(index);
            if(ntpClient.queryServer(source.getSource(),2000)) {
                matchCount++;
                return;
            } else {
                index++;
            }

            if(index < entries.size()) {
                return;
            }

            this.index = 0;
            if(matchCount == 0) {
                this.cancel();
            }
        }
    }
}
