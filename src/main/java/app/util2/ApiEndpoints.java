package app.util2;

public final class ApiEndpoints {
    // base URL of this build; selects production or lab endpoints below
    private static final String BASE_URL = "https://api.prod.example";

    public static boolean isTestMode;
    public static boolean isDebugLogging;
    public static String recoverAccountUrl = "https://www.portal.example/account/recover";
    public static String recoverAccountTestUrl = "https://portal-qa.example/account/recover";
    /**
     * Computed at class load from the fields above; changing recoverAccountUrl later does not
     * update this.
     */
    public static String activeRecoverAccountUrl = BASE_URL.equals("https://api.prod.example") ? recoverAccountUrl : recoverAccountTestUrl;

    public static String channelUrl = "https://sync.prod.example/LIPP/channel";
    public static String labChannelUrl = "https://sync.lab.example/LIPP/channel";
    public static String mobileSyncUrl = "https://sync.prod.example/LIPP/mobileSyncData";
    public static String labMobileSyncUrl = "https://sync.lab.example/LIPP/mobileSyncData";

    public static String activeChannelUrl = BASE_URL.equals("https://api.prod.example") ? channelUrl : labChannelUrl;
    public static String activeMobileSyncUrl = BASE_URL.equals("https://api.prod.example") ? mobileSyncUrl : labMobileSyncUrl;

    public static String appointmentUrl = "https://api.prod.example/Attendance/v1/appointment";
    public static String labAppointmentUrl = "https://api.lab.example/Attendance/v1/appointment";
    public static String activeAppointmentUrl = BASE_URL.equals("https://api.prod.example") ? appointmentUrl : labAppointmentUrl;
    /**
     * Shared mutable state across screens; the agenda tab starts on MY_AGENDA.
     */
    public static ListType selectedAgendaTab = ListType.MY_AGENDA;
    public static final String appId = BASE_URL.equals("https://api.prod.example") ?
            "PROD_APP_ID_PLACEHOLDER" : "LAB_APP_ID_PLACEHOLDER";

    public static void setSelectedAgendaTab(ListType listType) {
        selectedAgendaTab = listType;
    }

    /**
     * Base URL of the REST API (ends in '/'): the environment's, set by the debug-environment
     * setting (SettingsActivity) and kept in preference API_BASE_URL.
     */
    public static String baseUrl = BASE_URL + "/";

    /** Streaming metrics: POSTed to {STREAMING_METRICS}/{conferenceCode}/{conferenceId}, relative to the REST base URL. */
    public static String STREAMING_METRICS = "Mobile/v1/streamingMetrics";
}
