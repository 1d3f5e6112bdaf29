package app.feedback.fragment;

import android.view.View;

/**
 * Click listener that hands the click on to the fragment's back handling.
 * @param fragment container fragment
 */
public final class BackClickListener implements View.OnClickListener {
    public final OverallFeedbackFragment fragment;
    public BackClickListener(OverallFeedbackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // g/h bracket the click, with h also running before a throwable is rethrown.
        com.dynatrace.android.callback.Callback.onClick_ENTER(v);
        try {
            OverallFeedbackFragment$c$a.back(fragment);
            com.dynatrace.android.callback.Callback.onClick_EXIT();
        } catch (Throwable e) {
            com.dynatrace.android.callback.Callback.onClick_EXIT();
            throw e;
        }
    }
}
