/*
 * Reacts to place arrivals and departures by searching for matching content and delivering it.
 * When isReady holds, handlePlaceEvent posts the place event to the content search endpoint.
 * ContentCallback converts and saves the results, then hands them to the callback built here,
 * which runs DeliveryQueue.deliverBatch. The queue is a WeakObserverList of DeliveryListener
 * objects. deliverBatch records delivered analytics and notifies listeners before dispatching.
 * evaluateBatch, called from CommunicationDelivery.showNotification, records notified analytics
 * and wraps each communication in a PendingNotification. deliverCommunication sends one targeted
 * communication through the same save, analytics and listener steps without a place event.
 */
package app.communication;

import com.ralrelix.internal.communication.InternalCommunication;
import com.ralrelix.internal.location.services.InternalPlaceEvent;
import com.ralrelix.internal.protocol.RegistrationProperties;
import com.qsl.faar.protocol.OrganizationPlaceEvent;
import com.qsl.faar.protocol.UserContextEventType;
import com.qsl.faar.protocol.analytics.AttributeType;
import com.qsl.faar.protocol.analytics.ClientEvent;
import com.qsl.faar.protocol.analytics.EventType;
import com.qsl.faar.protocol.content.ContentDescriptor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeoutException;

import analytics.AnalyticsTracker;
import analytics.upload.AnalyticsEventSender;
import app.gimbal.AppSettings;
import app.gimbal.ServiceConfig;
import app.gimbal.UserSession;
import app.gimbal.WeakObserverList;
import app.places.PlaceEvents;
import app.rest.PostCall;
import app.rest.RequestSender;
import app.rest.RestCall;
import app.rest.UserNotFoundException;
import callback.Callback;
import device.support.AppForegroundLauncher;
import device.support.ManualFuture;
import location.LocationUpdate;
import location.PlaceEventListener;
import logging.Logger;
import text.StringConcat;

/**
 * Evaluates registered DeliveryListener upon placeEvents
 */
public final class CommunicationDispatcher2 implements PlaceEventListener {
    public final DeliveryContext context;
    public com.ralrelix.internal.location.services.a_2 locationServices;
    public final UserSession persistence;
    /**
     * Created by the constructor; listeners registered on it are visited by both batch methods and
     * by deliverCommunication.
     */
    public final DeliveryQueue queue;
    public AnalyticsTracker analytics;
    public final ServiceConfig stateMonitor;
    public AppForegroundLauncher taskExecutor;

    public static final Logger logger = new Logger(CommunicationDispatcher2.class.getName());

    public CommunicationDispatcher2(com.ralrelix.internal.location.services.a_2 core, DeliveryContext ctx, AnalyticsTracker analyticsTracker, UserSession session, ServiceConfig monitor, AppForegroundLauncher primaryExecutor) {
        this.locationServices = core;
        this.context = ctx;
        this.analytics = analyticsTracker;
        queue = new DeliveryQueue();
        this.locationServices.b.i(this);
        this.persistence = session;
        this.stateMonitor = monitor;
        this.taskExecutor = primaryExecutor;
    }

    public final class DeliveryQueue extends WeakObserverList<DeliveryListener> {

        /**
         * Runs after a successful content search. It sends one CONTENT_DELIVERED event per
         * communication, tagged with the place coordinates, place UUID, visit id and event type.
         * It then calls onArrive or onDepart on each listener and finally dispatches once.
         */
        public final void deliverBatch(List<InternalCommunication> list, InternalPlaceEvent event)
                throws InterruptedException, TimeoutException {
            createBatch(CommunicationDispatcher2.this, list, event);

            AnalyticsTracker analyticsTracker = analytics;
            Objects.requireNonNull(analyticsTracker);
            for (InternalCommunication comm : list) {
                ClientEvent clientEvent = new ClientEvent();
                clientEvent.setType(EventType.CONTENT.CONTENT_DELIVERED.name());
                clientEvent.setLatitude(String.valueOf(event.getLatitude()));
                clientEvent.setLongitude(String.valueOf(event.getLongitude()));

                Map<String, String> data = new HashMap<String, String>();
                data.put(AttributeType.CONTENT.CONTENT_ID.name(), comm.getIdentifier());
                data.put(AttributeType.CONTENT.TRIGGER_ID.name(),
                        event.getInternalPlace().getUuid());
                data.put(AttributeType.CONTENT.TRIGGER_TYPE.name(),
                        UserContextEventType.PLACE.name());
                data.put(AttributeType.CONTENT.PLACE_EVENT_TYPE.name(), event.getEventTypeAsString());
                data.put(AttributeType.V2_EVENTS.VISIT_ID.name(), event.getInternalPlace().getVisitID());
                data.put(AttributeType.USER_CONTEXT.USER_ANALYTICS_ID.name(), analyticsTracker.userAnalyticsId());
                clientEvent.setAttributes(data);
                ((AnalyticsEventSender) analyticsTracker.eventSender).send(clientEvent);
            }
            CommunicationDispatcher delivery = new CommunicationDispatcher(
                    context.notifications, list, event);

            // A listener that throws is caught, so the remaining listeners still run. Event types
            // other than arrive or depart call no listener method, and proceed is called once for
            // each listener that is notified.
            for (Iterator<DeliveryListener> j = iterator(); j.hasNext(); ) {
                final DeliveryListener l = j.next();

                try {
                    if (event.getEventType().equals(InternalPlaceEvent.InternalPlaceEventType.ARRIVE_EVENT)) {
                        delivery.proceed();
                        l.onArrive();
                    } else if (event.getEventType().equals(InternalPlaceEvent.InternalPlaceEventType.DEPART_EVENT)) {
                        delivery.proceed();
                        l.onDepart();
                    }
                } catch (Exception e) {
                    Objects.requireNonNull(logger);
                }
            }
            // Dispatch runs even when no listener is registered.
            delivery.dispatch();
        }

        /**
         * Returns one PendingNotification per communication, in list order, with no builder set. A
         * null event means the batch is not tied to a place, so listeners get onNotified instead
         * of onPlaceNotified.
         */
        public final List<PendingNotification> evaluateBatch(List<InternalCommunication> list,
                                                InternalPlaceEvent event, int processId)
                throws InterruptedException, TimeoutException {
            List<PendingNotification> pending = new ArrayList<PendingNotification>();
            // Only the null check on this batch matters below; it decides which listener method is
            // called.
            final CommunicationBatch batch = event != null ? createBatch(CommunicationDispatcher2.this, list, event) : null;

            for (InternalCommunication comm : list) {
                AnalyticsTracker analyticsTracker = analytics;
                Objects.requireNonNull(analyticsTracker);
                ClientEvent clientEvent = analyticsTracker.buildEvent(comm,
                        EventType.CONTENT.CONTENT_NOTIFIED.name());
                ((AnalyticsEventSender) analyticsTracker.eventSender).send(clientEvent);
                List<ManualFuture> arr = new ArrayList<ManualFuture>();

                for (Iterator<DeliveryListener> j = iterator(); j.hasNext(); ) {
                    DeliveryListener l = j.next();
                    try {
                        if (batch == null) {
                            Objects.requireNonNull(logger);
                            arr.add(new ManualFuture());
                            l.onNotified();
                        } else {
                            Objects.requireNonNull(logger);
                            arr.add(new ManualFuture());
                            l.onPlaceNotified();
                        }
                    } catch (Exception e) {
                        Objects.requireNonNull(logger);
                    }
                }
                // The listener calls are wrapped, so a checked InterruptedException or
                // TimeoutException can only come from these waits. Either one ends the method
                // without returning the partial list.
                for (ManualFuture next : arr) {
                    next.get();
                }
                pending.add(new PendingNotification(comm));
            }
            return pending;
        }
    }

    @Override
    public final void onLocationUpdate(LocationUpdate location) {
    }

    /**
     * Ignored unless isReady holds; arrival and departure share handlePlaceEvent, which derives
     * the communication type from the event.
     */
    @Override
    public final void onPlaceArrive(InternalPlaceEvent ipe) {
        if (isReady()) {
            handlePlaceEvent(ipe);
        }
    }

    @Override
    public final void onPlaceDepart(InternalPlaceEvent ipe) {
        if (isReady()) {
            handlePlaceEvent(ipe);
        }
    }

    @Override
    public final void onPlaceEventIgnored(InternalPlaceEvent ipe) {
    }

    /**
     * The user session must be active and the service config enabled. The place callbacks and
     * deliverCommunication check this before doing anything.
     */
    public final boolean isReady() {
        return persistence.isActive() && stateMonitor.isEnabled();
    }

    /**
     * Puts the same list reference, not a copy, into a new CommunicationBatch.
     */
    public static CommunicationBatch createBatch(
            CommunicationDispatcher2 communicationDispatcher2, List<InternalCommunication> list,
            InternalPlaceEvent event) {
        final CommunicationBatch cb = new CommunicationBatch();
        cb.communications = list;
        event.getInternalPlace();
        event.getArrivalTimeMillis();
        if (event.getEventType().equals(InternalPlaceEvent.InternalPlaceEventType.DEPART_EVENT)) {
            event.getDepartureTimeMillis();
        }
        return cb;
    }

    /**
     * Builds the content search request for a place event and posts it. The response reaches
     * ContentCallback, which saves the communications and then calls the callback defined below.
     * It throws IllegalStateException when the sender has no session and UserNotFoundException
     * when the user is not registered, and both happen before any request is sent.
     */
    public final void handlePlaceEvent(final InternalPlaceEvent event) {
        DeliveryContext deliveryContext = context;
        Callback<List<InternalCommunication>> callback = new Callback<List<InternalCommunication>>() {
            @Override
            public final void onSuccess(List<InternalCommunication> list) {
                try {
                    Objects.requireNonNull(logger);
                    // Only a successful search reaches the queue; on error the message is logged
                    // and nothing is delivered.
                    queue.deliverBatch(list, event);
                } catch (InterruptedException ex) {
                    // Catching InterruptedException clears the interrupt flag, so it is set again
                    // here for code further up the thread to see.
                    Thread.currentThread().interrupt(); // set interrupt
                } catch (TimeoutException tex) {
                    event.getPlaceId();
                    Objects.requireNonNull(logger);
                }
            }

            @Override
            public final void onError(int status, String message) {
                Objects.requireNonNull(logger);
            }
        };

        InternalPlaceEvent.InternalPlaceEventType eventType = event.getEventType();
        // reading the field makes sure PayloadParser is initialised
        Logger payloadLogger = PayloadParser.logger;
        // Arrival maps to PLACE_ENTRY and departure to PLACE_EXIT. Any other event type gives
        // null, and ContentCallback then sets that null on every communication.
        InternalCommunication.CommunicationType type = eventType
                == InternalPlaceEvent.InternalPlaceEventType.ARRIVE_EVENT
                ? InternalCommunication.CommunicationType.PLACE_ENTRY
                : eventType == InternalPlaceEvent.InternalPlaceEventType.DEPART_EVENT
                ? InternalCommunication.CommunicationType.PLACE_EXIT : null;
        OrganizationPlaceEvent organizationEvent = PlaceEvents.toOrganizationPlaceEvent(event,
                deliveryContext.persistence.getRegistrationProperties().getOrganizationId());
        RestCall call = new PostCall<>(deliveryContext.provider);
        Boolean filter = Boolean.FALSE;
        // Produces the segments content and search?filter=false, which are appended after the user
        // id below.
        String[] segments = {"content", StringConcat.builderOf("search").append("?filter=" + filter).toString()};
        RequestSender sender = (RequestSender) deliveryContext.store;
        UserSession session = sender.session;
        if (session == null) {
            throw new IllegalStateException("Persistance object not ready yet.");
        }
        // Registration properties are needed for the user id in the path, so an unregistered user
        // stops the request here.
        if (!session.isRegistered() || sender.session.getRegistrationProperties() == null) {
            throw new UserNotFoundException();
        }
        RegistrationProperties properties = sender.session.getRegistrationProperties();
        StringBuilder builder = new StringBuilder();
        UserSession settingsSession = sender.session;
        String baseUrl;
        // The base URL is read from preferences once, with a built-in default, and cached on the
        // session. Locking the session keeps concurrent callers from racing on this lazy fill.
        synchronized (settingsSession) {
            if (settingsSession.searchBaseUrl == null) {
                settingsSession.searchBaseUrl = ((AppSettings) settingsSession.settings).preferences
                        .getString("Communicate_Search_Base_Url", "https://communicate.ralrelix.com/service/");
            }
            baseUrl = settingsSession.searchBaseUrl;
        }
        androidx.constraintlayout.core.widgets.analyzer.b_2.c(builder, baseUrl, "rest", "/", "v4");
        // The user segment and the registered user id follow the base path, and the search
        // segments come after them.
        builder.append("/");
        builder.append("user");
        builder.append("/");
        builder.append(properties.getUserId());
        sender.appendSegments(builder, segments);
        // Expects an array of ContentDescriptor. The type, event and local callback travel with
        // ContentCallback so the response can be turned into communications for this event.
        call.post(builder.toString(), organizationEvent, ContentDescriptor[].class,
                new ContentCallback(deliveryContext, type, event, callback));
    }

    /**
     * Delivers one communication outside any place event. It saves the communication, sends
     * CONTENT_DELIVERED analytics only for push or time triggers, then calls onFinished on each
     * listener and dispatches with a null event.
     */
    public final void deliverCommunication(InternalCommunication targetedCommunication) {
        if (isReady()) {
            List<InternalCommunication> list = new ArrayList<InternalCommunication>();
            list.add(targetedCommunication);
            context.notifications.saveCommunications(list);
            DeliveryQueue queue = this.queue;
            for (InternalCommunication communication : list) {
                AnalyticsTracker analyticsTracker = analytics;
                Objects.requireNonNull(analyticsTracker);
                ClientEvent clientEvent = new ClientEvent();
                clientEvent.setType(EventType.CONTENT.CONTENT_DELIVERED.name());

                Map<String, String> data = new HashMap<String, String>();
                data.put(AttributeType.CONTENT.CONTENT_ID.name(), communication.getIdentifier());
                data.put(AttributeType.USER_CONTEXT.USER_ANALYTICS_ID.name(), analyticsTracker.userAnalyticsId());

                UserContextEventType triggerType = AnalyticsTracker.contextTypeOf(communication.getType());
                // Other trigger types skip the analytics event for that communication but still
                // reach the listeners below.
                if (triggerType == UserContextEventType.PUSH || triggerType == UserContextEventType.TIME) {
                    data.put(AttributeType.CONTENT.TRIGGER_TYPE.name(), triggerType.name());
                } else {
                    communication.getType();
                    Objects.requireNonNull(AnalyticsTracker.logger);
                    continue;
                }

                clientEvent.setAttributes(data);
                ((AnalyticsEventSender) analyticsTracker.eventSender).send(clientEvent);
            }

            CommunicationDispatcher delivery = new CommunicationDispatcher(
                    context.notifications, list, null);
            // proceed runs before each listener, and a listener that throws does not stop the
            // rest.
            for (Iterator<DeliveryListener> i = queue.iterator(); i.hasNext(); ) {
                DeliveryListener listener = i.next();
                try {
                    delivery.proceed();
                    listener.onFinished();
                } catch (Exception e) {
                    Objects.requireNonNull(logger);
                }
            }
            delivery.dispatch();
        }
    }
}
