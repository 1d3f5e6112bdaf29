/*
 * Three constants paired with strings; the first two repeat their names in PascalCase, while
 * SESSION_DISCLAIMER_NOTE maps to "SessionDisclaimer" without the Note suffix. getEntries returns
 * them in declaration order.
 */
package app.util2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SessionNoteType {
    SESSION_CHANGE_NOTE("SessionChangeNote"),
    SESSION_EXPERIENCE_NOTE("SessionExperienceNote"),
    SESSION_DISCLAIMER_NOTE("SessionDisclaimer");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    SessionNoteType(String value) {
        this.value = value;
    }

    public static EnumEntries<SessionNoteType> getEntries() {
        return $ENTRIES;
    }

    public String getValue() {
        return value;
    }
}
