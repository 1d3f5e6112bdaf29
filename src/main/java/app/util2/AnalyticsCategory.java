/*
 * Labels for where an analytics interaction happened, read through getValue. Labels repeat:
 * "Session Detail", "Agenda List" and "My Agenda List" each belong to two constants, so a label
 * cannot identify a single constant.
 */
package app.util2;

public enum AnalyticsCategory {
    /**
     * AnalyticsEvent reads this label and the next two as its session streaming categories.
     */
    SESSION_STREAMING_CATEGORY_AGENDA("Agenda List"),
    SESSION_STREAMING_CATEGORY_MY_AGENDA("My Agenda List"),
    SESSION_STREAMING_CATEGORY_SESSION_DETAIL("Session Detail"),
    NETWORKING_OPTIN_CATEGORY_ATTENDEE_LIST("Attendee List"),
    NETWORKING_OPTIN_CATEGORY_ATTENDEE_CHAT_LIST("Attendee Chat List"),
    NETWORKING_OPTIN_CATEGORY_APP_SETTINGS("Mobile-App Settings"),
    NETWORKING_OPTIN_CATEGORY_CONFERENCE_DETAIL("Conference Detail"),
    EXHIBITOR_DETAIL_CATEGORY_SESSION_DETAIL("Session Detail"),
    EXHIBITOR_DETAIL_CATEGORY_EXHIBITOR_LIST("Exhibitor List"),
    EXHIBITOR_DETAIL_CATEGORY_GLOBAL_SEARCH_DETAIL("Global Search Detail"),
    NETWORKING_OPTIN_CATEGORY_ATTENDEE_CHAT("Attendee Chat"),
    NETWORKING_OPTIN_CATEGORY_ATTENDEE_DETAIL("Attendee detail"),
    SESSION_DETAIL_CLICK_FROM_AGENDA("Agenda List"),
    SESSION_DETAIL_CLICK_FROM_MY_AGENDA("My Agenda List");

    private final String value;

    AnalyticsCategory(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
