/*
 * Names three kinds of event, EVENT, VALUE and ERROR, whose getValue string matches each
 * constant's name and is fixed by the constructor.
 */
package app.common;

public enum EventKind {
    EVENT("EVENT"),
    VALUE("VALUE"),
    ERROR("ERROR");

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String value;

    EventKind(String str) {
        this.value = str;
    }

    public static kotlin.enums.EnumEntries<EventKind> getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
