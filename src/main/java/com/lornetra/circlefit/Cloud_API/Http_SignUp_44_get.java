/*
 * Holds a code, a message and an optional inner Data carrying USR_ID, with a toString that adds
 * the Data part only when present.
 */
package com.lornetra.circlefit.Cloud_API;

public class Http_SignUp_44_get implements Cloneable{

    private String code;
    private String sMSG;
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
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

    @Override
    public String toString() {
        String temp =  "Http_SignUp_44_get{" +
                "code='" + code + '\'' +
                ", sMSG='" + sMSG + '\'';
        // Data.toString begins with a comma, so with code "0", sMSG "ok" and USR_ID "7" the result
        // is Http_SignUp_44_get{code='0', sMSG='ok', Data{USR_ID='7'}}.
        if (data != null) temp = temp + data.toString();

        return  temp + '}';
    }

    /**
     * The shallow copy shares the same Data object as the original.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public class Data{
        private String USR_ID;

        @Override
        public String toString() {
            return ", Data{" +
                    "USR_ID='" + USR_ID + '\'' +
                    '}';
        }

        public String getUSR_ID() {
            return USR_ID;
        }

        public void setUSR_ID(String USR_ID) {
            this.USR_ID = USR_ID;
        }
    }
}
