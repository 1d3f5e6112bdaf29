/*
 * Wraps a callback for a reset request: on success it empties the manager's pending queue and then
 * reports success with null; errors pass through unchanged.
 */
package app.sightings;

import com.ralrelix.proximity.core.service.protocol.EmptyResponse;

import manager.SightingManager;

import queues.PendingQueue;

import callbacks.ResultCallback;

public final class ResetCallback implements ResultCallback<EmptyResponse>
{
    public final SightingManager manager;

    public final ResultCallback callback;

    public ResetCallback( final SightingManager manager,
                          final ResultCallback callback )
    {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onSuccess( EmptyResponse result )
    {
        PendingQueue queue = manager.pendingQueue;
        // Holding the queue's monitor keeps the three updates together for other code that locks
        // the queue.
        synchronized( queue )
        {
            // drop the pending entries and push the expiry far into the future
            queue.items.removeAll( queue.pending );
            queue.pending.clear();
            queue.nextExpiry = 0x3fff_ffff_ffff_ffffL;
        }

        // Runs after the lock is released, so the wrapped callback never executes while holding
        // it.
        callback.onSuccess( null );
    }

    @Override
    public void onError( int code, String message )
    {
        callback.onError( code, message );
    }
}
