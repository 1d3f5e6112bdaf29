/*
 * Three constants mapped to the ints 0, 1 and 2 in declaration order, so getAction currently
 * equals ordinal(); getEntries returns the EnumEntries list built once from values().
 */
package app.util2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AppointmentAction {
    SHOW_APPOINTMENT(0),
    HIDE_APPOINTMENT(1),
    DISABLE_APPOINTMENT(2);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int action;

    private AppointmentAction(int action) {
        this.action = action;
    }

    public static EnumEntries<AppointmentAction> getEntries() {
        return $ENTRIES;
    }

    public int getAction() {
        return action; // Return the associated value
    }
}
