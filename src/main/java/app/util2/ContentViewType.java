package app.util2;

/**
 * getValue() returns capitalised strings that differ from name(), e.g. "WebView" for WEBVIEW.
 */
public enum ContentViewType {
    WEBVIEW("WebView"),
    NATIVE("Native");

    private static final on.a_2 ENTRIES = eb.a_2.d(values());
    private final String value;

    ContentViewType(String value) {
        this.value = value;
    }

    public static on.a_2<ContentViewType> getEntries() {
        return ENTRIES;
    }

    public final String getValue() {
        return value;
    }
}
