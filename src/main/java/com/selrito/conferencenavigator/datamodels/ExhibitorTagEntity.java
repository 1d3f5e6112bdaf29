/*
 * A Room row, also mapped by Moshi under the same field names, that joins an exhibitor to a tag,
 * with a getter and setter per column.
 */
package com.selrito.conferencenavigator.datamodels;

import androidx.room.Entity;

import com.squareup.moshi.Json;

/**
 * Links an exhibitor to a tag within one conference; ids left unset are -1, which the
 * DbDefaults filters drop before a save.
 */
@Entity(primaryKeys = {"exhibitorId", "tagId", "conferenceId"})
public final class ExhibitorTagEntity {
    @Json(name = "exhibitorId")
    private long exhibitorId;
    // With conferenceId in the composite key, one exhibitor and tag pair can be stored once for
    // each conference.
    @Json(name = "tagId")
    private long tagId;
    @Json(name = "conferenceId")
    private long conferenceId;

    // Goes through the full constructor with -1 for all three ids, so an instance that no one
    // fills carries the unset marker in every column.
    public ExhibitorTagEntity() {
        this(-1, -1, -1);
    }

    public ExhibitorTagEntity(long exhibitorId, long tagId, long conferenceId) {
        this.exhibitorId = exhibitorId;
        this.tagId = tagId;
        this.conferenceId = conferenceId;
    }

    public final long getExhibitorId() {
        return this.exhibitorId;
    }

    public final void setExhibitorId(long exhibitorId) {
        this.exhibitorId = exhibitorId;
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
