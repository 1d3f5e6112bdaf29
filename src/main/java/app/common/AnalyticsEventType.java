/*
 * Lists the analytics event types the app can record, each carrying a string that getEventType
 * returns; for every constant that string is spelled the same as the constant's name. The string
 * is stored in its own field, so renaming a constant leaves the reported value unchanged, while
 * editing a literal changes it.
 */
package app.common;

public enum AnalyticsEventType {
    CNM_DOWNLOAD("CNM_DOWNLOAD"),
    CNM_SEARCH_GLOBAL("CNM_SEARCH_GLOBAL"),
    CNM_SEARCH_EXHIBITOR("CNM_SEARCH_EXHIBITOR"),
    CNM_SEARCH_SPEAKER("CNM_SEARCH_SPEAKER"),
    CNM_SEARCH_ATTENDEE("CNM_SEARCH_ATTENDEE"),
    CNM_SEARCH_AGENDA("CNM_SEARCH_AGENDA"),
    CNM_SEARCH_CONFERENCE("CNM_SEARCH_CONFERENCE"),
    CNM_ADD_AGENDA("CNM_ADD_AGENDA"),
    CNM_PERSONAL_APPOINTMENT("CNM_PERSONAL_APPOINTMENT"),
    CNM_REMOVE_AGENDA("CNM_REMOVE_AGENDA"),
    CNM_ADS_CLICK("CNM_ADS_CLICK"),
    CNM_UNSUCCESSFUL_LOGIN_ATTEMPT("CNM_UNSUCCESSFUL_LOGIN_ATTEMPT"),
    CNM_SUCCESSFUL_LOGIN("CNM_SUCCESSFUL_LOGIN"),
    CNM_AD_IMPRESSION("CNM_AD_IMPRESSION"),
    PLAY("PLAY"),
    PAUSE("PAUSE"),
    DESTROY("DESTROY"),
    ERROR("ERROR"),
    CNM_EDIT_ANALYTICS("CNM_EDIT_ANALYTICS"),
    CNM_EDIT_NOTIFCATION("CNM_EDIT_NOTIFCATION"),
    CNM_EDIT_ATTENDEE("CNM_EDIT_ATTENDEE"),
    CNM_SUPP_PROFILE_EDIT("CNM_SUPP_PROFILE_EDIT"),
    CNM_NOTIFICATION_CLICK("CNM_NOTIFICATION_CLICK"),
    CNM_SAVE_NOTE("CNM_SAVE_NOTE"),
    CNM_SHARE_NOTE("CNM_SHARE_NOTE"),
    CNM_SHARE_ALL_NOTES("CNM_SHARE_ALL_NOTES"),
    CNM_OPEN_NOTES("CNM_OPEN_NOTES"),
    CNM_SESSION_FEEDBACK_SUBMIT("CNM_SESSION_FEEDBACK_SUBMIT"),
    CNM_FORGOT_PASSWORD("CNM_FORGOT_PASSWORD"),
    CNM_INFO_SCREEN_CLICK("CNM_INFO_SCREEN_CLICK"),
    CNM_VENDOR_MTG_REQUEST("CNM_VENDOR_MTG_REQUEST"),
    DEVICE_ROOTED("DEVICE_ROOTED"),
    CNM_INITIATE_CONVERSATION("CNM_INITIATE_CONVERSATION"),
    CNM_VENDOR_CONTACT_US("CNM_VENDOR_CONTACT_US");

    /**
     * Built once from values() when the class loads, so getEntries hands back the same list in
     * declaration order on every call.
     */
    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    /**
     * Set only by the constructor and never changed afterward.
     */
    private final String eventType;

    AnalyticsEventType(String str) {
        this.eventType = str;
    }

    public static kotlin.enums.EnumEntries<AnalyticsEventType> getEntries() {
        return $ENTRIES;
    }

    /**
     * Returns the stored string, not name(), though the two match for every constant here.
     */
    public final String getEventType() {
        return this.eventType;
    }
}
