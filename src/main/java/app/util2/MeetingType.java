package app.util2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The type codes are 2 and 4, not consecutive, so the ordinal cannot be used in place of the
 * value.
 */
public enum MeetingType {
    EXHIBITOR_MEETING(2L),  // Define as an enum constant with its associated value
    PERSONAL_MEETING(4L); // Another constant

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final long value; // Field to hold the associated value

    private MeetingType(long value) {
        this.value = value;
    }

    public static EnumEntries<MeetingType> getEntries() {
        return $ENTRIES;
    }

    public long getValue() {
        return value; // Return the associated value
    }
}
