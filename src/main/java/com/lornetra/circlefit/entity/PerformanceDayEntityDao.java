/*
 * Maps each daily performance record to one row of the PERFORMANCE_DAY_ENTITY table through
 * greenDAO's AbstractDao. The table has an auto-assigned integer key, a foreign key to the parent
 * month, and seven text columns. The bindValues overloads write an entity into a prepared
 * statement for insert or update. The readKey and readEntity methods rebuild keys and entities
 * from a cursor, and updateKeyAfterInsert copies the generated row id back into the entity. The
 * cached relation query is what a month entity calls to load its day list lazily, filtering rows
 * by PERFORMANCE_MONTH_LIST_ID.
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

public class PerformanceDayEntityDao extends AbstractDao<PerformanceDayEntity, Long> {

    /**
     * The same quoted name is hard-coded in createTable and dropTable, so renaming the table means
     * changing all three places.
     */
    public static final String TABLENAME = "PERFORMANCE_DAY_ENTITY";

    /**
     * Properties of entity PerformanceDayEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first Property argument is the column ordinal. It must match both the cursor offset
         * used in readEntity and the bind index minus one used in bindValues. Only this column is
         * flagged as the primary key, and it is stored as "_id".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property PerformanceMonthListId = new Property(1, Long.class, "performanceMonthListId", false, "PERFORMANCE_MONTH_LIST_ID");
        public final static Property YM = new Property(2, String.class, "YM", false, "YM");
        /**
         * greenDAO doubles each underscore in a field name to build the column name, so TTL_DRT is
         * stored in a column named TTL__DRT. Raw SQL must use the doubled form.
         */
        public final static Property TTL_DRT = new Property(3, String.class, "TTL_DRT", false, "TTL__DRT");
        public final static Property TTL_CAL = new Property(4, String.class, "TTL_CAL", false, "TTL__CAL");
        public final static Property TTL_DST = new Property(5, String.class, "TTL_DST", false, "TTL__DST");
        public final static Property AVG_PAC = new Property(6, String.class, "AVG_PAC", false, "AVG__PAC");
        public final static Property AVG_HRT_RAT = new Property(7, String.class, "AVG_HRT_RAT", false, "AVG__HRT__RAT");
        public final static Property AVG_WAT = new Property(8, String.class, "AVG_WAT", false, "AVG__WAT");
    }

    ;

    /**
     * Built once on first use and then reused for every parent id. Access to it is guarded by
     * synchronizing on this DAO.
     */
    private Query<PerformanceDayEntity> performanceMonthEntity_PerformanceDayEntityListQuery;

    public PerformanceDayEntityDao(DaoConfig config) {
        super(config);
    }

    public PerformanceDayEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // If ifNotExists is true, a table that already exists is left unchanged. If it is false,
        // creating a table that already exists makes execSQL fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"PERFORMANCE_DAY_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"PERFORMANCE_MONTH_LIST_ID\" INTEGER," + // 1: performanceMonthListId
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
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PERFORMANCE_DAY_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PerformanceDayEntity entity) {
        // greenDAO reuses the same compiled statement for many entities. Without clearing, a null
        // field in this entity would keep the value bound for the previous entity instead of being
        // written as NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        // When the id is null, parameter 1 stays unbound and so is NULL. The AUTOINCREMENT key
        // then makes SQLite assign a fresh id, which updateKeyAfterInsert writes back into the
        // entity.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long performanceMonthListId = entity.getPerformanceMonthListId();
        if (performanceMonthListId != null) {
            stmt.bindLong(2, performanceMonthListId);
        }

        String YM = entity.getYM();
        if (YM != null) {
            // SQLite parameters are 1-based, so the YM value at ordinal 2 binds at index 3. Every
            // field follows this ordinal-plus-one rule.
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
     * Mirrors the DatabaseStatement overload field for field, but binds directly on the Android
     * SQLiteStatement. Any column change must be made in both overloads and kept in the same
     * order.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, PerformanceDayEntity entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long performanceMonthListId = entity.getPerformanceMonthListId();
        if (performanceMonthListId != null) {
            stmt.bindLong(2, performanceMonthListId);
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
    public Long readKey(Cursor cursor, int offset) {
        // The offset is where this entity's columns start in the cursor row, which can be past
        // zero when columns of a joined entity come first. The key sits at offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public PerformanceDayEntity readEntity(Cursor cursor, int offset) {
        // Each isNull check keeps SQL NULL as a Java null instead of 0 or an empty string. For
        // example, a row with no parent link gives a null performanceMonthListId, not 0L.
        PerformanceDayEntity entity = new PerformanceDayEntity( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // performanceMonthListId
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
    public void readEntity(Cursor cursor, PerformanceDayEntity entity, int offset) {
        // Overwrites every field of an existing instance in place, including the id. A column that
        // is NULL in the row clears the old value rather than keeping it.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPerformanceMonthListId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setYM(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTTL_DRT(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTTL_CAL(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTTL_DST(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAVG_PAC(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setAVG_HRT_RAT(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setAVG_WAT(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
    }

    @Override
    protected final Long updateKeyAfterInsert(PerformanceDayEntity entity, long rowId) {
        // rowId is the row id SQLite returned for the insert. Because _id is an INTEGER PRIMARY
        // KEY, it is the new key, for example 7 if the table's previous highest id was 6.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(PerformanceDayEntity entity) {
        // Returns null for a null entity instead of throwing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PerformanceDayEntity entity) {
        // Unlike getKey, this dereferences the entity, so a null argument throws
        // NullPointerException. A null id means the entity has not been stored yet.
        return entity.getId() != null;
    }

    /**
     * Internal query to resolve the "performanceDayEntityList" to-many relationship of PerformanceMonthEntity.
     */
    public List<PerformanceDayEntity> _queryPerformanceMonthEntity_PerformanceDayEntityList(Long performanceMonthListId) {
        synchronized (this) {
            // The double step of synchronizing here and then calling forCurrentThread means the
            // query is compiled once, but each thread gets its own copy to set parameters on.
            if (performanceMonthEntity_PerformanceDayEntityListQuery == null) {
                QueryBuilder<PerformanceDayEntity> queryBuilder = queryBuilder();
                // The null passed to eq is only a placeholder for parameter 0. The real parent id
                // is supplied by setParameter on each call.
                queryBuilder.where(Properties.PerformanceMonthListId.eq(null));
                performanceMonthEntity_PerformanceDayEntityListQuery = queryBuilder.build();
            }
        }
        // forCurrentThread returns a copy of the query for the calling thread, so setParameter
        // here cannot change the parameter another thread is using at the same time.
        Query<PerformanceDayEntity> query = performanceMonthEntity_PerformanceDayEntityListQuery.forCurrentThread();
        query.setParameter(0, performanceMonthListId);
        return query.list();
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Lets greenDAO run update statements for this entity. The id bound at index 1 also serves
        // as the row to match.
        return true;
    }

}
