/*
 * Holds at most one waiting object in a single atomically updated slot. trySuspend claims the
 * empty slot before checking the predicate, and release empties the slot and calls complete on
 * whatever it held. sleep combines the two, calling release whenever trySuspend returns false.
 */
package app.io.internal

import e1.x_2
import nq.r1_2
import nq.r_2
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

class AwaitingSlot {

    companion object {
        /**
         * The updater finds field a by its name through reflection, so renaming that field breaks
         * the updater when the class is initialized.
         */
        private val waiterUpdater: AtomicReferenceFieldUpdater<AwaitingSlot, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(
                AwaitingSlot::class.java,
                Any::class.java,
                "a"
            )
    }

    @Volatile
    private var a: Any? = null

    suspend fun sleep(predicate: () -> Boolean) {
        if (!trySuspend(predicate)) {
            release()
        }
    }

    suspend fun trySuspend(predicate: () -> Boolean): Boolean {
        val continuation = x_2.a()
        var suspend = false
        // Claim the empty slot; give up when another waiter already holds it
        while (true) {
            if (waiterUpdater.compareAndSet(this, null, continuation)) {
                suspend = true
                break
            }
            if (waiterUpdater[this] != null) {
                break
            }
        }
        // If the slot was claimed but the predicate returns false, the object stays in the slot,
        // and sleep's call to release then clears it.
        if (!suspend || !predicate()) {
            return false
        }

        (continuation as r1_2).G()
        return true
    }

    fun release() {
        // getAndSet reads and empties the slot in one atomic step, so two concurrent releases
        // cannot both take the same waiter.
        val c = waiterUpdater.getAndSet(this, null) as r_2?
        c?.complete()
    }
}
