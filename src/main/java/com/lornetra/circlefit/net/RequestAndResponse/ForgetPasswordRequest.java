/*
 * The constructor hands three fixed codes to BaseRequest, copies one account argument into two
 * fields and fixes sASK_COD at "2". toString writes the three fields as a flat JSON-style object,
 * with every value quoted as stored.
 */
package com.lornetra.circlefit.net.RequestAndResponse;

import com.lornetra.circlefit.net.BaseRequest;

/**
 * 忘記密碼 Request，帳號同時作為 WS_ID 與 sUSR_ID
 */
public class ForgetPasswordRequest extends BaseRequest {
	private String WS_ID;
	private String sUSR_ID;
	private String sASK_COD;

	public ForgetPasswordRequest(String id) {
		super("SEN_MAL_PW02","SQ1","CLOUD_FORGET_PASSWORD_63");
		this.WS_ID = id;
		this.sUSR_ID = id;
		this.sASK_COD = "2";
	}

	@Override
	public String toString() {
		return "{" +
				"\"WS_ID\":" + "\"" + WS_ID + "\"" +
				",\"sUSR_ID\":" + "\"" + sUSR_ID + "\"" +
				",\"sASK_COD\":" + "\"" + sASK_COD + "\"" +
				'}';
	}

	public String getWS_ID() {
		return this.WS_ID;
	}

	public void setWS_ID(String value) {
		this.WS_ID = value;
	}

	/**
	 * The getter and setter names capitalise the leading s, while the field and its key stay
	 * sUSR_ID.
	 */
	public String getSUSR_ID() {
		return sUSR_ID;
	}

	public void setSUSR_ID(String sUSR_ID) {
		this.sUSR_ID = sUSR_ID;
	}

	public String getSASK_COD() {
		return sASK_COD;
	}

	public void setSASK_COD(String sASK_COD) {
		this.sASK_COD = sASK_COD;
	}
}
