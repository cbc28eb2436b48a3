/*
 * Maps GymCodeEntity objects to rows of the GYM_CODE_ENTITY SQLite table through greenDAO's
 * AbstractDao, using a Long id as the key. createTable and dropTable manage the schema. The
 * bindValues overloads copy an entity's fields into statement parameters for writes, and readKey
 * and the readEntity methods turn cursor columns back into objects. A parameter index in
 * bindValues is always one more than that column's position in Properties and readEntity, so all
 * of them must change together when a column is added or reordered.
 */
package com.lornetra.circlefit.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class GymCodeEntityDao extends AbstractDao<GymCodeEntity, Long> {

    public static final String TABLENAME = "GYM_CODE_ENTITY";

    /**
     * Properties of entity GymCodeEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Position 0 is the primary key; the Java property is id but the column is _id, so
         * hand-written SQL must use _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Each underscore in a property name is doubled in its column name, so ACN_ID is stored as
         * ACN__ID; build queries from these Property constants rather than typing column names.
         */
        public final static Property ACN_ID = new Property(1, String.class, "ACN_ID", false, "ACN__ID");
        public final static Property ACN_CMY = new Property(2, String.class, "ACN_CMY", false, "ACN__CMY");
    }


    public GymCodeEntityDao(DaoConfig config) {
        super(config);
    }
    
    public GymCodeEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS, so calling it on a
        // database that already has the table leaves the table and its rows untouched;
        // AUTOINCREMENT stops SQLite from handing out the ids of deleted rows again.
        db.execSQL("CREATE TABLE " + constraint + "\"GYM_CODE_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ACN__ID\" TEXT," + // 1: ACN_ID
                "\"ACN__CMY\" TEXT);"); // 2: ACN_CMY
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GYM_CODE_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, GymCodeEntity entity) {
        // The null checks below skip binding, so clearing first is what turns a skipped field into
        // NULL; without it a reused statement would keep the previous entity's value in that slot.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id stays unbound, which lets SQLite pick the next row id on insert.
            stmt.bindLong(1, id);
        }
 
        String ACN_ID = entity.getACN_ID();
        if (ACN_ID != null) {
            stmt.bindString(2, ACN_ID);
        }
 
        String ACN_CMY = entity.getACN_CMY();
        if (ACN_CMY != null) {
            stmt.bindString(3, ACN_CMY);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, GymCodeEntity entity) {
        // Same binding as the DatabaseStatement overload but for the platform statement type; the
        // two must bind identical indexes.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String ACN_ID = entity.getACN_ID();
        if (ACN_ID != null) {
            stmt.bindString(2, ACN_ID);
        }
 
        String ACN_CMY = entity.getACN_CMY();
        if (ACN_CMY != null) {
            stmt.bindString(3, ACN_CMY);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns, read at offset + 0; a NULL there gives
        // null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    
 
    /** @inheritdoc */
    @Override
    public GymCodeEntity readEntity(Cursor cursor, int offset) {
        // offset shifts every read: with offset 4 the id comes from column 4, ACN_ID from 5 and
        // ACN_CMY from 6. NULL columns become null fields, not 0 or empty text.
        GymCodeEntity entity = new GymCodeEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // ACN_ID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // ACN_CMY
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, GymCodeEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setACN_ID(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setACN_CMY(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(GymCodeEntity entity, long rowId) {
        // AbstractDao passes the row id SQLite assigned during insert; storing it on the entity
        // lets a later update or delete find the same row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(GymCodeEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(GymCodeEntity entity) {
        // Unlike getKey this dereferences entity, so it needs a non-null argument; it answers
        // false while the id is still null, as before an insert has assigned one.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    

}
