/*
 * The constructor passes three fixed codes to BaseRequest, stores the given sBLT_ID, and presets
 * WS_ID to an empty string and sASK_COD to "2". toString writes the three fields as a quoted
 * JSON-style object.
 */
package com.lornetra.circlefit.net.RequestAndResponse;

import com.lornetra.circlefit.net.BaseRequest;

/**
 * 【告示板】取得告示 內容 Request
 */

public class GymBulletinSubListRequest extends BaseRequest {
	private String WS_ID;
	private String sBLT_ID;
	private String sASK_COD;

	public GymBulletinSubListRequest(String sBLT_ID) {
		super("GET_BLT_BOD02","SQ1","CLOUD_M_GYM_BULLETIN_SUB_LIST_30");
		// Empty instead of null, so toString writes "WS_ID":"" unless setWS_ID is called.
		WS_ID = "";
		this.sBLT_ID = sBLT_ID;
		this.sASK_COD = "2";
	}

	@Override
	public String toString() {
		return "{" +
				"\"WS_ID\":" + "\"" + WS_ID + "\"" +
				",\"sBLT_ID\":" + "\"" + sBLT_ID + "\"" +
				",\"sASK_COD\":" + "\"" + sASK_COD + "\"" +
				'}';
	}

	public String getWS_ID() {
		return this.WS_ID;
	}

	public void setWS_ID(String value) {
		this.WS_ID = value;
	}


	public String getSBLT_ID() {
		return sBLT_ID;
	}

	public void setSBLT_ID(String sBLT_ID) {
		this.sBLT_ID = sBLT_ID;
	}

	public String getSASK_COD() {
		return sASK_COD;
	}

	public void setSASK_COD(String sASK_COD) {
		this.sASK_COD = sASK_COD;
	}
}
