/*
 * Holds the suspended state of HomeActivity.getTabsList between resumptions. result receives the
 * value the coroutine resumes with, label tracks its suspension point, and the two HomeActivity
 * fields are slots for values kept across a suspension.
 */
package app.home;

import com.selrito.conferencenavigator.modules.home.HomeActivity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.selrito.conferencenavigator.modules.home.HomeActivity", f = "HomeActivity.kt", l = 1742, m = "getTabsList")
public final class GetTabsListContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public HomeActivity tabsActivity;
    public HomeActivity savedActivity;
    public final HomeActivity activity;

    public GetTabsListContinuation(HomeActivity activity, Continuation<? super GetTabsListContinuation> completion) {
        super((Continuation) completion);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit follows the Kotlin coroutine convention: it tells getTabsList that
        // it is being resumed with this object, not called fresh, so it reuses the saved label and
        // fields.
        label |= 0x80000000;
        return HomeActivity.getTabsList(this.activity, this);
    }
}
