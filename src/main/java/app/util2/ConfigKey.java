/*
 * Keys whose snake_case strings, returned by getValue, name configuration entries.
 */
package app.util2;

public enum ConfigKey {
    URL_TERMS_AND_CONDITIONS("url_terms_and_conditions"),
    FEEDBACK_EMAIL("feedback_email_id"),
    DATA_PROTECTION_EMAIL("data_protection_email_id"),
    PEER_INSIGHT_URL("peer_insight_url"),
    FORGET_PASSWORD_URL("forget_password_url"),
    /**
     * ContactInfo has a constant of the same name, holding the string "5".
     */
    STREAMING_PRE_START_DURATION("streaming_pre_start_session_duration"),
    ANDRIOID_WALLET_IMAGE_URL("android_wallet_image_url"),
    PEER_INSIGHT_TNC_URL("peer_insight_tnc_url"),
    ;

    private final String value;

    ConfigKey(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
