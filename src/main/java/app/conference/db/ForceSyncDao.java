/*
 * Declares how force-sync items are stored and read: a batch insert that replaces conflicting rows
 * and a read of the whole table.
 */
package app.conference.db;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.selrito.conferencenavigator.datamodels.ForceSyncResponse;

import java.util.List;

@Dao
public interface ForceSyncDao {

    /**
     * Returns the row id of each inserted item, in the order of the input list.
     */
    @Insert(onConflict = REPLACE)
    List<Long> insertForceSyncItems(List<ForceSyncResponse.ForceSyncResponseItem> forceSyncResponseItems);

    @Query("SELECT * FROM ForceSyncResponseItem")
    List<ForceSyncResponse.ForceSyncResponseItem> getForceSyncItems();
}
