/*
 * Carries the AbstractPrefsCache whose tag, timing and options child actions reuse.
 */
package app.action;

import app.config.AbstractPrefsCache;

public final class ActionHolder {
    public final AbstractPrefsCache prefs;

    public ActionHolder(AbstractPrefsCache prefs) {
        this.prefs = prefs;
    }
}
