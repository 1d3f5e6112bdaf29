/*
 * Four constants paired with PascalCase strings such as "LimitedCapacity", read through getValue;
 * getEntries returns the Kotlin EnumEntries list built once from values() at class load.
 */
package app.util2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SessionAvailability {
    AVAILABLE("Available"),
    LIMITED_CAPACITY("LimitedCapacity"),
    FULL("Full"),
    CLOSED("Closed");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    SessionAvailability(String value) {
        this.value = value;
    }

    public static EnumEntries<SessionAvailability> getEntries() {
        return $ENTRIES;
    }

    public String getValue() {
        return value;
    }
}
