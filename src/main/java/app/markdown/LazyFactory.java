/*
 * No-argument function whose kind picks which companion it reads before returning Unit.INSTANCE:
 * kind 0 reads the markdown fragment's, and any other kind reads the global search list
 * fragment's.
 */
package app.markdown;

import com.selrito.conferencenavigator.modules.globalsearch.GlobalSearchListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LazyFactory implements Function0 {

    /**
     * Shared instances of kind 0 and kind 1.
     */
    public static final LazyFactory MARKDOWN_NO_OP = new LazyFactory(0);
    public static final LazyFactory SEARCH_LIST_NO_OP = new LazyFactory(1);

    public final int kind;

    public LazyFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Unit unit;
        switch (kind) {
            case 0:
                MarkdownViewFragment.Companion factory = MarkdownViewFragment.Companion;
                unit = Unit.INSTANCE;
                break;
            default:
                GlobalSearchListFragment.Companion companion = GlobalSearchListFragment.companion;
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
