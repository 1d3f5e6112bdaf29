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
import com.selrito.conferencenavigator.datamodels.Asset;
import com.selrito.conferencenavigator.datamodels.ExhibitorApiResponse;
import com.selrito.conferencenavigator.datamodels.ExhibitorMatchesEntity;
import com.selrito.conferencenavigator.datamodels.ExhibitorSessionsRelation;
import com.selrito.conferencenavigator.datamodels.ExhibitorTagEntity;
import com.selrito.conferencenavigator.datamodels.TagsApiResponse;
import com.selrito.conferencenavigator.datamodels.typeconverters.AppointmentConverters;
import com.selrito.conferencenavigator.datamodels.typeconverters.ExhibitorConverters;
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
public final class ExhibitorDaoImpl implements ExhibitorDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ExhibitorApiResponse.Exhibitor> __insertionAdapterOfExhibitor;

  private final ExhibitorConverters __exhibitorConverters = new ExhibitorConverters();

  private final PrimitiveConverters __primitiveConverters = new PrimitiveConverters();

  private final AppointmentConverters __appointmentConverters = new AppointmentConverters();

  private final EntityInsertionAdapter<ExhibitorSessionsRelation> __insertionAdapterOfExhibitorSessionsRelation;

  private final EntityInsertionAdapter<ExhibitorTagEntity> __insertionAdapterOfExhibitorTagEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBravanoForConference;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSessionRelationsForConference;

  private final ExhibitorMatchesDeleteStatement __preparedStmtOfDeleteExhibitorMatches;

  private final ExhibitorMatchesEntityAdapter __insertionAdapterOfExhibitorMatchesEntity;

  public ExhibitorDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfDeleteExhibitorMatches = new ExhibitorMatchesDeleteStatement(__db);
    this.__insertionAdapterOfExhibitorMatchesEntity = new ExhibitorMatchesEntityAdapter(__db);
    this.__insertionAdapterOfExhibitor = new EntityInsertionAdapter<ExhibitorApiResponse.Exhibitor>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `Exhibitor` (`id`,`address1`,`address2`,`booths`,`city`,`country`,`description`,`exhibitorType`,`logoUrl`,`name`,`peerInsights`,`products`,`relatedAppointments`,`stateOrProvince`,`tags`,`website`,`zipOrPostalCode`,`conferenceId`,`display`,`isExhibitorMeetingEnabled`,`assets`,`mapName`,`mapUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ExhibitorApiResponse.Exhibitor entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getAddress1() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getAddress1());
        }
        if (entity.getAddress2() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAddress2());
        }
        if (entity.getBooths() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getBooths());
        }
        if (entity.getCity() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCity());
        }
        if (entity.getCountry() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getCountry());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getDescription());
        }
        if (entity.getExhibitorType() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getExhibitorType());
        }
        if (entity.getLogoUrl() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getLogoUrl());
        }
        if (entity.getName() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getName());
        }
        final String _tmp = __exhibitorConverters.fromPeerInsightList(entity.getPeerInsights());
        if (_tmp == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp);
        }
        final String _tmp_1 = __exhibitorConverters.fromProductList(entity.getProducts());
        if (_tmp_1 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_1);
        }
        final String _tmp_2 = __primitiveConverters.fromLongList(entity.getRelatedAppointments());
        if (_tmp_2 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_2);
        }
        if (entity.getStateOrProvince() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getStateOrProvince());
        }
        final String _tmp_3 = __primitiveConverters.fromLongList(entity.getTags());
        if (_tmp_3 == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmp_3);
        }
        if (entity.getWebsite() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getWebsite());
        }
        if (entity.getZipOrPostalCode() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getZipOrPostalCode());
        }
        statement.bindLong(18, entity.getConferenceId());
        final int _tmp_4 = entity.getDisplay() ? 1 : 0;
        statement.bindLong(19, _tmp_4);
        final int _tmp_5 = entity.isExhibitorMeetingEnabled() ? 1 : 0;
        statement.bindLong(20, _tmp_5);
        final String _tmp_6 = __appointmentConverters.fromDocumentList(entity.getAssets());
        if (_tmp_6 == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, _tmp_6);
        }
        if (entity.getMapName() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getMapName());
        }
        if (entity.getMapUrl() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getMapUrl());
        }
      }
    };
    this.__insertionAdapterOfExhibitorSessionsRelation = new ExhibitorSessionsRelationAdapter(__db);
    this.__insertionAdapterOfExhibitorTagEntity = new ExhibitorTagEntityAdapter(__db);
    this.__preparedStmtOfDeleteBravanoForConference = new ExhibitorDeleteStatement(__db);
    this.__preparedStmtOfDeleteSessionRelationsForConference = new ExhibitorSessionsRelationDeleteStatement(__db);
  }

  @Override
  public List<Long> insertBravano(final List<ExhibitorApiResponse.Exhibitor> bravano) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfExhibitor.insertAndReturnIdsList(bravano);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertSessionRelations(final List<ExhibitorSessionsRelation> relation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfExhibitorSessionsRelation.insertAndReturnIdsList(relation);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertTags(final List<ExhibitorTagEntity> exhibitorTagList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfExhibitorTagEntity.insertAndReturnIdsList(exhibitorTagList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceExhibitorMatches(final long conferenceId,
      final List<ExhibitorMatchesEntity> matches) {
    __db.beginTransaction();
    try {
      // The interface declares no body: the conference's matches are deleted, then the new
      // ones inserted, in this one transaction.
      final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteExhibitorMatches.acquire();
      try {
        _stmt.bindLong(1, conferenceId);
        _stmt.executeUpdateDelete();
      } finally {
        __preparedStmtOfDeleteExhibitorMatches.release(_stmt);
      }
      __insertionAdapterOfExhibitorMatchesEntity.insert(matches);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteBravanoForConference(final long conferenceId,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBravanoForConference.acquire();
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
          __preparedStmtOfDeleteBravanoForConference.release(_stmt);
        }
      }
    }, arg1);
  }

  @Override
  public Object deleteSessionRelationsForConference(final long conferenceId,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSessionRelationsForConference.acquire();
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
          __preparedStmtOfDeleteSessionRelationsForConference.release(_stmt);
        }
      }
    }, arg1);
  }

  @Override
  public Object getBravano(final long conferenceId,
      final Continuation<? super List<ExhibitorApiResponse.Exhibitor>> arg1) {
    final String _sql = "SELECT * FROM Exhibitor  WHERE Exhibitor.conferenceId = ? AND Exhibitor.display=1 ORDER BY trim(UPPER(name))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, conferenceId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ExhibitorApiResponse.Exhibitor>>() {
      @Override
      @Nullable
      public List<ExhibitorApiResponse.Exhibitor> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address1");
          final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address2");
          final int _cursorIndexOfBooths = CursorUtil.getColumnIndexOrThrow(_cursor, "booths");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfExhibitorType = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitorType");
          final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoUrl");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPeerInsights = CursorUtil.getColumnIndexOrThrow(_cursor, "peerInsights");
          final int _cursorIndexOfProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "products");
          final int _cursorIndexOfRelatedAppointments = CursorUtil.getColumnIndexOrThrow(_cursor, "relatedAppointments");
          final int _cursorIndexOfStateOrProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "stateOrProvince");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
          final int _cursorIndexOfZipOrPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipOrPostalCode");
          final int _cursorIndexOfConferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "conferenceId");
          final int _cursorIndexOfDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "display");
          final int _cursorIndexOfIsExhibitorMeetingEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isExhibitorMeetingEnabled");
          final int _cursorIndexOfAssets = CursorUtil.getColumnIndexOrThrow(_cursor, "assets");
          final int _cursorIndexOfMapName = CursorUtil.getColumnIndexOrThrow(_cursor, "mapName");
          final int _cursorIndexOfMapUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mapUrl");
          final List<ExhibitorApiResponse.Exhibitor> _result = new ArrayList<ExhibitorApiResponse.Exhibitor>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ExhibitorApiResponse.Exhibitor _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpAddress1;
            if (_cursor.isNull(_cursorIndexOfAddress1)) {
              _tmpAddress1 = null;
            } else {
              _tmpAddress1 = _cursor.getString(_cursorIndexOfAddress1);
            }
            final String _tmpAddress2;
            if (_cursor.isNull(_cursorIndexOfAddress2)) {
              _tmpAddress2 = null;
            } else {
              _tmpAddress2 = _cursor.getString(_cursorIndexOfAddress2);
            }
            final String _tmpBooths;
            if (_cursor.isNull(_cursorIndexOfBooths)) {
              _tmpBooths = null;
            } else {
              _tmpBooths = _cursor.getString(_cursorIndexOfBooths);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpExhibitorType;
            if (_cursor.isNull(_cursorIndexOfExhibitorType)) {
              _tmpExhibitorType = null;
            } else {
              _tmpExhibitorType = _cursor.getString(_cursorIndexOfExhibitorType);
            }
            final String _tmpLogoUrl;
            if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
              _tmpLogoUrl = null;
            } else {
              _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final List<ExhibitorApiResponse.Exhibitor.PeerInsight> _tmpPeerInsights;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfPeerInsights)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPeerInsights);
            }
            _tmpPeerInsights = __exhibitorConverters.toPeerInsightList(_tmp);
            final List<ExhibitorApiResponse.Exhibitor.Product> _tmpProducts;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfProducts)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfProducts);
            }
            _tmpProducts = __exhibitorConverters.toProductList(_tmp_1);
            final List<Long> _tmpRelatedAppointments;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfRelatedAppointments)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfRelatedAppointments);
            }
            _tmpRelatedAppointments = __primitiveConverters.toLongList(_tmp_2);
            final String _tmpStateOrProvince;
            if (_cursor.isNull(_cursorIndexOfStateOrProvince)) {
              _tmpStateOrProvince = null;
            } else {
              _tmpStateOrProvince = _cursor.getString(_cursorIndexOfStateOrProvince);
            }
            final List<Long> _tmpTags;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfTags);
            }
            _tmpTags = __primitiveConverters.toLongList(_tmp_3);
            final String _tmpWebsite;
            if (_cursor.isNull(_cursorIndexOfWebsite)) {
              _tmpWebsite = null;
            } else {
              _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
            }
            final String _tmpZipOrPostalCode;
            if (_cursor.isNull(_cursorIndexOfZipOrPostalCode)) {
              _tmpZipOrPostalCode = null;
            } else {
              _tmpZipOrPostalCode = _cursor.getString(_cursorIndexOfZipOrPostalCode);
            }
            final long _tmpConferenceId;
            _tmpConferenceId = _cursor.getLong(_cursorIndexOfConferenceId);
            final boolean _tmpDisplay;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfDisplay);
            _tmpDisplay = _tmp_4 != 0;
            final boolean _tmpIsExhibitorMeetingEnabled;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsExhibitorMeetingEnabled);
            _tmpIsExhibitorMeetingEnabled = _tmp_5 != 0;
            final List<Asset> _tmpAssets;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfAssets)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfAssets);
            }
            _tmpAssets = __appointmentConverters.toDocumentList(_tmp_6);
            final String _tmpMapName;
            if (_cursor.isNull(_cursorIndexOfMapName)) {
              _tmpMapName = null;
            } else {
              _tmpMapName = _cursor.getString(_cursorIndexOfMapName);
            }
            final String _tmpMapUrl;
            if (_cursor.isNull(_cursorIndexOfMapUrl)) {
              _tmpMapUrl = null;
            } else {
              _tmpMapUrl = _cursor.getString(_cursorIndexOfMapUrl);
            }
            _item = new ExhibitorApiResponse.Exhibitor(_tmpId,_tmpAddress1,_tmpAddress2,_tmpBooths,_tmpCity,_tmpCountry,_tmpDescription,_tmpExhibitorType,_tmpLogoUrl,_tmpName,_tmpPeerInsights,_tmpProducts,_tmpRelatedAppointments,_tmpStateOrProvince,_tmpTags,_tmpWebsite,_tmpZipOrPostalCode,_tmpConferenceId,_tmpDisplay,_tmpIsExhibitorMeetingEnabled,_tmpAssets,_tmpMapName,_tmpMapUrl);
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
  public Object searchBravanoInIds(final List<Long> exhibitorIds, final String searchTerm,
      final String exactMatchTerm, final String modAllExactTerm, final String modStartExactTerm,
      final String modEndExactTerm, final long conferenceId,
      final Continuation<? super List<ExhibitorApiResponse.Exhibitor>> arg7) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM Exhibitor WHERE Exhibitor.conferenceId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND Exhibitor.display=1 AND (Exhibitor.name LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR Exhibitor.description LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR Exhibitor.description LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR Exhibitor.description LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR Exhibitor.description LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR (SELECT count(id) FROM Appointment where id IN(SELECT ExhibitorSessionsRelation.sessionId from ExhibitorSessionsRelation where ExhibitorSessionsRelation.exhibitorId = Exhibitor.id) AND Appointment.title LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(")) AND id IN(");
    final int _inputSize = exhibitorIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY trim(UPPER(name))");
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
    if (exactMatchTerm == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, exactMatchTerm);
    }
    _argIndex = 4;
    if (modAllExactTerm == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, modAllExactTerm);
    }
    _argIndex = 5;
    if (modStartExactTerm == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, modStartExactTerm);
    }
    _argIndex = 6;
    if (modEndExactTerm == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, modEndExactTerm);
    }
    _argIndex = 7;
    if (searchTerm == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchTerm);
    }
    _argIndex = 8;
    for (Long _item : exhibitorIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ExhibitorApiResponse.Exhibitor>>() {
      @Override
      @Nullable
      public List<ExhibitorApiResponse.Exhibitor> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address1");
          final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address2");
          final int _cursorIndexOfBooths = CursorUtil.getColumnIndexOrThrow(_cursor, "booths");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfExhibitorType = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitorType");
          final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoUrl");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPeerInsights = CursorUtil.getColumnIndexOrThrow(_cursor, "peerInsights");
          final int _cursorIndexOfProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "products");
          final int _cursorIndexOfRelatedAppointments = CursorUtil.getColumnIndexOrThrow(_cursor, "relatedAppointments");
          final int _cursorIndexOfStateOrProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "stateOrProvince");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
          final int _cursorIndexOfZipOrPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipOrPostalCode");
          final int _cursorIndexOfConferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "conferenceId");
          final int _cursorIndexOfDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "display");
          final int _cursorIndexOfIsExhibitorMeetingEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isExhibitorMeetingEnabled");
          final int _cursorIndexOfAssets = CursorUtil.getColumnIndexOrThrow(_cursor, "assets");
          final int _cursorIndexOfMapName = CursorUtil.getColumnIndexOrThrow(_cursor, "mapName");
          final int _cursorIndexOfMapUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mapUrl");
          final List<ExhibitorApiResponse.Exhibitor> _result = new ArrayList<ExhibitorApiResponse.Exhibitor>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ExhibitorApiResponse.Exhibitor _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpAddress1;
            if (_cursor.isNull(_cursorIndexOfAddress1)) {
              _tmpAddress1 = null;
            } else {
              _tmpAddress1 = _cursor.getString(_cursorIndexOfAddress1);
            }
            final String _tmpAddress2;
            if (_cursor.isNull(_cursorIndexOfAddress2)) {
              _tmpAddress2 = null;
            } else {
              _tmpAddress2 = _cursor.getString(_cursorIndexOfAddress2);
            }
            final String _tmpBooths;
            if (_cursor.isNull(_cursorIndexOfBooths)) {
              _tmpBooths = null;
            } else {
              _tmpBooths = _cursor.getString(_cursorIndexOfBooths);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpExhibitorType;
            if (_cursor.isNull(_cursorIndexOfExhibitorType)) {
              _tmpExhibitorType = null;
            } else {
              _tmpExhibitorType = _cursor.getString(_cursorIndexOfExhibitorType);
            }
            final String _tmpLogoUrl;
            if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
              _tmpLogoUrl = null;
            } else {
              _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final List<ExhibitorApiResponse.Exhibitor.PeerInsight> _tmpPeerInsights;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfPeerInsights)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPeerInsights);
            }
            _tmpPeerInsights = __exhibitorConverters.toPeerInsightList(_tmp);
            final List<ExhibitorApiResponse.Exhibitor.Product> _tmpProducts;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfProducts)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfProducts);
            }
            _tmpProducts = __exhibitorConverters.toProductList(_tmp_1);
            final List<Long> _tmpRelatedAppointments;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfRelatedAppointments)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfRelatedAppointments);
            }
            _tmpRelatedAppointments = __primitiveConverters.toLongList(_tmp_2);
            final String _tmpStateOrProvince;
            if (_cursor.isNull(_cursorIndexOfStateOrProvince)) {
              _tmpStateOrProvince = null;
            } else {
              _tmpStateOrProvince = _cursor.getString(_cursorIndexOfStateOrProvince);
            }
            final List<Long> _tmpTags;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfTags);
            }
            _tmpTags = __primitiveConverters.toLongList(_tmp_3);
            final String _tmpWebsite;
            if (_cursor.isNull(_cursorIndexOfWebsite)) {
              _tmpWebsite = null;
            } else {
              _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
            }
            final String _tmpZipOrPostalCode;
            if (_cursor.isNull(_cursorIndexOfZipOrPostalCode)) {
              _tmpZipOrPostalCode = null;
            } else {
              _tmpZipOrPostalCode = _cursor.getString(_cursorIndexOfZipOrPostalCode);
            }
            final long _tmpConferenceId;
            _tmpConferenceId = _cursor.getLong(_cursorIndexOfConferenceId);
            final boolean _tmpDisplay;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfDisplay);
            _tmpDisplay = _tmp_4 != 0;
            final boolean _tmpIsExhibitorMeetingEnabled;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsExhibitorMeetingEnabled);
            _tmpIsExhibitorMeetingEnabled = _tmp_5 != 0;
            final List<Asset> _tmpAssets;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfAssets)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfAssets);
            }
            _tmpAssets = __appointmentConverters.toDocumentList(_tmp_6);
            final String _tmpMapName;
            if (_cursor.isNull(_cursorIndexOfMapName)) {
              _tmpMapName = null;
            } else {
              _tmpMapName = _cursor.getString(_cursorIndexOfMapName);
            }
            final String _tmpMapUrl;
            if (_cursor.isNull(_cursorIndexOfMapUrl)) {
              _tmpMapUrl = null;
            } else {
              _tmpMapUrl = _cursor.getString(_cursorIndexOfMapUrl);
            }
            _item_1 = new ExhibitorApiResponse.Exhibitor(_tmpId,_tmpAddress1,_tmpAddress2,_tmpBooths,_tmpCity,_tmpCountry,_tmpDescription,_tmpExhibitorType,_tmpLogoUrl,_tmpName,_tmpPeerInsights,_tmpProducts,_tmpRelatedAppointments,_tmpStateOrProvince,_tmpTags,_tmpWebsite,_tmpZipOrPostalCode,_tmpConferenceId,_tmpDisplay,_tmpIsExhibitorMeetingEnabled,_tmpAssets,_tmpMapName,_tmpMapUrl);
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
  public Object searchExhibitorIdsInIds(final List<Long> exhibitorIds, final String searchTerm,
      final String exactMatchTerm, final String modAllExactTerm, final String modStartExactTerm,
      final String modEndExactTerm, final long conferenceId,
      final Continuation<? super List<Long>> arg7) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT id FROM Exhibitor WHERE Exhibitor.conferenceId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND Exhibitor.display=1 AND (Exhibitor.name LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR Exhibitor.description LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR Exhibitor.description LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR Exhibitor.description LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR Exhibitor.description LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR (SELECT count(id) FROM Appointment where id IN(SELECT ExhibitorSessionsRelation.sessionId from ExhibitorSessionsRelation where ExhibitorSessionsRelation.exhibitorId = Exhibitor.id) AND Appointment.title LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(")) AND id IN(");
    final int _inputSize = exhibitorIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY trim(UPPER(name))");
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
    if (exactMatchTerm == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, exactMatchTerm);
    }
    _argIndex = 4;
    if (modAllExactTerm == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, modAllExactTerm);
    }
    _argIndex = 5;
    if (modStartExactTerm == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, modStartExactTerm);
    }
    _argIndex = 6;
    if (modEndExactTerm == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, modEndExactTerm);
    }
    _argIndex = 7;
    if (searchTerm == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchTerm);
    }
    _argIndex = 8;
    for (Long _item : exhibitorIds) {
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
  public List<ExhibitorApiResponse.Exhibitor> searchBravano(final long conferenceId,
      final String searchTerm, final String exactMatchTerm, final String modAllExactTerm,
      final String modStartExactTerm, final String modEndExactTerm) {
    final String _sql = "SELECT * FROM Exhibitor WHERE Exhibitor.conferenceId = ? AND Exhibitor.display=1 AND (Exhibitor.name LIKE ? OR Exhibitor.description LIKE ? OR Exhibitor.description LIKE ? OR Exhibitor.description LIKE ? OR Exhibitor.description LIKE ? OR (SELECT count(id) FROM Appointment where id IN(SELECT ExhibitorSessionsRelation.sessionId from ExhibitorSessionsRelation where ExhibitorSessionsRelation.exhibitorId = Exhibitor.id) AND Appointment.title LIKE ?)) ORDER BY trim(UPPER(name))";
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
    if (exactMatchTerm == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, exactMatchTerm);
    }
    _argIndex = 4;
    if (modAllExactTerm == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, modAllExactTerm);
    }
    _argIndex = 5;
    if (modStartExactTerm == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, modStartExactTerm);
    }
    _argIndex = 6;
    if (modEndExactTerm == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, modEndExactTerm);
    }
    _argIndex = 7;
    if (searchTerm == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchTerm);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address1");
      final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address2");
      final int _cursorIndexOfBooths = CursorUtil.getColumnIndexOrThrow(_cursor, "booths");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfExhibitorType = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitorType");
      final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoUrl");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPeerInsights = CursorUtil.getColumnIndexOrThrow(_cursor, "peerInsights");
      final int _cursorIndexOfProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "products");
      final int _cursorIndexOfRelatedAppointments = CursorUtil.getColumnIndexOrThrow(_cursor, "relatedAppointments");
      final int _cursorIndexOfStateOrProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "stateOrProvince");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
      final int _cursorIndexOfZipOrPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipOrPostalCode");
      final int _cursorIndexOfConferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "conferenceId");
      final int _cursorIndexOfDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "display");
      final int _cursorIndexOfIsExhibitorMeetingEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isExhibitorMeetingEnabled");
      final int _cursorIndexOfAssets = CursorUtil.getColumnIndexOrThrow(_cursor, "assets");
      final int _cursorIndexOfMapName = CursorUtil.getColumnIndexOrThrow(_cursor, "mapName");
      final int _cursorIndexOfMapUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mapUrl");
      final List<ExhibitorApiResponse.Exhibitor> _result = new ArrayList<ExhibitorApiResponse.Exhibitor>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ExhibitorApiResponse.Exhibitor _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpAddress1;
        if (_cursor.isNull(_cursorIndexOfAddress1)) {
          _tmpAddress1 = null;
        } else {
          _tmpAddress1 = _cursor.getString(_cursorIndexOfAddress1);
        }
        final String _tmpAddress2;
        if (_cursor.isNull(_cursorIndexOfAddress2)) {
          _tmpAddress2 = null;
        } else {
          _tmpAddress2 = _cursor.getString(_cursorIndexOfAddress2);
        }
        final String _tmpBooths;
        if (_cursor.isNull(_cursorIndexOfBooths)) {
          _tmpBooths = null;
        } else {
          _tmpBooths = _cursor.getString(_cursorIndexOfBooths);
        }
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        final String _tmpCountry;
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpExhibitorType;
        if (_cursor.isNull(_cursorIndexOfExhibitorType)) {
          _tmpExhibitorType = null;
        } else {
          _tmpExhibitorType = _cursor.getString(_cursorIndexOfExhibitorType);
        }
        final String _tmpLogoUrl;
        if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
          _tmpLogoUrl = null;
        } else {
          _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final List<ExhibitorApiResponse.Exhibitor.PeerInsight> _tmpPeerInsights;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfPeerInsights)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfPeerInsights);
        }
        _tmpPeerInsights = __exhibitorConverters.toPeerInsightList(_tmp);
        final List<ExhibitorApiResponse.Exhibitor.Product> _tmpProducts;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfProducts)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfProducts);
        }
        _tmpProducts = __exhibitorConverters.toProductList(_tmp_1);
        final List<Long> _tmpRelatedAppointments;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfRelatedAppointments)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfRelatedAppointments);
        }
        _tmpRelatedAppointments = __primitiveConverters.toLongList(_tmp_2);
        final String _tmpStateOrProvince;
        if (_cursor.isNull(_cursorIndexOfStateOrProvince)) {
          _tmpStateOrProvince = null;
        } else {
          _tmpStateOrProvince = _cursor.getString(_cursorIndexOfStateOrProvince);
        }
        final List<Long> _tmpTags;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfTags);
        }
        _tmpTags = __primitiveConverters.toLongList(_tmp_3);
        final String _tmpWebsite;
        if (_cursor.isNull(_cursorIndexOfWebsite)) {
          _tmpWebsite = null;
        } else {
          _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
        }
        final String _tmpZipOrPostalCode;
        if (_cursor.isNull(_cursorIndexOfZipOrPostalCode)) {
          _tmpZipOrPostalCode = null;
        } else {
          _tmpZipOrPostalCode = _cursor.getString(_cursorIndexOfZipOrPostalCode);
        }
        final long _tmpConferenceId;
        _tmpConferenceId = _cursor.getLong(_cursorIndexOfConferenceId);
        final boolean _tmpDisplay;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfDisplay);
        _tmpDisplay = _tmp_4 != 0;
        final boolean _tmpIsExhibitorMeetingEnabled;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsExhibitorMeetingEnabled);
        _tmpIsExhibitorMeetingEnabled = _tmp_5 != 0;
        final List<Asset> _tmpAssets;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfAssets)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfAssets);
        }
        _tmpAssets = __appointmentConverters.toDocumentList(_tmp_6);
        final String _tmpMapName;
        if (_cursor.isNull(_cursorIndexOfMapName)) {
          _tmpMapName = null;
        } else {
          _tmpMapName = _cursor.getString(_cursorIndexOfMapName);
        }
        final String _tmpMapUrl;
        if (_cursor.isNull(_cursorIndexOfMapUrl)) {
          _tmpMapUrl = null;
        } else {
          _tmpMapUrl = _cursor.getString(_cursorIndexOfMapUrl);
        }
        _item = new ExhibitorApiResponse.Exhibitor(_tmpId,_tmpAddress1,_tmpAddress2,_tmpBooths,_tmpCity,_tmpCountry,_tmpDescription,_tmpExhibitorType,_tmpLogoUrl,_tmpName,_tmpPeerInsights,_tmpProducts,_tmpRelatedAppointments,_tmpStateOrProvince,_tmpTags,_tmpWebsite,_tmpZipOrPostalCode,_tmpConferenceId,_tmpDisplay,_tmpIsExhibitorMeetingEnabled,_tmpAssets,_tmpMapName,_tmpMapUrl);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Long> searchExhibitorIdList(final long conferenceId, final String searchTerm,
      final String exactMatchTerm, final String modAllExactTerm, final String modStartExactTerm,
      final String modEndExactTerm) {
    final String _sql = "SELECT id FROM Exhibitor WHERE Exhibitor.conferenceId = ? AND Exhibitor.display=1 AND (Exhibitor.name LIKE ? OR Exhibitor.description LIKE ? OR Exhibitor.description LIKE ? OR Exhibitor.description LIKE ? OR Exhibitor.description LIKE ? OR (SELECT count(id) FROM Appointment where id IN(SELECT ExhibitorSessionsRelation.sessionId from ExhibitorSessionsRelation where ExhibitorSessionsRelation.exhibitorId = Exhibitor.id) AND Appointment.title LIKE ?)) ORDER BY trim(UPPER(name))";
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
    if (exactMatchTerm == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, exactMatchTerm);
    }
    _argIndex = 4;
    if (modAllExactTerm == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, modAllExactTerm);
    }
    _argIndex = 5;
    if (modStartExactTerm == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, modStartExactTerm);
    }
    _argIndex = 6;
    if (modEndExactTerm == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, modEndExactTerm);
    }
    _argIndex = 7;
    if (searchTerm == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchTerm);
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
  public List<ExhibitorApiResponse.Exhibitor> getConferenceBravanoByIds(final long conferenceId,
      final List<Long> exhibitorIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM Exhibitor WHERE Exhibitor.conferenceId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND Exhibitor.display=1 AND Exhibitor.id IN (");
    final int _inputSize = exhibitorIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY trim(UPPER(name))");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, conferenceId);
    _argIndex = 2;
    for (Long _item : exhibitorIds) {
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
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address1");
      final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address2");
      final int _cursorIndexOfBooths = CursorUtil.getColumnIndexOrThrow(_cursor, "booths");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfExhibitorType = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitorType");
      final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoUrl");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPeerInsights = CursorUtil.getColumnIndexOrThrow(_cursor, "peerInsights");
      final int _cursorIndexOfProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "products");
      final int _cursorIndexOfRelatedAppointments = CursorUtil.getColumnIndexOrThrow(_cursor, "relatedAppointments");
      final int _cursorIndexOfStateOrProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "stateOrProvince");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
      final int _cursorIndexOfZipOrPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipOrPostalCode");
      final int _cursorIndexOfConferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "conferenceId");
      final int _cursorIndexOfDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "display");
      final int _cursorIndexOfIsExhibitorMeetingEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isExhibitorMeetingEnabled");
      final int _cursorIndexOfAssets = CursorUtil.getColumnIndexOrThrow(_cursor, "assets");
      final int _cursorIndexOfMapName = CursorUtil.getColumnIndexOrThrow(_cursor, "mapName");
      final int _cursorIndexOfMapUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mapUrl");
      final List<ExhibitorApiResponse.Exhibitor> _result = new ArrayList<ExhibitorApiResponse.Exhibitor>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ExhibitorApiResponse.Exhibitor _item_1;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpAddress1;
        if (_cursor.isNull(_cursorIndexOfAddress1)) {
          _tmpAddress1 = null;
        } else {
          _tmpAddress1 = _cursor.getString(_cursorIndexOfAddress1);
        }
        final String _tmpAddress2;
        if (_cursor.isNull(_cursorIndexOfAddress2)) {
          _tmpAddress2 = null;
        } else {
          _tmpAddress2 = _cursor.getString(_cursorIndexOfAddress2);
        }
        final String _tmpBooths;
        if (_cursor.isNull(_cursorIndexOfBooths)) {
          _tmpBooths = null;
        } else {
          _tmpBooths = _cursor.getString(_cursorIndexOfBooths);
        }
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        final String _tmpCountry;
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpExhibitorType;
        if (_cursor.isNull(_cursorIndexOfExhibitorType)) {
          _tmpExhibitorType = null;
        } else {
          _tmpExhibitorType = _cursor.getString(_cursorIndexOfExhibitorType);
        }
        final String _tmpLogoUrl;
        if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
          _tmpLogoUrl = null;
        } else {
          _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final List<ExhibitorApiResponse.Exhibitor.PeerInsight> _tmpPeerInsights;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfPeerInsights)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfPeerInsights);
        }
        _tmpPeerInsights = __exhibitorConverters.toPeerInsightList(_tmp);
        final List<ExhibitorApiResponse.Exhibitor.Product> _tmpProducts;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfProducts)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfProducts);
        }
        _tmpProducts = __exhibitorConverters.toProductList(_tmp_1);
        final List<Long> _tmpRelatedAppointments;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfRelatedAppointments)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfRelatedAppointments);
        }
        _tmpRelatedAppointments = __primitiveConverters.toLongList(_tmp_2);
        final String _tmpStateOrProvince;
        if (_cursor.isNull(_cursorIndexOfStateOrProvince)) {
          _tmpStateOrProvince = null;
        } else {
          _tmpStateOrProvince = _cursor.getString(_cursorIndexOfStateOrProvince);
        }
        final List<Long> _tmpTags;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfTags);
        }
        _tmpTags = __primitiveConverters.toLongList(_tmp_3);
        final String _tmpWebsite;
        if (_cursor.isNull(_cursorIndexOfWebsite)) {
          _tmpWebsite = null;
        } else {
          _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
        }
        final String _tmpZipOrPostalCode;
        if (_cursor.isNull(_cursorIndexOfZipOrPostalCode)) {
          _tmpZipOrPostalCode = null;
        } else {
          _tmpZipOrPostalCode = _cursor.getString(_cursorIndexOfZipOrPostalCode);
        }
        final long _tmpConferenceId;
        _tmpConferenceId = _cursor.getLong(_cursorIndexOfConferenceId);
        final boolean _tmpDisplay;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfDisplay);
        _tmpDisplay = _tmp_4 != 0;
        final boolean _tmpIsExhibitorMeetingEnabled;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsExhibitorMeetingEnabled);
        _tmpIsExhibitorMeetingEnabled = _tmp_5 != 0;
        final List<Asset> _tmpAssets;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfAssets)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfAssets);
        }
        _tmpAssets = __appointmentConverters.toDocumentList(_tmp_6);
        final String _tmpMapName;
        if (_cursor.isNull(_cursorIndexOfMapName)) {
          _tmpMapName = null;
        } else {
          _tmpMapName = _cursor.getString(_cursorIndexOfMapName);
        }
        final String _tmpMapUrl;
        if (_cursor.isNull(_cursorIndexOfMapUrl)) {
          _tmpMapUrl = null;
        } else {
          _tmpMapUrl = _cursor.getString(_cursorIndexOfMapUrl);
        }
        _item_1 = new ExhibitorApiResponse.Exhibitor(_tmpId,_tmpAddress1,_tmpAddress2,_tmpBooths,_tmpCity,_tmpCountry,_tmpDescription,_tmpExhibitorType,_tmpLogoUrl,_tmpName,_tmpPeerInsights,_tmpProducts,_tmpRelatedAppointments,_tmpStateOrProvince,_tmpTags,_tmpWebsite,_tmpZipOrPostalCode,_tmpConferenceId,_tmpDisplay,_tmpIsExhibitorMeetingEnabled,_tmpAssets,_tmpMapName,_tmpMapUrl);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<ExhibitorApiResponse.Exhibitor>> getBravanoByIdsLive(
      final List<Long> exhibitorIds, final long conferenceId) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM Exhibitor WHERE id IN (");
    final int _inputSize = exhibitorIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND Exhibitor.display=1 AND Exhibitor.conferenceId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" ORDER BY trim(UPPER(name))");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : exhibitorIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    _argIndex = 1 + _inputSize;
    _statement.bindLong(_argIndex, conferenceId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"Exhibitor"}, false, new Callable<List<ExhibitorApiResponse.Exhibitor>>() {
      @Override
      @Nullable
      public List<ExhibitorApiResponse.Exhibitor> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address1");
          final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address2");
          final int _cursorIndexOfBooths = CursorUtil.getColumnIndexOrThrow(_cursor, "booths");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfExhibitorType = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitorType");
          final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoUrl");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPeerInsights = CursorUtil.getColumnIndexOrThrow(_cursor, "peerInsights");
          final int _cursorIndexOfProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "products");
          final int _cursorIndexOfRelatedAppointments = CursorUtil.getColumnIndexOrThrow(_cursor, "relatedAppointments");
          final int _cursorIndexOfStateOrProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "stateOrProvince");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
          final int _cursorIndexOfZipOrPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipOrPostalCode");
          final int _cursorIndexOfConferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "conferenceId");
          final int _cursorIndexOfDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "display");
          final int _cursorIndexOfIsExhibitorMeetingEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isExhibitorMeetingEnabled");
          final int _cursorIndexOfAssets = CursorUtil.getColumnIndexOrThrow(_cursor, "assets");
          final int _cursorIndexOfMapName = CursorUtil.getColumnIndexOrThrow(_cursor, "mapName");
          final int _cursorIndexOfMapUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mapUrl");
          final List<ExhibitorApiResponse.Exhibitor> _result = new ArrayList<ExhibitorApiResponse.Exhibitor>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ExhibitorApiResponse.Exhibitor _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpAddress1;
            if (_cursor.isNull(_cursorIndexOfAddress1)) {
              _tmpAddress1 = null;
            } else {
              _tmpAddress1 = _cursor.getString(_cursorIndexOfAddress1);
            }
            final String _tmpAddress2;
            if (_cursor.isNull(_cursorIndexOfAddress2)) {
              _tmpAddress2 = null;
            } else {
              _tmpAddress2 = _cursor.getString(_cursorIndexOfAddress2);
            }
            final String _tmpBooths;
            if (_cursor.isNull(_cursorIndexOfBooths)) {
              _tmpBooths = null;
            } else {
              _tmpBooths = _cursor.getString(_cursorIndexOfBooths);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpExhibitorType;
            if (_cursor.isNull(_cursorIndexOfExhibitorType)) {
              _tmpExhibitorType = null;
            } else {
              _tmpExhibitorType = _cursor.getString(_cursorIndexOfExhibitorType);
            }
            final String _tmpLogoUrl;
            if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
              _tmpLogoUrl = null;
            } else {
              _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final List<ExhibitorApiResponse.Exhibitor.PeerInsight> _tmpPeerInsights;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfPeerInsights)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPeerInsights);
            }
            _tmpPeerInsights = __exhibitorConverters.toPeerInsightList(_tmp);
            final List<ExhibitorApiResponse.Exhibitor.Product> _tmpProducts;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfProducts)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfProducts);
            }
            _tmpProducts = __exhibitorConverters.toProductList(_tmp_1);
            final List<Long> _tmpRelatedAppointments;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfRelatedAppointments)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfRelatedAppointments);
            }
            _tmpRelatedAppointments = __primitiveConverters.toLongList(_tmp_2);
            final String _tmpStateOrProvince;
            if (_cursor.isNull(_cursorIndexOfStateOrProvince)) {
              _tmpStateOrProvince = null;
            } else {
              _tmpStateOrProvince = _cursor.getString(_cursorIndexOfStateOrProvince);
            }
            final List<Long> _tmpTags;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfTags);
            }
            _tmpTags = __primitiveConverters.toLongList(_tmp_3);
            final String _tmpWebsite;
            if (_cursor.isNull(_cursorIndexOfWebsite)) {
              _tmpWebsite = null;
            } else {
              _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
            }
            final String _tmpZipOrPostalCode;
            if (_cursor.isNull(_cursorIndexOfZipOrPostalCode)) {
              _tmpZipOrPostalCode = null;
            } else {
              _tmpZipOrPostalCode = _cursor.getString(_cursorIndexOfZipOrPostalCode);
            }
            final long _tmpConferenceId;
            _tmpConferenceId = _cursor.getLong(_cursorIndexOfConferenceId);
            final boolean _tmpDisplay;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfDisplay);
            _tmpDisplay = _tmp_4 != 0;
            final boolean _tmpIsExhibitorMeetingEnabled;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsExhibitorMeetingEnabled);
            _tmpIsExhibitorMeetingEnabled = _tmp_5 != 0;
            final List<Asset> _tmpAssets;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfAssets)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfAssets);
            }
            _tmpAssets = __appointmentConverters.toDocumentList(_tmp_6);
            final String _tmpMapName;
            if (_cursor.isNull(_cursorIndexOfMapName)) {
              _tmpMapName = null;
            } else {
              _tmpMapName = _cursor.getString(_cursorIndexOfMapName);
            }
            final String _tmpMapUrl;
            if (_cursor.isNull(_cursorIndexOfMapUrl)) {
              _tmpMapUrl = null;
            } else {
              _tmpMapUrl = _cursor.getString(_cursorIndexOfMapUrl);
            }
            _item_1 = new ExhibitorApiResponse.Exhibitor(_tmpId,_tmpAddress1,_tmpAddress2,_tmpBooths,_tmpCity,_tmpCountry,_tmpDescription,_tmpExhibitorType,_tmpLogoUrl,_tmpName,_tmpPeerInsights,_tmpProducts,_tmpRelatedAppointments,_tmpStateOrProvince,_tmpTags,_tmpWebsite,_tmpZipOrPostalCode,_tmpConferenceId,_tmpDisplay,_tmpIsExhibitorMeetingEnabled,_tmpAssets,_tmpMapName,_tmpMapUrl);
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
  public LiveData<List<Long>> getExhibitorIdsLive(final long conferenceId) {
    final String _sql = "SELECT id FROM Exhibitor WHERE Exhibitor.conferenceId = ? AND Exhibitor.display=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, conferenceId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"Exhibitor"}, false, new Callable<List<Long>>() {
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
  public LiveData<List<Long>> getExhibitorIdsLiveData(final long conferenceId) {
    final String _sql = "SELECT id FROM Exhibitor WHERE id IN (SELECT exhibitorId FROM ExhibitorMatchesEntity WHERE conferenceId=?) AND Exhibitor.display=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, conferenceId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"Exhibitor",
        "ExhibitorMatchesEntity"}, false, new Callable<List<Long>>() {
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
  public List<Long> getDisplayedExhibitorIdsIn(final long conferenceId,
      final List<Long> exhibitorIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT id FROM Exhibitor WHERE Exhibitor.conferenceId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND Exhibitor.display=1 AND Exhibitor.id IN (");
    final int _inputSize = exhibitorIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY trim(UPPER(name))");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, conferenceId);
    _argIndex = 2;
    for (Long _item : exhibitorIds) {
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
  public Object isExhibitorDisplayed(final long conferenceId, final long exhibitorId,
      final Continuation<? super Boolean> arg2) {
    final String _sql = "SELECT EXISTS(SELECT 1 FROM Exhibitor WHERE Exhibitor.conferenceId =? AND id =? AND Exhibitor.display=1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, conferenceId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, exhibitorId);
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
  public List<ExhibitorApiResponse.Exhibitor> getBravanoByIds(final List<Long> exhibitorIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM Exhibitor WHERE id IN (");
    final int _inputSize = exhibitorIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND Exhibitor.display=1 ORDER BY trim(UPPER(name))");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : exhibitorIds) {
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
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address1");
      final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address2");
      final int _cursorIndexOfBooths = CursorUtil.getColumnIndexOrThrow(_cursor, "booths");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfExhibitorType = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitorType");
      final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoUrl");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPeerInsights = CursorUtil.getColumnIndexOrThrow(_cursor, "peerInsights");
      final int _cursorIndexOfProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "products");
      final int _cursorIndexOfRelatedAppointments = CursorUtil.getColumnIndexOrThrow(_cursor, "relatedAppointments");
      final int _cursorIndexOfStateOrProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "stateOrProvince");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
      final int _cursorIndexOfZipOrPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipOrPostalCode");
      final int _cursorIndexOfConferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "conferenceId");
      final int _cursorIndexOfDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "display");
      final int _cursorIndexOfIsExhibitorMeetingEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isExhibitorMeetingEnabled");
      final int _cursorIndexOfAssets = CursorUtil.getColumnIndexOrThrow(_cursor, "assets");
      final int _cursorIndexOfMapName = CursorUtil.getColumnIndexOrThrow(_cursor, "mapName");
      final int _cursorIndexOfMapUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mapUrl");
      final List<ExhibitorApiResponse.Exhibitor> _result = new ArrayList<ExhibitorApiResponse.Exhibitor>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ExhibitorApiResponse.Exhibitor _item_1;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpAddress1;
        if (_cursor.isNull(_cursorIndexOfAddress1)) {
          _tmpAddress1 = null;
        } else {
          _tmpAddress1 = _cursor.getString(_cursorIndexOfAddress1);
        }
        final String _tmpAddress2;
        if (_cursor.isNull(_cursorIndexOfAddress2)) {
          _tmpAddress2 = null;
        } else {
          _tmpAddress2 = _cursor.getString(_cursorIndexOfAddress2);
        }
        final String _tmpBooths;
        if (_cursor.isNull(_cursorIndexOfBooths)) {
          _tmpBooths = null;
        } else {
          _tmpBooths = _cursor.getString(_cursorIndexOfBooths);
        }
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        final String _tmpCountry;
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpExhibitorType;
        if (_cursor.isNull(_cursorIndexOfExhibitorType)) {
          _tmpExhibitorType = null;
        } else {
          _tmpExhibitorType = _cursor.getString(_cursorIndexOfExhibitorType);
        }
        final String _tmpLogoUrl;
        if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
          _tmpLogoUrl = null;
        } else {
          _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final List<ExhibitorApiResponse.Exhibitor.PeerInsight> _tmpPeerInsights;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfPeerInsights)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfPeerInsights);
        }
        _tmpPeerInsights = __exhibitorConverters.toPeerInsightList(_tmp);
        final List<ExhibitorApiResponse.Exhibitor.Product> _tmpProducts;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfProducts)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfProducts);
        }
        _tmpProducts = __exhibitorConverters.toProductList(_tmp_1);
        final List<Long> _tmpRelatedAppointments;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfRelatedAppointments)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfRelatedAppointments);
        }
        _tmpRelatedAppointments = __primitiveConverters.toLongList(_tmp_2);
        final String _tmpStateOrProvince;
        if (_cursor.isNull(_cursorIndexOfStateOrProvince)) {
          _tmpStateOrProvince = null;
        } else {
          _tmpStateOrProvince = _cursor.getString(_cursorIndexOfStateOrProvince);
        }
        final List<Long> _tmpTags;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfTags);
        }
        _tmpTags = __primitiveConverters.toLongList(_tmp_3);
        final String _tmpWebsite;
        if (_cursor.isNull(_cursorIndexOfWebsite)) {
          _tmpWebsite = null;
        } else {
          _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
        }
        final String _tmpZipOrPostalCode;
        if (_cursor.isNull(_cursorIndexOfZipOrPostalCode)) {
          _tmpZipOrPostalCode = null;
        } else {
          _tmpZipOrPostalCode = _cursor.getString(_cursorIndexOfZipOrPostalCode);
        }
        final long _tmpConferenceId;
        _tmpConferenceId = _cursor.getLong(_cursorIndexOfConferenceId);
        final boolean _tmpDisplay;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfDisplay);
        _tmpDisplay = _tmp_4 != 0;
        final boolean _tmpIsExhibitorMeetingEnabled;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsExhibitorMeetingEnabled);
        _tmpIsExhibitorMeetingEnabled = _tmp_5 != 0;
        final List<Asset> _tmpAssets;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfAssets)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfAssets);
        }
        _tmpAssets = __appointmentConverters.toDocumentList(_tmp_6);
        final String _tmpMapName;
        if (_cursor.isNull(_cursorIndexOfMapName)) {
          _tmpMapName = null;
        } else {
          _tmpMapName = _cursor.getString(_cursorIndexOfMapName);
        }
        final String _tmpMapUrl;
        if (_cursor.isNull(_cursorIndexOfMapUrl)) {
          _tmpMapUrl = null;
        } else {
          _tmpMapUrl = _cursor.getString(_cursorIndexOfMapUrl);
        }
        _item_1 = new ExhibitorApiResponse.Exhibitor(_tmpId,_tmpAddress1,_tmpAddress2,_tmpBooths,_tmpCity,_tmpCountry,_tmpDescription,_tmpExhibitorType,_tmpLogoUrl,_tmpName,_tmpPeerInsights,_tmpProducts,_tmpRelatedAppointments,_tmpStateOrProvince,_tmpTags,_tmpWebsite,_tmpZipOrPostalCode,_tmpConferenceId,_tmpDisplay,_tmpIsExhibitorMeetingEnabled,_tmpAssets,_tmpMapName,_tmpMapUrl);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<ExhibitorApiResponse.Exhibitor>> getBravanoForSessionLive(
      final long sessionId) {
    final String _sql = "SELECT * FROM Exhibitor WHERE id IN (SELECT ExhibitorSessionsRelation.exhibitorId FROM ExhibitorSessionsRelation WHERE ExhibitorSessionsRelation.sessionId =?) AND Exhibitor.display=1 ORDER BY trim(UPPER(name))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sessionId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"Exhibitor",
        "ExhibitorSessionsRelation"}, false, new Callable<List<ExhibitorApiResponse.Exhibitor>>() {
      @Override
      @Nullable
      public List<ExhibitorApiResponse.Exhibitor> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address1");
          final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address2");
          final int _cursorIndexOfBooths = CursorUtil.getColumnIndexOrThrow(_cursor, "booths");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfExhibitorType = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitorType");
          final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoUrl");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPeerInsights = CursorUtil.getColumnIndexOrThrow(_cursor, "peerInsights");
          final int _cursorIndexOfProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "products");
          final int _cursorIndexOfRelatedAppointments = CursorUtil.getColumnIndexOrThrow(_cursor, "relatedAppointments");
          final int _cursorIndexOfStateOrProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "stateOrProvince");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
          final int _cursorIndexOfZipOrPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipOrPostalCode");
          final int _cursorIndexOfConferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "conferenceId");
          final int _cursorIndexOfDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "display");
          final int _cursorIndexOfIsExhibitorMeetingEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isExhibitorMeetingEnabled");
          final int _cursorIndexOfAssets = CursorUtil.getColumnIndexOrThrow(_cursor, "assets");
          final int _cursorIndexOfMapName = CursorUtil.getColumnIndexOrThrow(_cursor, "mapName");
          final int _cursorIndexOfMapUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mapUrl");
          final List<ExhibitorApiResponse.Exhibitor> _result = new ArrayList<ExhibitorApiResponse.Exhibitor>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ExhibitorApiResponse.Exhibitor _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpAddress1;
            if (_cursor.isNull(_cursorIndexOfAddress1)) {
              _tmpAddress1 = null;
            } else {
              _tmpAddress1 = _cursor.getString(_cursorIndexOfAddress1);
            }
            final String _tmpAddress2;
            if (_cursor.isNull(_cursorIndexOfAddress2)) {
              _tmpAddress2 = null;
            } else {
              _tmpAddress2 = _cursor.getString(_cursorIndexOfAddress2);
            }
            final String _tmpBooths;
            if (_cursor.isNull(_cursorIndexOfBooths)) {
              _tmpBooths = null;
            } else {
              _tmpBooths = _cursor.getString(_cursorIndexOfBooths);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpExhibitorType;
            if (_cursor.isNull(_cursorIndexOfExhibitorType)) {
              _tmpExhibitorType = null;
            } else {
              _tmpExhibitorType = _cursor.getString(_cursorIndexOfExhibitorType);
            }
            final String _tmpLogoUrl;
            if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
              _tmpLogoUrl = null;
            } else {
              _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final List<ExhibitorApiResponse.Exhibitor.PeerInsight> _tmpPeerInsights;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfPeerInsights)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPeerInsights);
            }
            _tmpPeerInsights = __exhibitorConverters.toPeerInsightList(_tmp);
            final List<ExhibitorApiResponse.Exhibitor.Product> _tmpProducts;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfProducts)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfProducts);
            }
            _tmpProducts = __exhibitorConverters.toProductList(_tmp_1);
            final List<Long> _tmpRelatedAppointments;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfRelatedAppointments)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfRelatedAppointments);
            }
            _tmpRelatedAppointments = __primitiveConverters.toLongList(_tmp_2);
            final String _tmpStateOrProvince;
            if (_cursor.isNull(_cursorIndexOfStateOrProvince)) {
              _tmpStateOrProvince = null;
            } else {
              _tmpStateOrProvince = _cursor.getString(_cursorIndexOfStateOrProvince);
            }
            final List<Long> _tmpTags;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfTags);
            }
            _tmpTags = __primitiveConverters.toLongList(_tmp_3);
            final String _tmpWebsite;
            if (_cursor.isNull(_cursorIndexOfWebsite)) {
              _tmpWebsite = null;
            } else {
              _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
            }
            final String _tmpZipOrPostalCode;
            if (_cursor.isNull(_cursorIndexOfZipOrPostalCode)) {
              _tmpZipOrPostalCode = null;
            } else {
              _tmpZipOrPostalCode = _cursor.getString(_cursorIndexOfZipOrPostalCode);
            }
            final long _tmpConferenceId;
            _tmpConferenceId = _cursor.getLong(_cursorIndexOfConferenceId);
            final boolean _tmpDisplay;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfDisplay);
            _tmpDisplay = _tmp_4 != 0;
            final boolean _tmpIsExhibitorMeetingEnabled;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsExhibitorMeetingEnabled);
            _tmpIsExhibitorMeetingEnabled = _tmp_5 != 0;
            final List<Asset> _tmpAssets;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfAssets)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfAssets);
            }
            _tmpAssets = __appointmentConverters.toDocumentList(_tmp_6);
            final String _tmpMapName;
            if (_cursor.isNull(_cursorIndexOfMapName)) {
              _tmpMapName = null;
            } else {
              _tmpMapName = _cursor.getString(_cursorIndexOfMapName);
            }
            final String _tmpMapUrl;
            if (_cursor.isNull(_cursorIndexOfMapUrl)) {
              _tmpMapUrl = null;
            } else {
              _tmpMapUrl = _cursor.getString(_cursorIndexOfMapUrl);
            }
            _item = new ExhibitorApiResponse.Exhibitor(_tmpId,_tmpAddress1,_tmpAddress2,_tmpBooths,_tmpCity,_tmpCountry,_tmpDescription,_tmpExhibitorType,_tmpLogoUrl,_tmpName,_tmpPeerInsights,_tmpProducts,_tmpRelatedAppointments,_tmpStateOrProvince,_tmpTags,_tmpWebsite,_tmpZipOrPostalCode,_tmpConferenceId,_tmpDisplay,_tmpIsExhibitorMeetingEnabled,_tmpAssets,_tmpMapName,_tmpMapUrl);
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
  public Object getMatchedExhibitorIds(final long conferenceId,
      final Continuation<? super List<Long>> arg1) {
    final String _sql = "SELECT id FROM Exhibitor WHERE id IN (SELECT exhibitorId FROM ExhibitorMatchesEntity WHERE conferenceId=?) AND Exhibitor.display=1";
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
  public LiveData<List<ExhibitorApiResponse.Exhibitor>> getMatchedBravanoLive(
      final long conferenceId) {
    final String _sql = "SELECT * FROM Exhibitor WHERE id IN (SELECT exhibitorId FROM ExhibitorMatchesEntity WHERE conferenceId=?) AND Exhibitor.display=1 ORDER BY trim(UPPER(name))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, conferenceId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"Exhibitor",
        "ExhibitorMatchesEntity"}, false, new Callable<List<ExhibitorApiResponse.Exhibitor>>() {
      @Override
      @Nullable
      public List<ExhibitorApiResponse.Exhibitor> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address1");
          final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address2");
          final int _cursorIndexOfBooths = CursorUtil.getColumnIndexOrThrow(_cursor, "booths");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfExhibitorType = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitorType");
          final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoUrl");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPeerInsights = CursorUtil.getColumnIndexOrThrow(_cursor, "peerInsights");
          final int _cursorIndexOfProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "products");
          final int _cursorIndexOfRelatedAppointments = CursorUtil.getColumnIndexOrThrow(_cursor, "relatedAppointments");
          final int _cursorIndexOfStateOrProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "stateOrProvince");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
          final int _cursorIndexOfZipOrPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipOrPostalCode");
          final int _cursorIndexOfConferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "conferenceId");
          final int _cursorIndexOfDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "display");
          final int _cursorIndexOfIsExhibitorMeetingEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isExhibitorMeetingEnabled");
          final int _cursorIndexOfAssets = CursorUtil.getColumnIndexOrThrow(_cursor, "assets");
          final int _cursorIndexOfMapName = CursorUtil.getColumnIndexOrThrow(_cursor, "mapName");
          final int _cursorIndexOfMapUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mapUrl");
          final List<ExhibitorApiResponse.Exhibitor> _result = new ArrayList<ExhibitorApiResponse.Exhibitor>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ExhibitorApiResponse.Exhibitor _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpAddress1;
            if (_cursor.isNull(_cursorIndexOfAddress1)) {
              _tmpAddress1 = null;
            } else {
              _tmpAddress1 = _cursor.getString(_cursorIndexOfAddress1);
            }
            final String _tmpAddress2;
            if (_cursor.isNull(_cursorIndexOfAddress2)) {
              _tmpAddress2 = null;
            } else {
              _tmpAddress2 = _cursor.getString(_cursorIndexOfAddress2);
            }
            final String _tmpBooths;
            if (_cursor.isNull(_cursorIndexOfBooths)) {
              _tmpBooths = null;
            } else {
              _tmpBooths = _cursor.getString(_cursorIndexOfBooths);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpExhibitorType;
            if (_cursor.isNull(_cursorIndexOfExhibitorType)) {
              _tmpExhibitorType = null;
            } else {
              _tmpExhibitorType = _cursor.getString(_cursorIndexOfExhibitorType);
            }
            final String _tmpLogoUrl;
            if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
              _tmpLogoUrl = null;
            } else {
              _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final List<ExhibitorApiResponse.Exhibitor.PeerInsight> _tmpPeerInsights;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfPeerInsights)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPeerInsights);
            }
            _tmpPeerInsights = __exhibitorConverters.toPeerInsightList(_tmp);
            final List<ExhibitorApiResponse.Exhibitor.Product> _tmpProducts;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfProducts)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfProducts);
            }
            _tmpProducts = __exhibitorConverters.toProductList(_tmp_1);
            final List<Long> _tmpRelatedAppointments;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfRelatedAppointments)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfRelatedAppointments);
            }
            _tmpRelatedAppointments = __primitiveConverters.toLongList(_tmp_2);
            final String _tmpStateOrProvince;
            if (_cursor.isNull(_cursorIndexOfStateOrProvince)) {
              _tmpStateOrProvince = null;
            } else {
              _tmpStateOrProvince = _cursor.getString(_cursorIndexOfStateOrProvince);
            }
            final List<Long> _tmpTags;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfTags);
            }
            _tmpTags = __primitiveConverters.toLongList(_tmp_3);
            final String _tmpWebsite;
            if (_cursor.isNull(_cursorIndexOfWebsite)) {
              _tmpWebsite = null;
            } else {
              _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
            }
            final String _tmpZipOrPostalCode;
            if (_cursor.isNull(_cursorIndexOfZipOrPostalCode)) {
              _tmpZipOrPostalCode = null;
            } else {
              _tmpZipOrPostalCode = _cursor.getString(_cursorIndexOfZipOrPostalCode);
            }
            final long _tmpConferenceId;
            _tmpConferenceId = _cursor.getLong(_cursorIndexOfConferenceId);
            final boolean _tmpDisplay;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfDisplay);
            _tmpDisplay = _tmp_4 != 0;
            final boolean _tmpIsExhibitorMeetingEnabled;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsExhibitorMeetingEnabled);
            _tmpIsExhibitorMeetingEnabled = _tmp_5 != 0;
            final List<Asset> _tmpAssets;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfAssets)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfAssets);
            }
            _tmpAssets = __appointmentConverters.toDocumentList(_tmp_6);
            final String _tmpMapName;
            if (_cursor.isNull(_cursorIndexOfMapName)) {
              _tmpMapName = null;
            } else {
              _tmpMapName = _cursor.getString(_cursorIndexOfMapName);
            }
            final String _tmpMapUrl;
            if (_cursor.isNull(_cursorIndexOfMapUrl)) {
              _tmpMapUrl = null;
            } else {
              _tmpMapUrl = _cursor.getString(_cursorIndexOfMapUrl);
            }
            _item = new ExhibitorApiResponse.Exhibitor(_tmpId,_tmpAddress1,_tmpAddress2,_tmpBooths,_tmpCity,_tmpCountry,_tmpDescription,_tmpExhibitorType,_tmpLogoUrl,_tmpName,_tmpPeerInsights,_tmpProducts,_tmpRelatedAppointments,_tmpStateOrProvince,_tmpTags,_tmpWebsite,_tmpZipOrPostalCode,_tmpConferenceId,_tmpDisplay,_tmpIsExhibitorMeetingEnabled,_tmpAssets,_tmpMapName,_tmpMapUrl);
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
  public LiveData<List<TagsApiResponse.Tag>> getFilterTagsLive(final long conferenceId) {
    final String _sql = "SELECT * FROM TAG WHERE conferenceId=? AND id IN (SELECT DISTINCT(tagId) FROM ExhibitorTagEntity where conferenceId=?) AND (display=1 AND showFilter=1) ORDER BY trim(UPPER(category)),trim(UPPER(name))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, conferenceId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, conferenceId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"TAG",
        "ExhibitorTagEntity"}, false, new Callable<List<TagsApiResponse.Tag>>() {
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
