/*
 * Holds the timestamp, nonce and signature strings set by buildSignature; each starts as "", so
 * fields never set read as empty rather than null.
 */
package cn.domob.android.util;

public class SignResult {
	private String timestamp = "";
	private String nonce = "";
	private String signature = "";

	public String getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}

	public String getNonce() {
		return nonce;
	}

	public void setNonce(String nonce) {
		this.nonce = nonce;
	}

	public String getSignature() {
		return signature;
	}

	public void setSignature(String signature) {
		this.signature = signature;
	}

}
