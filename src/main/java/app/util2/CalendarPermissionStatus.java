/*
 * Enumerates calendar permission outcomes with int codes 0 to 2 that follow declaration order,
 * read through getValue; getEntries lists them as Kotlin EnumEntries.
 */
package app.util2;

public enum CalendarPermissionStatus {
    GRANTED(0),
    DENIED(1),
    CAN_ASK(2);

    private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final int value;

    CalendarPermissionStatus(int value) {
        this.value = value;
    }

    public static kotlin.enums.EnumEntries<CalendarPermissionStatus> getEntries() {
        return ENTRIES;
    }

    public final int getValue() {
        return value;
    }
}
