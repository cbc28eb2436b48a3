/*
 * Holds one working set of DAOs over a shared database, one DAO per entity table. The constructor
 * takes the per-DAO configs registered by DaoMaster and copies each one. It gives each copy an
 * identity scope of the requested type, builds the DAO on that copy, and registers the DAO under
 * its entity class so the base class's generic entity methods can route to it. The copied configs
 * are the state this session owns: the DAOs keep their caches in them, and clear empties all of
 * them at once. Sessions from the same master share the database but each gets its own caches.
 */
package com.lornetra.circlefit.entity;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * One config per DAO, cloned for this session in the constructor. Each carries the table
     * metadata and, after initIdentityScope, this session's entity cache. clear works through
     * these fields.
     */
    private final DaoConfig appInfoEntityDaoConfig;
    private final DaoConfig bodyEntityDaoConfig;
    private final DaoConfig bodyHistoryEntityDaoConfig;
    private final DaoConfig gymBulletinMainEntityDaoConfig;
    private final DaoConfig gymBulletinSubEntityDaoConfig;
    private final DaoConfig gymClassCalendarEntityDaoConfig;
    private final DaoConfig gymClassDetailEntityDaoConfig;
    private final DaoConfig gymCodeEntityDaoConfig;
    private final DaoConfig gymMyClassEntityDaoConfig;
    private final DaoConfig performanceDayEntityDaoConfig;
    private final DaoConfig performanceMonthEntityDaoConfig;
    private final DaoConfig performanceSessionEntityDaoConfig;
    private final DaoConfig performanceYearEntityDaoConfig;
    private final DaoConfig settingEntityDaoConfig;
    private final DaoConfig targetEntityDaoConfig;
    private final DaoConfig targetFrequencyEntityDaoConfig;
    private final DaoConfig targetHistoryEntityDaoConfig;
    private final DaoConfig workoutMainEntityDaoConfig;
    private final DaoConfig workoutSubEntityDaoConfig;

    /**
     * DAO instances built once in the constructor and returned by the getters. Each is bound to
     * its config field above and to this session.
     */
    private final AppInfoEntityDao appInfoEntityDao;
    private final BodyEntityDao bodyEntityDao;
    private final BodyHistoryEntityDao bodyHistoryEntityDao;
    private final GymBulletinMainEntityDao gymBulletinMainEntityDao;
    private final GymBulletinSubEntityDao gymBulletinSubEntityDao;
    private final GymClassCalendarEntityDao gymClassCalendarEntityDao;
    private final GymClassDetailEntityDao gymClassDetailEntityDao;
    private final GymCodeEntityDao gymCodeEntityDao;
    private final GymMyClassEntityDao gymMyClassEntityDao;
    private final PerformanceDayEntityDao performanceDayEntityDao;
    private final PerformanceMonthEntityDao performanceMonthEntityDao;
    private final PerformanceSessionEntityDao performanceSessionEntityDao;
    private final PerformanceYearEntityDao performanceYearEntityDao;
    private final SettingEntityDao settingEntityDao;
    private final TargetEntityDao targetEntityDao;
    private final TargetFrequencyEntityDao targetFrequencyEntityDao;
    private final TargetHistoryEntityDao targetHistoryEntityDao;
    private final WorkoutMainEntityDao workoutMainEntityDao;
    private final WorkoutSubEntityDao workoutSubEntityDao;

    /**
     * daoConfigMap comes from DaoMaster and must hold an entry for every DAO class below. A
     * missing entry makes get return null, and the clone call then throws NullPointerException, so
     * the session is never built.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // Stores the database so the base session's generic operations and transactions use the
        // same database as the DAOs.
        super(db);

        // Cloning leaves the master's shared config untouched, so initIdentityScope below fills
        // only this session's copy. Without the clone, two sessions would overwrite each other's
        // scope on the one shared object.
        appInfoEntityDaoConfig = daoConfigMap.get(AppInfoEntityDao.class).clone();
        // With IdentityScopeType.Session this attaches an entity cache keyed by primary key, so a
        // second load of the same row through this session returns the cached object. With
        // IdentityScopeType.None no cache is kept, and every load builds a new object.
        appInfoEntityDaoConfig.initIdentityScope(type);

        bodyEntityDaoConfig = daoConfigMap.get(BodyEntityDao.class).clone();
        bodyEntityDaoConfig.initIdentityScope(type);

        bodyHistoryEntityDaoConfig = daoConfigMap.get(BodyHistoryEntityDao.class).clone();
        bodyHistoryEntityDaoConfig.initIdentityScope(type);

        gymBulletinMainEntityDaoConfig = daoConfigMap.get(GymBulletinMainEntityDao.class).clone();
        gymBulletinMainEntityDaoConfig.initIdentityScope(type);

        gymBulletinSubEntityDaoConfig = daoConfigMap.get(GymBulletinSubEntityDao.class).clone();
        gymBulletinSubEntityDaoConfig.initIdentityScope(type);

        gymClassCalendarEntityDaoConfig = daoConfigMap.get(GymClassCalendarEntityDao.class).clone();
        gymClassCalendarEntityDaoConfig.initIdentityScope(type);

        gymClassDetailEntityDaoConfig = daoConfigMap.get(GymClassDetailEntityDao.class).clone();
        gymClassDetailEntityDaoConfig.initIdentityScope(type);

        gymCodeEntityDaoConfig = daoConfigMap.get(GymCodeEntityDao.class).clone();
        gymCodeEntityDaoConfig.initIdentityScope(type);

        gymMyClassEntityDaoConfig = daoConfigMap.get(GymMyClassEntityDao.class).clone();
        gymMyClassEntityDaoConfig.initIdentityScope(type);

        performanceDayEntityDaoConfig = daoConfigMap.get(PerformanceDayEntityDao.class).clone();
        performanceDayEntityDaoConfig.initIdentityScope(type);

        performanceMonthEntityDaoConfig = daoConfigMap.get(PerformanceMonthEntityDao.class).clone();
        performanceMonthEntityDaoConfig.initIdentityScope(type);

        performanceSessionEntityDaoConfig = daoConfigMap.get(PerformanceSessionEntityDao.class).clone();
        performanceSessionEntityDaoConfig.initIdentityScope(type);

        performanceYearEntityDaoConfig = daoConfigMap.get(PerformanceYearEntityDao.class).clone();
        performanceYearEntityDaoConfig.initIdentityScope(type);

        settingEntityDaoConfig = daoConfigMap.get(SettingEntityDao.class).clone();
        settingEntityDaoConfig.initIdentityScope(type);

        targetEntityDaoConfig = daoConfigMap.get(TargetEntityDao.class).clone();
        targetEntityDaoConfig.initIdentityScope(type);

        targetFrequencyEntityDaoConfig = daoConfigMap.get(TargetFrequencyEntityDao.class).clone();
        targetFrequencyEntityDaoConfig.initIdentityScope(type);

        targetHistoryEntityDaoConfig = daoConfigMap.get(TargetHistoryEntityDao.class).clone();
        targetHistoryEntityDaoConfig.initIdentityScope(type);

        workoutMainEntityDaoConfig = daoConfigMap.get(WorkoutMainEntityDao.class).clone();
        workoutMainEntityDaoConfig.initIdentityScope(type);

        workoutSubEntityDaoConfig = daoConfigMap.get(WorkoutSubEntityDao.class).clone();
        workoutSubEntityDaoConfig.initIdentityScope(type);

        // All configs are initialized before any DAO is built because each DAO takes its config,
        // scope included, when it is constructed. Passing this gives every DAO a link back to the
        // session.
        appInfoEntityDao = new AppInfoEntityDao(appInfoEntityDaoConfig, this);
        bodyEntityDao = new BodyEntityDao(bodyEntityDaoConfig, this);
        bodyHistoryEntityDao = new BodyHistoryEntityDao(bodyHistoryEntityDaoConfig, this);
        gymBulletinMainEntityDao = new GymBulletinMainEntityDao(gymBulletinMainEntityDaoConfig, this);
        gymBulletinSubEntityDao = new GymBulletinSubEntityDao(gymBulletinSubEntityDaoConfig, this);
        gymClassCalendarEntityDao = new GymClassCalendarEntityDao(gymClassCalendarEntityDaoConfig, this);
        gymClassDetailEntityDao = new GymClassDetailEntityDao(gymClassDetailEntityDaoConfig, this);
        gymCodeEntityDao = new GymCodeEntityDao(gymCodeEntityDaoConfig, this);
        gymMyClassEntityDao = new GymMyClassEntityDao(gymMyClassEntityDaoConfig, this);
        performanceDayEntityDao = new PerformanceDayEntityDao(performanceDayEntityDaoConfig, this);
        performanceMonthEntityDao = new PerformanceMonthEntityDao(performanceMonthEntityDaoConfig, this);
        performanceSessionEntityDao = new PerformanceSessionEntityDao(performanceSessionEntityDaoConfig, this);
        performanceYearEntityDao = new PerformanceYearEntityDao(performanceYearEntityDaoConfig, this);
        settingEntityDao = new SettingEntityDao(settingEntityDaoConfig, this);
        targetEntityDao = new TargetEntityDao(targetEntityDaoConfig, this);
        targetFrequencyEntityDao = new TargetFrequencyEntityDao(targetFrequencyEntityDaoConfig, this);
        targetHistoryEntityDao = new TargetHistoryEntityDao(targetHistoryEntityDaoConfig, this);
        workoutMainEntityDao = new WorkoutMainEntityDao(workoutMainEntityDaoConfig, this);
        workoutSubEntityDao = new WorkoutSubEntityDao(workoutSubEntityDaoConfig, this);

        // Maps entity classes to DAOs so the base session's generic calls, such as insert(entity)
        // or load(SettingEntity.class, key), find the right DAO. An entity class not registered
        // here cannot be used through those generic calls.
        registerDao(AppInfoEntity.class, appInfoEntityDao);
        registerDao(BodyEntity.class, bodyEntityDao);
        registerDao(BodyHistoryEntity.class, bodyHistoryEntityDao);
        registerDao(GymBulletinMainEntity.class, gymBulletinMainEntityDao);
        registerDao(GymBulletinSubEntity.class, gymBulletinSubEntityDao);
        registerDao(GymClassCalendarEntity.class, gymClassCalendarEntityDao);
        registerDao(GymClassDetailEntity.class, gymClassDetailEntityDao);
        registerDao(GymCodeEntity.class, gymCodeEntityDao);
        registerDao(GymMyClassEntity.class, gymMyClassEntityDao);
        registerDao(PerformanceDayEntity.class, performanceDayEntityDao);
        registerDao(PerformanceMonthEntity.class, performanceMonthEntityDao);
        registerDao(PerformanceSessionEntity.class, performanceSessionEntityDao);
        registerDao(PerformanceYearEntity.class, performanceYearEntityDao);
        registerDao(SettingEntity.class, settingEntityDao);
        registerDao(TargetEntity.class, targetEntityDao);
        registerDao(TargetFrequencyEntity.class, targetFrequencyEntityDao);
        registerDao(TargetHistoryEntity.class, targetHistoryEntityDao);
        registerDao(WorkoutMainEntity.class, workoutMainEntityDao);
        registerDao(WorkoutSubEntity.class, workoutSubEntityDao);
    }
    
    /**
     * Empties the entity cache of every DAO without touching the database. Objects loaded earlier
     * are no longer served from cache, so the next load reads the row again. This is needed after
     * rows change outside this session, for example through another session on the same database.
     */
    public void clear() {
        appInfoEntityDaoConfig.clearIdentityScope();
        bodyEntityDaoConfig.clearIdentityScope();
        bodyHistoryEntityDaoConfig.clearIdentityScope();
        gymBulletinMainEntityDaoConfig.clearIdentityScope();
        gymBulletinSubEntityDaoConfig.clearIdentityScope();
        gymClassCalendarEntityDaoConfig.clearIdentityScope();
        gymClassDetailEntityDaoConfig.clearIdentityScope();
        gymCodeEntityDaoConfig.clearIdentityScope();
        gymMyClassEntityDaoConfig.clearIdentityScope();
        performanceDayEntityDaoConfig.clearIdentityScope();
        performanceMonthEntityDaoConfig.clearIdentityScope();
        performanceSessionEntityDaoConfig.clearIdentityScope();
        performanceYearEntityDaoConfig.clearIdentityScope();
        settingEntityDaoConfig.clearIdentityScope();
        targetEntityDaoConfig.clearIdentityScope();
        targetFrequencyEntityDaoConfig.clearIdentityScope();
        targetHistoryEntityDaoConfig.clearIdentityScope();
        workoutMainEntityDaoConfig.clearIdentityScope();
        workoutSubEntityDaoConfig.clearIdentityScope();
    }

    /**
     * Each getter returns the single DAO built in the constructor, so repeated calls share one
     * cache for the session's lifetime.
     */
    public AppInfoEntityDao getAppInfoEntityDao() {
        return appInfoEntityDao;
    }

    public BodyEntityDao getBodyEntityDao() {
        return bodyEntityDao;
    }

    public BodyHistoryEntityDao getBodyHistoryEntityDao() {
        return bodyHistoryEntityDao;
    }

    public GymBulletinMainEntityDao getGymBulletinMainEntityDao() {
        return gymBulletinMainEntityDao;
    }

    public GymBulletinSubEntityDao getGymBulletinSubEntityDao() {
        return gymBulletinSubEntityDao;
    }

    public GymClassCalendarEntityDao getGymClassCalendarEntityDao() {
        return gymClassCalendarEntityDao;
    }

    public GymClassDetailEntityDao getGymClassDetailEntityDao() {
        return gymClassDetailEntityDao;
    }

    public GymCodeEntityDao getGymCodeEntityDao() {
        return gymCodeEntityDao;
    }

    public GymMyClassEntityDao getGymMyClassEntityDao() {
        return gymMyClassEntityDao;
    }

    /**
     * The day, month, session and year performance DAOs each have their own config and cache, so
     * clearing or loading through one does not affect the others.
     */
    public PerformanceDayEntityDao getPerformanceDayEntityDao() {
        return performanceDayEntityDao;
    }

    public PerformanceMonthEntityDao getPerformanceMonthEntityDao() {
        return performanceMonthEntityDao;
    }

    public PerformanceSessionEntityDao getPerformanceSessionEntityDao() {
        return performanceSessionEntityDao;
    }

    public PerformanceYearEntityDao getPerformanceYearEntityDao() {
        return performanceYearEntityDao;
    }

    public SettingEntityDao getSettingEntityDao() {
        return settingEntityDao;
    }

    public TargetEntityDao getTargetEntityDao() {
        return targetEntityDao;
    }

    public TargetFrequencyEntityDao getTargetFrequencyEntityDao() {
        return targetFrequencyEntityDao;
    }

    public TargetHistoryEntityDao getTargetHistoryEntityDao() {
        return targetHistoryEntityDao;
    }

    public WorkoutMainEntityDao getWorkoutMainEntityDao() {
        return workoutMainEntityDao;
    }

    /**
     * Returns the last of the 19 DAOs. Adding a table means adding a config field, a DAO field, a
     * clone-and-init step, a registerDao call, a clearIdentityScope call and a getter like this
     * one.
     */
    public WorkoutSubEntityDao getWorkoutSubEntityDao() {
        return workoutSubEntityDao;
    }

}
