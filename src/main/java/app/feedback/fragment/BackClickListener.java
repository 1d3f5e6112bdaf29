package app.feedback.fragment;

import android.view.View;

/**
 * Click listener that hands the click on to the fragment's back handling.
 * @param fragment container fragment
 */
public final class BackClickListener implements View.OnClickListener {
    public final ConferenceFeedbackFragment fragment;
    public BackClickListener(ConferenceFeedbackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // g/h bracket the click, with h also running before a throwable is rethrown.
        com.dynatrace.android.callback.Callback.onClick_ENTER(v);
        try {
            fragment.submitFeedback(fragment);
            com.dynatrace.android.callback.Callback.onClick_EXIT();
        } catch (Throwable e) {
            com.dynatrace.android.callback.Callback.onClick_EXIT();
            throw e;
        }
    }
}
