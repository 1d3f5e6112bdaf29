/*
 * Three conference tab values with no attached data or labels.
 */
package app.util2;

public enum ConferenceTab {
    INFO, AGENDA, WHOS_HERE;
}
