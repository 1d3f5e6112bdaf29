/*
 * Wraps a lambda as a LiveData Observer that passes each changed value straight to it; equality
 * and hash follow the wrapped function, so two adapters around the same function instance compare
 * equal.
 */
package app.home

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionAdapter(@JvmField val function: (Any?) -> Unit):
		Observer<Any?>, FunctionAdapter {
	override fun getFunctionDelegate(): Function<*> = function

	override fun equals(other: Any?): Boolean {
		return (other is Observer<*>) && (other is FunctionAdapter) &&
				getFunctionDelegate() == other.getFunctionDelegate()
	}

	override fun hashCode(): Int {
		return getFunctionDelegate().hashCode()
	}

	override fun onChanged(it: Any?) {
		function.invoke(it)
	}
}
