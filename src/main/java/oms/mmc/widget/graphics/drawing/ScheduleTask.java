/*
 * Starts a tick chain and notifies layers through onSettle, unless a tick or refresh is already
 * queued.
 */
package oms.mmc.widget.graphics.drawing;

class ScheduleTask implements Runnable {
	final Scene scene;

	ScheduleTask(Scene scene) {
		this.scene = scene;
	}

	@Override
	public void run() {
		if (scene.handler.hasMessages(1001)
				|| scene.handler.hasMessages(1000)) {
			return;
		}
		scene.sendDelayed(0, 1001);
		scene.root.onSettle();
	}
}
