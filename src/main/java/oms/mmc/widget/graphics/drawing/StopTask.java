/*
 * Cancels pending scene ticks, then calls onStop down the layer tree.
 */
package oms.mmc.widget.graphics.drawing;

class StopTask implements Runnable {
	final Scene scene;

	StopTask(Scene scene) {
		this.scene = scene;
	}

	@Override
	public void run() {
		scene.handler.removeMessages(1001);
		scene.root.onStop();
	}
}
