/*
 * Describes each tracked analytics event by four strings: an event type, a category naming a
 * screen or source, an entity type and an action. Many constants share one type, such as six under
 * "Search_Event", and differ only in category, entity type and action. Category and action can be
 * replaced at runtime through setters, while type and entity type stay fixed. Constants built with
 * three arguments hold an empty action until setEventAction is called.
 */
package app.util2;

public enum AnalyticsEvent {

    ATTENDEE_LOGIN("Attendee_Login_Event", "Attendee Login", "Attendees", "login"),
    BANNER_INTERESTIAL("BANNER_CLICK_EVENT", "Conference detail", "Assets", "Mobile Ads View"),
    BANNER_AGENDA("BANNER_CLICK_EVENT", "Agenda List", "Assets", "Agenda Banner Click"),
    AGENDA_CHANGE_MY_AGENDA_LIST("AGENDA_CHANGE_EVENT", "My Agenda List", "Appointments"),
    AGENDA_CHANGE_AGENDA_LIST("AGENDA_CHANGE_EVENT", "Agenda List", "Appointments"),
    AGENDA_CHANGE_SESSION_DETAIL("AGENDA_CHANGE_EVENT", "Session Detail", "Appointments"),
    AGENDA_CHANGE_RELATED_SESSION_DETAIL("AGENDA_CHANGE_EVENT", "Related Session Detail", "Appointments"),
    AGENDA_CHANGE_SPEAKER_DETAIL("AGENDA_CHANGE_EVENT", "Speaker Detail", "Appointments"),
    AGENDA_CHANGE_EXHIBITOR_DETAIL("AGENDA_CHANGE_EVENT", "Exhibitor Detail", "Appointments"),
    AGENDA_CHANGE_GLOBAL_SEARCH("AGENDA_CHANGE_EVENT", "Global Search Detail", "Appointments"),
    /**
     * Category text comes from AnalyticsCategory while this enum initializes, so editing those
     * labels there changes these three events too.
     */
    SESSION_STREAMING_MY_AGENDA("Session_Streaming_Event", AnalyticsCategory.SESSION_STREAMING_CATEGORY_MY_AGENDA.getValue(), "Appointments"),
    SESSION_STREAMING_AGENDA("Session_Streaming_Event", AnalyticsCategory.SESSION_STREAMING_CATEGORY_AGENDA.getValue(), "Appointments"),
    SESSION_STREAMING_SESSION_DETAIL("Session_Streaming_Event", AnalyticsCategory.SESSION_STREAMING_CATEGORY_SESSION_DETAIL.getValue(), "Appointments"),
    DOCUMENT_DOWNLOAD_SESSION_DETAIL("Document_Download_Event", "Session Detail", "Assets", "download"),
    DOCUMENT_CLICK_SESSION_DETAIL("Document_Click_Event", "Session Detail", "Assets", "click"),
    DOCUMENT_DOWNLOAD_EXHIBITOR_DETAIL("Document_Download_Event", "Exhibitor Detail", "Assets", "download"),
    DOCUMENT_CLICK_EXHIBITOR_DETAIL("Document_Click_Event", "Exhibitor Detail", "Assets", "click"),
    /**
     * Category and action start as empty strings here; setCategory and setEventAction are the only
     * shown means to fill them.
     */
    ATTENDEE_NETWORKING("Attendee_Networking_Event", "", "Attendees", ""),
    NOTES_SAVE_CLICK_SESSION_DETAIL("Add_Notes_Event", "Session Detail", "Appointments", "save"),
    NOTES_SHARE_CLICK_SESSION_DETAIL("Share_Notes_Event", "Session Detail", "Appointments", "shared"),
    NOTES_SAVE_CLICK_SPEAKER_DETAIL("Add_Notes_Event", "Speaker Detail", "Speakers", "save"),
    NOTES_SHARE_CLICK_SPEAKER_DETAIL("Share_Notes_Event", "Speaker Detail", "Speakers", "shared"),
    NOTES_SAVE_CLICK_EXHIBITOR_DETAIL("Add_Notes_Event", "Exhibitor Detail", "Bravano", "save"),
    NOTES_SHARE_CLICK_EXHIBITOR_DETAIL("Share_Notes_Event", "Exhibitor Detail", "Bravano", "shared"),
    INFO_TAB_CLICK_CONFERENCE_DETAIL("Info_Tab_Click_Event", "Conference Detail", "Conferences"),
    EXHIBITOR_DETAIL_CLICK("Exhibitor_Click_Event", "Exhibitor Detail", "Bravano", "click"),
    ATTENDEE_FILTER_CLICK("Filter_Event", "Attendee List", "Tags", "Apply Filter"),
    EXHIBITOR_FILTER_CLICK("Filter_Event", "Exhibitor List", "Tags", "Apply Filter"),
    SPEAKER_FILTER_CLICK("Filter_Event", "Speaker List", "Tags", "Apply Filter"),
    AGENDA_FILTER_CLICK("Filter_Event", "Agenda List", "Tags", "Apply Filter"),
    MY_AGENDA_FILTER_CLICK("Filter_Event", "My Agenda List", "Tags", "Apply Filter"),
    CONFERENCE_FILTER_CLICK("Filter_Event", "Conference List", "Tags", "Apply Filter"),
    MAP_CLICK_CONFERENCE_DETAIL("MAP_Click_Event", "Conference Detail", "Conferences", "event map click"),
    MAP_CLICK_SESSION_DETAIL("MAP_Click_Event", "Session Detail", "Appointments", "session map click"),
    MAP_CLICK_EXHIBITOR_DETAIL("MAP_Click_Event", "Exhibitor Detail", "Bravano", "exhibitor map click"),
    CONFERENCE_SEARCH_CLICK("Search_Event", "Conference List", "Conferences", "Search"),
    ATTENDEE_SEARCH_CLICK("Search_Event", "Attendee List", "Attendees", "Search"),
    EXHIBITOR_SEARCH_CLICK("Search_Event", "Exhibitor List", "Bravano", "Search"),
    SPEAKER_SEARCH_CLICK("Search_Event", "Speaker List", "Speakers", "Search"),
    AGENDA_SEARCH_CLICK("Search_Event", "Agenda List", "Appointments", "Search"),
    GLOBAL_SEARCH_CLICK("Search_Event", "Global Search", "Conferences", "Search"),
    PROFILE_UPDATE_CLICK("Profile_Update_Event", "My Profile", "Attendees", "Upload"),
    ADD_TO_WALLET_CLICK("Add_to_Wallet_Event", "Conference Detail", "Conferences","Add Through Info Tab"),
    EXHIBITOR_DETAIL_PEER_INSIGHT_CLICK("Peer_Insight_Click_Event", "Exhibitor Detail", "Bravano", "Click"),
    SESSION_DETAIL_PEER_INSIGHT_CLICK("Peer_Insight_Click_Event", "Session Detail", "Appointments","Click"),
    SESSION_DETAIL_FROM_AGENDA_CLICK("SESSION_CLICK_EVENT", "My Agenda List", "Appointments", "session click"),
    RELATED_SESSION_CLICK("RELATED_SESSION_CLICK_EVENT", "Session Detail", "Appointments", "session click"),
    FORCE_RESYNC_RECEIVED_GLOBAL("FORCE_SYNC_EVENT", "Background Job", "Global", "Force Sync Received"),
    FORCE_RESYNC_RECEIVED_CONFERENCE("FORCE_SYNC_EVENT", "Background Job", "Conferences", "Force Sync Received"),
    FORCE_RESYNC_COMPLETED_GLOBAL("FORCE_SYNC_EVENT", "Home Screen", "Global", "Force Sync Completed"),
    FORCE_RESYNC_COMPLETED_CONFERENCE("FORCE_SYNC_EVENT", "Conference Detail", "Conferences", "Force Sync Completed");

    private final String type;
    /**
     * Not final, and each enum constant is one shared instance, so a value set through setCategory
     * stays visible to every later user of the constant for the rest of the process; nothing
     * restores the constructor value.
     */
    private String category;
    private final String entityType;
    /**
     * Mutable for the same reason as category; holds an empty string for constants built by the
     * three-argument constructor.
     */
    private String eventAction;

    AnalyticsEvent(String type, String category, String entityType, String action) {
        this.type = type;
        this.category = category;
        this.entityType = entityType;
        this.eventAction = action;
    }

    /**
     * Delegates with an empty action, so for example AGENDA_CHANGE_AGENDA_LIST ends up with
     * eventAction equal to "".
     */
    AnalyticsEvent(String type, String category, String entityType) {
        this(type, category, entityType, "");
    }

    public final String getCategory() {
        return category;
    }

    /**
     * Replaces the category on the shared constant, so later reads of the same constant from
     * anywhere return the new value.
     */
    public final void setCategory(String str) {
        category = str;
    }

    public final String getEntityType() {
        return entityType;
    }

    public final String getEventAction() {
        return eventAction;
    }

    /**
     * Like setCategory, replaces the stored action on the shared constant for all later reads.
     */
    public final void setEventAction(String str) {
        eventAction = str;
    }

    public final String getType() {
        return type;
    }
}
