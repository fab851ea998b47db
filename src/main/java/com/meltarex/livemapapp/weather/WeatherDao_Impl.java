/*
 * Stores and reloads weather snapshots in four SQLite tables (current conditions, hourly, daily
 * and air quality) through the Room database passed to the constructor. Each table has three
 * paths: an insertion adapter that binds one entity's getters to an INSERT OR REPLACE statement, a
 * shared DELETE statement that empties the table, and a SELECT that reads every row back into new
 * entity objects. Every write and delete runs in its own transaction on the shared database, and
 * every read resolves column indexes by name before walking the cursor. A caller wanting fresh
 * data would delete a table and then insert into it, but nothing here enforces that order.
 */
package com.meltarex.livemapapp.weather;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class WeatherDao_Impl implements WeatherDao {
  /**
   * Shared by every adapter, statement and query below; all transactions begin and end on this one
   * instance.
   */
  private final RoomDatabase __db;

  /**
   * Each adapter owns a reusable compiled INSERT for one table and turns an entity into bound
   * parameters via its bind method.
   */
  private final EntityInsertionAdapter<CurrentWeatherTable> __insertionAdapterOfCurrentWeatherTable;

  private final EntityInsertionAdapter<HourlyTable> __insertionAdapterOfHourlyTable;

  private final EntityInsertionAdapter<DailyTable> __insertionAdapterOfDailyTable;

  private final EntityInsertionAdapter<AQITable> __insertionAdapterOfAQITable;

  /**
   * Each DELETE statement is compiled once and handed out through acquire/release, so repeated
   * clears reuse the same statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteCurrentWeatherTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteHourlyTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDailyTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAQITable;

  /**
   * Only builds the adapters and statements; the SQL from each createQuery is compiled when a
   * statement is first needed, not here.
   */
  public WeatherDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCurrentWeatherTable = new EntityInsertionAdapter<CurrentWeatherTable>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that clashes with an existing key or unique constraint overwrite
        // it instead of failing. The 16 column names must stay in the same order as the 1-based
        // bind positions below, e.g. weathericon is 12th here and bound at position 12.
        return "INSERT OR REPLACE INTO `CurrentWeatherTable` (`temp`,`clouds`,`wind_speed`,`humidity`,`dt`,`feels_like`,`uvi`,`visibility`,`pressure`,`dew_point`,`currenticonid`,`weathericon`,`weatherdesc`,`currentsunrise`,`currentsunset`,`area`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CurrentWeatherTable value) {
        // Primitive getters are bound as they are, so a zero reading is stored as 0, not NULL.
        stmt.bindDouble(1, value.getTemp());
        stmt.bindDouble(2, value.getClouds());
        stmt.bindDouble(3, value.getWind_speed());
        stmt.bindDouble(4, value.getHumidity());
        stmt.bindLong(5, value.getDt());
        stmt.bindDouble(6, value.getFeels_like());
        stmt.bindDouble(7, value.getUvi());
        stmt.bindDouble(8, value.getVisibility());
        stmt.bindDouble(9, value.getPressure());
        stmt.bindDouble(10, value.getDew_point());
        stmt.bindLong(11, value.getCurrenticonid());
        // String fields may be null, and binding SQL NULL for them lets the reader's isNull check
        // turn them back into null; a null weatherdesc goes to position 13 as NULL and returns as
        // null.
        if (value.getWeathericon() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getWeathericon());
        }
        if (value.getWeatherdesc() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getWeatherdesc());
        }
        stmt.bindLong(14, value.getCurrentsunrise());
        stmt.bindLong(15, value.getCurrentsunset());
        if (value.getArea() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getArea());
        }
      }
    };
    this.__insertionAdapterOfHourlyTable = new EntityInsertionAdapter<HourlyTable>(__db) {
      @Override
      public String createQuery() {
        // Four columns, bound at positions 1 to 4 in the order listed.
        return "INSERT OR REPLACE INTO `HourlyTable` (`dt`,`temp`,`hourlyweathericon`,`hourlyweatherdesc`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HourlyTable value) {
        // dt is written with bindDouble and read back with getDouble in getHourlyDatafrmDB, so a
        // type change has to be made on both sides.
        stmt.bindDouble(1, value.getDt());
        stmt.bindDouble(2, value.getTemp());
        if (value.getHourlyweathericon() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHourlyweathericon());
        }
        if (value.getHourlyweatherdesc() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHourlyweatherdesc());
        }
      }
    };
    this.__insertionAdapterOfDailyTable = new EntityInsertionAdapter<DailyTable>(__db) {
      @Override
      public String createQuery() {
        // Nine columns; dailydt through dailyiconid are primitives, while dailyicon and
        // dailyicondesc are the only nullable ones.
        return "INSERT OR REPLACE INTO `DailyTable` (`dailydt`,`dailydaytemp`,`dailynighttemp`,`dailywind_speed`,`dailyhumidity`,`dailyclouds`,`dailyiconid`,`dailyicon`,`dailyicondesc`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DailyTable value) {
        // dailydt is bound as a long here but read with getInt in getDailyDatafrmDB, so its type
        // is set in two places that must agree.
        stmt.bindLong(1, value.getDailydt());
        stmt.bindDouble(2, value.getDailydaytemp());
        stmt.bindDouble(3, value.getDailynighttemp());
        stmt.bindDouble(4, value.getDailywind_speed());
        stmt.bindLong(5, value.getDailyhumidity());
        stmt.bindLong(6, value.getDailyclouds());
        stmt.bindLong(7, value.getDailyiconid());
        if (value.getDailyicon() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDailyicon());
        }
        if (value.getDailyicondesc() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDailyicondesc());
        }
      }
    };
    this.__insertionAdapterOfAQITable = new EntityInsertionAdapter<AQITable>(__db) {
      @Override
      public String createQuery() {
        // Every AQI column is a primitive, so no null handling is needed in bind.
        return "INSERT OR REPLACE INTO `AQITable` (`aqi`,`co`,`o3`,`no`,`no2`,`so2`,`pm2_5`,`pm10`,`nh3`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AQITable value) {
        // aqi is bound as a long and read with getInt; the other eight values are doubles on both
        // sides.
        stmt.bindLong(1, value.getAqi());
        stmt.bindDouble(2, value.getCo());
        stmt.bindDouble(3, value.getO3());
        stmt.bindDouble(4, value.getNo());
        stmt.bindDouble(5, value.getNo2());
        stmt.bindDouble(6, value.getSo2());
        stmt.bindDouble(7, value.getPm2_5());
        stmt.bindDouble(8, value.getPm10());
        stmt.bindDouble(9, value.getNh3());
      }
    };
    // No WHERE clause, so executing this removes every row of the table; the other three delete
    // statements work the same way.
    this.__preparedStmtOfDeleteCurrentWeatherTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM CurrentWeatherTable";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteHourlyTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM HourlyTable";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDailyTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM DailyTable";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAQITable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM AQITable";
        return _query;
      }
    };
  }

  @Override
  public void insertCurrentData(final CurrentWeatherTable currentWeatherlist_db) {
    // Room throws here if the call is made from inside a suspending transaction, where this
    // blocking call could not join it.
    __db.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the insert
    // back, so a half-written row never persists.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCurrentWeatherTable.insert(currentWeatherlist_db);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertHourlyData(final HourlyTable hourlyTable) {
    // Same transaction pattern as insertCurrentData, for one hourly row; several hourly rows need
    // several calls, each in its own transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHourlyTable.insert(hourlyTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertDailyData(final DailyTable dailyTable) {
    // One daily row per call, in its own transaction, exactly as the other inserts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDailyTable.insert(dailyTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAQIData(final AQITable aqiTable) {
    // One AQI row per call; an existing row with the same key is replaced by OR REPLACE.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAQITable.insert(aqiTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCurrentWeatherTable() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released only after it ends, so
    // no other caller reuses it while it is still executing.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCurrentWeatherTable.acquire();
    __db.beginTransaction();
    try {
      // The affected row count is ignored; deleting from an empty table simply does nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release must happen in finally; without it the shared statement would stay checked out
      // after an exception.
      __preparedStmtOfDeleteCurrentWeatherTable.release(_stmt);
    }
  }

  @Override
  public void deleteHourlyTable() {
    __db.assertNotSuspendingTransaction();
    // Same acquire, transact, release order as deleteCurrentWeatherTable.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteHourlyTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteHourlyTable.release(_stmt);
    }
  }

  @Override
  public void deleteDailyTable() {
    __db.assertNotSuspendingTransaction();
    // Clears the whole daily table in one transaction.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDailyTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDailyTable.release(_stmt);
    }
  }

  @Override
  public void deleteAQITable() {
    __db.assertNotSuspendingTransaction();
    // Clears the whole AQI table in one transaction.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAQITable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAQITable.release(_stmt);
    }
  }

  @Override
  public List<CurrentWeatherTable> getCurrentDatafrmDB() {
    final String _sql = "SELECT * FROM CurrentWeatherTable";
    // Zero bind arguments because the query has no placeholders; the query object comes from a
    // pool and is returned by release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // No cancellation signal is passed, so the read runs to completion on the calling thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name once, before the loop, and a missing column throws here
      // instead of yielding wrong values.
      final int _cursorIndexOfTemp = CursorUtil.getColumnIndexOrThrow(_cursor, "temp");
      final int _cursorIndexOfClouds = CursorUtil.getColumnIndexOrThrow(_cursor, "clouds");
      final int _cursorIndexOfWindSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "wind_speed");
      final int _cursorIndexOfHumidity = CursorUtil.getColumnIndexOrThrow(_cursor, "humidity");
      final int _cursorIndexOfDt = CursorUtil.getColumnIndexOrThrow(_cursor, "dt");
      final int _cursorIndexOfFeelsLike = CursorUtil.getColumnIndexOrThrow(_cursor, "feels_like");
      final int _cursorIndexOfUvi = CursorUtil.getColumnIndexOrThrow(_cursor, "uvi");
      final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "visibility");
      final int _cursorIndexOfPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "pressure");
      final int _cursorIndexOfDewPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "dew_point");
      final int _cursorIndexOfCurrenticonid = CursorUtil.getColumnIndexOrThrow(_cursor, "currenticonid");
      final int _cursorIndexOfWeathericon = CursorUtil.getColumnIndexOrThrow(_cursor, "weathericon");
      final int _cursorIndexOfWeatherdesc = CursorUtil.getColumnIndexOrThrow(_cursor, "weatherdesc");
      final int _cursorIndexOfCurrentsunrise = CursorUtil.getColumnIndexOrThrow(_cursor, "currentsunrise");
      final int _cursorIndexOfCurrentsunset = CursorUtil.getColumnIndexOrThrow(_cursor, "currentsunset");
      final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
      // Capacity is set to the row count, so a table of 3 rows allocates a list of 3 and never
      // grows.
      final List<CurrentWeatherTable> _result = new ArrayList<CurrentWeatherTable>(_cursor.getCount());
      // Rows come back in cursor order; the SQL has no ORDER BY, so that order is whatever SQLite
      // returns.
      while(_cursor.moveToNext()) {
        final CurrentWeatherTable _item;
        final double _tmpTemp;
        _tmpTemp = _cursor.getDouble(_cursorIndexOfTemp);
        final double _tmpClouds;
        _tmpClouds = _cursor.getDouble(_cursorIndexOfClouds);
        final double _tmpWind_speed;
        _tmpWind_speed = _cursor.getDouble(_cursorIndexOfWindSpeed);
        final double _tmpHumidity;
        _tmpHumidity = _cursor.getDouble(_cursorIndexOfHumidity);
        final long _tmpDt;
        _tmpDt = _cursor.getLong(_cursorIndexOfDt);
        final double _tmpFeels_like;
        _tmpFeels_like = _cursor.getDouble(_cursorIndexOfFeelsLike);
        final double _tmpUvi;
        _tmpUvi = _cursor.getDouble(_cursorIndexOfUvi);
        final double _tmpVisibility;
        _tmpVisibility = _cursor.getDouble(_cursorIndexOfVisibility);
        final double _tmpPressure;
        _tmpPressure = _cursor.getDouble(_cursorIndexOfPressure);
        final double _tmpDew_point;
        _tmpDew_point = _cursor.getDouble(_cursorIndexOfDewPoint);
        final int _tmpCurrenticonid;
        _tmpCurrenticonid = _cursor.getInt(_cursorIndexOfCurrenticonid);
        final String _tmpWeathericon;
        // Text columns are checked for NULL first so a stored NULL maps back to a Java null
        // instead of being read as a string.
        if (_cursor.isNull(_cursorIndexOfWeathericon)) {
          _tmpWeathericon = null;
        } else {
          _tmpWeathericon = _cursor.getString(_cursorIndexOfWeathericon);
        }
        final String _tmpWeatherdesc;
        if (_cursor.isNull(_cursorIndexOfWeatherdesc)) {
          _tmpWeatherdesc = null;
        } else {
          _tmpWeatherdesc = _cursor.getString(_cursorIndexOfWeatherdesc);
        }
        final long _tmpCurrentsunrise;
        _tmpCurrentsunrise = _cursor.getLong(_cursorIndexOfCurrentsunrise);
        final long _tmpCurrentsunset;
        _tmpCurrentsunset = _cursor.getLong(_cursorIndexOfCurrentsunset);
        final String _tmpArea;
        if (_cursor.isNull(_cursorIndexOfArea)) {
          _tmpArea = null;
        } else {
          _tmpArea = _cursor.getString(_cursorIndexOfArea);
        }
        // Arguments follow the constructor's parameter order, which must match the order of the
        // reads above.
        _item = new CurrentWeatherTable(_tmpTemp,_tmpClouds,_tmpWind_speed,_tmpHumidity,_tmpDt,_tmpFeels_like,_tmpUvi,_tmpVisibility,_tmpPressure,_tmpDew_point,_tmpCurrenticonid,_tmpWeathericon,_tmpWeatherdesc,_tmpCurrentsunrise,_tmpCurrentsunset,_tmpArea);
        _result.add(_item);
      }
      // An empty table yields an empty list, never null.
      return _result;
    } finally {
      // Cursor and pooled query are freed even when a read or constructor throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<HourlyTable> getHourlyDatafrmDB() {
    final String _sql = "SELECT * FROM HourlyTable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Same read pattern as getCurrentDatafrmDB, over the four hourly columns.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDt = CursorUtil.getColumnIndexOrThrow(_cursor, "dt");
      final int _cursorIndexOfTemp = CursorUtil.getColumnIndexOrThrow(_cursor, "temp");
      final int _cursorIndexOfHourlyweathericon = CursorUtil.getColumnIndexOrThrow(_cursor, "hourlyweathericon");
      final int _cursorIndexOfHourlyweatherdesc = CursorUtil.getColumnIndexOrThrow(_cursor, "hourlyweatherdesc");
      final List<HourlyTable> _result = new ArrayList<HourlyTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HourlyTable _item;
        final double _tmpDt;
        // Read as a double to match how insertHourlyData binds it.
        _tmpDt = _cursor.getDouble(_cursorIndexOfDt);
        final double _tmpTemp;
        _tmpTemp = _cursor.getDouble(_cursorIndexOfTemp);
        final String _tmpHourlyweathericon;
        if (_cursor.isNull(_cursorIndexOfHourlyweathericon)) {
          _tmpHourlyweathericon = null;
        } else {
          _tmpHourlyweathericon = _cursor.getString(_cursorIndexOfHourlyweathericon);
        }
        final String _tmpHourlyweatherdesc;
        if (_cursor.isNull(_cursorIndexOfHourlyweatherdesc)) {
          _tmpHourlyweatherdesc = null;
        } else {
          _tmpHourlyweatherdesc = _cursor.getString(_cursorIndexOfHourlyweatherdesc);
        }
        // dt, temp, icon and description are passed in that order to build each hourly row.
        _item = new HourlyTable(_tmpDt,_tmpTemp,_tmpHourlyweathericon,_tmpHourlyweatherdesc);
        _result.add(_item);
      }
      // Returns every hourly row in cursor order, or an empty list if the table was cleared.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DailyTable> getDailyDatafrmDB() {
    final String _sql = "SELECT * FROM DailyTable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Reads every daily row with the same lookup-then-loop pattern.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDailydt = CursorUtil.getColumnIndexOrThrow(_cursor, "dailydt");
      final int _cursorIndexOfDailydaytemp = CursorUtil.getColumnIndexOrThrow(_cursor, "dailydaytemp");
      final int _cursorIndexOfDailynighttemp = CursorUtil.getColumnIndexOrThrow(_cursor, "dailynighttemp");
      final int _cursorIndexOfDailywindSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "dailywind_speed");
      final int _cursorIndexOfDailyhumidity = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyhumidity");
      final int _cursorIndexOfDailyclouds = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyclouds");
      final int _cursorIndexOfDailyiconid = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyiconid");
      final int _cursorIndexOfDailyicon = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyicon");
      final int _cursorIndexOfDailyicondesc = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyicondesc");
      final List<DailyTable> _result = new ArrayList<DailyTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DailyTable _item;
        final int _tmpDailydt;
        // Read as an int, although the insert side binds a long.
        _tmpDailydt = _cursor.getInt(_cursorIndexOfDailydt);
        final double _tmpDailydaytemp;
        _tmpDailydaytemp = _cursor.getDouble(_cursorIndexOfDailydaytemp);
        final double _tmpDailynighttemp;
        _tmpDailynighttemp = _cursor.getDouble(_cursorIndexOfDailynighttemp);
        final double _tmpDailywind_speed;
        _tmpDailywind_speed = _cursor.getDouble(_cursorIndexOfDailywindSpeed);
        final int _tmpDailyhumidity;
        _tmpDailyhumidity = _cursor.getInt(_cursorIndexOfDailyhumidity);
        final int _tmpDailyclouds;
        _tmpDailyclouds = _cursor.getInt(_cursorIndexOfDailyclouds);
        final int _tmpDailyiconid;
        _tmpDailyiconid = _cursor.getInt(_cursorIndexOfDailyiconid);
        final String _tmpDailyicon;
        if (_cursor.isNull(_cursorIndexOfDailyicon)) {
          _tmpDailyicon = null;
        } else {
          _tmpDailyicon = _cursor.getString(_cursorIndexOfDailyicon);
        }
        final String _tmpDailyicondesc;
        if (_cursor.isNull(_cursorIndexOfDailyicondesc)) {
          _tmpDailyicondesc = null;
        } else {
          _tmpDailyicondesc = _cursor.getString(_cursorIndexOfDailyicondesc);
        }
        // Nine values go into the constructor in the column order used by the insert.
        _item = new DailyTable(_tmpDailydt,_tmpDailydaytemp,_tmpDailynighttemp,_tmpDailywind_speed,_tmpDailyhumidity,_tmpDailyclouds,_tmpDailyiconid,_tmpDailyicon,_tmpDailyicondesc);
        _result.add(_item);
      }
      // An empty daily table gives an empty list.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AQITable> getAQIDatafrmDB() {
    final String _sql = "SELECT * FROM AQITable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Reads every AQI row; all columns are primitives, so no isNull checks occur.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAqi = CursorUtil.getColumnIndexOrThrow(_cursor, "aqi");
      final int _cursorIndexOfCo = CursorUtil.getColumnIndexOrThrow(_cursor, "co");
      final int _cursorIndexOfO3 = CursorUtil.getColumnIndexOrThrow(_cursor, "o3");
      final int _cursorIndexOfNo = CursorUtil.getColumnIndexOrThrow(_cursor, "no");
      final int _cursorIndexOfNo2 = CursorUtil.getColumnIndexOrThrow(_cursor, "no2");
      final int _cursorIndexOfSo2 = CursorUtil.getColumnIndexOrThrow(_cursor, "so2");
      final int _cursorIndexOfPm25 = CursorUtil.getColumnIndexOrThrow(_cursor, "pm2_5");
      final int _cursorIndexOfPm10 = CursorUtil.getColumnIndexOrThrow(_cursor, "pm10");
      final int _cursorIndexOfNh3 = CursorUtil.getColumnIndexOrThrow(_cursor, "nh3");
      final List<AQITable> _result = new ArrayList<AQITable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AQITable _item;
        final int _tmpAqi;
        // aqi is read as an int; the eight pollutant values that follow are read as doubles.
        _tmpAqi = _cursor.getInt(_cursorIndexOfAqi);
        final double _tmpCo;
        _tmpCo = _cursor.getDouble(_cursorIndexOfCo);
        final double _tmpO3;
        _tmpO3 = _cursor.getDouble(_cursorIndexOfO3);
        final double _tmpNo;
        _tmpNo = _cursor.getDouble(_cursorIndexOfNo);
        final double _tmpNo2;
        _tmpNo2 = _cursor.getDouble(_cursorIndexOfNo2);
        final double _tmpSo2;
        _tmpSo2 = _cursor.getDouble(_cursorIndexOfSo2);
        final double _tmpPm2_5;
        _tmpPm2_5 = _cursor.getDouble(_cursorIndexOfPm25);
        final double _tmpPm10;
        _tmpPm10 = _cursor.getDouble(_cursorIndexOfPm10);
        final double _tmpNh3;
        _tmpNh3 = _cursor.getDouble(_cursorIndexOfNh3);
        // Arguments follow the insert's column order: aqi, then co, o3, no, no2, so2, pm2_5, pm10
        // and nh3.
        _item = new AQITable(_tmpAqi,_tmpCo,_tmpO3,_tmpNo,_tmpNo2,_tmpSo2,_tmpPm2_5,_tmpPm10,_tmpNh3);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Freed in finally as in the other readers, so an exception while reading cannot leak the
      // cursor or the pooled query.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because none of these tables needs a type converter; every field maps
   * straight to a double, long, int or string column.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
