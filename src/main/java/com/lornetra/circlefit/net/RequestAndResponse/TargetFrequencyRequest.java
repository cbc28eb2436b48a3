/*
 * Builds a request for one user's frequency data across a date window. The constructor passes
 * three fixed identifiers to BaseRequest and derives the start and end dates from the current
 * clock. It records the hours value from CalendarUtils.getTimeZoneHours() and fixes sASK_COD at
 * "2". toString serializes the six fields as a flat JSON object with quoted values.
 */
package com.lornetra.circlefit.net.RequestAndResponse;

import com.lornetra.circlefit.Utils.CalendarUtils;
import com.lornetra.circlefit.net.BaseRequest;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class TargetFrequencyRequest extends BaseRequest {



    // {"WS_ID":"어떤값","dEND_DT":"어떤값","dSTR_DT":"어떤값","iUSR_SEQ":"어떤값","sHOURS":"어떤값","sASK_COD":"2"}
    private String WS_ID;

    private String dEND_DT;

    private String dSTR_DT;

    private String iUSR_SEQ;

    private String sHOURS;

    private String sASK_COD;

    public String getsHOURS() {
        return sHOURS;
    }

    public void setsHOURS(String sHOURS) {
        this.sHOURS = sHOURS;
    }

    public TargetFrequencyRequest(String iUSR_SEQ) {
        super("GET_END_WRK_FQC02", "SQ1", "CLOUD_TARGET_FREQUENCY_DATA_60");
        // Locale.US keeps the yyyy-MM-dd output in ASCII digits whatever the device locale is.
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat(
                "yyyy-MM-dd", Locale.US);
        Calendar calendar = Calendar.getInstance(Locale.US);
        // One Calendar is shifted twice: back ten years for the start, then forward twenty for the
        // end, giving ten years on either side of today. On 29 February both ends come out as 28
        // February, because the first shift lands in a non-leap year and clamps the day.
        calendar.add(Calendar.YEAR, -10);
        this.dSTR_DT = simpleDateFormat2.format(calendar.getTime());
        this.WS_ID = iUSR_SEQ;
        // Must run after the start date is formatted, since it moves the same Calendar object.
        calendar.add(Calendar.YEAR, 20);
        this.dEND_DT = simpleDateFormat2.format(calendar.getTime());
        this.iUSR_SEQ = iUSR_SEQ;
        this.sHOURS = CalendarUtils.getTimeZoneHours();
        this.sASK_COD = "2";
    }

    @Override
    public String toString() {
        return "{" +
                "\"WS_ID\":\"" + WS_ID + "\"" +
                ",\"dEND_DT\":\"" + dEND_DT + "\"" +
                ",\"dSTR_DT\":\"" + dSTR_DT + "\"" +
                ",\"iUSR_SEQ\":\"" + iUSR_SEQ + "\"" +
                ",\"sHOURS\":\"" + sHOURS + "\"" +
                ",\"sASK_COD\":\"" + sASK_COD + "\"" +
                "}";
    }

    public String getWS_ID() {
        return WS_ID;
    }

    public void setWS_ID(String WS_ID) {
        this.WS_ID = WS_ID;
    }

    public String getDEND_DT() {
        return dEND_DT;
    }

    public void setDEND_DT(String dEND_DT) {
        this.dEND_DT = dEND_DT;
    }

    public String getDSTR_DT() {
        return dSTR_DT;
    }

    public void setDSTR_DT(String dSTR_DT) {
        this.dSTR_DT = dSTR_DT;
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
