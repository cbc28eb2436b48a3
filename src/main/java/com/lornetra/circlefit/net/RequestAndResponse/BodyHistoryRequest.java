/*
 * Builds the request for a history query: the constructor hands three fixed strings to BaseRequest
 * and fills the body fields from its four arguments, and toString turns those fields into a
 * JSON-shaped string. The setters can change any field after construction.
 */
package com.lornetra.circlefit.net.RequestAndResponse;

import com.lornetra.circlefit.net.BaseRequest;

public class BodyHistoryRequest extends BaseRequest{
    private String WS_ID;
    private String rCOL;
    private String dMSR_DT;
    private String iCNT;
    private String iUSR_SEQ;
    private String sASK_COD;

    /**
     * Each value goes between quotes as it is, with no escaping, so iCNT is emitted as text. A
     * field left null prints as "null" inside the quotes, because Java string concatenation
     * renders null that way.
     */
    @Override
    public String toString() {
        return "{"
            +"\"WS_ID\":\""+WS_ID+"\""
            +",\"rCOL\":\""+rCOL+"\""
            +",\"dMSR_DT\":\""+dMSR_DT+"\""
            +",\"iCNT\":\""+iCNT+"\""
            +",\"iUSR_SEQ\":\""+iUSR_SEQ+"\""
            +",\"sASK_COD\":\""+sASK_COD+"\""
            +"}";
    }

    /**
     * USR_SEQ fills both WS_ID and iUSR_SEQ, so the two start equal; only a later setter call can
     * split them. MCODE goes to rCOL, and sASK_COD is fixed at "2" whatever the caller passes.
     */
    public BodyHistoryRequest(String MCODE, String getHistoryDay,String COUNT,String USR_SEQ) {
        super("GET_BDY_HIS06", "SQ1", "CLOUD_M_BODY_HISTORY_14");
        this.rCOL = MCODE;
        this.WS_ID = USR_SEQ;
        this.dMSR_DT = getHistoryDay;
        this.iCNT = COUNT;
        this.iUSR_SEQ = USR_SEQ;
        this.sASK_COD = "2";
    }


    public String getWS_ID() {
        return WS_ID;
    }

    public void setWS_ID(String WS_ID) {
        this.WS_ID = WS_ID;
    }

    public String getRCOL() {
        return rCOL;
    }

    public void setRCOL(String rCOL) {
        this.rCOL = rCOL;
    }

    public String getDMSR_DT() {
        return dMSR_DT;
    }

    public void setDMSR_DT(String dMSR_DT) {
        this.dMSR_DT = dMSR_DT;
    }

    public String getICNT() {
        return iCNT;
    }

    public void setICNT(String iCNT) {
        this.iCNT = iCNT;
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
