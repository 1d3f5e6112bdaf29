/*
 * Action that carries a fragment, id, three strings, two flags, a view model, two callbacks and a
 * context, and, when invoked, starts a CalendarAccessCheckCoroutine with them on the IO
 * dispatcher. It returns Unit right away without waiting for that coroutine.
 */
package app.base;

import android.content.Context;

import app.home.BaseViewModel;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class LaunchSessionAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final long id;
    public final String firstString;
    public final String secondString;
    public final boolean firstFlag;
    public final BaseViewModel viewModel;
    public final String thirdString;
    public final boolean secondFlag;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> firstCallback;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> secondCallback;
    public final Context context;
    public final SelritoBaseFragment fragment;

    /**
     * Each value is stored as given and passed on unchanged at launch; the constructor checks none
     * of them for null.
     */
    public LaunchSessionAction(SelritoBaseFragment selritoBaseFragment, long id, String str, String str2, boolean z, BaseViewModel baseViewModel, String str3, boolean z2, kotlin.jvm.functions.Function0<kotlin.Unit> function0, kotlin.jvm.functions.Function0<kotlin.Unit> function02, Context context) {
        this.fragment = selritoBaseFragment;
        this.id = id;
        this.firstString = str;
        this.secondString = str2;
        this.firstFlag = z;
        this.viewModel = baseViewModel;
        this.thirdString = str3;
        this.secondFlag = z2;
        this.firstCallback = function0;
        this.secondCallback = function02;
        this.context = context;
    }

    @Override
    public final kotlin.Unit invoke() {
        SelritoBaseFragment selritoBaseFragment = this.fragment;
        long id = this.id;
        String str = this.firstString;
        String str2 = this.secondString;
        boolean z = this.firstFlag;
        BaseViewModel baseViewModel = this.viewModel;
        String str3 = this.thirdString;
        boolean z2 = this.secondFlag;
        kotlin.jvm.functions.Function0<kotlin.Unit> function0 = this.firstCallback;
        kotlin.jvm.functions.Function0<kotlin.Unit> function02 = this.secondCallback;
        Context context = this.context;
        // A new scope is built around Dispatchers.IO for each call, so the job is not tied to the
        // fragment's lifecycle, and invoking the action twice starts two coroutines. DEFAULT start
        // schedules it at once.
        kotlinx.coroutines.BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CalendarAccessCheckCoroutine(selritoBaseFragment, id, str, str2, z, baseViewModel, str3, z2, function0, function02, context, null));
        return kotlin.Unit.INSTANCE;
    }
}
