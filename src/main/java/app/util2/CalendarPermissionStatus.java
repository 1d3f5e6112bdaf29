package app.util2;

/**
 * Values equal the declaration ordinals 0 to 2, with GRANTED as 0.
 */
public enum CalendarPermissionStatus {
    GRANTED(0),
    DENIED(1),
    CAN_ASK(2);

    private static final on.a_2 ENTRIES = eb.a_2.d(values());
    private final int value;

    CalendarPermissionStatus(int value) {
        this.value = value;
    }

    public static on.a_2<CalendarPermissionStatus> getEntries() {
        return ENTRIES;
    }

    public final int getValue() {
        return value;
    }
}
