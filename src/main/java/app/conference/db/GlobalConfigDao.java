/*
 * Declares how the app stores and reads key–value global settings and the function rules that
 * arrive with them.
 */
package app.conference.db;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.selrito.conferencenavigator.datamodels.FunctionRulesResponse;
import com.selrito.conferencenavigator.datamodels.GlobalConfigApiResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

@Dao
public interface GlobalConfigDao {

    /**
     * Suspending read of the whole GlobalConfig table, returned through the continuation.
     */
    @Query("SELECT * from GlobalConfig")
    Object getGlobalConfigs(Continuation<? super List<GlobalConfigApiResponse.GlobalConfig>> globalConfigs);

    /**
     * Each config row whose key conflicts with a stored one replaces that row.
     */
    @Insert(onConflict = REPLACE)
    void insertGlobalConfigs(final List<GlobalConfigApiResponse.GlobalConfig> allSchedulesInConference);

    /**
     * The column name key is quoted in backticks so SQLite reads it as a column rather than a
     * keyword.
     */
    @Query("SELECT value from GlobalConfig WHERE `key` =:key")
    Object getGlobalConfigValue(String key, Continuation<? super String> globalConfigs);

    /**
     * Function rules are written through this DAO as well, replacing conflicting rows of
     * FunctionRules.
     */
    @Insert(onConflict = REPLACE)
    void insertFunctionRules(final List<FunctionRulesResponse.FunctionRules> functionRules);
}
