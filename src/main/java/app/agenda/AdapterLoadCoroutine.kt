package app.agenda

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Refreshes the count of filter results for the sheet's current selections.
 * Launched as a coroutine body by app/ui/UpdateCheckHandler when a filter row changes.
 */
class AdapterLoadCoroutine(private val fragment: FilterBottomSheetFragment, continuation: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        this::run.startCoroutineUninterceptedOrReturn(continuation)

    suspend fun run() {
        // Skipped when the fragment is detached and has no context.
        fragment.context?.let {
            fragment.viewModel
                .checkFilterResultNumber(
                    fragment.filterObjects,
                    fragment.showMatchesOnly,
                    fragment.isMyAgenda,
                    fragment.searchList ?: emptyList(),
                    it,
                    fragment.nativeSearch
                )
        }
    }
}
