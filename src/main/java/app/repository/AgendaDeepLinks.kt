package app.repository

/**
 * Agenda deep links: "/agenda" and the paths below it.
 * TodayAgendaFragment opens the full agenda for them.
 */
object AgendaDeepLinks {
    fun matches(deepLink: String?): Boolean = deepLink?.startsWith("/agenda", false) == true
}
