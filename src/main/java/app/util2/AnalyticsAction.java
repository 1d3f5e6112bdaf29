/*
 * Maps each analytics action to the label string returned by getValue. Labels differ in case and
 * separators, such as "Opt-in" against "Opt-Out" and "send message", so any match against them
 * must be exact.
 */
package app.util2;

public enum AnalyticsAction {
    ADD_APPOINTMENT("Add Appointment"),
    ADD_PERSONAL_ITEM("Add Personal Item"),
    REMOVE_APPOINTMENT("Remove Appointment"),
    ACCEPT("Accept"),
    DECLINE("Decline"),
    LIVESTREAM("LiveStream"),
    REPLAY("Replay"),
    OPTIN("Opt-in"),
    OPTOUT("Opt-Out"),
    APPLY_FILTER("Apply Filter"),
    CLEAR_FILTER("Clear Filter"),
    ADD_THROUGH_POP_UP("Add Through Pop-Up"),
    ADD_THROUGH_INFO_TAB("Add Through Info Tab"),
    BLOCK_ATTENDEE("Block-Attendee"),
    UNBLOCK_ATTENDEE("Unblock-Attendee"),
    SEND_MESSAGE("send message"),
    CLICK("click"),
    CREATE_CONVERSATION("create-conversation");
    /**
     * Set once in the constructor, so each shared constant keeps its label unchanged.
     */
    private final String value;

    AnalyticsAction(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
