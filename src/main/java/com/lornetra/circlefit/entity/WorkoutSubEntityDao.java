/*
 * Maps WorkoutSubEntity objects to and from rows of the SQLite table WORKOUT_SUB_ENTITY through
 * greenDAO's AbstractDao, which calls the binding, reading and key methods here whenever it
 * inserts, updates, loads or queries. Each row holds an autoincrement long key, a long
 * WORKOUT_MAIN_ID link and fifty nullable TEXT columns named ITV_01 to ITV_50. One fixed column
 * order ties the file together: the Properties ordinals, the CREATE TABLE column list, the 1-based
 * statement parameters in both bindValues methods and the cursor indexes in both readEntity
 * methods must all agree. The only mutable state is a lazily built query, shared by all threads,
 * that loads the rows for one WORKOUT_MAIN_ID.
 */
package com.lornetra.circlefit.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/** 
 * DAO for table "WORKOUT_SUB_ENTITY".
*/
public class WorkoutSubEntityDao extends AbstractDao<WorkoutSubEntity, Long> {

    /**
     * The table name is also written out as a quoted literal inside createTable and dropTable
     * rather than taken from this constant, so renaming the table means changing all three places
     * together.
     */
    public static final String TABLENAME = "WORKOUT_SUB_ENTITY";

    /**
     * Properties of entity WorkoutSubEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument of each Property is its ordinal, which equals the column's position
         * in createTable and the cursor index that readEntity reads when offset is 0. The boolean
         * marks the primary key, and only Id sets it. The last argument is the SQL column name,
         * which for the key is "_id" instead of the field name.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * This is the column the relationship query at the end of the class filters on. It is a
         * nullable INTEGER, so the schema accepts rows that point at no parent.
         */
        public final static Property WorkoutMainId = new Property(1, Long.class, "workoutMainId", false, "WORKOUT_MAIN_ID");
        /**
         * For every ITV property the ordinal is its number plus one, so ITV_01 has ordinal 2,
         * reads from cursor index 2 and binds to statement parameter 3.
         */
        public final static Property ITV_01 = new Property(2, String.class, "ITV_01", false, "ITV_01");
        public final static Property ITV_02 = new Property(3, String.class, "ITV_02", false, "ITV_02");
        public final static Property ITV_03 = new Property(4, String.class, "ITV_03", false, "ITV_03");
        public final static Property ITV_04 = new Property(5, String.class, "ITV_04", false, "ITV_04");
        public final static Property ITV_05 = new Property(6, String.class, "ITV_05", false, "ITV_05");
        public final static Property ITV_06 = new Property(7, String.class, "ITV_06", false, "ITV_06");
        public final static Property ITV_07 = new Property(8, String.class, "ITV_07", false, "ITV_07");
        public final static Property ITV_08 = new Property(9, String.class, "ITV_08", false, "ITV_08");
        public final static Property ITV_09 = new Property(10, String.class, "ITV_09", false, "ITV_09");
        public final static Property ITV_10 = new Property(11, String.class, "ITV_10", false, "ITV_10");
        public final static Property ITV_11 = new Property(12, String.class, "ITV_11", false, "ITV_11");
        public final static Property ITV_12 = new Property(13, String.class, "ITV_12", false, "ITV_12");
        public final static Property ITV_13 = new Property(14, String.class, "ITV_13", false, "ITV_13");
        public final static Property ITV_14 = new Property(15, String.class, "ITV_14", false, "ITV_14");
        public final static Property ITV_15 = new Property(16, String.class, "ITV_15", false, "ITV_15");
        public final static Property ITV_16 = new Property(17, String.class, "ITV_16", false, "ITV_16");
        public final static Property ITV_17 = new Property(18, String.class, "ITV_17", false, "ITV_17");
        public final static Property ITV_18 = new Property(19, String.class, "ITV_18", false, "ITV_18");
        public final static Property ITV_19 = new Property(20, String.class, "ITV_19", false, "ITV_19");
        public final static Property ITV_20 = new Property(21, String.class, "ITV_20", false, "ITV_20");
        public final static Property ITV_21 = new Property(22, String.class, "ITV_21", false, "ITV_21");
        public final static Property ITV_22 = new Property(23, String.class, "ITV_22", false, "ITV_22");
        public final static Property ITV_23 = new Property(24, String.class, "ITV_23", false, "ITV_23");
        public final static Property ITV_24 = new Property(25, String.class, "ITV_24", false, "ITV_24");
        /**
         * Worked example of the shared numbering: ITV_25 has ordinal 26, is the 27th column in
         * createTable, binds to parameter 27 and reads from offset + 26.
         */
        public final static Property ITV_25 = new Property(26, String.class, "ITV_25", false, "ITV_25");
        public final static Property ITV_26 = new Property(27, String.class, "ITV_26", false, "ITV_26");
        public final static Property ITV_27 = new Property(28, String.class, "ITV_27", false, "ITV_27");
        public final static Property ITV_28 = new Property(29, String.class, "ITV_28", false, "ITV_28");
        public final static Property ITV_29 = new Property(30, String.class, "ITV_29", false, "ITV_29");
        public final static Property ITV_30 = new Property(31, String.class, "ITV_30", false, "ITV_30");
        public final static Property ITV_31 = new Property(32, String.class, "ITV_31", false, "ITV_31");
        public final static Property ITV_32 = new Property(33, String.class, "ITV_32", false, "ITV_32");
        public final static Property ITV_33 = new Property(34, String.class, "ITV_33", false, "ITV_33");
        public final static Property ITV_34 = new Property(35, String.class, "ITV_34", false, "ITV_34");
        public final static Property ITV_35 = new Property(36, String.class, "ITV_35", false, "ITV_35");
        public final static Property ITV_36 = new Property(37, String.class, "ITV_36", false, "ITV_36");
        public final static Property ITV_37 = new Property(38, String.class, "ITV_37", false, "ITV_37");
        public final static Property ITV_38 = new Property(39, String.class, "ITV_38", false, "ITV_38");
        public final static Property ITV_39 = new Property(40, String.class, "ITV_39", false, "ITV_39");
        public final static Property ITV_40 = new Property(41, String.class, "ITV_40", false, "ITV_40");
        public final static Property ITV_41 = new Property(42, String.class, "ITV_41", false, "ITV_41");
        public final static Property ITV_42 = new Property(43, String.class, "ITV_42", false, "ITV_42");
        public final static Property ITV_43 = new Property(44, String.class, "ITV_43", false, "ITV_43");
        public final static Property ITV_44 = new Property(45, String.class, "ITV_44", false, "ITV_44");
        public final static Property ITV_45 = new Property(46, String.class, "ITV_45", false, "ITV_45");
        public final static Property ITV_46 = new Property(47, String.class, "ITV_46", false, "ITV_46");
        public final static Property ITV_47 = new Property(48, String.class, "ITV_47", false, "ITV_47");
        public final static Property ITV_48 = new Property(49, String.class, "ITV_48", false, "ITV_48");
        public final static Property ITV_49 = new Property(50, String.class, "ITV_49", false, "ITV_49");
        /**
         * ITV_50 has the last ordinal, 51, so the table has 52 columns in all. A new column has to
         * take ordinal 52 and be added in the same position to createTable, to both bindValues
         * overloads and to both readEntity overloads.
         */
        public final static Property ITV_50 = new Property(51, String.class, "ITV_50", false, "ITV_50");
    }

    /**
     * Holds the compiled query for the to-many lookup by WORKOUT_MAIN_ID. It stays null until the
     * first call to the lookup method, which builds it once under a lock on this DAO and reuses it
     * afterwards.
     */
    private Query<WorkoutSubEntity> workoutMainEntity_WorkoutSubEntityListQuery;

    /**
     * Hands the configuration to AbstractDao with no session attached.
     */
    public WorkoutSubEntityDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Hands both the configuration and the owning DaoSession to AbstractDao, which keeps the
     * session for its own use.
     */
    public WorkoutSubEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true, the statement reads CREATE TABLE IF NOT EXISTS
        // "WORKOUT_SUB_ENTITY" (...), so running it against an existing table does nothing instead
        // of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The order of the column definitions fixes the column positions that every Property
        // ordinal and cursor index depends on. With AUTOINCREMENT, SQLite never reuses the id of a
        // deleted row. WORKOUT_MAIN_ID is a plain INTEGER with no foreign key clause, so the
        // database does not check that it names an existing parent.
        db.execSQL("CREATE TABLE " + constraint + "\"WORKOUT_SUB_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"WORKOUT_MAIN_ID\" INTEGER," + // 1: workoutMainId
                "\"ITV_01\" TEXT," + // 2: ITV_01
                "\"ITV_02\" TEXT," + // 3: ITV_02
                "\"ITV_03\" TEXT," + // 4: ITV_03
                "\"ITV_04\" TEXT," + // 5: ITV_04
                "\"ITV_05\" TEXT," + // 6: ITV_05
                "\"ITV_06\" TEXT," + // 7: ITV_06
                "\"ITV_07\" TEXT," + // 8: ITV_07
                "\"ITV_08\" TEXT," + // 9: ITV_08
                "\"ITV_09\" TEXT," + // 10: ITV_09
                "\"ITV_10\" TEXT," + // 11: ITV_10
                "\"ITV_11\" TEXT," + // 12: ITV_11
                "\"ITV_12\" TEXT," + // 13: ITV_12
                "\"ITV_13\" TEXT," + // 14: ITV_13
                "\"ITV_14\" TEXT," + // 15: ITV_14
                "\"ITV_15\" TEXT," + // 16: ITV_15
                "\"ITV_16\" TEXT," + // 17: ITV_16
                "\"ITV_17\" TEXT," + // 18: ITV_17
                "\"ITV_18\" TEXT," + // 19: ITV_18
                "\"ITV_19\" TEXT," + // 20: ITV_19
                "\"ITV_20\" TEXT," + // 21: ITV_20
                "\"ITV_21\" TEXT," + // 22: ITV_21
                "\"ITV_22\" TEXT," + // 23: ITV_22
                "\"ITV_23\" TEXT," + // 24: ITV_23
                "\"ITV_24\" TEXT," + // 25: ITV_24
                "\"ITV_25\" TEXT," + // 26: ITV_25
                "\"ITV_26\" TEXT," + // 27: ITV_26
                "\"ITV_27\" TEXT," + // 28: ITV_27
                "\"ITV_28\" TEXT," + // 29: ITV_28
                "\"ITV_29\" TEXT," + // 30: ITV_29
                "\"ITV_30\" TEXT," + // 31: ITV_30
                "\"ITV_31\" TEXT," + // 32: ITV_31
                "\"ITV_32\" TEXT," + // 33: ITV_32
                "\"ITV_33\" TEXT," + // 34: ITV_33
                "\"ITV_34\" TEXT," + // 35: ITV_34
                "\"ITV_35\" TEXT," + // 36: ITV_35
                "\"ITV_36\" TEXT," + // 37: ITV_36
                "\"ITV_37\" TEXT," + // 38: ITV_37
                "\"ITV_38\" TEXT," + // 39: ITV_38
                "\"ITV_39\" TEXT," + // 40: ITV_39
                "\"ITV_40\" TEXT," + // 41: ITV_40
                "\"ITV_41\" TEXT," + // 42: ITV_41
                "\"ITV_42\" TEXT," + // 43: ITV_42
                "\"ITV_43\" TEXT," + // 44: ITV_43
                "\"ITV_44\" TEXT," + // 45: ITV_44
                "\"ITV_45\" TEXT," + // 46: ITV_45
                "\"ITV_46\" TEXT," + // 47: ITV_46
                "\"ITV_47\" TEXT," + // 48: ITV_47
                "\"ITV_48\" TEXT," + // 49: ITV_48
                "\"ITV_49\" TEXT," + // 50: ITV_49
                "\"ITV_50\" TEXT);"); // 51: ITV_50
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // When ifExists is false, the plain DROP TABLE makes SQLite report an error if the table
        // is absent. When it is true, the statement is a no-op in that case.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WORKOUT_SUB_ENTITY\"";
        db.execSQL(sql);
    }

    /**
     * Fills the parameters of the insert or update statement that the base class prepares with
     * columns in property order. SQL parameters count from 1, so each value binds at its ordinal
     * plus one.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, WorkoutSubEntity entity) {
        // The base class can reuse prepared statements, and this clear keeps values from the
        // previously bound entity out of the slots below that are skipped for null fields. Once
        // cleared, a skipped slot is written as SQL NULL.
        stmt.clearBindings();
 
        // A null id is left unbound, so NULL reaches the INTEGER PRIMARY KEY column and SQLite
        // assigns the next row id. updateKeyAfterInsert then copies that id back onto the entity.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // A null parent id is stored as NULL. The relationship query compares this column to a
        // bound value, and that comparison never matches NULL, so such rows are returned for no
        // id.
        Long workoutMainId = entity.getWorkoutMainId();
        if (workoutMainId != null) {
            stmt.bindLong(2, workoutMainId);
        }
 
        // ITV_01 goes to parameter 3. From here on ITV_n always binds at n + 2.
        String ITV_01 = entity.getITV_01();
        if (ITV_01 != null) {
            stmt.bindString(3, ITV_01);
        }
 
        String ITV_02 = entity.getITV_02();
        if (ITV_02 != null) {
            stmt.bindString(4, ITV_02);
        }
 
        String ITV_03 = entity.getITV_03();
        if (ITV_03 != null) {
            stmt.bindString(5, ITV_03);
        }
 
        String ITV_04 = entity.getITV_04();
        if (ITV_04 != null) {
            stmt.bindString(6, ITV_04);
        }
 
        String ITV_05 = entity.getITV_05();
        if (ITV_05 != null) {
            stmt.bindString(7, ITV_05);
        }
 
        String ITV_06 = entity.getITV_06();
        if (ITV_06 != null) {
            stmt.bindString(8, ITV_06);
        }
 
        String ITV_07 = entity.getITV_07();
        if (ITV_07 != null) {
            stmt.bindString(9, ITV_07);
        }
 
        String ITV_08 = entity.getITV_08();
        if (ITV_08 != null) {
            stmt.bindString(10, ITV_08);
        }
 
        String ITV_09 = entity.getITV_09();
        if (ITV_09 != null) {
            stmt.bindString(11, ITV_09);
        }
 
        String ITV_10 = entity.getITV_10();
        if (ITV_10 != null) {
            stmt.bindString(12, ITV_10);
        }
 
        String ITV_11 = entity.getITV_11();
        if (ITV_11 != null) {
            stmt.bindString(13, ITV_11);
        }
 
        String ITV_12 = entity.getITV_12();
        if (ITV_12 != null) {
            stmt.bindString(14, ITV_12);
        }
 
        String ITV_13 = entity.getITV_13();
        if (ITV_13 != null) {
            stmt.bindString(15, ITV_13);
        }
 
        String ITV_14 = entity.getITV_14();
        if (ITV_14 != null) {
            stmt.bindString(16, ITV_14);
        }
 
        String ITV_15 = entity.getITV_15();
        if (ITV_15 != null) {
            stmt.bindString(17, ITV_15);
        }
 
        String ITV_16 = entity.getITV_16();
        if (ITV_16 != null) {
            stmt.bindString(18, ITV_16);
        }
 
        String ITV_17 = entity.getITV_17();
        if (ITV_17 != null) {
            stmt.bindString(19, ITV_17);
        }
 
        String ITV_18 = entity.getITV_18();
        if (ITV_18 != null) {
            stmt.bindString(20, ITV_18);
        }
 
        String ITV_19 = entity.getITV_19();
        if (ITV_19 != null) {
            stmt.bindString(21, ITV_19);
        }
 
        String ITV_20 = entity.getITV_20();
        if (ITV_20 != null) {
            stmt.bindString(22, ITV_20);
        }
 
        String ITV_21 = entity.getITV_21();
        if (ITV_21 != null) {
            stmt.bindString(23, ITV_21);
        }
 
        String ITV_22 = entity.getITV_22();
        if (ITV_22 != null) {
            stmt.bindString(24, ITV_22);
        }
 
        String ITV_23 = entity.getITV_23();
        if (ITV_23 != null) {
            stmt.bindString(25, ITV_23);
        }
 
        String ITV_24 = entity.getITV_24();
        if (ITV_24 != null) {
            stmt.bindString(26, ITV_24);
        }
 
        // ITV_25 binds at 25 + 2 = 27, matching its Property ordinal 26 plus one.
        String ITV_25 = entity.getITV_25();
        if (ITV_25 != null) {
            stmt.bindString(27, ITV_25);
        }
 
        String ITV_26 = entity.getITV_26();
        if (ITV_26 != null) {
            stmt.bindString(28, ITV_26);
        }
 
        String ITV_27 = entity.getITV_27();
        if (ITV_27 != null) {
            stmt.bindString(29, ITV_27);
        }
 
        String ITV_28 = entity.getITV_28();
        if (ITV_28 != null) {
            stmt.bindString(30, ITV_28);
        }
 
        String ITV_29 = entity.getITV_29();
        if (ITV_29 != null) {
            stmt.bindString(31, ITV_29);
        }
 
        String ITV_30 = entity.getITV_30();
        if (ITV_30 != null) {
            stmt.bindString(32, ITV_30);
        }
 
        String ITV_31 = entity.getITV_31();
        if (ITV_31 != null) {
            stmt.bindString(33, ITV_31);
        }
 
        String ITV_32 = entity.getITV_32();
        if (ITV_32 != null) {
            stmt.bindString(34, ITV_32);
        }
 
        String ITV_33 = entity.getITV_33();
        if (ITV_33 != null) {
            stmt.bindString(35, ITV_33);
        }
 
        String ITV_34 = entity.getITV_34();
        if (ITV_34 != null) {
            stmt.bindString(36, ITV_34);
        }
 
        String ITV_35 = entity.getITV_35();
        if (ITV_35 != null) {
            stmt.bindString(37, ITV_35);
        }
 
        String ITV_36 = entity.getITV_36();
        if (ITV_36 != null) {
            stmt.bindString(38, ITV_36);
        }
 
        String ITV_37 = entity.getITV_37();
        if (ITV_37 != null) {
            stmt.bindString(39, ITV_37);
        }
 
        String ITV_38 = entity.getITV_38();
        if (ITV_38 != null) {
            stmt.bindString(40, ITV_38);
        }
 
        String ITV_39 = entity.getITV_39();
        if (ITV_39 != null) {
            stmt.bindString(41, ITV_39);
        }
 
        String ITV_40 = entity.getITV_40();
        if (ITV_40 != null) {
            stmt.bindString(42, ITV_40);
        }
 
        String ITV_41 = entity.getITV_41();
        if (ITV_41 != null) {
            stmt.bindString(43, ITV_41);
        }
 
        String ITV_42 = entity.getITV_42();
        if (ITV_42 != null) {
            stmt.bindString(44, ITV_42);
        }
 
        String ITV_43 = entity.getITV_43();
        if (ITV_43 != null) {
            stmt.bindString(45, ITV_43);
        }
 
        String ITV_44 = entity.getITV_44();
        if (ITV_44 != null) {
            stmt.bindString(46, ITV_44);
        }
 
        String ITV_45 = entity.getITV_45();
        if (ITV_45 != null) {
            stmt.bindString(47, ITV_45);
        }
 
        String ITV_46 = entity.getITV_46();
        if (ITV_46 != null) {
            stmt.bindString(48, ITV_46);
        }
 
        String ITV_47 = entity.getITV_47();
        if (ITV_47 != null) {
            stmt.bindString(49, ITV_47);
        }
 
        String ITV_48 = entity.getITV_48();
        if (ITV_48 != null) {
            stmt.bindString(50, ITV_48);
        }
 
        String ITV_49 = entity.getITV_49();
        if (ITV_49 != null) {
            stmt.bindString(51, ITV_49);
        }
 
        // Parameter 52 is the last slot, equal to the 52 columns created in createTable.
        String ITV_50 = entity.getITV_50();
        if (ITV_50 != null) {
            stmt.bindString(52, ITV_50);
        }
    }

    /**
     * Applies the same mapping to Android's SQLiteStatement. The two overloads must stay
     * identical: a change made to only one would store entities differently depending on which
     * statement type the base class uses.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, WorkoutSubEntity entity) {
        // The clear is needed for the same reason as in the other overload, so that slots skipped
        // because of null fields become NULL and do not keep earlier values.
        stmt.clearBindings();
 
        // A null id stays unbound here too, so SQLite assigns the key on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // A null parent id again becomes SQL NULL, which keeps the row out of every relationship
        // lookup.
        Long workoutMainId = entity.getWorkoutMainId();
        if (workoutMainId != null) {
            stmt.bindLong(2, workoutMainId);
        }
 
        // The index arithmetic matches the DatabaseStatement overload, with ITV_n bound at n + 2.
        String ITV_01 = entity.getITV_01();
        if (ITV_01 != null) {
            stmt.bindString(3, ITV_01);
        }
 
        String ITV_02 = entity.getITV_02();
        if (ITV_02 != null) {
            stmt.bindString(4, ITV_02);
        }
 
        String ITV_03 = entity.getITV_03();
        if (ITV_03 != null) {
            stmt.bindString(5, ITV_03);
        }
 
        String ITV_04 = entity.getITV_04();
        if (ITV_04 != null) {
            stmt.bindString(6, ITV_04);
        }
 
        String ITV_05 = entity.getITV_05();
        if (ITV_05 != null) {
            stmt.bindString(7, ITV_05);
        }
 
        String ITV_06 = entity.getITV_06();
        if (ITV_06 != null) {
            stmt.bindString(8, ITV_06);
        }
 
        String ITV_07 = entity.getITV_07();
        if (ITV_07 != null) {
            stmt.bindString(9, ITV_07);
        }
 
        String ITV_08 = entity.getITV_08();
        if (ITV_08 != null) {
            stmt.bindString(10, ITV_08);
        }
 
        String ITV_09 = entity.getITV_09();
        if (ITV_09 != null) {
            stmt.bindString(11, ITV_09);
        }
 
        String ITV_10 = entity.getITV_10();
        if (ITV_10 != null) {
            stmt.bindString(12, ITV_10);
        }
 
        String ITV_11 = entity.getITV_11();
        if (ITV_11 != null) {
            stmt.bindString(13, ITV_11);
        }
 
        String ITV_12 = entity.getITV_12();
        if (ITV_12 != null) {
            stmt.bindString(14, ITV_12);
        }
 
        String ITV_13 = entity.getITV_13();
        if (ITV_13 != null) {
            stmt.bindString(15, ITV_13);
        }
 
        String ITV_14 = entity.getITV_14();
        if (ITV_14 != null) {
            stmt.bindString(16, ITV_14);
        }
 
        String ITV_15 = entity.getITV_15();
        if (ITV_15 != null) {
            stmt.bindString(17, ITV_15);
        }
 
        String ITV_16 = entity.getITV_16();
        if (ITV_16 != null) {
            stmt.bindString(18, ITV_16);
        }
 
        String ITV_17 = entity.getITV_17();
        if (ITV_17 != null) {
            stmt.bindString(19, ITV_17);
        }
 
        String ITV_18 = entity.getITV_18();
        if (ITV_18 != null) {
            stmt.bindString(20, ITV_18);
        }
 
        String ITV_19 = entity.getITV_19();
        if (ITV_19 != null) {
            stmt.bindString(21, ITV_19);
        }
 
        String ITV_20 = entity.getITV_20();
        if (ITV_20 != null) {
            stmt.bindString(22, ITV_20);
        }
 
        String ITV_21 = entity.getITV_21();
        if (ITV_21 != null) {
            stmt.bindString(23, ITV_21);
        }
 
        String ITV_22 = entity.getITV_22();
        if (ITV_22 != null) {
            stmt.bindString(24, ITV_22);
        }
 
        String ITV_23 = entity.getITV_23();
        if (ITV_23 != null) {
            stmt.bindString(25, ITV_23);
        }
 
        String ITV_24 = entity.getITV_24();
        if (ITV_24 != null) {
            stmt.bindString(26, ITV_24);
        }
 
        String ITV_25 = entity.getITV_25();
        if (ITV_25 != null) {
            stmt.bindString(27, ITV_25);
        }
 
        String ITV_26 = entity.getITV_26();
        if (ITV_26 != null) {
            stmt.bindString(28, ITV_26);
        }
 
        String ITV_27 = entity.getITV_27();
        if (ITV_27 != null) {
            stmt.bindString(29, ITV_27);
        }
 
        String ITV_28 = entity.getITV_28();
        if (ITV_28 != null) {
            stmt.bindString(30, ITV_28);
        }
 
        String ITV_29 = entity.getITV_29();
        if (ITV_29 != null) {
            stmt.bindString(31, ITV_29);
        }
 
        String ITV_30 = entity.getITV_30();
        if (ITV_30 != null) {
            stmt.bindString(32, ITV_30);
        }
 
        String ITV_31 = entity.getITV_31();
        if (ITV_31 != null) {
            stmt.bindString(33, ITV_31);
        }
 
        String ITV_32 = entity.getITV_32();
        if (ITV_32 != null) {
            stmt.bindString(34, ITV_32);
        }
 
        String ITV_33 = entity.getITV_33();
        if (ITV_33 != null) {
            stmt.bindString(35, ITV_33);
        }
 
        String ITV_34 = entity.getITV_34();
        if (ITV_34 != null) {
            stmt.bindString(36, ITV_34);
        }
 
        String ITV_35 = entity.getITV_35();
        if (ITV_35 != null) {
            stmt.bindString(37, ITV_35);
        }
 
        String ITV_36 = entity.getITV_36();
        if (ITV_36 != null) {
            stmt.bindString(38, ITV_36);
        }
 
        String ITV_37 = entity.getITV_37();
        if (ITV_37 != null) {
            stmt.bindString(39, ITV_37);
        }
 
        String ITV_38 = entity.getITV_38();
        if (ITV_38 != null) {
            stmt.bindString(40, ITV_38);
        }
 
        String ITV_39 = entity.getITV_39();
        if (ITV_39 != null) {
            stmt.bindString(41, ITV_39);
        }
 
        String ITV_40 = entity.getITV_40();
        if (ITV_40 != null) {
            stmt.bindString(42, ITV_40);
        }
 
        String ITV_41 = entity.getITV_41();
        if (ITV_41 != null) {
            stmt.bindString(43, ITV_41);
        }
 
        String ITV_42 = entity.getITV_42();
        if (ITV_42 != null) {
            stmt.bindString(44, ITV_42);
        }
 
        String ITV_43 = entity.getITV_43();
        if (ITV_43 != null) {
            stmt.bindString(45, ITV_43);
        }
 
        String ITV_44 = entity.getITV_44();
        if (ITV_44 != null) {
            stmt.bindString(46, ITV_44);
        }
 
        String ITV_45 = entity.getITV_45();
        if (ITV_45 != null) {
            stmt.bindString(47, ITV_45);
        }
 
        String ITV_46 = entity.getITV_46();
        if (ITV_46 != null) {
            stmt.bindString(48, ITV_46);
        }
 
        String ITV_47 = entity.getITV_47();
        if (ITV_47 != null) {
            stmt.bindString(49, ITV_47);
        }
 
        String ITV_48 = entity.getITV_48();
        if (ITV_48 != null) {
            stmt.bindString(50, ITV_48);
        }
 
        String ITV_49 = entity.getITV_49();
        if (ITV_49 != null) {
            stmt.bindString(51, ITV_49);
        }
 
        // ITV_50 ends at parameter 52, the same last slot as in the other overload.
        String ITV_50 = entity.getITV_50();
        if (ITV_50 != null) {
            stmt.bindString(52, ITV_50);
        }
    }

    /**
     * The key is the first of this entity's columns, so it sits at offset + 0 in the row.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The isNull check returns null for a NULL key instead of reading it as a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public WorkoutSubEntity readEntity(Cursor cursor, int offset) {
        // Builds a new entity through the constructor that takes all 52 values in ordinal order.
        // The offset is where this entity's columns start in the cursor row. With offset 0, ITV_50
        // comes from index 51. With offset 10, the id comes from index 10 and ITV_50 from index
        // 61. Each value is checked with isNull first, so a NULL column gives a null field.
        WorkoutSubEntity entity = new WorkoutSubEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // workoutMainId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // ITV_01
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // ITV_02
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // ITV_03
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // ITV_04
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // ITV_05
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // ITV_06
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // ITV_07
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // ITV_08
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // ITV_09
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // ITV_10
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // ITV_11
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // ITV_12
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // ITV_13
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // ITV_14
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // ITV_15
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // ITV_16
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // ITV_17
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // ITV_18
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // ITV_19
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // ITV_20
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // ITV_21
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // ITV_22
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // ITV_23
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // ITV_24
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // ITV_25
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // ITV_26
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // ITV_27
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // ITV_28
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // ITV_29
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // ITV_30
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // ITV_31
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // ITV_32
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // ITV_33
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // ITV_34
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // ITV_35
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // ITV_36
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // ITV_37
            cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // ITV_38
            cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40), // ITV_39
            cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41), // ITV_40
            cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42), // ITV_41
            cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43), // ITV_42
            cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44), // ITV_43
            cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45), // ITV_44
            cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46), // ITV_45
            cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47), // ITV_46
            cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48), // ITV_47
            cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49), // ITV_48
            cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50), // ITV_49
            cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51) // ITV_50
        );
        // Each call returns a newly constructed object filled only from the cursor row.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, WorkoutSubEntity entity, int offset) {
        // Refreshes an existing entity in place and overwrites every field, including the id. A
        // NULL column therefore clears any value the object held before rather than leaving it
        // alone.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setWorkoutMainId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        // The ITV setters follow the same numbering as the constructor call, reading ITV_n from
        // offset + n + 1.
        entity.setITV_01(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setITV_02(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setITV_03(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setITV_04(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setITV_05(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setITV_06(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setITV_07(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setITV_08(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setITV_09(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setITV_10(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setITV_11(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setITV_12(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setITV_13(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setITV_14(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setITV_15(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setITV_16(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setITV_17(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setITV_18(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setITV_19(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setITV_20(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setITV_21(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setITV_22(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setITV_23(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setITV_24(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setITV_25(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setITV_26(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setITV_27(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setITV_28(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setITV_29(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setITV_30(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setITV_31(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setITV_32(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setITV_33(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setITV_34(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setITV_35(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setITV_36(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setITV_37(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        entity.setITV_38(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        entity.setITV_39(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        entity.setITV_40(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        entity.setITV_41(cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42));
        entity.setITV_42(cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43));
        entity.setITV_43(cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44));
        entity.setITV_44(cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45));
        entity.setITV_45(cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46));
        entity.setITV_46(cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47));
        entity.setITV_47(cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48));
        entity.setITV_48(cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49));
        entity.setITV_49(cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50));
        // offset + 51 is the last of this entity's 52 columns, matching the final constructor
        // argument.
        entity.setITV_50(cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(WorkoutSubEntity entity, long rowId) {
        // rowId is the id SQLite gave the inserted row. It is stored on the entity so that later
        // calls to getKey and hasKey see the object as persisted. The primitive long is boxed into
        // the Long that is returned.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(WorkoutSubEntity entity) {
        // Returns null both for a null entity and for an entity whose id has not been set yet, so
        // callers get no exception in either case.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Treats an entity with a null id as not yet inserted. Unlike getKey, this dereferences the
     * entity directly, so it requires a non-null argument.
     */
    @Override
    public boolean hasKey(WorkoutSubEntity entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true tells the base class that entities of this type may be written back with
        // UPDATE statements.
        return true;
    }
    
    /** Internal query to resolve the "workoutSubEntityList" to-many relationship of WorkoutMainEntity. */
    public List<WorkoutSubEntity> _queryWorkoutMainEntity_WorkoutSubEntityList(Long workoutMainId) {
        // The lock on this DAO makes sure only one thread builds and stores the cached query on
        // the first concurrent calls. Later calls find the field set and only read it.
        synchronized (this) {
            if (workoutMainEntity_WorkoutSubEntityListQuery == null) {
                QueryBuilder<WorkoutSubEntity> queryBuilder = queryBuilder();
                // Passing null to eq puts a single bound parameter into the WHERE clause. Its real
                // value is set on each call below, so one compiled query serves every parent id.
                queryBuilder.where(Properties.WorkoutMainId.eq(null));
                workoutMainEntity_WorkoutSubEntityListQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives the calling thread its own instance of the shared query, so
        // setting a parameter in one thread does not change the parameter another thread is using.
        Query<WorkoutSubEntity> query = workoutMainEntity_WorkoutSubEntityListQuery.forCurrentThread();
        // Index 0 refers to the single parameter created by the where clause. For example, with
        // workoutMainId 7 the query matches rows whose WORKOUT_MAIN_ID is 7.
        query.setParameter(0, workoutMainId);
        // Runs the query and loads every matching row into a list at once. The list is empty when
        // no row has that parent id.
        return query.list();
    }

}
