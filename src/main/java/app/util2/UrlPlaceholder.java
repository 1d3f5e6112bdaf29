/*
 * Brace-wrapped tokens, one per same-named URL key in RemoteConfigKey; getValue returns the token
 * text, for example "{booths}".
 */
package app.util2;

public enum UrlPlaceholder {
    EXHIBITOR_MEETING_URL("{exhibitorId}"),
    WAY_FINDING_EXHIBITOR_URL("{booths}"),
    WAY_FINDING_SESSION_URL("{locationId}")
    ;
    private final String value;
    UrlPlaceholder(String value) {
        this.value = value;
    }
    public final String getValue() {
        return value;
    }
}
