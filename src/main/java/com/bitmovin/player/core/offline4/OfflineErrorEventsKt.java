/*
 * Converts internal offline error events to public event types and delivers them to an
 * OfflineContentManagerListener. subscribeOfflineErrors registers an ErrorEventSubscriber for
 * OfflineEvent.Error on the emitter. Each event it receives passes through mapErrorEvent and goes
 * to the listener, together with the SourceConfig given when subscribing.
 */
package com.bitmovin.player.core.offline4;

import com.bitmovin.player.api.deficiency.ErrorEvent;
import com.bitmovin.player.api.deficiency.SourceErrorCode;
import com.bitmovin.player.api.event.OfflineEvent;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.offline.OfflineContentManagerListener;
import com.bitmovin.player.api.offline.OfflineErrorEvent;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.core.events.EventEmitter2;

import gn.Unit;

import un.Function1;

import vn.Intrinsics;
import vn.Lambda;
import vn.Reflection;

public final class OfflineErrorEventsKt {
    /**
     * Accepts any ErrorEvent; only OfflineEvent.Error instances are converted, and all others are
     * returned as the same object.
     */
    public static final ErrorEvent mapErrorEvent(ErrorEvent errorEvent) {
        return convertOfflineError(errorEvent);
    }

    public static final void subscribeOfflineErrors(EventEmitter2 eventEmitter2, SourceConfig sourceConfig, OfflineContentManagerListener offlineContentManagerListener) {
        Intrinsics.f(eventEmitter2, "<this>");
        Intrinsics.f(sourceConfig, "sourceConfig");
        Intrinsics.f(offlineContentManagerListener, "listener");
        eventEmitter2.on(Reflection.a(OfflineEvent.Error.class), new ErrorEventSubscriber(sourceConfig, offlineContentManagerListener));
    }

    private static final ErrorEvent convertOfflineError(ErrorEvent errorEvent) {
        // DrmGeneral and DrmUnsupported become SourceEvent.Error with the SourceErrorCode of the
        // same name, keeping message and data; every other code becomes an OfflineErrorEvent with
        // the original code. For example, an offline DrmUnsupported error is turned into
        // SourceEvent.Error(SourceErrorCode.DrmUnsupported, same message, same data).
        if (errorEvent instanceof OfflineEvent.Error) {
            OfflineEvent.Error error = (OfflineEvent.Error) errorEvent;
            switch (error.getCode()) {
                case DrmGeneral:
                    errorEvent = new SourceEvent.Error(SourceErrorCode.DrmGeneral, errorEvent.getMessage(), errorEvent.getData());
                    break;
                case DrmUnsupported:
                    errorEvent = new SourceEvent.Error(SourceErrorCode.DrmUnsupported, errorEvent.getMessage(), errorEvent.getData());
                    break;
                default:
                    errorEvent = new OfflineErrorEvent(error.getCode(), errorEvent.getMessage(), errorEvent.getData());
                    break;
            }
        }
        return errorEvent;
    }

    // Forwards offline error events to the listener, mapped to their public error event type.
    private static final class ErrorEventSubscriber extends Lambda implements Function1 {
        /**
         * Captured when subscribing and passed with every error, so one subscriber serves one
         * source.
         */
        private final SourceConfig sourceConfig;
        private final OfflineContentManagerListener listener;

        ErrorEventSubscriber(SourceConfig sourceConfig, OfflineContentManagerListener listener) {
            super(1);
            this.sourceConfig = sourceConfig;
            this.listener = listener;
        }

        public final void onError(OfflineEvent.Error error) {
            Intrinsics.f(error, "it");
            this.listener.onError(this.sourceConfig, mapErrorEvent(error));
        }

        @Override
        public Object invoke(Object o) {
            onError((OfflineEvent.Error) o);
            return Unit.a;
        }
    }
}
