/*
 * Wraps one greenDAO session over the app's SQLite database and hands out the DAO for each entity
 * table. init must run once with a Context before getInstance, which throws until then; the
 * private constructor opens the writable database and caches every DAO from the session. Also
 * stores the last seen weight unit and gym code, so screens can detect setting changes, and keeps
 * a shared list of target UI callbacks. The entity getters create a default row on first access,
 * so callers never have to insert one themselves.
 */
package com.lornetra.circlefit.db;

import android.content.Context;

import com.lornetra.circlefit.Fragment_Target.TargetUICallback;
import com.lornetra.circlefit.Utils.ObjectUtils;
import com.lornetra.circlefit.entity.AppInfoEntity;
import com.lornetra.circlefit.entity.AppInfoEntityDao;
import com.lornetra.circlefit.entity.BodyEntity;
import com.lornetra.circlefit.entity.BodyEntityDao;
import com.lornetra.circlefit.entity.BodyHistoryEntityDao;
import com.lornetra.circlefit.entity.DaoMaster;
import com.lornetra.circlefit.entity.DaoSession;
import com.lornetra.circlefit.entity.GymBulletinMainEntityDao;
import com.lornetra.circlefit.entity.GymBulletinSubEntityDao;
import com.lornetra.circlefit.entity.GymClassCalendarEntityDao;
import com.lornetra.circlefit.entity.GymClassDetailEntityDao;
import com.lornetra.circlefit.entity.GymCodeEntityDao;
import com.lornetra.circlefit.entity.GymMyClassEntityDao;
import com.lornetra.circlefit.entity.PerformanceDayEntityDao;
import com.lornetra.circlefit.entity.PerformanceMonthEntity;
import com.lornetra.circlefit.entity.PerformanceMonthEntityDao;
import com.lornetra.circlefit.entity.PerformanceSessionEntityDao;
import com.lornetra.circlefit.entity.PerformanceYearEntity;
import com.lornetra.circlefit.entity.PerformanceYearEntityDao;
import com.lornetra.circlefit.entity.SettingEntity;
import com.lornetra.circlefit.entity.SettingEntityDao;
import com.lornetra.circlefit.entity.TargetEntityDao;
import com.lornetra.circlefit.entity.TargetFrequencyEntityDao;
import com.lornetra.circlefit.entity.TargetHistoryEntityDao;
import com.lornetra.circlefit.entity.WorkoutMainEntityDao;
import com.lornetra.circlefit.entity.WorkoutSubEntityDao;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Process-wide singleton; all state lives in this one instance.
 */
public class DBManager {
    private static final String DB_NAME = "com.lornetra.circlefit";
    /**
     * volatile so the double-checked locking in init publishes a fully built instance to other
     * threads.
     */
    private static volatile DBManager mInstance;
    private DaoSession daoSession;
    private SettingEntityDao settingEntityDao;
    private AppInfoEntityDao appInfoEntityDao;
    private WorkoutSubEntityDao workoutSubEntityDao;
    private WorkoutMainEntityDao workoutMainEntityDao;
    private GymCodeEntityDao gymCodeEntityDao;
    private GymClassDetailEntityDao gymClassDetailEntityDao;
    private GymClassCalendarEntityDao gymClassCalendarEntityDao;
    private GymMyClassEntityDao gymMyClassEntityDao;
    private GymBulletinMainEntityDao gymBulletinMainEntityDao;
    private GymBulletinSubEntityDao gymBulletinSubEntityDao;
    private TargetEntityDao targetEntityDao;
    private TargetHistoryEntityDao targetHistoryEntityDao;
    private PerformanceYearEntityDao performanceYearEntityDao;
    private PerformanceMonthEntityDao performanceMonthEntityDao;
    private PerformanceDayEntityDao performanceDayEntityDao;
    private PerformanceSessionEntityDao performanceSessionEntityDao;
    private BodyHistoryEntityDao bodyHistoryEntityDao;
    private BodyEntityDao bodyEntityDao;
    private TargetFrequencyEntityDao targetFrequencyEntityDao;

    /**
     * Snapshot of the weight unit taken by updateUnitChange; null until then, so checkUnitChange
     * reports a change on its first call.
     */
    private String isUnitChange;
    private String isGymCodeChange;

    /**
     * Opens the database through DownloadOpenHelper, which drops and recreates every table when
     * the schema version rises, then caches one DAO per table from the same session.
     */
    private DBManager(Context context) {
        DownloadOpenHelper helper = new DownloadOpenHelper(context, DB_NAME,
                null);
        DaoMaster daoMaster = new DaoMaster(helper.getWritableDb());
        daoSession = daoMaster.newSession();
        appInfoEntityDao = daoSession.getAppInfoEntityDao();
        settingEntityDao = daoSession.getSettingEntityDao();
        workoutSubEntityDao = daoSession.getWorkoutSubEntityDao();
        workoutMainEntityDao = daoSession.getWorkoutMainEntityDao();
        gymCodeEntityDao = daoSession.getGymCodeEntityDao();
        gymClassDetailEntityDao = daoSession.getGymClassDetailEntityDao();
        gymClassCalendarEntityDao = daoSession.getGymClassCalendarEntityDao();
        gymMyClassEntityDao = daoSession.getGymMyClassEntityDao();
        gymBulletinMainEntityDao = daoSession.getGymBulletinMainEntityDao();
        gymBulletinSubEntityDao = daoSession.getGymBulletinSubEntityDao();
        targetEntityDao = daoSession.getTargetEntityDao();
        targetHistoryEntityDao = daoSession.getTargetHistoryEntityDao();
        performanceYearEntityDao = daoSession.getPerformanceYearEntityDao();
        performanceMonthEntityDao = daoSession.getPerformanceMonthEntityDao();
        performanceDayEntityDao = daoSession.getPerformanceDayEntityDao();
        performanceSessionEntityDao = daoSession.getPerformanceSessionEntityDao();
        bodyHistoryEntityDao = daoSession.getBodyHistoryEntityDao();
        bodyEntityDao = daoSession.getBodyEntityDao();
        targetFrequencyEntityDao = daoSession.getTargetFrequencyEntityDao();
    }

    /**
     * Not used by init; it throws if invoked so the singleton can only come from the Context
     * constructor.
     */
    private DBManager() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 获取单例
     */
    public static DBManager getInstance() {
        // Callers must have run init first; there is no lazy creation here.
        if (mInstance == null) {
            throw new NullPointerException("u should init first");
        }
        return mInstance;
    }

    /**
     * Only the first call builds the instance; later calls, even with another Context, are
     * ignored.
     */
    public static void init(Context context) {
        if (mInstance == null) {
            synchronized (DBManager.class) {
                if (mInstance == null) {
                    mInstance = new DBManager(context);
                }
            }
        }
    }

    /**
     * deleteall
     */
    public void deleteAll() {
        appInfoEntityDao.deleteAll();
        settingEntityDao.deleteAll();
        workoutSubEntityDao.deleteAll();
        workoutMainEntityDao.deleteAll();
        gymCodeEntityDao.deleteAll();
        gymClassDetailEntityDao.deleteAll();
        gymClassCalendarEntityDao.deleteAll();
        gymMyClassEntityDao.deleteAll();
        gymBulletinMainEntityDao.deleteAll();
        gymBulletinSubEntityDao.deleteAll();
        targetEntityDao.deleteAll();
        targetHistoryEntityDao.deleteAll();
        performanceYearEntityDao.deleteAll();
        performanceMonthEntityDao.deleteAll();
        performanceDayEntityDao.deleteAll();
        performanceSessionEntityDao.deleteAll();
        bodyHistoryEntityDao.deleteAll();
        bodyEntityDao.deleteAll();
        targetFrequencyEntityDao.deleteAll();
    }

    //判断unit是否改变，进而确定是否刷新
    public boolean checkUnitChange() {
        // Compares the stored unit with the last snapshot: snapshot "kg" and stored "kg" gives
        // false; after the user picks "lb" it gives true until updateUnitChange runs. Call this
        // before refreshing, then updateUnitChange after.
        return !DBManager.getInstance().getSettingEntity().getWEI_UNT().equals(isUnitChange);
    }

    public void updateUnitChange() {
        isUnitChange = DBManager.getInstance().getSettingEntity().getWEI_UNT();
    }

    /**
     * Same check as checkUnitChange, but for the gym code, paired with updateGymCodeeChange.
     */
    public boolean checkGymCodeChange() {
        return !DBManager.getInstance().getSettingEntity().getGymCode().equals(isGymCodeChange);
    }

    public void updateGymCodeeChange() {
        isGymCodeChange = DBManager.getInstance().getSettingEntity().getGymCode();
    }

    //传递Data
    private List<TargetUICallback> targetDataList = new ArrayList<>();

    /**
     * Returns the live list, not a copy, so additions by one caller are seen by every other
     * caller.
     */
    public List<TargetUICallback> getTargetDataList() {
        return targetDataList;
    }

    /**
     * Replaces the list reference; callers holding the old list keep it and no longer see updates.
     */
    public void setTargetDataList(List<TargetUICallback> targetDataList) {
        this.targetDataList = targetDataList;
    }

    //getter
    public TargetFrequencyEntityDao getTargetFrequencyEntityDao() {
        return targetFrequencyEntityDao;
    }

    public BodyHistoryEntityDao getBodyHistoryEntityDao() {
        return bodyHistoryEntityDao;
    }

    public BodyEntityDao getBodyEntityDao() {
        return bodyEntityDao;
    }

    public TargetEntityDao getTargetEntityDao() {
        return targetEntityDao;
    }

    public TargetHistoryEntityDao getTargetHistoryEntityDao() {
        return targetHistoryEntityDao;
    }

    public PerformanceYearEntityDao getPerformanceYearEntityDao() {
        return performanceYearEntityDao;
    }

    public PerformanceMonthEntityDao getPerformanceMonthEntityDao() {
        return performanceMonthEntityDao;
    }

    public PerformanceDayEntityDao getPerformanceDayEntityDao() {
        return performanceDayEntityDao;
    }

    public PerformanceSessionEntityDao getPerformanceSessionEntityDao() {
        return performanceSessionEntityDao;
    }

    public GymCodeEntityDao getGymCodeEntityDao() {
        return gymCodeEntityDao;
    }

    public GymMyClassEntityDao getGymMyClassEntityDao() {
        return gymMyClassEntityDao;
    }

    public GymClassDetailEntityDao getGymClassDetailEntityDao() {
        return gymClassDetailEntityDao;
    }

    public GymClassCalendarEntityDao getGymClassCalendarEntityDao() {
        return gymClassCalendarEntityDao;
    }

    public GymBulletinMainEntityDao getGymBulletinMainEntityDao() {
        return gymBulletinMainEntityDao;
    }

    public GymBulletinSubEntityDao getGymBulletinSubEntityDao() {
        return gymBulletinSubEntityDao;
    }

    public SettingEntityDao getSettingEntityDao() {
        return settingEntityDao;
    }

    public AppInfoEntityDao getAppInfoEntityDao() {
        return appInfoEntityDao;
    }

    public WorkoutSubEntityDao getWorkoutSubEntityDao() {
        return workoutSubEntityDao;
    }

    public WorkoutMainEntityDao getWorkoutMainEntityDao() {
        return workoutMainEntityDao;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    //Get appinfo
    public AppInfoEntity getAppInfoEntity() {
        // Loads every row only to test for emptiness; any existing row switches to the id-1
        // lookup.
        if (appInfoEntityDao.queryBuilder().list().size() != 0) {
            return appInfoEntityDao.queryBuilder().where(AppInfoEntityDao.Properties.Id.eq(1L)).unique();
        } else {
            AppInfoEntity appInfoEntity = new AppInfoEntity(1L, "", "", "", "", "", Locale.getDefault().toString(),false);
            appInfoEntityDao.insert(appInfoEntity);
            return appInfoEntity;
        }
    }

    //Get performanceYearEntity
    public PerformanceYearEntity getPerformanceYearEntity(String ym) {
        if (ObjectUtils.isNotEmpty(performanceYearEntityDao.queryBuilder().where(PerformanceYearEntityDao.Properties.YM.eq(ym)).list())) {
            return performanceYearEntityDao.queryBuilder().where(PerformanceYearEntityDao.Properties.YM.eq(ym)).unique();
        } else {
            PerformanceYearEntity performanceYearEntity = new PerformanceYearEntity(null, ym, "", "0", "0", "0", "0", "0", "0");
            performanceYearEntityDao.insert(performanceYearEntity);
            return performanceYearEntity;
        }
    }

    //Get performanceMonthEntity
    public PerformanceMonthEntity getPerformanceMonthEntity(String ym) {
        if (ObjectUtils.isNotEmpty(performanceMonthEntityDao.queryBuilder().where(PerformanceMonthEntityDao.Properties.YM.eq(ym)).list())) {
            return performanceMonthEntityDao.queryBuilder().where(PerformanceMonthEntityDao.Properties.YM.eq(ym)).unique();
        } else {
            // Year key is the text before the first "-": "YYYY-MM" gives "YYYY"; a key without "-"
            // is passed through whole.
            PerformanceYearEntity performanceYearEntity = getPerformanceYearEntity(ym.split("-")[0]);
            PerformanceMonthEntity performanceMonthEntity = new PerformanceMonthEntity(null, performanceYearEntity.getId(), ym, "0", "0", "0", "0", "0", "0");
            performanceMonthEntityDao.insert(performanceMonthEntity);
            return performanceMonthEntity;
        }
    }

    //Get settingEntity
    public SettingEntity getSettingEntity() {
        if (settingEntityDao.queryBuilder().list().size() != 0) {
            return settingEntityDao.queryBuilder().where(SettingEntityDao.Properties.Id.eq(1L)).unique();
        } else {
            SettingEntity settingEntity = new SettingEntity(1L,
                    "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                    false, false, false, false, false, false, false);
            settingEntityDao.insert(settingEntity);
            return settingEntity;
        }
    }

    //Get bodyEntity
    public BodyEntity getBodyEntity() {
        if (bodyEntityDao.queryBuilder().list().size() != 0) {
            return bodyEntityDao.queryBuilder().where(BodyEntityDao.Properties.Id.eq(1L)).unique();
        } else {
            BodyEntity bodyEntity = new BodyEntity(1L,
                    "", "", "", "", "", "", "", "", "", "",
                    "", "", "", "", "", "", "", "", "", "",
                    "", "", "", "", "", "", "", "", "", "",
                    "", "", "", "", "", "", "", "", "", "",
                    "", "", "", "", "", "", "", "", "", "",
                    "", "");
            bodyEntityDao.insert(bodyEntity);
            return bodyEntity;
        }
    }
}
