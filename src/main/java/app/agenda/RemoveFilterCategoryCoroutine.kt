/*
 * Reloads appointments through the view model using its show-all setting, the fragment's my-agenda
 * flag and current network availability. Nothing loads when the fragment has no context.
 */
package app.agenda

import app.util2.isNetworkAvailable

class RemoveFilterCategoryCoroutine(
    private val fragment: AgendaListFragment
) {

    suspend operator fun invoke() {

                val context = fragment.context
                if (context != null) {
                    fragment.agendaViewModel.loadAppointments(
                        fragment.agendaViewModel.shouldShowAll(),
                        fragment.isMyAgenda,
                        isNetworkAvailable(
                            context
                        )
                    )
                }
    }
}
