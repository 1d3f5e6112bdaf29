package app.gimbal2;

/**
 * Possible consent states.
 */
public enum ConsentState {
    /**
     * Unknown means consent has been neither granted nor refused.
     */
    CONSENT_UNKNOWN,
    CONSENT_GRANTED,
    CONSENT_REFUSED
}
