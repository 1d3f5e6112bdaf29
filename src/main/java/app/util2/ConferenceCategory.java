/*
 * Enumerates conference list categories with int codes 0, 1 and 2 that equal their declaration
 * order, read through getValue; getEntries returns Kotlin EnumEntries.
 */
package app.util2;

public enum ConferenceCategory {
    CONFERENCE(0),
    PAST_CONFERENCES(1),
    UPCOMING_CONFERENCES(2);

    private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final int value;

    ConferenceCategory(int value) {
        this.value = value;
    }

    public static kotlin.enums.EnumEntries<ConferenceCategory> getEntries() {
        return ENTRIES;
    }

    public final int getValue() {
        return value;
    }
}
