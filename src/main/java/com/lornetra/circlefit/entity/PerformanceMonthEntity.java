/*
 * Holds one month's performance summary: an id, a link to its parent year, and seven text
 * statistics, plus a lazily loaded list of its day records. Once a PerformanceMonthEntityDao
 * attaches the entity through __setDaoSession, the session and DAO it stores drive the day-list
 * lookup and the delete, refresh and update shortcuts. The list is queried once, cached, and kept
 * until resetPerformanceDayEntityList clears it.
 */
package com.lornetra.circlefit.entity;

import java.util.List;

import org.greenrobot.greendao.DaoException;

public class PerformanceMonthEntity {

    /**
     * Null until the entity is inserted. After insert the DAO fills it with the row id generated
     * by SQLite.
     */
    private Long id;

    /**
     * Parent year's key. PerformanceMonthEntityDao filters on this column to build a year's month
     * list.
     */
    private Long performanceYearId;

    private String YM;
    private String TTL_DRT;
    private String TTL_CAL;
    private String TTL_DST;
    private String AVG_PAC;
    private String AVG_HRT_RAT;
    private String AVG_WAT;

    /**
     * Null means not loaded yet, so the next getter call runs the query again. The DAO never saves
     * this list, so changes made to it are not stored.
     */
    private List<PerformanceDayEntity> performanceDayEntityList;

    /**
     * The parameter order matches the column ordinals 0 to 8 that
     * PerformanceMonthEntityDao.readEntity passes in.
     */
    public PerformanceMonthEntity(Long id, Long performanceYearId, String YM, String TTL_DRT, String TTL_CAL, String TTL_DST,
                                  String AVG_PAC, String AVG_HRT_RAT, String AVG_WAT) {
        this.id = id;
        this.performanceYearId = performanceYearId;
        this.YM = YM;
        this.TTL_DRT = TTL_DRT;
        this.TTL_CAL = TTL_CAL;
        this.TTL_DST = TTL_DST;
        this.AVG_PAC = AVG_PAC;
        this.AVG_HRT_RAT = AVG_HRT_RAT;
        this.AVG_WAT = AVG_WAT;
    }

    public PerformanceMonthEntity() {
    }

    @Override
    public String toString() {
        // Calling this triggers no query. It prints the cached day list as it stands, so an
        // unloaded list shows as null.
        return "{" +
                "id=" + id +
                "," + "performanceYearId=" + performanceYearId +
                "," + "\"YM\":" + "\"" + YM + "\"" +
                "," + "\"TTL_DRT\":" + "\"" + TTL_DRT + "\"" +
                "," + "\"TTL_CAL\":" + "\"" + TTL_CAL + "\"" +
                "," + "\"TTL_DST\":" + "\"" + TTL_DST + "\"" +
                "," + "\"AVG_PAC\":" + "\"" + AVG_PAC + "\"" +
                "," + "\"AVG_HRT_RAT\":" + "\"" + AVG_HRT_RAT + "\"" +
                "," + "\"AVG_WAT\":" + "\"" + AVG_WAT + "\"" +
                "," + "performanceDayEntityList=" + performanceDayEntityList +
                '}';
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getPerformanceYearId() {
        return this.performanceYearId;
    }

    public void setPerformanceYearId(Long performanceYearId) {
        this.performanceYearId = performanceYearId;
    }

    public String getYM() {
        // A stored NULL comes back as an empty string, and the DAO then binds that empty string on
        // save. So a month saved with a null YM ends up stored and read back as "".
        return YM == null ? "" : YM;
    }

    public void setYM(String YM) {
        this.YM = YM;
    }

    public String getTTL_DRT() {
        return this.TTL_DRT;
    }

    public void setTTL_DRT(String TTL_DRT) {
        this.TTL_DRT = TTL_DRT;
    }

    public String getTTL_CAL() {
        return this.TTL_CAL;
    }

    public void setTTL_CAL(String TTL_CAL) {
        this.TTL_CAL = TTL_CAL;
    }

    public String getTTL_DST() {
        return this.TTL_DST;
    }

    public void setTTL_DST(String TTL_DST) {
        this.TTL_DST = TTL_DST;
    }

    public String getAVG_PAC() {
        return this.AVG_PAC;
    }

    public void setAVG_PAC(String AVG_PAC) {
        this.AVG_PAC = AVG_PAC;
    }

    public String getAVG_HRT_RAT() {
        return this.AVG_HRT_RAT;
    }

    public void setAVG_HRT_RAT(String AVG_HRT_RAT) {
        this.AVG_HRT_RAT = AVG_HRT_RAT;
    }

    public String getAVG_WAT() {
        return this.AVG_WAT;
    }

    public void setAVG_WAT(String AVG_WAT) {
        this.AVG_WAT = AVG_WAT;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<PerformanceDayEntity> getPerformanceDayEntityList() {
        // The fast path reads the field without locking. Only when the field is still null does
        // the code query and then enter the lock.
        if (performanceDayEntityList == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            PerformanceDayEntityDao targetDao = daoSession.getPerformanceDayEntityDao();
            List<PerformanceDayEntity> performanceDayEntityListNew =
                    targetDao._queryPerformanceMonthEntity_PerformanceDayEntityList(id);
            // Two threads may both run the query, but the second check inside the lock keeps the
            // first result stored. That way every caller sees the same list instance.
            synchronized (this) {
                if (performanceDayEntityList == null) {
                    performanceDayEntityList = performanceDayEntityListNew;
                }
            }
        }
        return performanceDayEntityList;
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh result.
     */
    public synchronized void resetPerformanceDayEntityList() {
        // This only drops the cache and does no database work. The next getter call sees null and
        // queries again.
        performanceDayEntityList = null;
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        // myDao is set only by __setDaoSession. An entity built with new and never loaded or
        // inserted through a session throws here.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /**
     * called by internal mechanisms, do not call yourself.
     */
    public void __setDaoSession(DaoSession daoSession) {
        // A null session detaches the entity. It clears myDao as well, so the shortcuts and the
        // lazy list getter throw afterwards.
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getPerformanceMonthEntityDao() : null;
    }

    /**
     * transient keeps the session and DAO out of Java serialization, so a deserialized copy starts
     * detached.
     */
    private transient DaoSession daoSession;

    private transient PerformanceMonthEntityDao myDao;
}
