/*
 * Maps WorkoutMainEntity objects to rows of the four-column WORKOUT_MAIN_ENTITY table for
 * greenDAO's AbstractDao: an auto-incremented "_id" key plus three nullable TEXT columns. The
 * Properties ordinals, the createTable column order, the bind indexes minus one and the cursor
 * offsets all follow one order and must change together. The DAO keeps the DaoSession it was built
 * with and hands it to each entity that AbstractDao attaches, so entities get a session only when
 * the two-argument constructor was used.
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
 * DAO for table "WORKOUT_MAIN_ENTITY".
*/
public class WorkoutMainEntityDao extends AbstractDao<WorkoutMainEntity, Long> {

    public static final String TABLENAME = "WORKOUT_MAIN_ENTITY";

    /**
     * Properties of entity WorkoutMainEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only Id is the key; the other column names double the underscore, so WRK_ID is stored as
         * WRK__ID.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property WRK_ID = new Property(1, String.class, "WRK_ID", false, "WRK__ID");
        public final static Property MCH_TYP = new Property(2, String.class, "MCH_TYP", false, "MCH__TYP");
        public final static Property WRK_NAM = new Property(3, String.class, "WRK_NAM", false, "WRK__NAM");
    }

    /**
     * Stays null after the one-argument constructor, and then attachEntity passes null to every
     * entity.
     */
    private DaoSession daoSession;


    public WorkoutMainEntityDao(DaoConfig config) {
        super(config);
    }
    
    public WorkoutMainEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        // Stored so that attachEntity can hand the same session to each entity.
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Leaving the id unbound on insert lets "_id" AUTOINCREMENT choose the key; no text column
        // is NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"WORKOUT_MAIN_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"WRK__ID\" TEXT," + // 1: WRK_ID
                "\"MCH__TYP\" TEXT," + // 2: MCH_TYP
                "\"WRK__NAM\" TEXT);"); // 3: WRK_NAM
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WORKOUT_MAIN_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, WorkoutMainEntity entity) {
        // Old bindings are cleared so a null field becomes NULL rather than keeping the previous
        // entity's value; each bind index is the ordinal plus one.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String WRK_ID = entity.getWRK_ID();
        if (WRK_ID != null) {
            stmt.bindString(2, WRK_ID);
        }
 
        String MCH_TYP = entity.getMCH_TYP();
        if (MCH_TYP != null) {
            stmt.bindString(3, MCH_TYP);
        }
 
        String WRK_NAM = entity.getWRK_NAM();
        if (WRK_NAM != null) {
            stmt.bindString(4, WRK_NAM);
        }
    }

    /**
     * Same binding on Android's SQLiteStatement; indexes 1 to 4 must match the DatabaseStatement
     * overload.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, WorkoutMainEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String WRK_ID = entity.getWRK_ID();
        if (WRK_ID != null) {
            stmt.bindString(2, WRK_ID);
        }
 
        String MCH_TYP = entity.getMCH_TYP();
        if (MCH_TYP != null) {
            stmt.bindString(3, MCH_TYP);
        }
 
        String WRK_NAM = entity.getWRK_NAM();
        if (WRK_NAM != null) {
            stmt.bindString(4, WRK_NAM);
        }
    }

    /**
     * Runs the base attach step first, then gives the entity this DAO's session through
     * __setDaoSession.
     */
    @Override
    protected final void attachEntity(WorkoutMainEntity entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Constructor arguments follow offsets 0 to 3 in the order id, WRK_ID, MCH_TYP, WRK_NAM; a SQL
     * NULL stays a Java null.
     */
    @Override
    public WorkoutMainEntity readEntity(Cursor cursor, int offset) {
        WorkoutMainEntity entity = new WorkoutMainEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // WRK_ID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // MCH_TYP
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // WRK_NAM
        );
        return entity;
    }
     
    /**
     * Refreshes an existing instance in place, id included, instead of creating a new entity.
     */
    @Override
    public void readEntity(Cursor cursor, WorkoutMainEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setWRK_ID(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMCH_TYP(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setWRK_NAM(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /**
     * Copies the row id from SQLite into the entity after an insert and returns it as the key.
     */
    @Override
    protected final Long updateKeyAfterInsert(WorkoutMainEntity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(WorkoutMainEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Calls getId directly, so the entity must not be null; getKey is the null-tolerant form.
     */
    @Override    
    public boolean hasKey(WorkoutMainEntity entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
