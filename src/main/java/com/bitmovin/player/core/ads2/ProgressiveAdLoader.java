/*
 * Schedules progressive ads without making any request. scheduleAdItem moves an item from LOADING
 * to LOADED inside one synchronized call, setting its replace duration along the way. Errors that
 * the item reports later are forwarded to the request listener; release and schedule do nothing.
 */
package com.bitmovin.player.core.ads2;

import com.bitmovin.player.api.event.EventListener;
import com.bitmovin.player.api.event.PlayerEvent;

public final class ProgressiveAdLoader implements AdLoader {
    private AdRequestListener listener;

    @Override
    public void release() {
    }

    @Override
    public void schedule() {
    }

    @Override
    public synchronized void scheduleAdItem(ScheduledAdItem scheduledAdItem) {
        scheduledAdItem.setState(AdItemStatus.LOADING);
        // The item's replace duration comes straight from the ad item's replaceContentDuration.
        scheduledAdItem.setAdReplaceDuration(new AdReplaceDuration(Double.valueOf(scheduledAdItem.getAdItem().getReplaceContentDuration())));
        // The listener field is read when the error fires, so a listener set after scheduling
        // still receives it. With no listener set, the error is dropped.
        scheduledAdItem.addErrorListener((EventListener<PlayerEvent.Error>) error -> onScheduledAdItemError(this, scheduledAdItem, error));
        scheduledAdItem.setState(AdItemStatus.LOADED);
    }

    private static final void onScheduledAdItemError(ProgressiveAdLoader loader, ScheduledAdItem scheduledAdItem, PlayerEvent.Error error) {
        AdRequestListener adRequestListener = loader.listener;
        if (adRequestListener != null) {
            // Passes the error code's numeric value, the message and the item's ad config on to
            // the listener.
            adRequestListener.onAdRequested(scheduledAdItem, error.getCode().getValue(), error.getMessage(), scheduledAdItem.getAdConfig());
        }
    }

    @Override
    public void setListener(AdRequestListener adRequestHandler) {
        this.listener = adRequestHandler;
    }
}
