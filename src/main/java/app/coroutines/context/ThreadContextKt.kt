package app.coroutines.context

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

@JvmField
public val NO_THREAD_ELEMENTS: Symbol = Symbol("NO_THREAD_ELEMENTS")

// Counts the ThreadContextElements of a context; a single one is passed on as the element itself
@JvmField
internal val countAll = fun(countOrElement: Any?, element: CoroutineContext.Element): Any? {
    if (element is ThreadContextElement<*>) {
        val inCount = countOrElement as? Int ?: 1
        return if (inCount == 0) element else inCount + 1
    }
    return countOrElement
}

@JvmField
internal val findOne =
    fun(found: ThreadContextElement<*>?, element: CoroutineContext.Element): ThreadContextElement<*>? {
        if (found != null) return found
        return element as? ThreadContextElement<*>
    }

@Suppress("UNCHECKED_CAST")
@JvmField
internal val updateState = fun(state: ThreadState, element: CoroutineContext.Element): ThreadState {
    if (element is ThreadContextElement<*>) {
        val oldValue = element.updateThreadContext(state.context)
        val index = state.index
        state.values[index] = oldValue
        state.index = index + 1
        state.elements[index] = element as ThreadContextElement<Any?>
    }
    return state
}

@Suppress("UNCHECKED_CAST")
internal fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    // The update found no elements, so there is nothing to restore.
    if (oldState === NO_THREAD_ELEMENTS) {
        return
    }
    if (oldState is ThreadState) {
        // Elements are restored in the reverse order of their update
        for (i in oldState.elements.size - 1 downTo 0) {
            oldState.elements[i]!!.restoreThreadContext(context, oldState.values[i])
        }
        return
    }
    (context.fold(null, findOne) as ThreadContextElement<Any?>).restoreThreadContext(context, oldState)
}

internal fun threadContextElements(context: CoroutineContext): Any = context.fold(0, countAll)!!

/**
 * Updates context of the current thread, if necessary, for this particular element and the specified [context] and
 * returns previous context states that shall be passed to [restoreThreadContext].
 */
@Suppress("UNCHECKED_CAST")
internal fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
    // A count or element computed earlier can be passed in to skip the fold.
    val countOrElement = oldState ?: threadContextElements(context)
    return when {
        // Identity check against the boxed 0 produced by the fold's initial value.
        countOrElement === 0 -> NO_THREAD_ELEMENTS
        countOrElement is Int -> context.fold(ThreadState(context, countOrElement), updateState)
        else -> (countOrElement as ThreadContextElement<Any?>).updateThreadContext(context)
    }
}
