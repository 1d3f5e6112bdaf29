/*
 * Provides two shared no-argument callbacks, GLOBAL_SEARCH_INIT and NO_OP, told apart by id; both
 * return Unit.
 */
package app.search.callbacks;

import com.selrito.conferencenavigator.modules.globalsearch.GlobalSearchListFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class GlobalSearchStaticAction implements Function0 {
    public static final GlobalSearchStaticAction GLOBAL_SEARCH_INIT = new GlobalSearchStaticAction(0);
    public static final GlobalSearchStaticAction NO_OP = new GlobalSearchStaticAction(1);
    public final int id;

    public GlobalSearchStaticAction(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                // Reading the static companion field initializes the GlobalSearchListFragment
                // class if that has not happened yet; neither id has any other effect.
                GlobalSearchListFragment.Companion companion = GlobalSearchListFragment.companion;
                break;
        }
        return Unit.INSTANCE;
    }
}
