/*
 * Turns a name into a display label; LabelText implements it.
 */
package app.action;

public interface LabelFormatter {
    String formatLabel(String name);
}
