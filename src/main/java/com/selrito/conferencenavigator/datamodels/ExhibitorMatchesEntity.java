/*
 * Room entity recording an exhibitor match within a conference, serialised by Moshi under the same
 * field names, with a no-argument form that starts both ids at -1.
 */
package com.selrito.conferencenavigator.datamodels;

import androidx.room.Entity;

import com.squareup.moshi.Json;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Composite key: one row per exhibitor per conference, so a second row with the same pair collides
 * on the key.
 */
@Entity(primaryKeys = {"exhibitorId", "conferenceId"})
public final class ExhibitorMatchesEntity {
    @Json(name = "exhibitorId")
    private long exhibitorId;
    @Json(name = "conferenceId")
    private long conferenceId;

    public ExhibitorMatchesEntity() {
        // Mask 3 sets bits 1 and 2, so both ids become -1; for example new
        // ExhibitorMatchesEntity() gives exhibitorId -1 and conferenceId -1.
        this(0L, 0L, 3, null);
    }

    public ExhibitorMatchesEntity(long exhibitorId, long conferenceId) {
        this.exhibitorId = exhibitorId;
        this.conferenceId = conferenceId;
    }

    // Each bit set in mask replaces the matching argument with -1.
    public ExhibitorMatchesEntity(long exhibitorId, long conferenceId, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? -1 : exhibitorId, (mask & 2) != 0 ? -1 : conferenceId);
    }

    public final long getConferenceId() {
        return this.conferenceId;
    }

    public final long getExhibitorId() {
        return this.exhibitorId;
    }

    public final void setConferenceId(long conferenceId) {
        this.conferenceId = conferenceId;
    }

    public final void setExhibitorId(long exhibitorId) {
        this.exhibitorId = exhibitorId;
    }
}
