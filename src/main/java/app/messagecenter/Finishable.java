/*
 * Contract with a single finish call, plus a static helper that takes extra arguments, ignores all
 * of them and just calls finish on the given instance.
 */
package app.messagecenter;

import attributes.Attributes;
import meta.Meta;

public interface Finishable<T extends Number> {
    void finish();

    public final class FinishableDefaults {
        public static void finish(Finishable finishable, Number number, Attributes attributes, Meta meta,
                int mask, Object marker) {
            finishable.finish();
        }
    }
}
