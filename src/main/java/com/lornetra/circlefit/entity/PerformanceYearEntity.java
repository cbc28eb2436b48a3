/*
 * Holds one performance row: a Long id, eight string fields, and a lazily loaded list of the
 * PerformanceMonthEntity rows linked to it. Once __setDaoSession attaches a DaoSession, the entity
 * can load that list through the month DAO and can delete, refresh or update itself through
 * PerformanceYearEntityDao. Before that, or after a null session is set, delete, refresh and
 * update throw DaoException. The month list is queried on first access and then cached until
 * resetPerformanceMonthEntityList clears it.
 */
package com.lornetra.circlefit.entity;

import java.util.List;

import org.greenrobot.greendao.DaoException;

public class PerformanceYearEntity {
    private Long id;
    private String USR_SEQ;
    private String YM;
    private String TTL_DRT;
    private String TTL_CAL;
    private String TTL_DST;
    private String AVG_PAC;
    private String AVG_HRT_RAT;
    private String AVG_WAT;
    /**
     * Null means not loaded yet. This field is not set by the constructor and is filled only by
     * getPerformanceMonthEntityList.
     */
    private List<PerformanceMonthEntity> performanceMonthEntityList;
    /** Used to resolve relations */
    private transient DaoSession daoSession;
    /** Used for active entity operations. */
    private transient PerformanceYearEntityDao myDao;
    /**
     * Leaves daoSession, myDao and the month list null. An entity built here must be attached
     * through __setDaoSession before the DAO-backed methods work.
     */
    public PerformanceYearEntity(Long id, String USR_SEQ, String YM,
            String TTL_DRT, String TTL_CAL, String TTL_DST, String AVG_PAC,
            String AVG_HRT_RAT, String AVG_WAT) {
        this.id = id;
        this.USR_SEQ = USR_SEQ;
        this.YM = YM;
        this.TTL_DRT = TTL_DRT;
        this.TTL_CAL = TTL_CAL;
        this.TTL_DST = TTL_DST;
        this.AVG_PAC = AVG_PAC;
        this.AVG_HRT_RAT = AVG_HRT_RAT;
        this.AVG_WAT = AVG_WAT;
    }
    public PerformanceYearEntity() {
    }

    @Override
    public String toString() {
        // Reads performanceMonthEntityList directly, so it prints null when the list was never
        // loaded instead of triggering a query.
        return "{" +
                "id=" + id +
                ",\"USR_SEQ\":\"" + USR_SEQ + '\"' +
                ",\"YM\":\"" + YM + '\"' +
                ",\"TTL_DRT\":\"" + TTL_DRT + '\"' +
                ",\"TTL_CAL\":\"" + TTL_CAL + '\"' +
                ",\"TTL_DST\":\"" + TTL_DST + '\"' +
                ",\"AVG_PAC\":\"" + AVG_PAC + '\"' +
                ",\"AVG_HRT_RAT\":\"" + AVG_HRT_RAT + '\"' +
                ",\"AVG_WAT\":\"" + AVG_WAT + '\"' +
                ",performanceMonthEntityList=" + performanceMonthEntityList +
                '}';
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }

    public String getUSR_SEQ() {
        // Unlike getYM, this getter and the remaining ones return a null field as null.
        return this.USR_SEQ;
    }

    public void setUSR_SEQ(String USR_SEQ) {
        this.USR_SEQ = USR_SEQ;
    }

    public String getYM() {
        // The only getter here that maps a null field to an empty string.
        return this.YM == null ? "" : this.YM;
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
    public List<PerformanceMonthEntity> getPerformanceMonthEntityList() {
        // The query runs outside the lock, and its result is stored under the lock only if no
        // other thread stored a list first. Two threads on a first call may both query, but both
        // then return the one list that was kept.
        if (performanceMonthEntityList == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            // Loads the month rows through a query method of the month DAO, keyed by this entity's
            // id.
            PerformanceMonthEntityDao targetDao = daoSession.getPerformanceMonthEntityDao();
            List<PerformanceMonthEntity> performanceMonthEntityListNew = targetDao
                    ._queryPerformanceYearEntity_PerformanceMonthEntityList(id);
            synchronized (this) {
                if (performanceMonthEntityList == null) {
                    performanceMonthEntityList = performanceMonthEntityListNew;
                }
            }
        }
        // Later calls return the cached list even if month rows were added or removed since. Call
        // resetPerformanceMonthEntityList to pick up those changes.
        return performanceMonthEntityList;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetPerformanceMonthEntityList() {
        // Synchronized on this, the same lock the getter uses when it stores a newly queried list.
        performanceMonthEntityList = null;
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        // myDao is null until __setDaoSession receives a non-null session. This guard, repeated in
        // refresh and update, turns use of a detached entity into a DaoException.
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
        // Reloads the fields from the row with this id, overwriting any unsaved changes to them.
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

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        // Passing null detaches the entity: both fields become null, and delete, refresh and
        // update then throw. The month list can no longer be loaded, but a list already cached is
        // still returned.
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getPerformanceYearEntityDao() : null;
    }
}
