/*
 * Room data-access contract for queued analytics payloads. It offers a suspending insert that
 * overwrites any row with the same key, a blocking read of every stored payload, and a blocking
 * wipe of the table.
 */
package app.conference.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.selrito.conferencenavigator.datamodels.TransactionalAnalyticsRequest;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;

@Dao
public interface AnalyticsPayloadDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Object insertPayload(TransactionalAnalyticsRequest.Payload payload, Continuation<? super Unit> $completion);

    @Query("SELECT * FROM Payload")
    List<TransactionalAnalyticsRequest.Payload> getAllPayloads();

    @Query("DELETE FROM Payload")
    void deleteAllPayloads();
}
