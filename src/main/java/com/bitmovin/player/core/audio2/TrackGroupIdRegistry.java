/*
 * Assigns string ids to track groups on first request and keeps them. getTrackGroupId returns the
 * stored id, or takes the next value from idGenerator and records it. getTrackGroup searches the
 * stored pairs for a given id. Ids run "0", "1", "2" in order of first request and are never
 * reused or removed.
 */
package com.bitmovin.player.core.audio2;

import gn.n_2;

import hn.j0_2;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import od.v0_2;

import un.a_2;

import vn.k_2;

public final class TrackGroupIdRegistry implements TrackGroupIdMapper {
    // hands out sequential ids, starting at 0
    private final a_2<String> idGenerator = new a_2<String>() {
        @Override
        public final String invoke() {
            int i = TrackGroupIdRegistry.this.nextId;
            TrackGroupIdRegistry.this.nextId = i + 1;
            return String.valueOf(i);
        }
    };
    /**
     * Keyed by group equality, so an equal group asked for again gets its old id instead of a new
     * one.
     */
    private final Map<v0_2, String> idsByGroup = new LinkedHashMap<>();
    private int nextId;

    public static final int access$getNextId$p(TrackGroupIdRegistry registry) {
        return registry.nextId;
    }

    public static final void access$setNextId$p(TrackGroupIdRegistry registry, int nextId) {
        registry.nextId = nextId;
    }

    @Override
    public v0_2 getTrackGroup(String trackId) {
        Object entry;
        k_2.f(trackId, "trackId");
        // This is a linear scan. Each id is handed out once, so at most one entry matches, and an
        // id that was never handed out yields null.
        Iterator it = j0_2.x(this.idsByGroup).iterator();
        while (true) {
            if (!it.hasNext()) {
                entry = null;
                break;
            }
            entry = it.next();
            if (k_2.a(((n_2) entry).i, trackId)) {
                break;
            }
        }
        n_2 match = (n_2) entry;
        if (match != null) {
            return (v0_2) match.h;
        }
        return null;
    }

    @Override
    public String getTrackGroupId(v0_2 trackGroup) {
        k_2.f(trackGroup, "trackGroup");
        Map<v0_2, String> map = this.idsByGroup;
        a_2<String> generator = this.idGenerator;
        String id = map.get(trackGroup);
        if (id == null) {
            id = generator.invoke();
            map.put(trackGroup, id);
        }
        return id;
    }
}
