package com.bitmovin.player.core.subtitle;

import android.util.LongSparseArray;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import ne.u0_2;

import zd.f_2;

/**
 * Representation of a parsed SubRip subtitle.
 */

public class SubripSubtitle implements f_2 {
    private final LongSparseArray<List<TimedCue>> cuesByTime;
    private final long[] eventTimes;

    public SubripSubtitle(fe.b_2 subtitle) {
        this(subtitle.h, subtitle.i);
    }

    /**
     * Cue i runs from cueTimesUs[i] to cueTimesUs[i + 1]; a null entry marks a gap with no cue in
     * that interval.
     */
    public SubripSubtitle(zd.a_2[] cues, long[] cueTimesUs) {
        // Build a collated list of all cues.
        List<TimedCue> allCues = buildCueList(cues, cueTimesUs);

        // Build the cuesByTime index.
        cuesByTime = buildCueIndex(allCues);

        // Build the eventTimes array.
        eventTimes = collectEventTimes(allCues);
    }

    /**
     * Returns a list of the {@link zd.a_2}s indexed at the event time found for timeUs whose
     * end time is greater than timeUs. It is possible that the list will be empty.
     *
     * @param timeUs A time in microseconds.
     * @return the {@link zd.a_2}s indexed at the event time found for timeUs whose end time
     * is greater than timeUs.
     */
    @Override
    public List<zd.a_2> getCues(long timeUs) {
        // Fetch the index of the event time for timeUs.
        int index = u0_2.f(eventTimes, timeUs, false);
        // The lookup returns the last event time not after timeUs, or -1 when timeUs precedes all
        // events.
        if (index == -1) {
            // timeUs is earlier than the start of the first event.
            return Collections.emptyList();
        }

        long indexTimeUs = eventTimes[index];
        // Fetch the cues indexed at that time.
        List<TimedCue> activeCues = cuesByTime.get(indexTimeUs);
        while (activeCues == null && index > 0) {
            index--;
            activeCues = cuesByTime.get(eventTimes[index]);
        }

        // An end time, rather than a start time, maps to no cues, so a lookup landing there steps
        // back to the nearest earlier start time.
        if (activeCues != null && !activeCues.isEmpty()) {
            ArrayList<zd.a_2> result = new ArrayList<>();
            for (TimedCue timedCue : activeCues) {
                // End time is exclusive: a cue ending at 5000 is not returned for timeUs 5000.
                if (timedCue.getEndTime() > timeUs) {
                    result.add(timedCue.getCueText());
                }
            }
            return result;
        }

        return Collections.emptyList();
    }

    @Override
    public long getEventTime(int index) {
        ne.a_2.a(index >= 0);
        ne.a_2.a(index < eventTimes.length);
        return eventTimes[index];
    }

    @Override
    public int getEventTimeCount() {
        return eventTimes.length;
    }

    @Override
    public int getNextEventTimeIndex(long timeUs) {
        int index = u0_2.b(eventTimes, timeUs, false);
        // -1 signals that no event time lies after timeUs.
        return (index < eventTimes.length) ? index : -1;
    }

    /**
     * Each start-time bucket holds its own cues plus earlier cues still running, so getCues needs
     * only one bucket. Input must be sorted by start time.
     */
    private static LongSparseArray<List<TimedCue>> buildCueIndex(
            List<TimedCue> timedCues) {
        LongSparseArray<List<TimedCue>> cuesByTime = new LongSparseArray<>();
        for (int i = 0; i < timedCues.size(); i++) {
            TimedCue cue = timedCues.get(i);
            long startTime = cue.getStartTime();

            // Add the current cue to the map list
            addCue(cuesByTime, startTime, cue);

            // Carry over cues of the previous start time that are still active
            if (i != 0) {
                long previousStartTime = timedCues.get(i - 1).getStartTime();
                if (previousStartTime == startTime) {
                    continue;
                }
                List<TimedCue> previousCues = cuesByTime.get(previousStartTime);

                // Only the immediately previous bucket is checked; this still carries long cues
                // forward because that bucket already holds its own carried cues.
                for (TimedCue previousCue : previousCues) {
                    if (previousCue.getEndTime() > startTime) {
                        addCue(cuesByTime, startTime, previousCue);
                    }
                }
            }
        }
        return cuesByTime;
    }

    private static List<TimedCue> buildCueList(zd.a_2[] cues, long[] cueTimesUs) {
        List<TimedCue> cueList = new ArrayList<>();

        if (cues.length == 0) {
            return cueList;
        }

        // Throws when the first entry is null, so the list always begins with a real cue.
        if (cues[0] == null) {
            throw new IllegalArgumentException("A cue list is not allowed to start with a null entry");
        }

        if (cues.length != cueTimesUs.length) {
            throw new IllegalArgumentException("The cue list and the cueTimes list must have the same length");
        }

        // The last entry is handled after the loop because it has no following time to end on.
        for (int i = 0; i < cues.length - 1; i++) {
            zd.a_2 cueText = cues[i];

            if (cueText != null) {
                long startTime = cueTimesUs[i];
                long endTime = cueTimesUs[i + 1];
                cueList.add(new TimedCue(cueText, startTime, endTime));
            }
        }

        // last cue end time is undefined -> infinity
        zd.a_2 lastCue = cues[cues.length - 1];
        if (lastCue != null) {
            // With no next time, the last cue ends at Long.MAX_VALUE and stays active
            // indefinitely.
            cueList.add(new TimedCue(lastCue, cueTimesUs[cues.length - 1], Long.MAX_VALUE));
        }

        // Sorting by start time is required by buildCueIndex, which compares each cue with its
        // predecessor.
        Collections.sort(cueList);

        return cueList;
    }

    private static void addCue(LongSparseArray<List<TimedCue>> cuesByTime, long indexStartTime,
                               TimedCue cue) {
        List<TimedCue> currentCues = cuesByTime.get(indexStartTime);

        if (currentCues == null) {
            currentCues = new ArrayList<>();
        }

        currentCues.add(cue);
        // Putting the list back is needed only when it was newly created; for an existing list the
        // put is a no-op replacement.
        cuesByTime.put(indexStartTime, currentCues);
    }

    private static long[] collectEventTimes(List<TimedCue> allCues) {
        // Two entries per cue, start and end; duplicates are kept, e.g. cues 0-5 and 5-9 give [0,
        // 5, 5, 9].
        long[] eventTimes = new long[allCues.size() * 2];

        for (int i = 0; i < allCues.size(); i++) {
            eventTimes[2 * i] = allCues.get(i).getStartTime();
            eventTimes[2 * i + 1] = allCues.get(i).getEndTime();
        }
        Arrays.sort(eventTimes);

        return eventTimes;
    }
}
