/*
 * Tracks which cast queue item is current and forwards the matching InternalSource to a
 * CastSourcesManager. Each media status update writes the item id to an observed property. Its
 * SourceSelectionObserver either applies the source at once or marks it pending when the
 * CastSourcesMapper is not ready. The mapper's change listener later calls flushPendingSource to
 * apply a pending source. The static accessors let that observer reach this tracker's private
 * fields.
 */
package com.bitmovin.player.core.cast;

import androidx.annotation.VisibleForTesting;

import com.bitmovin.player.core.source.InternalSource;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import bo.KProperty;
import vn.Intrinsics;
import vn.MutablePropertyReference1Impl;
import vn.Reflection;
import xn.ReadWriteProperty;

public final class CastSourceTracker implements CastStatusListener {
    /**
     * Property reference used as the key for the delegate's getValue and setValue calls.
     */
    public static final KProperty<Object>[] delegates = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(CastSourceTracker.class, "currentItemId", "getCurrentItemId()Ljava/lang/Integer;", 0))};
    private final ReadWriteProperty currentItemIdDelegate;
    private final CastSourcesMapper mapper;
    private final CastSourcesManager sourcesManager;
    /**
     * True while an item change has arrived before the mapper was ready and has not been applied
     * yet.
     */
    private boolean pending;
    private int itemIndex;

    public CastSourceTracker(CastSourcesMapper castSourcesMapper, CastSourcesManager castSourcesManager) {
        Intrinsics.checkNotNullParameter(castSourcesMapper, "castSourcesMapper");
        Intrinsics.checkNotNullParameter(castSourcesManager, "castSourcesManager");
        this.mapper = castSourcesMapper;
        this.sourcesManager = castSourcesManager;
        this.currentItemIdDelegate = new SourceSelectionObserver(null, this);
        this.itemIndex = -1;
        castSourcesMapper.registerChangeListener(new MappingChangeListener(this));
    }

    public static final CastSourcesManager getSourcesManager(CastSourceTracker castSourceTracker) {
        return castSourceTracker.sourcesManager;
    }

    public static final void setPending(CastSourceTracker castSourceTracker, boolean pending) {
        castSourceTracker.pending = pending;
    }

    public static final CastSourcesMapper getMapper(CastSourceTracker castSourceTracker) {
        return castSourceTracker.mapper;
    }

    private Integer getCurrentItemId() {
        return (Integer) this.currentItemIdDelegate.getValue(this, delegates[0]);
    }

    private void setCurrentItemId(Integer num) {
        this.currentItemIdDelegate.setValue(this, delegates[0], num);
    }

    public InternalSource getCurrentSource() {
        CastSourcesMapper castSourcesMapper = this.mapper;
        Integer currentItemId = getCurrentItemId();
        // A null item id is looked up as index -1.
        return castSourcesMapper.getSourceAt(currentItemId != null ? currentItemId.intValue() : -1);
    }

    @Override  // com.bitmovin.player.core.cast.CastStatusListener
    public void onMediaStatusUpdated(RemoteMediaClient remoteMediaClient) {
        MediaStatus mediaStatus;
        Integer num = null;
        if (remoteMediaClient != null && (mediaStatus = remoteMediaClient.getMediaStatus()) != null) {
            // A null client or a null media status leaves the id null.
            num = mediaStatus.getCurrentItemId();
        }
        // Writing through the delegate runs the observer on every update, even when the id is
        // unchanged.
        setCurrentItemId(num);
    }

    @Override  // com.bitmovin.player.core.cast.CastStatusListener
    public void reset() {
        // The setter below can set pending again, because its observer sets it to true whenever
        // the mapper is not ready.
        this.pending = false;
        setCurrentItemId(null);
        this.itemIndex = -1;
    }

    @VisibleForTesting
    public final void flushPendingSource() {
        // Both checks are needed. Without isReady the lookup would use an unready mapping, and
        // without pending a source the observer already applied would be set again.
        if (this.mapper.isReady() && this.pending) {
            this.pending = false;
            this.sourcesManager.setSource(getCurrentSource());
        }
    }
}
