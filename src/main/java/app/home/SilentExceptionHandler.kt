/*
 * Coroutine context element, registered under the CoroutineExceptionHandler key, that discards
 * every uncaught exception it receives without logging or rethrowing.
 */
package app.home

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class SilentExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
		CoroutineExceptionHandler {
	override fun handleException(context: CoroutineContext, exception: Throwable) {

	}
}
