/*
 * Chart view for yunshi values. On attach it paints the scene white, and only when the scene
 * carries a "yunshi_piont" int array does it add a dashed grid and a ChartCurveLayer sized from
 * the scene's other attributes.
 */
package oms.mmc.app.eightcharacters.view;

import android.graphics.Color;

import oms.mmc.app.eightcharacters.R;
import oms.mmc.widget.graphics.drawing.LayerGroup;

/**
 * 流年大运
 */
public class YunshiChartView extends LayerGroup{
	
	DashedGridElement grid;
	int margin;
	int[] points;

	@Override
	protected void onAttach() {
		super.onAttach();
		getScene().setBackgroundColor(Color.WHITE);
		points = (int[]) getScene().getAttribute("yunshi_piont");
		if(points != null){
			margin = getScene().getAttribute("margin", 0);
			// When points are present, "row", "column" and "isLiunian" must also be set, as
			// Integer and Boolean, because these casts unbox them directly.
			int row = (Integer) getScene().getAttribute("row");
			int column = (Integer) getScene().getAttribute("column");
			boolean isLiunian = (Boolean) getScene().getAttribute("isLiunian");
			addGrid(row, column);
			addCurveLayer(isLiunian);
		}
	}

	private void addGrid(int row, int column) {
		grid = new DashedGridElement(margin, margin, getScene().getWidth() - margin, getScene().getHeight() - margin);
		grid.setRows(row);
		grid.setColumns(column);
		grid.setStrokeWidth(margin / 7f);
		grid.setColor(getContext().getResources().getColor(R.color.eightcharacters_color_line));
		getScene().addSprite(grid);
	}

	private void addCurveLayer(boolean isLiunian) {
		ChartCurveLayer layer = new ChartCurveLayer(this, isLiunian);
		addLayer(layer);
	}

}
