package com.selrito.conferencenavigator.modules.exhibitor

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Runs after the exhibitor list's "view all" matches row flipped showAllMatches (SwitchClickListener):
 * the cached list state is dropped and the list is built again with the matches section as now set.
 */
class ToggleShowAllMatches(
    private val viewModel: ExhibitorViewModel,
    continuation: Continuation<*>?,
) : kotlin.jvm.functions.Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        viewModel.pendingListState = null
        viewModel.refreshBravano()
        return Unit
    }
}
