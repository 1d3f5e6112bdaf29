package app.common;

/**
 * Log entry kinds; each string matches its constant name.
 */
public enum EventKind {
    EVENT("EVENT"),
    VALUE("VALUE"),
    ERROR("ERROR");

    private static final on.a_2 $ENTRIES = eb.a_2.d(values());
    private final String value;

    EventKind(String str) {
        this.value = str;
    }

    public static on.a_2<EventKind> getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
