package com.lornetra.circlefit.entity;

import java.util.List;

import org.greenrobot.greendao.DaoException;

/**
 * One workout program of the user: its number (WRK_ID), machine type (MCH_TYP: "T", "R", "U" or
 * "E") and name. Its interval rows form a to-many relation, WorkoutSubEntity.workoutMainId ->
 * id, loaded lazily through the DaoSession.
 */
public class WorkoutMainEntity {
    private Long id;
    private String WRK_ID;
    private String MCH_TYP;
    private String WRK_NAM;
    /**
     * Null means not yet loaded; the getter fills it from the database on first access.
     */
    private List<WorkoutSubEntity> workoutSubEntityList;
    /** Used to resolve relations */
    private transient DaoSession daoSession;
    /** Used for active entity operations. */
    private transient WorkoutMainEntityDao myDao;

    public WorkoutMainEntity(Long id, String WRK_ID, String MCH_TYP, String WRK_NAM) {
        this.id = id;
        this.WRK_ID = WRK_ID;
        this.MCH_TYP = MCH_TYP;
        this.WRK_NAM = WRK_NAM;
    }

    public WorkoutMainEntity() {
    }

    @Override
    public String toString() {
        // Prints the interval list field as held, so an unloaded list prints null and no query runs.
        return "{" +
                "id=" + id +
                ",\"WRK_ID\":\"" + WRK_ID + '\"' +
                ",\"MCH_TYP\":\"" + MCH_TYP + '\"' +
                ",\"WRK_NAM\":\"" + WRK_NAM + '\"' +
                ",workoutSubEntityList=" + workoutSubEntityList +
                '}';
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getWRK_ID() {
        return this.WRK_ID;
    }

    public void setWRK_ID(String WRK_ID) {
        this.WRK_ID = WRK_ID;
    }

    public String getMCH_TYP() {
        return this.MCH_TYP;
    }

    public void setMCH_TYP(String MCH_TYP) {
        this.MCH_TYP = MCH_TYP;
    }

    public String getWRK_NAM() {
        return this.WRK_NAM;
    }

    public void setWRK_NAM(String WRK_NAM) {
        this.WRK_NAM = WRK_NAM;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<WorkoutSubEntity> getWorkoutSubEntityList() {
        if (workoutSubEntityList == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            WorkoutSubEntityDao targetDao = daoSession.getWorkoutSubEntityDao();
            List<WorkoutSubEntity> workoutSubEntityListNew = targetDao
                    ._queryWorkoutMainEntity_WorkoutSubEntityList(id);
            synchronized (this) {
                if (workoutSubEntityList == null) {
                    workoutSubEntityList = workoutSubEntityListNew;
                }
            }
        }
        return workoutSubEntityList;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetWorkoutSubEntityList() {
        workoutSubEntityList = null;
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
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

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getWorkoutMainEntityDao() : null;
    }
}
