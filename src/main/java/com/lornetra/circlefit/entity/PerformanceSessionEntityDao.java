/*
 * Maps PerformanceSessionEntity to the PERFORMANCE_SESSION_ENTITY SQLite table for greenDAO's
 * AbstractDao, keyed by the Long id in the _id column. Properties, createTable, bindValues and
 * readEntity all share one column order: id first, then the twelve string columns. Property
 * ordinal n matches cursor offset n and statement bind index n + 1. On insert, AbstractDao binds
 * the entity with bindValues and then passes the new row id to updateKeyAfterInsert; on load it
 * calls readKey and readEntity with an offset into the cursor row. createTable must have run on a
 * database before anything is read from or written to it.
 */
package com.lornetra.circlefit.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class PerformanceSessionEntityDao extends AbstractDao<PerformanceSessionEntity, Long> {

    /**
     * Must equal the table name in createTable and dropTable, which repeat it as a literal.
     */
    public static final String TABLENAME = "PERFORMANCE_SESSION_ENTITY";

    /**
     * Properties of entity PerformanceSessionEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The arguments are ordinal, Java type, property name, whether it is the primary key, and
         * column name. Only Id is the primary key, and it is stored in the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Each underscore of the property name is doubled in the column name, so USR_SEQ becomes
         * USR__SEQ. Queries built from these properties only work while the names equal those in
         * createTable.
         */
        public final static Property USR_SEQ = new Property(1, String.class, "USR_SEQ", false, "USR__SEQ");
        public final static Property END_WKO_SEQ = new Property(2, String.class, "END_WKO_SEQ", false, "END__WKO__SEQ");
        public final static Property MCH_TYP = new Property(3, String.class, "MCH_TYP", false, "MCH__TYP");
        public final static Property EXC_MDL = new Property(4, String.class, "EXC_MDL", false, "EXC__MDL");
        public final static Property CRE_DT = new Property(5, String.class, "CRE_DT", false, "CRE__DT");
        public final static Property DRT_TIM = new Property(6, String.class, "DRT_TIM", false, "DRT__TIM");
        public final static Property AVG_PAC = new Property(7, String.class, "AVG_PAC", false, "AVG__PAC");
        public final static Property RUN_DST = new Property(8, String.class, "RUN_DST", false, "RUN__DST");
        public final static Property EXC_MDL_NAM = new Property(9, String.class, "EXC_MDL_NAM", false, "EXC__MDL__NAM");
        public final static Property COS_CAL = new Property(10, String.class, "COS_CAL", false, "COS__CAL");
        public final static Property AVG_HRT_RAT = new Property(11, String.class, "AVG_HRT_RAT", false, "AVG__HRT__RAT");
        public final static Property AVG_WAT = new Property(12, String.class, "AVG_WAT", false, "AVG__WAT");
    }


    public PerformanceSessionEntityDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Both constructors hand the DaoConfig to AbstractDao; this one also passes the owning
     * DaoSession.
     */
    public PerformanceSessionEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it on
        // a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Because _id is INTEGER PRIMARY KEY AUTOINCREMENT, SQLite picks a new id whenever NULL is
        // bound to it, and does not reuse ids of deleted rows. The other columns are TEXT with no
        // NOT NULL constraint, so they accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"PERFORMANCE_SESSION_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USR__SEQ\" TEXT," + // 1: USR_SEQ
                "\"END__WKO__SEQ\" TEXT," + // 2: END_WKO_SEQ
                "\"MCH__TYP\" TEXT," + // 3: MCH_TYP
                "\"EXC__MDL\" TEXT," + // 4: EXC_MDL
                "\"CRE__DT\" TEXT," + // 5: CRE_DT
                "\"DRT__TIM\" TEXT," + // 6: DRT_TIM
                "\"AVG__PAC\" TEXT," + // 7: AVG_PAC
                "\"RUN__DST\" TEXT," + // 8: RUN_DST
                "\"EXC__MDL__NAM\" TEXT," + // 9: EXC_MDL_NAM
                "\"COS__CAL\" TEXT," + // 10: COS_CAL
                "\"AVG__HRT__RAT\" TEXT," + // 11: AVG_HRT_RAT
                "\"AVG__WAT\" TEXT);"); // 12: AVG_WAT
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, execSQL fails when the table is absent. Either way, all stored rows
        // are lost.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PERFORMANCE_SESSION_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PerformanceSessionEntity entity) {
        // Clearing first matters because AbstractDao reuses compiled statements. A parameter
        // skipped below stays NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        // Bind indices are 1-based, one above the property ordinal. A null id is left unbound, so
        // an insert binds NULL to _id, SQLite assigns the key, and updateKeyAfterInsert copies it
        // back.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // The entity's string getters never return null, so this check and the ones below always
        // pass. A field that is null in the entity is therefore written as an empty string.
        String USR_SEQ = entity.getUSR_SEQ();
        if (USR_SEQ != null) {
            stmt.bindString(2, USR_SEQ);
        }
 
        String END_WKO_SEQ = entity.getEND_WKO_SEQ();
        if (END_WKO_SEQ != null) {
            stmt.bindString(3, END_WKO_SEQ);
        }
 
        String MCH_TYP = entity.getMCH_TYP();
        if (MCH_TYP != null) {
            stmt.bindString(4, MCH_TYP);
        }
 
        String EXC_MDL = entity.getEXC_MDL();
        if (EXC_MDL != null) {
            stmt.bindString(5, EXC_MDL);
        }
 
        String CRE_DT = entity.getCRE_DT();
        if (CRE_DT != null) {
            stmt.bindString(6, CRE_DT);
        }
 
        String DRT_TIM = entity.getDRT_TIM();
        if (DRT_TIM != null) {
            stmt.bindString(7, DRT_TIM);
        }
 
        String AVG_PAC = entity.getAVG_PAC();
        if (AVG_PAC != null) {
            stmt.bindString(8, AVG_PAC);
        }
 
        String RUN_DST = entity.getRUN_DST();
        if (RUN_DST != null) {
            stmt.bindString(9, RUN_DST);
        }
 
        String EXC_MDL_NAM = entity.getEXC_MDL_NAM();
        if (EXC_MDL_NAM != null) {
            stmt.bindString(10, EXC_MDL_NAM);
        }
 
        String COS_CAL = entity.getCOS_CAL();
        if (COS_CAL != null) {
            stmt.bindString(11, COS_CAL);
        }
 
        String AVG_HRT_RAT = entity.getAVG_HRT_RAT();
        if (AVG_HRT_RAT != null) {
            stmt.bindString(12, AVG_HRT_RAT);
        }
 
        String AVG_WAT = entity.getAVG_WAT();
        if (AVG_WAT != null) {
            stmt.bindString(13, AVG_WAT);
        }
    }

    /**
     * Same bindings as the DatabaseStatement overload above, but for Android's SQLiteStatement.
     * Both overloads must change together whenever a column is added or reordered.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, PerformanceSessionEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String USR_SEQ = entity.getUSR_SEQ();
        if (USR_SEQ != null) {
            stmt.bindString(2, USR_SEQ);
        }
 
        String END_WKO_SEQ = entity.getEND_WKO_SEQ();
        if (END_WKO_SEQ != null) {
            stmt.bindString(3, END_WKO_SEQ);
        }
 
        String MCH_TYP = entity.getMCH_TYP();
        if (MCH_TYP != null) {
            stmt.bindString(4, MCH_TYP);
        }
 
        String EXC_MDL = entity.getEXC_MDL();
        if (EXC_MDL != null) {
            stmt.bindString(5, EXC_MDL);
        }
 
        String CRE_DT = entity.getCRE_DT();
        if (CRE_DT != null) {
            stmt.bindString(6, CRE_DT);
        }
 
        String DRT_TIM = entity.getDRT_TIM();
        if (DRT_TIM != null) {
            stmt.bindString(7, DRT_TIM);
        }
 
        String AVG_PAC = entity.getAVG_PAC();
        if (AVG_PAC != null) {
            stmt.bindString(8, AVG_PAC);
        }
 
        String RUN_DST = entity.getRUN_DST();
        if (RUN_DST != null) {
            stmt.bindString(9, RUN_DST);
        }
 
        String EXC_MDL_NAM = entity.getEXC_MDL_NAM();
        if (EXC_MDL_NAM != null) {
            stmt.bindString(10, EXC_MDL_NAM);
        }
 
        String COS_CAL = entity.getCOS_CAL();
        if (COS_CAL != null) {
            stmt.bindString(11, COS_CAL);
        }
 
        String AVG_HRT_RAT = entity.getAVG_HRT_RAT();
        if (AVG_HRT_RAT != null) {
            stmt.bindString(12, AVG_HRT_RAT);
        }
 
        String AVG_WAT = entity.getAVG_WAT();
        if (AVG_WAT != null) {
            stmt.bindString(13, AVG_WAT);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of the entity's columns in the cursor row; a NULL _id gives a null
        // key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public PerformanceSessionEntity readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row: 0 for a plain table
        // query, larger when other columns come first. Each NULL column becomes a null field.
        PerformanceSessionEntity entity = new PerformanceSessionEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // USR_SEQ
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // END_WKO_SEQ
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // MCH_TYP
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // EXC_MDL
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // CRE_DT
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // DRT_TIM
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // AVG_PAC
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // RUN_DST
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // EXC_MDL_NAM
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // COS_CAL
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // AVG_HRT_RAT
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12) // AVG_WAT
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, PerformanceSessionEntity entity, int offset) {
        // Overwrites every field of an existing instance, id included, with the row's values. This
        // allows reloading an entity in place rather than creating a new one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUSR_SEQ(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setEND_WKO_SEQ(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMCH_TYP(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setEXC_MDL(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCRE_DT(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDRT_TIM(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setAVG_PAC(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setRUN_DST(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setEXC_MDL_NAM(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setCOS_CAL(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setAVG_HRT_RAT(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setAVG_WAT(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(PerformanceSessionEntity entity, long rowId) {
        // rowId is the id SQLite assigned on insert. Storing it lets later update, delete and
        // refresh calls find the row, and returning it gives AbstractDao the key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(PerformanceSessionEntity entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PerformanceSessionEntity entity) {
        // An entity whose id is still null counts as having no row yet, which is its state before
        // the first insert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao run update on these entities, rewriting the columns of
        // the row matched by _id.
        return true;
    }
    
}
