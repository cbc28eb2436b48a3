/*
 * Maps TargetHistoryEntity objects to rows of the TARGET_HISTORY_ENTITY SQLite table for
 * greenDAO's AbstractDao, which calls these hooks when it inserts, loads, refreshes or keys an
 * entity. Fifteen columns share one fixed order: the ordinal in Properties, the column position in
 * createTable, the bind index minus one in both bindValues overloads, and the cursor offset in
 * both readEntity methods. The "_id" column is an auto-incremented integer key and the other
 * fourteen are nullable TEXT, so every other field is a Java String or null. Adding, removing or
 * reordering a column means changing all of these places together.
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
 * DAO for table "TARGET_HISTORY_ENTITY".
*/
public class TargetHistoryEntityDao extends AbstractDao<TargetHistoryEntity, Long> {

    /**
     * Must match the table name quoted literally in createTable and dropTable.
     */
    public static final String TABLENAME = "TARGET_HISTORY_ENTITY";

    /**
     * Properties of entity TargetHistoryEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property holds the ordinal, Java type, property name, primary-key flag and SQL
         * column name; only Id is flagged as the key, and it maps to the "_id" column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * The column name doubles each underscore that comes before a letter, so property GOL_SEQ
         * is stored as column GOL__SEQ; queries written by hand must use the column spelling from
         * createTable.
         */
        public final static Property GOL_SEQ = new Property(1, String.class, "GOL_SEQ", false, "GOL__SEQ");
        public final static Property USR_SEQ = new Property(2, String.class, "USR_SEQ", false, "USR__SEQ");
        public final static Property GOL_ITM = new Property(3, String.class, "GOL_ITM", false, "GOL__ITM");
        public final static Property GOL_TYP = new Property(4, String.class, "GOL_TYP", false, "GOL__TYP");
        /**
         * The underscore before the digit is not doubled, so this column is GOL__DAT_1, not
         * GOL__DAT__1.
         */
        public final static Property GOL_DAT_1 = new Property(5, String.class, "GOL_DAT_1", false, "GOL__DAT_1");
        public final static Property GOL_DAT_2 = new Property(6, String.class, "GOL_DAT_2", false, "GOL__DAT_2");
        public final static Property GOL_STR_DT = new Property(7, String.class, "GOL_STR_DT", false, "GOL__STR__DT");
        public final static Property USR_WEI = new Property(8, String.class, "USR_WEI", false, "USR__WEI");
        public final static Property NOW_WEI = new Property(9, String.class, "NOW_WEI", false, "NOW__WEI");
        public final static Property GOL_WEI = new Property(10, String.class, "GOL_WEI", false, "GOL__WEI");
        public final static Property GOL_STS = new Property(11, String.class, "GOL_STS", false, "GOL__STS");
        public final static Property GOL_RST = new Property(12, String.class, "GOL_RST", false, "GOL__RST");
        public final static Property END_TIM = new Property(13, String.class, "END_TIM", false, "END__TIM");
        public final static Property GOL_CLS_LVL = new Property(14, String.class, "GOL_CLS_LVL", false, "GOL__CLS__LVL");
    }


    /**
     * Builds the DAO without a session; this class keeps no session reference of its own with
     * either constructor.
     */
    public TargetHistoryEntityDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session goes only to the base class; no field here stores it.
     */
    public TargetHistoryEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the prefix makes the statement do nothing on an existing table
        // instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Because "_id" is INTEGER PRIMARY KEY AUTOINCREMENT, an insert that leaves the id unbound
        // gets a new row id from SQLite, larger than any used before in this table; no column is
        // NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"TARGET_HISTORY_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"GOL__SEQ\" TEXT," + // 1: GOL_SEQ
                "\"USR__SEQ\" TEXT," + // 2: USR_SEQ
                "\"GOL__ITM\" TEXT," + // 3: GOL_ITM
                "\"GOL__TYP\" TEXT," + // 4: GOL_TYP
                "\"GOL__DAT_1\" TEXT," + // 5: GOL_DAT_1
                "\"GOL__DAT_2\" TEXT," + // 6: GOL_DAT_2
                "\"GOL__STR__DT\" TEXT," + // 7: GOL_STR_DT
                "\"USR__WEI\" TEXT," + // 8: USR_WEI
                "\"NOW__WEI\" TEXT," + // 9: NOW_WEI
                "\"GOL__WEI\" TEXT," + // 10: GOL_WEI
                "\"GOL__STS\" TEXT," + // 11: GOL_STS
                "\"GOL__RST\" TEXT," + // 12: GOL_RST
                "\"END__TIM\" TEXT," + // 13: END_TIM
                "\"GOL__CLS__LVL\" TEXT);"); // 14: GOL_CLS_LVL
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes SQLite report an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TARGET_HISTORY_ENTITY\"";
        db.execSQL(sql);
    }

    /**
     * Binds an entity's fields to a prepared statement through greenDAO's DatabaseStatement
     * wrapper; SQLite parameters are 1-based, so each bind index is the property ordinal plus one,
     * e.g. GOL_SEQ with ordinal 1 binds to index 2.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, TargetHistoryEntity entity) {
        // Statements are reused across entities, so old bindings are cleared first; without this a
        // null field would keep the previous entity's value instead of becoming NULL.
        stmt.clearBindings();
 
        // A null id is left unbound, which SQLite treats as NULL, so the AUTOINCREMENT column
        // assigns the key on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String GOL_SEQ = entity.getGOL_SEQ();
        if (GOL_SEQ != null) {
            stmt.bindString(2, GOL_SEQ);
        }
 
        String USR_SEQ = entity.getUSR_SEQ();
        if (USR_SEQ != null) {
            stmt.bindString(3, USR_SEQ);
        }
 
        String GOL_ITM = entity.getGOL_ITM();
        if (GOL_ITM != null) {
            stmt.bindString(4, GOL_ITM);
        }
 
        String GOL_TYP = entity.getGOL_TYP();
        if (GOL_TYP != null) {
            stmt.bindString(5, GOL_TYP);
        }
 
        String GOL_DAT_1 = entity.getGOL_DAT_1();
        if (GOL_DAT_1 != null) {
            stmt.bindString(6, GOL_DAT_1);
        }
 
        String GOL_DAT_2 = entity.getGOL_DAT_2();
        if (GOL_DAT_2 != null) {
            stmt.bindString(7, GOL_DAT_2);
        }
 
        String GOL_STR_DT = entity.getGOL_STR_DT();
        if (GOL_STR_DT != null) {
            stmt.bindString(8, GOL_STR_DT);
        }
 
        String USR_WEI = entity.getUSR_WEI();
        if (USR_WEI != null) {
            stmt.bindString(9, USR_WEI);
        }
 
        String NOW_WEI = entity.getNOW_WEI();
        if (NOW_WEI != null) {
            stmt.bindString(10, NOW_WEI);
        }
 
        String GOL_WEI = entity.getGOL_WEI();
        if (GOL_WEI != null) {
            stmt.bindString(11, GOL_WEI);
        }
 
        String GOL_STS = entity.getGOL_STS();
        if (GOL_STS != null) {
            stmt.bindString(12, GOL_STS);
        }
 
        String GOL_RST = entity.getGOL_RST();
        if (GOL_RST != null) {
            stmt.bindString(13, GOL_RST);
        }
 
        String END_TIM = entity.getEND_TIM();
        if (END_TIM != null) {
            stmt.bindString(14, END_TIM);
        }
 
        // Index 15 is the last parameter, one per column of the table.
        String GOL_CLS_LVL = entity.getGOL_CLS_LVL();
        if (GOL_CLS_LVL != null) {
            stmt.bindString(15, GOL_CLS_LVL);
        }
    }

    /**
     * Does the same binding on Android's SQLiteStatement; both overloads must use identical
     * indexes, or the two statement paths would write values into different columns.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TargetHistoryEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String GOL_SEQ = entity.getGOL_SEQ();
        if (GOL_SEQ != null) {
            stmt.bindString(2, GOL_SEQ);
        }
 
        String USR_SEQ = entity.getUSR_SEQ();
        if (USR_SEQ != null) {
            stmt.bindString(3, USR_SEQ);
        }
 
        String GOL_ITM = entity.getGOL_ITM();
        if (GOL_ITM != null) {
            stmt.bindString(4, GOL_ITM);
        }
 
        String GOL_TYP = entity.getGOL_TYP();
        if (GOL_TYP != null) {
            stmt.bindString(5, GOL_TYP);
        }
 
        String GOL_DAT_1 = entity.getGOL_DAT_1();
        if (GOL_DAT_1 != null) {
            stmt.bindString(6, GOL_DAT_1);
        }
 
        String GOL_DAT_2 = entity.getGOL_DAT_2();
        if (GOL_DAT_2 != null) {
            stmt.bindString(7, GOL_DAT_2);
        }
 
        String GOL_STR_DT = entity.getGOL_STR_DT();
        if (GOL_STR_DT != null) {
            stmt.bindString(8, GOL_STR_DT);
        }
 
        String USR_WEI = entity.getUSR_WEI();
        if (USR_WEI != null) {
            stmt.bindString(9, USR_WEI);
        }
 
        String NOW_WEI = entity.getNOW_WEI();
        if (NOW_WEI != null) {
            stmt.bindString(10, NOW_WEI);
        }
 
        String GOL_WEI = entity.getGOL_WEI();
        if (GOL_WEI != null) {
            stmt.bindString(11, GOL_WEI);
        }
 
        String GOL_STS = entity.getGOL_STS();
        if (GOL_STS != null) {
            stmt.bindString(12, GOL_STS);
        }
 
        String GOL_RST = entity.getGOL_RST();
        if (GOL_RST != null) {
            stmt.bindString(13, GOL_RST);
        }
 
        String END_TIM = entity.getEND_TIM();
        if (END_TIM != null) {
            stmt.bindString(14, END_TIM);
        }
 
        String GOL_CLS_LVL = entity.getGOL_CLS_LVL();
        if (GOL_CLS_LVL != null) {
            stmt.bindString(15, GOL_CLS_LVL);
        }
    }

    /**
     * The offset is the cursor index of this entity's first column, so the reader also works when
     * its columns do not start at 0; a NULL id yields a null key.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new entity from one row; the constructor arguments must follow ordinal order 0 to
     * 14, and each isNull check keeps a SQL NULL as a Java null instead of reading it through
     * getLong or getString.
     */
    @Override
    public TargetHistoryEntity readEntity(Cursor cursor, int offset) {
        TargetHistoryEntity entity = new TargetHistoryEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // GOL_SEQ
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // USR_SEQ
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // GOL_ITM
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // GOL_TYP
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // GOL_DAT_1
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // GOL_DAT_2
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // GOL_STR_DT
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // USR_WEI
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // NOW_WEI
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // GOL_WEI
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // GOL_STS
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // GOL_RST
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // END_TIM
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14) // GOL_CLS_LVL
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity, id included, from the row, so a refresh reuses
     * the same instance instead of creating a new one.
     */
    @Override
    public void readEntity(Cursor cursor, TargetHistoryEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setGOL_SEQ(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUSR_SEQ(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setGOL_ITM(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setGOL_TYP(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setGOL_DAT_1(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setGOL_DAT_2(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setGOL_STR_DT(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setUSR_WEI(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setNOW_WEI(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setGOL_WEI(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setGOL_STS(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setGOL_RST(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setEND_TIM(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setGOL_CLS_LVL(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
     }
    
    /**
     * After an insert, writes the row id from SQLite into the entity and returns it as the key, so
     * the entity now has a non-null id and hasKey returns true for it.
     */
    @Override
    protected final Long updateKeyAfterInsert(TargetHistoryEntity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Returns null both for a null entity and for an entity not yet inserted.
     */
    @Override
    public Long getKey(TargetHistoryEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this calls getId on the entity directly, so the entity must not be null; a
     * null id counts as having no key.
     */
    @Override    
    public boolean hasKey(TargetHistoryEntity entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true tells AbstractDao that entities of this type may be changed in place, which
     * the in-place readEntity and updateKeyAfterInsert both do.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
