package app.conference.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;

import com.selrito.conferencenavigator.datamodels.LocalizationApiResponse;

import java.util.List;

/**
 * The app's localized strings, one row per key.
 */
@Dao
public interface LocalizationDao {
    /**
     * REPLACE overwrites the value stored under a key that comes again.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insertLocalizations(List<LocalizationApiResponse.LocalizedString> localizations);
}
