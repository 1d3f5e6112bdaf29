/*
 * Static helpers that prepare IMA ad rendering. They fill AdsRenderingSettings with supported
 * media types, a UI mode and UI elements, and they turn companion containers into IMA companion
 * slots. They also start an ad manifest load by attaching a break config to a scheduled item and
 * then emitting the matching player event. Each public method only forwards to a private
 * implementation, and the logger named after AdManifestLoader is created lazily on the first
 * getLogger call.
 */
package com.bitmovin.player.core.ads2;

import com.bitmovin.player.api.advertising.CompanionAdContainer;
import com.bitmovin.player.api.advertising.ima.ImaUiElement;
import com.bitmovin.player.api.advertising.ima.ImaUiType;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.events.EventEmitter;
import com.bitmovin.player.core.factory.MimeType;
import com.google.ads.interactivemedia.v3.api.AdsRenderingSettings;
import com.google.ads.interactivemedia.v3.api.CompanionAdSlot;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;

import java.util.ArrayList;
import java.util.List;

import collections.CollectionUtils;
import collections.CollectionsJoiner;
import logging.Logger;
import stdlib.Lazy;
import stdlib.LazyKt;
import app.util.CoreUtils;

public final class AdRenderingHelper {
    private static final Lazy lazyLogger = LazyKt.lazy(AdLoggerFactory.INSTANCE);

    public static final List toCompanionAdSlots(List list) {
        return createCompanionSlots(list);
    }

    public static final Logger getLogger() {
        return resolveLogger();
    }

    public static final void configureRenderingSettings(AdsRenderingSettings adsRenderingSettings, List list, ImaUiType imaUiType) {
        applyRenderingSettings(adsRenderingSettings, list, imaUiType);
    }

    private static final void applyRenderingSettings(AdsRenderingSettings adsRenderingSettings, List<? extends ImaUiElement> list, ImaUiType imaUiType) {
        // Offers the IMA SDK a fixed set of playable formats: DASH, HLS, MP4, WebM and H.263
        // video, plus MP4 and MPEG audio.
        adsRenderingSettings.setMimeTypes(CoreUtils.listOf(new String[]{MimeType.Dash.getMimeType(),
                MimeType.Hls.getMimeType(), MimeType.Video.Mp4.getMimeType(),
                MimeType.Video.WebM.getMimeType(), MimeType.Video.H263.getMimeType(),
                MimeType.Audio.Mp4.getMimeType(), MimeType.Audio.Mpeg.getMimeType()}));
        // The UI is turned off only for ImaUiType.Disabled; every other type leaves it on.
        adsRenderingSettings.setDisableUi(imaUiType == ImaUiType.Disabled);
        // A null element list leaves the settings' UI elements untouched. A non-null list, even an
        // empty one, replaces them with the mapped elements as a set, so repeated elements
        // collapse into one.
        if (list != null) {
            ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(list, 10));
            for (ImaUiElement uiElement : list) {
                arrayList.add(ImaUiElementMapper.toUiElement(uiElement));
            }
            adsRenderingSettings.setUiElements(CollectionsJoiner.toSet(arrayList));
        }
    }

    private static final List<CompanionAdSlot> createCompanionSlots(List<CompanionAdContainer> list) {
        ArrayList arrayList = new ArrayList();
        // Creates one slot per container, in list order, with that container's view, width and
        // height; an empty input yields an empty list.
        for (CompanionAdContainer next : list) {
            CompanionAdSlot createCompanionAdSlot = ImaSdkFactory.getInstance().createCompanionAdSlot();
            createCompanionAdSlot.setContainer(next.getContainer());
            createCompanionAdSlot.setSize(next.getWidth(), next.getHeight());
            arrayList.add(createCompanionAdSlot);
        }
        return arrayList;
    }

    public static final void loadAdManifest(ScheduledAdItem scheduledAdItem, EventEmitter eventEmitter) {
        startManifestLoad(scheduledAdItem, eventEmitter);
    }

    private static final Logger resolveLogger() {
        return (Logger) lazyLogger.getValue();
    }

    private static final void startManifestLoad(ScheduledAdItem scheduledAdItem, EventEmitter eventEmitter) {
        // The break config is attached before the event is emitted, so the item already carries it
        // when AdManifestLoad is sent.
        scheduledAdItem.setAdBreakConfig(new BaseImaAdBreakConfig(scheduledAdItem, null));
        eventEmitter.emit(new PlayerEvent.AdManifestLoad(scheduledAdItem.getAdConfig(), null));
    }
}
