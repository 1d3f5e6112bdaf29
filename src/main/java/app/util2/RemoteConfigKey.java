/*
 * Remote configuration keys, each returning its PascalCase key string through getValue.
 * EXHIBITOR_MEETING_URL, WAY_FINDING_SESSION_URL and WAY_FINDING_EXHIBITOR_URL share their names
 * with UrlPlaceholder constants holding brace tokens.
 */
package app.util2;

public enum RemoteConfigKey {
    REGISTRATION_URL("RegistrationUrl"),
    CONFERENCE_SURVEY_URL("ConferenceSurveyUrl"),
    EXHIBITOR_MEETING_URL("ExhibitorMeetingUrl"),
    ASK_US_URL("AskUsUrl"),
    MY_PROFILE_EDIT_URL("MyProfileEditUrl"),
    WAY_FINDING_CAMPUS_URL("WayFindingCampusUrl"),
    WAY_FINDING_SESSION_URL("WayFindingSessionDirectionLink"),
    WAY_FINDING_EXHIBITOR_URL("WayFindingExhibitorDirectionLink"),
    REGIONAL_CONFERENCE_TEAM_CONTACT_NUMBER("RegionalConferenceTeamContactNumber"),
    EXHIBITOR_CONTACT_US_URL("ExhibitorContactUsUrl"),
    /**
     * ReportContact.REPORT_EMAIL holds a fixed address string.
     */
    ReportEmail("ReportEmail"),
    ;
    private final String value;
    RemoteConfigKey(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
