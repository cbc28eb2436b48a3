/*
 * Maps GymClassCalendarEntity objects to rows of a SQLite table that has an auto-increment key and
 * seven nullable text columns, on top of greenDAO's AbstractDao. Properties fixes each field's
 * ordinal and column name, and createTable lays out the columns in that same order. Both
 * bindValues overloads write the fields into statement parameters at ordinal + 1, while readKey
 * and the readEntity methods read them back from cursor column offset + ordinal. After an insert,
 * updateKeyAfterInsert stores the new row id in the entity, which getKey and hasKey then report.
 * All these places share one column order, so adding or reordering a field means changing every
 * one of them together.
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
 * DAO for table "GYM_CLASS_CALENDAR_ENTITY".
*/
public class GymClassCalendarEntityDao extends AbstractDao<GymClassCalendarEntity, Long> {

    public static final String TABLENAME = "GYM_CLASS_CALENDAR_ENTITY";

    /**
     * Properties of entity GymClassCalendarEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, property name, primary-key flag and column name; Id is
         * the only primary key and maps to the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Each underscore of the property name is doubled in the column name, so CLS_SUC_DT is
         * stored as CLS__SUC__DT; query builders using these constants get this right, but
         * hand-written SQL must use the doubled form.
         */
        public final static Property CLS_SUC_DT = new Property(1, String.class, "CLS_SUC_DT", false, "CLS__SUC__DT");
        public final static Property CLS_ID = new Property(2, String.class, "CLS_ID", false, "CLS__ID");
        public final static Property CLS_NAM = new Property(3, String.class, "CLS_NAM", false, "CLS__NAM");
        public final static Property CLS_TCH_NAM = new Property(4, String.class, "CLS_TCH_NAM", false, "CLS__TCH__NAM");
        public final static Property CLS_STR_TIM = new Property(5, String.class, "CLS_STR_TIM", false, "CLS__STR__TIM");
        public final static Property CLS_END_TIM = new Property(6, String.class, "CLS_END_TIM", false, "CLS__END__TIM");
        public final static Property CLS_PHO = new Property(7, String.class, "CLS_PHO", false, "CLS__PHO");
    }


    public GymClassCalendarEntityDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The DaoSession is handed to the base class; the one-argument constructor leaves the DAO
     * without a session.
     */
    public GymClassCalendarEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement begins "CREATE TABLE IF NOT EXISTS", so a repeated
        // call does nothing; with false, SQLite rejects a second call because the table already
        // exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"GYM_CLASS_CALENDAR_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CLS__SUC__DT\" TEXT," + // 1: CLS_SUC_DT
                "\"CLS__ID\" TEXT," + // 2: CLS_ID
                "\"CLS__NAM\" TEXT," + // 3: CLS_NAM
                "\"CLS__TCH__NAM\" TEXT," + // 4: CLS_TCH_NAM
                "\"CLS__STR__TIM\" TEXT," + // 5: CLS_STR_TIM
                "\"CLS__END__TIM\" TEXT," + // 6: CLS_END_TIM
                "\"CLS__PHO\" TEXT);"); // 7: CLS_PHO
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes SQLite raise an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GYM_CLASS_CALENDAR_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, GymClassCalendarEntity entity) {
        // The statement object is reused across rows and null fields are skipped below, so without
        // this clear a null field would keep the previous row's value; once cleared, an unbound
        // parameter is NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 as NULL, so SQLite picks a new row id for the AUTOINCREMENT
        // key; that id then comes back through updateKeyAfterInsert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String CLS_SUC_DT = entity.getCLS_SUC_DT();
        if (CLS_SUC_DT != null) {
            // SQLite parameters start at 1, so each index is the property ordinal plus one:
            // CLS_SUC_DT, ordinal 1, binds to parameter 2.
            stmt.bindString(2, CLS_SUC_DT);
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
    }

    /**
     * Same steps for a raw Android SQLiteStatement; the two overloads must bind the same indexes
     * or rows would differ by statement type.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, GymClassCalendarEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String CLS_SUC_DT = entity.getCLS_SUC_DT();
        if (CLS_SUC_DT != null) {
            stmt.bindString(2, CLS_SUC_DT);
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
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns begin, so the key is at offset +
        // 0; a NULL column gives null rather than the 0 that getLong would return.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public GymClassCalendarEntity readEntity(Cursor cursor, int offset) {
        // Values are passed positionally in the constructor's parameter order; with offset 2,
        // CLS_NAM (ordinal 3) is read from cursor column 5.
        GymClassCalendarEntity entity = new GymClassCalendarEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // CLS_SUC_DT
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // CLS_ID
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // CLS_NAM
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // CLS_TCH_NAM
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // CLS_STR_TIM
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // CLS_END_TIM
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // CLS_PHO
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, GymClassCalendarEntity entity, int offset) {
        // Every field is overwritten, including with null where the column is NULL, so no earlier
        // value survives a refresh.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCLS_SUC_DT(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCLS_ID(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCLS_NAM(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCLS_TCH_NAM(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCLS_STR_TIM(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCLS_END_TIM(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCLS_PHO(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(GymClassCalendarEntity entity, long rowId) {
        // Because _id is declared INTEGER PRIMARY KEY, the SQLite row id of the new row is the key
        // itself.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(GymClassCalendarEntity entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(GymClassCalendarEntity entity) {
        // True once the entity was inserted or loaded from a row, false for a new object whose id
        // was never set.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class write values back into entity objects, as
        // updateKeyAfterInsert does with the new row id.
        return true;
    }
    
}
