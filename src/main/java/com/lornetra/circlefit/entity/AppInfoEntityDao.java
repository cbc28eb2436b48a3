/*
 * Maps AppInfoEntity rows for greenDAO in both directions. Writes bind the eight fields to
 * statement positions 1 to 8 in Properties order, and reads take cursor columns starting at a
 * caller-given offset. The boolean tutorial flag is stored as INTEGER 0 or 1. A null id leaves _id
 * unbound, so SQLite picks the row id on insert, and updateKeyAfterInsert copies it back into the
 * entity.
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
 * Maps AppInfoEntity to the APP_INFO_ENTITY table, keyed by the Long id in column _id. The app
 * keeps a single row, id 1 (DBManager.getAppInfoEntity).
 */
public class AppInfoEntityDao extends AbstractDao<AppInfoEntity, Long> {

    /**
     * Must match the quoted table name in createTable and dropTable; renaming one without the
     * others breaks the SQL.
     */
    public static final String TABLENAME = "APP_INFO_ENTITY";

    /**
     * Properties of entity AppInfoEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     * The ordinal is the column position: bind index ordinal + 1, cursor index offset + ordinal.
     */
    public static class Properties {
        /**
         * Ordinal n binds at index n + 1 and reads from cursor column offset + n; for example,
         * Password (ordinal 3) binds at 4 and reads offset + 3.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UsrSEQ = new Property(1, String.class, "usrSEQ", false, "USR_SEQ");
        public final static Property Account = new Property(2, String.class, "account", false, "ACCOUNT");
        public final static Property Password = new Property(3, String.class, "password", false, "PASSWORD");
        public final static Property Date = new Property(4, String.class, "date", false, "DATE");
        public final static Property Reserved = new Property(5, String.class, "reserved", false, "RESERVED");
        public final static Property Locale = new Property(6, String.class, "locale", false, "LOCALE");
        public final static Property IsTutorial = new Property(7, boolean.class, "isTutorial", false, "IS_TUTORIAL");
    }


    public AppInfoEntityDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The DaoSession passed here goes to AbstractDao; entities of this type take no session,
     * unlike WorkoutMainEntity.
     */
    public AppInfoEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL becomes CREATE TABLE IF NOT EXISTS, so calling it again on
        // an existing database does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // An INTEGER PRIMARY KEY column is SQLite's row id alias; IS_TUTORIAL is NOT NULL, which
        // is why both bindValues always bind position 8.
        db.execSQL("CREATE TABLE " + constraint + "\"APP_INFO_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"USR_SEQ\" TEXT," + // 1: usrSEQ
                "\"ACCOUNT\" TEXT," + // 2: account
                "\"PASSWORD\" TEXT," + // 3: password
                "\"DATE\" TEXT," + // 4: date
                "\"RESERVED\" TEXT," + // 5: reserved
                "\"LOCALE\" TEXT," + // 6: locale
                "\"IS_TUTORIAL\" INTEGER NOT NULL );"); // 7: isTutorial
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table throws an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"APP_INFO_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AppInfoEntity entity) {
        // Cleared first so a null field is stored as NULL rather than the previous entity's value.
        stmt.clearBindings();
 
        // A null id stays unbound and is stored as NULL; for an insert, SQLite then assigns the
        // next row id.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String usrSEQ = entity.getUsrSEQ();
        if (usrSEQ != null) {
            stmt.bindString(2, usrSEQ);
        }
 
        String account = entity.getAccount();
        if (account != null) {
            stmt.bindString(3, account);
        }
 
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(4, password);
        }
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(5, date);
        }
 
        String reserved = entity.getReserved();
        if (reserved != null) {
            stmt.bindString(6, reserved);
        }
 
        String locale = entity.getLocale();
        if (locale != null) {
            stmt.bindString(7, locale);
        }
 
        // The flag maps to 1 or 0 and is always bound, satisfying the column's NOT NULL.
        stmt.bindLong(8, entity.getIsTutorial() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AppInfoEntity entity) {
        // Same binding order as the DatabaseStatement version above; any column change must be
        // made in both methods.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String usrSEQ = entity.getUsrSEQ();
        if (usrSEQ != null) {
            stmt.bindString(2, usrSEQ);
        }
 
        String account = entity.getAccount();
        if (account != null) {
            stmt.bindString(3, account);
        }
 
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(4, password);
        }
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(5, date);
        }
 
        String reserved = entity.getReserved();
        if (reserved != null) {
            stmt.bindString(6, reserved);
        }
 
        String locale = entity.getLocale();
        if (locale != null) {
            stmt.bindString(7, locale);
        }
 
        stmt.bindLong(8, entity.getIsTutorial() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null when _id is NULL, so a missing key is not mistaken for 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public AppInfoEntity readEntity(Cursor cursor, int offset) {
        // Builds a new entity from columns offset to offset + 7; with offset 0, locale comes from
        // column 6 and the flag from column 7.
        AppInfoEntity entity = new AppInfoEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // usrSEQ
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // account
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // password
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // date
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // reserved
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // locale
            cursor.getShort(offset + 7) != 0 // isTutorial
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, AppInfoEntity entity, int offset) {
        // Overwrites every field of an existing entity in place, for example when refresh reloads
        // it.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUsrSEQ(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAccount(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPassword(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDate(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setReserved(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLocale(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        // Any nonzero stored value reads as true, not only 1.
        entity.setIsTutorial(cursor.getShort(offset + 7) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(AppInfoEntity entity, long rowId) {
        // Writes the row id SQLite chose back to the entity, so later update or delete calls find
        // the same row by its key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(AppInfoEntity entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(AppInfoEntity entity) {
        // The entity has a key only once id is non-null, which is after a read or an insert.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true allows update calls, which match rows by _id.
        return true;
    }
    
}
