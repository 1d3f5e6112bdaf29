/*
 * LiveData observer that starts a PendingAppointmentsFeedbackCoroutine on a background-dispatcher
 * scope for each emitted list. It passes the view model, conference id, item list and context
 * captured at construction, plus the newly emitted list.
 */
package app.home;

import android.content.Context;

import androidx.lifecycle.Observer;

import java.util.List;

import coroutine.CoroutineLauncher;
import dispatch.DispatcherPool;
import dispatch.ScopeFactory;

// Launches the pending feedback check for the observed list
public final class ConferenceListObserver implements Observer {
    public final BaseViewModel host;
    public final long conferenceId;
    public final List items;
    public final Context context;

    public ConferenceListObserver(BaseViewModel host, long conferenceId, List items, Context context) {
        this.host = host;
        this.conferenceId = conferenceId;
        this.items = items;
        this.context = context;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseViewModel this$0 = this.host;
        long conferenceId = this.conferenceId;
        List items = this.items;
        Context context = this.context;
        List list = (List) obj;
        // A new scope is created for each emission, so every change starts its own coroutine
        // instead of replacing an earlier one.
        CoroutineLauncher.launch(ScopeFactory.create(DispatcherPool.background), null, null, new BaseViewModel.PendingAppointmentsFeedbackCoroutine(this$0, conferenceId, items, context, list, null), 3);
    }
}
