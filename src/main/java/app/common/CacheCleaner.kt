package app.common

import android.content.Context

/**
 * Deletes the app's cached files (the cache directory), as startup does when the stored data is
 * wiped.
 */
class CacheCleaner(private val context: Context) {
    fun clear() {
        context.cacheDir?.listFiles()?.forEach { it.deleteRecursively() }
    }
}
