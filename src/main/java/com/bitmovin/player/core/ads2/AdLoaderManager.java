/*
 * Routes ad items to loaders chosen by source type and adds waterfall retries on top of them. The
 * constructor installs one internal listener on every loader, so each loader's result passes
 * through it before reaching the listener set through setListener. On a failure with another
 * source left, the item is reset and sent back through scheduleAdItem, which picks the loader from
 * the type of the item's current source. schedule and release fan out to every loader.
 */
package com.bitmovin.player.core.ads2;

import com.bitmovin.player.api.advertising.AdConfig;
import com.bitmovin.player.api.advertising.AdSourceType;
import com.bitmovin.player.api.deficiency.PlayerWarningCode;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.events.EventEmitter3;

import java.util.Iterator;
import java.util.Map;

import vn.Intrinsics;

public final class AdLoaderManager implements AdScheduler2 {
    private AdRequestListener currentListener;
    private final EventEmitter3 eventEmitter;
    private final AdRequestListener internalListener;
    /**
     * Keyed by source type; filled once at construction and never modified here.
     */
    private final Map<AdSourceType, AdScheduler2> loaders;

    public AdLoaderManager(Map<AdSourceType, ? extends AdScheduler2> loaders, EventEmitter3 eventEmitter) {
        Intrinsics.f(loaders, "loaders");
        Intrinsics.f(eventEmitter, "eventEmitter");
        this.loaders = (Map<AdSourceType, AdScheduler2>) loaders;
        this.eventEmitter = eventEmitter;
        this.internalListener = new AdRequestListener() {
            @Override
            public void onAdRequested(ScheduledAdItem scheduledAdItem, int errorCode, String message, AdConfig adConfig) {
                // A null item skips the retry; advanceSource decides whether another source
                // remains, and the warning uses the tag at getSourceIndex as read after that call.
                if (scheduledAdItem == null ? false : scheduledAdItem.advanceSource()) {
                    // Another ad source is available: retry with it
                    String warning = android.support.v4.media.c_2.b("Failed to load ad, try waterfalling: ").append(scheduledAdItem.getAdItem().getSources()[scheduledAdItem.getSourceIndex()].getTag()).toString();
                    AdLoaderManager.this.eventEmitter.emit(new PlayerEvent.Warning(PlayerWarningCode.AdvertisingGeneral, warning));
                    AdSourceTypeKt.getLogger().error(warning);
                    // Resetting to NOT_LOADED before rescheduling lets the item load again;
                    // because scheduleAdItem looks up the loader by type, the retry can go to a
                    // different loader than the one that failed.
                    scheduledAdItem.setState(AdItemStatus.NOT_LOADED);
                    AdLoaderManager.this.scheduleAdItem(scheduledAdItem);
                    return;
                }
                // With no source left the item is marked ERROR, and the result, including a null
                // item, goes to the outside listener if one is set.
                if (scheduledAdItem != null) {
                    scheduledAdItem.setState(AdItemStatus.ERROR);
                }
                AdRequestListener adRequestListener = AdLoaderManager.this.currentListener;
                if (adRequestListener != null) {
                    adRequestListener.onAdRequested(scheduledAdItem, errorCode, message, adConfig);
                }
            }
        };
        Iterator<? extends AdScheduler2> iterator = loaders.values().iterator();
        while (iterator.hasNext()) {
            iterator.next().setListener(this.internalListener);
        }
    }

    @Override
    public void release() {
        Iterator<AdScheduler2> iterator = this.loaders.values().iterator();
        while (iterator.hasNext()) {
            iterator.next().release();
        }
        // Results that still reach the internal listener after release update item state but go to
        // no one.
        this.currentListener = null;
    }

    @Override
    public void schedule() {
        Iterator<AdScheduler2> iterator = this.loaders.values().iterator();
        while (iterator.hasNext()) {
            iterator.next().schedule();
        }
    }

    @Override
    public void scheduleAdItem(ScheduledAdItem scheduledAdItem) {
        Intrinsics.f(scheduledAdItem, "scheduledAdItem");
        AdScheduler2 adScheduler2 = this.loaders.get(AdSourceTypeKt.getAdSourceType(scheduledAdItem));
        // With no loader for the type, a warning is emitted and logged, and neither the item's
        // state nor any listener is touched.
        if (adScheduler2 != null) {
            adScheduler2.scheduleAdItem(scheduledAdItem);
            return;
        }
        String warning = android.support.v4.media.c_2.b("No ad loader registered for ad type ").append(AdSourceTypeKt.getAdSourceType(scheduledAdItem)).toString();
        this.eventEmitter.emit(new PlayerEvent.Warning(PlayerWarningCode.AdvertisingGeneral, warning));
        AdSourceTypeKt.getLogger().error(warning);
    }

    @Override
    public void setListener(AdRequestListener listener) {
        this.currentListener = listener;
    }
}
