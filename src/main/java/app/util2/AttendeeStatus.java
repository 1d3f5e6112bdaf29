/*
 * Enumerates attendee states, each holding a string equal to its own constant name and returned by
 * getValue; getEntries returns the Kotlin EnumEntries list.
 */
package app.util2;

public enum AttendeeStatus {
    REGISTERED("REGISTERED"),
    CONFIRMED("CONFIRMED"),
    CHECKED_IN("CHECKED_IN");

    private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String value;

    AttendeeStatus(String value) {
        this.value = value;
    }

    public static kotlin.enums.EnumEntries<AttendeeStatus> getEntries() {
        return ENTRIES;
    }

    public final String getValue() {
        return value;
    }
}
