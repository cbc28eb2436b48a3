/*
 * Handles a line-based text protocol for a connected device. set_Result takes a reply that has
 * already been split into tokens. It matches the first token against the "R.." codes and copies
 * the second token into the shared bodyEntity. The set* methods build outgoing command frames and
 * keep no state, so they can be called in any order. Most frames are a three-character prefix, a
 * payload and a CR LF terminator; setF20 uses its own fixed six-byte layout. A full result is
 * built by calling set_Result once per reply line and then reading bodyEntity.
 */
package com.lornetra.circlefit.BLE;

import com.lornetra.circlefit.entity.BodyEntity;

public class BLE_InBody {
    public static final String TAG = "BLE_InBody";

    // Answer Protocol
    public static final String F01 = "R01";
    public static final String F02 = "R02";
    public static final String F03 = "R03";
    public static final String F04 = "R04";
    public static final String F05 = "R05";
    public static final String F06 = "R06";
    public static final String F07 = "R07";
    public static final String F08 = "R08";
    public static final String F09 = "R09";

    public static final String F10 = "R10";         // Reset sensor R
    public static final String F11 = "R11";         // Machine type
    public static final String F12 = "R12";
    public static final String F13 = "R13";
    public static final String F14 = "R14";
    public static final String F15 = "R15";
    public static final String F16 = "R16";
    public static final String F17 = "R17";
    public static final String F18 = "R18";
    public static final String F19 = "R19";

    public static final String F20 = "R20";         // Weight
    public static final String F21 = "R21";         // Body Water
    public static final String F22 = "R22";         // BMI
    public static final String F23 = "R23";         // BMR
    public static final String F24 = "R24";         // Visceral Rating
    public static final String F25 = "R25";         // Body Fat
    public static final String F26 = "R26";         // Obesity degree
    public static final String F27 = "R27";         // Bone mass
    public static final String F28 = "R28";
    public static final String F29 = "R29";

    public static final String F30 = "R30";         // Intra cell water
    public static final String F31 = "R31";         // Extra cell water
    public static final String F32 = "R32";         // Protein
    public static final String F33 = "R33";         // Minerals

    public static final String F34 = "R34";         // WIT_HI_RAO
    public static final String F35 = "R35";         // Right Arm Fat
    public static final String F36 = "R36";         // Left Arm Fat
    public static final String F37 = "R37";         // Right leg fat
    public static final String F38 = "R38";         // Left leg fat

    public static final String F39 = "R39";         // Trunk fat
    public static final String F40 = "R40";         // RIGHT ARM FAT MASS
    public static final String F41 = "R41";         // LEFT ARM FAT MASS
    public static final String F42 = "R42";         // RIGHT LEG FAT MASS
    public static final String F43 = "R43";         // LEFT LEG FAT MASS

    public static final String F44 = "R44";         // TRUNK FAT MASS
    public static final String F45 = "R45";         // WEIGHT_U
    public static final String F46 = "R46";         // WEIGHT_L
    public static final String F47 = "R47";         // TAL_BDY_WAT_U
    public static final String F48 = "R48";         // TAL_BDY_WAT_L
    public static final String F49 = "R49";         // BDY_FAT_MAS_U

    /**
     * The numbering jumps from R49 to R81. Matching is exact string equality, so only the literal
     * codes R81 to R83 reach these three cases.
     */
    public static final String F81 = "R81";         // BDY_FAT_MAS_L
    public static final String F82 = "R82";         // BDY_FAT_U
    public static final String F83 = "R83";         // BDY_FAT_L

    /**
     * Created once per instance and filled in place by set_Result, so readings from successive
     * calls build up in the same object. Callers read it directly; nothing here clears or replaces
     * it.
     */
    public BodyEntity bodyEntity = new BodyEntity();

    /**
     * Switching on a String throws NullPointerException if strings[0] is null. Any matched code
     * also needs strings[1], or an ArrayIndexOutOfBoundsException is thrown. Values are stored as
     * received text; only the machine-type reply is parsed.
     */
    public void set_Result(String[] strings) {
        switch (strings[0]) {
            case F11:
                String mch_typ;
                // Integer.valueOf parses the type number. Non-numeric text throws
                // NumberFormatException out of set_Result. For example, "5" selects UPRIGHT_BIKE
                // and stores "UPRIGHT BIKE".
                switch (Integer.valueOf(strings[1])) {
                    case 0:
                        mch_typ = BLE_InBody.CIRCLE;
                        break;
                    case 1:
                        mch_typ = BLE_InBody.TANITA;
                        break;
                    case 2:
                        mch_typ = BLE_InBody.INBODY;
                        break;
                    case 3:
                        mch_typ = BLE_InBody.TREADMILL;
                        break;
                    case 4:
                        mch_typ = BLE_InBody.ELLIPTICAL;
                        break;
                    case 5:
                        mch_typ = BLE_InBody.UPRIGHT_BIKE;
                        break;
                    case 6:
                        mch_typ = BLE_InBody.RECUMBENT_BIKE;
                        break;
                    // Numbers outside 0 to 6 store an empty string instead of failing, so an
                    // unknown type shows up as "" in bodyEntity.
                    default:
                        mch_typ = "";
                        break;
                }
                bodyEntity.setMCH_TYP(mch_typ);
                break;
            // From here on, each case copies the value token unchanged into one matching setter.
            // Only that setter is called, so no other fields are touched by this call.
            case F20:
                bodyEntity.setWeight(strings[1]);
                break;
            case F21:
                bodyEntity.setTAL_BDY_WAT(strings[1]);
                break;
            case F22:
                bodyEntity.setBMI(strings[1]);
                break;
            case F23:
                bodyEntity.setBMR(strings[1]);
                break;
            case F24:
                bodyEntity.setVCL_FAT_RTG(strings[1]);
                break;
            case F25:
                bodyEntity.setBDY_FAT(strings[1]);
                break;
            case F26:
                bodyEntity.setOBY_DGE(strings[1]);
                break;
            case F27:
                bodyEntity.setBON_MAS(strings[1]);
                break;

            case F30:
                bodyEntity.setITR_WAT(strings[1]);
                break;
            case F31:
                bodyEntity.setECR_WAT(strings[1]);
                break;
            case F32:
                bodyEntity.setProtein(strings[1]);
                break;
            case F33:
                bodyEntity.setMinerals(strings[1]);
                break;
            case F34:
                bodyEntity.setWIT_HI_RAO(strings[1]);
                break;
            case F35:
                bodyEntity.setRIT_ARM_FAT(strings[1]);
                break;
            case F36:
                bodyEntity.setLFT_ARM_FAT(strings[1]);
                break;
            case F37:
                bodyEntity.setRIT_LGT(strings[1]);
                break;
            case F38:
                bodyEntity.setLFT_LGT(strings[1]);
                break;
            case F39:
                bodyEntity.setTrunk_fat(strings[1]);
                break;

            // Codes R40 to R49 and R81 to R83 follow the same rule: one token goes to one setter,
            // with no conversion or range check.
            case F40:   //RIGHT_ARF_FMS
                bodyEntity.setRIT_ARF_FMS(strings[1]);
                break;
            case F41:   //LEFT_ARF_FMS
                bodyEntity.setLFT_ARF_FMS(strings[1]);
                break;
            case F42:   //RIGHT_LGF_FMS
                bodyEntity.setRIG_LGF_FMS(strings[1]);
                break;
            case F43:   //LEFT_LGF_FMS
                bodyEntity.setLFT_LGF_FMS(strings[1]);
                break;
            case F44:   //TRK_FAT_MAS
                bodyEntity.setTRK_FAT_MAS(strings[1]);
                break;
            case F45:   //WEIGHT_U
                bodyEntity.setWeight_U(strings[1]);
                break;
            case F46:   //WEIGHT_L
                bodyEntity.setWeight_L(strings[1]);
                break;
            case F47:   //TAL_BDY_WAT_U
                bodyEntity.setTAL_BDY_WAT_U(strings[1]);
                break;
            case F48:   //TAL_BDY_WAT_L
                bodyEntity.setTAL_BDY_WAT_L(strings[1]);
                break;
            case F49:   //BDY_FAT_MAS_U
                bodyEntity.setBDY_FAT_MAS_U(strings[1]);
                break;

            case F81:   //BDY_FAT_MAS_L
                bodyEntity.setBDY_FAT_MAS_L(strings[1]);
                break;
            case F82:   //BDY_FAT_U
                bodyEntity.setBDY_FAT_U(strings[1]);
                break;
            case F83:   //BDY_FAT_L
                bodyEntity.setBDY_FAT_L(strings[1]);
                break;
        }
    }

    /**
     * Builds the frame "F02" + payload + CR LF. The array is payload length + 5: three prefix
     * bytes, the payload, then two terminator bytes, so every slot is written. For example, "170"
     * gives 8 bytes: F 0 2 1 7 0 0x0d 0x0a. An empty string gives just "F02" CR LF. getBytes uses
     * the platform default charset, so non-ASCII text can expand to several bytes per character.
     */
    public byte[] setF02_Height(String string) {
        byte[] bl_height = null;
        byte[] bytes = string.getBytes();
        bl_height = new byte[bytes.length + 5];
        bl_height[0] = 'F';
        bl_height[1] = '0';
        bl_height[2] = '2';
        // Copying starts at index 3, right after the prefix, and ends before the terminator slots.
        for (int kk = 0; kk < bytes.length; kk++) {
            bl_height[kk + 3] = bytes[kk];
        }
        // The terminator is placed by offset from the end, so it always follows the payload
        // whatever its length.
        bl_height[bl_height.length - 2] = 0x0d;
        bl_height[bl_height.length - 1] = 0x0a;

        return bl_height;
    }

    /**
     * Same layout as setF02_Height with the prefix "F03". The payload is copied byte for byte
     * without checks.
     */
    public byte[] setF03(String str) {

        byte[] byteOfResult;

        byte[] b = str.getBytes();
        byteOfResult = new byte[b.length + 5];

        byteOfResult[0] = 'F';
        byteOfResult[1] = '0';
        byteOfResult[2] = '3';
        for (int i = 0; i < b.length; i++) {
            byteOfResult[i + 3] = b[i];
        }
        byteOfResult[byteOfResult.length - 2] = 0x0d;
        byteOfResult[byteOfResult.length - 1] = 0x0a;

        return byteOfResult;
    }

    /**
     * Same layout with the prefix "F04". For example, "1" gives 6 bytes: F 0 4 1 0x0d 0x0a.
     */
    public byte[] setF04(String str) {
        byte[] byteOfResult;

        byte[] b = str.getBytes();
        byteOfResult = new byte[b.length + 5];

        byteOfResult[0] = 'F';
        byteOfResult[1] = '0';
        byteOfResult[2] = '4';
        for (int kk = 0; kk < b.length; kk++) {
            byteOfResult[kk + 3] = b[kk];
        }
        byteOfResult[byteOfResult.length - 2] = 0x0d;
        byteOfResult[byteOfResult.length - 1] = 0x0a;

        return byteOfResult;
    }

    /**
     * Same layout with the prefix "F06". The length is the payload byte count plus 5.
     */
    public byte[] setF06(String str) {
        byte[] byteOfResult;

        byte[] b = str.getBytes();
        byteOfResult = new byte[b.length + 5];

        byteOfResult[0] = 'F';
        byteOfResult[1] = '0';
        byteOfResult[2] = '6';
        for (int kk = 0; kk < b.length; kk++) {
            byteOfResult[kk + 3] = b[kk];
        }
        byteOfResult[byteOfResult.length - 2] = 0x0d;
        byteOfResult[byteOfResult.length - 1] = 0x0a;

        return byteOfResult;
    }

    /**
     * Same layout, but the prefix is the three letters "NEW" rather than an F code.
     */
    public byte[] setNEW(String str) {
        byte[] byteOfResult;

        byte[] b = str.getBytes();
        byteOfResult = new byte[b.length + 5];

        byteOfResult[0] = 'N';
        byteOfResult[1] = 'E';
        byteOfResult[2] = 'W';
        for (int kk = 0; kk < b.length; kk++) {
            byteOfResult[kk + 3] = b[kk];
        }
        byteOfResult[byteOfResult.length - 2] = 0x0d;
        byteOfResult[byteOfResult.length - 1] = 0x0a;

        return byteOfResult;
    }

    /**
     * Same layout with the prefix "F07".
     */
    public byte[] setF07(String str) {
        byte[] byteOfResult;

        byte[] b = str.getBytes();
        byteOfResult = new byte[b.length + 5];

        byteOfResult[0] = 'F';
        byteOfResult[1] = '0';
        byteOfResult[2] = '7';
        for (int kk = 0; kk < b.length; kk++) {
            byteOfResult[kk + 3] = b[kk];
        }
        byteOfResult[byteOfResult.length - 2] = 0x0d;
        byteOfResult[byteOfResult.length - 1] = 0x0a;

        return byteOfResult;
    }

    /**
     * The payload is fixed at "GO", so the result is always 7 bytes: F 0 8 G O 0x0d 0x0a.
     */
    public byte[] setF08() {
        byte[] byteOfResult;

        byte[] b = "GO".getBytes();
        byteOfResult = new byte[b.length + 5];

        byteOfResult[0] = 'F';
        byteOfResult[1] = '0';
        byteOfResult[2] = '8';
        for (int kk = 0; kk < b.length; kk++) {
            byteOfResult[kk + 3] = b[kk];
        }
        byteOfResult[byteOfResult.length - 2] = 0x0d;
        byteOfResult[byteOfResult.length - 1] = 0x0a;

        return byteOfResult;
    }

    /**
     * The payload is fixed at "STA", so the result is always 8 bytes: F 0 9 S T A 0x0d 0x0a.
     */
    public byte[] setF09() {
        byte[] byteOfResult;

        byte[] b = "STA".getBytes();
        byteOfResult = new byte[b.length + 5];

        byteOfResult[0] = 'F';
        byteOfResult[1] = '0';
        byteOfResult[2] = '9';
        for (int kk = 0; kk < b.length; kk++) {
            byteOfResult[kk + 3] = b[kk];
        }
        byteOfResult[byteOfResult.length - 2] = 0x0d;
        byteOfResult[byteOfResult.length - 1] = 0x0a;

        return byteOfResult;
    }

    /**
     * Sends "WHO" under the prefix F11, giving 8 bytes. The machine-type reply decoded by
     * set_Result uses the code R11.
     */
    public byte[] setF11() {
        byte[] byteOfResult;

        byte[] b = "WHO".getBytes();
        byteOfResult = new byte[b.length + 5];

        byteOfResult[0] = 'F';
        byteOfResult[1] = '1';
        byteOfResult[2] = '1';
        for (int kk = 0; kk < b.length; kk++) {
            byteOfResult[kk + 3] = b[kk];
        }
        byteOfResult[byteOfResult.length - 2] = 0x0d;
        byteOfResult[byteOfResult.length - 1] = 0x0a;

        return byteOfResult;
    }

    /**
     * Sends "RST" under the prefix F10, giving 8 bytes. Note the prefix digits are '1','0', not
     * the method's position among the others.
     */
    public byte[] setF10_reset() {
        byte[] byteOfResult;

        byte[] b = "RST".getBytes();
        byteOfResult = new byte[b.length + 5];

        byteOfResult[0] = 'F';
        byteOfResult[1] = '1';
        byteOfResult[2] = '0';
        for (int kk = 0; kk < b.length; kk++) {
            byteOfResult[kk + 3] = b[kk];
        }
        byteOfResult[byteOfResult.length - 2] = 0x0d;
        byteOfResult[byteOfResult.length - 1] = 0x0a;

        return byteOfResult;
    }

    /**
     * Unlike the other builders, this frame is always 6 bytes: 'F', the first two bytes of str,
     * the byte value 31, then CR LF. For example, "20" gives F 2 0 31 0x0d 0x0a. str must encode
     * to at least two bytes, or the loop throws ArrayIndexOutOfBoundsException; any bytes beyond
     * the first two are ignored.
     */
    public byte[] setF20(String str) {

        byte[] byteOfConfirm = new byte[6];
        byte[] b = str.getBytes();
        byteOfConfirm[0] = 'F';
        for (int i = 0; i < 2; i++) {
            byteOfConfirm[i + 1] = b[i];
        }

        // The 31 is written as a raw byte value, not the character '3' or '1'.
        byteOfConfirm[3] = 31;
        byteOfConfirm[4] = 0x0d;
        byteOfConfirm[5] = 0x0a;

        return byteOfConfirm;
    }

    // 기기 번호
    public static final String CIRCLE = "CIRCLE";
    public static final String TANITA = "TANITA";
    public static final String INBODY = "INBODY";
    public static final String TREADMILL = "TREADMILL";
    public static final String ELLIPTICAL = "ELLIPTICAL";
    public static final String UPRIGHT_BIKE = "UPRIGHT BIKE";
    public static final String RECUMBENT_BIKE = "RECUMBENT BIKE";
}
