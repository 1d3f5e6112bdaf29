/*
 * A Room row that Moshi also reads and writes under the same field names, with a getter and setter
 * for each column. The no-argument constructor fills every id with -1, and a deserializer can then
 * overwrite each one.
 */
package com.selrito.conferencenavigator.datamodels;

import androidx.room.Entity;

import com.squareup.moshi.Json;

/**
 * Links an exhibitor to one of its sessions. The key is the exhibitor and the session only;
 * conferenceId scopes the delete of a conference's links.
 */
@Entity(primaryKeys = {"exhibitorId", "sessionId"})
public final class ExhibitorSessionsRelation {
    @Json(name = "exhibitorId")
    private long exhibitorId;
    @Json(name = "sessionId")
    private long sessionId;
    @Json(name = "conferenceId")
    private long conferenceId;

    // Every id starts at -1, so an id that no one sets stays -1 rather than 0.
    public ExhibitorSessionsRelation() {
        this(-1, -1, -1);
    }

    // Because the primary key is exhibitorId and sessionId only, the same pair in two conferences
    // would share one key.
    public ExhibitorSessionsRelation(long exhibitorId, long sessionId, long conferenceId) {
        this.exhibitorId = exhibitorId;
        this.sessionId = sessionId;
        this.conferenceId = conferenceId;
    }

    public final long getExhibitorId() {
        return this.exhibitorId;
    }

    public final void setExhibitorId(long exhibitorId) {
        this.exhibitorId = exhibitorId;
    }

    public final long getSessionId() {
        return this.sessionId;
    }

    public final void setSessionId(long sessionId) {
        this.sessionId = sessionId;
    }

    public final long getConferenceId() {
        return this.conferenceId;
    }

    public final void setConferenceId(long conferenceId) {
        this.conferenceId = conferenceId;
    }
}
