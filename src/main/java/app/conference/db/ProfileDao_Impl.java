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
import com.selrito.conferencenavigator.datamodels.AttendeeTagEntity;
import com.selrito.conferencenavigator.datamodels.MyProfileApiResponse;
import com.selrito.conferencenavigator.datamodels.RestrictedAppointment;
import com.selrito.conferencenavigator.datamodels.TagsApiResponse;
import com.selrito.conferencenavigator.datamodels.attendee.AttendeeApiResponseAppSync;
import com.selrito.conferencenavigator.datamodels.typeconverters.PrimitiveConverters;
import com.selrito.conferencenavigator.datamodels.typeconverters.ProfileConverters;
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
public final class ProfileDao_Impl implements AttendeeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MyProfileApiResponse.AccessRules.ExperienceType> __insertionAdapterOfExperienceType;

  private final EntityInsertionAdapter<MyProfileApiResponse.SupplementalProfile> __insertionAdapterOfSupplementalProfile;

  private final ProfileConverters __profileConverters = new ProfileConverters();

  private final EntityInsertionAdapter<MyProfileApiResponse.BasicProfile> __insertionAdapterOfBasicProfile;

  private final EntityInsertionAdapter<MyProfileApiResponse.AccessRules.EntitlementRules> __insertionAdapterOfEntitlementRules;

  private final EntityInsertionAdapter<RestrictedAppointment> __insertionAdapterOfRestrictedAppointment;

  private final EntityInsertionAdapter<AttendeeApiResponseAppSync.AppSyncAttendeeProfile> __insertionAdapterOfAppSyncAttendeeProfile;

  private final PrimitiveConverters __primitiveConverters = new PrimitiveConverters();

  private final EntityInsertionAdapter<AttendeeTagEntity> __insertionAdapterOfAttendeeTagEntity;

  private final EntityInsertionAdapter<MyProfileApiResponse.Preferences.Optin> __insertionAdapterOfOptin;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBasicProfiles;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSupplementalProfiles;

  private final SharedSQLiteStatement __preparedStmtOfDeleteExperienceTypes;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOptin;

  private final SharedSQLiteStatement __preparedStmtOfDeleteEntitlementRules;

  private final SharedSQLiteStatement __preparedStmtOfDeleteEntitlementRulesForConference;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAppointmentMatches;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRestrictedAppointments;

  private final SharedSQLiteStatement __preparedStmtOfDeleteExhibitorMatches;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAttendeeProfile;

  private final SharedSQLiteStatement __preparedStmtOfUpdateBlockedByMe;

  public ProfileDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExperienceType = new ExperienceTypeInsertAdapter(__db);
    this.__insertionAdapterOfSupplementalProfile = new EntityInsertionAdapter<MyProfileApiResponse.SupplementalProfile>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `SupplementalProfile` (`userId`,`conferenceId`,`section`,`order`,`values`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MyProfileApiResponse.SupplementalProfile entity) {
        if (entity.getUserId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUserId());
        }
        statement.bindLong(2, entity.getConferenceId());
        if (entity.getSection() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSection());
        }
        statement.bindLong(4, entity.getOrder());
        final String _tmp = __profileConverters.fromValuesList(entity.getValues());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
      }
    };
    this.__insertionAdapterOfBasicProfile = new BasicProfileInsertAdapter(__db);
    this.__insertionAdapterOfEntitlementRules = new EntitlementRulesInsertAdapter(__db);
    this.__insertionAdapterOfRestrictedAppointment = new RestrictedAppointmentInsertAdapter(__db);
    this.__insertionAdapterOfAppSyncAttendeeProfile = new EntityInsertionAdapter<AttendeeApiResponseAppSync.AppSyncAttendeeProfile>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `AppSyncAttendeeProfile` (`conferenceId`,`company`,`firstname`,`attendeeId`,`imageURL`,`isActive`,`jobTitle`,`lastname`,`name`,`blockedByMe`,`blockedByAdmin`,`doNotDisturb`,`tags`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AttendeeApiResponseAppSync.AppSyncAttendeeProfile entity) {
        statement.bindLong(1, entity.getConferenceId());
        if (entity.getCompany() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCompany());
        }
        if (entity.getFirstname() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getFirstname());
        }
        if (entity.getAttendeeId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getAttendeeId());
        }
        if (entity.getImageURL() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getImageURL());
        }
        final int _tmp = entity.isActive() ? 1 : 0;
        statement.bindLong(6, _tmp);
        if (entity.getJobTitle() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getJobTitle());
        }
        if (entity.getLastname() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getLastname());
        }
        if (entity.getName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getName());
        }
        final int _tmp_1 = entity.getBlockedByMe() ? 1 : 0;
        statement.bindLong(10, _tmp_1);
        final int _tmp_2 = entity.getBlockedByAdmin() ? 1 : 0;
        statement.bindLong(11, _tmp_2);
        final int _tmp_3 = entity.getDoNotDisturb() ? 1 : 0;
        statement.bindLong(12, _tmp_3);
        final String _tmp_4 = __primitiveConverters.fromLongList(entity.getTags());
        if (_tmp_4 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_4);
        }
      }
    };
    this.__insertionAdapterOfAttendeeTagEntity = new AttendeeTagInsertAdapter(__db);
    this.__insertionAdapterOfOptin = new OptinInsertAdapter(__db);
    this.__preparedStmtOfDeleteBasicProfiles = new BasicProfileDeleteAllStatement(__db);
    this.__preparedStmtOfDeleteSupplementalProfiles = new SupplementalProfileDeleteByConferenceStatement(__db);
    this.__preparedStmtOfDeleteExperienceTypes = new ExperienceTypeDeleteByAttendeeStatement(__db);
    this.__preparedStmtOfDeleteOptin = new OptinDeleteByUserStatement(__db);
    this.__preparedStmtOfDeleteEntitlementRules = new EntitlementRulesDeleteByUserStatement(__db);
    this.__preparedStmtOfDeleteEntitlementRulesForConference = new EntitlementRulesDeleteByUserAndConferenceStatement(__db);
    this.__preparedStmtOfDeleteAppointmentMatches = new AppointmentMatchesDeleteAllStatement(__db);
    this.__preparedStmtOfDeleteRestrictedAppointments = new RestrictedAppointmentDeleteAllStatement(__db);
    this.__preparedStmtOfDeleteExhibitorMatches = new ExhibitorMatchesDeleteAllStatement(__db);
    this.__preparedStmtOfDeleteAttendeeProfile = new AppSyncAttendeeProfileDeleteByAttendeeStatement(__db);
    this.__preparedStmtOfUpdateBlockedByMe = new AppSyncAttendeeProfileUpdateBlockedStatement(__db);
  }

  @Override
  public void insertExperienceTypes(
      final List<MyProfileApiResponse.AccessRules.ExperienceType> experienceType) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfExperienceType.insert(experienceType);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertSupplementalProfiles(
      final List<MyProfileApiResponse.SupplementalProfile> supplementalProfiles) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfSupplementalProfile.insertAndReturnIdsList(supplementalProfiles);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertBasicProfile(final MyProfileApiResponse.BasicProfile basicProfileList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBasicProfile.insert(basicProfileList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertEntitlementRules(
      final List<MyProfileApiResponse.AccessRules.EntitlementRules> entitlementRules) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEntitlementRules.insert(entitlementRules);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertRestrictedAppointments(
      final List<RestrictedAppointment> restrictedAppointments) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRestrictedAppointment.insert(restrictedAppointments);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAttendeeProfiles(
      final List<AttendeeApiResponseAppSync.AppSyncAttendeeProfile> attendeeProfiles) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfAppSyncAttendeeProfile.insertAndReturnIdsList(attendeeProfiles);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAttendeeTags(final List<AttendeeTagEntity> attendeeTags) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfAttendeeTagEntity.insertAndReturnIdsList(attendeeTags);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertOptins(final List<MyProfileApiResponse.Preferences.Optin> myOptins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfOptin.insertAndReturnIdsList(myOptins);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteBasicProfiles(final Continuation<? super Unit> arg0) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBasicProfiles.acquire();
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
          __preparedStmtOfDeleteBasicProfiles.release(_stmt);
        }
      }
    }, arg0);
  }

  @Override
  public Object deleteSupplementalProfiles(final long conferenceId,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSupplementalProfiles.acquire();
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
          __preparedStmtOfDeleteSupplementalProfiles.release(_stmt);
        }
      }
    }, arg1);
  }

  @Override
  public void deleteExperienceTypes(final String attendeeId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteExperienceTypes.acquire();
    int _argIndex = 1;
    if (attendeeId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, attendeeId);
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
      __preparedStmtOfDeleteExperienceTypes.release(_stmt);
    }
  }

  @Override
  public void deleteOptin(final String userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOptin.acquire();
    int _argIndex = 1;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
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
      __preparedStmtOfDeleteOptin.release(_stmt);
    }
  }

  @Override
  public void deleteEntitlementRules(final String attendeeId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEntitlementRules.acquire();
    int _argIndex = 1;
    if (attendeeId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, attendeeId);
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
      __preparedStmtOfDeleteEntitlementRules.release(_stmt);
    }
  }

  @Override
  public void deleteEntitlementRulesForConference(final String attendeeId,
      final long conferenceId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEntitlementRulesForConference.acquire();
    int _argIndex = 1;
    if (attendeeId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, attendeeId);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, conferenceId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteEntitlementRulesForConference.release(_stmt);
    }
  }

  @Override
  public void deleteAppointmentMatches() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAppointmentMatches.acquire();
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
  public void deleteRestrictedAppointments() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRestrictedAppointments.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteRestrictedAppointments.release(_stmt);
    }
  }

  @Override
  public void deleteExhibitorMatches() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteExhibitorMatches.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteExhibitorMatches.release(_stmt);
    }
  }

  @Override
  public Object deleteAttendeeProfile(final String attendeeId,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAttendeeProfile.acquire();
        int _argIndex = 1;
        if (attendeeId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, attendeeId);
        }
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
          __preparedStmtOfDeleteAttendeeProfile.release(_stmt);
        }
      }
    }, arg1);
  }

  @Override
  public Object updateBlockedByMe(final long conferenceId, final String attendeeId,
      final boolean blockedByMe, final Continuation<? super Unit> arg3) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBlockedByMe.acquire();
        int _argIndex = 1;
        final int _tmp = blockedByMe ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, conferenceId);
        _argIndex = 3;
        if (attendeeId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, attendeeId);
        }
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
          __preparedStmtOfUpdateBlockedByMe.release(_stmt);
        }
      }
    }, arg3);
  }

  @Override
  public Object getExperienceTitles(final long conferenceId, final String attendeeId,
      final Continuation<? super List<String>> arg2) {
    final String _sql = "SELECT title FROM ExperienceType where conferenceId=? and attendeeId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, conferenceId);
    _argIndex = 2;
    if (attendeeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, attendeeId);
    }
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
    }, arg2);
  }

  @Override
  public Object getAttendeeSegments(final long conferenceId, final String attendeeId,
      final Continuation<? super List<Integer>> arg2) {
    final String _sql = "SELECT id FROM ExperienceType where conferenceId=? and attendeeId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, conferenceId);
    _argIndex = 2;
    if (attendeeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, attendeeId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Integer>>() {
      @Override
      @Nullable
      public List<Integer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Integer _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getInt(0);
            }
            _result.add(_item);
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
  public Object getAttendeeFlags(final long conferenceId, final String attendeeId,
      final Continuation<? super List<String>> arg2) {
    final String _sql = "SELECT title FROM ExperienceType where conferenceId=? and attendeeId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, conferenceId);
    _argIndex = 2;
    if (attendeeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, attendeeId);
    }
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
    }, arg2);
  }

  @Override
  public Object getBadgeId(final String integrationId, final Continuation<? super String> arg1) {
    final String _sql = "SELECT badgeId FROM BasicProfile where id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (integrationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, integrationId);
    }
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
    }, arg1);
  }

  @Override
  public Object getRegistrationStatus(final String integrationId,
      final Continuation<? super String> arg1) {
    final String _sql = "SELECT registrationStatus FROM BasicProfile where id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (integrationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, integrationId);
    }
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
    }, arg1);
  }

  @Override
  public LiveData<MyProfileApiResponse.BasicProfile> getBasicProfileLive(final long conferenceId,
      final String profileId) {
    final String _sql = "SELECT * FROM BasicProfile WHERE id = ? AND conferenceId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (profileId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, profileId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, conferenceId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"BasicProfile"}, false, new Callable<MyProfileApiResponse.BasicProfile>() {
      @Override
      @Nullable
      public MyProfileApiResponse.BasicProfile call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfConferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "conferenceId");
          final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
          final int _cursorIndexOfFirstname = CursorUtil.getColumnIndexOrThrow(_cursor, "firstname");
          final int _cursorIndexOfIntegrationId = CursorUtil.getColumnIndexOrThrow(_cursor, "integrationId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "imageURL");
          final int _cursorIndexOfJobTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "jobTitle");
          final int _cursorIndexOfLastname = CursorUtil.getColumnIndexOrThrow(_cursor, "lastname");
          final int _cursorIndexOfAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "assetId");
          final int _cursorIndexOfSelritoUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "selritoUserId");
          final int _cursorIndexOfBadgeId = CursorUtil.getColumnIndexOrThrow(_cursor, "badgeId");
          final int _cursorIndexOfRegistrationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationStatus");
          final int _cursorIndexOfDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "display");
          final int _cursorIndexOfIsSpecialist = CursorUtil.getColumnIndexOrThrow(_cursor, "isSpecialist");
          final MyProfileApiResponse.BasicProfile _result;
          if (_cursor.moveToFirst()) {
            final long _tmpConferenceId;
            _tmpConferenceId = _cursor.getLong(_cursorIndexOfConferenceId);
            final String _tmpCompany;
            if (_cursor.isNull(_cursorIndexOfCompany)) {
              _tmpCompany = null;
            } else {
              _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
            }
            final String _tmpFirstname;
            if (_cursor.isNull(_cursorIndexOfFirstname)) {
              _tmpFirstname = null;
            } else {
              _tmpFirstname = _cursor.getString(_cursorIndexOfFirstname);
            }
            final String _tmpIntegrationId;
            if (_cursor.isNull(_cursorIndexOfIntegrationId)) {
              _tmpIntegrationId = null;
            } else {
              _tmpIntegrationId = _cursor.getString(_cursorIndexOfIntegrationId);
            }
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpImageURL;
            if (_cursor.isNull(_cursorIndexOfImageURL)) {
              _tmpImageURL = null;
            } else {
              _tmpImageURL = _cursor.getString(_cursorIndexOfImageURL);
            }
            final String _tmpJobTitle;
            if (_cursor.isNull(_cursorIndexOfJobTitle)) {
              _tmpJobTitle = null;
            } else {
              _tmpJobTitle = _cursor.getString(_cursorIndexOfJobTitle);
            }
            final String _tmpLastname;
            if (_cursor.isNull(_cursorIndexOfLastname)) {
              _tmpLastname = null;
            } else {
              _tmpLastname = _cursor.getString(_cursorIndexOfLastname);
            }
            final long _tmpAssetId;
            _tmpAssetId = _cursor.getLong(_cursorIndexOfAssetId);
            final long _tmpSelritoUserId;
            _tmpSelritoUserId = _cursor.getLong(_cursorIndexOfSelritoUserId);
            final String _tmpBadgeId;
            if (_cursor.isNull(_cursorIndexOfBadgeId)) {
              _tmpBadgeId = null;
            } else {
              _tmpBadgeId = _cursor.getString(_cursorIndexOfBadgeId);
            }
            final String _tmpRegistrationStatus;
            if (_cursor.isNull(_cursorIndexOfRegistrationStatus)) {
              _tmpRegistrationStatus = null;
            } else {
              _tmpRegistrationStatus = _cursor.getString(_cursorIndexOfRegistrationStatus);
            }
            final boolean _tmpDisplay;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDisplay);
            _tmpDisplay = _tmp != 0;
            final Boolean _tmpIsSpecialist;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsSpecialist)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsSpecialist);
            }
            _tmpIsSpecialist = _tmp_1 == null ? null : _tmp_1 != 0;
            _result = new MyProfileApiResponse.BasicProfile(_tmpConferenceId,_tmpCompany,_tmpFirstname,_tmpIntegrationId,_tmpId,_tmpImageURL,_tmpJobTitle,_tmpLastname,_tmpAssetId,_tmpSelritoUserId,_tmpBadgeId,_tmpRegistrationStatus,_tmpDisplay,_tmpIsSpecialist);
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
  public Object getAttendeeName(final long conferenceId, final String attendeeId,
      final Continuation<? super String> arg2) {
    final String _sql = "SELECT name FROM AppSyncAttendeeProfile WHERE attendeeId = ? AND conferenceId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (attendeeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, attendeeId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, conferenceId);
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
  public LiveData<AttendeeApiResponseAppSync.AppSyncAttendeeProfile> getAttendeeProfileLive(
      final long conferenceId, final String attendeeId) {
    final String _sql = "SELECT * FROM AppSyncAttendeeProfile WHERE attendeeId = ? AND conferenceId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (attendeeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, attendeeId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, conferenceId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"AppSyncAttendeeProfile"}, false, new Callable<AttendeeApiResponseAppSync.AppSyncAttendeeProfile>() {
      @Override
      @Nullable
      public AttendeeApiResponseAppSync.AppSyncAttendeeProfile call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfConferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "conferenceId");
          final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
          final int _cursorIndexOfFirstname = CursorUtil.getColumnIndexOrThrow(_cursor, "firstname");
          final int _cursorIndexOfAttendeeId = CursorUtil.getColumnIndexOrThrow(_cursor, "attendeeId");
          final int _cursorIndexOfImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "imageURL");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfJobTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "jobTitle");
          final int _cursorIndexOfLastname = CursorUtil.getColumnIndexOrThrow(_cursor, "lastname");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfBlockedByMe = CursorUtil.getColumnIndexOrThrow(_cursor, "blockedByMe");
          final int _cursorIndexOfBlockedByAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "blockedByAdmin");
          final int _cursorIndexOfDoNotDisturb = CursorUtil.getColumnIndexOrThrow(_cursor, "doNotDisturb");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final AttendeeApiResponseAppSync.AppSyncAttendeeProfile _result;
          if (_cursor.moveToFirst()) {
            final long _tmpConferenceId;
            _tmpConferenceId = _cursor.getLong(_cursorIndexOfConferenceId);
            final String _tmpCompany;
            if (_cursor.isNull(_cursorIndexOfCompany)) {
              _tmpCompany = null;
            } else {
              _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
            }
            final String _tmpFirstname;
            if (_cursor.isNull(_cursorIndexOfFirstname)) {
              _tmpFirstname = null;
            } else {
              _tmpFirstname = _cursor.getString(_cursorIndexOfFirstname);
            }
            final String _tmpAttendeeId;
            if (_cursor.isNull(_cursorIndexOfAttendeeId)) {
              _tmpAttendeeId = null;
            } else {
              _tmpAttendeeId = _cursor.getString(_cursorIndexOfAttendeeId);
            }
            final String _tmpImageURL;
            if (_cursor.isNull(_cursorIndexOfImageURL)) {
              _tmpImageURL = null;
            } else {
              _tmpImageURL = _cursor.getString(_cursorIndexOfImageURL);
            }
            final boolean _tmpIsActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp != 0;
            final String _tmpJobTitle;
            if (_cursor.isNull(_cursorIndexOfJobTitle)) {
              _tmpJobTitle = null;
            } else {
              _tmpJobTitle = _cursor.getString(_cursorIndexOfJobTitle);
            }
            final String _tmpLastname;
            if (_cursor.isNull(_cursorIndexOfLastname)) {
              _tmpLastname = null;
            } else {
              _tmpLastname = _cursor.getString(_cursorIndexOfLastname);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final boolean _tmpBlockedByMe;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfBlockedByMe);
            _tmpBlockedByMe = _tmp_1 != 0;
            final boolean _tmpBlockedByAdmin;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfBlockedByAdmin);
            _tmpBlockedByAdmin = _tmp_2 != 0;
            final boolean _tmpDoNotDisturb;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfDoNotDisturb);
            _tmpDoNotDisturb = _tmp_3 != 0;
            final List<Long> _tmpTags;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfTags);
            }
            _tmpTags = __primitiveConverters.toLongList(_tmp_4);
            _result = new AttendeeApiResponseAppSync.AppSyncAttendeeProfile(_tmpConferenceId,_tmpCompany,_tmpFirstname,_tmpAttendeeId,_tmpImageURL,_tmpIsActive,_tmpJobTitle,_tmpLastname,_tmpName,_tmpBlockedByMe,_tmpBlockedByAdmin,_tmpDoNotDisturb,_tmpTags);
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
  public Object getBasicProfile(final long conferenceId, final String profileId,
      final Continuation<? super MyProfileApiResponse.BasicProfile> arg2) {
    final String _sql = "SELECT * FROM BasicProfile WHERE id = ? AND conferenceId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (profileId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, profileId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, conferenceId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MyProfileApiResponse.BasicProfile>() {
      @Override
      @Nullable
      public MyProfileApiResponse.BasicProfile call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfConferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "conferenceId");
          final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
          final int _cursorIndexOfFirstname = CursorUtil.getColumnIndexOrThrow(_cursor, "firstname");
          final int _cursorIndexOfIntegrationId = CursorUtil.getColumnIndexOrThrow(_cursor, "integrationId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "imageURL");
          final int _cursorIndexOfJobTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "jobTitle");
          final int _cursorIndexOfLastname = CursorUtil.getColumnIndexOrThrow(_cursor, "lastname");
          final int _cursorIndexOfAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "assetId");
          final int _cursorIndexOfSelritoUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "selritoUserId");
          final int _cursorIndexOfBadgeId = CursorUtil.getColumnIndexOrThrow(_cursor, "badgeId");
          final int _cursorIndexOfRegistrationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationStatus");
          final int _cursorIndexOfDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "display");
          final int _cursorIndexOfIsSpecialist = CursorUtil.getColumnIndexOrThrow(_cursor, "isSpecialist");
          final MyProfileApiResponse.BasicProfile _result;
          if (_cursor.moveToFirst()) {
            final long _tmpConferenceId;
            _tmpConferenceId = _cursor.getLong(_cursorIndexOfConferenceId);
            final String _tmpCompany;
            if (_cursor.isNull(_cursorIndexOfCompany)) {
              _tmpCompany = null;
            } else {
              _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
            }
            final String _tmpFirstname;
            if (_cursor.isNull(_cursorIndexOfFirstname)) {
              _tmpFirstname = null;
            } else {
              _tmpFirstname = _cursor.getString(_cursorIndexOfFirstname);
            }
            final String _tmpIntegrationId;
            if (_cursor.isNull(_cursorIndexOfIntegrationId)) {
              _tmpIntegrationId = null;
            } else {
              _tmpIntegrationId = _cursor.getString(_cursorIndexOfIntegrationId);
            }
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpImageURL;
            if (_cursor.isNull(_cursorIndexOfImageURL)) {
              _tmpImageURL = null;
            } else {
              _tmpImageURL = _cursor.getString(_cursorIndexOfImageURL);
            }
            final String _tmpJobTitle;
            if (_cursor.isNull(_cursorIndexOfJobTitle)) {
              _tmpJobTitle = null;
            } else {
              _tmpJobTitle = _cursor.getString(_cursorIndexOfJobTitle);
            }
            final String _tmpLastname;
            if (_cursor.isNull(_cursorIndexOfLastname)) {
              _tmpLastname = null;
            } else {
              _tmpLastname = _cursor.getString(_cursorIndexOfLastname);
            }
            final long _tmpAssetId;
            _tmpAssetId = _cursor.getLong(_cursorIndexOfAssetId);
            final long _tmpSelritoUserId;
            _tmpSelritoUserId = _cursor.getLong(_cursorIndexOfSelritoUserId);
            final String _tmpBadgeId;
            if (_cursor.isNull(_cursorIndexOfBadgeId)) {
              _tmpBadgeId = null;
            } else {
              _tmpBadgeId = _cursor.getString(_cursorIndexOfBadgeId);
            }
            final String _tmpRegistrationStatus;
            if (_cursor.isNull(_cursorIndexOfRegistrationStatus)) {
              _tmpRegistrationStatus = null;
            } else {
              _tmpRegistrationStatus = _cursor.getString(_cursorIndexOfRegistrationStatus);
            }
            final boolean _tmpDisplay;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDisplay);
            _tmpDisplay = _tmp != 0;
            final Boolean _tmpIsSpecialist;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsSpecialist)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsSpecialist);
            }
            _tmpIsSpecialist = _tmp_1 == null ? null : _tmp_1 != 0;
            _result = new MyProfileApiResponse.BasicProfile(_tmpConferenceId,_tmpCompany,_tmpFirstname,_tmpIntegrationId,_tmpId,_tmpImageURL,_tmpJobTitle,_tmpLastname,_tmpAssetId,_tmpSelritoUserId,_tmpBadgeId,_tmpRegistrationStatus,_tmpDisplay,_tmpIsSpecialist);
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
  public Object getSupplementalProfiles(final long conferenceId, final String attendeeId,
      final Continuation<? super List<MyProfileApiResponse.SupplementalProfile>> arg2) {
    final String _sql = "SELECT * FROM SupplementalProfile WHERE userId=? AND conferenceId=? ORDER BY `order`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (attendeeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, attendeeId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, conferenceId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MyProfileApiResponse.SupplementalProfile>>() {
      @Override
      @Nullable
      public List<MyProfileApiResponse.SupplementalProfile> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfConferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "conferenceId");
          final int _cursorIndexOfSection = CursorUtil.getColumnIndexOrThrow(_cursor, "section");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfValues = CursorUtil.getColumnIndexOrThrow(_cursor, "values");
          final List<MyProfileApiResponse.SupplementalProfile> _result = new ArrayList<MyProfileApiResponse.SupplementalProfile>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MyProfileApiResponse.SupplementalProfile _item;
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final long _tmpConferenceId;
            _tmpConferenceId = _cursor.getLong(_cursorIndexOfConferenceId);
            final String _tmpSection;
            if (_cursor.isNull(_cursorIndexOfSection)) {
              _tmpSection = null;
            } else {
              _tmpSection = _cursor.getString(_cursorIndexOfSection);
            }
            final long _tmpOrder;
            _tmpOrder = _cursor.getLong(_cursorIndexOfOrder);
            final List<MyProfileApiResponse.LabelValuesPair> _tmpValues;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfValues)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfValues);
            }
            _tmpValues = __profileConverters.toValuesList(_tmp);
            _item = new MyProfileApiResponse.SupplementalProfile(_tmpUserId,_tmpConferenceId,_tmpSection,_tmpOrder,_tmpValues);
            _result.add(_item);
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
  public LiveData<Boolean> getOptinLive(final long conferenceId, final long functionId,
      final String attendeeId) {
    final String _sql = "SELECT Optin.optin FROM Optin WHERE userId=? AND conferenceId=? AND functionId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (attendeeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, attendeeId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, conferenceId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, functionId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"Optin"}, false, new Callable<Boolean>() {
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
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getOptin(final long conferenceId, final long functionId, final String attendeeId,
      final Continuation<? super Boolean> arg3) {
    final String _sql = "SELECT Optin.optin FROM Optin WHERE userId=? AND conferenceId=? AND functionId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (attendeeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, attendeeId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, conferenceId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, functionId);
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
    }, arg3);
  }

  @Override
  public Object getEntitlementRulesSuspend(final long conferenceId, final long functionId,
      final String attendeeId,
      final Continuation<? super MyProfileApiResponse.AccessRules.EntitlementRules> arg3) {
    final String _sql = "SELECT * FROM EntitlementRules WHERE EntitlementRules.conferenceId = ? AND EntitlementRules.functionId = ? AND userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, conferenceId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, functionId);
    _argIndex = 3;
    if (attendeeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, attendeeId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MyProfileApiResponse.AccessRules.EntitlementRules>() {
      @Override
      @Nullable
      public MyProfileApiResponse.AccessRules.EntitlementRules call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfConferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "conferenceId");
          final int _cursorIndexOfAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "allowed");
          final int _cursorIndexOfAppointmentTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "appointmentTypeId");
          final int _cursorIndexOfFunctionId = CursorUtil.getColumnIndexOrThrow(_cursor, "functionId");
          final int _cursorIndexOfAccessBeginsDateUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "accessBeginsDateUtc");
          final int _cursorIndexOfAccessEndsDateUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "accessEndsDateUtc");
          final MyProfileApiResponse.AccessRules.EntitlementRules _result;
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final long _tmpConferenceId;
            _tmpConferenceId = _cursor.getLong(_cursorIndexOfConferenceId);
            final boolean _tmpAllowed;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAllowed);
            _tmpAllowed = _tmp != 0;
            final long _tmpAppointmentTypeId;
            _tmpAppointmentTypeId = _cursor.getLong(_cursorIndexOfAppointmentTypeId);
            final long _tmpFunctionId;
            _tmpFunctionId = _cursor.getLong(_cursorIndexOfFunctionId);
            final String _tmpAccessBeginsDateUtc;
            if (_cursor.isNull(_cursorIndexOfAccessBeginsDateUtc)) {
              _tmpAccessBeginsDateUtc = null;
            } else {
              _tmpAccessBeginsDateUtc = _cursor.getString(_cursorIndexOfAccessBeginsDateUtc);
            }
            final String _tmpAccessEndsDateUtc;
            if (_cursor.isNull(_cursorIndexOfAccessEndsDateUtc)) {
              _tmpAccessEndsDateUtc = null;
            } else {
              _tmpAccessEndsDateUtc = _cursor.getString(_cursorIndexOfAccessEndsDateUtc);
            }
            _result = new MyProfileApiResponse.AccessRules.EntitlementRules(_tmpId,_tmpUserId,_tmpConferenceId,_tmpAllowed,_tmpAppointmentTypeId,_tmpFunctionId,_tmpAccessBeginsDateUtc,_tmpAccessEndsDateUtc);
          } else {
            _result = null;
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
  public LiveData<Boolean> isNetworkingAndListAllowed(final long conferenceId,
      final String attendeeId, final long functionId, final long featureId) {
    final String _sql = "SELECT attendeeNetworkingAllowed AND attendeeListAllowed FROM (SELECT EntitlementRules.allowed  as attendeeNetworkingAllowed FROM EntitlementRules WHERE EntitlementRules.conferenceId = ? AND EntitlementRules.functionId = ? AND userId = ?) JOIN (SELECT display as attendeeListAllowed from Features WHERE conferenceId=? AND display=1 AND id=?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, conferenceId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, functionId);
    _argIndex = 3;
    if (attendeeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, attendeeId);
    }
    _argIndex = 4;
    _statement.bindLong(_argIndex, conferenceId);
    _argIndex = 5;
    _statement.bindLong(_argIndex, featureId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"EntitlementRules",
        "Features"}, false, new Callable<Boolean>() {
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
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getEntitlementAllowed(final long conferenceId, final long functionId,
      final String attendeeId, final Continuation<? super Boolean> arg3) {
    final String _sql = "SELECT EntitlementRules.allowed FROM EntitlementRules WHERE EntitlementRules.conferenceId = ? AND EntitlementRules.functionId = ? AND userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, conferenceId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, functionId);
    _argIndex = 3;
    if (attendeeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, attendeeId);
    }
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
    }, arg3);
  }

  @Override
  public LiveData<Boolean> getEntitlementAllowedLive(final long conferenceId, final long functionId,
      final String attendeeId) {
    final String _sql = "SELECT EntitlementRules.allowed FROM EntitlementRules WHERE EntitlementRules.conferenceId = ? AND EntitlementRules.functionId = ? AND userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, conferenceId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, functionId);
    _argIndex = 3;
    if (attendeeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, attendeeId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"EntitlementRules"}, false, new Callable<Boolean>() {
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
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public MyProfileApiResponse.AccessRules.EntitlementRules getEntitlementRules(
      final long appointmentTypeId, final long conferenceId, final long userId) {
    final String _sql = "SELECT * FROM EntitlementRules where appointmentTypeId=? and conferenceId=? and userId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, appointmentTypeId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, conferenceId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfConferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "conferenceId");
      final int _cursorIndexOfAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "allowed");
      final int _cursorIndexOfAppointmentTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "appointmentTypeId");
      final int _cursorIndexOfFunctionId = CursorUtil.getColumnIndexOrThrow(_cursor, "functionId");
      final int _cursorIndexOfAccessBeginsDateUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "accessBeginsDateUtc");
      final int _cursorIndexOfAccessEndsDateUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "accessEndsDateUtc");
      final MyProfileApiResponse.AccessRules.EntitlementRules _result;
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final long _tmpConferenceId;
        _tmpConferenceId = _cursor.getLong(_cursorIndexOfConferenceId);
        final boolean _tmpAllowed;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAllowed);
        _tmpAllowed = _tmp != 0;
        final long _tmpAppointmentTypeId;
        _tmpAppointmentTypeId = _cursor.getLong(_cursorIndexOfAppointmentTypeId);
        final long _tmpFunctionId;
        _tmpFunctionId = _cursor.getLong(_cursorIndexOfFunctionId);
        final String _tmpAccessBeginsDateUtc;
        if (_cursor.isNull(_cursorIndexOfAccessBeginsDateUtc)) {
          _tmpAccessBeginsDateUtc = null;
        } else {
          _tmpAccessBeginsDateUtc = _cursor.getString(_cursorIndexOfAccessBeginsDateUtc);
        }
        final String _tmpAccessEndsDateUtc;
        if (_cursor.isNull(_cursorIndexOfAccessEndsDateUtc)) {
          _tmpAccessEndsDateUtc = null;
        } else {
          _tmpAccessEndsDateUtc = _cursor.getString(_cursorIndexOfAccessEndsDateUtc);
        }
        _result = new MyProfileApiResponse.AccessRules.EntitlementRules(_tmpId,_tmpUserId,_tmpConferenceId,_tmpAllowed,_tmpAppointmentTypeId,_tmpFunctionId,_tmpAccessBeginsDateUtc,_tmpAccessEndsDateUtc);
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
  public RestrictedAppointment getRestrictedAppointment(final long appointmentId,
      final long conferenceId) {
    final String _sql = "SELECT * FROM RestrictedAppointment where appointmentId=? and conferenceId=?";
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
      final RestrictedAppointment _result;
      if (_cursor.moveToFirst()) {
        final long _tmpAppointmentId;
        _tmpAppointmentId = _cursor.getLong(_cursorIndexOfAppointmentId);
        final long _tmpConferenceId;
        _tmpConferenceId = _cursor.getLong(_cursorIndexOfConferenceId);
        _result = new RestrictedAppointment(_tmpAppointmentId,_tmpConferenceId);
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
  public List<AttendeeApiResponseAppSync.AppSyncAttendeeProfile> getActiveAttendeeProfiles(
      final long conferenceId) {
    final String _sql = " SELECT * FROM AppSyncAttendeeProfile WHERE conferenceId =? AND isActive=1 ORDER BY trim(UPPER(lastname)), trim(UPPER(firstname))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, conferenceId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfConferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "conferenceId");
      final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
      final int _cursorIndexOfFirstname = CursorUtil.getColumnIndexOrThrow(_cursor, "firstname");
      final int _cursorIndexOfAttendeeId = CursorUtil.getColumnIndexOrThrow(_cursor, "attendeeId");
      final int _cursorIndexOfImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "imageURL");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfJobTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "jobTitle");
      final int _cursorIndexOfLastname = CursorUtil.getColumnIndexOrThrow(_cursor, "lastname");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfBlockedByMe = CursorUtil.getColumnIndexOrThrow(_cursor, "blockedByMe");
      final int _cursorIndexOfBlockedByAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "blockedByAdmin");
      final int _cursorIndexOfDoNotDisturb = CursorUtil.getColumnIndexOrThrow(_cursor, "doNotDisturb");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final List<AttendeeApiResponseAppSync.AppSyncAttendeeProfile> _result = new ArrayList<AttendeeApiResponseAppSync.AppSyncAttendeeProfile>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AttendeeApiResponseAppSync.AppSyncAttendeeProfile _item;
        final long _tmpConferenceId;
        _tmpConferenceId = _cursor.getLong(_cursorIndexOfConferenceId);
        final String _tmpCompany;
        if (_cursor.isNull(_cursorIndexOfCompany)) {
          _tmpCompany = null;
        } else {
          _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
        }
        final String _tmpFirstname;
        if (_cursor.isNull(_cursorIndexOfFirstname)) {
          _tmpFirstname = null;
        } else {
          _tmpFirstname = _cursor.getString(_cursorIndexOfFirstname);
        }
        final String _tmpAttendeeId;
        if (_cursor.isNull(_cursorIndexOfAttendeeId)) {
          _tmpAttendeeId = null;
        } else {
          _tmpAttendeeId = _cursor.getString(_cursorIndexOfAttendeeId);
        }
        final String _tmpImageURL;
        if (_cursor.isNull(_cursorIndexOfImageURL)) {
          _tmpImageURL = null;
        } else {
          _tmpImageURL = _cursor.getString(_cursorIndexOfImageURL);
        }
        final boolean _tmpIsActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp != 0;
        final String _tmpJobTitle;
        if (_cursor.isNull(_cursorIndexOfJobTitle)) {
          _tmpJobTitle = null;
        } else {
          _tmpJobTitle = _cursor.getString(_cursorIndexOfJobTitle);
        }
        final String _tmpLastname;
        if (_cursor.isNull(_cursorIndexOfLastname)) {
          _tmpLastname = null;
        } else {
          _tmpLastname = _cursor.getString(_cursorIndexOfLastname);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final boolean _tmpBlockedByMe;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfBlockedByMe);
        _tmpBlockedByMe = _tmp_1 != 0;
        final boolean _tmpBlockedByAdmin;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfBlockedByAdmin);
        _tmpBlockedByAdmin = _tmp_2 != 0;
        final boolean _tmpDoNotDisturb;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfDoNotDisturb);
        _tmpDoNotDisturb = _tmp_3 != 0;
        final List<Long> _tmpTags;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfTags);
        }
        _tmpTags = __primitiveConverters.toLongList(_tmp_4);
        _item = new AttendeeApiResponseAppSync.AppSyncAttendeeProfile(_tmpConferenceId,_tmpCompany,_tmpFirstname,_tmpAttendeeId,_tmpImageURL,_tmpIsActive,_tmpJobTitle,_tmpLastname,_tmpName,_tmpBlockedByMe,_tmpBlockedByAdmin,_tmpDoNotDisturb,_tmpTags);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AttendeeApiResponseAppSync.AppSyncAttendeeProfile> getAttendeeProfilesByIds(
      final long conferenceId, final List<String> attendeeIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM AppSyncAttendeeProfile WHERE conferenceId =");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND attendeeId IN (");
    final int _inputSize = attendeeIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND isActive=1 ORDER BY trim(UPPER(lastname)), trim(UPPER(firstname))");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, conferenceId);
    _argIndex = 2;
    for (String _item : attendeeIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfConferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "conferenceId");
      final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
      final int _cursorIndexOfFirstname = CursorUtil.getColumnIndexOrThrow(_cursor, "firstname");
      final int _cursorIndexOfAttendeeId = CursorUtil.getColumnIndexOrThrow(_cursor, "attendeeId");
      final int _cursorIndexOfImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "imageURL");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfJobTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "jobTitle");
      final int _cursorIndexOfLastname = CursorUtil.getColumnIndexOrThrow(_cursor, "lastname");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfBlockedByMe = CursorUtil.getColumnIndexOrThrow(_cursor, "blockedByMe");
      final int _cursorIndexOfBlockedByAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "blockedByAdmin");
      final int _cursorIndexOfDoNotDisturb = CursorUtil.getColumnIndexOrThrow(_cursor, "doNotDisturb");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final List<AttendeeApiResponseAppSync.AppSyncAttendeeProfile> _result = new ArrayList<AttendeeApiResponseAppSync.AppSyncAttendeeProfile>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AttendeeApiResponseAppSync.AppSyncAttendeeProfile _item_1;
        final long _tmpConferenceId;
        _tmpConferenceId = _cursor.getLong(_cursorIndexOfConferenceId);
        final String _tmpCompany;
        if (_cursor.isNull(_cursorIndexOfCompany)) {
          _tmpCompany = null;
        } else {
          _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
        }
        final String _tmpFirstname;
        if (_cursor.isNull(_cursorIndexOfFirstname)) {
          _tmpFirstname = null;
        } else {
          _tmpFirstname = _cursor.getString(_cursorIndexOfFirstname);
        }
        final String _tmpAttendeeId;
        if (_cursor.isNull(_cursorIndexOfAttendeeId)) {
          _tmpAttendeeId = null;
        } else {
          _tmpAttendeeId = _cursor.getString(_cursorIndexOfAttendeeId);
        }
        final String _tmpImageURL;
        if (_cursor.isNull(_cursorIndexOfImageURL)) {
          _tmpImageURL = null;
        } else {
          _tmpImageURL = _cursor.getString(_cursorIndexOfImageURL);
        }
        final boolean _tmpIsActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp != 0;
        final String _tmpJobTitle;
        if (_cursor.isNull(_cursorIndexOfJobTitle)) {
          _tmpJobTitle = null;
        } else {
          _tmpJobTitle = _cursor.getString(_cursorIndexOfJobTitle);
        }
        final String _tmpLastname;
        if (_cursor.isNull(_cursorIndexOfLastname)) {
          _tmpLastname = null;
        } else {
          _tmpLastname = _cursor.getString(_cursorIndexOfLastname);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final boolean _tmpBlockedByMe;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfBlockedByMe);
        _tmpBlockedByMe = _tmp_1 != 0;
        final boolean _tmpBlockedByAdmin;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfBlockedByAdmin);
        _tmpBlockedByAdmin = _tmp_2 != 0;
        final boolean _tmpDoNotDisturb;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfDoNotDisturb);
        _tmpDoNotDisturb = _tmp_3 != 0;
        final List<Long> _tmpTags;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfTags);
        }
        _tmpTags = __primitiveConverters.toLongList(_tmp_4);
        _item_1 = new AttendeeApiResponseAppSync.AppSyncAttendeeProfile(_tmpConferenceId,_tmpCompany,_tmpFirstname,_tmpAttendeeId,_tmpImageURL,_tmpIsActive,_tmpJobTitle,_tmpLastname,_tmpName,_tmpBlockedByMe,_tmpBlockedByAdmin,_tmpDoNotDisturb,_tmpTags);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object getActiveAttendeeProfilesSuspend(final long conferenceId,
      final List<String> attendeeIds,
      final Continuation<? super List<AttendeeApiResponseAppSync.AppSyncAttendeeProfile>> arg2) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM AppSyncAttendeeProfile WHERE conferenceId=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND attendeeId IN (");
    final int _inputSize = attendeeIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND isActive=1");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, conferenceId);
    _argIndex = 2;
    for (String _item : attendeeIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AttendeeApiResponseAppSync.AppSyncAttendeeProfile>>() {
      @Override
      @Nullable
      public List<AttendeeApiResponseAppSync.AppSyncAttendeeProfile> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfConferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "conferenceId");
          final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
          final int _cursorIndexOfFirstname = CursorUtil.getColumnIndexOrThrow(_cursor, "firstname");
          final int _cursorIndexOfAttendeeId = CursorUtil.getColumnIndexOrThrow(_cursor, "attendeeId");
          final int _cursorIndexOfImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "imageURL");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfJobTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "jobTitle");
          final int _cursorIndexOfLastname = CursorUtil.getColumnIndexOrThrow(_cursor, "lastname");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfBlockedByMe = CursorUtil.getColumnIndexOrThrow(_cursor, "blockedByMe");
          final int _cursorIndexOfBlockedByAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "blockedByAdmin");
          final int _cursorIndexOfDoNotDisturb = CursorUtil.getColumnIndexOrThrow(_cursor, "doNotDisturb");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final List<AttendeeApiResponseAppSync.AppSyncAttendeeProfile> _result = new ArrayList<AttendeeApiResponseAppSync.AppSyncAttendeeProfile>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AttendeeApiResponseAppSync.AppSyncAttendeeProfile _item_1;
            final long _tmpConferenceId;
            _tmpConferenceId = _cursor.getLong(_cursorIndexOfConferenceId);
            final String _tmpCompany;
            if (_cursor.isNull(_cursorIndexOfCompany)) {
              _tmpCompany = null;
            } else {
              _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
            }
            final String _tmpFirstname;
            if (_cursor.isNull(_cursorIndexOfFirstname)) {
              _tmpFirstname = null;
            } else {
              _tmpFirstname = _cursor.getString(_cursorIndexOfFirstname);
            }
            final String _tmpAttendeeId;
            if (_cursor.isNull(_cursorIndexOfAttendeeId)) {
              _tmpAttendeeId = null;
            } else {
              _tmpAttendeeId = _cursor.getString(_cursorIndexOfAttendeeId);
            }
            final String _tmpImageURL;
            if (_cursor.isNull(_cursorIndexOfImageURL)) {
              _tmpImageURL = null;
            } else {
              _tmpImageURL = _cursor.getString(_cursorIndexOfImageURL);
            }
            final boolean _tmpIsActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp != 0;
            final String _tmpJobTitle;
            if (_cursor.isNull(_cursorIndexOfJobTitle)) {
              _tmpJobTitle = null;
            } else {
              _tmpJobTitle = _cursor.getString(_cursorIndexOfJobTitle);
            }
            final String _tmpLastname;
            if (_cursor.isNull(_cursorIndexOfLastname)) {
              _tmpLastname = null;
            } else {
              _tmpLastname = _cursor.getString(_cursorIndexOfLastname);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final boolean _tmpBlockedByMe;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfBlockedByMe);
            _tmpBlockedByMe = _tmp_1 != 0;
            final boolean _tmpBlockedByAdmin;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfBlockedByAdmin);
            _tmpBlockedByAdmin = _tmp_2 != 0;
            final boolean _tmpDoNotDisturb;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfDoNotDisturb);
            _tmpDoNotDisturb = _tmp_3 != 0;
            final List<Long> _tmpTags;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfTags);
            }
            _tmpTags = __primitiveConverters.toLongList(_tmp_4);
            _item_1 = new AttendeeApiResponseAppSync.AppSyncAttendeeProfile(_tmpConferenceId,_tmpCompany,_tmpFirstname,_tmpAttendeeId,_tmpImageURL,_tmpIsActive,_tmpJobTitle,_tmpLastname,_tmpName,_tmpBlockedByMe,_tmpBlockedByAdmin,_tmpDoNotDisturb,_tmpTags);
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
  public Object searchAttendeeProfiles(final List<String> attendeeIds, final String searchTerm,
      final Continuation<? super List<AttendeeApiResponseAppSync.AppSyncAttendeeProfile>> arg2) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM AppSyncAttendeeProfile WHERE attendeeId IN (");
    final int _inputSize = attendeeIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND (firstname LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR lastname LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR name LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR jobTitle LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR company LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(") AND isActive=1");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 5 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : attendeeIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    _argIndex = 1 + _inputSize;
    if (searchTerm == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchTerm);
    }
    _argIndex = 2 + _inputSize;
    if (searchTerm == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchTerm);
    }
    _argIndex = 3 + _inputSize;
    if (searchTerm == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchTerm);
    }
    _argIndex = 4 + _inputSize;
    if (searchTerm == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchTerm);
    }
    _argIndex = 5 + _inputSize;
    if (searchTerm == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchTerm);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AttendeeApiResponseAppSync.AppSyncAttendeeProfile>>() {
      @Override
      @Nullable
      public List<AttendeeApiResponseAppSync.AppSyncAttendeeProfile> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfConferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "conferenceId");
          final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
          final int _cursorIndexOfFirstname = CursorUtil.getColumnIndexOrThrow(_cursor, "firstname");
          final int _cursorIndexOfAttendeeId = CursorUtil.getColumnIndexOrThrow(_cursor, "attendeeId");
          final int _cursorIndexOfImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "imageURL");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfJobTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "jobTitle");
          final int _cursorIndexOfLastname = CursorUtil.getColumnIndexOrThrow(_cursor, "lastname");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfBlockedByMe = CursorUtil.getColumnIndexOrThrow(_cursor, "blockedByMe");
          final int _cursorIndexOfBlockedByAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "blockedByAdmin");
          final int _cursorIndexOfDoNotDisturb = CursorUtil.getColumnIndexOrThrow(_cursor, "doNotDisturb");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final List<AttendeeApiResponseAppSync.AppSyncAttendeeProfile> _result = new ArrayList<AttendeeApiResponseAppSync.AppSyncAttendeeProfile>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AttendeeApiResponseAppSync.AppSyncAttendeeProfile _item_1;
            final long _tmpConferenceId;
            _tmpConferenceId = _cursor.getLong(_cursorIndexOfConferenceId);
            final String _tmpCompany;
            if (_cursor.isNull(_cursorIndexOfCompany)) {
              _tmpCompany = null;
            } else {
              _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
            }
            final String _tmpFirstname;
            if (_cursor.isNull(_cursorIndexOfFirstname)) {
              _tmpFirstname = null;
            } else {
              _tmpFirstname = _cursor.getString(_cursorIndexOfFirstname);
            }
            final String _tmpAttendeeId;
            if (_cursor.isNull(_cursorIndexOfAttendeeId)) {
              _tmpAttendeeId = null;
            } else {
              _tmpAttendeeId = _cursor.getString(_cursorIndexOfAttendeeId);
            }
            final String _tmpImageURL;
            if (_cursor.isNull(_cursorIndexOfImageURL)) {
              _tmpImageURL = null;
            } else {
              _tmpImageURL = _cursor.getString(_cursorIndexOfImageURL);
            }
            final boolean _tmpIsActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp != 0;
            final String _tmpJobTitle;
            if (_cursor.isNull(_cursorIndexOfJobTitle)) {
              _tmpJobTitle = null;
            } else {
              _tmpJobTitle = _cursor.getString(_cursorIndexOfJobTitle);
            }
            final String _tmpLastname;
            if (_cursor.isNull(_cursorIndexOfLastname)) {
              _tmpLastname = null;
            } else {
              _tmpLastname = _cursor.getString(_cursorIndexOfLastname);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final boolean _tmpBlockedByMe;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfBlockedByMe);
            _tmpBlockedByMe = _tmp_1 != 0;
            final boolean _tmpBlockedByAdmin;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfBlockedByAdmin);
            _tmpBlockedByAdmin = _tmp_2 != 0;
            final boolean _tmpDoNotDisturb;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfDoNotDisturb);
            _tmpDoNotDisturb = _tmp_3 != 0;
            final List<Long> _tmpTags;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfTags);
            }
            _tmpTags = __primitiveConverters.toLongList(_tmp_4);
            _item_1 = new AttendeeApiResponseAppSync.AppSyncAttendeeProfile(_tmpConferenceId,_tmpCompany,_tmpFirstname,_tmpAttendeeId,_tmpImageURL,_tmpIsActive,_tmpJobTitle,_tmpLastname,_tmpName,_tmpBlockedByMe,_tmpBlockedByAdmin,_tmpDoNotDisturb,_tmpTags);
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
  public List<AttendeeApiResponseAppSync.AppSyncAttendeeProfile> searchAttendeeProfilesSorted(
      final long conferenceId, final String searchTerm) {
    final String _sql = " SELECT * FROM AppSyncAttendeeProfile WHERE conferenceId=? AND (firstname LIKE ? OR lastname LIKE ? OR name LIKE ? OR jobTitle LIKE ? OR company LIKE ?) AND isActive=1 ORDER BY trim(UPPER(lastname)), trim(UPPER(firstname))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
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
    if (searchTerm == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchTerm);
    }
    _argIndex = 5;
    if (searchTerm == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchTerm);
    }
    _argIndex = 6;
    if (searchTerm == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchTerm);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfConferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "conferenceId");
      final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
      final int _cursorIndexOfFirstname = CursorUtil.getColumnIndexOrThrow(_cursor, "firstname");
      final int _cursorIndexOfAttendeeId = CursorUtil.getColumnIndexOrThrow(_cursor, "attendeeId");
      final int _cursorIndexOfImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "imageURL");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfJobTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "jobTitle");
      final int _cursorIndexOfLastname = CursorUtil.getColumnIndexOrThrow(_cursor, "lastname");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfBlockedByMe = CursorUtil.getColumnIndexOrThrow(_cursor, "blockedByMe");
      final int _cursorIndexOfBlockedByAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "blockedByAdmin");
      final int _cursorIndexOfDoNotDisturb = CursorUtil.getColumnIndexOrThrow(_cursor, "doNotDisturb");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final List<AttendeeApiResponseAppSync.AppSyncAttendeeProfile> _result = new ArrayList<AttendeeApiResponseAppSync.AppSyncAttendeeProfile>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AttendeeApiResponseAppSync.AppSyncAttendeeProfile _item;
        final long _tmpConferenceId;
        _tmpConferenceId = _cursor.getLong(_cursorIndexOfConferenceId);
        final String _tmpCompany;
        if (_cursor.isNull(_cursorIndexOfCompany)) {
          _tmpCompany = null;
        } else {
          _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
        }
        final String _tmpFirstname;
        if (_cursor.isNull(_cursorIndexOfFirstname)) {
          _tmpFirstname = null;
        } else {
          _tmpFirstname = _cursor.getString(_cursorIndexOfFirstname);
        }
        final String _tmpAttendeeId;
        if (_cursor.isNull(_cursorIndexOfAttendeeId)) {
          _tmpAttendeeId = null;
        } else {
          _tmpAttendeeId = _cursor.getString(_cursorIndexOfAttendeeId);
        }
        final String _tmpImageURL;
        if (_cursor.isNull(_cursorIndexOfImageURL)) {
          _tmpImageURL = null;
        } else {
          _tmpImageURL = _cursor.getString(_cursorIndexOfImageURL);
        }
        final boolean _tmpIsActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp != 0;
        final String _tmpJobTitle;
        if (_cursor.isNull(_cursorIndexOfJobTitle)) {
          _tmpJobTitle = null;
        } else {
          _tmpJobTitle = _cursor.getString(_cursorIndexOfJobTitle);
        }
        final String _tmpLastname;
        if (_cursor.isNull(_cursorIndexOfLastname)) {
          _tmpLastname = null;
        } else {
          _tmpLastname = _cursor.getString(_cursorIndexOfLastname);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final boolean _tmpBlockedByMe;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfBlockedByMe);
        _tmpBlockedByMe = _tmp_1 != 0;
        final boolean _tmpBlockedByAdmin;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfBlockedByAdmin);
        _tmpBlockedByAdmin = _tmp_2 != 0;
        final boolean _tmpDoNotDisturb;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfDoNotDisturb);
        _tmpDoNotDisturb = _tmp_3 != 0;
        final List<Long> _tmpTags;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfTags);
        }
        _tmpTags = __primitiveConverters.toLongList(_tmp_4);
        _item = new AttendeeApiResponseAppSync.AppSyncAttendeeProfile(_tmpConferenceId,_tmpCompany,_tmpFirstname,_tmpAttendeeId,_tmpImageURL,_tmpIsActive,_tmpJobTitle,_tmpLastname,_tmpName,_tmpBlockedByMe,_tmpBlockedByAdmin,_tmpDoNotDisturb,_tmpTags);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<AttendeeApiResponseAppSync.AppSyncAttendeeProfile>> searchAttendeeProfilesLive(
      final long conferenceId, final String searchTerm,
      final List<String> attendeeIdsWithExistingChat) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM AppSyncAttendeeProfile WHERE conferenceId=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND ((firstname LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR lastname LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR name LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(") AND (isActive=1 OR attendeeId IN (");
    final int _inputSize = attendeeIdsWithExistingChat.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append("))) ORDER BY trim(UPPER(lastname)), trim(UPPER(firstname))");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 4 + _inputSize;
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
    if (searchTerm == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchTerm);
    }
    _argIndex = 5;
    for (String _item : attendeeIdsWithExistingChat) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"AppSyncAttendeeProfile"}, false, new Callable<List<AttendeeApiResponseAppSync.AppSyncAttendeeProfile>>() {
      @Override
      @Nullable
      public List<AttendeeApiResponseAppSync.AppSyncAttendeeProfile> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfConferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "conferenceId");
          final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
          final int _cursorIndexOfFirstname = CursorUtil.getColumnIndexOrThrow(_cursor, "firstname");
          final int _cursorIndexOfAttendeeId = CursorUtil.getColumnIndexOrThrow(_cursor, "attendeeId");
          final int _cursorIndexOfImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "imageURL");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfJobTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "jobTitle");
          final int _cursorIndexOfLastname = CursorUtil.getColumnIndexOrThrow(_cursor, "lastname");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfBlockedByMe = CursorUtil.getColumnIndexOrThrow(_cursor, "blockedByMe");
          final int _cursorIndexOfBlockedByAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "blockedByAdmin");
          final int _cursorIndexOfDoNotDisturb = CursorUtil.getColumnIndexOrThrow(_cursor, "doNotDisturb");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final List<AttendeeApiResponseAppSync.AppSyncAttendeeProfile> _result = new ArrayList<AttendeeApiResponseAppSync.AppSyncAttendeeProfile>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AttendeeApiResponseAppSync.AppSyncAttendeeProfile _item_1;
            final long _tmpConferenceId;
            _tmpConferenceId = _cursor.getLong(_cursorIndexOfConferenceId);
            final String _tmpCompany;
            if (_cursor.isNull(_cursorIndexOfCompany)) {
              _tmpCompany = null;
            } else {
              _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
            }
            final String _tmpFirstname;
            if (_cursor.isNull(_cursorIndexOfFirstname)) {
              _tmpFirstname = null;
            } else {
              _tmpFirstname = _cursor.getString(_cursorIndexOfFirstname);
            }
            final String _tmpAttendeeId;
            if (_cursor.isNull(_cursorIndexOfAttendeeId)) {
              _tmpAttendeeId = null;
            } else {
              _tmpAttendeeId = _cursor.getString(_cursorIndexOfAttendeeId);
            }
            final String _tmpImageURL;
            if (_cursor.isNull(_cursorIndexOfImageURL)) {
              _tmpImageURL = null;
            } else {
              _tmpImageURL = _cursor.getString(_cursorIndexOfImageURL);
            }
            final boolean _tmpIsActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp != 0;
            final String _tmpJobTitle;
            if (_cursor.isNull(_cursorIndexOfJobTitle)) {
              _tmpJobTitle = null;
            } else {
              _tmpJobTitle = _cursor.getString(_cursorIndexOfJobTitle);
            }
            final String _tmpLastname;
            if (_cursor.isNull(_cursorIndexOfLastname)) {
              _tmpLastname = null;
            } else {
              _tmpLastname = _cursor.getString(_cursorIndexOfLastname);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final boolean _tmpBlockedByMe;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfBlockedByMe);
            _tmpBlockedByMe = _tmp_1 != 0;
            final boolean _tmpBlockedByAdmin;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfBlockedByAdmin);
            _tmpBlockedByAdmin = _tmp_2 != 0;
            final boolean _tmpDoNotDisturb;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfDoNotDisturb);
            _tmpDoNotDisturb = _tmp_3 != 0;
            final List<Long> _tmpTags;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfTags);
            }
            _tmpTags = __primitiveConverters.toLongList(_tmp_4);
            _item_1 = new AttendeeApiResponseAppSync.AppSyncAttendeeProfile(_tmpConferenceId,_tmpCompany,_tmpFirstname,_tmpAttendeeId,_tmpImageURL,_tmpIsActive,_tmpJobTitle,_tmpLastname,_tmpName,_tmpBlockedByMe,_tmpBlockedByAdmin,_tmpDoNotDisturb,_tmpTags);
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
  public Object getAttendeeProfile(final long conferenceId, final String attendeeId,
      final Continuation<? super AttendeeApiResponseAppSync.AppSyncAttendeeProfile> arg2) {
    final String _sql = "SELECT * FROM AppSyncAttendeeProfile WHERE attendeeId = ? AND conferenceId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (attendeeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, attendeeId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, conferenceId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<AttendeeApiResponseAppSync.AppSyncAttendeeProfile>() {
      @Override
      @Nullable
      public AttendeeApiResponseAppSync.AppSyncAttendeeProfile call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfConferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "conferenceId");
          final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
          final int _cursorIndexOfFirstname = CursorUtil.getColumnIndexOrThrow(_cursor, "firstname");
          final int _cursorIndexOfAttendeeId = CursorUtil.getColumnIndexOrThrow(_cursor, "attendeeId");
          final int _cursorIndexOfImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "imageURL");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfJobTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "jobTitle");
          final int _cursorIndexOfLastname = CursorUtil.getColumnIndexOrThrow(_cursor, "lastname");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfBlockedByMe = CursorUtil.getColumnIndexOrThrow(_cursor, "blockedByMe");
          final int _cursorIndexOfBlockedByAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "blockedByAdmin");
          final int _cursorIndexOfDoNotDisturb = CursorUtil.getColumnIndexOrThrow(_cursor, "doNotDisturb");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final AttendeeApiResponseAppSync.AppSyncAttendeeProfile _result;
          if (_cursor.moveToFirst()) {
            final long _tmpConferenceId;
            _tmpConferenceId = _cursor.getLong(_cursorIndexOfConferenceId);
            final String _tmpCompany;
            if (_cursor.isNull(_cursorIndexOfCompany)) {
              _tmpCompany = null;
            } else {
              _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
            }
            final String _tmpFirstname;
            if (_cursor.isNull(_cursorIndexOfFirstname)) {
              _tmpFirstname = null;
            } else {
              _tmpFirstname = _cursor.getString(_cursorIndexOfFirstname);
            }
            final String _tmpAttendeeId;
            if (_cursor.isNull(_cursorIndexOfAttendeeId)) {
              _tmpAttendeeId = null;
            } else {
              _tmpAttendeeId = _cursor.getString(_cursorIndexOfAttendeeId);
            }
            final String _tmpImageURL;
            if (_cursor.isNull(_cursorIndexOfImageURL)) {
              _tmpImageURL = null;
            } else {
              _tmpImageURL = _cursor.getString(_cursorIndexOfImageURL);
            }
            final boolean _tmpIsActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp != 0;
            final String _tmpJobTitle;
            if (_cursor.isNull(_cursorIndexOfJobTitle)) {
              _tmpJobTitle = null;
            } else {
              _tmpJobTitle = _cursor.getString(_cursorIndexOfJobTitle);
            }
            final String _tmpLastname;
            if (_cursor.isNull(_cursorIndexOfLastname)) {
              _tmpLastname = null;
            } else {
              _tmpLastname = _cursor.getString(_cursorIndexOfLastname);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final boolean _tmpBlockedByMe;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfBlockedByMe);
            _tmpBlockedByMe = _tmp_1 != 0;
            final boolean _tmpBlockedByAdmin;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfBlockedByAdmin);
            _tmpBlockedByAdmin = _tmp_2 != 0;
            final boolean _tmpDoNotDisturb;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfDoNotDisturb);
            _tmpDoNotDisturb = _tmp_3 != 0;
            final List<Long> _tmpTags;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfTags);
            }
            _tmpTags = __primitiveConverters.toLongList(_tmp_4);
            _result = new AttendeeApiResponseAppSync.AppSyncAttendeeProfile(_tmpConferenceId,_tmpCompany,_tmpFirstname,_tmpAttendeeId,_tmpImageURL,_tmpIsActive,_tmpJobTitle,_tmpLastname,_tmpName,_tmpBlockedByMe,_tmpBlockedByAdmin,_tmpDoNotDisturb,_tmpTags);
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
  public List<String> getActiveAttendeeIds(final long conferenceId,
      final List<String> attendeeIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT attendeeId FROM AppSyncAttendeeProfile WHERE conferenceId=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND attendeeId IN (");
    final int _inputSize = attendeeIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND isActive=1");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, conferenceId);
    _argIndex = 2;
    for (String _item : attendeeIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item_1;
        if (_cursor.isNull(0)) {
          _item_1 = null;
        } else {
          _item_1 = _cursor.getString(0);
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
  public List<String> getAttendeeIdsSearch(final long conferenceId, final String searchTerm) {
    final String _sql = "SELECT attendeeId FROM AppSyncAttendeeProfile WHERE conferenceId=? AND (firstname LIKE ? OR lastname LIKE ? OR name LIKE ? OR jobTitle LIKE ? OR company LIKE ?) AND isActive=1 ORDER BY trim(UPPER(lastname)), trim(UPPER(firstname))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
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
    if (searchTerm == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchTerm);
    }
    _argIndex = 5;
    if (searchTerm == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchTerm);
    }
    _argIndex = 6;
    if (searchTerm == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchTerm);
    }
    __db.assertNotSuspendingTransaction();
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

  @Override
  public LiveData<List<TagsApiResponse.Tag>> getConferenceTags(final long conferenceId) {
    final String _sql = "SELECT * FROM TAG WHERE conferenceId=? AND id IN (SELECT DISTINCT(tagId) FROM AttendeeTagEntity WHERE conferenceId=?) AND (display=1 AND showFilter=1) ORDER BY trim(UPPER(category)),trim(UPPER(name))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, conferenceId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, conferenceId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"TAG",
        "AttendeeTagEntity"}, false, new Callable<List<TagsApiResponse.Tag>>() {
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
  public Object searchAttendeeIds(final List<String> attendeeIds, final String searchTerm,
      final Continuation<? super List<String>> arg2) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT attendeeId FROM AppSyncAttendeeProfile WHERE attendeeId IN (");
    final int _inputSize = attendeeIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND (firstname LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR lastname LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR name LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR jobTitle LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR company LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(") AND isActive=1 ORDER BY trim(UPPER(lastname)), trim(UPPER(firstname))");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 5 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : attendeeIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    _argIndex = 1 + _inputSize;
    if (searchTerm == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchTerm);
    }
    _argIndex = 2 + _inputSize;
    if (searchTerm == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchTerm);
    }
    _argIndex = 3 + _inputSize;
    if (searchTerm == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchTerm);
    }
    _argIndex = 4 + _inputSize;
    if (searchTerm == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchTerm);
    }
    _argIndex = 5 + _inputSize;
    if (searchTerm == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchTerm);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      @Nullable
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item_1;
            if (_cursor.isNull(0)) {
              _item_1 = null;
            } else {
              _item_1 = _cursor.getString(0);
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
  public Object existsActiveAttendeeProfile(final String attendeeId, final long conferenceId,
      final Continuation<? super Boolean> arg2) {
    final String _sql = "SELECT EXISTS(SELECT 1 FROM AppSyncAttendeeProfile WHERE conferenceId =? AND attendeeId =? AND isActive=1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, conferenceId);
    _argIndex = 2;
    if (attendeeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, attendeeId);
    }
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
  public LiveData<Boolean> getIsActiveLive(final long conferenceId, final String attendeeId) {
    final String _sql = "SELECT isActive FROM AppSyncAttendeeProfile WHERE attendeeId=? AND conferenceId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (attendeeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, attendeeId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, conferenceId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"AppSyncAttendeeProfile"}, false, new Callable<Boolean>() {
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
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public long getExternalUserId(final String attendeeId) {
    final String _sql = "SELECT selritoUserId FROM BasicProfile WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (attendeeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, attendeeId);
    }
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
  public Object rawQuery(final SupportSQLiteQuery getContentModifiedMessagesQuery,
      final Continuation<? super List<String>> arg1) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      @Nullable
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, getContentModifiedMessagesQuery, false, null);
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
        }
      }
    }, arg1);
  }

  @Override
  public Object getQrCode(final String conferenceCode, final Continuation<? super String> arg1) {
    final String _sql = "SELECT badgeId FROM BasicProfile WHERE conferenceId = (SELECT id FROM Conference WHERE code = ?) LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (conferenceCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conferenceCode);
    }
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
    }, arg1);
  }

  @Override
  public Object getMyBasicProfile(final long conferenceId, final Continuation<? super MyProfileApiResponse.BasicProfile> arg2) {
    final String _sql = "SELECT * FROM BasicProfile WHERE conferenceId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, conferenceId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MyProfileApiResponse.BasicProfile>() {
      @Override
      @Nullable
      public MyProfileApiResponse.BasicProfile call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfConferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "conferenceId");
          final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
          final int _cursorIndexOfFirstname = CursorUtil.getColumnIndexOrThrow(_cursor, "firstname");
          final int _cursorIndexOfIntegrationId = CursorUtil.getColumnIndexOrThrow(_cursor, "integrationId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "imageURL");
          final int _cursorIndexOfJobTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "jobTitle");
          final int _cursorIndexOfLastname = CursorUtil.getColumnIndexOrThrow(_cursor, "lastname");
          final int _cursorIndexOfAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "assetId");
          final int _cursorIndexOfSelritoUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "selritoUserId");
          final int _cursorIndexOfBadgeId = CursorUtil.getColumnIndexOrThrow(_cursor, "badgeId");
          final int _cursorIndexOfRegistrationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationStatus");
          final int _cursorIndexOfDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "display");
          final int _cursorIndexOfIsSpecialist = CursorUtil.getColumnIndexOrThrow(_cursor, "isSpecialist");
          final MyProfileApiResponse.BasicProfile _result;
          if (_cursor.moveToFirst()) {
            final long _tmpConferenceId;
            _tmpConferenceId = _cursor.getLong(_cursorIndexOfConferenceId);
            final String _tmpCompany;
            if (_cursor.isNull(_cursorIndexOfCompany)) {
              _tmpCompany = null;
            } else {
              _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
            }
            final String _tmpFirstname;
            if (_cursor.isNull(_cursorIndexOfFirstname)) {
              _tmpFirstname = null;
            } else {
              _tmpFirstname = _cursor.getString(_cursorIndexOfFirstname);
            }
            final String _tmpIntegrationId;
            if (_cursor.isNull(_cursorIndexOfIntegrationId)) {
              _tmpIntegrationId = null;
            } else {
              _tmpIntegrationId = _cursor.getString(_cursorIndexOfIntegrationId);
            }
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpImageURL;
            if (_cursor.isNull(_cursorIndexOfImageURL)) {
              _tmpImageURL = null;
            } else {
              _tmpImageURL = _cursor.getString(_cursorIndexOfImageURL);
            }
            final String _tmpJobTitle;
            if (_cursor.isNull(_cursorIndexOfJobTitle)) {
              _tmpJobTitle = null;
            } else {
              _tmpJobTitle = _cursor.getString(_cursorIndexOfJobTitle);
            }
            final String _tmpLastname;
            if (_cursor.isNull(_cursorIndexOfLastname)) {
              _tmpLastname = null;
            } else {
              _tmpLastname = _cursor.getString(_cursorIndexOfLastname);
            }
            final long _tmpAssetId;
            _tmpAssetId = _cursor.getLong(_cursorIndexOfAssetId);
            final long _tmpSelritoUserId;
            _tmpSelritoUserId = _cursor.getLong(_cursorIndexOfSelritoUserId);
            final String _tmpBadgeId;
            if (_cursor.isNull(_cursorIndexOfBadgeId)) {
              _tmpBadgeId = null;
            } else {
              _tmpBadgeId = _cursor.getString(_cursorIndexOfBadgeId);
            }
            final String _tmpRegistrationStatus;
            if (_cursor.isNull(_cursorIndexOfRegistrationStatus)) {
              _tmpRegistrationStatus = null;
            } else {
              _tmpRegistrationStatus = _cursor.getString(_cursorIndexOfRegistrationStatus);
            }
            final boolean _tmpDisplay;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDisplay);
            _tmpDisplay = _tmp != 0;
            final Boolean _tmpIsSpecialist;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsSpecialist)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsSpecialist);
            }
            _tmpIsSpecialist = _tmp_1 == null ? null : _tmp_1 != 0;
            _result = new MyProfileApiResponse.BasicProfile(_tmpConferenceId,_tmpCompany,_tmpFirstname,_tmpIntegrationId,_tmpId,_tmpImageURL,_tmpJobTitle,_tmpLastname,_tmpAssetId,_tmpSelritoUserId,_tmpBadgeId,_tmpRegistrationStatus,_tmpDisplay,_tmpIsSpecialist);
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
  public Object hasFunctionAccess(final long conferenceId, final long functionId, final String conferenceCode, final Continuation<? super Boolean> arg2) {
    final String _sql = "SELECT allowed FROM EntitlementRules WHERE conferenceId = ? AND functionId = ? AND userId = (SELECT CAST(BasicProfile.id AS TEXT) FROM BasicProfile WHERE BasicProfile.conferenceId = ? OR BasicProfile.conferenceId = (SELECT id FROM Conference WHERE code = ?) LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, conferenceId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, functionId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, conferenceId);
    _argIndex = 4;
    if (conferenceCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conferenceCode);
    }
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
  public LiveData<Boolean> hasFunctionAccessLive(final long conferenceId, final long functionId, final String conferenceCode) {
    final String _sql = "SELECT allowed FROM EntitlementRules WHERE conferenceId = ? AND functionId = ? AND userId = (SELECT CAST(BasicProfile.id AS TEXT) FROM BasicProfile WHERE BasicProfile.conferenceId = ? OR BasicProfile.conferenceId = (SELECT id FROM Conference WHERE code = ?) LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, conferenceId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, functionId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, conferenceId);
    _argIndex = 4;
    if (conferenceCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conferenceCode);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"EntitlementRules", "BasicProfile", "Conference"}, false, new Callable<Boolean>() {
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
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object countRegistrations(final long conferenceId, final long functionId, final String userId, final Continuation<? super Integer> arg3) {
    final String _sql = "SELECT COUNT(*) FROM EntitlementRules WHERE conferenceId = ? AND functionId = ? AND userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, conferenceId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, functionId);
    _argIndex = 3;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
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
    }, arg3);
  }

  @Override
  public Object getMyEntitlementRule(final long conferenceId, final long appointmentTypeId, final Continuation<? super MyProfileApiResponse.AccessRules.EntitlementRules> arg3) {
    final String _sql = "SELECT * FROM EntitlementRules WHERE appointmentTypeId = ? AND conferenceId = ? AND userId = (SELECT CAST(BasicProfile.id AS TEXT) FROM BasicProfile WHERE BasicProfile.conferenceId = ? LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, appointmentTypeId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, conferenceId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, conferenceId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MyProfileApiResponse.AccessRules.EntitlementRules>() {
      @Override
      @Nullable
      public MyProfileApiResponse.AccessRules.EntitlementRules call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfConferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "conferenceId");
          final int _cursorIndexOfAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "allowed");
          final int _cursorIndexOfAppointmentTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "appointmentTypeId");
          final int _cursorIndexOfFunctionId = CursorUtil.getColumnIndexOrThrow(_cursor, "functionId");
          final int _cursorIndexOfAccessBeginsDateUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "accessBeginsDateUtc");
          final int _cursorIndexOfAccessEndsDateUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "accessEndsDateUtc");
          final MyProfileApiResponse.AccessRules.EntitlementRules _result;
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final long _tmpConferenceId;
            _tmpConferenceId = _cursor.getLong(_cursorIndexOfConferenceId);
            final boolean _tmpAllowed;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAllowed);
            _tmpAllowed = _tmp != 0;
            final long _tmpAppointmentTypeId;
            _tmpAppointmentTypeId = _cursor.getLong(_cursorIndexOfAppointmentTypeId);
            final long _tmpFunctionId;
            _tmpFunctionId = _cursor.getLong(_cursorIndexOfFunctionId);
            final String _tmpAccessBeginsDateUtc;
            if (_cursor.isNull(_cursorIndexOfAccessBeginsDateUtc)) {
              _tmpAccessBeginsDateUtc = null;
            } else {
              _tmpAccessBeginsDateUtc = _cursor.getString(_cursorIndexOfAccessBeginsDateUtc);
            }
            final String _tmpAccessEndsDateUtc;
            if (_cursor.isNull(_cursorIndexOfAccessEndsDateUtc)) {
              _tmpAccessEndsDateUtc = null;
            } else {
              _tmpAccessEndsDateUtc = _cursor.getString(_cursorIndexOfAccessEndsDateUtc);
            }
            _result = new MyProfileApiResponse.AccessRules.EntitlementRules(_tmpId,_tmpUserId,_tmpConferenceId,_tmpAllowed,_tmpAppointmentTypeId,_tmpFunctionId,_tmpAccessBeginsDateUtc,_tmpAccessEndsDateUtc);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg3);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
