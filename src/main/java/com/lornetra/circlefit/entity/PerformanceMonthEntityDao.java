/*
 * Maps monthly performance summaries to the PERFORMANCE_MONTH_ENTITY table through greenDAO's
 * AbstractDao, using the same column layout as the day table but with a PERFORMANCE_YEAR_ID
 * foreign key. The bindValues overloads write an entity into insert and update statements. The
 * readKey and readEntity methods rebuild entities from cursor rows. updateKeyAfterInsert stores
 * the generated id. Whenever greenDAO attaches an entity, the session held here is handed to it,
 * which is what lets the entity load its day list and call delete, refresh and update on itself.
 * The cached relation query lists a year's months by PERFORMANCE_YEAR_ID.
 */
package com.lornetra.circlefit.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

public class PerformanceMonthEntityDao extends AbstractDao<PerformanceMonthEntity, Long> {

    public static final String TABLENAME = "PERFORMANCE_MONTH_ENTITY";

    /**
     * Properties of entity PerformanceMonthEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinals 0 to 8 must stay in step with the cursor offsets in readEntity and with the
         * bind indexes, which are the ordinals plus one.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property PerformanceYearId = new Property(1, Long.class, "performanceYearId", false, "PERFORMANCE_YEAR_ID");
        public final static Property YM = new Property(2, String.class, "YM", false, "YM");
        public final static Property TTL_DRT = new Property(3, String.class, "TTL_DRT", false, "TTL__DRT");
        public final static Property TTL_CAL = new Property(4, String.class, "TTL_CAL", false, "TTL__CAL");
        public final static Property TTL_DST = new Property(5, String.class, "TTL_DST", false, "TTL__DST");
        public final static Property AVG_PAC = new Property(6, String.class, "AVG_PAC", false, "AVG__PAC");
        public final static Property AVG_HRT_RAT = new Property(7, String.class, "AVG_HRT_RAT", false, "AVG__HRT__RAT");
        public final static Property AVG_WAT = new Property(8, String.class, "AVG_WAT", false, "AVG__WAT");
    }

    ;

    /**
     * Set only by the two-argument constructor. With the one-argument constructor it stays null,
     * so entities attached by this DAO are detached and cannot load their day lists.
     */
    private DaoSession daoSession;

    private Query<PerformanceMonthEntity> performanceYearEntity_PerformanceMonthEntityListQuery;

    public PerformanceMonthEntityDao(DaoConfig config) {
        super(config);
    }

    public PerformanceMonthEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        // Kept here in addition to passing it to super, because attachEntity needs it to wire each
        // entity back to the session.
        this.daoSession = daoSession;
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The column list must match the Properties ordinals and the bind indexes. Adding a column
        // means changing it here, in Properties, in both bindValues overloads, in both readEntity
        // methods, and in the entity constructor.
        db.execSQL("CREATE TABLE " + constraint + "\"PERFORMANCE_MONTH_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"PERFORMANCE_YEAR_ID\" INTEGER," + // 1: performanceYearId
                "\"YM\" TEXT," + // 2: YM
                "\"TTL__DRT\" TEXT," + // 3: TTL_DRT
                "\"TTL__CAL\" TEXT," + // 4: TTL_CAL
                "\"TTL__DST\" TEXT," + // 5: TTL_DST
                "\"AVG__PAC\" TEXT," + // 6: AVG_PAC
                "\"AVG__HRT__RAT\" TEXT," + // 7: AVG_HRT_RAT
                "\"AVG__WAT\" TEXT);"); // 8: AVG_WAT
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PERFORMANCE_MONTH_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PerformanceMonthEntity entity) {
        // Clears values left from the previous entity bound to this reused statement, so a null
        // field is written as NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        // An unbound id stays NULL, so the AUTOINCREMENT key assigns a new row id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long performanceYearId = entity.getPerformanceYearId();
        if (performanceYearId != null) {
            stmt.bindLong(2, performanceYearId);
        }

        // getYM never returns null, so this check always passes and YM is bound as an empty string
        // when the field is unset, never left as NULL.
        String YM = entity.getYM();
        if (YM != null) {
            stmt.bindString(3, YM);
        }

        String TTL_DRT = entity.getTTL_DRT();
        if (TTL_DRT != null) {
            stmt.bindString(4, TTL_DRT);
        }

        String TTL_CAL = entity.getTTL_CAL();
        if (TTL_CAL != null) {
            stmt.bindString(5, TTL_CAL);
        }

        String TTL_DST = entity.getTTL_DST();
        if (TTL_DST != null) {
            stmt.bindString(6, TTL_DST);
        }

        String AVG_PAC = entity.getAVG_PAC();
        if (AVG_PAC != null) {
            stmt.bindString(7, AVG_PAC);
        }

        String AVG_HRT_RAT = entity.getAVG_HRT_RAT();
        if (AVG_HRT_RAT != null) {
            stmt.bindString(8, AVG_HRT_RAT);
        }

        String AVG_WAT = entity.getAVG_WAT();
        if (AVG_WAT != null) {
            stmt.bindString(9, AVG_WAT);
        }
    }

    /**
     * Same bindings as the DatabaseStatement overload, but on a raw Android SQLiteStatement. The
     * two must be kept identical in index and order.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, PerformanceMonthEntity entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long performanceYearId = entity.getPerformanceYearId();
        if (performanceYearId != null) {
            stmt.bindLong(2, performanceYearId);
        }

        String YM = entity.getYM();
        if (YM != null) {
            stmt.bindString(3, YM);
        }

        String TTL_DRT = entity.getTTL_DRT();
        if (TTL_DRT != null) {
            stmt.bindString(4, TTL_DRT);
        }

        String TTL_CAL = entity.getTTL_CAL();
        if (TTL_CAL != null) {
            stmt.bindString(5, TTL_CAL);
        }

        String TTL_DST = entity.getTTL_DST();
        if (TTL_DST != null) {
            stmt.bindString(6, TTL_DST);
        }

        String AVG_PAC = entity.getAVG_PAC();
        if (AVG_PAC != null) {
            stmt.bindString(7, AVG_PAC);
        }

        String AVG_HRT_RAT = entity.getAVG_HRT_RAT();
        if (AVG_HRT_RAT != null) {
            stmt.bindString(8, AVG_HRT_RAT);
        }

        String AVG_WAT = entity.getAVG_WAT();
        if (AVG_WAT != null) {
            stmt.bindString(9, AVG_WAT);
        }
    }

    @Override
    protected final void attachEntity(PerformanceMonthEntity entity) {
        // Calling super first lets greenDAO record the entity in its identity scope. Then the
        // session is pushed into the entity so its relation getter and its delete, refresh and
        // update shortcuts work.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at the given offset, with a NULL column giving a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public PerformanceMonthEntity readEntity(Cursor cursor, int offset) {
        // The constructor arguments follow column order, and each isNull check keeps SQL NULL as
        // Java null. This entity is not attached here; greenDAO attaches it after loading.
        PerformanceMonthEntity entity = new PerformanceMonthEntity( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // performanceYearId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // YM
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // TTL_DRT
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // TTL_CAL
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // TTL_DST
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // AVG_PAC
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // AVG_HRT_RAT
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // AVG_WAT
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, PerformanceMonthEntity entity, int offset) {
        // Refreshes an existing instance in place. Each NULL column resets its field to null,
        // though getYM will still report that field as an empty string.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPerformanceYearId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setYM(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTTL_DRT(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTTL_CAL(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTTL_DST(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAVG_PAC(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setAVG_HRT_RAT(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setAVG_WAT(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
    }

    @Override
    protected final Long updateKeyAfterInsert(PerformanceMonthEntity entity, long rowId) {
        // rowId is the new value of the INTEGER PRIMARY KEY column, so it becomes the entity id.
        // For example, the first insert into an empty table gets 1.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(PerformanceMonthEntity entity) {
        // A null entity gives a null key instead of an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PerformanceMonthEntity entity) {
        // Unlike getKey, a null entity throws here. A null id marks an entity that has not yet
        // been inserted.
        return entity.getId() != null;
    }

    /**
     * Internal query to resolve the "performanceMonthEntityList" to-many relationship of PerformanceYearEntity.
     */
    public List<PerformanceMonthEntity> _queryPerformanceYearEntity_PerformanceMonthEntityList(Long performanceYearId) {
        synchronized (this) {
            // The query is compiled lazily once, and the synchronized block stops two threads from
            // both building and storing it.
            if (performanceYearEntity_PerformanceMonthEntityListQuery == null) {
                QueryBuilder<PerformanceMonthEntity> queryBuilder = queryBuilder();
                // eq(null) only reserves parameter 0. Each call replaces it with the requested
                // year id.
                queryBuilder.where(Properties.PerformanceYearId.eq(null));
                performanceYearEntity_PerformanceMonthEntityListQuery = queryBuilder.build();
            }
        }
        // Each thread works on its own copy of the cached query, so the setParameter below does
        // not race with other callers.
        Query<PerformanceMonthEntity> query = performanceYearEntity_PerformanceMonthEntityListQuery.forCurrentThread();
        query.setParameter(0, performanceYearId);
        return query.list();
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows update statements for month entities. The entity's update() shortcut relies on
        // this through myDao.update.
        return true;
    }

}
