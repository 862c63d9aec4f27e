/*
 * Layer holding an ordered child list. It forwards each lifecycle hook and touch event to its
 * children in list order, and attaches children to the group's scene once it has one.
 */
package oms.mmc.widget.graphics.drawing;

import android.view.MotionEvent;

import java.util.ArrayList;

public class LayerGroup extends Layer {

	private ArrayList<Layer> layers = new ArrayList<Layer>();

	public LayerGroup() {
		super();
	}

	void attachLayer(Layer aLayer) {
		// Returns early when the group has no scene yet or the layer already belongs to this
		// scene, so onAttach runs once per scene.
		if (this.getScene() == null || this.getScene() == aLayer.getScene()) {
			return;
		}
		aLayer.setScene(this.getScene());
		aLayer.setGroup(this);

		aLayer.onAttach();
	}

	public boolean insertLayer(int index, Layer aLayer) {
		if (layers.contains(aLayer)) {
			return false;
		}
		// Index must be from 0 to size; any other value makes ArrayList throw.
		layers.add(index, aLayer);
		attachLayer(aLayer);

		aLayer.setGroup(this);
		return true;
	}

	@Override
	protected boolean onTouchEvent(MotionEvent event) {
		// Stops at the first child that consumes the event.
		for (int i = 0; i < layers.size(); i++) {
			if (layers.get(i).onTouchEvent(event)) {
				return true;
			}
		}
		return false;
	}

	@Override
	protected void onRefresh() {

		for (int i = 0; i < layers.size(); i++) {
			layers.get(i).onRefresh();
		}
	}

	public boolean setLayer(int index, Layer aLayer) {
		if (layers.contains(aLayer)) {
			return false;
		}
		// An index below size replaces that child, and the replaced child gets no callback; any
		// larger index appends at the end.
		if (layers.size() > index) {
			layers.set(index, aLayer);
			attachLayer(aLayer);
		} else {
			layers.add(aLayer);
			attachLayer(aLayer);
		}
		return true;
	}

	public boolean addLayer(Layer aLayer) {
		return insertLayer(this.layers.size(), aLayer);
	}

	@Override
	protected void onPrepare() {
		for (int i = 0; i < layers.size(); i++) {
			layers.get(i).onPrepare();
		}

	}

	@Override
	protected void onFinish() {
		for (int i = 0; i < layers.size(); i++) {
			layers.get(i).onFinish();
		}

	}

	@Override
	protected void onStop() {
		for (int i = 0; i < layers.size(); i++) {
			layers.get(i).onStop();
		}

	}

	@Override
	protected void onSettle() {
		for (int i = 0; i < layers.size(); i++) {
			layers.get(i).onSettle();
		}
	}

	ArrayList<Layer> getLayers() {
		return layers;
	}

	public void clearLayers() {
		layers.clear();

	}

}
