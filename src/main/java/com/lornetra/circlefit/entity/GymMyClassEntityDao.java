/*
 * Maps GymMyClassEntity objects to rows of the GYM_MY_CLASS_ENTITY SQLite table via greenDAO's
 * AbstractDao, keyed by a Long id with eleven String columns after it. createTable and dropTable
 * build and remove the table. On writes, AbstractDao calls a bindValues overload to fill statement
 * parameters from the entity; on reads it calls readKey and readEntity with a cursor and a column
 * offset. The order of columns in Properties, createTable, bindValues and readEntity is the same
 * everywhere, and adding a field means editing each of them and the entity's constructor in that
 * order.
 */
package com.lornetra.circlefit.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class GymMyClassEntityDao extends AbstractDao<GymMyClassEntity, Long> {

    public static final String TABLENAME = "GYM_MY_CLASS_ENTITY";

    /**
     * Properties of entity GymMyClassEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column position used by readEntity; the Java name id maps to
         * the column _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Every underscore in the Java name is doubled in the column name, so CLS_DEL is stored as
         * CLS__DEL.
         */
        public final static Property CLS_DEL = new Property(1, String.class, "CLS_DEL", false, "CLS__DEL");
        public final static Property BKG_SEQ = new Property(2, String.class, "BKG_SEQ", false, "BKG__SEQ");
        public final static Property CLS_NAM = new Property(3, String.class, "CLS_NAM", false, "CLS__NAM");
        /**
         * Two underscores in the name give two doubled pairs: CLS_SUC_DT becomes CLS__SUC__DT.
         */
        public final static Property CLS_SUC_DT = new Property(4, String.class, "CLS_SUC_DT", false, "CLS__SUC__DT");
        public final static Property CLS_STR_TIM = new Property(5, String.class, "CLS_STR_TIM", false, "CLS__STR__TIM");
        public final static Property CLS_END_TIM = new Property(6, String.class, "CLS_END_TIM", false, "CLS__END__TIM");
        public final static Property CLS_PHO = new Property(7, String.class, "CLS_PHO", false, "CLS__PHO");
        public final static Property CLS_ID = new Property(8, String.class, "CLS_ID", false, "CLS__ID");
        public final static Property CLS_TCH_NAM = new Property(9, String.class, "CLS_TCH_NAM", false, "CLS__TCH__NAM");
        /**
         * The leading O_ also doubles, so O_CLS_STR_TIM is stored as O__CLS__STR__TIM; this is a
         * separate column from CLS_STR_TIM at position 5.
         */
        public final static Property O_CLS_STR_TIM = new Property(10, String.class, "O_CLS_STR_TIM", false, "O__CLS__STR__TIM");
        public final static Property READ_TAG = new Property(11, String.class, "READ_TAG", false, "READ__TAG");
    }


    /**
     * Builds the DAO from a DaoConfig alone, with no session attached.
     */
    public GymMyClassEntityDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as above but also hands the DaoSession to AbstractDao.
     */
    public GymMyClassEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Passing ifNotExists true makes repeated calls leave an existing table and its rows in
        // place; every field column is TEXT, so dates, times and phone values are stored exactly
        // as the strings given.
        db.execSQL("CREATE TABLE " + constraint + "\"GYM_MY_CLASS_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CLS__DEL\" TEXT," + // 1: CLS_DEL
                "\"BKG__SEQ\" TEXT," + // 2: BKG_SEQ
                "\"CLS__NAM\" TEXT," + // 3: CLS_NAM
                "\"CLS__SUC__DT\" TEXT," + // 4: CLS_SUC_DT
                "\"CLS__STR__TIM\" TEXT," + // 5: CLS_STR_TIM
                "\"CLS__END__TIM\" TEXT," + // 6: CLS_END_TIM
                "\"CLS__PHO\" TEXT," + // 7: CLS_PHO
                "\"CLS__ID\" TEXT," + // 8: CLS_ID
                "\"CLS__TCH__NAM\" TEXT," + // 9: CLS_TCH_NAM
                "\"O__CLS__STR__TIM\" TEXT," + // 10: O_CLS_STR_TIM
                "\"READ__TAG\" TEXT);"); // 11: READ_TAG
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes SQLite report an error
        // instead of doing nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GYM_MY_CLASS_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, GymMyClassEntity entity) {
        // Unbound parameters are NULL after clearing; since the null checks below leave null
        // fields unbound, skipping this step would let a reused statement carry the previous
        // entity's values into this row.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // Parameter 1 is the id; leaving it unbound for a null id lets SQLite assign the next row
        // id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String CLS_DEL = entity.getCLS_DEL();
        if (CLS_DEL != null) {
            // Field parameters run from 2 to 12, one above each field's column position, e.g.
            // CLS_DEL at position 1 binds to 2.
            stmt.bindString(2, CLS_DEL);
        }
 
        String BKG_SEQ = entity.getBKG_SEQ();
        if (BKG_SEQ != null) {
            stmt.bindString(3, BKG_SEQ);
        }
 
        String CLS_NAM = entity.getCLS_NAM();
        if (CLS_NAM != null) {
            stmt.bindString(4, CLS_NAM);
        }
 
        String CLS_SUC_DT = entity.getCLS_SUC_DT();
        if (CLS_SUC_DT != null) {
            stmt.bindString(5, CLS_SUC_DT);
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
 
        String CLS_ID = entity.getCLS_ID();
        if (CLS_ID != null) {
            stmt.bindString(9, CLS_ID);
        }
 
        String CLS_TCH_NAM = entity.getCLS_TCH_NAM();
        if (CLS_TCH_NAM != null) {
            stmt.bindString(10, CLS_TCH_NAM);
        }
 
        String O_CLS_STR_TIM = entity.getO_CLS_STR_TIM();
        if (O_CLS_STR_TIM != null) {
            stmt.bindString(11, O_CLS_STR_TIM);
        }
 
        String READ_TAG = entity.getREAD_TAG();
        if (READ_TAG != null) {
            // READ_TAG at position 11 binds to 12, the last parameter; a new column would take 13.
            stmt.bindString(12, READ_TAG);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, GymMyClassEntity entity) {
        // Mirrors the DatabaseStatement overload for the platform statement type; the two must
        // bind the same fields to the same indexes.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String CLS_DEL = entity.getCLS_DEL();
        if (CLS_DEL != null) {
            stmt.bindString(2, CLS_DEL);
        }
 
        String BKG_SEQ = entity.getBKG_SEQ();
        if (BKG_SEQ != null) {
            stmt.bindString(3, BKG_SEQ);
        }
 
        String CLS_NAM = entity.getCLS_NAM();
        if (CLS_NAM != null) {
            stmt.bindString(4, CLS_NAM);
        }
 
        String CLS_SUC_DT = entity.getCLS_SUC_DT();
        if (CLS_SUC_DT != null) {
            stmt.bindString(5, CLS_SUC_DT);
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
 
        String CLS_ID = entity.getCLS_ID();
        if (CLS_ID != null) {
            stmt.bindString(9, CLS_ID);
        }
 
        String CLS_TCH_NAM = entity.getCLS_TCH_NAM();
        if (CLS_TCH_NAM != null) {
            stmt.bindString(10, CLS_TCH_NAM);
        }
 
        String O_CLS_STR_TIM = entity.getO_CLS_STR_TIM();
        if (O_CLS_STR_TIM != null) {
            stmt.bindString(11, O_CLS_STR_TIM);
        }
 
        String READ_TAG = entity.getREAD_TAG();
        if (READ_TAG != null) {
            stmt.bindString(12, READ_TAG);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits at the first column of this entity's block in the row, so the offset alone
        // locates it; a NULL id gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    
 
    /** @inheritdoc */
    @Override
    public GymMyClassEntity readEntity(Cursor cursor, int offset) {
        // Each argument reads column offset + position: with offset 0, CLS_NAM comes from column 3
        // and READ_TAG from column 11. NULL columns become null fields, and the argument order
        // must match the constructor's parameter order.
        GymMyClassEntity entity = new GymMyClassEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // CLS_DEL
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // BKG_SEQ
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // CLS_NAM
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // CLS_SUC_DT
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // CLS_STR_TIM
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // CLS_END_TIM
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // CLS_PHO
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // CLS_ID
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // CLS_TCH_NAM
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // O_CLS_STR_TIM
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11) // READ_TAG
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, GymMyClassEntity entity, int offset) {
        // Overwrites every field of an existing instance from the cursor, including setting fields
        // to null where the column is NULL, so no value from before the call survives.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCLS_DEL(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBKG_SEQ(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCLS_NAM(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCLS_SUC_DT(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCLS_STR_TIM(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCLS_END_TIM(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCLS_PHO(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCLS_ID(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCLS_TCH_NAM(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setO_CLS_STR_TIM(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setREAD_TAG(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(GymMyClassEntity entity, long rowId) {
        // AbstractDao passes the row id SQLite assigned on insert; writing it back keeps later
        // updates and deletes aimed at this row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(GymMyClassEntity entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(GymMyClassEntity entity) {
        // Dereferences entity, so it must not be null; false means the id has not been set yet, as
        // before an insert assigns one.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Reports true for every instance, telling AbstractDao that it may modify entities of this
        // type.
        return true;
    }
    

}
