/*
 * Top of a scene's layer tree; when the scene starts, it attaches every layer already added.
 */
package oms.mmc.widget.graphics.drawing;

class RootLayer extends LayerGroup {

	final Scene scene;

	RootLayer(Scene scene) {
		super();
		this.scene = scene;
	}

	@Override
	protected void onAttach() {
		super.onAttach();

		for (int i = 0; i < getLayers().size(); i++) {
			attachLayer(getLayers().get(i));
		}
	}

}
