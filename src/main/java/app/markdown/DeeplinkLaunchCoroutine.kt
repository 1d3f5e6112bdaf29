package app.markdown

import android.content.Intent

// Starts the home screen in a fresh task and closes the current activity.
internal fun MarkdownViewFragment.deeplinkLaunchCoroutine(intent: Intent) {
    // Clearing the task needs a new task; together they drop the existing back stack before the
    // current activity finishes.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
    startActivity(intent)
    activity?.finish()
}
