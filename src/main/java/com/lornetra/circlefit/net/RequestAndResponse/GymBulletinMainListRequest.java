/*
 * The constructor passes three fixed codes to BaseRequest, stores iCNT1, iCNT2 and sACN_ID as
 * given, and presets WS_ID to an empty string and sASK_COD to "2". toString writes all five fields
 * in declaration order as a flat JSON-style object with quoted values.
 */
package com.lornetra.circlefit.net.RequestAndResponse;

import com.lornetra.circlefit.net.BaseRequest;

/**
 * 【告示板】取得告示 列表 Request
 */


public class GymBulletinMainListRequest extends BaseRequest {
	private String WS_ID ;
	private String iCNT1;
	private String iCNT2;
	private String sACN_ID;
	private String sASK_COD;

	/**
	 * Both counts arrive as Strings and are stored without parsing or range checks, so any text,
	 * null included, reaches toString unchanged.
	 */
	public GymBulletinMainListRequest(String iCNT1, String iCNT2, String sACN_ID) {
		super("GET_BLT_BOD_LST03","SQ1","CLOUD_M_GYM_BULLETIN_MAIN_LIST_29");
		// Empty rather than null, so toString writes "WS_ID":"" until setWS_ID replaces it.
		WS_ID = "";
		this.iCNT1 = iCNT1;
		this.iCNT2 = iCNT2;
		this.sACN_ID = sACN_ID;
		this.sASK_COD = "2";
	}

	@Override
	public String toString() {
		return "{" +
				"\"WS_ID\":" + "\"" + WS_ID + "\"" +
				",\"iCNT1\":" + "\"" + iCNT1 + "\"" +
				",\"iCNT2\":" + "\"" + iCNT2 + "\"" +
				",\"sACN_ID\":" + "\"" + sACN_ID + "\"" +
				",\"sASK_COD\":" + "\"" + sASK_COD + "\"" +
				'}';
	}

	public String getWS_ID() {
		return this.WS_ID;
	}

	public void setWS_ID(String value) {
		this.WS_ID = value;
	}

	public String getICNT1() {
		return this.iCNT1;
	}

	public void setICNT1(String value) {
		this.iCNT1 = value;
	}

	public String getICNT2() {
		return this.iCNT2;
	}

	public void setICNT2(String value) {
		this.iCNT2 = value;
	}

	public String getSACN_ID() {
		return this.sACN_ID;
	}

	public void setSACN_ID(String value) {
		this.sACN_ID = value;
	}

	public String getSASK_COD() {
		return this.sASK_COD;
	}

	public void setSASK_COD(String value) {
		this.sASK_COD = value;
	}
}
