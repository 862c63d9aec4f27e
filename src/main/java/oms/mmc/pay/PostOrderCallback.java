/*
 * Receives the result of posting an order and does nothing on success. On any failed result it
 * rebuilds the request as a post OrderTask from the manager's order URL and the original
 * parameters, stores it through writeTask and then broadcasts a reminder.
 */
package oms.mmc.pay;

import java.util.HashMap;

import oms.mmc.util.Log2;

class PostOrderCallback implements ResultCallback<BaseData> {
	final PayOrderManager controller;
	final HashMap params;

	PostOrderCallback(PayOrderManager controller, HashMap params) {
		this.controller = controller;
		this.params = params;
	}

	@Override
	public void onResult(BaseData result) {
		if (!result.isSuccess()) {

			/*以下情况出现的可能性：
			 * 		1. http请求失败
			 * 		2. http请求->server返回错误,错误信息status!=1
			 * 	针对这两种情况，需要补单(将进行补单)
			 */
			// 失败后，需要写入到列表里
			OrderTask task = new OrderTask(this.controller.getOrderUrl(),"post",params);
			if(Log2.debug) Log2.warn("task is error param："+task.getKey());
			// 记录到任务列表
			this.controller.writeTask(task);
			//通知用户去执行补单任务
			this.controller.sendRemindBroadcast();
		}
	}
}
