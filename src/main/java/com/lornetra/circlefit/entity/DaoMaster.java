/*
 * Builds and opens the app's greenDAO database: it knows the 19 DAO classes that make up the
 * schema, can create or drop all of their tables, and hands out DaoSession objects. A caller gets
 * a Database from one of the open helpers and wraps it in a DaoMaster, which registers one config
 * per DAO. It then calls newSession to get DAO instances built from those configs. SCHEMA_VERSION
 * ties the pieces together: the helpers pass it to the platform open helper, which decides whether
 * onCreate or onUpgrade runs.
 */
package com.lornetra.circlefit.entity;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
    /**
     * The platform open helper compares this with the version stored in the database file. A new
     * file runs onCreate, and a stored version below this one runs onUpgrade. With DevOpenHelper,
     * raising 19 to 20 wipes every row of an existing version-19 file on its next open.
     */
    public static final int SCHEMA_VERSION = 19;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // Each DAO issues its own CREATE TABLE, and ifNotExists is forwarded to every one of them.
        AppInfoEntityDao.createTable(db, ifNotExists);
        BodyEntityDao.createTable(db, ifNotExists);
        BodyHistoryEntityDao.createTable(db, ifNotExists);
        GymBulletinMainEntityDao.createTable(db, ifNotExists);
        GymBulletinSubEntityDao.createTable(db, ifNotExists);
        GymClassCalendarEntityDao.createTable(db, ifNotExists);
        GymClassDetailEntityDao.createTable(db, ifNotExists);
        GymCodeEntityDao.createTable(db, ifNotExists);
        GymMyClassEntityDao.createTable(db, ifNotExists);
        PerformanceDayEntityDao.createTable(db, ifNotExists);
        PerformanceMonthEntityDao.createTable(db, ifNotExists);
        PerformanceSessionEntityDao.createTable(db, ifNotExists);
        PerformanceYearEntityDao.createTable(db, ifNotExists);
        SettingEntityDao.createTable(db, ifNotExists);
        TargetEntityDao.createTable(db, ifNotExists);
        TargetFrequencyEntityDao.createTable(db, ifNotExists);
        TargetHistoryEntityDao.createTable(db, ifNotExists);
        WorkoutMainEntityDao.createTable(db, ifNotExists);
        WorkoutSubEntityDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // Mirrors createAllTables for the same 19 DAOs. With ifExists true it keeps going even if
        // some tables were never created, instead of stopping part way with the rest still in
        // place.
        AppInfoEntityDao.dropTable(db, ifExists);
        BodyEntityDao.dropTable(db, ifExists);
        BodyHistoryEntityDao.dropTable(db, ifExists);
        GymBulletinMainEntityDao.dropTable(db, ifExists);
        GymBulletinSubEntityDao.dropTable(db, ifExists);
        GymClassCalendarEntityDao.dropTable(db, ifExists);
        GymClassDetailEntityDao.dropTable(db, ifExists);
        GymCodeEntityDao.dropTable(db, ifExists);
        GymMyClassEntityDao.dropTable(db, ifExists);
        PerformanceDayEntityDao.dropTable(db, ifExists);
        PerformanceMonthEntityDao.dropTable(db, ifExists);
        PerformanceSessionEntityDao.dropTable(db, ifExists);
        PerformanceYearEntityDao.dropTable(db, ifExists);
        SettingEntityDao.dropTable(db, ifExists);
        TargetEntityDao.dropTable(db, ifExists);
        TargetFrequencyEntityDao.dropTable(db, ifExists);
        TargetHistoryEntityDao.dropTable(db, ifExists);
        WorkoutMainEntityDao.dropTable(db, ifExists);
        WorkoutSubEntityDao.dropTable(db, ifExists);
    }
    
    /**
     * Binds the platform open helper to SCHEMA_VERSION and builds the full schema for a new file,
     * but does not override onUpgrade. Each concrete helper therefore decides how an older file is
     * migrated.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            createAllTables(db, false);
        }
    }
    
    /** WARNING: Drops all tables on upgrade! */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Drops all tables and then rebuilds them through onCreate, so stored data is lost.
            // For example, opening a version-18 file runs onUpgrade(db, 18, 19) and leaves 19
            // empty tables.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    /**
     * Opens the named database writable through DevOpenHelper, so an outdated file is wiped as in
     * onUpgrade. Returns a session with the default Session identity scope.
     */
    public static DaoSession newDevSession(Context context, String name) {
        Database db = new DevOpenHelper(context,name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Every DAO class must be registered here for DaoSession to find its config. A DAO left
        // out makes the session constructor fail on a null config.
        registerDaoClass(AppInfoEntityDao.class);
        registerDaoClass(BodyEntityDao.class);
        registerDaoClass(BodyHistoryEntityDao.class);
        registerDaoClass(GymBulletinMainEntityDao.class);
        registerDaoClass(GymBulletinSubEntityDao.class);
        registerDaoClass(GymClassCalendarEntityDao.class);
        registerDaoClass(GymClassDetailEntityDao.class);
        registerDaoClass(GymCodeEntityDao.class);
        registerDaoClass(GymMyClassEntityDao.class);
        registerDaoClass(PerformanceDayEntityDao.class);
        registerDaoClass(PerformanceMonthEntityDao.class);
        registerDaoClass(PerformanceSessionEntityDao.class);
        registerDaoClass(PerformanceYearEntityDao.class);
        registerDaoClass(SettingEntityDao.class);
        registerDaoClass(TargetEntityDao.class);
        registerDaoClass(TargetFrequencyEntityDao.class);
        registerDaoClass(TargetHistoryEntityDao.class);
        registerDaoClass(WorkoutMainEntityDao.class);
        registerDaoClass(WorkoutSubEntityDao.class);
    }
    
    @Override
    public DaoSession newSession() {
        // Session scope caches loaded entities per session, so loading the same key twice through
        // one session yields the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    
}
