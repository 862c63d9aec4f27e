/*
 * Stand-in for Tencent XG push's receiver base (com.tencent.android.tpush). It hands the broadcasts it
 * gets to the callbacks a subclass overrides: PUSH_MESSAGE is a text message; FEEDBACK carries in
 * TPUSH.FEEDBACK which result it is (register, unregister, set tag, delete tag, shown, clicked).
 */
package com.tencent.android.tpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class XGPushBaseReceiver extends BroadcastReceiver {
    public static final int SUCCESS = 0;
    public static final String ACTION_PUSH_MESSAGE = "com.tencent.android.tpush.action.PUSH_MESSAGE";
    public static final String ACTION_FEEDBACK = "com.tencent.android.tpush.action.FEEDBACK";
    public static final int FEEDBACK_REGISTER = 1, FEEDBACK_UNREGISTER = 2, FEEDBACK_SET_TAG = 3,
            FEEDBACK_DELETE_TAG = 4, FEEDBACK_SHOWED = 5, FEEDBACK_CLICKED = 6;

    @Override
    public void onReceive(Context context, Intent intent) {
        int code = intent.getIntExtra("TPUSH.ERRORCODE", SUCCESS);
        if (ACTION_PUSH_MESSAGE.equals(intent.getAction())) {
            onTextMessage(context, new XGPushTextMessage(intent));
            return;
        }
        if (!ACTION_FEEDBACK.equals(intent.getAction())) return;
        switch (intent.getIntExtra("TPUSH.FEEDBACK", -1)) {
        case FEEDBACK_REGISTER: onRegisterResult(context, code, new XGPushRegisterResult(intent.getStringExtra("token"))); break;
        case FEEDBACK_UNREGISTER: onUnregisterResult(context, code); break;
        case FEEDBACK_SET_TAG: onSetTagResult(context, code, intent.getStringExtra("tagName")); break;
        case FEEDBACK_DELETE_TAG: onDeleteTagResult(context, code, intent.getStringExtra("tagName")); break;
        case FEEDBACK_SHOWED: onNotifactionShowedResult(context, new XGPushShowedResult()); break;
        case FEEDBACK_CLICKED: onNotifactionClickedResult(context, new XGPushClickedResult(intent)); break;
        }
    }

    public abstract void onRegisterResult(Context context, int errorCode, XGPushRegisterResult result);

    public abstract void onUnregisterResult(Context context, int errorCode);

    public abstract void onSetTagResult(Context context, int errorCode, String tagName);

    public abstract void onDeleteTagResult(Context context, int errorCode, String tagName);

    public abstract void onTextMessage(Context context, XGPushTextMessage message);

    public abstract void onNotifactionClickedResult(Context context, XGPushClickedResult message);

    public abstract void onNotifactionShowedResult(Context context, XGPushShowedResult message);
}
