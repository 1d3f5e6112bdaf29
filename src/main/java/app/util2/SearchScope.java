/*
 * Lists search scopes, each holding a lowercase type string returned by getType; getEntries
 * returns the Kotlin EnumEntries list.
 */
package app.util2;

public enum SearchScope {
    GLOBAL("global"),
    AGENDA("agenda"),
    SPEAKER("speaker"),
    EXHIBITOR("exhibitor"),
    ATTENDEE("attendee");

    private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String type;

    SearchScope(String type) {
        this.type = type;
    }

    public static kotlin.enums.EnumEntries<SearchScope> getEntries() {
        return ENTRIES;
    }

    public final String getType() {
        return type;
    }
}
