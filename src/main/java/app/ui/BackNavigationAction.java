package app.ui;

import com.selrito.conferencenavigator.SelritoWebViewActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The web page's offline dialog: "retry" (positive) leaves the page as well, since the page cannot
 * load offline.
 */
public final class BackNavigationAction implements Function0<Unit> {
    public final SelritoWebViewActivity activity;
    public final int kind;

    public BackNavigationAction(SelritoWebViewActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        SelritoWebViewActivity.onOfflineDismissed(activity);
        return Unit.INSTANCE;
    }
}
