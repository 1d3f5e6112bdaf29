/*
 * Two constants paired with fixed strings that differ from their names and are read through
 * getValue; getEntries returns the EnumEntries list built once at class load.
 */
package app.util2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ApiKey {
    API_HEADER_ACCESS_TOKEN("accessToken"),
    API_NAME("CNM");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    ApiKey(String value) {
        this.value = value;
    }

    public static EnumEntries<ApiKey> getEntries() {
        return $ENTRIES;
    }

    public String getValue() {
        return value;
    }
}
