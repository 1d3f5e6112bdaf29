package app.util2;

/**
 * getValue() equals name() for every constant, e.g. "CHECKED_IN".
 */
public enum AttendeeStatus {
    REGISTERED("REGISTERED"),
    CONFIRMED("CONFIRMED"),
    CHECKED_IN("CHECKED_IN");

    private static final on.a_2 ENTRIES = eb.a_2.d(values());
    private final String value;

    AttendeeStatus(String value) {
        this.value = value;
    }

    public static on.a_2<AttendeeStatus> getEntries() {
        return ENTRIES;
    }

    public final String getValue() {
        return value;
    }
}
