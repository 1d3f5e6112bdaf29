/*
 * Enumerates availability options, each paired with a string from getValue; getEntries returns
 * them as Kotlin EnumEntries.
 */
package app.util2;

public enum AvailabilityOption {
    NOT_AVAILABLE("NotAvailable"),
    AVAILABLE_IMMEDIATELY("AvailableImmediately"),
    /**
     * These three strings capitalize only their first letter, unlike NotAvailable and
     * AvailableImmediately, so any match against them must use the exact spelling.
     */
    AVAILABLE_AT_THE_START_OF_THE_SESSION("Availableatthestartofthesession"),
    AVAILABLE_AT_THE_END_OF_THE_SESSION("Availableattheendofthesession"),
    AVAILABLE_AT_THE_END_OF_THE_CONFERENCE("Availableattheendoftheconference");

    private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String value;

    AvailabilityOption(String value) {
        this.value = value;
    }

    public static kotlin.enums.EnumEntries<AvailabilityOption> getEntries() {
        return ENTRIES;
    }

    public final String getValue() {
        return value;
    }
}
