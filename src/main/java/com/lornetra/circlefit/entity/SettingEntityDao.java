/*
 * Maps SettingEntity objects to rows of the SQLite table SETTING_ENTITY through greenDAO's
 * AbstractDao, keyed by a Long id. Each entry in Properties has a fixed ordinal, and that ordinal
 * is used four ways: as the column position in createTable, as the cursor position in readKey and
 * readEntity, and, plus one, as the parameter index in both bindValues overloads, so all of them
 * must change together. Writes run from entity to bindValues to a statement, with null strings
 * left unbound and booleans stored as 1 or 0. Reads run from a cursor into readEntity. After an
 * insert, updateKeyAfterInsert writes the new row id back into the entity.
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
 * The key type Long matches the _id column, and a null key means the entity has no id yet, which
 * is how hasKey and bindValues treat it.
 */
public class SettingEntityDao extends AbstractDao<SettingEntity, Long> {

    /**
     * Must equal the quoted table name in createTable and dropTable, which spell the name out
     * again instead of using this constant.
     */
    public static final String TABLENAME = "SETTING_ENTITY";

    /**
     * The first argument of each Property is its ordinal: readEntity adds it to the cursor offset,
     * and bindValues adds one to it for the 1-based parameter index. The last argument is the real
     * column name to use when building queries.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Column names double every underscore of the property name, so LOV_TV is stored in column
         * LOV__TV. Hand-written SQL must use the column name, not the property name.
         */
        public final static Property LOV_TV = new Property(1, String.class, "LOV_TV", false, "LOV__TV");
        public final static Property MY_PAG = new Property(2, String.class, "MY_PAG", false, "MY__PAG");
        public final static Property MY_PAG_OF = new Property(3, String.class, "MY_PAG_OF", false, "MY__PAG__OF");
        public final static Property USR_NAM = new Property(4, String.class, "USR_NAM", false, "USR__NAM");
        public final static Property USR_MAL = new Property(5, String.class, "USR_MAL", false, "USR__MAL");
        public final static Property USR_BIR = new Property(6, String.class, "USR_BIR", false, "USR__BIR");
        public final static Property USR_HIG = new Property(7, String.class, "USR_HIG", false, "USR__HIG");
        public final static Property USR_SEX = new Property(8, String.class, "USR_SEX", false, "USR__SEX");
        public final static Property WEI_UNT = new Property(9, String.class, "WEI_UNT", false, "WEI__UNT");
        public final static Property USR_WEI = new Property(10, String.class, "USR_WEI", false, "USR__WEI");
        public final static Property BDY_FAT = new Property(11, String.class, "BDY_FAT", false, "BDY__FAT");
        public final static Property USE_T = new Property(12, String.class, "USE_T", false, "USE__T");
        public final static Property USE_E = new Property(13, String.class, "USE_E", false, "USE__E");
        public final static Property USE_B = new Property(14, String.class, "USE_B", false, "USE__B");
        public final static Property USE_R = new Property(15, String.class, "USE_R", false, "USE__R");
        /**
         * A camel-case property name gets a single underscore per word break instead, so gymCode
         * maps to column GYM_CODE.
         */
        public final static Property GymCode = new Property(16, String.class, "gymCode", false, "GYM_CODE");
        /**
         * From here through ordinal 23 the properties are primitive booleans, so they can never be
         * null and map to NOT NULL INTEGER columns.
         */
        public final static Property NIKE = new Property(17, boolean.class, "NIKE", false, "NIKE");
        public final static Property Google = new Property(18, boolean.class, "Google", false, "GOOGLE");
        public final static Property MY_MAP = new Property(19, boolean.class, "MY_MAP", false, "MY__MAP");
        public final static Property RUNKEEPER = new Property(20, boolean.class, "RUNKEEPER", false, "RUNKEEPER");
        public final static Property FITBE = new Property(21, boolean.class, "FITBE", false, "FITBE");
        public final static Property Jawbon = new Property(22, boolean.class, "Jawbon", false, "JAWBON");
        public final static Property GARMIN = new Property(23, boolean.class, "GARMIN", false, "GARMIN");
    }


    /**
     * Both constructors only hand their arguments to AbstractDao, and the second also passes the
     * owning DaoSession.
     */
    public SettingEntityDao(DaoConfig config) {
        super(config);
    }
    
    public SettingEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS "SETTING_ENTITY"
        // (...), so running it against an existing table does nothing instead of raising an SQLite
        // error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order here must follow the Properties ordinals, because readEntity reads by
        // position. _id is an INTEGER PRIMARY KEY, which SQLite treats as the row id, so inserting
        // a NULL _id lets SQLite pick the next id.
        db.execSQL("CREATE TABLE " + constraint + "\"SETTING_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"LOV__TV\" TEXT," + // 1: LOV_TV
                "\"MY__PAG\" TEXT," + // 2: MY_PAG
                "\"MY__PAG__OF\" TEXT," + // 3: MY_PAG_OF
                "\"USR__NAM\" TEXT," + // 4: USR_NAM
                "\"USR__MAL\" TEXT," + // 5: USR_MAL
                "\"USR__BIR\" TEXT," + // 6: USR_BIR
                "\"USR__HIG\" TEXT," + // 7: USR_HIG
                "\"USR__SEX\" TEXT," + // 8: USR_SEX
                "\"WEI__UNT\" TEXT," + // 9: WEI_UNT
                "\"USR__WEI\" TEXT," + // 10: USR_WEI
                "\"BDY__FAT\" TEXT," + // 11: BDY_FAT
                "\"USE__T\" TEXT," + // 12: USE_T
                "\"USE__E\" TEXT," + // 13: USE_E
                "\"USE__B\" TEXT," + // 14: USE_B
                "\"USE__R\" TEXT," + // 15: USE_R
                "\"GYM_CODE\" TEXT," + // 16: gymCode
                "\"NIKE\" INTEGER NOT NULL ," + // 17: NIKE
                "\"GOOGLE\" INTEGER NOT NULL ," + // 18: Google
                "\"MY__MAP\" INTEGER NOT NULL ," + // 19: MY_MAP
                "\"RUNKEEPER\" INTEGER NOT NULL ," + // 20: RUNKEEPER
                "\"FITBE\" INTEGER NOT NULL ," + // 21: FITBE
                "\"JAWBON\" INTEGER NOT NULL ," + // 22: Jawbon
                "\"GARMIN\" INTEGER NOT NULL );"); // 23: GARMIN
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL fail; with true
        // the statement does nothing in that case.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SETTING_ENTITY\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement through greenDAO's Database wrapper. The SQLiteStatement
     * overload below must bind the same values at the same indexes.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, SettingEntity entity) {
        // Clearing comes first because null fields are skipped below. On a reused prepared
        // statement, a null field would otherwise keep the previous entity's value instead of
        // being written as NULL.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 unbound, so the row is inserted with a NULL _id and SQLite
        // assigns the key.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Each string binds at its ordinal plus one, so LOV_TV (ordinal 1) goes to parameter 2 and
        // gymCode (ordinal 16) to parameter 17. A null string stays unbound and is stored as NULL.
        String LOV_TV = entity.getLOV_TV();
        if (LOV_TV != null) {
            stmt.bindString(2, LOV_TV);
        }
 
        String MY_PAG = entity.getMY_PAG();
        if (MY_PAG != null) {
            stmt.bindString(3, MY_PAG);
        }
 
        String MY_PAG_OF = entity.getMY_PAG_OF();
        if (MY_PAG_OF != null) {
            stmt.bindString(4, MY_PAG_OF);
        }
 
        String USR_NAM = entity.getUSR_NAM();
        if (USR_NAM != null) {
            stmt.bindString(5, USR_NAM);
        }
 
        String USR_MAL = entity.getUSR_MAL();
        if (USR_MAL != null) {
            stmt.bindString(6, USR_MAL);
        }
 
        String USR_BIR = entity.getUSR_BIR();
        if (USR_BIR != null) {
            stmt.bindString(7, USR_BIR);
        }
 
        String USR_HIG = entity.getUSR_HIG();
        if (USR_HIG != null) {
            stmt.bindString(8, USR_HIG);
        }
 
        String USR_SEX = entity.getUSR_SEX();
        if (USR_SEX != null) {
            stmt.bindString(9, USR_SEX);
        }
 
        String WEI_UNT = entity.getWEI_UNT();
        if (WEI_UNT != null) {
            stmt.bindString(10, WEI_UNT);
        }
 
        String USR_WEI = entity.getUSR_WEI();
        if (USR_WEI != null) {
            stmt.bindString(11, USR_WEI);
        }
 
        String BDY_FAT = entity.getBDY_FAT();
        if (BDY_FAT != null) {
            stmt.bindString(12, BDY_FAT);
        }
 
        String USE_T = entity.getUSE_T();
        if (USE_T != null) {
            stmt.bindString(13, USE_T);
        }
 
        String USE_E = entity.getUSE_E();
        if (USE_E != null) {
            stmt.bindString(14, USE_E);
        }
 
        String USE_B = entity.getUSE_B();
        if (USE_B != null) {
            stmt.bindString(15, USE_B);
        }
 
        String USE_R = entity.getUSE_R();
        if (USE_R != null) {
            stmt.bindString(16, USE_R);
        }
 
        String gymCode = entity.getGymCode();
        if (gymCode != null) {
            stmt.bindString(17, gymCode);
        }
        // The seven booleans are always bound, as 1 for true and 0 for false, which satisfies the
        // NOT NULL columns. They occupy indexes 18 (ordinal 17) through 24 (ordinal 23).
        stmt.bindLong(18, entity.getNIKE() ? 1L: 0L);
        stmt.bindLong(19, entity.getGoogle() ? 1L: 0L);
        stmt.bindLong(20, entity.getMY_MAP() ? 1L: 0L);
        stmt.bindLong(21, entity.getRUNKEEPER() ? 1L: 0L);
        stmt.bindLong(22, entity.getFITBE() ? 1L: 0L);
        stmt.bindLong(23, entity.getJawbon() ? 1L: 0L);
        stmt.bindLong(24, entity.getGARMIN() ? 1L: 0L);
    }

    /**
     * Binds the same values as the overload above, but on a raw Android SQLiteStatement, so any
     * column change must be made in both methods.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SettingEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String LOV_TV = entity.getLOV_TV();
        if (LOV_TV != null) {
            stmt.bindString(2, LOV_TV);
        }
 
        String MY_PAG = entity.getMY_PAG();
        if (MY_PAG != null) {
            stmt.bindString(3, MY_PAG);
        }
 
        String MY_PAG_OF = entity.getMY_PAG_OF();
        if (MY_PAG_OF != null) {
            stmt.bindString(4, MY_PAG_OF);
        }
 
        String USR_NAM = entity.getUSR_NAM();
        if (USR_NAM != null) {
            stmt.bindString(5, USR_NAM);
        }
 
        String USR_MAL = entity.getUSR_MAL();
        if (USR_MAL != null) {
            stmt.bindString(6, USR_MAL);
        }
 
        String USR_BIR = entity.getUSR_BIR();
        if (USR_BIR != null) {
            stmt.bindString(7, USR_BIR);
        }
 
        String USR_HIG = entity.getUSR_HIG();
        if (USR_HIG != null) {
            stmt.bindString(8, USR_HIG);
        }
 
        String USR_SEX = entity.getUSR_SEX();
        if (USR_SEX != null) {
            stmt.bindString(9, USR_SEX);
        }
 
        String WEI_UNT = entity.getWEI_UNT();
        if (WEI_UNT != null) {
            stmt.bindString(10, WEI_UNT);
        }
 
        String USR_WEI = entity.getUSR_WEI();
        if (USR_WEI != null) {
            stmt.bindString(11, USR_WEI);
        }
 
        String BDY_FAT = entity.getBDY_FAT();
        if (BDY_FAT != null) {
            stmt.bindString(12, BDY_FAT);
        }
 
        String USE_T = entity.getUSE_T();
        if (USE_T != null) {
            stmt.bindString(13, USE_T);
        }
 
        String USE_E = entity.getUSE_E();
        if (USE_E != null) {
            stmt.bindString(14, USE_E);
        }
 
        String USE_B = entity.getUSE_B();
        if (USE_B != null) {
            stmt.bindString(15, USE_B);
        }
 
        String USE_R = entity.getUSE_R();
        if (USE_R != null) {
            stmt.bindString(16, USE_R);
        }
 
        String gymCode = entity.getGymCode();
        if (gymCode != null) {
            stmt.bindString(17, gymCode);
        }
        stmt.bindLong(18, entity.getNIKE() ? 1L: 0L);
        stmt.bindLong(19, entity.getGoogle() ? 1L: 0L);
        stmt.bindLong(20, entity.getMY_MAP() ? 1L: 0L);
        stmt.bindLong(21, entity.getRUNKEEPER() ? 1L: 0L);
        stmt.bindLong(22, entity.getFITBE() ? 1L: 0L);
        stmt.bindLong(23, entity.getJawbon() ? 1L: 0L);
        stmt.bindLong(24, entity.getGARMIN() ? 1L: 0L);
    }

    /**
     * Reads only the key column at the row's offset, returning null when _id is NULL, without
     * building an entity.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SettingEntity readEntity(Cursor cursor, int offset) {
        // Builds a new entity with the all-argument constructor, whose parameter order must match
        // the column order. With offset 0, the id comes from cursor column 0 and gymCode from
        // column 16. Boolean columns are read as shorts, and any non-zero value becomes true.
        SettingEntity entity = new SettingEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // LOV_TV
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // MY_PAG
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // MY_PAG_OF
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // USR_NAM
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // USR_MAL
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // USR_BIR
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // USR_HIG
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // USR_SEX
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // WEI_UNT
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // USR_WEI
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // BDY_FAT
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // USE_T
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // USE_E
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // USE_B
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // USE_R
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // gymCode
            cursor.getShort(offset + 17) != 0, // NIKE
            cursor.getShort(offset + 18) != 0, // Google
            cursor.getShort(offset + 19) != 0, // MY_MAP
            cursor.getShort(offset + 20) != 0, // RUNKEEPER
            cursor.getShort(offset + 21) != 0, // FITBE
            cursor.getShort(offset + 22) != 0, // Jawbon
            cursor.getShort(offset + 23) != 0 // GARMIN
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SettingEntity entity, int offset) {
        // Refills an existing entity in place from the same positions. Every field is overwritten,
        // and string fields become null wherever the column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLOV_TV(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMY_PAG(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMY_PAG_OF(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUSR_NAM(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUSR_MAL(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUSR_BIR(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setUSR_HIG(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setUSR_SEX(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setWEI_UNT(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setUSR_WEI(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setBDY_FAT(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setUSE_T(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setUSE_E(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setUSE_B(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setUSE_R(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setGymCode(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        // A non-zero short means true, so a stored 1 restores true and a stored 0 restores false.
        entity.setNIKE(cursor.getShort(offset + 17) != 0);
        entity.setGoogle(cursor.getShort(offset + 18) != 0);
        entity.setMY_MAP(cursor.getShort(offset + 19) != 0);
        entity.setRUNKEEPER(cursor.getShort(offset + 20) != 0);
        entity.setFITBE(cursor.getShort(offset + 21) != 0);
        entity.setJawbon(cursor.getShort(offset + 22) != 0);
        entity.setGARMIN(cursor.getShort(offset + 23) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(SettingEntity entity, long rowId) {
        // Copies SQLite's row id into the entity after an insert, so later calls to getKey or
        // hasKey see the assigned key. Because _id is the row id, this value equals the stored
        // _id.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(SettingEntity entity) {
        // Accepts a null entity and returns null for it instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(SettingEntity entity) {
        // Unlike getKey, this reads entity directly, so it must not be given null. It returns true
        // once an id has been set, for example after an insert.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Always true, telling AbstractDao that entities of this type can be changed, which the
        // key write-back after an insert relies on.
        return true;
    }
    

}
