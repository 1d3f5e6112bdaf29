/*
 * Wraps a call to SelritoWebViewActivity.onOfflineCancelled for the stored activity as a Kotlin
 * no-argument function, so it can be passed wherever a () -> Unit callback is expected.
 */
package app.ui;

import com.selrito.conferencenavigator.SelritoWebViewActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The web page's offline dialog: cancel leaves the page.
 */
public final class RefreshAction implements Function0<Unit> {
    public final SelritoWebViewActivity activity;
    public final int kind;

    public RefreshAction(SelritoWebViewActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        SelritoWebViewActivity.onOfflineCancelled(activity);
        // Unit.INSTANCE is the single value a Kotlin () -> Unit returns.
        return Unit.INSTANCE;
    }
}
