/*
 * Pairs two content display kinds with the strings "WebView" and "Native" from getValue;
 * getEntries returns them as Kotlin EnumEntries.
 */
package app.util2;

public enum ContentViewType {
    WEBVIEW("WebView"),
    NATIVE("Native");

    private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String value;

    ContentViewType(String value) {
        this.value = value;
    }

    public static kotlin.enums.EnumEntries<ContentViewType> getEntries() {
        return ENTRIES;
    }

    public final String getValue() {
        return value;
    }
}
