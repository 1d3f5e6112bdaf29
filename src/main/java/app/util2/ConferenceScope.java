package app.util2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The CONFERENCE value ends in "#", which suggests it is a prefix to be joined with an identifier.
 */
public enum ConferenceScope {
    /**
     * Represents global scope.
     */
    GLOBAL("GLOBAL"),

    /**
     * Represents conference-specific scope, using the "CONF#" value.
     */
    CONFERENCE("CONF#");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    /**
     * Constructor to associate a string value with each enum constant.
     */
    ConferenceScope(String value) {
        this.value = value;
    }

    public static EnumEntries<ConferenceScope> getEntries() {
        return $ENTRIES;
    }

    /**
     * Returns the string representation of the conference scope.
     */
    public String getValue() {
        return value;
    }
}
