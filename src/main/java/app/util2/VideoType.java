package app.util2;

/**
 * LIVESTREAM maps to "Live", so getValue() and name() differ for it.
 */
public enum VideoType {
    LIVESTREAM("Live"),
    VOD("VOD");

    private static final on.a_2 ENTRIES = eb.a_2.d(values());
    private final String value;

    VideoType(String value) {
        this.value = value;
    }

    public static on.a_2<VideoType> getEntries() {
        return ENTRIES;
    }

    public final String getValue() {
        return value;
    }
}
