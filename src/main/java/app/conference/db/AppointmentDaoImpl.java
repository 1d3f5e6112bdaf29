package app.conference.db;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.selrito.conferencenavigator.datamodels.AppointmentApiResponse;
import com.selrito.conferencenavigator.datamodels.AppointmentEntity;
import com.selrito.conferencenavigator.datamodels.AppointmentMatchesEntity;
import com.selrito.conferencenavigator.datamodels.AppointmentTagEntity;
import com.selrito.conferencenavigator.datamodels.Asset;
import com.selrito.conferencenavigator.datamodels.CalendarSyncAppointmentEntity;
import com.selrito.conferencenavigator.datamodels.GaAddRemoveEvent;
import com.selrito.conferencenavigator.datamodels.Location;
import com.selrito.conferencenavigator.datamodels.MyAppointmentApiResponse;
import com.selrito.conferencenavigator.datamodels.TagsApiResponse;
import com.selrito.conferencenavigator.datamodels.typeconverters.AppointmentConverters;
import com.selrito.conferencenavigator.datamodels.typeconverters.PrimitiveConverters;
import java.lang.Boolean;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Integer;
import java.lang.Long;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppointmentDaoImpl implements AppointmentDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AppointmentApiResponse.Appointment> __insertionAdapterOfAppointment;

  private final AppointmentConverters __appointmentConverters = new AppointmentConverters();

  private final PrimitiveConverters __primitiveConverters = new PrimitiveConverters();

  private final EntityInsertionAdapter<MyAppointmentApiResponse.MyAppointment> __insertionAdapterOfMyAppointment;

  private final EntityInsertionAdapter<AppointmentMatchesEntity> __insertionAdapterOfAppointmentMatchesEntity;

  private final EntityInsertionAdapter<GaAddRemoveEvent> __insertionAdapterOfGaAddRemoveEvent;

  private final EntityInsertionAdapter<AppointmentTagEntity> __insertionAdapterOfAppointmentTagEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeletePrivateAppointments;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAssets;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMyAppointmentsForConference;

  private final SharedSQLiteStatement __preparedStmtOfDeleteNotes;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAppointments;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMyAppointments;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAppointmentMatches;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRestrictedAppointments;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDeclineReason;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAppShowDisabled;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOptins;

  public AppointmentDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppointment = new EntityInsertionAdapter<AppointmentApiResponse.Appointment>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `Appointment` (`id`,`conferenceId`,`startDateFormatted`,`appointmentStart`,`appointmentEnd`,`startDateTimeLong`,`endDateTimeLong`,`accessRequiredToView`,`code`,`description`,`assets`,`endDate`,`location`,`participants`,`relatedAppointments`,`specialist`,`startDate`,`tags`,`title`,`isPrivateAppointment`,`display`,`isARR`,`isMyAgenda`,`appointmentTypeId`,`capacity`,`documentAvailabilityOptions`,`feedbackOptions`,`functionId`,`sessionTypeId`,`appShowDisabled`,`sessionAttribute`,`pollingUrl`,`notFacilitatedBySelrito`,`enableAcceptDeclineWorkflow`,`isHighlighted`,`booths`,`unixTimeZone`,`lockedForView`,`type_id`,`type_name`,`type_registrationRequired`,`recordingVideoIntent`,`liveStreamIntent`,`recordingAvailable`,`recordingAudioAvailable`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AppointmentApiResponse.Appointment entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getConferenceId());
        if (entity.getStartDateFormatted() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getStartDateFormatted());
        }
        statement.bindLong(4, entity.getAppointmentStart());
        statement.bindLong(5, entity.getAppointmentEnd());
        statement.bindLong(6, entity.getStartDateTimeLong());
        statement.bindLong(7, entity.getEndDateTimeLong());
        final int _tmp = entity.getAccessRequiredToView() ? 1 : 0;
        statement.bindLong(8, _tmp);
        if (entity.getCode() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getCode());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getDescription());
        }
        final String _tmp_1 = __appointmentConverters.fromDocumentList(entity.getAssets());
        if (_tmp_1 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_1);
        }
        if (entity.getEndDate() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getEndDate());
        }
        final String _tmp_2 = __appointmentConverters.fromLocationList(entity.getLocation());
        if (_tmp_2 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_2);
        }
        final String _tmp_3 = __appointmentConverters.fromParticipantList(entity.getParticipants());
        if (_tmp_3 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp_3);
        }
        final String _tmp_4 = __primitiveConverters.fromLongList(entity.getRelatedAppointments());
        if (_tmp_4 == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmp_4);
        }
        final String _tmp_5 = __primitiveConverters.fromLongList(entity.getSpecialist());
        if (_tmp_5 == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, _tmp_5);
        }
        if (entity.getStartDate() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getStartDate());
        }
        final String _tmp_6 = __primitiveConverters.fromLongList(entity.getTags());
        if (_tmp_6 == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, _tmp_6);
        }
        if (entity.getTitle() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getTitle());
        }
        final int _tmp_7 = entity.isPrivateAppointment() ? 1 : 0;
        statement.bindLong(20, _tmp_7);
        final int _tmp_8 = entity.getDisplay() ? 1 : 0;
        statement.bindLong(21, _tmp_8);
        final int _tmp_9 = entity.isARR() ? 1 : 0;
        statement.bindLong(22, _tmp_9);
        final int _tmp_10 = entity.isMyAgenda() ? 1 : 0;
        statement.bindLong(23, _tmp_10);
        statement.bindLong(24, entity.getAppointmentTypeId());
        if (entity.getCapacity() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getCapacity());
        }
        if (entity.getDocumentAvailabilityOptions() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getDocumentAvailabilityOptions());
        }
        if (entity.getFeedbackOptions() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getFeedbackOptions());
        }
        statement.bindLong(28, entity.getFunctionId());
        statement.bindLong(29, entity.getSessionTypeId());
        statement.bindLong(30, entity.getAppShowDisabled());
        if (entity.getSessionAttribute() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, entity.getSessionAttribute());
        }
        if (entity.getPollingUrl() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, entity.getPollingUrl());
        }
        final int _tmp_11 = entity.getNotFacilitatedBySelrito() ? 1 : 0;
        statement.bindLong(33, _tmp_11);
        final int _tmp_12 = entity.getEnableAcceptDeclineWorkflow() ? 1 : 0;
        statement.bindLong(34, _tmp_12);
        final int _tmp_13 = entity.isHighlighted() ? 1 : 0;
        statement.bindLong(35, _tmp_13);
        if (entity.getBooths() == null) {
          statement.bindNull(36);
        } else {
          statement.bindString(36, entity.getBooths());
        }
        if (entity.getUnixTimeZone() == null) {
          statement.bindNull(37);
        } else {
          statement.bindString(37, entity.getUnixTimeZone());
        }
        final int _tmp_14 = entity.getLockedForView() ? 1 : 0;
        statement.bindLong(38, _tmp_14);
        final AppointmentApiResponse.Appointment.Type _tmpType = entity.getType();
        if (_tmpType != null) {
          statement.bindLong(39, _tmpType.getId());
          if (_tmpType.getName() == null) {
            statement.bindNull(40);
          } else {
            statement.bindString(40, _tmpType.getName());
          }
          final int _tmp_15 = _tmpType.getRegistrationRequired() ? 1 : 0;
          statement.bindLong(41, _tmp_15);
        } else {
          statement.bindNull(39);
          statement.bindNull(40);
          statement.bindNull(41);
        }
        final AppointmentApiResponse.Appointment.MediaMetadata _tmpMediaMetadata = entity.getMediaMetadata();
        final int _tmp_16 = _tmpMediaMetadata.getRecordingVideoIntent() ? 1 : 0;
        statement.bindLong(42, _tmp_16);
        final int _tmp_17 = _tmpMediaMetadata.getLiveStreamIntent() ? 1 : 0;
        statement.bindLong(43, _tmp_17);
        final int _tmp_18 = _tmpMediaMetadata.getRecordingAvailable() ? 1 : 0;
        statement.bindLong(44, _tmp_18);
        final int _tmp_19 = _tmpMediaMetadata.getRecordingAudioAvailable() ? 1 : 0;
        statement.bindLong(45, _tmp_19);
      }
    };
    this.__insertionAdapterOfMyAppointment = new MyAppointmentInsertion(__db);
    this.__insertionAdapterOfAppointmentMatchesEntity = new AppointmentMatchesInsertion(__db);
    this.__insertionAdapterOfGaAddRemoveEvent = new GaAddRemoveEventInsertion(__db);
    this.__insertionAdapterOfAppointmentTagEntity = new AppointmentTagInsertion(__db);
    this.__preparedStmtOfDeletePrivateAppointments = new DeletePrivateAppointmentsStatement(__db);
    this.__preparedStmtOfUpdateAssets = new UpdateAppointmentAssetsStatement(__db);
    this.__preparedStmtOfDeleteMyAppointmentsForConference = new DeleteMyAppointmentByConference(__db);
    this.__preparedStmtOfDeleteNotes = new DeleteNotesByConference(__db);
    this.__preparedStmtOfDeleteAppointments = new DeleteAppointmentByConference(__db);
    this.__preparedStmtOfDeleteMyAppointments = new DeleteAllMyAppointmentsStatement(__db);
    this.__preparedStmtOfDeleteAppointmentMatches = new DeleteAppointmentMatchesByConference(__db);
    this.__preparedStmtOfDeleteRestrictedAppointments = new DeleteRestrictedAppointmentByConference(__db);
    this.__preparedStmtOfUpdateDeclineReason = new UpdateDeclineReasonStatement(__db);
    this.__preparedStmtOfUpdateAppShowDisabled = new UpdateAppShowDisabledStatement(__db);
    this.__preparedStmtOfDeleteOptins = new DeleteOptinByConference(__db);
  }

  @Override
  public List<Long> insertAppointments(final List<AppointmentApiResponse.Appointment> response) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfAppointment.insertAndReturnIdsList(response);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertMyAppointments(
      final List<MyAppointmentApiResponse.MyAppointment> response) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfMyAppointment.insertAndReturnIdsList(response);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertMyAppointment(final MyAppointmentApiResponse.MyAppointment response,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMyAppointment.insert(response);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public void insertAppointmentMatches(final List<AppointmentMatchesEntity> response) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppointmentMatchesEntity.insert(response);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertGaAddRemoveEvent(final GaAddRemoveEvent gaAddRemoveEvent,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfGaAddRemoveEvent.insert(gaAddRemoveEvent);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public List<Long> insertAppointmentTags(final List<AppointmentTagEntity> response) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfAppointmentTagEntity.insertAndReturnIdsList(response);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceAppointmentMatches(final long conferenceId,
      final List<AppointmentMatchesEntity> replaceWith) {
    __db.beginTransaction();
    try {
      AppointmentDao.super.replaceAppointmentMatches(conferenceId, replaceWith);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deletePrivateAppointments(final Continuation<? super Unit> arg0) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePrivateAppointments.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeletePrivateAppointments.release(_stmt);
        }
      }
    }, arg0);
  }

  @Override
  public void updateAssets(final List<Asset> asset, final long appointmentId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAssets.acquire();
    int _argIndex = 1;
    final String _tmp = __appointmentConverters.fromDocumentList(asset);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, appointmentId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateAssets.release(_stmt);
    }
  }

  @Override
  public Object deleteMyAppointmentsForConference(final long conferenceId,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMyAppointmentsForConference.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, conferenceId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteMyAppointmentsForConference.release(_stmt);
        }
      }
    }, arg1);
  }

  @Override
  public Object deleteNotes(final long conferenceId, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNotes.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, conferenceId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteNotes.release(_stmt);
        }
      }
    }, arg1);
  }

  @Override
  public Object deleteAppointments(final long conferenceId, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAppointments.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, conferenceId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAppointments.release(_stmt);
        }
      }
    }, arg1);
  }

  @Override
  public Object deleteMyAppointments(final Continuation<? super Unit> arg0) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMyAppointments.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteMyAppointments.release(_stmt);
        }
      }
    }, arg0);
  }

  @Override
  public void deleteAppointmentMatches(final Long conferenceId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAppointmentMatches.acquire();
    int _argIndex = 1;
    if (conferenceId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, conferenceId);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAppointmentMatches.release(_stmt);
    }
  }

  @Override
  public Object deleteRestrictedAppointments(final long conferenceId,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRestrictedAppointments.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, conferenceId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteRestrictedAppointments.release(_stmt);
        }
      }
    }, arg1);
  }

  @Override
  public void updateDeclineReason(final long appointmentId, final String reason) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDeclineReason.acquire();
    int _argIndex = 1;
    if (reason == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, reason);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, appointmentId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateDeclineReason.release(_stmt);
    }
  }

  @Override
  public void updateAppShowDisabled(final int flagValue, final long appointmentId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAppShowDisabled.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, flagValue);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, appointmentId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateAppShowDisabled.release(_stmt);
    }
  }

  @Override
  public Object deleteOptins(final long conferenceId, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOptins.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, conferenceId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteOptins.release(_stmt);
        }
      }
    }, arg1);
  }

  @Override
  public Object getPrivateAppointment(final long sessionId,
      final Continuation<? super Integer> arg1) {
    final String _sql = "SELECT isPrivateAppointment FROM  APPOINTMENT WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sessionId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  @Override
  public Object getFunctionId(final long sessionId, final Continuation<? super Integer> arg1) {
    final String _sql = "SELECT functionId FROM  APPOINTMENT WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sessionId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  @Override
  public Object getRequireDeclineReason(final long appointmentId,
      final Continuation<? super Integer> arg1) {
    final String _sql = "SELECT func.requireDeclineReason FROM  APPOINTMENT app JOIN FunctionRules func WHERE  app.appointmentTypeId=func.appointmentTypeId and app.id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, appointmentId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  @Override
  public AppointmentApiResponse.Appointment getAppointmentById(final long appointmentId,
      final long conferenceId) {
    final String _sql = "SELECT * FROM Appointment where id=? AND conferenceId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, appointmentId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, conferenceId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfConferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "conferenceId");
      final int _cursorIndexOfStartDateFormatted = CursorUtil.getColumnIndexOrThrow(_cursor, "startDateFormatted");
      final int _cursorIndexOfAppointmentStart = CursorUtil.getColumnIndexOrThrow(_cursor, "appointmentStart");
      final int _cursorIndexOfAppointmentEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "appointmentEnd");
      final int _cursorIndexOfStartDateTimeLong = CursorUtil.getColumnIndexOrThrow(_cursor, "startDateTimeLong");
      final int _cursorIndexOfEndDateTimeLong = CursorUtil.getColumnIndexOrThrow(_cursor, "endDateTimeLong");
      final int _cursorIndexOfAccessRequiredToView = CursorUtil.getColumnIndexOrThrow(_cursor, "accessRequiredToView");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfAssets = CursorUtil.getColumnIndexOrThrow(_cursor, "assets");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfParticipants = CursorUtil.getColumnIndexOrThrow(_cursor, "participants");
      final int _cursorIndexOfRelatedAppointments = CursorUtil.getColumnIndexOrThrow(_cursor, "relatedAppointments");
      final int _cursorIndexOfSpecialist = CursorUtil.getColumnIndexOrThrow(_cursor, "specialist");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfIsPrivateAppointment = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrivateAppointment");
      final int _cursorIndexOfDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "display");
      final int _cursorIndexOfIsARR = CursorUtil.getColumnIndexOrThrow(_cursor, "isARR");
      final int _cursorIndexOfIsMyAgenda = CursorUtil.getColumnIndexOrThrow(_cursor, "isMyAgenda");
      final int _cursorIndexOfAppointmentTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "appointmentTypeId");
      final int _cursorIndexOfCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "capacity");
      final int _cursorIndexOfDocumentAvailabilityOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "documentAvailabilityOptions");
      final int _cursorIndexOfFeedbackOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "feedbackOptions");
      final int _cursorIndexOfFunctionId = CursorUtil.getColumnIndexOrThrow(_cursor, "functionId");
      final int _cursorIndexOfSessionTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionTypeId");
      final int _cursorIndexOfAppShowDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "appShowDisabled");
      final int _cursorIndexOfSessionAttribute = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionAttribute");
      final int _cursorIndexOfPollingUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pollingUrl");
      final int _cursorIndexOfNotFacilitatedBySelrito = CursorUtil.getColumnIndexOrThrow(_cursor, "notFacilitatedBySelrito");
      final int _cursorIndexOfEnableAcceptDeclineWorkflow = CursorUtil.getColumnIndexOrThrow(_cursor, "enableAcceptDeclineWorkflow");
      final int _cursorIndexOfIsHighlighted = CursorUtil.getColumnIndexOrThrow(_cursor, "isHighlighted");
      final int _cursorIndexOfBooths = CursorUtil.getColumnIndexOrThrow(_cursor, "booths");
      final int _cursorIndexOfUnixTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "unixTimeZone");
      final int _cursorIndexOfLockedForView = CursorUtil.getColumnIndexOrThrow(_cursor, "lockedForView");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "type_name");
      final int _cursorIndexOfRegistrationRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "type_registrationRequired");
      final int _cursorIndexOfRecordingVideoIntent = CursorUtil.getColumnIndexOrThrow(_cursor, "recordingVideoIntent");
      final int _cursorIndexOfLiveStreamIntent = CursorUtil.getColumnIndexOrThrow(_cursor, "liveStreamIntent");
      final int _cursorIndexOfRecordingAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "recordingAvailable");
      final int _cursorIndexOfRecordingAudioAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "recordingAudioAvailable");
      final AppointmentApiResponse.Appointment _result;
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpConferenceId;
        _tmpConferenceId = _cursor.getLong(_cursorIndexOfConferenceId);
        final String _tmpStartDateFormatted;
        if (_cursor.isNull(_cursorIndexOfStartDateFormatted)) {
          _tmpStartDateFormatted = null;
        } else {
          _tmpStartDateFormatted = _cursor.getString(_cursorIndexOfStartDateFormatted);
        }
        final long _tmpAppointmentStart;
        _tmpAppointmentStart = _cursor.getLong(_cursorIndexOfAppointmentStart);
        final long _tmpAppointmentEnd;
        _tmpAppointmentEnd = _cursor.getLong(_cursorIndexOfAppointmentEnd);
        final long _tmpStartDateTimeLong;
        _tmpStartDateTimeLong = _cursor.getLong(_cursorIndexOfStartDateTimeLong);
        final long _tmpEndDateTimeLong;
        _tmpEndDateTimeLong = _cursor.getLong(_cursorIndexOfEndDateTimeLong);
        final boolean _tmpAccessRequiredToView;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAccessRequiredToView);
        _tmpAccessRequiredToView = _tmp != 0;
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final List<Asset> _tmpAssets;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAssets)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAssets);
        }
        _tmpAssets = __appointmentConverters.toDocumentList(_tmp_1);
        final String _tmpEndDate;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmpEndDate = null;
        } else {
          _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
        }
        final List<Location> _tmpLocation;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfLocation);
        }
        _tmpLocation = __appointmentConverters.toLocationList(_tmp_2);
        final List<AppointmentApiResponse.Appointment.Participant> _tmpParticipants;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfParticipants)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfParticipants);
        }
        _tmpParticipants = __appointmentConverters.toParticipantList(_tmp_3);
        final List<Long> _tmpRelatedAppointments;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfRelatedAppointments)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfRelatedAppointments);
        }
        _tmpRelatedAppointments = __primitiveConverters.toLongList(_tmp_4);
        final List<Long> _tmpSpecialist;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfSpecialist)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfSpecialist);
        }
        _tmpSpecialist = __primitiveConverters.toLongList(_tmp_5);
        final String _tmpStartDate;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStartDate = null;
        } else {
          _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        }
        final List<Long> _tmpTags;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfTags);
        }
        _tmpTags = __primitiveConverters.toLongList(_tmp_6);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final boolean _tmpIsPrivateAppointment;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsPrivateAppointment);
        _tmpIsPrivateAppointment = _tmp_7 != 0;
        final boolean _tmpDisplay;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfDisplay);
        _tmpDisplay = _tmp_8 != 0;
        final boolean _tmpIsARR;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsARR);
        _tmpIsARR = _tmp_9 != 0;
        final boolean _tmpIsMyAgenda;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsMyAgenda);
        _tmpIsMyAgenda = _tmp_10 != 0;
        final long _tmpAppointmentTypeId;
        _tmpAppointmentTypeId = _cursor.getLong(_cursorIndexOfAppointmentTypeId);
        final String _tmpCapacity;
        if (_cursor.isNull(_cursorIndexOfCapacity)) {
          _tmpCapacity = null;
        } else {
          _tmpCapacity = _cursor.getString(_cursorIndexOfCapacity);
        }
        final String _tmpDocumentAvailabilityOptions;
        if (_cursor.isNull(_cursorIndexOfDocumentAvailabilityOptions)) {
          _tmpDocumentAvailabilityOptions = null;
        } else {
          _tmpDocumentAvailabilityOptions = _cursor.getString(_cursorIndexOfDocumentAvailabilityOptions);
        }
        final String _tmpFeedbackOptions;
        if (_cursor.isNull(_cursorIndexOfFeedbackOptions)) {
          _tmpFeedbackOptions = null;
        } else {
          _tmpFeedbackOptions = _cursor.getString(_cursorIndexOfFeedbackOptions);
        }
        final long _tmpFunctionId;
        _tmpFunctionId = _cursor.getLong(_cursorIndexOfFunctionId);
        final long _tmpSessionTypeId;
        _tmpSessionTypeId = _cursor.getLong(_cursorIndexOfSessionTypeId);
        final int _tmpAppShowDisabled;
        _tmpAppShowDisabled = _cursor.getInt(_cursorIndexOfAppShowDisabled);
        final String _tmpSessionAttribute;
        if (_cursor.isNull(_cursorIndexOfSessionAttribute)) {
          _tmpSessionAttribute = null;
        } else {
          _tmpSessionAttribute = _cursor.getString(_cursorIndexOfSessionAttribute);
        }
        final String _tmpPollingUrl;
        if (_cursor.isNull(_cursorIndexOfPollingUrl)) {
          _tmpPollingUrl = null;
        } else {
          _tmpPollingUrl = _cursor.getString(_cursorIndexOfPollingUrl);
        }
        final boolean _tmpNotFacilitatedBySelrito;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfNotFacilitatedBySelrito);
        _tmpNotFacilitatedBySelrito = _tmp_11 != 0;
        final boolean _tmpEnableAcceptDeclineWorkflow;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfEnableAcceptDeclineWorkflow);
        _tmpEnableAcceptDeclineWorkflow = _tmp_12 != 0;
        final boolean _tmpIsHighlighted;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfIsHighlighted);
        _tmpIsHighlighted = _tmp_13 != 0;
        final String _tmpBooths;
        if (_cursor.isNull(_cursorIndexOfBooths)) {
          _tmpBooths = null;
        } else {
          _tmpBooths = _cursor.getString(_cursorIndexOfBooths);
        }
        final String _tmpUnixTimeZone;
        if (_cursor.isNull(_cursorIndexOfUnixTimeZone)) {
          _tmpUnixTimeZone = null;
        } else {
          _tmpUnixTimeZone = _cursor.getString(_cursorIndexOfUnixTimeZone);
        }
        final boolean _tmpLockedForView;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfLockedForView);
        _tmpLockedForView = _tmp_14 != 0;
        final AppointmentApiResponse.Appointment.Type _tmpType;
        if (!(_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfRegistrationRequired))) {
          final long _tmpId_1;
          _tmpId_1 = _cursor.getLong(_cursorIndexOfId_1);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final boolean _tmpRegistrationRequired;
          final int _tmp_15;
          _tmp_15 = _cursor.getInt(_cursorIndexOfRegistrationRequired);
          _tmpRegistrationRequired = _tmp_15 != 0;
          _tmpType = new AppointmentApiResponse.Appointment.Type(_tmpId_1,_tmpName,_tmpRegistrationRequired);
        } else {
          _tmpType = null;
        }
        final AppointmentApiResponse.Appointment.MediaMetadata _tmpMediaMetadata;
        final boolean _tmpRecordingVideoIntent;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfRecordingVideoIntent);
        _tmpRecordingVideoIntent = _tmp_16 != 0;
        final boolean _tmpLiveStreamIntent;
        final int _tmp_17;
        _tmp_17 = _cursor.getInt(_cursorIndexOfLiveStreamIntent);
        _tmpLiveStreamIntent = _tmp_17 != 0;
        final boolean _tmpRecordingAvailable;
        final int _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfRecordingAvailable);
        _tmpRecordingAvailable = _tmp_18 != 0;
        final boolean _tmpRecordingAudioAvailable;
        final int _tmp_19;
        _tmp_19 = _cursor.getInt(_cursorIndexOfRecordingAudioAvailable);
        _tmpRecordingAudioAvailable = _tmp_19 != 0;
        _tmpMediaMetadata = new AppointmentApiResponse.Appointment.MediaMetadata(_tmpRecordingVideoIntent,_tmpLiveStreamIntent,_tmpRecordingAvailable,_tmpRecordingAudioAvailable);
        _result = new AppointmentApiResponse.Appointment(_tmpId,_tmpConferenceId,_tmpStartDateFormatted,_tmpAppointmentStart,_tmpAppointmentEnd,_tmpStartDateTimeLong,_tmpEndDateTimeLong,_tmpAccessRequiredToView,_tmpCode,_tmpDescription,_tmpAssets,_tmpEndDate,_tmpLocation,_tmpParticipants,_tmpRelatedAppointments,_tmpSpecialist,_tmpStartDate,_tmpTags,_tmpTitle,_tmpType,_tmpIsPrivateAppointment,_tmpDisplay,_tmpIsARR,_tmpIsMyAgenda,_tmpAppointmentTypeId,_tmpCapacity,_tmpDocumentAvailabilityOptions,_tmpFeedbackOptions,_tmpFunctionId,_tmpSessionTypeId,_tmpAppShowDisabled,_tmpSessionAttribute,_tmpPollingUrl,_tmpNotFacilitatedBySelrito,_tmpEnableAcceptDeclineWorkflow,_tmpMediaMetadata,_tmpIsHighlighted,_tmpBooths,_tmpUnixTimeZone,_tmpLockedForView);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AppointmentApiResponse.Appointment> getAllAppointments(final long conferenceId) {
    final String _sql = "SELECT * FROM Appointment where conferenceId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, conferenceId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfConferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "conferenceId");
      final int _cursorIndexOfStartDateFormatted = CursorUtil.getColumnIndexOrThrow(_cursor, "startDateFormatted");
      final int _cursorIndexOfAppointmentStart = CursorUtil.getColumnIndexOrThrow(_cursor, "appointmentStart");
      final int _cursorIndexOfAppointmentEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "appointmentEnd");
      final int _cursorIndexOfStartDateTimeLong = CursorUtil.getColumnIndexOrThrow(_cursor, "startDateTimeLong");
      final int _cursorIndexOfEndDateTimeLong = CursorUtil.getColumnIndexOrThrow(_cursor, "endDateTimeLong");
      final int _cursorIndexOfAccessRequiredToView = CursorUtil.getColumnIndexOrThrow(_cursor, "accessRequiredToView");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfAssets = CursorUtil.getColumnIndexOrThrow(_cursor, "assets");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfParticipants = CursorUtil.getColumnIndexOrThrow(_cursor, "participants");
      final int _cursorIndexOfRelatedAppointments = CursorUtil.getColumnIndexOrThrow(_cursor, "relatedAppointments");
      final int _cursorIndexOfSpecialist = CursorUtil.getColumnIndexOrThrow(_cursor, "specialist");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfIsPrivateAppointment = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrivateAppointment");
      final int _cursorIndexOfDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "display");
      final int _cursorIndexOfIsARR = CursorUtil.getColumnIndexOrThrow(_cursor, "isARR");
      final int _cursorIndexOfIsMyAgenda = CursorUtil.getColumnIndexOrThrow(_cursor, "isMyAgenda");
      final int _cursorIndexOfAppointmentTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "appointmentTypeId");
      final int _cursorIndexOfCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "capacity");
      final int _cursorIndexOfDocumentAvailabilityOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "documentAvailabilityOptions");
      final int _cursorIndexOfFeedbackOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "feedbackOptions");
      final int _cursorIndexOfFunctionId = CursorUtil.getColumnIndexOrThrow(_cursor, "functionId");
      final int _cursorIndexOfSessionTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionTypeId");
      final int _cursorIndexOfAppShowDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "appShowDisabled");
      final int _cursorIndexOfSessionAttribute = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionAttribute");
      final int _cursorIndexOfPollingUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pollingUrl");
      final int _cursorIndexOfNotFacilitatedBySelrito = CursorUtil.getColumnIndexOrThrow(_cursor, "notFacilitatedBySelrito");
      final int _cursorIndexOfEnableAcceptDeclineWorkflow = CursorUtil.getColumnIndexOrThrow(_cursor, "enableAcceptDeclineWorkflow");
      final int _cursorIndexOfIsHighlighted = CursorUtil.getColumnIndexOrThrow(_cursor, "isHighlighted");
      final int _cursorIndexOfBooths = CursorUtil.getColumnIndexOrThrow(_cursor, "booths");
      final int _cursorIndexOfUnixTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "unixTimeZone");
      final int _cursorIndexOfLockedForView = CursorUtil.getColumnIndexOrThrow(_cursor, "lockedForView");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "type_name");
      final int _cursorIndexOfRegistrationRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "type_registrationRequired");
      final int _cursorIndexOfRecordingVideoIntent = CursorUtil.getColumnIndexOrThrow(_cursor, "recordingVideoIntent");
      final int _cursorIndexOfLiveStreamIntent = CursorUtil.getColumnIndexOrThrow(_cursor, "liveStreamIntent");
      final int _cursorIndexOfRecordingAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "recordingAvailable");
      final int _cursorIndexOfRecordingAudioAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "recordingAudioAvailable");
      final List<AppointmentApiResponse.Appointment> _result = new ArrayList<AppointmentApiResponse.Appointment>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AppointmentApiResponse.Appointment _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpConferenceId;
        _tmpConferenceId = _cursor.getLong(_cursorIndexOfConferenceId);
        final String _tmpStartDateFormatted;
        if (_cursor.isNull(_cursorIndexOfStartDateFormatted)) {
          _tmpStartDateFormatted = null;
        } else {
          _tmpStartDateFormatted = _cursor.getString(_cursorIndexOfStartDateFormatted);
        }
        final long _tmpAppointmentStart;
        _tmpAppointmentStart = _cursor.getLong(_cursorIndexOfAppointmentStart);
        final long _tmpAppointmentEnd;
        _tmpAppointmentEnd = _cursor.getLong(_cursorIndexOfAppointmentEnd);
        final long _tmpStartDateTimeLong;
        _tmpStartDateTimeLong = _cursor.getLong(_cursorIndexOfStartDateTimeLong);
        final long _tmpEndDateTimeLong;
        _tmpEndDateTimeLong = _cursor.getLong(_cursorIndexOfEndDateTimeLong);
        final boolean _tmpAccessRequiredToView;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAccessRequiredToView);
        _tmpAccessRequiredToView = _tmp != 0;
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final List<Asset> _tmpAssets;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAssets)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAssets);
        }
        _tmpAssets = __appointmentConverters.toDocumentList(_tmp_1);
        final String _tmpEndDate;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmpEndDate = null;
        } else {
          _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
        }
        final List<Location> _tmpLocation;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfLocation);
        }
        _tmpLocation = __appointmentConverters.toLocationList(_tmp_2);
        final List<AppointmentApiResponse.Appointment.Participant> _tmpParticipants;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfParticipants)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfParticipants);
        }
        _tmpParticipants = __appointmentConverters.toParticipantList(_tmp_3);
        final List<Long> _tmpRelatedAppointments;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfRelatedAppointments)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfRelatedAppointments);
        }
        _tmpRelatedAppointments = __primitiveConverters.toLongList(_tmp_4);
        final List<Long> _tmpSpecialist;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfSpecialist)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfSpecialist);
        }
        _tmpSpecialist = __primitiveConverters.toLongList(_tmp_5);
        final String _tmpStartDate;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStartDate = null;
        } else {
          _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        }
        final List<Long> _tmpTags;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfTags);
        }
        _tmpTags = __primitiveConverters.toLongList(_tmp_6);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final boolean _tmpIsPrivateAppointment;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsPrivateAppointment);
        _tmpIsPrivateAppointment = _tmp_7 != 0;
        final boolean _tmpDisplay;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfDisplay);
        _tmpDisplay = _tmp_8 != 0;
        final boolean _tmpIsARR;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsARR);
        _tmpIsARR = _tmp_9 != 0;
        final boolean _tmpIsMyAgenda;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsMyAgenda);
        _tmpIsMyAgenda = _tmp_10 != 0;
        final long _tmpAppointmentTypeId;
        _tmpAppointmentTypeId = _cursor.getLong(_cursorIndexOfAppointmentTypeId);
        final String _tmpCapacity;
        if (_cursor.isNull(_cursorIndexOfCapacity)) {
          _tmpCapacity = null;
        } else {
          _tmpCapacity = _cursor.getString(_cursorIndexOfCapacity);
        }
        final String _tmpDocumentAvailabilityOptions;
        if (_cursor.isNull(_cursorIndexOfDocumentAvailabilityOptions)) {
          _tmpDocumentAvailabilityOptions = null;
        } else {
          _tmpDocumentAvailabilityOptions = _cursor.getString(_cursorIndexOfDocumentAvailabilityOptions);
        }
        final String _tmpFeedbackOptions;
        if (_cursor.isNull(_cursorIndexOfFeedbackOptions)) {
          _tmpFeedbackOptions = null;
        } else {
          _tmpFeedbackOptions = _cursor.getString(_cursorIndexOfFeedbackOptions);
        }
        final long _tmpFunctionId;
        _tmpFunctionId = _cursor.getLong(_cursorIndexOfFunctionId);
        final long _tmpSessionTypeId;
        _tmpSessionTypeId = _cursor.getLong(_cursorIndexOfSessionTypeId);
        final int _tmpAppShowDisabled;
        _tmpAppShowDisabled = _cursor.getInt(_cursorIndexOfAppShowDisabled);
        final String _tmpSessionAttribute;
        if (_cursor.isNull(_cursorIndexOfSessionAttribute)) {
          _tmpSessionAttribute = null;
        } else {
          _tmpSessionAttribute = _cursor.getString(_cursorIndexOfSessionAttribute);
        }
        final String _tmpPollingUrl;
        if (_cursor.isNull(_cursorIndexOfPollingUrl)) {
          _tmpPollingUrl = null;
        } else {
          _tmpPollingUrl = _cursor.getString(_cursorIndexOfPollingUrl);
        }
        final boolean _tmpNotFacilitatedBySelrito;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfNotFacilitatedBySelrito);
        _tmpNotFacilitatedBySelrito = _tmp_11 != 0;
        final boolean _tmpEnableAcceptDeclineWorkflow;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfEnableAcceptDeclineWorkflow);
        _tmpEnableAcceptDeclineWorkflow = _tmp_12 != 0;
        final boolean _tmpIsHighlighted;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfIsHighlighted);
        _tmpIsHighlighted = _tmp_13 != 0;
        final String _tmpBooths;
        if (_cursor.isNull(_cursorIndexOfBooths)) {
          _tmpBooths = null;
        } else {
          _tmpBooths = _cursor.getString(_cursorIndexOfBooths);
        }
        final String _tmpUnixTimeZone;
        if (_cursor.isNull(_cursorIndexOfUnixTimeZone)) {
          _tmpUnixTimeZone = null;
        } else {
          _tmpUnixTimeZone = _cursor.getString(_cursorIndexOfUnixTimeZone);
        }
        final boolean _tmpLockedForView;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfLockedForView);
        _tmpLockedForView = _tmp_14 != 0;
        final AppointmentApiResponse.Appointment.Type _tmpType;
        if (!(_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfRegistrationRequired))) {
          final long _tmpId_1;
          _tmpId_1 = _cursor.getLong(_cursorIndexOfId_1);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final boolean _tmpRegistrationRequired;
          final int _tmp_15;
          _tmp_15 = _cursor.getInt(_cursorIndexOfRegistrationRequired);
          _tmpRegistrationRequired = _tmp_15 != 0;
          _tmpType = new AppointmentApiResponse.Appointment.Type(_tmpId_1,_tmpName,_tmpRegistrationRequired);
        } else {
          _tmpType = null;
        }
        final AppointmentApiResponse.Appointment.MediaMetadata _tmpMediaMetadata;
        final boolean _tmpRecordingVideoIntent;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfRecordingVideoIntent);
        _tmpRecordingVideoIntent = _tmp_16 != 0;
        final boolean _tmpLiveStreamIntent;
        final int _tmp_17;
        _tmp_17 = _cursor.getInt(_cursorIndexOfLiveStreamIntent);
        _tmpLiveStreamIntent = _tmp_17 != 0;
        final boolean _tmpRecordingAvailable;
        final int _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfRecordingAvailable);
        _tmpRecordingAvailable = _tmp_18 != 0;
        final boolean _tmpRecordingAudioAvailable;
        final int _tmp_19;
        _tmp_19 = _cursor.getInt(_cursorIndexOfRecordingAudioAvailable);
        _tmpRecordingAudioAvailable = _tmp_19 != 0;
        _tmpMediaMetadata = new AppointmentApiResponse.Appointment.MediaMetadata(_tmpRecordingVideoIntent,_tmpLiveStreamIntent,_tmpRecordingAvailable,_tmpRecordingAudioAvailable);
        _item = new AppointmentApiResponse.Appointment(_tmpId,_tmpConferenceId,_tmpStartDateFormatted,_tmpAppointmentStart,_tmpAppointmentEnd,_tmpStartDateTimeLong,_tmpEndDateTimeLong,_tmpAccessRequiredToView,_tmpCode,_tmpDescription,_tmpAssets,_tmpEndDate,_tmpLocation,_tmpParticipants,_tmpRelatedAppointments,_tmpSpecialist,_tmpStartDate,_tmpTags,_tmpTitle,_tmpType,_tmpIsPrivateAppointment,_tmpDisplay,_tmpIsARR,_tmpIsMyAgenda,_tmpAppointmentTypeId,_tmpCapacity,_tmpDocumentAvailabilityOptions,_tmpFeedbackOptions,_tmpFunctionId,_tmpSessionTypeId,_tmpAppShowDisabled,_tmpSessionAttribute,_tmpPollingUrl,_tmpNotFacilitatedBySelrito,_tmpEnableAcceptDeclineWorkflow,_tmpMediaMetadata,_tmpIsHighlighted,_tmpBooths,_tmpUnixTimeZone,_tmpLockedForView);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public MyAppointmentApiResponse.MyAppointment getMyAppointment(final long appointmentId,
      final long conferenceId) {
    final String _sql = "SELECT * FROM MyAppointment WHERE appointmentId==? AND conferenceId==?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, appointmentId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, conferenceId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAppointmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "appointmentId");
      final int _cursorIndexOfConferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "conferenceId");
      final int _cursorIndexOfDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "display");
      final int _cursorIndexOfIsSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "isSuccess");
      final int _cursorIndexOfRequestDate = CursorUtil.getColumnIndexOrThrow(_cursor, "requestDate");
      final int _cursorIndexOfUserAction = CursorUtil.getColumnIndexOrThrow(_cursor, "userAction");
      final int _cursorIndexOfSystemMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "systemMessage");
      final int _cursorIndexOfAttended = CursorUtil.getColumnIndexOrThrow(_cursor, "attended");
      final int _cursorIndexOfDeclineReason = CursorUtil.getColumnIndexOrThrow(_cursor, "declineReason");
      final int _cursorIndexOfEnableAcceptDeclineWorkflow = CursorUtil.getColumnIndexOrThrow(_cursor, "enableAcceptDeclineWorkflow");
      final int _cursorIndexOfLockedForView = CursorUtil.getColumnIndexOrThrow(_cursor, "lockedForView");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "userAppStatus_status");
      final int _cursorIndexOfStatusCode = CursorUtil.getColumnIndexOrThrow(_cursor, "userAppStatus_statusCode");
      final int _cursorIndexOfStatusLocalizedKey = CursorUtil.getColumnIndexOrThrow(_cursor, "userAppStatus_statusLocalizedKey");
      final MyAppointmentApiResponse.MyAppointment _result;
      if (_cursor.moveToFirst()) {
        final long _tmpAppointmentId;
        _tmpAppointmentId = _cursor.getLong(_cursorIndexOfAppointmentId);
        final long _tmpConferenceId;
        _tmpConferenceId = _cursor.getLong(_cursorIndexOfConferenceId);
        final boolean _tmpDisplay;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDisplay);
        _tmpDisplay = _tmp != 0;
        final Boolean _tmpIsSuccess;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsSuccess)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsSuccess);
        }
        _tmpIsSuccess = _tmp_1 == null ? null : _tmp_1 != 0;
        final String _tmpRequestDate;
        if (_cursor.isNull(_cursorIndexOfRequestDate)) {
          _tmpRequestDate = null;
        } else {
          _tmpRequestDate = _cursor.getString(_cursorIndexOfRequestDate);
        }
        final int _tmpUserAction;
        _tmpUserAction = _cursor.getInt(_cursorIndexOfUserAction);
        final String _tmpSystemMessage;
        if (_cursor.isNull(_cursorIndexOfSystemMessage)) {
          _tmpSystemMessage = null;
        } else {
          _tmpSystemMessage = _cursor.getString(_cursorIndexOfSystemMessage);
        }
        final boolean _tmpAttended;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfAttended);
        _tmpAttended = _tmp_2 != 0;
        final String _tmpDeclineReason;
        if (_cursor.isNull(_cursorIndexOfDeclineReason)) {
          _tmpDeclineReason = null;
        } else {
          _tmpDeclineReason = _cursor.getString(_cursorIndexOfDeclineReason);
        }
        final boolean _tmpEnableAcceptDeclineWorkflow;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfEnableAcceptDeclineWorkflow);
        _tmpEnableAcceptDeclineWorkflow = _tmp_3 != 0;
        final boolean _tmpLockedForView;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfLockedForView);
        _tmpLockedForView = _tmp_4 != 0;
        final MyAppointmentApiResponse.UserAppStatus _tmpUserAppStatus;
        if (!(_cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfStatusCode) && _cursor.isNull(_cursorIndexOfStatusLocalizedKey))) {
          final String _tmpStatus;
          if (_cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
          }
          final Long _tmpStatusCode;
          if (_cursor.isNull(_cursorIndexOfStatusCode)) {
            _tmpStatusCode = null;
          } else {
            _tmpStatusCode = _cursor.getLong(_cursorIndexOfStatusCode);
          }
          final String _tmpStatusLocalizedKey;
          if (_cursor.isNull(_cursorIndexOfStatusLocalizedKey)) {
            _tmpStatusLocalizedKey = null;
          } else {
            _tmpStatusLocalizedKey = _cursor.getString(_cursorIndexOfStatusLocalizedKey);
          }
          _tmpUserAppStatus = new MyAppointmentApiResponse.UserAppStatus(_tmpStatus,_tmpStatusCode,_tmpStatusLocalizedKey);
        } else {
          _tmpUserAppStatus = null;
        }
        _result = new MyAppointmentApiResponse.MyAppointment(_tmpAppointmentId,_tmpConferenceId,_tmpDisplay,_tmpIsSuccess,_tmpRequestDate,_tmpUserAction,_tmpSystemMessage,_tmpUserAppStatus,_tmpAttended,_tmpDeclineReason,_tmpEnableAcceptDeclineWorkflow,_tmpLockedForView);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MyAppointmentApiResponse.MyAppointment> getMyAppointmentsForConference(
      final long conferenceId) {
    final String _sql = "SELECT * FROM MyAppointment WHERE conferenceId==?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, conferenceId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAppointmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "appointmentId");
      final int _cursorIndexOfConferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "conferenceId");
      final int _cursorIndexOfDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "display");
      final int _cursorIndexOfIsSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "isSuccess");
      final int _cursorIndexOfRequestDate = CursorUtil.getColumnIndexOrThrow(_cursor, "requestDate");
      final int _cursorIndexOfUserAction = CursorUtil.getColumnIndexOrThrow(_cursor, "userAction");
      final int _cursorIndexOfSystemMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "systemMessage");
      final int _cursorIndexOfAttended = CursorUtil.getColumnIndexOrThrow(_cursor, "attended");
      final int _cursorIndexOfDeclineReason = CursorUtil.getColumnIndexOrThrow(_cursor, "declineReason");
      final int _cursorIndexOfEnableAcceptDeclineWorkflow = CursorUtil.getColumnIndexOrThrow(_cursor, "enableAcceptDeclineWorkflow");
      final int _cursorIndexOfLockedForView = CursorUtil.getColumnIndexOrThrow(_cursor, "lockedForView");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "userAppStatus_status");
      final int _cursorIndexOfStatusCode = CursorUtil.getColumnIndexOrThrow(_cursor, "userAppStatus_statusCode");
      final int _cursorIndexOfStatusLocalizedKey = CursorUtil.getColumnIndexOrThrow(_cursor, "userAppStatus_statusLocalizedKey");
      final List<MyAppointmentApiResponse.MyAppointment> _result = new ArrayList<MyAppointmentApiResponse.MyAppointment>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MyAppointmentApiResponse.MyAppointment _item;
        final long _tmpAppointmentId;
        _tmpAppointmentId = _cursor.getLong(_cursorIndexOfAppointmentId);
        final long _tmpConferenceId;
        _tmpConferenceId = _cursor.getLong(_cursorIndexOfConferenceId);
        final boolean _tmpDisplay;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDisplay);
        _tmpDisplay = _tmp != 0;
        final Boolean _tmpIsSuccess;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsSuccess)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsSuccess);
        }
        _tmpIsSuccess = _tmp_1 == null ? null : _tmp_1 != 0;
        final String _tmpRequestDate;
        if (_cursor.isNull(_cursorIndexOfRequestDate)) {
          _tmpRequestDate = null;
        } else {
          _tmpRequestDate = _cursor.getString(_cursorIndexOfRequestDate);
        }
        final int _tmpUserAction;
        _tmpUserAction = _cursor.getInt(_cursorIndexOfUserAction);
        final String _tmpSystemMessage;
        if (_cursor.isNull(_cursorIndexOfSystemMessage)) {
          _tmpSystemMessage = null;
        } else {
          _tmpSystemMessage = _cursor.getString(_cursorIndexOfSystemMessage);
        }
        final boolean _tmpAttended;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfAttended);
        _tmpAttended = _tmp_2 != 0;
        final String _tmpDeclineReason;
        if (_cursor.isNull(_cursorIndexOfDeclineReason)) {
          _tmpDeclineReason = null;
        } else {
          _tmpDeclineReason = _cursor.getString(_cursorIndexOfDeclineReason);
        }
        final boolean _tmpEnableAcceptDeclineWorkflow;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfEnableAcceptDeclineWorkflow);
        _tmpEnableAcceptDeclineWorkflow = _tmp_3 != 0;
        final boolean _tmpLockedForView;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfLockedForView);
        _tmpLockedForView = _tmp_4 != 0;
        final MyAppointmentApiResponse.UserAppStatus _tmpUserAppStatus;
        if (!(_cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfStatusCode) && _cursor.isNull(_cursorIndexOfStatusLocalizedKey))) {
          final String _tmpStatus;
          if (_cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
          }
          final Long _tmpStatusCode;
          if (_cursor.isNull(_cursorIndexOfStatusCode)) {
            _tmpStatusCode = null;
          } else {
            _tmpStatusCode = _cursor.getLong(_cursorIndexOfStatusCode);
          }
          final String _tmpStatusLocalizedKey;
          if (_cursor.isNull(_cursorIndexOfStatusLocalizedKey)) {
            _tmpStatusLocalizedKey = null;
          } else {
            _tmpStatusLocalizedKey = _cursor.getString(_cursorIndexOfStatusLocalizedKey);
          }
          _tmpUserAppStatus = new MyAppointmentApiResponse.UserAppStatus(_tmpStatus,_tmpStatusCode,_tmpStatusLocalizedKey);
        } else {
          _tmpUserAppStatus = null;
        }
        _item = new MyAppointmentApiResponse.MyAppointment(_tmpAppointmentId,_tmpConferenceId,_tmpDisplay,_tmpIsSuccess,_tmpRequestDate,_tmpUserAction,_tmpSystemMessage,_tmpUserAppStatus,_tmpAttended,_tmpDeclineReason,_tmpEnableAcceptDeclineWorkflow,_tmpLockedForView);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object getAppointmentMatchIds(final long conferenceId,
      final Continuation<? super List<Long>> arg1) {
    final String _sql = "SELECT appointmentId FROM  APPOINTMENTMATCHESENTITY WHERE conferenceId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, conferenceId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Long>>() {
      @Override
      @Nullable
      public List<Long> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Long _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getLong(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  @Override
  public LiveData<List<Long>> observeAppointmentMatchIds(final long conferenceId) {
    final String _sql = "SELECT appointmentId FROM  APPOINTMENTMATCHESENTITY WHERE conferenceId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, conferenceId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"APPOINTMENTMATCHESENTITY"}, false, new Callable<List<Long>>() {
      @Override
      @Nullable
      public List<Long> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Long _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getLong(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<MyAppointmentApiResponse.MyAppointment> observeMyAppointment(
      final long appointmentId, final long conferenceId) {
    final String _sql = "SELECT * FROM MyAppointment WHERE appointmentId==? AND conferenceId==?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, appointmentId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, conferenceId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"MyAppointment"}, false, new Callable<MyAppointmentApiResponse.MyAppointment>() {
      @Override
      @Nullable
      public MyAppointmentApiResponse.MyAppointment call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAppointmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "appointmentId");
          final int _cursorIndexOfConferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "conferenceId");
          final int _cursorIndexOfDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "display");
          final int _cursorIndexOfIsSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "isSuccess");
          final int _cursorIndexOfRequestDate = CursorUtil.getColumnIndexOrThrow(_cursor, "requestDate");
          final int _cursorIndexOfUserAction = CursorUtil.getColumnIndexOrThrow(_cursor, "userAction");
          final int _cursorIndexOfSystemMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "systemMessage");
          final int _cursorIndexOfAttended = CursorUtil.getColumnIndexOrThrow(_cursor, "attended");
          final int _cursorIndexOfDeclineReason = CursorUtil.getColumnIndexOrThrow(_cursor, "declineReason");
          final int _cursorIndexOfEnableAcceptDeclineWorkflow = CursorUtil.getColumnIndexOrThrow(_cursor, "enableAcceptDeclineWorkflow");
          final int _cursorIndexOfLockedForView = CursorUtil.getColumnIndexOrThrow(_cursor, "lockedForView");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "userAppStatus_status");
          final int _cursorIndexOfStatusCode = CursorUtil.getColumnIndexOrThrow(_cursor, "userAppStatus_statusCode");
          final int _cursorIndexOfStatusLocalizedKey = CursorUtil.getColumnIndexOrThrow(_cursor, "userAppStatus_statusLocalizedKey");
          final MyAppointmentApiResponse.MyAppointment _result;
          if (_cursor.moveToFirst()) {
            final long _tmpAppointmentId;
            _tmpAppointmentId = _cursor.getLong(_cursorIndexOfAppointmentId);
            final long _tmpConferenceId;
            _tmpConferenceId = _cursor.getLong(_cursorIndexOfConferenceId);
            final boolean _tmpDisplay;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDisplay);
            _tmpDisplay = _tmp != 0;
            final Boolean _tmpIsSuccess;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsSuccess)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsSuccess);
            }
            _tmpIsSuccess = _tmp_1 == null ? null : _tmp_1 != 0;
            final String _tmpRequestDate;
            if (_cursor.isNull(_cursorIndexOfRequestDate)) {
              _tmpRequestDate = null;
            } else {
              _tmpRequestDate = _cursor.getString(_cursorIndexOfRequestDate);
            }
            final int _tmpUserAction;
            _tmpUserAction = _cursor.getInt(_cursorIndexOfUserAction);
            final String _tmpSystemMessage;
            if (_cursor.isNull(_cursorIndexOfSystemMessage)) {
              _tmpSystemMessage = null;
            } else {
              _tmpSystemMessage = _cursor.getString(_cursorIndexOfSystemMessage);
            }
            final boolean _tmpAttended;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfAttended);
            _tmpAttended = _tmp_2 != 0;
            final String _tmpDeclineReason;
            if (_cursor.isNull(_cursorIndexOfDeclineReason)) {
              _tmpDeclineReason = null;
            } else {
              _tmpDeclineReason = _cursor.getString(_cursorIndexOfDeclineReason);
            }
            final boolean _tmpEnableAcceptDeclineWorkflow;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfEnableAcceptDeclineWorkflow);
            _tmpEnableAcceptDeclineWorkflow = _tmp_3 != 0;
            final boolean _tmpLockedForView;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfLockedForView);
            _tmpLockedForView = _tmp_4 != 0;
            final MyAppointmentApiResponse.UserAppStatus _tmpUserAppStatus;
            if (!(_cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfStatusCode) && _cursor.isNull(_cursorIndexOfStatusLocalizedKey))) {
              final String _tmpStatus;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              }
              final Long _tmpStatusCode;
              if (_cursor.isNull(_cursorIndexOfStatusCode)) {
                _tmpStatusCode = null;
              } else {
                _tmpStatusCode = _cursor.getLong(_cursorIndexOfStatusCode);
              }
              final String _tmpStatusLocalizedKey;
              if (_cursor.isNull(_cursorIndexOfStatusLocalizedKey)) {
                _tmpStatusLocalizedKey = null;
              } else {
                _tmpStatusLocalizedKey = _cursor.getString(_cursorIndexOfStatusLocalizedKey);
              }
              _tmpUserAppStatus = new MyAppointmentApiResponse.UserAppStatus(_tmpStatus,_tmpStatusCode,_tmpStatusLocalizedKey);
            } else {
              _tmpUserAppStatus = null;
            }
            _result = new MyAppointmentApiResponse.MyAppointment(_tmpAppointmentId,_tmpConferenceId,_tmpDisplay,_tmpIsSuccess,_tmpRequestDate,_tmpUserAction,_tmpSystemMessage,_tmpUserAppStatus,_tmpAttended,_tmpDeclineReason,_tmpEnableAcceptDeclineWorkflow,_tmpLockedForView);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<AppointmentApiResponse.Appointment> observeAppointment(final long sessionId,
      final long conferenceId) {
    final String _sql = "SELECT * FROM Appointment WHERE id =? AND conferenceId==?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sessionId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, conferenceId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"Appointment"}, false, new Callable<AppointmentApiResponse.Appointment>() {
      @Override
      @Nullable
      public AppointmentApiResponse.Appointment call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfConferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "conferenceId");
          final int _cursorIndexOfStartDateFormatted = CursorUtil.getColumnIndexOrThrow(_cursor, "startDateFormatted");
          final int _cursorIndexOfAppointmentStart = CursorUtil.getColumnIndexOrThrow(_cursor, "appointmentStart");
          final int _cursorIndexOfAppointmentEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "appointmentEnd");
          final int _cursorIndexOfStartDateTimeLong = CursorUtil.getColumnIndexOrThrow(_cursor, "startDateTimeLong");
          final int _cursorIndexOfEndDateTimeLong = CursorUtil.getColumnIndexOrThrow(_cursor, "endDateTimeLong");
          final int _cursorIndexOfAccessRequiredToView = CursorUtil.getColumnIndexOrThrow(_cursor, "accessRequiredToView");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfAssets = CursorUtil.getColumnIndexOrThrow(_cursor, "assets");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfParticipants = CursorUtil.getColumnIndexOrThrow(_cursor, "participants");
          final int _cursorIndexOfRelatedAppointments = CursorUtil.getColumnIndexOrThrow(_cursor, "relatedAppointments");
          final int _cursorIndexOfSpecialist = CursorUtil.getColumnIndexOrThrow(_cursor, "specialist");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfIsPrivateAppointment = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrivateAppointment");
          final int _cursorIndexOfDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "display");
          final int _cursorIndexOfIsARR = CursorUtil.getColumnIndexOrThrow(_cursor, "isARR");
          final int _cursorIndexOfIsMyAgenda = CursorUtil.getColumnIndexOrThrow(_cursor, "isMyAgenda");
          final int _cursorIndexOfAppointmentTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "appointmentTypeId");
          final int _cursorIndexOfCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "capacity");
          final int _cursorIndexOfDocumentAvailabilityOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "documentAvailabilityOptions");
          final int _cursorIndexOfFeedbackOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "feedbackOptions");
          final int _cursorIndexOfFunctionId = CursorUtil.getColumnIndexOrThrow(_cursor, "functionId");
          final int _cursorIndexOfSessionTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionTypeId");
          final int _cursorIndexOfAppShowDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "appShowDisabled");
          final int _cursorIndexOfSessionAttribute = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionAttribute");
          final int _cursorIndexOfPollingUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pollingUrl");
          final int _cursorIndexOfNotFacilitatedBySelrito = CursorUtil.getColumnIndexOrThrow(_cursor, "notFacilitatedBySelrito");
          final int _cursorIndexOfEnableAcceptDeclineWorkflow = CursorUtil.getColumnIndexOrThrow(_cursor, "enableAcceptDeclineWorkflow");
          final int _cursorIndexOfIsHighlighted = CursorUtil.getColumnIndexOrThrow(_cursor, "isHighlighted");
          final int _cursorIndexOfBooths = CursorUtil.getColumnIndexOrThrow(_cursor, "booths");
          final int _cursorIndexOfUnixTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "unixTimeZone");
          final int _cursorIndexOfLockedForView = CursorUtil.getColumnIndexOrThrow(_cursor, "lockedForView");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "type_name");
          final int _cursorIndexOfRegistrationRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "type_registrationRequired");
          final int _cursorIndexOfRecordingVideoIntent = CursorUtil.getColumnIndexOrThrow(_cursor, "recordingVideoIntent");
          final int _cursorIndexOfLiveStreamIntent = CursorUtil.getColumnIndexOrThrow(_cursor, "liveStreamIntent");
          final int _cursorIndexOfRecordingAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "recordingAvailable");
          final int _cursorIndexOfRecordingAudioAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "recordingAudioAvailable");
          final AppointmentApiResponse.Appointment _result;
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpConferenceId;
            _tmpConferenceId = _cursor.getLong(_cursorIndexOfConferenceId);
            final String _tmpStartDateFormatted;
            if (_cursor.isNull(_cursorIndexOfStartDateFormatted)) {
              _tmpStartDateFormatted = null;
            } else {
              _tmpStartDateFormatted = _cursor.getString(_cursorIndexOfStartDateFormatted);
            }
            final long _tmpAppointmentStart;
            _tmpAppointmentStart = _cursor.getLong(_cursorIndexOfAppointmentStart);
            final long _tmpAppointmentEnd;
            _tmpAppointmentEnd = _cursor.getLong(_cursorIndexOfAppointmentEnd);
            final long _tmpStartDateTimeLong;
            _tmpStartDateTimeLong = _cursor.getLong(_cursorIndexOfStartDateTimeLong);
            final long _tmpEndDateTimeLong;
            _tmpEndDateTimeLong = _cursor.getLong(_cursorIndexOfEndDateTimeLong);
            final boolean _tmpAccessRequiredToView;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAccessRequiredToView);
            _tmpAccessRequiredToView = _tmp != 0;
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final List<Asset> _tmpAssets;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAssets)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfAssets);
            }
            _tmpAssets = __appointmentConverters.toDocumentList(_tmp_1);
            final String _tmpEndDate;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmpEndDate = null;
            } else {
              _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
            }
            final List<Location> _tmpLocation;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfLocation);
            }
            _tmpLocation = __appointmentConverters.toLocationList(_tmp_2);
            final List<AppointmentApiResponse.Appointment.Participant> _tmpParticipants;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfParticipants)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfParticipants);
            }
            _tmpParticipants = __appointmentConverters.toParticipantList(_tmp_3);
            final List<Long> _tmpRelatedAppointments;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfRelatedAppointments)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfRelatedAppointments);
            }
            _tmpRelatedAppointments = __primitiveConverters.toLongList(_tmp_4);
            final List<Long> _tmpSpecialist;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfSpecialist)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfSpecialist);
            }
            _tmpSpecialist = __primitiveConverters.toLongList(_tmp_5);
            final String _tmpStartDate;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmpStartDate = null;
            } else {
              _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
            }
            final List<Long> _tmpTags;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfTags);
            }
            _tmpTags = __primitiveConverters.toLongList(_tmp_6);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final boolean _tmpIsPrivateAppointment;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsPrivateAppointment);
            _tmpIsPrivateAppointment = _tmp_7 != 0;
            final boolean _tmpDisplay;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfDisplay);
            _tmpDisplay = _tmp_8 != 0;
            final boolean _tmpIsARR;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsARR);
            _tmpIsARR = _tmp_9 != 0;
            final boolean _tmpIsMyAgenda;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfIsMyAgenda);
            _tmpIsMyAgenda = _tmp_10 != 0;
            final long _tmpAppointmentTypeId;
            _tmpAppointmentTypeId = _cursor.getLong(_cursorIndexOfAppointmentTypeId);
            final String _tmpCapacity;
            if (_cursor.isNull(_cursorIndexOfCapacity)) {
              _tmpCapacity = null;
            } else {
              _tmpCapacity = _cursor.getString(_cursorIndexOfCapacity);
            }
            final String _tmpDocumentAvailabilityOptions;
            if (_cursor.isNull(_cursorIndexOfDocumentAvailabilityOptions)) {
              _tmpDocumentAvailabilityOptions = null;
            } else {
              _tmpDocumentAvailabilityOptions = _cursor.getString(_cursorIndexOfDocumentAvailabilityOptions);
            }
            final String _tmpFeedbackOptions;
            if (_cursor.isNull(_cursorIndexOfFeedbackOptions)) {
              _tmpFeedbackOptions = null;
            } else {
              _tmpFeedbackOptions = _cursor.getString(_cursorIndexOfFeedbackOptions);
            }
            final long _tmpFunctionId;
            _tmpFunctionId = _cursor.getLong(_cursorIndexOfFunctionId);
            final long _tmpSessionTypeId;
            _tmpSessionTypeId = _cursor.getLong(_cursorIndexOfSessionTypeId);
            final int _tmpAppShowDisabled;
            _tmpAppShowDisabled = _cursor.getInt(_cursorIndexOfAppShowDisabled);
            final String _tmpSessionAttribute;
            if (_cursor.isNull(_cursorIndexOfSessionAttribute)) {
              _tmpSessionAttribute = null;
            } else {
              _tmpSessionAttribute = _cursor.getString(_cursorIndexOfSessionAttribute);
            }
            final String _tmpPollingUrl;
            if (_cursor.isNull(_cursorIndexOfPollingUrl)) {
              _tmpPollingUrl = null;
            } else {
              _tmpPollingUrl = _cursor.getString(_cursorIndexOfPollingUrl);
            }
            final boolean _tmpNotFacilitatedBySelrito;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfNotFacilitatedBySelrito);
            _tmpNotFacilitatedBySelrito = _tmp_11 != 0;
            final boolean _tmpEnableAcceptDeclineWorkflow;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfEnableAcceptDeclineWorkflow);
            _tmpEnableAcceptDeclineWorkflow = _tmp_12 != 0;
            final boolean _tmpIsHighlighted;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfIsHighlighted);
            _tmpIsHighlighted = _tmp_13 != 0;
            final String _tmpBooths;
            if (_cursor.isNull(_cursorIndexOfBooths)) {
              _tmpBooths = null;
            } else {
              _tmpBooths = _cursor.getString(_cursorIndexOfBooths);
            }
            final String _tmpUnixTimeZone;
            if (_cursor.isNull(_cursorIndexOfUnixTimeZone)) {
              _tmpUnixTimeZone = null;
            } else {
              _tmpUnixTimeZone = _cursor.getString(_cursorIndexOfUnixTimeZone);
            }
            final boolean _tmpLockedForView;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfLockedForView);
            _tmpLockedForView = _tmp_14 != 0;
            final AppointmentApiResponse.Appointment.Type _tmpType;
            if (!(_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfRegistrationRequired))) {
              final long _tmpId_1;
              _tmpId_1 = _cursor.getLong(_cursorIndexOfId_1);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final boolean _tmpRegistrationRequired;
              final int _tmp_15;
              _tmp_15 = _cursor.getInt(_cursorIndexOfRegistrationRequired);
              _tmpRegistrationRequired = _tmp_15 != 0;
              _tmpType = new AppointmentApiResponse.Appointment.Type(_tmpId_1,_tmpName,_tmpRegistrationRequired);
            } else {
              _tmpType = null;
            }
            final AppointmentApiResponse.Appointment.MediaMetadata _tmpMediaMetadata;
            final boolean _tmpRecordingVideoIntent;
            final int _tmp_16;
            _tmp_16 = _cursor.getInt(_cursorIndexOfRecordingVideoIntent);
            _tmpRecordingVideoIntent = _tmp_16 != 0;
            final boolean _tmpLiveStreamIntent;
            final int _tmp_17;
            _tmp_17 = _cursor.getInt(_cursorIndexOfLiveStreamIntent);
            _tmpLiveStreamIntent = _tmp_17 != 0;
            final boolean _tmpRecordingAvailable;
            final int _tmp_18;
            _tmp_18 = _cursor.getInt(_cursorIndexOfRecordingAvailable);
            _tmpRecordingAvailable = _tmp_18 != 0;
            final boolean _tmpRecordingAudioAvailable;
            final int _tmp_19;
            _tmp_19 = _cursor.getInt(_cursorIndexOfRecordingAudioAvailable);
            _tmpRecordingAudioAvailable = _tmp_19 != 0;
            _tmpMediaMetadata = new AppointmentApiResponse.Appointment.MediaMetadata(_tmpRecordingVideoIntent,_tmpLiveStreamIntent,_tmpRecordingAvailable,_tmpRecordingAudioAvailable);
            _result = new AppointmentApiResponse.Appointment(_tmpId,_tmpConferenceId,_tmpStartDateFormatted,_tmpAppointmentStart,_tmpAppointmentEnd,_tmpStartDateTimeLong,_tmpEndDateTimeLong,_tmpAccessRequiredToView,_tmpCode,_tmpDescription,_tmpAssets,_tmpEndDate,_tmpLocation,_tmpParticipants,_tmpRelatedAppointments,_tmpSpecialist,_tmpStartDate,_tmpTags,_tmpTitle,_tmpType,_tmpIsPrivateAppointment,_tmpDisplay,_tmpIsARR,_tmpIsMyAgenda,_tmpAppointmentTypeId,_tmpCapacity,_tmpDocumentAvailabilityOptions,_tmpFeedbackOptions,_tmpFunctionId,_tmpSessionTypeId,_tmpAppShowDisabled,_tmpSessionAttribute,_tmpPollingUrl,_tmpNotFacilitatedBySelrito,_tmpEnableAcceptDeclineWorkflow,_tmpMediaMetadata,_tmpIsHighlighted,_tmpBooths,_tmpUnixTimeZone,_tmpLockedForView);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<AppointmentEntity>> getAppointmentsForDates(final List<String> dateStrings,
      final long conferenceId) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT id,title,description,sessionAttribute,appointmentStart,appointmentEnd,startDateTimeLong,startDateFormatted,endDateTimeLong,isPrivateAppointment ,appShowDisabled,MyAppointment.display as myAppointmentDisplay,MyAppointment.enableAcceptDeclineWorkflow,appointmentTypeId,isARR,MyAppointment.requestDate,MyAppointment.userAppStatus_status as userAppStatus,MyAppointment.userAppStatus_statusLocalizedKey as statusLocalizedKey, MyAppointment.attended as hasAttended, capacity,location, recordingVideoIntent,liveStreamIntent,recordingAvailable,recordingAudioAvailable, isHighlighted,booths, MyAppointment.lockedForView as lockedForView, pollingUrl, unixTimeZone FROM Appointment LEFT JOIN MyAppointment ON Appointment.id=MyAppointment.appointmentId WHERE  MyAppointment.display=1 AND Appointment.display=1 AND Appointment.startDateFormatted  IN (");
    final int _inputSize = dateStrings.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND Appointment.conferenceId=");
    _stringBuilder.append("?");
    _stringBuilder.append(" ORDER BY Appointment.startDateTimeLong ASC ,isHighlighted DESC, trim(UPPER(title)) ASC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : dateStrings) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    _argIndex = 1 + _inputSize;
    _statement.bindLong(_argIndex, conferenceId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"Appointment",
        "MyAppointment"}, false, new Callable<List<AppointmentEntity>>() {
      @Override
      @Nullable
      public List<AppointmentEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = 0;
          final int _cursorIndexOfTitle = 1;
          final int _cursorIndexOfDescription = 2;
          final int _cursorIndexOfSessionAttribute = 3;
          final int _cursorIndexOfAppointmentStart = 4;
          final int _cursorIndexOfAppointmentEnd = 5;
          final int _cursorIndexOfStartDateTimeLong = 6;
          final int _cursorIndexOfStartDateFormatted = 7;
          final int _cursorIndexOfEndDateTimeLong = 8;
          final int _cursorIndexOfIsPrivateAppointment = 9;
          final int _cursorIndexOfAppShowDisabled = 10;
          final int _cursorIndexOfMyAppointmentDisplay = 11;
          final int _cursorIndexOfEnableAcceptDeclineWorkflow = 12;
          final int _cursorIndexOfAppointmentTypeId = 13;
          final int _cursorIndexOfIsARR = 14;
          final int _cursorIndexOfRequestDate = 15;
          final int _cursorIndexOfUserAppStatus = 16;
          final int _cursorIndexOfStatusLocalizedKey = 17;
          final int _cursorIndexOfHasAttended = 18;
          final int _cursorIndexOfCapacity = 19;
          final int _cursorIndexOfLocation = 20;
          final int _cursorIndexOfRecordingVideoIntent = 21;
          final int _cursorIndexOfLiveStreamIntent = 22;
          final int _cursorIndexOfRecordingAvailable = 23;
          final int _cursorIndexOfRecordingAudioAvailable = 24;
          final int _cursorIndexOfIsHighlighted = 25;
          final int _cursorIndexOfBooths = 26;
          final int _cursorIndexOfLockedForView = 27;
          final int _cursorIndexOfPollingUrl = 28;
          final int _cursorIndexOfUnixTimeZone = 29;
          final List<AppointmentEntity> _result = new ArrayList<AppointmentEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AppointmentEntity _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpSessionAttribute;
            if (_cursor.isNull(_cursorIndexOfSessionAttribute)) {
              _tmpSessionAttribute = null;
            } else {
              _tmpSessionAttribute = _cursor.getString(_cursorIndexOfSessionAttribute);
            }
            final Long _tmpAppointmentStart;
            if (_cursor.isNull(_cursorIndexOfAppointmentStart)) {
              _tmpAppointmentStart = null;
            } else {
              _tmpAppointmentStart = _cursor.getLong(_cursorIndexOfAppointmentStart);
            }
            final Long _tmpAppointmentEnd;
            if (_cursor.isNull(_cursorIndexOfAppointmentEnd)) {
              _tmpAppointmentEnd = null;
            } else {
              _tmpAppointmentEnd = _cursor.getLong(_cursorIndexOfAppointmentEnd);
            }
            final Long _tmpStartDateTimeLong;
            if (_cursor.isNull(_cursorIndexOfStartDateTimeLong)) {
              _tmpStartDateTimeLong = null;
            } else {
              _tmpStartDateTimeLong = _cursor.getLong(_cursorIndexOfStartDateTimeLong);
            }
            final String _tmpStartDateFormatted;
            if (_cursor.isNull(_cursorIndexOfStartDateFormatted)) {
              _tmpStartDateFormatted = null;
            } else {
              _tmpStartDateFormatted = _cursor.getString(_cursorIndexOfStartDateFormatted);
            }
            final Long _tmpEndDateTimeLong;
            if (_cursor.isNull(_cursorIndexOfEndDateTimeLong)) {
              _tmpEndDateTimeLong = null;
            } else {
              _tmpEndDateTimeLong = _cursor.getLong(_cursorIndexOfEndDateTimeLong);
            }
            final boolean _tmpIsPrivateAppointment;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsPrivateAppointment);
            _tmpIsPrivateAppointment = _tmp != 0;
            final int _tmpAppShowDisabled;
            _tmpAppShowDisabled = _cursor.getInt(_cursorIndexOfAppShowDisabled);
            final boolean _tmpMyAppointmentDisplay;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfMyAppointmentDisplay);
            _tmpMyAppointmentDisplay = _tmp_1 != 0;
            final boolean _tmpEnableAcceptDeclineWorkflow;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfEnableAcceptDeclineWorkflow);
            _tmpEnableAcceptDeclineWorkflow = _tmp_2 != 0;
            final long _tmpAppointmentTypeId;
            _tmpAppointmentTypeId = _cursor.getLong(_cursorIndexOfAppointmentTypeId);
            final boolean _tmpIsARR;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsARR);
            _tmpIsARR = _tmp_3 != 0;
            final String _tmpRequestDate;
            if (_cursor.isNull(_cursorIndexOfRequestDate)) {
              _tmpRequestDate = null;
            } else {
              _tmpRequestDate = _cursor.getString(_cursorIndexOfRequestDate);
            }
            final String _tmpUserAppStatus;
            if (_cursor.isNull(_cursorIndexOfUserAppStatus)) {
              _tmpUserAppStatus = null;
            } else {
              _tmpUserAppStatus = _cursor.getString(_cursorIndexOfUserAppStatus);
            }
            final String _tmpStatusLocalizedKey;
            if (_cursor.isNull(_cursorIndexOfStatusLocalizedKey)) {
              _tmpStatusLocalizedKey = null;
            } else {
              _tmpStatusLocalizedKey = _cursor.getString(_cursorIndexOfStatusLocalizedKey);
            }
            final Boolean _tmpHasAttended;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfHasAttended)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfHasAttended);
            }
            _tmpHasAttended = _tmp_4 == null ? null : _tmp_4 != 0;
            final String _tmpCapacity;
            if (_cursor.isNull(_cursorIndexOfCapacity)) {
              _tmpCapacity = null;
            } else {
              _tmpCapacity = _cursor.getString(_cursorIndexOfCapacity);
            }
            final List<Location> _tmpLocation;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfLocation);
            }
            _tmpLocation = __appointmentConverters.toLocationList(_tmp_5);
            final boolean _tmpIsHighlighted;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsHighlighted);
            _tmpIsHighlighted = _tmp_6 != 0;
            final String _tmpBooths;
            if (_cursor.isNull(_cursorIndexOfBooths)) {
              _tmpBooths = null;
            } else {
              _tmpBooths = _cursor.getString(_cursorIndexOfBooths);
            }
            final boolean _tmpLockedForView;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfLockedForView);
            _tmpLockedForView = _tmp_7 != 0;
            final String _tmpPollingUrl;
            if (_cursor.isNull(_cursorIndexOfPollingUrl)) {
              _tmpPollingUrl = null;
            } else {
              _tmpPollingUrl = _cursor.getString(_cursorIndexOfPollingUrl);
            }
            final String _tmpUnixTimeZone;
            if (_cursor.isNull(_cursorIndexOfUnixTimeZone)) {
              _tmpUnixTimeZone = null;
            } else {
              _tmpUnixTimeZone = _cursor.getString(_cursorIndexOfUnixTimeZone);
            }
            final AppointmentApiResponse.Appointment.MediaMetadata _tmpMediaMetadata;
            if (!(_cursor.isNull(_cursorIndexOfRecordingVideoIntent) && _cursor.isNull(_cursorIndexOfLiveStreamIntent) && _cursor.isNull(_cursorIndexOfRecordingAvailable) && _cursor.isNull(_cursorIndexOfRecordingAudioAvailable))) {
              final boolean _tmpRecordingVideoIntent;
              final int _tmp_8;
              _tmp_8 = _cursor.getInt(_cursorIndexOfRecordingVideoIntent);
              _tmpRecordingVideoIntent = _tmp_8 != 0;
              final boolean _tmpLiveStreamIntent;
              final int _tmp_9;
              _tmp_9 = _cursor.getInt(_cursorIndexOfLiveStreamIntent);
              _tmpLiveStreamIntent = _tmp_9 != 0;
              final boolean _tmpRecordingAvailable;
              final int _tmp_10;
              _tmp_10 = _cursor.getInt(_cursorIndexOfRecordingAvailable);
              _tmpRecordingAvailable = _tmp_10 != 0;
              final boolean _tmpRecordingAudioAvailable;
              final int _tmp_11;
              _tmp_11 = _cursor.getInt(_cursorIndexOfRecordingAudioAvailable);
              _tmpRecordingAudioAvailable = _tmp_11 != 0;
              _tmpMediaMetadata = new AppointmentApiResponse.Appointment.MediaMetadata(_tmpRecordingVideoIntent,_tmpLiveStreamIntent,_tmpRecordingAvailable,_tmpRecordingAudioAvailable);
            } else {
              _tmpMediaMetadata = null;
            }
            _item_1 = new AppointmentEntity(_tmpId,null,_tmpStartDateFormatted,_tmpStartDateTimeLong,_tmpAppointmentStart,_tmpAppointmentEnd,_tmpEndDateTimeLong,null,null,_tmpDescription,null,null,_tmpLocation,null,null,null,null,null,_tmpTitle,null,_tmpIsPrivateAppointment,_tmpIsARR,_tmpMyAppointmentDisplay,_tmpRequestDate,null,_tmpAppShowDisabled,_tmpUserAppStatus,_tmpStatusLocalizedKey,_tmpCapacity,null,_tmpSessionAttribute,_tmpHasAttended,null,_tmpMediaMetadata,_tmpEnableAcceptDeclineWorkflow,_tmpAppointmentTypeId,null,null,_tmpIsHighlighted,_tmpBooths,_tmpUnixTimeZone,_tmpPollingUrl,_tmpLockedForView);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getVisibleAppointments(final long conferenceId,
      final Continuation<? super List<AppointmentEntity>> arg1) {
    final String _sql = "SELECT id,title,description,sessionAttribute,appointmentStart,startDateTimeLong,startDateFormatted,endDateTimeLong,appShowDisabled,isPrivateAppointment,feedbackOptions ,MyAppointment.display as myAppointmentDisplay,MyAppointment.enableAcceptDeclineWorkflow,appointmentTypeId,isARR,MyAppointment.requestDate,MyAppointment.userAppStatus_status as userAppStatus,MyAppointment.userAppStatus_statusLocalizedKey as statusLocalizedKey, MyAppointment.attended as hasAttended,capacity, location, isHighlighted, booths, MyAppointment.lockedForView as lockedForView, pollingUrl, unixTimeZone FROM Appointment LEFT JOIN MyAppointment ON Appointment.id=MyAppointment.appointmentId WHERE  Appointment.display=1 AND Appointment.conferenceId=? AND  Appointment.appShowDisabled!=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, conferenceId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AppointmentEntity>>() {
      @Override
      @Nullable
      public List<AppointmentEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = 0;
          final int _cursorIndexOfTitle = 1;
          final int _cursorIndexOfDescription = 2;
          final int _cursorIndexOfSessionAttribute = 3;
          final int _cursorIndexOfAppointmentStart = 4;
          final int _cursorIndexOfStartDateTimeLong = 5;
          final int _cursorIndexOfStartDateFormatted = 6;
          final int _cursorIndexOfEndDateTimeLong = 7;
          final int _cursorIndexOfAppShowDisabled = 8;
          final int _cursorIndexOfIsPrivateAppointment = 9;
          final int _cursorIndexOfFeedbackOptions = 10;
          final int _cursorIndexOfMyAppointmentDisplay = 11;
          final int _cursorIndexOfEnableAcceptDeclineWorkflow = 12;
          final int _cursorIndexOfAppointmentTypeId = 13;
          final int _cursorIndexOfIsARR = 14;
          final int _cursorIndexOfRequestDate = 15;
          final int _cursorIndexOfUserAppStatus = 16;
          final int _cursorIndexOfStatusLocalizedKey = 17;
          final int _cursorIndexOfHasAttended = 18;
          final int _cursorIndexOfCapacity = 19;
          final int _cursorIndexOfLocation = 20;
          final int _cursorIndexOfIsHighlighted = 21;
          final int _cursorIndexOfBooths = 22;
          final int _cursorIndexOfLockedForView = 23;
          final int _cursorIndexOfPollingUrl = 24;
          final int _cursorIndexOfUnixTimeZone = 25;
          final List<AppointmentEntity> _result = new ArrayList<AppointmentEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AppointmentEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpSessionAttribute;
            if (_cursor.isNull(_cursorIndexOfSessionAttribute)) {
              _tmpSessionAttribute = null;
            } else {
              _tmpSessionAttribute = _cursor.getString(_cursorIndexOfSessionAttribute);
            }
            final Long _tmpAppointmentStart;
            if (_cursor.isNull(_cursorIndexOfAppointmentStart)) {
              _tmpAppointmentStart = null;
            } else {
              _tmpAppointmentStart = _cursor.getLong(_cursorIndexOfAppointmentStart);
            }
            final Long _tmpStartDateTimeLong;
            if (_cursor.isNull(_cursorIndexOfStartDateTimeLong)) {
              _tmpStartDateTimeLong = null;
            } else {
              _tmpStartDateTimeLong = _cursor.getLong(_cursorIndexOfStartDateTimeLong);
            }
            final String _tmpStartDateFormatted;
            if (_cursor.isNull(_cursorIndexOfStartDateFormatted)) {
              _tmpStartDateFormatted = null;
            } else {
              _tmpStartDateFormatted = _cursor.getString(_cursorIndexOfStartDateFormatted);
            }
            final Long _tmpEndDateTimeLong;
            if (_cursor.isNull(_cursorIndexOfEndDateTimeLong)) {
              _tmpEndDateTimeLong = null;
            } else {
              _tmpEndDateTimeLong = _cursor.getLong(_cursorIndexOfEndDateTimeLong);
            }
            final int _tmpAppShowDisabled;
            _tmpAppShowDisabled = _cursor.getInt(_cursorIndexOfAppShowDisabled);
            final boolean _tmpIsPrivateAppointment;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsPrivateAppointment);
            _tmpIsPrivateAppointment = _tmp != 0;
            final String _tmpFeedbackOptions;
            if (_cursor.isNull(_cursorIndexOfFeedbackOptions)) {
              _tmpFeedbackOptions = null;
            } else {
              _tmpFeedbackOptions = _cursor.getString(_cursorIndexOfFeedbackOptions);
            }
            final boolean _tmpMyAppointmentDisplay;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfMyAppointmentDisplay);
            _tmpMyAppointmentDisplay = _tmp_1 != 0;
            final boolean _tmpEnableAcceptDeclineWorkflow;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfEnableAcceptDeclineWorkflow);
            _tmpEnableAcceptDeclineWorkflow = _tmp_2 != 0;
            final long _tmpAppointmentTypeId;
            _tmpAppointmentTypeId = _cursor.getLong(_cursorIndexOfAppointmentTypeId);
            final boolean _tmpIsARR;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsARR);
            _tmpIsARR = _tmp_3 != 0;
            final String _tmpRequestDate;
            if (_cursor.isNull(_cursorIndexOfRequestDate)) {
              _tmpRequestDate = null;
            } else {
              _tmpRequestDate = _cursor.getString(_cursorIndexOfRequestDate);
            }
            final String _tmpUserAppStatus;
            if (_cursor.isNull(_cursorIndexOfUserAppStatus)) {
              _tmpUserAppStatus = null;
            } else {
              _tmpUserAppStatus = _cursor.getString(_cursorIndexOfUserAppStatus);
            }
            final String _tmpStatusLocalizedKey;
            if (_cursor.isNull(_cursorIndexOfStatusLocalizedKey)) {
              _tmpStatusLocalizedKey = null;
            } else {
              _tmpStatusLocalizedKey = _cursor.getString(_cursorIndexOfStatusLocalizedKey);
            }
            final Boolean _tmpHasAttended;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfHasAttended)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfHasAttended);
            }
            _tmpHasAttended = _tmp_4 == null ? null : _tmp_4 != 0;
            final String _tmpCapacity;
            if (_cursor.isNull(_cursorIndexOfCapacity)) {
              _tmpCapacity = null;
            } else {
              _tmpCapacity = _cursor.getString(_cursorIndexOfCapacity);
            }
            final List<Location> _tmpLocation;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfLocation);
            }
            _tmpLocation = __appointmentConverters.toLocationList(_tmp_5);
            final boolean _tmpIsHighlighted;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsHighlighted);
            _tmpIsHighlighted = _tmp_6 != 0;
            final String _tmpBooths;
            if (_cursor.isNull(_cursorIndexOfBooths)) {
              _tmpBooths = null;
            } else {
              _tmpBooths = _cursor.getString(_cursorIndexOfBooths);
            }
            final boolean _tmpLockedForView;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfLockedForView);
            _tmpLockedForView = _tmp_7 != 0;
            final String _tmpPollingUrl;
            if (_cursor.isNull(_cursorIndexOfPollingUrl)) {
              _tmpPollingUrl = null;
            } else {
              _tmpPollingUrl = _cursor.getString(_cursorIndexOfPollingUrl);
            }
            final String _tmpUnixTimeZone;
            if (_cursor.isNull(_cursorIndexOfUnixTimeZone)) {
              _tmpUnixTimeZone = null;
            } else {
              _tmpUnixTimeZone = _cursor.getString(_cursorIndexOfUnixTimeZone);
            }
            _item = new AppointmentEntity(_tmpId,null,_tmpStartDateFormatted,_tmpStartDateTimeLong,_tmpAppointmentStart,null,_tmpEndDateTimeLong,null,null,_tmpDescription,null,null,_tmpLocation,null,null,null,null,null,_tmpTitle,null,_tmpIsPrivateAppointment,_tmpIsARR,_tmpMyAppointmentDisplay,_tmpRequestDate,null,_tmpAppShowDisabled,_tmpUserAppStatus,_tmpStatusLocalizedKey,_tmpCapacity,null,_tmpSessionAttribute,_tmpHasAttended,_tmpFeedbackOptions,null,_tmpEnableAcceptDeclineWorkflow,_tmpAppointmentTypeId,null,null,_tmpIsHighlighted,_tmpBooths,_tmpUnixTimeZone,_tmpPollingUrl,_tmpLockedForView);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  @Override
  public LiveData<List<AppointmentEntity>> getAppointmentsBySpecialist(final String specialistIds,
      final long conferenceId) {
    final String _sql = "SELECT id,title,startDateTimeLong,sessionAttribute, appointmentStart, appointmentEnd,startDateFormatted,endDateTimeLong,appShowDisabled, location,isPrivateAppointment,MyAppointment.display as myAppointmentDisplay,MyAppointment.enableAcceptDeclineWorkflow,appointmentTypeId,isARR,MyAppointment.requestDate,MyAppointment.userAppStatus_status as userAppStatus,MyAppointment.userAppStatus_statusLocalizedKey as statusLocalizedKey, MyAppointment.attended as hasAttended, capacity, isHighlighted, booths, MyAppointment.lockedForView as lockedForView, pollingUrl, unixTimeZone FROM Appointment LEFT JOIN MyAppointment ON Appointment.id=MyAppointment.appointmentId WHERE  Appointment.display=1 AND Appointment.isPrivateAppointment!=1 AND Appointment.appShowDisabled!=1 AND specialist LIKE (?)  AND Appointment.conferenceId=? ORDER BY Appointment.startDateTimeLong ASC  ,isHighlighted DESC,trim(UPPER(title)) ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (specialistIds == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, specialistIds);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, conferenceId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"Appointment",
        "MyAppointment"}, false, new Callable<List<AppointmentEntity>>() {
      @Override
      @Nullable
      public List<AppointmentEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = 0;
          final int _cursorIndexOfTitle = 1;
          final int _cursorIndexOfStartDateTimeLong = 2;
          final int _cursorIndexOfSessionAttribute = 3;
          final int _cursorIndexOfAppointmentStart = 4;
          final int _cursorIndexOfAppointmentEnd = 5;
          final int _cursorIndexOfStartDateFormatted = 6;
          final int _cursorIndexOfEndDateTimeLong = 7;
          final int _cursorIndexOfAppShowDisabled = 8;
          final int _cursorIndexOfLocation = 9;
          final int _cursorIndexOfIsPrivateAppointment = 10;
          final int _cursorIndexOfMyAppointmentDisplay = 11;
          final int _cursorIndexOfEnableAcceptDeclineWorkflow = 12;
          final int _cursorIndexOfAppointmentTypeId = 13;
          final int _cursorIndexOfIsARR = 14;
          final int _cursorIndexOfRequestDate = 15;
          final int _cursorIndexOfUserAppStatus = 16;
          final int _cursorIndexOfStatusLocalizedKey = 17;
          final int _cursorIndexOfHasAttended = 18;
          final int _cursorIndexOfCapacity = 19;
          final int _cursorIndexOfIsHighlighted = 20;
          final int _cursorIndexOfBooths = 21;
          final int _cursorIndexOfLockedForView = 22;
          final int _cursorIndexOfPollingUrl = 23;
          final int _cursorIndexOfUnixTimeZone = 24;
          final List<AppointmentEntity> _result = new ArrayList<AppointmentEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AppointmentEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final Long _tmpStartDateTimeLong;
            if (_cursor.isNull(_cursorIndexOfStartDateTimeLong)) {
              _tmpStartDateTimeLong = null;
            } else {
              _tmpStartDateTimeLong = _cursor.getLong(_cursorIndexOfStartDateTimeLong);
            }
            final String _tmpSessionAttribute;
            if (_cursor.isNull(_cursorIndexOfSessionAttribute)) {
              _tmpSessionAttribute = null;
            } else {
              _tmpSessionAttribute = _cursor.getString(_cursorIndexOfSessionAttribute);
            }
            final Long _tmpAppointmentStart;
            if (_cursor.isNull(_cursorIndexOfAppointmentStart)) {
              _tmpAppointmentStart = null;
            } else {
              _tmpAppointmentStart = _cursor.getLong(_cursorIndexOfAppointmentStart);
            }
            final Long _tmpAppointmentEnd;
            if (_cursor.isNull(_cursorIndexOfAppointmentEnd)) {
              _tmpAppointmentEnd = null;
            } else {
              _tmpAppointmentEnd = _cursor.getLong(_cursorIndexOfAppointmentEnd);
            }
            final String _tmpStartDateFormatted;
            if (_cursor.isNull(_cursorIndexOfStartDateFormatted)) {
              _tmpStartDateFormatted = null;
            } else {
              _tmpStartDateFormatted = _cursor.getString(_cursorIndexOfStartDateFormatted);
            }
            final Long _tmpEndDateTimeLong;
            if (_cursor.isNull(_cursorIndexOfEndDateTimeLong)) {
              _tmpEndDateTimeLong = null;
            } else {
              _tmpEndDateTimeLong = _cursor.getLong(_cursorIndexOfEndDateTimeLong);
            }
            final int _tmpAppShowDisabled;
            _tmpAppShowDisabled = _cursor.getInt(_cursorIndexOfAppShowDisabled);
            final List<Location> _tmpLocation;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLocation);
            }
            _tmpLocation = __appointmentConverters.toLocationList(_tmp);
            final boolean _tmpIsPrivateAppointment;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPrivateAppointment);
            _tmpIsPrivateAppointment = _tmp_1 != 0;
            final boolean _tmpMyAppointmentDisplay;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfMyAppointmentDisplay);
            _tmpMyAppointmentDisplay = _tmp_2 != 0;
            final boolean _tmpEnableAcceptDeclineWorkflow;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfEnableAcceptDeclineWorkflow);
            _tmpEnableAcceptDeclineWorkflow = _tmp_3 != 0;
            final long _tmpAppointmentTypeId;
            _tmpAppointmentTypeId = _cursor.getLong(_cursorIndexOfAppointmentTypeId);
            final boolean _tmpIsARR;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsARR);
            _tmpIsARR = _tmp_4 != 0;
            final String _tmpRequestDate;
            if (_cursor.isNull(_cursorIndexOfRequestDate)) {
              _tmpRequestDate = null;
            } else {
              _tmpRequestDate = _cursor.getString(_cursorIndexOfRequestDate);
            }
            final String _tmpUserAppStatus;
            if (_cursor.isNull(_cursorIndexOfUserAppStatus)) {
              _tmpUserAppStatus = null;
            } else {
              _tmpUserAppStatus = _cursor.getString(_cursorIndexOfUserAppStatus);
            }
            final String _tmpStatusLocalizedKey;
            if (_cursor.isNull(_cursorIndexOfStatusLocalizedKey)) {
              _tmpStatusLocalizedKey = null;
            } else {
              _tmpStatusLocalizedKey = _cursor.getString(_cursorIndexOfStatusLocalizedKey);
            }
            final Boolean _tmpHasAttended;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfHasAttended)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfHasAttended);
            }
            _tmpHasAttended = _tmp_5 == null ? null : _tmp_5 != 0;
            final String _tmpCapacity;
            if (_cursor.isNull(_cursorIndexOfCapacity)) {
              _tmpCapacity = null;
            } else {
              _tmpCapacity = _cursor.getString(_cursorIndexOfCapacity);
            }
            final boolean _tmpIsHighlighted;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsHighlighted);
            _tmpIsHighlighted = _tmp_6 != 0;
            final String _tmpBooths;
            if (_cursor.isNull(_cursorIndexOfBooths)) {
              _tmpBooths = null;
            } else {
              _tmpBooths = _cursor.getString(_cursorIndexOfBooths);
            }
            final boolean _tmpLockedForView;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfLockedForView);
            _tmpLockedForView = _tmp_7 != 0;
            final String _tmpPollingUrl;
            if (_cursor.isNull(_cursorIndexOfPollingUrl)) {
              _tmpPollingUrl = null;
            } else {
              _tmpPollingUrl = _cursor.getString(_cursorIndexOfPollingUrl);
            }
            final String _tmpUnixTimeZone;
            if (_cursor.isNull(_cursorIndexOfUnixTimeZone)) {
              _tmpUnixTimeZone = null;
            } else {
              _tmpUnixTimeZone = _cursor.getString(_cursorIndexOfUnixTimeZone);
            }
            _item = new AppointmentEntity(_tmpId,null,_tmpStartDateFormatted,_tmpStartDateTimeLong,_tmpAppointmentStart,_tmpAppointmentEnd,_tmpEndDateTimeLong,null,null,null,null,null,_tmpLocation,null,null,null,null,null,_tmpTitle,null,_tmpIsPrivateAppointment,_tmpIsARR,_tmpMyAppointmentDisplay,_tmpRequestDate,null,_tmpAppShowDisabled,_tmpUserAppStatus,_tmpStatusLocalizedKey,_tmpCapacity,null,_tmpSessionAttribute,_tmpHasAttended,null,null,_tmpEnableAcceptDeclineWorkflow,_tmpAppointmentTypeId,null,null,_tmpIsHighlighted,_tmpBooths,_tmpUnixTimeZone,_tmpPollingUrl,_tmpLockedForView);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Long>> observeMyAppointmentIds(final long conferenceId) {
    final String _sql = "SELECT appointmentId FROM MyAppointment WHERE conferenceId==? AND display=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, conferenceId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"MyAppointment"}, false, new Callable<List<Long>>() {
      @Override
      @Nullable
      public List<Long> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Long _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getLong(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<AppointmentEntity>> observeVisibleAppointments(
      final List<Long> appointmentIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT id,title,startDateTimeLong,sessionAttribute,appointmentStart,appointmentEnd,startDateFormatted,endDateTimeLong,isPrivateAppointment, appShowDisabled ,MyAppointment.display as myAppointmentDisplay,MyAppointment.enableAcceptDeclineWorkflow,appointmentTypeId,isARR,MyAppointment.requestDate ,MyAppointment.userAppStatus_status as userAppStatus,MyAppointment.userAppStatus_statusLocalizedKey as statusLocalizedKey, MyAppointment.attended as hasAttended, capacity ,location, recordingVideoIntent,liveStreamIntent,recordingAvailable,recordingAudioAvailable, isHighlighted, booths, MyAppointment.lockedForView as lockedForView, pollingUrl, unixTimeZone FROM Appointment LEFT JOIN MyAppointment ON Appointment.id=MyAppointment.appointmentId WHERE  Appointment.display=1 AND Appointment.isPrivateAppointment!=1 AND Appointment.id  IN (");
    final int _inputSize = appointmentIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND Appointment.appShowDisabled!=1 ORDER BY Appointment.startDateTimeLong ASC  ,isHighlighted DESC, trim(UPPER(title)) ASC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : appointmentIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"Appointment",
        "MyAppointment"}, false, new Callable<List<AppointmentEntity>>() {
      @Override
      @Nullable
      public List<AppointmentEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = 0;
          final int _cursorIndexOfTitle = 1;
          final int _cursorIndexOfStartDateTimeLong = 2;
          final int _cursorIndexOfSessionAttribute = 3;
          final int _cursorIndexOfAppointmentStart = 4;
          final int _cursorIndexOfAppointmentEnd = 5;
          final int _cursorIndexOfStartDateFormatted = 6;
          final int _cursorIndexOfEndDateTimeLong = 7;
          final int _cursorIndexOfIsPrivateAppointment = 8;
          final int _cursorIndexOfAppShowDisabled = 9;
          final int _cursorIndexOfMyAppointmentDisplay = 10;
          final int _cursorIndexOfEnableAcceptDeclineWorkflow = 11;
          final int _cursorIndexOfAppointmentTypeId = 12;
          final int _cursorIndexOfIsARR = 13;
          final int _cursorIndexOfRequestDate = 14;
          final int _cursorIndexOfUserAppStatus = 15;
          final int _cursorIndexOfStatusLocalizedKey = 16;
          final int _cursorIndexOfHasAttended = 17;
          final int _cursorIndexOfCapacity = 18;
          final int _cursorIndexOfLocation = 19;
          final int _cursorIndexOfRecordingVideoIntent = 20;
          final int _cursorIndexOfLiveStreamIntent = 21;
          final int _cursorIndexOfRecordingAvailable = 22;
          final int _cursorIndexOfRecordingAudioAvailable = 23;
          final int _cursorIndexOfIsHighlighted = 24;
          final int _cursorIndexOfBooths = 25;
          final int _cursorIndexOfLockedForView = 26;
          final int _cursorIndexOfPollingUrl = 27;
          final int _cursorIndexOfUnixTimeZone = 28;
          final List<AppointmentEntity> _result = new ArrayList<AppointmentEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AppointmentEntity _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final Long _tmpStartDateTimeLong;
            if (_cursor.isNull(_cursorIndexOfStartDateTimeLong)) {
              _tmpStartDateTimeLong = null;
            } else {
              _tmpStartDateTimeLong = _cursor.getLong(_cursorIndexOfStartDateTimeLong);
            }
            final String _tmpSessionAttribute;
            if (_cursor.isNull(_cursorIndexOfSessionAttribute)) {
              _tmpSessionAttribute = null;
            } else {
              _tmpSessionAttribute = _cursor.getString(_cursorIndexOfSessionAttribute);
            }
            final Long _tmpAppointmentStart;
            if (_cursor.isNull(_cursorIndexOfAppointmentStart)) {
              _tmpAppointmentStart = null;
            } else {
              _tmpAppointmentStart = _cursor.getLong(_cursorIndexOfAppointmentStart);
            }
            final Long _tmpAppointmentEnd;
            if (_cursor.isNull(_cursorIndexOfAppointmentEnd)) {
              _tmpAppointmentEnd = null;
            } else {
              _tmpAppointmentEnd = _cursor.getLong(_cursorIndexOfAppointmentEnd);
            }
            final String _tmpStartDateFormatted;
            if (_cursor.isNull(_cursorIndexOfStartDateFormatted)) {
              _tmpStartDateFormatted = null;
            } else {
              _tmpStartDateFormatted = _cursor.getString(_cursorIndexOfStartDateFormatted);
            }
            final Long _tmpEndDateTimeLong;
            if (_cursor.isNull(_cursorIndexOfEndDateTimeLong)) {
              _tmpEndDateTimeLong = null;
            } else {
              _tmpEndDateTimeLong = _cursor.getLong(_cursorIndexOfEndDateTimeLong);
            }
            final boolean _tmpIsPrivateAppointment;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsPrivateAppointment);
            _tmpIsPrivateAppointment = _tmp != 0;
            final int _tmpAppShowDisabled;
            _tmpAppShowDisabled = _cursor.getInt(_cursorIndexOfAppShowDisabled);
            final boolean _tmpMyAppointmentDisplay;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfMyAppointmentDisplay);
            _tmpMyAppointmentDisplay = _tmp_1 != 0;
            final boolean _tmpEnableAcceptDeclineWorkflow;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfEnableAcceptDeclineWorkflow);
            _tmpEnableAcceptDeclineWorkflow = _tmp_2 != 0;
            final long _tmpAppointmentTypeId;
            _tmpAppointmentTypeId = _cursor.getLong(_cursorIndexOfAppointmentTypeId);
            final boolean _tmpIsARR;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsARR);
            _tmpIsARR = _tmp_3 != 0;
            final String _tmpRequestDate;
            if (_cursor.isNull(_cursorIndexOfRequestDate)) {
              _tmpRequestDate = null;
            } else {
              _tmpRequestDate = _cursor.getString(_cursorIndexOfRequestDate);
            }
            final String _tmpUserAppStatus;
            if (_cursor.isNull(_cursorIndexOfUserAppStatus)) {
              _tmpUserAppStatus = null;
            } else {
              _tmpUserAppStatus = _cursor.getString(_cursorIndexOfUserAppStatus);
            }
            final String _tmpStatusLocalizedKey;
            if (_cursor.isNull(_cursorIndexOfStatusLocalizedKey)) {
              _tmpStatusLocalizedKey = null;
            } else {
              _tmpStatusLocalizedKey = _cursor.getString(_cursorIndexOfStatusLocalizedKey);
            }
            final Boolean _tmpHasAttended;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfHasAttended)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfHasAttended);
            }
            _tmpHasAttended = _tmp_4 == null ? null : _tmp_4 != 0;
            final String _tmpCapacity;
            if (_cursor.isNull(_cursorIndexOfCapacity)) {
              _tmpCapacity = null;
            } else {
              _tmpCapacity = _cursor.getString(_cursorIndexOfCapacity);
            }
            final List<Location> _tmpLocation;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfLocation);
            }
            _tmpLocation = __appointmentConverters.toLocationList(_tmp_5);
            final boolean _tmpIsHighlighted;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsHighlighted);
            _tmpIsHighlighted = _tmp_6 != 0;
            final String _tmpBooths;
            if (_cursor.isNull(_cursorIndexOfBooths)) {
              _tmpBooths = null;
            } else {
              _tmpBooths = _cursor.getString(_cursorIndexOfBooths);
            }
            final boolean _tmpLockedForView;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfLockedForView);
            _tmpLockedForView = _tmp_7 != 0;
            final String _tmpPollingUrl;
            if (_cursor.isNull(_cursorIndexOfPollingUrl)) {
              _tmpPollingUrl = null;
            } else {
              _tmpPollingUrl = _cursor.getString(_cursorIndexOfPollingUrl);
            }
            final String _tmpUnixTimeZone;
            if (_cursor.isNull(_cursorIndexOfUnixTimeZone)) {
              _tmpUnixTimeZone = null;
            } else {
              _tmpUnixTimeZone = _cursor.getString(_cursorIndexOfUnixTimeZone);
            }
            final AppointmentApiResponse.Appointment.MediaMetadata _tmpMediaMetadata;
            if (!(_cursor.isNull(_cursorIndexOfRecordingVideoIntent) && _cursor.isNull(_cursorIndexOfLiveStreamIntent) && _cursor.isNull(_cursorIndexOfRecordingAvailable) && _cursor.isNull(_cursorIndexOfRecordingAudioAvailable))) {
              final boolean _tmpRecordingVideoIntent;
              final int _tmp_8;
              _tmp_8 = _cursor.getInt(_cursorIndexOfRecordingVideoIntent);
              _tmpRecordingVideoIntent = _tmp_8 != 0;
              final boolean _tmpLiveStreamIntent;
              final int _tmp_9;
              _tmp_9 = _cursor.getInt(_cursorIndexOfLiveStreamIntent);
              _tmpLiveStreamIntent = _tmp_9 != 0;
              final boolean _tmpRecordingAvailable;
              final int _tmp_10;
              _tmp_10 = _cursor.getInt(_cursorIndexOfRecordingAvailable);
              _tmpRecordingAvailable = _tmp_10 != 0;
              final boolean _tmpRecordingAudioAvailable;
              final int _tmp_11;
              _tmp_11 = _cursor.getInt(_cursorIndexOfRecordingAudioAvailable);
              _tmpRecordingAudioAvailable = _tmp_11 != 0;
              _tmpMediaMetadata = new AppointmentApiResponse.Appointment.MediaMetadata(_tmpRecordingVideoIntent,_tmpLiveStreamIntent,_tmpRecordingAvailable,_tmpRecordingAudioAvailable);
            } else {
              _tmpMediaMetadata = null;
            }
            _item_1 = new AppointmentEntity(_tmpId,null,_tmpStartDateFormatted,_tmpStartDateTimeLong,_tmpAppointmentStart,_tmpAppointmentEnd,_tmpEndDateTimeLong,null,null,null,null,null,_tmpLocation,null,null,null,null,null,_tmpTitle,null,_tmpIsPrivateAppointment,_tmpIsARR,_tmpMyAppointmentDisplay,_tmpRequestDate,null,_tmpAppShowDisabled,_tmpUserAppStatus,_tmpStatusLocalizedKey,_tmpCapacity,null,_tmpSessionAttribute,_tmpHasAttended,null,_tmpMediaMetadata,_tmpEnableAcceptDeclineWorkflow,_tmpAppointmentTypeId,null,null,_tmpIsHighlighted,_tmpBooths,_tmpUnixTimeZone,_tmpPollingUrl,_tmpLockedForView);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<AppointmentEntity> getPublicAppointmentsByIds(final List<Long> appointmentIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT id,title,startDateTimeLong,sessionAttribute,appointmentStart,appointmentEnd,startDateFormatted,endDateTimeLong,isPrivateAppointment, appShowDisabled ,MyAppointment.display as myAppointmentDisplay,MyAppointment.enableAcceptDeclineWorkflow,appointmentTypeId,isARR,MyAppointment.requestDate ,MyAppointment.userAppStatus_status as userAppStatus,MyAppointment.userAppStatus_statusLocalizedKey as statusLocalizedKey, MyAppointment.attended as hasAttended, capacity ,location, recordingVideoIntent,liveStreamIntent,recordingAvailable,recordingAudioAvailable, isHighlighted, booths, MyAppointment.lockedForView as lockedForView, pollingUrl, unixTimeZone FROM Appointment LEFT JOIN MyAppointment ON Appointment.id=MyAppointment.appointmentId WHERE  Appointment.display=1 AND Appointment.isPrivateAppointment!=1 AND Appointment.id  IN (");
    final int _inputSize = appointmentIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND Appointment.appShowDisabled!=1 ORDER BY Appointment.startDateTimeLong ASC  ,isHighlighted DESC, trim(UPPER(title)) ASC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : appointmentIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfStartDateTimeLong = 2;
      final int _cursorIndexOfSessionAttribute = 3;
      final int _cursorIndexOfAppointmentStart = 4;
      final int _cursorIndexOfAppointmentEnd = 5;
      final int _cursorIndexOfStartDateFormatted = 6;
      final int _cursorIndexOfEndDateTimeLong = 7;
      final int _cursorIndexOfIsPrivateAppointment = 8;
      final int _cursorIndexOfAppShowDisabled = 9;
      final int _cursorIndexOfMyAppointmentDisplay = 10;
      final int _cursorIndexOfEnableAcceptDeclineWorkflow = 11;
      final int _cursorIndexOfAppointmentTypeId = 12;
      final int _cursorIndexOfIsARR = 13;
      final int _cursorIndexOfRequestDate = 14;
      final int _cursorIndexOfUserAppStatus = 15;
      final int _cursorIndexOfStatusLocalizedKey = 16;
      final int _cursorIndexOfHasAttended = 17;
      final int _cursorIndexOfCapacity = 18;
      final int _cursorIndexOfLocation = 19;
      final int _cursorIndexOfRecordingVideoIntent = 20;
      final int _cursorIndexOfLiveStreamIntent = 21;
      final int _cursorIndexOfRecordingAvailable = 22;
      final int _cursorIndexOfRecordingAudioAvailable = 23;
      final int _cursorIndexOfIsHighlighted = 24;
      final int _cursorIndexOfBooths = 25;
      final int _cursorIndexOfLockedForView = 26;
      final int _cursorIndexOfPollingUrl = 27;
      final int _cursorIndexOfUnixTimeZone = 28;
      final List<AppointmentEntity> _result = new ArrayList<AppointmentEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AppointmentEntity _item_1;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final Long _tmpStartDateTimeLong;
        if (_cursor.isNull(_cursorIndexOfStartDateTimeLong)) {
          _tmpStartDateTimeLong = null;
        } else {
          _tmpStartDateTimeLong = _cursor.getLong(_cursorIndexOfStartDateTimeLong);
        }
        final String _tmpSessionAttribute;
        if (_cursor.isNull(_cursorIndexOfSessionAttribute)) {
          _tmpSessionAttribute = null;
        } else {
          _tmpSessionAttribute = _cursor.getString(_cursorIndexOfSessionAttribute);
        }
        final Long _tmpAppointmentStart;
        if (_cursor.isNull(_cursorIndexOfAppointmentStart)) {
          _tmpAppointmentStart = null;
        } else {
          _tmpAppointmentStart = _cursor.getLong(_cursorIndexOfAppointmentStart);
        }
        final Long _tmpAppointmentEnd;
        if (_cursor.isNull(_cursorIndexOfAppointmentEnd)) {
          _tmpAppointmentEnd = null;
        } else {
          _tmpAppointmentEnd = _cursor.getLong(_cursorIndexOfAppointmentEnd);
        }
        final String _tmpStartDateFormatted;
        if (_cursor.isNull(_cursorIndexOfStartDateFormatted)) {
          _tmpStartDateFormatted = null;
        } else {
          _tmpStartDateFormatted = _cursor.getString(_cursorIndexOfStartDateFormatted);
        }
        final Long _tmpEndDateTimeLong;
        if (_cursor.isNull(_cursorIndexOfEndDateTimeLong)) {
          _tmpEndDateTimeLong = null;
        } else {
          _tmpEndDateTimeLong = _cursor.getLong(_cursorIndexOfEndDateTimeLong);
        }
        final boolean _tmpIsPrivateAppointment;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsPrivateAppointment);
        _tmpIsPrivateAppointment = _tmp != 0;
        final int _tmpAppShowDisabled;
        _tmpAppShowDisabled = _cursor.getInt(_cursorIndexOfAppShowDisabled);
        final boolean _tmpMyAppointmentDisplay;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfMyAppointmentDisplay);
        _tmpMyAppointmentDisplay = _tmp_1 != 0;
        final boolean _tmpEnableAcceptDeclineWorkflow;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfEnableAcceptDeclineWorkflow);
        _tmpEnableAcceptDeclineWorkflow = _tmp_2 != 0;
        final long _tmpAppointmentTypeId;
        _tmpAppointmentTypeId = _cursor.getLong(_cursorIndexOfAppointmentTypeId);
        final boolean _tmpIsARR;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsARR);
        _tmpIsARR = _tmp_3 != 0;
        final String _tmpRequestDate;
        if (_cursor.isNull(_cursorIndexOfRequestDate)) {
          _tmpRequestDate = null;
        } else {
          _tmpRequestDate = _cursor.getString(_cursorIndexOfRequestDate);
        }
        final String _tmpUserAppStatus;
        if (_cursor.isNull(_cursorIndexOfUserAppStatus)) {
          _tmpUserAppStatus = null;
        } else {
          _tmpUserAppStatus = _cursor.getString(_cursorIndexOfUserAppStatus);
        }
        final String _tmpStatusLocalizedKey;
        if (_cursor.isNull(_cursorIndexOfStatusLocalizedKey)) {
          _tmpStatusLocalizedKey = null;
        } else {
          _tmpStatusLocalizedKey = _cursor.getString(_cursorIndexOfStatusLocalizedKey);
        }
        final Boolean _tmpHasAttended;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfHasAttended)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfHasAttended);
        }
        _tmpHasAttended = _tmp_4 == null ? null : _tmp_4 != 0;
        final String _tmpCapacity;
        if (_cursor.isNull(_cursorIndexOfCapacity)) {
          _tmpCapacity = null;
        } else {
          _tmpCapacity = _cursor.getString(_cursorIndexOfCapacity);
        }
        final List<Location> _tmpLocation;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfLocation);
        }
        _tmpLocation = __appointmentConverters.toLocationList(_tmp_5);
        final boolean _tmpIsHighlighted;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsHighlighted);
        _tmpIsHighlighted = _tmp_6 != 0;
        final String _tmpBooths;
        if (_cursor.isNull(_cursorIndexOfBooths)) {
          _tmpBooths = null;
        } else {
          _tmpBooths = _cursor.getString(_cursorIndexOfBooths);
        }
        final boolean _tmpLockedForView;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfLockedForView);
        _tmpLockedForView = _tmp_7 != 0;
        final String _tmpPollingUrl;
        if (_cursor.isNull(_cursorIndexOfPollingUrl)) {
          _tmpPollingUrl = null;
        } else {
          _tmpPollingUrl = _cursor.getString(_cursorIndexOfPollingUrl);
        }
        final String _tmpUnixTimeZone;
        if (_cursor.isNull(_cursorIndexOfUnixTimeZone)) {
          _tmpUnixTimeZone = null;
        } else {
          _tmpUnixTimeZone = _cursor.getString(_cursorIndexOfUnixTimeZone);
        }
        final AppointmentApiResponse.Appointment.MediaMetadata _tmpMediaMetadata;
        if (!(_cursor.isNull(_cursorIndexOfRecordingVideoIntent) && _cursor.isNull(_cursorIndexOfLiveStreamIntent) && _cursor.isNull(_cursorIndexOfRecordingAvailable) && _cursor.isNull(_cursorIndexOfRecordingAudioAvailable))) {
          final boolean _tmpRecordingVideoIntent;
          final int _tmp_8;
          _tmp_8 = _cursor.getInt(_cursorIndexOfRecordingVideoIntent);
          _tmpRecordingVideoIntent = _tmp_8 != 0;
          final boolean _tmpLiveStreamIntent;
          final int _tmp_9;
          _tmp_9 = _cursor.getInt(_cursorIndexOfLiveStreamIntent);
          _tmpLiveStreamIntent = _tmp_9 != 0;
          final boolean _tmpRecordingAvailable;
          final int _tmp_10;
          _tmp_10 = _cursor.getInt(_cursorIndexOfRecordingAvailable);
          _tmpRecordingAvailable = _tmp_10 != 0;
          final boolean _tmpRecordingAudioAvailable;
          final int _tmp_11;
          _tmp_11 = _cursor.getInt(_cursorIndexOfRecordingAudioAvailable);
          _tmpRecordingAudioAvailable = _tmp_11 != 0;
          _tmpMediaMetadata = new AppointmentApiResponse.Appointment.MediaMetadata(_tmpRecordingVideoIntent,_tmpLiveStreamIntent,_tmpRecordingAvailable,_tmpRecordingAudioAvailable);
        } else {
          _tmpMediaMetadata = null;
        }
        _item_1 = new AppointmentEntity(_tmpId,null,_tmpStartDateFormatted,_tmpStartDateTimeLong,_tmpAppointmentStart,_tmpAppointmentEnd,_tmpEndDateTimeLong,null,null,null,null,null,_tmpLocation,null,null,null,null,null,_tmpTitle,null,_tmpIsPrivateAppointment,_tmpIsARR,_tmpMyAppointmentDisplay,_tmpRequestDate,null,_tmpAppShowDisabled,_tmpUserAppStatus,_tmpStatusLocalizedKey,_tmpCapacity,null,_tmpSessionAttribute,_tmpHasAttended,null,_tmpMediaMetadata,_tmpEnableAcceptDeclineWorkflow,_tmpAppointmentTypeId,null,null,_tmpIsHighlighted,_tmpBooths,_tmpUnixTimeZone,_tmpPollingUrl,_tmpLockedForView);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<AppointmentEntity>> observeAppointmentsByIds(
      final List<Long> appointmentIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT id,title,startDateTimeLong,startDateFormatted,sessionAttribute,appointmentStart,appointmentEnd,endDateTimeLong,isPrivateAppointment, appShowDisabled ,MyAppointment.display as myAppointmentDisplay,MyAppointment.enableAcceptDeclineWorkflow,appointmentTypeId,isARR,MyAppointment.requestDate ,MyAppointment.userAppStatus_status as userAppStatus,MyAppointment.userAppStatus_statusLocalizedKey as statusLocalizedKey, MyAppointment.attended as hasAttended, capacity ,location, recordingVideoIntent,liveStreamIntent,recordingAvailable,recordingAudioAvailable, isHighlighted, booths, MyAppointment.lockedForView as lockedForView, pollingUrl, unixTimeZone FROM Appointment LEFT JOIN MyAppointment ON Appointment.id=MyAppointment.appointmentId WHERE  Appointment.display=1 AND Appointment.id  IN (");
    final int _inputSize = appointmentIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND Appointment.appShowDisabled!=1 ORDER BY Appointment.startDateTimeLong ASC  ,isHighlighted DESC,trim(UPPER(title)) ASC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : appointmentIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"Appointment",
        "MyAppointment"}, false, new Callable<List<AppointmentEntity>>() {
      @Override
      @Nullable
      public List<AppointmentEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = 0;
          final int _cursorIndexOfTitle = 1;
          final int _cursorIndexOfStartDateTimeLong = 2;
          final int _cursorIndexOfStartDateFormatted = 3;
          final int _cursorIndexOfSessionAttribute = 4;
          final int _cursorIndexOfAppointmentStart = 5;
          final int _cursorIndexOfAppointmentEnd = 6;
          final int _cursorIndexOfEndDateTimeLong = 7;
          final int _cursorIndexOfIsPrivateAppointment = 8;
          final int _cursorIndexOfAppShowDisabled = 9;
          final int _cursorIndexOfMyAppointmentDisplay = 10;
          final int _cursorIndexOfEnableAcceptDeclineWorkflow = 11;
          final int _cursorIndexOfAppointmentTypeId = 12;
          final int _cursorIndexOfIsARR = 13;
          final int _cursorIndexOfRequestDate = 14;
          final int _cursorIndexOfUserAppStatus = 15;
          final int _cursorIndexOfStatusLocalizedKey = 16;
          final int _cursorIndexOfHasAttended = 17;
          final int _cursorIndexOfCapacity = 18;
          final int _cursorIndexOfLocation = 19;
          final int _cursorIndexOfRecordingVideoIntent = 20;
          final int _cursorIndexOfLiveStreamIntent = 21;
          final int _cursorIndexOfRecordingAvailable = 22;
          final int _cursorIndexOfRecordingAudioAvailable = 23;
          final int _cursorIndexOfIsHighlighted = 24;
          final int _cursorIndexOfBooths = 25;
          final int _cursorIndexOfLockedForView = 26;
          final int _cursorIndexOfPollingUrl = 27;
          final int _cursorIndexOfUnixTimeZone = 28;
          final List<AppointmentEntity> _result = new ArrayList<AppointmentEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AppointmentEntity _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final Long _tmpStartDateTimeLong;
            if (_cursor.isNull(_cursorIndexOfStartDateTimeLong)) {
              _tmpStartDateTimeLong = null;
            } else {
              _tmpStartDateTimeLong = _cursor.getLong(_cursorIndexOfStartDateTimeLong);
            }
            final String _tmpStartDateFormatted;
            if (_cursor.isNull(_cursorIndexOfStartDateFormatted)) {
              _tmpStartDateFormatted = null;
            } else {
              _tmpStartDateFormatted = _cursor.getString(_cursorIndexOfStartDateFormatted);
            }
            final String _tmpSessionAttribute;
            if (_cursor.isNull(_cursorIndexOfSessionAttribute)) {
              _tmpSessionAttribute = null;
            } else {
              _tmpSessionAttribute = _cursor.getString(_cursorIndexOfSessionAttribute);
            }
            final Long _tmpAppointmentStart;
            if (_cursor.isNull(_cursorIndexOfAppointmentStart)) {
              _tmpAppointmentStart = null;
            } else {
              _tmpAppointmentStart = _cursor.getLong(_cursorIndexOfAppointmentStart);
            }
            final Long _tmpAppointmentEnd;
            if (_cursor.isNull(_cursorIndexOfAppointmentEnd)) {
              _tmpAppointmentEnd = null;
            } else {
              _tmpAppointmentEnd = _cursor.getLong(_cursorIndexOfAppointmentEnd);
            }
            final Long _tmpEndDateTimeLong;
            if (_cursor.isNull(_cursorIndexOfEndDateTimeLong)) {
              _tmpEndDateTimeLong = null;
            } else {
              _tmpEndDateTimeLong = _cursor.getLong(_cursorIndexOfEndDateTimeLong);
            }
            final boolean _tmpIsPrivateAppointment;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsPrivateAppointment);
            _tmpIsPrivateAppointment = _tmp != 0;
            final int _tmpAppShowDisabled;
            _tmpAppShowDisabled = _cursor.getInt(_cursorIndexOfAppShowDisabled);
            final boolean _tmpMyAppointmentDisplay;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfMyAppointmentDisplay);
            _tmpMyAppointmentDisplay = _tmp_1 != 0;
            final boolean _tmpEnableAcceptDeclineWorkflow;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfEnableAcceptDeclineWorkflow);
            _tmpEnableAcceptDeclineWorkflow = _tmp_2 != 0;
            final long _tmpAppointmentTypeId;
            _tmpAppointmentTypeId = _cursor.getLong(_cursorIndexOfAppointmentTypeId);
            final boolean _tmpIsARR;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsARR);
            _tmpIsARR = _tmp_3 != 0;
            final String _tmpRequestDate;
            if (_cursor.isNull(_cursorIndexOfRequestDate)) {
              _tmpRequestDate = null;
            } else {
              _tmpRequestDate = _cursor.getString(_cursorIndexOfRequestDate);
            }
            final String _tmpUserAppStatus;
            if (_cursor.isNull(_cursorIndexOfUserAppStatus)) {
              _tmpUserAppStatus = null;
            } else {
              _tmpUserAppStatus = _cursor.getString(_cursorIndexOfUserAppStatus);
            }
            final String _tmpStatusLocalizedKey;
            if (_cursor.isNull(_cursorIndexOfStatusLocalizedKey)) {
              _tmpStatusLocalizedKey = null;
            } else {
              _tmpStatusLocalizedKey = _cursor.getString(_cursorIndexOfStatusLocalizedKey);
            }
            final Boolean _tmpHasAttended;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfHasAttended)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfHasAttended);
            }
            _tmpHasAttended = _tmp_4 == null ? null : _tmp_4 != 0;
            final String _tmpCapacity;
            if (_cursor.isNull(_cursorIndexOfCapacity)) {
              _tmpCapacity = null;
            } else {
              _tmpCapacity = _cursor.getString(_cursorIndexOfCapacity);
            }
            final List<Location> _tmpLocation;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfLocation);
            }
            _tmpLocation = __appointmentConverters.toLocationList(_tmp_5);
            final boolean _tmpIsHighlighted;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsHighlighted);
            _tmpIsHighlighted = _tmp_6 != 0;
            final String _tmpBooths;
            if (_cursor.isNull(_cursorIndexOfBooths)) {
              _tmpBooths = null;
            } else {
              _tmpBooths = _cursor.getString(_cursorIndexOfBooths);
            }
            final boolean _tmpLockedForView;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfLockedForView);
            _tmpLockedForView = _tmp_7 != 0;
            final String _tmpPollingUrl;
            if (_cursor.isNull(_cursorIndexOfPollingUrl)) {
              _tmpPollingUrl = null;
            } else {
              _tmpPollingUrl = _cursor.getString(_cursorIndexOfPollingUrl);
            }
            final String _tmpUnixTimeZone;
            if (_cursor.isNull(_cursorIndexOfUnixTimeZone)) {
              _tmpUnixTimeZone = null;
            } else {
              _tmpUnixTimeZone = _cursor.getString(_cursorIndexOfUnixTimeZone);
            }
            final AppointmentApiResponse.Appointment.MediaMetadata _tmpMediaMetadata;
            if (!(_cursor.isNull(_cursorIndexOfRecordingVideoIntent) && _cursor.isNull(_cursorIndexOfLiveStreamIntent) && _cursor.isNull(_cursorIndexOfRecordingAvailable) && _cursor.isNull(_cursorIndexOfRecordingAudioAvailable))) {
              final boolean _tmpRecordingVideoIntent;
              final int _tmp_8;
              _tmp_8 = _cursor.getInt(_cursorIndexOfRecordingVideoIntent);
              _tmpRecordingVideoIntent = _tmp_8 != 0;
              final boolean _tmpLiveStreamIntent;
              final int _tmp_9;
              _tmp_9 = _cursor.getInt(_cursorIndexOfLiveStreamIntent);
              _tmpLiveStreamIntent = _tmp_9 != 0;
              final boolean _tmpRecordingAvailable;
              final int _tmp_10;
              _tmp_10 = _cursor.getInt(_cursorIndexOfRecordingAvailable);
              _tmpRecordingAvailable = _tmp_10 != 0;
              final boolean _tmpRecordingAudioAvailable;
              final int _tmp_11;
              _tmp_11 = _cursor.getInt(_cursorIndexOfRecordingAudioAvailable);
              _tmpRecordingAudioAvailable = _tmp_11 != 0;
              _tmpMediaMetadata = new AppointmentApiResponse.Appointment.MediaMetadata(_tmpRecordingVideoIntent,_tmpLiveStreamIntent,_tmpRecordingAvailable,_tmpRecordingAudioAvailable);
            } else {
              _tmpMediaMetadata = null;
            }
            _item_1 = new AppointmentEntity(_tmpId,null,_tmpStartDateFormatted,_tmpStartDateTimeLong,_tmpAppointmentStart,_tmpAppointmentEnd,_tmpEndDateTimeLong,null,null,null,null,null,_tmpLocation,null,null,null,null,null,_tmpTitle,null,_tmpIsPrivateAppointment,_tmpIsARR,_tmpMyAppointmentDisplay,_tmpRequestDate,null,_tmpAppShowDisabled,_tmpUserAppStatus,_tmpStatusLocalizedKey,_tmpCapacity,null,_tmpSessionAttribute,_tmpHasAttended,null,_tmpMediaMetadata,_tmpEnableAcceptDeclineWorkflow,_tmpAppointmentTypeId,null,null,_tmpIsHighlighted,_tmpBooths,_tmpUnixTimeZone,_tmpPollingUrl,_tmpLockedForView);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<AppointmentEntity> getDisplayedAppointments(final List<Long> appointmentIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT id,title,appointmentStart,appointmentEnd,startDateTimeLong,startDateFormatted,endDateTimeLong,sessionAttribute,isPrivateAppointment, appShowDisabled ,MyAppointment.display as myAppointmentDisplay,MyAppointment.enableAcceptDeclineWorkflow,appointmentTypeId,isARR,MyAppointment.requestDate ,MyAppointment.userAppStatus_status as userAppStatus,MyAppointment.userAppStatus_statusLocalizedKey as statusLocalizedKey, MyAppointment.attended as hasAttended, capacity, recordingVideoIntent,liveStreamIntent,recordingAvailable,recordingAudioAvailable, isHighlighted, booths, MyAppointment.lockedForView as lockedForView, pollingUrl, unixTimeZone FROM Appointment LEFT JOIN MyAppointment ON Appointment.id=MyAppointment.appointmentId WHERE  Appointment.display=1 AND MyAppointment.display=1 AND Appointment.id  IN (");
    final int _inputSize = appointmentIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND Appointment.appShowDisabled!=1 ORDER BY Appointment.startDateTimeLong ASC  ,isHighlighted DESC,trim(UPPER(title)) ASC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : appointmentIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfAppointmentStart = 2;
      final int _cursorIndexOfAppointmentEnd = 3;
      final int _cursorIndexOfStartDateTimeLong = 4;
      final int _cursorIndexOfStartDateFormatted = 5;
      final int _cursorIndexOfEndDateTimeLong = 6;
      final int _cursorIndexOfSessionAttribute = 7;
      final int _cursorIndexOfIsPrivateAppointment = 8;
      final int _cursorIndexOfAppShowDisabled = 9;
      final int _cursorIndexOfMyAppointmentDisplay = 10;
      final int _cursorIndexOfEnableAcceptDeclineWorkflow = 11;
      final int _cursorIndexOfAppointmentTypeId = 12;
      final int _cursorIndexOfIsARR = 13;
      final int _cursorIndexOfRequestDate = 14;
      final int _cursorIndexOfUserAppStatus = 15;
      final int _cursorIndexOfStatusLocalizedKey = 16;
      final int _cursorIndexOfHasAttended = 17;
      final int _cursorIndexOfCapacity = 18;
      final int _cursorIndexOfRecordingVideoIntent = 19;
      final int _cursorIndexOfLiveStreamIntent = 20;
      final int _cursorIndexOfRecordingAvailable = 21;
      final int _cursorIndexOfRecordingAudioAvailable = 22;
      final int _cursorIndexOfIsHighlighted = 23;
      final int _cursorIndexOfBooths = 24;
      final int _cursorIndexOfLockedForView = 25;
      final int _cursorIndexOfPollingUrl = 26;
      final int _cursorIndexOfUnixTimeZone = 27;
      final List<AppointmentEntity> _result = new ArrayList<AppointmentEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AppointmentEntity _item_1;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final Long _tmpAppointmentStart;
        if (_cursor.isNull(_cursorIndexOfAppointmentStart)) {
          _tmpAppointmentStart = null;
        } else {
          _tmpAppointmentStart = _cursor.getLong(_cursorIndexOfAppointmentStart);
        }
        final Long _tmpAppointmentEnd;
        if (_cursor.isNull(_cursorIndexOfAppointmentEnd)) {
          _tmpAppointmentEnd = null;
        } else {
          _tmpAppointmentEnd = _cursor.getLong(_cursorIndexOfAppointmentEnd);
        }
        final Long _tmpStartDateTimeLong;
        if (_cursor.isNull(_cursorIndexOfStartDateTimeLong)) {
          _tmpStartDateTimeLong = null;
        } else {
          _tmpStartDateTimeLong = _cursor.getLong(_cursorIndexOfStartDateTimeLong);
        }
        final String _tmpStartDateFormatted;
        if (_cursor.isNull(_cursorIndexOfStartDateFormatted)) {
          _tmpStartDateFormatted = null;
        } else {
          _tmpStartDateFormatted = _cursor.getString(_cursorIndexOfStartDateFormatted);
        }
        final Long _tmpEndDateTimeLong;
        if (_cursor.isNull(_cursorIndexOfEndDateTimeLong)) {
          _tmpEndDateTimeLong = null;
        } else {
          _tmpEndDateTimeLong = _cursor.getLong(_cursorIndexOfEndDateTimeLong);
        }
        final String _tmpSessionAttribute;
        if (_cursor.isNull(_cursorIndexOfSessionAttribute)) {
          _tmpSessionAttribute = null;
        } else {
          _tmpSessionAttribute = _cursor.getString(_cursorIndexOfSessionAttribute);
        }
        final boolean _tmpIsPrivateAppointment;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsPrivateAppointment);
        _tmpIsPrivateAppointment = _tmp != 0;
        final int _tmpAppShowDisabled;
        _tmpAppShowDisabled = _cursor.getInt(_cursorIndexOfAppShowDisabled);
        final boolean _tmpMyAppointmentDisplay;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfMyAppointmentDisplay);
        _tmpMyAppointmentDisplay = _tmp_1 != 0;
        final boolean _tmpEnableAcceptDeclineWorkflow;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfEnableAcceptDeclineWorkflow);
        _tmpEnableAcceptDeclineWorkflow = _tmp_2 != 0;
        final long _tmpAppointmentTypeId;
        _tmpAppointmentTypeId = _cursor.getLong(_cursorIndexOfAppointmentTypeId);
        final boolean _tmpIsARR;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsARR);
        _tmpIsARR = _tmp_3 != 0;
        final String _tmpRequestDate;
        if (_cursor.isNull(_cursorIndexOfRequestDate)) {
          _tmpRequestDate = null;
        } else {
          _tmpRequestDate = _cursor.getString(_cursorIndexOfRequestDate);
        }
        final String _tmpUserAppStatus;
        if (_cursor.isNull(_cursorIndexOfUserAppStatus)) {
          _tmpUserAppStatus = null;
        } else {
          _tmpUserAppStatus = _cursor.getString(_cursorIndexOfUserAppStatus);
        }
        final String _tmpStatusLocalizedKey;
        if (_cursor.isNull(_cursorIndexOfStatusLocalizedKey)) {
          _tmpStatusLocalizedKey = null;
        } else {
          _tmpStatusLocalizedKey = _cursor.getString(_cursorIndexOfStatusLocalizedKey);
        }
        final Boolean _tmpHasAttended;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfHasAttended)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfHasAttended);
        }
        _tmpHasAttended = _tmp_4 == null ? null : _tmp_4 != 0;
        final String _tmpCapacity;
        if (_cursor.isNull(_cursorIndexOfCapacity)) {
          _tmpCapacity = null;
        } else {
          _tmpCapacity = _cursor.getString(_cursorIndexOfCapacity);
        }
        final boolean _tmpIsHighlighted;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsHighlighted);
        _tmpIsHighlighted = _tmp_5 != 0;
        final String _tmpBooths;
        if (_cursor.isNull(_cursorIndexOfBooths)) {
          _tmpBooths = null;
        } else {
          _tmpBooths = _cursor.getString(_cursorIndexOfBooths);
        }
        final boolean _tmpLockedForView;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfLockedForView);
        _tmpLockedForView = _tmp_6 != 0;
        final String _tmpPollingUrl;
        if (_cursor.isNull(_cursorIndexOfPollingUrl)) {
          _tmpPollingUrl = null;
        } else {
          _tmpPollingUrl = _cursor.getString(_cursorIndexOfPollingUrl);
        }
        final String _tmpUnixTimeZone;
        if (_cursor.isNull(_cursorIndexOfUnixTimeZone)) {
          _tmpUnixTimeZone = null;
        } else {
          _tmpUnixTimeZone = _cursor.getString(_cursorIndexOfUnixTimeZone);
        }
        final AppointmentApiResponse.Appointment.MediaMetadata _tmpMediaMetadata;
        if (!(_cursor.isNull(_cursorIndexOfRecordingVideoIntent) && _cursor.isNull(_cursorIndexOfLiveStreamIntent) && _cursor.isNull(_cursorIndexOfRecordingAvailable) && _cursor.isNull(_cursorIndexOfRecordingAudioAvailable))) {
          final boolean _tmpRecordingVideoIntent;
          final int _tmp_7;
          _tmp_7 = _cursor.getInt(_cursorIndexOfRecordingVideoIntent);
          _tmpRecordingVideoIntent = _tmp_7 != 0;
          final boolean _tmpLiveStreamIntent;
          final int _tmp_8;
          _tmp_8 = _cursor.getInt(_cursorIndexOfLiveStreamIntent);
          _tmpLiveStreamIntent = _tmp_8 != 0;
          final boolean _tmpRecordingAvailable;
          final int _tmp_9;
          _tmp_9 = _cursor.getInt(_cursorIndexOfRecordingAvailable);
          _tmpRecordingAvailable = _tmp_9 != 0;
          final boolean _tmpRecordingAudioAvailable;
          final int _tmp_10;
          _tmp_10 = _cursor.getInt(_cursorIndexOfRecordingAudioAvailable);
          _tmpRecordingAudioAvailable = _tmp_10 != 0;
          _tmpMediaMetadata = new AppointmentApiResponse.Appointment.MediaMetadata(_tmpRecordingVideoIntent,_tmpLiveStreamIntent,_tmpRecordingAvailable,_tmpRecordingAudioAvailable);
        } else {
          _tmpMediaMetadata = null;
        }
        _item_1 = new AppointmentEntity(_tmpId,null,_tmpStartDateFormatted,_tmpStartDateTimeLong,_tmpAppointmentStart,_tmpAppointmentEnd,_tmpEndDateTimeLong,null,null,null,null,null,null,null,null,null,null,null,_tmpTitle,null,_tmpIsPrivateAppointment,_tmpIsARR,_tmpMyAppointmentDisplay,_tmpRequestDate,null,_tmpAppShowDisabled,_tmpUserAppStatus,_tmpStatusLocalizedKey,_tmpCapacity,null,_tmpSessionAttribute,_tmpHasAttended,null,_tmpMediaMetadata,_tmpEnableAcceptDeclineWorkflow,_tmpAppointmentTypeId,null,null,_tmpIsHighlighted,_tmpBooths,_tmpUnixTimeZone,_tmpPollingUrl,_tmpLockedForView);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AppointmentEntity> getAppointmentsByIds(final List<Long> appointmentIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT id,title,appointmentStart,appointmentEnd,startDateTimeLong,startDateFormatted,endDateTimeLong,sessionAttribute,isPrivateAppointment, appShowDisabled ,MyAppointment.display as myAppointmentDisplay,MyAppointment.enableAcceptDeclineWorkflow,appointmentTypeId,isARR,MyAppointment.requestDate ,MyAppointment.userAppStatus_status as userAppStatus,MyAppointment.userAppStatus_statusLocalizedKey as statusLocalizedKey, MyAppointment.attended as hasAttended, capacity, recordingVideoIntent,liveStreamIntent,recordingAvailable,recordingAudioAvailable, isHighlighted, booths, MyAppointment.lockedForView as lockedForView, pollingUrl, unixTimeZone FROM Appointment LEFT JOIN MyAppointment ON Appointment.id=MyAppointment.appointmentId WHERE  Appointment.display=1 AND Appointment.isPrivateAppointment!=1 AND Appointment.id  IN (");
    final int _inputSize = appointmentIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND Appointment.appShowDisabled!=1 ORDER BY Appointment.startDateTimeLong ASC  ,isHighlighted DESC,trim(UPPER(title)) ASC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : appointmentIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfAppointmentStart = 2;
      final int _cursorIndexOfAppointmentEnd = 3;
      final int _cursorIndexOfStartDateTimeLong = 4;
      final int _cursorIndexOfStartDateFormatted = 5;
      final int _cursorIndexOfEndDateTimeLong = 6;
      final int _cursorIndexOfSessionAttribute = 7;
      final int _cursorIndexOfIsPrivateAppointment = 8;
      final int _cursorIndexOfAppShowDisabled = 9;
      final int _cursorIndexOfMyAppointmentDisplay = 10;
      final int _cursorIndexOfEnableAcceptDeclineWorkflow = 11;
      final int _cursorIndexOfAppointmentTypeId = 12;
      final int _cursorIndexOfIsARR = 13;
      final int _cursorIndexOfRequestDate = 14;
      final int _cursorIndexOfUserAppStatus = 15;
      final int _cursorIndexOfStatusLocalizedKey = 16;
      final int _cursorIndexOfHasAttended = 17;
      final int _cursorIndexOfCapacity = 18;
      final int _cursorIndexOfRecordingVideoIntent = 19;
      final int _cursorIndexOfLiveStreamIntent = 20;
      final int _cursorIndexOfRecordingAvailable = 21;
      final int _cursorIndexOfRecordingAudioAvailable = 22;
      final int _cursorIndexOfIsHighlighted = 23;
      final int _cursorIndexOfBooths = 24;
      final int _cursorIndexOfLockedForView = 25;
      final int _cursorIndexOfPollingUrl = 26;
      final int _cursorIndexOfUnixTimeZone = 27;
      final List<AppointmentEntity> _result = new ArrayList<AppointmentEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AppointmentEntity _item_1;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final Long _tmpAppointmentStart;
        if (_cursor.isNull(_cursorIndexOfAppointmentStart)) {
          _tmpAppointmentStart = null;
        } else {
          _tmpAppointmentStart = _cursor.getLong(_cursorIndexOfAppointmentStart);
        }
        final Long _tmpAppointmentEnd;
        if (_cursor.isNull(_cursorIndexOfAppointmentEnd)) {
          _tmpAppointmentEnd = null;
        } else {
          _tmpAppointmentEnd = _cursor.getLong(_cursorIndexOfAppointmentEnd);
        }
        final Long _tmpStartDateTimeLong;
        if (_cursor.isNull(_cursorIndexOfStartDateTimeLong)) {
          _tmpStartDateTimeLong = null;
        } else {
          _tmpStartDateTimeLong = _cursor.getLong(_cursorIndexOfStartDateTimeLong);
        }
        final String _tmpStartDateFormatted;
        if (_cursor.isNull(_cursorIndexOfStartDateFormatted)) {
          _tmpStartDateFormatted = null;
        } else {
          _tmpStartDateFormatted = _cursor.getString(_cursorIndexOfStartDateFormatted);
        }
        final Long _tmpEndDateTimeLong;
        if (_cursor.isNull(_cursorIndexOfEndDateTimeLong)) {
          _tmpEndDateTimeLong = null;
        } else {
          _tmpEndDateTimeLong = _cursor.getLong(_cursorIndexOfEndDateTimeLong);
        }
        final String _tmpSessionAttribute;
        if (_cursor.isNull(_cursorIndexOfSessionAttribute)) {
          _tmpSessionAttribute = null;
        } else {
          _tmpSessionAttribute = _cursor.getString(_cursorIndexOfSessionAttribute);
        }
        final boolean _tmpIsPrivateAppointment;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsPrivateAppointment);
        _tmpIsPrivateAppointment = _tmp != 0;
        final int _tmpAppShowDisabled;
        _tmpAppShowDisabled = _cursor.getInt(_cursorIndexOfAppShowDisabled);
        final boolean _tmpMyAppointmentDisplay;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfMyAppointmentDisplay);
        _tmpMyAppointmentDisplay = _tmp_1 != 0;
        final boolean _tmpEnableAcceptDeclineWorkflow;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfEnableAcceptDeclineWorkflow);
        _tmpEnableAcceptDeclineWorkflow = _tmp_2 != 0;
        final long _tmpAppointmentTypeId;
        _tmpAppointmentTypeId = _cursor.getLong(_cursorIndexOfAppointmentTypeId);
        final boolean _tmpIsARR;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsARR);
        _tmpIsARR = _tmp_3 != 0;
        final String _tmpRequestDate;
        if (_cursor.isNull(_cursorIndexOfRequestDate)) {
          _tmpRequestDate = null;
        } else {
          _tmpRequestDate = _cursor.getString(_cursorIndexOfRequestDate);
        }
        final String _tmpUserAppStatus;
        if (_cursor.isNull(_cursorIndexOfUserAppStatus)) {
          _tmpUserAppStatus = null;
        } else {
          _tmpUserAppStatus = _cursor.getString(_cursorIndexOfUserAppStatus);
        }
        final String _tmpStatusLocalizedKey;
        if (_cursor.isNull(_cursorIndexOfStatusLocalizedKey)) {
          _tmpStatusLocalizedKey = null;
        } else {
          _tmpStatusLocalizedKey = _cursor.getString(_cursorIndexOfStatusLocalizedKey);
        }
        final Boolean _tmpHasAttended;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfHasAttended)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfHasAttended);
        }
        _tmpHasAttended = _tmp_4 == null ? null : _tmp_4 != 0;
        final String _tmpCapacity;
        if (_cursor.isNull(_cursorIndexOfCapacity)) {
          _tmpCapacity = null;
        } else {
          _tmpCapacity = _cursor.getString(_cursorIndexOfCapacity);
        }
        final boolean _tmpIsHighlighted;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsHighlighted);
        _tmpIsHighlighted = _tmp_5 != 0;
        final String _tmpBooths;
        if (_cursor.isNull(_cursorIndexOfBooths)) {
          _tmpBooths = null;
        } else {
          _tmpBooths = _cursor.getString(_cursorIndexOfBooths);
        }
        final boolean _tmpLockedForView;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfLockedForView);
        _tmpLockedForView = _tmp_6 != 0;
        final String _tmpPollingUrl;
        if (_cursor.isNull(_cursorIndexOfPollingUrl)) {
          _tmpPollingUrl = null;
        } else {
          _tmpPollingUrl = _cursor.getString(_cursorIndexOfPollingUrl);
        }
        final String _tmpUnixTimeZone;
        if (_cursor.isNull(_cursorIndexOfUnixTimeZone)) {
          _tmpUnixTimeZone = null;
        } else {
          _tmpUnixTimeZone = _cursor.getString(_cursorIndexOfUnixTimeZone);
        }
        final AppointmentApiResponse.Appointment.MediaMetadata _tmpMediaMetadata;
        if (!(_cursor.isNull(_cursorIndexOfRecordingVideoIntent) && _cursor.isNull(_cursorIndexOfLiveStreamIntent) && _cursor.isNull(_cursorIndexOfRecordingAvailable) && _cursor.isNull(_cursorIndexOfRecordingAudioAvailable))) {
          final boolean _tmpRecordingVideoIntent;
          final int _tmp_7;
          _tmp_7 = _cursor.getInt(_cursorIndexOfRecordingVideoIntent);
          _tmpRecordingVideoIntent = _tmp_7 != 0;
          final boolean _tmpLiveStreamIntent;
          final int _tmp_8;
          _tmp_8 = _cursor.getInt(_cursorIndexOfLiveStreamIntent);
          _tmpLiveStreamIntent = _tmp_8 != 0;
          final boolean _tmpRecordingAvailable;
          final int _tmp_9;
          _tmp_9 = _cursor.getInt(_cursorIndexOfRecordingAvailable);
          _tmpRecordingAvailable = _tmp_9 != 0;
          final boolean _tmpRecordingAudioAvailable;
          final int _tmp_10;
          _tmp_10 = _cursor.getInt(_cursorIndexOfRecordingAudioAvailable);
          _tmpRecordingAudioAvailable = _tmp_10 != 0;
          _tmpMediaMetadata = new AppointmentApiResponse.Appointment.MediaMetadata(_tmpRecordingVideoIntent,_tmpLiveStreamIntent,_tmpRecordingAvailable,_tmpRecordingAudioAvailable);
        } else {
          _tmpMediaMetadata = null;
        }
        _item_1 = new AppointmentEntity(_tmpId,null,_tmpStartDateFormatted,_tmpStartDateTimeLong,_tmpAppointmentStart,_tmpAppointmentEnd,_tmpEndDateTimeLong,null,null,null,null,null,null,null,null,null,null,null,_tmpTitle,null,_tmpIsPrivateAppointment,_tmpIsARR,_tmpMyAppointmentDisplay,_tmpRequestDate,null,_tmpAppShowDisabled,_tmpUserAppStatus,_tmpStatusLocalizedKey,_tmpCapacity,null,_tmpSessionAttribute,_tmpHasAttended,null,_tmpMediaMetadata,_tmpEnableAcceptDeclineWorkflow,_tmpAppointmentTypeId,null,null,_tmpIsHighlighted,_tmpBooths,_tmpUnixTimeZone,_tmpPollingUrl,_tmpLockedForView);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<GaAddRemoveEvent> getGaAddRemoveEvents(final List<Long> appts,
      final long conferenceId) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM gaaddremoveevent WHERE conferenceId=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND sessionId IN  (");
    final int _inputSize = appts.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, conferenceId);
    _argIndex = 2;
    for (Long _item : appts) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
      final int _cursorIndexOfConferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "conferenceId");
      final int _cursorIndexOfConferenceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "conferenceCode");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSessionName = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionName");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "added");
      final List<GaAddRemoveEvent> _result = new ArrayList<GaAddRemoveEvent>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final GaAddRemoveEvent _item_1;
        final long _tmpSessionId;
        _tmpSessionId = _cursor.getLong(_cursorIndexOfSessionId);
        final long _tmpConferenceId;
        _tmpConferenceId = _cursor.getLong(_cursorIndexOfConferenceId);
        final String _tmpConferenceCode;
        if (_cursor.isNull(_cursorIndexOfConferenceCode)) {
          _tmpConferenceCode = null;
        } else {
          _tmpConferenceCode = _cursor.getString(_cursorIndexOfConferenceCode);
        }
        final boolean _tmpStatus;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfStatus);
        _tmpStatus = _tmp != 0;
        final String _tmpSessionName;
        if (_cursor.isNull(_cursorIndexOfSessionName)) {
          _tmpSessionName = null;
        } else {
          _tmpSessionName = _cursor.getString(_cursorIndexOfSessionName);
        }
        final String _tmpLocation;
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _tmpLocation = null;
        } else {
          _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        }
        final boolean _tmpAdded;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfAdded);
        _tmpAdded = _tmp_1 != 0;
        _item_1 = new GaAddRemoveEvent(_tmpSessionId,_tmpConferenceId,_tmpConferenceCode,_tmpStatus,_tmpSessionName,_tmpLocation,_tmpAdded);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getDeclineReason(final long appointmentId) {
    final String _sql = "SELECT declineReason FROM MyAppointment WHERE appointmentId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, appointmentId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object countMyAppointments(final long conferenceId,
      final Continuation<? super Long> arg1) {
    final String _sql = "SELECT count(*) FROM MyAppointment WHERE conferenceId =? AND display=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, conferenceId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      @Nullable
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          if (_cursor.moveToFirst()) {
            final Long _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  @Override
  public Object countAppointments(final long conferenceId, final Continuation<? super Long> arg1) {
    final String _sql = "SELECT count(*) FROM Appointment where conferenceId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, conferenceId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      @Nullable
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          if (_cursor.moveToFirst()) {
            final Long _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  @Override
  public Object getAppointmentTitle(final long conferenceId, final long sessionId,
      final Continuation<? super String> arg2) {
    final String _sql = "SELECT title FROM Appointment WHERE conferenceId =? AND id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, conferenceId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, sessionId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      @Nullable
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg2);
  }

  @Override
  public List<CalendarSyncAppointmentEntity> getCalendarSyncAppointments(final long conferenceId) {
    final String _sql = "SELECT -1 as calendarEventId,id as sessionId,title,description,startDate,endDate,MyAppointment.enableAcceptDeclineWorkflow,appointmentTypeId, location, '' as locationText, '' as customURI FROM Appointment INNER JOIN MyAppointment ON Appointment.id=MyAppointment.appointmentId AND MyAppointment.display=1 AND MyAppointment.isSuccess=1 AND Appointment.conferenceId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, conferenceId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCalendarEventId = 0;
      final int _cursorIndexOfSessionId = 1;
      final int _cursorIndexOfTitle = 2;
      final int _cursorIndexOfDescription = 3;
      final int _cursorIndexOfStartDate = 4;
      final int _cursorIndexOfEndDate = 5;
      final int _cursorIndexOfLocation = 8;
      final int _cursorIndexOfLocationText = 9;
      final int _cursorIndexOfCustomURI = 10;
      final List<CalendarSyncAppointmentEntity> _result = new ArrayList<CalendarSyncAppointmentEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CalendarSyncAppointmentEntity _item;
        final long _tmpCalendarEventId;
        _tmpCalendarEventId = _cursor.getLong(_cursorIndexOfCalendarEventId);
        final long _tmpSessionId;
        _tmpSessionId = _cursor.getLong(_cursorIndexOfSessionId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpStartDate;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStartDate = null;
        } else {
          _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        }
        final String _tmpEndDate;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmpEndDate = null;
        } else {
          _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
        }
        final List<Location> _tmpLocation;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfLocation);
        }
        _tmpLocation = __appointmentConverters.toLocationList(_tmp);
        final String _tmpLocationText;
        if (_cursor.isNull(_cursorIndexOfLocationText)) {
          _tmpLocationText = null;
        } else {
          _tmpLocationText = _cursor.getString(_cursorIndexOfLocationText);
        }
        final String _tmpCustomURI;
        if (_cursor.isNull(_cursorIndexOfCustomURI)) {
          _tmpCustomURI = null;
        } else {
          _tmpCustomURI = _cursor.getString(_cursorIndexOfCustomURI);
        }
        _item = new CalendarSyncAppointmentEntity(_tmpCalendarEventId,_tmpSessionId,_tmpTitle,_tmpDescription,_tmpStartDate,_tmpEndDate,_tmpLocation,_tmpLocationText,_tmpCustomURI);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<TagsApiResponse.Tag>> observeFilterTags(final long conferenceId) {
    final String _sql = "SELECT * FROM TAG WHERE conferenceId=? AND id IN (SELECT DISTINCT(tagId) FROM AppointmentTagEntity WHERE conferenceId=? AND display=1 AND appShowDisabled !=1) AND (display=1 AND showFilter=1) ORDER BY trim(UPPER(category)),trim(UPPER(name))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, conferenceId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, conferenceId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"TAG",
        "AppointmentTagEntity"}, false, new Callable<List<TagsApiResponse.Tag>>() {
      @Override
      @Nullable
      public List<TagsApiResponse.Tag> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfConferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "conferenceId");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
          final int _cursorIndexOfDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "display");
          final int _cursorIndexOfShowFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "showFilter");
          final List<TagsApiResponse.Tag> _result = new ArrayList<TagsApiResponse.Tag>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TagsApiResponse.Tag _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpConferenceId;
            _tmpConferenceId = _cursor.getLong(_cursorIndexOfConferenceId);
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final long _tmpDisplayOrder;
            _tmpDisplayOrder = _cursor.getLong(_cursorIndexOfDisplayOrder);
            final boolean _tmpDisplay;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDisplay);
            _tmpDisplay = _tmp != 0;
            final boolean _tmpShowFilter;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfShowFilter);
            _tmpShowFilter = _tmp_1 != 0;
            _item = new TagsApiResponse.Tag(_tmpId,_tmpConferenceId,_tmpCategory,_tmpName,_tmpDisplayOrder,_tmpDisplay,_tmpShowFilter);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getTagNames(final long conferenceId, final long appointmentId,
      final String category, final Continuation<? super List<String>> arg3) {
    final String _sql = "SELECT name FROM TAG WHERE conferenceId=? AND category=? AND id IN (SELECT DISTINCT(tagId) FROM AppointmentTagEntity WHERE conferenceId=? AND appointmentId=?) AND (display=1 AND showFilter=0)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, conferenceId);
    _argIndex = 2;
    if (category == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, category);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, conferenceId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, appointmentId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      @Nullable
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg3);
  }

  @Override
  public Object isAppointmentVisible(final long conferenceId, final long sessionId,
      final Continuation<? super Boolean> arg2) {
    final String _sql = "SELECT EXISTS(SELECT 1 FROM Appointment WHERE conferenceId =? AND id =? AND Appointment.appShowDisabled==0)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, conferenceId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, sessionId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      @Nullable
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp == null ? null : _tmp != 0;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg2);
  }

  @Override
  public LiveData<List<AppointmentEntity>> observeAppointmentsByDates(
      final List<String> dateStrings, final long conferenceId) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT id,title,description,sessionAttribute,appointmentStart,appointmentEnd,startDateTimeLong,startDateFormatted,endDateTimeLong,appShowDisabled,isPrivateAppointment,startDateTimeLong,MyAppointment.display as myAppointmentDisplay,MyAppointment.enableAcceptDeclineWorkflow,appointmentTypeId,isARR,MyAppointment.requestDate,MyAppointment.userAppStatus_status as userAppStatus,MyAppointment.userAppStatus_statusLocalizedKey as statusLocalizedKey, MyAppointment.attended as hasAttended, capacity, location, recordingVideoIntent,liveStreamIntent,recordingAvailable,recordingAudioAvailable,isHighlighted, booths, MyAppointment.lockedForView as lockedForView, pollingUrl, unixTimeZone FROM Appointment LEFT JOIN MyAppointment ON Appointment.id=MyAppointment.appointmentId WHERE  Appointment.display=1 AND Appointment.isPrivateAppointment!=1 AND Appointment.startDateFormatted  IN (");
    final int _inputSize = dateStrings.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND Appointment.appShowDisabled!=1  AND Appointment.conferenceId=");
    _stringBuilder.append("?");
    _stringBuilder.append(" ORDER BY Appointment.startDateTimeLong ASC  ,isHighlighted DESC,trim(UPPER(title)) ASC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : dateStrings) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    _argIndex = 1 + _inputSize;
    _statement.bindLong(_argIndex, conferenceId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"Appointment",
        "MyAppointment"}, false, new Callable<List<AppointmentEntity>>() {
      @Override
      @Nullable
      public List<AppointmentEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = 0;
          final int _cursorIndexOfTitle = 1;
          final int _cursorIndexOfDescription = 2;
          final int _cursorIndexOfSessionAttribute = 3;
          final int _cursorIndexOfAppointmentStart = 4;
          final int _cursorIndexOfAppointmentEnd = 5;
          final int _cursorIndexOfStartDateTimeLong = 6;
          final int _cursorIndexOfStartDateFormatted = 7;
          final int _cursorIndexOfEndDateTimeLong = 8;
          final int _cursorIndexOfAppShowDisabled = 9;
          final int _cursorIndexOfIsPrivateAppointment = 10;
          final int _cursorIndexOfMyAppointmentDisplay = 12;
          final int _cursorIndexOfEnableAcceptDeclineWorkflow = 13;
          final int _cursorIndexOfAppointmentTypeId = 14;
          final int _cursorIndexOfIsARR = 15;
          final int _cursorIndexOfRequestDate = 16;
          final int _cursorIndexOfUserAppStatus = 17;
          final int _cursorIndexOfStatusLocalizedKey = 18;
          final int _cursorIndexOfHasAttended = 19;
          final int _cursorIndexOfCapacity = 20;
          final int _cursorIndexOfLocation = 21;
          final int _cursorIndexOfRecordingVideoIntent = 22;
          final int _cursorIndexOfLiveStreamIntent = 23;
          final int _cursorIndexOfRecordingAvailable = 24;
          final int _cursorIndexOfRecordingAudioAvailable = 25;
          final int _cursorIndexOfIsHighlighted = 26;
          final int _cursorIndexOfBooths = 27;
          final int _cursorIndexOfLockedForView = 28;
          final int _cursorIndexOfPollingUrl = 29;
          final int _cursorIndexOfUnixTimeZone = 30;
          final List<AppointmentEntity> _result = new ArrayList<AppointmentEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AppointmentEntity _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpSessionAttribute;
            if (_cursor.isNull(_cursorIndexOfSessionAttribute)) {
              _tmpSessionAttribute = null;
            } else {
              _tmpSessionAttribute = _cursor.getString(_cursorIndexOfSessionAttribute);
            }
            final Long _tmpAppointmentStart;
            if (_cursor.isNull(_cursorIndexOfAppointmentStart)) {
              _tmpAppointmentStart = null;
            } else {
              _tmpAppointmentStart = _cursor.getLong(_cursorIndexOfAppointmentStart);
            }
            final Long _tmpAppointmentEnd;
            if (_cursor.isNull(_cursorIndexOfAppointmentEnd)) {
              _tmpAppointmentEnd = null;
            } else {
              _tmpAppointmentEnd = _cursor.getLong(_cursorIndexOfAppointmentEnd);
            }
            final Long _tmpStartDateTimeLong;
            if (_cursor.isNull(_cursorIndexOfStartDateTimeLong)) {
              _tmpStartDateTimeLong = null;
            } else {
              _tmpStartDateTimeLong = _cursor.getLong(_cursorIndexOfStartDateTimeLong);
            }
            final String _tmpStartDateFormatted;
            if (_cursor.isNull(_cursorIndexOfStartDateFormatted)) {
              _tmpStartDateFormatted = null;
            } else {
              _tmpStartDateFormatted = _cursor.getString(_cursorIndexOfStartDateFormatted);
            }
            final Long _tmpEndDateTimeLong;
            if (_cursor.isNull(_cursorIndexOfEndDateTimeLong)) {
              _tmpEndDateTimeLong = null;
            } else {
              _tmpEndDateTimeLong = _cursor.getLong(_cursorIndexOfEndDateTimeLong);
            }
            final int _tmpAppShowDisabled;
            _tmpAppShowDisabled = _cursor.getInt(_cursorIndexOfAppShowDisabled);
            final boolean _tmpIsPrivateAppointment;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsPrivateAppointment);
            _tmpIsPrivateAppointment = _tmp != 0;
            final boolean _tmpMyAppointmentDisplay;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfMyAppointmentDisplay);
            _tmpMyAppointmentDisplay = _tmp_1 != 0;
            final boolean _tmpEnableAcceptDeclineWorkflow;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfEnableAcceptDeclineWorkflow);
            _tmpEnableAcceptDeclineWorkflow = _tmp_2 != 0;
            final long _tmpAppointmentTypeId;
            _tmpAppointmentTypeId = _cursor.getLong(_cursorIndexOfAppointmentTypeId);
            final boolean _tmpIsARR;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsARR);
            _tmpIsARR = _tmp_3 != 0;
            final String _tmpRequestDate;
            if (_cursor.isNull(_cursorIndexOfRequestDate)) {
              _tmpRequestDate = null;
            } else {
              _tmpRequestDate = _cursor.getString(_cursorIndexOfRequestDate);
            }
            final String _tmpUserAppStatus;
            if (_cursor.isNull(_cursorIndexOfUserAppStatus)) {
              _tmpUserAppStatus = null;
            } else {
              _tmpUserAppStatus = _cursor.getString(_cursorIndexOfUserAppStatus);
            }
            final String _tmpStatusLocalizedKey;
            if (_cursor.isNull(_cursorIndexOfStatusLocalizedKey)) {
              _tmpStatusLocalizedKey = null;
            } else {
              _tmpStatusLocalizedKey = _cursor.getString(_cursorIndexOfStatusLocalizedKey);
            }
            final Boolean _tmpHasAttended;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfHasAttended)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfHasAttended);
            }
            _tmpHasAttended = _tmp_4 == null ? null : _tmp_4 != 0;
            final String _tmpCapacity;
            if (_cursor.isNull(_cursorIndexOfCapacity)) {
              _tmpCapacity = null;
            } else {
              _tmpCapacity = _cursor.getString(_cursorIndexOfCapacity);
            }
            final List<Location> _tmpLocation;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfLocation);
            }
            _tmpLocation = __appointmentConverters.toLocationList(_tmp_5);
            final boolean _tmpIsHighlighted;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsHighlighted);
            _tmpIsHighlighted = _tmp_6 != 0;
            final String _tmpBooths;
            if (_cursor.isNull(_cursorIndexOfBooths)) {
              _tmpBooths = null;
            } else {
              _tmpBooths = _cursor.getString(_cursorIndexOfBooths);
            }
            final boolean _tmpLockedForView;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfLockedForView);
            _tmpLockedForView = _tmp_7 != 0;
            final String _tmpPollingUrl;
            if (_cursor.isNull(_cursorIndexOfPollingUrl)) {
              _tmpPollingUrl = null;
            } else {
              _tmpPollingUrl = _cursor.getString(_cursorIndexOfPollingUrl);
            }
            final String _tmpUnixTimeZone;
            if (_cursor.isNull(_cursorIndexOfUnixTimeZone)) {
              _tmpUnixTimeZone = null;
            } else {
              _tmpUnixTimeZone = _cursor.getString(_cursorIndexOfUnixTimeZone);
            }
            final AppointmentApiResponse.Appointment.MediaMetadata _tmpMediaMetadata;
            if (!(_cursor.isNull(_cursorIndexOfRecordingVideoIntent) && _cursor.isNull(_cursorIndexOfLiveStreamIntent) && _cursor.isNull(_cursorIndexOfRecordingAvailable) && _cursor.isNull(_cursorIndexOfRecordingAudioAvailable))) {
              final boolean _tmpRecordingVideoIntent;
              final int _tmp_8;
              _tmp_8 = _cursor.getInt(_cursorIndexOfRecordingVideoIntent);
              _tmpRecordingVideoIntent = _tmp_8 != 0;
              final boolean _tmpLiveStreamIntent;
              final int _tmp_9;
              _tmp_9 = _cursor.getInt(_cursorIndexOfLiveStreamIntent);
              _tmpLiveStreamIntent = _tmp_9 != 0;
              final boolean _tmpRecordingAvailable;
              final int _tmp_10;
              _tmp_10 = _cursor.getInt(_cursorIndexOfRecordingAvailable);
              _tmpRecordingAvailable = _tmp_10 != 0;
              final boolean _tmpRecordingAudioAvailable;
              final int _tmp_11;
              _tmp_11 = _cursor.getInt(_cursorIndexOfRecordingAudioAvailable);
              _tmpRecordingAudioAvailable = _tmp_11 != 0;
              _tmpMediaMetadata = new AppointmentApiResponse.Appointment.MediaMetadata(_tmpRecordingVideoIntent,_tmpLiveStreamIntent,_tmpRecordingAvailable,_tmpRecordingAudioAvailable);
            } else {
              _tmpMediaMetadata = null;
            }
            _item_1 = new AppointmentEntity(_tmpId,null,_tmpStartDateFormatted,_tmpStartDateTimeLong,_tmpAppointmentStart,_tmpAppointmentEnd,_tmpEndDateTimeLong,null,null,_tmpDescription,null,null,_tmpLocation,null,null,null,null,null,_tmpTitle,null,_tmpIsPrivateAppointment,_tmpIsARR,_tmpMyAppointmentDisplay,_tmpRequestDate,null,_tmpAppShowDisabled,_tmpUserAppStatus,_tmpStatusLocalizedKey,_tmpCapacity,null,_tmpSessionAttribute,_tmpHasAttended,null,_tmpMediaMetadata,_tmpEnableAcceptDeclineWorkflow,_tmpAppointmentTypeId,null,null,_tmpIsHighlighted,_tmpBooths,_tmpUnixTimeZone,_tmpPollingUrl,_tmpLockedForView);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<AppointmentEntity> getUserActionAppointments(final long conferenceId) {
    final String _sql = "SELECT id,title,description,sessionAttribute,startDateTimeLong,startDateFormatted,endDateTimeLong, appShowDisabled,isPrivateAppointment,MyAppointment.declineReason,MyAppointment.display as myAppointmentDisplay,isARR,MyAppointment.requestDate,MyAppointment.enableAcceptDeclineWorkflow,appointmentTypeId,MyAppointment.userAppStatus_status as userAppStatus,MyAppointment.userAppStatus_statusLocalizedKey as statusLocalizedKey, MyAppointment.attended as hasAttended, capacity,userAction, isHighlighted, booths, MyAppointment.lockedForView as lockedForView, pollingUrl, unixTimeZone FROM Appointment LEFT JOIN MyAppointment ON Appointment.id=MyAppointment.appointmentId AND Appointment.appShowDisabled!=1 WHERE userAction!=0 AND Appointment.conferenceId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, conferenceId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfDescription = 2;
      final int _cursorIndexOfSessionAttribute = 3;
      final int _cursorIndexOfStartDateTimeLong = 4;
      final int _cursorIndexOfStartDateFormatted = 5;
      final int _cursorIndexOfEndDateTimeLong = 6;
      final int _cursorIndexOfAppShowDisabled = 7;
      final int _cursorIndexOfIsPrivateAppointment = 8;
      final int _cursorIndexOfDeclineReason = 9;
      final int _cursorIndexOfMyAppointmentDisplay = 10;
      final int _cursorIndexOfIsARR = 11;
      final int _cursorIndexOfRequestDate = 12;
      final int _cursorIndexOfEnableAcceptDeclineWorkflow = 13;
      final int _cursorIndexOfAppointmentTypeId = 14;
      final int _cursorIndexOfUserAppStatus = 15;
      final int _cursorIndexOfStatusLocalizedKey = 16;
      final int _cursorIndexOfHasAttended = 17;
      final int _cursorIndexOfCapacity = 18;
      final int _cursorIndexOfUserAction = 19;
      final int _cursorIndexOfIsHighlighted = 20;
      final int _cursorIndexOfBooths = 21;
      final int _cursorIndexOfLockedForView = 22;
      final int _cursorIndexOfPollingUrl = 23;
      final int _cursorIndexOfUnixTimeZone = 24;
      final List<AppointmentEntity> _result = new ArrayList<AppointmentEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AppointmentEntity _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpSessionAttribute;
        if (_cursor.isNull(_cursorIndexOfSessionAttribute)) {
          _tmpSessionAttribute = null;
        } else {
          _tmpSessionAttribute = _cursor.getString(_cursorIndexOfSessionAttribute);
        }
        final Long _tmpStartDateTimeLong;
        if (_cursor.isNull(_cursorIndexOfStartDateTimeLong)) {
          _tmpStartDateTimeLong = null;
        } else {
          _tmpStartDateTimeLong = _cursor.getLong(_cursorIndexOfStartDateTimeLong);
        }
        final String _tmpStartDateFormatted;
        if (_cursor.isNull(_cursorIndexOfStartDateFormatted)) {
          _tmpStartDateFormatted = null;
        } else {
          _tmpStartDateFormatted = _cursor.getString(_cursorIndexOfStartDateFormatted);
        }
        final Long _tmpEndDateTimeLong;
        if (_cursor.isNull(_cursorIndexOfEndDateTimeLong)) {
          _tmpEndDateTimeLong = null;
        } else {
          _tmpEndDateTimeLong = _cursor.getLong(_cursorIndexOfEndDateTimeLong);
        }
        final int _tmpAppShowDisabled;
        _tmpAppShowDisabled = _cursor.getInt(_cursorIndexOfAppShowDisabled);
        final boolean _tmpIsPrivateAppointment;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsPrivateAppointment);
        _tmpIsPrivateAppointment = _tmp != 0;
        final String _tmpDeclineReason;
        if (_cursor.isNull(_cursorIndexOfDeclineReason)) {
          _tmpDeclineReason = null;
        } else {
          _tmpDeclineReason = _cursor.getString(_cursorIndexOfDeclineReason);
        }
        final boolean _tmpMyAppointmentDisplay;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfMyAppointmentDisplay);
        _tmpMyAppointmentDisplay = _tmp_1 != 0;
        final boolean _tmpIsARR;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsARR);
        _tmpIsARR = _tmp_2 != 0;
        final String _tmpRequestDate;
        if (_cursor.isNull(_cursorIndexOfRequestDate)) {
          _tmpRequestDate = null;
        } else {
          _tmpRequestDate = _cursor.getString(_cursorIndexOfRequestDate);
        }
        final boolean _tmpEnableAcceptDeclineWorkflow;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfEnableAcceptDeclineWorkflow);
        _tmpEnableAcceptDeclineWorkflow = _tmp_3 != 0;
        final long _tmpAppointmentTypeId;
        _tmpAppointmentTypeId = _cursor.getLong(_cursorIndexOfAppointmentTypeId);
        final String _tmpUserAppStatus;
        if (_cursor.isNull(_cursorIndexOfUserAppStatus)) {
          _tmpUserAppStatus = null;
        } else {
          _tmpUserAppStatus = _cursor.getString(_cursorIndexOfUserAppStatus);
        }
        final String _tmpStatusLocalizedKey;
        if (_cursor.isNull(_cursorIndexOfStatusLocalizedKey)) {
          _tmpStatusLocalizedKey = null;
        } else {
          _tmpStatusLocalizedKey = _cursor.getString(_cursorIndexOfStatusLocalizedKey);
        }
        final Boolean _tmpHasAttended;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfHasAttended)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfHasAttended);
        }
        _tmpHasAttended = _tmp_4 == null ? null : _tmp_4 != 0;
        final String _tmpCapacity;
        if (_cursor.isNull(_cursorIndexOfCapacity)) {
          _tmpCapacity = null;
        } else {
          _tmpCapacity = _cursor.getString(_cursorIndexOfCapacity);
        }
        final Integer _tmpUserAction;
        if (_cursor.isNull(_cursorIndexOfUserAction)) {
          _tmpUserAction = null;
        } else {
          _tmpUserAction = _cursor.getInt(_cursorIndexOfUserAction);
        }
        final boolean _tmpIsHighlighted;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsHighlighted);
        _tmpIsHighlighted = _tmp_5 != 0;
        final String _tmpBooths;
        if (_cursor.isNull(_cursorIndexOfBooths)) {
          _tmpBooths = null;
        } else {
          _tmpBooths = _cursor.getString(_cursorIndexOfBooths);
        }
        final boolean _tmpLockedForView;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfLockedForView);
        _tmpLockedForView = _tmp_6 != 0;
        final String _tmpPollingUrl;
        if (_cursor.isNull(_cursorIndexOfPollingUrl)) {
          _tmpPollingUrl = null;
        } else {
          _tmpPollingUrl = _cursor.getString(_cursorIndexOfPollingUrl);
        }
        final String _tmpUnixTimeZone;
        if (_cursor.isNull(_cursorIndexOfUnixTimeZone)) {
          _tmpUnixTimeZone = null;
        } else {
          _tmpUnixTimeZone = _cursor.getString(_cursorIndexOfUnixTimeZone);
        }
        _item = new AppointmentEntity(_tmpId,null,_tmpStartDateFormatted,_tmpStartDateTimeLong,null,null,_tmpEndDateTimeLong,null,null,_tmpDescription,null,null,null,null,null,null,null,null,_tmpTitle,null,_tmpIsPrivateAppointment,_tmpIsARR,_tmpMyAppointmentDisplay,_tmpRequestDate,_tmpUserAction,_tmpAppShowDisabled,_tmpUserAppStatus,_tmpStatusLocalizedKey,_tmpCapacity,_tmpDeclineReason,_tmpSessionAttribute,_tmpHasAttended,null,null,_tmpEnableAcceptDeclineWorkflow,_tmpAppointmentTypeId,null,null,_tmpIsHighlighted,_tmpBooths,_tmpUnixTimeZone,_tmpPollingUrl,_tmpLockedForView);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object searchVisibleAppointmentIds(final String searchTerm, final String exactMatchTerm,
      final String modAllExactTerm, final String modStartExactTerm, final String modEndExactTerm,
      final long conferenceId, final Continuation<? super List<Long>> arg6) {
    final String _sql = "SELECT id FROM Appointment WHERE (Appointment.conferenceId = ?) AND Appointment.display=1 AND Appointment.isPrivateAppointment!=1 AND (Appointment.title LIKE ? OR Appointment.location LIKE ? OR Appointment.description glob ? OR Appointment.description glob ? OR Appointment.description glob ? OR Appointment.description glob ?) ORDER BY Appointment.startDateTimeLong ASC ,isHighlighted DESC,trim(UPPER(title)) ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 7);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, conferenceId);
    _argIndex = 2;
    if (searchTerm == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchTerm);
    }
    _argIndex = 3;
    if (searchTerm == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchTerm);
    }
    _argIndex = 4;
    if (exactMatchTerm == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, exactMatchTerm);
    }
    _argIndex = 5;
    if (modAllExactTerm == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, modAllExactTerm);
    }
    _argIndex = 6;
    if (modStartExactTerm == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, modStartExactTerm);
    }
    _argIndex = 7;
    if (modEndExactTerm == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, modEndExactTerm);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Long>>() {
      @Override
      @Nullable
      public List<Long> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Long _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getLong(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg6);
  }

  @Override
  public List<Long> searchAppointmentIds(final String searchTerm, final String exactMatchTerm,
      final String modAllExactTerm, final String modStartExactTerm, final String modEndExactTerm,
      final long conferenceId, final long currentTimeMillis) {
    final String _sql = "SELECT id FROM Appointment WHERE appointmentEnd>? AND Appointment.display=1 AND Appointment.isPrivateAppointment!=1 AND Appointment.id AND Appointment.appShowDisabled!=1  AND (Appointment.conferenceId = ?) AND Appointment.display=1 AND Appointment.isPrivateAppointment!=1 AND (Appointment.title LIKE ? OR Appointment.location LIKE ? OR Appointment.description glob ? OR Appointment.description glob ? OR Appointment.description glob ? OR Appointment.description glob ?) ORDER BY Appointment.startDateTimeLong ASC ,isHighlighted DESC,trim(UPPER(title)) ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, currentTimeMillis);
    _argIndex = 2;
    _statement.bindLong(_argIndex, conferenceId);
    _argIndex = 3;
    if (searchTerm == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchTerm);
    }
    _argIndex = 4;
    if (searchTerm == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchTerm);
    }
    _argIndex = 5;
    if (exactMatchTerm == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, exactMatchTerm);
    }
    _argIndex = 6;
    if (modAllExactTerm == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, modAllExactTerm);
    }
    _argIndex = 7;
    if (modStartExactTerm == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, modStartExactTerm);
    }
    _argIndex = 8;
    if (modEndExactTerm == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, modEndExactTerm);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Long _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getLong(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object searchAppointmentIdsByIds(final List<Long> appointmentIds, final String searchTerm,
      final String exactMatchTerm, final String modAllExactTerm, final String modStartExactTerm,
      final String modEndExactTerm, final long conferenceId,
      final Continuation<? super List<Long>> arg7) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT id FROM Appointment WHERE (Appointment.conferenceId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(") AND Appointment.display=1 AND Appointment.isPrivateAppointment!=1 AND (Appointment.title LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR Appointment.location LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR Appointment.description glob ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR Appointment.description glob ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR Appointment.description glob ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR Appointment.description glob ");
    _stringBuilder.append("?");
    _stringBuilder.append(") AND Appointment.id IN (");
    final int _inputSize = appointmentIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY Appointment.startDateTimeLong ASC ,isHighlighted DESC,trim(UPPER(title)) ASC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 7 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, conferenceId);
    _argIndex = 2;
    if (searchTerm == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchTerm);
    }
    _argIndex = 3;
    if (searchTerm == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchTerm);
    }
    _argIndex = 4;
    if (exactMatchTerm == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, exactMatchTerm);
    }
    _argIndex = 5;
    if (modAllExactTerm == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, modAllExactTerm);
    }
    _argIndex = 6;
    if (modStartExactTerm == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, modStartExactTerm);
    }
    _argIndex = 7;
    if (modEndExactTerm == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, modEndExactTerm);
    }
    _argIndex = 8;
    for (Long _item : appointmentIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Long>>() {
      @Override
      @Nullable
      public List<Long> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Long _item_1;
            if (_cursor.isNull(0)) {
              _item_1 = null;
            } else {
              _item_1 = _cursor.getLong(0);
            }
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg7);
  }

  @Override
  public List<Long> searchPastAppointmentIds(final String searchTerm, final String exactMatchTerm,
      final String modAllExactTerm, final String modStartExactTerm, final String modEndExactTerm,
      final long conferenceId, final long currentTimeMillis) {
    final String _sql = "SELECT id FROM Appointment WHERE  (appointmentEnd<=?) AND Appointment.display=1 AND Appointment.isPrivateAppointment!=1 AND Appointment.id AND Appointment.appShowDisabled!=1  AND (Appointment.conferenceId = ?) AND Appointment.display=1 AND Appointment.isPrivateAppointment!=1 AND (Appointment.title LIKE ? OR Appointment.location LIKE ? OR Appointment.description glob ? OR Appointment.description glob ? OR Appointment.description glob ? OR Appointment.description glob ?) ORDER BY Appointment.startDateTimeLong ASC ,isHighlighted DESC,trim(UPPER(title)) ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, currentTimeMillis);
    _argIndex = 2;
    _statement.bindLong(_argIndex, conferenceId);
    _argIndex = 3;
    if (searchTerm == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchTerm);
    }
    _argIndex = 4;
    if (searchTerm == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchTerm);
    }
    _argIndex = 5;
    if (exactMatchTerm == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, exactMatchTerm);
    }
    _argIndex = 6;
    if (modAllExactTerm == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, modAllExactTerm);
    }
    _argIndex = 7;
    if (modStartExactTerm == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, modStartExactTerm);
    }
    _argIndex = 8;
    if (modEndExactTerm == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, modEndExactTerm);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Long _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getLong(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Long> getEndedAppointmentIds(final long currentTimeMillis,
      final List<Long> appointmentIds, final long conferenceId) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT id FROM Appointment WHERE appointmentEnd<=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND Appointment.display=1 AND Appointment.isPrivateAppointment!=1 AND Appointment.id AND Appointment.appShowDisabled!=1 AND (Appointment.conferenceId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(") AND Appointment.display=1 AND Appointment.isPrivateAppointment!=1 AND Appointment.id IN (");
    final int _inputSize = appointmentIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY Appointment.startDateTimeLong ASC ,isHighlighted DESC,trim(UPPER(title)) ASC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, currentTimeMillis);
    _argIndex = 2;
    _statement.bindLong(_argIndex, conferenceId);
    _argIndex = 3;
    for (Long _item : appointmentIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Long _item_1;
        if (_cursor.isNull(0)) {
          _item_1 = null;
        } else {
          _item_1 = _cursor.getLong(0);
        }
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Long> getUpcomingAppointmentIds(final long currentTimeMillis,
      final List<Long> appointmentIds, final long conferenceId) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT id FROM Appointment WHERE appointmentEnd>");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND Appointment.display=1 AND Appointment.isPrivateAppointment!=1 AND Appointment.id AND Appointment.appShowDisabled!=1 AND (Appointment.conferenceId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(") AND Appointment.display=1 AND Appointment.isPrivateAppointment!=1 AND Appointment.id IN (");
    final int _inputSize = appointmentIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY Appointment.startDateTimeLong ASC ,isHighlighted DESC,trim(UPPER(title)) ASC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, currentTimeMillis);
    _argIndex = 2;
    _statement.bindLong(_argIndex, conferenceId);
    _argIndex = 3;
    for (Long _item : appointmentIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Long _item_1;
        if (_cursor.isNull(0)) {
          _item_1 = null;
        } else {
          _item_1 = _cursor.getLong(0);
        }
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object filterPublicAppointmentIds(final long conferenceId, final List<Long> appointmentIds,
      final Continuation<? super List<Long>> arg2) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT id FROM Appointment WHERE (Appointment.conferenceId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(") AND Appointment.display=1 AND Appointment.isPrivateAppointment!=1 AND Appointment.id IN (");
    final int _inputSize = appointmentIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY Appointment.startDateTimeLong ASC ,isHighlighted DESC,trim(UPPER(title)) ASC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, conferenceId);
    _argIndex = 2;
    for (Long _item : appointmentIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Long>>() {
      @Override
      @Nullable
      public List<Long> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Long _item_1;
            if (_cursor.isNull(0)) {
              _item_1 = null;
            } else {
              _item_1 = _cursor.getLong(0);
            }
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg2);
  }

  @Override
  public long countPending() {
    final String _sql = "SELECT count(*) FROM MyAppointment WHERE isSuccess IS NULL OR isSuccess = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteGaAddRemoveEvents(final List<Long> appts, final long conferenceId) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM gaaddremoveevent WHERE conferenceId =");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND sessionId IN  (");
    final int _inputSize = appts.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, conferenceId);
    _argIndex = 2;
    for (Long _item : appts) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object runRawQuery(final SupportSQLiteQuery query,
      final Continuation<? super List<Long>> arg1) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Long>>() {
      @Override
      @Nullable
      public List<Long> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Long _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getLong(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, arg1);
  }

  @Override
  public LiveData<List<AppointmentEntity>> getAppointments(final long conferenceId) {
    final String _sql = "SELECT id,title,description,sessionAttribute,appointmentStart,startDateTimeLong,startDateFormatted,endDateTimeLong,appShowDisabled,isPrivateAppointment,feedbackOptions ,MyAppointment.display as myAppointmentDisplay,MyAppointment.enableAcceptDeclineWorkflow,appointmentTypeId,isARR,MyAppointment.requestDate,MyAppointment.userAppStatus_status as userAppStatus,MyAppointment.userAppStatus_statusLocalizedKey as statusLocalizedKey, MyAppointment.attended as hasAttended,capacity, location, isHighlighted, booths, MyAppointment.lockedForView as lockedForView, pollingUrl, unixTimeZone FROM Appointment LEFT JOIN MyAppointment ON Appointment.id=MyAppointment.appointmentId WHERE  Appointment.display=1 AND Appointment.conferenceId=? AND  Appointment.appShowDisabled!=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, conferenceId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"Appointment", "MyAppointment"}, false, new Callable<List<AppointmentEntity>>() {
      @Override
      @Nullable
      public List<AppointmentEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = 0;
          final int _cursorIndexOfTitle = 1;
          final int _cursorIndexOfDescription = 2;
          final int _cursorIndexOfSessionAttribute = 3;
          final int _cursorIndexOfAppointmentStart = 4;
          final int _cursorIndexOfStartDateTimeLong = 5;
          final int _cursorIndexOfStartDateFormatted = 6;
          final int _cursorIndexOfEndDateTimeLong = 7;
          final int _cursorIndexOfAppShowDisabled = 8;
          final int _cursorIndexOfIsPrivateAppointment = 9;
          final int _cursorIndexOfFeedbackOptions = 10;
          final int _cursorIndexOfMyAppointmentDisplay = 11;
          final int _cursorIndexOfEnableAcceptDeclineWorkflow = 12;
          final int _cursorIndexOfAppointmentTypeId = 13;
          final int _cursorIndexOfIsARR = 14;
          final int _cursorIndexOfRequestDate = 15;
          final int _cursorIndexOfUserAppStatus = 16;
          final int _cursorIndexOfStatusLocalizedKey = 17;
          final int _cursorIndexOfHasAttended = 18;
          final int _cursorIndexOfCapacity = 19;
          final int _cursorIndexOfLocation = 20;
          final int _cursorIndexOfIsHighlighted = 21;
          final int _cursorIndexOfBooths = 22;
          final int _cursorIndexOfLockedForView = 23;
          final int _cursorIndexOfPollingUrl = 24;
          final int _cursorIndexOfUnixTimeZone = 25;
          final List<AppointmentEntity> _result = new ArrayList<AppointmentEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AppointmentEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpSessionAttribute;
            if (_cursor.isNull(_cursorIndexOfSessionAttribute)) {
              _tmpSessionAttribute = null;
            } else {
              _tmpSessionAttribute = _cursor.getString(_cursorIndexOfSessionAttribute);
            }
            final Long _tmpAppointmentStart;
            if (_cursor.isNull(_cursorIndexOfAppointmentStart)) {
              _tmpAppointmentStart = null;
            } else {
              _tmpAppointmentStart = _cursor.getLong(_cursorIndexOfAppointmentStart);
            }
            final Long _tmpStartDateTimeLong;
            if (_cursor.isNull(_cursorIndexOfStartDateTimeLong)) {
              _tmpStartDateTimeLong = null;
            } else {
              _tmpStartDateTimeLong = _cursor.getLong(_cursorIndexOfStartDateTimeLong);
            }
            final String _tmpStartDateFormatted;
            if (_cursor.isNull(_cursorIndexOfStartDateFormatted)) {
              _tmpStartDateFormatted = null;
            } else {
              _tmpStartDateFormatted = _cursor.getString(_cursorIndexOfStartDateFormatted);
            }
            final Long _tmpEndDateTimeLong;
            if (_cursor.isNull(_cursorIndexOfEndDateTimeLong)) {
              _tmpEndDateTimeLong = null;
            } else {
              _tmpEndDateTimeLong = _cursor.getLong(_cursorIndexOfEndDateTimeLong);
            }
            final int _tmpAppShowDisabled;
            _tmpAppShowDisabled = _cursor.getInt(_cursorIndexOfAppShowDisabled);
            final boolean _tmpIsPrivateAppointment;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsPrivateAppointment);
            _tmpIsPrivateAppointment = _tmp != 0;
            final String _tmpFeedbackOptions;
            if (_cursor.isNull(_cursorIndexOfFeedbackOptions)) {
              _tmpFeedbackOptions = null;
            } else {
              _tmpFeedbackOptions = _cursor.getString(_cursorIndexOfFeedbackOptions);
            }
            final boolean _tmpMyAppointmentDisplay;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfMyAppointmentDisplay);
            _tmpMyAppointmentDisplay = _tmp_1 != 0;
            final boolean _tmpEnableAcceptDeclineWorkflow;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfEnableAcceptDeclineWorkflow);
            _tmpEnableAcceptDeclineWorkflow = _tmp_2 != 0;
            final long _tmpAppointmentTypeId;
            _tmpAppointmentTypeId = _cursor.getLong(_cursorIndexOfAppointmentTypeId);
            final boolean _tmpIsARR;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsARR);
            _tmpIsARR = _tmp_3 != 0;
            final String _tmpRequestDate;
            if (_cursor.isNull(_cursorIndexOfRequestDate)) {
              _tmpRequestDate = null;
            } else {
              _tmpRequestDate = _cursor.getString(_cursorIndexOfRequestDate);
            }
            final String _tmpUserAppStatus;
            if (_cursor.isNull(_cursorIndexOfUserAppStatus)) {
              _tmpUserAppStatus = null;
            } else {
              _tmpUserAppStatus = _cursor.getString(_cursorIndexOfUserAppStatus);
            }
            final String _tmpStatusLocalizedKey;
            if (_cursor.isNull(_cursorIndexOfStatusLocalizedKey)) {
              _tmpStatusLocalizedKey = null;
            } else {
              _tmpStatusLocalizedKey = _cursor.getString(_cursorIndexOfStatusLocalizedKey);
            }
            final Boolean _tmpHasAttended;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfHasAttended)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfHasAttended);
            }
            _tmpHasAttended = _tmp_4 == null ? null : _tmp_4 != 0;
            final String _tmpCapacity;
            if (_cursor.isNull(_cursorIndexOfCapacity)) {
              _tmpCapacity = null;
            } else {
              _tmpCapacity = _cursor.getString(_cursorIndexOfCapacity);
            }
            final List<Location> _tmpLocation;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfLocation);
            }
            _tmpLocation = __appointmentConverters.toLocationList(_tmp_5);
            final boolean _tmpIsHighlighted;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsHighlighted);
            _tmpIsHighlighted = _tmp_6 != 0;
            final String _tmpBooths;
            if (_cursor.isNull(_cursorIndexOfBooths)) {
              _tmpBooths = null;
            } else {
              _tmpBooths = _cursor.getString(_cursorIndexOfBooths);
            }
            final boolean _tmpLockedForView;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfLockedForView);
            _tmpLockedForView = _tmp_7 != 0;
            final String _tmpPollingUrl;
            if (_cursor.isNull(_cursorIndexOfPollingUrl)) {
              _tmpPollingUrl = null;
            } else {
              _tmpPollingUrl = _cursor.getString(_cursorIndexOfPollingUrl);
            }
            final String _tmpUnixTimeZone;
            if (_cursor.isNull(_cursorIndexOfUnixTimeZone)) {
              _tmpUnixTimeZone = null;
            } else {
              _tmpUnixTimeZone = _cursor.getString(_cursorIndexOfUnixTimeZone);
            }
            _item = new AppointmentEntity(_tmpId,null,_tmpStartDateFormatted,_tmpStartDateTimeLong,_tmpAppointmentStart,null,_tmpEndDateTimeLong,null,null,_tmpDescription,null,null,_tmpLocation,null,null,null,null,null,_tmpTitle,null,_tmpIsPrivateAppointment,_tmpIsARR,_tmpMyAppointmentDisplay,_tmpRequestDate,null,_tmpAppShowDisabled,_tmpUserAppStatus,_tmpStatusLocalizedKey,_tmpCapacity,null,_tmpSessionAttribute,_tmpHasAttended,_tmpFeedbackOptions,null,_tmpEnableAcceptDeclineWorkflow,_tmpAppointmentTypeId,null,null,_tmpIsHighlighted,_tmpBooths,_tmpUnixTimeZone,_tmpPollingUrl,_tmpLockedForView);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
