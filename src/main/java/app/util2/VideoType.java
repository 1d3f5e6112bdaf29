/*
 * Two video kinds whose strings, "Live" and "VOD", are read through getValue. LIVESTREAM's string
 * differs from its name, so name() cannot replace getValue.
 */
package app.util2;

public enum VideoType {
    LIVESTREAM("Live"),
    VOD("VOD");

    private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String value;

    VideoType(String value) {
        this.value = value;
    }

    public static kotlin.enums.EnumEntries<VideoType> getEntries() {
        return ENTRIES;
    }

    public final String getValue() {
        return value;
    }
}
