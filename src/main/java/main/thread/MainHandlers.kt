/*
 * Builds main-looper Handlers whose messages are asynchronous where the platform permits, choosing
 * by API level and falling back to an ordinary Handler. The init block wraps such a handler in a
 * HandlerContext and drops any failure.
 */
package main.thread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import androidx.annotation.VisibleForTesting

object MainHandlers {

    @Volatile
    private var choreographer: Choreographer? = null
    const val NONE = 0

    init {
        runCatching {
            HandlerContext(
                createMainHandler(Looper.getMainLooper()),
                null,
                false
            )
        }.getOrNull()
    }

    @VisibleForTesting
    fun createMainHandler(looper: Looper): Handler {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // createAsync is static, so reflection invokes it with a null receiver.
            Handler::class.java.getDeclaredMethod(
                "createAsync",
                Looper::class.java
            ).invoke(null, looper) as Handler
        } else {
            try {
                // The final true asks for asynchronous messages; this constructor is hidden, hence
                // reflection.
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                ).newInstance(looper, null, true)
            } catch (ignored: NoSuchMethodException) {
                // Hidden constructor absent. Fall back to non-async constructor.
                Handler(looper)
            }
        }
    }

}
