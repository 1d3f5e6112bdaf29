/*
 * A Room row that is also a Moshi JSON object, linking one attendee, identified by a string id, to
 * one tag within one conference. All three fields together form the primary key.
 */
package com.selrito.conferencenavigator.datamodels;

import androidx.room.Entity;

import com.squareup.moshi.Json;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Entity(primaryKeys = {"attendeeId", "tagId", "conferenceId"})
public final class AttendeeTagEntity {
    // The attendee id is a String, unlike the numeric ids in the other tag entities, so its unset
    // value is the text "-1".
    @Json(name = "attendeeId")
    private String attendeeId;
    @Json(name = "tagId")
    private long tagId;
    @Json(name = "conferenceId")
    private long conferenceId;

    // Mask 7 is binary 111, so all three defaults apply and the null passed for attendeeId is
    // replaced. The result is ("-1", -1, -1), so a no-arg instance never holds a null attendeeId.
    public AttendeeTagEntity() {
        this(null, 0, 0, 7, null);
    }

    public AttendeeTagEntity(String attendeeId, long tagId, long conferenceId) {
        this.attendeeId = attendeeId;
        this.tagId = tagId;
        this.conferenceId = conferenceId;
    }

    public final String getAttendeeId() {
        return this.attendeeId;
    }

    public final long getConferenceId() {
        return this.conferenceId;
    }

    public final long getTagId() {
        return this.tagId;
    }

    public final void setAttendeeId(String attendeeId) {
        this.attendeeId = attendeeId;
    }

    public final void setConferenceId(long conferenceId) {
        this.conferenceId = conferenceId;
    }

    public final void setTagId(long tagId) {
        this.tagId = tagId;
    }

    // Each bit set in mask replaces the matching argument with its default ("-1" or -1).
    public AttendeeTagEntity(String attendeeId, long tagId, long conferenceId, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "-1" : attendeeId, (mask & 2) != 0 ? -1 : tagId, (mask & 4) != 0 ? -1 : conferenceId);
    }
}
