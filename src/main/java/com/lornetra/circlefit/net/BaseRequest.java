package com.lornetra.circlefit.net;

public class BaseRequest {

    private String SVC_ID;
    private String SERVER_TYPE;
    private String sMSG;

    public BaseRequest (String svcIdString, String smsgString, String serverType) {
        SVC_ID = svcIdString;
        SERVER_TYPE = serverType;
        sMSG = smsgString;
    }

    public String getSVC_ID() {
        return SVC_ID;
    }

    public String getSERVER_TYPE() {
        return SERVER_TYPE;
    }

    public String getsMSG() {
        return sMSG;
    }
}
