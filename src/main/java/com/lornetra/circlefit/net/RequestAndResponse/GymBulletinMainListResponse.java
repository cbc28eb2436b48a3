/*
 * Holds one row of a bulletin list as four String fields with accessors, of which only setH_FLG
 * changes its input. toString writes all four fields as a quoted JSON-style object.
 */
package com.lornetra.circlefit.net.RequestAndResponse;

/**
 * 【告示板】取得告示 列表 Response
 * H_FLG 無值時即為空字串
 */
public class GymBulletinMainListResponse {
	private String BLT_ID;
	private String BLT_TIL;
	private String BLT_AUC_DT;
	private String H_FLG;

	@Override
	public String toString() {
		return "{" +
				"\"BLT_ID\":" + "\"" + BLT_ID + "\"" +
				",\"BLT_TIL\":" + "\"" + BLT_TIL + "\"" +
				",\"BLT_AUC_DT\":" + "\"" + BLT_AUC_DT + "\"" +
				",\"H_FLG\":" + "\"" + H_FLG + "\"" +
				'}';
	}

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

	public String getBLT_AUC_DT() {
		return this.BLT_AUC_DT;
	}

	public void setBLT_AUC_DT(String value) {
		this.BLT_AUC_DT = value;
	}

	public String getH_FLG() {
		return this.H_FLG;
	}

	/**
	 * The field itself starts null and is normalised only here, so getH_FLG returns null and
	 * toString prints "null" if this setter is never called.
	 */
	public void setH_FLG(String value) {
		this.H_FLG = (value == null)? "":value;
	}
}
