/*
 * Extends the XG custom notification builder so callers can set a bitmap and a visibility for the
 * layout's icon view. buildNotification applies them to the contentView after the superclass has
 * built the notification. decode resets both to their defaults, so they must be set again after
 * decoding.
 */
package oms.mmc.push;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.tencent.android.tpush.XGCustomPushNotificationBuilder;

import org.json.JSONException;

public class MMCPushNotificationBuilder extends XGCustomPushNotificationBuilder {

	private int iconVisibility = View.VISIBLE;
	private Bitmap iconBitmap;

	@Override
	public Notification buildNotification(Context context) {
		Notification notification = super.buildNotification(context);
		// A null bitmap keeps the image the superclass put in the view, but the visibility is
		// still applied.
		if (iconBitmap != null) {
			notification.contentView.setImageViewBitmap(getLayoutIconId(), iconBitmap);
		}
		notification.contentView.setViewVisibility(getLayoutIconId(), iconVisibility);
		return notification;
	}

	@Override
	public void decode(String jsonString) throws JSONException {
		super.decode(jsonString);
		iconBitmap = null;
		iconVisibility = View.VISIBLE;
	}

	public MMCPushNotificationBuilder setIconVisibility(int visibility) {
		this.iconVisibility = visibility;
		return this;
	}

	public MMCPushNotificationBuilder setLayoutIconBitmap(Bitmap bitmap) {
		this.iconBitmap = bitmap;
		return this;
	}
}
