package app.feedback.fragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Class that implements onRefresh
 * @param fragment    container fragment
 * @param listRefreshLayout first refresh layout
 * @param emptyRefreshLayout second refresh layout
 * @param callback    task passed on with the refresh
 */
public final class PendingFeedbackRefreshListener implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
    public final ConferenceFeedbackFragment fragment;
    public final SwipeRefreshLayout listRefreshLayout;
    public final SwipeRefreshLayout emptyRefreshLayout;
    public final String schemaKey;
    public final kotlin.jvm.functions.Function0 callback;

    public PendingFeedbackRefreshListener(ConferenceFeedbackFragment fragment,
                                          SwipeRefreshLayout listRefreshLayout,
                                          SwipeRefreshLayout emptyRefreshLayout,
                                          kotlin.jvm.functions.Function0 callback) {
        this.fragment = fragment;
        this.listRefreshLayout = listRefreshLayout;
        this.emptyRefreshLayout = emptyRefreshLayout;
        // The schema key is fixed, so every refresh from this listener reloads the same overall
        // feedback schema.
        this.schemaKey = "OVERALL_MY_FEEDBACK_AND_FEEDBACK_SCHEMA_JSON";
        this.callback = callback;
    }

    @Override
    public final void onRefresh() {
        // The t/u calls bracket the refresh; u runs on both the normal and the throwing path, so
        // every t is matched before the throwable propagates.
        com.dynatrace.android.callback.Callback.onRefresh_ENTER();
        try {
            ConferenceFeedbackFragment.Companion.launchRefresh(fragment, listRefreshLayout, emptyRefreshLayout, schemaKey, callback);
            com.dynatrace.android.callback.Callback.onRefresh_EXIT();
        } catch (Throwable e) {
            com.dynatrace.android.callback.Callback.onRefresh_EXIT();
            throw e;
        }
    }


}
