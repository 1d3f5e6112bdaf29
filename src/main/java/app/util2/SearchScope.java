package app.util2;

/**
 * getType() returns the lowercase form of each constant's name, e.g. "global" for GLOBAL.
 */
public enum SearchScope {
    GLOBAL("global"),
    AGENDA("agenda"),
    SPEAKER("speaker"),
    EXHIBITOR("exhibitor"),
    ATTENDEE("attendee");

    private static final on.a_2 ENTRIES = eb.a_2.d(values());
    private final String type;

    SearchScope(String type) {
        this.type = type;
    }

    public static on.a_2<SearchScope> getEntries() {
        return ENTRIES;
    }

    public final String getType() {
        return type;
    }
}
