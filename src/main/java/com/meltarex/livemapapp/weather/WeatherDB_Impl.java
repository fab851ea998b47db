/*
 * Implements WeatherDB for Room: it creates, checks and opens the SQLite file behind the four
 * weather tables and hands out a single WeatherDao. Room calls createOpenHelper when the database
 * is built. The delegate inside it creates the tables on a fresh file, checks on each open that
 * every table matches the expected columns and keys, and runs the registered callbacks.
 * createInvalidationTracker names the tables whose changes observers can follow, and
 * clearAllTables empties all of them in one transaction. The CREATE statements, the validation
 * columns and the identity hash must agree with each other, or opening fails.
 */
package com.meltarex.livemapapp.weather;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WeatherDB_Impl extends WeatherDB {
  // Created lazily by weatherDao(). It is volatile so that a DAO built under the lock is visible
  // to threads that read the field without the lock.
  private volatile WeatherDao _weatherDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Delegate(1) carries schema version 1, the same as the @Database annotation. RoomOpenHelper
    // compares it with the file's version to decide whether to create, migrate or just open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Primary keys decide what REPLACE inserts overwrite: this table keys on dt, so a second
        // row with the same dt replaces the first. Only the TEXT columns accept NULL; every REAL
        // and INTEGER column is NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `CurrentWeatherTable` (`temp` REAL NOT NULL, `clouds` REAL NOT NULL, `wind_speed` REAL NOT NULL, `humidity` REAL NOT NULL, `dt` INTEGER NOT NULL, `feels_like` REAL NOT NULL, `uvi` REAL NOT NULL, `visibility` REAL NOT NULL, `pressure` REAL NOT NULL, `dew_point` REAL NOT NULL, `currenticonid` INTEGER NOT NULL, `weathericon` TEXT, `weatherdesc` TEXT, `currentsunrise` INTEGER NOT NULL, `currentsunset` INTEGER NOT NULL, `area` TEXT, PRIMARY KEY(`dt`))");
        // Keyed on a REAL dt, so one row is kept per distinct timestamp value.
        db.execSQL("CREATE TABLE IF NOT EXISTS `HourlyTable` (`dt` REAL NOT NULL, `temp` REAL NOT NULL, `hourlyweathericon` TEXT, `hourlyweatherdesc` TEXT, PRIMARY KEY(`dt`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `DailyTable` (`dailydt` INTEGER NOT NULL, `dailydaytemp` REAL NOT NULL, `dailynighttemp` REAL NOT NULL, `dailywind_speed` REAL NOT NULL, `dailyhumidity` INTEGER NOT NULL, `dailyclouds` INTEGER NOT NULL, `dailyiconid` INTEGER NOT NULL, `dailyicon` TEXT, `dailyicondesc` TEXT, PRIMARY KEY(`dailydt`))");
        // Keyed on aqi itself, so two rows with the same index value cannot both be kept; the
        // later insert replaces the earlier one.
        db.execSQL("CREATE TABLE IF NOT EXISTS `AQITable` (`aqi` INTEGER NOT NULL, `co` REAL NOT NULL, `o3` REAL NOT NULL, `no` REAL NOT NULL, `no2` REAL NOT NULL, `so2` REAL NOT NULL, `pm2_5` REAL NOT NULL, `pm10` REAL NOT NULL, `nh3` REAL NOT NULL, PRIMARY KEY(`aqi`))");
        // room_master_table holds a single row with a fixed id. The hash written into it is the
        // same as the first hash passed to RoomOpenHelper below, and later opens compare against
        // this stored value.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5f0c2a7e9d41b3c86a1e4f27d9b05c3e')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Drops only the four entity tables. room_master_table stays, and createAllTables rewrites
        // its row with INSERT OR REPLACE.
        db.execSQL("DROP TABLE IF EXISTS `CurrentWeatherTable`");
        db.execSQL("DROP TABLE IF EXISTS `HourlyTable`");
        db.execSQL("DROP TABLE IF EXISTS `DailyTable`");
        db.execSQL("DROP TABLE IF EXISTS `AQITable`");
        // Reads mCallbacks into a local once, so the null check and the loop work on the same
        // list.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The connection is stored and change tracking is set up on it before any callback runs. A
        // callback's onOpen therefore sees a database whose invalidation tracking is already in
        // place.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Clears FTS sync triggers before any migration step; none of the four tables created
        // above is an FTS table.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing is rebuilt after migrations, since no triggers or views are declared.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Each block below builds the expected TableInfo, reads the real one from the file with
        // TableInfo.read and compares the two. The first table that differs ends validation with a
        // failure; the result is valid only if all four match. Map capacities equal the column
        // counts: 16 here, then 4, 9 and 9.
        final HashMap<String, TableInfo.Column> _columnsCurrentWeatherTable = new HashMap<String, TableInfo.Column>(16);
        // Column arguments are the name, the SQL type, the not-null flag, the position in the
        // primary key (0 for none), the default value and where the definition came from. They
        // mirror the CREATE TABLE statement for the same table.
        _columnsCurrentWeatherTable.put("temp", new TableInfo.Column("temp", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentWeatherTable.put("clouds", new TableInfo.Column("clouds", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentWeatherTable.put("wind_speed", new TableInfo.Column("wind_speed", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentWeatherTable.put("humidity", new TableInfo.Column("humidity", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Key position 1 makes dt the only key column, matching PRIMARY KEY(`dt`).
        _columnsCurrentWeatherTable.put("dt", new TableInfo.Column("dt", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentWeatherTable.put("feels_like", new TableInfo.Column("feels_like", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentWeatherTable.put("uvi", new TableInfo.Column("uvi", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentWeatherTable.put("visibility", new TableInfo.Column("visibility", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentWeatherTable.put("pressure", new TableInfo.Column("pressure", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentWeatherTable.put("dew_point", new TableInfo.Column("dew_point", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentWeatherTable.put("currenticonid", new TableInfo.Column("currenticonid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // false marks weathericon and weatherdesc as nullable, matching TEXT columns without NOT
        // NULL.
        _columnsCurrentWeatherTable.put("weathericon", new TableInfo.Column("weathericon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentWeatherTable.put("weatherdesc", new TableInfo.Column("weatherdesc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentWeatherTable.put("currentsunrise", new TableInfo.Column("currentsunrise", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentWeatherTable.put("currentsunset", new TableInfo.Column("currentsunset", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentWeatherTable.put("area", new TableInfo.Column("area", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets: none of these tables declares a foreign key or an index.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCurrentWeatherTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCurrentWeatherTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCurrentWeatherTable = new TableInfo("CurrentWeatherTable", _columnsCurrentWeatherTable, _foreignKeysCurrentWeatherTable, _indicesCurrentWeatherTable);
        final TableInfo _existingCurrentWeatherTable = TableInfo.read(db, "CurrentWeatherTable");
        // A column whose type, nullability or key position differs from the file's fails this
        // check.
        if (!_infoCurrentWeatherTable.equals(_existingCurrentWeatherTable)) {
          // The message names the table and its entity class and prints both the expected and the
          // found definitions, so a failed open shows exactly what differs.
          return new RoomOpenHelper.ValidationResult(false, "CurrentWeatherTable(com.meltarex.livemapapp.weather.CurrentWeatherTable).\n"
                  + " Expected:\n" + _infoCurrentWeatherTable + "\n"
                  + " Found:\n" + _existingCurrentWeatherTable);
        }
        final HashMap<String, TableInfo.Column> _columnsHourlyTable = new HashMap<String, TableInfo.Column>(4);
        // Here dt is REAL, unlike the INTEGER dt of CurrentWeatherTable, matching the Double dt of
        // HourlyTable.
        _columnsHourlyTable.put("dt", new TableInfo.Column("dt", "REAL", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHourlyTable.put("temp", new TableInfo.Column("temp", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHourlyTable.put("hourlyweathericon", new TableInfo.Column("hourlyweathericon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHourlyTable.put("hourlyweatherdesc", new TableInfo.Column("hourlyweatherdesc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHourlyTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHourlyTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHourlyTable = new TableInfo("HourlyTable", _columnsHourlyTable, _foreignKeysHourlyTable, _indicesHourlyTable);
        final TableInfo _existingHourlyTable = TableInfo.read(db, "HourlyTable");
        if (!_infoHourlyTable.equals(_existingHourlyTable)) {
          return new RoomOpenHelper.ValidationResult(false, "HourlyTable(com.meltarex.livemapapp.weather.HourlyTable).\n"
                  + " Expected:\n" + _infoHourlyTable + "\n"
                  + " Found:\n" + _existingHourlyTable);
        }
        // Nine columns keyed on dailydt: the Int fields of DailyTable map to INTEGER, its Double
        // fields to REAL and its nullable Strings to nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsDailyTable = new HashMap<String, TableInfo.Column>(9);
        _columnsDailyTable.put("dailydt", new TableInfo.Column("dailydt", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyTable.put("dailydaytemp", new TableInfo.Column("dailydaytemp", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyTable.put("dailynighttemp", new TableInfo.Column("dailynighttemp", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyTable.put("dailywind_speed", new TableInfo.Column("dailywind_speed", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyTable.put("dailyhumidity", new TableInfo.Column("dailyhumidity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyTable.put("dailyclouds", new TableInfo.Column("dailyclouds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyTable.put("dailyiconid", new TableInfo.Column("dailyiconid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyTable.put("dailyicon", new TableInfo.Column("dailyicon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyTable.put("dailyicondesc", new TableInfo.Column("dailyicondesc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDailyTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDailyTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDailyTable = new TableInfo("DailyTable", _columnsDailyTable, _foreignKeysDailyTable, _indicesDailyTable);
        final TableInfo _existingDailyTable = TableInfo.read(db, "DailyTable");
        if (!_infoDailyTable.equals(_existingDailyTable)) {
          return new RoomOpenHelper.ValidationResult(false, "DailyTable(com.meltarex.livemapapp.weather.DailyTable).\n"
                  + " Expected:\n" + _infoDailyTable + "\n"
                  + " Found:\n" + _existingDailyTable);
        }
        final HashMap<String, TableInfo.Column> _columnsAQITable = new HashMap<String, TableInfo.Column>(9);
        // aqi, at key position 1, is the whole primary key.
        _columnsAQITable.put("aqi", new TableInfo.Column("aqi", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAQITable.put("co", new TableInfo.Column("co", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAQITable.put("o3", new TableInfo.Column("o3", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAQITable.put("no", new TableInfo.Column("no", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAQITable.put("no2", new TableInfo.Column("no2", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAQITable.put("so2", new TableInfo.Column("so2", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAQITable.put("pm2_5", new TableInfo.Column("pm2_5", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAQITable.put("pm10", new TableInfo.Column("pm10", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAQITable.put("nh3", new TableInfo.Column("nh3", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAQITable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAQITable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAQITable = new TableInfo("AQITable", _columnsAQITable, _foreignKeysAQITable, _indicesAQITable);
        final TableInfo _existingAQITable = TableInfo.read(db, "AQITable");
        if (!_infoAQITable.equals(_existingAQITable)) {
          return new RoomOpenHelper.ValidationResult(false, "AQITable(com.meltarex.livemapapp.weather.AQITable).\n"
                  + " Expected:\n" + _infoAQITable + "\n"
                  + " Found:\n" + _existingAQITable);
        }
        // Reached only when all four tables matched their expected definitions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5f0c2a7e9d41b3c86a1e4f27d9b05c3e", "0b9e6d3a2c7f41e58d26a9c4b1f7e053");
    // The helper takes the file name from the database configuration and the callback built above,
    // so every create, validate and open step passes through RoomOpenHelper.
    // config.sqliteOpenHelperFactory decides which SQLite implementation backs it.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // The maps are empty because there are no FTS shadow tables and no views. The four names
    // listed are the tables whose writes observers are told about.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "CurrentWeatherTable","HourlyTable","DailyTable","AQITable");
  }

  @Override
  public void clearAllTables() {
    // Checks the calling thread. Room skips this check when the database was built with
    // allowMainThreadQueries, as getDB does.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The four DELETEs run in one transaction: either every table is emptied, or, if a statement
      // throws, none of them is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `CurrentWeatherTable`");
      _db.execSQL("DELETE FROM `HourlyTable`");
      _db.execSQL("DELETE FROM `DailyTable`");
      _db.execSQL("DELETE FROM `AQITable`");
      super.setTransactionSuccessful();
    } finally {
      // Always runs. Without setTransactionSuccessful, ending the transaction rolls the deletes
      // back.
      super.endTransaction();
      // A full WAL checkpoint writes logged pages back into the main file before VACUUM compacts
      // it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so it is skipped while the caller still holds
      // an outer transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Pairs the DAO with the converter classes its implementation declares; Room checks these
    // against the converters supplied when the database is built.
    _typeConvertersMap.put(WeatherDao.class, WeatherDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Version 1 has no automatic migrations, so both the spec set here and the migration list
    // below are empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public WeatherDao weatherDao() {
    // Once the DAO exists, this returns it without locking. The repeated check under the lock
    // makes concurrent first calls share one WeatherDao_Impl.
    if (_weatherDao != null) {
      return _weatherDao;
    } else {
      synchronized(this) {
        if(_weatherDao == null) {
          _weatherDao = new WeatherDao_Impl(this);
        }
        return _weatherDao;
      }
    }
  }
}
