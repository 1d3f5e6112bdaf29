/*
 * Lists two streamable media kinds, each carrying the string that getValue returns.
 */
package app.util2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Same audio and video values as MaterialType, but without PDF.
 */
public enum StreamMediaType {
    AUDIO("Audio"),
    VIDEO("Video");

    /**
     * Built once at class load from values(), so getEntries returns the same list, in declaration
     * order, on every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    StreamMediaType(String value) {
        this.value = value;
    }

    public static EnumEntries<StreamMediaType> getEntries() {
        return $ENTRIES;
    }

    public String getValue() {
        return value;
    }
}
