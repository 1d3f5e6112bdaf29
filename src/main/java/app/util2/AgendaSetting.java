/*
 * Maps agenda feature settings to fixed long ids read through getValue, and getEntries returns the
 * constants as a Kotlin EnumEntries list. Several ids also occur in FunctionType, for example
 * DOCUMENTATION 6, AUDIO 60 and REGISTRATION 39.
 */
package app.util2;

public enum AgendaSetting {
    /**
     * Declaration order is not id order, so ordinal() cannot stand in for getValue(). No two
     * constants share an id.
     */
    DOCUMENTATION(6L),
    AUDIO(60L),
    ATTENDEE_LIST(7L),
    EXHIBITOR_MEETING(8L),
    CONFERENCE_SURVEY(15L),
    LIVE_STREAM(24L),
    WAY_FINDING(25L),
    SESSION_POLLING(34L),
    REGISTRATION(39L),
    ATTENDEE_CHAT(40L),
    RECORDED_STREAM(42L),
    AGENDA(44L),
    AGENDA_MYAGENDA(56L),
    AGENDA_FULL(57L),
    LOCATION_SERVICES(48L),
    EXHIBITOR_CONTACT_US(41L),
    AGENDA_LOCK(53L),
    LIVE_POLLS_PEER_INSIGHTS(54L),
    FEEDBACK(46L),
    NATIVE_FEEDBACK(55L),
    EXHIBITOR_LIST(36L),
    SPEAKER_LIST(43L);

    private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final long value;

    AgendaSetting(long value) {
        this.value = value;
    }

    public static kotlin.enums.EnumEntries<AgendaSetting> getEntries() {
        return ENTRIES;
    }

    public final long getValue() {
        return value;
    }
}
