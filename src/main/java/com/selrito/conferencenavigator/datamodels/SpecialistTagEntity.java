/*
 * A Room row, mapped by Moshi under the same field names, that joins a specialist to a tag, with a
 * getter and setter per column.
 */
package com.selrito.conferencenavigator.datamodels;

import androidx.room.Entity;

import com.squareup.moshi.Json;

/**
 * Links a speaker to a tag within one conference; ids left unset are -1, which the
 * DbDefaults filters drop before a save.
 */
@Entity(primaryKeys = {"specialistId", "tagId", "conferenceId"})
public final class SpecialistTagEntity {
    @Json(name = "specialistId")
    private long specialistId;
    // With conferenceId in the composite key, one specialist and tag pair can be stored once for
    // each conference.
    @Json(name = "tagId")
    private long tagId;
    @Json(name = "conferenceId")
    private long conferenceId;

    // Goes through the full constructor with -1 for every id, so an instance that no one fills has
    // the unset marker in every column.
    public SpecialistTagEntity() {
        this(-1, -1, -1);
    }

    public SpecialistTagEntity(long specialistId, long tagId, long conferenceId) {
        this.specialistId = specialistId;
        this.tagId = tagId;
        this.conferenceId = conferenceId;
    }

    public final long getSpecialistId() {
        return this.specialistId;
    }

    public final void setSpecialistId(long specialistId) {
        this.specialistId = specialistId;
    }

    public final long getTagId() {
        return this.tagId;
    }

    public final void setTagId(long tagId) {
        this.tagId = tagId;
    }

    public final long getConferenceId() {
        return this.conferenceId;
    }

    public final void setConferenceId(long conferenceId) {
        this.conferenceId = conferenceId;
    }
}
