/*
 * Maps feature functions to long ids returned by getFunctionId. Every id here also appears in
 * AgendaSetting: for example, CONFERENCE_REGISTRATION shares 39 with REGISTRATION, and
 * ATTENDEE_TO_ATTENDEE_NETWORKING shares 7 with ATTENDEE_LIST.
 */
package app.util2;

public enum FunctionType {
    DOCUMENTATION(6L),
    AUDIO(60L),
    CONFERENCE_REGISTRATION(39L),
    ATTENDEE_TO_ATTENDEE_NETWORKING(7L),
    EXHIBITOR_MEETING(8L),
    LIVE_STREAM(24L),
    OVERALL_FEEDBACK(15L),
    RECORDED_STREAM(42L);

    private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final long functionId;

    FunctionType(long functionId) {
        this.functionId = functionId;
    }

    public static kotlin.enums.EnumEntries<FunctionType> getEntries() {
        return ENTRIES;
    }

    public final long getFunctionId() {
        return functionId;
    }
}
