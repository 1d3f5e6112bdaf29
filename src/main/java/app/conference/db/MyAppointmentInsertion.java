/*
 * Room insertion adapter that writes one MyAppointment per call into a fourteen-column
 * insert-or-replace, flattening the nested UserAppStatus into the three userAppStatus_ columns.
 * bind keeps placeholder order equal to the column list in createQuery, stores booleans as 1 or 0
 * and writes SQL NULL for each absent optional value.
 */
package app.conference.db;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selrito.conferencenavigator.datamodels.MyAppointmentApiResponse;

public final class MyAppointmentInsertion
extends EntityInsertionAdapter<MyAppointmentApiResponse.MyAppointment> {
    public MyAppointmentInsertion(RoomDatabase database) {
        super(database);
    }

    @Override
    @NonNull
    public String createQuery() {
        return "INSERT OR REPLACE INTO `MyAppointment` (`appointmentId`,`conferenceId`,`display`,`isSuccess`,`requestDate`,`userAction`,`systemMessage`,`attended`,`declineReason`,`enableAcceptDeclineWorkflow`,`lockedForView`,`userAppStatus_status`,`userAppStatus_statusCode`,`userAppStatus_statusLocalizedKey`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(@NonNull SupportSQLiteStatement statement, @NonNull MyAppointmentApiResponse.MyAppointment value) {
        statement.bindLong(1, value.getAppointmentId());
        statement.bindLong(2, value.getConferenceId());
        statement.bindLong(3, value.getDisplay() ? 1L : 0L);
        // isSuccess is a nullable Boolean, so it maps to three states: null stays NULL, true
        // becomes 1 and false becomes 0.
        Integer successValue = value.isSuccess() == null ? null : (value.isSuccess() != false ? 1 : 0);
        if (successValue == null) {
            statement.bindNull(4);
        } else {
            statement.bindLong(4, successValue.intValue());
        }
        // Nullable strings go through bindNull rather than bindString; systemMessage and
        // declineReason below follow the same pattern.
        if (value.getRequestDate() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, value.getRequestDate());
        }
        statement.bindLong(6, value.getUserAction());
        if (value.getSystemMessage() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, value.getSystemMessage());
        }
        statement.bindLong(8, value.getAttended() ? 1L : 0L);
        if (value.getDeclineReason() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, value.getDeclineReason());
        }
        statement.bindLong(10, value.getEnableAcceptDeclineWorkflow() ? 1L : 0L);
        statement.bindLong(11, value.getLockedForView() ? 1L : 0L);
        // When the whole status object is null, the else branch binds NULL to all three of its
        // columns. When it exists, each field is still checked on its own, so a status with only
        // statusCode set stores NULL, that code, NULL.
        MyAppointmentApiResponse.UserAppStatus userAppStatus = value.getUserAppStatus();
        if (userAppStatus != null) {
            if (userAppStatus.getStatus() == null) {
                statement.bindNull(12);
            } else {
                statement.bindString(12, userAppStatus.getStatus());
            }
            if (userAppStatus.getStatusCode() == null) {
                statement.bindNull(13);
            } else {
                // statusCode is a boxed number, converted with longValue because bindLong takes a
                // long.
                statement.bindLong(13, userAppStatus.getStatusCode().longValue());
            }
            if (userAppStatus.getStatusLocalizedKey() == null) {
                statement.bindNull(14);
            } else {
                statement.bindString(14, userAppStatus.getStatusLocalizedKey());
            }
        } else {
            statement.bindNull(12);
            statement.bindNull(13);
            statement.bindNull(14);
        }
    }
}
