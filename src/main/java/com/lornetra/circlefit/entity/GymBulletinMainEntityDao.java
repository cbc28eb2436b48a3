/*
 * Maps GymBulletinMainEntity objects to rows of the GYM_BULLETIN_MAIN_ENTITY SQLite table through
 * greenDAO's AbstractDao, keyed by the Long id stored in _id. The ordinals 0–4 in Properties fix
 * one column order that createTable, both bindValues overloads and both readEntity overloads
 * share: the statement parameter index is ordinal + 1 and the cursor column is offset + ordinal.
 * The base class binds entities on insert or update, reads them back from cursors on load, and
 * calls updateKeyAfterInsert after an insert to copy the new row id into the entity. The table has
 * to exist, via createTable, before any of these run.
 */
package com.lornetra.circlefit.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class GymBulletinMainEntityDao extends AbstractDao<GymBulletinMainEntity, Long> {

    /**
     * Same name as the quoted table name in the SQL of createTable and dropTable, so a rename has
     * to be made in all three places.
     */
    public static final String TABLENAME = "GYM_BULLETIN_MAIN_ENTITY";

    /**
     * Properties of entity GymBulletinMainEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, property name, primary-key flag and column name; each
         * underscore in the property name is doubled in the column, so BLT_AUC_DT lives in column
         * BLT__AUC__DT. Only Id has the primary-key flag set.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property BLT_ID = new Property(1, String.class, "BLT_ID", false, "BLT__ID");
        public final static Property BLT_TIL = new Property(2, String.class, "BLT_TIL", false, "BLT__TIL");
        public final static Property BLT_AUC_DT = new Property(3, String.class, "BLT_AUC_DT", false, "BLT__AUC__DT");
        public final static Property H_FLG = new Property(4, String.class, "H_FLG", false, "H__FLG");
    }


    public GymBulletinMainEntityDao(DaoConfig config) {
        super(config);
    }
    
    public GymBulletinMainEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL reads CREATE TABLE IF NOT EXISTS, so a second call on an
        // existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT makes SQLite hand out ids that are not reused after rows are deleted;
        // every other column is nullable TEXT.
        db.execSQL("CREATE TABLE " + constraint + "\"GYM_BULLETIN_MAIN_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"BLT__ID\" TEXT," + // 1: BLT_ID
                "\"BLT__TIL\" TEXT," + // 2: BLT_TIL
                "\"BLT__AUC__DT\" TEXT," + // 3: BLT_AUC_DT
                "\"H__FLG\" TEXT);"); // 4: H_FLG
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, execSQL fails when the table is already gone.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GYM_BULLETIN_MAIN_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, GymBulletinMainEntity entity) {
        // The statement is reused across entities, so bindings are cleared first; any field
        // skipped below because it is null stays unbound, which SQLite reads as NULL, and no value
        // from the previous entity remains.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 as NULL, so on insert SQLite assigns the next AUTOINCREMENT
        // id.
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
 
        String BLT_AUC_DT = entity.getBLT_AUC_DT();
        if (BLT_AUC_DT != null) {
            stmt.bindString(4, BLT_AUC_DT);
        }
 
        String H_FLG = entity.getH_FLG();
        if (H_FLG != null) {
            stmt.bindString(5, H_FLG);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, GymBulletinMainEntity entity) {
        // Binds the same five values at the same indexes as the DatabaseStatement overload, on the
        // platform SQLiteStatement; any change to one overload must be mirrored in the other.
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
 
        String BLT_AUC_DT = entity.getBLT_AUC_DT();
        if (BLT_AUC_DT != null) {
            stmt.bindString(4, BLT_AUC_DT);
        }
 
        String H_FLG = entity.getH_FLG();
        if (H_FLG != null) {
            stmt.bindString(5, H_FLG);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Column offset + 0 holds _id; the isNull check keeps a NULL key as null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public GymBulletinMainEntity readEntity(Cursor cursor, int offset) {
        // Values go to the constructor by position, so they must follow ordinals 0–4; with offset
        // 0, BLT_TIL comes from column 2.
        GymBulletinMainEntity entity = new GymBulletinMainEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // BLT_ID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // BLT_TIL
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // BLT_AUC_DT
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // H_FLG
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, GymBulletinMainEntity entity, int offset) {
        // Refills an existing instance with the same column mapping instead of creating a new one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBLT_ID(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBLT_TIL(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setBLT_AUC_DT(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setH_FLG(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(GymBulletinMainEntity entity, long rowId) {
        // rowId is the id SQLite assigned to the inserted row; storing it means hasKey returns
        // true from then on.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(GymBulletinMainEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(GymBulletinMainEntity entity) {
        // Unlike getKey, this calls a method on entity directly, so the caller must pass a
        // non-null entity.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true declares instances of this entity changeable in place, in line with the
        // setters that updateKeyAfterInsert and the in-place readEntity call.
        return true;
    }
    
}
