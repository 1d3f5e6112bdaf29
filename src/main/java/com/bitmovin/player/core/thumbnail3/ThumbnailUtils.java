/*
 * Looks up thumbnails in two ways. One binary-searches a track's thumbnail list for the entry
 * covering a time, so the list must be ordered by start time. The other picks, among the given
 * tracks, the adaptive one whose resolution has the smallest manhattanDistance to a target
 * resolution.
 */
package com.bitmovin.player.core.thumbnail3;

import com.bitmovin.player.api.media.thumbnail.Thumbnail;
import com.bitmovin.player.core.factory.Resolution;
import com.bitmovin.player.core.factory.ResolutionUtilsKt;

import hn.v_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import un.Function1;

import vn.Lambda;

public final class ThumbnailUtils {
    private static final Thumbnail findThumbnail(ThumbnailTrack2 thumbnailTrack, double time) {
        Thumbnail thumbnail = null;
        // A null track or a null thumbnail list yields null.
        if ((thumbnailTrack != null ? thumbnailTrack.getThumbnails() : null) == null) {
            return null;
        }
        List list = thumbnailTrack.getThumbnails();
        // 0 if the thumbnail covers the time, 1 if it starts after it, -1 otherwise
        final class TimeComparison extends Lambda<Integer> implements Function1<Thumbnail, Integer> {
            public TimeComparison() {
                super(1);
            }

            @Override
            public final Integer invoke(Thumbnail it) {
                return it.getStart() <= time && it.getEnd() >= time ? 0 : it.getStart() > time ? 1 : -1;
            }
        }
        Function1 comparison = new TimeComparison();
        int low = 0;
        int size = list.size();
        df.m_2.q(list.size(), 0, size);
        int high = size - 1;
        // binary search over the thumbnails
        while (true) {
            int mid;
            if (low <= high) {
                // Addition binds tighter than >>>, so this is (low + high) >>> 1; the unsigned
                // shift keeps the midpoint non-negative even if the sum overflows int.
                mid = low + high >>> 1;
                int comparisonResult = ((Number) comparison.invoke(list.get(mid))).intValue();
                if (comparisonResult < 0) {
                    low = mid + 1;
                    continue;
                }
                if (comparisonResult > 0) {
                    high = mid - 1;
                    continue;
                }
            } else {
                // On a miss, mid becomes -(low + 1), which is negative, so the method returns
                // null. Example: with thumbnails [0,5], [5,10], [10,15] and time 20, low moves
                // past high to 3, giving mid -4.
                low++;
                mid = -low;
            }
            return mid >= 0 ? selectClosestThumbnail(mid, thumbnailTrack.getThumbnails(), time) : thumbnail;
        }
    }

    private static final Thumbnail selectClosestThumbnail(int index, List<Thumbnail> thumbnails, double time) {
        Object selected;
        if (index > 0) {
            int previousIndex = index - 1;
            // At a shared boundary the earlier thumbnail wins. Example: with [0,5], [5,10],
            // [10,15] and time 5, the search hits index 1, and since [0,5] ends at 5, index 0 is
            // returned.
            if (thumbnails.get(previousIndex).getEnd() >= time) {
                selected = thumbnails.get(previousIndex);
            } else {
                selected = thumbnails.get(index);
            }
        } else {
            selected = thumbnails.get(index);
        }
        return (Thumbnail) selected;
    }

    public static final Thumbnail getThumbnail(ThumbnailTrack2 thumbnailTrack, double time) {
        return findThumbnail(thumbnailTrack, time);
    }

    public static final ThumbnailTrack2 getSegmentForResolution(List thumbnailTracks, Resolution resolution) {
        return findClosestSegment(thumbnailTracks, resolution);
    }

    private static final ThumbnailTrack2 findClosestSegment(List<? extends ThumbnailTrack2> thumbnailTracks,
            Resolution idealResolution) {
        ArrayList adaptiveTracks = new ArrayList<>();
        for (Object track : thumbnailTracks) {
            // Only adaptive tracks are ranked; the others are used only when no adaptive track
            // exists.
            if (track instanceof ThumbnailTrack2.AdaptiveThumbnailTrack) {
                adaptiveTracks.add(track);
            }
        }
        Iterator iterator = adaptiveTracks.iterator();
        Object closest;
        if (!iterator.hasNext()) {
            closest = null;
        } else {
            closest = iterator.next();
            // A single adaptive track is returned without computing any distance.
            if (iterator.hasNext()) {
                int closestDistance = ResolutionUtilsKt.manhattanDistance(
                        ((ThumbnailTrack2.AdaptiveThumbnailTrack) closest).getResolution(), idealResolution);
                do {
                    Object next;
                    Object candidate = next = iterator.next();
                    int distance = ResolutionUtilsKt.manhattanDistance(
                            ((ThumbnailTrack2.AdaptiveThumbnailTrack) next).getResolution(), idealResolution);
                    // The strict comparison keeps the earliest track on ties: distances 30, 10, 10
                    // select the second track.
                    if (closestDistance > distance) {
                        closest = candidate;
                        closestDistance = distance;
                    }
                } while (iterator.hasNext());
            }
        }
        ThumbnailTrack2 closestTrack = (ThumbnailTrack2.AdaptiveThumbnailTrack) closest;
        // With no adaptive track, the result of v_2.S on the full input list is returned instead.
        return closestTrack == null ? v_2.S(thumbnailTracks) : closestTrack;
    }
}
