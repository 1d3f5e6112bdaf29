/*
 * A Room row that is also a Moshi JSON object, linking a conference id to a tag id. It is keyed on
 * both ids, so each tag appears at most once per conference.
 */
package com.selrito.conferencenavigator.datamodels;

import androidx.room.Entity;

import com.squareup.moshi.Json;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Entity(primaryKeys = {"conferenceId", "tagId"})
public final class ConferenceFilterRelation {
    @Json(name = "conferenceId")
    private long conferenceId;
    @Json(name = "tagId")
    private long tagId;

    // Mask 3 sets both default bits, so the zeros passed are dropped and a no-arg instance holds
    // conferenceId -1 and tagId -1.
    public ConferenceFilterRelation() {
        this(0, 0, 3, null);
    }

    public ConferenceFilterRelation(long conferenceId, long tagId) {
        this.conferenceId = conferenceId;
        this.tagId = tagId;
    }

    public final long getConferenceId() {
        return this.conferenceId;
    }

    public final long getTagId() {
        return this.tagId;
    }

    public final void setConferenceId(long conferenceId) {
        this.conferenceId = conferenceId;
    }

    public final void setTagId(long tagId) {
        this.tagId = tagId;
    }

    // Each bit set in mask replaces the matching argument with its default of -1.
    public ConferenceFilterRelation(long conferenceId, long tagId, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? -1 : conferenceId, (mask & 2) != 0 ? -1 : tagId);
    }
}
