/*
 * Maps GymBulletinSubEntity objects to the nine-column GYM_BULLETIN_SUB_ENTITY table through
 * greenDAO's AbstractDao, with the Long id in _id as key. One column order, set by the Properties
 * ordinals 0–8, links createTable, the two bindValues overloads and the two readEntity overloads:
 * a field with ordinal n is bound at parameter n + 1 and read from cursor column offset + n. The
 * base class binds an entity when writing it, reads one or refills one from a cursor row when
 * loading, and after an insert hands the new row id to updateKeyAfterInsert. createTable has to
 * have run before rows are written or read.
 */
package com.lornetra.circlefit.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class GymBulletinSubEntityDao extends AbstractDao<GymBulletinSubEntity, Long> {

    /**
     * Also written out inside the SQL of createTable and dropTable, so all three must change
     * together.
     */
    public static final String TABLENAME = "GYM_BULLETIN_SUB_ENTITY";

    /**
     * Properties of entity GymBulletinSubEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Columns double every underscore of the property name, e.g. ACN_ID is stored as ACN__ID
         * and BLT_AUC_DT as BLT__AUC__DT; Id alone carries the primary-key flag.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property BLT_ID = new Property(1, String.class, "BLT_ID", false, "BLT__ID");
        public final static Property BLT_TIL = new Property(2, String.class, "BLT_TIL", false, "BLT__TIL");
        public final static Property BLT_SBT = new Property(3, String.class, "BLT_SBT", false, "BLT__SBT");
        public final static Property ACN_ID = new Property(4, String.class, "ACN_ID", false, "ACN__ID");
        public final static Property BLT_COT = new Property(5, String.class, "BLT_COT", false, "BLT__COT");
        public final static Property BLT_AUC_DT = new Property(6, String.class, "BLT_AUC_DT", false, "BLT__AUC__DT");
        public final static Property BLT_PHO = new Property(7, String.class, "BLT_PHO", false, "BLT__PHO");
        public final static Property BLT_UTB = new Property(8, String.class, "BLT_UTB", false, "BLT__UTB");
    }


    public GymBulletinSubEntityDao(DaoConfig config) {
        super(config);
    }
    
    public GymBulletinSubEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists adds IF NOT EXISTS, so running this against an existing table is a no-op
        // rather than an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The _id column is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite generates ids and does
        // not reuse those of deleted rows; the eight other columns are nullable TEXT.
        db.execSQL("CREATE TABLE " + constraint + "\"GYM_BULLETIN_SUB_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"BLT__ID\" TEXT," + // 1: BLT_ID
                "\"BLT__TIL\" TEXT," + // 2: BLT_TIL
                "\"BLT__SBT\" TEXT," + // 3: BLT_SBT
                "\"ACN__ID\" TEXT," + // 4: ACN_ID
                "\"BLT__COT\" TEXT," + // 5: BLT_COT
                "\"BLT__AUC__DT\" TEXT," + // 6: BLT_AUC_DT
                "\"BLT__PHO\" TEXT," + // 7: BLT_PHO
                "\"BLT__UTB\" TEXT);"); // 8: BLT_UTB
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists adds IF EXISTS; without it, dropping a table that does not exist makes execSQL
        // fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GYM_BULLETIN_SUB_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, GymBulletinSubEntity entity) {
        // Clearing is needed because the statement is reused: a field left null below is not
        // bound, SQLite then treats it as NULL, and nothing from the previous entity carries over.
        stmt.clearBindings();
 
        // Leaving a null id unbound lets SQLite choose the id on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String BLT_ID = entity.getBLT_ID();
        if (BLT_ID != null) {
            stmt.bindString(2, BLT_ID);
        }
 
        String BLT_TIL = entity.getBLT_TIL();
        if (BLT_TIL != null) {
            stmt.bindString(3, BLT_TIL);
        }
 
        String BLT_SBT = entity.getBLT_SBT();
        if (BLT_SBT != null) {
            stmt.bindString(4, BLT_SBT);
        }
 
        // ACN_ID has ordinal 4, so it goes to parameter 5.
        String ACN_ID = entity.getACN_ID();
        if (ACN_ID != null) {
            stmt.bindString(5, ACN_ID);
        }
 
        String BLT_COT = entity.getBLT_COT();
        if (BLT_COT != null) {
            stmt.bindString(6, BLT_COT);
        }
 
        String BLT_AUC_DT = entity.getBLT_AUC_DT();
        if (BLT_AUC_DT != null) {
            stmt.bindString(7, BLT_AUC_DT);
        }
 
        String BLT_PHO = entity.getBLT_PHO();
        if (BLT_PHO != null) {
            stmt.bindString(8, BLT_PHO);
        }
 
        // Index 9 is the last of the nine parameters, matching ordinal 8.
        String BLT_UTB = entity.getBLT_UTB();
        if (BLT_UTB != null) {
            stmt.bindString(9, BLT_UTB);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, GymBulletinSubEntity entity) {
        // Same nine bindings on the platform SQLiteStatement; the index order must stay identical
        // to the DatabaseStatement overload.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String BLT_ID = entity.getBLT_ID();
        if (BLT_ID != null) {
            stmt.bindString(2, BLT_ID);
        }
 
        String BLT_TIL = entity.getBLT_TIL();
        if (BLT_TIL != null) {
            stmt.bindString(3, BLT_TIL);
        }
 
        String BLT_SBT = entity.getBLT_SBT();
        if (BLT_SBT != null) {
            stmt.bindString(4, BLT_SBT);
        }
 
        String ACN_ID = entity.getACN_ID();
        if (ACN_ID != null) {
            stmt.bindString(5, ACN_ID);
        }
 
        String BLT_COT = entity.getBLT_COT();
        if (BLT_COT != null) {
            stmt.bindString(6, BLT_COT);
        }
 
        String BLT_AUC_DT = entity.getBLT_AUC_DT();
        if (BLT_AUC_DT != null) {
            stmt.bindString(7, BLT_AUC_DT);
        }
 
        String BLT_PHO = entity.getBLT_PHO();
        if (BLT_PHO != null) {
            stmt.bindString(8, BLT_PHO);
        }
 
        String BLT_UTB = entity.getBLT_UTB();
        if (BLT_UTB != null) {
            stmt.bindString(9, BLT_UTB);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads _id at offset + 0; a NULL column yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public GymBulletinSubEntity readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor; with offset 0 BLT_PHO is
        // column 7, and with offset 3 _id is column 3 and BLT_UTB column 11. Values reach the
        // constructor by position, so they follow the parameter order id, BLT_ID through BLT_UTB.
        GymBulletinSubEntity entity = new GymBulletinSubEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // BLT_ID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // BLT_TIL
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // BLT_SBT
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // ACN_ID
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // BLT_COT
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // BLT_AUC_DT
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // BLT_PHO
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // BLT_UTB
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, GymBulletinSubEntity entity, int offset) {
        // Writes into the given instance through its setters, using the same offset + ordinal
        // columns as the constructor-based overload.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBLT_ID(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBLT_TIL(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setBLT_SBT(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setACN_ID(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setBLT_COT(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setBLT_AUC_DT(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setBLT_PHO(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setBLT_UTB(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(GymBulletinSubEntity entity, long rowId) {
        // Copies SQLite's row id into the entity and returns it as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(GymBulletinSubEntity entity) {
        // Returns null for a null entity instead of failing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(GymBulletinSubEntity entity) {
        // Calls getId on entity directly, so a null entity is not accepted here, unlike in getKey.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true marks instances as changeable in place, matching the setter calls in
        // updateKeyAfterInsert and in-place readEntity.
        return true;
    }
    
}
