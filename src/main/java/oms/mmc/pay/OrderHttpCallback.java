/*
 * Bridges an HTTP request's string reply to a ResultCallback of BaseData: onSuccess parses the
 * body through PayOrderManager.parseResult, onFailure builds a status-0 BaseData holding the error
 * message, and onFinish hands the stored result on.
 */
package oms.mmc.pay;

import oms.mmc.http.HttpCallback;
import oms.mmc.util.Log2;

class OrderHttpCallback extends HttpCallback<String> {
	BaseData result = null;
	ResultCallback<BaseData> callback;
	OrderHttpCallback(ResultCallback<BaseData> callback) {
		this.callback = callback;
	}

	@Override
	public void onSuccess(String data) {
		if(Log2.debug) Log2.debug("data:" + data);
		result = PayOrderManager.parseResult(data);
	}


	@Override
	public void onFailure(Throwable e, int errorNo, String strMsg) {
		if(Log2.debug) Log2.error("[http] failture!! content=>>" + e.getMessage() + " errorCode:" + errorNo + " errorMsg:" + strMsg);

		result = new BaseData();
		result.setStatus(0);
		result.setContent(strMsg);
	}

	@Override
	public void onFinish() {
		// result is still null here if neither onSuccess nor onFailure ran first.
		if (callback != null) {
			callback.onResult(result);
		}
	}
}
