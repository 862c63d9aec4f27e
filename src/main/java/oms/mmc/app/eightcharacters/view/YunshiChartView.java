package oms.mmc.app.eightcharacters.view;

import android.graphics.Color;

import oms.mmc.app.eightcharacters.R;
import oms.mmc.widget.graphics.scene.SceneView;

/**
 * 流年大运
 */
public class YunshiChartView extends SceneView{
	
	DashedGridElement grid;
	int margin;
	int[] points;

	@Override
	protected void onInit() {
		super.onInit();
		getScene().setBackgroundColor(Color.WHITE);
		points = (int[]) getScene().getExtra("yunshi_piont");
		if(points != null){
			margin = getScene().getExtra("margin", 0);
			int row = (Integer) getScene().getExtra("row");
			int column = (Integer) getScene().getExtra("column");
			boolean isLiunian = (Boolean) getScene().getExtra("isLiunian");
			addGrid(row, column);
			addCurveLayer(isLiunian);
		}
	}

	private void addGrid(int row, int column) {
		grid = new DashedGridElement(margin, margin, getScene().getWidth() - margin, getScene().getHeight() - margin);
		grid.setRows(row);
		grid.setColumns(column);
		grid.setStrokeWidth(margin / 7f);
		grid.setColor(getAndroidContext().getResources().getColor(R.color.eightcharacters_color_line));
		getScene().addElement(grid);
	}

	private void addCurveLayer(boolean isLiunian) {
		ChartCurveLayer layer = new ChartCurveLayer(this, isLiunian);
		addLayer(layer);
	}

}
