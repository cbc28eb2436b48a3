/*
 * Stores BodyHistoryEntity objects as rows of one SQLite table through greenDAO's AbstractDao. The
 * table has an autoincrement integer key and thirty TEXT columns. Properties gives each column an
 * ordinal. That ordinal must agree with the column order in createTable, with the bind position
 * minus one in both bindValues methods, and with the cursor offset step in both readEntity
 * methods. Writes flow through bindValues, and reads flow through readKey and readEntity. After an
 * insert, updateKeyAfterInsert copies the new row id back into the entity. createTable must have
 * run on the database before any query or insert through this DAO.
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
 * DAO for table "BODY_HISTORY_ENTITY".
*/
public class BodyHistoryEntityDao extends AbstractDao<BodyHistoryEntity, Long> {

    /**
     * The same name is written out literally inside the SQL strings of createTable and dropTable,
     * so renaming the table means changing all three places.
     */
    public static final String TABLENAME = "BODY_HISTORY_ENTITY";

    /**
     * Properties of entity BodyHistoryEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the only property flagged as primary key, and it maps to column "_id". Its
         * Long type matches the Long key type declared on the class.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Minerals = new Property(1, String.class, "Minerals", false, "MINERALS");
        /**
         * Each underscore in the Java name becomes a double underscore in the column name, so
         * WIT_HI_RAO is stored in column WIT__HI__RAO. Raw SQL must use the column name, while
         * QueryBuilder conditions built from these Property objects resolve it automatically.
         */
        public final static Property WIT_HI_RAO = new Property(2, String.class, "WIT_HI_RAO", false, "WIT__HI__RAO");
        public final static Property RIT_ARF_FMS = new Property(3, String.class, "RIT_ARF_FMS", false, "RIT__ARF__FMS");
        public final static Property LFT_ARF_FMS = new Property(4, String.class, "LFT_ARF_FMS", false, "LFT__ARF__FMS");
        public final static Property TRK_FAT_MAS = new Property(5, String.class, "TRK_FAT_MAS", false, "TRK__FAT__MAS");
        public final static Property RIG_LGF_FMS = new Property(6, String.class, "RIG_LGF_FMS", false, "RIG__LGF__FMS");
        public final static Property LFT_LGF_FMS = new Property(7, String.class, "LFT_LGF_FMS", false, "LFT__LGF__FMS");
        public final static Property RIT_ARM_FAT = new Property(8, String.class, "RIT_ARM_FAT", false, "RIT__ARM__FAT");
        public final static Property LFT_ARM_FAT = new Property(9, String.class, "LFT_ARM_FAT", false, "LFT__ARM__FAT");
        /**
         * Unlike its neighbours, Trunk_fat maps to TRUNK_FAT with a single underscore, so the
         * doubling rule cannot be applied blindly when writing SQL by hand.
         */
        public final static Property Trunk_fat = new Property(10, String.class, "Trunk_fat", false, "TRUNK_FAT");
        public final static Property RIT_LGT = new Property(11, String.class, "RIT_LGT", false, "RIT__LGT");
        public final static Property LFT_LGT = new Property(12, String.class, "LFT_LGT", false, "LFT__LGT");
        public final static Property ECW_TBW = new Property(13, String.class, "ECW_TBW", false, "ECW__TBW");
        public final static Property MSR_DT = new Property(14, String.class, "MSR_DT", false, "MSR__DT");
        public final static Property MCH_TYP = new Property(15, String.class, "MCH_TYP", false, "MCH__TYP");
        public final static Property TTL_CNT = new Property(16, String.class, "TTL_CNT", false, "TTL__CNT");
        public final static Property Weight = new Property(17, String.class, "Weight", false, "WEIGHT");
        public final static Property TAL_BDY_WAT = new Property(18, String.class, "TAL_BDY_WAT", false, "TAL__BDY__WAT");
        public final static Property BMI = new Property(19, String.class, "BMI", false, "BMI");
        public final static Property BMR = new Property(20, String.class, "BMR", false, "BMR");
        public final static Property VCL_FAT_RTG = new Property(21, String.class, "VCL_FAT_RTG", false, "VCL__FAT__RTG");
        public final static Property BDY_FAT = new Property(22, String.class, "BDY_FAT", false, "BDY__FAT");
        public final static Property OBY_DGE = new Property(23, String.class, "OBY_DGE", false, "OBY__DGE");
        public final static Property BON_MAS = new Property(24, String.class, "BON_MAS", false, "BON__MAS");
        public final static Property BDY_FAT_MAS = new Property(25, String.class, "BDY_FAT_MAS", false, "BDY__FAT__MAS");
        public final static Property FAT_FRE_MAS = new Property(26, String.class, "FAT_FRE_MAS", false, "FAT__FRE__MAS");
        public final static Property ITR_WAT = new Property(27, String.class, "ITR_WAT", false, "ITR__WAT");
        public final static Property ECR_WAT = new Property(28, String.class, "ECR_WAT", false, "ECR__WAT");
        public final static Property Protein = new Property(29, String.class, "Protein", false, "PROTEIN");
        /**
         * The property name is "rCOL" but the column is R_COL. Ordinal 30 is the highest, so a row
         * holds 31 columns, bound at positions 1 to 31 and read at offsets 0 to 30.
         */
        public final static Property RCOL = new Property(30, String.class, "rCOL", false, "R_COL");
    }


    /**
     * Used when the DAO works without a session. Behaviour tied to a session is not available
     * through this constructor.
     */
    public BodyHistoryEntityDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes the session to AbstractDao so the DAO can take part in session-level work. This DAO's
     * own methods never read the session directly.
     */
    public BodyHistoryEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, a second call on an existing table does nothing. With false,
        // SQLite rejects the statement and execSQL fails with an exception.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT prevents SQLite from reusing ids of deleted rows. Every measurement is
        // TEXT and is bound as a string, so SQL comparisons and ORDER BY are lexicographic: "10"
        // sorts before "9", and "80.5" sorts after "100".
        db.execSQL("CREATE TABLE " + constraint + "\"BODY_HISTORY_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"MINERALS\" TEXT," + // 1: Minerals
                "\"WIT__HI__RAO\" TEXT," + // 2: WIT_HI_RAO
                "\"RIT__ARF__FMS\" TEXT," + // 3: RIT_ARF_FMS
                "\"LFT__ARF__FMS\" TEXT," + // 4: LFT_ARF_FMS
                "\"TRK__FAT__MAS\" TEXT," + // 5: TRK_FAT_MAS
                "\"RIG__LGF__FMS\" TEXT," + // 6: RIG_LGF_FMS
                "\"LFT__LGF__FMS\" TEXT," + // 7: LFT_LGF_FMS
                "\"RIT__ARM__FAT\" TEXT," + // 8: RIT_ARM_FAT
                "\"LFT__ARM__FAT\" TEXT," + // 9: LFT_ARM_FAT
                "\"TRUNK_FAT\" TEXT," + // 10: Trunk_fat
                "\"RIT__LGT\" TEXT," + // 11: RIT_LGT
                "\"LFT__LGT\" TEXT," + // 12: LFT_LGT
                "\"ECW__TBW\" TEXT," + // 13: ECW_TBW
                "\"MSR__DT\" TEXT," + // 14: MSR_DT
                "\"MCH__TYP\" TEXT," + // 15: MCH_TYP
                "\"TTL__CNT\" TEXT," + // 16: TTL_CNT
                "\"WEIGHT\" TEXT," + // 17: Weight
                "\"TAL__BDY__WAT\" TEXT," + // 18: TAL_BDY_WAT
                "\"BMI\" TEXT," + // 19: BMI
                "\"BMR\" TEXT," + // 20: BMR
                "\"VCL__FAT__RTG\" TEXT," + // 21: VCL_FAT_RTG
                "\"BDY__FAT\" TEXT," + // 22: BDY_FAT
                "\"OBY__DGE\" TEXT," + // 23: OBY_DGE
                "\"BON__MAS\" TEXT," + // 24: BON_MAS
                "\"BDY__FAT__MAS\" TEXT," + // 25: BDY_FAT_MAS
                "\"FAT__FRE__MAS\" TEXT," + // 26: FAT_FRE_MAS
                "\"ITR__WAT\" TEXT," + // 27: ITR_WAT
                "\"ECR__WAT\" TEXT," + // 28: ECR_WAT
                "\"PROTEIN\" TEXT," + // 29: Protein
                "\"R_COL\" TEXT);"); // 30: rCOL
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Dropping the table deletes every stored row. With ifExists false, dropping a missing
        // table makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BODY_HISTORY_ENTITY\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement from the entity. Positions are 1-based, so Property
     * ordinal n is always bound at n + 1; for example, Weight has ordinal 17 and is bound at 18.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, BodyHistoryEntity entity) {
        // Statements are reused, and null fields below are skipped rather than bound. Without
        // clearing first, a value left from the previous entity would stay at that position and be
        // written into this row.
        stmt.clearBindings();
 
        // A null id stays unbound, which means SQL NULL, and on insert SQLite then assigns the
        // next rowid.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Every String field follows the same rule: only a non-null value is bound, and null is
        // stored as SQL NULL. An empty string is bound as '' and later reads back as "", not as
        // null.
        String Minerals = entity.getMinerals();
        if (Minerals != null) {
            stmt.bindString(2, Minerals);
        }
 
        String WIT_HI_RAO = entity.getWIT_HI_RAO();
        if (WIT_HI_RAO != null) {
            stmt.bindString(3, WIT_HI_RAO);
        }
 
        String RIT_ARF_FMS = entity.getRIT_ARF_FMS();
        if (RIT_ARF_FMS != null) {
            stmt.bindString(4, RIT_ARF_FMS);
        }
 
        String LFT_ARF_FMS = entity.getLFT_ARF_FMS();
        if (LFT_ARF_FMS != null) {
            stmt.bindString(5, LFT_ARF_FMS);
        }
 
        String TRK_FAT_MAS = entity.getTRK_FAT_MAS();
        if (TRK_FAT_MAS != null) {
            stmt.bindString(6, TRK_FAT_MAS);
        }
 
        String RIG_LGF_FMS = entity.getRIG_LGF_FMS();
        if (RIG_LGF_FMS != null) {
            stmt.bindString(7, RIG_LGF_FMS);
        }
 
        String LFT_LGF_FMS = entity.getLFT_LGF_FMS();
        if (LFT_LGF_FMS != null) {
            stmt.bindString(8, LFT_LGF_FMS);
        }
 
        String RIT_ARM_FAT = entity.getRIT_ARM_FAT();
        if (RIT_ARM_FAT != null) {
            stmt.bindString(9, RIT_ARM_FAT);
        }
 
        String LFT_ARM_FAT = entity.getLFT_ARM_FAT();
        if (LFT_ARM_FAT != null) {
            stmt.bindString(10, LFT_ARM_FAT);
        }
 
        String Trunk_fat = entity.getTrunk_fat();
        if (Trunk_fat != null) {
            stmt.bindString(11, Trunk_fat);
        }
 
        String RIT_LGT = entity.getRIT_LGT();
        if (RIT_LGT != null) {
            stmt.bindString(12, RIT_LGT);
        }
 
        String LFT_LGT = entity.getLFT_LGT();
        if (LFT_LGT != null) {
            stmt.bindString(13, LFT_LGT);
        }
 
        String ECW_TBW = entity.getECW_TBW();
        if (ECW_TBW != null) {
            stmt.bindString(14, ECW_TBW);
        }
 
        // The value is written exactly as given, with no date format checked here, so the caller
        // decides how it is formatted and how it will compare as text.
        String MSR_DT = entity.getMSR_DT();
        if (MSR_DT != null) {
            stmt.bindString(15, MSR_DT);
        }
 
        String MCH_TYP = entity.getMCH_TYP();
        if (MCH_TYP != null) {
            stmt.bindString(16, MCH_TYP);
        }
 
        String TTL_CNT = entity.getTTL_CNT();
        if (TTL_CNT != null) {
            stmt.bindString(17, TTL_CNT);
        }
 
        String Weight = entity.getWeight();
        if (Weight != null) {
            stmt.bindString(18, Weight);
        }
 
        String TAL_BDY_WAT = entity.getTAL_BDY_WAT();
        if (TAL_BDY_WAT != null) {
            stmt.bindString(19, TAL_BDY_WAT);
        }
 
        String BMI = entity.getBMI();
        if (BMI != null) {
            stmt.bindString(20, BMI);
        }
 
        String BMR = entity.getBMR();
        if (BMR != null) {
            stmt.bindString(21, BMR);
        }
 
        String VCL_FAT_RTG = entity.getVCL_FAT_RTG();
        if (VCL_FAT_RTG != null) {
            stmt.bindString(22, VCL_FAT_RTG);
        }
 
        String BDY_FAT = entity.getBDY_FAT();
        if (BDY_FAT != null) {
            stmt.bindString(23, BDY_FAT);
        }
 
        String OBY_DGE = entity.getOBY_DGE();
        if (OBY_DGE != null) {
            stmt.bindString(24, OBY_DGE);
        }
 
        String BON_MAS = entity.getBON_MAS();
        if (BON_MAS != null) {
            stmt.bindString(25, BON_MAS);
        }
 
        String BDY_FAT_MAS = entity.getBDY_FAT_MAS();
        if (BDY_FAT_MAS != null) {
            stmt.bindString(26, BDY_FAT_MAS);
        }
 
        String FAT_FRE_MAS = entity.getFAT_FRE_MAS();
        if (FAT_FRE_MAS != null) {
            stmt.bindString(27, FAT_FRE_MAS);
        }
 
        String ITR_WAT = entity.getITR_WAT();
        if (ITR_WAT != null) {
            stmt.bindString(28, ITR_WAT);
        }
 
        String ECR_WAT = entity.getECR_WAT();
        if (ECR_WAT != null) {
            stmt.bindString(29, ECR_WAT);
        }
 
        String Protein = entity.getProtein();
        if (Protein != null) {
            stmt.bindString(30, Protein);
        }
 
        // Last bind position, 31, which matches the 31st column in createTable. A new column needs
        // a new position here, in the other bindValues, in Properties, in createTable and in both
        // readEntity methods.
        String rCOL = entity.getRCOL();
        if (rCOL != null) {
            stmt.bindString(31, rCOL);
        }
    }

    /**
     * Does the same work as the DatabaseStatement version, but for Android's own SQLiteStatement.
     * Both versions must bind identical positions, or rows would differ depending on which
     * statement type the base class uses.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, BodyHistoryEntity entity) {
        // Cleared for the same reason as the other overload: skipped null fields must not inherit
        // the previous entity's bindings.
        stmt.clearBindings();
 
        // The id is bound at position 1 only when it is non-null, exactly as in the other
        // overload.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String Minerals = entity.getMinerals();
        if (Minerals != null) {
            stmt.bindString(2, Minerals);
        }
 
        String WIT_HI_RAO = entity.getWIT_HI_RAO();
        if (WIT_HI_RAO != null) {
            stmt.bindString(3, WIT_HI_RAO);
        }
 
        String RIT_ARF_FMS = entity.getRIT_ARF_FMS();
        if (RIT_ARF_FMS != null) {
            stmt.bindString(4, RIT_ARF_FMS);
        }
 
        String LFT_ARF_FMS = entity.getLFT_ARF_FMS();
        if (LFT_ARF_FMS != null) {
            stmt.bindString(5, LFT_ARF_FMS);
        }
 
        String TRK_FAT_MAS = entity.getTRK_FAT_MAS();
        if (TRK_FAT_MAS != null) {
            stmt.bindString(6, TRK_FAT_MAS);
        }
 
        String RIG_LGF_FMS = entity.getRIG_LGF_FMS();
        if (RIG_LGF_FMS != null) {
            stmt.bindString(7, RIG_LGF_FMS);
        }
 
        String LFT_LGF_FMS = entity.getLFT_LGF_FMS();
        if (LFT_LGF_FMS != null) {
            stmt.bindString(8, LFT_LGF_FMS);
        }
 
        String RIT_ARM_FAT = entity.getRIT_ARM_FAT();
        if (RIT_ARM_FAT != null) {
            stmt.bindString(9, RIT_ARM_FAT);
        }
 
        String LFT_ARM_FAT = entity.getLFT_ARM_FAT();
        if (LFT_ARM_FAT != null) {
            stmt.bindString(10, LFT_ARM_FAT);
        }
 
        String Trunk_fat = entity.getTrunk_fat();
        if (Trunk_fat != null) {
            stmt.bindString(11, Trunk_fat);
        }
 
        String RIT_LGT = entity.getRIT_LGT();
        if (RIT_LGT != null) {
            stmt.bindString(12, RIT_LGT);
        }
 
        String LFT_LGT = entity.getLFT_LGT();
        if (LFT_LGT != null) {
            stmt.bindString(13, LFT_LGT);
        }
 
        String ECW_TBW = entity.getECW_TBW();
        if (ECW_TBW != null) {
            stmt.bindString(14, ECW_TBW);
        }
 
        String MSR_DT = entity.getMSR_DT();
        if (MSR_DT != null) {
            stmt.bindString(15, MSR_DT);
        }
 
        String MCH_TYP = entity.getMCH_TYP();
        if (MCH_TYP != null) {
            stmt.bindString(16, MCH_TYP);
        }
 
        String TTL_CNT = entity.getTTL_CNT();
        if (TTL_CNT != null) {
            stmt.bindString(17, TTL_CNT);
        }
 
        String Weight = entity.getWeight();
        if (Weight != null) {
            stmt.bindString(18, Weight);
        }
 
        String TAL_BDY_WAT = entity.getTAL_BDY_WAT();
        if (TAL_BDY_WAT != null) {
            stmt.bindString(19, TAL_BDY_WAT);
        }
 
        String BMI = entity.getBMI();
        if (BMI != null) {
            stmt.bindString(20, BMI);
        }
 
        String BMR = entity.getBMR();
        if (BMR != null) {
            stmt.bindString(21, BMR);
        }
 
        String VCL_FAT_RTG = entity.getVCL_FAT_RTG();
        if (VCL_FAT_RTG != null) {
            stmt.bindString(22, VCL_FAT_RTG);
        }
 
        String BDY_FAT = entity.getBDY_FAT();
        if (BDY_FAT != null) {
            stmt.bindString(23, BDY_FAT);
        }
 
        String OBY_DGE = entity.getOBY_DGE();
        if (OBY_DGE != null) {
            stmt.bindString(24, OBY_DGE);
        }
 
        String BON_MAS = entity.getBON_MAS();
        if (BON_MAS != null) {
            stmt.bindString(25, BON_MAS);
        }
 
        String BDY_FAT_MAS = entity.getBDY_FAT_MAS();
        if (BDY_FAT_MAS != null) {
            stmt.bindString(26, BDY_FAT_MAS);
        }
 
        String FAT_FRE_MAS = entity.getFAT_FRE_MAS();
        if (FAT_FRE_MAS != null) {
            stmt.bindString(27, FAT_FRE_MAS);
        }
 
        String ITR_WAT = entity.getITR_WAT();
        if (ITR_WAT != null) {
            stmt.bindString(28, ITR_WAT);
        }
 
        String ECR_WAT = entity.getECR_WAT();
        if (ECR_WAT != null) {
            stmt.bindString(29, ECR_WAT);
        }
 
        String Protein = entity.getProtein();
        if (Protein != null) {
            stmt.bindString(30, Protein);
        }
 
        // Final field, bound at position 31. The order from position 1 to 31 must stay identical
        // to the DatabaseStatement overload.
        String rCOL = entity.getRCOL();
        if (rCOL != null) {
            stmt.bindString(31, rCOL);
        }
    }

    /**
     * The offset is the cursor column where this entity's columns begin. It is 0 for a plain query
     * and larger when other tables' columns come first; for example, with offset 5, the id is read
     * from column 5.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The isNull check returns null for a NULL id instead of whatever getLong yields for NULL,
        // so a missing key cannot be mistaken for a real id.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public BodyHistoryEntity readEntity(Cursor cursor, int offset) {
        // Builds a new entity by passing the columns in order to its constructor. Argument n comes
        // from offset + n, so with offset 0, Weight comes from column 17 and rCOL from column 30.
        // The constructor's parameter order must match the column order exactly.
        BodyHistoryEntity entity = new BodyHistoryEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // Minerals
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // WIT_HI_RAO
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // RIT_ARF_FMS
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // LFT_ARF_FMS
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // TRK_FAT_MAS
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // RIG_LGF_FMS
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // LFT_LGF_FMS
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // RIT_ARM_FAT
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // LFT_ARM_FAT
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // Trunk_fat
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // RIT_LGT
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // LFT_LGT
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // ECW_TBW
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // MSR_DT
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // MCH_TYP
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // TTL_CNT
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // Weight
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // TAL_BDY_WAT
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // BMI
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // BMR
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // VCL_FAT_RTG
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // BDY_FAT
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // OBY_DGE
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // BON_MAS
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // BDY_FAT_MAS
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // FAT_FRE_MAS
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // ITR_WAT
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // ECR_WAT
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // Protein
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30) // rCOL
        );
        // The returned entity is a fresh object. Matching it against entities already held
        // elsewhere is left to the base class.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, BodyHistoryEntity entity, int offset) {
        // Refreshes an existing entity in place rather than creating a new one. Every field is
        // overwritten, including with null, so unsaved changes on the object are lost and a NULL
        // column clears the field.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMinerals(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setWIT_HI_RAO(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setRIT_ARF_FMS(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLFT_ARF_FMS(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTRK_FAT_MAS(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setRIG_LGF_FMS(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setLFT_LGF_FMS(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setRIT_ARM_FAT(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setLFT_ARM_FAT(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setTrunk_fat(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setRIT_LGT(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setLFT_LGT(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setECW_TBW(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setMSR_DT(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setMCH_TYP(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setTTL_CNT(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        // Like every other field, Weight comes back as the stored text, with no parsing into a
        // number.
        entity.setWeight(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setTAL_BDY_WAT(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setBMI(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setBMR(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setVCL_FAT_RTG(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setBDY_FAT(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setOBY_DGE(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setBON_MAS(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setBDY_FAT_MAS(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setFAT_FRE_MAS(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setITR_WAT(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setECR_WAT(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setProtein(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        // The last offset, 30. It must stay in step with the constructor-based readEntity above
        // and with both bindValues methods.
        entity.setRCOL(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(BodyHistoryEntity entity, long rowId) {
        // The insert's rowId becomes the entity's id, so later updates and deletes through this
        // entity target the row just written. For example, an insert returning 42 sets the id to
        // 42 and yields 42 as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(BodyHistoryEntity entity) {
        // Accepts null and returns null in that case.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(BodyHistoryEntity entity) {
        // Reports whether the entity already has an id. It reads entity.getId() without a null
        // check, so a null entity here throws NullPointerException, unlike getKey.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that entities of this type may be updated in place. The
        // base class decides what that enables.
        return true;
    }
    
}
