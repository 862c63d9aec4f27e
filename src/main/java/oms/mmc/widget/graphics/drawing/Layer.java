/*
 * Base node of a scene's layer tree whose hooks all do nothing; LayerGroup assigns its scene and
 * group when it attaches the layer.
 */
package oms.mmc.widget.graphics.drawing;

import android.content.Context;
import android.view.MotionEvent;

public class Layer {
	private LayerGroup group;
	private Scene scene;

	protected void onAttach() {
	}

	void setScene(Scene scene) {
		this.scene = scene;
	}

	void setGroup(LayerGroup group) {
		this.group = group;
	}

	protected boolean onTouchEvent(MotionEvent event) {
		return false;
	}

	protected void onRefresh() {
	}

	protected Scene getScene() {
		return scene;
	}

	/**
	 * Throws NullPointerException until the layer has been attached to a scene.
	 */
	protected Context getContext() {
		return getScene().getContext();
	}

	protected void onPrepare() {
	}

	protected void onFinish() {
	}

	protected void onStop() {
	}

	protected void onSettle() {
	}

}
