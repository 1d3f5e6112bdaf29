package app.util2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The codes follow the declaration order from 0 to 4; the misspelled CONFERRNCE name is referenced
 * as written.
 */
public enum FilterType {
    FILTER_TYPE_AGENDA(0),  // Define as an enum constant with its associated value
    FILTER_TYPE_EXHIBITOR(1), // Another constant
    FILTER_TYPE_SPECIALIST(2),
    FILTER_TYPE_CONFERRNCE(3),
    FILTER_TYPE_ATTENDEE(4);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int action; // Field to hold the associated value

    private FilterType(int action) {
        this.action = action;
    }

    public static EnumEntries<FilterType> getEntries() {
        return $ENTRIES;
    }

    public int getAction() {
        return action; // Return the associated value
    }
}
