/*
 * Lists the kinds of consent that can be recorded; places consent is the only kind defined.
 */
package app.gimbal2;

public enum ConsentType {
    PLACES_CONSENT
}
