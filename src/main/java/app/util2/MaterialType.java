/*
 * Three constants paired with strings whose case differs from their names, for example PDF stays
 * upper case but AUDIO maps to "Audio"; getEntries lists them in order.
 */
package app.util2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MaterialType {
    AUDIO("Audio"),
    PDF("PDF"),
    VIDEO("Video");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    MaterialType(String value) {
        this.value = value;
    }

    public static EnumEntries<MaterialType> getEntries() {
        return $ENTRIES;
    }

    public String getValue() {
        return value;
    }
}
