/*
 * Carries the single USR_SEQ value of a forgot-password reply; toString prints it as a one-key
 * JSON-style object with the value quoted as stored.
 */
package com.lornetra.circlefit.net.RequestAndResponse;

/**
 * 忘記密碼 Response
 */

public class ForgetPasswordResponse {
	private String USR_SEQ;

	@Override
	public String toString() {
		return "{" +
				"\"USR_SEQ\":" + "\"" + USR_SEQ + "\"" +
				'}';
	}

	public String getUSR_SEQ() {
		return this.USR_SEQ;
	}

	public void setUSR_SEQ(String value) {
		this.USR_SEQ = value;
	}
}
