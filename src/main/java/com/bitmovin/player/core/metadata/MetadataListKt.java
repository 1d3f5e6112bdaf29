/*
 * Helpers over lists of k_2 entries. One copies each entry with its b field moved by an offset.
 * The other returns Metadata only for entries not already in a caller-owned set and adds them to
 * that set, so repeated calls with the same set emit each entry once.
 */
package com.bitmovin.player.core.metadata;

import com.bitmovin.player.api.metadata.Metadata;
import com.bitmovin.player.core.util.MetadataParser;

import kotlin.collections.CollectionsKt;

import wd.k_2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class MetadataListKt {
    public static final List newMetadataFrom(List list, HashSet seen) {
        return MetadataListKt.toNewMetadata(list, seen);
    }

    public static final List shiftList(List list, long offset) {
        return MetadataListKt.shiftRanges(list, offset);
    }

    private static final k_2 shiftRange(k_2 entry, long time) {
        return new k_2(entry.a, time, entry.c);
    }

    private static final List<k_2> shiftRanges(List<? extends k_2> list, long offset) {
        ArrayList<k_2> shifted = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for(k_2 entry: list) {
            // Only b changes, while a and c carry over; with b = 100 and offset = 50 the copy has
            // b = 150, and a large offset wraps the long.
            shifted.add(MetadataListKt.shiftRange(entry, entry.b + offset));
        }
        return shifted;
    }

    // Converts the entries not yet in the set and records them as seen.
    private static final List<Metadata> toNewMetadata(List<? extends k_2> list, HashSet<k_2> seen) {
        ArrayList<k_2> unseen = new ArrayList<>();
        for(k_2 entry: list) {
            // Filtering finishes before anything is added to seen, so an entry that appears twice
            // in one list is converted twice.
            if(!seen.contains(entry)) {
                unseen.add(entry);
            }
        }
        ArrayList<Metadata> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(unseen, 10));
        for(k_2 entry: unseen) {
            seen.add(entry);
            result.add(MetadataParser.toScteMetadata(entry));
        }
        return result;
    }
}
