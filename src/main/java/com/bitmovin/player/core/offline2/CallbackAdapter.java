/*
 * Adapts one stored target object to three callback interfaces, so a single class can serve as a
 * track-name lookup, a database function or a listener event. Which interface method is called
 * decides how target is cast, and kind matters only inside invoke.
 */
package com.bitmovin.player.core.offline2;

import android.database.sqlite.SQLiteDatabase;

import fc.SQLiteEventStore;

import jc.Player;

import kc.k1_2;

import le.Format;

import me.TrackNameProvider;

import ne.ListenerSet;

import oe.VideoSize;

import tb.b_2;

import un.Function1;

import java.util.Objects;

public final class CallbackAdapter implements TrackNameProvider, SQLiteEventStore.Function, ListenerSet.Event {
    /**
     * Chooses the invoke branch: 2 forwards a video size to a player listener, and any other value
     * takes the default branch.
     */
    public final int kind;
    public final Object target;

    @Override
    public final String getTrackName(Format format) {
        return BaseDownloadHandler.mapStringKey((Function1) this.target, format);
    }

    @Override
    public final Object apply(Object object) {
        // The cast assumes target is the event store, so an adapter built for another purpose
        // throws ClassCastException here.
        SQLiteEventStore eventStore = (SQLiteEventStore) this.target;
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) object;
        b_2 metricsKey = SQLiteEventStore.m;
        Objects.requireNonNull(eventStore);
        // Deletes every dropped-event row first, then writes the store's current getTime() value
        // into last_metrics_upload_ms using the same database handle.
        sQLiteDatabase.compileStatement("DELETE FROM log_event_dropped").execute();
        sQLiteDatabase.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventStore.i.getTime()).execute();
        return null;
    }

    @Override
    public final void invoke(Object object) {
        switch (this.kind) {
            case 2:
                VideoSize videoSize = (VideoSize) this.target;
                ((Player.Listener) object).onVideoSizeChanged(videoSize);
                return;
            default:
                k1_2.o((kc.b_2.a_2) this.target, (kc.b_2) object);
                return;
        }
    }

    public CallbackAdapter(Object object, int i) {
        this.kind = i;
        this.target = object;
    }
}
