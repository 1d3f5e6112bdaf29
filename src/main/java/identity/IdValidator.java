/*
 * Accepts an identifier only if it is exactly 32 characters long and begins and ends with fixed,
 * normalized marker strings; a null id throws NullPointerException at the length check.
 */
package identity;

import logging.LogWrapper;
import text.StringConcat;

public final class IdValidator {

    public static final LogWrapper log;

    static {
        log = new LogWrapper(IdValidator.class.getName());
    }

    public static boolean isValid(String id) {
        // The identifier has a length of 32 and contains a common prefix and suffix
        if (id.length() != 32) {
            return false;
        }
        final String prefix = StringConcat.normalize("960c4");
        final String suffix = StringConcat.normalize("-244c-11e2-b299-00a0c60077ad");
        // Upper-casing both sides makes both marker checks ignore letter case.
        if (!id.toUpperCase().startsWith(prefix.toUpperCase())) {
            return false;
        }
        if (!id.toUpperCase().endsWith(suffix.toUpperCase())) {
            return false;
        }
        return true;
    }
}
