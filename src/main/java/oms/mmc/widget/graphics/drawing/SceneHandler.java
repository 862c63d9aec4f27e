/*
 * Background handler that holds back every message except the 1002 start message until the scene
 * has started, posted Runnables included, by re-sending a copy of each held message.
 */
package oms.mmc.widget.graphics.drawing;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class SceneHandler extends Handler {
	final Scene scene;

	SceneHandler(Scene scene, Looper looper, Callback callback) {
		super(looper, callback);
		this.scene = scene;
	}

	@Override
	public void dispatchMessage(Message msg) {
		if (scene.started || 1002 == msg.what) {
			super.dispatchMessage(msg);
		} else {
			// Not started yet: re-queue the message until the scene starts
			Bundle data = msg.getData();
			// The first deferral stores a time one ms before the due time; later copies reuse it.
			long atTime = data.getLong("atTime", msg.getWhen() - 1);
			Message clonedMessage = Message.obtain(msg);
			clonedMessage.getData().putLong("atTime", atTime);
			sendMessageAtTime(clonedMessage, atTime);
		}
	}
}
