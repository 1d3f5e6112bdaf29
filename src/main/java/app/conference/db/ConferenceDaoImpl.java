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
import com.selrito.conferencenavigator.datamodels.ConferenceApiResponse;
import com.selrito.conferencenavigator.datamodels.ConferenceResponse;
import com.selrito.conferencenavigator.datamodels.ConferenceStartEndTimeTimeZone;
import com.selrito.conferencenavigator.datamodels.KeyValuePair;
import com.selrito.conferencenavigator.datamodels.MyConferencesApiResponse;
import com.selrito.conferencenavigator.datamodels.TagsApiResponse;
import com.selrito.conferencenavigator.datamodels.typeconverters.ConferenceConverters;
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
public final class ConferenceDaoImpl implements ConferenceDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MyConferencesApiResponse.RegisteredConference> __insertionAdapterOfRegisteredConference;

  private final EntityInsertionAdapter<ConferenceApiResponse.Conference> __insertionAdapterOfConference;

  private final PrimitiveConverters __primitiveConverters = new PrimitiveConverters();

  private final EntityInsertionAdapter<ConferenceResponse.AssetType.AssetTypeDetail.ConferenceAsset> __insertionAdapterOfConferenceAsset;

  private final ConferenceConverters __conferenceConverters = new ConferenceConverters();

  private final EntityInsertionAdapter<ConferenceResponse.Features> __insertionAdapterOfFeatures;

  private final EntityInsertionAdapter<ConferenceResponse.OperatingHour.Basic> __insertionAdapterOfBasic;

  private final EntityInsertionAdapter<ConferenceResponse.ConferenceConfig> __insertionAdapterOfConferenceConfig;

  private final EntityInsertionAdapter<ConferenceResponse.ConferenceMetaData> __insertionAdapterOfConferenceMetaData;

  private final EntityInsertionAdapter<ConferenceResponse.Extended> __insertionAdapterOfExtended;

  private final SharedSQLiteStatement __preparedStmtOfClearRegisteredConferences;

  private final SharedSQLiteStatement __preparedStmtOfClearGaAddRemoveEvents;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFeatures;

  private final SharedSQLiteStatement __preparedStmtOfDeleteConferenceConfigs;

  private final SharedSQLiteStatement __preparedStmtOfDeleteConferenceMetaData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteEntitlementRules;

  private final SharedSQLiteStatement __preparedStmtOfDeleteConferenceAssets;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAttendeeProfiles;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFeedbackAnswers;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSurveyFeedbackAnswers;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllConferences;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllConferenceSettings;

  public ConferenceDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfDeleteAllConferenceSettings = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ConferenceConfig";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllConferences = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM Conference";
        return _query;
      }
    };
    this.__insertionAdapterOfRegisteredConference = new RegisteredConferenceInsertionAdapter(__db);
    this.__insertionAdapterOfConference = new EntityInsertionAdapter<ConferenceApiResponse.Conference>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `Conference` (`id`,`code`,`createdAt`,`description`,`display`,`endUTC`,`endUTCDateTime`,`isPrivate`,`archive`,`languageCodes`,`location`,`publishstate`,`region`,`startUTC`,`startUTCDateTime`,`actualStartDateUTC`,`conferenceStart`,`conferenceEnd`,`statehint`,`timeZone`,`title`,`type`,`unicodeMapzoneType`,`unixtimezone`,`updatedAt`,`venue`,`actualEndDateUTC`,`conferenceListType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ConferenceApiResponse.Conference entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getCode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCode());
        }
        statement.bindLong(3, entity.getCreatedAt());
        if (entity.getDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDescription());
        }
        final int _tmp = entity.getDisplay() ? 1 : 0;
        statement.bindLong(5, _tmp);
        if (entity.getEndUTC() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getEndUTC());
        }
        if (entity.getEndUTCDateTime() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getEndUTCDateTime());
        }
        final int _tmp_1 = entity.isPrivate() ? 1 : 0;
        statement.bindLong(8, _tmp_1);
        final int _tmp_2 = entity.getArchive() ? 1 : 0;
        statement.bindLong(9, _tmp_2);
        final String _tmp_3 = __primitiveConverters.fromStringList(entity.getLanguageCodes());
        if (_tmp_3 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_3);
        }
        if (entity.getLocation() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getLocation());
        }
        if (entity.getPublishstate() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getPublishstate());
        }
        if (entity.getRegion() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getRegion());
        }
        if (entity.getStartUTC() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getStartUTC());
        }
        if (entity.getStartUTCDateTime() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getStartUTCDateTime());
        }
        if (entity.getActualStartDateUTC() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getActualStartDateUTC());
        }
        if (entity.getConferenceStart() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getConferenceStart());
        }
        if (entity.getConferenceEnd() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getConferenceEnd());
        }
        if (entity.getStatehint() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getStatehint());
        }
        if (entity.getTimeZone() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getTimeZone());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getTitle());
        }
        if (entity.getType() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getType());
        }
        if (entity.getUnicodeMapzoneType() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getUnicodeMapzoneType());
        }
        if (entity.getUnixtimezone() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getUnixtimezone());
        }
        statement.bindLong(25, entity.getUpdatedAt());
        if (entity.getVenue() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getVenue());
        }
        if (entity.getActualEndDateUTC() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getActualEndDateUTC());
        }
        statement.bindLong(28, entity.getConferenceListType());
      }
    };
    this.__insertionAdapterOfConferenceAsset = new EntityInsertionAdapter<ConferenceResponse.AssetType.AssetTypeDetail.ConferenceAsset>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `ConferenceAsset` (`display`,`filename`,`id`,`metaData`,`segments`,`order`,`url`,`name`,`randomize`,`aspectRatio`,`duration`,`frequency`,`conferenceId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ConferenceResponse.AssetType.AssetTypeDetail.ConferenceAsset entity) {
        final int _tmp = entity.getDisplay() ? 1 : 0;
        statement.bindLong(1, _tmp);
        if (entity.getFilename() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getFilename());
        }
        statement.bindLong(3, entity.getId());
        final String _tmp_1 = __conferenceConverters.fromValuesList(entity.getMetaData());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        final String _tmp_2 = __primitiveConverters.fromIntList(entity.getSegments());
        if (_tmp_2 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_2);
        }
        statement.bindLong(6, entity.getOrder());
        if (entity.getUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getUrl());
        }
        if (entity.getName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getName());
        }
        final int _tmp_3 = entity.getRandomize() ? 1 : 0;
        statement.bindLong(9, _tmp_3);
        if (entity.getAspectRatio() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getAspectRatio());
        }
        statement.bindLong(11, entity.getDuration());
        statement.bindLong(12, entity.getFrequency());
        statement.bindLong(13, entity.getConferenceId());
      }
    };
    this.__insertionAdapterOfFeatures = new FeaturesInsertionAdapter(__db);
    this.__insertionAdapterOfBasic = new OperatingHourBasicInsertionAdapter(__db);
    this.__insertionAdapterOfConferenceConfig = new ConferenceConfigInsertionAdapter(__db);
    this.__insertionAdapterOfConferenceMetaData = new ConferenceMetaDataInsertionAdapter(__db);
    this.__insertionAdapterOfExtended = new ExtendedInsertionAdapter(__db);
    this.__preparedStmtOfClearRegisteredConferences = new DeleteRegisteredConferencesStatement(__db);
    this.__preparedStmtOfClearGaAddRemoveEvents = new DeleteGaAddRemoveEventsStatement(__db);
    this.__preparedStmtOfDeleteFeatures = new DeleteFeaturesStatement(__db);
    this.__preparedStmtOfDeleteConferenceConfigs = new DeleteConferenceConfigStatement(__db);
    this.__preparedStmtOfDeleteConferenceMetaData = new DeleteConferenceMetaDataStatement(__db);
    this.__preparedStmtOfDeleteEntitlementRules = new DeleteEntitlementRulesStatement(__db);
    this.__preparedStmtOfDeleteConferenceAssets = new DeleteConferenceAssetStatement(__db);
    this.__preparedStmtOfDeleteAttendeeProfiles = new DeleteAttendeeProfilesStatement(__db);
    this.__preparedStmtOfDeleteFeedbackAnswers = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM FeedbackAnswer WHERE conferenceId =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSurveyFeedbackAnswers = new DeleteSurveyFeedbackAnswersStatement(__db);
  }

  @Override
  public List<Long> insertRegisteredConferences(
      final List<MyConferencesApiResponse.RegisteredConference> conferencesList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfRegisteredConference.insertAndReturnIdsList(conferencesList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertConferences(final List<ConferenceApiResponse.Conference> conferences) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfConference.insertAndReturnIdsList(conferences);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertConferenceAssets(
      final List<ConferenceResponse.AssetType.AssetTypeDetail.ConferenceAsset> conferenceAssetsList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfConferenceAsset.insert(conferenceAssetsList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertFeatures(final List<ConferenceResponse.Features> featuresList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFeatures.insert(featuresList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOperatingHours(
      final List<ConferenceResponse.OperatingHour.Basic> operatingHoursList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBasic.insert(operatingHoursList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertConferenceConfigs(
      final List<ConferenceResponse.ConferenceConfig> conferenceConfigsList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfConferenceConfig.insert(conferenceConfigsList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertConferenceMetaData(
      final List<ConferenceResponse.ConferenceMetaData> ConferenceMetaData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfConferenceMetaData.insertAndReturnIdsList(ConferenceMetaData);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertExtended(final ConferenceResponse.Extended extended) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfExtended.insert(extended);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearRegisteredConferences() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearRegisteredConferences.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearRegisteredConferences.release(_stmt);
    }
  }

  @Override
  public void clearGaAddRemoveEvents() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearGaAddRemoveEvents.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearGaAddRemoveEvents.release(_stmt);
    }
  }

  @Override
  public Object deleteFeatures(final long conferenceId, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFeatures.acquire();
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
          __preparedStmtOfDeleteFeatures.release(_stmt);
        }
      }
    }, arg1);
  }

  @Override
  public Object deleteConferenceConfigs(final long conferenceId,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteConferenceConfigs.acquire();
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
          __preparedStmtOfDeleteConferenceConfigs.release(_stmt);
        }
      }
    }, arg1);
  }

  @Override
  public Object deleteConferenceMetaData(final long conferenceId,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteConferenceMetaData.acquire();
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
          __preparedStmtOfDeleteConferenceMetaData.release(_stmt);
        }
      }
    }, arg1);
  }

  @Override
  public Object deleteEntitlementRules(final long conferenceId,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEntitlementRules.acquire();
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
          __preparedStmtOfDeleteEntitlementRules.release(_stmt);
        }
      }
    }, arg1);
  }

  @Override
  public Object deleteConferenceAssets(final long conferenceId,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteConferenceAssets.acquire();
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
          __preparedStmtOfDeleteConferenceAssets.release(_stmt);
        }
      }
    }, arg1);
  }

  @Override
  public Object deleteAttendeeProfiles(final long conferenceId, final String myAttendeeId,
      final Continuation<? super Unit> arg2) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAttendeeProfiles.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, conferenceId);
        _argIndex = 2;
        if (myAttendeeId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, myAttendeeId);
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
          __preparedStmtOfDeleteAttendeeProfiles.release(_stmt);
        }
      }
    }, arg2);
  }

  @Override
  public Object deleteFeedbackAnswers(final long conferenceId,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFeedbackAnswers.acquire();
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
          __preparedStmtOfDeleteFeedbackAnswers.release(_stmt);
        }
      }
    }, arg1);
  }

  @Override
  public Object deleteSurveyFeedbackAnswers(final long conferenceId,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSurveyFeedbackAnswers.acquire();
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
          __preparedStmtOfDeleteSurveyFeedbackAnswers.release(_stmt);
        }
      }
    }, arg1);
  }

  @Override
  public String getUnixTimezone(final long conferenceId) {
    final String _sql = "SELECT unixtimezone FROM Conference WHERE id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, conferenceId);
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
  public Object getConferenceTimes(final long conferenceId,
      final Continuation<? super ConferenceStartEndTimeTimeZone> arg1) {
    final String _sql = "SELECT  actualStartDateUTC , actualEndDateUTC ,unixtimezone FROM Conference WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, conferenceId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ConferenceStartEndTimeTimeZone>() {
      @Override
      @Nullable
      public ConferenceStartEndTimeTimeZone call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfActualStartDateUTC = 0;
          final int _cursorIndexOfActualEndDateUTC = 1;
          final int _cursorIndexOfUnixtimezone = 2;
          final ConferenceStartEndTimeTimeZone _result;
          if (_cursor.moveToFirst()) {
            final String _tmpActualStartDateUTC;
            if (_cursor.isNull(_cursorIndexOfActualStartDateUTC)) {
              _tmpActualStartDateUTC = null;
            } else {
              _tmpActualStartDateUTC = _cursor.getString(_cursorIndexOfActualStartDateUTC);
            }
            final String _tmpActualEndDateUTC;
            if (_cursor.isNull(_cursorIndexOfActualEndDateUTC)) {
              _tmpActualEndDateUTC = null;
            } else {
              _tmpActualEndDateUTC = _cursor.getString(_cursorIndexOfActualEndDateUTC);
            }
            final String _tmpUnixtimezone;
            if (_cursor.isNull(_cursorIndexOfUnixtimezone)) {
              _tmpUnixtimezone = null;
            } else {
              _tmpUnixtimezone = _cursor.getString(_cursorIndexOfUnixtimezone);
            }
            _result = new ConferenceStartEndTimeTimeZone(_tmpActualStartDateUTC,_tmpActualEndDateUTC,_tmpUnixtimezone);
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
  public Object isRegisteredForConference(final long conferenceId,
      final Continuation<? super Boolean> arg1) {
    final String _sql = "SELECT isRegistered FROM RegisteredConference WHERE conferenceId =? AND display=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, conferenceId);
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
    }, arg1);
  }

  @Override
  public Object getRegisteredConferences(
      final Continuation<? super List<MyConferencesApiResponse.RegisteredConference>> arg0) {
    final String _sql = "SELECT * FROM RegisteredConference WHERE isRegistered=1 AND display=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MyConferencesApiResponse.RegisteredConference>>() {
      @Override
      @Nullable
      public List<MyConferencesApiResponse.RegisteredConference> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfConferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "conferenceId");
          final int _cursorIndexOfIsRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "isRegistered");
          final int _cursorIndexOfDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "display");
          final int _cursorIndexOfRegistrationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationStatus");
          final List<MyConferencesApiResponse.RegisteredConference> _result = new ArrayList<MyConferencesApiResponse.RegisteredConference>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MyConferencesApiResponse.RegisteredConference _item;
            final long _tmpConferenceId;
            _tmpConferenceId = _cursor.getLong(_cursorIndexOfConferenceId);
            final Boolean _tmpIsRegistered;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsRegistered)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsRegistered);
            }
            _tmpIsRegistered = _tmp == null ? null : _tmp != 0;
            final boolean _tmpDisplay;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDisplay);
            _tmpDisplay = _tmp_1 != 0;
            final String _tmpRegistrationStatus;
            if (_cursor.isNull(_cursorIndexOfRegistrationStatus)) {
              _tmpRegistrationStatus = null;
            } else {
              _tmpRegistrationStatus = _cursor.getString(_cursorIndexOfRegistrationStatus);
            }
            _item = new MyConferencesApiResponse.RegisteredConference(_tmpConferenceId,_tmpIsRegistered,_tmpDisplay,_tmpRegistrationStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg0);
  }

  @Override
  public Object getRegisteredConferenceIds(final Continuation<? super List<Long>> arg0) {
    final String _sql = "SELECT conferenceId FROM RegisteredConference WHERE isRegistered=1 AND display=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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
    }, arg0);
  }

  @Override
  public Object getEntitlementAllowed(final long conferenceId, final long functionId,
      final String attendeeId, final Continuation<? super Integer> arg3) {
    final String _sql = "SELECT allowed FROM EntitlementRules WHERE functionId=? AND conferenceId=? AND userId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, functionId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, conferenceId);
    _argIndex = 3;
    if (attendeeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, attendeeId);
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
    }, arg3);
  }

  @Override
  public Object getConferenceById(final long conferenceId,
      final Continuation<? super ConferenceApiResponse.Conference> arg1) {
    final String _sql = "SELECT * FROM Conference WHERE id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, conferenceId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ConferenceApiResponse.Conference>() {
      @Override
      @Nullable
      public ConferenceApiResponse.Conference call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "display");
          final int _cursorIndexOfEndUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "endUTC");
          final int _cursorIndexOfEndUTCDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endUTCDateTime");
          final int _cursorIndexOfIsPrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrivate");
          final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
          final int _cursorIndexOfLanguageCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "languageCodes");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfPublishstate = CursorUtil.getColumnIndexOrThrow(_cursor, "publishstate");
          final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
          final int _cursorIndexOfStartUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "startUTC");
          final int _cursorIndexOfStartUTCDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startUTCDateTime");
          final int _cursorIndexOfActualStartDateUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "actualStartDateUTC");
          final int _cursorIndexOfConferenceStart = CursorUtil.getColumnIndexOrThrow(_cursor, "conferenceStart");
          final int _cursorIndexOfConferenceEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "conferenceEnd");
          final int _cursorIndexOfStatehint = CursorUtil.getColumnIndexOrThrow(_cursor, "statehint");
          final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfUnicodeMapzoneType = CursorUtil.getColumnIndexOrThrow(_cursor, "unicodeMapzoneType");
          final int _cursorIndexOfUnixtimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "unixtimezone");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfVenue = CursorUtil.getColumnIndexOrThrow(_cursor, "venue");
          final int _cursorIndexOfActualEndDateUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "actualEndDateUTC");
          final int _cursorIndexOfConferenceListType = CursorUtil.getColumnIndexOrThrow(_cursor, "conferenceListType");
          final ConferenceApiResponse.Conference _result;
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final boolean _tmpDisplay;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDisplay);
            _tmpDisplay = _tmp != 0;
            final String _tmpEndUTC;
            if (_cursor.isNull(_cursorIndexOfEndUTC)) {
              _tmpEndUTC = null;
            } else {
              _tmpEndUTC = _cursor.getString(_cursorIndexOfEndUTC);
            }
            final String _tmpEndUTCDateTime;
            if (_cursor.isNull(_cursorIndexOfEndUTCDateTime)) {
              _tmpEndUTCDateTime = null;
            } else {
              _tmpEndUTCDateTime = _cursor.getString(_cursorIndexOfEndUTCDateTime);
            }
            final boolean _tmpIsPrivate;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPrivate);
            _tmpIsPrivate = _tmp_1 != 0;
            final boolean _tmpArchive;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfArchive);
            _tmpArchive = _tmp_2 != 0;
            final List<String> _tmpLanguageCodes;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfLanguageCodes)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfLanguageCodes);
            }
            _tmpLanguageCodes = __primitiveConverters.toStringList(_tmp_3);
            final String _tmpLocation;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmpLocation = null;
            } else {
              _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            }
            final String _tmpPublishstate;
            if (_cursor.isNull(_cursorIndexOfPublishstate)) {
              _tmpPublishstate = null;
            } else {
              _tmpPublishstate = _cursor.getString(_cursorIndexOfPublishstate);
            }
            final String _tmpRegion;
            if (_cursor.isNull(_cursorIndexOfRegion)) {
              _tmpRegion = null;
            } else {
              _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
            }
            final String _tmpStartUTC;
            if (_cursor.isNull(_cursorIndexOfStartUTC)) {
              _tmpStartUTC = null;
            } else {
              _tmpStartUTC = _cursor.getString(_cursorIndexOfStartUTC);
            }
            final String _tmpStartUTCDateTime;
            if (_cursor.isNull(_cursorIndexOfStartUTCDateTime)) {
              _tmpStartUTCDateTime = null;
            } else {
              _tmpStartUTCDateTime = _cursor.getString(_cursorIndexOfStartUTCDateTime);
            }
            final String _tmpActualStartDateUTC;
            if (_cursor.isNull(_cursorIndexOfActualStartDateUTC)) {
              _tmpActualStartDateUTC = null;
            } else {
              _tmpActualStartDateUTC = _cursor.getString(_cursorIndexOfActualStartDateUTC);
            }
            final String _tmpConferenceStart;
            if (_cursor.isNull(_cursorIndexOfConferenceStart)) {
              _tmpConferenceStart = null;
            } else {
              _tmpConferenceStart = _cursor.getString(_cursorIndexOfConferenceStart);
            }
            final String _tmpConferenceEnd;
            if (_cursor.isNull(_cursorIndexOfConferenceEnd)) {
              _tmpConferenceEnd = null;
            } else {
              _tmpConferenceEnd = _cursor.getString(_cursorIndexOfConferenceEnd);
            }
            final String _tmpStatehint;
            if (_cursor.isNull(_cursorIndexOfStatehint)) {
              _tmpStatehint = null;
            } else {
              _tmpStatehint = _cursor.getString(_cursorIndexOfStatehint);
            }
            final String _tmpTimeZone;
            if (_cursor.isNull(_cursorIndexOfTimeZone)) {
              _tmpTimeZone = null;
            } else {
              _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpUnicodeMapzoneType;
            if (_cursor.isNull(_cursorIndexOfUnicodeMapzoneType)) {
              _tmpUnicodeMapzoneType = null;
            } else {
              _tmpUnicodeMapzoneType = _cursor.getString(_cursorIndexOfUnicodeMapzoneType);
            }
            final String _tmpUnixtimezone;
            if (_cursor.isNull(_cursorIndexOfUnixtimezone)) {
              _tmpUnixtimezone = null;
            } else {
              _tmpUnixtimezone = _cursor.getString(_cursorIndexOfUnixtimezone);
            }
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final String _tmpVenue;
            if (_cursor.isNull(_cursorIndexOfVenue)) {
              _tmpVenue = null;
            } else {
              _tmpVenue = _cursor.getString(_cursorIndexOfVenue);
            }
            final String _tmpActualEndDateUTC;
            if (_cursor.isNull(_cursorIndexOfActualEndDateUTC)) {
              _tmpActualEndDateUTC = null;
            } else {
              _tmpActualEndDateUTC = _cursor.getString(_cursorIndexOfActualEndDateUTC);
            }
            final int _tmpConferenceListType;
            _tmpConferenceListType = _cursor.getInt(_cursorIndexOfConferenceListType);
            _result = new ConferenceApiResponse.Conference(_tmpId,_tmpCode,_tmpCreatedAt,_tmpDescription,_tmpDisplay,_tmpEndUTC,_tmpEndUTCDateTime,_tmpIsPrivate,_tmpArchive,_tmpLanguageCodes,_tmpLocation,_tmpPublishstate,_tmpRegion,_tmpStartUTC,_tmpStartUTCDateTime,_tmpActualStartDateUTC,_tmpConferenceStart,_tmpConferenceEnd,_tmpStatehint,_tmpTimeZone,_tmpTitle,_tmpType,_tmpUnicodeMapzoneType,_tmpUnixtimezone,_tmpUpdatedAt,_tmpVenue,_tmpActualEndDateUTC,_tmpConferenceListType);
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
  public LiveData<ConferenceApiResponse.Conference> getConferenceLive(final long conferenceId) {
    final String _sql = "SELECT * FROM Conference WHERE id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, conferenceId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"Conference"}, false, new Callable<ConferenceApiResponse.Conference>() {
      @Override
      @Nullable
      public ConferenceApiResponse.Conference call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "display");
          final int _cursorIndexOfEndUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "endUTC");
          final int _cursorIndexOfEndUTCDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endUTCDateTime");
          final int _cursorIndexOfIsPrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrivate");
          final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
          final int _cursorIndexOfLanguageCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "languageCodes");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfPublishstate = CursorUtil.getColumnIndexOrThrow(_cursor, "publishstate");
          final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
          final int _cursorIndexOfStartUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "startUTC");
          final int _cursorIndexOfStartUTCDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startUTCDateTime");
          final int _cursorIndexOfActualStartDateUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "actualStartDateUTC");
          final int _cursorIndexOfConferenceStart = CursorUtil.getColumnIndexOrThrow(_cursor, "conferenceStart");
          final int _cursorIndexOfConferenceEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "conferenceEnd");
          final int _cursorIndexOfStatehint = CursorUtil.getColumnIndexOrThrow(_cursor, "statehint");
          final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfUnicodeMapzoneType = CursorUtil.getColumnIndexOrThrow(_cursor, "unicodeMapzoneType");
          final int _cursorIndexOfUnixtimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "unixtimezone");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfVenue = CursorUtil.getColumnIndexOrThrow(_cursor, "venue");
          final int _cursorIndexOfActualEndDateUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "actualEndDateUTC");
          final int _cursorIndexOfConferenceListType = CursorUtil.getColumnIndexOrThrow(_cursor, "conferenceListType");
          final ConferenceApiResponse.Conference _result;
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final boolean _tmpDisplay;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDisplay);
            _tmpDisplay = _tmp != 0;
            final String _tmpEndUTC;
            if (_cursor.isNull(_cursorIndexOfEndUTC)) {
              _tmpEndUTC = null;
            } else {
              _tmpEndUTC = _cursor.getString(_cursorIndexOfEndUTC);
            }
            final String _tmpEndUTCDateTime;
            if (_cursor.isNull(_cursorIndexOfEndUTCDateTime)) {
              _tmpEndUTCDateTime = null;
            } else {
              _tmpEndUTCDateTime = _cursor.getString(_cursorIndexOfEndUTCDateTime);
            }
            final boolean _tmpIsPrivate;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPrivate);
            _tmpIsPrivate = _tmp_1 != 0;
            final boolean _tmpArchive;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfArchive);
            _tmpArchive = _tmp_2 != 0;
            final List<String> _tmpLanguageCodes;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfLanguageCodes)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfLanguageCodes);
            }
            _tmpLanguageCodes = __primitiveConverters.toStringList(_tmp_3);
            final String _tmpLocation;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmpLocation = null;
            } else {
              _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            }
            final String _tmpPublishstate;
            if (_cursor.isNull(_cursorIndexOfPublishstate)) {
              _tmpPublishstate = null;
            } else {
              _tmpPublishstate = _cursor.getString(_cursorIndexOfPublishstate);
            }
            final String _tmpRegion;
            if (_cursor.isNull(_cursorIndexOfRegion)) {
              _tmpRegion = null;
            } else {
              _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
            }
            final String _tmpStartUTC;
            if (_cursor.isNull(_cursorIndexOfStartUTC)) {
              _tmpStartUTC = null;
            } else {
              _tmpStartUTC = _cursor.getString(_cursorIndexOfStartUTC);
            }
            final String _tmpStartUTCDateTime;
            if (_cursor.isNull(_cursorIndexOfStartUTCDateTime)) {
              _tmpStartUTCDateTime = null;
            } else {
              _tmpStartUTCDateTime = _cursor.getString(_cursorIndexOfStartUTCDateTime);
            }
            final String _tmpActualStartDateUTC;
            if (_cursor.isNull(_cursorIndexOfActualStartDateUTC)) {
              _tmpActualStartDateUTC = null;
            } else {
              _tmpActualStartDateUTC = _cursor.getString(_cursorIndexOfActualStartDateUTC);
            }
            final String _tmpConferenceStart;
            if (_cursor.isNull(_cursorIndexOfConferenceStart)) {
              _tmpConferenceStart = null;
            } else {
              _tmpConferenceStart = _cursor.getString(_cursorIndexOfConferenceStart);
            }
            final String _tmpConferenceEnd;
            if (_cursor.isNull(_cursorIndexOfConferenceEnd)) {
              _tmpConferenceEnd = null;
            } else {
              _tmpConferenceEnd = _cursor.getString(_cursorIndexOfConferenceEnd);
            }
            final String _tmpStatehint;
            if (_cursor.isNull(_cursorIndexOfStatehint)) {
              _tmpStatehint = null;
            } else {
              _tmpStatehint = _cursor.getString(_cursorIndexOfStatehint);
            }
            final String _tmpTimeZone;
            if (_cursor.isNull(_cursorIndexOfTimeZone)) {
              _tmpTimeZone = null;
            } else {
              _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpUnicodeMapzoneType;
            if (_cursor.isNull(_cursorIndexOfUnicodeMapzoneType)) {
              _tmpUnicodeMapzoneType = null;
            } else {
              _tmpUnicodeMapzoneType = _cursor.getString(_cursorIndexOfUnicodeMapzoneType);
            }
            final String _tmpUnixtimezone;
            if (_cursor.isNull(_cursorIndexOfUnixtimezone)) {
              _tmpUnixtimezone = null;
            } else {
              _tmpUnixtimezone = _cursor.getString(_cursorIndexOfUnixtimezone);
            }
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final String _tmpVenue;
            if (_cursor.isNull(_cursorIndexOfVenue)) {
              _tmpVenue = null;
            } else {
              _tmpVenue = _cursor.getString(_cursorIndexOfVenue);
            }
            final String _tmpActualEndDateUTC;
            if (_cursor.isNull(_cursorIndexOfActualEndDateUTC)) {
              _tmpActualEndDateUTC = null;
            } else {
              _tmpActualEndDateUTC = _cursor.getString(_cursorIndexOfActualEndDateUTC);
            }
            final int _tmpConferenceListType;
            _tmpConferenceListType = _cursor.getInt(_cursorIndexOfConferenceListType);
            _result = new ConferenceApiResponse.Conference(_tmpId,_tmpCode,_tmpCreatedAt,_tmpDescription,_tmpDisplay,_tmpEndUTC,_tmpEndUTCDateTime,_tmpIsPrivate,_tmpArchive,_tmpLanguageCodes,_tmpLocation,_tmpPublishstate,_tmpRegion,_tmpStartUTC,_tmpStartUTCDateTime,_tmpActualStartDateUTC,_tmpConferenceStart,_tmpConferenceEnd,_tmpStatehint,_tmpTimeZone,_tmpTitle,_tmpType,_tmpUnicodeMapzoneType,_tmpUnixtimezone,_tmpUpdatedAt,_tmpVenue,_tmpActualEndDateUTC,_tmpConferenceListType);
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
  public Object getOngoingConference(final List<Long> conferenceIds,
      final Continuation<? super ConferenceApiResponse.Conference> arg1) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM Conference where display=1 and conferenceStart<=strftime('%Y-%m-%d','now') and conferenceEnd >=strftime('%Y-%m-%d','now') and id IN (");
    final int _inputSize = conferenceIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") order by id DESC LIMIT 1 ");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : conferenceIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ConferenceApiResponse.Conference>() {
      @Override
      @Nullable
      public ConferenceApiResponse.Conference call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "display");
          final int _cursorIndexOfEndUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "endUTC");
          final int _cursorIndexOfEndUTCDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endUTCDateTime");
          final int _cursorIndexOfIsPrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrivate");
          final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
          final int _cursorIndexOfLanguageCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "languageCodes");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfPublishstate = CursorUtil.getColumnIndexOrThrow(_cursor, "publishstate");
          final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
          final int _cursorIndexOfStartUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "startUTC");
          final int _cursorIndexOfStartUTCDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startUTCDateTime");
          final int _cursorIndexOfActualStartDateUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "actualStartDateUTC");
          final int _cursorIndexOfConferenceStart = CursorUtil.getColumnIndexOrThrow(_cursor, "conferenceStart");
          final int _cursorIndexOfConferenceEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "conferenceEnd");
          final int _cursorIndexOfStatehint = CursorUtil.getColumnIndexOrThrow(_cursor, "statehint");
          final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfUnicodeMapzoneType = CursorUtil.getColumnIndexOrThrow(_cursor, "unicodeMapzoneType");
          final int _cursorIndexOfUnixtimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "unixtimezone");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfVenue = CursorUtil.getColumnIndexOrThrow(_cursor, "venue");
          final int _cursorIndexOfActualEndDateUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "actualEndDateUTC");
          final int _cursorIndexOfConferenceListType = CursorUtil.getColumnIndexOrThrow(_cursor, "conferenceListType");
          final ConferenceApiResponse.Conference _result;
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final boolean _tmpDisplay;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDisplay);
            _tmpDisplay = _tmp != 0;
            final String _tmpEndUTC;
            if (_cursor.isNull(_cursorIndexOfEndUTC)) {
              _tmpEndUTC = null;
            } else {
              _tmpEndUTC = _cursor.getString(_cursorIndexOfEndUTC);
            }
            final String _tmpEndUTCDateTime;
            if (_cursor.isNull(_cursorIndexOfEndUTCDateTime)) {
              _tmpEndUTCDateTime = null;
            } else {
              _tmpEndUTCDateTime = _cursor.getString(_cursorIndexOfEndUTCDateTime);
            }
            final boolean _tmpIsPrivate;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPrivate);
            _tmpIsPrivate = _tmp_1 != 0;
            final boolean _tmpArchive;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfArchive);
            _tmpArchive = _tmp_2 != 0;
            final List<String> _tmpLanguageCodes;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfLanguageCodes)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfLanguageCodes);
            }
            _tmpLanguageCodes = __primitiveConverters.toStringList(_tmp_3);
            final String _tmpLocation;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmpLocation = null;
            } else {
              _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            }
            final String _tmpPublishstate;
            if (_cursor.isNull(_cursorIndexOfPublishstate)) {
              _tmpPublishstate = null;
            } else {
              _tmpPublishstate = _cursor.getString(_cursorIndexOfPublishstate);
            }
            final String _tmpRegion;
            if (_cursor.isNull(_cursorIndexOfRegion)) {
              _tmpRegion = null;
            } else {
              _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
            }
            final String _tmpStartUTC;
            if (_cursor.isNull(_cursorIndexOfStartUTC)) {
              _tmpStartUTC = null;
            } else {
              _tmpStartUTC = _cursor.getString(_cursorIndexOfStartUTC);
            }
            final String _tmpStartUTCDateTime;
            if (_cursor.isNull(_cursorIndexOfStartUTCDateTime)) {
              _tmpStartUTCDateTime = null;
            } else {
              _tmpStartUTCDateTime = _cursor.getString(_cursorIndexOfStartUTCDateTime);
            }
            final String _tmpActualStartDateUTC;
            if (_cursor.isNull(_cursorIndexOfActualStartDateUTC)) {
              _tmpActualStartDateUTC = null;
            } else {
              _tmpActualStartDateUTC = _cursor.getString(_cursorIndexOfActualStartDateUTC);
            }
            final String _tmpConferenceStart;
            if (_cursor.isNull(_cursorIndexOfConferenceStart)) {
              _tmpConferenceStart = null;
            } else {
              _tmpConferenceStart = _cursor.getString(_cursorIndexOfConferenceStart);
            }
            final String _tmpConferenceEnd;
            if (_cursor.isNull(_cursorIndexOfConferenceEnd)) {
              _tmpConferenceEnd = null;
            } else {
              _tmpConferenceEnd = _cursor.getString(_cursorIndexOfConferenceEnd);
            }
            final String _tmpStatehint;
            if (_cursor.isNull(_cursorIndexOfStatehint)) {
              _tmpStatehint = null;
            } else {
              _tmpStatehint = _cursor.getString(_cursorIndexOfStatehint);
            }
            final String _tmpTimeZone;
            if (_cursor.isNull(_cursorIndexOfTimeZone)) {
              _tmpTimeZone = null;
            } else {
              _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpUnicodeMapzoneType;
            if (_cursor.isNull(_cursorIndexOfUnicodeMapzoneType)) {
              _tmpUnicodeMapzoneType = null;
            } else {
              _tmpUnicodeMapzoneType = _cursor.getString(_cursorIndexOfUnicodeMapzoneType);
            }
            final String _tmpUnixtimezone;
            if (_cursor.isNull(_cursorIndexOfUnixtimezone)) {
              _tmpUnixtimezone = null;
            } else {
              _tmpUnixtimezone = _cursor.getString(_cursorIndexOfUnixtimezone);
            }
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final String _tmpVenue;
            if (_cursor.isNull(_cursorIndexOfVenue)) {
              _tmpVenue = null;
            } else {
              _tmpVenue = _cursor.getString(_cursorIndexOfVenue);
            }
            final String _tmpActualEndDateUTC;
            if (_cursor.isNull(_cursorIndexOfActualEndDateUTC)) {
              _tmpActualEndDateUTC = null;
            } else {
              _tmpActualEndDateUTC = _cursor.getString(_cursorIndexOfActualEndDateUTC);
            }
            final int _tmpConferenceListType;
            _tmpConferenceListType = _cursor.getInt(_cursorIndexOfConferenceListType);
            _result = new ConferenceApiResponse.Conference(_tmpId,_tmpCode,_tmpCreatedAt,_tmpDescription,_tmpDisplay,_tmpEndUTC,_tmpEndUTCDateTime,_tmpIsPrivate,_tmpArchive,_tmpLanguageCodes,_tmpLocation,_tmpPublishstate,_tmpRegion,_tmpStartUTC,_tmpStartUTCDateTime,_tmpActualStartDateUTC,_tmpConferenceStart,_tmpConferenceEnd,_tmpStatehint,_tmpTimeZone,_tmpTitle,_tmpType,_tmpUnicodeMapzoneType,_tmpUnixtimezone,_tmpUpdatedAt,_tmpVenue,_tmpActualEndDateUTC,_tmpConferenceListType);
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
  public Object getConferenceTitle(final long conferenceId,
      final Continuation<? super String> arg1) {
    final String _sql = "SELECT title FROM Conference WHERE id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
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
    }, arg1);
  }

  @Override
  public Object getConferenceEndDate(final long conferenceId,
      final Continuation<? super String> arg1) {
    final String _sql = "SELECT conferenceEnd FROM Conference WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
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
    }, arg1);
  }

  @Override
  public Object getUpcomingPublicConferences(
      final Continuation<? super List<ConferenceApiResponse.Conference>> arg0) {
    final String _sql = "SELECT * FROM Conference where display=1 AND isPrivate=0 AND conferenceEnd<strftime('%Y-%m-%dT%H:%M:%SZ', 'now','+13 month') AND conferenceEnd>=strftime('%Y-%m-%d','now') order by startUTC ASC, endUTC ASC, trim(UPPER(title)) ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ConferenceApiResponse.Conference>>() {
      @Override
      @Nullable
      public List<ConferenceApiResponse.Conference> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "display");
          final int _cursorIndexOfEndUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "endUTC");
          final int _cursorIndexOfEndUTCDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endUTCDateTime");
          final int _cursorIndexOfIsPrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrivate");
          final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
          final int _cursorIndexOfLanguageCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "languageCodes");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfPublishstate = CursorUtil.getColumnIndexOrThrow(_cursor, "publishstate");
          final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
          final int _cursorIndexOfStartUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "startUTC");
          final int _cursorIndexOfStartUTCDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startUTCDateTime");
          final int _cursorIndexOfActualStartDateUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "actualStartDateUTC");
          final int _cursorIndexOfConferenceStart = CursorUtil.getColumnIndexOrThrow(_cursor, "conferenceStart");
          final int _cursorIndexOfConferenceEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "conferenceEnd");
          final int _cursorIndexOfStatehint = CursorUtil.getColumnIndexOrThrow(_cursor, "statehint");
          final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfUnicodeMapzoneType = CursorUtil.getColumnIndexOrThrow(_cursor, "unicodeMapzoneType");
          final int _cursorIndexOfUnixtimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "unixtimezone");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfVenue = CursorUtil.getColumnIndexOrThrow(_cursor, "venue");
          final int _cursorIndexOfActualEndDateUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "actualEndDateUTC");
          final int _cursorIndexOfConferenceListType = CursorUtil.getColumnIndexOrThrow(_cursor, "conferenceListType");
          final List<ConferenceApiResponse.Conference> _result = new ArrayList<ConferenceApiResponse.Conference>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ConferenceApiResponse.Conference _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final boolean _tmpDisplay;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDisplay);
            _tmpDisplay = _tmp != 0;
            final String _tmpEndUTC;
            if (_cursor.isNull(_cursorIndexOfEndUTC)) {
              _tmpEndUTC = null;
            } else {
              _tmpEndUTC = _cursor.getString(_cursorIndexOfEndUTC);
            }
            final String _tmpEndUTCDateTime;
            if (_cursor.isNull(_cursorIndexOfEndUTCDateTime)) {
              _tmpEndUTCDateTime = null;
            } else {
              _tmpEndUTCDateTime = _cursor.getString(_cursorIndexOfEndUTCDateTime);
            }
            final boolean _tmpIsPrivate;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPrivate);
            _tmpIsPrivate = _tmp_1 != 0;
            final boolean _tmpArchive;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfArchive);
            _tmpArchive = _tmp_2 != 0;
            final List<String> _tmpLanguageCodes;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfLanguageCodes)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfLanguageCodes);
            }
            _tmpLanguageCodes = __primitiveConverters.toStringList(_tmp_3);
            final String _tmpLocation;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmpLocation = null;
            } else {
              _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            }
            final String _tmpPublishstate;
            if (_cursor.isNull(_cursorIndexOfPublishstate)) {
              _tmpPublishstate = null;
            } else {
              _tmpPublishstate = _cursor.getString(_cursorIndexOfPublishstate);
            }
            final String _tmpRegion;
            if (_cursor.isNull(_cursorIndexOfRegion)) {
              _tmpRegion = null;
            } else {
              _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
            }
            final String _tmpStartUTC;
            if (_cursor.isNull(_cursorIndexOfStartUTC)) {
              _tmpStartUTC = null;
            } else {
              _tmpStartUTC = _cursor.getString(_cursorIndexOfStartUTC);
            }
            final String _tmpStartUTCDateTime;
            if (_cursor.isNull(_cursorIndexOfStartUTCDateTime)) {
              _tmpStartUTCDateTime = null;
            } else {
              _tmpStartUTCDateTime = _cursor.getString(_cursorIndexOfStartUTCDateTime);
            }
            final String _tmpActualStartDateUTC;
            if (_cursor.isNull(_cursorIndexOfActualStartDateUTC)) {
              _tmpActualStartDateUTC = null;
            } else {
              _tmpActualStartDateUTC = _cursor.getString(_cursorIndexOfActualStartDateUTC);
            }
            final String _tmpConferenceStart;
            if (_cursor.isNull(_cursorIndexOfConferenceStart)) {
              _tmpConferenceStart = null;
            } else {
              _tmpConferenceStart = _cursor.getString(_cursorIndexOfConferenceStart);
            }
            final String _tmpConferenceEnd;
            if (_cursor.isNull(_cursorIndexOfConferenceEnd)) {
              _tmpConferenceEnd = null;
            } else {
              _tmpConferenceEnd = _cursor.getString(_cursorIndexOfConferenceEnd);
            }
            final String _tmpStatehint;
            if (_cursor.isNull(_cursorIndexOfStatehint)) {
              _tmpStatehint = null;
            } else {
              _tmpStatehint = _cursor.getString(_cursorIndexOfStatehint);
            }
            final String _tmpTimeZone;
            if (_cursor.isNull(_cursorIndexOfTimeZone)) {
              _tmpTimeZone = null;
            } else {
              _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpUnicodeMapzoneType;
            if (_cursor.isNull(_cursorIndexOfUnicodeMapzoneType)) {
              _tmpUnicodeMapzoneType = null;
            } else {
              _tmpUnicodeMapzoneType = _cursor.getString(_cursorIndexOfUnicodeMapzoneType);
            }
            final String _tmpUnixtimezone;
            if (_cursor.isNull(_cursorIndexOfUnixtimezone)) {
              _tmpUnixtimezone = null;
            } else {
              _tmpUnixtimezone = _cursor.getString(_cursorIndexOfUnixtimezone);
            }
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final String _tmpVenue;
            if (_cursor.isNull(_cursorIndexOfVenue)) {
              _tmpVenue = null;
            } else {
              _tmpVenue = _cursor.getString(_cursorIndexOfVenue);
            }
            final String _tmpActualEndDateUTC;
            if (_cursor.isNull(_cursorIndexOfActualEndDateUTC)) {
              _tmpActualEndDateUTC = null;
            } else {
              _tmpActualEndDateUTC = _cursor.getString(_cursorIndexOfActualEndDateUTC);
            }
            final int _tmpConferenceListType;
            _tmpConferenceListType = _cursor.getInt(_cursorIndexOfConferenceListType);
            _item = new ConferenceApiResponse.Conference(_tmpId,_tmpCode,_tmpCreatedAt,_tmpDescription,_tmpDisplay,_tmpEndUTC,_tmpEndUTCDateTime,_tmpIsPrivate,_tmpArchive,_tmpLanguageCodes,_tmpLocation,_tmpPublishstate,_tmpRegion,_tmpStartUTC,_tmpStartUTCDateTime,_tmpActualStartDateUTC,_tmpConferenceStart,_tmpConferenceEnd,_tmpStatehint,_tmpTimeZone,_tmpTitle,_tmpType,_tmpUnicodeMapzoneType,_tmpUnixtimezone,_tmpUpdatedAt,_tmpVenue,_tmpActualEndDateUTC,_tmpConferenceListType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg0);
  }

  @Override
  public Object getUpcomingConferencesByIds(final List<Long> conferenceIds,
      final Continuation<? super List<ConferenceApiResponse.Conference>> arg1) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM Conference where display=1 AND isPrivate=0 AND conferenceEnd<strftime('%Y-%m-%dT%H:%M:%SZ', 'now','+13 month') AND conferenceEnd>=strftime('%Y-%m-%d','now') AND id IN (");
    final int _inputSize = conferenceIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") order by startUTC ASC , endUTC ASC,trim(UPPER(title)) ASC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : conferenceIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ConferenceApiResponse.Conference>>() {
      @Override
      @Nullable
      public List<ConferenceApiResponse.Conference> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "display");
          final int _cursorIndexOfEndUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "endUTC");
          final int _cursorIndexOfEndUTCDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endUTCDateTime");
          final int _cursorIndexOfIsPrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrivate");
          final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
          final int _cursorIndexOfLanguageCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "languageCodes");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfPublishstate = CursorUtil.getColumnIndexOrThrow(_cursor, "publishstate");
          final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
          final int _cursorIndexOfStartUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "startUTC");
          final int _cursorIndexOfStartUTCDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startUTCDateTime");
          final int _cursorIndexOfActualStartDateUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "actualStartDateUTC");
          final int _cursorIndexOfConferenceStart = CursorUtil.getColumnIndexOrThrow(_cursor, "conferenceStart");
          final int _cursorIndexOfConferenceEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "conferenceEnd");
          final int _cursorIndexOfStatehint = CursorUtil.getColumnIndexOrThrow(_cursor, "statehint");
          final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfUnicodeMapzoneType = CursorUtil.getColumnIndexOrThrow(_cursor, "unicodeMapzoneType");
          final int _cursorIndexOfUnixtimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "unixtimezone");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfVenue = CursorUtil.getColumnIndexOrThrow(_cursor, "venue");
          final int _cursorIndexOfActualEndDateUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "actualEndDateUTC");
          final int _cursorIndexOfConferenceListType = CursorUtil.getColumnIndexOrThrow(_cursor, "conferenceListType");
          final List<ConferenceApiResponse.Conference> _result = new ArrayList<ConferenceApiResponse.Conference>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ConferenceApiResponse.Conference _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final boolean _tmpDisplay;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDisplay);
            _tmpDisplay = _tmp != 0;
            final String _tmpEndUTC;
            if (_cursor.isNull(_cursorIndexOfEndUTC)) {
              _tmpEndUTC = null;
            } else {
              _tmpEndUTC = _cursor.getString(_cursorIndexOfEndUTC);
            }
            final String _tmpEndUTCDateTime;
            if (_cursor.isNull(_cursorIndexOfEndUTCDateTime)) {
              _tmpEndUTCDateTime = null;
            } else {
              _tmpEndUTCDateTime = _cursor.getString(_cursorIndexOfEndUTCDateTime);
            }
            final boolean _tmpIsPrivate;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPrivate);
            _tmpIsPrivate = _tmp_1 != 0;
            final boolean _tmpArchive;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfArchive);
            _tmpArchive = _tmp_2 != 0;
            final List<String> _tmpLanguageCodes;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfLanguageCodes)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfLanguageCodes);
            }
            _tmpLanguageCodes = __primitiveConverters.toStringList(_tmp_3);
            final String _tmpLocation;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmpLocation = null;
            } else {
              _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            }
            final String _tmpPublishstate;
            if (_cursor.isNull(_cursorIndexOfPublishstate)) {
              _tmpPublishstate = null;
            } else {
              _tmpPublishstate = _cursor.getString(_cursorIndexOfPublishstate);
            }
            final String _tmpRegion;
            if (_cursor.isNull(_cursorIndexOfRegion)) {
              _tmpRegion = null;
            } else {
              _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
            }
            final String _tmpStartUTC;
            if (_cursor.isNull(_cursorIndexOfStartUTC)) {
              _tmpStartUTC = null;
            } else {
              _tmpStartUTC = _cursor.getString(_cursorIndexOfStartUTC);
            }
            final String _tmpStartUTCDateTime;
            if (_cursor.isNull(_cursorIndexOfStartUTCDateTime)) {
              _tmpStartUTCDateTime = null;
            } else {
              _tmpStartUTCDateTime = _cursor.getString(_cursorIndexOfStartUTCDateTime);
            }
            final String _tmpActualStartDateUTC;
            if (_cursor.isNull(_cursorIndexOfActualStartDateUTC)) {
              _tmpActualStartDateUTC = null;
            } else {
              _tmpActualStartDateUTC = _cursor.getString(_cursorIndexOfActualStartDateUTC);
            }
            final String _tmpConferenceStart;
            if (_cursor.isNull(_cursorIndexOfConferenceStart)) {
              _tmpConferenceStart = null;
            } else {
              _tmpConferenceStart = _cursor.getString(_cursorIndexOfConferenceStart);
            }
            final String _tmpConferenceEnd;
            if (_cursor.isNull(_cursorIndexOfConferenceEnd)) {
              _tmpConferenceEnd = null;
            } else {
              _tmpConferenceEnd = _cursor.getString(_cursorIndexOfConferenceEnd);
            }
            final String _tmpStatehint;
            if (_cursor.isNull(_cursorIndexOfStatehint)) {
              _tmpStatehint = null;
            } else {
              _tmpStatehint = _cursor.getString(_cursorIndexOfStatehint);
            }
            final String _tmpTimeZone;
            if (_cursor.isNull(_cursorIndexOfTimeZone)) {
              _tmpTimeZone = null;
            } else {
              _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpUnicodeMapzoneType;
            if (_cursor.isNull(_cursorIndexOfUnicodeMapzoneType)) {
              _tmpUnicodeMapzoneType = null;
            } else {
              _tmpUnicodeMapzoneType = _cursor.getString(_cursorIndexOfUnicodeMapzoneType);
            }
            final String _tmpUnixtimezone;
            if (_cursor.isNull(_cursorIndexOfUnixtimezone)) {
              _tmpUnixtimezone = null;
            } else {
              _tmpUnixtimezone = _cursor.getString(_cursorIndexOfUnixtimezone);
            }
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final String _tmpVenue;
            if (_cursor.isNull(_cursorIndexOfVenue)) {
              _tmpVenue = null;
            } else {
              _tmpVenue = _cursor.getString(_cursorIndexOfVenue);
            }
            final String _tmpActualEndDateUTC;
            if (_cursor.isNull(_cursorIndexOfActualEndDateUTC)) {
              _tmpActualEndDateUTC = null;
            } else {
              _tmpActualEndDateUTC = _cursor.getString(_cursorIndexOfActualEndDateUTC);
            }
            final int _tmpConferenceListType;
            _tmpConferenceListType = _cursor.getInt(_cursorIndexOfConferenceListType);
            _item_1 = new ConferenceApiResponse.Conference(_tmpId,_tmpCode,_tmpCreatedAt,_tmpDescription,_tmpDisplay,_tmpEndUTC,_tmpEndUTCDateTime,_tmpIsPrivate,_tmpArchive,_tmpLanguageCodes,_tmpLocation,_tmpPublishstate,_tmpRegion,_tmpStartUTC,_tmpStartUTCDateTime,_tmpActualStartDateUTC,_tmpConferenceStart,_tmpConferenceEnd,_tmpStatehint,_tmpTimeZone,_tmpTitle,_tmpType,_tmpUnicodeMapzoneType,_tmpUnixtimezone,_tmpUpdatedAt,_tmpVenue,_tmpActualEndDateUTC,_tmpConferenceListType);
            _result.add(_item_1);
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
  public Object searchUpcomingConferencesByIds(final List<Long> conferenceIds,
      final String searchTerm,
      final Continuation<? super List<ConferenceApiResponse.Conference>> arg2) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM Conference where display=1 AND isPrivate=0 AND conferenceEnd<strftime('%Y-%m-%dT%H:%M:%SZ', 'now','+13 month') AND conferenceEnd>=strftime('%Y-%m-%d','now') AND id IN (");
    final int _inputSize = conferenceIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND (title LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR location LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(") order by startUTC ASC, endUTC ASC,trim(UPPER(title)) ASC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : conferenceIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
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
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ConferenceApiResponse.Conference>>() {
      @Override
      @Nullable
      public List<ConferenceApiResponse.Conference> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "display");
          final int _cursorIndexOfEndUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "endUTC");
          final int _cursorIndexOfEndUTCDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endUTCDateTime");
          final int _cursorIndexOfIsPrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrivate");
          final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
          final int _cursorIndexOfLanguageCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "languageCodes");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfPublishstate = CursorUtil.getColumnIndexOrThrow(_cursor, "publishstate");
          final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
          final int _cursorIndexOfStartUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "startUTC");
          final int _cursorIndexOfStartUTCDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startUTCDateTime");
          final int _cursorIndexOfActualStartDateUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "actualStartDateUTC");
          final int _cursorIndexOfConferenceStart = CursorUtil.getColumnIndexOrThrow(_cursor, "conferenceStart");
          final int _cursorIndexOfConferenceEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "conferenceEnd");
          final int _cursorIndexOfStatehint = CursorUtil.getColumnIndexOrThrow(_cursor, "statehint");
          final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfUnicodeMapzoneType = CursorUtil.getColumnIndexOrThrow(_cursor, "unicodeMapzoneType");
          final int _cursorIndexOfUnixtimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "unixtimezone");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfVenue = CursorUtil.getColumnIndexOrThrow(_cursor, "venue");
          final int _cursorIndexOfActualEndDateUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "actualEndDateUTC");
          final int _cursorIndexOfConferenceListType = CursorUtil.getColumnIndexOrThrow(_cursor, "conferenceListType");
          final List<ConferenceApiResponse.Conference> _result = new ArrayList<ConferenceApiResponse.Conference>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ConferenceApiResponse.Conference _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final boolean _tmpDisplay;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDisplay);
            _tmpDisplay = _tmp != 0;
            final String _tmpEndUTC;
            if (_cursor.isNull(_cursorIndexOfEndUTC)) {
              _tmpEndUTC = null;
            } else {
              _tmpEndUTC = _cursor.getString(_cursorIndexOfEndUTC);
            }
            final String _tmpEndUTCDateTime;
            if (_cursor.isNull(_cursorIndexOfEndUTCDateTime)) {
              _tmpEndUTCDateTime = null;
            } else {
              _tmpEndUTCDateTime = _cursor.getString(_cursorIndexOfEndUTCDateTime);
            }
            final boolean _tmpIsPrivate;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPrivate);
            _tmpIsPrivate = _tmp_1 != 0;
            final boolean _tmpArchive;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfArchive);
            _tmpArchive = _tmp_2 != 0;
            final List<String> _tmpLanguageCodes;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfLanguageCodes)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfLanguageCodes);
            }
            _tmpLanguageCodes = __primitiveConverters.toStringList(_tmp_3);
            final String _tmpLocation;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmpLocation = null;
            } else {
              _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            }
            final String _tmpPublishstate;
            if (_cursor.isNull(_cursorIndexOfPublishstate)) {
              _tmpPublishstate = null;
            } else {
              _tmpPublishstate = _cursor.getString(_cursorIndexOfPublishstate);
            }
            final String _tmpRegion;
            if (_cursor.isNull(_cursorIndexOfRegion)) {
              _tmpRegion = null;
            } else {
              _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
            }
            final String _tmpStartUTC;
            if (_cursor.isNull(_cursorIndexOfStartUTC)) {
              _tmpStartUTC = null;
            } else {
              _tmpStartUTC = _cursor.getString(_cursorIndexOfStartUTC);
            }
            final String _tmpStartUTCDateTime;
            if (_cursor.isNull(_cursorIndexOfStartUTCDateTime)) {
              _tmpStartUTCDateTime = null;
            } else {
              _tmpStartUTCDateTime = _cursor.getString(_cursorIndexOfStartUTCDateTime);
            }
            final String _tmpActualStartDateUTC;
            if (_cursor.isNull(_cursorIndexOfActualStartDateUTC)) {
              _tmpActualStartDateUTC = null;
            } else {
              _tmpActualStartDateUTC = _cursor.getString(_cursorIndexOfActualStartDateUTC);
            }
            final String _tmpConferenceStart;
            if (_cursor.isNull(_cursorIndexOfConferenceStart)) {
              _tmpConferenceStart = null;
            } else {
              _tmpConferenceStart = _cursor.getString(_cursorIndexOfConferenceStart);
            }
            final String _tmpConferenceEnd;
            if (_cursor.isNull(_cursorIndexOfConferenceEnd)) {
              _tmpConferenceEnd = null;
            } else {
              _tmpConferenceEnd = _cursor.getString(_cursorIndexOfConferenceEnd);
            }
            final String _tmpStatehint;
            if (_cursor.isNull(_cursorIndexOfStatehint)) {
              _tmpStatehint = null;
            } else {
              _tmpStatehint = _cursor.getString(_cursorIndexOfStatehint);
            }
            final String _tmpTimeZone;
            if (_cursor.isNull(_cursorIndexOfTimeZone)) {
              _tmpTimeZone = null;
            } else {
              _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpUnicodeMapzoneType;
            if (_cursor.isNull(_cursorIndexOfUnicodeMapzoneType)) {
              _tmpUnicodeMapzoneType = null;
            } else {
              _tmpUnicodeMapzoneType = _cursor.getString(_cursorIndexOfUnicodeMapzoneType);
            }
            final String _tmpUnixtimezone;
            if (_cursor.isNull(_cursorIndexOfUnixtimezone)) {
              _tmpUnixtimezone = null;
            } else {
              _tmpUnixtimezone = _cursor.getString(_cursorIndexOfUnixtimezone);
            }
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final String _tmpVenue;
            if (_cursor.isNull(_cursorIndexOfVenue)) {
              _tmpVenue = null;
            } else {
              _tmpVenue = _cursor.getString(_cursorIndexOfVenue);
            }
            final String _tmpActualEndDateUTC;
            if (_cursor.isNull(_cursorIndexOfActualEndDateUTC)) {
              _tmpActualEndDateUTC = null;
            } else {
              _tmpActualEndDateUTC = _cursor.getString(_cursorIndexOfActualEndDateUTC);
            }
            final int _tmpConferenceListType;
            _tmpConferenceListType = _cursor.getInt(_cursorIndexOfConferenceListType);
            _item_1 = new ConferenceApiResponse.Conference(_tmpId,_tmpCode,_tmpCreatedAt,_tmpDescription,_tmpDisplay,_tmpEndUTC,_tmpEndUTCDateTime,_tmpIsPrivate,_tmpArchive,_tmpLanguageCodes,_tmpLocation,_tmpPublishstate,_tmpRegion,_tmpStartUTC,_tmpStartUTCDateTime,_tmpActualStartDateUTC,_tmpConferenceStart,_tmpConferenceEnd,_tmpStatehint,_tmpTimeZone,_tmpTitle,_tmpType,_tmpUnicodeMapzoneType,_tmpUnixtimezone,_tmpUpdatedAt,_tmpVenue,_tmpActualEndDateUTC,_tmpConferenceListType);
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
  public Object searchConferenceIds(final List<Long> conferenceIds, final String searchTerm,
      final Continuation<? super List<Long>> arg2) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT id FROM Conference where display=1 AND isPrivate=0 AND (conferenceEnd>strftime('%Y-%m-%dT%H:%M:%SZ', 'now','-13 month')) AND (conferenceEnd<=strftime('%Y-%m-%dT%H:%M:%SZ', 'now','+13 month'))  AND Conference.id IN (");
    final int _inputSize = conferenceIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND (title LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR location LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : conferenceIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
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
  public Object getConferenceByCode(final String conferenceCode,
      final Continuation<? super ConferenceApiResponse.Conference> arg1) {
    final String _sql = "SELECT * FROM Conference WHERE code =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (conferenceCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conferenceCode);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ConferenceApiResponse.Conference>() {
      @Override
      @Nullable
      public ConferenceApiResponse.Conference call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "display");
          final int _cursorIndexOfEndUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "endUTC");
          final int _cursorIndexOfEndUTCDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endUTCDateTime");
          final int _cursorIndexOfIsPrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrivate");
          final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
          final int _cursorIndexOfLanguageCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "languageCodes");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfPublishstate = CursorUtil.getColumnIndexOrThrow(_cursor, "publishstate");
          final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
          final int _cursorIndexOfStartUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "startUTC");
          final int _cursorIndexOfStartUTCDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startUTCDateTime");
          final int _cursorIndexOfActualStartDateUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "actualStartDateUTC");
          final int _cursorIndexOfConferenceStart = CursorUtil.getColumnIndexOrThrow(_cursor, "conferenceStart");
          final int _cursorIndexOfConferenceEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "conferenceEnd");
          final int _cursorIndexOfStatehint = CursorUtil.getColumnIndexOrThrow(_cursor, "statehint");
          final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfUnicodeMapzoneType = CursorUtil.getColumnIndexOrThrow(_cursor, "unicodeMapzoneType");
          final int _cursorIndexOfUnixtimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "unixtimezone");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfVenue = CursorUtil.getColumnIndexOrThrow(_cursor, "venue");
          final int _cursorIndexOfActualEndDateUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "actualEndDateUTC");
          final int _cursorIndexOfConferenceListType = CursorUtil.getColumnIndexOrThrow(_cursor, "conferenceListType");
          final ConferenceApiResponse.Conference _result;
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final boolean _tmpDisplay;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDisplay);
            _tmpDisplay = _tmp != 0;
            final String _tmpEndUTC;
            if (_cursor.isNull(_cursorIndexOfEndUTC)) {
              _tmpEndUTC = null;
            } else {
              _tmpEndUTC = _cursor.getString(_cursorIndexOfEndUTC);
            }
            final String _tmpEndUTCDateTime;
            if (_cursor.isNull(_cursorIndexOfEndUTCDateTime)) {
              _tmpEndUTCDateTime = null;
            } else {
              _tmpEndUTCDateTime = _cursor.getString(_cursorIndexOfEndUTCDateTime);
            }
            final boolean _tmpIsPrivate;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPrivate);
            _tmpIsPrivate = _tmp_1 != 0;
            final boolean _tmpArchive;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfArchive);
            _tmpArchive = _tmp_2 != 0;
            final List<String> _tmpLanguageCodes;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfLanguageCodes)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfLanguageCodes);
            }
            _tmpLanguageCodes = __primitiveConverters.toStringList(_tmp_3);
            final String _tmpLocation;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmpLocation = null;
            } else {
              _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            }
            final String _tmpPublishstate;
            if (_cursor.isNull(_cursorIndexOfPublishstate)) {
              _tmpPublishstate = null;
            } else {
              _tmpPublishstate = _cursor.getString(_cursorIndexOfPublishstate);
            }
            final String _tmpRegion;
            if (_cursor.isNull(_cursorIndexOfRegion)) {
              _tmpRegion = null;
            } else {
              _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
            }
            final String _tmpStartUTC;
            if (_cursor.isNull(_cursorIndexOfStartUTC)) {
              _tmpStartUTC = null;
            } else {
              _tmpStartUTC = _cursor.getString(_cursorIndexOfStartUTC);
            }
            final String _tmpStartUTCDateTime;
            if (_cursor.isNull(_cursorIndexOfStartUTCDateTime)) {
              _tmpStartUTCDateTime = null;
            } else {
              _tmpStartUTCDateTime = _cursor.getString(_cursorIndexOfStartUTCDateTime);
            }
            final String _tmpActualStartDateUTC;
            if (_cursor.isNull(_cursorIndexOfActualStartDateUTC)) {
              _tmpActualStartDateUTC = null;
            } else {
              _tmpActualStartDateUTC = _cursor.getString(_cursorIndexOfActualStartDateUTC);
            }
            final String _tmpConferenceStart;
            if (_cursor.isNull(_cursorIndexOfConferenceStart)) {
              _tmpConferenceStart = null;
            } else {
              _tmpConferenceStart = _cursor.getString(_cursorIndexOfConferenceStart);
            }
            final String _tmpConferenceEnd;
            if (_cursor.isNull(_cursorIndexOfConferenceEnd)) {
              _tmpConferenceEnd = null;
            } else {
              _tmpConferenceEnd = _cursor.getString(_cursorIndexOfConferenceEnd);
            }
            final String _tmpStatehint;
            if (_cursor.isNull(_cursorIndexOfStatehint)) {
              _tmpStatehint = null;
            } else {
              _tmpStatehint = _cursor.getString(_cursorIndexOfStatehint);
            }
            final String _tmpTimeZone;
            if (_cursor.isNull(_cursorIndexOfTimeZone)) {
              _tmpTimeZone = null;
            } else {
              _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpUnicodeMapzoneType;
            if (_cursor.isNull(_cursorIndexOfUnicodeMapzoneType)) {
              _tmpUnicodeMapzoneType = null;
            } else {
              _tmpUnicodeMapzoneType = _cursor.getString(_cursorIndexOfUnicodeMapzoneType);
            }
            final String _tmpUnixtimezone;
            if (_cursor.isNull(_cursorIndexOfUnixtimezone)) {
              _tmpUnixtimezone = null;
            } else {
              _tmpUnixtimezone = _cursor.getString(_cursorIndexOfUnixtimezone);
            }
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final String _tmpVenue;
            if (_cursor.isNull(_cursorIndexOfVenue)) {
              _tmpVenue = null;
            } else {
              _tmpVenue = _cursor.getString(_cursorIndexOfVenue);
            }
            final String _tmpActualEndDateUTC;
            if (_cursor.isNull(_cursorIndexOfActualEndDateUTC)) {
              _tmpActualEndDateUTC = null;
            } else {
              _tmpActualEndDateUTC = _cursor.getString(_cursorIndexOfActualEndDateUTC);
            }
            final int _tmpConferenceListType;
            _tmpConferenceListType = _cursor.getInt(_cursorIndexOfConferenceListType);
            _result = new ConferenceApiResponse.Conference(_tmpId,_tmpCode,_tmpCreatedAt,_tmpDescription,_tmpDisplay,_tmpEndUTC,_tmpEndUTCDateTime,_tmpIsPrivate,_tmpArchive,_tmpLanguageCodes,_tmpLocation,_tmpPublishstate,_tmpRegion,_tmpStartUTC,_tmpStartUTCDateTime,_tmpActualStartDateUTC,_tmpConferenceStart,_tmpConferenceEnd,_tmpStatehint,_tmpTimeZone,_tmpTitle,_tmpType,_tmpUnicodeMapzoneType,_tmpUnixtimezone,_tmpUpdatedAt,_tmpVenue,_tmpActualEndDateUTC,_tmpConferenceListType);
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
  public Object conferenceCodeExists(final String conferenceCode,
      final Continuation<? super Boolean> arg1) {
    final String _sql = "SELECT EXISTS(SELECT 1 FROM Conference WHERE code =?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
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
    }, arg1);
  }

  @Override
  public Object getConferenceIdByCode(final String conferenceCode,
      final Continuation<? super Long> arg1) {
    final String _sql = "SELECT id from Conference WHERE code=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (conferenceCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conferenceCode);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      @Nullable
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getLong(0);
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
  public Object fetchConferenceCode(final Long conferenceId,
      final Continuation<? super String> arg1) {
    final String _sql = "SELECT code from Conference WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (conferenceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, conferenceId);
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
  public Object searchUpcomingConferences(final String searchTerm,
      final Continuation<? super List<ConferenceApiResponse.Conference>> arg1) {
    final String _sql = "SELECT * FROM Conference where display=1 AND isPrivate=0 AND conferenceEnd<strftime('%Y-%m-%dT%H:%M:%SZ', 'now','+13 month') AND conferenceEnd>=strftime('%Y-%m-%d','now')  AND (title LIKE ? OR location LIKE ?) order by startUTC ASC, endUTC ASC,trim(UPPER(title)) ASC  ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (searchTerm == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchTerm);
    }
    _argIndex = 2;
    if (searchTerm == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchTerm);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ConferenceApiResponse.Conference>>() {
      @Override
      @Nullable
      public List<ConferenceApiResponse.Conference> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "display");
          final int _cursorIndexOfEndUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "endUTC");
          final int _cursorIndexOfEndUTCDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endUTCDateTime");
          final int _cursorIndexOfIsPrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrivate");
          final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
          final int _cursorIndexOfLanguageCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "languageCodes");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfPublishstate = CursorUtil.getColumnIndexOrThrow(_cursor, "publishstate");
          final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
          final int _cursorIndexOfStartUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "startUTC");
          final int _cursorIndexOfStartUTCDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startUTCDateTime");
          final int _cursorIndexOfActualStartDateUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "actualStartDateUTC");
          final int _cursorIndexOfConferenceStart = CursorUtil.getColumnIndexOrThrow(_cursor, "conferenceStart");
          final int _cursorIndexOfConferenceEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "conferenceEnd");
          final int _cursorIndexOfStatehint = CursorUtil.getColumnIndexOrThrow(_cursor, "statehint");
          final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfUnicodeMapzoneType = CursorUtil.getColumnIndexOrThrow(_cursor, "unicodeMapzoneType");
          final int _cursorIndexOfUnixtimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "unixtimezone");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfVenue = CursorUtil.getColumnIndexOrThrow(_cursor, "venue");
          final int _cursorIndexOfActualEndDateUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "actualEndDateUTC");
          final int _cursorIndexOfConferenceListType = CursorUtil.getColumnIndexOrThrow(_cursor, "conferenceListType");
          final List<ConferenceApiResponse.Conference> _result = new ArrayList<ConferenceApiResponse.Conference>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ConferenceApiResponse.Conference _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final boolean _tmpDisplay;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDisplay);
            _tmpDisplay = _tmp != 0;
            final String _tmpEndUTC;
            if (_cursor.isNull(_cursorIndexOfEndUTC)) {
              _tmpEndUTC = null;
            } else {
              _tmpEndUTC = _cursor.getString(_cursorIndexOfEndUTC);
            }
            final String _tmpEndUTCDateTime;
            if (_cursor.isNull(_cursorIndexOfEndUTCDateTime)) {
              _tmpEndUTCDateTime = null;
            } else {
              _tmpEndUTCDateTime = _cursor.getString(_cursorIndexOfEndUTCDateTime);
            }
            final boolean _tmpIsPrivate;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPrivate);
            _tmpIsPrivate = _tmp_1 != 0;
            final boolean _tmpArchive;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfArchive);
            _tmpArchive = _tmp_2 != 0;
            final List<String> _tmpLanguageCodes;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfLanguageCodes)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfLanguageCodes);
            }
            _tmpLanguageCodes = __primitiveConverters.toStringList(_tmp_3);
            final String _tmpLocation;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmpLocation = null;
            } else {
              _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            }
            final String _tmpPublishstate;
            if (_cursor.isNull(_cursorIndexOfPublishstate)) {
              _tmpPublishstate = null;
            } else {
              _tmpPublishstate = _cursor.getString(_cursorIndexOfPublishstate);
            }
            final String _tmpRegion;
            if (_cursor.isNull(_cursorIndexOfRegion)) {
              _tmpRegion = null;
            } else {
              _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
            }
            final String _tmpStartUTC;
            if (_cursor.isNull(_cursorIndexOfStartUTC)) {
              _tmpStartUTC = null;
            } else {
              _tmpStartUTC = _cursor.getString(_cursorIndexOfStartUTC);
            }
            final String _tmpStartUTCDateTime;
            if (_cursor.isNull(_cursorIndexOfStartUTCDateTime)) {
              _tmpStartUTCDateTime = null;
            } else {
              _tmpStartUTCDateTime = _cursor.getString(_cursorIndexOfStartUTCDateTime);
            }
            final String _tmpActualStartDateUTC;
            if (_cursor.isNull(_cursorIndexOfActualStartDateUTC)) {
              _tmpActualStartDateUTC = null;
            } else {
              _tmpActualStartDateUTC = _cursor.getString(_cursorIndexOfActualStartDateUTC);
            }
            final String _tmpConferenceStart;
            if (_cursor.isNull(_cursorIndexOfConferenceStart)) {
              _tmpConferenceStart = null;
            } else {
              _tmpConferenceStart = _cursor.getString(_cursorIndexOfConferenceStart);
            }
            final String _tmpConferenceEnd;
            if (_cursor.isNull(_cursorIndexOfConferenceEnd)) {
              _tmpConferenceEnd = null;
            } else {
              _tmpConferenceEnd = _cursor.getString(_cursorIndexOfConferenceEnd);
            }
            final String _tmpStatehint;
            if (_cursor.isNull(_cursorIndexOfStatehint)) {
              _tmpStatehint = null;
            } else {
              _tmpStatehint = _cursor.getString(_cursorIndexOfStatehint);
            }
            final String _tmpTimeZone;
            if (_cursor.isNull(_cursorIndexOfTimeZone)) {
              _tmpTimeZone = null;
            } else {
              _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpUnicodeMapzoneType;
            if (_cursor.isNull(_cursorIndexOfUnicodeMapzoneType)) {
              _tmpUnicodeMapzoneType = null;
            } else {
              _tmpUnicodeMapzoneType = _cursor.getString(_cursorIndexOfUnicodeMapzoneType);
            }
            final String _tmpUnixtimezone;
            if (_cursor.isNull(_cursorIndexOfUnixtimezone)) {
              _tmpUnixtimezone = null;
            } else {
              _tmpUnixtimezone = _cursor.getString(_cursorIndexOfUnixtimezone);
            }
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final String _tmpVenue;
            if (_cursor.isNull(_cursorIndexOfVenue)) {
              _tmpVenue = null;
            } else {
              _tmpVenue = _cursor.getString(_cursorIndexOfVenue);
            }
            final String _tmpActualEndDateUTC;
            if (_cursor.isNull(_cursorIndexOfActualEndDateUTC)) {
              _tmpActualEndDateUTC = null;
            } else {
              _tmpActualEndDateUTC = _cursor.getString(_cursorIndexOfActualEndDateUTC);
            }
            final int _tmpConferenceListType;
            _tmpConferenceListType = _cursor.getInt(_cursorIndexOfConferenceListType);
            _item = new ConferenceApiResponse.Conference(_tmpId,_tmpCode,_tmpCreatedAt,_tmpDescription,_tmpDisplay,_tmpEndUTC,_tmpEndUTCDateTime,_tmpIsPrivate,_tmpArchive,_tmpLanguageCodes,_tmpLocation,_tmpPublishstate,_tmpRegion,_tmpStartUTC,_tmpStartUTCDateTime,_tmpActualStartDateUTC,_tmpConferenceStart,_tmpConferenceEnd,_tmpStatehint,_tmpTimeZone,_tmpTitle,_tmpType,_tmpUnicodeMapzoneType,_tmpUnixtimezone,_tmpUpdatedAt,_tmpVenue,_tmpActualEndDateUTC,_tmpConferenceListType);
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
  public Object getPastPublicConferences(
      final Continuation<? super List<ConferenceApiResponse.Conference>> arg0) {
    final String _sql = "SELECT * FROM Conference where display=1 AND isPrivate=0 AND conferenceEnd>strftime('%Y-%m-%dT%H:%M:%SZ', 'now','-13 month')AND conferenceEnd<strftime('%Y-%m-%d','now') order by startUTC DESC, endUTC DESC , trim(UPPER(title)) ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ConferenceApiResponse.Conference>>() {
      @Override
      @Nullable
      public List<ConferenceApiResponse.Conference> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "display");
          final int _cursorIndexOfEndUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "endUTC");
          final int _cursorIndexOfEndUTCDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endUTCDateTime");
          final int _cursorIndexOfIsPrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrivate");
          final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
          final int _cursorIndexOfLanguageCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "languageCodes");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfPublishstate = CursorUtil.getColumnIndexOrThrow(_cursor, "publishstate");
          final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
          final int _cursorIndexOfStartUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "startUTC");
          final int _cursorIndexOfStartUTCDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startUTCDateTime");
          final int _cursorIndexOfActualStartDateUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "actualStartDateUTC");
          final int _cursorIndexOfConferenceStart = CursorUtil.getColumnIndexOrThrow(_cursor, "conferenceStart");
          final int _cursorIndexOfConferenceEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "conferenceEnd");
          final int _cursorIndexOfStatehint = CursorUtil.getColumnIndexOrThrow(_cursor, "statehint");
          final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfUnicodeMapzoneType = CursorUtil.getColumnIndexOrThrow(_cursor, "unicodeMapzoneType");
          final int _cursorIndexOfUnixtimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "unixtimezone");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfVenue = CursorUtil.getColumnIndexOrThrow(_cursor, "venue");
          final int _cursorIndexOfActualEndDateUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "actualEndDateUTC");
          final int _cursorIndexOfConferenceListType = CursorUtil.getColumnIndexOrThrow(_cursor, "conferenceListType");
          final List<ConferenceApiResponse.Conference> _result = new ArrayList<ConferenceApiResponse.Conference>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ConferenceApiResponse.Conference _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final boolean _tmpDisplay;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDisplay);
            _tmpDisplay = _tmp != 0;
            final String _tmpEndUTC;
            if (_cursor.isNull(_cursorIndexOfEndUTC)) {
              _tmpEndUTC = null;
            } else {
              _tmpEndUTC = _cursor.getString(_cursorIndexOfEndUTC);
            }
            final String _tmpEndUTCDateTime;
            if (_cursor.isNull(_cursorIndexOfEndUTCDateTime)) {
              _tmpEndUTCDateTime = null;
            } else {
              _tmpEndUTCDateTime = _cursor.getString(_cursorIndexOfEndUTCDateTime);
            }
            final boolean _tmpIsPrivate;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPrivate);
            _tmpIsPrivate = _tmp_1 != 0;
            final boolean _tmpArchive;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfArchive);
            _tmpArchive = _tmp_2 != 0;
            final List<String> _tmpLanguageCodes;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfLanguageCodes)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfLanguageCodes);
            }
            _tmpLanguageCodes = __primitiveConverters.toStringList(_tmp_3);
            final String _tmpLocation;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmpLocation = null;
            } else {
              _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            }
            final String _tmpPublishstate;
            if (_cursor.isNull(_cursorIndexOfPublishstate)) {
              _tmpPublishstate = null;
            } else {
              _tmpPublishstate = _cursor.getString(_cursorIndexOfPublishstate);
            }
            final String _tmpRegion;
            if (_cursor.isNull(_cursorIndexOfRegion)) {
              _tmpRegion = null;
            } else {
              _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
            }
            final String _tmpStartUTC;
            if (_cursor.isNull(_cursorIndexOfStartUTC)) {
              _tmpStartUTC = null;
            } else {
              _tmpStartUTC = _cursor.getString(_cursorIndexOfStartUTC);
            }
            final String _tmpStartUTCDateTime;
            if (_cursor.isNull(_cursorIndexOfStartUTCDateTime)) {
              _tmpStartUTCDateTime = null;
            } else {
              _tmpStartUTCDateTime = _cursor.getString(_cursorIndexOfStartUTCDateTime);
            }
            final String _tmpActualStartDateUTC;
            if (_cursor.isNull(_cursorIndexOfActualStartDateUTC)) {
              _tmpActualStartDateUTC = null;
            } else {
              _tmpActualStartDateUTC = _cursor.getString(_cursorIndexOfActualStartDateUTC);
            }
            final String _tmpConferenceStart;
            if (_cursor.isNull(_cursorIndexOfConferenceStart)) {
              _tmpConferenceStart = null;
            } else {
              _tmpConferenceStart = _cursor.getString(_cursorIndexOfConferenceStart);
            }
            final String _tmpConferenceEnd;
            if (_cursor.isNull(_cursorIndexOfConferenceEnd)) {
              _tmpConferenceEnd = null;
            } else {
              _tmpConferenceEnd = _cursor.getString(_cursorIndexOfConferenceEnd);
            }
            final String _tmpStatehint;
            if (_cursor.isNull(_cursorIndexOfStatehint)) {
              _tmpStatehint = null;
            } else {
              _tmpStatehint = _cursor.getString(_cursorIndexOfStatehint);
            }
            final String _tmpTimeZone;
            if (_cursor.isNull(_cursorIndexOfTimeZone)) {
              _tmpTimeZone = null;
            } else {
              _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpUnicodeMapzoneType;
            if (_cursor.isNull(_cursorIndexOfUnicodeMapzoneType)) {
              _tmpUnicodeMapzoneType = null;
            } else {
              _tmpUnicodeMapzoneType = _cursor.getString(_cursorIndexOfUnicodeMapzoneType);
            }
            final String _tmpUnixtimezone;
            if (_cursor.isNull(_cursorIndexOfUnixtimezone)) {
              _tmpUnixtimezone = null;
            } else {
              _tmpUnixtimezone = _cursor.getString(_cursorIndexOfUnixtimezone);
            }
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final String _tmpVenue;
            if (_cursor.isNull(_cursorIndexOfVenue)) {
              _tmpVenue = null;
            } else {
              _tmpVenue = _cursor.getString(_cursorIndexOfVenue);
            }
            final String _tmpActualEndDateUTC;
            if (_cursor.isNull(_cursorIndexOfActualEndDateUTC)) {
              _tmpActualEndDateUTC = null;
            } else {
              _tmpActualEndDateUTC = _cursor.getString(_cursorIndexOfActualEndDateUTC);
            }
            final int _tmpConferenceListType;
            _tmpConferenceListType = _cursor.getInt(_cursorIndexOfConferenceListType);
            _item = new ConferenceApiResponse.Conference(_tmpId,_tmpCode,_tmpCreatedAt,_tmpDescription,_tmpDisplay,_tmpEndUTC,_tmpEndUTCDateTime,_tmpIsPrivate,_tmpArchive,_tmpLanguageCodes,_tmpLocation,_tmpPublishstate,_tmpRegion,_tmpStartUTC,_tmpStartUTCDateTime,_tmpActualStartDateUTC,_tmpConferenceStart,_tmpConferenceEnd,_tmpStatehint,_tmpTimeZone,_tmpTitle,_tmpType,_tmpUnicodeMapzoneType,_tmpUnixtimezone,_tmpUpdatedAt,_tmpVenue,_tmpActualEndDateUTC,_tmpConferenceListType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg0);
  }

  @Override
  public Object getPastConferencesByIds(final List<Long> conferenceIds,
      final Continuation<? super List<ConferenceApiResponse.Conference>> arg1) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM Conference where display=1 AND isPrivate=0 AND conferenceEnd>strftime('%Y-%m-%dT%H:%M:%SZ', 'now','-13 month') AND conferenceEnd<strftime('%Y-%m-%d','now')  AND id IN (");
    final int _inputSize = conferenceIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") order by startUTC DESC , endUTC DESC, trim(UPPER(title)) ASC ");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : conferenceIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ConferenceApiResponse.Conference>>() {
      @Override
      @Nullable
      public List<ConferenceApiResponse.Conference> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "display");
          final int _cursorIndexOfEndUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "endUTC");
          final int _cursorIndexOfEndUTCDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endUTCDateTime");
          final int _cursorIndexOfIsPrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrivate");
          final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
          final int _cursorIndexOfLanguageCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "languageCodes");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfPublishstate = CursorUtil.getColumnIndexOrThrow(_cursor, "publishstate");
          final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
          final int _cursorIndexOfStartUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "startUTC");
          final int _cursorIndexOfStartUTCDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startUTCDateTime");
          final int _cursorIndexOfActualStartDateUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "actualStartDateUTC");
          final int _cursorIndexOfConferenceStart = CursorUtil.getColumnIndexOrThrow(_cursor, "conferenceStart");
          final int _cursorIndexOfConferenceEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "conferenceEnd");
          final int _cursorIndexOfStatehint = CursorUtil.getColumnIndexOrThrow(_cursor, "statehint");
          final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfUnicodeMapzoneType = CursorUtil.getColumnIndexOrThrow(_cursor, "unicodeMapzoneType");
          final int _cursorIndexOfUnixtimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "unixtimezone");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfVenue = CursorUtil.getColumnIndexOrThrow(_cursor, "venue");
          final int _cursorIndexOfActualEndDateUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "actualEndDateUTC");
          final int _cursorIndexOfConferenceListType = CursorUtil.getColumnIndexOrThrow(_cursor, "conferenceListType");
          final List<ConferenceApiResponse.Conference> _result = new ArrayList<ConferenceApiResponse.Conference>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ConferenceApiResponse.Conference _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final boolean _tmpDisplay;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDisplay);
            _tmpDisplay = _tmp != 0;
            final String _tmpEndUTC;
            if (_cursor.isNull(_cursorIndexOfEndUTC)) {
              _tmpEndUTC = null;
            } else {
              _tmpEndUTC = _cursor.getString(_cursorIndexOfEndUTC);
            }
            final String _tmpEndUTCDateTime;
            if (_cursor.isNull(_cursorIndexOfEndUTCDateTime)) {
              _tmpEndUTCDateTime = null;
            } else {
              _tmpEndUTCDateTime = _cursor.getString(_cursorIndexOfEndUTCDateTime);
            }
            final boolean _tmpIsPrivate;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPrivate);
            _tmpIsPrivate = _tmp_1 != 0;
            final boolean _tmpArchive;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfArchive);
            _tmpArchive = _tmp_2 != 0;
            final List<String> _tmpLanguageCodes;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfLanguageCodes)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfLanguageCodes);
            }
            _tmpLanguageCodes = __primitiveConverters.toStringList(_tmp_3);
            final String _tmpLocation;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmpLocation = null;
            } else {
              _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            }
            final String _tmpPublishstate;
            if (_cursor.isNull(_cursorIndexOfPublishstate)) {
              _tmpPublishstate = null;
            } else {
              _tmpPublishstate = _cursor.getString(_cursorIndexOfPublishstate);
            }
            final String _tmpRegion;
            if (_cursor.isNull(_cursorIndexOfRegion)) {
              _tmpRegion = null;
            } else {
              _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
            }
            final String _tmpStartUTC;
            if (_cursor.isNull(_cursorIndexOfStartUTC)) {
              _tmpStartUTC = null;
            } else {
              _tmpStartUTC = _cursor.getString(_cursorIndexOfStartUTC);
            }
            final String _tmpStartUTCDateTime;
            if (_cursor.isNull(_cursorIndexOfStartUTCDateTime)) {
              _tmpStartUTCDateTime = null;
            } else {
              _tmpStartUTCDateTime = _cursor.getString(_cursorIndexOfStartUTCDateTime);
            }
            final String _tmpActualStartDateUTC;
            if (_cursor.isNull(_cursorIndexOfActualStartDateUTC)) {
              _tmpActualStartDateUTC = null;
            } else {
              _tmpActualStartDateUTC = _cursor.getString(_cursorIndexOfActualStartDateUTC);
            }
            final String _tmpConferenceStart;
            if (_cursor.isNull(_cursorIndexOfConferenceStart)) {
              _tmpConferenceStart = null;
            } else {
              _tmpConferenceStart = _cursor.getString(_cursorIndexOfConferenceStart);
            }
            final String _tmpConferenceEnd;
            if (_cursor.isNull(_cursorIndexOfConferenceEnd)) {
              _tmpConferenceEnd = null;
            } else {
              _tmpConferenceEnd = _cursor.getString(_cursorIndexOfConferenceEnd);
            }
            final String _tmpStatehint;
            if (_cursor.isNull(_cursorIndexOfStatehint)) {
              _tmpStatehint = null;
            } else {
              _tmpStatehint = _cursor.getString(_cursorIndexOfStatehint);
            }
            final String _tmpTimeZone;
            if (_cursor.isNull(_cursorIndexOfTimeZone)) {
              _tmpTimeZone = null;
            } else {
              _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpUnicodeMapzoneType;
            if (_cursor.isNull(_cursorIndexOfUnicodeMapzoneType)) {
              _tmpUnicodeMapzoneType = null;
            } else {
              _tmpUnicodeMapzoneType = _cursor.getString(_cursorIndexOfUnicodeMapzoneType);
            }
            final String _tmpUnixtimezone;
            if (_cursor.isNull(_cursorIndexOfUnixtimezone)) {
              _tmpUnixtimezone = null;
            } else {
              _tmpUnixtimezone = _cursor.getString(_cursorIndexOfUnixtimezone);
            }
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final String _tmpVenue;
            if (_cursor.isNull(_cursorIndexOfVenue)) {
              _tmpVenue = null;
            } else {
              _tmpVenue = _cursor.getString(_cursorIndexOfVenue);
            }
            final String _tmpActualEndDateUTC;
            if (_cursor.isNull(_cursorIndexOfActualEndDateUTC)) {
              _tmpActualEndDateUTC = null;
            } else {
              _tmpActualEndDateUTC = _cursor.getString(_cursorIndexOfActualEndDateUTC);
            }
            final int _tmpConferenceListType;
            _tmpConferenceListType = _cursor.getInt(_cursorIndexOfConferenceListType);
            _item_1 = new ConferenceApiResponse.Conference(_tmpId,_tmpCode,_tmpCreatedAt,_tmpDescription,_tmpDisplay,_tmpEndUTC,_tmpEndUTCDateTime,_tmpIsPrivate,_tmpArchive,_tmpLanguageCodes,_tmpLocation,_tmpPublishstate,_tmpRegion,_tmpStartUTC,_tmpStartUTCDateTime,_tmpActualStartDateUTC,_tmpConferenceStart,_tmpConferenceEnd,_tmpStatehint,_tmpTimeZone,_tmpTitle,_tmpType,_tmpUnicodeMapzoneType,_tmpUnixtimezone,_tmpUpdatedAt,_tmpVenue,_tmpActualEndDateUTC,_tmpConferenceListType);
            _result.add(_item_1);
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
  public Object searchPastConferencesByIds(final List<Long> conferenceIds, final String searchTerm,
      final Continuation<? super List<ConferenceApiResponse.Conference>> arg2) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM Conference where display=1 AND isPrivate=0 AND conferenceEnd>strftime('%Y-%m-%dT%H:%M:%SZ', 'now','-13 month') AND conferenceEnd<strftime('%Y-%m-%d','now')  AND id IN (");
    final int _inputSize = conferenceIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND (title LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR location LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(") order by startUTC DESC , endUTC DESC,trim(UPPER(title)) ASC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : conferenceIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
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
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ConferenceApiResponse.Conference>>() {
      @Override
      @Nullable
      public List<ConferenceApiResponse.Conference> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "display");
          final int _cursorIndexOfEndUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "endUTC");
          final int _cursorIndexOfEndUTCDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endUTCDateTime");
          final int _cursorIndexOfIsPrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrivate");
          final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
          final int _cursorIndexOfLanguageCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "languageCodes");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfPublishstate = CursorUtil.getColumnIndexOrThrow(_cursor, "publishstate");
          final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
          final int _cursorIndexOfStartUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "startUTC");
          final int _cursorIndexOfStartUTCDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startUTCDateTime");
          final int _cursorIndexOfActualStartDateUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "actualStartDateUTC");
          final int _cursorIndexOfConferenceStart = CursorUtil.getColumnIndexOrThrow(_cursor, "conferenceStart");
          final int _cursorIndexOfConferenceEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "conferenceEnd");
          final int _cursorIndexOfStatehint = CursorUtil.getColumnIndexOrThrow(_cursor, "statehint");
          final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfUnicodeMapzoneType = CursorUtil.getColumnIndexOrThrow(_cursor, "unicodeMapzoneType");
          final int _cursorIndexOfUnixtimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "unixtimezone");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfVenue = CursorUtil.getColumnIndexOrThrow(_cursor, "venue");
          final int _cursorIndexOfActualEndDateUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "actualEndDateUTC");
          final int _cursorIndexOfConferenceListType = CursorUtil.getColumnIndexOrThrow(_cursor, "conferenceListType");
          final List<ConferenceApiResponse.Conference> _result = new ArrayList<ConferenceApiResponse.Conference>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ConferenceApiResponse.Conference _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final boolean _tmpDisplay;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDisplay);
            _tmpDisplay = _tmp != 0;
            final String _tmpEndUTC;
            if (_cursor.isNull(_cursorIndexOfEndUTC)) {
              _tmpEndUTC = null;
            } else {
              _tmpEndUTC = _cursor.getString(_cursorIndexOfEndUTC);
            }
            final String _tmpEndUTCDateTime;
            if (_cursor.isNull(_cursorIndexOfEndUTCDateTime)) {
              _tmpEndUTCDateTime = null;
            } else {
              _tmpEndUTCDateTime = _cursor.getString(_cursorIndexOfEndUTCDateTime);
            }
            final boolean _tmpIsPrivate;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPrivate);
            _tmpIsPrivate = _tmp_1 != 0;
            final boolean _tmpArchive;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfArchive);
            _tmpArchive = _tmp_2 != 0;
            final List<String> _tmpLanguageCodes;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfLanguageCodes)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfLanguageCodes);
            }
            _tmpLanguageCodes = __primitiveConverters.toStringList(_tmp_3);
            final String _tmpLocation;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmpLocation = null;
            } else {
              _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            }
            final String _tmpPublishstate;
            if (_cursor.isNull(_cursorIndexOfPublishstate)) {
              _tmpPublishstate = null;
            } else {
              _tmpPublishstate = _cursor.getString(_cursorIndexOfPublishstate);
            }
            final String _tmpRegion;
            if (_cursor.isNull(_cursorIndexOfRegion)) {
              _tmpRegion = null;
            } else {
              _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
            }
            final String _tmpStartUTC;
            if (_cursor.isNull(_cursorIndexOfStartUTC)) {
              _tmpStartUTC = null;
            } else {
              _tmpStartUTC = _cursor.getString(_cursorIndexOfStartUTC);
            }
            final String _tmpStartUTCDateTime;
            if (_cursor.isNull(_cursorIndexOfStartUTCDateTime)) {
              _tmpStartUTCDateTime = null;
            } else {
              _tmpStartUTCDateTime = _cursor.getString(_cursorIndexOfStartUTCDateTime);
            }
            final String _tmpActualStartDateUTC;
            if (_cursor.isNull(_cursorIndexOfActualStartDateUTC)) {
              _tmpActualStartDateUTC = null;
            } else {
              _tmpActualStartDateUTC = _cursor.getString(_cursorIndexOfActualStartDateUTC);
            }
            final String _tmpConferenceStart;
            if (_cursor.isNull(_cursorIndexOfConferenceStart)) {
              _tmpConferenceStart = null;
            } else {
              _tmpConferenceStart = _cursor.getString(_cursorIndexOfConferenceStart);
            }
            final String _tmpConferenceEnd;
            if (_cursor.isNull(_cursorIndexOfConferenceEnd)) {
              _tmpConferenceEnd = null;
            } else {
              _tmpConferenceEnd = _cursor.getString(_cursorIndexOfConferenceEnd);
            }
            final String _tmpStatehint;
            if (_cursor.isNull(_cursorIndexOfStatehint)) {
              _tmpStatehint = null;
            } else {
              _tmpStatehint = _cursor.getString(_cursorIndexOfStatehint);
            }
            final String _tmpTimeZone;
            if (_cursor.isNull(_cursorIndexOfTimeZone)) {
              _tmpTimeZone = null;
            } else {
              _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpUnicodeMapzoneType;
            if (_cursor.isNull(_cursorIndexOfUnicodeMapzoneType)) {
              _tmpUnicodeMapzoneType = null;
            } else {
              _tmpUnicodeMapzoneType = _cursor.getString(_cursorIndexOfUnicodeMapzoneType);
            }
            final String _tmpUnixtimezone;
            if (_cursor.isNull(_cursorIndexOfUnixtimezone)) {
              _tmpUnixtimezone = null;
            } else {
              _tmpUnixtimezone = _cursor.getString(_cursorIndexOfUnixtimezone);
            }
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final String _tmpVenue;
            if (_cursor.isNull(_cursorIndexOfVenue)) {
              _tmpVenue = null;
            } else {
              _tmpVenue = _cursor.getString(_cursorIndexOfVenue);
            }
            final String _tmpActualEndDateUTC;
            if (_cursor.isNull(_cursorIndexOfActualEndDateUTC)) {
              _tmpActualEndDateUTC = null;
            } else {
              _tmpActualEndDateUTC = _cursor.getString(_cursorIndexOfActualEndDateUTC);
            }
            final int _tmpConferenceListType;
            _tmpConferenceListType = _cursor.getInt(_cursorIndexOfConferenceListType);
            _item_1 = new ConferenceApiResponse.Conference(_tmpId,_tmpCode,_tmpCreatedAt,_tmpDescription,_tmpDisplay,_tmpEndUTC,_tmpEndUTCDateTime,_tmpIsPrivate,_tmpArchive,_tmpLanguageCodes,_tmpLocation,_tmpPublishstate,_tmpRegion,_tmpStartUTC,_tmpStartUTCDateTime,_tmpActualStartDateUTC,_tmpConferenceStart,_tmpConferenceEnd,_tmpStatehint,_tmpTimeZone,_tmpTitle,_tmpType,_tmpUnicodeMapzoneType,_tmpUnixtimezone,_tmpUpdatedAt,_tmpVenue,_tmpActualEndDateUTC,_tmpConferenceListType);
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
  public Object searchPastPublicConferences(final String searchTerm,
      final Continuation<? super List<ConferenceApiResponse.Conference>> arg1) {
    final String _sql = "SELECT * FROM Conference where display=1 AND isPrivate=0 AND conferenceEnd>strftime('%Y-%m-%dT%H:%M:%SZ', 'now','-13 month') AND conferenceEnd<strftime('%Y-%m-%d','now')  AND (title LIKE ? OR location LIKE ?) order by startUTC DESC, endUTC DESC,trim(UPPER(title)) ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (searchTerm == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchTerm);
    }
    _argIndex = 2;
    if (searchTerm == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchTerm);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ConferenceApiResponse.Conference>>() {
      @Override
      @Nullable
      public List<ConferenceApiResponse.Conference> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "display");
          final int _cursorIndexOfEndUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "endUTC");
          final int _cursorIndexOfEndUTCDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endUTCDateTime");
          final int _cursorIndexOfIsPrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrivate");
          final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
          final int _cursorIndexOfLanguageCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "languageCodes");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfPublishstate = CursorUtil.getColumnIndexOrThrow(_cursor, "publishstate");
          final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
          final int _cursorIndexOfStartUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "startUTC");
          final int _cursorIndexOfStartUTCDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startUTCDateTime");
          final int _cursorIndexOfActualStartDateUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "actualStartDateUTC");
          final int _cursorIndexOfConferenceStart = CursorUtil.getColumnIndexOrThrow(_cursor, "conferenceStart");
          final int _cursorIndexOfConferenceEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "conferenceEnd");
          final int _cursorIndexOfStatehint = CursorUtil.getColumnIndexOrThrow(_cursor, "statehint");
          final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfUnicodeMapzoneType = CursorUtil.getColumnIndexOrThrow(_cursor, "unicodeMapzoneType");
          final int _cursorIndexOfUnixtimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "unixtimezone");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfVenue = CursorUtil.getColumnIndexOrThrow(_cursor, "venue");
          final int _cursorIndexOfActualEndDateUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "actualEndDateUTC");
          final int _cursorIndexOfConferenceListType = CursorUtil.getColumnIndexOrThrow(_cursor, "conferenceListType");
          final List<ConferenceApiResponse.Conference> _result = new ArrayList<ConferenceApiResponse.Conference>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ConferenceApiResponse.Conference _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final boolean _tmpDisplay;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDisplay);
            _tmpDisplay = _tmp != 0;
            final String _tmpEndUTC;
            if (_cursor.isNull(_cursorIndexOfEndUTC)) {
              _tmpEndUTC = null;
            } else {
              _tmpEndUTC = _cursor.getString(_cursorIndexOfEndUTC);
            }
            final String _tmpEndUTCDateTime;
            if (_cursor.isNull(_cursorIndexOfEndUTCDateTime)) {
              _tmpEndUTCDateTime = null;
            } else {
              _tmpEndUTCDateTime = _cursor.getString(_cursorIndexOfEndUTCDateTime);
            }
            final boolean _tmpIsPrivate;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPrivate);
            _tmpIsPrivate = _tmp_1 != 0;
            final boolean _tmpArchive;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfArchive);
            _tmpArchive = _tmp_2 != 0;
            final List<String> _tmpLanguageCodes;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfLanguageCodes)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfLanguageCodes);
            }
            _tmpLanguageCodes = __primitiveConverters.toStringList(_tmp_3);
            final String _tmpLocation;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmpLocation = null;
            } else {
              _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            }
            final String _tmpPublishstate;
            if (_cursor.isNull(_cursorIndexOfPublishstate)) {
              _tmpPublishstate = null;
            } else {
              _tmpPublishstate = _cursor.getString(_cursorIndexOfPublishstate);
            }
            final String _tmpRegion;
            if (_cursor.isNull(_cursorIndexOfRegion)) {
              _tmpRegion = null;
            } else {
              _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
            }
            final String _tmpStartUTC;
            if (_cursor.isNull(_cursorIndexOfStartUTC)) {
              _tmpStartUTC = null;
            } else {
              _tmpStartUTC = _cursor.getString(_cursorIndexOfStartUTC);
            }
            final String _tmpStartUTCDateTime;
            if (_cursor.isNull(_cursorIndexOfStartUTCDateTime)) {
              _tmpStartUTCDateTime = null;
            } else {
              _tmpStartUTCDateTime = _cursor.getString(_cursorIndexOfStartUTCDateTime);
            }
            final String _tmpActualStartDateUTC;
            if (_cursor.isNull(_cursorIndexOfActualStartDateUTC)) {
              _tmpActualStartDateUTC = null;
            } else {
              _tmpActualStartDateUTC = _cursor.getString(_cursorIndexOfActualStartDateUTC);
            }
            final String _tmpConferenceStart;
            if (_cursor.isNull(_cursorIndexOfConferenceStart)) {
              _tmpConferenceStart = null;
            } else {
              _tmpConferenceStart = _cursor.getString(_cursorIndexOfConferenceStart);
            }
            final String _tmpConferenceEnd;
            if (_cursor.isNull(_cursorIndexOfConferenceEnd)) {
              _tmpConferenceEnd = null;
            } else {
              _tmpConferenceEnd = _cursor.getString(_cursorIndexOfConferenceEnd);
            }
            final String _tmpStatehint;
            if (_cursor.isNull(_cursorIndexOfStatehint)) {
              _tmpStatehint = null;
            } else {
              _tmpStatehint = _cursor.getString(_cursorIndexOfStatehint);
            }
            final String _tmpTimeZone;
            if (_cursor.isNull(_cursorIndexOfTimeZone)) {
              _tmpTimeZone = null;
            } else {
              _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpUnicodeMapzoneType;
            if (_cursor.isNull(_cursorIndexOfUnicodeMapzoneType)) {
              _tmpUnicodeMapzoneType = null;
            } else {
              _tmpUnicodeMapzoneType = _cursor.getString(_cursorIndexOfUnicodeMapzoneType);
            }
            final String _tmpUnixtimezone;
            if (_cursor.isNull(_cursorIndexOfUnixtimezone)) {
              _tmpUnixtimezone = null;
            } else {
              _tmpUnixtimezone = _cursor.getString(_cursorIndexOfUnixtimezone);
            }
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final String _tmpVenue;
            if (_cursor.isNull(_cursorIndexOfVenue)) {
              _tmpVenue = null;
            } else {
              _tmpVenue = _cursor.getString(_cursorIndexOfVenue);
            }
            final String _tmpActualEndDateUTC;
            if (_cursor.isNull(_cursorIndexOfActualEndDateUTC)) {
              _tmpActualEndDateUTC = null;
            } else {
              _tmpActualEndDateUTC = _cursor.getString(_cursorIndexOfActualEndDateUTC);
            }
            final int _tmpConferenceListType;
            _tmpConferenceListType = _cursor.getInt(_cursorIndexOfConferenceListType);
            _item = new ConferenceApiResponse.Conference(_tmpId,_tmpCode,_tmpCreatedAt,_tmpDescription,_tmpDisplay,_tmpEndUTC,_tmpEndUTCDateTime,_tmpIsPrivate,_tmpArchive,_tmpLanguageCodes,_tmpLocation,_tmpPublishstate,_tmpRegion,_tmpStartUTC,_tmpStartUTCDateTime,_tmpActualStartDateUTC,_tmpConferenceStart,_tmpConferenceEnd,_tmpStatehint,_tmpTimeZone,_tmpTitle,_tmpType,_tmpUnicodeMapzoneType,_tmpUnixtimezone,_tmpUpdatedAt,_tmpVenue,_tmpActualEndDateUTC,_tmpConferenceListType);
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
  public Object searchPublicConferenceIds(final String searchTerm,
      final Continuation<? super List<Long>> arg1) {
    final String _sql = "SELECT id FROM Conference where display=1 AND isPrivate=0 AND (conferenceEnd>strftime('%Y-%m-%dT%H:%M:%SZ', 'now','-13 month')) AND (conferenceEnd<=strftime('%Y-%m-%dT%H:%M:%SZ', 'now','+13 month')) AND (title LIKE ? OR location LIKE ?) order by startUTC ASC,endUTC ASC ,trim(UPPER(title)) ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (searchTerm == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchTerm);
    }
    _argIndex = 2;
    if (searchTerm == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchTerm);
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
    }, arg1);
  }

  @Override
  public Object countPublicConferences(final Continuation<? super Integer> arg0) {
    final String _sql = "SELECT COUNT(id) FROM Conference WHERE id>0 AND display=1 AND isPrivate=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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
    }, arg0);
  }

  @Override
  public LiveData<List<TagsApiResponse.Tag>> getConferenceFilters() {
    final String _sql = "SELECT * FROM ConferenceFilters WHERE display=1 AND (conferenceEnd>strftime('%Y-%m-%dT%H:%M:%SZ', 'now','-13 month')) AND (conferenceEnd<=strftime('%Y-%m-%dT%H:%M:%SZ', 'now','+13 month')) ORDER BY trim(UPPER(category)),trim(UPPER(name))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"ConferenceFilters"}, false, new Callable<List<TagsApiResponse.Tag>>() {
      @Override
      @Nullable
      public List<TagsApiResponse.Tag> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
          final int _cursorIndexOfDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "display");
          final int _cursorIndexOfShowFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "showFilter");
          final int _cursorIndexOfConferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "conferenceId");
          final List<TagsApiResponse.Tag> _result = new ArrayList<TagsApiResponse.Tag>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TagsApiResponse.Tag _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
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
            final long _tmpConferenceId;
            _tmpConferenceId = _cursor.getLong(_cursorIndexOfConferenceId);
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
  public List<TagsApiResponse.Tag> getConferenceFilterList() {
    final String _sql = "SELECT * FROM ConferenceFilters WHERE display=1 AND (conferenceEnd>strftime('%Y-%m-%dT%H:%M:%SZ', 'now','-13 month')) AND (conferenceEnd<=strftime('%Y-%m-%dT%H:%M:%SZ', 'now','+13 month')) ORDER BY trim(UPPER(category)),trim(UPPER(name))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
      final int _cursorIndexOfDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "display");
      final int _cursorIndexOfShowFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "showFilter");
      final int _cursorIndexOfConferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "conferenceId");
      final List<TagsApiResponse.Tag> _result = new ArrayList<TagsApiResponse.Tag>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TagsApiResponse.Tag _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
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
        final long _tmpConferenceId;
        _tmpConferenceId = _cursor.getLong(_cursorIndexOfConferenceId);
        _item = new TagsApiResponse.Tag(_tmpId,_tmpConferenceId,_tmpCategory,_tmpName,_tmpDisplayOrder,_tmpDisplay,_tmpShowFilter);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Boolean getFeatureDisplay(final long conferenceId, final long featureId) {
    final String _sql = "SELECT display from Features WHERE conferenceId=? AND id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, conferenceId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, featureId);
    __db.assertNotSuspendingTransaction();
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

  @Override
  public LiveData<Boolean> getFeatureDisplayLive(final long conferenceId, final long featureId) {
    final String _sql = "SELECT display from Features WHERE conferenceId=? AND id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, conferenceId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, featureId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"Features"}, false, new Callable<Boolean>() {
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
  public Object getFeatureEnabled(final long conferenceId, final long featureId,
      final Continuation<? super Boolean> arg2) {
    final String _sql = "SELECT display from Features WHERE conferenceId=?  AND id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, conferenceId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, featureId);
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
  public Boolean isConferencePrivate(final long conferenceId) {
    final String _sql = "SELECT isPrivate FROM Conference WHERE id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, conferenceId);
    __db.assertNotSuspendingTransaction();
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

  @Override
  public Object getTodayOperatingHours(final long conferenceId,
      final Continuation<? super List<ConferenceResponse.OperatingHour.Basic>> arg1) {
    final String _sql = "SELECT * FROM OperatingHourBasic WHERE conferenceId=? AND display=1 AND functionId=39 AND startUtcDate==date('now') order by startUtcDateTimeTimeZone";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, conferenceId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ConferenceResponse.OperatingHour.Basic>>() {
      @Override
      @Nullable
      public List<ConferenceResponse.OperatingHour.Basic> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFunctionId = CursorUtil.getColumnIndexOrThrow(_cursor, "functionId");
          final int _cursorIndexOfConferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "conferenceId");
          final int _cursorIndexOfDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "display");
          final int _cursorIndexOfEndUtcDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endUtcDateTime");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfStartUtcDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startUtcDateTime");
          final int _cursorIndexOfStartUtcDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startUtcDate");
          final int _cursorIndexOfStartUtcDateTimeTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "startUtcDateTimeTimeZone");
          final int _cursorIndexOfEndUtcDateTimeTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "endUtcDateTimeTimeZone");
          final List<ConferenceResponse.OperatingHour.Basic> _result = new ArrayList<ConferenceResponse.OperatingHour.Basic>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ConferenceResponse.OperatingHour.Basic _item;
            final long _tmpFunctionId;
            _tmpFunctionId = _cursor.getLong(_cursorIndexOfFunctionId);
            final long _tmpConferenceId;
            _tmpConferenceId = _cursor.getLong(_cursorIndexOfConferenceId);
            final boolean _tmpDisplay;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDisplay);
            _tmpDisplay = _tmp != 0;
            final String _tmpEndUtcDateTime;
            if (_cursor.isNull(_cursorIndexOfEndUtcDateTime)) {
              _tmpEndUtcDateTime = null;
            } else {
              _tmpEndUtcDateTime = _cursor.getString(_cursorIndexOfEndUtcDateTime);
            }
            final String _tmpLocation;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmpLocation = null;
            } else {
              _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            }
            final String _tmpStartUtcDateTime;
            if (_cursor.isNull(_cursorIndexOfStartUtcDateTime)) {
              _tmpStartUtcDateTime = null;
            } else {
              _tmpStartUtcDateTime = _cursor.getString(_cursorIndexOfStartUtcDateTime);
            }
            final String _tmpStartUtcDate;
            if (_cursor.isNull(_cursorIndexOfStartUtcDate)) {
              _tmpStartUtcDate = null;
            } else {
              _tmpStartUtcDate = _cursor.getString(_cursorIndexOfStartUtcDate);
            }
            final String _tmpStartUtcDateTimeTimeZone;
            if (_cursor.isNull(_cursorIndexOfStartUtcDateTimeTimeZone)) {
              _tmpStartUtcDateTimeTimeZone = null;
            } else {
              _tmpStartUtcDateTimeTimeZone = _cursor.getString(_cursorIndexOfStartUtcDateTimeTimeZone);
            }
            final String _tmpEndUtcDateTimeTimeZone;
            if (_cursor.isNull(_cursorIndexOfEndUtcDateTimeTimeZone)) {
              _tmpEndUtcDateTimeTimeZone = null;
            } else {
              _tmpEndUtcDateTimeTimeZone = _cursor.getString(_cursorIndexOfEndUtcDateTimeTimeZone);
            }
            _item = new ConferenceResponse.OperatingHour.Basic(_tmpFunctionId,_tmpConferenceId,_tmpDisplay,_tmpEndUtcDateTime,_tmpLocation,_tmpStartUtcDateTime,_tmpStartUtcDate,_tmpStartUtcDateTimeTimeZone,_tmpEndUtcDateTimeTimeZone);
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
  public Object getConferenceConfigValue(final long conferenceId, final String key,
      final Continuation<? super String> arg2) {
    final String _sql = "SELECT `value` from ConferenceConfig WHERE conferenceId=? AND `key`=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, conferenceId);
    _argIndex = 2;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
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
    }, arg2);
  }

  @Override
  public Object getConferenceMetaData(final long conferenceId,
      final Continuation<? super List<ConferenceResponse.ConferenceMetaData>> arg1) {
    final String _sql = "SELECT * FROM ConferenceMetaData where  conferenceId=? order by `order` ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, conferenceId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ConferenceResponse.ConferenceMetaData>>() {
      @Override
      @Nullable
      public List<ConferenceResponse.ConferenceMetaData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfConferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "conferenceId");
          final int _cursorIndexOfDynamic = CursorUtil.getColumnIndexOrThrow(_cursor, "dynamic");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfSection = CursorUtil.getColumnIndexOrThrow(_cursor, "section");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfOnClick = CursorUtil.getColumnIndexOrThrow(_cursor, "onClick");
          final int _cursorIndexOfOnClickBehavior = CursorUtil.getColumnIndexOrThrow(_cursor, "onClickBehavior");
          final int _cursorIndexOfFeatureId = CursorUtil.getColumnIndexOrThrow(_cursor, "featureId");
          final List<ConferenceResponse.ConferenceMetaData> _result = new ArrayList<ConferenceResponse.ConferenceMetaData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ConferenceResponse.ConferenceMetaData _item;
            final long _tmpConferenceId;
            _tmpConferenceId = _cursor.getLong(_cursorIndexOfConferenceId);
            final boolean _tmpDynamic;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDynamic);
            _tmpDynamic = _tmp != 0;
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            final String _tmpSection;
            if (_cursor.isNull(_cursorIndexOfSection)) {
              _tmpSection = null;
            } else {
              _tmpSection = _cursor.getString(_cursorIndexOfSection);
            }
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final String _tmpOnClick;
            if (_cursor.isNull(_cursorIndexOfOnClick)) {
              _tmpOnClick = null;
            } else {
              _tmpOnClick = _cursor.getString(_cursorIndexOfOnClick);
            }
            final String _tmpOnClickBehavior;
            if (_cursor.isNull(_cursorIndexOfOnClickBehavior)) {
              _tmpOnClickBehavior = null;
            } else {
              _tmpOnClickBehavior = _cursor.getString(_cursorIndexOfOnClickBehavior);
            }
            final long _tmpFeatureId;
            _tmpFeatureId = _cursor.getLong(_cursorIndexOfFeatureId);
            _item = new ConferenceResponse.ConferenceMetaData(_tmpConferenceId,_tmpDynamic,_tmpOrder,_tmpSection,_tmpContent,_tmpOnClick,_tmpOnClickBehavior,_tmpFeatureId);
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
  public String getConferenceCode(final Long conferenceId) {
    final String _sql = "SELECT code from Conference WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (conferenceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, conferenceId);
    }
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
  public LiveData<List<ConferenceResponse.AssetType.AssetTypeDetail.ConferenceAsset>> getConferenceAssetsLive(
      final long conferenceId, final String assetTypeName) {
    final String _sql = "SELECT * FROM ConferenceAsset where conferenceId=? and name=? and display=1 order by `order`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, conferenceId);
    _argIndex = 2;
    if (assetTypeName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, assetTypeName);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"ConferenceAsset"}, false, new Callable<List<ConferenceResponse.AssetType.AssetTypeDetail.ConferenceAsset>>() {
      @Override
      @Nullable
      public List<ConferenceResponse.AssetType.AssetTypeDetail.ConferenceAsset> call() throws
          Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "display");
          final int _cursorIndexOfFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMetaData = CursorUtil.getColumnIndexOrThrow(_cursor, "metaData");
          final int _cursorIndexOfSegments = CursorUtil.getColumnIndexOrThrow(_cursor, "segments");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRandomize = CursorUtil.getColumnIndexOrThrow(_cursor, "randomize");
          final int _cursorIndexOfAspectRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "aspectRatio");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
          final int _cursorIndexOfConferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "conferenceId");
          final List<ConferenceResponse.AssetType.AssetTypeDetail.ConferenceAsset> _result = new ArrayList<ConferenceResponse.AssetType.AssetTypeDetail.ConferenceAsset>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ConferenceResponse.AssetType.AssetTypeDetail.ConferenceAsset _item;
            final boolean _tmpDisplay;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDisplay);
            _tmpDisplay = _tmp != 0;
            final String _tmpFilename;
            if (_cursor.isNull(_cursorIndexOfFilename)) {
              _tmpFilename = null;
            } else {
              _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
            }
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final List<KeyValuePair> _tmpMetaData;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfMetaData)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfMetaData);
            }
            _tmpMetaData = __conferenceConverters.toValuesList(_tmp_1);
            final List<Integer> _tmpSegments;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSegments)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfSegments);
            }
            _tmpSegments = __primitiveConverters.toIntList(_tmp_2);
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final boolean _tmpRandomize;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfRandomize);
            _tmpRandomize = _tmp_3 != 0;
            final String _tmpAspectRatio;
            if (_cursor.isNull(_cursorIndexOfAspectRatio)) {
              _tmpAspectRatio = null;
            } else {
              _tmpAspectRatio = _cursor.getString(_cursorIndexOfAspectRatio);
            }
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            final long _tmpFrequency;
            _tmpFrequency = _cursor.getLong(_cursorIndexOfFrequency);
            final long _tmpConferenceId;
            _tmpConferenceId = _cursor.getLong(_cursorIndexOfConferenceId);
            _item = new ConferenceResponse.AssetType.AssetTypeDetail.ConferenceAsset(_tmpDisplay,_tmpFilename,_tmpId,_tmpMetaData,_tmpSegments,_tmpOrder,_tmpUrl,_tmpName,_tmpRandomize,_tmpAspectRatio,_tmpDuration,_tmpFrequency,_tmpConferenceId);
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
  public Object getConferenceAssets(final long conferenceId, final String assetTypeName,
      final Continuation<? super List<ConferenceResponse.AssetType.AssetTypeDetail.ConferenceAsset>> arg2) {
    final String _sql = "SELECT * FROM ConferenceAsset where conferenceId=? and name=? and display=1 order by `order`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, conferenceId);
    _argIndex = 2;
    if (assetTypeName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, assetTypeName);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ConferenceResponse.AssetType.AssetTypeDetail.ConferenceAsset>>() {
      @Override
      @Nullable
      public List<ConferenceResponse.AssetType.AssetTypeDetail.ConferenceAsset> call() throws
          Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "display");
          final int _cursorIndexOfFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMetaData = CursorUtil.getColumnIndexOrThrow(_cursor, "metaData");
          final int _cursorIndexOfSegments = CursorUtil.getColumnIndexOrThrow(_cursor, "segments");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRandomize = CursorUtil.getColumnIndexOrThrow(_cursor, "randomize");
          final int _cursorIndexOfAspectRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "aspectRatio");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
          final int _cursorIndexOfConferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "conferenceId");
          final List<ConferenceResponse.AssetType.AssetTypeDetail.ConferenceAsset> _result = new ArrayList<ConferenceResponse.AssetType.AssetTypeDetail.ConferenceAsset>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ConferenceResponse.AssetType.AssetTypeDetail.ConferenceAsset _item;
            final boolean _tmpDisplay;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDisplay);
            _tmpDisplay = _tmp != 0;
            final String _tmpFilename;
            if (_cursor.isNull(_cursorIndexOfFilename)) {
              _tmpFilename = null;
            } else {
              _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
            }
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final List<KeyValuePair> _tmpMetaData;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfMetaData)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfMetaData);
            }
            _tmpMetaData = __conferenceConverters.toValuesList(_tmp_1);
            final List<Integer> _tmpSegments;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSegments)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfSegments);
            }
            _tmpSegments = __primitiveConverters.toIntList(_tmp_2);
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final boolean _tmpRandomize;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfRandomize);
            _tmpRandomize = _tmp_3 != 0;
            final String _tmpAspectRatio;
            if (_cursor.isNull(_cursorIndexOfAspectRatio)) {
              _tmpAspectRatio = null;
            } else {
              _tmpAspectRatio = _cursor.getString(_cursorIndexOfAspectRatio);
            }
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            final long _tmpFrequency;
            _tmpFrequency = _cursor.getLong(_cursorIndexOfFrequency);
            final long _tmpConferenceId;
            _tmpConferenceId = _cursor.getLong(_cursorIndexOfConferenceId);
            _item = new ConferenceResponse.AssetType.AssetTypeDetail.ConferenceAsset(_tmpDisplay,_tmpFilename,_tmpId,_tmpMetaData,_tmpSegments,_tmpOrder,_tmpUrl,_tmpName,_tmpRandomize,_tmpAspectRatio,_tmpDuration,_tmpFrequency,_tmpConferenceId);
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
  public LiveData<List<ConferenceApiResponse.Conference>> getPastRegisteredConferences() {
    final String _sql = "SELECT * FROM Conference as conf join RegisteredConference as registeredConf where  conf.id=registeredConf.conferenceId and conf.display=1  AND registeredConf.display=1 AND registeredConf.isRegistered=1 AND  conferenceEnd<strftime('%Y-%m-%d','now')  order by startUTC DESC,endUTC DESC ,trim(UPPER(title)) ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"Conference",
        "RegisteredConference"}, false, new Callable<List<ConferenceApiResponse.Conference>>() {
      @Override
      @Nullable
      public List<ConferenceApiResponse.Conference> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "display");
          final int _cursorIndexOfEndUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "endUTC");
          final int _cursorIndexOfEndUTCDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endUTCDateTime");
          final int _cursorIndexOfIsPrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrivate");
          final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
          final int _cursorIndexOfLanguageCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "languageCodes");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfPublishstate = CursorUtil.getColumnIndexOrThrow(_cursor, "publishstate");
          final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
          final int _cursorIndexOfStartUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "startUTC");
          final int _cursorIndexOfStartUTCDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startUTCDateTime");
          final int _cursorIndexOfActualStartDateUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "actualStartDateUTC");
          final int _cursorIndexOfConferenceStart = CursorUtil.getColumnIndexOrThrow(_cursor, "conferenceStart");
          final int _cursorIndexOfConferenceEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "conferenceEnd");
          final int _cursorIndexOfStatehint = CursorUtil.getColumnIndexOrThrow(_cursor, "statehint");
          final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfUnicodeMapzoneType = CursorUtil.getColumnIndexOrThrow(_cursor, "unicodeMapzoneType");
          final int _cursorIndexOfUnixtimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "unixtimezone");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfVenue = CursorUtil.getColumnIndexOrThrow(_cursor, "venue");
          final int _cursorIndexOfActualEndDateUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "actualEndDateUTC");
          final int _cursorIndexOfConferenceListType = CursorUtil.getColumnIndexOrThrow(_cursor, "conferenceListType");
          final List<ConferenceApiResponse.Conference> _result = new ArrayList<ConferenceApiResponse.Conference>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ConferenceApiResponse.Conference _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final boolean _tmpDisplay;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDisplay);
            _tmpDisplay = _tmp != 0;
            final String _tmpEndUTC;
            if (_cursor.isNull(_cursorIndexOfEndUTC)) {
              _tmpEndUTC = null;
            } else {
              _tmpEndUTC = _cursor.getString(_cursorIndexOfEndUTC);
            }
            final String _tmpEndUTCDateTime;
            if (_cursor.isNull(_cursorIndexOfEndUTCDateTime)) {
              _tmpEndUTCDateTime = null;
            } else {
              _tmpEndUTCDateTime = _cursor.getString(_cursorIndexOfEndUTCDateTime);
            }
            final boolean _tmpIsPrivate;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPrivate);
            _tmpIsPrivate = _tmp_1 != 0;
            final boolean _tmpArchive;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfArchive);
            _tmpArchive = _tmp_2 != 0;
            final List<String> _tmpLanguageCodes;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfLanguageCodes)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfLanguageCodes);
            }
            _tmpLanguageCodes = __primitiveConverters.toStringList(_tmp_3);
            final String _tmpLocation;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmpLocation = null;
            } else {
              _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            }
            final String _tmpPublishstate;
            if (_cursor.isNull(_cursorIndexOfPublishstate)) {
              _tmpPublishstate = null;
            } else {
              _tmpPublishstate = _cursor.getString(_cursorIndexOfPublishstate);
            }
            final String _tmpRegion;
            if (_cursor.isNull(_cursorIndexOfRegion)) {
              _tmpRegion = null;
            } else {
              _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
            }
            final String _tmpStartUTC;
            if (_cursor.isNull(_cursorIndexOfStartUTC)) {
              _tmpStartUTC = null;
            } else {
              _tmpStartUTC = _cursor.getString(_cursorIndexOfStartUTC);
            }
            final String _tmpStartUTCDateTime;
            if (_cursor.isNull(_cursorIndexOfStartUTCDateTime)) {
              _tmpStartUTCDateTime = null;
            } else {
              _tmpStartUTCDateTime = _cursor.getString(_cursorIndexOfStartUTCDateTime);
            }
            final String _tmpActualStartDateUTC;
            if (_cursor.isNull(_cursorIndexOfActualStartDateUTC)) {
              _tmpActualStartDateUTC = null;
            } else {
              _tmpActualStartDateUTC = _cursor.getString(_cursorIndexOfActualStartDateUTC);
            }
            final String _tmpConferenceStart;
            if (_cursor.isNull(_cursorIndexOfConferenceStart)) {
              _tmpConferenceStart = null;
            } else {
              _tmpConferenceStart = _cursor.getString(_cursorIndexOfConferenceStart);
            }
            final String _tmpConferenceEnd;
            if (_cursor.isNull(_cursorIndexOfConferenceEnd)) {
              _tmpConferenceEnd = null;
            } else {
              _tmpConferenceEnd = _cursor.getString(_cursorIndexOfConferenceEnd);
            }
            final String _tmpStatehint;
            if (_cursor.isNull(_cursorIndexOfStatehint)) {
              _tmpStatehint = null;
            } else {
              _tmpStatehint = _cursor.getString(_cursorIndexOfStatehint);
            }
            final String _tmpTimeZone;
            if (_cursor.isNull(_cursorIndexOfTimeZone)) {
              _tmpTimeZone = null;
            } else {
              _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpUnicodeMapzoneType;
            if (_cursor.isNull(_cursorIndexOfUnicodeMapzoneType)) {
              _tmpUnicodeMapzoneType = null;
            } else {
              _tmpUnicodeMapzoneType = _cursor.getString(_cursorIndexOfUnicodeMapzoneType);
            }
            final String _tmpUnixtimezone;
            if (_cursor.isNull(_cursorIndexOfUnixtimezone)) {
              _tmpUnixtimezone = null;
            } else {
              _tmpUnixtimezone = _cursor.getString(_cursorIndexOfUnixtimezone);
            }
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final String _tmpVenue;
            if (_cursor.isNull(_cursorIndexOfVenue)) {
              _tmpVenue = null;
            } else {
              _tmpVenue = _cursor.getString(_cursorIndexOfVenue);
            }
            final String _tmpActualEndDateUTC;
            if (_cursor.isNull(_cursorIndexOfActualEndDateUTC)) {
              _tmpActualEndDateUTC = null;
            } else {
              _tmpActualEndDateUTC = _cursor.getString(_cursorIndexOfActualEndDateUTC);
            }
            final int _tmpConferenceListType;
            _tmpConferenceListType = _cursor.getInt(_cursorIndexOfConferenceListType);
            _item = new ConferenceApiResponse.Conference(_tmpId,_tmpCode,_tmpCreatedAt,_tmpDescription,_tmpDisplay,_tmpEndUTC,_tmpEndUTCDateTime,_tmpIsPrivate,_tmpArchive,_tmpLanguageCodes,_tmpLocation,_tmpPublishstate,_tmpRegion,_tmpStartUTC,_tmpStartUTCDateTime,_tmpActualStartDateUTC,_tmpConferenceStart,_tmpConferenceEnd,_tmpStatehint,_tmpTimeZone,_tmpTitle,_tmpType,_tmpUnicodeMapzoneType,_tmpUnixtimezone,_tmpUpdatedAt,_tmpVenue,_tmpActualEndDateUTC,_tmpConferenceListType);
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
  public LiveData<List<ConferenceApiResponse.Conference>> getUpcomingRegisteredConferences() {
    final String _sql = "SELECT * FROM Conference as conf join RegisteredConference as registeredConf where  conf.id=registeredConf.conferenceId and conf.display=1 AND registeredConf.display=1 AND registeredConf.isRegistered=1  AND  conferenceEnd>=strftime('%Y-%m-%d','now')  order by startUTC ASC ,endUTC ASC ,trim(UPPER(title)) ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"Conference",
        "RegisteredConference"}, false, new Callable<List<ConferenceApiResponse.Conference>>() {
      @Override
      @Nullable
      public List<ConferenceApiResponse.Conference> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "display");
          final int _cursorIndexOfEndUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "endUTC");
          final int _cursorIndexOfEndUTCDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endUTCDateTime");
          final int _cursorIndexOfIsPrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrivate");
          final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
          final int _cursorIndexOfLanguageCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "languageCodes");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfPublishstate = CursorUtil.getColumnIndexOrThrow(_cursor, "publishstate");
          final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
          final int _cursorIndexOfStartUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "startUTC");
          final int _cursorIndexOfStartUTCDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startUTCDateTime");
          final int _cursorIndexOfActualStartDateUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "actualStartDateUTC");
          final int _cursorIndexOfConferenceStart = CursorUtil.getColumnIndexOrThrow(_cursor, "conferenceStart");
          final int _cursorIndexOfConferenceEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "conferenceEnd");
          final int _cursorIndexOfStatehint = CursorUtil.getColumnIndexOrThrow(_cursor, "statehint");
          final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfUnicodeMapzoneType = CursorUtil.getColumnIndexOrThrow(_cursor, "unicodeMapzoneType");
          final int _cursorIndexOfUnixtimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "unixtimezone");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfVenue = CursorUtil.getColumnIndexOrThrow(_cursor, "venue");
          final int _cursorIndexOfActualEndDateUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "actualEndDateUTC");
          final int _cursorIndexOfConferenceListType = CursorUtil.getColumnIndexOrThrow(_cursor, "conferenceListType");
          final List<ConferenceApiResponse.Conference> _result = new ArrayList<ConferenceApiResponse.Conference>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ConferenceApiResponse.Conference _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final boolean _tmpDisplay;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDisplay);
            _tmpDisplay = _tmp != 0;
            final String _tmpEndUTC;
            if (_cursor.isNull(_cursorIndexOfEndUTC)) {
              _tmpEndUTC = null;
            } else {
              _tmpEndUTC = _cursor.getString(_cursorIndexOfEndUTC);
            }
            final String _tmpEndUTCDateTime;
            if (_cursor.isNull(_cursorIndexOfEndUTCDateTime)) {
              _tmpEndUTCDateTime = null;
            } else {
              _tmpEndUTCDateTime = _cursor.getString(_cursorIndexOfEndUTCDateTime);
            }
            final boolean _tmpIsPrivate;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPrivate);
            _tmpIsPrivate = _tmp_1 != 0;
            final boolean _tmpArchive;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfArchive);
            _tmpArchive = _tmp_2 != 0;
            final List<String> _tmpLanguageCodes;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfLanguageCodes)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfLanguageCodes);
            }
            _tmpLanguageCodes = __primitiveConverters.toStringList(_tmp_3);
            final String _tmpLocation;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmpLocation = null;
            } else {
              _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            }
            final String _tmpPublishstate;
            if (_cursor.isNull(_cursorIndexOfPublishstate)) {
              _tmpPublishstate = null;
            } else {
              _tmpPublishstate = _cursor.getString(_cursorIndexOfPublishstate);
            }
            final String _tmpRegion;
            if (_cursor.isNull(_cursorIndexOfRegion)) {
              _tmpRegion = null;
            } else {
              _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
            }
            final String _tmpStartUTC;
            if (_cursor.isNull(_cursorIndexOfStartUTC)) {
              _tmpStartUTC = null;
            } else {
              _tmpStartUTC = _cursor.getString(_cursorIndexOfStartUTC);
            }
            final String _tmpStartUTCDateTime;
            if (_cursor.isNull(_cursorIndexOfStartUTCDateTime)) {
              _tmpStartUTCDateTime = null;
            } else {
              _tmpStartUTCDateTime = _cursor.getString(_cursorIndexOfStartUTCDateTime);
            }
            final String _tmpActualStartDateUTC;
            if (_cursor.isNull(_cursorIndexOfActualStartDateUTC)) {
              _tmpActualStartDateUTC = null;
            } else {
              _tmpActualStartDateUTC = _cursor.getString(_cursorIndexOfActualStartDateUTC);
            }
            final String _tmpConferenceStart;
            if (_cursor.isNull(_cursorIndexOfConferenceStart)) {
              _tmpConferenceStart = null;
            } else {
              _tmpConferenceStart = _cursor.getString(_cursorIndexOfConferenceStart);
            }
            final String _tmpConferenceEnd;
            if (_cursor.isNull(_cursorIndexOfConferenceEnd)) {
              _tmpConferenceEnd = null;
            } else {
              _tmpConferenceEnd = _cursor.getString(_cursorIndexOfConferenceEnd);
            }
            final String _tmpStatehint;
            if (_cursor.isNull(_cursorIndexOfStatehint)) {
              _tmpStatehint = null;
            } else {
              _tmpStatehint = _cursor.getString(_cursorIndexOfStatehint);
            }
            final String _tmpTimeZone;
            if (_cursor.isNull(_cursorIndexOfTimeZone)) {
              _tmpTimeZone = null;
            } else {
              _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpUnicodeMapzoneType;
            if (_cursor.isNull(_cursorIndexOfUnicodeMapzoneType)) {
              _tmpUnicodeMapzoneType = null;
            } else {
              _tmpUnicodeMapzoneType = _cursor.getString(_cursorIndexOfUnicodeMapzoneType);
            }
            final String _tmpUnixtimezone;
            if (_cursor.isNull(_cursorIndexOfUnixtimezone)) {
              _tmpUnixtimezone = null;
            } else {
              _tmpUnixtimezone = _cursor.getString(_cursorIndexOfUnixtimezone);
            }
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final String _tmpVenue;
            if (_cursor.isNull(_cursorIndexOfVenue)) {
              _tmpVenue = null;
            } else {
              _tmpVenue = _cursor.getString(_cursorIndexOfVenue);
            }
            final String _tmpActualEndDateUTC;
            if (_cursor.isNull(_cursorIndexOfActualEndDateUTC)) {
              _tmpActualEndDateUTC = null;
            } else {
              _tmpActualEndDateUTC = _cursor.getString(_cursorIndexOfActualEndDateUTC);
            }
            final int _tmpConferenceListType;
            _tmpConferenceListType = _cursor.getInt(_cursorIndexOfConferenceListType);
            _item = new ConferenceApiResponse.Conference(_tmpId,_tmpCode,_tmpCreatedAt,_tmpDescription,_tmpDisplay,_tmpEndUTC,_tmpEndUTCDateTime,_tmpIsPrivate,_tmpArchive,_tmpLanguageCodes,_tmpLocation,_tmpPublishstate,_tmpRegion,_tmpStartUTC,_tmpStartUTCDateTime,_tmpActualStartDateUTC,_tmpConferenceStart,_tmpConferenceEnd,_tmpStatehint,_tmpTimeZone,_tmpTitle,_tmpType,_tmpUnicodeMapzoneType,_tmpUnixtimezone,_tmpUpdatedAt,_tmpVenue,_tmpActualEndDateUTC,_tmpConferenceListType);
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
  public Object getAgendaGoLiveDate(final long conferenceId,
      final Continuation<? super String> arg1) {
    final String _sql = "SELECT agendaGoLiveDate from Extended WHERE conferenceId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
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
    }, arg1);
  }

  @Override
  public Object getAgendaGoLive(final long conferenceId, final Continuation<? super Boolean> arg1) {
    final String _sql = "SELECT agendaGoLive from Extended WHERE conferenceId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, conferenceId);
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
    }, arg1);
  }

  @Override
  public Object runRawConferenceQuery(final SupportSQLiteQuery query,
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
  public Object isConferenceStarted(final long conferenceId, final Continuation<? super Boolean> arg2) {
    final String _sql = "SELECT conferenceStart <= strftime('%Y-%m-%d','now') FROM Conference WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, conferenceId);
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
  public Object checkConferenceStatus(final long conferenceId, final Continuation<? super Boolean> arg2) {
    final String _sql = "SELECT conferenceStart <= strftime('%Y-%m-%d','now') FROM Conference WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, conferenceId);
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
  public Object isEventActive(final long conferenceId, final Continuation<? super Boolean> arg2) {
    final String _sql = "SELECT conferenceEnd >= strftime('%Y-%m-%d','now') FROM Conference WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, conferenceId);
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
  public Object isGoLive(final long conferenceId, final Continuation<? super Boolean> arg2) {
    final String _sql = "SELECT IFNULL((SELECT agendaGoLive FROM Extended WHERE conferenceId = ?), 0)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, conferenceId);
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
  public void deleteAllConferences() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllConferences.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllConferences.release(_stmt);
    }
  }

  @Override
  public void deleteAllConferenceSettings() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllConferenceSettings.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllConferenceSettings.release(_stmt);
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
