package app.util2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Each action carries a signed step, +1 for add and -1 for remove, so callers can add it to a
 * count.
 */
public enum UserAction {
    USER_ACTION_ADD(1),  // Define as an enum constant with its associated value
    USER_ACTION_REMOVE(-1); // Another constant

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int action; // Field to hold the associated value

    private UserAction(int action) {
        this.action = action;
    }

    public static EnumEntries<UserAction> getEntries() {
        return $ENTRIES;
    }

    public int getAction() {
        return action; // Return the associated value
    }
}
