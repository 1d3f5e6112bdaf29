/*
 * Presents several ad controllers, keyed by ad source type, as a single AdController2. Loading is
 * routed to the one controller registered for the item's source type. Pause, play, release and
 * skip are broadcast to every registered controller in map iteration order. isAd is true when any
 * controller reports true.
 */
package com.bitmovin.player.core.ads2;

import com.bitmovin.player.api.advertising.AdSourceType;
import com.bitmovin.player.api.deficiency.PlayerWarningCode;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.events.EventEmitter;

import android.support.v4.media.StringBuilders;

import java.util.Collection;
import java.util.Map;

import jvminternal.Intrinsics;

public final class CompositeAdPlayer implements AdController2 {
    private final EventEmitter eventEmitter;
    private final Map<AdSourceType, AdController2> players;

    public CompositeAdPlayer(Map<AdSourceType, ? extends AdController2> map, EventEmitter eventEmitter2) {
        Intrinsics.checkNotNullParameter(map, "players");
        Intrinsics.checkNotNullParameter(eventEmitter2, "eventEmitter");
        this.players = (Map<AdSourceType, AdController2>) map;
        this.eventEmitter = eventEmitter2;
    }

    @Override
    public boolean isAd() {
        Collection<AdController2> values = this.players.values();
        // An empty map means no controller can report an ad, so the answer is false without
        // iterating.
        if ((values instanceof Collection) && values.isEmpty()) {
            return false;
        }
        // Stops at the first controller that reports true.
        for (AdController2 isAd : values) {
            if (isAd.isAd()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void load(ScheduledAdItem scheduledAdItem) {
        Intrinsics.checkNotNullParameter(scheduledAdItem, "scheduledAdItem");
        AdController2 adController2 = this.players.get(AdSourceTypeKt.getAdSourceType(scheduledAdItem));
        // An unregistered source type does not throw. The message, such as "No ad player
        // registered for ad type X.", is emitted as an AdvertisingGeneral warning and also logged
        // as an error, and the item is not loaded.
        if (adController2 == null) {
            String b = StringBuilders.newBuilder("No ad player registered for ad type ").append(AdSourceTypeKt.getAdSourceType(scheduledAdItem)).append('.').toString();
            this.eventEmitter.emit(new PlayerEvent.Warning(PlayerWarningCode.AdvertisingGeneral, b));
            AdLogs.getLogger().error(b);
            return;
        }
        adController2.load(scheduledAdItem);
    }

    @Override
    public void pause() {
        for (AdController2 pause : this.players.values()) {
            pause.pause();
        }
    }

    @Override
    public void play() {
        for (AdController2 play : this.players.values()) {
            play.play();
        }
    }

    @Override
    public void release() {
        for (AdController2 release : this.players.values()) {
            release.release();
        }
    }

    @Override
    public void skip() {
        for (AdController2 skip : this.players.values()) {
            skip.skip();
        }
    }
}
