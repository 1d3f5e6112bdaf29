package app.state

/**
 * Whether a sync is still running; the attendee list (app/agenda/callbacks/ObserverDispatcher)
 * keeps its loader while the index is empty and this is set.
 */
object SyncState {
    @Volatile
    var isSyncing = false
}
