/*
 * Enumerates map view sources, each with an uppercase string from getValue. CONFERENCE_DETAIL's
 * string has a space where its name has an underscore, so it differs from name().
 */
package app.util2;

public enum MapViewSource {
    EXHIBITOR("EXHIBITOR"),
    APPOINTMENT("APPOINTMENT"),
    CONFERENCE_DETAIL("CONFERENCE DETAIL");

    private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String value;

    MapViewSource(String value) {
        this.value = value;
    }

    public static kotlin.enums.EnumEntries<MapViewSource> getEntries() {
        return ENTRIES;
    }

    public final String getValue() {
        return value;
    }
}
