/*
 * Maps PerformanceYearEntity objects to rows of one SQLite table through greenDAO's AbstractDao,
 * keyed by a Long _id. createTable and dropTable manage the table. The bindValues pair copies an
 * entity's fields into a statement, and readKey and the readEntity pair rebuild them from a
 * cursor. All of them share one positional layout: a property's ordinal is its cursor offset from
 * the row start, and that ordinal plus one is its bind index. When built with a DaoSession,
 * attachEntity hands that session to each attached entity.
 */
package com.lornetra.circlefit.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "PERFORMANCE_YEAR_ENTITY".
*/
public class PerformanceYearEntityDao extends AbstractDao<PerformanceYearEntity, Long> {

    public static final String TABLENAME = "PERFORMANCE_YEAR_ENTITY";

    /**
     * Properties of entity PerformanceYearEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key, stored in column _id. The other columns double each
         * underscore of the field name: USR_SEQ lives in USR__SEQ and AVG_HRT_RAT in
         * AVG__HRT__RAT, so raw SQL must use the column names.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property USR_SEQ = new Property(1, String.class, "USR_SEQ", false, "USR__SEQ");
        public final static Property YM = new Property(2, String.class, "YM", false, "YM");
        public final static Property TTL_DRT = new Property(3, String.class, "TTL_DRT", false, "TTL__DRT");
        public final static Property TTL_CAL = new Property(4, String.class, "TTL_CAL", false, "TTL__CAL");
        public final static Property TTL_DST = new Property(5, String.class, "TTL_DST", false, "TTL__DST");
        public final static Property AVG_PAC = new Property(6, String.class, "AVG_PAC", false, "AVG__PAC");
        public final static Property AVG_HRT_RAT = new Property(7, String.class, "AVG_HRT_RAT", false, "AVG__HRT__RAT");
        public final static Property AVG_WAT = new Property(8, String.class, "AVG_WAT", false, "AVG__WAT");
    }

    /**
     * Only the two-argument constructor sets this; otherwise it stays null and attachEntity passes
     * null to entities.
     */
    private DaoSession daoSession;


    public PerformanceYearEntityDao(DaoConfig config) {
        super(config);
    }
    
    public PerformanceYearEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, running this on a database that already has the table does not
        // fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order matches the Properties ordinals. Because _id is AUTOINCREMENT, a row
        // inserted with no id gets a fresh key that SQLite never reuses. Every other column is
        // nullable TEXT.
        db.execSQL("CREATE TABLE " + constraint + "\"PERFORMANCE_YEAR_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USR__SEQ\" TEXT," + // 1: USR_SEQ
                "\"YM\" TEXT," + // 2: YM
                "\"TTL__DRT\" TEXT," + // 3: TTL_DRT
                "\"TTL__CAL\" TEXT," + // 4: TTL_CAL
                "\"TTL__DST\" TEXT," + // 5: TTL_DST
                "\"AVG__PAC\" TEXT," + // 6: AVG_PAC
                "\"AVG__HRT__RAT\" TEXT," + // 7: AVG_HRT_RAT
                "\"AVG__WAT\" TEXT);"); // 8: AVG_WAT
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is not there is a no-op rather than an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PERFORMANCE_YEAR_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PerformanceYearEntity entity) {
        // A compiled statement can be reused, and null fields are skipped below. Clearing first
        // leaves those fields NULL instead of holding the previous entity's values.
        stmt.clearBindings();
 
        // A null id stays unbound, so SQLite picks the key on insert. For example, Id has ordinal
        // 0 and binds at index 1; AVG_WAT has ordinal 8 and binds at index 9.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String USR_SEQ = entity.getUSR_SEQ();
        if (USR_SEQ != null) {
            stmt.bindString(2, USR_SEQ);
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

    /**
     * This does the same binding against the platform SQLiteStatement, so edit both overloads
     * together to keep fields and indexes in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, PerformanceYearEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String USR_SEQ = entity.getUSR_SEQ();
        if (USR_SEQ != null) {
            stmt.bindString(2, USR_SEQ);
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
    protected final void attachEntity(PerformanceYearEntity entity) {
        super.attachEntity(entity);
        // Runs after the base attach and gives the entity this DAO's session, which is null for
        // the one-argument constructor.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL _id reads as null here, not as the 0 that getLong would return.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public PerformanceYearEntity readEntity(Cursor cursor, int offset) {
        // Arguments run from offset+0 to offset+8 in ordinal order. A NULL column becomes a null
        // field.
        PerformanceYearEntity entity = new PerformanceYearEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // USR_SEQ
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
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, PerformanceYearEntity entity, int offset) {
        // Refills an existing object in place, using the same offsets and null handling as the
        // constructing overload.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUSR_SEQ(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setYM(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTTL_DRT(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTTL_CAL(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTTL_DST(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAVG_PAC(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setAVG_HRT_RAT(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setAVG_WAT(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(PerformanceYearEntity entity, long rowId) {
        // Writes the row id SQLite assigned back into the entity, so an entity inserted with a
        // null id has its key afterwards.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(PerformanceYearEntity entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PerformanceYearEntity entity) {
        // A null entity throws NullPointerException here. An entity whose id is null counts as
        // having no key.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class update existing rows, not only insert them.
        return true;
    }
    
}
