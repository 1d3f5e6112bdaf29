/*
 * A Room row that is also a Moshi JSON object, attaching one tag to one appointment within one
 * conference. A display flag and an appShowDisabled integer are carried alongside. The three ids
 * form the primary key, while display and appShowDisabled are plain columns. The no-arg
 * constructor fills every field through the mask constructor's defaults.
 */
package com.selrito.conferencenavigator.datamodels;

import androidx.room.Entity;

import com.squareup.moshi.Json;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Only the three ids identify a row, so the same appointment, tag and conference cannot be stored
 * twice with different display or appShowDisabled values. A second write for that triple is
 * replaced or rejected, depending on the DAO's conflict handling.
 */
@Entity(primaryKeys = {"appointmentId", "tagId", "conferenceId"})
public final class AppointmentTagEntity {
    @Json(name = "appointmentId")
    private long appointmentId;
    @Json(name = "tagId")
    private long tagId;
    @Json(name = "conferenceId")
    private long conferenceId;
    @Json(name = "display")
    private boolean display;
    @Json(name = "appShowDisabled")
    private int appShowDisabled;

    // Mask 31 is binary 11111, which sets all five bits, so every value passed is ignored. The
    // entity starts with ids -1, display false and appShowDisabled 0.
    public AppointmentTagEntity() {
        this(0, 0, 0, false, 0, 31, null);
    }

    public AppointmentTagEntity(long appointmentId, long tagId, long conferenceId, boolean display, int appShowDisabled) {
        this.appointmentId = appointmentId;
        this.tagId = tagId;
        this.conferenceId = conferenceId;
        this.display = display;
        this.appShowDisabled = appShowDisabled;
    }

    public final int getAppShowDisabled() {
        return this.appShowDisabled;
    }

    public final long getAppointmentId() {
        return this.appointmentId;
    }

    public final long getConferenceId() {
        return this.conferenceId;
    }

    public final boolean getDisplay() {
        return this.display;
    }

    public final long getTagId() {
        return this.tagId;
    }

    public final void setAppShowDisabled(int appShowDisabled) {
        this.appShowDisabled = appShowDisabled;
    }

    public final void setAppointmentId(long appointmentId) {
        this.appointmentId = appointmentId;
    }

    public final void setConferenceId(long conferenceId) {
        this.conferenceId = conferenceId;
    }

    public final void setDisplay(boolean display) {
        this.display = display;
    }

    public final void setTagId(long tagId) {
        this.tagId = tagId;
    }

    // Each bit set in mask replaces the matching argument with its default (-1 for ids, false, 0).
    public AppointmentTagEntity(long appointmentId, long tagId, long conferenceId, boolean display, int appShowDisabled, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? -1 : appointmentId, (mask & 2) != 0 ? -1 : tagId, (mask & 4) != 0 ? -1 : conferenceId, (mask & 8) != 0 ? false : display, (mask & 16) != 0 ? 0 : appShowDisabled);
    }
}
