/*
 * No-argument function that reads the markdown fragment's companion and returns Unit.INSTANCE, for
 * callers that need a callback with no result.
 */
package app.markdown;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultValueProvider implements Function0 {

    public static final DefaultValueProvider instance = new DefaultValueProvider();

    @Override
    public final Object invoke() {
        MarkdownViewFragment.Companion fragment = MarkdownViewFragment.Companion;
        return Unit.INSTANCE;
    }
}
