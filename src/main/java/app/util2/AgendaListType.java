/*
 * Three constants, each carrying a string equal to its own name, with getEntries returning a
 * Kotlin EnumEntries list built once from values() in declaration order.
 */
package app.util2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AgendaListType {
    MY_AGENDA_LIST("MY_AGENDA_LIST"),
    ALL_AGENDA_LIST("ALL_AGENDA_LIST"),
    RELATED_SESSION("RELATED_SESSION");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    AgendaListType(String value) {
        this.value = value;
    }

    public static EnumEntries<AgendaListType> getEntries() {
        return $ENTRIES;
    }

    public String getValue() {
        return value;
    }
}
