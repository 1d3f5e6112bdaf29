/*
 * Lists the three span statuses; getEntries returns an entries list built once from values() when
 * the class loads.
 */
package app.trace;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum StatusCode
{
    UNSET,
    OK,
    ERROR;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<StatusCode> getEntries()
    {
        return $ENTRIES;
    }
}
