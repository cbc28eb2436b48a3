/*
 * Models a response made of a code, an sMSG text and a list of Data entries, each Data holding an
 * ACN_ID and ACN_CMY pair. toString builds one line by appending each entry's own fragment after
 * the header. clone copies only the outer object.
 */
package com.lornetra.circlefit.Cloud_API;

import java.util.List;

//健身房代碼查詢回應
public class Http_GymCode_64_get implements Cloneable {
    private String code;
    private String sMSG;
    /**
     * Null until setData is called; toString checks for null, but getData does not.
     */
    private List<Http_GymCode_64_get.Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public String toString() {
        String s = "Http_GymCode_64_get{" +
                "code='" + code + '\'' +
                ", sMSG='" + sMSG + '\'' ;
        // Skipping a null list keeps toString from throwing, and an empty list adds nothing. Each
        // Data fragment begins with ", ", so two entries print as ...sMSG='x', Data{...},
        // Data{...}}.
        if (data != null) {
            for (Data temp : data) {
                s += temp.toString();
            }
        }
        s += '}';
        return s;
    }

    /**
     * Non-static inner class, so each Data instance is bound to an enclosing Http_GymCode_64_get
     * and must be created through one.
     */
    public class Data {
        private String ACN_ID;
        private String ACN_CMY;

        public String toString() {
            return ", Data{" +
                    "ACN_ID='" + ACN_ID + '\'' +
                    ", ACN_CMY='" + ACN_CMY + '\'' +
                    '}';
        }

        /**
         * 健身房ID
         */
        public String getACN_ID() {
            return ACN_ID;
        }

        public void setACN_ID(String ACN_ID) {
            this.ACN_ID = ACN_ID;
        }

        /**
         * 健身房公司ID
         */
        public String getACN_CMY() {
            return ACN_CMY;
        }

        public void setACN_CMY(String ACN_CMY) {
            this.ACN_CMY = ACN_CMY;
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
