/*
 * Three link destinations, each paired with a PascalCase string from getValue. WEBVIEW maps to
 * "Webview", not "WebView" as in ContentViewType.
 */
package app.util2;

public enum LinkTarget {
    WEBVIEW("Webview"),
    OUTSIDE_APP("OutsideApp"),
    APP_SECTION("AppSection");

    private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String value;

    LinkTarget(String value) {
        this.value = value;
    }

    public static kotlin.enums.EnumEntries<LinkTarget> getEntries() {
        return ENTRIES;
    }

    public final String getValue() {
        return value;
    }
}
