/*
 * Holds a server reply as a status code and content text; only status 1 counts as success, and any
 * other value, including the default 0, counts as failure.
 */
package oms.mmc.pay;

public class BaseData {
	int status;
	String content;

	public void setStatus(int status) {
		this.status = status;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public boolean isSuccess(){
		return status == 1;
	}

	public String getContent() {
		return content;
	}

	@Override
	public String toString() {
		return "BaseData [status=" + status + ", content=" + content + "]";
	}
}
