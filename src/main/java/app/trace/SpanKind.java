/*
 * Lists the three span kinds; getEntries returns an entries list built once from values() when the
 * class loads.
 */
package app.trace;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SpanKind
{
    INTERNAL,
    CLIENT,
    SERVER;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<SpanKind> getEntries()
    {
        return $ENTRIES;
    }
}
