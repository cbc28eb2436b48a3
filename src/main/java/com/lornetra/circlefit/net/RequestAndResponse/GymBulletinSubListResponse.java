/*
 * Holds one bulletin's content as eight String fields with plain accessors that store and return
 * values unchanged, nulls included. toString writes all eight fields in declaration order as a
 * flat JSON-style object, with every value quoted as stored.
 */
package com.lornetra.circlefit.net.RequestAndResponse;

/**
 * 【告示板】取得告示 內容 Response
 */
public class GymBulletinSubListResponse {
	/**
	 * BLT_ID, BLT_TIL and BLT_AUC_DT have the same names as in GymBulletinMainListResponse, but
	 * nothing here turns null into an empty string the way setH_FLG does there.
	 */
	private String BLT_ID;
	private String BLT_TIL;
	private String BLT_SBT;
	private String ACN_ID;
	private String BLT_COT;
	private String BLT_AUC_DT;
	private String BLT_PHO;
	private String BLT_UTB;

	public String getBLT_ID() {
		return this.BLT_ID;
	}

	public void setBLT_ID(String value) {
		this.BLT_ID = value;
	}

	public String getBLT_TIL() {
		return this.BLT_TIL;
	}

	public void setBLT_TIL(String value) {
		this.BLT_TIL = value;
	}

	public String getBLT_SBT() {
		return this.BLT_SBT;
	}

	public void setBLT_SBT(String value) {
		this.BLT_SBT = value;
	}

	public String getACN_ID() {
		return this.ACN_ID;
	}

	public void setACN_ID(String value) {
		this.ACN_ID = value;
	}

	public String getBLT_COT() {
		return this.BLT_COT;
	}

	public void setBLT_COT(String value) {
		this.BLT_COT = value;
	}

	public String getBLT_AUC_DT() {
		return this.BLT_AUC_DT;
	}

	public void setBLT_AUC_DT(String value) {
		this.BLT_AUC_DT = value;
	}

	public String getBLT_PHO() {
		return this.BLT_PHO;
	}

	public void setBLT_PHO(String value) {
		this.BLT_PHO = value;
	}

	/**
	 * These one-line accessors name their parameter after the field and behave like the others.
	 */
	public String getBLT_UTB() { return BLT_UTB; }

	public void setBLT_UTB(String BLT_UTB) { this.BLT_UTB = BLT_UTB; }

	/**
	 * Although it is placed after the accessors, toString still lists BLT_UTB last to match the
	 * field order. With BLT_UTB unset, the output ends "BLT_UTB":"null"}.
	 */
	@Override
	public String toString() {
		return "{" +
				"\"BLT_ID\":" + "\"" + BLT_ID + "\"" +
				",\"BLT_TIL\":" + "\"" + BLT_TIL + "\"" +
				",\"BLT_SBT\":" + "\"" + BLT_SBT + "\"" +
				",\"ACN_ID\":" + "\"" + ACN_ID + "\"" +
				",\"BLT_COT\":" + "\"" + BLT_COT + "\"" +
				",\"BLT_AUC_DT\":" + "\"" + BLT_AUC_DT + "\"" +
				",\"BLT_PHO\":" + "\"" + BLT_PHO + "\"" +
				",\"BLT_UTB\":" + "\"" + BLT_UTB + "\"" +
				'}';
	}


}
