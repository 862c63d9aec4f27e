/*
 * Stand-in for Tencent XG push's custom-layout notification builder: a basic notification whose content
 * view is the layout named in the builder's JSON form {"layoutId":..,"layoutIconId":..}.
 */
package com.tencent.android.tpush;

import android.app.Notification;
import android.content.Context;
import android.widget.RemoteViews;

import org.json.JSONException;
import org.json.JSONObject;

public class XGCustomPushNotificationBuilder extends XGBasicPushNotificationBuilder {
    private int layoutId, layoutIconId;

    @Override
    public Notification buildNotification(Context context) {
        Notification notification = super.buildNotification(context);
        notification.contentView = new RemoteViews(context.getPackageName(), layoutId);
        return notification;
    }

    public void decode(String jsonString) throws JSONException {
        JSONObject json = new JSONObject(jsonString);
        layoutId = json.getInt("layoutId");
        layoutIconId = json.optInt("layoutIconId");
    }

    public int getLayoutIconId() {
        return layoutIconId;
    }
}
