/*
 * Reacts to an observed Boolean: it applies the value to the enabled state of the fragment
 * binding's sixthButton, then starts LoadSessionMapCoroutine on the main dispatcher for the same
 * fragment.
 */
package app.agenda.callbacks;

import androidx.lifecycle.Observer;

import app.binding.SessionDetailBinding;
import com.selrito.conferencenavigator.modules.agenda.LoadSessionMapCoroutine;
import com.selrito.conferencenavigator.modules.agenda.SessionDetailsFragment;
import kotlin.jvm.internal.Intrinsics;

public final class EnabledStateObserver implements Observer {
	public final SessionDetailsFragment fragment;

	public EnabledStateObserver(SessionDetailsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onChanged(Object p0) {
		SessionDetailsFragment fragment = this.fragment;
		// Unboxing needs a non-null Boolean; a null value throws NullPointerException.
		boolean enabled = (Boolean)p0;
		Intrinsics.checkNotNullParameter(fragment, "this$0");
		SessionDetailBinding sessionDetailBinding = fragment.binding;
		// An unset binding throws the uninitialized-property exception, so this observer must not
		// fire before the fragment's binding is assigned.
		if (sessionDetailBinding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			sessionDetailBinding = null;
		}
		sessionDetailBinding.sixthButton.setEnabled(enabled);
		kotlinx.coroutines.CoroutineDispatcher defaultScheduler = kotlinx.coroutines.Dispatchers.getDefault();
		// Each emitted value launches its own LoadSessionMapCoroutine in a freshly built
		// main-thread scope.
		kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getMain()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadSessionMapCoroutine(fragment, null));
	}
}
