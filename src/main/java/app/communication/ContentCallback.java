/*
 * Converts the content descriptors returned by a place-event search into communications, one per
 * descriptor, each stamped with the triggering place, visit and event type. Before saving, it
 * removes scheduled communications of the same place that wait for the opposite event, so an
 * arrival cancels pending departure entries and a departure cancels pending arrival entries. The
 * decoded list is then saved through CommunicationDelivery and passed to the wrapped callback.
 * Errors are forwarded to that callback unchanged.
 */
package app.communication;

import com.ralrelix.internal.communication.InternalCommunication;
import com.ralrelix.internal.communication.services.ScheduledCommunication;
import com.ralrelix.internal.location.services.InternalPlaceEvent;
import com.ralrelix.internal.places.InternalAttribute;
import com.qsl.faar.protocol.content.ContentAttributes;
import com.qsl.faar.protocol.content.ContentDescriptor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import callback.Callback;
import logging.LogWrapper;
import logging.Logger;

/**
 * Turns fetched content descriptors into communications for a place event
 */
public final class ContentCallback implements Callback<ContentDescriptor[]> {

    public final DeliveryContext context;
    public final InternalCommunication.CommunicationType type;
    public final InternalPlaceEvent event;
    public final Callback<List<InternalCommunication>> callback;

    public ContentCallback(final DeliveryContext cxt, final InternalCommunication.CommunicationType type, final InternalPlaceEvent event,
                    Callback<List<InternalCommunication>> callback) {
        this.context = cxt;
        this.type = type;
        this.event = event;
        this.callback = callback;
    }

    @Override
    public final void onError(int status, String message) {
        this.callback.onError(status, message);
        Objects.requireNonNull(DeliveryContext.logger);
    }

    /**
     * Decodes every descriptor, runs the cancellation, saves, and calls back with the same list
     * that was saved.
     */
    @Override
    public final void onSuccess(ContentDescriptor[] contents) {
        // reading the field makes sure PayloadParser is initialised
        Logger payloadLogger = PayloadParser.logger;
        List<InternalCommunication> decoded = new ArrayList<InternalCommunication>();
        for (ContentDescriptor descriptor : contents) {
            InternalCommunication communication = new InternalCommunication();
            communication.setType(type);
            communication.setTitle(descriptor.getTitle());
            communication.setDescription(descriptor.getDescription());
            communication.setExpiryTimeInMillis(descriptor.getExpires());
            communication.setIdentifier(descriptor.getUuid());
            communication.setContentUrl(descriptor.getContentUrl());
            Boolean renderWebView = descriptor.getRenderWebView();
            // A missing flag counts as false.
            communication.setRenderWebview(renderWebView == null ? false : renderWebView.booleanValue());
            communication.setTriggeringPlaceIdentifier(event.getInternalPlace().getUuid());
            communication.setTriggeringPlaceEventType(event.getEventTypeAsString());
            communication.setVisitID(event.getInternalPlace().getVisitID());
            // Only limits and delays supplied by the server overwrite the values a new
            // InternalCommunication starts with; a null leaves them as they are.
            if (descriptor.getFrequencyLimitInHours() != null) {
                communication.setFrequencyLimitInHours(descriptor.getFrequencyLimitInHours());
            }
            if (descriptor.getDelayInSeconds() != null) {
                communication.setDelayInSeconds(descriptor.getDelayInSeconds());
            }
            ContentAttributes contentAttributes = descriptor.getContentAttributes();
            List<InternalAttribute> attributeList = new ArrayList<InternalAttribute>();
            Map<String, String> attributes = contentAttributes.getAttributes();
            // A null attribute map gives an empty attribute list rather than none.
            if (attributes != null) {
                for (String key : attributes.keySet()) {
                    InternalAttribute attribute = new InternalAttribute();
                    attribute.setKey(key);
                    attribute.setValue(attributes.get(key));
                    attributeList.add(attribute);
                }
            }
            communication.setAttributes(attributeList);
            decoded.add(communication);
        }

        // cancel scheduled communications of this place that wait for the opposite event
        CommunicationDelivery delivery = this.context.notifications;
        String placeUuid = this.event.getPlaceUuid();
        InternalPlaceEvent.InternalPlaceEventType eventType = this.event.getEventType();
        // A null event type skips cancellation entirely, but the communications are still saved.
        if (eventType != null) {
            try {
                Iterator<ScheduledCommunication> iterator = delivery.scheduledStore.entries();
                while (iterator.hasNext()) {
                    ScheduledCommunication scheduled = iterator.next();
                    // Scheduled ids are matched by prefix, so any entry whose id starts with this
                    // place's UUID counts as belonging to the place.
                    if (scheduled.getId().startsWith(placeUuid)) {
                        InternalPlaceEvent.InternalPlaceEventType scheduledType = scheduled.getPlaceEvent()
                                .getEventType();
                        // Example: ARRIVE_EVENT gives DEPART_EVENT as the opposite, DEPART_EVENT
                        // keeps ARRIVE_EVENT, and any other type gives null, which then matches
                        // only scheduled entries whose event type is null.
                        InternalPlaceEvent.InternalPlaceEventType opposite = InternalPlaceEvent.InternalPlaceEventType.ARRIVE_EVENT;
                        if (eventType == opposite) {
                            opposite = InternalPlaceEvent.InternalPlaceEventType.DEPART_EVENT;
                        } else if (eventType != InternalPlaceEvent.InternalPlaceEventType.DEPART_EVENT) {
                            opposite = null;
                        }
                        if (scheduledType == opposite) {
                            try {
                                scheduled.getCommunicationId();
                                Objects.requireNonNull(CommunicationDelivery.logger);
                                delivery.scheduledStore.remove(scheduled.getId());
                            } catch (IOException e) {
                                LogWrapper errorLogger = CommunicationDelivery.errorLogger;
                                Object[] args = {scheduled.getCommunicationId()};
                                errorLogger.delegate.info("Unable to limit communication {}", args);
                            }
                        }
                    }
                }
            } catch (IOException e) {
                LogWrapper errorLogger = CommunicationDelivery.errorLogger;
                Object[] args = new Object[0];
                errorLogger.delegate.info("Unable to cancel potential scheduled communications {}", args);
            }
        }
        // Saving first means the stored copies and their delivery dates exist by the time delivery
        // runs.
        this.context.notifications.saveCommunications(decoded);
        this.callback.onSuccess(decoded);
    }

}
