/*
 * List kinds; ApiEndpoints.selectedAgendaTab holds one and starts at MY_AGENDA.
 */
package app.util2;

public enum ListType {
    INFO,
    MY_AGENDA,
    FULL_AGENDA,
    ATTENDEE,
    SPEAKER,
    EXHIBITOR
}
