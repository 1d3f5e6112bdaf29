/*
 * Holds three date and time pattern strings that get() returns as raw text; the enum itself does
 * no formatting.
 */
package app.common;

public enum DateTemplate {
    STRING_DAY_MONTH_YEAR("MMM dd, yyyy"),
    STRING_DAY_MONTH("d MMMM"),
    TIME("hh:mm aa");

    /**
     * Built once from values() at class load; getEntries returns this same list.
     */
    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String template;

    DateTemplate(String str) {
        this.template = str;
    }

    public static kotlin.enums.EnumEntries<DateTemplate> getEntries() {
        return $ENTRIES;
    }

    public final String get() {
        return this.template;
    }
}
