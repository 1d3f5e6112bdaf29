/*
 * Holds one crash as an immutable value: its name, reason, stack trace text and type. Two
 * instances are equal when all four fields match, and hashCode combines the same four fields, so
 * instances behave consistently as keys in hash-based collections.
 */
package app.crash;

import android.support.v4.media.c_2;

import text.StringBuilderUtils;

public final class StacktraceData {
    public final String name;
    public final String reason;
    public final String stacktrace;
    public final AttendeeViewModel type;

    public StacktraceData(String name, String reason, String stacktrace, AttendeeViewModel type) {
        this.name = name;
        this.reason = reason;
        this.stacktrace = stacktrace;
        this.type = type;
    }

    /**
     * Each string field is compared with null-safe equals, so two nulls match but null and a
     * string do not; the type is compared by identity with ==.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        StacktraceData stacktraceData = (StacktraceData) obj;
        String ownName = this.name;
        if (ownName != null) {
            if (!ownName.equals(stacktraceData.name)) {
                return false;
            }
        } else if (stacktraceData.name != null) {
            return false;
        }
        String ownReason = this.reason;
        if (ownReason != null) {
            if (!ownReason.equals(stacktraceData.reason)) {
                return false;
            }
        } else if (stacktraceData.reason != null) {
            return false;
        }
        String ownStacktrace = this.stacktrace;
        if (ownStacktrace != null) {
            if (!ownStacktrace.equals(stacktraceData.stacktrace)) {
                return false;
            }
        } else if (stacktraceData.stacktrace != null) {
            return false;
        }
        return this.type == stacktraceData.type;
    }

    /**
     * Builds the usual 31-based polynomial ((h(name) * 31 + h(reason)) * 31 + h(stacktrace)) * 31
     * + h(type), where a null field counts as 0, so an instance with all fields null hashes to 0.
     */
    public int hashCode() {
        String ownName = this.name;
        int typeHash = 0;
        int hashCode = (ownName != null ? ownName.hashCode() : 0) * 31;
        String ownReason = this.reason;
        int hashCode2 = (hashCode + (ownReason != null ? ownReason.hashCode() : 0)) * 31;
        String ownStacktrace = this.stacktrace;
        int hashCode3 = (hashCode2 + (ownStacktrace != null ? ownStacktrace.hashCode() : 0)) * 31;
        AttendeeViewModel attendeeViewModel = this.type;
        if (attendeeViewModel != null) {
            typeHash = attendeeViewModel.hashCode();
        }
        return hashCode3 + typeHash;
    }

    /**
     * Each string field is written between single quotes, and the label of the next field follows
     * it; the type is appended unquoted, just before the closing brace.
     */
    public String toString() {
        StringBuilder builder = c_2.b("StacktraceData{name='");
        StringBuilderUtils.appendParts(builder, this.name, '\'', ", reason='");
        StringBuilderUtils.appendParts(builder, this.reason, '\'', ", stacktrace='");
        StringBuilderUtils.appendParts(builder, this.stacktrace, '\'', ", type=");
        builder.append(this.type);
        builder.append('}');
        return builder.toString();
    }
}
