/*
 * Stores TargetFrequencyEntity objects in the two-column SQLite table TARGET_FREQUENCY_ENTITY for
 * greenDAO's AbstractDao. bindValues writes the id and YM onto 1-based statement parameters,
 * readKey and readEntity read them back from a cursor at a given column offset, and
 * updateKeyAfterInsert copies the assigned row id into the entity. Properties, createTable, both
 * bindValues and both readEntity share the column order id, YM, so they must change together.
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
 * DAO for table "TARGET_FREQUENCY_ENTITY".
*/
public class TargetFrequencyEntityDao extends AbstractDao<TargetFrequencyEntity, Long> {

    public static final String TABLENAME = "TARGET_FREQUENCY_ENTITY";

    /**
     * Properties of entity TargetFrequencyEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * The Java name and the column name are both YM, so raw SQL and QueryBuilder refer to this
         * column the same way.
         */
        public final static Property YM = new Property(1, String.class, "YM", false, "YM");
    }


    public TargetFrequencyEntityDao(DaoConfig config) {
        super(config);
    }
    
    public TargetFrequencyEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // SQLite assigns _id when no id is bound; YM is nullable TEXT.
        db.execSQL("CREATE TABLE " + constraint + "\"TARGET_FREQUENCY_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"YM\" TEXT);"); // 1: YM
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TARGET_FREQUENCY_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TargetFrequencyEntity entity) {
        // Cleared first because statements are reused, so an unbound id becomes NULL rather than a
        // previous entity's key.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        // getYM turns null into "", so this check never fails: an entity whose YM is null is
        // stored as an empty string, and a row read back with a NULL YM is written as an empty
        // string on its next save.
        String YM = entity.getYM();
        if (YM != null) {
            stmt.bindString(2, YM);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TargetFrequencyEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String YM = entity.getYM();
        if (YM != null) {
            stmt.bindString(2, YM);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public TargetFrequencyEntity readEntity(Cursor cursor, int offset) {
        // With offset 2, id comes from column 2 and YM from column 3 of the cursor row.
        TargetFrequencyEntity entity = new TargetFrequencyEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // YM
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, TargetFrequencyEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setYM(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(TargetFrequencyEntity entity, long rowId) {
        // Writes the new row id into the entity so later updates and deletes, which look it up
        // through getKey, find it by key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(TargetFrequencyEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(TargetFrequencyEntity entity) {
        // Requires a non-null entity, unlike getKey above.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
