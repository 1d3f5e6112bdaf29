/*
 * Closed result type for parsing every date-range tag of one playlist: either a Failure with a
 * readable reason or a Success with the parsed metadata list. Each variant is a value object whose
 * equality, hash and string form depend only on its single field, and each rejects a null field at
 * construction.
 */
package com.bitmovin.player.core.daterange;

import com.bitmovin.player.api.metadata.daterange.DateRangeMetadata;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class DateRangeListResult {

    private DateRangeListResult() {
    }

    /**
     * Nested subclasses pass null here to reach the private constructor; the marker argument
     * itself is never read.
     */
    public DateRangeListResult(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * Carries why the playlist's date ranges could not be produced; the reason is set once and
     * never changes.
     */
    public static final class Failure extends DateRangeListResult {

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
            // Hash is the reason's hash, so two failures with equal reason strings hash alike and
            // match in sets and maps.
            return this.reason.hashCode();
        }
    }

    /**
     * Carries the complete list of parsed date ranges; an empty list is a valid success.
     */
    public static final class Success extends DateRangeListResult {

        private final List<DateRangeMetadata> result;

        @Override
        public String toString() {
            StringBuilder sb2 = new StringBuilder("Success(result=");
            sb2.append(this.result);
            sb2.append(')');
            return sb2.toString();
        }

        public Success(List<DateRangeMetadata> result) {
            super(null);
            Intrinsics.checkNotNullParameter(result, "result");
            this.result = result;
        }

        /**
         * Returns the list object passed to the constructor, with no copy made here, so later
         * changes to that list by its owner show through.
         */
        public final List<DateRangeMetadata> getResult() {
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
            // Compares the lists through List.equals, that is element by element in order, so
            // successes built from different list instances with equal entries are equal.
            if (!Intrinsics.areEqual(this.result, ((Success) object).result)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.result.hashCode();
        }
    }
}
