/*
 * Maps GymClassDetailEntity objects to rows of a SQLite table that has an auto-increment key and
 * ten nullable text columns, using greenDAO's AbstractDao. The ordinals in Properties, the column
 * order in createTable, the parameter indexes in both bindValues overloads and the cursor
 * positions in readKey and the readEntity methods all follow one sequence, from id at 0 to CLS_CTT
 * at 10. Inserts bind fields from the entity, updateKeyAfterInsert copies the resulting row id
 * into it, and reads build or refresh entities from a cursor at a given starting column. Any new
 * or moved column has to be changed in all of these places together, and in the entity's
 * constructor too.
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
 * DAO for table "GYM_CLASS_DETAIL_ENTITY".
*/
public class GymClassDetailEntityDao extends AbstractDao<GymClassDetailEntity, Long> {

    public static final String TABLENAME = "GYM_CLASS_DETAIL_ENTITY";

    /**
     * Properties of entity GymClassDetailEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, property name, primary-key flag and column name; only
         * Id is flagged as the key, stored in column _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Column names double every underscore of the property name, so CLS_BKG_MAX becomes
         * CLS__BKG__MAX; raw SQL has to use these doubled names.
         */
        public final static Property CLS_DEL = new Property(1, String.class, "CLS_DEL", false, "CLS__DEL");
        public final static Property CLS_ID = new Property(2, String.class, "CLS_ID", false, "CLS__ID");
        public final static Property CLS_NAM = new Property(3, String.class, "CLS_NAM", false, "CLS__NAM");
        public final static Property CLS_TCH_NAM = new Property(4, String.class, "CLS_TCH_NAM", false, "CLS__TCH__NAM");
        public final static Property CLS_STR_TIM = new Property(5, String.class, "CLS_STR_TIM", false, "CLS__STR__TIM");
        public final static Property CLS_END_TIM = new Property(6, String.class, "CLS_END_TIM", false, "CLS__END__TIM");
        public final static Property CLS_PHO = new Property(7, String.class, "CLS_PHO", false, "CLS__PHO");
        public final static Property CLS_UTB = new Property(8, String.class, "CLS_UTB", false, "CLS__UTB");
        public final static Property CLS_BKG_MAX = new Property(9, String.class, "CLS_BKG_MAX", false, "CLS__BKG__MAX");
        public final static Property CLS_CTT = new Property(10, String.class, "CLS_CTT", false, "CLS__CTT");
    }


    public GymClassDetailEntityDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes the session through to the base class; the one-argument constructor creates a DAO
     * with no session.
     */
    public GymClassDetailEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists true yields "CREATE TABLE IF NOT EXISTS ...", so calling this again on an
        // existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every non-key column is TEXT with no NOT NULL constraint, so each can hold NULL,
        // matching the null checks in bindValues and readEntity.
        db.execSQL("CREATE TABLE " + constraint + "\"GYM_CLASS_DETAIL_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CLS__DEL\" TEXT," + // 1: CLS_DEL
                "\"CLS__ID\" TEXT," + // 2: CLS_ID
                "\"CLS__NAM\" TEXT," + // 3: CLS_NAM
                "\"CLS__TCH__NAM\" TEXT," + // 4: CLS_TCH_NAM
                "\"CLS__STR__TIM\" TEXT," + // 5: CLS_STR_TIM
                "\"CLS__END__TIM\" TEXT," + // 6: CLS_END_TIM
                "\"CLS__PHO\" TEXT," + // 7: CLS_PHO
                "\"CLS__UTB\" TEXT," + // 8: CLS_UTB
                "\"CLS__BKG__MAX\" TEXT," + // 9: CLS_BKG_MAX
                "\"CLS__CTT\" TEXT);"); // 10: CLS_CTT
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists true yields "DROP TABLE IF EXISTS ...", so dropping a table that is missing
        // does not raise an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GYM_CLASS_DETAIL_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, GymClassDetailEntity entity) {
        // The same statement is reused row after row, and null fields are skipped rather than
        // bound; clearing first makes each skipped parameter NULL instead of the previous row's
        // value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // When id is null, parameter 1 stays NULL and SQLite assigns the next AUTOINCREMENT value,
        // which updateKeyAfterInsert later puts on the entity.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String CLS_DEL = entity.getCLS_DEL();
        if (CLS_DEL != null) {
            // The index is the ordinal plus one because SQLite parameters count from 1; CLS_DEL at
            // ordinal 1 goes to parameter 2, and CLS_CTT at ordinal 10 goes to 11.
            stmt.bindString(2, CLS_DEL);
        }
 
        String CLS_ID = entity.getCLS_ID();
        if (CLS_ID != null) {
            stmt.bindString(3, CLS_ID);
        }
 
        String CLS_NAM = entity.getCLS_NAM();
        if (CLS_NAM != null) {
            stmt.bindString(4, CLS_NAM);
        }
 
        String CLS_TCH_NAM = entity.getCLS_TCH_NAM();
        if (CLS_TCH_NAM != null) {
            stmt.bindString(5, CLS_TCH_NAM);
        }
 
        String CLS_STR_TIM = entity.getCLS_STR_TIM();
        if (CLS_STR_TIM != null) {
            stmt.bindString(6, CLS_STR_TIM);
        }
 
        String CLS_END_TIM = entity.getCLS_END_TIM();
        if (CLS_END_TIM != null) {
            stmt.bindString(7, CLS_END_TIM);
        }
 
        String CLS_PHO = entity.getCLS_PHO();
        if (CLS_PHO != null) {
            stmt.bindString(8, CLS_PHO);
        }
 
        String CLS_UTB = entity.getCLS_UTB();
        if (CLS_UTB != null) {
            stmt.bindString(9, CLS_UTB);
        }
 
        String CLS_BKG_MAX = entity.getCLS_BKG_MAX();
        if (CLS_BKG_MAX != null) {
            stmt.bindString(10, CLS_BKG_MAX);
        }
 
        String CLS_CTT = entity.getCLS_CTT();
        if (CLS_CTT != null) {
            stmt.bindString(11, CLS_CTT);
        }
    }

    /**
     * Raw Android SQLiteStatement version of the method above; it must bind the same eleven
     * indexes so both statement paths store identical rows.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, GymClassDetailEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String CLS_DEL = entity.getCLS_DEL();
        if (CLS_DEL != null) {
            stmt.bindString(2, CLS_DEL);
        }
 
        String CLS_ID = entity.getCLS_ID();
        if (CLS_ID != null) {
            stmt.bindString(3, CLS_ID);
        }
 
        String CLS_NAM = entity.getCLS_NAM();
        if (CLS_NAM != null) {
            stmt.bindString(4, CLS_NAM);
        }
 
        String CLS_TCH_NAM = entity.getCLS_TCH_NAM();
        if (CLS_TCH_NAM != null) {
            stmt.bindString(5, CLS_TCH_NAM);
        }
 
        String CLS_STR_TIM = entity.getCLS_STR_TIM();
        if (CLS_STR_TIM != null) {
            stmt.bindString(6, CLS_STR_TIM);
        }
 
        String CLS_END_TIM = entity.getCLS_END_TIM();
        if (CLS_END_TIM != null) {
            stmt.bindString(7, CLS_END_TIM);
        }
 
        String CLS_PHO = entity.getCLS_PHO();
        if (CLS_PHO != null) {
            stmt.bindString(8, CLS_PHO);
        }
 
        String CLS_UTB = entity.getCLS_UTB();
        if (CLS_UTB != null) {
            stmt.bindString(9, CLS_UTB);
        }
 
        String CLS_BKG_MAX = entity.getCLS_BKG_MAX();
        if (CLS_BKG_MAX != null) {
            stmt.bindString(10, CLS_BKG_MAX);
        }
 
        String CLS_CTT = entity.getCLS_CTT();
        if (CLS_CTT != null) {
            stmt.bindString(11, CLS_CTT);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Key column is at offset + 0; a NULL key is returned as null because getLong alone would
        // turn it into 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public GymClassDetailEntity readEntity(Cursor cursor, int offset) {
        // Column offset + n feeds the constructor's nth parameter; with offset 4, CLS_UTB (ordinal
        // 8) comes from cursor column 12.
        GymClassDetailEntity entity = new GymClassDetailEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // CLS_DEL
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // CLS_ID
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // CLS_NAM
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // CLS_TCH_NAM
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // CLS_STR_TIM
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // CLS_END_TIM
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // CLS_PHO
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // CLS_UTB
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // CLS_BKG_MAX
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10) // CLS_CTT
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, GymClassDetailEntity entity, int offset) {
        // Every setter is called, so columns that are NULL clear the matching fields and nothing
        // stale is left on the refreshed object.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCLS_DEL(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCLS_ID(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCLS_NAM(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCLS_TCH_NAM(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCLS_STR_TIM(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCLS_END_TIM(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCLS_PHO(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCLS_UTB(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCLS_BKG_MAX(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setCLS_CTT(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(GymClassDetailEntity entity, long rowId) {
        // Since _id is INTEGER PRIMARY KEY, the row id SQLite returns for the insert equals the
        // stored key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(GymClassDetailEntity entity) {
        // Returns null for a null entity rather than throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(GymClassDetailEntity entity) {
        // False for objects whose id was never set, true after an insert or a load has filled it.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // True lets the base class write into entity objects after creation, which
        // updateKeyAfterInsert relies on to store the new row id.
        return true;
    }
    
}
