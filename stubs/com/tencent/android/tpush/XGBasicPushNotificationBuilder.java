/* Stand-in for Tencent XG push's basic notification builder: icon, defaults, flags, title and ticker. */
package com.tencent.android.tpush;

import android.app.Notification;
import android.content.Context;

public class XGBasicPushNotificationBuilder {
    private int icon, defaults, flags;
    private String title;
    private CharSequence tickerText;

    public XGBasicPushNotificationBuilder setIcon(int icon) {
        this.icon = icon;
        return this;
    }

    public XGBasicPushNotificationBuilder setDefaults(int defaults) {
        this.defaults = defaults;
        return this;
    }

    public XGBasicPushNotificationBuilder setFlags(int flags) {
        this.flags = flags;
        return this;
    }

    public int getFlags() {
        return flags;
    }

    public XGBasicPushNotificationBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public XGBasicPushNotificationBuilder setTickerText(CharSequence tickerText) {
        this.tickerText = tickerText;
        return this;
    }

    public Notification buildNotification(Context context) {
        Notification notification = new Notification.Builder(context).setSmallIcon(icon)
                .setContentTitle(title).setContentText(tickerText).setTicker(tickerText).setDefaults(defaults).build();
        notification.flags |= flags;
        return notification;
    }
}
