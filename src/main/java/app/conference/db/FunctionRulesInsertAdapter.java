/*
 * Gives Room the insert-or-replace SQL for FunctionRules rows and turns each rule's booleans and
 * ids into the eight bound values.
 */
package app.conference.db;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selrito.conferencenavigator.datamodels.FunctionRulesResponse;

public final class FunctionRulesInsertAdapter extends EntityInsertionAdapter {
    public FunctionRulesInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    @NonNull
    public final String createQuery() {
        // Columns are listed in alphabetical order, and the bind indexes below follow that order:
        // 1 is allowCalendarConflict and 8 is requireDeclineReason.
        return "INSERT OR REPLACE INTO `FunctionRules` (`allowCalendarConflict`,`appointmentTypeId`,`bufferCheck`,`capacityCheck`,`entitlementCheck`,`functionId`,`optinCheck`,`requireDeclineReason`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(@NonNull SupportSQLiteStatement supportSQLiteStatement,
                           @NonNull Object entity) {
        // Room calls bind once per rule; any other class of entity fails this cast.
        FunctionRulesResponse.FunctionRules functionRules = (FunctionRulesResponse.FunctionRules) entity;
        // SQLite has no boolean type, so each flag is stored as 1 for true and 0 for false; a rule
        // with only bufferCheck true binds 1 at index 3 and 0 at indexes 1, 4, 5, 7 and 8.
        supportSQLiteStatement.bindLong(1, functionRules.getAllowCalendarConflict()?1:0);
        // The two ids, appointmentTypeId at index 2 and functionId at index 6, are bound as plain
        // longs between the flags.
        supportSQLiteStatement.bindLong(2, functionRules.getAppointmentTypeId());
        supportSQLiteStatement.bindLong(3, functionRules.getBufferCheck()?1:0);
        supportSQLiteStatement.bindLong(4, functionRules.getCapacityCheck()?1:0);
        supportSQLiteStatement.bindLong(5, functionRules.getEntitlementCheck()?1:0);
        supportSQLiteStatement.bindLong(6, functionRules.getFunctionId());
        supportSQLiteStatement.bindLong(7, functionRules.getOptinCheck()?1:0);
        supportSQLiteStatement.bindLong(8, functionRules.getRequireDeclineReason()?1:0);
    }
}
