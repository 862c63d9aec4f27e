/*
 * Puts a layer at root index 0, replacing an existing first layer rather than appending.
 */
package oms.mmc.widget.graphics.drawing;

class AddLayerTask implements Runnable {
	final Scene scene;
	final Layer layer;

	AddLayerTask(Scene scene, Layer layer) {
		this.scene = scene;
		this.layer = layer;
	}

	@Override
	public void run() {
		scene.root.setLayer(0, layer);
	}

}
