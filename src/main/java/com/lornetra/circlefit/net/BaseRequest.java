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

    /**
     * Escapes quotes, backslashes and control characters of a value written between quotes in a
     * JSON body. A null value gives the text "null", as plain concatenation does.
     */
    protected static String escapeJson(String value) {
        if (value == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c == '"' || c == '\\') {
                sb.append('\\').append(c);
            } else if (c < 0x20) {
                sb.append("\\u00").append(c < 0x10 ? "0" : "").append(Integer.toHexString(c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
