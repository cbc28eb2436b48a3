/*
 * Models a response with a code, an sMSG text and one nested Data holding USR_SEQ, USR_NAM and
 * MSG. toString appends the nested fragment only when data is set. clone copies the outer fields
 * but shares the same Data object.
 */
package com.lornetra.circlefit.Cloud_API;

public class Http_Login_20_get implements Cloneable {
    private String code;
    private String sMSG;
    /**
     * Null until setData runs, and getData then returns null, so reading USR_SEQ through it needs
     * a null check first.
     */
    private Data data ;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public String toString() {
        String s = "Http_Login_20_get{" +
                "code='" + code + '\'' +
                ", sMSG='" + sMSG + '\'' ;
        // When data is null the output ends right after sMSG, as Http_Login_20_get{code='..',
        // sMSG='..'}.
        if (data != null) {
            s += data.toString() ;
        }
        s += '}';
        return s;
    }

    /**
     * Non-static inner class: every Data keeps a reference to the outer object it was created
     * from.
     */
    public class Data {
        private String USR_SEQ;
        private String USR_NAM;
        private String MSG;

        public String toString() {
            // USR_NAM is printed under the label SP_USR_NAM, so the log text and the field name
            // differ.
            return ", Data{" +
                    "USR_SEQ='" + USR_SEQ + '\'' +
                    ", SP_USR_NAM='" + USR_NAM + '\'' +
                    ", MSG='" + MSG + '\'' +
                    '}';
        }

        /**
         * 使用者流水號
         */
        public String getUSR_SEQ() {
            return USR_SEQ;
        }

        public void setUSR_SEQ(String USR_SEQ) {
            this.USR_SEQ = USR_SEQ;
        }

        /**
         * 使用者名稱
         */
        public String getUSR_NAM() {
            return USR_NAM;
        }

        public void setUSR_NAM(String USR_NAM) {
            this.USR_NAM = USR_NAM;
        }

        /**
         * 訊息
         */
        public String getMSG() {
            return MSG;
        }

        public void setMSG(String MSG) {
            this.MSG = MSG;
        }
    }


    /**
     * 從已存在物件, Clone 出來的新物件
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getsMSG() {
        return sMSG;
    }

    public void setsMSG(String sMSG) {
        this.sMSG = sMSG;
    }


}
