/*
 * Maps TargetEntity objects to rows of the SQLite table TARGET_ENTITY for greenDAO's AbstractDao,
 * which calls these overrides when it inserts, updates, loads and deletes. Writing goes through
 * bindValues, which copies the key and nineteen text fields onto the 1-based parameters of a
 * statement. Reading goes through readKey and the two readEntity methods, which pull the same
 * fields from a cursor starting at a given column. Properties, createTable, both bindValues and
 * both readEntity share one column order, so a column that is added or moved must be changed in
 * all of them. After an insert, updateKeyAfterInsert stores the row id SQLite assigned back into
 * the entity.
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
 * DAO for table "TARGET_ENTITY".
*/
public class TargetEntityDao extends AbstractDao<TargetEntity, Long> {

    /**
     * Must match the quoted table name in createTable and dropTable; code that builds SQL from
     * this constant and the table created there refer to the same table only while the two agree.
     */
    public static final String TABLENAME = "TARGET_ENTITY";

    /**
     * Properties of entity TargetEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key, stored in column _id; the ordinal is the column's
         * position, so readKey and readEntity read it at offset + 0 and bindValues binds it at
         * index 1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * The last argument is the SQL column, which differs from the Java name: GOL_SEQ is stored
         * as GOL__SEQ, so raw SQL must use the column strings given here, while QueryBuilder
         * conditions built from these Property objects carry them already.
         */
        public final static Property GOL_SEQ = new Property(1, String.class, "GOL_SEQ", false, "GOL__SEQ");
        public final static Property GOL_ITM = new Property(2, String.class, "GOL_ITM", false, "GOL__ITM");
        public final static Property GOL_TYP = new Property(3, String.class, "GOL_TYP", false, "GOL__TYP");
        public final static Property GOL_DAT_1 = new Property(4, String.class, "GOL_DAT_1", false, "GOL__DAT_1");
        public final static Property GOL_DAT_2 = new Property(5, String.class, "GOL_DAT_2", false, "GOL__DAT_2");
        /**
         * GOL_STR_DT is stored as GOL__STR__DT, while GOL_DAT_1 above keeps a single underscore
         * before its digit, as GOL__DAT_1; copy these strings exactly rather than deriving them
         * from the Java names.
         */
        public final static Property GOL_STR_DT = new Property(6, String.class, "GOL_STR_DT", false, "GOL__STR__DT");
        public final static Property USR_WEI = new Property(7, String.class, "USR_WEI", false, "USR__WEI");
        public final static Property GOL_TAG = new Property(8, String.class, "GOL_TAG", false, "GOL__TAG");
        public final static Property GOL_STS = new Property(9, String.class, "GOL_STS", false, "GOL__STS");
        public final static Property TTL_DRT = new Property(10, String.class, "TTL_DRT", false, "TTL__DRT");
        public final static Property TTL_DST = new Property(11, String.class, "TTL_DST", false, "TTL__DST");
        public final static Property TTL_CAL = new Property(12, String.class, "TTL_CAL", false, "TTL__CAL");
        public final static Property AVG_CAL = new Property(13, String.class, "AVG_CAL", false, "AVG__CAL");
        public final static Property AVG_DST = new Property(14, String.class, "AVG_DST", false, "AVG__DST");
        public final static Property NOW_WEI = new Property(15, String.class, "NOW_WEI", false, "NOW__WEI");
        public final static Property GOL_RST = new Property(16, String.class, "GOL_RST", false, "GOL__RST");
        public final static Property GOL_WEI = new Property(17, String.class, "GOL_WEI", false, "GOL__WEI");
        public final static Property END_TIM = new Property(18, String.class, "END_TIM", false, "END__TIM");
        /**
         * Ordinal 19 is the last column; a new field would take ordinal 20, bind index 21 and
         * cursor offset + 20 in every method below.
         */
        public final static Property GOL_CLS_LVL = new Property(19, String.class, "GOL_CLS_LVL", false, "GOL__CLS__LVL");
    }


    /**
     * Builds the DAO from the table configuration alone, without a session.
     */
    public TargetEntityDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes the session on to AbstractDao along with the configuration.
     */
    public TargetEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "TARGET_ENTITY"
        // (...), so running it on a database that already has the table does nothing instead of
        // failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only _id carries a constraint; every other column is nullable TEXT, so any of the
        // nineteen fields may be stored as NULL. AUTOINCREMENT makes SQLite choose the id when
        // none is bound and never reuse the id of a deleted row.
        db.execSQL("CREATE TABLE " + constraint + "\"TARGET_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"GOL__SEQ\" TEXT," + // 1: GOL_SEQ
                "\"GOL__ITM\" TEXT," + // 2: GOL_ITM
                "\"GOL__TYP\" TEXT," + // 3: GOL_TYP
                "\"GOL__DAT_1\" TEXT," + // 4: GOL_DAT_1
                "\"GOL__DAT_2\" TEXT," + // 5: GOL_DAT_2
                "\"GOL__STR__DT\" TEXT," + // 6: GOL_STR_DT
                "\"USR__WEI\" TEXT," + // 7: USR_WEI
                "\"GOL__TAG\" TEXT," + // 8: GOL_TAG
                "\"GOL__STS\" TEXT," + // 9: GOL_STS
                "\"TTL__DRT\" TEXT," + // 10: TTL_DRT
                "\"TTL__DST\" TEXT," + // 11: TTL_DST
                "\"TTL__CAL\" TEXT," + // 12: TTL_CAL
                "\"AVG__CAL\" TEXT," + // 13: AVG_CAL
                "\"AVG__DST\" TEXT," + // 14: AVG_DST
                "\"NOW__WEI\" TEXT," + // 15: NOW_WEI
                "\"GOL__RST\" TEXT," + // 16: GOL_RST
                "\"GOL__WEI\" TEXT," + // 17: GOL_WEI
                "\"END__TIM\" TEXT," + // 18: END_TIM
                "\"GOL__CLS__LVL\" TEXT);"); // 19: GOL_CLS_LVL
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent makes execSQL fail; in either case
        // all rows of the table are lost.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TARGET_ENTITY\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement through greenDAO's Database abstraction; the
     * SQLiteStatement overload below must bind exactly the same indexes, since which one runs
     * depends on the statement type AbstractDao is using.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, TargetEntity entity) {
        // Statements are reused from entity to entity, so old values are cleared first; a field
        // that is null below is then left unbound, which SQLite reads as NULL. Without this, a
        // null field would keep the previous entity's value.
        stmt.clearBindings();
 
        // The bind index is the ordinal plus one because SQLite parameters start at 1; when id is
        // null nothing is bound and SQLite assigns the key on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        // Each text field follows the same pattern, reading the getter and binding only a non-null
        // value: GOL_SEQ "A" is bound at index 2, while GOL_SEQ null leaves index 2 as NULL.
        String GOL_SEQ = entity.getGOL_SEQ();
        if (GOL_SEQ != null) {
            stmt.bindString(2, GOL_SEQ);
        }

        String GOL_ITM = entity.getGOL_ITM();
        if (GOL_ITM != null) {
            stmt.bindString(3, GOL_ITM);
        }

        String GOL_TYP = entity.getGOL_TYP();
        if (GOL_TYP != null) {
            stmt.bindString(4, GOL_TYP);
        }

        String GOL_DAT_1 = entity.getGOL_DAT_1();
        if (GOL_DAT_1 != null) {
            stmt.bindString(5, GOL_DAT_1);
        }

        String GOL_DAT_2 = entity.getGOL_DAT_2();
        if (GOL_DAT_2 != null) {
            stmt.bindString(6, GOL_DAT_2);
        }

        String GOL_STR_DT = entity.getGOL_STR_DT();
        if (GOL_STR_DT != null) {
            stmt.bindString(7, GOL_STR_DT);
        }

        String USR_WEI = entity.getUSR_WEI();
        if (USR_WEI != null) {
            stmt.bindString(8, USR_WEI);
        }

        String GOL_TAG = entity.getGOL_TAG();
        if (GOL_TAG != null) {
            stmt.bindString(9, GOL_TAG);
        }

        String GOL_STS = entity.getGOL_STS();
        if (GOL_STS != null) {
            stmt.bindString(10, GOL_STS);
        }

        String TTL_DRT = entity.getTTL_DRT();
        if (TTL_DRT != null) {
            stmt.bindString(11, TTL_DRT);
        }

        String TTL_DST = entity.getTTL_DST();
        if (TTL_DST != null) {
            stmt.bindString(12, TTL_DST);
        }

        String TTL_CAL = entity.getTTL_CAL();
        if (TTL_CAL != null) {
            stmt.bindString(13, TTL_CAL);
        }

        String AVG_CAL = entity.getAVG_CAL();
        if (AVG_CAL != null) {
            stmt.bindString(14, AVG_CAL);
        }

        String AVG_DST = entity.getAVG_DST();
        if (AVG_DST != null) {
            stmt.bindString(15, AVG_DST);
        }

        String NOW_WEI = entity.getNOW_WEI();
        if (NOW_WEI != null) {
            stmt.bindString(16, NOW_WEI);
        }

        String GOL_RST = entity.getGOL_RST();
        if (GOL_RST != null) {
            stmt.bindString(17, GOL_RST);
        }

        String GOL_WEI = entity.getGOL_WEI();
        if (GOL_WEI != null) {
            stmt.bindString(18, GOL_WEI);
        }

        String END_TIM = entity.getEND_TIM();
        if (END_TIM != null) {
            stmt.bindString(19, END_TIM);
        }

        // Index 20 is the last parameter, matching ordinal 19 plus one.
        String GOL_CLS_LVL = entity.getGOL_CLS_LVL();
        if (GOL_CLS_LVL != null) {
            stmt.bindString(20, GOL_CLS_LVL);
        }
    }

    /**
     * Same bindings as the overload above, for a raw Android SQLiteStatement; the two must stay in
     * step whenever a column changes.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TargetEntity entity) {
        // Cleared for the same reason as in the other overload, so null fields end up NULL rather
        // than stale.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String GOL_SEQ = entity.getGOL_SEQ();
        if (GOL_SEQ != null) {
            stmt.bindString(2, GOL_SEQ);
        }

        String GOL_ITM = entity.getGOL_ITM();
        if (GOL_ITM != null) {
            stmt.bindString(3, GOL_ITM);
        }

        String GOL_TYP = entity.getGOL_TYP();
        if (GOL_TYP != null) {
            stmt.bindString(4, GOL_TYP);
        }

        String GOL_DAT_1 = entity.getGOL_DAT_1();
        if (GOL_DAT_1 != null) {
            stmt.bindString(5, GOL_DAT_1);
        }

        String GOL_DAT_2 = entity.getGOL_DAT_2();
        if (GOL_DAT_2 != null) {
            stmt.bindString(6, GOL_DAT_2);
        }

        String GOL_STR_DT = entity.getGOL_STR_DT();
        if (GOL_STR_DT != null) {
            stmt.bindString(7, GOL_STR_DT);
        }

        String USR_WEI = entity.getUSR_WEI();
        if (USR_WEI != null) {
            stmt.bindString(8, USR_WEI);
        }

        String GOL_TAG = entity.getGOL_TAG();
        if (GOL_TAG != null) {
            stmt.bindString(9, GOL_TAG);
        }

        String GOL_STS = entity.getGOL_STS();
        if (GOL_STS != null) {
            stmt.bindString(10, GOL_STS);
        }

        String TTL_DRT = entity.getTTL_DRT();
        if (TTL_DRT != null) {
            stmt.bindString(11, TTL_DRT);
        }

        String TTL_DST = entity.getTTL_DST();
        if (TTL_DST != null) {
            stmt.bindString(12, TTL_DST);
        }

        String TTL_CAL = entity.getTTL_CAL();
        if (TTL_CAL != null) {
            stmt.bindString(13, TTL_CAL);
        }

        String AVG_CAL = entity.getAVG_CAL();
        if (AVG_CAL != null) {
            stmt.bindString(14, AVG_CAL);
        }

        String AVG_DST = entity.getAVG_DST();
        if (AVG_DST != null) {
            stmt.bindString(15, AVG_DST);
        }

        String NOW_WEI = entity.getNOW_WEI();
        if (NOW_WEI != null) {
            stmt.bindString(16, NOW_WEI);
        }

        String GOL_RST = entity.getGOL_RST();
        if (GOL_RST != null) {
            stmt.bindString(17, GOL_RST);
        }

        String GOL_WEI = entity.getGOL_WEI();
        if (GOL_WEI != null) {
            stmt.bindString(18, GOL_WEI);
        }

        String END_TIM = entity.getEND_TIM();
        if (END_TIM != null) {
            stmt.bindString(19, END_TIM);
        }

        String GOL_CLS_LVL = entity.getGOL_CLS_LVL();
        if (GOL_CLS_LVL != null) {
            stmt.bindString(20, GOL_CLS_LVL);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's block in the row; a NULL there yields null
        // rather than whatever getLong would return.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public TargetEntity readEntity(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the cursor row, so all twenty reads
        // are shifted by it: with offset 3, id comes from column 3 and GOL_CLS_LVL from column 22.
        // Arguments go in column order, so the TargetEntity constructor must take them in this
        // same order.
        TargetEntity entity = new TargetEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // GOL_SEQ
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // GOL_ITM
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // GOL_TYP
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // GOL_DAT_1
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // GOL_DAT_2
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // GOL_STR_DT
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // USR_WEI
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // GOL_TAG
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // GOL_STS
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // TTL_DRT
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // TTL_DST
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // TTL_CAL
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // AVG_CAL
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // AVG_DST
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // NOW_WEI
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // GOL_RST
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // GOL_WEI
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // END_TIM
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19) // GOL_CLS_LVL
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, TargetEntity entity, int offset) {
        // Refills an existing instance instead of creating one, using the same offsets as above;
        // every field is overwritten, and NULL columns set the field to null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setGOL_SEQ(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setGOL_ITM(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setGOL_TYP(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setGOL_DAT_1(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setGOL_DAT_2(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setGOL_STR_DT(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setUSR_WEI(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setGOL_TAG(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setGOL_STS(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setTTL_DRT(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setTTL_DST(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setTTL_CAL(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setAVG_CAL(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setAVG_DST(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setNOW_WEI(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setGOL_RST(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setGOL_WEI(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setEND_TIM(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setGOL_CLS_LVL(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(TargetEntity entity, long rowId) {
        // rowId is the id SQLite assigned on insert; writing it back lets getKey and hasKey see
        // the new key on the same instance.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(TargetEntity entity) {
        // A null entity yields null instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(TargetEntity entity) {
        // Unlike getKey, this reads from the entity directly, so the entity must not be null; an
        // entity whose id is null counts as having no key.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao the entity can be changed through its setters, which
        // updateKeyAfterInsert and the refilling readEntity rely on.
        return true;
    }
    
}
