/*
 * Sends an Umeng analytics event; without an event id, the label is sent as the id and no separate
 * label goes with it.
 */
package oms.mmc.util;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

/**
 * 统计事件：无事件 id 时以标签作事件 id。
 */
public class EventUtils {
    public static void onEvent(Context context, String eventId, String label) {
        if (eventId == null) {
            MobclickAgent.onEvent(context, label);
        } else {
            MobclickAgent.onEvent(context, eventId, label);
        }
    }
}
