/*
 * On click, sets the session details fragment's enabled state to true, wrapped in Dynatrace enter
 * and exit callbacks.
 */
package app.agenda.callbacks;

import android.view.View;

import com.selrito.conferencenavigator.modules.agenda.SessionDetailsFragment;

public final class EnableControlsClickListener implements View.OnClickListener {
	public final SessionDetailsFragment fragment;

	public EnableControlsClickListener(SessionDetailsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		SessionDetailsFragment fragment = this.fragment;
		com.dynatrace.android.callback.Callback.onClick_ENTER(view);

		// The finally block runs the exit callback even if setEnabledState throws, so each enter
		// stays paired with an exit.
		try {
			fragment.setEnabledState(true);
		} finally {
			// Close the trace
			com.dynatrace.android.callback.Callback.onClick_EXIT();
		}
	}
}
