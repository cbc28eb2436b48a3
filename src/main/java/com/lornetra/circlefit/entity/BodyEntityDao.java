/*
 * Maps BodyEntity objects to rows of the SQLite table BODY_ENTITY through greenDAO's AbstractDao,
 * using a Long key held in the _id column. createTable and dropTable issue the table's DDL. Both
 * bindValues overloads copy an entity's 53 fields into a prepared statement, readKey and the two
 * readEntity methods turn cursor rows back into entities, and updateKeyAfterInsert writes the
 * generated row id back into the object. Every method depends on one shared column order: Property
 * ordinal n is cursor column offset+n and statement parameter n+1, and the CREATE TABLE lists its
 * columns in that same order. Adding or moving a field therefore means changing Properties,
 * createTable, both bindValues overloads and both readEntity methods together.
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
 * DAO for table "BODY_ENTITY".
*/
public class BodyEntityDao extends AbstractDao<BodyEntity, Long> {

    /**
     * Table name as greenDAO metadata sees it; createTable and dropTable write the quoted literal
     * themselves instead of using this constant, so renaming the table means editing all three
     * places.
     */
    public static final String TABLENAME = "BODY_ENTITY";

    /**
     * Properties of entity BodyEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Primary key property at ordinal 0. It is the only Property whose fourth argument is
         * true, and its column _id is declared INTEGER PRIMARY KEY in createTable, so SQLite
         * assigns the value when a row is inserted with this parameter left unbound. Every other
         * property in this class is a String stored as TEXT.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * The first argument is the ordinal that the other methods use as a position: USR_SEQ at
         * ordinal 1 is read from cursor column offset+1 and bound to statement parameter 2. The
         * last argument is the column name, here USR__SEQ with the underscore doubled, and it must
         * match the name in createTable character for character or queries built from this
         * Property will name a column that does not exist.
         */
        public final static Property USR_SEQ = new Property(1, String.class, "USR_SEQ", false, "USR__SEQ");
        public final static Property MSR_DTE = new Property(2, String.class, "MSR_DTE", false, "MSR__DTE");
        public final static Property MSR_DT = new Property(3, String.class, "MSR_DT", false, "MSR__DT");
        public final static Property MCH_TYP = new Property(4, String.class, "MCH_TYP", false, "MCH__TYP");
        /**
         * Weight traced through the class: ordinal 5, column WEIGHT, bound as parameter 6 in both
         * bindValues overloads and read from cursor column offset+5 in both readEntity methods;
         * with offset 0 that is the sixth column of the row.
         */
        public final static Property Weight = new Property(5, String.class, "Weight", false, "WEIGHT");
        public final static Property TAL_BDY_WAT = new Property(6, String.class, "TAL_BDY_WAT", false, "TAL__BDY__WAT");
        public final static Property BMI = new Property(7, String.class, "BMI", false, "BMI");
        public final static Property BMR = new Property(8, String.class, "BMR", false, "BMR");
        public final static Property VCL_FAT_RTG = new Property(9, String.class, "VCL_FAT_RTG", false, "VCL__FAT__RTG");
        public final static Property BDY_FAT = new Property(10, String.class, "BDY_FAT", false, "BDY__FAT");
        public final static Property OBY_DGE = new Property(11, String.class, "OBY_DGE", false, "OBY__DGE");
        public final static Property BON_MAS = new Property(12, String.class, "BON_MAS", false, "BON__MAS");
        public final static Property BDY_FAT_MAS = new Property(13, String.class, "BDY_FAT_MAS", false, "BDY__FAT__MAS");
        public final static Property FAT_FRE_MAS = new Property(14, String.class, "FAT_FRE_MAS", false, "FAT__FRE__MAS");
        public final static Property ITR_WAT = new Property(15, String.class, "ITR_WAT", false, "ITR__WAT");
        public final static Property ECR_WAT = new Property(16, String.class, "ECR_WAT", false, "ECR__WAT");
        /**
         * Here the property name keeps its mixed case while the column name is upper case
         * (PROTEIN), so code that builds column names from property names must use the Property's
         * column name rather than the field name.
         */
        public final static Property Protein = new Property(17, String.class, "Protein", false, "PROTEIN");
        public final static Property Minerals = new Property(18, String.class, "Minerals", false, "MINERALS");
        public final static Property WIT_HI_RAO = new Property(19, String.class, "WIT_HI_RAO", false, "WIT__HI__RAO");
        public final static Property RIT_ARF_FMS = new Property(20, String.class, "RIT_ARF_FMS", false, "RIT__ARF__FMS");
        public final static Property LFT_ARF_FMS = new Property(21, String.class, "LFT_ARF_FMS", false, "LFT__ARF__FMS");
        public final static Property TRK_FAT_MAS = new Property(22, String.class, "TRK_FAT_MAS", false, "TRK__FAT__MAS");
        public final static Property RIG_LGF_FMS = new Property(23, String.class, "RIG_LGF_FMS", false, "RIG__LGF__FMS");
        public final static Property LFT_LGF_FMS = new Property(24, String.class, "LFT_LGF_FMS", false, "LFT__LGF__FMS");
        public final static Property RIT_ARM_FAT = new Property(25, String.class, "RIT_ARM_FAT", false, "RIT__ARM__FAT");
        public final static Property LFT_ARM_FAT = new Property(26, String.class, "LFT_ARM_FAT", false, "LFT__ARM__FAT");
        /**
         * Trunk_fat maps to column TRUNK_FAT with a single underscore, not the doubled form used
         * by neighbours such as RIT__ARM__FAT; createTable declares it the same way, so this
         * Property, not a name pattern, is the reliable source for the column name in queries.
         */
        public final static Property Trunk_fat = new Property(27, String.class, "Trunk_fat", false, "TRUNK_FAT");
        public final static Property RIT_LGT = new Property(28, String.class, "RIT_LGT", false, "RIT__LGT");
        public final static Property LFT_LGT = new Property(29, String.class, "LFT_LGT", false, "LFT__LGT");
        /**
         * Ordinals 30 to 51 hold names ending in _U and _L, stored as adjacent pairs right after
         * LFT_LGT: Weight_U and Weight_L are ordinals 30 and 31, bound as parameters 31 and 32 and
         * read from columns offset+30 and offset+31.
         */
        public final static Property Weight_U = new Property(30, String.class, "Weight_U", false, "WEIGHT__U");
        public final static Property Weight_L = new Property(31, String.class, "Weight_L", false, "WEIGHT__L");
        public final static Property TAL_BDY_WAT_U = new Property(32, String.class, "TAL_BDY_WAT_U", false, "TAL__BDY__WAT__U");
        public final static Property TAL_BDY_WAT_L = new Property(33, String.class, "TAL_BDY_WAT_L", false, "TAL__BDY__WAT__L");
        public final static Property BMI_U = new Property(34, String.class, "BMI_U", false, "BMI__U");
        public final static Property BMI_L = new Property(35, String.class, "BMI_L", false, "BMI__L");
        public final static Property BDY_FAT_U = new Property(36, String.class, "BDY_FAT_U", false, "BDY__FAT__U");
        public final static Property BDY_FAT_L = new Property(37, String.class, "BDY_FAT_L", false, "BDY__FAT__L");
        public final static Property BDY_FAT_MAS_U = new Property(38, String.class, "BDY_FAT_MAS_U", false, "BDY__FAT__MAS__U");
        public final static Property BDY_FAT_MAS_L = new Property(39, String.class, "BDY_FAT_MAS_L", false, "BDY__FAT__MAS__L");
        public final static Property FAT_FRE_MAS_U = new Property(40, String.class, "FAT_FRE_MAS_U", false, "FAT__FRE__MAS__U");
        public final static Property FAT_FRE_MAS_L = new Property(41, String.class, "FAT_FRE_MAS_L", false, "FAT__FRE__MAS__L");
        public final static Property ITR_WAT_U = new Property(42, String.class, "ITR_WAT_U", false, "ITR__WAT__U");
        public final static Property ITR_WAT_L = new Property(43, String.class, "ITR_WAT_L", false, "ITR__WAT__L");
        public final static Property ECR_WAT_U = new Property(44, String.class, "ECR_WAT_U", false, "ECR__WAT__U");
        public final static Property ECR_WAT_L = new Property(45, String.class, "ECR_WAT_L", false, "ECR__WAT__L");
        public final static Property Protein_U = new Property(46, String.class, "Protein_U", false, "PROTEIN__U");
        public final static Property Protein_L = new Property(47, String.class, "Protein_L", false, "PROTEIN__L");
        public final static Property Minerals_U = new Property(48, String.class, "Minerals_U", false, "MINERALS__U");
        public final static Property Minerals_L = new Property(49, String.class, "Minerals_L", false, "MINERALS__L");
        public final static Property WIT_HI_RAO_U = new Property(50, String.class, "WIT_HI_RAO_U", false, "WIT__HI__RAO__U");
        public final static Property WIT_HI_RAO_L = new Property(51, String.class, "WIT_HI_RAO_L", false, "WIT__HI__RAO__L");
        /**
         * ECW_TBW is the last property, ordinal 52, so a full row spans 53 columns from offset to
         * offset+52 and the bindValues overloads use parameters 1 to 53.
         */
        public final static Property ECW_TBW = new Property(52, String.class, "ECW_TBW", false, "ECW__TBW");
    }


    /**
     * Builds the DAO from a DaoConfig alone, with no session passed to AbstractDao.
     */
    public BodyEntityDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Also passes daoSession to the AbstractDao constructor; the DaoSession type comes from this
     * same package.
     */
    public BodyEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against a database that already has the table does nothing; with false, a second call
        // raises an SQL error because the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must equal the Property ordinals: _id first, then the 52 TEXT columns
        // in ordinal order, since readEntity reads by position and a column inserted in the middle
        // would shift every later value by one. Only _id has a type other than TEXT, and no column
        // has NOT NULL, so any field may be stored as NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"BODY_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"USR__SEQ\" TEXT," + // 1: USR_SEQ
                "\"MSR__DTE\" TEXT," + // 2: MSR_DTE
                "\"MSR__DT\" TEXT," + // 3: MSR_DT
                "\"MCH__TYP\" TEXT," + // 4: MCH_TYP
                "\"WEIGHT\" TEXT," + // 5: Weight
                "\"TAL__BDY__WAT\" TEXT," + // 6: TAL_BDY_WAT
                "\"BMI\" TEXT," + // 7: BMI
                "\"BMR\" TEXT," + // 8: BMR
                "\"VCL__FAT__RTG\" TEXT," + // 9: VCL_FAT_RTG
                "\"BDY__FAT\" TEXT," + // 10: BDY_FAT
                "\"OBY__DGE\" TEXT," + // 11: OBY_DGE
                "\"BON__MAS\" TEXT," + // 12: BON_MAS
                "\"BDY__FAT__MAS\" TEXT," + // 13: BDY_FAT_MAS
                "\"FAT__FRE__MAS\" TEXT," + // 14: FAT_FRE_MAS
                "\"ITR__WAT\" TEXT," + // 15: ITR_WAT
                "\"ECR__WAT\" TEXT," + // 16: ECR_WAT
                "\"PROTEIN\" TEXT," + // 17: Protein
                "\"MINERALS\" TEXT," + // 18: Minerals
                "\"WIT__HI__RAO\" TEXT," + // 19: WIT_HI_RAO
                "\"RIT__ARF__FMS\" TEXT," + // 20: RIT_ARF_FMS
                "\"LFT__ARF__FMS\" TEXT," + // 21: LFT_ARF_FMS
                "\"TRK__FAT__MAS\" TEXT," + // 22: TRK_FAT_MAS
                "\"RIG__LGF__FMS\" TEXT," + // 23: RIG_LGF_FMS
                "\"LFT__LGF__FMS\" TEXT," + // 24: LFT_LGF_FMS
                "\"RIT__ARM__FAT\" TEXT," + // 25: RIT_ARM_FAT
                "\"LFT__ARM__FAT\" TEXT," + // 26: LFT_ARM_FAT
                "\"TRUNK_FAT\" TEXT," + // 27: Trunk_fat
                "\"RIT__LGT\" TEXT," + // 28: RIT_LGT
                "\"LFT__LGT\" TEXT," + // 29: LFT_LGT
                "\"WEIGHT__U\" TEXT," + // 30: Weight_U
                "\"WEIGHT__L\" TEXT," + // 31: Weight_L
                "\"TAL__BDY__WAT__U\" TEXT," + // 32: TAL_BDY_WAT_U
                "\"TAL__BDY__WAT__L\" TEXT," + // 33: TAL_BDY_WAT_L
                "\"BMI__U\" TEXT," + // 34: BMI_U
                "\"BMI__L\" TEXT," + // 35: BMI_L
                "\"BDY__FAT__U\" TEXT," + // 36: BDY_FAT_U
                "\"BDY__FAT__L\" TEXT," + // 37: BDY_FAT_L
                "\"BDY__FAT__MAS__U\" TEXT," + // 38: BDY_FAT_MAS_U
                "\"BDY__FAT__MAS__L\" TEXT," + // 39: BDY_FAT_MAS_L
                "\"FAT__FRE__MAS__U\" TEXT," + // 40: FAT_FRE_MAS_U
                "\"FAT__FRE__MAS__L\" TEXT," + // 41: FAT_FRE_MAS_L
                "\"ITR__WAT__U\" TEXT," + // 42: ITR_WAT_U
                "\"ITR__WAT__L\" TEXT," + // 43: ITR_WAT_L
                "\"ECR__WAT__U\" TEXT," + // 44: ECR_WAT_U
                "\"ECR__WAT__L\" TEXT," + // 45: ECR_WAT_L
                "\"PROTEIN__U\" TEXT," + // 46: Protein_U
                "\"PROTEIN__L\" TEXT," + // 47: Protein_L
                "\"MINERALS__U\" TEXT," + // 48: Minerals_U
                "\"MINERALS__L\" TEXT," + // 49: Minerals_L
                "\"WIT__HI__RAO__U\" TEXT," + // 50: WIT_HI_RAO_U
                "\"WIT__HI__RAO__L\" TEXT," + // 51: WIT_HI_RAO_L
                "\"ECW__TBW\" TEXT);"); // 52: ECW_TBW
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists adds IF EXISTS so dropping a table that is not there is not an error; without
        // it that call fails.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BODY_ENTITY\"";
        // Dropping removes the table with all its rows; createTable has to run again before any
        // read or write through this DAO can succeed.
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, BodyEntity entity) {
        // A statement may be reused for many entities, and each field below is bound only when it
        // is non-null. Clearing first resets every parameter to NULL, so a null field is written
        // as NULL; without this call it would keep the value bound for the previous entity.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 unbound, so NULL goes into the INTEGER PRIMARY KEY column
        // and SQLite picks the row id itself; updateKeyAfterInsert then copies that id into the
        // entity. A non-null id is written as given, so inserting one that already exists in the
        // table fails on the key.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Parameter indexes are the ordinal plus one because statement parameters count from 1
        // while Property ordinals start at 0: USR_SEQ has ordinal 1 and binds to 2.
        String USR_SEQ = entity.getUSR_SEQ();
        if (USR_SEQ != null) {
            stmt.bindString(2, USR_SEQ);
        }
 
        String MSR_DTE = entity.getMSR_DTE();
        if (MSR_DTE != null) {
            stmt.bindString(3, MSR_DTE);
        }
 
        String MSR_DT = entity.getMSR_DT();
        if (MSR_DT != null) {
            stmt.bindString(4, MSR_DT);
        }
 
        String MCH_TYP = entity.getMCH_TYP();
        if (MCH_TYP != null) {
            stmt.bindString(5, MCH_TYP);
        }
 
        // Every String field follows the same steps: read through the getter, skip if null,
        // otherwise bind as text. An empty string is still bound as an empty text value and not as
        // NULL, so the two stay distinct in the table.
        String Weight = entity.getWeight();
        if (Weight != null) {
            stmt.bindString(6, Weight);
        }
 
        String TAL_BDY_WAT = entity.getTAL_BDY_WAT();
        if (TAL_BDY_WAT != null) {
            stmt.bindString(7, TAL_BDY_WAT);
        }
 
        String BMI = entity.getBMI();
        if (BMI != null) {
            stmt.bindString(8, BMI);
        }
 
        String BMR = entity.getBMR();
        if (BMR != null) {
            stmt.bindString(9, BMR);
        }
 
        // VCL_FAT_RTG has ordinal 9 and so binds to parameter 10; the index is fixed by position
        // alone, and no value is parsed or checked here, whatever text the entity holds is stored
        // unchanged.
        String VCL_FAT_RTG = entity.getVCL_FAT_RTG();
        if (VCL_FAT_RTG != null) {
            stmt.bindString(10, VCL_FAT_RTG);
        }
 
        String BDY_FAT = entity.getBDY_FAT();
        if (BDY_FAT != null) {
            stmt.bindString(11, BDY_FAT);
        }
 
        String OBY_DGE = entity.getOBY_DGE();
        if (OBY_DGE != null) {
            stmt.bindString(12, OBY_DGE);
        }
 
        String BON_MAS = entity.getBON_MAS();
        if (BON_MAS != null) {
            stmt.bindString(13, BON_MAS);
        }
 
        String BDY_FAT_MAS = entity.getBDY_FAT_MAS();
        if (BDY_FAT_MAS != null) {
            stmt.bindString(14, BDY_FAT_MAS);
        }
 
        String FAT_FRE_MAS = entity.getFAT_FRE_MAS();
        if (FAT_FRE_MAS != null) {
            stmt.bindString(15, FAT_FRE_MAS);
        }
 
        String ITR_WAT = entity.getITR_WAT();
        if (ITR_WAT != null) {
            stmt.bindString(16, ITR_WAT);
        }
 
        String ECR_WAT = entity.getECR_WAT();
        if (ECR_WAT != null) {
            stmt.bindString(17, ECR_WAT);
        }
 
        String Protein = entity.getProtein();
        if (Protein != null) {
            stmt.bindString(18, Protein);
        }
 
        String Minerals = entity.getMinerals();
        if (Minerals != null) {
            stmt.bindString(19, Minerals);
        }
 
        String WIT_HI_RAO = entity.getWIT_HI_RAO();
        if (WIT_HI_RAO != null) {
            stmt.bindString(20, WIT_HI_RAO);
        }
 
        String RIT_ARF_FMS = entity.getRIT_ARF_FMS();
        if (RIT_ARF_FMS != null) {
            stmt.bindString(21, RIT_ARF_FMS);
        }
 
        String LFT_ARF_FMS = entity.getLFT_ARF_FMS();
        if (LFT_ARF_FMS != null) {
            stmt.bindString(22, LFT_ARF_FMS);
        }
 
        String TRK_FAT_MAS = entity.getTRK_FAT_MAS();
        if (TRK_FAT_MAS != null) {
            stmt.bindString(23, TRK_FAT_MAS);
        }
 
        String RIG_LGF_FMS = entity.getRIG_LGF_FMS();
        if (RIG_LGF_FMS != null) {
            stmt.bindString(24, RIG_LGF_FMS);
        }
 
        String LFT_LGF_FMS = entity.getLFT_LGF_FMS();
        if (LFT_LGF_FMS != null) {
            stmt.bindString(25, LFT_LGF_FMS);
        }
 
        String RIT_ARM_FAT = entity.getRIT_ARM_FAT();
        if (RIT_ARM_FAT != null) {
            stmt.bindString(26, RIT_ARM_FAT);
        }
 
        String LFT_ARM_FAT = entity.getLFT_ARM_FAT();
        if (LFT_ARM_FAT != null) {
            stmt.bindString(27, LFT_ARM_FAT);
        }
 
        // Trunk_fat binds to parameter 28 even though its column name breaks the
        // doubled-underscore pattern; bind positions depend only on order, never on column names.
        String Trunk_fat = entity.getTrunk_fat();
        if (Trunk_fat != null) {
            stmt.bindString(28, Trunk_fat);
        }
 
        String RIT_LGT = entity.getRIT_LGT();
        if (RIT_LGT != null) {
            stmt.bindString(29, RIT_LGT);
        }
 
        String LFT_LGT = entity.getLFT_LGT();
        if (LFT_LGT != null) {
            stmt.bindString(30, LFT_LGT);
        }
 
        // From here to parameter 52 the _U and _L fields bind in pairs. Because every column is
        // TEXT, swapping two of these lines would put each value in the other's column without any
        // error.
        String Weight_U = entity.getWeight_U();
        if (Weight_U != null) {
            stmt.bindString(31, Weight_U);
        }
 
        String Weight_L = entity.getWeight_L();
        if (Weight_L != null) {
            stmt.bindString(32, Weight_L);
        }
 
        String TAL_BDY_WAT_U = entity.getTAL_BDY_WAT_U();
        if (TAL_BDY_WAT_U != null) {
            stmt.bindString(33, TAL_BDY_WAT_U);
        }
 
        String TAL_BDY_WAT_L = entity.getTAL_BDY_WAT_L();
        if (TAL_BDY_WAT_L != null) {
            stmt.bindString(34, TAL_BDY_WAT_L);
        }
 
        String BMI_U = entity.getBMI_U();
        if (BMI_U != null) {
            stmt.bindString(35, BMI_U);
        }
 
        String BMI_L = entity.getBMI_L();
        if (BMI_L != null) {
            stmt.bindString(36, BMI_L);
        }
 
        String BDY_FAT_U = entity.getBDY_FAT_U();
        if (BDY_FAT_U != null) {
            stmt.bindString(37, BDY_FAT_U);
        }
 
        String BDY_FAT_L = entity.getBDY_FAT_L();
        if (BDY_FAT_L != null) {
            stmt.bindString(38, BDY_FAT_L);
        }
 
        String BDY_FAT_MAS_U = entity.getBDY_FAT_MAS_U();
        if (BDY_FAT_MAS_U != null) {
            stmt.bindString(39, BDY_FAT_MAS_U);
        }
 
        String BDY_FAT_MAS_L = entity.getBDY_FAT_MAS_L();
        if (BDY_FAT_MAS_L != null) {
            stmt.bindString(40, BDY_FAT_MAS_L);
        }
 
        String FAT_FRE_MAS_U = entity.getFAT_FRE_MAS_U();
        if (FAT_FRE_MAS_U != null) {
            stmt.bindString(41, FAT_FRE_MAS_U);
        }
 
        String FAT_FRE_MAS_L = entity.getFAT_FRE_MAS_L();
        if (FAT_FRE_MAS_L != null) {
            stmt.bindString(42, FAT_FRE_MAS_L);
        }
 
        String ITR_WAT_U = entity.getITR_WAT_U();
        if (ITR_WAT_U != null) {
            stmt.bindString(43, ITR_WAT_U);
        }
 
        String ITR_WAT_L = entity.getITR_WAT_L();
        if (ITR_WAT_L != null) {
            stmt.bindString(44, ITR_WAT_L);
        }
 
        String ECR_WAT_U = entity.getECR_WAT_U();
        if (ECR_WAT_U != null) {
            stmt.bindString(45, ECR_WAT_U);
        }
 
        String ECR_WAT_L = entity.getECR_WAT_L();
        if (ECR_WAT_L != null) {
            stmt.bindString(46, ECR_WAT_L);
        }
 
        String Protein_U = entity.getProtein_U();
        if (Protein_U != null) {
            stmt.bindString(47, Protein_U);
        }
 
        String Protein_L = entity.getProtein_L();
        if (Protein_L != null) {
            stmt.bindString(48, Protein_L);
        }
 
        String Minerals_U = entity.getMinerals_U();
        if (Minerals_U != null) {
            stmt.bindString(49, Minerals_U);
        }
 
        String Minerals_L = entity.getMinerals_L();
        if (Minerals_L != null) {
            stmt.bindString(50, Minerals_L);
        }
 
        String WIT_HI_RAO_U = entity.getWIT_HI_RAO_U();
        if (WIT_HI_RAO_U != null) {
            stmt.bindString(51, WIT_HI_RAO_U);
        }
 
        String WIT_HI_RAO_L = entity.getWIT_HI_RAO_L();
        if (WIT_HI_RAO_L != null) {
            stmt.bindString(52, WIT_HI_RAO_L);
        }
 
        // ECW_TBW is parameter 53, the last one; a new field needs its own bind here at index 54,
        // and a bind index beyond the statement's parameter count fails at run time.
        String ECW_TBW = entity.getECW_TBW();
        if (ECW_TBW != null) {
            stmt.bindString(53, ECW_TBW);
        }
    }

    /**
     * Second overload of bindValues, taking the platform SQLiteStatement instead of greenDAO's
     * DatabaseStatement wrapper; AbstractDao uses this one when the wrapped statement is a raw
     * SQLiteStatement. Its body has to stay step-for-step identical to the overload above, or rows
     * written through the two paths would differ.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, BodyEntity entity) {
        // Resets all 53 parameters to NULL before binding, so fields that are null in this entity
        // are not filled with values left from an earlier row.
        stmt.clearBindings();
 
        // An unbound id here also lets SQLite choose the row id on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String USR_SEQ = entity.getUSR_SEQ();
        if (USR_SEQ != null) {
            stmt.bindString(2, USR_SEQ);
        }
 
        String MSR_DTE = entity.getMSR_DTE();
        if (MSR_DTE != null) {
            stmt.bindString(3, MSR_DTE);
        }
 
        String MSR_DT = entity.getMSR_DT();
        if (MSR_DT != null) {
            stmt.bindString(4, MSR_DT);
        }
 
        String MCH_TYP = entity.getMCH_TYP();
        if (MCH_TYP != null) {
            stmt.bindString(5, MCH_TYP);
        }
 
        String Weight = entity.getWeight();
        if (Weight != null) {
            stmt.bindString(6, Weight);
        }
 
        String TAL_BDY_WAT = entity.getTAL_BDY_WAT();
        if (TAL_BDY_WAT != null) {
            stmt.bindString(7, TAL_BDY_WAT);
        }
 
        String BMI = entity.getBMI();
        if (BMI != null) {
            stmt.bindString(8, BMI);
        }
 
        String BMR = entity.getBMR();
        if (BMR != null) {
            stmt.bindString(9, BMR);
        }
 
        String VCL_FAT_RTG = entity.getVCL_FAT_RTG();
        if (VCL_FAT_RTG != null) {
            stmt.bindString(10, VCL_FAT_RTG);
        }
 
        String BDY_FAT = entity.getBDY_FAT();
        if (BDY_FAT != null) {
            stmt.bindString(11, BDY_FAT);
        }
 
        String OBY_DGE = entity.getOBY_DGE();
        if (OBY_DGE != null) {
            stmt.bindString(12, OBY_DGE);
        }
 
        String BON_MAS = entity.getBON_MAS();
        if (BON_MAS != null) {
            stmt.bindString(13, BON_MAS);
        }
 
        String BDY_FAT_MAS = entity.getBDY_FAT_MAS();
        if (BDY_FAT_MAS != null) {
            stmt.bindString(14, BDY_FAT_MAS);
        }
 
        String FAT_FRE_MAS = entity.getFAT_FRE_MAS();
        if (FAT_FRE_MAS != null) {
            stmt.bindString(15, FAT_FRE_MAS);
        }
 
        String ITR_WAT = entity.getITR_WAT();
        if (ITR_WAT != null) {
            stmt.bindString(16, ITR_WAT);
        }
 
        String ECR_WAT = entity.getECR_WAT();
        if (ECR_WAT != null) {
            stmt.bindString(17, ECR_WAT);
        }
 
        String Protein = entity.getProtein();
        if (Protein != null) {
            stmt.bindString(18, Protein);
        }
 
        String Minerals = entity.getMinerals();
        if (Minerals != null) {
            stmt.bindString(19, Minerals);
        }
 
        String WIT_HI_RAO = entity.getWIT_HI_RAO();
        if (WIT_HI_RAO != null) {
            stmt.bindString(20, WIT_HI_RAO);
        }
 
        String RIT_ARF_FMS = entity.getRIT_ARF_FMS();
        if (RIT_ARF_FMS != null) {
            stmt.bindString(21, RIT_ARF_FMS);
        }
 
        String LFT_ARF_FMS = entity.getLFT_ARF_FMS();
        if (LFT_ARF_FMS != null) {
            stmt.bindString(22, LFT_ARF_FMS);
        }
 
        String TRK_FAT_MAS = entity.getTRK_FAT_MAS();
        if (TRK_FAT_MAS != null) {
            stmt.bindString(23, TRK_FAT_MAS);
        }
 
        String RIG_LGF_FMS = entity.getRIG_LGF_FMS();
        if (RIG_LGF_FMS != null) {
            stmt.bindString(24, RIG_LGF_FMS);
        }
 
        String LFT_LGF_FMS = entity.getLFT_LGF_FMS();
        if (LFT_LGF_FMS != null) {
            stmt.bindString(25, LFT_LGF_FMS);
        }
 
        String RIT_ARM_FAT = entity.getRIT_ARM_FAT();
        if (RIT_ARM_FAT != null) {
            stmt.bindString(26, RIT_ARM_FAT);
        }
 
        String LFT_ARM_FAT = entity.getLFT_ARM_FAT();
        if (LFT_ARM_FAT != null) {
            stmt.bindString(27, LFT_ARM_FAT);
        }
 
        // Trunk_fat again binds to 28, matching its position in createTable and in the other
        // overload.
        String Trunk_fat = entity.getTrunk_fat();
        if (Trunk_fat != null) {
            stmt.bindString(28, Trunk_fat);
        }
 
        String RIT_LGT = entity.getRIT_LGT();
        if (RIT_LGT != null) {
            stmt.bindString(29, RIT_LGT);
        }
 
        String LFT_LGT = entity.getLFT_LGT();
        if (LFT_LGT != null) {
            stmt.bindString(30, LFT_LGT);
        }
 
        String Weight_U = entity.getWeight_U();
        if (Weight_U != null) {
            stmt.bindString(31, Weight_U);
        }
 
        String Weight_L = entity.getWeight_L();
        if (Weight_L != null) {
            stmt.bindString(32, Weight_L);
        }
 
        String TAL_BDY_WAT_U = entity.getTAL_BDY_WAT_U();
        if (TAL_BDY_WAT_U != null) {
            stmt.bindString(33, TAL_BDY_WAT_U);
        }
 
        String TAL_BDY_WAT_L = entity.getTAL_BDY_WAT_L();
        if (TAL_BDY_WAT_L != null) {
            stmt.bindString(34, TAL_BDY_WAT_L);
        }
 
        String BMI_U = entity.getBMI_U();
        if (BMI_U != null) {
            stmt.bindString(35, BMI_U);
        }
 
        String BMI_L = entity.getBMI_L();
        if (BMI_L != null) {
            stmt.bindString(36, BMI_L);
        }
 
        String BDY_FAT_U = entity.getBDY_FAT_U();
        if (BDY_FAT_U != null) {
            stmt.bindString(37, BDY_FAT_U);
        }
 
        String BDY_FAT_L = entity.getBDY_FAT_L();
        if (BDY_FAT_L != null) {
            stmt.bindString(38, BDY_FAT_L);
        }
 
        String BDY_FAT_MAS_U = entity.getBDY_FAT_MAS_U();
        if (BDY_FAT_MAS_U != null) {
            stmt.bindString(39, BDY_FAT_MAS_U);
        }
 
        String BDY_FAT_MAS_L = entity.getBDY_FAT_MAS_L();
        if (BDY_FAT_MAS_L != null) {
            stmt.bindString(40, BDY_FAT_MAS_L);
        }
 
        String FAT_FRE_MAS_U = entity.getFAT_FRE_MAS_U();
        if (FAT_FRE_MAS_U != null) {
            stmt.bindString(41, FAT_FRE_MAS_U);
        }
 
        String FAT_FRE_MAS_L = entity.getFAT_FRE_MAS_L();
        if (FAT_FRE_MAS_L != null) {
            stmt.bindString(42, FAT_FRE_MAS_L);
        }
 
        String ITR_WAT_U = entity.getITR_WAT_U();
        if (ITR_WAT_U != null) {
            stmt.bindString(43, ITR_WAT_U);
        }
 
        String ITR_WAT_L = entity.getITR_WAT_L();
        if (ITR_WAT_L != null) {
            stmt.bindString(44, ITR_WAT_L);
        }
 
        String ECR_WAT_U = entity.getECR_WAT_U();
        if (ECR_WAT_U != null) {
            stmt.bindString(45, ECR_WAT_U);
        }
 
        String ECR_WAT_L = entity.getECR_WAT_L();
        if (ECR_WAT_L != null) {
            stmt.bindString(46, ECR_WAT_L);
        }
 
        String Protein_U = entity.getProtein_U();
        if (Protein_U != null) {
            stmt.bindString(47, Protein_U);
        }
 
        String Protein_L = entity.getProtein_L();
        if (Protein_L != null) {
            stmt.bindString(48, Protein_L);
        }
 
        String Minerals_U = entity.getMinerals_U();
        if (Minerals_U != null) {
            stmt.bindString(49, Minerals_U);
        }
 
        String Minerals_L = entity.getMinerals_L();
        if (Minerals_L != null) {
            stmt.bindString(50, Minerals_L);
        }
 
        String WIT_HI_RAO_U = entity.getWIT_HI_RAO_U();
        if (WIT_HI_RAO_U != null) {
            stmt.bindString(51, WIT_HI_RAO_U);
        }
 
        String WIT_HI_RAO_L = entity.getWIT_HI_RAO_L();
        if (WIT_HI_RAO_L != null) {
            stmt.bindString(52, WIT_HI_RAO_L);
        }
 
        // ECW_TBW at parameter 53 ends the binding; the index sequence 1 to 53 must match the
        // first overload exactly.
        String ECW_TBW = entity.getECW_TBW();
        if (ECW_TBW != null) {
            stmt.bindString(53, ECW_TBW);
        }
    }

    /**
     * Reads only the primary key of the row that starts at offset, without building an entity,
     * from the same column readEntity uses for id.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // isNull is checked first because getLong cannot express a missing value, so a NULL _id
        // comes back as null instead of as a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public BodyEntity readEntity(Cursor cursor, int offset) {
        // Builds a new entity through the constructor that takes all 53 values in ordinal order.
        // offset lets the same code read a row whose BODY_ENTITY columns start later in the
        // cursor: with offset 10, id is read from column 10 and ECW_TBW from column 62. Each
        // column is tested with isNull first, so a NULL column gives a null field however the
        // cursor's getters would treat it.
        BodyEntity entity = new BodyEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // USR_SEQ
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // MSR_DTE
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // MSR_DT
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // MCH_TYP
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // Weight
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // TAL_BDY_WAT
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // BMI
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // BMR
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // VCL_FAT_RTG
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // BDY_FAT
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // OBY_DGE
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // BON_MAS
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // BDY_FAT_MAS
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // FAT_FRE_MAS
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // ITR_WAT
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // ECR_WAT
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // Protein
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // Minerals
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // WIT_HI_RAO
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // RIT_ARF_FMS
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // LFT_ARF_FMS
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // TRK_FAT_MAS
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // RIG_LGF_FMS
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // LFT_LGF_FMS
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // RIT_ARM_FAT
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // LFT_ARM_FAT
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // Trunk_fat
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // RIT_LGT
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // LFT_LGT
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // Weight_U
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // Weight_L
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // TAL_BDY_WAT_U
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // TAL_BDY_WAT_L
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // BMI_U
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // BMI_L
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // BDY_FAT_U
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // BDY_FAT_L
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // BDY_FAT_MAS_U
            cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // BDY_FAT_MAS_L
            cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40), // FAT_FRE_MAS_U
            cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41), // FAT_FRE_MAS_L
            cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42), // ITR_WAT_U
            cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43), // ITR_WAT_L
            cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44), // ECR_WAT_U
            cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45), // ECR_WAT_L
            cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46), // Protein_U
            cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47), // Protein_L
            cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48), // Minerals_U
            cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49), // Minerals_L
            cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50), // WIT_HI_RAO_U
            cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51), // WIT_HI_RAO_L
            cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52) // ECW_TBW
        );
        // The cursor position is not moved here; the caller must place the cursor on the row
        // before this call and advance it between rows.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, BodyEntity entity, int offset) {
        // Overwrites every field of an existing entity from the current row, including its id, so
        // code that already holds this object sees the stored values. A NULL column sets the field
        // to null rather than leaving the old value in place.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // Setters run in ordinal order and read column offset+ordinal, mirroring the constructor
        // arguments in the overload above.
        entity.setUSR_SEQ(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMSR_DTE(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMSR_DT(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMCH_TYP(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setWeight(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTAL_BDY_WAT(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setBMI(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setBMR(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setVCL_FAT_RTG(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setBDY_FAT(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setOBY_DGE(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setBON_MAS(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setBDY_FAT_MAS(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setFAT_FRE_MAS(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setITR_WAT(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setECR_WAT(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setProtein(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setMinerals(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setWIT_HI_RAO(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setRIT_ARF_FMS(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setLFT_ARF_FMS(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setTRK_FAT_MAS(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setRIG_LGF_FMS(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setLFT_LGF_FMS(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setRIT_ARM_FAT(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setLFT_ARM_FAT(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        // Trunk_fat is read from offset+27, consistent with its ordinal though not with the naming
        // pattern of its column.
        entity.setTrunk_fat(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setRIT_LGT(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setLFT_LGT(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        // The _U and _L pairs start at offset+30; with offset 0, Weight_U comes from column 30 and
        // Weight_L from column 31.
        entity.setWeight_U(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setWeight_L(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setTAL_BDY_WAT_U(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setTAL_BDY_WAT_L(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setBMI_U(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setBMI_L(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setBDY_FAT_U(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setBDY_FAT_L(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setBDY_FAT_MAS_U(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        entity.setBDY_FAT_MAS_L(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        entity.setFAT_FRE_MAS_U(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        entity.setFAT_FRE_MAS_L(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        entity.setITR_WAT_U(cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42));
        entity.setITR_WAT_L(cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43));
        entity.setECR_WAT_U(cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44));
        entity.setECR_WAT_L(cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45));
        entity.setProtein_U(cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46));
        entity.setProtein_L(cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47));
        entity.setMinerals_U(cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48));
        entity.setMinerals_L(cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49));
        entity.setWIT_HI_RAO_U(cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50));
        entity.setWIT_HI_RAO_L(cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51));
        // ECW_TBW at offset+52 is the last column of the row; any column after it in the cursor
        // belongs to something else and is not touched.
        entity.setECW_TBW(cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(BodyEntity entity, long rowId) {
        // Called after an insert with the row id SQLite produced, for example 7 when the entity
        // was inserted with a null id; storing it means hasKey then returns true and a later
        // update of the same object targets row 7.
        entity.setId(rowId);
        // Returns that id boxed to Long as the key of the new row.
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(BodyEntity entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(BodyEntity entity) {
        // Here getId is called on the entity directly, so the argument must be non-null; an entity
        // built without an id returns false, and one that went through insert returns true.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows AbstractDao to run update and refresh on entities of this table;
        // an update binds the fields through bindValues and finds the row by its _id key.
        return true;
    }
    
}
