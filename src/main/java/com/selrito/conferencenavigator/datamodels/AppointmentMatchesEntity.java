/*
 * A Room row that is also a Moshi JSON object, pairing one appointment id with one conference id.
 * The pair is the primary key. Unset ids are -1 rather than 0, because the no-arg constructor
 * delegates to the mask constructor.
 */
package com.selrito.conferencenavigator.datamodels;

import androidx.room.Entity;

import com.squareup.moshi.Json;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Rows are keyed on both ids together, so one appointment can be listed under several conferences
 * but only once for each.
 */
@Entity(primaryKeys = {"appointmentId", "conferenceId"})
public final class AppointmentMatchesEntity {
    @Json(name = "appointmentId")
    private long appointmentId;
    @Json(name = "conferenceId")
    private long conferenceId;

    // Mask 3 is binary 11, so both bits are set: the zeros passed are discarded and the result is
    // (-1, -1).
    public AppointmentMatchesEntity() {
        this(0, 0, 3, null);
    }

    public AppointmentMatchesEntity(long appointmentId, long conferenceId) {
        this.appointmentId = appointmentId;
        this.conferenceId = conferenceId;
    }

    public final long getAppointmentId() {
        return this.appointmentId;
    }

    public final long getConferenceId() {
        return this.conferenceId;
    }

    public final void setAppointmentId(long appointmentId) {
        this.appointmentId = appointmentId;
    }

    public final void setConferenceId(long conferenceId) {
        this.conferenceId = conferenceId;
    }

    // Each bit set in mask replaces the matching argument with its default of -1.
    public AppointmentMatchesEntity(long appointmentId, long conferenceId, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? -1 : appointmentId, (mask & 2) != 0 ? -1 : conferenceId);
    }
}
