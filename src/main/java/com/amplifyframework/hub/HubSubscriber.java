package com.amplifyframework.hub;

import android.util.Log;

import androidx.annotation.NonNull;

import com.amplifyframework.core.Consumer;

/**
 * A subscriber to {@link HubEvent}s.
 */
public interface HubSubscriber {
    /**
     * Invoked when a new {@link HubEvent} is emitted from the Hub.
     * @param event the event that is published from the Hub
     */
    void onEvent(@NonNull HubEvent<?> event);

    /**
     * From a {@link Consumer} of {@link HubEvent.Data}, create a
     * {@link HubSubscriber}.
     * @param dataConsumer The consumer of the event data
     * @param <T> the generic type for the {@link HubEvent.Data} payload
     * @return An instance of {@link HubSubscriber}
     */
    static <T extends HubEvent.Data> HubSubscriber create(
            @NonNull Consumer<T> dataConsumer) {
        // Because T is erased, the cast checks nothing at runtime. A mismatched payload only fails
        // when the consumer uses it, which is why accept sits inside the try.
        return event -> {
            try {
                @SuppressWarnings("unchecked") // Validation of data payload handled below.
                T narrow = (T) event.getData();
                dataConsumer.accept(narrow);
            } catch (Exception failure) {
                // Did not match. Ignore.
                String message = "Unable to cast event data for event type " + event.getName();
                // Any Exception thrown by the consumer ends up here as well, not only a type
                // mismatch. It is logged as a warning and never reaches the Hub.
                Log.w("amplify:aws-hub", message, failure);
            }
        };
    }
}
