package app.util2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Same audio and video values as MaterialType, but without PDF.
 */
public enum MediaType2 {
    AUDIO("Audio"),
    VIDEO("Video");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    MediaType2(String value) {
        this.value = value;
    }

    public static EnumEntries<MediaType2> getEntries() {
        return $ENTRIES;
    }

    public String getValue() {
        return value;
    }
}
