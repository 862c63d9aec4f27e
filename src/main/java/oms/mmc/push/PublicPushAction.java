/*
 * Type-0 action that shows the notification itself and can hand the details to another PushAction
 * set on it.
 */
package oms.mmc.push;

import android.content.Context;
import android.content.Intent;

/**
 * 公共推送行为（类型0）：显示通知，并可交给具体类型的PushAction定制
 */
public interface PublicPushAction extends PushAction {

	void onNotifationShowAction(Context context, Intent pushBundle);

	void setPushAction(PushAction pushAction);
}
