/*
 * Keeps a map from each player source to the item id of the Cast media queue entry at the same
 * position, so other code can translate between local sources and remote queue items. The map is
 * rebuilt from scratch on construction, on CastStarted and on every media queue callback, and it
 * is cleared at cast start and in destroy. Every write goes through a MappingObserver delegate,
 * which then calls the single registered change listener. The queue callback is attached when
 * casting starts and detached when casting stops or the tracker is destroyed.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.source.Source;
import com.bitmovin.player.core.events.EventEmitter3;
import com.bitmovin.player.core.source.InternalSource;
import com.bitmovin.player.core.source.SourceProvider;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.media.MediaQueue;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class CastSourceTracker2 extends MediaQueue.Callback implements CastSourcesMapper {
    /**
     * Property metadata handed to the delegate on every get and set; index 0 is its only entry.
     */
    public static final KProperty<Object>[] sourceCastIdMappingProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(CastSourceTracker2.class, "sourceCastIdMapping", "getSourceCastIdMapping()Ljava/util/Map;", 0))};
    private final CastContext castContext;
    private final EventEmitter3 eventEmitter;
    /**
     * Holds one listener only, so a later registerChangeListener replaces the earlier one.
     * MappingObserver reads it after each mapping write.
     */
    private Function0<Unit> mappingChangedListener;
    /**
     * Backing store for the source-to-item-id map. Assigning through it notifies the listener even
     * when the new map equals the old one, because ObservableProperty does not compare values.
     */
    private final ReadWriteProperty<Object, Map<InternalSource, Integer>> sourceCastIdMappingDelegate;
    private final SourceProvider sourceProvider;

    private final void refreshSourceMapping() {
        MediaQueue mediaQueue = CastExtensionsKt.getMediaQueue(this.castContext);
        // With no media queue available the method does nothing, and the previous mapping stays in
        // place.
        if (mediaQueue != null) {
            List<InternalSource> sources = this.sourceProvider.getSources();
            int[] itemIds = mediaQueue.getItemIds();
            int length = itemIds.length;
            Integer[] castIds = new Integer[length];
            for (int i = 0; i < length; i++) {
                castIds[i] = itemIds[i];
            }
            // Pair each source with the queue item at the same position
            Map<InternalSource, Integer> mapping;
            // Positional pairing is used only when the queue and the source list have the same
            // length; otherwise the mapping becomes empty, which also makes isReady false.
            // Example: sources [A, B] with item ids [7, 9] give {A=7, B=9}, while three item ids
            // for two sources give {}.
            if (length == sources.size()) {
                List<Pair<InternalSource, Integer>> pairs = new ArrayList<>(Math.min(CollectionsKt.collectionSizeOrDefault(sources, 10), length));
                int index = 0;
                for (InternalSource source : sources) {
                    if (index >= length) {
                        break;
                    }
                    pairs.add(new Pair<>(source, castIds[index]));
                    index++;
                }
                // A source that appears twice in the list collapses to one key, and the later
                // position's id wins.
                mapping = MapsKt.toMap(pairs);
            } else {
                mapping = MapsKt.emptyMap();
            }
            setSourceCastIdMapping(mapping);
        }
    }

    /**
     * The delegate must exist before refreshSourceMapping runs, because refresh writes through it.
     * No change listener is set yet, so the initial refresh notifies no one.
     */
    public CastSourceTracker2(CastContext castContext2, EventEmitter3 eventEmitter2, SourceProvider sourceProvider2) {
        this.castContext = castContext2;
        this.eventEmitter = eventEmitter2;
        this.sourceProvider = sourceProvider2;
        Map<InternalSource, Integer> initialMapping = MapsKt.emptyMap();
        this.sourceCastIdMappingDelegate = new MappingObserver(initialMapping, this);
        this.eventEmitter.on(Reflection.getOrCreateKotlinClass(PlayerEvent.CastStarted.class), new CastStartedListener(this));
        this.eventEmitter.on(Reflection.getOrCreateKotlinClass(PlayerEvent.CastStopped.class), new CastStoppedListener(this));
        refreshSourceMapping();
    }

    /**
     * Unsubscribes by passing new reference objects that name the same receiver and handler
     * methods as those registered in the constructor. It then detaches the queue callback and
     * clears the map, which notifies any registered listener.
     */
    @Override
    public void destroy() {
        this.eventEmitter.off(new CastStartedUnlistener(this));
        this.eventEmitter.off(new CastStoppedUnlistener(this));
        MediaQueue mediaQueue = CastExtensionsKt.getMediaQueue(this.castContext);
        if (mediaQueue != null) {
            mediaQueue.unregisterCallback(this);
        }
        setSourceCastIdMapping(MapsKt.emptyMap());
    }

    private final void setSourceCastIdMapping(Map<InternalSource, Integer> map) {
        this.sourceCastIdMappingDelegate.setValue(this, sourceCastIdMappingProperties[0], map);
    }

    private final Map<InternalSource, Integer> getSourceCastIdMapping() {
        return (Map) this.sourceCastIdMappingDelegate.getValue(this, sourceCastIdMappingProperties[0]);
    }

    /**
     * Linear search over the entries by value. It returns the first source whose item id equals
     * castId, or null when nothing matches or the map is empty.
     */
    @Override
    public InternalSource getSourceAt(int castId) {
        Iterator it = getSourceCastIdMapping().entrySet().iterator();
        Object obj;
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                if (((Number) ((Map.Entry) next).getValue()).intValue() == castId) {
                    obj = next;
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        Map.Entry entry = (Map.Entry) obj;
        if (entry != null) {
            return (InternalSource) entry.getKey();
        }
        return null;
    }

    /**
     * Key lookup: the result is null when the source is unknown or the mapping is currently empty.
     */
    @Override
    public Integer getSourceIndex(Source source) {
        return getSourceCastIdMapping().get(source);
    }

    @Override
    public void registerChangeListener(Function0<Unit> onMappingChanged) {
        this.mappingChangedListener = onMappingChanged;
    }

    /**
     * Ready only when the map is non-empty and has one entry per current source. With zero sources
     * it is never ready.
     */
    @Override
    public boolean isReady() {
        return !getSourceCastIdMapping().isEmpty() && getSourceCastIdMapping().size() == this.sourceProvider.getSources().size();
    }

    public Function0<Unit> getMappingChangedListener() {
        return this.mappingChangedListener;
    }

    private final void handleCastStarted(PlayerEvent.CastStarted event) {
        // Clearing first ensures that no ids from an earlier session remain while the new queue is
        // read.
        setSourceCastIdMapping(MapsKt.emptyMap());
        MediaQueue mediaQueue = CastExtensionsKt.getMediaQueue(this.castContext);
        if (mediaQueue != null) {
            // Unregistering before registering drops any earlier registration before the callback
            // is attached for this session. The immediate refresh fills the map without waiting
            // for the first queue callback.
            mediaQueue.unregisterCallback(this);
            mediaQueue.registerCallback(this);
            refreshSourceMapping();
        }
    }

    /**
     * Only detaches the queue callback. The mapping keeps its last value until the next cast start
     * or destroy.
     */
    private final void handleCastStopped(PlayerEvent.CastStopped event) {
        MediaQueue mediaQueue = CastExtensionsKt.getMediaQueue(this.castContext);
        if (mediaQueue != null) {
            mediaQueue.unregisterCallback(this);
        }
    }

    /**
     * Static bridges that the function-reference listener classes call to reach the private
     * handlers.
     */
    public static final void notifyCastStarted(CastSourceTracker2 tracker, PlayerEvent.CastStarted event) {
        tracker.handleCastStarted(event);
    }

    public static final void notifyCastStopped(CastSourceTracker2 tracker, PlayerEvent.CastStopped event) {
        tracker.handleCastStopped(event);
    }

    /**
     * All four queue callbacks ignore their arguments and rebuild the whole mapping from the
     * queue's current item ids.
     */
    public void itemsInsertedInRange(int i, int i2) {
        refreshSourceMapping();
    }

    public void itemsRemovedAtIndexes(int[] indexes) {
        refreshSourceMapping();
    }

    public void itemsUpdatedAtIndexes(int[] indexes) {
        refreshSourceMapping();
    }

    public void mediaQueueChanged() {
        refreshSourceMapping();
    }
}
