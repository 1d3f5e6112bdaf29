/*
 * Holds the fixed description of one offline track option: id, bitrate, mime type, codecs,
 * language, stream key and state. It also holds one changeable action. Subclasses pass their
 * values through this constructor. setAction is the only mutator, and it checks a non-null action
 * against the entry's state before storing it.
 */
package com.bitmovin.player.core.offlineoptions;

import com.bitmovin.player.api.deficiency.exception.IllegalOperationException;
import com.bitmovin.player.api.offline.options.OfflineOptionEntryAction;
import com.bitmovin.player.api.offline.options.OfflineOptionEntryState;

import md.StreamKey;

public abstract class BaseOfflineOptionEntry implements InternalOfflineOptionEntry {
    /**
     * Stays null until setAction is called; null means no action has been chosen.
     */
    private OfflineOptionEntryAction action;
    private final int bitrate;
    private final String codecs;
    private final String id;
    private final String language;
    private final String mimeType;
    private final StreamKey streamKey;
    private final OfflineOptionEntryState state;

    public BaseOfflineOptionEntry(String id, int bitrate, String mimeType, String codecs, String language, StreamKey streamKey, OfflineOptionEntryState state) {
        this.id = id;
        this.bitrate = bitrate;
        this.mimeType = mimeType;
        this.codecs = codecs;
        this.language = language;
        this.streamKey = streamKey;
        this.state = state;
    }

    @Override
    public OfflineOptionEntryAction getAction() {
        return this.action;
    }

    @Override
    public int getBitrate() {
        return this.bitrate;
    }

    @Override
    public String getCodecs() {
        return this.codecs;
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public String getLanguage() {
        return this.language;
    }

    @Override
    public String getMimeType() {
        return this.mimeType;
    }

    @Override
    public StreamKey getStreamKey() {
        return this.streamKey;
    }

    @Override
    public OfflineOptionEntryState getState() {
        return this.state;
    }

    @Override
    public void setAction(OfflineOptionEntryAction offlineOptionEntryAction) throws IllegalOperationException {
        if (offlineOptionEntryAction != null) {
            // Validation runs before the assignment, so if it throws IllegalOperationException the
            // previous action is kept.
            ActionValidator.validate(getState(), offlineOptionEntryAction);
        } else {
            offlineOptionEntryAction = null;
        }
        // Null is always accepted, which clears a chosen action without any check.
        this.action = offlineOptionEntryAction;
    }
}
