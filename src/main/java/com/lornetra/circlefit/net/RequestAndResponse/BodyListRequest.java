/*
 * Builds the request for a list query by date: the constructor passes three fixed strings to
 * BaseRequest and fills four body fields, and toString renders them as a JSON-shaped string.
 */
package com.lornetra.circlefit.net.RequestAndResponse;

import com.lornetra.circlefit.net.BaseRequest;

public class BodyListRequest extends BaseRequest{
    private String WS_ID;
    private String dMSR_DTE;
    private String iUSR_SEQ;
    private String sASK_COD;

    /**
     * The date key is written as dMSR_DTE, unlike dMSR_DT in BodyHistoryRequest. Values are quoted
     * without escaping, and a null field prints as "null".
     */
    @Override
    public String toString() {
        return "{"
                +"\"WS_ID\":\""+WS_ID+"\""
                +",\"dMSR_DTE\":\""+dMSR_DTE+"\""
                +",\"iUSR_SEQ\":\""+iUSR_SEQ+"\""
                +",\"sASK_COD\":\""+sASK_COD+"\""
                +"}";
    }

    /**
     * USR_SEQ fills both WS_ID and iUSR_SEQ, and sASK_COD is fixed at "2". The Date argument is
     * stored in dMSR_DTE unchanged and unchecked.
     */
    public BodyListRequest(String Date,String USR_SEQ) {
        super("GET_BDY_IDX_REC02", "SQ1", "CLOUD_M_BODY_LIST_15");
        this.WS_ID = USR_SEQ;
        this.dMSR_DTE = Date;
        this.iUSR_SEQ = USR_SEQ;
        this.sASK_COD = "2";
    }

    public String getWS_ID() {
        return WS_ID;
    }

    public void setWS_ID(String WS_ID) {
        this.WS_ID = WS_ID;
    }

    public String getDMSR_DTE() {
        return dMSR_DTE;
    }

    public void setDMSR_DTE(String dMSR_DTE) {
        this.dMSR_DTE = dMSR_DTE;
    }

    public String getIUSR_SEQ() {
        return iUSR_SEQ;
    }

    public void setIUSR_SEQ(String iUSR_SEQ) {
        this.iUSR_SEQ = iUSR_SEQ;
    }

    public String getSASK_COD() {
        return sASK_COD;
    }

    public void setSASK_COD(String sASK_COD) {
        this.sASK_COD = sASK_COD;
    }


}
