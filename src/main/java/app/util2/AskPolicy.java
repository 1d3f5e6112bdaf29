/*
 * Four constants paired with PascalCase strings such as "WhenOnMyAgenda", read through getValue;
 * getEntries returns the Kotlin EnumEntries list built once from values() at class load.
 */
package app.util2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AskPolicy {
    WHEN_ON_MY_AGENDA("WhenOnMyAgenda"),
    ALWAYS_ASK("AlwaysAsk"),
    WHEN_ATTENDED("WhenAttended"),
    NEVER_ASK("NeverAsk");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    private AskPolicy(String value) {
        this.value = value;
    }

    public static EnumEntries<AskPolicy> getEntries() {
        return $ENTRIES;
    }

    public String getValue() {
        return value;
    }
}
