package com.lornetra.circlefit.net.RequestAndResponse;

/**
 * Totals and averages are held as strings, and nothing here parses or checks them. Callers must
 * convert them and deal with null or non-numeric text themselves.
 */
public class TargetDistanceResponse {

    private String USR_SEQ;
    private String TTL_DRT;
    private String TTL_DST;
    private String TTL_CAL;
    private String AVG_CAL;
    private String AVG_DST;

    @Override
    public String toString() {
        // Each value is quoted as it is, so a field that was never set appears as "null".
        return
                "{" +
                        "\"USR_SEQ\":\"" + USR_SEQ + "\"" +
                        ",\"TTL_DRT\":\"" + TTL_DRT + "\"" +
                        ",\"TTL_DST\":\"" + TTL_DST + "\"" +
                        ",\"TTL_CAL\":\"" + TTL_CAL + "\"" +
                        ",\"AVG_CAL\":\"" + AVG_CAL + "\"" +
                        ",\"AVG_DST\":\"" + AVG_DST + "\"" +
                        "}";
    }

    /**
     * @return The USR_SEQ
     */
    public String getUSR_SEQ() {
        return USR_SEQ;
    }

    /**
     * @param USR_SEQ The USR_SEQ
     */
    public void setUSR_SEQ(String USR_SEQ) {
        this.USR_SEQ = USR_SEQ;
    }

    /**
     * @return The TTL_DRT
     */
    public String getTTL_DRT() {
        return TTL_DRT;
    }

    /**
     * @param TTL_DRT The TTL_DRT
     */
    public void setTTL_DRT(String TTL_DRT) {
        this.TTL_DRT = TTL_DRT;
    }

    /**
     * @return The TTL_DST
     */
    public String getTTL_DST() {
        return TTL_DST;
    }

    /**
     * @param TTL_DST The TTL_DST
     */
    public void setTTL_DST(String TTL_DST) {
        this.TTL_DST = TTL_DST;
    }

    /**
     * @return The TTL_CAL
     */
    public String getTTL_CAL() {
        return TTL_CAL;
    }

    /**
     * @param TTL_CAL The TTL_CAL
     */
    public void setTTL_CAL(String TTL_CAL) {
        this.TTL_CAL = TTL_CAL;
    }

    /**
     * @return The AVG_CAL
     */
    public String getAVG_CAL() {
        return AVG_CAL;
    }

    /**
     * @param AVG_CAL The AVG_CAL
     */
    public void setAVG_CAL(String AVG_CAL) {
        this.AVG_CAL = AVG_CAL;
    }

    /**
     * @return The AVG_DST
     */
    public String getAVG_DST() {
        return AVG_DST;
    }

    /**
     * @param AVG_DST The AVG_DST
     */
    public void setAVG_DST(String AVG_DST) {
        this.AVG_DST = AVG_DST;
    }
}
