/*
 * Describes a pickup to request: a place UUID, an optional customer id and an attribute map. The
 * request's constructor is private, so instances come only from the nested Builder, whose setters
 * return the builder for chaining.
 */
package com.ralrelix.android;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrelix.proguard.Keep;

import java.util.Map;

public class PickupRequest implements Keep {
    private String placeUuid;
    private String customerId;
    private Map<String, String> attributes;

    public static final class Builder {
        private String placeUuid;
        private String customerId;
        private Map<String, String> attributes;

        private Builder() {
        }

        public Builder placeUuid(@NonNull String placeUuid) {
            this.placeUuid = placeUuid;
            return this;
        }

        public Builder customerId(@Nullable String customerId) {
            this.customerId = customerId;
            return this;
        }

        public Builder attributes(@NonNull Map<String, String> attributes) {
            this.attributes = attributes;
            return this;
        }

        /**
         * Performs no checks, so a field that was never set stays null in the request. Each call
         * creates a separate request, but each one gets the same attribute map reference.
         */
        public PickupRequest build() {
            PickupRequest request = new PickupRequest();
            request.placeUuid = this.placeUuid;
            request.customerId = this.customerId;
            request.attributes = this.attributes;
            return request;
        }
    }

    @NonNull
    public Map<String, String> getAttributes() {
        return this.attributes;
    }

    @Nullable
    public String getCustomerId() {
        return this.customerId;
    }

    @NonNull
    public String getPlaceUuid() {
        return this.placeUuid;
    }

    private PickupRequest() {
    }

    public static PickupRequest.Builder builder() {
        return new PickupRequest.Builder();
    }
}
