/*
 * Result of parsing a single date-range tag: either a Failure with a readable reason or a Success
 * with one DateRangeMetadata. Each variant is a value object whose equality, hash and string form
 * depend only on its one field, and each rejects a null field at construction.
 * DefaultDateRangeParser collects these per tag into a DateRangeListResult.
 */
package com.bitmovin.player.core.daterange;

import com.bitmovin.player.api.metadata.daterange.DateRangeMetadata;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class DateRangeResult {

    private DateRangeResult() {
    }

    /**
     * Nested subclasses pass null here to reach the private constructor; the marker argument
     * itself is never read.
     */
    public DateRangeResult(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * Reason text from a failed tag is carried unchanged up into the list-level failure.
     */
    public static final class Failure extends DateRangeResult {

        private final String reason;

        @Override
        public String toString() {
            StringBuilder sb2 = new StringBuilder("Failure(reason=");
            sb2.append(this.reason);
            sb2.append(')');
            return sb2.toString();
        }

        public Failure(String reason) {
            super(null);
            Intrinsics.checkNotNullParameter(reason, "reason");
            this.reason = reason;
        }

        public final String getReason() {
            return this.reason;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof Failure)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.reason, ((Failure) object).reason)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Hash is the reason's hash, so failures with equal reasons match in sets and maps.
            return this.reason.hashCode();
        }
    }

    /**
     * Wraps one parsed date range, exactly as the tag parser produced it.
     */
    public static final class Success extends DateRangeResult {

        private final DateRangeMetadata result;

        @Override
        public String toString() {
            StringBuilder sb2 = new StringBuilder("Success(result=");
            sb2.append(this.result);
            sb2.append(')');
            return sb2.toString();
        }

        public Success(DateRangeMetadata dateRangeMetadata) {
            super(null);
            // The null check reports the name result, so an error message names result even though
            // the argument is called dateRangeMetadata.
            Intrinsics.checkNotNullParameter(dateRangeMetadata, "result");
            this.result = dateRangeMetadata;
        }

        public final DateRangeMetadata getResult() {
            return this.result;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof Success)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.result, ((Success) object).result)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Hash and equality both delegate to DateRangeMetadata, so two successes are equal
            // exactly when their metadata objects are equal.
            return this.result.hashCode();
        }
    }
}
